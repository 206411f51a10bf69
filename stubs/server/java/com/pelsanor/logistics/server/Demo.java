/*
 * Part of the replacement of the app's backend for running the app here (see BackendServer):
 * loads the seed's "demo" section — users, addresses, collection accounts, orders, transfer
 * addresses, parcels and consolidated waybills — through the same rules the API uses. An order's
 * "status" and "daysAgo" place it on the normal path (created, collected, in storage, in transit,
 * arrived, out for delivery, signed), one tracking event per step, dated back from now; "doneDaysAgo"
 * puts its last step on that day as the backend counts days (GMT+8): 0 for the day's delivery.
 */
package com.pelsanor.logistics.server;

import com.google.gson.JsonObject;
import com.pelsanor.logistics.server.BackendServer.Req;
import com.pelsanor.logistics.server.Store.Order;
import com.pelsanor.logistics.server.Store.User;

import java.util.List;

final class Demo {
    private static final List<String> DOMESTIC = List.of("1", "4", "8", "13", "25", "15", "16");
    private static final List<String> TRANSFER = List.of("21", "13", "25", "15", "16");

    private Demo() {
    }

    static void load(Store s) {
        JsonObject demo = s.seed.getAsJsonObject("demo");
        long now = System.currentTimeMillis();
        long today = J.parseDate(J.date(now));
        for (JsonObject d : J.objs(demo, "users")) {
            User u = s.newUser(J.s(d, "phoneCode"), J.s(d, "phone"));
            u.passwordHash = Store.hash(J.s(d, "password"));
            u.username = J.s(d, "username");
            u.email = J.s(d, "email");
            u.gender = J.s(d, "gender");
            u.birthday = J.s(d, "birthday");
            u.transferModel = J.s(d, "transferModel");
            if (d.has("merchant")) {
                Store.Merchant m = J.GSON.fromJson(d.get("merchant"), Store.Merchant.class);
                m.id = s.newId();
                m.code = "M" + m.id;
                m.adminUserId = u.id;
                s.merchants.add(m);
                u.merchantId = m.id;
                u.merchantRoleId = "1";
                u.roleType.set(0, "7");
            }
        }
        for (JsonObject d : J.objs(demo, "addresses")) {
            Store.Address a = J.GSON.fromJson(d, Store.Address.class);
            a.id = String.valueOf(s.newId());
            a.userId = String.valueOf(user(s, d).id);
            a.city = s.areaName(a.cityId, "us");
            a.region = s.areaName(a.regionId, "us");
            a.lat = J.dec(s.area(a.regionId), "lat").doubleValue();
            a.lon = J.dec(s.area(a.regionId), "lon").doubleValue();
            a.updatedAt = now;
            s.addresses.add(a);
        }
        for (JsonObject d : J.objs(demo, "accounts")) {
            Store.Account a = J.GSON.fromJson(d, Store.Account.class);
            a.owner = BillApi.owner(user(s, d));
            s.accounts.add(a);
        }
        for (JsonObject d : J.objs(demo, "orders")) {
            User u = user(s, d);
            Req q = new Req(s, d, "us", "", "");
            JsonObject form = d.getAsJsonObject("form");
            Store.Address from = s.addresses.stream().filter(a -> a.userId.equals(String.valueOf(u.id)) && a.isDefault)
                    .findFirst().orElseThrow();
            form.addProperty("senderName", from.name);
            form.addProperty("senderPhone", from.phone);
            form.addProperty("senderPhoneCode", from.phoneCode);
            form.addProperty("fromCityId", from.cityId);
            form.addProperty("fromRegionId", from.regionId);
            form.addProperty("senderDetailAddress", from.detailAddress);
            Order o = OrderApi.build(q, form, u, null);
            o.orderSn = String.valueOf(s.newId());
            o.mailSn = J.s(d, "mailSn");
            String status = J.s(d, "status");
            List<String> path = status.equals("31") ? List.of("31") : status.equals("0") ? List.of("1", "0")
                    : DOMESTIC.subList(0, DOMESTIC.indexOf(status) + 1);
            s.orders.add(o);
            walk(s, o, path, now - J.l(d, "daysAgo", 0) * BillApi.DAY - 3600000L,
                    d.has("doneDaysAgo") ? today - J.l(d, "doneDaysAgo", 0) * BillApi.DAY : -1, now);
        }
        for (JsonObject d : J.objs(demo, "transferAddresses")) {
            Store.TransferAddress a = J.GSON.fromJson(d, Store.TransferAddress.class);
            a.id = String.valueOf(s.newId());
            a.userId = String.valueOf(user(s, d).id);
            a.city = s.areaName(a.cityId, "us");
            a.region = s.areaName(a.regionId, "us");
            a.createdAt = now - J.l(d, "daysAgo", 0) * BillApi.DAY;
            s.transferAddresses.add(a);
        }
        for (JsonObject d : J.objs(demo, "parcels")) {
            Store.Parcel p = J.GSON.fromJson(d, Store.Parcel.class);
            p.id = s.newId();
            p.userId = user(s, d).id;
            p.createdAt = now - J.l(d, "daysAgo", 0) * BillApi.DAY;
            if (!p.storageStatus.equals("3")) p.warehousedAt = p.createdAt + BillApi.DAY / 2;
            s.parcels.add(p);
        }
        for (JsonObject d : J.objs(demo, "shipments")) {
            User u = user(s, d);
            long start = now - J.l(d, "daysAgo", 0) * BillApi.DAY;
            Order o = TransferApi.pack(new Req(s, d, "us", "", ""), u, J.s(d, "addressCode"), J.s(d, "storageCode"),
                    J.strs(d, "threeOrderSns"), J.dec(d, "insuredAmount"), J.s(d, "paymentMethod"), start);
            o.events.clear();
            s.notices.removeIf(n -> n.mailSn.equals(o.mailSn));
            walk(s, o, TRANSFER.subList(0, TRANSFER.indexOf(J.s(d, "status")) + 1), start, -1, now);
        }
    }

    private static User user(Store s, JsonObject d) {
        return s.userByPhone("+95", J.s(d, "user"));
    }

    /**
     * Appends the path's events, evenly spaced from start (at most 3 h apart) and before now. Given a day (its
     * start, GMT+8; -1: any) the last event falls on it: when those steps end on another day (yesterday's order,
     * placed an hour before this time of day, is done 7 h before now, which is still yesterday until 07:00), they
     * are spread from start to halfway through the part of that day that has passed by this time of day.
     */
    private static void walk(Store s, Order o, List<String> path, long start, long day, long now) {
        long step = Math.min(3 * 3600000L, (now - start) / (path.size() + 1));
        if (day >= 0 && path.size() > 1 && J.parseDate(J.date(start + (path.size() - 1) * step)) != day) {
            step = (day + (now - J.parseDate(J.date(now))) / 2 - start) / (path.size() - 1);
        }
        o.createdAt = start;
        for (int n = 0; n < path.size(); n++) OrderApi.advance(s, o, path.get(n), start + n * step, "");
    }
}
