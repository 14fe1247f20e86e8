package com.callalia.yuandiyoupin.core.oldbean.me;

import com.callalia.yuandiyoupin.core.oldbean.me.yhq.AddGoodsInfoBean;

import java.util.List;

/**
 * The add-goods form, filled step by step and passed on as the "addGoodsBean" extra. The goods
 * fields come from AddGoodsInfoBean; the rest belong to the form only.
 */
public class AddGoodsBean extends AddGoodsInfoBean {

    private String cat_id_3;
    private String format;
    private String item;
    private List<String> is_spec;

    public String getCat_id_3() {
        return cat_id_3;
    }

    public void setCat_id_3(String cat_id_3) {
        this.cat_id_3 = cat_id_3;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public List<String> getIs_spec() {
        return is_spec;
    }

    public void setIs_spec(List<String> is_spec) {
        this.is_spec = is_spec;
    }
}
