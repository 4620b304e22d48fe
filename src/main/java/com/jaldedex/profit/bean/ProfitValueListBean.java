package com.jaldedex.profit.bean;

import java.io.Serializable;
import java.util.List;

public class ProfitValueListBean implements Serializable {

    /**
     * This is the top-level com.jaldedex.profit.bean.ListBean, because this file has no nested
     * class of that name. The accessors are named getData and setData, not getList and setList.
     */
    public List<ListBean> list;//收益数据

    public List<ListBean> getData() {
        return list;
    }

    public void setData(List<ListBean> list) {
        this.list = list;
    }
}
