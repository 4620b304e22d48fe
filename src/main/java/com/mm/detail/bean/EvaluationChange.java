/*
 * Serializable container for a page of evaluation entries, together with its type, its page number
 * and whether more entries exist.
 */
package com.mm.detail.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluationChange implements Serializable{
    /**
     * Java serialization of this object succeeds only if the list and every entry in it are
     * serializable.
     */
    public List<GoodsEvaluationMultiEnty> list;
    public boolean isMore;// 是否有更多 true - 是， false - 否
    public int type;
    public int pageNum;

    public List<GoodsEvaluationMultiEnty> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getType() {
        return type;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setList(List<GoodsEvaluationMultiEnty> list) {
        this.list = list;
    }

    /**
     * isMore and setMore together form the bean property more over the isMore field.
     */
    public void setMore(boolean more) {
        isMore = more;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
