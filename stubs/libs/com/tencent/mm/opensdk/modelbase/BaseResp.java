/*
 * Stand-in for the WeChat open SDK's answer base (com.tencent.mm.opensdk; the served one fails
 * bytecode verification): errCode 0 success, -1 failure, -2 cancelled.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
