/*
 * Inherits the Umeng social library's WeChat callback handling without changes.
 */
package com.callalia.snmall.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
