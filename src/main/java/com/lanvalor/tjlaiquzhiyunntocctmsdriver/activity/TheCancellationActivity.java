/*
 * Tapping the button posts to HttpPath.PartyBye with no parameters. Only when that succeeds does
 * DoCancellationActivity open under request code 7777; on failure the server message is toasted
 * and nothing else happens. The result handler closes this screen only on result code 7777.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import java.util.HashMap;

/**
 * The cancellation notice. Applying opens DoCancellationActivity; once that confirms (7777) this
 * screen returns 6666 to ModInfoActivity.
 */
public class TheCancellationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_cancellation);
        setTitle("注销账号");
        findViewById(R.id.btn_bye).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkgoUtils.post(HttpPath.PartyBye, new HashMap<String, String>(), new MyStringTestback() {
                    @Override
                    public void onTransformSuccess(ErrorBean result) {
                        startActivityForResult(new Intent(TheCancellationActivity.this, DoCancellationActivity.class), 7777);
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        toast(errorBean.getMsg());
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not requestCode; the 7777 request is the only one this
        // class starts for a result.
        if (resultCode == 7777) {
            setResult(6666);
            finish();
        }
    }
}
