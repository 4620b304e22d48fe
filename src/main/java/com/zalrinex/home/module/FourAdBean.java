/*
 * Holds up to six lists of AdItemBean, keyed by the digit strings "0" through "5" in the JSON it
 * is read from. Gson's SerializedName annotation maps each key onto a field list0 to list5,
 * because a Java field name cannot start with a digit. A key missing from the input leaves its
 * list null.
 */
package com.zalrinex.home.module;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FourAdBean  implements Serializable {

    /**
     * Worked case: input {"0":[...],"3":[...]} fills list0 and list3, while list1, list2, list4
     * and list5 stay null.
     */
    @SerializedName("0")
    public List<AdItemBean> list0;
    @SerializedName("1")
    public List<AdItemBean> list1;
    @SerializedName("2")
    public List<AdItemBean> list2;
    @SerializedName("3")
    public List<AdItemBean> list3;
    @SerializedName("4")
    public List<AdItemBean> list4;
    @SerializedName("5")
    public List<AdItemBean> list5;

    public List<AdItemBean> getList0() {
        return list0;
    }

    public void setList0(List<AdItemBean> list0) {
        this.list0 = list0;
    }

    public List<AdItemBean> getList1() {
        return list1;
    }

    public void setList1(List<AdItemBean> list1) {
        this.list1 = list1;
    }

    public List<AdItemBean> getList2() {
        return list2;
    }

    public void setList2(List<AdItemBean> list2) {
        this.list2 = list2;
    }

    public List<AdItemBean> getList3() {
        return list3;
    }

    public void setList3(List<AdItemBean> list3) {
        this.list3 = list3;
    }

    public List<AdItemBean> getList4() {
        return list4;
    }

    public void setList4(List<AdItemBean> list4) {
        this.list4 = list4;
    }

    public List<AdItemBean> getList5() {
        return list5;
    }

    public void setList5(List<AdItemBean> list5) {
        this.list5 = list5;
    }
}
