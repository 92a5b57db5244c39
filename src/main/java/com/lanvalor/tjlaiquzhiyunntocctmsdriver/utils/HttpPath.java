/*
 * Builds the full request URLs the driver app sends to its backend. Three service roots are made
 * by appending a service prefix to Constant.getHttpUrl(), and each endpoint constant appends its
 * own path to one of those roots. Two more constants are fixed literals outside that scheme. The
 * class has no methods and no mutable state; callers only read the strings, which are computed
 * once when the class initializes.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

/**
 * Only static final fields live here. The default constructor is never needed, because every value
 * is read through the class name.
 */
public class HttpPath {

    /**
     * Constant.getHttpUrl() is called once, when HttpPath initializes. If it later returns
     * something else, this field and every field built from it keep the old host. For a base B,
     * this field holds B + "/ntocc-basic-api".
     */
    public static final String BASICURL = Constant.getHttpUrl() + "/ntocc-basic-api";
    /**
     * The fields below use BASICURL, TMSURL and TPSURL by simple name, so these three must stay
     * declared above them. Java rejects a simple-name forward reference in a static field
     * initializer.
     */
    public static final String TMSURL = Constant.getHttpUrl() + "/ntocc-tms-api";
    /**
     * TPSURL is the root for file upload, OCR, SMS, electronic signature and the zhaoYou page.
     * Moving an endpoint between roots changes its host path, not just its name.
     */
    public static final String TPSURL = Constant.getHttpUrl() + "/ntocc-tps-api";
    /**
     * This is a plain literal, so it does not follow getHttpUrl(). Being a compile-time constant,
     * its value is copied into classes that reference it, and those classes must be recompiled if
     * it changes.
     */
    public static final String CsViewRoute = "http://cs-view.example:12130";
    /**
     * Like CsViewRoute, this is a fixed literal that is inlined at compile time. It is independent
     * of the three service roots.
     */
    public static final String IMAGE_BASE = "http://images.example";


    //参数配置
    //////////////////////////////

    //获取小程序easemobWidgetId
    public static final String getAppSDK = BASICURL + "/partyGroupConfig/getAppSDK";
    //APP 消息集合
    public static final String JpushMessage = BASICURL + "/jpushMessage";
    //APP 未读消息数量（精确到个人）
    public static final String JpushMessageUnreadTotal = BASICURL + "/jpushMessage/unreadTotal";


    //更新版本号
    public static final String AppInfoNew = BASICURL + "/appInfo/new/tmsDriver";
    //获取唯一租户
    public static final String PartyGroupGetDefault = BASICURL + "/partyGroup/getDefault";
    //省列表
    public static final String AreaProvince = BASICURL + "/areaProvince/queryList";

    //经常路线(que)：
    public static final String often = BASICURL + "/commonRouteInfo";

    //添加经常路线(post)：
    public static final String add_often = BASICURL + "/commonRouteInfo";

    //挂靠车辆(que)：  司机详情
    public static final String bus_bang = BASICURL + "/driver/bindVehicle";


    //冻结(put)
    public static final String bus_dong = BASICURL + "/driver/freeze";

    //删除(put)
    public static final String bus_del = BASICURL + "/driver/del";

    //新增车辆(put / more)
    public static final String bus_add = BASICURL + "/driver/addOrUpdate";

    //解绑(put)
    public static final String bus_jie = BASICURL + "/driver/unbindVehicle";

    //司机解冻
    public static final String driver_jie = BASICURL + "/driver/unfreeze";

    //编辑(put)
    public static final String driver_edit = BASICURL + "/driver";

    //申请(que)：接收邀请消息
    public static final String apply = BASICURL + "/driver/applyTeamList";

    //已加入(que)：
    public static final String yijiaru = BASICURL + "/driver/joinedTeamList";

    //邀请(que)：team
    public static final String bus_join = BASICURL + "/driver/inviteDriverList";

    //详情
    public static final String info = BASICURL + "/driver/info";

    //修改注册(put)
    public static final String info_submit = BASICURL + "/driver/updateInfo";

    //司机列表(que)：
    public static final String yundan_pai = BASICURL + "/driver/teamDriverList";

    //解冻(put)
    public static final String driver_jiedong = BASICURL + "/vehicle/unfreeze";


    //车辆(que):
    public static final String mine_siji = BASICURL + "/vehicle/bindList";

    //冻结
    public static final String bus_dongjie = BASICURL + "/vehicle/freeze";


    //删除(put)
    public static final String bus_dlt = BASICURL + "/vehicle/del";

    //编辑新增车辆(put / more)
    public static final String bus_edit = BASICURL + "/vehicle/addOrUpdate";

