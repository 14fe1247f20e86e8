/*
 * Declares an empty class with no fields or methods.
 */
package com.callalia.yuandiyoupin;

public class DataBindingInfo {
}
