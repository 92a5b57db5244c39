/*
 * Lets a driver upload one vehicle-document photo for the slot given by the "CODE" extra and
 * returns the resulting server address to the calling screen. onCreate maps the code to a server
 * type key. If no "img" extra was passed, it loads a sample preview for that type; otherwise it
 * shows the given image. Tapping "sure" opens a camera/album dialog, and the picker result arrives
 * in onActivityResult, which saves, displays and uploads the picture through updataToImage. After
 * upload, codes 0, 1, 7, 8 and 9 pass through getOcr before finishing and the other codes finish
 * at once; both paths put the image address under "bean" and the code under "code" in the result
 * intent.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.authen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.ImgDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.ImgDetailShiliActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OcrBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PreviewBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils.SelectDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ImageUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBusActivity extends BaseActivity {
    /**
     * Request code used by both picker launches in photoDialog and checked in onActivityResult, so
     * the camera and album results are handled the same way.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;
    @BindView(R.id.txt_xiazai)
    TextView txtXiazai;

    /**
     * Set on tvBian only when an existing image address was passed in.
     */
    String tishi = "修改图片/查看示例";
    /**
     * Raw "CODE" extra; it selects type in onCreate, decides in updataToImage whether OCR runs,
     * picks the OCR kind in getOcr, and is returned unchanged as "code".
     */
    String code;
    /**
     * Address of the current image: the "img" extra at start, then the server's "data" value after
     * an upload. While empty, tapping the image opens the sample screen and the dialog has no
     * sample entry.
     */
    String imageUrl;
    /**
     * Extra key read by ImgDetailActivity; false is put under it when viewing an already uploaded
     * image.
     */
    String xiazai = "xiazai";
    /**
     * Parameter name under which getOcr sends the recognition kind.
     */
    String ocrType = "ocrType";
    /**
     * Server key for this document slot, set once in onCreate from code. It is sent as "type" to
     * the preview request and as "imegetype" to the sample screen, and stays null for a code
     * outside "0" to "14".
     */
    String type;

    /**
     * Picker result list; only its first item is used.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("CODE");
        imageUrl = getIntent().getStringExtra("img");
        setTitle("图片上传");
        // Example: CODE "3" sets type to "trailerVehicleLicenseImg", and CODE "10" sets it to
        // "stateImg".
        switch (code) {
            case "0"://行驶证
                type = "vehicleLicenseImg";
                break;
            case "1"://道路
                type = "roadTransportCertificateImg";
                break;
            case "2"://车辆照片
                type = "vehicleImg";
                break;
            case "3"://挂车行驶证
                type = "trailerVehicleLicenseImg";
                break;
            case "4"://挂车道路
                type = "trailerRoadTransportCertificateImg";
                break;
            case "5"://挂车车辆照片
                type = "trailerVehicleImg";
                break;
            case "6"://绑定
                type = "depenDealImg";
                break;
            case "7"://运输证
                type = "roadOperationPermit";
                break;
            case "8"://车辆信息正本（副页）
                type = "vehicleLicenseDeputyPageImg";
                break;
            case "9"://车辆信息正本（副页）--挂车
                type = "trailerVehicleLicenseDeputyPageImg";
                break;
            case "10"://车辆状态
                type = "stateImg";
                break;
            case "11"://车辆信息正本（副页背面）
                type = "vehicleLicenseDeputyPageBackImg";
                break;
            case "12"://道路信息正本（副页正面）
                type = "roadTransportCertificateDeputyPageImg";
                break;
            case "13"://车辆信息正本（副页背面）--挂车
                type = "trailerVehicleLicenseDeputyPageBackImg";
                break;
            case "14"://道路信息正本（副页正面）--挂车
                type = "trailerRoadTransportCertificateDeputyPageImg";
                break;
        }
        // With no image yet, the sample hint stays visible and a preview for this type is fetched.
        // Otherwise the hint is hidden and the given address is loaded, with R.mipmap.xiangji as
        // the placeholder.
        if (TextUtils.isEmpty(imageUrl)) {
            txtShili.setVisibility(View.VISIBLE);
            getImage();
        } else {
            txtShili.setVisibility(View.GONE);
            tvBian.setText(tishi);
            GlideUtils.loadImageView(this, imageUrl, R.mipmap.xiangji, img);
        }

    }

    /**
     * Fetches the preview list for type and shows the first record's image in img, with
     * R.mipmap.img_default_image as the placeholder. With zero records img is left unchanged. The
     * loading indicator is cleared on both success and error.
     */
    private void getImage() {
        loading(true);
        HashMap<String, String> paramap = new HashMap<>();
        paramap.put("type", type);
        OkgoUtils.get(HttpPath.GetPreview, paramap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String strResult) {
                loading(false);
                try {
                    JSONObject json = new JSONObject(strResult);
                    PreviewBean previewBean = GsonUtil.gsonIntance().gsonToBean(json.toString(), PreviewBean.class);
                    // Only record 0 is displayed; any further records are ignored.
                    if (previewBean != null && previewBean.getData().getRecords().size() > 0) {
                        GlideUtils.loadImageView(AddBusActivity.this, previewBean.getData().getRecords().get(0).getImg(), R.mipmap.img_default_image, img);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }

    /**
     * Saves the owner declaration template PDF under LaiQuDriver/pdf on external storage. The file
     * name is the current time in the pattern yyyy-MM-dd_HH-mm-ss followed by the template title.
     */
    private void downLoadPdf() {
        loading(true);
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String dateString = formatter.format(currentTime);
        // The second-resolution timestamp prefix gives each download its own file name, so a later
        // download does not reuse an earlier name.
        final String name = "" + dateString + "车主声明模板.pdf";
        String path = Environment.getExternalStorageDirectory() + "/LaiQuDriver/pdf";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        // FileCallback writes the response body to path/name. The success toast shows the folder
        // relative to external storage plus the file name.
        OkGo.get(Constant.getHttpUrl() + "/2021-08-11/fb1ee02ab5344501aebe86994b836a5c.pdf").execute(new FileCallback(path, name) {
            @Override
            public void onSuccess(Response<File> response) {
                loading(false);
                toast("文件下载路经LaiQuDriver/pdf/" + name);
            }

            @Override
            public void onError(Response<File> response) {
                // The failure toast appears before the loading indicator is cleared, and the
                // activity stays open in both outcomes.
                super.onError(response);
                toast("下载失败");
                loading(false);
            }
        });
    }

    /**
     * All three clickable views share this handler, and the branch is chosen by view id.
     */
    @OnClick({R.id.img, R.id.sure, R.id.txt_xiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // Before any upload, the image opens the sample screen for this type. Afterwards
                // it opens a one-picture viewer on imageUrl starting at position 0.
                if (TextUtils.isEmpty(imageUrl)) {
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    intent.putExtra("upadte", 1);
                    intent.putExtra("imegetype", type);
                    startActivity(intent);
                } else {
                    ArrayList<String> imgUlr = new ArrayList<>();
                    imgUlr.add(imageUrl);
                    Intent intent = new Intent(this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", imgUlr);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra(xiazai, false);
                    startActivity(intent);
                }
                break;
            case R.id.txt_xiazai:
                downLoadPdf();
                break;
            case R.id.sure:
                // An empty imageUrl means nothing is uploaded yet, so only camera and album are
                // offered. Otherwise the sample entry is added as a third choice.
                if (TextUtils.isEmpty(imageUrl)) {
                    photoDialog(0);
                } else {
                    photoDialog(1);
                }
                break;
        }
    }

    /**
     * Builds the selection dialog from the given labels and listener. It is shown only while the
     * activity is not finishing, so no window is attached to a closing activity, but the dialog is
     * returned either way.
     */
    private SelectDialog showPhotoDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 选择图片
     *
     * @param photoType 0 没有上传图片  1 已经上传图片
     */
    public void photoDialog(int photoType) {
        //自定义选择弹框的内容
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        // Positions follow the order of names, so case 2 can be chosen only when photoType is 1.
        if (photoType == 1) {
            names.add("查看示例");
        }
        showPhotoDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://拍照
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        // The select limit of 1 matches onActivityResult, which reads only
                        // images.get(0).
                        Intent intent = new Intent(AddBusActivity.this, ImageGridActivity.class);
                        // EXTRAS_TAKE_PICKERS set to true makes the picker grid start the camera
                        // directly. Option 1 omits it and shows the album grid.
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1://选择图片
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent1 = new Intent(AddBusActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    case 2://查看示例
                        // Same sample screen and extras as tapping the image before an upload.
                        Intent intent2 = new Intent(AddBusActivity.this, ImgDetailShiliActivity.class);
                        intent2.putExtra("upadte", 1);
                        intent2.putExtra("imegetype", type);
                        startActivity(intent2);
                        break;
                }
            }
        }, names);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports its selection with its own result code rather than RESULT_OK, so only
        // that code together with REQUEST_CODE_SELECT and non-null data leads to an upload.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // The picked file is re-saved through ImageUtils.saveBitmap, and that returned
                    // path is both displayed and uploaded. After a successful upload, that file is
                    // passed to AppUtils.fileDdelete.
                    String path = ImageUtils.saveBitmap(this, images.get(0).path);
                    // The preview is skipped if the activity is already destroyed, but the upload
                    // still starts.
                    if (!AppUtils.isDestroy(this))
                        Glide.with(this).load(path)
                                .into(img);
                    File file = new File(path);
                    updataToImage(file);
                }
            }
        }
    }

    /**
     * Uploads with the stored token as a Bearer header and the stored device id. On success, imageUrl
     * takes the response's "data" value. That value is both the image address returned to the
     * caller and the image sent to OCR.
     */
    public void updataToImage(final File file) {
        loading(true);
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String strResult) {
                try {
                    JSONObject json = new JSONObject(strResult);
                    imageUrl = json.getString("data");
                    AppUtils.fileDdelete(file);
                    // Example: code "8" goes on to getOcr with the back-page kind, while code "2"
                    // returns immediately. On the OCR path the loading indicator stays on and is
                    // cleared inside getOcr.
                    if ("8".equals(code) || "9".equals(code) || "0".equals(code) || "1".equals(code) || "7".equals(code)) {//调用ocr
                        getOcr();
                    } else {
                        // This non-OCR path clears the loading indicator, shows the success toast
                        // and finishes with RESULT_OK carrying "bean" and "code".
                        loading(false);
                        toast("上传成功");
                        Intent intent = new Intent();
                        intent.putExtra("bean", imageUrl);
                        intent.putExtra("code", code);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }

    /**
     * 获取识别数据
     */
    private void getOcr() {
        // Sends the uploaded address and the OCR kind for code. All three outcomes (parsed reply,
        // JSON parse failure, server error) end the activity with RESULT_OK plus "bean" and
        // "code". Only a parsed reply adds "ocrBean", so callers must treat it as optional.
        HashMap<String, String> paramap = new HashMap<>();
        paramap.put("image", imageUrl);
        if ("0".equals(code)) {
            paramap.put(ocrType, "ocrVehicleLicense");
        } else if ("1".equals(code)) {
            paramap.put(ocrType, "ocrRoadTransportCertificate");
        } else if ("7".equals(code)) {
            paramap.put(ocrType, "ocrRoadPermitNumber");
        } else if ("8".equals(code) || "9".equals(code)) {
            paramap.put(ocrType, "ocrVehicleLicenseBack");
        }
        OkgoUtils.get(HttpPath.OCR, paramap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String strResult) {
                try {
                    loading(false);
                    toast("上传成功");
                    JSONObject json = new JSONObject(strResult);
                    OcrBean ocrBean = GsonUtil.gsonIntance().gsonToBean(json.toString(), OcrBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("bean", imageUrl);
                    intent.putExtra("code", code);
                    intent.putExtra("ocrBean", ocrBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (JSONException e) {
                    // The image is already uploaded, so a reply that cannot be parsed still
                    // returns the address, just without OCR data.
                    e.printStackTrace();
                    loading(false);
                    toast("上传成功");
                    Intent intent = new Intent();
                    intent.putExtra("bean", imageUrl);
                    intent.putExtra("code", code);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // Any server message is shown first. The success toast follows because the upload
                // itself has already succeeded, and the result is returned without "ocrBean".
                if (!TextUtils.isEmpty(errorBean.getMsg())) {
                    toast(errorBean.getMsg());
                }
                loading(false);
                toast("上传成功");
                Intent intent = new Intent();
                intent.putExtra("bean", imageUrl);
                intent.putExtra("code", code);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


}
