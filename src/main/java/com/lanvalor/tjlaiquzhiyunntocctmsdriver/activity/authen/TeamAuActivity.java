/*
 * The tapped sure button opens SelectDialog for camera or album, and ImagePicker returns one image
 * under request 100. That image is re-saved through ImageUtils.saveBitmap, shown, and uploaded as
 * a multipart "file" to HttpPath.update. The server's returned path replaces imageUrl, the local
 * copy is deleted, and the OCR request runs on that path. back() then closes with RESULT_OK
 * whether OCR succeeded or not. The loading indicator stays on from the upload until back() or an
 * upload error.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.authen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OcrBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils.SelectDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ImageUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads one ID card side for the team certification, CODE "0" the portrait side and "3" the
 * emblem side, and returns as MineAuthenActivity does: RESULT_OK with the server path in "bean",
 * the code in "code" and the OCR answer in "ocrBean".
 */
public class TeamAuActivity extends BaseActivity {
    ImageView img;
    /**
     * Echoed back in the result, and also chooses the OCR type.
     */
    String code;
    /**
     * Starts as the earlier image passed in "img"; after an upload it holds the server path that
     * is returned.
     */
    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        setTitle("图片上传");
        code = getIntent().getStringExtra("CODE");
        imageUrl = getIntent().getStringExtra("img");
        img = findViewById(R.id.img);
        // The shared activity_photo layout has sample and download links that this screen does not
        // use.
        findViewById(R.id.txt_shili).setVisibility(View.GONE);
        findViewById(R.id.txt_xiazai).setVisibility(View.GONE);
        // With no earlier image the ImageView keeps whatever the layout sets.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.loadImageView(this, imageUrl, R.mipmap.xiangji, img);
        }
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectDialog(TeamAuActivity.this, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Limited to 1 because only images.get(0) is read when the picker returns.
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(TeamAuActivity.this, ImageGridActivity.class);
                        // Item 0 is "拍照", so it passes true; "相册" at position 1 passes false.
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, position == 0);
                        startActivityForResult(intent, 100);
                    }
                }, Arrays.asList("拍照", "相册")).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and missing data all end here with no upload.
        if (requestCode != 100 || resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) {
            return;
        }
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // The upload sends the copy written by saveBitmap, and that copy is deleted after a
        // successful upload.
        final File file = new File(ImageUtils.saveBitmap(this, images.get(0).path));
        Glide.with(this).load(file).into(img);
        loading(true);
        // Headers are set by hand here: a bearer token and the device id from MyPreferenceManager,
        // each an empty string when not stored.
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) throws JSONException {
                        // Replaces the image passed in, so both the OCR request and the result
                        // carry the new server path.
                        imageUrl = new JSONObject(s).getString("data");
                        file.delete();
                        getOcr();
                    }

                    @Override
                    public void onTransformError(ErrorBean e) {
                        loading(false);
                        toast(e.getMsg());
                    }
                });
    }

    private void getOcr() {
        Map<String, String> params = new HashMap<>();
        params.put("image", imageUrl);
        // Code "3" selects ocrIdidentityCardFrontBack; any other code, "0" included, selects
        // ocrIdidentityCardFront.
        params.put("ocrType", "3".equals(code) ? "ocrIdidentityCardFrontBack" : "ocrIdidentityCardFront");
        OkgoUtils.get(HttpPath.OCR, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                back(GsonUtil.gsonIntance().gsonToBean(s, OcrBean.class));
            }

            @Override
            public void onTransformError(ErrorBean e) {
                // An OCR failure still returns RESULT_OK with the uploaded path, but with a null
                // "ocrBean".
                back(null);
            }
        });
    }

    private void back(OcrBean ocrBean) {
        loading(false);
        toast("上传成功");
        Intent intent = new Intent();
        intent.putExtra("bean", imageUrl);
        intent.putExtra("code", code);
        intent.putExtra("ocrBean", ocrBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
