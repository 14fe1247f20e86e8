/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.callalia.yuandiyoupin.core.bean.userout;

public class baseInfoBean {
}
