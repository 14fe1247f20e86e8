/*
 * Stand-in for the WeChat open SDK's pay request (com.tencent.mm.opensdk; the served one fails
 * bytecode verification): the fields of a WeChat payment order.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
