/*
 * Declares no fields or methods; an instance carries no data.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class CartBean {
}
