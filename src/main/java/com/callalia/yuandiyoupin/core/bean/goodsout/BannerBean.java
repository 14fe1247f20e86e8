/*
 * Serializable banner record with no fields of its own.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import java.io.Serializable;

public class BannerBean implements Serializable {
}
