/*
 * Part of the replacement of the app's backend for running the app here (see BackendServer):
 * cross-border transfer. Transfer addresses get server-made address codes; inbound parcels are
 * recorded ("3"), received at a transit warehouse ("0", seed data only: no API does this), packed
 * into a consolidated waybill ("1") that travels as an order (status 21 packing → 13/25/15 to be
 * received → 16 finished). Payments create an unpaid payment order.
 */
package com.pelsanor.logistics.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelsanor.logistics.server.BackendServer.Req;
import com.pelsanor.logistics.server.BackendServer.Route;
import com.pelsanor.logistics.server.Store.Order;
import com.pelsanor.logistics.server.Store.Parcel;
import com.pelsanor.logistics.server.Store.TransferAddress;
import com.pelsanor.logistics.server.Store.User;

import javax.crypto.Cipher;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.pelsanor.logistics.server.BackendServer.fail;

final class TransferApi {
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private TransferApi() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/transfer/address/add", q -> saveAddress(q, null));
        r.put("api/transfer/address/modify", q -> saveAddress(q, ownAddress(q, q.s("id"))));
        r.put("api/transfer/address/delete", q -> {
            User u = q.user();
            List<TransferAddress> gone = new ArrayList<>();
            for (String id : J.strs(q.body, "addressIds")) gone.add(ownAddress(q, id));
            for (TransferAddress a : gone) {
                boolean busy = q.store.parcels.stream().anyMatch(p -> p.userId == u.id && p.addressCode.equals(a.code)
                        && Set.of("3", "0").contains(p.storageStatus));
                if (busy) throw fail("Address code " + a.code + " still has parcels waiting at the warehouse");
            }
            q.store.transferAddresses.removeAll(gone);
            return "ok";
        });
        r.put("api/transfer/address/list", q -> {
            User u = q.user();
            String search = q.s("searchCondition");
            List<JsonObject> list = new ArrayList<>();
            for (TransferAddress a : addresses(q.store, u)) {
                if (J.has(a.name, search) || J.has(a.phone, search) || J.has(a.code, search) || J.has(a.address, search)) {
                    list.add(addressData(q, a, q.s("code")));
                }
            }
            JsonObject page = J.page(list, q.body, 10);
            page.add("addressBeans", page.remove("list"));
            return page;
        });
        r.put("api/transfer/address/getLast", q -> {
            List<TransferAddress> mine = addresses(q.store, q.user());
            if (mine.isEmpty()) {
                // no address code yet: the warehouse's own address and an empty id (the app shows its "add address" guide)
                JsonObject wh = q.store.warehouse(q.s("storageCode"));
                if (wh == null) wh = q.store.objs("warehouses").get(0);
                JsonObject postal = J.o("name", J.s(wh, "contactName"), "phone", J.s(wh, "phone"), "address", J.s(wh, "address"),
                        "code", J.s(wh, "code"));
                return J.o("id", "", "code", "", "count", 0, "storageAddress", postal, "transferWarehouse", postal);
            }
            return addressData(q, mine.get(0), q.s("storageCode"));
        });
        r.put("api/transport/storage/listByUserId", q -> {
            JsonArray out = new JsonArray();
            for (TransferAddress a : addresses(q.store, q.user())) {
                out.add(J.o("id", a.id, "code", a.code, "storageName", "", "enabled", "1"));
            }
            return out;
        });
        r.put("api/transfer/order/addThreeOrder", q -> saveParcel(q, null));
        r.put("api/transfer/order/modifyThreeOrder", q -> saveParcel(q, ownParcel(q, q.s("id"))));
        r.put("api/transfer/order/deleteThreeOrder", q -> {
            Parcel p = ownParcel(q, q.s("transportOrderId"));
            if (!Set.of("3", "2").contains(p.storageStatus)) throw fail("The parcel is already at the warehouse");
            q.store.parcels.remove(p);
            return "ok";
        });
        r.put("api/transfer/order/checkExpress", q -> {
            String no = q.need("expressNo", "Tracking number").toUpperCase();
            for (JsonObject b : q.store.objs("expressBrands")) {
                if (no.matches(J.s(b, "pattern"))) return J.o("expressCode", J.s(b, "code"));
            }
            return J.o("expressCode", "-1");
        });
        r.put("api/transfer/order/getDeclareAndDeliveryMode", q -> q.store.config().get("declareModes"));
        r.put("api/transport/storage/getByThreeOrderSn", TransferApi::parcelDetail);
        r.put("api/transfer/order/listByThreeOrderSns", TransferApi::parcelList);
        r.put("api/transfer/order/toWarehoused", q -> groups(q, "3"));
        r.put("api/transfer/order/warehoused", q -> groups(q, "0"));
        r.put("api/transfer/order/getWarehousedDetail", TransferApi::warehousedDetail);
        r.put("api/transfer/order/createPacking", q -> {
            User u = q.user();
            pack(q, u, q.s("addressCode"), q.s("storageCode"), J.strs(q.body, "threeOrderSns"), J.dec(q.body, "insuredAmount"),
                    q.s("paymentMethod").isEmpty() ? "1" : q.s("paymentMethod"), System.currentTimeMillis());
            return "ok";
        });
        r.put("api/transfer/order/packing", q -> waybills(q, "packing"));
        r.put("api/transfer/order/toBeReceived", q -> waybills(q, "toBeReceived"));
        r.put("api/transfer/order/finish", q -> waybills(q, "finish"));
        r.put("api/transfer/order/toBeReceivedTags", q -> {
            JsonArray out = new JsonArray();
            for (Order o : shipments(q, "toBeReceived")) if (!out.contains(J.tree(o.orderStatus))) out.add(o.orderStatus);
            return out;
        });
        r.put("api/transfer/order/tranOrderCount", q -> {
            int packing = shipments(q, "packing").size(), receiving = shipments(q, "toBeReceived").size(),
                    finished = shipments(q, "finish").size(), stored = grouped(q, "0").size(), recorded = grouped(q, "3").size();
            return J.o("pendingApprovalCount", String.valueOf(packing), "toBeReceivedCount", String.valueOf(receiving),
                    "warehousedCount", String.valueOf(stored), "toWarehousedCount", String.valueOf(recorded),
                    "finishOrderCount", String.valueOf(finished),
                    "total", String.valueOf(packing + receiving + finished + stored + recorded));
        });
        r.put("api/announcement/transferPackingPage", q -> {
            JsonObject wh = q.store.warehouse(q.s("storageCode"));
            JsonArray out = new JsonArray();
            for (JsonObject a : q.store.objs("announcements")) {
                if (!J.s(a, "page").equals("transferPacking")) continue;
                out.add(J.o("content", J.s(a, "content").replace("{count}", q.s("packingNum"))
                        .replace("{warehouse}", wh == null ? "" : J.s(wh, "nameUs")), "link", J.s(a, "link")));
            }
            return out;
        });
        // the older "transport storage" view of the same inbound parcels ("0" at the warehouse, "1" recorded, "2" cancelled)
        r.put("api/transport/storage/page/user", q -> {
            User u = q.user();
            String search = q.s("searchCondition");
            List<JsonObject> list = new ArrayList<>();
            for (Parcel p : q.store.parcels) {
                if (p.userId != u.id || !(J.has(p.threeOrderSn, search) || J.has(p.addressCode, search))) continue;
                JsonObject wh = q.store.warehouse(p.storageCode);
                String status = storageView(p);
                list.add(J.o("id", String.valueOf(p.id), "threeOrderSn", p.threeOrderSn, "addressCode", p.addressCode,
                        "copyWriter", status.equals("2") ? "Cancelled" : (status.equals("0") ? "Received at " : "On the way to ")
                                + (wh == null ? p.storageCode : J.s(wh, "nameUs")),
                        "storageStatus", status, "img", q.store.images(p.imgIds)));
            }
            return J.page(list, q.body, 10);
        });
        r.put("api/transport/storage/getById", q -> {
            Parcel p = ownParcel(q, q.s("id"));
            TransferAddress a = byCode(q.store, q.user(), p.addressCode);
            JsonArray threeOrders = new JsonArray();
            threeOrders.add(J.o("thirdNumber", p.threeOrderSn, "feeDataBeans", new JsonArray()));
            return J.o("createTime", J.time(p.createdAt), "createUserName", q.user().username, "name", a.name, "phone", a.phone,
                    "detailAddress", a.address, "transferAddressCode", a.code, "storageStatus", storageView(p),
                    "imgObjects", q.store.images(p.imgIds), "threeOrders", threeOrders);
        });
        r.put("api/transport/storage/deletionOfStorage", q -> {
            Parcel p = ownParcel(q, q.s("id"));
            if (!p.storageStatus.equals("2")) throw fail("Only cancelled parcels can be deleted");
            q.store.parcels.remove(p);
            return "ok";
        });
        r.put("api/transport/storage/paymentDetailByMailSn", q -> OrderApi.detail(q, payable(q, q.user(), q.s("mailSn")), q.user()));
        r.put("api/payment/createPayment", TransferApi::createPayment);
    }

    // ---- transfer addresses

    static List<TransferAddress> addresses(Store s, User u) {
        List<TransferAddress> out = new ArrayList<>();
        for (TransferAddress a : s.transferAddresses) if (a.userId.equals(String.valueOf(u.id))) out.add(a);
        out.sort(Comparator.comparingLong((TransferAddress a) -> -a.createdAt));
        return out;
    }

    private static TransferAddress ownAddress(Req q, String id) {
        for (TransferAddress a : addresses(q.store, q.user())) if (a.id.equals(id) || a.code.equals(id)) return a;
        throw fail("Address not found");
    }

    static TransferAddress byCode(Store s, User u, String code) {
        for (TransferAddress a : addresses(s, u)) if (a.code.equals(code)) return a;
        throw fail("Unknown address code " + code);
    }

    static String newCode(Store s) {
        SecureRandom rnd = new SecureRandom();
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int n = 0; n < 6; n++) sb.append(CODE_CHARS.charAt(rnd.nextInt(CODE_CHARS.length())));
            if (s.transferAddresses.stream().noneMatch(a -> a.code.equals(sb.toString()))) return sb.toString();
        }
    }

    private static Object saveAddress(Req q, TransferAddress old) {
        User u = q.user();
        q.need("name", "Name");
        q.need("phone", "Phone number");
        OrderApi.checkArea(q, q.s("cityId"), q.s("regionId"), "receiver");
        if (!q.store.served(q.s("cityId"), "receive")) throw fail("Delivery to " + q.name(q.s("cityId")) + " is not supported yet");
        q.need("address", "Detailed address");
        TransferAddress a = old != null ? old : new TransferAddress();
        if (old == null) {
            a.id = String.valueOf(q.store.newId());
            a.userId = String.valueOf(u.id);
            a.code = newCode(q.store);
            a.createdAt = System.currentTimeMillis();
            q.store.transferAddresses.add(a);
        }
        a.name = q.s("name");
        a.phone = q.s("phone").replaceFirst("^0+", "");
        a.phoneCode = q.s("phoneCode").isEmpty() ? "+95" : q.s("phoneCode");
        a.cityId = q.s("cityId");
        a.regionId = q.s("regionId");
        a.city = q.s("city").isEmpty() ? q.name(a.cityId) : q.s("city");
        a.region = q.s("region").isEmpty() ? q.name(a.regionId) : q.s("region");
        a.address = q.s("address");
        a.tag = q.s("tag");
        return "ok";
    }

    /** The address with the postal address of the warehouse (first one when none is named) for this code. */
    private static JsonObject addressData(Req q, TransferAddress a, String storageCode) {
        JsonObject wh = q.store.warehouse(storageCode);
        if (wh == null) wh = q.store.objs("warehouses").get(0);
        JsonObject postal = J.o("name", J.s(wh, "contactName") + " " + a.code, "phone", J.s(wh, "phone"),
                "address", J.s(wh, "address") + " (" + a.code + ")", "code", J.s(wh, "code"));
        String whCode = J.s(wh, "code");
        long waiting = q.store.parcels.stream().filter(p -> p.addressCode.equals(a.code) && p.storageCode.equals(whCode)
                && p.storageStatus.equals("0")).count();
        return J.o("id", a.id, "code", a.code, "userId", a.userId, "name", a.name, "phone", a.phone, "phoneCode", a.phoneCode,
                "city", a.city, "cityId", a.cityId, "region", a.region, "regionId", a.regionId, "address", a.address,
                "detailAddress", a.address, "tag", a.tag, "count", waiting, "storageAddress", postal, "transferWarehouse", postal);
    }

    // ---- parcels

    private static String storageView(Parcel p) {
        return p.storageStatus.equals("3") ? "1" : p.storageStatus.equals("2") ? "2" : "0";
    }

    private static Parcel ownParcel(Req q, String id) {
        User u = q.user();
        for (Parcel p : q.store.parcels) if (String.valueOf(p.id).equals(id) && p.userId == u.id) return p;
        throw fail("Parcel not found");
    }

    private static Object saveParcel(Req q, Parcel old) {
        User u = q.user();
        if (old != null && !old.storageStatus.equals("3")) throw fail("The parcel is already at the warehouse");
        byCode(q.store, u, q.need("addressCode", "Address code"));
        if (q.store.warehouse(q.need("storageCode", "Transit warehouse")) == null) throw fail("Unknown transit warehouse");
        String sn = q.need("threeOrderSn", "Tracking number").toUpperCase();
        for (Parcel p : q.store.parcels) {
            if (p != old && p.threeOrderSn.equals(sn) && !p.storageStatus.equals("2")) throw fail("Tracking number " + sn + " is already recorded");
        }
        if (!q.s("insuredAmount").isEmpty()) PriceApi.insurance(q.store, "1", J.dec(q.body, "insuredAmount"));
        Parcel p = old != null ? old : new Parcel();
        if (old == null) {
            p.id = q.store.newId();
            p.userId = u.id;
            p.createdAt = System.currentTimeMillis();
            q.store.parcels.add(p);
        }
        p.addressCode = q.s("addressCode");
        p.storageCode = q.s("storageCode");
        p.threeOrderSn = sn;
        p.expressType = q.s("expressType");
        p.deliveryTimeType = q.s("deliveryTimeType").equals("1") ? "1" : "0";
        p.note = q.s("note");
        p.insuredAmount = q.s("insuredAmount");
        return "ok";
    }

    static BigDecimal volume(Parcel p) {
        return J.dec(p.length).multiply(J.dec(p.width)).multiply(J.dec(p.height));
    }

    /** Chargeable weight of a parcel: max(weight, L*W*H / bubble ratio), rounded up to 0.5 kg. */
    static BigDecimal chargeWeight(Store s, Parcel p) {
        BigDecimal bubble = J.dec(s.seed.getAsJsonObject("tariff"), "bubbleRatio");
        BigDecimal w = J.dec(p.weight).max(volume(p).divide(bubble, 2, RoundingMode.HALF_UP));
        return w.multiply(new BigDecimal(2)).setScale(0, RoundingMode.CEILING).divide(new BigDecimal(2), 1, RoundingMode.UNNECESSARY);
    }

    private static String packingStatus(Store s, Parcel p) {
        Order o = s.order(p.waybill);
        return o == null ? "" : o.orderStatus.equals("21") ? "0" : "1";
    }

    static JsonObject record(Store s, Parcel p) {
        JsonObject wh = s.warehouse(p.storageCode);
        boolean weighed = !p.storageStatus.equals("3");
        return J.o("transportStorageId", String.valueOf(p.id), "threeOrderSn", p.threeOrderSn, "expressType", p.expressType,
                "deliveryTimeType", p.deliveryTimeType, "note", p.note, "storageCode", p.storageCode,
                "storageName", wh == null ? "" : J.s(wh, "nameUs"), "waybill", p.waybill,
                "weight", weighed ? p.weight : "", "chargeWeight", weighed ? J.plain(chargeWeight(s, p)) : "",
                "volume", weighed ? J.plain(volume(p).divide(new BigDecimal(1000000), 4, RoundingMode.HALF_UP)) : "",
                "transportVolume", weighed ? J.plain(volume(p).divide(new BigDecimal(1000000), 4, RoundingMode.HALF_UP)) : "",
                "imgs", s.images(p.imgIds), "storageStatus", p.storageStatus);
    }

    private static Object parcelDetail(Req q) {
        User u = q.user();
        Parcel found = null;
        for (Parcel p : q.store.parcels) {
            if (p.userId == u.id && (String.valueOf(p.id).equals(q.s("id")) || q.s("id").isEmpty() && p.threeOrderSn.equalsIgnoreCase(q.s("threeOrderSn")))) found = p;
        }
        if (found == null) throw fail("Parcel not found");
        Parcel p = found;
        TransferAddress a = byCode(q.store, u, p.addressCode);
        JsonObject d = record(q.store, p);
        d.addProperty("id", String.valueOf(p.id));
        d.addProperty("transferAddressCode", a.code);
        d.addProperty("name", a.name);
        d.addProperty("cityId", a.cityId);
        d.addProperty("regionId", a.regionId);
        d.addProperty("cityName", q.name(a.cityId));
        d.addProperty("regionName", q.name(a.regionId));
        d.addProperty("detailAddress", a.address);
        d.addProperty("phoneCode", a.phoneCode);
        d.addProperty("phone", a.phone);
        d.addProperty("positionCode", p.warehousedAt > 0 ? p.storageCode + "-" + (p.id % 100) : "");
        JsonArray threeOrders = new JsonArray();
        threeOrders.add(J.o("thirdNumber", p.threeOrderSn, "feeDataBeans", new JsonArray()));
        d.add("threeOrders", threeOrders);
        d.add("imgIds", J.arr(p.imgIds));
        d.add("imgObjects", q.store.images(p.imgIds));
        d.addProperty("createTime", J.time(p.createdAt));
        d.addProperty("createUserName", u.username);
        d.addProperty("warehousingTime", J.time(p.warehousedAt));
        d.addProperty("packingStatus", packingStatus(q.store, p));
        d.addProperty("insuredAmount", p.insuredAmount);
        return d;
    }

    private static Object parcelList(Req q) {
        User u = q.user();
        List<String> sns = J.strs(q.body, "threeOrderSns");
        JsonArray records = new JsonArray();
        BigDecimal weight = BigDecimal.ZERO, charge = BigDecimal.ZERO;
        boolean packed = false;
        for (Parcel p : q.store.parcels) {
            if (p.userId != u.id) continue;
            if (!(q.s("waybill").isEmpty() ? sns.contains(p.threeOrderSn) : p.waybill.equals(q.s("waybill")))) continue;
            records.add(record(q.store, p));
            weight = weight.add(J.dec(p.weight));
            charge = charge.add(chargeWeight(q.store, p));
            packed |= !p.waybill.isEmpty();
        }
        return J.o("chargeWeight", J.plain(charge), "total", String.valueOf(records.size()), "weight", J.plain(weight),
                "hasAlreadyRecordedAnOrder", packed ? "1" : "0", "records", records);
    }

    /** The user's parcels in a status, grouped by (address code, warehouse), after the list filters. */
    private static Map<String, List<Parcel>> grouped(Req q, String status) {
        User u = q.user();
        String search = q.s("searchCondition");
        long start = J.l(q.body, "startCreateTime", 0), end = J.l(q.body, "endCreateTime", Long.MAX_VALUE);
        Map<String, List<Parcel>> groups = new LinkedHashMap<>();
        List<Parcel> mine = new ArrayList<>(q.store.parcels);
        mine.sort(Comparator.comparingLong((Parcel p) -> -p.createdAt));
        for (Parcel p : mine) {
            if (p.userId != u.id || !p.storageStatus.equals(status)) continue;
            TransferAddress a = addresses(q.store, u).stream().filter(x -> x.code.equals(p.addressCode)).findFirst().orElse(null);
            if (a == null || p.createdAt < start || p.createdAt > end) continue;
            if (!q.s("toCityId").isEmpty() && !a.cityId.equals(q.s("toCityId"))) continue;
            if (!q.s("toRegionId").isEmpty() && !a.regionId.equals(q.s("toRegionId"))) continue;
            JsonObject wh = q.store.warehouse(p.storageCode);
            if (!q.s("fromCityId").isEmpty() && !J.s(wh, "cityId").equals(q.s("fromCityId"))) continue;
            if (!(J.has(p.threeOrderSn, search) || J.has(p.addressCode, search) || J.has(p.note, search))) continue;
            groups.computeIfAbsent(p.addressCode + "|" + p.storageCode, k -> new ArrayList<>()).add(p);
        }
        return groups;
    }

    private static Object groups(Req q, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (List<Parcel> g : grouped(q, status).values()) {
            JsonArray records = new JsonArray();
            for (Parcel p : g) records.add(record(q.store, p));
            JsonObject wh = q.store.warehouse(g.get(0).storageCode);
            list.add(J.o("addressCode", g.get(0).addressCode, "storageCode", g.get(0).storageCode,
                    "storageName", J.s(wh, Store.nameKey(q.lang)), "records", records));
        }
        return J.page(list, q.body, 10);
    }

    private static List<Parcel> waiting(Store s, User u, String addressCode, String storageCode) {
        List<Parcel> out = new ArrayList<>();
        for (Parcel p : s.parcels) {
            if (p.userId == u.id && p.addressCode.equals(addressCode) && p.storageCode.equals(storageCode)
                    && p.storageStatus.equals("0")) out.add(p);
        }
        return out;
    }

    private static Object warehousedDetail(Req q) {
        User u = q.user();
        TransferAddress a = byCode(q.store, u, q.s("receiverCode"));
        JsonObject wh = q.store.warehouse(q.s("storageCode"));
        List<Parcel> ps = waiting(q.store, u, a.code, q.s("storageCode"));
        if (wh == null || ps.isEmpty()) throw fail("No parcels are waiting for packing");
        BigDecimal weight = BigDecimal.ZERO, charge = BigDecimal.ZERO;
        for (Parcel p : ps) {
            weight = weight.add(J.dec(p.weight));
            charge = charge.add(chargeWeight(q.store, p));
        }
        return J.o("receiverAddress", a.address, "receiverCity", q.name(a.cityId), "receiverCityId", a.cityId,
                "receiverCode", a.code, "receiverName", a.name, "receiverPhone", a.phone, "receiverPhoneCode", a.phoneCode,
                "receiverRegion", q.name(a.regionId), "receiverRegionId", a.regionId, "storageAddress", J.s(wh, "address"),
                "storageCity", q.name(J.s(wh, "cityId")), "storageCityId", J.s(wh, "cityId"), "storageCode", J.s(wh, "code"),
                "storageName", J.s(wh, Store.nameKey(q.lang)), "storageNum", String.valueOf(ps.size()),
                "storagePhone", J.s(wh, "phone"), "storagePhoneCode", J.s(wh, "phoneCode"),
                "storageRegion", q.name(J.s(wh, "regionId")), "storageRegionId", J.s(wh, "regionId"),
                "weight", J.plain(weight), "chargeableWeight", J.plain(charge));
    }

    /** Packs warehoused parcels of one address code and warehouse into a consolidated waybill. */
    static Order pack(Req q, User u, String addressCode, String storageCode, List<String> sns, BigDecimal insured,
                      String paymentMethod, long time) {
        TransferAddress a = byCode(q.store, u, addressCode);
        JsonObject wh = q.store.warehouse(storageCode);
        if (wh == null) throw fail("Unknown transit warehouse");
        if (sns.isEmpty()) throw fail("Please choose the parcels to pack");
        List<Parcel> ps = new ArrayList<>();
        BigDecimal weight = BigDecimal.ZERO, charge = BigDecimal.ZERO;
        for (Parcel p : waiting(q.store, u, addressCode, storageCode)) {
            if (!sns.contains(p.threeOrderSn)) continue;
            ps.add(p);
            weight = weight.add(J.dec(p.weight));
            charge = charge.add(chargeWeight(q.store, p));
        }
        if (ps.size() != sns.size()) throw fail("Some parcels are not waiting at this warehouse");
        JsonObject form = J.o("senderName", J.s(wh, "contactName"), "senderPhone", J.s(wh, "phone"),
                "senderPhoneCode", J.s(wh, "phoneCode"), "senderDetailAddress", J.s(wh, "address"),
                "fromCityId", J.s(wh, "cityId"), "fromRegionId", J.s(wh, "regionId"),
                "receiverName", a.name, "receiverPhone", a.phone, "receiverPhoneCode", a.phoneCode,
                "receiverDetailAddress", a.address, "toCityId", a.cityId, "toRegionId", a.regionId,
                "goodsName", ps.size() + " consolidated parcels", "goodsWeight", J.plain(charge),
                "insureAmount", insured.signum() > 0 ? J.plain(insured) : "", "payType", paymentMethod.equals("0") ? "0" : "1");
        Order o = J.GSON.fromJson(form, Order.class);
        o.senderCity = q.name(o.fromCityId);
        o.senderRegion = q.name(o.fromRegionId);
        o.receiverCity = q.name(o.toCityId);
        o.receiverRegion = q.name(o.toRegionId);
        o.charging = PriceApi.charging(PriceApi.price(q.store, form));
        o.transfer = true;
        o.userId = String.valueOf(u.id);
        o.sourceType = "2";
        o.storageCode = storageCode;
        o.addressCode = addressCode;
        o.currency = J.s(wh, "currency");
        o.exchangeRate = J.s(wh, "exchangeRate");
        o.orderSn = String.valueOf(q.store.newId());
        o.mailSn = q.store.newWaybill("TR");
        o.createdAt = o.modifiedAt = time;
        for (Parcel p : ps) {
            p.storageStatus = "1";
            p.waybill = o.mailSn;
            o.threeOrderSns.add(p.threeOrderSn);
        }
        q.store.orders.add(o);
        OrderApi.advance(q.store, o, "21", time, "");
        return o;
    }

    /** The user's consolidated waybills of a tab: packing (21), to be received, finished (signed). */
    private static List<Order> shipments(Req q, String tab) {
        User u = q.user();
        List<String> codes = J.strs(q.body, "receiverAddressCodes");
        List<Order> out = new ArrayList<>();
        for (Order o : q.store.ordersOf(u.id)) {
            if (!o.transfer || !codes.isEmpty() && !codes.contains(o.addressCode)) continue;
            String state = o.orderStatus.equals("21") ? "packing" : OrderApi.SIGNED.contains(o.orderStatus) ? "finish" : "toBeReceived";
            if (!state.equals(tab)) continue;
            if (o.createdAt < J.l(q.body, "startCreateTime", 0) || o.createdAt > J.l(q.body, "endCreateTime", Long.MAX_VALUE)) continue;
            if (!q.s("fromCityId").isEmpty() && !o.fromCityId.equals(q.s("fromCityId"))) continue;
            if (!q.s("toCityId").isEmpty() && !o.toCityId.equals(q.s("toCityId"))) continue;
            if (!q.s("toRegionId").isEmpty() && !o.toRegionId.equals(q.s("toRegionId"))) continue;
            if (!q.s("searchCondition").isEmpty() && !J.has(o.mailSn, q.s("searchCondition"))
                    && o.threeOrderSns.stream().noneMatch(sn -> J.has(sn, q.s("searchCondition")))) continue;
            out.add(o);
        }
        out.sort(Comparator.comparingLong((Order o) -> -o.createdAt));
        return out;
    }

    private static Object waybills(Req q, String tab) {
        List<JsonObject> items = new ArrayList<>();
        for (Order o : shipments(q, tab)) {
            BigDecimal total = J.dec(OrderApi.amount(o, "", "totalFreight"));
            JsonArray records = new JsonArray();
            for (Parcel p : q.store.parcels) {
                if (!p.waybill.equals(o.mailSn)) continue;
                records.add(tab.equals("packing") ? record(q.store, p) : J.o("note", p.note, "expressType", p.expressType,
                        "storageCode", p.storageCode, "threeOrderSn", p.threeOrderSn, "transportStorageId", String.valueOf(p.id)));
            }
            JsonObject item = J.o("id", o.orderSn, "receiverAddress", o.receiverDetailAddress, "receiverCity", q.name(o.toCityId),
                    "receiverCityId", o.toCityId, "receiverCode", o.addressCode, "receiverName", o.receiverName,
                    "receiverPhone", o.receiverPhone, "receiverPhoneCode", o.receiverPhoneCode,
                    "receiverRegion", q.name(o.toRegionId), "receiverRegionId", o.toRegionId, "storageCode", o.storageCode,
                    "storageNum", String.valueOf(o.threeOrderSns.size()), "createTime", J.time(o.createdAt),
                    "modifyTime", J.time(o.modifiedAt), "threeOrderSn", String.join(",", o.threeOrderSns), "waybill", o.mailSn,
                    "currency", "MMK", "exchangeRate", o.exchangeRate, "freight", J.money(total), "payStatus", o.payStatus,
                    "trajectoryStatus", o.orderStatus, "copyWrite", OrderApi.last(o).copyWriting, "records", records);
            if (tab.equals("toBeReceived")) {
                item.addProperty("foreignCurrency", o.currency);
                item.addProperty("foreignCurrencyIcon", J.s(q.store.warehouse(o.storageCode), "currencyIcon"));
                item.addProperty("supportPaymentOnline", "1");
                item.addProperty("payType", o.payType);
                item.addProperty("ratePrice", J.plain(total.divide(J.dec(o.exchangeRate), 2, RoundingMode.HALF_UP)));
            }
            items.add(item);
        }
        return J.page(items, q.body, 10);
    }

    // ---- payments

    /** A waybill the user still has to pay: own transfer waybill, or a receiver-pays order sent to the user. */
    static Order payable(Req q, User u, String mailSn) {
        Order o = OrderApi.visible(q, u, mailSn);
        boolean mine = o.transfer ? OrderApi.isSender(o, u) : o.payType.equals("1") && OrderApi.isReceiver(o, u);
        if (!mine || o.payStatus.equals("1") || o.orderStatus.equals("0")) throw fail("There is nothing to pay for this waybill");
        return o;
    }

    static String decrypt(Store s, String base64) {
        try {
            byte[] data = Base64.getDecoder().decode(base64);
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, s.rsa.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int n = 0; n < data.length; n += 128) out.write(c.doFinal(data, n, Math.min(128, data.length - n)));
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw fail("The payment request could not be read; please log in again");
        }
    }

    /** Creates the payment order (it stays unpaid: no payment provider answers here). */
    private static Object createPayment(Req q) {
        User u = q.user();
        JsonObject in = JsonParser.parseString(decrypt(q.store, q.need("value", "Payment data"))).getAsJsonObject();
        String sign = J.s(in, "sign");
        in.remove("sign");
        if (!J.sha256(in.toString().toUpperCase(Locale.ROOT) + q.s("timestamp") + u.id).equals(sign)) {
            throw fail("The payment request is not valid");
        }
        Order o = payable(q, u, J.s(in, "waybill"));
        String type = J.s(in, "paymentType");
        if (!type.equals("0") && !type.equals("1")) throw fail("Please choose a payment method");
        BigDecimal total = J.dec(OrderApi.amount(o, "", "totalFreight"));
        String rate = o.transfer ? o.exchangeRate : "1", currency = o.transfer ? o.currency : "MMK";
        Store.Payment p = new Store.Payment();
        p.paymentNo = "P" + q.store.newId();
        p.waybill = o.mailSn;
        p.paymentType = type;
        p.amount = J.plain(total.divide(J.dec(rate), 2, RoundingMode.HALF_UP));
        p.currency = currency;
        p.userId = u.id;
        p.createdAt = System.currentTimeMillis();
        q.store.payments.add(p);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String orderStr = type.equals("1")
                ? J.GSON.toJson(J.o("appId", "wx-local", "partnerId", "local", "prepayId", p.paymentNo,
                "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", String.valueOf(p.createdAt / 1000),
                "sign", BackendServer.hex(nonce.getBytes(StandardCharsets.UTF_8)).substring(0, 32).toUpperCase()))
                : "app_id=local&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + p.paymentNo
                + "&total_amount=" + p.amount + "&currency=" + currency;
        return J.o("paymentAmount", p.amount, "paymentNo", p.paymentNo, "currency", currency, "exchangeRate", rate,
                "orderStr", orderStr);
    }
}
