package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.AllAddressBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.BusStyleBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.CityModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.DistrictModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ProvinceModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DriverActivity extends BaseActivity {

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.check_discharge_stage_hb)
    RadioButton checkDischargeStageHb;
    @BindView(R.id.check_discharge_stage_vliu)
    RadioButton checkDischargeStageVliu;
    @BindView(R.id.check_discharge_stage_vwu)
    RadioButton checkDischargeStageVwu;
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.check_guakao_no)
    CheckBox checkGuakaoNo;
    @BindView(R.id.check_guakao_yes)
    CheckBox checkGuakaoYes;
    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.check_jishi_time)
    CheckBox checkJishiTime;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.check_xieyi_no)
    CheckBox checkXieyiNo;
    @BindView(R.id.ll_guakao)
    LinearLayout llGuakao;
    @BindView(R.id.ll_yincang)
    LinearLayout llYincang;
    @BindView(R.id.tv_jia_time)
    TextView tvJiaTime;
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    @BindView(R.id.txt_loadWeight_name)
    TextView txtLoadWeightName;
    @BindView(R.id.txt_totalWeight_name)
    TextView txtTotalWeightName;
    @BindView(R.id.view_guakao_image)
    View viewGuakaoImage;

    String idcardEndTime;
    String jiaShiEndTime;
    String jiashiTime;
    /**
     * Defaults assume agreement accepted, affiliation "yes", a trailer, no discharge stage chosen,
     * and neither document marked long-term.
     */
    boolean ischeckyes = true;
    int isDischargeStage = 0;
    int isgaokaoyes = 1;
    String guache = "1";
    int isIdcardEndTime = 0;
    int isJiaShiEndTime = 0;
    private List<ProvinceModel> lisdata = new ArrayList<>();

    private void initCheckView() {
        // guache is "1" when the trailer box is checked and "0" otherwise. The extra section and
        // the first weight label switch with it. The second label reads the same either way.
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    guache = "1";
                    llYincang.setVisibility(View.VISIBLE);
                    txtTotalWeightName.setText("车头整备质量（kg）");
                    txtLoadWeightName.setText("准牵引总质量（kg）");
                } else {
                    guache = "0";
                    llYincang.setVisibility(View.GONE);
                    txtTotalWeightName.setText("车辆总质量（kg）");
                    txtLoadWeightName.setText("准牵引总质量（kg）");
                }
            }
        });
        checkXieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeckyes = true;
                    // setChecked only fires the listener when the state actually changes. So the
                    // partner box flips once, its listener sets this box to the value it already
                    // has, and the bounce stops there. The two boxes always stay opposite, with
                    // ischeckyes following checkXieyi.
                    checkXieyiNo.setChecked(false);
                } else {
                    ischeckyes = false;
                    checkXieyiNo.setChecked(true);
                }
            }
        });
        checkXieyiNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeckyes = false;
                    checkXieyi.setChecked(false);
                } else {
                    ischeckyes = true;
                    checkXieyi.setChecked(true);
                }
            }
        });
        // Each discharge-stage radio writes its own value (1, 2 or 3) only when it becomes
        // checked. isDischargeStage stays 0 until one is picked.
        checkDischargeStageVwu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDischargeStage = 1;
                }
            }
        });
        checkDischargeStageVliu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDischargeStage = 2;
                }
            }
        });
        checkDischargeStageHb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDischargeStage = 3;
                }
            }
        });
        checkGuakaoYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isgaokaoyes = 1;
                    checkGuakaoNo.setChecked(false);
                    llGuakao.setVisibility(View.VISIBLE);
                    viewGuakaoImage.setVisibility(View.VISIBLE);
                } else {
                    isgaokaoyes = 0;
                    checkGuakaoNo.setChecked(true);
                    llGuakao.setVisibility(View.GONE);
                    viewGuakaoImage.setVisibility(View.GONE);
                }
            }
        });
        checkGuakaoNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isgaokaoyes = 0;
                    // Same two-way pairing as the agreement boxes. Unchecking either box checks
                    // the other, so exactly one of yes/no stays checked and isgaokaoyes matches
                    // checkGuakaoYes.
                    checkGuakaoYes.setChecked(false);
                    llGuakao.setVisibility(View.GONE);
                    viewGuakaoImage.setVisibility(View.GONE);
                } else {
                    isgaokaoyes = 1;
                    checkGuakaoYes.setChecked(true);
                    llGuakao.setVisibility(View.VISIBLE);
                    viewGuakaoImage.setVisibility(View.VISIBLE);
                }
            }
        });
        //身份证长期有效
        checkIdcardTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isIdcardEndTime = 1;
                    txtIdCardDueDate.setText(changQiTime);
                } else {
                    isIdcardEndTime = 0;
                    // Unchecking brings back idcardEndTime rather than clearing the field, so a
                    // date picked earlier survives a check/uncheck cycle.
                    if (TextUtils.isEmpty(idcardEndTime)) {
                        txtIdCardDueDate.setText("");
                    } else {
                        txtIdCardDueDate.setText(idcardEndTime);
                    }
                }
            }
        });
        //驾驶证长期有效
        checkJishiTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // jiashiTime is kept in step with the text shown in tvJiaTime in every branch.
                if (isChecked) {
                    isJiaShiEndTime = 1;
                    jiashiTime = changQiTime;
                    tvJiaTime.setText(jiashiTime);
                } else {
                    isJiaShiEndTime = 0;
                    if (TextUtils.isEmpty(jiaShiEndTime)) {
                        jiashiTime = "";
                        tvJiaTime.setText(jiashiTime);
                    } else {
                        jiashiTime = jiaShiEndTime;
                        tvJiaTime.setText(jiashiTime);
                    }
                }
            }
        });
    }

    //选择地区
    String proCode, cityCode, countyCode, proName, cityName, countyName;
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String proCityCounty;//返回的分别是三个级别的选中位置
                // The picker indexes are valid for all three lists because every province has at
                // least one city and every city at least one district. For a province without
                // cities, tx is just the province name plus two empty strings.
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                proCityCounty = tx;
                address.setText(proCityCounty);
                proCode = lisdata.get(options1).getCode();
                cityCode = lisdata.get(options1).getCityList().get(option2).getCode();
                // The county code comes from getZipcode, not getCode. The placeholders set that
                // field so the lookup never lands on an empty district list.
                countyCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                proName = options1Items.get(options1);
                cityName = options2Items.get(options1).get(option2);
                countyName = options3Items.get(options1).get(option2).get(options3);
            }
        }) .setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items, options2Items,options3Items);
        pvOptions.show();
    }

    private void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                Constant.setAllAddressBean(response);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("AreaProvince errorBean", errorBean.toString());
            }

        });
    }
    //解析地址数据集合
    private void initProvinceDatas() {
        try {
            // With no cached area data, this fetches it and returns. The fetch's success callback
            // stores the response and calls this method again. On a fetch error nothing is retried
            // and the lists stay empty.
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
                return;
            }
            String address = Constant.getAllAddressBean();
            AllAddressBean b = GsonUtil.gsonIntance().gsonToBean(address, AllAddressBean.class);

            // lisdata is replaced by the parsed records, and the loop below also writes
            // placeholder entries back into these models.
            lisdata= b.getData().getRecords();
            for (int i = 0; i < lisdata.size(); i++) {// 遍历省份
                options1Items.add(lisdata.get(i).getName());
                ArrayList<String> options2Items01 = new ArrayList<>();//该省的城市列表（市/区）

                ArrayList<ArrayList<String>> options3Items01 = new ArrayList<>();//该省的所有地区数据集（最外层集合是按城市分的区域）
                // A province with no cities gets one placeholder city holding one placeholder
                // district, both named "" and coded with the province code. This keeps the three
                // picker lists the same shape, so any selected index resolves. For such a province
                // countyCode comes out equal to the province code.
                if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().isEmpty()) {
                    List<DistrictModel> listdata01 =new ArrayList<>();
                    DistrictModel districtmodel =new DistrictModel();
                    districtmodel.setName("");
                    districtmodel.setZipcode(lisdata.get(i).getCode());
                    listdata01.add(districtmodel);

                    CityModel cityModel = new CityModel();
                    cityModel.setName("");
                    cityModel.setCode(lisdata.get(i).getCode());
                    cityModel.setDistrictList(listdata01);

                    List<CityModel> listdata02 =new ArrayList<>();
                    listdata02.add(cityModel);
                    lisdata.get(i).setCityList(listdata02);

                    // The "" city and district names line up with the placeholder models added
                    // above.
                    options2Items01.add("");   //添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                    City_AreaList.add("");    //添加该城市所有地区数据

                    options3Items01.add(City_AreaList);
                    options2Items.add(options2Items01);
                    options3Items.add(options3Items01);
                } else   {
                    for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {// 遍历该省份的所有城市
                        String cityName = lisdata.get(i).getCityList().get(c).getName();//获取城市名称
                        options2Items01.add(cityName);   //添加城市
                        ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                        // A city with no districts gets a single district with empty name and
                        // zipcode. countyCode is then "" for that city, while the picker still has
                        // one row to show.
                        if (lisdata.get(i).getCityList().get(c).getDistrictList() == null || lisdata.get(i).getCityList().get(c).getDistrictList().isEmpty()) {
                            List<DistrictModel> listdata01 =new ArrayList<>();
                            DistrictModel districtmodel =new DistrictModel();
                            districtmodel.setName("");
                            districtmodel.setZipcode("");
                            listdata01.add(districtmodel);
                            lisdata.get(i).getCityList().get(c).setDistrictList(listdata01);
                            City_AreaList.add("");

                        } else {
                            for (int d = 0; d < lisdata.get(i).getCityList().get(c).getDistrictList().size(); d++) {
                                City_AreaList.add(lisdata.get(i).getCityList().get(c).getDistrictList().get(d).getName());
                            }
                        }
                        options3Items01.add(City_AreaList);
                    }
                    options2Items.add(options2Items01);
                    options3Items.add(options3Items01);
                }
            }

            // This is sent only after the province, city and district lists have all been filled.
            areaHandler.sendEmptyMessage(2);
        } catch (RuntimeException e) {
            Log.e("RuntimeException", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * This value is shown as the expiry date when a "long-term valid" box is checked. Unchecking
     * restores the last chosen date, or blank if none was chosen.
     */
    String changQiTime = "2999-12-31";
    String idDictionariesTypes = "types";
    //车辆颜色列表数据
    List<String> listCarcolor = new ArrayList<>();
    List<String> listCarcolorCode = new ArrayList<>();
    List<String> ListtrailerVehicleEnergyType = new ArrayList<>();
    List<String> ListtrailerVehicleEnergyTypeCode = new ArrayList<>();



    //牵引车辆颜色数据
    private void initCarColor() {

        // Every dictionary request goes to the same path and differs only in the value under the
        // "types" key.
        HashMap<String, String> map = new HashMap<>();
        map.put(idDictionariesTypes, "vehicleLicenseColor");
       OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
           @Override
           public void onTransformSuccess(String response) {
               try {
                   JSONObject obj = new JSONObject(response);
                   BusStyleBean b = GsonUtil.gsonIntance().gsonToBean(obj.toString(), BusStyleBean.class);
                   // Only the first entry of data is read. If its dictList is null, no picker is
                   // built and the lists stay empty.
                   if (b.getData().get(0).getDictList() != null) {
                       for (BusStyleBean.DataBean.DictListBean templist : b.getData().get(0).getDictList()) {
                           String name = templist.getName();

                           String code = templist.getCode();

                           // Name and code are appended at the same index, so a position chosen in
                           // the color picker maps straight to its code. The same list feeds both
                           // the tractor and trailer color pickers.
                           listCarcolor.add(name);
                           listCarcolorCode.add(code);
                       }
                       //牵引
                       initCarColorOptionsPicker();
                       //挂车
                       initTrailerVehicleLicenseColorPicker();
                   }
               } catch (JSONException e) {
                   e.printStackTrace();
               }
           }

           @Override
           public void onTransformError(ErrorBean errorBean) {
               Log.e("iDCARD errorBean", errorBean.toString());
           }

       });
    }

    List<String> listVehicleTypeAllow = new ArrayList<>();
    List<String> listVehicleTypeAllowCode = new ArrayList<>();

    //牵引车准牵引类型
    private void initTypeAllow() {

        HashMap<String, String> map = new HashMap<>();
        map.put(idDictionariesTypes, "vehicleTypeAllow");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    BusStyleBean b = GsonUtil.gsonIntance().gsonToBean(obj.toString(), BusStyleBean.class);
                    // The same parallel name/code layout is used here. The picker is built only
                    // after the whole list is loaded.
                    if (b.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean templist : b.getData().get(0).getDictList()) {
                            String name = templist.getName();

                            String code = templist.getCode();

                            listVehicleTypeAllow.add(name);
                            listVehicleTypeAllowCode.add(code);
                        }
                        //牵引
                        initTypeAllowOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("iDCARD errorBean", errorBean.toString());
            }

        });
    }

    List<String> listVehicleEnergyType = new ArrayList<>();
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();

    //牵引能源类型
    private void initEnergyType() {

        HashMap<String, String> map = new HashMap<>();
        map.put(idDictionariesTypes, "vehicleEnergyType");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    BusStyleBean b = GsonUtil.gsonIntance().gsonToBean(obj.toString(), BusStyleBean.class);
                    if (b.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean templist : b.getData().get(0).getDictList()) {
                            String name = templist.getName();
                            String code = templist.getCode();
                            listVehicleEnergyType.add(name);
                            listVehicleEnergyTypeCpde.add(code);
                        }
                        initEnergyTypeOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }

        });
    }

    /**
     * These are the picker's three levels: province names, city names per province, and district
     * names per city per province. They are appended to and never cleared here.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    List<String> listLeixingData = new ArrayList<>();
    List<String> listLeixingDataCode = new ArrayList<>();
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();
    String name;
    String code;

    private void initLeiXingData() {
        HashMap<String, String> map = new HashMap<>();
        map.put(idDictionariesTypes, "vehicleClassification");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    BusStyleBean b = GsonUtil.gsonIntance().gsonToBean(obj.toString(), BusStyleBean.class);
                    // One response fills three pairs of parallel lists with identical entries. The
                    // type picker and the trailer energy-type picker each get their own copy, and
                    // the "Old" pair keeps the full list.
                    if (b.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean templist : b.getData().get(0).getDictList()) {
                            String name = templist.getName();
                            String code = templist.getCode();
                            listLeixingData.add(name);
                            listLeixingDataCode.add(code);

                            listLeixingDataOld.add(name);
                            listLeixingDataCodeOld.add(code);

                            ListtrailerVehicleEnergyType.add(name);
                            ListtrailerVehicleEnergyTypeCode.add(code);

                        }
                        initBankOptionsPicker();
                        initTrailerVehicleEnergyType();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }

        });
    }

}
