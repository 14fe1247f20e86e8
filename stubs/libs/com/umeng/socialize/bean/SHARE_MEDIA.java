/*
 * Stand-in for the Umeng share SDK's platform list (com.umeng.socialize, not served): the one
 * platform the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
