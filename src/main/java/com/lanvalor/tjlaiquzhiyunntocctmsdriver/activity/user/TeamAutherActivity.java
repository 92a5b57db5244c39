/*
 * Collects a driver team's certification details (region, ID card images, ID expiry date,
 * revenue-share ratio and a remark) and sends them with a PUT request. onCreate builds the date
 * picker, requests the required-field settings, and posts a handler message. The settings response
 * chains into initData, which prefills the form from the saved record. The handler message starts
 * a background thread that turns cached region JSON into three index-aligned picker lists,
 * fetching the JSON first when the cache is empty. Image screens report back through
 * onActivityResult, keyed by a "code" extra, and submission waits for the settings and any
 * required ID images.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.authen.TeamAuActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.AllAddressBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.CityModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.DistrictModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.DriverFieldFromBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.InfoBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OcrBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PropertysBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ProvinceModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MySpecificationTextWatcher;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamAutherActivity extends BaseActivity {
    String pro_code;//省份code
    String pro_name;
    String city_code;
    String city_name;
    String county_code;
    String county_name;
    String name;
    String phone;
    String identificationNumber;
    /**
     * Image references for five upload slots. Each is filled either by initData from the saved
     * record or by onActivityResult by result code: 0 front, 1 ying, 2 daolu, 3 back, 4
     * anquanzeren. submit sends all five under their request keys.
     */
    String ying_img;
    String daolu_img;
    String zheng_img;
    String fan_img;
    String anquanzeren_img;
    String gongzuodanwei;
    String businessLicenseNumber;
    String roadPermitNumber;
    String homeAddress;
    String linkMan;
    /**
     * Holds the ID expiry from the date picker, an OCR result or the saved record. submit reads
     * the date text view, not this field, so the text view is what counts.
     */
    String IdcardEndTime;
    private TimePickerView mPvTime;
    String legalPerson;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    /**
     * Stays null until GetFieldFrom succeeds. The submit branch of onClick refuses to proceed
     * while it or its data is null.
     */
    DriverFieldFromBean driverFieldFromBean;
    Intent intent;
    @BindView(R.id.but)
    Button but;
    /**
     * One request code serves every image screen; onActivityResult tells the slots apart by the
     * returned "code" extra instead.
     */
    public static final int ZHENG_CODE = 100;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.identificationImg_logo)
    TextView identificationImgLogo;
    @BindView(R.id.identificationBackImg_logo)
    TextView identificationBackImgLogo;
    @BindView(R.id.tv_syatus)
    TextView tv_syatus;
    @BindView(R.id.edt_qingfenbilv)
    EditText edtQingfenbilv;
    /**
     * Defaults to "0" and is replaced only by a non-empty value from the saved record. submit adds
     * shareRatio to the request only when this equals "1".
     */
    String isShare = "0";
    @BindView(R.id.lay_qongfenbilv)
    LinearLayout layQongfenbilv;
    @BindView(R.id.view_qongfenbilv)
    View viewQongfenbilv;
    /**
     * Captured from the ratio edit text at the moment the submit button is pressed, before
     * validation runs.
     */
    String shareRatio;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    /**
     * Turns true only when the handler receives MSG_LOAD_SUCCESS, after every province has been
     * added to the picker lists. The region picker is refused until then.
     */
    boolean addressok = false;

    /**
     * Guarded in the handler so at most one parsing thread is ever started for this activity
     * instance.
     */
    private Thread mThread;
    /**
     * Province records whose indices match options1Items one-to-one, because initProvinceDatas
     * appends to both in the same loop iteration.
     */
    private List<ProvinceModel> lisdata;
    /**
     * Picker columns: options1Items[i] is province i's name, options2Items[i][j] its city j, and
     * options3Items[i][j][k] that city's district k. A province with no cities gets
     * options2Items[i] = [""] and options3Items[i] = [[""]].
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * MSG_LOAD_DATA starts the parsing thread and MSG_LOAD_SUCCESS enables the region picker.
     * parseData posts MSG_LOAD_FAILED on a parse error.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Overridden with an empty body, so calls to it on this activity do nothing.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busteam_authen);
        // Must run before any @BindView field is touched; until then those fields are null and the
        // watcher setup below would fail.
        ButterKnife.bind(this);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorred));
        beizhu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), beizhu));
        edtQingfenbilv.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 3), edtQingfenbilv));
        // Builds mPvTime. This has to happen before the due-date text can be clicked, because that
        // click calls mPvTime.show().
        picker();
        // Starts the settings request, whose success handler in turn triggers initData to load and
        // prefill the saved record.
        GetFieldFrom();
        // Goes through the handler so the region parsing runs on a separate thread rather than
        // inside onCreate.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Set to 1 when the expiry is the long-term value 2999-12-31, whether it came from OCR or the
     * saved record. Otherwise it stays 0.
     */
    int isIdcardEndTime = 0;

    @OnClick({R.id.back, R.id.ll_zheng, R.id.but, R.id.ll_shou, R.id.ll_xuanze, R.id.txt_idCardDueDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens the image screen with CODE "3" and the current back image. The returned "code"
            // extra is matched in onActivityResult, where "3" is the back-side branch that also
            // reads OCR data.
            case R.id.ll_shou:
                intent = new Intent(this, TeamAuActivity.class);
                intent.putExtra("img", fan_img);
                intent.putExtra("CODE", "3");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_zheng:
                intent = new Intent(this, TeamAuActivity.class);
                intent.putExtra("img", zheng_img);
                intent.putExtra("CODE", "0");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // The picker lists are filled on a background thread, so opening the picker before
            // addressok is set would show partial or empty columns.
            case R.id.ll_xuanze:
                if (addressok) {
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                }
                break;
            case R.id.txt_idCardDueDate:
                mPvTime.show();
                break;
            case R.id.but:
                // The required-image flags live in driverFieldFromBean, so nothing can be
                // validated until GetFieldFrom has stored it.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                }
                shareRatio = edtQingfenbilv.getText().toString();
                // A flag of exactly 1 marks the image as required. Any other value lets the slot
                // be empty, and submit then sends a null value for it.
                if (driverFieldFromBean.getData().getIdentificationImg() == 1) {
                    if (TextUtils.isEmpty(zheng_img)) {
                        toast("请上传身份证人像面照片");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getIdentificationBackImg() == 1) {
                    if (TextUtils.isEmpty(fan_img)) {
                        toast("请上传身份证国徽面照片");
                        return;
                    }
                }
                // Blocks repeat submissions while the request is in flight. Only the error
                // callback re-enables the button; success finishes the activity.
                but.setClickable(false);
                loading(true);
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or non-OK return leaves every field and label unchanged.
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            // Codes "1", "2" and "4" only store the returned path without touching any label.
            // Codes "0" and "3" also mark the matching ID side as uploaded.
            String code = data.getStringExtra("code");
            String path = data.getStringExtra("bean");
            if ("0".equals(code)) {
                zheng_img = path;
                tv_zheng.setText("身份证人像面照片已上传");
                tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
            } else if ("1".equals(code)) {
                ying_img = path;
            } else if ("2".equals(code)) {
                daolu_img = path;
            } else if ("3".equals(code)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null && ocrBean.getData() != null) {
                    // An empty expiry or "无" leaves the stored end date untouched. "长期" or
                    // 2999-12-31 sets isIdcardEndTime to 1 and shows 2999-12-31 without
                    // overwriting IdcardEndTime. Any other text becomes the new end date.
                    if (!TextUtils.isEmpty(ocrBean.getData().getExpiryDate()) && !"无".equals(ocrBean.getData().getExpiryDate())) {
                        if (ocrBean.getData().getExpiryDate().contains("长期") || "2999-12-31".equals(ocrBean.getData().getExpiryDate())) {
                            isIdcardEndTime = 1;
                            txtIdCardDueDate.setText("2999-12-31");
                        } else {
                            IdcardEndTime = ocrBean.getData().getExpiryDate();
                            txtIdCardDueDate.setText(IdcardEndTime);
                        }
                    }
                }
                // The back image path is stored whether or not OCR data came back with it.
                fan_img = path;
                tvFan.setText("身份证国徽面照片已上传");
                tvFan.setTextColor(getResources().getColor(R.color.tx_color));
                // Resets the front label from the red that initData applies to an overdue ID card,
                // since a new back image counts as renewing the card.
                if (!TextUtils.isEmpty(zheng_img)) {
                    tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                }
            } else if ("4".equals(code)) {
                anquanzeren_img = path;
            }
        }
    }

    /**
     * Builds a new picker on every call from the three parallel lists. The listener maps the
     * chosen indices back to codes through lisdata.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // With indices (0, 1, 2), tx is province 0's name, city 1's name and district 2's name
            // joined with no separator. The codes come from the same positions in lisdata.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                // This relies on lisdata and options1Items sharing indices. Both are filled in
                // the same loop, in the same order.
                pro_code = lisdata.get(options1).getCode();
                // For a province or city that had no children, the placeholder entries inserted by
                // initProvinceDatas are chosen, so the codes come from those placeholders.
                city_code = lisdata.get(options1).getCityList().get(options2).getCode();
                // The county code is taken from the district's zipcode field, not from a code
                // field.
                county_code = lisdata.get(options1).getCityList().get(options2).getDistrictList().get(options3).getZipcode();
                pro_name = options1Items.get(options1);
                city_name = options2Items.get(options1).get(options2);
                county_name = options3Items.get(options1).get(options2).get(options3);
                address.setText(tx);
            }
        }).setTitleText("")
                .setContentTextSize(20)

                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Fetches the region data and caches it through Constant.setAllAddressBean. It then calls
     * initProvinceDatas again, which now takes the parsing branch. The error callback is empty, so
     * a failed fetch leaves addressok false and the picker stays unavailable.
     */
    private void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                Constant.setAllAddressBean(result);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {

            }
        });
    }

    /***
     * 初始化数据
     *
     */
    private void initProvinceDatas() {
        // Runs first on mThread. With an empty cache it only starts the fetch and returns; the
        // fetch callback calls it again to parse.
        try {
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
            } else {
                String pro = Constant.getAllAddressBean();
                // The province list is read from data.records of the cached JSON parsed as
                // AllAddressBean.
                lisdata = GsonUtil.gsonIntance().gsonToBean(pro, AllAddressBean.class).getData().getRecords();
                // Each iteration appends exactly one entry to options1Items, options2Items and
                // options3Items. This keeps all three aligned with lisdata, which showPickerView
                // depends on.
                for (int i = 0; i < lisdata.size(); i++) {
                    options1Items.add(lisdata.get(i).getName());
                    ArrayList<String> options2Items_01 = new ArrayList<>();
                    ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
                    // A province without cities gets one blank city holding one blank district, so
                    // every level has at least one entry for the picker to select.
                    if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().size() == 0) {
                        List<DistrictModel> districtBeans = new ArrayList<>();
                        DistrictModel districtBean = new DistrictModel();
                        districtBean.setName("");
                        districtBean.setZipcode("");
                        districtBeans.add(districtBean);
                        CityModel cityBean = new CityModel();
                        cityBean.setName("");
                        cityBean.setCode("");
                        cityBean.setDistrictList(districtBeans);

                        List<CityModel> cityBeanList = new ArrayList<>();
                        cityBeanList.add(cityBean);

                        // The placeholder is written back into lisdata so that
                        // getCityList().get(0) and its district exist when showPickerView looks
                        // them up.
                        lisdata.get(i).setCityList(cityBeanList);

                        options2Items_01.add("");
                        ArrayList<String> districts = new ArrayList<>();
                        districts.add("");
                        options3Items_01.add(districts);
                    } else {
                        for (int y = 0; y < lisdata.get(i).getCityList().size(); y++) {
                            options2Items_01.add(lisdata.get(i).getCityList().get(y).getName());
                            ArrayList<String> options3Items_02 = new ArrayList<>();
                            // The same placeholder rule at district level: a city without
                            // districts gets one blank district, written back to lisdata for the
                            // same lookup.
                            if (lisdata.get(i).getCityList().get(y).getDistrictList() == null || lisdata.get(i).getCityList().get(y).getDistrictList().size() == 0) {
                                List<DistrictModel> districtBeans = new ArrayList<>();
                                DistrictModel districtBean = new DistrictModel();
                                districtBean.setName("");
                                districtBean.setZipcode("");
                                districtBeans.add(districtBean);
                                lisdata.get(i).getCityList().get(y).setDistrictList(districtBeans);

                                options3Items_02.add("");
                            } else {
                                for (int z = 0; z < lisdata.get(i).getCityList().get(y).getDistrictList().size(); z++) {
                                    options3Items_02.add(lisdata.get(i).getCityList().get(y).getDistrictList().get(z).getName());
                                }
                            }
                            options3Items_01.add(options3Items_02);
                        }
                    }
                    // Appended once per province in both branches, so the outer sizes of
                    // options2Items and options3Items always equal options1Items' size.
                    options2Items.add(options2Items_01);
                    options3Items.add(options3Items_01);

                }
                // Posted only after the loop has finished every province. An exception anywhere
                // above skips it, so addressok stays false.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an asset text file line by line and joins the lines with no separators. On IOException
     * it returns whatever text was read before the failure, possibly an empty string.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Parses a JSON array of province objects, converting each element with Gson. On any error it
     * posts MSG_LOAD_FAILED and returns the entries parsed before the failure.
     */
    public ArrayList<ProvinceModel> parseData(String result) {
        ArrayList<ProvinceModel> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceModel entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceModel.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Region codes stay null if the user never picked a region and the saved record had none.
     */
    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("provinceCode", pro_code);
        map.put("cityCode", city_code);
        map.put("countyCode", county_code);
        map.put("isShare", isShare + "");
        // The ratio is included only for share mode "1"; otherwise the request carries isShare
        // alone.
        if ("1".equals(isShare)) {
            map.put("shareRatio", shareRatio);
        }
        map.put("identificationImg", zheng_img);
        map.put("businessLicenseImg", ying_img);
        map.put("roadPermitNumberImg", daolu_img);
        map.put("identificationBackImg", fan_img);
        map.put("safeDutyInsureImg", anquanzeren_img);
        map.put("remark", beizhu.getText().toString());
        // Sends whatever the date text view shows: a picked date, an OCR expiry, 2999-12-31 for a
        // long-term card, or the loaded value.
        map.put("idCardDueDate", txtIdCardDueDate.getText().toString());
        // On success the activity closes. On error the loading indicator is cleared and the button
        // is re-enabled, so the user can retry with the same form.
        OkgoUtils.put(HttpPath.info_submit, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                but.setClickable(true);
            }
        });
    }

    /**
     * The type flags enable year, month and day and hide hour, minute and second, so only a
     * calendar date can be chosen.
     */
    private void picker() {
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                IdcardEndTime = getTime(date);
                txtIdCardDueDate.setText(IdcardEndTime);
                // Choosing a new expiry date clears the overdue red from any side that already has
                // an image, resetting it to the normal text colour.
                if (!TextUtils.isEmpty(zheng_img)) {
                    tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                }
                if (!TextUtils.isEmpty(fan_img)) {
                    tvFan.setTextColor(getResources().getColor(R.color.tx_color));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Formats with "yyyy-MM-dd" in the default locale and time zone, zero-padding month and day,
     * so month 3 prints as 03.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Requests the required-field settings for fieldFrom "driverTeam". The success path shows the
     * required markers and then calls initData, so the saved record is loaded only after the
     * settings arrive. On a request error or a JSONException, initData is never called and the
     * form is not prefilled.
     */
    private void GetFieldFrom() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldFrom", "driverTeam");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                try {
                    // Re-reading the body as a JSONObject makes a non-object response throw
                    // JSONException. That skips the bean, the markers and initData altogether.
                    JSONObject jsonObject = new JSONObject(result);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), DriverFieldFromBean.class);
                    // The same ==1 flags that onClick checks decide whether each required marker
                    // is shown.
                    if (driverFieldFromBean.getData().getIdentificationImg() == 1) {
                        identificationImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        identificationImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIdentificationBackImg() == 1) {
                        identificationBackImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        identificationBackImgLogo.setVisibility(View.GONE);
                    }
                    initData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });

    }

    /**
     * Loads the saved certification record and prefills the status, share settings, remark,
     * region, images and expiry date.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.info, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    InfoBean authenBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    // The loading indicator is cleared only after the body parses as JSON. A
                    // JSONException skips this call.
                    loading(false);
                    if (authenBean.getData() != null) {
                        // Status 0 to 3 map to the four labels. Any other value leaves the status
                        // label as it was.
                        if (authenBean.getData().getAuthStatus() == 0) {
                            tv_syatus.setText("未审核");
                        } else if (authenBean.getData().getAuthStatus() == 1) {
                            tv_syatus.setText("审核中");
                        } else if (authenBean.getData().getAuthStatus() == 2) {
                            tv_syatus.setText("审核未通过");
                        } else if (authenBean.getData().getAuthStatus() == 3) {
                            tv_syatus.setText("审核通过");
                        }
                        // Persisted under "authStatus" whatever its value, including values that
                        // have no label above.
                        MyPreferenceManager.commitInt("authStatus", authenBean.getData().getAuthStatus());
                        if (!TextUtils.isEmpty(authenBean.getData().getIsShare())) {
                            isShare = authenBean.getData().getIsShare();
                            if ("1".equals(isShare)) {
                                if (!TextUtils.isEmpty(authenBean.getData().getShareRatio())) {
                                    edtQingfenbilv.setText(authenBean.getData().getShareRatio());
                                }
                            }
                        }
                        beizhu.setText(authenBean.getData().getRemark());
                        // Prefills the most specific level present. If the county code is empty
                        // but the city code is set, only province and city are filled and shown,
                        // and county_code keeps its current value.
                        if (!TextUtils.isEmpty(authenBean.getData().getCountyCode())) {
                            pro_code = authenBean.getData().getProvinceCode();
                            pro_name = authenBean.getData().getProvinceName();
                            city_code = authenBean.getData().getCityCode();
                            city_name = authenBean.getData().getCityName();
                            county_code = authenBean.getData().getCountyCode();
                            county_name = authenBean.getData().getCountyName();
                            address.setText(pro_name + city_name + county_name);
                        } else if (!TextUtils.isEmpty(authenBean.getData().getCityCode())) {
                            pro_code = authenBean.getData().getProvinceCode();
                            pro_name = authenBean.getData().getProvinceName();
                            city_code = authenBean.getData().getCityCode();
                            city_name = authenBean.getData().getCityName();
                            address.setText(pro_name + city_name);
                        } else if (!TextUtils.isEmpty(authenBean.getData().getProvinceCode())) {
                            pro_code = authenBean.getData().getProvinceCode();
                            pro_name = authenBean.getData().getProvinceName();
                            address.setText(pro_name);
                        }
                        // Saved images are adopted only when non-empty, so an empty field on the
                        // server leaves the slot as it was.
                        if (!TextUtils.isEmpty(authenBean.getData().getIdentificationImg())) {
                            zheng_img = authenBean.getData().getIdentificationImg();
                            tv_zheng.setText("身份证人像面照片已上传");
                            tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(authenBean.getData().getBusinessLicenseImg())) {
                            ying_img = authenBean.getData().getBusinessLicenseImg();
                        }
                        if (!TextUtils.isEmpty(authenBean.getData().getRoadPermitNumberImg())) {
                            daolu_img = authenBean.getData().getRoadPermitNumberImg();
                        }
                        if (!TextUtils.isEmpty(authenBean.getData().getIdentificationBackImg())) {
                            fan_img = authenBean.getData().getIdentificationBackImg();
                            tvFan.setText("身份证国徽面照片已上传");
                            tvFan.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        // 2999-12-31 marks a long-term ID card.
                        if ("2999-12-31".equals(authenBean.getData().getIdCardDueDate())) {
                            isIdcardEndTime = 1;
                        }
                        // Assigned whether or not the server sent a value, so the date text
                        // mirrors the saved record.
                        IdcardEndTime = authenBean.getData().getIdCardDueDate();
                        txtIdCardDueDate.setText(IdcardEndTime);
                        // This runs after the labels were set to the normal colour, so an overdue
                        // "idCard" turns both ID labels red. A new back image or a newly picked
                        // date turns them back.
                        if (authenBean.getData().getOverDueType() != null && authenBean.getData().getOverDueType().contains("idCard")) {
                            tvFan.setTextColor(getResources().getColor(R.color.red));
                            tv_zheng.setTextColor(getResources().getColor(R.color.red));
                        }
                        if (!TextUtils.isEmpty(authenBean.getData().getSafeDutyInsureImg())) {
                            anquanzeren_img = authenBean.getData().getSafeDutyInsureImg();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });

    }

    /**
     * Constructed without a Looper, so it binds to the thread that creates the activity.
     * MSG_LOAD_SUCCESS is posted from the parsing side, and addressok is then set on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    // Sent by initProvinceDatas only after all three picker lists are complete.
                    addressok = true;
                    break;
                case MSG_LOAD_DATA:
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;
            }
        }
    };
}
