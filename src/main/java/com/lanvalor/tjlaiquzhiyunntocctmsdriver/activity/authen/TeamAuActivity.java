package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.authen;

import android.os.Bundle;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;

public class TeamAuActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
