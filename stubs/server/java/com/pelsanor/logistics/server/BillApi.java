/*
 * Part of the replacement of the app's backend for running the app here (see BackendServer):
 * collection (COD payout) accounts and settlement. A bill is one day of the user's (or merchant's)
 * delivered orders: receivable = COD collected, payable = freight of orders paid from COD or by
 * monthly settlement; it counts as settled three days after its day. The daily bill is also
 * streamed as a PDF (written here, no library); exports go to an outbox (Store.exports, stdout).
 */
package com.pelsanor.logistics.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsanor.logistics.server.BackendServer.Raw;
import com.pelsanor.logistics.server.BackendServer.Req;
import com.pelsanor.logistics.server.BackendServer.Route;
import com.pelsanor.logistics.server.Store.Account;
import com.pelsanor.logistics.server.Store.Order;
import com.pelsanor.logistics.server.Store.User;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.pelsanor.logistics.server.BackendServer.fail;

final class BillApi {
    static final long DAY = 86400000L;
    static final int SETTLE_AFTER_DAYS = 3;

    private BillApi() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/order/collections", q -> {
            User u = q.user();
            JsonArray out = new JsonArray();
            for (Account a : accounts(q.store, u)) if (a.isDefault.equals("1")) out.add(bank(q.store, a));
            for (Account a : accounts(q.store, u)) if (!a.isDefault.equals("1")) out.add(bank(q.store, a));
            return out;
        });
        r.put("api/order/getCollectionById", q -> bank(q.store, account(q.store, q.user(), q.s("accountId"))));
        r.put("api/order/saveCollectionAccount", BillApi::saveAccount);
        r.put("api/order/deleteCollection", q -> {
            User u = q.user();
            Account a = account(q.store, u, q.s("merchantAccountId"));
            checkAdmin(u);
            q.store.accounts.remove(a);
            List<Account> left = accounts(q.store, u);
            if (a.isDefault.equals("1") && !left.isEmpty()) left.get(0).isDefault = "1";
            return "ok";
        });
        r.put("api/order/setDefaultAccount", q -> {
            User u = q.user();
            Account a = account(q.store, u, q.s("merchantAccountId"));
            for (Account x : accounts(q.store, u)) x.isDefault = "0";
            a.isDefault = "1";
            return "ok";
        });
        r.put("api/settlement/getBillList", BillApi::billList);
        r.put("api/settlement/getBillDetail", BillApi::billDetail);
        r.put("api/settlement/getGeneratedBillDetail", BillApi::rangeDetail);
        r.put(BackendServer.PDF_PATH, BillApi::pdfPreview);
        r.put("api/settlement/exportdailyOrders", q -> {
            User u = q.user();
            email(q);
            Bill b = bill(q, u, q.s("billPaymentOrderId").isEmpty() ? billId(u, q.s("billingPeriod")) : q.s("billPaymentOrderId"));
            return export(q, "bill-" + b.day, b.orders);
        });
        r.put("api/settlement/exportMonthlyOrders", q -> {
            List<Order> all = new ArrayList<>();
            for (Bill b : bills(q, q.user(), true)) all.addAll(b.orders);
            return export(q, "bills-" + q.s("startDate") + "-" + q.s("endDate"), all);
        });
        r.put("api/onTheWay/getMoneyInTransit", q -> {
            User u = q.user();
            JsonObject sums = sums(q.store, inTransit(q.store, u));
            sums.addProperty("userId", String.valueOf(u.id));
            return sums;
        });
        r.put("api/onTheWay/exportMoneyInTransitOrders", q -> export(q, "money-in-transit", inTransit(q.store, q.user())));
    }

    // ---- collection accounts

    static String owner(User u) {
        return u.merchantId != null ? "M" + u.merchantId : "U" + u.id;
    }

    static List<Account> accounts(Store s, User u) {
        List<Account> out = new ArrayList<>();
        for (Account a : s.accounts) if (a.owner.equals(owner(u))) out.add(a);
        return out;
    }

    static Account account(Store s, User u, String id) {
        for (Account a : accounts(s, u)) if (a.primaryId.equals(id)) return a;
        throw fail("Collection account not found");
    }

    private static void checkAdmin(User u) {
        if (u.merchantId != null && !u.merchantRoleId.equals("1")) {
            throw fail("Only the merchant's administrator can change collection accounts");
        }
    }

    static JsonObject payType(Store s, String id) {
        for (JsonObject g : s.objs("payTypeGroups")) {
            for (JsonObject t : J.objs(g, "contents")) {
                if (J.s(t, "id").equals(id)) {
                    t = t.deepCopy();
                    t.addProperty("groupId", J.s(g, "id"));
                    t.addProperty("groupName", J.s(g, "payTypeName"));
                    return t;
                }
            }
        }
        return null;
    }

    static JsonObject bank(Store s, Account a) {
        JsonObject t = payType(s, a.payTypeId);
        JsonObject j = J.GSON.toJsonTree(a).getAsJsonObject();
        j.remove("owner");
        j.remove("qrImageId");
        j.addProperty("payChannel", J.s(t, "groupName"));
        j.addProperty("payClassification", J.s(t, "groupId"));
        j.addProperty("icon", J.s(t, "path"));
        j.addProperty("money", "");
        j.add("qrImage", s.image(a.qrImageId));
        j.addProperty("supportQrUpload", t != null && t.get("supportQrUpload").getAsBoolean());
        return j;
    }

    private static Object saveAccount(Req q) {
        User u = q.user();
        checkAdmin(u);
        JsonObject t = payType(q.store, q.need("payTypeId", "Payment channel"));
        if (t == null) throw fail("Unknown payment channel");
        q.need("cardNum", "Account number");
        q.need("cardAccountName", "Account name");
        if (!q.s("qrImageId").isEmpty() && q.store.upload(q.s("qrImageId")) == null) throw fail("The QR code picture was not uploaded");
        Account a = q.s("id").isEmpty() ? new Account() : account(q.store, u, q.s("id"));
        if (q.s("id").isEmpty()) {
            a.primaryId = String.valueOf(q.store.newId());
            a.owner = owner(u);
            a.isDefault = accounts(q.store, u).isEmpty() ? "1" : "0";
            q.store.accounts.add(a);
        }
        a.payTypeId = q.s("payTypeId");
        a.payTypeName = q.s("payTypeName").isEmpty() ? J.s(t, "payTypeName") : q.s("payTypeName");
        a.cardNum = q.s("cardNum");
        a.cardAccountName = q.s("cardAccountName");
        a.cardPhone = q.s("cardPhone");
        a.stateCode = q.s("stateCode");
        a.townshipCodeEn = q.s("townshipCodeEn");
        a.townshipCodeMm = q.s("townshipCodeMm");
        a.classes = q.s("classes");
        a.idCard = q.s("idCard");
        if (!q.s("qrImageId").isEmpty()) a.qrImageId = q.s("qrImageId");
        Store.Merchant m = q.store.merchant(u.merchantId);
        User admin = m == null ? u : q.store.user(m.adminUserId);
        JsonObject out = J.GSON.toJsonTree(a).getAsJsonObject();
        out.remove("owner");
        out.addProperty("merchantManagerPhone", admin == null ? "" : admin.phone);
        out.addProperty("merchantManagerPhoneCode", admin == null ? "" : admin.phoneCode);
        return out;
    }

    // ---- bills

    /** One day's statement. */
    static final class Bill {
        String id, day;
        long dayStart;
        List<Order> orders = new ArrayList<>();
        BigDecimal receivable = BigDecimal.ZERO, payable = BigDecimal.ZERO;

        boolean settled() {
            return dayStart + SETTLE_AFTER_DAYS * DAY <= System.currentTimeMillis();
        }

        String settlementDate() {
            return settled() ? J.date(dayStart + SETTLE_AFTER_DAYS * DAY) : "-";
        }
    }

    static boolean mine(Order o, User u) {
        return !o.transfer && (u.merchantId != null ? u.merchantId.equals(o.merchantId) : OrderApi.isSender(o, u));
    }

    /** Freight the user owes for an order: when paid from COD (2) or by monthly settlement (3). */
    static BigDecimal payable(Order o) {
        return o.payType.equals("2") || o.payType.equals("3") ? J.dec(OrderApi.amount(o, "", "totalFreight")) : BigDecimal.ZERO;
    }

    static String billId(User u, String day) {
        return day.replace("-", "") + u.id;
    }

    /** All daily bills of the user, oldest first. */
    static List<Bill> allBills(Store s, User u) {
        Map<String, Bill> days = new TreeMap<>();
        for (Order o : s.orders) {
            if (!mine(o, u) || !OrderApi.SIGNED.contains(o.orderStatus)) continue;
            String day = J.date(OrderApi.last(o).time);
            Bill b = days.computeIfAbsent(day, k -> new Bill());
            b.day = day;
            b.id = billId(u, day);
            b.dayStart = J.parseDate(day);
            b.orders.add(o);
            b.receivable = b.receivable.add(J.dec(o.collectionFreightAmount));
            b.payable = b.payable.add(payable(o));
        }
        return new ArrayList<>(days.values());
    }

    /** Bills in the request's range (by billing day, or by settlement date for statisticsType 2). */
    static List<Bill> bills(Req q, User u, boolean ignoreStatus) {
        long start = q.s("startDate").isEmpty() ? 0 : J.parseDate(q.s("startDate"));
        long end = q.s("endDate").isEmpty() ? Long.MAX_VALUE : J.parseDate(q.s("endDate"));
        boolean bySettlement = q.s("statisticsType").equals("2");
        String status = q.s("settlementStatus");
        List<Bill> out = new ArrayList<>();
        for (Bill b : allBills(q.store, u)) {
            long at = bySettlement ? (b.settled() ? b.dayStart + SETTLE_AFTER_DAYS * DAY : -1) : b.dayStart;
            if (at < start || at > end) continue;
            if (!ignoreStatus && status.equals("1") && b.settled() || !ignoreStatus && status.equals("2") && !b.settled()) continue;
            out.add(b);
        }
        return out;
    }

    static Bill bill(Req q, User u, String id) {
        for (Bill b : allBills(q.store, u)) if (b.id.equals(id)) return b;
        throw fail("Bill not found");
    }

    private static JsonObject net(BigDecimal receivable, BigDecimal payable) {
        BigDecimal net = receivable.subtract(payable);
        return J.o("amountStatus", net.signum() >= 0 ? "2" : "1", "receivableAmount", J.money(net.max(BigDecimal.ZERO)),
                "payableAmount", J.money(net.negate().max(BigDecimal.ZERO)));
    }

    private static Object billList(Req q) {
        User u = q.user();
        JsonArray list = new JsonArray();
        BigDecimal receivable = BigDecimal.ZERO, payable = BigDecimal.ZERO;
        List<Bill> bills = bills(q, u, false);
        for (int n = bills.size() - 1; n >= 0; n--) {
            Bill b = bills.get(n);
            JsonObject item = net(b.receivable, b.payable);
            item.addProperty("billId", b.id);
            item.addProperty("settlementStatus", b.settled() ? "2" : "1");
            item.addProperty("billCycleStr", b.day);
            item.addProperty("settlementDate", b.settlementDate());
            list.add(item);
            receivable = receivable.add(J.dec(J.s(item, "receivableAmount")));
            payable = payable.add(J.dec(J.s(item, "payableAmount")));
        }
        JsonObject total = J.o("billId", "", "billingPeriod", q.s("startDate") + " ~ " + q.s("endDate"),
                "payableAmount", J.money(payable), "receivableAmount", J.money(receivable), "settlementStatus", q.s("settlementStatus"),
                "amountStatus", receivable.compareTo(payable) >= 0 ? "2" : "1");
        return J.o("billTotal", total, "billList", list);
    }

    /** Sums over orders: collected COD, payable freight and its parts. */
    static JsonObject sums(Store s, List<Order> orders) {
        BigDecimal cod = BigDecimal.ZERO, payable = BigDecimal.ZERO, basic = BigDecimal.ZERO, insure = BigDecimal.ZERO,
                codFee = BigDecimal.ZERO;
        for (Order o : orders) {
            cod = cod.add(J.dec(o.collectionFreightAmount));
            if (payable(o).signum() == 0) continue;
            payable = payable.add(payable(o));
            basic = basic.add(J.dec(OrderApi.amount(o, "basic", "freight")));
            insure = insure.add(J.dec(OrderApi.amount(o, "additional", "insuranceCost")));
            codFee = codFee.add(J.dec(OrderApi.amount(o, "additional", "codHandlingFee")));
        }
        BigDecimal other = payable.subtract(basic).subtract(insure).subtract(codFee);
        JsonArray detail = J.arr(List.of(J.o("name", "Basic freight", "amount", J.money(basic)),
                J.o("name", "Insurance", "amount", J.money(insure)), J.o("name", "COD handling fee", "amount", J.money(codFee)),
                J.o("name", "Other fees", "amount", J.money(other))));
        return J.o("totalCollectionFreight", J.money(cod), "totalPayableAmount", J.money(payable), "basicFreight", J.money(basic),
                "insureFreight", J.money(insure), "warehouseFreight", "0", "sum", J.money(cod.subtract(payable)),
                "totalCollectionHandlingFreight", J.money(codFee), "replenishAmount", "0", "detailList", detail);
    }

    private static Object billDetail(Req q) {
        User u = q.user();
        Bill b = bill(q, u, q.s("billId"));
        JsonObject d = net(b.receivable, b.payable);
        JsonObject sums = sums(q.store, b.orders);
        List<Account> accs = accounts(q.store, u);
        Account pay = accs.stream().filter(a -> a.isDefault.equals("1")).findFirst().orElse(accs.isEmpty() ? null : accs.get(0));
        d.addProperty("billCycle", b.day);
        d.addProperty("billCycleStr", b.day);
        d.addProperty("settlementStatus", b.settled() ? "2" : "1");
        d.add("totalCollectionFreight", sums.get("totalCollectionFreight"));
        d.add("totalPayableAmount", sums.get("totalPayableAmount"));
        d.addProperty("settlementPayInfo", pay == null ? "" : pay.payTypeName + " " + pay.cardNum);
        d.addProperty("settlementDate", b.settlementDate());
        d.add("detailList", sums.get("detailList"));
        return d;
    }

    private static Object rangeDetail(Req q) {
        User u = q.user();
        List<Order> all = new ArrayList<>();
        BigDecimal settled = BigDecimal.ZERO, open = BigDecimal.ZERO;
        for (Bill b : bills(q, u, true)) {
            all.addAll(b.orders);
            if (b.settled()) settled = settled.add(b.receivable.subtract(b.payable));
            else open = open.add(b.receivable.subtract(b.payable));
        }
        JsonObject d = sums(q.store, all);
        d.addProperty("settledFreight", J.money(settled));
        d.addProperty("staysettledFreight", J.money(open));
        return d;
    }

    /** COD orders that are collected but not delivered yet. */
    static List<Order> inTransit(Store s, User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : s.orders) if (mine(o, u) && OrderApi.collected(o)) out.add(o);
        return out;
    }

    // ---- files

    private static String email(Req q) {
        String email = q.need("email", "E-mail");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid e-mail address");
        return email;
    }

    private static Object export(Req q, String name, List<Order> orders) {
        String email = email(q);
        StringBuilder csv = new StringBuilder("waybill,status,receiver,city,cod,payable\n");
        for (Order o : orders) {
            csv.append(o.mailSn).append(',').append(o.orderStatus).append(',').append(o.receiverName.replace(",", " "))
                    .append(',').append(o.receiverCity.replace(",", " ")).append(',')
                    .append(J.money(J.dec(o.collectionFreightAmount))).append(',').append(J.money(payable(o))).append('\n');
        }
        q.store.exports.add(J.o("email", email, "fileName", name + ".csv", "content", csv.toString(),
                "userId", q.user().id, "time", System.currentTimeMillis()));
        System.out.println("[backend] export " + name + ".csv (" + orders.size() + " orders) sent to " + email);
        return "The file will be sent to " + email;
    }

    private static Object pdfPreview(Req q) {
        User u = q.user();
        String id = q.s("billPaymentOrderId").isEmpty() ? billId(u, q.s("billingPeriod")) : q.s("billPaymentOrderId");
        Bill b = bill(q, u, id);
        List<String> lines = new ArrayList<>();
        lines.add("Daily bill " + b.day + "   " + u.username + " (" + u.phoneCode + " " + u.phone + ")");
        lines.add("Status: " + (b.settled() ? "settled " + b.settlementDate() : "to be settled"));
        lines.add("");
        lines.add("Waybill          Receiver                 COD (Ks)    Payable (Ks)");
        for (Order o : b.orders) {
            lines.add(String.format("%-16s %-24s %10s %14s", o.mailSn, o.receiverName, J.money(J.dec(o.collectionFreightAmount)),
                    J.money(payable(o))));
        }
        lines.add("");
        lines.add("Total COD collected: " + J.money(b.receivable) + " Ks");
        lines.add("Total payable: " + J.money(b.payable) + " Ks");
        lines.add("Net: " + J.money(b.receivable.subtract(b.payable)) + " Ks");
        return new Raw("application/pdf", "bill-" + b.day + ".pdf", pdf(lines));
    }

    /** A one-page PDF (A4, Courier) with the given lines; text outside Latin-1 is shown as '?'. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        for (String line : lines.subList(0, Math.min(lines.size(), 54))) {
            StringBuilder esc = new StringBuilder();
            for (char ch : line.toCharArray()) {
                if (ch == '(' || ch == ')' || ch == '\\') esc.append('\\');
                esc.append(ch < 32 || ch > 126 ? '?' : ch);
            }
            text.append('(').append(esc).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int n = 0; n < objects.length; n++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (n + 1) + " 0 obj\n" + objects[n] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
