/* Backend replacement: profile, password and phone, account cancellation, messages, oil card and bank cards. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Backend.fail;
import static backend.Backend.filter;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

class MineRoutes {

    private static final String BASIC = "/ntocc-basic-api";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        b.route("POST", BASIC + "/party/updateMe", r -> {
            JsonObject p = me(r);
            if (p == null) {
                return fail(401, "请先登录");
            }
            if (r.param("headImg", "").isEmpty()) {
                return fail(400, "请上传头像");
            }
            p.addProperty("headImg", r.param("headImg"));
            return ok("修改成功", null);
        });
        b.route("PUT", BASIC + "/party/updatePass", r -> {
            JsonObject p = me(r);
            if (p == null) {
                return fail(401, "请先登录");
            }
            if (str(p, "passwd") == null || !str(p, "passwd").equals(r.param("oldPasswd"))) {
                return fail(400, "原密码错误");
            }
            String passwd = r.param("passwd", "");
            if (passwd.length() < 6 || passwd.length() > 20) {
                return fail(400, "新密码长度为6-20位");
            }
            p.addProperty("passwd", passwd);
            return ok("密码修改成功", null);
        });
        b.route("PUT", BASIC + "/party/updatePhone", r -> {
            JsonObject p = me(r);
            if (p == null) {
                return fail(401, "请先登录");
            }
            String phone = r.param("phone", "");
            if (!phone.matches("1[3-9]\\d{9}")) {
                return fail(400, "手机号格式不正确");
            }
            if (r.store.find("parties", "phone", phone) != null) {
                return fail(400, "该手机号已注册");
            }
            if (!LoginRoutes.useSmsCode(r.store, phone, r.param("verifyCode"))) {
                return fail(400, "验证码错误");
            }
            p.addProperty("phone", phone);
            return ok("手机号修改成功", null);
        });
        b.route("POST", BASIC + "/party/bye", r -> {
            JsonObject p = me(r);
            if (p == null) {
                return fail(401, "请先登录");
            }
            p.addProperty("byeApply", "1");
            return ok("注销申请已提交，请完成身份验证", null);
        });
        b.route("DELETE", BASIC + "/party/confirmBye", r -> {
            JsonObject p = me(r);
            if (p == null) {
                return fail(401, "请先登录");
            }
            if (!"1".equals(str(p, "byeApply"))) {
                return fail(400, "请先申请注销");
            }
            if ("phone".equals(r.param("type"))) {
                if (!LoginRoutes.useSmsCode(r.store, str(p, "phone"), r.param("verifyCode"))) {
                    return fail(400, "验证码错误");
                }
            } else if (!"passwd".equals(r.param("type"))) {
                return fail(400, "验证方式错误");
            } else if (str(p, "passwd") == null || !str(p, "passwd").equals(r.param("passwd"))) {
                return fail(400, "登录密码错误");
            }
            // A cancelled party leaves the parties list, so neither its phone nor its token finds it again.
            r.store.list("parties").remove(p);
            r.store.list("byeParties").add(p);
            return ok("账号已注销", null);
        });

        b.route("GET", BASIC + "/jpushMessage/unreadTotal", r -> {
            JsonObject p = me(r);
            if (p == null) {
                return fail(401, "请先登录");
            }
            int unread = 0;
            for (JsonObject m : mine(r, "jpushMessages", "partyCode", p)) {
                if ("0".equals(str(m, "havaRead"))) {
                    unread++;
                }
            }
            return ok(unread);
        });
        // Newest first; the page answered is read from then on.
        b.route("GET", BASIC + "/jpushMessage", r -> {
            JsonObject p = me(r);
            if (p == null) {
                return fail(401, "请先登录");
            }
            List<JsonObject> list = mine(r, "jpushMessages", "partyCode", p);
            Collections.reverse(list);
            JsonObject page = page(list, r);
            Backend.Answer answer = ok(page);
            for (JsonElement e : page.getAsJsonArray("records")) {
                e.getAsJsonObject().addProperty("havaRead", "1");
            }
            return answer;
        });

        b.route("GET", BASIC + "/gasStationPayment/getDriverAllOilCard", r -> {
            JsonObject p = me(r);
            return p == null ? fail(401, "请先登录") : ok(mine(r, "oilCards", "driverCode", p));
        });
        // A new pay code for the card of that company, drawn as a QR image the server serves.
        b.route("GET", BASIC + "/gasStationPayment/getDriverOilQrCode", r -> {
            JsonObject p = me(r);
            if (p == null) {
                return fail(401, "请先登录");
            }
            JsonObject card = null;
            for (JsonObject c : mine(r, "oilCards", "driverCode", p)) {
                if (str(c, "branchCode").equals(r.param("branchCode"))) {
                    card = c;
                }
            }
            if (card == null) {
                return fail(400, "未找到该油卡");
            }
            String payCode = "OIL" + str(card, "branchCode") + String.format("%012d", RANDOM.nextLong() & 0xFFFFFFFFFFL);
            card.addProperty("payCode", payCode);
            return ok(r.store.putFile(r.store.nextCode("QR") + ".png", qrPng(payCode)));
        });
        b.route("GET", BASIC + "/gasStationPayment/list", r -> {
            JsonObject p = me(r);
            return p == null ? fail(401, "请先登录") : ok(page(filter(mine(r, "oilPayments", "driverCode", p), r), r));
        });

        b.route("GET", BASIC + "/bankCard", r -> {
            JsonObject p = me(r);
            return p == null ? fail(401, "请先登录") : ok(page(mine(r, "bankCards", "partyCode", p), r));
        });
        b.route("POST", BASIC + "/bankCard", r -> {
            JsonObject p = me(r);
            if (p == null) {
                return fail(401, "请先登录");
            }
            String account = r.param("account", "").replace(" ", "");
            if (!account.matches("\\d{12,19}")) {
                return fail(400, "银行卡号格式不正确");
            }
            if (r.store.find("bankCards", "account", account) != null) {
                return fail(400, "该银行卡已绑定");
            }
            if (r.param("bankName", "").isEmpty() || r.param("associationNumber", "").isEmpty()) {
                return fail(400, "请选择开户银行和开户支行");
            }
            JsonObject card = new JsonObject();
            card.addProperty("code", r.store.nextCode("BC"));
            card.addProperty("partyCode", str(p, "code"));
            card.addProperty("accountName", str(p, "name"));
            card.addProperty("account", account);
            card.addProperty("bankName", r.param("bankName"));
            card.addProperty("branchName", r.param("branchName", ""));
            card.addProperty("associationNumber", r.param("associationNumber"));
            card.addProperty("isDefault", mine(r, "bankCards", "partyCode", p).isEmpty() ? 1 : 0);
            r.store.list("bankCards").add(card);
            return ok("添加成功", card);
        });
        b.route("PUT", BASIC + "/bankCard/setDefaultCard", r -> {
            JsonObject p = me(r);
            if (p == null) {
                return fail(401, "请先登录");
            }
            List<JsonObject> cards = mine(r, "bankCards", "partyCode", p);
            if (cards.stream().noneMatch(c -> str(c, "code").equals(r.param("code")))) {
                return fail(400, "银行卡不存在");
            }
            for (JsonObject c : cards) {
                c.addProperty("isDefault", str(c, "code").equals(r.param("code")) ? 1 : 0);
            }
            return ok("设置成功", null);
        });
        // Dictionary entries of a type (banks: type "bank"), by a part of the name.
        b.route("GET", BASIC + "/dict", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : r.store.list("dict")) {
                if (str(d, "type").equals(r.param("type")) && str(d, "name").contains(r.param("name", ""))) {
                    list.add(d);
                }
            }
            return ok(page(list, r));
        });
        // The branches of a bank with their association numbers, by a part of the branch name.
        b.route("GET", BASIC + "/bankCard/getBankAssociationNumber", r -> {
            if (r.param("bankCode", "").isEmpty()) {
                return fail(400, "请先选择开户银行");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : r.store.list("bankBranches")) {
                if (str(d, "bankCode").equals(r.param("bankCode")) && str(d, "bankName").contains(r.param("bankName", ""))) {
                    list.add(d);
                }
            }
            return ok(page(list, r));
        });
    }

    /** The logged-in party as it now stands in the parties list, or null (not logged in, or cancelled). */
    private static JsonObject me(Req r) {
        JsonObject p = r.party();
        return p == null ? null : r.store.find("parties", "code", str(p, "code"));
    }

    private static List<JsonObject> mine(Req r, String list, String field, JsonObject party) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : r.store.list(list)) {
            if (str(party, "code").equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    private static byte[] qrPng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
