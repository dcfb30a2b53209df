/*
 * Stand-in for Tencent IM SDK (com.tencent.imsdk:imsdk): one element of a message.
 */
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
