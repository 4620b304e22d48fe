/*
 * Parcelable prize-draw description: six strings (rule code, name, background image path, order
 * price, limit and rule text) plus a list of prizes, each with a name, code, sequence number and
 * image path. In each class, writeToParcel and the Parcel constructor walk the fields in the same
 * fixed order. The outer list is written as a typed list that the inner CREATOR rebuilds element
 * by element. Each class exposes a CREATOR so Android can recreate it from a Parcel.
 */
package com.zalrinex.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DrawAwardsBean implements Parcelable {

    public String drawAwardRuleCode;
    public String drawAwardName;
    public String bgImgPath;
    public String orderPrice;
    public String drawAwardLimit;
    public String drawRule;
    public List<DrawAwardListBean> drawAwardList;

    public String getDrawAwardRuleCode() {
        return drawAwardRuleCode;
    }

    public void setDrawAwardRuleCode(String drawAwardRuleCode) {
        this.drawAwardRuleCode = drawAwardRuleCode;
    }

    public String getDrawAwardName() {
        return drawAwardName;
    }

    public void setDrawAwardName(String drawAwardName) {
        this.drawAwardName = drawAwardName;
    }

    public String getBgImgPath() {
        return bgImgPath;
    }

    public void setBgImgPath(String bgImgPath) {
        this.bgImgPath = bgImgPath;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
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

    public List<DrawAwardListBean> getDrawAwardList() {
        return drawAwardList;
    }

    public void setDrawAwardList(List<DrawAwardListBean> drawAwardList) {
        this.drawAwardList = drawAwardList;
    }

    /**
     * Parcelable itself so the outer bean can parcel the list with writeTypedList.
     */
    public static class DrawAwardListBean implements Parcelable{

        public String drawAwardName;
        public String drawAwardCode;
        public String seqNo;
        public String imgPath;

        public String getDrawAwardName() {
            return drawAwardName;
        }

        public void setDrawAwardName(String drawAwardName) {
            this.drawAwardName = drawAwardName;
        }

        public String getDrawAwardCode() {
            return drawAwardCode;
        }

        public void setDrawAwardCode(String drawAwardCode) {
            this.drawAwardCode = drawAwardCode;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        /**
         * 0 states that the contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order must match the Parcel constructor below; swapping two writes would make the
         * reader assign each value to the other field with no error.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.drawAwardName);
            dest.writeString(this.drawAwardCode);
            dest.writeString(this.seqNo);
            dest.writeString(this.imgPath);
        }

        public DrawAwardListBean() {
        }

        public DrawAwardListBean(Parcel in) {
            this.drawAwardName = in.readString();
            this.drawAwardCode = in.readString();
            this.seqNo = in.readString();
            this.imgPath = in.readString();
        }

        /**
         * Used by the outer constructor's createTypedArrayList to rebuild each list element.
         */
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * orderPrice is declared before drawAwardLimit but written after drawRule; only this order and
     * the constructor's read order count, and the two match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.drawAwardRuleCode);
        dest.writeString(this.drawAwardName);
        dest.writeString(this.bgImgPath);
        dest.writeString(this.drawAwardLimit);
        dest.writeString(this.drawRule);
        dest.writeString(this.orderPrice);
        // A null list is written as a -1 length marker and createTypedArrayList reads it back as
        // null, so null survives the round trip and an empty list comes back empty.
        dest.writeTypedList(this.drawAwardList);
    }

    public DrawAwardsBean() {
    }

    /**
     * Reads in the exact order written above. For example, a bean with drawRule "R" and orderPrice
     * "P" gets those values back only because both sides put drawRule fifth and orderPrice sixth.
     */
    public DrawAwardsBean(Parcel in) {
        this.drawAwardRuleCode = in.readString();
        this.drawAwardName = in.readString();
        this.bgImgPath = in.readString();
        this.drawAwardLimit = in.readString();
        this.drawRule = in.readString();
        this.orderPrice = in.readString();
        this.drawAwardList = in.createTypedArrayList(DrawAwardListBean.CREATOR);
    }

    /**
     * Parcelable requires this public static CREATOR field; the framework reads it to rebuild
     * instances.
     */
    public static final Parcelable.Creator<DrawAwardsBean> CREATOR = new Parcelable.Creator<DrawAwardsBean>() {
        @Override
        public DrawAwardsBean createFromParcel(Parcel source) {
            return new DrawAwardsBean(source);
        }

        @Override
        public DrawAwardsBean[] newArray(int size) {
            return new DrawAwardsBean[size];
        }
    };
}
