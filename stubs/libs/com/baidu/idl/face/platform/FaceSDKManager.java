/* Plain stand-in for the Baidu face SDK (a licensed device service, not rebuilt; there is no licence): holds the config only. */
package com.baidu.idl.face.platform;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    /**
     * Only holds the config; no detection runs here, unlike the SDK.
     */
    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }
}
