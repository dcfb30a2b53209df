/*
 * Stand-in for WeChat OpenSDK (wechat-sdk-android-without-mta 6.6.4, whose classes fail bytecode
 * verification on Java 17): a web page link to share.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
