/* Plain stand-in for the Baidu face SDK (not rebuilt): the liveness actions. */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadLeft, HeadRight, HeadLeftOrRight, HeadUp, HeadDown
}
