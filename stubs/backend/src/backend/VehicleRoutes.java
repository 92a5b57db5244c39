/* Backend replacement: vehicles and fleets (vehicles, joined teams and their collection log, invitations, added drivers). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.bytes;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

class VehicleRoutes {

    private static final String BASIC = "/ntocc-basic-api";
    private static final Set<String> INTS = Set.of("isHasTrailer", "isLinked");

    static void register(Backend b) {
        b.route("GET", BASIC + "/vehicle/bindList", r -> {
            JsonObject p = r.party();
            if (p == null) {
                return fail(401, "请先登录");
            }
            JsonArray data = new JsonArray();
            for (JsonObject v : r.store.list("vehicles")) {
                if (str(p, "code").equals(str(v, "driverCode"))) {
                    data.add(named(r.store, v));
                }
            }
            return ok(data);
        });
        b.route("GET", BASIC + "/vehicle/{code}", r -> {
            JsonObject v = own(r, r.var("code"));
            return v == null ? fail(400, "车辆不存在") : ok(named(r.store, v));
        });
        b.route("POST", BASIC + "/vehicle/addOrUpdate", r -> {
            JsonObject p = r.party();
            if (p == null) {
                return fail(401, "请先登录");
            }
            String plate = r.param("licenseNumber", "");
            if (plate.isEmpty()) {
                return fail(400, "请输入车辆牌照号");
            }
            String code = r.param("code", "");
            JsonObject same = r.store.find("vehicles", "licenseNumber", plate);
            if (same != null && !code.equals(str(same, "code"))) {
                return fail(400, "该车牌号已被添加");
            }
            JsonObject v;
            if (code.isEmpty()) {
                v = new JsonObject();
                v.addProperty("code", r.store.nextCode("VH"));
                v.addProperty("driverCode", str(p, "code"));
                r.store.list("vehicles").add(v);
            } else if ((v = own(r, code)) == null) {
                return fail(400, "车辆不存在");
            }
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (INTS.contains(e.getKey())) {
                    v.addProperty(e.getKey(), e.getValue().isEmpty() ? 0 : Integer.parseInt(e.getValue()));
                } else if (!e.getKey().equals("code")) {
                    v.addProperty(e.getKey(), e.getValue());
                }
            }
            return ok("保存成功", null);
        });
        b.route("GET", BASIC + "/driver/joinedTeamList", r -> {
            JsonObject p = r.party();
            if (p == null) {
                return fail(401, "请先登录");
            }
            JsonArray data = new JsonArray();
            for (JsonObject log : logs(r.store, p)) {
                if (str(log, "collectionEndTime").isEmpty()) {
                    JsonObject team = r.store.find("teams", "code", str(log, "teamCode")).deepCopy();
                    team.addProperty("createTime", str(log, "collectionStartTime"));
                    data.add(team);
                }
            }
            return ok(data);
        });
        b.route("PUT", "/ntocc-tms-api/acceptVehicle/exitTeam", r -> {
            JsonObject p = r.party();
            if (p == null) {
                return fail(401, "请先登录");
            }
            JsonObject log = openLog(r.store, p, r.param("teamCode"));
            if (log == null) {
                return fail(400, "您未加入该车队");
            }
            log.addProperty("collectionEndTime", now());
            return ok("已退出车队", null);
        });
        b.route("GET", "/ntocc-tms-api/acceptVehicleCollectionLog", r -> {
            JsonObject p = r.party();
            if (p == null) {
                return fail(401, "请先登录");
            }
            List<JsonObject> list = logs(r.store, p);
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "collectionStartTime")).reversed());
            return ok(page(list, r));
        });
        b.route("GET", BASIC + "/inviteApplyRecord/inviteList", r -> {
            JsonObject p = r.party();
            if (p == null) {
                return fail(401, "请先登录");
            }
            JsonArray data = new JsonArray();
            for (JsonObject in : r.store.list("inviteApplyRecords")) {
                if (str(p, "code").equals(str(in, "driverCode")) && "0".equals(str(in, "status"))) {
                    JsonObject row = in.deepCopy();
                    row.addProperty("teamName", str(r.store.find("teams", "code", str(in, "teamCode")), "teamName"));
                    data.add(row);
                }
            }
            return ok(data);
        });
        b.route("PUT", BASIC + "/inviteApplyRecord/agreeOrRefuse", r -> {
            JsonObject p = r.party();
            if (p == null) {
                return fail(401, "请先登录");
            }
            JsonObject in = r.store.find("inviteApplyRecords", "code", r.param("code"));
            String status = r.param("status", "");
            if (in == null || !str(p, "code").equals(str(in, "driverCode"))) {
                return fail(400, "邀请不存在");
            }
            if (!"0".equals(str(in, "status"))) {
                return fail(400, "该邀请已处理");
            }
            if (!status.equals("1") && !status.equals("2")) {
                return fail(400, "请选择同意或拒绝");
            }
            in.addProperty("status", status);
            if (status.equals("2")) {
                return ok("已拒绝邀请", null);
            }
            if (openLog(r.store, p, str(in, "teamCode")) == null) {
                JsonObject log = new JsonObject();
                log.addProperty("driverCode", str(p, "code"));
                log.addProperty("teamCode", str(in, "teamCode"));
                log.addProperty("collectionStartTime", now());
                log.addProperty("collectionEndTime", "");
                r.store.list("acceptVehicleCollectionLogs").add(log);
            }
            return ok("已加入车队", null);
        });
        b.route("POST", BASIC + "/driver/addOrUpdate", r -> {
            JsonObject p = r.party();
            if (p == null) {
                return fail(401, "请先登录");
            }
            String phone = r.param("phone", "");
            String passwd = r.param("passwd", "");
            if (r.param("name", "").isEmpty()) {
                return fail(400, "请输入司机姓名");
            }
            if (!phone.matches("1\\d{10}")) {
                return fail(400, "请输入正确的手机号");
            }
            if (r.store.find("parties", "phone", phone) != null) {
                return fail(400, "该手机号已注册");
            }
            if (passwd.length() < 6 || passwd.length() > 20) {
                return fail(400, "密码长度为6-20位");
            }
            JsonObject driver = new JsonObject();
            driver.addProperty("code", r.store.nextCode("PTY"));
            driver.addProperty("name", r.param("name"));
            driver.addProperty("phone", phone);
            driver.addProperty("passwd", passwd);
            driver.addProperty("branchCode", str(p, "branchCode"));
            driver.addProperty("driverType", "1");
            driver.addProperty("authStatus", "0");
            r.store.list("parties").add(driver);
            return ok("添加成功", null);
        });
        // The owner-declaration template the vehicle photo screens download.
        b.route("GET", "/2021-08-11/{name}", r -> {
            try (InputStream in = VehicleRoutes.class.getResourceAsStream("/templates/" + r.var("name"))) {
                return in == null ? fail(404, "文件不存在") : bytes("application/pdf", in.readAllBytes());
            }
        });
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The logged-in driver's vehicle with that code, or null. */
    private static JsonObject own(Req r, String code) {
        JsonObject p = r.party();
        JsonObject v = r.store.find("vehicles", "code", code);
        return p == null || v == null || !str(p, "code").equals(str(v, "driverCode")) ? null : v;
    }

    /** The vehicle with its dictionary names and the certificates past their date ("vehicle", "road"). */
    private static JsonObject named(Store store, JsonObject v) {
        JsonObject o = v.deepCopy();
        o.addProperty("classificationCodeName", dictName(store, "vehicleClassification", str(v, "classificationCode")));
        o.addProperty("vehicleLicenseColorName", dictName(store, "vehicleLicenseColor", str(v, "vehicleLicenseColor")));
        o.addProperty("vehicleEnergyTypeName", dictName(store, "vehicleEnergyType", str(v, "vehicleEnergyType")));
        o.addProperty("trailerVehicleLicenseColorName", dictName(store, "vehicleLicenseColor", str(v, "trailerVehicleLicenseColor")));
        o.addProperty("trailerVehicleEnergyTypeName", dictName(store, "vehicleEnergyType", str(v, "trailerVehicleEnergyType")));
        String today = LocalDate.now().toString();
        List<String> over = new ArrayList<>();
        if (past(str(o, "vehicleLicenseDueDate"), today)) {
            over.add("vehicle");
        }
        if (past(str(o, "roadTransportCertificateDate"), today)) {
            over.add("road");
        }
        o.addProperty("overDueType", String.join(",", over));
        return o;
    }

    private static boolean past(String date, String today) {
        return date != null && !date.isEmpty() && date.compareTo(today) < 0;
    }

    private static String dictName(Store store, String type, String code) {
        for (JsonElement item : store.find("dicts", "type", type).getAsJsonArray("dictList")) {
            if (item.getAsJsonObject().get("code").getAsString().equals(code)) {
                return str(item.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    /** The driver's collection log: one record per team membership, open while collectionEndTime is empty. */
    private static List<JsonObject> logs(Store store, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : store.list("acceptVehicleCollectionLogs")) {
            if (str(p, "code").equals(str(log, "driverCode"))) {
                out.add(log);
            }
        }
        return out;
    }

    private static JsonObject openLog(Store store, JsonObject p, String teamCode) {
        for (JsonObject log : logs(store, p)) {
            if (str(log, "teamCode").equals(teamCode) && str(log, "collectionEndTime").isEmpty()) {
                return log;
            }
        }
        return null;
    }
}
