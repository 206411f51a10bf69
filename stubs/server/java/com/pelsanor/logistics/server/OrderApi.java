/*
 * Part of the replacement of the app's backend for running the app here (see BackendServer):
 * address book, domestic orders (create, modify, cancel, delete, collection times), lists, counts,
 * details, quick query, tracking, share links, ratings, receipts, printing, notices and feedback.
 * Status codes are the app's; each status change appends a tracking event and
 * notices to the sender (and to the receiver when registered).
 */
package com.pelsanor.logistics.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.pelsanor.logistics.server.BackendServer.ApiError;
import com.pelsanor.logistics.server.BackendServer.Req;
import com.pelsanor.logistics.server.BackendServer.Route;
import com.pelsanor.logistics.server.Store.Address;
import com.pelsanor.logistics.server.Store.Event;
import com.pelsanor.logistics.server.Store.Order;
import com.pelsanor.logistics.server.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import static com.pelsanor.logistics.server.BackendServer.fail;

/**
 * Serves the address-book, order, tracking, print, notice and feedback routes that register puts
 * in the path table, reading and changing the lists of q.store. A new order first goes through
 * build, which checks the form, copies the collection account for a COD amount and prices it with
 * PriceApi without storing it. place then numbers the order, books a collection slot when one is
 * planned and calls advance, which appends an Event, sets orderStatus and adds notices. Lookups go
 * through existing, visible (the sender, or the receiver matched by phone, and not hidden for that
 * user) and own (the sender only). TO_BE_SENT gates cancelling and full changes, and FINAL gates
 * deleting.
 */
final class OrderApi {
    static final Set<String> TO_BE_SENT = Set.of("1", "3", "31");
    static final Set<String> SIGNED = Set.of("16", "17", "18", "26", "27");
    static final Set<String> FINAL = Set.of("0", "16", "17", "18", "26", "27", "30", "50");
    /** Every text field of the app's OrderDetailsBean, sent as "" when the order has no value. */
    private static final String DETAIL_TEXT_KEYS = "id userId orderSn mailSn shareScene createTime modifyTime orderStatus "
            + "orderType isInsure isCollection abnormalStatus abnormalType senderName senderPhone senderPhoneCode "
            + "senderPostCode senderProvince senderCity senderRegion senderDetailAddress senderMoreInfo receiverName "
            + "receiverPhone receiverPhoneCode receiverPostCode receiverProvince receiverCity receiverRegion "
            + "receiverDetailAddress receiverMoreInfo goodsName goodsWeight goodsVolumeWeight goodsSize goodsUnit unit "
            + "itemVolumeFormula goodsNote deliveryWay deliveryDetailAddress payType expectedDeliveryTime "
            + "expectedDeliveryTimePeriod insureAmount insureFreight insureAmountId payTypeId payTypeName cardNum "
            + "cardAccountName cardPhone cardPrimaryId collectionFreightAmount freightAmount warehouseFreight totalAmount "
            + "collectionFreightSurplus statusCopywriting fromCityId fromRegionId toCityId toRegionId payStatus cwName "
            + "cwPhone receiveAddress currentNetPointName targetNetPointName stationName note printStatus goodsHeight "
            + "goodsLength goodsWidth expectedDays payAmount collectionPayStatus currentStaffCode currentCompanyCode "
            + "docId toStationName trainNumber eta fare deliveryStationId isReturn isPad merchantType merchantCode "
            + "displayAmount printBtn cancelBtn deleteBtn sendAgain codHandlingFee generalLedgerRole preCollectTimeMillis "
            + "preCollectId preCollectShowString planToPlaceAnOrder appointmentCollectionTime collectShiftConfigId "
            + "sourceType exchangeRate exchangeRateType ratePrice stateCode townshipCodeEn townshipCodeMm classes idCard "
            + "receiveAddressTagType sendAddressTagType sendLon sendLat receiveLon receiveLat foreignCurrencyIcon "
            + "foreignCurrency supportPaymentOnline chargeWeight";
    private static final String[] ACCOUNT_FIELDS = {"payTypeId", "payTypeName", "cardNum", "cardAccountName", "cardPhone",
            "stateCode", "townshipCodeEn", "townshipCodeMm", "classes", "idCard"};
    private static final String[] ORDER_TEXT_KEYS = {"senderName", "senderPhone", "senderPhoneCode", "senderDetailAddress",
            "receiverName", "receiverPhone", "receiverPhoneCode", "receiverDetailAddress", "goodsName"};

