/*
 * Shows, replaces and uploads one certification image, chosen by the "CODE" intent extra, and
 * hands the server path back to the caller. onCreate maps the code to a server field name in type,
 * then either displays the image passed in or fetches a preview for that type. The action button
 * opens a camera/album/sample dialog; the picked image comes back through onActivityResult to
 * updataToImage, which uploads it. For some codes the upload then runs getOcr before the path, the
 * code and any OCR result go back through setResult and the screen finishes. The fields code,
 * type, imageUrl and authStatus are shared by all these steps, and a separate link downloads a PDF
 * template to external storage.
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
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MineAuthenActivity extends BaseActivity {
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
     * Request code for both the camera and the album launches; onActivityResult only handles
     * results that carry it.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Copied from the "CODE" extra; it picks type, decides whether an upload chains into OCR, and
     * picks the OCR type.
     */
    String code;
    /**
     * Server field name for this image, sent as "type" to the preview request and as "imegetype"
     * to the sample screen; it stays null for any code the switch does not list.
     */
    String type;
    String imageUrl;
    /**
     * When this is "3", picking a new image is refused for codes 1, 2, 3, 5 and 6.
     */
    String authStatus;
    /**
     * Last picker result; only its first item is used.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        setTitle("图片上传");
        // imageUrl holds the image already uploaded. When it is empty, nothing has been uploaded yet,
        // and that decides both what tapping the image does and which options the dialog offers.
        code = getIntent().getStringExtra("CODE");
        imageUrl = getIntent().getStringExtra("img");
        authStatus = getIntent().getStringExtra("authStatus");
        // A stored "type" of "2" hides the upload button and leaves the screen view-only; any
        // other value, including the "" default, shows it.
        if ("2".equals(MyPreferenceManager.getString("type", ""))) {
            sure.setVisibility(View.GONE);
        }else {
            sure.setVisibility(View.VISIBLE);
        }
        // Example: code "4" gives "roadTransportCertificateImg" and code "15" gives
        // "vehicleLicenseDeputyPageImg"; a code outside "0" to "20" matches no case.
        switch (code) {
            case "0":
                type = "vehicleLicenseImg";
                break;
            case "1":
                type = "driverLicenseImg";
                break;
            case "2":
                type = "identificationImg";
                break;
            case "4":
                type = "roadTransportCertificateImg";
                break;
            case "3":
                type = "identificationBack_img";
                break;
            case "5":
                type = "workLicenseImg";
                break;
            case "6":
                type = "driverImg";
                break;
            case "7":
                type = "trailerVehicleLicenseImg";
                break;

            case "8":
                type = "trailerRoadTransportCertificateImg";
                break;
            case "9":
                type = "vehicleImg";
                break;
            case "10":
                type = "trailerVehicleImg";
                break;
            case "11":
                type = "roadOperationPermit";
                break;
            case "12":
                type = "safeDutyInsureImg";
                break;
            case "13":
                type = "depenDealImg";
                break;
            case "14":
                type = "stateImg";
                break;
            case "15":
                type = "vehicleLicenseDeputyPageImg";
                break;
            case "16":
                type = "trailerVehicleLicenseDeputyPageImg";
                break;
            case "17":
                type = "vehicleLicenseDeputyPageBackImg";
                break;
            case "18":
                type = "roadTransportCertificateDeputyPageImg";
                break;
            case "19":
                type = "trailerVehicleLicenseDeputyPageBackImg";
                break;
            case "20":
                type = "trailerRoadTransportCertificateDeputyPageImg";
                break;
            default:
                break;
        }
        // With no image yet, the sample hint is shown and a preview is fetched; otherwise the
        // existing image loads with the camera icon as its placeholder.
        if (TextUtils.isEmpty(imageUrl)) {
            txtShili.setVisibility(View.VISIBLE);
            getImage();
        } else {
            txtShili.setVisibility(View.GONE);
            tvBian.setText("修改图片/查看示例");
            GlideUtils.loadImageView(this, imageUrl, R.mipmap.xiangji, img);
        }
    }

    /**
     * Asks the preview endpoint for records of the current type and clears the loading indicator
     * on both success and error.
     */
    private void getImage() {
        loading(true);
        Map<String, String> params = new HashMap<>();
        params.put("type", type);

        OkgoUtils.get(HttpPath.GetPreview, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                try {
                    JSONObject json = new JSONObject(s);
                    PreviewBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), PreviewBean.class);
                    // Only the first record is shown, and an empty list leaves the image view
                    // unchanged.
                    if (bean != null && bean.getData().getRecords().size() > 0) {
                        GlideUtils.loadImageView(MineAuthenActivity.this, bean.getData().getRecords().get(0).getImg(), R.mipmap.img_default_image, img);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean e) {
                loading(false);
                toast(e.getMsg());
            }
        });
    }

    /**
     * 下载车主声明模板
     */
    private void downLoadPdf() {
        // Saves the owner-statement template as a timestamped PDF under external storage and
        // toasts the result either way.
        loading(true);
        Date now = new Date();
        // Hyphens stand in for colons so the timestamp is usable in a file name, e.g. a time of
        // 14:05:09 becomes "14-05-09".
        String format = "yyyy-MM-dd HH-mm-ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String strDate = simpleDateFormat.format(now);
        String flieName = strDate + "车主声明模板.pdf";
        // The folder under the external storage root is created if it does not exist yet.
        String filePath = Environment.getExternalStorageDirectory() + "/FleetDriver/pdf";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdir();
        }
        // The address is the base URL from Constant plus a fixed path to the template.
        String url = Constant.getHttpUrl() + "/2021-08-11/fb1ee02ab5344501aebe86994b836a5c.pdf";

        OkGo.<File>get(url)

                .execute(new FileCallback(filePath, flieName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        loading(false);
                        // The toast gives the path relative to the storage root, matching filePath
                        // plus flieName.
                        toast("文件下载路经" + "FleetDriver/pdf/" + flieName);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        toast("下载失败");
                        loading(false);
                    }
                });
    }

    /**
     * One handler serves all three bound views, which are told apart by id.
     */
    @OnClick({R.id.img, R.id.sure, R.id.txt_xiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_xiazai:
                downLoadPdf();
                break;
            case R.id.img:
                // With no image, a tap opens the sample screen for this type; otherwise the
                // current image opens full-size as a one-item list at position 0 with "xiazai" set
                // to false.
                if (TextUtils.isEmpty(imageUrl)) {
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    intent.putExtra("upadte", 1);
                    intent.putExtra("imegetype", type);
                    startActivity(intent);
                } else {
                    ArrayList<String> mListPic = new ArrayList<>();
                    mListPic.add(imageUrl);
                    Intent intent = new Intent(this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", mListPic);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }

                break;
            case R.id.sure:
                // The dialog gets two items when nothing is uploaded yet and three, adding the
                // sample, once an image exists.
                if (TextUtils.isEmpty(imageUrl)) {
                    photoDialog(0);

                } else {
                    photoDialog(1);
                }


                break;
        }
    }

    /**
     * 显示选择对话框
     */
    private SelectDialog showPhotoDialog(SelectDialog.SelectDialogListener listener,
                                         List<String> imglist) {
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, imglist);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Item positions are fixed: 0 opens the camera, 1 the album and 2 the sample. Position 2
     * exists only when photoType is 1.
     */
    public void photoDialog(int photoType) {

        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        if (photoType == 1) {
            names.add("查看示例");
        }

        showPhotoDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Each position is the index of its label in names.
                switch (position) {
                    case 0:
                        // Example: authStatus "3" with code "2" shows the contact-support message
                        // and opens no picker, while code "0" with the same status opens the
                        // camera; any other status always opens it.
                        if (authStatus != null && authStatus.equals("3")) {
                            if (code.equals("1") || code.equals("2") || code.equals("3") || code.equals("5") || code.equals("6")) {
                                dialog("请联系平台客服修改身份信息");
                            } else {
                                // ImagePicker.getInstance() returns one shared picker, so the
                                // limit of one image is set again before each launch.
                                ImagePicker.getInstance().setSelectLimit(1);
                                Intent intent = new Intent(MineAuthenActivity.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                            }
                        } else {
                            ImagePicker.getInstance().setSelectLimit(1);
                            Intent intent = new Intent(MineAuthenActivity.this, ImageGridActivity.class);
                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        }
                        break;
                    case 1:
                        if (authStatus != null && authStatus.equals("3")) {
                            if (code.equals("1") || code.equals("2") || code.equals("3") || code.equals("5") || code.equals("6")) {
                                dialog("请联系平台客服修改身份信息");
                            } else {
                                ImagePicker.getInstance().setSelectLimit(1);
                                Intent intent = new Intent(MineAuthenActivity.this, ImageGridActivity.class);
                                // Without the take-pickers extra the grid opens as an album
                                // instead of the camera.
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                            }
                        }else {
                            ImagePicker.getInstance().setSelectLimit(1);
                            Intent intent = new Intent(MineAuthenActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        }

                        break;
                    case 2:
                        Intent intent = new Intent(MineAuthenActivity.this, ImgDetailShiliActivity.class);
                        intent.putExtra("upadte", 1);
                        intent.putExtra("imegetype", type);
                        startActivity(intent);
                        break;
                }
            }
        }, names);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (data != null && requestCode == REQUEST_CODE_SELECT) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                // Only RESULT_CODE_ITEMS carries the selected items.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // Both the preview and the upload use the path that ImageUtils.saveBitmap
                    // returns, not the picker's original path.
                    String newPath = ImageUtils.saveBitmap(this, images.get(0).path);

                    // Glide is skipped when AppUtils.isDestroy reports the activity as gone, but
                    // the upload still runs.
                    if (!AppUtils.isDestroy(this)) {
                        Glide.with(this).load(newPath).into(img);
                    }
                    final File file = new File(newPath);
                    // The upload starts as soon as an image is picked, with no confirmation step.
                    updataToImage(file);
                }
            }
        }
    }

    /**
     * Sends the file as a multipart upload with the stored token and device id. On success, "data"
     * holds the server path, which replaces imageUrl. On error, only the loading indicator is cleared
     * and the screen stays open.
     */
    public void updataToImage(File file) {
        loading(true);
        PostRequest<String> request = OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file);
        request.execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // imageUrl is replaced before getOcr runs, so the OCR request sends
                            // the new server path.
                            imageUrl = jsonObject.getString("data");
                            // The local file, the one saveBitmap produced, is deleted after a
                            // successful upload.
                            if (file.isFile() && file.exists()) {
                                file.delete();
                            }
                            // Codes 0, 1, 2, 3, 4, 5, 11, 15 and 16 go on to OCR, so loading stays
                            // on until getOcr ends; any other code returns the path and code and
                            // finishes here.
                            if ("15".equals(code) || "16".equals(code)
                                    || "2".equals(code)
                                    || "1".equals(code)||"0".equals(code)
                                    ||"3".equals(code)||"4".equals(code)
                                    ||"5".equals(code)||"11".equals(code)) {
                                getOcr();
                            } else {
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
                    public void onTransformError(ErrorBean e) {
                        loading(false);
                    }
                }

        );
    }

    /**
     * Sends the uploaded path for OCR and returns RESULT_OK with the path and code on all three
     * outcomes; only a parsed success adds the OcrBean.
     */
    private void getOcr() {
        Map<String, String> params = new HashMap<>();
        params.put("image", imageUrl);
        // Every code that updataToImage sends here has a branch, so ocrType is always set; codes
        // "15" and "16" share "ocrVehicleLicenseBack".
        if ("2".equals(code)) {
            params.put("ocrType", "ocrIdidentityCardFront");
        } else if ("4".equals(code)) {
            params.put("ocrType", "ocrRoadTransportCertificate");
        } else if ("0".equals(code)) {
            params.put("ocrType", "ocrVehicleLicense");
        } else if ("1".equals(code)) {
            params.put("ocrType", "ocrDrivingLicense");
        }else if ("5".equals(code)) {
            params.put("ocrType", "ocrQualificationCertificate");
        } else if ("11".equals(code)) {
            params.put("ocrType", "ocrRoadPermitNumber");
        }else if ("3".equals(code)) {
            params.put("ocrType", "ocrIdidentityCardFrontBack");
        } else if ("15".equals(code) ||"16".equals(code)) {
            params.put("ocrType", "ocrVehicleLicenseBack");
        }

        OkgoUtils.get(HttpPath.OCR, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    loading(false);
                    JSONObject json = new JSONObject(s);
                    // The parsed result goes back to the caller as the "ocrBean" extra next to the
                    // image path.
                    OcrBean ocrBean = GsonUtil.gsonIntance().gsonToBean(json.toString(), OcrBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("bean", imageUrl);
                    intent.putExtra("code", code);
                    intent.putExtra("ocrBean", ocrBean);
                    setResult(RESULT_OK, intent);
                    toast("上传成功");
                    finish();
                } catch (JSONException e) {
                    // If the OCR response cannot be parsed, the upload is still reported as
                    // successful, just without an ocrBean.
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
            public void onTransformError(ErrorBean e) {
                // An OCR error shows its message if there is one, then the upload is still
                // reported as successful and returned without an ocrBean.
                if (!TextUtils.isEmpty(e.getMsg())) {
                    toast(e.getMsg());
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
