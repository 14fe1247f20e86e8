/*
 * Declares no fields or methods and only implements Serializable.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.io.Serializable;

public class YhqBean implements Serializable {
}
