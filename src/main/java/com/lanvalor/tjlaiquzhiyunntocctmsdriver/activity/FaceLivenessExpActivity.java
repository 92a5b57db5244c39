package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.os.Bundle;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;

public class FaceLivenessExpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
