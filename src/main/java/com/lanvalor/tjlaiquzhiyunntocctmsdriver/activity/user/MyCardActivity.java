package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.os.Bundle;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;

public class MyCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
