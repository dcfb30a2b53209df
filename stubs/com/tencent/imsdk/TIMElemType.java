/*
 * Stand-in for Tencent IM SDK (com.tencent.imsdk:imsdk): kind of a message element.
 */
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Image, Video
}
