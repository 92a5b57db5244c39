package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OcrBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;

public class DriverActivity extends BaseActivity {

    @BindView(R.id.tv_xingshi)
    TextView tvXingShi;
    @BindView(R.id.chepai_num)
    EditText chepaiNum;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_zheng)
    TextView tvZheng;
    @BindView(R.id.jiashi)
    EditText jiashi;
    @BindView(R.id.tv_jia_time)
    TextView tvJiaTime;
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.chepai_color)
    TextView tvChepaiColor;
    @BindView(R.id.tv_yunshu)
    TextView tvYunShu;
    @BindView(R.id.daolu)
    EditText daolu;
    @BindView(R.id.tv_ying)
    TextView tvYing;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.tv_yingyun)
    TextView tvYingyun;
    @BindView(R.id.tv_guache)
    TextView tvGuache;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    @BindView(R.id.tv_guakao)
    TextView tvGuakao;
    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;
    @BindView(R.id.tv_car_image)
    TextView tvCarImage;
    @BindView(R.id.tv_chezhushengming)
    TextView tvChezhushengming;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.check_jishi_time)
    CheckBox checkJishiTime;
    @BindView(R.id.tv_jingying_image)
    TextView tvJingyingImage;
    @BindView(R.id.txt_car_length)
    EditText txtCarLength;
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;
    @BindView(R.id.tv_zaizhong)
    EditText tvZaizhong;
    @BindView(R.id.tv_zizhong)
    EditText tvZizhong;
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;
    /**
     * Image fields here and below are assigned from the "bean" extra in onActivityResult, one
     * field per result code.
     */
    String typeAllowCode, bankCode, carcolorCode, cityCode, cityName, countyCode, countyName, proCode, proName, daoluImg, daolujingyingImg, fanImg, jiashiImg, anquanzerenImg, guaKaoXieYiImg, cheZhuShengMingImage,
            congyeImg, sijiImg, congyeTime, jiashiTime, carImage, newguaImg, registerDatetime, issueDatetime, guaxingImg, guayingImg, JiaShiStartTime;
    /**
     * After units are stripped, these mirror the values placed in the matching edit texts from the
     * code 15 result.
     */
    String lengthcode, hightcode, chezhongCode, allzhongCode;
    /**
     * These are set only from a dated expiry. A long-term expiry is carried through changQiTime
     * and the isIdcardEndTime or isJiaShiEndTime flag instead.
     */
    String idcardEndTime, jiaShiEndTime;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.tv_vehicleLicenseDeputyPageImg)
    TextView tvVehicleLicenseDeputyPageImg;
    @BindView(R.id.tv_roadTransportCertificateDeputyPageImg)
    TextView tvRoadTransportCertificateDeputyPageImg;
    @BindView(R.id.tv_vehicleLicenseDeputyPageBackImg)
    TextView tvVehicleLicenseDeputyPageBackImg;
    @BindView(R.id.tv_trailerVehicleLicenseDeputyPageImg)
    TextView tvTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.tv_trailerRoadTransportCertificateDeputyPageImg)
    TextView tvTrailerRoadTransportCertificateDeputyPageImg;
    @BindView(R.id.tv_trailerVehicleLicenseDeputyPageBackImg)
    TextView tvTrailerVehicleLicenseDeputyPageBackImg;
    String trailerVehicleLicenseDeputyPageImg, trailerVehicleLicenseDeputyPageBackImg,
            roadTransportCertificateDeputyPageImg, trailerRoadTransportCertificateDeputyPageImg, guaZaiZhong, guaZongZhong;


    // Handles the result of the OCR capture screens: reads the returned recognition data and
    // fills the matching form fields and image status labels.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled, so a cancelled capture changes nothing. The
        // "code" extra selects the document. A code outside "0" to "20" falls through every branch
        // and does nothing.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String code = data.getStringExtra("code");
                // The "bean" string is stored as-is in the image field that belongs to the matched
                // code.
                String bean = data.getStringExtra("bean");
                if ("0".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        // Every OCR field follows this rule. An empty value or "无" is skipped and
                        // the form field is left as it was. A field is never cleared, so earlier
                        // input or an earlier result survives a poorer scan.
                        if (!TextUtils.isEmpty((ocrBean.getData().getOwner())) && !"无".equals(ocrBean.getData().getOwner())) {
                            txtSuoyouren.setText(ocrBean.getData().getOwner());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getPlateNumber())) && !"无".equals(ocrBean.getData().getPlateNumber())) {
                            chepaiNum.setText(ocrBean.getData().getPlateNumber());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getUseNature())) && !"无".equals(ocrBean.getData().getUseNature())) {
                            txtShiyongxingzhi.setText(ocrBean.getData().getUseNature());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getIdentificationNumber())) && !"无".equals(ocrBean.getData().getIdentificationNumber())) {
                            txtCarVin.setText(ocrBean.getData().getIdentificationNumber());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getRegistrationDate())) && !"无".equals(ocrBean.getData().getRegistrationDate())) {
                            // A date that fails checkDate is dropped without notice.
                            // registerDatetime and its label keep their previous values.
                            if (AppUtils.checkDate(ocrBean.getData().getRegistrationDate())) {
                                registerDatetime = AppUtils.formatDate(ocrBean.getData().getRegistrationDate());
                                tvZhuceTime.setText(registerDatetime);
                            }
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getDateOfIssue())) && !"无".equals(ocrBean.getData().getDateOfIssue())) {
                            if (AppUtils.checkDate(ocrBean.getData().getDateOfIssue())) {
                                issueDatetime = AppUtils.formatDate(ocrBean.getData().getDateOfIssue());
                                tvFazhengTime.setText(issueDatetime);
                            }
                        }

                    }
                    // This runs whether or not OCR data came back. The image reference and the
                    // uploaded label are updated even when no form field was filled.
                    xingShiImg = bean;
                    tvXingShi.setText("车辆行驶证正页照片已上传");
                    tvXingShi.setTextColor(ContextCompat.getColor(this, R.color.tx_color));

                } else if ("1".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {

                        if (!TextUtils.isEmpty((ocrBean.getData().getValidStartDate())) && !"无".equals(ocrBean.getData().getValidStartDate())) {
                            if (AppUtils.checkDate(ocrBean.getData().getValidStartDate())) {
                                JiaShiStartTime = AppUtils.formatDate(ocrBean.getData().getValidStartDate());
                                tvJiaStartTime.setText(JiaShiStartTime);
                            }
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getValidDate())) && !"无".equals(ocrBean.getData().getValidDate())) {
                            // Unlike the other dates, this one is also accepted when it contains
                            // "长期", even if checkDate rejects it.
                            if (AppUtils.checkDate(ocrBean.getData().getValidDate()) || ocrBean.getData().getValidDate().contains("长期")) {
                                // A validity that contains "长期" or equals changQiTime is stored as
                                // changQiTime, sets isJiaShiEndTime to 1 and ticks checkJishiTime.
                                // jiaShiEndTime is written only for a dated value in the else
                                // branch, so in the long-term case it keeps whatever it held
                                // before. The else branch neither resets isJiaShiEndTime nor
                                // unticks the box.
                                if (ocrBean.getData().getValidDate().contains("长期") || changQiTime.equals(ocrBean.getData().getValidDate())) {
                                    jiashiTime = changQiTime;
                                    isJiaShiEndTime = 1;
                                    checkJishiTime.setChecked(true);
                                } else {
                                    jiashiTime = AppUtils.formatDate(ocrBean.getData().getValidDate());
                                    jiaShiEndTime = AppUtils.formatDate(ocrBean.getData().getValidDate());
                                }
                                tvJiaTime.setText(jiashiTime);
                                // Filled date labels switch to black. Upload status labels use
                                // tx_color instead.
                                tvJiaTime.setTextColor(ContextCompat.getColor(this, R.color.black));
                            }
                        }

                        // The presence check is on the class code, but the label shows the class
                        // name. typeAllowCode receives the code.
                        if (!TextUtils.isEmpty((ocrBean.getData().getVehicleClass())) && !"无".equals(ocrBean.getData().getVehicleClass())) {
                            txtZhunjia.setText(ocrBean.getData().getVehicleClassName());
                            typeAllowCode = ocrBean.getData().getVehicleClass();
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getCertificateNumber())) && !"无".equals(ocrBean.getData().getCertificateNumber())) {
                            jiashi.setText(ocrBean.getData().getCertificateNumber());
                        }

                    }
                    jiashiImg = bean;
                    tvZheng.setText("机动车驾驶证照片已上传");
                    tvZheng.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("2".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty((ocrBean.getData().getName())) && !"无".equals(ocrBean.getData().getName())) {
                            nick.setText(ocrBean.getData().getName());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getIdentity())) && !"无".equals(ocrBean.getData().getIdentity())) {
                            idcardNum.setText(ocrBean.getData().getIdentity());
                        }
                        if (!TextUtils.isEmpty((ocrBean.getData().getAddress())) && !"无".equals(ocrBean.getData().getAddress())) {
                            etAddress.setText(ocrBean.getData().getAddress());
                        }
                        // The most specific level present wins. With a county code, all six
                        // address fields are set. With only a city code, province and city are set
                        // and the county fields keep their previous values. With only a province
                        // code, only the province is set. If none is present, the address text and
                        // codes stay unchanged. Names are joined with no separator.
                        if (!TextUtils.isEmpty((ocrBean.getData().getCountyCode())) && !"无".equals(ocrBean.getData().getCountyCode())) {
                            proCode = ocrBean.getData().getProvinceCode();
                            proName = ocrBean.getData().getProvinceName();
                            cityCode = ocrBean.getData().getCityCode();
                            cityName = ocrBean.getData().getCityName();
                            countyCode = ocrBean.getData().getCountyCode();
                            countyName = ocrBean.getData().getCountyName();
                            address.setText(proName + cityName + countyName);

                        } else if (!TextUtils.isEmpty((ocrBean.getData().getCityCode())) && !"无".equals(ocrBean.getData().getCityCode())) {
                            proCode = ocrBean.getData().getProvinceCode();
                            proName = ocrBean.getData().getProvinceName();
                            cityCode = ocrBean.getData().getCityCode();
                            cityName = ocrBean.getData().getCityName();
                            address.setText(proName + cityName);
                        } else if (!TextUtils.isEmpty((ocrBean.getData().getProvinceCode())) && !"无".equals(ocrBean.getData().getProvinceCode())) {
                            proCode = ocrBean.getData().getProvinceCode();
                            proName = ocrBean.getData().getProvinceName();
                            address.setText(proName);
                        }
                    }
                    //todo 结构化地址全部为空的话先不做处理
                    zhengImg = bean;
                    tvFan.setText("司机身份证人像面照片已上传");
                    tvFan.setTextColor(ContextCompat.getColor(this, R.color.tx_color));

                } else if ("3".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {

                        if (!TextUtils.isEmpty((ocrBean.getData().getExpiryDate())) && !"无".equals(ocrBean.getData().getExpiryDate())) {
                            // The ID expiry skips checkDate and formatDate. A dated value is kept
                            // exactly as the OCR returned it, both in idcardEndTime and on screen.
                            // A long-term value is shown as changQiTime and flagged through
                            // isIdcardEndTime and checkIdcardTime.
                            if (ocrBean.getData().getExpiryDate().contains("长期") || changQiTime.equals(ocrBean.getData().getExpiryDate())) {
                                txtIdCardDueDate.setText(changQiTime);
                                isIdcardEndTime = 1;
                                checkIdcardTime.setChecked(true);
                            } else {
                                idcardEndTime = ocrBean.getData().getExpiryDate();
                                txtIdCardDueDate.setText(ocrBean.getData().getExpiryDate());
                            }
                            txtIdCardDueDate.setTextColor(ContextCompat.getColor(this, R.color.black));

                        }
                    }
                    fanImg = bean;
                    tvShou.setText("司机身份证国徽面照片已上传");
                    tvShou.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                    // tvFan is recolored only when zhengImg already holds a value.
                    if (!TextUtils.isEmpty(zhengImg))
                        tvFan.setTextColor(ContextCompat.getColor(this, R.color.tx_color));

                } else if ("4".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty((ocrBean.getData().getHao())) && !"无".equals(ocrBean.getData().getHao())) {
                            daolu.setText(ocrBean.getData().getHao());
                        }
                        // As with the vehicle class, tvStyle shows the classification name and
                        // bankCode stores the code that was checked.
                        if (!TextUtils.isEmpty((ocrBean.getData().getClassificationCode())) && !"无".equals(ocrBean.getData().getClassificationCode())) {
                            tvStyle.setText(ocrBean.getData().getClassificationName());
                            bankCode = ocrBean.getData().getClassificationCode();

                        }
                        // The label shows the color name, and carcolorCode keeps the code that was
                        // checked.
                        if (!TextUtils.isEmpty((ocrBean.getData().getVehicleLicenseColor())) && !"无".equals(ocrBean.getData().getVehicleLicenseColor())) {
                            tvChepaiColor.setText(ocrBean.getData().getVehicleLicenseColorName());
                            carcolorCode = ocrBean.getData().getVehicleLicenseColor();

                        }
                    }

                    daoluImg = bean;
                    tvYunShu.setText("道路运输证正页照片已上传");
                    tvYunShu.setTextColor(ContextCompat.getColor(this, R.color.tx_color));

                } else if ("5".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty((ocrBean.getData().getZhenghao())) && !"无".equals(ocrBean.getData().getZhenghao())) {
                            congye.setText(ocrBean.getData().getZhenghao());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getYouxiaoqixian())) && !"无".equals(ocrBean.getData().getYouxiaoqixian())) {
                            if (AppUtils.checkDate(ocrBean.getData().getYouxiaoqixian())) {
                                congyeTime = AppUtils.formatDate(ocrBean.getData().getYouxiaoqixian());
                                tvCongye.setText(congyeTime);
                                tvCongye.setTextColor(ContextCompat.getColor(this, R.color.black));
                            }
                        }
                    }
                    congyeImg = bean;
                    tvYing.setText("道路运输从业资格证照片已上传");
                    tvYing.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("6".equals(code)) {
                    // Codes 6 to 10, 12 to 14 and 17 to 20 read no OCR data. They only store the
                    // image reference and mark the label as uploaded.
                    sijiImg = bean;
                    tvDriver.setText("司机半身照已上传");
                    tvDriver.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("7".equals(code)) {
                    //todo 挂车行驶证
                    guaxingImg = bean;
                    tvGuache.setText("挂车车辆行驶证正页照片已上传");
                    tvGuache.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("8".equals(code)) {
                    //todo 挂车道路运输证
                    guayingImg = bean;
                    tvYingyun.setText("挂车道路运输证正页照片已上传");
                    tvYingyun.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("9".equals(code)) {
                    carImage = bean;
                    tvCarImage.setText("车辆照片已上传");
                    tvCarImage.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("10".equals(code)) {
                    newguaImg = bean;
                    tvNewGua.setText("挂车照片已上传");
                    tvNewGua.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("11".equals(code)) {
                    //todo 道路经营许可证
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    // All conditions sit in one check. The number is applied only when the bean,
                    // its data and a usable getHao value are all present. The image reference is
                    // stored regardless.
                    if (ocrBean != null && ocrBean.getData() != null && !TextUtils.isEmpty((ocrBean.getData().getHao())) && !"无".equals(ocrBean.getData().getHao())) {
                        txtDaoluJingji.setText(ocrBean.getData().getHao());
                    }
                    daolujingyingImg = bean;
                    tvJingyingImage.setText("道路运输经营许可证照片已上传");
                    tvJingyingImage.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("12".equals(code)) {
                    anquanzerenImg = bean;
                    tvAnquanzerenxian.setText("安全责任险照片已上传");
                    tvAnquanzerenxian.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("13".equals(code)) {
                    guaKaoXieYiImg = bean;
                    tvGuakao.setText("挂靠协议照片已上传");
                    tvGuakao.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("14".equals(code)) {
                    cheZhuShengMingImage = bean;
                    tvChezhushengming.setText("车主声明照片已上传");
                    tvChezhushengming.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("15".equals(code)) {//todo 车辆行驶证页
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty((ocrBean.getData().getFileNumber())) && !"无".equals(ocrBean.getData().getFileNumber())) {
                            xingshiCode.setText(ocrBean.getData().getFileNumber());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getGabarite())) && !"无".equals(ocrBean.getData().getGabarite())) {
                            String temp1 = ocrBean.getData().getGabarite().replace("m", "");
                            String[] temp2 = temp1.split("X");
                            // Dimensions are applied only when the text splits into exactly three
                            // parts, read as length, width and height. Every "m" is removed first,
                            // so "4200X1800X2000mm" becomes "4200X1800X2000" and yields 4200, 1800
                            // and 2000. A lowercase "x" separator or a missing part leaves all
                            // three fields and their codes unchanged.
                            if (temp2.length == 3) {
                                txtCarLength.setText(temp2[0]);
                                lengthcode = temp2[0];
                                txtCarWidth.setText(temp2[1]);
                                weightcode = temp2[1];
                                txtCarHeight.setText(temp2[2]);
                                hightcode = temp2[2];
                            }
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getLoadCapacity())) && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                            // Every lowercase "k" and "g" is stripped, so "1495kg" becomes "1495".
                            // Uppercase units such as "KG" stay in the text. zaizhongCode and the
                            // field receive the same stripped value.
                            zaizhongCode = ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", "");
                            tvZaizhong.setText(ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", ""));
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getCurbWeight())) && !"无".equals(ocrBean.getData().getCurbWeight())) {
                            chezhongCode = ocrBean.getData().getCurbWeight().replace("k", "").replace("g", "");
                            tvZizhong.setText(ocrBean.getData().getCurbWeight().replace("k", "").replace("g", ""));
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getTotalMass())) && !"无".equals(ocrBean.getData().getTotalMass())) {
                            tvAllZhong.setText(ocrBean.getData().getTotalMass().replace("k", "").replace("g", ""));
                            allzhongCode = ocrBean.getData().getTotalMass().replace("k", "").replace("g", "");
                        }
                    }

                    vehicleLicenseDeputyPageImg = bean;
                    tvVehicleLicenseDeputyPageImg.setText("车辆行驶证副页片已上传");
                    tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("16".equals(code)) {//todo 挂车车辆行驶证页
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        // Trailer weights are stripped the same way as on the main deputy page, so
                        // "30000kg" becomes "30000". guaZaiZhong and guaZongZhong hold the same
                        // text as their fields.
                        if (!TextUtils.isEmpty((ocrBean.getData().getLoadCapacity())) && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                            etTrailerLoadWeight.setText(ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", ""));
                            guaZaiZhong = ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", "");
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getTotalMass())) && !"无".equals(ocrBean.getData().getTotalMass())) {
                            etTrailerTotalWeight.setText(ocrBean.getData().getTotalMass().replace("k", "").replace("g", ""));
                            guaZongZhong = ocrBean.getData().getTotalMass().replace("k", "").replace("g", "");
                        }


                    }
                    trailerVehicleLicenseDeputyPageImg = bean;
                    tvTrailerVehicleLicenseDeputyPageImg.setText("挂车车辆行驶证副页照片已上传");
                    tvTrailerVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("17".equals(code)) {//todo 车辆行驶证页背面
                    vehicleLicenseDeputyPageBackImg = bean;
                    tvVehicleLicenseDeputyPageBackImg.setText("车辆行驶证副页背面照片已上传");
                    tvVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("18".equals(code)) {  //todo 道路运输证页页
                    roadTransportCertificateDeputyPageImg = bean;
                    tvRoadTransportCertificateDeputyPageImg.setText("道路运输证副页照片已上传");
                    tvRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("19".equals(code)) {//todo 挂车车辆行驶证页背面
                    trailerVehicleLicenseDeputyPageBackImg = bean;
                    tvTrailerVehicleLicenseDeputyPageBackImg.setText("挂车车辆行驶证副页背面照片已上传");
                    tvTrailerVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("20".equals(code)) { // todo 挂车道路运输证页页
                    trailerRoadTransportCertificateDeputyPageImg = bean;
                    tvTrailerRoadTransportCertificateDeputyPageImg.setText("挂车道路运输证副页照片已上传");
                    tvTrailerRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                }
            }
        }
    }

}