    private OrderApi() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/address/listAddressByUserPage", OrderApi::addressPage);
        r.put("api/address/addAddress", q -> saveAddress(q, null));
        r.put("api/address/modifyAddress", q -> saveAddress(q, ownAddress(q)));
        r.put("api/address/setDefaultAddress", q -> {
            Address a = ownAddress(q);
            for (Address x : q.store.addresses) if (x.userId.equals(a.userId)) x.isDefault = false;
            a.isDefault = true;
            return "ok";
        });
        r.put("api/address/cancelDefaultAddress", q -> {
            ownAddress(q).isDefault = false;
            return "ok";
        });
        r.put("api/address/deleteAddress", q -> {
            q.store.addresses.remove(ownAddress(q));
            return "ok";
        });
        r.put("api/address/getDefaultAddress", q -> {
            String uid = String.valueOf(q.user().id);
            for (Address a : q.store.addresses) if (a.userId.equals(uid) && a.isDefault) return a;
            return null;
        });
        r.put("api/order/generateOrder", q -> {
            Order o = build(q, q.body, q.user(), null);
            JsonObject checkTime = place(q.store, o);
            return J.o("orderSn", Long.parseLong(o.orderSn), "mailSn", o.mailSn, "shareScene", "1", "checkTime", checkTime);
        });
        r.put("api/order/modifyOrder", OrderApi::modify);
        r.put("api/order/batchGenerateOrder", OrderApi::batchCreate);
        r.put("api/orderOperate/cancelOrder", q -> {
            cancel(q, q.user(), q.s("mailSn"));
            return "ok";
        });
        r.put("api/orderOperate/batchCancelOrder", q -> {
            User u = q.user();
            List<String> sns = J.strs(q.body, "mailSns");
            JsonArray errors = new JsonArray();
            for (int n = 0; n < sns.size(); n++) {
                try {
                    cancel(q, u, sns.get(n));
                } catch (ApiError e) {
                    errors.add(n);
                }
            }
            return J.o("errorIndexs", errors, "checkTime", J.o("collectTime", 0, "expire", false));
        });
        r.put("api/orderOperate/deleteOrder", q -> {
            User u = q.user();
            Order o = visible(q, u, q.s("mailSn"));
            if (!FINAL.contains(o.orderStatus)) throw fail("Only finished or cancelled orders can be deleted");
            o.hiddenFor.add(u.id);
            return "ok";
        });
        r.put("api/order/modifyCollectionTime", q -> collectionTime(q, false));
        r.put("api/order/modifyCollectionTimeCheck", q -> collectionTime(q, true));
        r.put("api/interworking/orderList", q -> {
            User u = q.user();
            JsonObject page = J.page(listItems(q, u, filtered(q, u, J.i(q.body, "tab", 0), false)), q.body, 10);
            page.addProperty("type", q.s("tab"));
            return page;
        });
        r.put("api/interworking/noCollectTimeOrderPage", q -> {
            User u = q.user();
            return J.page(listItems(q, u, filtered(q, u, 0, true)), q.body, 10);
        });
        r.put("api/interworking/noCollectTimeOrderCount", q -> J.o("count",
                String.valueOf(filtered(q, q.user(), 0, true).size())));
        r.put("api/interworking/count", q -> {
            User u = q.user();
            long transfer = q.store.orders.stream().filter(o -> o.transfer && o.userId.equals(String.valueOf(u.id))
                    && !o.hiddenFor.contains(u.id)).count();
            return J.arr(List.of(J.o("type", "0", "count", String.valueOf(filtered(q, u, 0, false).size())),
                    J.o("type", "1", "count", String.valueOf(filtered(q, u, 1, false).size())),
                    J.o("type", "3", "count", String.valueOf(transfer))));
        });
        r.put("api/order/detailByMailSn", q -> detail(q, visible(q, q.user(), q.s("mailSn")), q.user()));
        r.put("api/order/quickCheck", q -> {
            Order o = existing(q.store, q.need("waybill", "Waybill number"));
            User u = q.userOrNull();
            return J.o("waybill", o.mailSn, "phoneCode", o.receiverPhoneCode, "phone", mask(o.receiverPhone),
                    "checkPhone", u == null || !isSender(o, u) && !isReceiver(o, u));
        });
        r.put("api/order/quickQuery", OrderApi::quickQuery);
        r.put("api/order/v2/orderStatisticsByMerchant", OrderApi::merchantStatistics);
        r.put("api/order/generate/share/link", OrderApi::shareLink);
        r.put("api/orderServiceEvaluation/create", OrderApi::rate);
        r.put("api/receipt/receiptDetail", OrderApi::receipt);
        r.put("api/search/logistics", q -> tracking(q, existing(q.store, q.need("orderNumber", "Waybill number")), false));
        r.put("api/search/logisticsV2", q -> tracking(q, existing(q.store, q.need("orderNumber", "Waybill number")), true));
        r.put("api/map/orderTrajectoryByUser", q -> route(q, existing(q.store, q.need("waybill", "Waybill number"))));
        r.put("api/order/printedOrders", OrderApi::printList);
        r.put("api/print/getPrintedWaybill", q -> {
            User u = q.user();
            JsonArray out = new JsonArray();
            String key = q.s("key");
            for (Order o : q.store.ordersOf(u.id)) {
                boolean printable = TO_BE_SENT.contains(o.orderStatus) || collected(o);
                if (!o.transfer && printable && !key.isEmpty() && (J.has(o.mailSn, key)
                        || o.senderPhone.equals(key.replaceFirst("^0+", "")))) out.add(o.mailSn);
            }
            return out;
        });
        r.put("api/print/v2/getPrintTemplate", q -> template(q, own(q, q.user(), q.s("mailSn"))));
        r.put("api/print/updatePrint", q -> {
            own(q, q.user(), q.s("mailSn")).printStatus = "1";
            return "ok";
        });
        r.put("api/userNotice/unreadStatistics", q -> {
            User u = q.user();
            return J.o("hasUnRead", q.store.notices.stream().anyMatch(n -> n.userId == u.id && n.readAt == 0));
        });
        r.put("api/userNotice/page", OrderApi::noticePage);
        r.put("api/userNotice/read", q -> {
            User u = q.user();
            for (Store.Notice n : q.store.notices) {
                if (n.userId == u.id && String.valueOf(n.id).equals(q.s("noticeId"))) {
                    if (n.readAt == 0) n.readAt = System.currentTimeMillis();
                    return "ok";
                }
            }
            throw fail("Notice not found");
        });
        r.put("api/userNotice/noticeCount", q -> {
            User u = q.user();
            JsonArray out = new JsonArray();
            for (int tab = 0; tab < 3; tab++) {
                int t = tab;
                long unread = q.store.notices.stream().filter(n -> n.userId == u.id && n.itemTag == t && n.readAt == 0).count();
                out.add(J.o("tab", String.valueOf(tab), "unReadCount", String.valueOf(unread)));
            }
            return out;
        });
        r.put("api/userNotice/allRead", q -> {
            User u = q.user();
            for (Store.Notice n : q.store.notices) if (n.userId == u.id && n.readAt == 0) n.readAt = System.currentTimeMillis();
            return "ok";
        });
        r.put("api/user/question/submit", q -> {
            User u = q.user();
            if (q.s("questionId").isEmpty()) throw fail("Please choose a problem type");
            for (String sn : J.strs(q.body, "mailSns")) visible(q, u, sn);
            JsonObject ticket = q.body.deepCopy();
            ticket.addProperty("kind", "question");
            ticket.addProperty("userId", u.id);
            q.store.feedback.add(ticket);
            q.store.notify(u.id, 0, 2, "Feedback received", "We received your report and will reply soon.", "");
            return "ok";
        });
        r.put("api/helpSupport/insertFeedback", q -> {
            User u = q.user();
            JsonObject ticket = J.o("kind", "feedback", "userId", u.id, "content", q.need("content", "Content"),
                    "imgIds", J.arr(J.strs(q.body, "imgIds")));
            q.store.feedback.add(ticket);
            return "ok";
        });
        r.put("api/lngLat/uploadData", q -> {
            User u = q.user();
            q.store.locations.add(q.body.deepCopy());
            for (String sn : J.strs(q.body, "waybills")) {
                Order o = q.store.order(sn);
                if (o != null && isSender(o, u) && o.sendLat.isEmpty() && !q.s("lat").isEmpty()) {
                    o.sendLat = q.s("lat");
                    o.sendLon = q.s("lng");
                }
            }
            return "ok";
        });
    }

    // ---- address book

    private static Address ownAddress(Req q) {
        String uid = String.valueOf(q.user().id);
        for (Address a : q.store.addresses) if (a.id.equals(q.s("id")) && a.userId.equals(uid)) return a;
        throw fail("Address not found");
    }

    private static Object addressPage(Req q) {
        String uid = String.valueOf(q.user().id), search = q.s("searchCondition");
        List<Address> list = new ArrayList<>();
        for (Address a : q.store.addresses) {
            if (a.userId.equals(uid) && (J.has(a.name, search) || J.has(a.phone, search) || J.has(a.detailAddress, search)
                    || J.has(a.city, search) || J.has(a.region, search))) list.add(a);
        }
        list.sort(Comparator.comparing((Address a) -> !a.isDefault).thenComparing(a -> -a.updatedAt));
        return J.page(list, q.body, 10);
    }

    /** Checks a city/region pair and returns the region's localised name. */
    static void checkArea(Req q, String cityId, String regionId, String who) {
        JsonObject region = q.store.area(regionId);
        if (cityId.isEmpty() || region == null || !J.s(region, "cityId").equals(cityId)) {
            throw fail("Please choose the " + who + "'s city and township");
        }
    }

    private static Object saveAddress(Req q, Address old) {
        Store s = q.store;
        q.need("name", "Name");
        q.need("phone", "Phone number");
        checkArea(q, q.s("cityId"), q.s("regionId"), "contact");
        q.need("detailAddress", "Detailed address");
        Address a = old != null ? old : new Address();
        if (old == null) {
            a.id = String.valueOf(s.newId());
            a.userId = String.valueOf(q.user().id);
            s.addresses.add(a);
        }
        a.name = q.s("name");
        a.phone = q.s("phone").replaceFirst("^0+", "");
        a.phoneCode = q.s("phoneCode").isEmpty() ? "+95" : q.s("phoneCode");
        a.cityId = q.s("cityId");
        a.regionId = q.s("regionId");
        a.city = q.s("city").isEmpty() ? q.name(a.cityId) : q.s("city");
        a.region = q.s("region").isEmpty() ? q.name(a.regionId) : q.s("region");
        a.detailAddress = q.s("detailAddress");
        a.tag = q.s("tag");
        if (q.body.has("moreInfo")) a.moreInfo = q.s("moreInfo");
        JsonObject region = s.area(a.regionId);
        a.lat = J.dec(q.s("lat").isEmpty() ? J.s(region, "lat") : q.s("lat")).doubleValue();
        a.lon = J.dec(q.s("lon").isEmpty() ? J.s(region, "lon") : q.s("lon")).doubleValue();
        a.updatedAt = System.currentTimeMillis();
        if (old == null && q.s("isDefault").equals("1") || old == null && s.addresses.stream()
                .noneMatch(x -> x != a && x.userId.equals(a.userId))) {
            for (Address x : s.addresses) if (x.userId.equals(a.userId)) x.isDefault = false;
            a.isDefault = true;
        }
        return a;
    }

    // ---- orders: access

    static boolean isSender(Order o, User u) {
        return o.userId.equals(String.valueOf(u.id));
    }

    static boolean isReceiver(Order o, User u) {
        return Store.phoneKey(o.receiverPhoneCode, o.receiverPhone).equals(Store.phoneKey(u.phoneCode, u.phone));
    }

    static Order existing(Store s, String mailSn) {
        Order o = s.order(mailSn);
        if (o == null) throw fail("No parcel was found for waybill " + mailSn);
        return o;
    }

    static Order visible(Req q, User u, String mailSn) {
        Order o = existing(q.store, mailSn);
        if (!isSender(o, u) && !isReceiver(o, u) || o.hiddenFor.contains(u.id)) throw fail("No parcel was found for waybill " + mailSn);
        return o;
    }

    static Order own(Req q, User u, String mailSn) {
        Order o = existing(q.store, mailSn);
        if (!isSender(o, u)) throw fail("Only the sender can do this");
        return o;
    }

    static boolean collected(Order o) {
        return !Set.of("", "0", "1", "2", "3", "31").contains(o.orderStatus) && !SIGNED.contains(o.orderStatus);
    }

    static boolean codChangeable(Order o) {
        return J.dec(o.collectionFreightAmount).signum() > 0 && !FINAL.contains(o.orderStatus);
    }

    // ---- orders: create and change

    /** Validates the form, binds it to an order and prices it; nothing is stored yet. */
    static Order build(Req q, JsonObject in, User u, Order old) {
        Store s = q.store;
        JsonObject form = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            boolean number = e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber();
            form.add(e.getKey(), number ? new JsonPrimitive(J.s(in, e.getKey())) : e.getValue());
        }
        for (String k : new String[]{"consumables", "orderStatus", "payStatus", "printStatus", "mailSn", "orderSn", "userId"}) {
            form.remove(k);
        }
        Order o;
        try {
            o = J.GSON.fromJson(form, Order.class);
        } catch (RuntimeException e) {
            throw fail("The order form is not valid");
        }
        for (String k : ORDER_TEXT_KEYS) {
            if (J.s(form, k).isEmpty()) throw fail("Please fill in " + k.replaceAll("([A-Z])", " $1").toLowerCase());
        }
        checkArea(q, o.fromCityId, o.fromRegionId, "sender");
        checkArea(q, o.toCityId, o.toRegionId, "receiver");
        if (!s.served(o.fromCityId, "send")) throw fail("Sending from " + q.name(o.fromCityId) + " is not supported yet");
        if (!s.served(o.toCityId, "receive")) throw fail("Delivery to " + q.name(o.toCityId) + " is not supported yet");
        if (J.dec(o.goodsWeight).signum() <= 0) throw fail("Please enter the weight of the item");
        o.senderPhone = o.senderPhone.replaceFirst("^0+", "");
        o.receiverPhone = o.receiverPhone.replaceFirst("^0+", "");
        if (o.senderCity.isEmpty()) o.senderCity = q.name(o.fromCityId);
        if (o.senderRegion.isEmpty()) o.senderRegion = q.name(o.fromRegionId);
        if (o.receiverCity.isEmpty()) o.receiverCity = q.name(o.toCityId);
        if (o.receiverRegion.isEmpty()) o.receiverRegion = q.name(o.toRegionId);
        if (J.s(form, "isItUrgent").equals("1")) o.orderType = "1";
        if (o.deliveryWay.equals("1")) {
            JsonObject st = s.find("stations", "id", o.deliveryStationId);
            if (st == null || !J.s(st, "cityId").equals(o.fromCityId)) throw fail("Please choose a station in the sender's city");
        } else {
            o.deliveryStationId = "";
        }
        Store.Merchant m = s.merchant(u.merchantId);
        if (o.payType.equals("3") && (m == null || !m.generalLedgerRole.equals("1"))) {
            throw fail("Monthly settlement is not available for this account");
        }
        if (!Set.of("0", "1", "2", "3").contains(o.payType)) throw fail("Please choose a payment method");
        BigDecimal cod = J.dec(o.collectionFreightAmount);
        if (cod.signum() > 0) {
            // the account whose number the form names, else the one merchantAccountId names
            Store.Account acc = null;
            for (Store.Account a : BillApi.accounts(s, u)) {
                if (a.cardNum.equals(o.cardNum) && a.payTypeId.equals(o.payTypeId)) acc = a;
            }
            if (acc == null && !J.s(form, "merchantAccountId").isEmpty()) acc = BillApi.account(s, u, J.s(form, "merchantAccountId"));
            if (acc != null) {
                for (String f : ACCOUNT_FIELDS) copyField(Store.Account.class, acc, o, f);
                o.cardPrimaryId = acc.primaryId;
            } else if (old != null) {
                o.cardPrimaryId = old.cardPrimaryId;
            }
        }
        if (cod.signum() > 0 && o.cardNum.isEmpty()) throw fail("Please choose a collection account for the COD amount");
        if (cod.signum() <= 0) o.collectionFreightAmount = "";
        if (o.planToPlaceAnOrder.isEmpty()) o.planToPlaceAnOrder = "0";
        if (o.planToPlaceAnOrder.equals("1")) {
            o.appointmentAt = J.l(form, "appointmentCollectionTime", 0);
            if (o.appointmentAt <= 0) throw fail("Please choose a collection time");
        }
        o.consumables = new ArrayList<>();
        for (JsonObject c : J.objs(form, "orderConsumables")) {
            Store.Consumable x = new Store.Consumable();
            x.consumableId = J.s(c, "consumableId");
            x.quantity = J.s(c, "quantity").isEmpty() ? "1" : J.s(c, "quantity");
            o.consumables.add(x);
        }
        o.goodsPicIds = new ArrayList<>();
        for (String id : J.strs(form, "goodsPic")) if (s.upload(id) != null) o.goodsPicIds.add(id);
        PriceApi.Price p = PriceApi.price(s, form);
        o.charging = PriceApi.charging(p);
        if (o.payType.equals("2")) {
            if (cod.compareTo(p.total) < 0) throw fail("The COD amount must cover the freight when it is deducted from COD");
            o.collectionFreightSurplus = J.money(cod.subtract(p.total));
        } else {
            o.collectionFreightSurplus = "";
        }
        o.preFreight = J.s(form, "preFreight");
        o.merchantId = u.merchantId;
        o.userId = String.valueOf(u.id);
        return o;
    }

    /** Stores a new order with its first event; answers the collection-time check. */
    static JsonObject place(Store s, Order o) {
        o.orderSn = String.valueOf(s.newId());
        o.mailSn = s.newWaybill("PL");
        o.createdAt = o.modifiedAt = System.currentTimeMillis();
        JsonObject check = J.o("collectTime", o.appointmentAt, "expire", false);
        if (o.planToPlaceAnOrder.equals("1")) check = bookSlot(s, o, o.appointmentAt);
        s.orders.add(o);
        advance(s, o, o.planToPlaceAnOrder.equals("2") ? "31" : "1", o.createdAt, "");
        return check;
    }

    private static Object modify(Req q) {
        User u = q.user();
        Order old = null;
        for (Order o : q.store.orders) if (o.orderSn.equals(q.s("orderSn")) || o.mailSn.equals(q.s("mailSn"))) old = o;
        if (old == null || !isSender(old, u)) throw fail("Order not found");
        boolean full = TO_BE_SENT.contains(old.orderStatus);
        if (!full && !codChangeable(old)) throw fail("This order can no longer be modified");
        Order o = build(q, q.body, u, old);
        if (!full) {
            // only the COD amount and its account may change after collection
            Order keep = old;
            keep.collectionFreightAmount = o.collectionFreightAmount;
            keep.collectionFreightSurplus = o.collectionFreightSurplus;
            for (String f : ACCOUNT_FIELDS) copyField(Order.class, o, keep, f);
            keep.cardPrimaryId = o.cardPrimaryId;
            JsonObject priceForm = J.GSON.toJsonTree(keep).getAsJsonObject();
            priceForm.add("orderConsumables", J.GSON.toJsonTree(keep.consumables));
            keep.charging = PriceApi.charging(PriceApi.price(q.store, priceForm));
            o = keep;
        } else {
            o.orderSn = old.orderSn;
            o.mailSn = old.mailSn;
            o.orderStatus = old.orderStatus;
            o.payStatus = old.payStatus;
            o.printStatus = old.printStatus;
            o.createdAt = old.createdAt;
            o.events = old.events;
            o.hiddenFor = old.hiddenFor;
            o.ratings = old.ratings;
            if (o.planToPlaceAnOrder.equals("1")) bookSlot(q.store, o, o.appointmentAt);
            if (o.planToPlaceAnOrder.equals("2")) o.orderStatus = "31";
            else if (old.orderStatus.equals("31")) o.orderStatus = "1";
            q.store.orders.set(q.store.orders.indexOf(old), o);
        }
        Event e = event(q.store, o, o.orderStatus, System.currentTimeMillis());
        e.copyWriting = "Order details were changed";
        o.events.add(e);
        o.modifiedAt = e.time;
        return J.o("orderSn", Long.parseLong(o.orderSn), "mailSn", o.mailSn, "shareScene", "1",
                "checkTime", J.o("collectTime", o.appointmentAt, "expire", false));
    }

    /** Copies a public field of the same name (collection-account snapshot fields). */
    private static void copyField(Class<?> type, Object from, Order to, String name) {
        try {
            Order.class.getField(name).set(to, type.getField(name).get(from));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object batchCreate(Req q) {
        User u = q.user();
        List<JsonObject> rows = J.objs(q.body, "orderRequests");
        if (rows.isEmpty() || rows.size() > 100) throw fail("Between 1 and 100 orders can be sent at once");
        JsonArray noLine = new JsonArray(), stationCod = new JsonArray(), stationOnDelivery = new JsonArray();
        List<Order> built = new ArrayList<>();
        for (int n = 0; n < rows.size(); n++) {
            JsonObject in = rows.get(n);
            int index = J.i(in, "index", n);
            String from = ConfigApi.city(q.store, J.s(in, "fromCityId")), to = ConfigApi.city(q.store, J.s(in, "toCityId"));
            boolean station = J.s(in, "deliveryWay").equals("1");
            if (!q.store.lineExists(from, to, station ? 1 : 0)) {
                noLine.add(index);
                continue;
            }
            if (station && J.dec(in, "collectionFreightAmount").signum() > 0) stationCod.add(index);
            if (station && J.s(in, "payType").equals("1")) stationOnDelivery.add(index);
            try {
                built.add(build(q, in, u, null));
            } catch (ApiError e) {
                throw fail("Order " + (index + 1) + ": " + e.getMessage());
            }
        }
        boolean error = noLine.size() + stationCod.size() + stationOnDelivery.size() > 0;
        JsonArray records = new JsonArray();
        if (!error) {
            for (Order o : built) {
                place(q.store, o);
                records.add(J.o("waybill", o.mailSn, "senderName", o.senderName, "receiverName", o.receiverName,
                        "fromCity", o.senderCity, "fromCityId", o.fromCityId, "fromRegion", o.senderRegion,
                        "fromRegionId", o.fromRegionId, "toCity", o.receiverCity, "toCityId", o.toCityId,
                        "toRegion", o.receiverRegion, "toRegionId", o.toRegionId));
            }
        }
        return J.o("existError", error, "businessLineNotSupportIndexs", noLine, "toStationNotSupportCodIndexs", stationCod,
                "toStationNotSupportOnDeliveryIndexs", stationOnDelivery, "records", records);
    }

    private static void cancel(Req q, User u, String mailSn) {
        Order o = own(q, u, mailSn);
        if (!TO_BE_SENT.contains(o.orderStatus)) throw fail("This order has been collected and can no longer be cancelled");
        JsonObject reason = J.obj(q.body, "submitAbnormalRequest");
        String title = "";
        for (JsonObject group : q.store.objs("cancelReasons")) {
            for (JsonObject c : J.objs(group, "children")) {
                if (J.s(c, "id").equals(J.s(reason, "abnormalConfigId"))) title = J.s(c, "title");
            }
        }
        if (title.isEmpty()) throw fail("Please choose a reason for cancelling");
        advance(q.store, o, "0", System.currentTimeMillis(), title + (J.s(reason, "remark").isEmpty() ? "" : ": " + J.s(reason, "remark")));
    }

    /**
     * Books the collection slot for a requested time. A time whose shift has already ended moves
     * to the start of the next open shift (expire = true). A shift is open through the minute it
     * ends in, as the app offers it (hour and minute of its end) and as the search below counts.
     */
    static JsonObject bookSlot(Store s, Order o, long requested) {
        long now = System.currentTimeMillis();
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08"));
        c.setTimeInMillis(requested);
        int minuteOfDay = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        long end = requested;
        for (JsonObject shift : J.objs(s.config(), "collectTimeShifts")) {
            int from = J.i(shift, "startTimeHour", 0) * 60 + J.i(shift, "startTimeMinute", 0);
            int to = J.i(shift, "endTimeHour", 0) * 60 + J.i(shift, "endTimeMinute", 0);
            if (minuteOfDay >= from && minuteOfDay <= to) {
                end = requested + (to - minuteOfDay) * 60000L;
                o.collectShiftConfigId = J.s(shift, "id");
            }
        }
        if (end / 60000 >= now / 60000) {
            o.appointmentAt = requested;
            return J.o("collectTime", requested, "expire", false);
        }
        for (int day = 0; day < 8; day++) {
            for (JsonObject shift : J.objs(s.config(), "collectTimeShifts")) {
                Calendar d = Calendar.getInstance(TimeZone.getTimeZone("GMT+08"));
                d.setTimeInMillis(now);
                d.add(Calendar.DAY_OF_MONTH, day);
                d.set(Calendar.HOUR_OF_DAY, J.i(shift, "endTimeHour", 0));
                d.set(Calendar.MINUTE, J.i(shift, "endTimeMinute", 0));
                if (d.getTimeInMillis() < now) continue;
                d.set(Calendar.HOUR_OF_DAY, J.i(shift, "startTimeHour", 0));
                d.set(Calendar.MINUTE, J.i(shift, "startTimeMinute", 0));
                d.set(Calendar.SECOND, 0);
                d.set(Calendar.MILLISECOND, 0);
                o.appointmentAt = d.getTimeInMillis();
                o.collectShiftConfigId = J.s(shift, "id");
                return J.o("collectTime", o.appointmentAt, "expire", true);
            }
        }
        throw fail("No collection time is available");
    }

    private static Object collectionTime(Req q, boolean dryRun) {
        User u = q.user();
        String plan = q.s("planToPlaceAnOrder");
        if (!plan.equals("1") && !plan.equals("2")) throw fail("Please choose a collection time");
        List<String> sns = J.strs(q.body, "waybills");
        if (sns.isEmpty()) throw fail("Please choose at least one order");
        JsonArray errors = new JsonArray(), indexErrors = new JsonArray();
        JsonObject check = J.o("collectTime", 0, "expire", false);
        for (int n = 0; n < sns.size(); n++) {
            Order o = q.store.order(sns.get(n));
            String problem = o == null || !isSender(o, u) ? "Order not found" : o.orderStatus.equals("0") ? "The order is cancelled"
                    : !TO_BE_SENT.contains(o.orderStatus) ? "The parcel has already been collected" : "";
            if (!problem.isEmpty()) {
                errors.add(n);
                indexErrors.add(J.o("index", sns.get(n), "message", problem));
                continue;
            }
            if (dryRun) continue;
            o.planToPlaceAnOrder = plan;
            if (plan.equals("1")) {
                check = bookSlot(q.store, o, J.l(q.body, "appointmentCollectionTime", 0));
                if (o.orderStatus.equals("31")) advance(q.store, o, "1", System.currentTimeMillis(), "");
            } else {
                o.appointmentAt = 0;
                o.collectShiftConfigId = "";
                if (!o.orderStatus.equals("31")) advance(q.store, o, "31", System.currentTimeMillis(), "");
            }
            o.modifiedAt = System.currentTimeMillis();
        }
        return dryRun ? J.o("indexErrors", indexErrors) : J.o("errorIndexs", errors, "checkTime", check);
    }

    // ---- events and notices

    static Event event(Store s, Order o, String status, long time) {
        Event e = new Event();
        e.orderStatus = status;
        e.time = time;
        JsonObject from = s.outletFor(o.fromRegionId), to = s.outletFor(o.toRegionId);
        JsonObject wh = o.transfer ? s.warehouse(o.storageCode) : null;
        String fromName = wh != null ? J.s(wh, "nameUs") : J.s(from, "companyName");
        switch (status) {
            case "1":
                e.copyWriting = "Order placed, waiting for the courier to collect it";
                break;
            case "31":
                e.copyWriting = "Order placed; the collection time is still to be chosen";
                break;
            case "21":
                e.copyWriting = "Parcels received and being packed at " + fromName;
                e.currentNetPointName = fromName;
                break;
            case "4":
                e.copyWriting = "Collected by courier " + J.s(from, "courierName");
                e.cwName = J.s(from, "courierName");
                e.cwPhone = J.s(from, "courierPhone");
                e.currentNetPointName = fromName;
                break;
            case "8":
                e.copyWriting = "Arrived at " + fromName;
                e.currentNetPointName = fromName;
                break;
            case "13":
                e.copyWriting = "Left " + fromName + " for " + J.s(to, "companyName");
                e.currentNetPointName = fromName;
                e.targetNetPointName = J.s(to, "companyName");
                break;
            case "25":
                e.copyWriting = "Arrived at " + J.s(to, "companyName");
                e.currentNetPointName = J.s(to, "companyName");
                break;
            case "15":
                e.copyWriting = "Out for delivery with courier " + J.s(to, "courierName");
                e.cwName = J.s(to, "courierName");
                e.cwPhone = J.s(to, "courierPhone");
                e.currentNetPointName = J.s(to, "companyName");
                break;
            case "16":
                e.copyWriting = "Delivered and signed for";
                e.currentNetPointName = J.s(to, "companyName");
                break;
            case "0":
                e.copyWriting = "Order cancelled";
                break;
            default:
                e.copyWriting = "Status updated";
        }
        JsonObject at = e.currentNetPointName.equals(J.s(to, "companyName")) ? to : wh != null ? wh : from;
        e.lat = J.s(at, "lat");
        e.lon = J.s(at, "lng");
        return e;
    }

    /** Moves the order to a status: appends the event and notifies sender and receiver. */
    static void advance(Store s, Order o, String status, long time, String note) {
        Event e = event(s, o, status, time);
        if (!note.isEmpty()) {
            e.note = note;
            e.copyWriting = e.copyWriting + " (" + note + ")";
        }
        o.events.add(e);
        o.orderStatus = status;
        o.modifiedAt = time;
        Map<String, Integer> types = Map.of("1", 1, "31", 1, "4", 10, "13", 13, "15", 15, "16", 14, "0", 0, "21", 21);
        if (!types.containsKey(status)) return;
        String title = "Parcel " + o.mailSn;
        Store.Notice n = s.notify(Long.parseLong(o.userId), types.get(status), 0, title, e.copyWriting, o.mailSn);
        n.createdAt = time;
        User receiver = s.userByPhone(o.receiverPhoneCode, o.receiverPhone);
        if (receiver != null && receiver.id != Long.parseLong(o.userId) && Set.of("13", "15", "16").contains(status)) {
            s.notify(receiver.id, types.get(status), 0, title, e.copyWriting, o.mailSn).createdAt = time;
        }
    }

    static Event last(Order o) {
        return o.events.isEmpty() ? new Event() : o.events.get(o.events.size() - 1);
    }

    // ---- lists and details

    /** Orders of a tab (0 sent, 1 received; noTime = sent without collection time) after the filters. */
    private static List<Order> filtered(Req q, User u, int tab, boolean noTime) {
        String search = q.s("searchCondition");
        long start = J.l(q.body, "startCreateTime", 0), end = J.l(q.body, "endCreateTime", Long.MAX_VALUE);
        List<String> statuses = J.strs(q.body, "orderStatus");
        List<Order> out = new ArrayList<>();
        for (Order o : q.store.orders) {
            if (o.transfer || o.hiddenFor.contains(u.id)) continue;
            if (tab == 1 ? !isReceiver(o, u) : !isSender(o, u)) continue;
            if (noTime && !o.orderStatus.equals("31")) continue;
            if (!q.s("fromCityId").isEmpty() && !o.fromCityId.equals(q.s("fromCityId"))) continue;
            if (!q.s("fromRegionId").isEmpty() && !o.fromRegionId.equals(q.s("fromRegionId"))) continue;
            if (!q.s("toCityId").isEmpty() && !o.toCityId.equals(q.s("toCityId"))) continue;
            if (!q.s("toRegionId").isEmpty() && !o.toRegionId.equals(q.s("toRegionId"))) continue;
            if (o.createdAt < start || o.createdAt > end) continue;
            if (!statuses.isEmpty() && !statuses.contains(o.orderStatus)) continue;
            if (!search.isEmpty() && !(J.has(o.mailSn, search) || J.has(o.senderName, search) || J.has(o.receiverName, search)
                    || J.has(o.senderPhone, search) || J.has(o.receiverPhone, search))) continue;
            out.add(o);
        }
        out.sort(Comparator.comparingLong((Order o) -> -o.createdAt));
        return out;
    }

    private static List<JsonObject> listItems(Req q, User u, List<Order> orders) {
        List<JsonObject> out = new ArrayList<>();
        for (Order o : orders) {
            boolean sender = isSender(o, u);
            List<String> roles = new ArrayList<>();
            if (sender && TO_BE_SENT.contains(o.orderStatus)) roles.addAll(List.of("0", "1", "4"));
            if (FINAL.contains(o.orderStatus)) roles.add("3");
            if (!o.orderStatus.equals("0")) roles.add("5");
            Store.Merchant m = q.store.merchant(o.merchantId);
            out.add(J.o("userId", o.userId, "orderSn", o.orderSn, "orderStatus", o.orderStatus, "cardMode", "",
                    "isReceiveAndCollect", sender && codChangeable(o), "copyWriter", last(o).copyWriting, "tags", new JsonArray(),
                    "createTime", J.time(o.createdAt), "modifyTime", J.time(o.modifiedAt), "threeOrderSns", new JsonArray(),
                    "btnRoles", roles, "merchantId", m == null ? "" : String.valueOf(m.id), "senderName", o.senderName,
                    "mailSn", o.mailSn, "shareScene", "1", "merchantName", m == null ? "" : m.name,
                    "merchantCode", m == null ? "" : m.code, "senderCityId", o.fromCityId, "senderRegionId", o.fromRegionId,
                    "senderCityName", q.name(o.fromCityId), "senderRegionName", q.name(o.fromRegionId),
                    "receiverName", o.receiverName, "receiverCityId", o.toCityId, "receiverRegionId", o.toRegionId,
                    "receiverCityName", q.name(o.toCityId), "receiverRegionName", q.name(o.toRegionId),
                    "cod", J.money(J.dec(o.collectionFreightAmount)), "roleType", new JsonArray()));
        }
        return out;
    }

    static String amount(Order o, String group, String key) {
        JsonObject est = J.obj(o.charging, "resetUiEstimated");
        return J.s(group.isEmpty() ? est : J.obj(est, group), key);
    }

    /** The app's OrderDetailsBean for this order as seen by the viewer (null = anonymous query). */
    static JsonObject detail(Req q, Order o, User viewer) {
        Store s = q.store;
        JsonObject d = J.GSON.toJsonTree(o).getAsJsonObject();
        boolean sender = viewer != null && isSender(o, viewer), receiver = viewer != null && isReceiver(o, viewer);
        boolean signed = SIGNED.contains(o.orderStatus);
        Event last = last(o);
        Store.Merchant m = s.merchant(o.merchantId);
        BigDecimal total = J.dec(amount(o, "", "totalFreight"));
        JsonObject st = s.find("stations", "id", o.deliveryStationId);
        d.addProperty("id", o.orderSn);
        d.addProperty("createTime", J.time(o.createdAt));
        d.addProperty("modifyTime", J.time(o.modifiedAt));
        d.addProperty("appointmentCollectionTime", o.planToPlaceAnOrder.equals("1") ? J.time(o.appointmentAt) : "");
        d.add("goodsPic", s.images(o.goodsPicIds));
        d.add("goodsPicUrl", new JsonArray());
        d.add("resetUiEstimated", J.obj(o.charging, "resetUiEstimated"));
        d.add("supplementAmounts", o.charging.has("supplementAmounts") ? o.charging.get("supplementAmounts") : new JsonArray());
        d.addProperty("freightAmount", amount(o, "basic", "freight"));
        d.addProperty("chargeWeight", amount(o, "basic", "chargeWeight"));
        d.addProperty("insureFreight", amount(o, "additional", "insuranceCost"));
        d.addProperty("codHandlingFee", amount(o, "additional", "codHandlingFee"));
        d.addProperty("totalAmount", J.money(total));
        d.addProperty("displayAmount", J.money(total));
        d.addProperty("payAmount", o.payStatus.equals("1") ? "0" : J.money(total));
        d.addProperty("isInsure", J.dec(o.insureAmount).signum() > 0 ? "1" : "0");
        d.addProperty("isCollection", J.dec(o.collectionFreightAmount).signum() > 0 ? "1" : "0");
        d.addProperty("collectionPayStatus", signed ? "1" : "0");
        d.addProperty("statusCopywriting", last.copyWriting);
        d.addProperty("cwName", last.cwName);
        d.addProperty("cwPhone", last.cwPhone);
        d.addProperty("currentNetPointName", last.currentNetPointName);
        d.addProperty("targetNetPointName", last.targetNetPointName);
        d.addProperty("stationName", st == null ? "" : J.s(st, "name"));
        d.addProperty("toStationName", "");
        d.addProperty("expectedDays", J.s(o.charging, "deliveryDays"));
        d.addProperty("expectedDeliveryTime", J.s(o.charging, "estimatedDeliveryTime"));
        d.addProperty("goodsUnit", o.unit);
        d.addProperty("merchantType", m == null ? "-1" : m.type);
        d.addProperty("merchantCode", m == null ? "" : m.code);
        d.addProperty("generalLedgerRole", m == null ? "0" : m.generalLedgerRole);
        d.addProperty("theSender", sender);
        d.addProperty("theReceiver", receiver);
        d.addProperty("evaluationWindow", signed && (sender && !o.ratings.containsKey("0") || receiver && !o.ratings.containsKey("1")));
        d.addProperty("modificationSupported", sender && TO_BE_SENT.contains(o.orderStatus));
        d.addProperty("hasCodAuth", sender && codChangeable(o));
        d.addProperty("printBtn", sender && TO_BE_SENT.contains(o.orderStatus) ? "1" : "0");
        d.addProperty("cancelBtn", sender && TO_BE_SENT.contains(o.orderStatus) ? "1" : "0");
        d.addProperty("deleteBtn", (sender || receiver) && FINAL.contains(o.orderStatus) ? "1" : "0");
        d.addProperty("sendAgain", sender && !o.transfer ? "1" : "0");
        boolean payOnline = o.transfer || o.payType.equals("1") && receiver;
        d.addProperty("supportPaymentOnline", payOnline ? "1" : "0");
        if (o.transfer) {
            d.addProperty("exchangeRate", o.exchangeRate);
            d.addProperty("exchangeRateType", o.currency);
            d.addProperty("ratePrice", J.plain(total.divide(J.dec(o.exchangeRate), 2, java.math.RoundingMode.HALF_UP)));
            d.addProperty("foreignCurrency", o.currency);
            d.addProperty("foreignCurrencyIcon", J.s(s.warehouse(o.storageCode), "currencyIcon"));
            d.add("threeOrderNumber", J.arr(o.threeOrderSns));
        }
        for (String k : DETAIL_TEXT_KEYS.split(" ")) if (!d.has(k)) d.addProperty(k, "");
        for (String k : new String[]{"roleType", "threeOrderNumber", "repairConsumables"}) if (!d.has(k)) d.add(k, new JsonArray());
        return d;
    }

    private static String mask(String phone) {
        return phone.length() <= 4 ? phone : "*".repeat(phone.length() - 4) + phone.substring(phone.length() - 4);
    }

    private static JsonObject progress(Order o) {
        Event e = last(o);
        return J.o("orderStatus", e.orderStatus, "operateTime", J.time(e.time), "copyWriting", e.copyWriting,
                "currentNetPointName", e.currentNetPointName, "targetNetPointName", e.targetNetPointName, "cwName", e.cwName,
                "cwPhone", e.cwPhone, "city", o.receiverCity, "town", o.receiverRegion, "stationName", e.stationName,
                "note", e.note, "receiveAddress", o.receiverDetailAddress, "indexOfTransport", String.valueOf(o.events.size()));
    }

    private static Object quickQuery(Req q) {
        Order o = existing(q.store, q.need("waybill", "Waybill number"));
        User u = q.userOrNull();
        boolean party = u != null && (isSender(o, u) || isReceiver(o, u));
        if (!party) {
            String last4 = q.s("phone");
            if (last4.length() != 4 || !(o.senderPhone.endsWith(last4) || o.receiverPhone.endsWith(last4))) {
                throw fail("The last 4 digits of the phone number do not match");
            }
        }
        return J.o("waybill", o.mailSn, "logisticsProgress", progress(o), "detail", detail(q, o, u), "searchCondition", o.mailSn,
                "subOrderNo", "", "senderName", o.senderName, "sendCity", q.name(o.fromCityId), "sendRegion", q.name(o.fromRegionId),
                "status", o.orderStatus, "receiverName", o.receiverName, "receiverCity", q.name(o.toCityId),
                "receiverRegion", q.name(o.toRegionId));
    }

    /** Display group of an order status on the V2 timeline (the app's OrderDetailsTrackingAdapter codes). */
    private static String trackGroup(String status) {
        switch (status) {
            case "1": case "3": return "200";
            case "16": case "17": case "18": case "26": case "27": return "202";
            case "0": return "203";
            case "4": return "204";
            case "15": return "206";
            case "30": case "50": return "208";
            case "31": return "210";
            default: return "201";
        }
    }

    private static Object tracking(Req q, Order o, boolean v2) {
        User u = q.userOrNull();
        long endAt = SIGNED.contains(o.orderStatus) ? last(o).time : System.currentTimeMillis();
        long hours = Math.max(0, (endAt - o.createdAt) / 3600000);
        JsonArray list = new JsonArray();
        for (int n = o.events.size() - 1; n >= 0; n--) {
            Event e = o.events.get(n);
            JsonObject x = J.o("orderStatus", e.orderStatus, "operateTime", J.time(e.time), "copyWriting", e.copyWriting,
                    "cwName", e.cwName, "cwPhone", e.cwPhone, "receiveAddress", o.receiverDetailAddress,
                    "currentNetPointName", e.currentNetPointName, "targetNetPointName", e.targetNetPointName,
                    "stationName", e.stationName, "note", e.note, "indexOfTransport", String.valueOf(n + 1));
            if (v2) {
                // V2 groups consecutive events under their display status (200..210), newest first
                String group = trackGroup(e.orderStatus);
                JsonObject head = list.size() == 0 ? null : list.get(list.size() - 1).getAsJsonObject();
                if (head == null || !J.s(head, "orderStatus").equals(group)) {
                    head = J.o("orderStatus", group, "operateTime", J.time(e.time), "copyWriting", e.copyWriting,
                            "city", list.size() == 0 ? q.name(o.toCityId) : "", "town", "", "displayConcat", "",
                            "children", new JsonArray());
                    list.add(head);
                }
                head.getAsJsonArray("children").add(x);
                continue;
            }
            list.add(x);
        }
        Event staff = new Event();
        for (Event e : o.events) if (!e.cwName.isEmpty()) staff = e;
        return J.o("mailSn", o.mailSn, "usedTime", hours / 24 + "d " + hours % 24 + "h", "fromCityName", q.name(o.fromCityId),
                "toCityName", q.name(o.toCityId), "fromRegionName", q.name(o.fromRegionId), "toRegionName", q.name(o.toRegionId),
                "staffName", staff.cwName, "staffPhone", staff.cwPhone, "staffPhoneCode", staff.cwPhone.isEmpty() ? "" : "+95",
                "currentOrderStatus", o.orderStatus,
                "supportDetail", u != null && (isSender(o, u) || isReceiver(o, u)) ? "1" : "0", "logisticStatusList", list);
    }

    /** Map route: origin, outlets passed (from the events), destination; a straight line through them. */
    private static Object route(Req q, Order o) {
        JsonArray pois = new JsonArray(), coords = new JsonArray();
        JsonObject fromRegion = q.store.area(o.fromRegionId), toRegion = q.store.area(o.toRegionId);
        String[] start = {o.sendLat.isEmpty() ? J.s(fromRegion, "lat") : o.sendLat, o.sendLon.isEmpty() ? J.s(fromRegion, "lon") : o.sendLon};
        pois.add(J.o("lat", start[0], "lon", start[1], "note", o.senderRegion, "type", "0", "isLastBranch", false));
        coords.add(J.arr(List.of(J.dec(start[1]), J.dec(start[0]))));
        List<String> seen = new ArrayList<>();
        for (Event e : o.events) {
            if (e.currentNetPointName.isEmpty() || seen.contains(e.currentNetPointName) || e.lat.isEmpty()) continue;
            seen.add(e.currentNetPointName);
            pois.add(J.o("lat", e.lat, "lon", e.lon, "note", e.currentNetPointName, "type", "1", "isLastBranch", false));
            coords.add(J.arr(List.of(J.dec(e.lon), J.dec(e.lat))));
        }
        if (pois.size() > 1) pois.get(pois.size() - 1).getAsJsonObject().addProperty("isLastBranch", true);
        String[] end = {o.receiveLat.isEmpty() ? J.s(toRegion, "lat") : o.receiveLat, o.receiveLon.isEmpty() ? J.s(toRegion, "lon") : o.receiveLon};
        pois.add(J.o("lat", end[0], "lon", end[1], "note", o.receiverRegion, "type", "2", "isLastBranch", false));
        coords.add(J.arr(List.of(J.dec(end[1]), J.dec(end[0]))));
        return J.o("pois", pois, "route", J.o("routes", J.arr(List.of(J.o("geometry", J.o("coordinates", coords))))));
    }

    private static Object merchantStatistics(Req q) {
        User u = q.user();
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08"));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        long today = c.getTimeInMillis();
        int todays = 0, waiting = 0, moving = 0;
        BigDecimal cod = BigDecimal.ZERO;
        for (Order o : q.store.orders) {
            boolean mine = u.merchantId != null ? u.merchantId.equals(o.merchantId) : isSender(o, u);
            if (!mine || o.transfer) continue;
            if (o.createdAt >= today) todays++;
            if (TO_BE_SENT.contains(o.orderStatus)) waiting++;
            if (collected(o)) {
                moving++;
                cod = cod.add(J.dec(o.collectionFreightAmount));
            }
        }
        return J.arr(List.of(
                J.o("labelCn", "今日订单", "labelUs", "Orders today", "labelBu", "ယနေ့ အော်ဒါ", "value", String.valueOf(todays)),
                J.o("labelCn", "待揽收", "labelUs", "To be collected", "labelBu", "ကောက်ယူရန်", "value", String.valueOf(waiting)),
                J.o("labelCn", "运输中", "labelUs", "In transit", "labelBu", "ပို့ဆောင်ဆဲ", "value", String.valueOf(moving)),
                J.o("labelCn", "在途代收款", "labelUs", "COD in transit", "labelBu", "လမ်းတွင် COD", "value", J.money(cod))));
    }

    private static Object shareLink(Req q) {
        User u = q.user();
        Order o = visible(q, u, q.need("waybill", "Waybill number"));
        String token = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        long expires = System.currentTimeMillis() + 7 * BillApi.DAY;
        JsonObject link = J.o("waybill", o.mailSn, "expirationDate", J.time(expires), "sharerId", String.valueOf(u.id),
                "link", "https://mobile.logistics-app.example/share?mailSn=" + o.mailSn + "&t=" + token,
                "channels", ConfigApi.shareChannels(q));
        q.store.shares.add(link);
        return link;
    }

    private static Object rate(Req q) {
        User u = q.user();
        Order o = visible(q, u, q.need("waybill", "Waybill number"));
        String side = q.s("type").equals("1") ? "1" : "0";
        if (side.equals("0") ? !isSender(o, u) : !isReceiver(o, u)) throw fail("You cannot rate this order");
        if (!SIGNED.contains(o.orderStatus)) throw fail("The order can be rated after delivery");
        if (o.ratings.containsKey(side)) throw fail("You have already rated this order");
        int service = J.i(q.body, "serviceScore", 0), staff = J.i(q.body, "staffScore", 0);
        if (service < 1 || service > 5 || staff < 1 || staff > 5) throw fail("Please give 1 to 5 stars");
        o.ratings.put(side, q.body.deepCopy());
        return "ok";
    }

    private static Object receipt(Req q) {
        User u = q.user();
        Order o = visible(q, u, q.need("waybill", "Waybill number"));
        boolean receiverReceipt = q.s("receiptType").equals("1");
        if (receiverReceipt ? !SIGNED.contains(o.orderStatus) : !collected(o) && !SIGNED.contains(o.orderStatus)) {
            throw fail("There is no receipt for this order yet");
        }
        String total = amount(o, "", "totalFreight");
        String pay = receiverReceipt ? (o.payType.equals("1") ? total : "0") : (o.payType.equals("0") ? total : "0");
        String cod = receiverReceipt ? J.money(J.dec(o.collectionFreightAmount)) : "0";
        Event at = null;
        for (Event e : o.events) if (e.orderStatus.equals(receiverReceipt ? "16" : "4")) at = e;
        Event staff = receiverReceipt ? lastWith(o, "15") : lastWith(o, "4");
        return J.o("companyAbbr", "Pelsanor", "faceSheetType", receiverReceipt ? "1" : "0", "staff", staff.cwName,
                "customerName", receiverReceipt ? o.receiverName : o.senderName,
                "customerPhone", receiverReceipt ? o.receiverPhone : o.senderPhone, "placeOrderTime", J.time(o.createdAt),
                "payChannel", "Cash", "img", "", "createTime", J.time(at == null ? o.modifiedAt : at.time), "printCount", "1",
                "downloadQrCode", "https://mobile.logistics-app.example/", "receiptId", o.orderSn + (receiverReceipt ? "1" : "0"),
                "total", J.o("count", "1", "payAmount", pay, "collectionFreight", cod),
                "orders", J.arr(List.of(J.o("waybill", o.mailSn, "payAmount", pay, "collectionFreight", cod, "isLine", "0"))));
    }

    private static Event lastWith(Order o, String status) {
        Event found = new Event();
        for (Event e : o.events) if (e.orderStatus.equals(status)) found = e;
        return found;
    }

    // ---- printing

    private static Object printList(Req q) {
        User u = q.user();
        boolean printed = q.s("type").equals("1");
        String search = q.s("searchCondition");
        List<JsonObject> items = new ArrayList<>();
        List<Order> mine = q.store.ordersOf(u.id);
        mine.sort(Comparator.comparingLong((Order o) -> -o.createdAt));
        for (Order o : mine) {
            if (o.transfer || !TO_BE_SENT.contains(o.orderStatus) || o.printStatus.equals("1") != printed) continue;
            if (!(J.has(o.mailSn, search) || J.has(o.receiverName, search) || J.has(o.receiverPhone, search))) continue;
            Event e = last(o);
            items.add(J.o("waybill", o.mailSn, "senderName", o.senderName, "senderCity", q.name(o.fromCityId),
                    "senderRegion", q.name(o.fromRegionId), "orderStatus", o.orderStatus, "receiverName", o.receiverName,
                    "receiverCity", q.name(o.toCityId), "receiverRegion", q.name(o.toRegionId), "orderCreateTime", o.createdAt,
                    "copyWriting", J.o("orderStatus", e.orderStatus, "operateTime", J.time(e.time), "copyWriting", e.copyWriting,
                            "cwName", e.cwName, "cwPhone", e.cwPhone)));
        }
        return J.page(items, q.body, 10);
    }

    private static JsonObject item(String type, Object... kv) {
        JsonObject o = J.o(kv);
        o.addProperty("type", type);
        // texts name a TSPL font too, for printers that take TSPL (equipmentType MHT) rather than CPCL
        for (String k : new String[]{"command", "align", "mhtFonts", "imgSourceType"}) {
            if (!o.has(k)) o.addProperty(k, k.equals("command") ? "0" : k.equals("mhtFonts") && type.equals("4") ? "TSS24.BF2" : "");
        }
        return o;
    }

    /** A CPCL label (76 × 130 mm at 8 dots/mm) for the order. */
    private static Object template(Req q, Order o) {
        if (!TO_BE_SENT.contains(o.orderStatus) && !collected(o)) throw fail("This order cannot be printed");
        JsonArray c = new JsonArray();
        c.add(item("0", "offset", "0", "horizontal", "200", "vertical", "200", "height", "1040", "qty", "1"));
        c.add(item("3", "align", "1"));
        c.add(item("9", "x", "40", "y", "20", "m", "2", "u", "6", "data", o.mailSn));
        c.add(item("4", "font", "4", "size", "0", "x", "300", "y", "40", "data", o.mailSn));
        c.add(item("4", "font", "55", "size", "0", "x", "300", "y", "100", "data", q.name(o.toCityId) + " " + q.name(o.toRegionId)));
        c.add(item("5", "x0", "0", "y0", "240", "x1", "600", "y1", "240", "width", "2"));
        c.add(item("4", "font", "55", "size", "0", "x", "20", "y", "260", "data", "To: " + o.receiverName + " " + o.receiverPhoneCode + " " + o.receiverPhone));
        c.add(item("4", "font", "55", "size", "0", "x", "20", "y", "300", "data", o.receiverCity + " " + o.receiverRegion + " " + o.receiverDetailAddress));
        c.add(item("5", "x0", "0", "y0", "360", "x1", "600", "y1", "360", "width", "2"));
        c.add(item("4", "font", "55", "size", "0", "x", "20", "y", "380", "data", "From: " + o.senderName + " " + o.senderPhoneCode + " " + o.senderPhone));
        c.add(item("4", "font", "55", "size", "0", "x", "20", "y", "420", "data", o.senderCity + " " + o.senderRegion + " " + o.senderDetailAddress));
        c.add(item("5", "x0", "0", "y0", "480", "x1", "600", "y1", "480", "width", "2"));
        c.add(item("4", "font", "55", "size", "0", "x", "20", "y", "500", "data", "Goods: " + o.goodsName + "  " + o.goodsWeight + " kg"));
        c.add(item("4", "font", "55", "size", "0", "x", "20", "y", "540", "data",
                "COD: " + J.money(J.dec(o.collectionFreightAmount)) + " Ks   Freight: " + amount(o, "", "totalFreight") + " Ks"));
        return J.o("pageWidth", "600", "pageHeight", "1040", "contrast", "1", "speed", "2", "txtMarginsLeft", "20",
                "string1", "", "string3", "", "stringV", "", "y", "0", "lineText24Height", "30", "lineText20Height", "26",
                "lineText16Height", "22", "marginsLine", "10", "content", c);
    }

    // ---- notices

    private static Object noticePage(Req q) {
        User u = q.user();
        int tab = J.i(q.body, "type", 0);
        List<JsonObject> list = new ArrayList<>();
        List<Store.Notice> mine = new ArrayList<>();
        for (Store.Notice n : q.store.notices) if (n.userId == u.id && n.itemTag == tab) mine.add(n);
        mine.sort(Comparator.comparingLong((Store.Notice n) -> -n.createdAt).thenComparing(n -> -n.id));
        for (Store.Notice n : mine) {
            list.add(J.o("id", String.valueOf(n.id), "type", n.type, "itemTag", n.itemTag, "title", n.title, "value", n.value,
                    "createTime", J.time(n.createdAt), "readTime", n.readAt == 0 ? "" : J.time(n.readAt)));
        }
        return J.page(list, q.body, 10);
    }
}