    //新增车辆(put / more)
    public static final String bus_vehicle = BASICURL + "/vehicle";

    //确定邀请(puts)
    public static final String apply_sure = BASICURL + "/inviteApplyRecord/batchInvite";
    //加入车队
    public static final String apply_suress = BASICURL + "/inviteApplyRecord/batchApply";

    //邀请(que)：
    public static final String invite = BASICURL + "/inviteApplyRecord/inviteList";

    //同意或拒绝邀请(put)
    public static final String invite_agree = BASICURL + "/inviteApplyRecord/agreeOrRefuse";


    //我请求邀请记录
    public static final String bus_join_detail = BASICURL + "/inviteApplyRecord/applyList";

    //提交报修，明细(que):
    public static final String VehicleRepairApply = BASICURL + "/vehicleRepairApply";

    //提交报修(post):
    public static final String VehicleRepairApply_Report = BASICURL + "/vehicleRepairApply/report";

    //审核(que):(1审核中，2审核通过，3审核拒绝)
    public static final String ReviewRecordlist = BASICURL + "/reviewRecord/list";

    //订单付款
    public static final String ShipmentPaidRecord = BASICURL + "/shipmentPaidRecord";

    //应收账款 流水  定金尾款
    public static final String queryListForDriver = TMSURL + "/remitDefinite/queryListForDriver";

    //转账凭证提交
    public static final String TransferApply = BASICURL + "/transferApply";

    //异常上报    实际装货可编辑提交
    public static final String transportAbnormal = BASICURL + "/transportAbnormal";

    //订单反馈  客服投诉 实际签收后可提交(que：详情查询，post：提交投诉)
    public static final String yundan_tousu = BASICURL + "/orderDetailAbnormal";

    //订单异常反馈记录
    public static final String OrderDetailAbnormal_list = BASICURL + "/orderDetailAbnormal/list";

    //签收无异常请求
    public static final String SatisfyConfirm = BASICURL + "/orderDetailAbnormal/satisfyConfirm";


    //客服评价
    public static final String yundan_ping = BASICURL + "/orderComment";

    //服务评价
    public static final String yundan_lookping = BASICURL + "/orderComment/orderCommentByDetailCode";

    //客服评价记录根据订单明细码查询
    public static final String mine_pingjia = BASICURL + "/orderComment/myComment";

    //服务评价
    public static final String mine_lookping = BASICURL + "/orderComment/orderCommentByCode";

    /**
     * This resolves under the basic service. For a base B it becomes B +
     * "/ntocc-basic-api/orderDetailContract".
     */
    public static final String OrderDetailContract = BASICURL + "/orderDetailContract";
    //开启保险
    public static final String OpenInsure = BASICURL + "/openInsure";

    //催单
    public static final String yundan_cui = BASICURL + "/urgeRemit/prompt";

    //工厂二维码
    public static final String yundan_factory_qr = TMSURL + "/orderDetail/genAppYDQr";
    //工厂状态
    public static final String yundan_zk_status = TMSURL + "/orderDetail/getzkstatus";


    ////////////////////////////////////////////////////////////////////////////
    //client/party/updateMe 1修改头像




    //忘记密码(put)
    public static final String setPassword = BASICURL + "/party/forgetPass";

    //注册(post)
    public static final String resigt = BASICURL + "/party/register";

    //验证手机(get)
    public static final String xiaoyan = BASICURL + "/party/validPhone";

    //修改手机号(put)
    public static final String mod_tel = BASICURL + "/party/updatePhone";

    //修改密碼(put)
    public static final String mod_pwd = BASICURL + "/party/updatePass";

    //修改个人信息(put)
    public static final String partyupdateMe = BASICURL + "/party/updateMe";

    //反馈(que / post)
    public static final String fankui = BASICURL + "/feedback";

    //查找银行(que/post/del)
    public static final String search_card = BASICURL + "/bankCard";

    //修改默认银行(put)
    public static final String mod_mo = BASICURL + "/bankCard/setDefaultCard";
    //返回身份证状态码
    public static final String IDCARD = BASICURL + "/dict/listDict";
    //id 获取银行卡联号
    public static final String Dict = BASICURL + "/dict";

    //关于我们(que)
    public static final String mine_guanyu = BASICURL + "/partyGroup/aboutUs";

    //首页轮播(que）
    public static final String search_banner = BASICURL + "/banner";
    //ts 订单详情轮询接口
    public static final String NoticeRecordAppMessage = BASICURL + "/noticeRecord/appMessage";
    //申请注销、
    public static final String PartyBye = BASICURL + "/party/bye";
    //注销记录
    public static final String PartyConfirmBye = BASICURL + "/party/confirmBye";
    //添加车辆
    public static final String  BindVehicleByQrCode= BASICURL + "/driver/bindVehicleByQrCode";







