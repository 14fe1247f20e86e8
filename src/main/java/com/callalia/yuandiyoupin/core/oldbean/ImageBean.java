/*
 * Holds one image string, set only by the constructor and never changed after.
 */
package com.callalia.yuandiyoupin.core.oldbean;

public class ImageBean {

    private String img;

    public String getImg() {
        return img;
    }

    public ImageBean(String img) {
        this.img = img;
    }
}
