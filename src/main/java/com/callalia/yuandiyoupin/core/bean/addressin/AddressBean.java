/*
 * Delivery address record whose fields share their names with the answer's keys, holding names and
 * ids for province, city and district. It is Serializable so an instance can travel in an Intent
 * or Bundle extra, which makes every field part of that serialized form. All values, the default
 * flag included, are strings.
 */
package com.callalia.yuandiyoupin.core.bean.addressin;

import java.io.Serializable;

public class AddressBean implements Serializable {

    private String id;
    private String consignee;
    private String phone;
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    /**
     * A string rather than a boolean, so callers compare it by text.
     */
    private String is_default;

    public String getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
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

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }

    /**
     * Ids are stored next to the names so a selection can be sent back by id.
     */
    private String province_id;

    public String getProvince_id() {
        return province_id;
    }

    private String city_id;

    public String getCity_id() {
        return city_id;
    }

    private String district_id;

    public String getDistrict_id() {
        return district_id;
    }
}
