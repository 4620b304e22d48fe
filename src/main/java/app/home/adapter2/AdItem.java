/*
 * Holds one ad's title, type code, clickability, image address and link address as public fields,
 * with getters and setters that read and write those fields directly.
 */
package app.home.adapter2;

public class AdItem {
    public String title;

    public boolean clickable;

    public String imageUrl;

    public String linkUrl;

    /**
     * This "0" is assigned before the constructor body runs, and the only constructor then
     * replaces it with its adType argument, so the default never survives construction.
     */
    public String adType = "0";

    public AdItem(String title, String adType,boolean clickable, String imageUrl, String linkUrl) {
        this.adType = adType;
        this.clickable = clickable;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getAdType() {
        return adType;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }
}
