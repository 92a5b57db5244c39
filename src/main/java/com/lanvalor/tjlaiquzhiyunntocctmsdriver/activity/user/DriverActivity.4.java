package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.DriverFieldFromBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The required-field markers on this screen follow the server's field-required settings for
 * drivers, not just their layout defaults. The settings are fetched once per getFieldFrom call and
 * applied all at once.
 */
public class DriverActivity extends BaseActivity {

    /**
     * Each *_logo or logo_* TextView is a required-field marker bound by ButterKnife. Because none
     * is marked nullable, each id must exist in the layout, or binding fails when the activity
     * binds its views.
     */
    @BindView(R.id.idCardDueDate_logo)
    TextView idCardDueDateLogo;
    @BindView(R.id.name_logo)
    TextView nameLogo;
    @BindView(R.id.identificationNumber_logo)
    TextView identificationNumberLogo;
    @BindView(R.id.driverLicense_logo)
    TextView driverLicenseLogo;
    @BindView(R.id.selfRespect_logo)
    TextView selfRespectLogo;
    @BindView(R.id.vehicleEnergyType_logo)
    TextView vehicleEnergyTypeLogo;
    @BindView(R.id.loadWeight_logo)
    TextView loadWeightLogo;
    @BindView(R.id.totalWeight_logo)
    TextView totalWeightLogo;
    @BindView(R.id.classificationCode_logo)
    TextView classificationCodeLogo;
    @BindView(R.id.length_width_height_logo)
    TextView lengthWidthHeightLogo;
    @BindView(R.id.roadTransportCertificateDate_logo)
    TextView roadTransportCertificateDateLogo;
    @BindView(R.id.roadPermitNumber_logo)
    TextView roadPermitNumberLogo;
    @BindView(R.id.roadTransportCertificateNumber_logo)
    TextView roadTransportCertificateNumberLogo;


    /**
     * Markers from here on belong to photo fields. They follow the same 1-means-required rule as
     * the text field markers above.
     */
    @BindView(R.id.identificationImg_logo)
    TextView identificationImgLogo;
    @BindView(R.id.identificationBackImg_logo)
    TextView identificationBackImgLogo;
    @BindView(R.id.driverImg_logo)
    TextView driverImgLogo;
    @BindView(R.id.driverLicenseImg_logo)
    TextView driverLicenseImgLogo;


    @BindView(R.id.roadPermitNumberImg_logo)
    TextView roadPermitNumberImgLogo;
    @BindView(R.id.roadTransportCertificateImg_logo)
    TextView roadTransportCertificateImgLogo;
    @BindView(R.id.stateImg_logo)
    TextView stateImgLogo;
    @BindView(R.id.safeDutyInsureImg_logo)
    TextView safeDutyInsureImgLogo;
    @BindView(R.id.depenDealImg_logo)
    TextView depenDealImgLogo;

    /**
     * Trailer markers are driven by their own settings, independent of the matching tractor
     * settings. For example, trailerTotalWeight and totalWeight can differ.
     */
    @BindView(R.id.trailerNum_logo)
    TextView trailerNumLogo;
    @BindView(R.id.trailerRoadTransport_logo)
    TextView trailerRoadTransportLogo;
    @BindView(R.id.trailerVehicleLicenseImg_logo)
    TextView trailerVehicleLicenseImgLogo;
    @BindView(R.id.trailerVehicleImg_logo)
    TextView trailerVehicleImgLogo;
    @BindView(R.id.trailerRoadTransportCertificateImg_logo)
    TextView trailerRoadTransportCertificateImgLogo;
    @BindView(R.id.trailerTotalWeight_logo)
    TextView trailerTotalWeightLogo;
    @BindView(R.id.trailerLoadWeight_logo)
    TextView trailerLoadWeightLogo;

    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;
    @BindView(R.id.logo_jia_time)
    TextView logoJiaTime;

