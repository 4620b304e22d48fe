/*
 * Plain data holder for one coupon: eight public String fields, each with a getter and a setter
 * that read or write it directly. The fields are public, so callers can skip the accessors.
 * Nothing here validates, parses or converts a value, so expireTime and imageUrl hold whatever
 * text was stored, and any field stays null until it is set.
 */
package app.coupon.bean;

public class CouponInfo {

    public String title;
    public String status;
    public String name;
    public String code;

    public String id;
    public String expireTime;
    public String description;
    public String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
