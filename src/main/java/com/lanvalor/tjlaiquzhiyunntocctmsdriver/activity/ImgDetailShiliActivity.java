/*
 * Shows one image full size in a single ImageView. When "upadte" is 2 it loads the given
 * "imageurl" directly and returns before any request. Otherwise it sends the "imegetype" type to
 * HttpPath.GetPreview and shows the first record's image, with a toast when no record comes back
 * or the request fails.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PreviewBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A sample photo full size: with "upadte" 2 the one at "imageurl", otherwise the server's sample
 * for the certificate type "imegetype".
 */
public class ImgDetailShiliActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_detail_shili);
        setTitle("查看示例");
        // final because the anonymous request callback below loads into it.
        final ImageView img = findViewById(R.id.img);
        // The default is 1, so an absent or any other value takes the server path.
        if (getIntent().getIntExtra("upadte", 1) == 2) {
            GlideUtils.loadImageView(this, getIntent().getStringExtra("imageurl"), R.mipmap.img_default_image, img);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", getIntent().getStringExtra("imegetype"));
        OkgoUtils.get(HttpPath.GetPreview, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                PreviewBean bean = GsonUtil.gsonIntance().gsonToBean(s, PreviewBean.class);
                // Only the first record is displayed, even when the server returns several.
                if (bean.getData().getRecords().size() > 0) {
                    GlideUtils.loadImageView(ImgDetailShiliActivity.this, bean.getData().getRecords().get(0).getImg(), R.mipmap.img_default_image, img);
                } else {
                    toast("暂无示例图片");
                }
            }

            @Override
            public void onTransformError(ErrorBean e) {
                toast(e.getMsg());
            }
        });
    }
}
