/*
 * Stand-in for the WeChat open SDK's request base (com.tencent.mm.opensdk; the served one fails
 * bytecode verification).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
