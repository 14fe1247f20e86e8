package com.callalia.yuandiyoupin.core.oldbean.shopcenter;

public class BaoDanBean {

    private String id;
    private String name;
    private String fee_rate;

    public String getId() {
        return id;
    }

    /**
     * The label in the fee plan picker.
     */
    @Override
    public String toString() {
        return name + " " + fee_rate;
    }
}
