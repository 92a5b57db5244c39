package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.os.Bundle;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;

public class TousuActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
