/* Backend replacement: cargo offers, bids and cargo owners. */
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static backend.Backend.fail;
import static backend.Backend.filter;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.str;

class CargoRoutes {

    static void register(Backend b) {
        b.route("GET", "/ntocc-basic-api/shipment", r -> ok(page(filter(r.store.list("shipments"), r), r)));
        b.route("GET", "/ntocc-basic-api/goodsType", r -> ok(page(filter(r.store.list("goodsTypes"), r), r)));
        b.route("GET", "/ntocc-tms-api/order/orderFreightIndexList", r -> ok(page(filter(r.store.list("freightIndex"), r), r)));
        b.route("GET", "/ntocc-tms-api/order/orderHallList", CargoRoutes::hall);
        b.route("GET", "/ntocc-tms-api/order/{code}", r -> {
            JsonObject offer = r.store.find("orders", "code", r.var("code"));
            return offer == null ? fail(400, "货源不存在") : ok(offer);
        });
        b.route("GET", "/ntocc-basic-api/commonRouteInfo", r -> {
            JsonObject party = r.party();
            if (party == null) {
                return fail(401, "请先登录");
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject route : r.store.list("commonRoutes")) {
                if (str(party, "code").equals(str(route, "partyCode"))) {
                    JsonObject row = route.deepCopy();
                    int count = 0;
                    for (JsonObject o : r.store.list("orders")) {
                        if (open(o) && inArea(o, "shipperSubdivisionCode", str(route, "consignorSubdivisionCode"))
                                && inArea(o, "consigneeSubdivisionCode", str(route, "consigneeSubdivisionCode"))) {
                            count++;
                        }
                    }
                    row.addProperty("orderCount", count);
                    mine.add(row);
                }
            }
            return ok(page(mine, r));
        });
        b.route("POST", "/ntocc-basic-api/commonRouteInfo", r -> {
            JsonObject party = r.party();
            if (party == null) {
                return fail(401, "请先登录");
            }
            String from = r.param("consignorSubdivisionCode", "");
            String to = r.param("consigneeSubdivisionCode", "");
            if (from.isEmpty() || to.isEmpty()) {
                return fail(400, "请选择装货地和卸货地");
            }
            for (JsonObject route : r.store.list("commonRoutes")) {
                if (str(party, "code").equals(str(route, "partyCode")) && from.equals(str(route, "consignorSubdivisionCode"))
                        && to.equals(str(route, "consigneeSubdivisionCode"))) {
                    return fail(400, "该路线已添加");
                }
            }
            JsonObject route = new JsonObject();
            route.addProperty("code", r.store.nextCode("CR"));
            route.addProperty("partyCode", str(party, "code"));
            route.addProperty("consignorAddress", r.param("consignorAddress", ""));
            route.addProperty("consignorSubdivisionCode", from);
            route.addProperty("consigneeAddress", r.param("consigneeAddress", ""));
            route.addProperty("consigneeSubdivisionCode", to);
            r.store.list("commonRoutes").add(route);
            return ok("添加成功", route);
        });
        b.route("POST", "/ntocc-tms-api/orderDetail/receive", r -> receive(r, false));
        b.route("POST", "/ntocc-tms-api/orderDetail/newMultiReceive", r -> receive(r, true));
        b.route("POST", "/ntocc-tms-api/orderBid/bid", CargoRoutes::bid);
        b.route("POST", "/ntocc-tms-api/orderBid/newMultiBid", CargoRoutes::bid);
        b.route("POST", "/ntocc-tms-api/orderBid/driverQueryBidList", r -> {
            String branchCode = r.param("branchCode", "");
            if (branchCode.isEmpty()) {
                return fail(400, "租户编码不能为空");
            }
            List<JsonObject> bids = new ArrayList<>();
            JsonObject mine = null;
            for (JsonObject bid : r.store.list("orderBids")) {
                if (branchCode.equals(str(bid, "branchCode")) && str(bid, "mainOrderCode").equals(r.param("mainOrderCode"))) {
                    bids.add(bid);
                    if (str(bid, "driverCode").equals(r.param("driverCode"))) {
                        mine = bid;
                    }
                }
            }
            bids.sort(Comparator.comparing(bid -> new BigDecimal(str(bid, "bidPrice"))));
            JsonObject data = new JsonObject();
            data.add("curDriverBid", mine);
            data.add("minOrderBid", bids.isEmpty() ? null : bids.get(0));
            data.add("orderBidList", Backend.GSON.toJsonTree(bids));
            return ok(data);
        });
    }