    //登陆(post)
    public static final String login_token = BASICURL + "/authorize";

    //个人中心信息查询、
    public static final String me_center = BASICURL + "/party/userCenter";

    //获取信息详情(que)
    public static final String user_detail = BASICURL + "/party";


    //司机注册
    //区列表(que)
    public static final String county = BASICURL + "/areaCounty";
    //省列表(que)
    public static final String item_provin = BASICURL + "/areaProvince";
    //市列表(que)
    public static final String item_city = BASICURL + "/areaCity";
    //货物类型
    public static final String search_goods = BASICURL + "/goodsType";
    /**
     * It shares the /gasStationPayment prefix with GetDriverAllOilCard and GetDriverOilQrCode
     * further down. All three are under the basic service, not TMS.
     */
    public static final String GasStationPaymentlist = BASICURL + "/gasStationPayment/list";


    //运单
    //司机在订单确定前取消实际订单(put)：
    public static final String yundan_quxiao = TMSURL + "/orderDetail/driverCancelOrder";
    //首页(no)：
    public static final String search_busyuan = TMSURL + "/vehicleSource";
    //订单(no):
    public static final String order = TMSURL + "/order/orderHallList";
    //货主详情(no):
    public static final String cargo_owner = BASICURL + "/shipment";
    //货源详情(que)：哪文件、【使用】
    public static final String hy_detail = TMSURL + "/order";
    //抢单接口(que)：单一哎
    public static final String du = TMSURL + "/orderDetail/receive";
    //item 抢单接口(que)：
    public static final String du_item = TMSURL + "/orderDetail/newMultiReceive";
    //选车队列表(post):
    public static final String du_drive = TMSURL + "/orderBid/bid";
    //item 选车队列表(post):
    public static final String item_drive = TMSURL + "/orderBid/newMultiBid";
    //运单(no):  订单
    public static final String yundan = TMSURL + "/orderDetail";
    //装货(put)：
    public static final String yundan_zhaung = TMSURL + "/orderDetail/fill";
    /**
     * Unlike the orderDetail paths around it, this one sits under /etc of the TMS service. For a
     * base B the value is B + "/ntocc-tms-api/etc/orderDetailEtcStart".
     */
    public static final String EtcOrderDetailEtcStart = TMSURL + "/etc/orderDetailEtcStart";
    //上传回单(put)：
    public static final String yundan_xie = TMSURL + "/orderDetail/uploadTicketImage";
    //发车(put)：
    public static final String yundan_paidriver = TMSURL + "/orderDetail/selectDriverReceive";
    //选择司机列表(goget):
    public static final String yundan_diaodriver = TMSURL + "/orderDetail/dispatchOrderDetail";
    //运费异常(que):
    public static final String search_money = TMSURL + "/orderExtraFee";
    //退出车队
    public static final String refuse = TMSURL + "/acceptVehicle/exitTeam";
    //司机
    public static final String OrderFreightIndexList = TMSURL + "/order/orderFreightIndexList";

    /*
     * 银行卡提现(put)：
     * */

    public static final String MybankWithdrawCreateWithdraw = TMSURL + "/mybankWithdraw/createWithdraw";
    /**
     * This is the bare /mybankWithdraw resource. The three constants after it append one segment
     * each to the same TMS path, and MybankWithdrawCreateWithdraw above does the same.
     */
    public static final String MybankWithdraw = TMSURL + "/mybankWithdraw";
    /**
     * Apply, confirm and query below each carry their own segment. A request to MybankWithdraw
     * itself hits the parent path only.
     */
    public static final String MybankWithdrawWithdrawApply = TMSURL + "/mybankWithdraw/withdrawApply";
    /**
     * This is under TMSURL like the other withdraw paths, so a change to the TMS prefix moves all
     * of them together.
     */
    public static final String MybankWithdrawWithdrawConfirm = TMSURL + "/mybankWithdraw/withdrawConfirm";
    /**
     * This is the last of the mybankWithdraw group. It resolves to B +
     * "/ntocc-tms-api/mybankWithdraw/withdrawQuery" for a base B.
     */
    public static final String MybankWithdrawWithdrawQuery = TMSURL + "/mybankWithdraw/withdrawQuery";


