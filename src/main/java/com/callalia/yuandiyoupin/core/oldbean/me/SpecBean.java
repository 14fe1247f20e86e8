/*
 * One spec combination for a goods item: key, names, prices, stock, weight and image, plus id and
 * group_price. Price, purchase price, stock, weight and image have setters, so those are the
 * values a caller edits; the rest are read-only.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

public class SpecBean {

    private String key;
    private String name;
    private String name1;
    private String price;
    private String purchase_price;
    private String store_count;
    private String weight;
    private String img;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getName1() {
        return name1;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Setters store any text unchecked; numbers stay strings and are not validated here.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurchase_price() {
        return purchase_price;
    }

    public void setPurchase_price(String purchase_price) {
        this.purchase_price = purchase_price;
    }

    public String getStore_count() {
        return store_count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * id and group_price are declared apart from the other fields but are ordinary fields; both
     * are read-only.
     */
    private String id;

    public String getId() {
        return id;
    }

    private String group_price;

    public String getGroup_price() {
        return group_price;
    }
}
