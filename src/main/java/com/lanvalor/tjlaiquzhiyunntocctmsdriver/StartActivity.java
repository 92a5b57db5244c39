/*
 * Launch screen that decides between going straight to MainActivity and showing a first-run
 * agreement dialog. It first exits if the launch only brought an existing task to the front, then
 * normalises the stored server base URL and keeps any notification extras to forward. A stored
 * "isfirst" value of 1 means the agreement was accepted earlier. Otherwise the dialog's accept
 * button records that value before opening MainActivity, and its decline button just closes the
 * screen.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayWebActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.StartAgreementDialog;

public class StartActivity extends AppCompatActivity {

    StartAgreementDialog startAgreementDialog;
    /**
     * Extras copied from the launching intent, possibly null, and passed on to MainActivity only
     * on the returning-user path.
     */
    String pushextras,pushecontent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // When the system only surfaced an existing task, closing here avoids starting
        // MainActivity a second time on top of it.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // An empty base URL, or either of the two stored legacy values, is replaced with the
        // default host before any request or agreement link is built from Constant.getHttpUrl().
        if (TextUtils.isEmpty(Constant.getHttpUrl()) ||
                MyPreferenceManager.getString("HTTPURL", "").equals("http://203.0.113.10")
                ||MyPreferenceManager.getString("HTTPURL", "").equals("http://203.0.113.11:84")) {
            Constant.setHttpUrl("https://www.carrier.example");
        }

        //获取通知栏intent参数
        Intent intent = getIntent();
        pushextras = intent.getStringExtra("pushextras");
        pushecontent = intent.getStringExtra("pushecontent");


        if (MyPreferenceManager.getInt("isfirst", 0) == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A one-second pause on a background thread keeps the launch layout
                        // visible before switching; an interruption just ends the wait early and
                        // restores the interrupt flag.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                    startActivity(new Intent(StartActivity.this, MainActivity.class).putExtra("pushextras",pushextras).putExtra("pushecontent",pushecontent));
                    finish();
                }
            }).start();
        } else {
            // The four listeners, in order, open the service agreement page, open the driver
            // privacy page, dismiss and close this screen, and dismiss after saving acceptance.
            startAgreementDialog = new StartAgreementDialog(this, R.style.CustomDialog,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(StartActivity.this, WayWebActivity.class);
                            intent.putExtra("tupian", Constant.getHttpUrl() + "/agreement/userServiceAgreement.html?groupName=" + getString(R.string.app_name));
                            intent.putExtra("flag", 3);
                            intent.putExtra("title", "服务协议");
                            startActivity(intent);
                        }
                    }
                    , new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(StartActivity.this, WayWebActivity.class);
                    intent.putExtra("tupian", Constant.getHttpUrl() + "/agreement/driverPrivacyAgreement.html");
                    intent.putExtra("flag", 3);
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
            }
                    , new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAgreementDialog.dismiss();
                    finish();
                }
            }
                    , new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAgreementDialog.dismiss();
                    // Saving the flag before navigating makes later launches take the timed path
                    // above.
                    MyPreferenceManager.commitInt("isfirst", 1);
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                    finish();
                }
            });
            // The dialog cannot be dismissed by back or by an outside tap, so one of its buttons
            // must be chosen.
            startAgreementDialog.setCancelable(false);
            startAgreementDialog.setCanceledOnTouchOutside(false);
            startAgreementDialog.show();
        }
    }
}