    //司机 验证
    public static final String driververifyIdentityOnOff = BASICURL + "/driver/verifyIdentityOnOff";
    /**
     * It shares /driver/verifyIdentity with the on-off switch above and the image endpoint below.
     * They differ only by suffix, so a typo here would silently call a sibling endpoint.
     */
    public static final String driververifyIdentity = BASICURL + "/driver/verifyIdentity";
    /**
     * This is the image variant of verifyIdentity on the basic service.
     */
    public static final String driververifyIdentityImg = BASICURL + "/driver/verifyIdentityImg";
    //趣享H@
    public static final String ZhaoYouH5 = TPSURL + "/zhaoYou/h5";


    //tpsa图片上传
    public static final String update = TPSURL + "/fileUpload";


    /**
     * Verification codes are sent through the TPS service, under the same /sms prefix as
     * GetVerificationCodeImage. Login codes use the separate SendCode path on the basic service.
     */
    public static final String getMobileResetSms= TPSURL+"/sms/sendVerificationCode";
    //司机认证车身照
    public static final String OCR = TPSURL + "/ocr/card";

    //获取验证码图片
    public static final String GetVerificationCodeImage = TPSURL + "/sms/getVerificationCodeImage";

    /*
     * 电子签名(post)：
     * */
    public static final String EecSignSendSms = TPSURL + "/elecSign/sendSms";
    /**
     * It shares /elecSign with EecSignSendSms and EecSign, all under TPSURL.
     */
    public static final String EecSignESign = TPSURL + "/elecSign/eSign";
    /**
     * This is the bare /elecSign resource that the other two electronic-signature paths extend.
     */
    public static final String EecSign = TPSURL + "/elecSign";
    /**
     * The root changes here from TPSURL back to TMSURL, although it sits inside the
     * electronic-signature group.
     */
    public static final String AcceptVehicleAccept = TMSURL + "/acceptVehicle/accept";

    /*
     * 车队待入账(que)：
     * */

    public static final String AcceptVehicleCollectionLog = TMSURL + "/acceptVehicleCollectionLog";

    /*
     * 网商银行 签约(商户预申请登记 get)：
     * */
    public static final String MerchPreapply = TMSURL + "/mybankMerchantprodMerch/merchPreapply";


    /*
     * 进城审核(get)：
     * */
    public static final String FieldRequiredSettingFindByFieldFrom = BASICURL + "/fieldRequiredSetting/findByFieldFrom";

    /*
     * 上传货单接口
     * */
    public static final String TakeOrderAndLoad = TMSURL + "/orderDetail/takeOrderAndLoad";

    /*
     * 通过提卸货码获取订单明细信息
     * */
    public static final String GetOrderDetailCode = TMSURL + "/orderDetail/getOrderDetailCode";

    /*
     * 进城审核录单装货
     * */
    public static final String TakeOrderAndLoadVerify = TMSURL + "/orderDetail/takeOrderAndLoadVerify";

    /*
     * APP司机已到达接口
     * */
    public static final String AppSendLocation = TMSURL + "/orderDetail/appSendLocation";

    //获取优惠卡券 加油站银行卡
    public static final String GetDriverAllOilCard = BASICURL + "/gasStationPayment/getDriverAllOilCard";
    //付款码
    public static final String GetDriverOilQrCode = BASICURL + "/gasStationPayment/getDriverOilQrCode";

    //真人认证提交
    public static final String DriverRealPeopleCertification = BASICURL + "/driver/driverRealPeopleCertification";
    //真人认证
    public static final String DriverFaceVerify = BASICURL + "/driver/faceVerify";
    //获取银行卡联行号
    public static final String getBankAssociationNumber = BASICURL + "/bankCard/getBankAssociationNumber";
    //接收订单计调完善信息
    public static final String teamDriverReceiveOrderDetail = TMSURL + "/orderDetail/teamDriverReceiveOrderDetail";

    //n导航
    public static final String GetNavigation = BASICURL + "/navigation";
    //预览
    public static final String GetPreview = BASICURL + "/preview";

    /*
     * 获取竞价订单信息
     * */
    public static final String DriverQueryBidList = TMSURL + "/orderBid/driverQueryBidList";

    //验证码登录
    public static final String SendCode = BASICURL + "/send-code";
    /**
     * This pairs with SendCode; both are under the basic service root, not under /party like the
     * password-based endpoints.
     */
    public static final String LoginByCode = BASICURL + "/login-by-code";
    //问题反馈
    public static final String Problem = BASICURL + "/problem";

    //草稿
    public static final String DraftSave = BASICURL + "/draft/save";
    //草稿列表
    public static final String DraftList = BASICURL + "/draft/list";
    //草稿提交
    public static final String DraftCommit = BASICURL + "/draft/commit";


    /*
     * 获取明细磅单信息
     * */
    public  static final String GetWeightBillInfo = TMSURL + "/orderDetail/getWeightBillInfo";
}
