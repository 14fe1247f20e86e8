/*
 * A list of entries, each with remark, amount, cre_date and op_type strings, plus one last_id for
 * the whole result.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

public class ZiChanBean {

    private String last_id;
    private List<ListBean> list;

    public String getLast_id() {
        return last_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String remark;
        /**
         * amount and op_type are separate strings; nothing here combines them.
         */
        private String amount;
        private String cre_date;
        private String op_type;

        public String getRemark() {
            return remark;
        }

        public String getAmount() {
            return amount;
        }

        public String getCre_date() {
            return cre_date;
        }

        public String getOp_type() {
            return op_type;
        }
    }
}
