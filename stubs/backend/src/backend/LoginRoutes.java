/* Backend replacement: login, registration and password. The SMS gateway is a plain stand-in: it keeps and logs the code. */
package backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.List;

import javax.imageio.ImageIO;

import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;

public class LoginRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String IMAGE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    static void register(Backend b) {
        b.route("GET", "/ntocc-basic-api/party/validPhone", r -> r.store.find("parties", "phone", r.param("phone")) != null
                ? fail(400, "该手机号已注册") : ok("该手机号未注册", null));
        b.route("GET", "/ntocc-tps-api/sms/getVerificationCodeImage", r -> {
            String phone = r.param("phone", "");
            if (phone.isEmpty()) {
                return fail(400, "手机号不能为空");
            }
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                code.append(IMAGE_CHARS.charAt(RANDOM.nextInt(IMAGE_CHARS.length())));
            }
            keep(r.store.list("imageCodes"), phone, code.toString());
            return Backend.bytes("image/png", draw(code.toString()));
        });
        b.route("POST", "/ntocc-tps-api/sms/sendVerificationCode", r -> {
            String phone = r.param("phone", "");
            if (!phone.matches("1[3-9]\\d{9}")) {
                return fail(400, "手机号格式不正确");
            }
            // Screens of a logged-in driver send no image code; everyone else must match the one drawn.
            if (r.party() == null) {
                JsonObject image = r.store.find("imageCodes", "phone", phone);
                if (image == null || !str(image, "code").equalsIgnoreCase(r.param("imageCode", ""))) {
                    return fail(400, "图形验证码错误");
                }
                r.store.list("imageCodes").remove(image);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            keep(r.store.list("smsCodes"), phone, code);
            System.out.println("[sms] " + phone + " 验证码 " + code);
            return ok("验证码已发送", null);
        });
        b.route("POST", "/ntocc-basic-api/login-by-code", r -> {
            JsonObject party = r.store.find("parties", "phone", r.param("phone"));
            if (party == null) {
                return fail(400, "手机号未注册");
            }
            if (!useSmsCode(r.store, r.param("phone"), r.param("code"))) {
                return fail(400, "验证码错误");
            }
            return ok("登录成功", session(r.store, party));
        });
        b.route("GET", "/ntocc-basic-api/party/userCenter", r -> {
            JsonObject party = r.party();
            if (party == null) {
                return fail(401, "请先登录");
            }
            JsonObject user = party.deepCopy();
            user.remove("passwd");
            return ok(user);
        });
        b.route("POST", "/ntocc-basic-api/party/register", r -> {
            String phone = r.param("phone", "");
            if (r.store.find("parties", "phone", phone) != null) {
                return fail(400, "该手机号已注册");
            }
            if (r.param("passwd", "").isEmpty()) {
                return fail(400, "密码不能为空");
            }
            if (!useSmsCode(r.store, phone, r.param("verifyCode"))) {
                return fail(400, "验证码错误");
            }
            JsonObject party = new JsonObject();
            party.addProperty("code", r.store.nextCode("PTY"));
            party.addProperty("phone", phone);
            party.addProperty("branchCode", r.param("branchCode", str(r.store.find("partyGroups", "isDefault", "1"), "code")));
            party.addProperty("driverType", "1");
            party.addProperty("passwd", r.param("passwd"));
            r.store.list("parties").add(party);
            return ok("注册成功", session(r.store, party));
        });
        b.route("PUT", "/ntocc-basic-api/party/forgetPass", r -> {
            JsonObject party = r.store.find("parties", "phone", r.param("phone"));
            if (party == null) {
                return fail(400, "手机号未注册");
            }
            if (r.param("passwd", "").isEmpty()) {
                return fail(400, "密码不能为空");
            }
            if (!useSmsCode(r.store, r.param("phone"), r.param("verifyCode"))) {
                return fail(400, "验证码错误");
            }
            party.addProperty("passwd", r.param("passwd"));
            return ok("密码设置成功", null);
        });
    }

    /** The SMS code last "sent" to the phone, or null (the stand-in gateway's outbox). */
    public static String smsCode(String phone) {
        JsonObject o = Backend.store().find("smsCodes", "phone", phone);
        return o == null ? null : str(o, "code");
    }

    /** The code on the image last drawn for the phone, or null. */
    public static String imageCode(String phone) {
        JsonObject o = Backend.store().find("imageCodes", "phone", phone);
        return o == null ? null : str(o, "code");
    }

    /** True when the code is the one sent to the phone; a matching code is used up. */
    static boolean useSmsCode(Store store, String phone, String code) {
        JsonObject sms = store.find("smsCodes", "phone", phone);
        if (sms == null || code == null || !code.equals(str(sms, "code"))) {
            return false;
        }
        store.list("smsCodes").remove(sms);
        return true;
    }

    private static void keep(List<JsonObject> codes, String phone, String code) {
        codes.removeIf(o -> phone.equals(str(o, "phone")));
        JsonObject o = new JsonObject();
        o.addProperty("phone", phone);
        o.addProperty("code", code);
        codes.add(o);
    }

    /** The token, the party, and its branch with the branch's config entries keyed by configKey. */
    private static JsonObject session(Store store, JsonObject party) {
        JsonObject user = party.deepCopy();
        user.remove("passwd");
        JsonObject data = new JsonObject();
        data.addProperty("access_token", store.login(party));
        data.addProperty("driverType", str(party, "driverType"));
        data.add("party", user);
        JsonObject group = store.find("partyGroups", "code", str(party, "branchCode"));
        if (group != null) {
            JsonObject branch = group.deepCopy();
            JsonObject configs = new JsonObject();
            for (JsonObject c : store.list("partyGroupConfigs")) {
                if (str(group, "code").equals(str(c, "branchCode"))) {
                    configs.add(str(c, "configKey"), c);
                }
            }
            branch.add("partyGroupConfigCacheMap", configs);
            data.add("branch", branch);
        }
        return data;
    }

    private static byte[] draw(String code) throws java.io.IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(RANDOM.nextInt(150), RANDOM.nextInt(150), RANDOM.nextInt(150)));
            g.drawString(String.valueOf(code.charAt(i)), 8 + i * 22, 28 + RANDOM.nextInt(6));
        }
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(RANDOM.nextInt(256), RANDOM.nextInt(256), RANDOM.nextInt(256)));
            g.drawLine(RANDOM.nextInt(100), RANDOM.nextInt(40), RANDOM.nextInt(100), RANDOM.nextInt(40));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
