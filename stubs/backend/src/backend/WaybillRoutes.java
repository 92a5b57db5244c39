/* Backend replacement: waybills, loading and unloading, complaints and ratings. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.Backend.bytes;
import static backend.Backend.fail;
import static backend.Backend.filter;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

/**
 * A waybill ("orderDetails") is in the list of its driver (driverCode) and of the party it was
 * given to (partyCode: a team captain, or a driver who has not accepted it yet). Status "1" is
 * 待派车 with no driver and 待运输 with one, then 2 运输中, 3 待结算, 4 待打款, 5 已完成;
 * deleted "1" is 已取消.
 */
class WaybillRoutes {

    static void register(Backend b) {
        // the example photo of an unloading receipt (运输中 → 查看示例)
        b.route("GET", "/2021-11-04/{name}", r -> {
            try (java.io.InputStream in = WaybillRoutes.class.getResourceAsStream("/samples/sample.png")) {
                return bytes("image/png", in.readAllBytes());
            }
        });
        b.route("GET", "/ntocc-tms-api/orderDetail", r -> {
            String me = me(r);
            if (me == null) {
                return fail(401, "请先登录");
            }
            List<JsonObject> mine = new ArrayList<>();
            int[] sum = new int[8];
            for (JsonObject w : r.store.list("orderDetails")) {
                if (me.equals(str(w, "driverCode")) || me.equals(str(w, "partyCode"))) {
                    mine.add(w);
                    if (cancelled(w)) {
                        sum[7]++;
                    } else {
                        int s = Integer.parseInt(str(w, "status"));
                        sum[0]++;
                        sum[s == 1 && empty(w, "driverCode") ? 1 : s + 1]++;
                    }
                }
            }
            String assignment = r.param("assignmentStatus", "all");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : filter(mine, r)) {
                if (cancelled(w) == "1".equals(r.param("deleted")) && ("all".equals(assignment)
                        || "waitCar".equals(assignment) == empty(w, "driverCode"))) {
                    rows.add(w);
                }
            }
            JsonObject data = page(rows, r);
            JsonObject counts = new JsonObject();
            String[] keys = {"allTrans", "waitCar", "waitTrans", "onTrans", "waitSettle", "waitPay", "finishedTrans", "cancelTrans"};
            for (int i = 0; i < keys.length; i++) {
                counts.addProperty(keys[i], String.valueOf(sum[i]));
            }
            data.add("sumObject", counts);
            return ok(data);
        });
        b.route("GET", "/ntocc-tms-api/orderDetail/{code}", r -> {
            JsonObject w = waybill(r, r.var("code"));
            if (w == null) {
                return fail(404, "运单不存在");
            }
            JsonObject d = w.deepCopy();
            String[] names = {"待运输", "运输中", "待结算", "待打款", "已完成"};
            d.addProperty("statusName", cancelled(w) ? "已取消" : "1".equals(str(w, "status")) && empty(w, "driverCode")
                    ? "待派车" : names[Integer.parseInt(str(w, "status")) - 1]);
            d.add("policyList", withPdfUrl(r.store, "insurancePolicies", str(w, "code")));
            return ok(d);
        });
        b.route("PUT", "/ntocc-tms-api/orderDetail/teamDriverReceiveOrderDetail", r -> {
            JsonObject w = waybill(r, r.param("code"));
            if (w == null) {
                return fail(404, "运单不存在");
            }
            if (!"1".equals(str(w, "status")) || !empty(w, "driverCode") || cancelled(w) || "1".equals(str(w, "isCancel"))) {
                return fail(400, "该运单不能接单");
            }
            assign(w, r.store.find("parties", "code", me(r)));
            return ok("接单成功", null);
        });
        b.route("PUT", "/ntocc-tms-api/orderDetail/selectDriverReceive", r -> dispatch(r, false));
        b.route("PUT", "/ntocc-tms-api/orderDetail/dispatchOrderDetail", r -> dispatch(r, true));
        b.route("GET", "/ntocc-basic-api/driver/teamDriverList", r -> {
            String me = me(r);
            if (me == null) {
                return fail(401, "请先登录");
            }
            List<JsonObject> team = new ArrayList<>();
            for (JsonObject p : r.store.list("parties")) {
                if (me.equals(str(p, "teamCode")) && r.param("branchCode", str(p, "branchCode")).equals(str(p, "branchCode"))) {
                    JsonObject d = new JsonObject();
                    for (String k : new String[]{"code", "name", "phone", "vehicleLicense"}) {
                        d.addProperty(k, str(p, k));
                    }
                    team.add(d);
                }
            }
            return ok(page(team, r));
        });
        b.route("PUT", "/ntocc-tms-api/orderDetail/driverCancelOrder", r -> {
            JsonObject w = waybill(r, r.param("code"));
            if (w == null) {
                return fail(404, "运单不存在");
            }
            String isCancel = r.param("isCancel", "");
            if ("1".equals(isCancel)) {
                if (!"1".equals(str(w, "status")) || !"0".equals(str(w, "isCancel")) || cancelled(w)) {
                    return fail(400, "该运单不能申请取消");
                }
                if (r.param("driverApplyRemark", "").isEmpty()) {
                    return fail(400, "请输入取消原因");
                }
                w.addProperty("isCancel", "1");
                w.addProperty("cancelType", "0");
                w.addProperty("driverApplyRemark", r.param("driverApplyRemark"));
                return ok("取消申请已提交", null);
            }
            if (!"2".equals(isCancel) && !"3".equals(isCancel)) {
                return fail(400, "处理结果不正确");
            }
            if (!"1".equals(str(w, "isCancel")) || !("1".equals(str(w, "cancelType")) || "2".equals(str(w, "cancelType")))) {
                return fail(400, "该运单没有待处理的取消申请");
            }
            if (r.param("shipperDealRemark", "").isEmpty()) {
                return fail(400, "请输入处理描述");
            }
            w.addProperty("isCancel", isCancel);
            w.addProperty("shipperDealRemark", r.param("shipperDealRemark"));
            if ("2".equals(isCancel)) {
                w.addProperty("deleted", "1");
                return ok("运单已取消", null);
            }
            return ok("已拒绝取消", null);
        });
        b.route("GET", "/ntocc-tms-api/orderDetail/getWeightBillInfo", r -> {
            JsonObject w = waybill(r, r.param("code"));
            if (w == null) {
                return fail(404, "运单不存在");
            }
            if (empty(w, "netWeight")) {
                return ok(null);
            }
            JsonObject d = new JsonObject();
            d.addProperty("netWeight", new BigDecimal(str(w, "netWeight")));
            return ok(d);
        });
        b.route("PUT", "/ntocc-tms-api/orderDetail/fill", r -> {
            JsonObject w = driving(r);
            if (w == null) {
                return fail(404, "运单不存在");
            }
            if (!"1".equals(str(w, "status")) || "1".equals(str(w, "isCancel")) || cancelled(w)) {
                return fail(400, "该运单不能装货");
            }
            if (!positive(r.param("weight"))) {
                return fail(400, "装货吨位不正确");
            }
            record(w, r, "loading", "weight", "quantity", "time", "longitude", "latitude", "imgUrl", "grossb", "tared", "disburdenType");
            w.addProperty("status", "2");
            w.addProperty("isLoadingConfirm", "1");
            return ok("装货成功", null);
        });
        b.route("PUT", "/ntocc-tms-api/orderDetail/uploadTicketImage", r -> {
            JsonObject w = driving(r);
            if (w == null) {
                return fail(404, "运单不存在");
            }
            if (!"2".equals(str(w, "status")) || cancelled(w)) {
                return fail(400, "该运单不能卸货");
            }
            if (!positive(r.param("weight"))) {
                return fail(400, "卸货吨位不正确");
            }
            record(w, r, "unloading", "weight", "quantity", "time", "longitude", "latitude", "imgUrl");
            w.addProperty("status", "3");
            return ok("卸货成功", null);
        });
        b.route("PUT", "/ntocc-tms-api/orderDetail/appSendLocation", r -> {
            JsonObject w = driving(r);
            if (w == null) {
                return fail(404, "运单不存在");
            }
            record(w, r, r.param("type", "load") + "Report", "success", "remark");
            return ok(null);
        });
        // status 1 (call the hotline) while the waybill has no successful load report
        b.route("GET", "/ntocc-tms-api/orderDetail/getzkstatus/{code}", r -> {
            JsonObject w = waybill(r, r.var("code"));
            if (w == null) {
                return fail(404, "运单不存在");
            }
            JsonObject report = w.getAsJsonObject("loadReport");
            boolean reported = report != null && "true".equals(str(report, "success"));
            JsonObject d = new JsonObject();
            d.addProperty("status", reported ? 0 : 1);
            d.addProperty("msg", reported ? "装货已上报" : "装货信息未上报成功，请联系客服");
            return ok(d);
        });
        b.route("GET", "/ntocc-tms-api/orderDetail/genAppYDQr", r -> {
            JsonObject w = null;
            for (JsonObject o : r.store.list("orderDetails")) {
                if (str(o, "orderCode") != null && str(o, "orderCode").equals(r.param("orderCode")) && waybill(r, str(o, "code")) != null) {
                    w = o;
                }
            }
            if (w == null) {
                return fail(404, "运单不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("ydFactoryQrStr", "YD|" + str(w, "orderCode") + "|" + str(w, "code") + "|" + str(w, "vehicleLicense") + "|" + System.currentTimeMillis());
            return ok(d);
        });
        b.route("POST", "/ntocc-basic-api/urgeRemit/prompt", r -> {
            JsonObject w = waybill(r, r.param("orderDetailCode"));
            if (w == null) {
                return fail(404, "运单不存在");
            }
            if (!"3".equals(str(w, "status")) && !"4".equals(str(w, "status"))) {
                return fail(400, "该运单不能催款");
            }
            String last = str(w, "urgeTime");
            if (last != null && System.currentTimeMillis() - Long.parseLong(last) < 24L * 3600 * 1000) {
                return fail(400, "每24小时最多催款一次");
            }
            w.addProperty("urgeTime", String.valueOf(System.currentTimeMillis()));
            return ok("催款成功", null);
        });
        b.route("GET", "/ntocc-basic-api/driver/verifyIdentityOnOff", r -> {
            JsonObject config = r.store.find("verifyIdentity", "branchCode", r.param("branchCode"));
            JsonObject d = new JsonObject();
            d.addProperty("toVerifyIdentity", config == null ? "0" : str(config, "toVerifyIdentity"));
            return ok(d);
        });
        b.route("GET", "/ntocc-basic-api/driver/verifyIdentityImg", WaybillRoutes::verifyIdentity);
        b.route("GET", "/ntocc-basic-api/driver/verifyIdentity", WaybillRoutes::verifyIdentity);
        b.route("POST", "/ntocc-basic-api/orderDetailAbnormal", r -> {
            JsonObject w = waybill(r, r.param("orderDetailCode"));
            if (w == null) {
                return fail(404, "运单不存在");
            }
            if (r.param("content", "").isEmpty()) {
                return fail(400, "请输入投诉内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("code", r.store.nextCode("AB"));
            c.addProperty("orderDetailCode", str(w, "code"));
            c.addProperty("partyCode", me(r));
            c.addProperty("abnormalFrom", "1");
            c.addProperty("shipmentName", str(w, "shipperName"));
            c.addProperty("shipmentPhone", str(w, "shipperPhone"));
            c.addProperty("address", str(w, "shipperAddress") + "-" + str(w, "consigneeAddress"));
            c.addProperty("occurrenceTime", now());
            c.addProperty("isHandle", 0);
            c.addProperty("content", r.param("content"));
            r.store.list("complaints").add(c);
            return ok("投诉已提交", null);
        });
        b.route("GET", "/ntocc-basic-api/orderDetailAbnormal", WaybillRoutes::complaints);
        b.route("GET", "/ntocc-basic-api/orderDetailAbnormal/list", WaybillRoutes::complaints);
        b.route("GET", "/ntocc-basic-api/orderDetailAbnormal/{code}", r -> {
            JsonObject c = r.store.find("complaints", "code", r.var("code"));
            return c == null || !str(c, "partyCode").equals(me(r)) ? fail(404, "投诉不存在") : ok(c);
        });
        b.route("POST", "/ntocc-basic-api/transportAbnormal", r -> {
            JsonObject w = waybill(r, r.param("orderDetailCode"));
            if (w == null) {
                return fail(404, "运单不存在");
            }
            if (r.param("abnormalDesc", "").isEmpty()) {
                return fail(400, "请输入异常描述");
            }
            JsonObject a = new JsonObject();
            a.addProperty("code", r.store.nextCode("TA"));
            a.addProperty("orderDetailCode", str(w, "code"));
            a.addProperty("abnormalDesc", r.param("abnormalDesc"));
            a.addProperty("gmtCreated", now());
            r.store.list("transportAbnormals").add(a);
            return ok("上报成功", null);
        });
        b.route("GET", "/ntocc-basic-api/transportAbnormal", r -> waybill(r, r.param("orderDetailCode")) == null
                ? fail(404, "运单不存在") : ok(page(filter(r.store.list("transportAbnormals"), r), r)));
        b.route("POST", "/ntocc-basic-api/orderComment", r -> {
            JsonObject w = waybill(r, r.param("orderDetailCode"));
            if (w == null) {
                return fail(404, "运单不存在");
            }
            if ("1".equals(str(w, "status")) || "2".equals(str(w, "status")) || "1".equals(str(w, "isDriverComment"))) {
                return fail(400, "该运单不能评价");
            }
            JsonObject c = new JsonObject();
            c.addProperty("orderDetailCode", str(w, "code"));
            c.addProperty("commentType", "1");
            for (String k : new String[]{"truthGrade", "timeGrade", "addressGrade", "loadGrade", "multipleGrade"}) {
                int grade = r.intParam(k, 0);
                if (grade < 1 || grade > 5) {
                    return fail(400, "请完成评分");
                }
                c.addProperty(k, grade);
            }
            c.addProperty("commentContent", r.param("commentContent", ""));
            JsonArray images = new JsonArray();
            for (String url : r.param("imageUrlList", "").split(",")) {
                if (!url.isEmpty()) {
                    images.add(url);
                }
            }
            c.add("imageUrlList", images);
            r.store.list("orderComments").add(c);
            w.addProperty("isDriverComment", "1");
            return ok("评价成功", null);
        });
        b.route("GET", "/ntocc-basic-api/orderComment/orderCommentByDetailCode", r -> {
            if (waybill(r, r.param("orderDetailCode")) == null) {
                return fail(404, "运单不存在");
            }
            List<JsonObject> found = filter(r.store.list("orderComments"), r);
            return ok(found.isEmpty() ? null : found.get(0));
        });
        b.route("GET", "/ntocc-basic-api/navigation", r -> ok(page(filter(r.store.list("navigations"), r), r)));
        b.route("GET", "/ntocc-basic-api/orderDetailContract", r -> {
            if (waybill(r, r.param("orderDetailCode")) == null) {
                return fail(404, "运单不存在");
            }
            JsonObject d = new JsonObject();
            d.add("records", withPdfUrl(r.store, "orderDetailContracts", r.param("orderDetailCode")));
            return ok(d);
        });
        b.route("GET", "/pdf/{name}", r -> {
            for (String list : new String[]{"insurancePolicies", "orderDetailContracts"}) {
                JsonObject doc = r.store.find(list, "pdf", "/pdf/" + r.var("name"));
                if (doc != null) {
                    return bytes("application/pdf", pdf(doc));
                }
            }
            return fail(404, "文件不存在");
        });
    }

    private static String me(Req r) {
        JsonObject party = r.party();
        return party == null ? null : str(party, "code");
    }

    /** The waybill with that code if it is in the logged-in party's list, else null. */
    private static JsonObject waybill(Req r, String code) {
        JsonObject w = r.store.find("orderDetails", "code", code);
        String me = me(r);
        return w == null || me == null || !me.equals(str(w, "driverCode")) && !me.equals(str(w, "partyCode")) ? null : w;
    }

    /** The waybill by "code" if the logged-in party is its driver, else null. */
    private static JsonObject driving(Req r) {
        JsonObject w = waybill(r, r.param("code"));
        return w == null || !str(w, "driverCode").equals(me(r)) ? null : w;
    }

    private static boolean cancelled(JsonObject w) {
        return "1".equals(str(w, "deleted"));
    }

    private static boolean empty(JsonObject o, String k) {
        String v = str(o, k);
        return v == null || v.isEmpty();
    }

    private static boolean positive(String s) {
        try {
            return s != null && new BigDecimal(s).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void assign(JsonObject w, JsonObject driver) {
        w.addProperty("driverCode", str(driver, "code"));
        w.addProperty("driverName", str(driver, "name"));
        w.addProperty("driverPhone", str(driver, "phone"));
        w.addProperty("vehicleLicense", str(driver, "vehicleLicense"));
        w.addProperty("cardNumber", str(driver, "cardNumber"));
    }

    /** Keeps the sent fields under one object of the waybill, e.g. "loading": {"weight": ...}. */
    private static void record(JsonObject w, Req r, String name, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, r.param(k));
        }
        w.add(name, o);
    }

    /** A captain gives a waybill of his list to a driver of his team (teamCode): first dispatch, or reassign. */
    private static Backend.Answer dispatch(Req r, boolean reassign) {
        JsonObject w = waybill(r, r.param("code"));
        if (w == null) {
            return fail(404, "运单不存在");
        }
        JsonObject driver = r.store.find("parties", "code", r.param("driverCode"));
        if (driver == null || !me(r).equals(str(driver, "teamCode"))) {
            return fail(400, "请选择车队司机");
        }
        boolean open = "1".equals(str(w, "status")) || reassign && "2".equals(str(w, "status"));
        if (!open || cancelled(w) || "1".equals(str(w, "isCancel")) || reassign == empty(w, "driverCode")) {
            return fail(400, reassign ? "该运单不能调单" : "该运单不能派单");
        }
        if (str(driver, "code").equals(str(w, "driverCode"))) {
            return fail(400, "该司机已承运此运单");
        }
        w.addProperty("partyCode", me(r));
        assign(w, driver);
        return ok(reassign ? "调单成功" : "派单成功", null);
    }

    /** The face comparison is a plain stand-in: a photo stored here, of a certified driver, passes. */
    private static Backend.Answer verifyIdentity(Req r) {
        JsonObject party = r.store.find("parties", "code", me(r));
        if (party == null) {
            return fail(401, "请先登录");
        }
        String url = r.param("imageUrl", "");
        String prefix = Backend.url() + "/files/";
        JsonObject d = new JsonObject();
        if (!url.startsWith(prefix) || r.store.file(url.substring(prefix.length())) == null) {
            d.addProperty("pass", "0");
            d.addProperty("msg", "照片无效，请重新拍照");
        } else if (!"3".equals(str(party, "authStatus"))) {
            d.addProperty("pass", "0");
            d.addProperty("msg", "司机未认证，无法核验身份");
        } else {
            d.addProperty("pass", "1");
        }
        return ok(d);
    }

    private static Backend.Answer complaints(Req r) {
        String me = me(r);
        if (me == null) {
            return fail(401, "请先登录");
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : r.store.list("complaints")) {
            if (me.equals(str(c, "partyCode"))) {
                mine.add(c);
            }
        }
        return ok(page(filter(mine, r), r));
    }

    /** The documents of a waybill, with their pdf path made a full URL of this server. */
    private static JsonArray withPdfUrl(Store store, String list, String orderDetailCode) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.list(list)) {
            if (str(o, "orderDetailCode").equals(orderDetailCode)) {
                JsonObject d = o.deepCopy();
                d.addProperty("pdf", Backend.url() + str(o, "pdf"));
                out.add(d);
            }
        }
        return out;
    }

    /** A one-page PDF listing the document's number and waybill (ASCII text, standard font). */
    private static byte[] pdf(JsonObject doc) {
        String no = str(doc, "policyNo") != null ? "Policy No: " + str(doc, "policyNo") : "Contract No: " + str(doc, "contractNo");
        String text = "BT /F1 14 Tf 50 780 Td (" + no + ") Tj 0 -24 Td (Waybill: " + str(doc, "orderDetailCode") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder s = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", s.length()));
            s.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = s.length();
        s.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return s.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
