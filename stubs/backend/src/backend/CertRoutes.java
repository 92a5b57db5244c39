/* Backend replacement: driver and team certification, dictionaries, OCR. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.bytes;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

class CertRoutes {

    private static final Set<String> OCR_TYPES = Set.of("ocrIdidentityCardFront", "ocrIdidentityCardFrontBack",
            "ocrDrivingLicense", "ocrQualificationCertificate", "ocrVehicleLicense", "ocrVehicleLicenseBack",
            "ocrRoadTransportCertificate", "ocrRoadPermitNumber");
    private static final Set<String> INTS = Set.of("isDischargeStage", "isHasTrailer", "isLinked");
    private static final Set<String> TEAM_KEYS = Set.of("provinceCode", "cityCode", "countyCode", "isShare", "shareRatio",
            "remark", "idCardDueDate", "identificationImg", "identificationBackImg", "businessLicenseImg",
            "roadPermitNumberImg", "safeDutyInsureImg");

    static void register(Backend b) {
        b.route("GET", "/ntocc-basic-api/fieldRequiredSetting/findByFieldFrom", r -> {
            JsonObject s = r.store.find("fieldRequiredSettings", "fieldFrom", r.param("fieldFrom"));
            return s == null ? fail(400, "该表单未配置必填项") : ok(s);
        });
        b.route("GET", "/ntocc-basic-api/dict/listDict", r -> {
            JsonArray data = new JsonArray();
            for (String type : r.param("types", "").split(",")) {
                JsonObject dict = r.store.find("dicts", "type", type.trim());
                if (dict == null) {
                    return fail(400, "字典类型不存在");
                }
                data.add(dict);
            }
            return ok(data);
        });
        b.route("GET", "/ntocc-basic-api/preview", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : r.store.list("previews")) {
                if (r.param("type", "").equals(str(p, "type"))) {
                    JsonObject copy = p.deepCopy();
                    copy.addProperty("img", Backend.url() + str(p, "img"));
                    list.add(copy);
                }
            }
            return ok(page(list, r));
        });
        b.route("GET", "/samples/{name}", r -> {
            try (InputStream in = CertRoutes.class.getResourceAsStream("/samples/" + r.var("name"))) {
                return in == null ? fail(404, "文件不存在") : bytes("image/png", in.readAllBytes());
            }
        });
        // A stand-in with no recogniser: it checks the request and answers as a server that read nothing.
        b.route("GET", "/ntocc-tps-api/ocr/card", r -> {
            if (r.party() == null) {
                return fail(401, "请先登录");
            }
            if (!OCR_TYPES.contains(r.param("ocrType", ""))) {
                return fail(400, "不支持的证件类型");
            }
            String image = r.param("image", "");
            if (r.store.file(image.substring(image.lastIndexOf('/') + 1)) == null) {
                return fail(400, "证件图片不存在");
            }
            return ok("未识别到证件信息", new JsonObject());
        });
        b.route("GET", "/ntocc-basic-api/draft/list", r -> {
            JsonObject party = r.party();
            if (party == null) {
                return fail(401, "请先登录");
            }
            JsonObject draft = r.store.find("drafts", "partyCode", str(party, "code"));
            JsonObject data;
            if (draft != null) {
                data = draft.deepCopy();
            } else {
                data = new JsonObject();
                data.addProperty("name", str(party, "name"));
                data.addProperty("identificationNumber", str(party, "idCard"));
                if (str(party, "vehicleLicense") != null) {
                    JsonObject vehicle = new JsonObject();
                    vehicle.addProperty("licenseNumber", str(party, "vehicleLicense"));
                    data.add("vehicleVO", vehicle);
                }
            }
            data.addProperty("phone", str(party, "phone"));
            data.addProperty("authStatus", status(party));
            data.addProperty("refusalReasons", str(party, "refusalReasons"));
            return ok(data);
        });
        b.route("POST", "/ntocc-basic-api/draft/save", r -> {
            JsonObject party = r.party();
            if (party == null) {
                return fail(401, "请先登录");
            }
            JsonObject draft = r.store.find("drafts", "partyCode", str(party, "code"));
            String id = r.param("id", "");
            if (!id.isEmpty() && (draft == null || !id.equals(str(draft, "id")))) {
                return fail(400, "草稿不存在");
            }
            apply(r, draft == null ? newDraft(r, party) : draft);
            return ok("保存成功", null);
        });
        b.route("POST", "/ntocc-basic-api/draft/commit", r -> {
            JsonObject party = r.party();
            if (party == null) {
                return fail(401, "请先登录");
            }
            JsonObject draft = r.store.find("drafts", "partyCode", str(party, "code"));
            apply(r, draft == null ? newDraft(r, party) : draft);
            party.addProperty("authStatus", "1");
            party.remove("refusalReasons");
            return ok("提交成功，请等待审核", null);
        });
        b.route("GET", "/ntocc-basic-api/driver/info", r -> {
            JsonObject party = r.party();
            if (party == null) {
                return fail(401, "请先登录");
            }
            JsonObject data = party.deepCopy();
            data.addProperty("identificationNumber", str(party, "idCard"));
            data.addProperty("authStatus", status(party));
            areaNames(r.store, data);
            return ok(data);
        });
        b.route("PUT", "/ntocc-basic-api/driver/updateInfo", r -> {
            JsonObject party = r.party();
            if (party == null) {
                return fail(401, "请先登录");
            }
            if ("1".equals(r.param("isShare"))) {
                int ratio = r.intParam("shareRatio", -1);
                if (ratio < 0 || ratio > 100) {
                    return fail(400, "清分比例应为0到100之间的整数");
                }
            }
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (TEAM_KEYS.contains(e.getKey())) {
                    party.addProperty(e.getKey(), e.getValue());
                }
            }
            party.addProperty("authStatus", "1");
            return ok("提交成功，请等待审核", null);
        });
    }

    private static int status(JsonObject party) {
        String s = str(party, "authStatus");
        return s == null ? 0 : Integer.parseInt(s);
    }

    private static JsonObject newDraft(Req r, JsonObject party) {
        JsonObject draft = new JsonObject();
        draft.addProperty("id", r.store.nextCode("DR"));
        draft.addProperty("partyCode", str(party, "code"));
        draft.add("vehicleVO", new JsonObject());
        r.store.list("drafts").add(draft);
        return draft;
    }

    /** Form keys go on the draft, "vehicleDTO.x" keys on its vehicleVO, as the draft is read back. */
    private static void apply(Req r, JsonObject draft) {
        JsonObject vehicle = draft.getAsJsonObject("vehicleVO");
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            if (k.equals("id")) {
                continue;
            }
            if (k.equals("code")) {
                vehicle.addProperty("code", v);
            } else if (k.equals("vehicleDTO.classificationCode")) {
                draft.addProperty("vehicleClassificationCode", v);
            } else if (k.startsWith("vehicleDTO.")) {
                k = k.substring("vehicleDTO.".length());
                if (INTS.contains(k)) {
                    vehicle.addProperty(k, v.isEmpty() ? 0 : Integer.parseInt(v));
                } else {
                    vehicle.addProperty(k, v);
                }
            } else {
                draft.addProperty(k, v);
            }
        }
        areaNames(r.store, draft);
        draft.addProperty("vehicleClassificationName", dictName(r.store, "vehicleClassification", str(draft, "vehicleClassificationCode")));
        draft.addProperty("vehicleLicenseColorName", dictName(r.store, "vehicleLicenseColor", str(vehicle, "vehicleLicenseColor")));
        draft.addProperty("vehicleEnergyTypeName", dictName(r.store, "vehicleEnergyType", str(vehicle, "vehicleEnergyType")));
        vehicle.addProperty("trailerVehicleLicenseColorName", dictName(r.store, "vehicleLicenseColor", str(vehicle, "trailerVehicleLicenseColor")));
        vehicle.addProperty("trailerVehicleEnergyTypeName", dictName(r.store, "vehicleEnergyType", str(vehicle, "trailerVehicleEnergyType")));
    }

    private static String dictName(Store store, String type, String code) {
        JsonObject dict = store.find("dicts", "type", type);
        for (JsonElement item : dict.getAsJsonArray("dictList")) {
            if (item.getAsJsonObject().get("code").getAsString().equals(code)) {
                return str(item.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    /** Names of the province, city and county codes (a county is known by its zipcode). */
    private static void areaNames(Store store, JsonObject o) {
        JsonObject province = store.find("provinces", "code", str(o, "provinceCode"));
        JsonObject city = province == null ? null : child(province, "cityList", "code", str(o, "cityCode"));
        JsonObject county = city == null ? null : child(city, "districtList", "zipcode", str(o, "countyCode"));
        o.addProperty("provinceName", province == null ? null : str(province, "name"));
        o.addProperty("cityName", city == null ? null : str(city, "name"));
        o.addProperty("countyName", county == null ? null : str(county, "name"));
    }

    private static JsonObject child(JsonObject parent, String list, String field, String value) {
        for (JsonElement e : parent.getAsJsonArray(list)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
