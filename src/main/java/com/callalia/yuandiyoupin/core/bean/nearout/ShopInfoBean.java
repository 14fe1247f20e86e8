/*
 * Read-only holder for one shop's data. The first group of fields covers name, picture,
 * description, address and coordinates; the second adds contact, region, industry, fee, document
 * images, money and a picture list. No setters exist, so values are filled from outside, and any
 * field never filled reads as null.
 */
package com.callalia.yuandiyoupin.core.bean.nearout;

import java.util.List;

public class ShopInfoBean {

    private String shop_id;
    private String shop_name;
    private String thumb;
    private String description;
    private String address;
    /**
     * Coordinates stay strings, so a caller must parse them, and handle null first, before any
     * distance or map math.
     */
    private String latitude;
    private String longitude;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Shop info for its owner's edit page (and the owner's shop money).
     */
    private String phone;
    private String shop_ow;
    /**
     * Each region level keeps an id and a name side by side as separate fields; nothing here keeps
     * the two in step.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    private String province_name;
    private String city_name;
    private String district_name;
    private String industry_id;
    private String industry_name;
    private String fee_id;
    private String fee_name;
    private String card_img1;
    private String card_img2;
    private String bank_img;
    /**
     * Money is a string, so no rounding or arithmetic happens in this bean.
     */
    private String money;
    private List<String> images;

    public String getPhone() {
        return phone;
    }

    public String getShop_ow() {
        return shop_ow;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public String getFee_id() {
        return fee_id;
    }

    public String getFee_name() {
        return fee_name;
    }

    public String getCard_img1() {
        return card_img1;
    }

    public String getCard_img2() {
        return card_img2;
    }

    public String getBank_img() {
        return bank_img;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this bean; it is null when no
     * list was filled.
     */
    public List<String> getImages() {
        return images;
    }
}
