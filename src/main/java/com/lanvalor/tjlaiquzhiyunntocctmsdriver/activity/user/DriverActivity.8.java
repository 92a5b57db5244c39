package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Driver, vehicle and trailer form that is sent either as a draft (submitCaogao,
 * HttpPath.DraftSave) or for commit (submit, HttpPath.DraftCommit). String fields are sent as they
 * are, so any one never assigned goes out as a null value in the map.
 */
public class DriverActivity extends BaseActivity {

    @BindView(R.id.txt_car_brand)
    EditText txtCarBrand;
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.gc_car_length)
    EditText gcCarLength;
    @BindView(R.id.gc_car_width)
    EditText gcCarWidth;
    @BindView(R.id.gc_car_height)
    EditText gcCarHeight;
    @BindView(R.id.et_trailerRealOwner)
    EditText etTrailerRealOwner;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.but_savecaogao)
    Button butSavecaogao;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    String zhengImg;
    String fanImg;
    String xingShiImg;
    String jiashiImg;
    String daoluImg;
    String congyeImg;
    String carImage;
    String sijiImg;
    String trailerNum;
    String guaxingImg;
    String newguaImg;
    String guayingImg;
    String daoluJingji;
    String daolujingyingImg;
    String name;
    String code;
    String identificationNumber;

    String licenseNumber;
    String bankCode;
    String energytypeCode;
    String carcolorCode;
    String chezhongCode;

    String zaizhongCode;
    String chezhoushu;
    String allzhongCode;

    String daoluTime;

    String JiaShiStartTime;

    String driverLicense;

    String congyeTime;
    String workLicense;
    String xingshiTime;
    String xingshiode;

    String typeAllowCode;
    String lengthcode;
    String weightcode;
    String hightcode;

    String useCharacter;
    String owner;
    String proCode;
    String cityCode;
    String countyCode;
    String caoGaoId;
    String issuingOrganizations;
    String jiashiTime;
    String registerDatetime;
    String issueDatetime;
    String vin;
    String vissuingOrganizations;
    String anquanzerenImg;
    String cheZhuShengMingImage;
    String gongzuodanwei;
    /**
     * Sent as "0" through string concatenation unless changed first.
     */
    int isDischargeStage = 0;
    /**
     * Sent as "1" by default, and only when the isTax branch in submit or submitCaogao applies.
     */
    int isgaokaoyes = 1;
    String roadTransportCertificateNumber;
    /**
     * Sent unchanged as vehicleDTO.isHasTrailer, so the default is "1".
     */
    String guache = "1";
    OptionsPickerView pvOptionsbank;
    /**
     * listLeixingData holds picker labels and listLeixingDataCode holds their codes. Both must
     * keep the same size and order, because onOptionsSelect reads both at one index.
     */
    List<String> listLeixingData = new ArrayList();
    List<String> listLeixingDataCode = new ArrayList();
    /**
     * The Old lists keep the full set so the picker can be restored after a search has narrowed
     * the working lists.
     */
    List<String> listLeixingDataOld = new ArrayList();
    List<String> listLeixingDataCodeOld = new ArrayList();
    String vehicleRealityLoadCode;
    /**
     * Sent as "sex" only when reportPlatform is "3".
     */
    int xingbie = 1;
    String guaKaoXieYiImg;
    String vehicleLicenseDeputyPageImg;
    String trailerVehicleLicenseDeputyPageImg;
    String guaZongZhong;
    String guaZaiZhong;
    String trailerVehicleLicenseColor;
    String trailerRoadTransportCertificateDate;
    String trailerVehicleEnergyType;
    String trailerVehicleLicenseDueDate;
    String vehicleLicenseDeputyPageBackImg;
    String roadTransportCertificateDeputyPageImg;
    String trailerVehicleLicenseDeputyPageBackImg;
    String trailerRoadTransportCertificateDeputyPageImg;


    /**
     * Builds the same key set as submitCaogao, minus "id". A key added to one should be added to
     * the other, or committed data and drafts will differ.
     */
    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("code", code);
        params.put("identificationNumber", identificationNumber);

        params.put("vehicleDTO.licenseNumber", licenseNumber);
        params.put("vehicleDTO.classificationCode", bankCode);
        params.put("vehicleDTO.vehicleEnergyType", energytypeCode);
        params.put("vehicleDTO.roadTransportCertificateNumber", roadTransportCertificateNumber);

        params.put("workLicense", workLicense);
        params.put("vehicleDTO.roadTransportCertificateDate", daoluTime);
        params.put("workLicenseDueDate", congyeTime);

        params.put("driverLicense", driverLicense);

        params.put("vehicleDTO.vehicleLicenseColor", carcolorCode);
        params.put("vehicleDTO.selfRespect", chezhongCode);
        params.put("vehicleDTO.loadWeight", zaizhongCode);
        params.put("vehicleDTO.vehicleRealityLoad", vehicleRealityLoadCode);
        params.put("vehicleDTO.totalWeight", allzhongCode);
        params.put("vehicleDTO.vehicleLicenseDueDate", xingshiTime);
        params.put("vehicleDTO.vehicleLicense", xingshiode);
        params.put("vehicleDTO.isHasTrailer", guache);

        params.put("vehicleDTO.vehicleLicenseImg", xingShiImg);
        params.put("driverLicenseImg", jiashiImg);

        params.put("identificationImg", zhengImg);
        params.put("identificationBackImg", fanImg);

        params.put("vehicleDTO.roadTransportCertificateImg", daoluImg);
        params.put("workLicenseImg", congyeImg);

        params.put("vehicleDTO.vehicleImg", carImage);
        params.put("driverImg", sijiImg);

        params.put("vehicleDTO.trailerNum", trailerNum);
        params.put("vehicleDTO.trailerVehicleLicenseImg", guaxingImg);
        params.put("vehicleDTO.trailerVehicleImg", newguaImg);

        // Values read from EditText are never null, only empty strings, unlike the String fields,
        // which may be null.
        params.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString());
        params.put("vehicleDTO.trailerRoadTransportCertificateImg", guayingImg);

        params.put("vehicleDTO.roadPermitNumber", daoluJingji);
        params.put("vehicleDTO.roadPermitNumberImg", daolujingyingImg);

        params.put("vehicleDTO.length", lengthcode);
        params.put("vehicleDTO.width", weightcode);
        params.put("vehicleDTO.height", hightcode);

        params.put("issuingOrganizations", issuingOrganizations);
        params.put("driverLicenseDueDate", jiashiTime);
        params.put("driverLicenseFromDate", JiaShiStartTime);
        params.put("vehicleDTO.issuingOrganizations", vissuingOrganizations);
        params.put("vehicleDTO.registerDate", registerDatetime);
        params.put("vehicleDTO.issueDate", issueDatetime);
        params.put("vehicleDTO.vin", vin);


        params.put("vehicleDTO.useCharacter", useCharacter);
        params.put("vehicleDTO.owner", owner);  // 车辆所有人

        params.put("vehicleClass", typeAllowCode);

        params.put("provinceCode", proCode);
        params.put("cityCode", cityCode);
        params.put("countyCode", countyCode);
        params.put("homeAddress", etAddress.getText().toString());
        params.put("workCompany", gongzuodanwei);
        params.put("safeDutyInsureImg", anquanzerenImg);
        params.put("vehicleDTO.depenDealImg", guaKaoXieYiImg);
        params.put("vehicleDTO.isDischargeStage", "" + isDischargeStage);


        // The stored "type" and Constant.getIsTax() are read at send time. When type is "2" or
        // isTax is not "1", the four real-owner keys are left out entirely, not sent empty.
        if (!"2".equals(MyPreferenceManager.getString("type", ""))) {
            if (!TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
                params.put("vehicleDTO.isLinked", "" + isgaokaoyes);
                params.put("vehicleDTO.realOwner", edtRealOwner.getText().toString());
                params.put("vehicleDTO.realOwnerPhone", edtRealOwnerPhone.getText().toString());
                params.put("vehicleDTO.stateImg", cheZhuShengMingImage);
            }
        }
        // Sends whatever text the view shows, including an empty string.
        params.put("idCardDueDate", txtIdCardDueDate.getText().toString());

        params.put("vehicleDTO.vehicleLicenseDeputyPageImg", vehicleLicenseDeputyPageImg);
        params.put("vehicleDTO.trailerVehicleLicenseDeputyPageImg", trailerVehicleLicenseDeputyPageImg);
        params.put("vehicleDTO.trailerTotalWeight", guaZongZhong);
        params.put("vehicleDTO.trailerLoadWeight", guaZaiZhong);
        params.put("vehicleDTO.brand", txtCarBrand.getText().toString());

        // Both reads use a default of "", so equals never sees null. sex and axlenum are sent only
        // when the platform is "3".
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", ""))) {
            if (MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
                params.put("sex", "" + xingbie);
                params.put("vehicleDTO.axlenum", chezhoushu);
            }
        }
        params.put("vehicleDTO.trailerLength", gcCarLength.getText().toString());
        params.put("vehicleDTO.trailerWidth", gcCarWidth.getText().toString());
        params.put("vehicleDTO.trailerHeight", gcCarHeight.getText().toString());

        params.put("vehicleDTO.trailerVehicleLicenseColor", trailerVehicleLicenseColor);
        params.put("vehicleDTO.trailerRoadTransportCertificateDate", trailerRoadTransportCertificateDate);
        params.put("vehicleDTO.trailerVehicleEnergyType", trailerVehicleEnergyType);
        params.put("vehicleDTO.trailerVehicleLicenseDueDate", trailerVehicleLicenseDueDate);
        params.put("vehicleDTO.trailerRealOwner", etTrailerRealOwner.getText().toString());

        params.put("vehicleDTO.vehicleLicenseDeputyPageBackImg", vehicleLicenseDeputyPageBackImg);
        params.put("vehicleDTO.roadTransportCertificateDeputyPageImg", roadTransportCertificateDeputyPageImg);
        params.put("vehicleDTO.trailerVehicleLicenseDeputyPageBackImg", trailerVehicleLicenseDeputyPageBackImg);
        params.put("vehicleDTO.trailerRoadTransportCertificateDeputyPageImg", trailerRoadTransportCertificateDeputyPageImg);
        // On success the screen closes. On error only `but` is made clickable again, so the user
        // can retry from the same screen.
        OkgoUtils.post(HttpPath.DraftCommit, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                but.setClickable(true);
            }
        });
    }

    /**
     * Saves a draft. "id" is added only when caoGaoId is non-empty, so a draft without one goes
     * out with no id key.
     */
    private void submitCaogao() {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(caoGaoId)) {
            params.put("id", caoGaoId);
        }
        params.put("name", name);
        params.put("code", code);
        params.put("identificationNumber", identificationNumber);

        params.put("vehicleDTO.licenseNumber", licenseNumber);
        params.put("vehicleDTO.classificationCode", bankCode);
        params.put("vehicleDTO.vehicleEnergyType", energytypeCode);
        params.put("vehicleDTO.roadTransportCertificateNumber", roadTransportCertificateNumber);

        params.put("workLicense", workLicense);
        params.put("vehicleDTO.roadTransportCertificateDate", daoluTime);
        params.put("workLicenseDueDate", congyeTime);

        params.put("driverLicense", driverLicense);

        params.put("vehicleDTO.vehicleLicenseColor", carcolorCode);
        params.put("vehicleDTO.selfRespect", chezhongCode);
        params.put("vehicleDTO.loadWeight", zaizhongCode);
        params.put("vehicleDTO.vehicleRealityLoad", vehicleRealityLoadCode);
        params.put("vehicleDTO.totalWeight", allzhongCode);
        params.put("vehicleDTO.vehicleLicenseDueDate", xingshiTime);
        params.put("vehicleDTO.vehicleLicense", xingshiode);
        params.put("vehicleDTO.isHasTrailer", guache);

        params.put("vehicleDTO.vehicleLicenseImg", xingShiImg);
        params.put("driverLicenseImg", jiashiImg);

        params.put("identificationImg", zhengImg);
        params.put("identificationBackImg", fanImg);

        params.put("vehicleDTO.roadTransportCertificateImg", daoluImg);
        params.put("workLicenseImg", congyeImg);

        params.put("vehicleDTO.vehicleImg", carImage);
        params.put("driverImg", sijiImg);

        params.put("vehicleDTO.trailerNum", trailerNum);
        params.put("vehicleDTO.trailerVehicleLicenseImg", guaxingImg);
        params.put("vehicleDTO.trailerVehicleImg", newguaImg);
        params.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString());
        params.put("vehicleDTO.trailerRoadTransportCertificateImg", guayingImg);

        params.put("vehicleDTO.roadPermitNumber", daoluJingji);
        params.put("vehicleDTO.roadPermitNumberImg", daolujingyingImg);

        params.put("vehicleDTO.length", lengthcode);
        params.put("vehicleDTO.width", weightcode);
        params.put("vehicleDTO.height", hightcode);

        params.put("issuingOrganizations", issuingOrganizations);
        params.put("driverLicenseDueDate", jiashiTime);
        params.put("driverLicenseFromDate", JiaShiStartTime);
        params.put("vehicleDTO.issuingOrganizations", vissuingOrganizations);
        params.put("vehicleDTO.registerDate", registerDatetime);
        params.put("vehicleDTO.issueDate", issueDatetime);
        params.put("vehicleDTO.vin", vin);
        params.put("vehicleDTO.useCharacter", useCharacter);
        params.put("vehicleDTO.owner", owner);  // 车辆所有人

        params.put("vehicleClass", typeAllowCode);

        params.put("provinceCode", proCode);
        params.put("cityCode", cityCode);
        params.put("countyCode", countyCode);
        params.put("homeAddress", etAddress.getText().toString());
        params.put("workCompany", gongzuodanwei);
        params.put("safeDutyInsureImg", anquanzerenImg);
        params.put("vehicleDTO.depenDealImg", guaKaoXieYiImg);
        params.put("vehicleDTO.isDischargeStage", "" + isDischargeStage);
        if (!"2".equals(MyPreferenceManager.getString("type", ""))) {
            if (!TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
                params.put("vehicleDTO.isLinked", "" + isgaokaoyes);
                params.put("vehicleDTO.realOwner", edtRealOwner.getText().toString());
                params.put("vehicleDTO.realOwnerPhone", edtRealOwnerPhone.getText().toString());
                params.put("vehicleDTO.stateImg", cheZhuShengMingImage);
            }
        }
        params.put("idCardDueDate", txtIdCardDueDate.getText().toString());
        params.put("vehicleDTO.brand", txtCarBrand.getText().toString());
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", ""))) {
            if (MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
                params.put("sex", "" + xingbie);
                params.put("vehicleDTO.axlenum", chezhoushu);
            }
        }

        params.put("vehicleDTO.vehicleLicenseDeputyPageImg", vehicleLicenseDeputyPageImg);
        params.put("vehicleDTO.trailerVehicleLicenseDeputyPageImg", trailerVehicleLicenseDeputyPageImg);
        params.put("vehicleDTO.trailerTotalWeight", guaZongZhong);
        params.put("vehicleDTO.trailerLoadWeight", guaZaiZhong);
        params.put("vehicleDTO.trailerLength", gcCarLength.getText().toString());
        params.put("vehicleDTO.trailerWidth", gcCarWidth.getText().toString());
        params.put("vehicleDTO.trailerHeight", gcCarHeight.getText().toString());
        params.put("vehicleDTO.trailerVehicleLicenseColor", trailerVehicleLicenseColor);
        params.put("vehicleDTO.trailerRoadTransportCertificateDate", trailerRoadTransportCertificateDate);
        params.put("vehicleDTO.trailerVehicleEnergyType", trailerVehicleEnergyType);
        params.put("vehicleDTO.trailerVehicleLicenseDueDate", trailerVehicleLicenseDueDate);
        params.put("vehicleDTO.trailerRealOwner", etTrailerRealOwner.getText().toString());

        params.put("vehicleDTO.vehicleLicenseDeputyPageBackImg", vehicleLicenseDeputyPageBackImg);
        params.put("vehicleDTO.roadTransportCertificateDeputyPageImg", roadTransportCertificateDeputyPageImg);
        params.put("vehicleDTO.trailerVehicleLicenseDeputyPageBackImg", trailerVehicleLicenseDeputyPageBackImg);
        params.put("vehicleDTO.trailerRoadTransportCertificateDeputyPageImg", trailerRoadTransportCertificateDeputyPageImg);
        // Both outcomes make the draft button clickable again, and the screen stays open either
        // way.
        OkgoUtils.post(HttpPath.DraftSave, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                butSavecaogao.setClickable(true);
            }


            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                butSavecaogao.setClickable(true);
            }
        });
    }


    /**
     * Builds a searchable single-column picker for the classification. The chosen code lands in
     * bankCode and is sent as vehicleDTO.classificationCode.
     */
    private void initBankOptionsPicker() {
        pvOptionsbank = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listLeixingData.get(options1);
                // The index comes from listLeixingData. It is only valid here if
                // listLeixingDataCode was filtered in step with it.
                bankCode = listLeixingDataCode.get(options1);
                tvStyle.setText(tx);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Only the callbacks below read pvOptionsbank, so they see it assigned once
                // build() has returned.
                final EditText editText = (EditText) v.findViewById(R.id.editText);
                TextView tvSubmit = (TextView) v.findViewById(R.id.txt_submit);
                TextView tvCancel = (TextView) v.findViewById(R.id.txt_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // With no matching codes, returnData would pass an index to
                        // onOptionsSelect, and get on an empty list throws. So this path restores
                        // the full lists and closes without choosing anything.
                        if (listLeixingDataCode.size() == 0) {
                            toast("没有对应的选择结果");
                            listLeixingData.clear();
                            listLeixingDataCode.clear();
                            // The lists are refilled before the search box is cleared. setText("")
                            // then fires afterTextChanged with "", which re-runs getDataNewLeiXing
                            // on the restored data.
                            listLeixingData.addAll(listLeixingDataOld);
                            listLeixingDataCode.addAll(listLeixingDataCodeOld);
                            // The wheel keeps the list it was last given, so it is set again after
                            // the refill.
                            pvOptionsbank.setPicker(listLeixingData);
                            editText.setText("");
                            pvOptionsbank.dismiss();
                        } else {
                            pvOptionsbank.returnData();
                            pvOptionsbank.dismiss();
                        }

                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Cancel always restores the full lists and clears the search text, so the
                        // next opening starts unfiltered.
                        listLeixingData.clear();
                        listLeixingDataCode.clear();
                        listLeixingData.addAll(listLeixingDataOld);
                        listLeixingDataCode.addAll(listLeixingDataCodeOld);
                        pvOptionsbank.setPicker(listLeixingData);
                        editText.setText("");
                        pvOptionsbank.dismiss();
                    }
                });
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs on every edit, including setText("") from the submit and cancel
                        // paths. The picker is then reset to the current contents of
                        // listLeixingData.
                        getDataNewLeiXing(s.toString());
                        pvOptionsbank.setPicker(listLeixingData);
                    }
                });
            }
        }).isDialog(true).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

        // Uses whatever listLeixingData holds at this point. Later changes to the list only appear
        // after another setPicker call.
        pvOptionsbank.setPicker(listLeixingData);//添加数据源


        // The dialog is only present in dialog mode, which isDialog(true) above selects. The null
        // checks keep this block harmless if that changes.
        Dialog mDialog = pvOptionsbank.getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (null != window) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                // Anchored to the bottom and widened to the display width, so the picker slides up
                // as a full-width sheet.
                window.setGravity(Gravity.BOTTOM);
                Display display = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = display.getWidth(); //设置宽度
                window.setAttributes(lp);
            }

            // The content container also fills the width with zero side margins and sits at the
            // bottom, so it matches the widened window.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptionsbank.getDialogContainerLayout().setLayoutParams(params);
        }
    }
}
