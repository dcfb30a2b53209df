/*
 * Stand-in for Baidu face liveness SDK (com.baidu.idl.face.platform, not served): the actions a
 * liveness check can ask for.
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight
}