    @BindView(R.id.logo_zhuce_time)
    TextView logoZhuceTime;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.logo_jiashizheng_fazhengjiguan)
    TextView logoJiashizhengFazhengjiguan;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.logo_suoyouren)
    TextView logoSuoyouren;

    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.logo_real_owner)
    TextView logoRealOwner;
    @BindView(R.id.logo_chak_guakao)
    TextView logoChakGuakao;
    @BindView(R.id.logo_real_owner_phone)
    TextView logoRealOwnerPhone;

    @BindView(R.id.trailerVehicleLicenseDeputyPageImg_logo)
    TextView trailerVehicleLicenseDeputyPageImgLogo;

    @BindView(R.id.trailerVehicleLicenseDeputyPageBackImg_logo)
    TextView trailerVehicleLicenseDeputyPageBackImgLogo;
    @BindView(R.id.roadTransportCertificateDeputyPageImg_logo)
    TextView roadTransportCertificateDeputyPageImgLogo;
    @BindView(R.id.trailerRoadTransportCertificateDeputyPageImg_logo)
    TextView trailerRoadTransportCertificateDeputyPageImgLogo;

    /**
     * countyCodeLogo, carBrandLogo and homeAddressLogo are driven by areaList, brand and
     * homeAddress respectively.
     */
    @BindView(R.id.countyCode_logo)
    TextView countyCodeLogo;
    @BindView(R.id.car_brand_logo)
    TextView carBrandLogo;
    @BindView(R.id.homeAddress_logo)
    TextView homeAddressLogo;

    /**
     * Holds the last parsed settings. It stays null until a response parses, and it is left
     * unchanged when the body throws before this assignment.
     */
    DriverFieldFromBean driverFieldFromBean;
    // Loads the required-field settings for drivers and shows the marker of each required field
    private void getFieldFrom() {
        // This is paired with loading(false) at the start of both callbacks below, so either
        // outcome of the request clears the indicator.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // "driver" is the only filter sent, and it selects the driver set of field-required
        // settings.
        map.put("fieldFrom","driver");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // Loading is cleared before parsing, so the indicator goes away even when the body
                // fails to parse.
                loading(false);
                try {
                    // Parsing into a JSONObject first makes a body that is not a JSON object throw
                    // JSONException before Gson sees it. Gson then receives the re-serialized
                    // text, not the raw response string.
                    JSONObject object = new JSONObject(response);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), DriverFieldFromBean.class);
                    // Rule for every block below: a setting equal to 1 makes its marker VISIBLE,
                    // and 0 or any other value makes it GONE so it takes no layout space. Each
                    // block rewrites its marker on every response, so a later call replaces the
                    // earlier state completely, except for zhankai and the ID number marker. This
                    // first setting, driverIssuingOrganizations, drives
                    // logoJiashizhengFazhengjiguan.
                    if(driverFieldFromBean.getData().getDriverIssuingOrganizations()==1){
                        logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                    }else {
                        logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                    }
                    // vehicleIssuingOrganizations drives logoFazhengjiguan. It is a separate
                    // setting from the driver one above, so either marker can show without the
                    // other.
                    if(driverFieldFromBean.getData().getVehicleIssuingOrganizations()==1){
                        logoFazhengjiguan.setVisibility(View.VISIBLE);
                    }else {
                        logoFazhengjiguan.setVisibility(View.GONE);
                    }
                    // driverLicenseDueDate drives logoJiaTime, and driverLicenseFromDate further
                    // down drives logoJiaStartTime. The two dates are required independently.
                    if(driverFieldFromBean.getData().getDriverLicenseDueDate()==1){
                        logoJiaTime.setVisibility(View.VISIBLE);
                    }else {
                        logoJiaTime.setVisibility(View.GONE);
                    }
                    // vehicleClass drives logoZhunjia.
                    if(driverFieldFromBean.getData().getVehicleClass()==1){
                        logoZhunjia.setVisibility(View.VISIBLE);
                    }else {
                        logoZhunjia.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVin()==1){
                        logoCarVin.setVisibility(View.VISIBLE);
                    }else {
                        logoCarVin.setVisibility(View.GONE);
                    }
                    // issueDate drives logoFazhengTime, and registerDate below drives
                    // logoZhuceTime.
                    if(driverFieldFromBean.getData().getIssueDate()==1){
                        logoFazhengTime.setVisibility(View.VISIBLE);
                    }else {
                        logoFazhengTime.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getRegisterDate()==1){
                        logoZhuceTime.setVisibility(View.VISIBLE);
                    }else {
                        logoZhuceTime.setVisibility(View.GONE);
                    }
                    // owner drives logoSuoyouren. It is independent of the realOwner and
                    // realOwnerPhone settings further down.
                    if(driverFieldFromBean.getData().getOwner()==1){
                        logoSuoyouren.setVisibility(View.VISIBLE);
                    }else {
                        logoSuoyouren.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getLoadWeight()==1){
                        loadWeightLogo.setVisibility(View.VISIBLE);
                    }else {
                        loadWeightLogo.setVisibility(View.GONE);
                    }
                    // useCharacter drives logoShiyongxingzhi.
                    if(driverFieldFromBean.getData().getUseCharacter()==1){
                        logoShiyongxingzhi.setVisibility(View.VISIBLE);
                    }else {
                        logoShiyongxingzhi.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverLicenseFromDate()==1){
                        logoJiaStartTime.setVisibility(View.VISIBLE);
                    }else {
                        logoJiaStartTime.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleLicenseColor()==1){
                        vehicleLicenseColorLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseColorLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getRoadPermitNumber()==1){
                        roadPermitNumberLogo.setVisibility(View.VISIBLE);
                    }else {
                        roadPermitNumberLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getWorkLicense()==1){
                        workLicenseLogo.setVisibility(View.VISIBLE);
                    }else {
                        workLicenseLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverLicense()==1){
                        driverLicenseLogo.setVisibility(View.VISIBLE);
                    }else {
                        driverLicenseLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleEnergyType()==1){
                        vehicleEnergyTypeLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleEnergyTypeLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getHomeAddress()==1){
                        homeAddressLogo.setVisibility(View.VISIBLE);
                    }else {
                        homeAddressLogo.setVisibility(View.GONE);
                    }
                    // The areaList setting drives the county code marker.
                    if(driverFieldFromBean.getData().getAreaList()==1){
                        countyCodeLogo.setVisibility(View.VISIBLE);
                    }else {
                        countyCodeLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleLicense()==1){
                        vehicleLicenseLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getRoadTransportCertificateNumber()==1){
                        roadTransportCertificateNumberLogo.setVisibility(View.VISIBLE);
                    }else {
                        roadTransportCertificateNumberLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getWorkCompany()==1){
                        workCompanyLogo.setVisibility(View.VISIBLE);
                    }else {
                        workCompanyLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getClassificationCode()==1){
                        classificationCodeLogo.setVisibility(View.VISIBLE);
                    }else {
                        classificationCodeLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTotalWeight()==1){
                        totalWeightLogo.setVisibility(View.VISIBLE);
                    }else {
                        totalWeightLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getName()==1){
                        nameLogo.setVisibility(View.VISIBLE);
                    }else {
                        nameLogo.setVisibility(View.GONE);
                    }
                    // The ID number marker is shown unconditionally. Unlike every other marker
                    // here, no setting is read for it, so nothing in the response can hide it.
                    identificationNumberLogo.setVisibility(View.VISIBLE);
                    if(driverFieldFromBean.getData().getVehicleLicenseDueDate()==1){
                        vehicleLicenseDueDateLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseDueDateLogo.setVisibility(View.GONE);
                    }
                    // One dimension setting drives the single length, width and height marker, so
                    // the three sizes are marked required together or not at all.
                    if(driverFieldFromBean.getData().getDimension()==1){
                        lengthWidthHeightLogo.setVisibility(View.VISIBLE);
                    }else {
                        lengthWidthHeightLogo.setVisibility(View.GONE);
                    }
                    // zhankai is only ever made visible in this method, never hidden. If the work
                    // licence due date, road transport certificate date or selfRespect setting
                    // equals 1 it is shown. If all three hold other values it keeps whatever
                    // visibility it had before this response.
                    if(driverFieldFromBean.getData().getWorkLicenseDueDate()==1){
                        workLicenseDueDateLogo.setVisibility(View.VISIBLE);
                        zhankai.setVisibility(View.VISIBLE);
                    }else {
                        workLicenseDueDateLogo.setVisibility(View.GONE);
                    }
                    // Same rule as the block above: this setting can show zhankai but cannot hide
                    // it.
                    if(driverFieldFromBean.getData().getRoadTransportCertificateDate()==1){
                        roadTransportCertificateDateLogo.setVisibility(View.VISIBLE);
                        zhankai.setVisibility(View.VISIBLE);
                    }else {
                        roadTransportCertificateDateLogo.setVisibility(View.GONE);
                    }
                    // Same rule again: a value of 1 also shows zhankai, any other value leaves it
                    // as it was.
                    if(driverFieldFromBean.getData().getSelfRespect()==1){
                        selfRespectLogo.setVisibility(View.VISIBLE);
                        zhankai.setVisibility(View.VISIBLE);
                    }else {
                        selfRespectLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getIdentificationImg()==1){
                        identificationImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        identificationImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getIdentificationBackImg()==1){
                        identificationBackImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        identificationBackImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverImg()==1){
                        driverImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        driverImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverLicenseImg()==1){
                        driverLicenseImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        driverLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getWorkLicenseImg()==1){
                        workLicenseImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        workLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getRoadPermitNumberImg()==1){
                        roadPermitNumberImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        roadPermitNumberImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleLicenseImg()==1){
                        vehicleLicenseImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleImg()==1){
                        vehicleImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getRoadTransportCertificateImg()==1){
                        roadTransportCertificateImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        roadTransportCertificateImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getStateImg()==1){
                        stateImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        stateImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getSafeDutyInsureImg()==1){
                        safeDutyInsureImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        safeDutyInsureImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDepenDealImg()==1){
                        depenDealImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        depenDealImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerNum()==1){
                        trailerNumLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerNumLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerRoadTransport()==1){
                        trailerRoadTransportLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerRoadTransportLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerVehicleLicenseImg()==1){
                        trailerVehicleLicenseImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerVehicleLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerVehicleImg()==1){
                        trailerVehicleImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerVehicleImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerRoadTransportCertificateImg()==1){
                        trailerRoadTransportCertificateImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerRoadTransportCertificateImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerTotalWeight()==1){
                        trailerTotalWeightLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerTotalWeightLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerLoadWeight()==1){
                        trailerLoadWeightLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerLoadWeightLogo.setVisibility(View.GONE);
                    }

                    // Only the front page marker of the trailer licence deputy page is set here.
                    // Its back page has its own setting near the end, so the two can differ.
                    if(driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageImg()==1){
                        trailerVehicleLicenseDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerVehicleLicenseDeputyPageImgLogo.setVisibility(View.GONE);
                    }

                    if(driverFieldFromBean.getData().getRealOwner()==1){
                        logoRealOwner.setVisibility(View.VISIBLE);
                    }else {
                        logoRealOwner.setVisibility(View.GONE);
                    }

                    // The isLinked setting drives logoChakGuakao.
                    if(driverFieldFromBean.getData().getIsLinked()==1){
                        logoChakGuakao.setVisibility(View.VISIBLE);
                    }else {
                        logoChakGuakao.setVisibility(View.GONE);
                    }

                    if(driverFieldFromBean.getData().getRealOwnerPhone()==1){
                        logoRealOwnerPhone.setVisibility(View.VISIBLE);
                    }else {
                        logoRealOwnerPhone.setVisibility(View.GONE);
                    }

                    if(driverFieldFromBean.getData().getIdCardDueDate()==1){
                        idCardDueDateLogo.setVisibility(View.VISIBLE);
                    }else {
                        idCardDueDateLogo.setVisibility(View.GONE);
                    }

                    //行驶证副页正页
                    if(driverFieldFromBean.getData().getVehicleLicenseDeputyPageImg()==1){
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.GONE);
                    }
                    //车辆品牌
                    if(driverFieldFromBean.getData().getBrand()==1){
                        carBrandLogo.setVisibility(View.VISIBLE);
                    }else {
                        carBrandLogo.setVisibility(View.GONE);
                    }
                    //行驶证副页背面照片
                    if(driverFieldFromBean.getData().getVehicleLicenseDeputyPageBackImg()==1){
                        vehicleLicenseDeputyPageBackImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseDeputyPageBackImgLogo.setVisibility(View.GONE);
                    }
                    //道路运输证副页正页
                    if(driverFieldFromBean.getData().getRoadTransportCertificateDeputyPageImg()==1){
                        roadTransportCertificateDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        roadTransportCertificateDeputyPageImgLogo.setVisibility(View.GONE);
                    }
                    //挂车行驶证副页背面照片
                    if(driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageBackImg()==1){
                        trailerVehicleLicenseDeputyPageBackImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerVehicleLicenseDeputyPageBackImgLogo.setVisibility(View.GONE);
                    }
                    //挂车道路运输证副页正页
                    if(driverFieldFromBean.getData().getTrailerRoadTransportCertificateDeputyPageImg()==1){
                        trailerRoadTransportCertificateDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerRoadTransportCertificateDeputyPageImgLogo.setVisibility(View.GONE);
                    }


                    // initData runs only after every marker has been applied, and only when the
                    // response parsed. The error callback and the JSONException path both skip it,
                    // so initData is never called when the settings request fails or its body does
                    // not parse.
                    initData();
                } catch (JSONException e) {
                    // A body that is not a JSON object ends up here. The loading indicator is
                    // already off, every marker keeps its previous visibility, initData is
                    // skipped, and the user gets no message.
                    e.printStackTrace();
                }
            }

            // On failure, loading is cleared, the ErrorBean message is toasted, and the markers
            // keep their current visibility. initData is not called on this path.
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }
}