    /** The order hall: open offers (an assigned one only for its target), filtered and sorted as asked. */
    private static Backend.Answer hall(Req r) {
        JsonObject party = r.party();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : r.store.list("orders")) {
            String target = str(o, "pushTarget");
            if ("1".equals(r.param("isFromOrderHall")) && (!open(o)
                    || !target.isEmpty() && (party == null || !target.equals(str(party, "code"))))) {
                continue;
            }
            if (!inArea(o, "shipperSubdivisionCode", r.param("shipperSubdivisionCode", ""))
                    || !inArea(o, "consigneeSubdivisionCode", r.param("consigneeSubdivisionCode", ""))
                    || !str(o, "mainOrderNumber").startsWith(r.param("mainOrderNumberForShipper", ""))
                    || !r.param("createdBy", str(o, "createdBy")).equals(str(o, "createdBy"))) {
                continue;
            }
            String types = r.param("coalType", "");
            if (!types.isEmpty() && Collections.disjoint(Arrays.asList(types.split(",")), Arrays.asList(str(o, "coalType").split(",")))) {
                continue;
            }
            out.add(o);
        }
        if ("gmt_created".equals(r.param("sortField"))) {
            out.sort(Comparator.comparing(o -> str(o, "gmtCreated")));
            if (!"asc".equals(r.param("sortType"))) {
                Collections.reverse(out);
            }
        }
        return ok(page(out, r));
    }

    private static boolean open(JsonObject offer) {
        return "1".equals(str(offer, "status"));
    }

    /** An area code matches the codes under it: 130000 (province), 130100 (city), 130102 (district). */
    private static boolean inArea(JsonObject o, String field, String area) {
        String prefix = area.replaceAll("(00)+$", "");
        return str(o, field).startsWith(prefix);
    }

    private static JsonObject openOffer(Req r, String quote) {
        JsonObject offer = r.store.find("orders", "code", r.param("mainOrderCode"));
        return offer != null && open(offer) && quote.equals(str(offer, "isQuote")) ? offer : null;
    }

    /**
     * Taking an offer: one waybill per car in status 1, the driver's own (待运输) for a single take,
     * the captain's to dispatch (待派车) for a batch; the offer's remaining cars and weight go down.
     * A single take is answered with status 1 while the driver still has an unfinished waybill.
     */
    private static Backend.Answer receive(Req r, boolean multi) {
        JsonObject party = r.party();
        if (party == null) {
            return fail(401, "请先登录");
        }
        JsonObject offer = openOffer(r, "0");
        if (offer == null) {
            return fail(400, "货源已失效");
        }
        if (!multi) {
            for (JsonObject w : r.store.list("orderDetails")) {
                if (str(party, "code").equals(str(w, "driverCode")) && "0".equals(str(w, "isCancel"))
                        && ("1".equals(str(w, "status")) || "2".equals(str(w, "status")))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("status", 1);
                    o.addProperty("msg", "您有未完成的运单，暂不能接单");
                    return Backend.json(200, o);
                }
            }
        }
        int cars = multi ? r.intParam("coalNumber", 0) : 1;
        int total = offer.get("coalNumber").getAsInt();
        int left = offer.get("notReceivedCount").getAsInt();
        BigDecimal per;
        try {
            per = new BigDecimal(r.param("perWeight", total == 0 ? "0" : new BigDecimal(str(offer, "weight"))
                    .divide(new BigDecimal(total), 2, RoundingMode.DOWN).toPlainString()));
        } catch (NumberFormatException e) {
            return fail(400, "请填写正确的数量");
        }
        BigDecimal weight = per.multiply(new BigDecimal(cars));
        BigDecimal lastWeight = new BigDecimal(str(offer, "lastWeight"));
        if (cars < 1 || per.signum() <= 0) {
            return fail(400, "请填写正确的数量和车数");
        }
        if (total > 0 && cars > left) {
            return fail(400, "剩余车数不足");
        }
        if (weight.compareTo(lastWeight) > 0) {
            return fail(400, "承运数量超过剩余量");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (int i = 0; i < cars; i++) {
            JsonObject w = new JsonObject();
            String code = r.store.nextCode(str(offer, "mainOrderNumber") + "-");
            w.addProperty("code", code);
            w.addProperty("orderCode", str(offer, "code"));
            w.addProperty("mainOrderNumber", str(offer, "mainOrderNumber"));
            w.addProperty("shippingNoteNumber", code);
            w.addProperty("status", "1");
            w.addProperty("deleted", "0");
            w.addProperty("isCancel", "0");
            w.addProperty("cancelType", "");
            // a batch goes to the taker (a captain) to dispatch: 待派车 until a driver is set
            w.addProperty("partyCode", str(party, "code"));
            w.addProperty("driverCode", multi ? "" : str(party, "code"));
            w.addProperty("driverName", multi ? "" : str(party, "name"));
            w.addProperty("driverPhone", multi ? "" : str(party, "phone"));
            w.addProperty("vehicleLicense", multi ? "" : str(party, "vehicleLicense"));
            w.addProperty("cardNumber", multi ? null : str(party, "cardNumber"));
            w.addProperty("weight", per.stripTrailingZeros().toPlainString());
            w.addProperty("price", new BigDecimal(str(offer, "price")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            w.addProperty("takeLongitude", str(offer, "shipperLongitude"));
            w.addProperty("takeLatitude", str(offer, "shipperLatitude"));
            w.addProperty("loadLongitude", str(offer, "consigneeLongitude"));
            w.addProperty("loadLatitude", str(offer, "consigneeLatitude"));
            w.addProperty("receiveLongitude", r.param("longitude"));
            w.addProperty("receiveLatitude", r.param("latitude"));
            w.addProperty("isLoadingConfirm", "0");
            w.addProperty("isDriverComment", "0");
            w.addProperty("isShipmentComment", "0");
            w.addProperty("txStatus", 0);
            w.addProperty("gmtCreated", now);
            for (String k : new String[]{"branchCode", "coalTypeName", "coalUnit", "coalUnitName", "shipperName", "shipperPhone",
                    "shipperAddress", "shipperDetailAddress", "shipperSubdivisionCode", "consigneeAddress",
                    "consigneeDetailAddress", "consigneeSubdivisionCode"}) {
                w.addProperty(k, str(offer, k));
            }
            w.add("orderSource", offer.get("orderSource"));
            r.store.list("orderDetails").add(w);
        }
        lastWeight = lastWeight.subtract(weight);
        offer.addProperty("lastWeight", lastWeight.stripTrailingZeros().toPlainString());
        if (total > 0) {
            offer.addProperty("notReceivedCount", left - cars);
        }
        if (lastWeight.signum() <= 0 || total > 0 && left == cars) {
            offer.addProperty("status", "2");
        }
        return ok("接单成功", null);
    }

    /** A bid on a bidding offer; a driver's new bid replaces his earlier one. */
    private static Backend.Answer bid(Req r) {
        JsonObject party = r.party();
        if (party == null) {
            return fail(401, "请先登录");
        }
        JsonObject offer = openOffer(r, "1");
        if (offer == null) {
            return fail(400, "货源已失效");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(r.param("bidPrice", "0"));
            if (price.signum() <= 0) {
                return fail(400, "请填写正确的报价");
            }
            if (new BigDecimal(r.param("bidWeight", "0")).compareTo(new BigDecimal(str(offer, "lastWeight"))) > 0) {
                return fail(400, "承运数量超过剩余量");
            }
        } catch (NumberFormatException e) {
            return fail(400, "请填写正确的报价");
        }
        int left = offer.get("notReceivedCount").getAsInt();
        if (offer.get("coalNumber").getAsInt() > 0 && r.intParam("bidCount", 1) > left) {
            return fail(400, "剩余车数不足");
        }
        List<JsonObject> bids = r.store.list("orderBids");
        bids.removeIf(old -> str(old, "mainOrderCode").equals(str(offer, "code")) && str(old, "driverCode").equals(str(party, "code")));
        JsonObject bid = new JsonObject();
        bid.addProperty("code", r.store.nextCode("BID"));
        bid.addProperty("mainOrderCode", str(offer, "code"));
        bid.addProperty("branchCode", str(offer, "branchCode"));
        bid.addProperty("driverCode", str(party, "code"));
        bid.addProperty("driverName", str(party, "name"));
        bid.addProperty("driverPhone", str(party, "phone"));
        bid.addProperty("bidPrice", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        bid.addProperty("isTrunkName", str(offer, "isTrunkName"));
        for (String k : new String[]{"bidWeight", "bidCount", "arrivalTime", "longitude", "latitude"}) {
            bid.addProperty(k, r.param(k));
        }
        bids.add(bid);
        return ok("报价成功", null);
    }
}
