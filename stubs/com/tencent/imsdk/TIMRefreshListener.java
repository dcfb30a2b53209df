/*
 * Stand-in for Tencent IM SDK (com.tencent.imsdk:imsdk): told when the conversations change.
 */
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefreshConversation(List<TIMConversation> conversations);
}
