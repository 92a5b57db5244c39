/*
 * Shows the document address passed in the "pdf" extra and, when txt_xiazai is tapped, downloads
 * it with OkGo into a pdf folder on external storage. downLoadPdf turns on the loading indicator,
 * creates the folder if needed and starts the request. The file callback turns the indicator off
 * on both success and error and shows a toast with the result.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PolicyDetailActivity extends BaseActivity {
    String pdf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_detail);
        ButterKnife.bind(this);
        setTitle("详情");
        pdf = getIntent().getStringExtra("pdf");
        ((TextView) findViewById(R.id.txt_pdf)).setText(pdf);
        findViewById(R.id.txt_xiazai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadPdf();
            }
        });
    }

    private void downLoadPdf() {
        loading(true);
        Date date = new Date();
        // The file is named after the current time to the second, so two downloads in the same
        // second share a name. No colons: external storage does not take them in file names.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String data = sdf.format(date);
        String fileDir = Environment.getExternalStorageDirectory() + "/pdf";
        File imgs = new File(fileDir);
        if (!imgs.exists()) {
            imgs.mkdir();
        }
        OkGo
                .<File>get(pdf)
                .execute(new FileCallback(fileDir, data) {

                    @Override
                    public void onSuccess(Response<File> response) {
                        loading(false);
                        // The toast shows the folder, not the file name, so a user sees only where
                        // to look.
                        toast("文件下载路经" + fileDir);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // Both callbacks turn loading off, so the indicator does not stay on after
                        // the request finishes either way.
                        super.onError(response);
                        toast("下载失败");
                        loading(false);
                    }
                });
    }

}
