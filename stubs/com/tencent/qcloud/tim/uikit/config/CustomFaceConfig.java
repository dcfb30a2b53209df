/*
 * Stand-in for Tencent TIM UIKit (TUIKit 4.x, not served): custom emoji settings (the app adds
 * none).
 */
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
