/*
 * Returns at once from onCreate with result code 6663 and "flag" 0, adding no "bestImage0" extra
 * and showing no layout, so every caller always receives the failed outcome.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;

/**
 * Liveness check of the face SDK. It answers 6663 with "flag" 1 and the best frame as base64
 * "bestImage0" when the face passes; the SDK here has no licence, so the check always fails.
 */
public class FaceLivenessExpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(6663, new Intent().putExtra("flag", 0));
        finish();
    }
}
