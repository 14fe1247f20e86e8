/*
 * Holds the data for a refund on one order line: order and goods ids, name, thumbnail, price and
 * quantity, the refund types as RefundTypeBean entries, and reasons as plain strings. Only
 * RefundTypeBean.checked can change after filling, which lets the chosen type be marked on the
 * entry itself.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

public class SubOrderDBean {

    private List<RefundTypeBean> refund_type;

    public List<RefundTypeBean> getRefund_type() {
        return refund_type;
    }

    /**
     * checked has a setter while id and title do not; nothing here limits how many entries are
     * checked, so keeping one choice is up to the caller.
     */
    public static class RefundTypeBean {

        private String id;
        private String title;
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    private String goods_name;

    public String getGoods_name() {
        return goods_name;
    }

    private String goods_thumb;

    public String getGoods_thumb() {
        return goods_thumb;
    }

    private String goods_price;

    public String getGoods_price() {
        return goods_price;
    }

    private String goods_num;

    public String getGoods_num() {
        return goods_num;
    }

    /**
     * Reasons are bare strings with no ids, unlike refund_type.
     */
    private List<String> refund_reason;

    public List<String> getRefund_reason() {
        return refund_reason;
    }
}
