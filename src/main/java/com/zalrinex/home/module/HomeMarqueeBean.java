/*
 * Wraps a response made of an integer code, a message and a list of result records. The nested
 * ResultBean holds six string fields and two string lists, all public and reachable through
 * accessors. An unset code reads 0 and unset references read null, so callers must guard the
 * result list before iterating it.
 */
package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

public class HomeMarqueeBean implements Serializable {

    public int code;
    public String message;

    public List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * NoticeData also embeds this type as its marquee, so changes to these fields affect both
     * payloads.
     */
    public static class ResultBean implements Serializable {
        /**
         * Field names are kept exactly as they stand. M001List sits beside M001 as a separate list
         * field, and neither is derived from the other.
         */
        public String M001;
        public String M000;
        public String M004;
        public String M003;
        public String M006;
        public String M005;
        public List<String> M001List;
        public List<String> contentList;

        public List<String> getContentList() {
            return contentList;
        }

        /**
         * Unlike the void setters below, the two list setters return this so they can be chained,
         * for example bean.setContentList(a).setM001List(b).
         */
        public ResultBean setContentList(List<String> contentList) {
            this.contentList = contentList;
            return this;
        }

        public List<String> getM001List() {
            return M001List;
        }

        public ResultBean setM001List(List<String> m001List) {
            M001List = m001List;
            return this;
        }

        public String getM001() {
            return M001;
        }

        public String getM000() {
            return M000;
        }

        public String getM004() {
            return M004;
        }

        public String getM003() {
            return M003;
        }

        public String getM006() {
            return M006;
        }

        public String getM005() {
            return M005;
        }

        public void setM001(String M001) {
            this.M001 = M001;
        }

        public void setM000(String M000) {
            this.M000 = M000;
        }

        public void setM004(String M004) {
            this.M004 = M004;
        }

        public void setM003(String M003) {
            this.M003 = M003;
        }

        public void setM006(String M006) {
            this.M006 = M006;
        }

        public void setM005(String M005) {
            this.M005 = M005;
        }
    }
}
