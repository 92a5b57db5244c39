package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;

public class OnlineOilAasActivity extends BaseActivity {

    ImageView back;
    LinearLayout laydojiayou;
    LinearLayout layjilu;
    TextView money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
    }
}
