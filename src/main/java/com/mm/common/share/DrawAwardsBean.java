/*
 * Parcelable model of a prize draw rule: its code, name, background image path, limit, rule text
 * and order price, plus the list of prizes it can award. Each DrawAwardListBean in that list is
 * Parcelable too, so a rule and its prizes can pass through an Intent or Bundle in one piece. In
 * each class, writeToParcel and the Parcel constructor must write and read fields in the same
 * order. CREATOR is what Android uses to rebuild instances.
 */
package com.mm.common.share;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DrawAwardsBean implements Parcelable {

    public String drawAwardRuleCode;
    public String drawAwardRuleName;
    public String bgImgPath;
    public String drawAwardLimit;
    public String drawRule;
    /**
     * orderPrice, like drawAwardLimit, is kept as a string; no numeric parsing happens in this
     * class.
     */
    public String orderPrice;
    public List<DrawAwardListBean> drawAwardList;

    public String getDrawAwardRuleCode() {
        return drawAwardRuleCode;
    }

    public void setDrawAwardRuleCode(String drawAwardRuleCode) {
        this.drawAwardRuleCode = drawAwardRuleCode;
    }

    public String getDrawAwardRuleName() {
        return drawAwardRuleName;
    }

    public void setDrawAwardRuleName(String drawAwardRuleName) {
        this.drawAwardRuleName = drawAwardRuleName;
    }

    public String getBgImgPath() {
        return bgImgPath;
    }

    public void setBgImgPath(String bgImgPath) {
        this.bgImgPath = bgImgPath;
    }

    public String getDrawAwardLimit() {
        return drawAwardLimit;
    }

    public void setDrawAwardLimit(String drawAwardLimit) {
        this.drawAwardLimit = drawAwardLimit;
    }

    public String getDrawRule() {
        return drawRule;
    }

    public void setDrawRule(String drawRule) {
        this.drawRule = drawRule;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public List<DrawAwardListBean> getDrawAwardList() {
        return drawAwardList;
    }

    public void setDrawAwardList(List<DrawAwardListBean> drawAwardList) {
        this.drawAwardList = drawAwardList;
    }

    public DrawAwardsBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is code, name, background path, limit, rule, price, then the list; the
        // Parcel constructor reads the same sequence, and swapping two lines on only one side
        // would put values into the wrong fields.
        dest.writeString(this.drawAwardRuleCode);
        dest.writeString(this.drawAwardRuleName);
        dest.writeString(this.bgImgPath);
        dest.writeString(this.drawAwardLimit);
        dest.writeString(this.drawRule);
        dest.writeString(this.orderPrice);
        // writeTypedList writes the element count, then each prize's own writeToParcel output; a
        // null list is written as a marker, so it comes back as null rather than empty.
        dest.writeTypedList(this.drawAwardList);
    }

    public DrawAwardsBean(Parcel in) {
        this.drawAwardRuleCode = in.readString();
        this.drawAwardRuleName = in.readString();
        this.bgImgPath = in.readString();
        this.drawAwardLimit = in.readString();
        this.drawRule = in.readString();
        this.orderPrice = in.readString();
        // Needs DrawAwardListBean.CREATOR to rebuild each prize; the result is a new ArrayList,
        // not the list that was written.
        this.drawAwardList = in.createTypedArrayList(DrawAwardListBean.CREATOR);
    }

    /**
     * The platform finds this field by its name CREATOR when unparcelling, so it must stay public,
     * static and final.
     */
    public static final Creator<DrawAwardsBean> CREATOR = new Creator<DrawAwardsBean>() {
        @Override
        public DrawAwardsBean createFromParcel(Parcel source) {
            return new DrawAwardsBean(source);
        }

        @Override
        public DrawAwardsBean[] newArray(int size) {
            return new DrawAwardsBean[size];
        }
    };

    public static class DrawAwardListBean implements Parcelable {

        public String drawAwardName;
        public String drawAwardCode;
        public String seqNo;
        public String imgPath;


        public String getDrawAwardCode() {
            return drawAwardCode;
        }

        public void setDrawAwardCode(String drawAwardCode) {
            this.drawAwardCode = drawAwardCode;
        }

        public String getDrawAwardName() {
            return drawAwardName;
        }

        public void setDrawAwardName(String drawAwardName) {
            this.drawAwardName = drawAwardName;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        public DrawAwardListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here is name, code, seqNo, imgPath, which differs from the getter order above;
            // the Parcel constructor below must follow this order, not the getter order.
            dest.writeString(this.drawAwardName);
            dest.writeString(this.drawAwardCode);
            dest.writeString(this.seqNo);
            dest.writeString(this.imgPath);
        }

        public DrawAwardListBean(Parcel in) {
            this.drawAwardName = in.readString();
            this.drawAwardCode = in.readString();
            this.seqNo = in.readString();
            this.imgPath = in.readString();
        }

        public static final Creator<DrawAwardListBean> CREATOR = new Creator<DrawAwardListBean>() {
            @Override
            public DrawAwardListBean createFromParcel(Parcel source) {
                return new DrawAwardListBean(source);
            }

            @Override
            public DrawAwardListBean[] newArray(int size) {
                return new DrawAwardListBean[size];
            }
        };
    }
}
