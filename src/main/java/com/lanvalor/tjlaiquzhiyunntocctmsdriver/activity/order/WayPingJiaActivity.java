/*
 * Collects five star ratings, a text and photos picked one at a time. On submit it uploads the
 * photos one after another to the file endpoint and gathers the returned URLs in order. It then
 * posts the rating with those URLs joined by commas. photoList holds local paths shown by
 * photoAdapter, and urlList is refilled on every submit. The loading indicator stays up across the
 * whole chain and is cleared by whichever step ends it, whether by success or by failure.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.WayPhotoAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils.SelectDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ImageUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价: the driver rates the shipper of the waybill "bar" (five grades, text and photos) and
 * answers 8877 so the list reloads.
 */
public class WayPingJiaActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult to recognise results coming back from the image
     * picker.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    String bar;
    RatingBar[] ratingBars;
    EditText etContent;
    /**
     * Local file paths shared with photoAdapter; entries added here show once the adapter is
     * notified.
     */
    List<String> photoList = new ArrayList<>();
    /**
     * Server URLs in upload order, so entry i belongs to photo i of photoList.
     */
    List<String> urlList = new ArrayList<>();
    WayPhotoAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_pingjia);
        setTitle("评价");
        bar = getIntent().getStringExtra("bar");
        // This order must match the keys array in submit: truthGrade comes from ratingBar_hots,
        // timeGrade from ratingBar_times, and so on.
        ratingBars = new RatingBar[]{findViewById(R.id.ratingBar_hots), findViewById(R.id.ratingBar_times),
                findViewById(R.id.ratingBar_addressGrade), findViewById(R.id.ratingBar_loadGrade), findViewById(R.id.ratingBar_multipleGrade)};
        etContent = findViewById(R.id.et_content);
        photoAdapter = new WayPhotoAdapter(this, photoList);
        RecyclerView rvPhoto = findViewById(R.id.rv_photo);
        // Photos are laid out four to a row.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        rvPhoto.setAdapter(photoAdapter);
        findViewById(R.id.txt_add_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectDialog(WayPingJiaActivity.this, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The picker is limited to one image per pick, so each pick adds at most
                        // one photo.
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(WayPingJiaActivity.this, ImageGridActivity.class);
                        // Position 0 ("拍照") opens the camera directly and position 1 ("相册") opens
                        // the gallery grid.
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, position == 0);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                    }
                }, Arrays.asList("拍照", "相册")).show();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading(true);
                // Clearing first makes a retry after a failed upload start from an empty list
                // instead of keeping URLs from the earlier attempt.
                urlList.clear();
                // With no photos, upload(0) finds position equal to the size 0 and posts the
                // rating at once.
                upload(0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data and another result code, so nothing is added.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            for (ImageItem item : images) {
                // The path that ImageUtils.saveBitmap returns for the picked image is stored, not
                // the picker's own path.
                photoList.add(ImageUtils.saveBitmap(this, item.path));
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uploads the photos one after another, then sends the rating with their URLs.
     */
    private void upload(final int position) {
        // This ends the recursion: with two photos the calls run upload(0), upload(1), upload(2),
        // and then submit.
        if (position == photoList.size()) {
            submit();
            return;
        }
        PostRequest postRequest = OkGo.<String>post(HttpPath.update);
        // Both headers come from stored preferences and are empty strings when nothing has been
        // stored.
        postRequest.headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        postRequest.headers("deviceId", MyPreferenceManager.getString("deviceid", ""));
        postRequest.params("file", new File(photoList.get(position)));
        postRequest.execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // The URL is appended and the next photo starts only after this one succeeds,
                    // which keeps urlList in the same order as photoList.
                    urlList.add(new JSONObject(response).getString("data"));
                    upload(position + 1);
                } catch (JSONException e) {
                    // A failed upload ends the chain and nothing is posted; tapping submit again
                    // restarts from the first photo.
                    loading(false);
                    toast("上传失败请重新上传");
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    private void submit() {
        String[] keys = {"truthGrade", "timeGrade", "addressGrade", "loadGrade", "multipleGrade"};
        HashMap<String, String> params = new HashMap<>();
        params.put("orderDetailCode", bar);
        for (int i = 0; i < keys.length; i++) {
            // The float rating is truncated, so 3.5 stars is sent as "3".
            params.put(keys[i], (int) ratingBars[i].getRating() + "");
        }
        params.put("commentContent", etContent.getText().toString().trim());
        // Two URLs "u1" and "u2" give "u1,u2"; with no photos the value is an empty string.
        params.put("imageUrlList", TextUtils.join(",", urlList));
        OkgoUtils.post(HttpPath.yundan_ping, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // Result code 8877 tells the calling list to reload.
                setResult(8877);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }
}
