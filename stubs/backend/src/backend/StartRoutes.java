/* Backend replacement: what the app asks for at start (tenant, hotline, areas, update, report config, agreements, the /admin/ stand-in page). */
package backend;

import com.google.gson.JsonObject;

import static backend.Backend.fail;
import static backend.Backend.html;
import static backend.Backend.ok;
import static backend.Backend.str;

class StartRoutes {

    static void register(Backend b) {
        b.route("GET", "/ntocc-basic-api/partyGroup/getDefault", r -> {
            JsonObject group = r.store.find("partyGroups", "isDefault", "1");
            return group == null ? fail(400, "未设置默认租户") : ok(group);
        });
        b.route("GET", "/ntocc-basic-api/partyGroup/aboutUs/{branchCode}", r -> {
            JsonObject about = r.store.find("aboutUs", "branchCode", r.var("branchCode"));
            JsonObject group = r.store.find("partyGroups", "code", r.var("branchCode"));
            if (about == null || group == null) {
                return fail(400, "租户不存在");
            }
            // the tenant has one hotline: its telephone
            about = about.deepCopy();
            about.addProperty("mobilePhone", str(group, "telephone"));
            return ok(about);
        });
        b.route("GET", "/ntocc-basic-api/areaProvince/queryList", r -> {
            JsonObject data = new JsonObject();
            data.add("records", Backend.GSON.toJsonTree(r.store.list("provinces")));
            return ok(data);
        });
        b.route("GET", "/ntocc-basic-api/appInfo/new/tmsDriver", r -> {
            JsonObject app = r.store.find("appInfos", "appType", "tmsDriver");
            if (app == null) {
                return ok(null);
            }
            app = app.deepCopy();
            String link = str(app, "link");
            if (link != null && link.startsWith("/")) {
                app.addProperty("link", Backend.url() + link);
            }
            return ok(app);
        });
        b.route("GET", "/ntocc-basic-api/partyGroupConfig/getAppSDK", r -> {
            String branchCode = r.param("branchCode", "");
            if (branchCode.isEmpty()) {
                return fail(400, "租户编码不能为空");
            }
            JsonObject sdk = r.store.find("appSDK", "branchCode", branchCode);
            return sdk == null ? fail(400, "该租户未配置上报参数") : ok(sdk);
        });
        b.route("GET", "/agreement/userServiceAgreement.html", r -> html(agreement("用户服务协议", r.param("groupName", "本平台"),
                "欢迎您使用%s司机端。您在注册、登录和使用本应用前，请仔细阅读本协议。",
                "您应当使用本人真实手机号注册，并如实提交身份证、驾驶证、从业资格证及车辆证件信息，因信息不实造成的后果由您自行承担。",
                "您在平台承接货源后，应按运单约定的时间和地点装货、运输和卸货，如实上传装卸货单据和照片，不得私自转包。",
                "运费按运单约定结算。发生货损、延误或纠纷时，平台将依据运单记录协助双方处理。",
                "您违反本协议或法律法规的，平台有权暂停或终止向您提供服务。")));
        b.route("GET", "/agreement/driverPrivacyAgreement.html", r -> html(agreement("隐私政策", "本平台",
                "%s重视您的个人信息保护。本政策说明我们收集哪些信息、如何使用以及您享有的权利。",
                "为完成注册和司机认证，我们会收集您的手机号、姓名、身份证号、驾驶证和车辆证件信息。",
                "在运输过程中，我们会按国家道路货运监管要求收集您的位置信息，并上报至相关监管平台。",
                "我们不会向无关第三方出售或提供您的个人信息，法律法规另有规定的除外。",
                "您可以在“我的”页面查询、更正您的信息，或申请注销账号。")));
        b.route("GET", "/agreement/driverOrderReceivingAgreement.html", r -> html(agreement("司机接单协议", "本平台",
                "您在%s接单前，请仔细阅读本协议。接单即表示您同意按运单约定承运货物。",
                "接单后，您应按运单约定的时间到达装货地，核对货物名称、数量，如实填写装货吨位并上传单据照片。",
                "运输途中应保持定位开启，按规定路线行驶，不得私自转包、甩货或更换车辆。",
                "货物送达后，您应如实填写卸货吨位并上传回单；运费按运单约定的单价和结算吨位结算。",
                "无正当理由取消已接运单或违反本协议的，平台有权限制您继续接单。")));
        // The company's web pages under /admin/ (the route map, 查看路线) are not rebuilt: this plain page stands in for them.
        b.route("GET", "/admin/", r -> html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>查看路线</title></head><body>"
                + "<p>替身页面：公司网页地图不在此重建。</p></body></html>"));
    }

    private static String agreement(String title, String name, String first, String... paragraphs) {
        StringBuilder s = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1><p>")
                .append(String.format(first, name.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")))
                .append("</p>");
        for (String p : paragraphs) {
            s.append("<p>").append(p).append("</p>");
        }
        return s.append("</body></html>").toString();
    }
}
