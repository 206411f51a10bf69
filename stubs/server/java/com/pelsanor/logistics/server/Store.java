/*
 * Part of the replacement of the app's backend for running the app here (see BackendServer): the
 * in-memory state. Reference data comes from the seed file (/seed.json on the class path); users,
 * sessions, SMS codes, addresses, orders, parcels, notices, uploads … are created by requests (and
 * the seed's demo section). Tests read these lists directly.
 */
package com.pelsanor.logistics.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {
    /** Access tokens outlive the app's own 2 500 000 000 ms token window. */
    static final long ACCESS_LIFE = 31L * 24 * 3600 * 1000;
    static final long REFRESH_LIFE = 180L * 24 * 3600 * 1000;
    static final long SMS_LIFE = 5 * 60 * 1000;

    public static final class User {
        public long id;
        public String phoneCode = "", phone = "", passwordHash = "", username = "", email = "", gender = "",
                birthday = "", avatarPath = "", userType = "2", merchantRoleId = "", transferModel = "",
                language = "us";
        public List<String> roleType = new ArrayList<>(List.of("6"));
        public Long merchantId;
        public final List<String> identities = new ArrayList<>();
        public long createdAt;
    }

    public static final class Merchant {
        public long id, adminUserId;
        public String code = "", name = "", type = "1", generalLedgerRole = "0";
    }

    public static final class Session {
        public String accessToken, refreshToken, deviceId = "";
        public long userId, accessUntil, refreshUntil;
    }

    public static final class SmsCode {
        public String phoneCode, phone, code;
        public long expiresAt;
        public boolean used;
    }

    /** Address-book entry; field names are the app's AddressBean keys. */
    public static final class Address {
        public String id = "", userId = "", name = "", phone = "", phoneCode = "", city = "", cityId = "", region = "",
                regionId = "", detailAddress = "", moreInfo = "", tag = "";
        public double lat, lon;
        public boolean isDefault;
        public transient long updatedAt;
    }

    public static final class Event {
        public String orderStatus = "", copyWriting = "", currentNetPointName = "", targetNetPointName = "",
                stationName = "", cwName = "", cwPhone = "", note = "", lat = "", lon = "";
        public long time;
    }

    public static final class Consumable {
        public String consumableId = "", quantity = "1";
    }

    /**
     * A waybill: a domestic order, or a consolidated transfer waybill (transfer == true; sender is
     * the warehouse, receiver the transfer address). Public non-transient fields carry the app's
     * OrderDetailsBean keys and are filled from the request by name.
     */
    public static final class Order {
        public String orderSn = "", mailSn = "", userId = "", orderStatus = "1", orderType = "0", payType = "0",
                payStatus = "0", printStatus = "0", sourceType = "1", planToPlaceAnOrder = "0", collectShiftConfigId = "",
                senderName = "", senderPhone = "", senderPhoneCode = "", senderCity = "", senderRegion = "",
                senderDetailAddress = "", senderMoreInfo = "", fromCityId = "", fromRegionId = "", sendLat = "",
                sendLon = "", sendAddressTagType = "",
                receiverName = "", receiverPhone = "", receiverPhoneCode = "", receiverCity = "", receiverRegion = "",
                receiverDetailAddress = "", receiverMoreInfo = "", toCityId = "", toRegionId = "", receiveLat = "",
                receiveLon = "", receiveAddressTagType = "",
                goodsName = "", goodsNote = "", goodsWeight = "0", goodsSize = "", goodsLength = "", goodsWidth = "",
                goodsHeight = "", unit = "cm", deliveryWay = "0", deliveryStationId = "", deliveryDetailAddress = "",
                insureAmount = "", collectionFreightAmount = "", collectionFreightSurplus = "",
                payTypeId = "", payTypeName = "", cardNum = "", cardAccountName = "", cardPhone = "", cardPrimaryId = "",
                stateCode = "", townshipCodeEn = "", townshipCodeMm = "", classes = "", idCard = "";
        public List<Consumable> consumables = new ArrayList<>();
        /** Server-side price (CalculateFreightBean shape) and the client's quoted total. */
        public transient JsonObject charging;
        public transient String preFreight = "";
        public transient long createdAt, modifiedAt, appointmentAt;
        public transient List<String> goodsPicIds = new ArrayList<>();
        public transient List<Event> events = new ArrayList<>();
        public transient Set<Long> hiddenFor = new HashSet<>();
        public transient Map<String, JsonObject> ratings = new HashMap<>();
        public transient Long merchantId;
        // transfer waybills
        public transient boolean transfer;
        public transient String storageCode = "", addressCode = "", exchangeRate = "", currency = "";
        public transient List<String> threeOrderSns = new ArrayList<>();
    }

    public static final class Notice {
        public long id, userId, readAt, createdAt;
        public int type, itemTag;
        public String title = "", value = "", mailSn = "";
    }

    /** An object stored through the OSS emulator; id is the image id the app sends back. */
    public static final class Upload {
        public long id;
        public String userId = "", bucket = "", objectKey = "", etag = "", mimeType = "", endpoint = "";
        public byte[] bytes;
        public long createdAt;
    }

    /** Collection (COD payout) account, kept per merchant (or per user without one). */
    public static final class Account {
        public String primaryId = "", owner = "", payTypeId = "", payTypeName = "", cardNum = "", cardAccountName = "",
                cardPhone = "", stateCode = "", townshipCodeEn = "", townshipCodeMm = "", classes = "", idCard = "",
                qrImageId = "", isDefault = "0";
    }

    public static final class TransferAddress {
        public String id = "", userId = "", code = "", name = "", phone = "", phoneCode = "", city = "", cityId = "",
                region = "", regionId = "", address = "", tag = "";
        public long createdAt;
    }

    /** Inbound parcel ("three order"); storageStatus "3" recorded, "0" warehoused, "1" packed, "2" cancelled. */
    public static final class Parcel {
        public long id, userId, createdAt, warehousedAt;
        public String addressCode = "", storageCode = "", threeOrderSn = "", expressType = "", deliveryTimeType = "0",
                note = "", insuredAmount = "", storageStatus = "3", weight = "", length = "", width = "", height = "",
                waybill = "";
        public List<String> imgIds = new ArrayList<>();
    }

    public static final class Payment {
        public String paymentNo, waybill, paymentType, amount, currency, status = "0";
        public long userId, createdAt;
    }

    public final JsonObject seed;
    public final Map<String, JsonObject> areas = new LinkedHashMap<>();
    public final List<User> users = new ArrayList<>();
    public final List<Merchant> merchants = new ArrayList<>();
    public final List<Session> sessions = new ArrayList<>();
    public final List<SmsCode> smsCodes = new ArrayList<>();
    /** authorizationId → {identityType, identifier} of a third-party login waiting for a phone. */
    public final Map<String, String[]> pendingBindings = new HashMap<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Upload> uploads = new ArrayList<>();
    public final List<Account> accounts = new ArrayList<>();
    public final List<TransferAddress> transferAddresses = new ArrayList<>();
    public final List<Parcel> parcels = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();
    /** Feedback, question tickets, share links, location reports and e-mailed exports, as received. */
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> shares = new ArrayList<>();
    public final List<JsonObject> locations = new ArrayList<>();
    public final List<JsonObject> exports = new ArrayList<>();
    final KeyPair rsa;
    public final String publicKey;
    private long nextId = 10000;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement c : seed.getAsJsonArray("areas")) {
            JsonObject city = c.getAsJsonObject();
            areas.put(J.s(city, "id"), city);
            for (JsonElement r : city.getAsJsonArray("regions")) {
                JsonObject region = r.getAsJsonObject();
                region.addProperty("cityId", J.s(city, "id"));
                areas.put(J.s(region, "id"), region);
            }
        }
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            rsa = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        publicKey = Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    private static final String ICON_PNG = "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAIAAADYYG7QAAAAOklEQVR42u3OQQ0AAAgEoKtmAWOa0xbOBxsB"
            + "SPW8EiEhISEhISEhISEhISEhISEhISEhISEhISGhOwttj92X1DNvrwAAAABJRU5ErkJggg==";

    static Store load(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("seed not on the class path: " + resource);
            Store s = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            Demo.load(s);
            // share channel icons (seed iconUrl = object key): a solid placeholder each, no image id
            for (JsonObject c : s.objs("shareChannels")) {
                Upload u = new Upload();
                u.bucket = BackendServer.BUCKET;
                u.objectKey = J.s(c, "iconUrl");
                u.mimeType = "image/png";
                u.bytes = Base64.getDecoder().decode(ICON_PNG);
                s.uploads.add(u);
            }
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    long newId() {
        return ++nextId;
    }

    /** Waybill numbers: prefix + 10 digits. */
    String newWaybill(String prefix) {
        return prefix + (1000000000L + newId());
    }

    JsonArray list(String key) {
        return seed.getAsJsonArray(key);
    }

    List<JsonObject> objs(String key) {
        return J.objs(seed, key);
    }

    JsonObject config() {
        return seed.getAsJsonObject("appConfig");
    }

    // ---- people and sessions

    static String phoneKey(String phoneCode, String phone) {
        String code = phoneCode == null ? "" : phoneCode.trim();
        if (!code.isEmpty() && !code.startsWith("+")) code = "+" + code;
        return code + "|" + (phone == null ? "" : phone.replaceAll("[^0-9]", "").replaceFirst("^0+", ""));
    }

    public User user(long id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public User userByPhone(String phoneCode, String phone) {
        String key = phoneKey(phoneCode, phone);
        for (User u : users) if (phoneKey(u.phoneCode, u.phone).equals(key)) return u;
        return null;
    }

    Merchant merchant(Long id) {
        for (Merchant m : merchants) if (id != null && m.id == id) return m;
        return null;
    }

    User newUser(String phoneCode, String phone) {
        User u = new User();
        u.id = newId();
        u.phoneCode = phoneCode.startsWith("+") ? phoneCode : "+" + phoneCode;
        u.phone = phone.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        u.username = "User" + u.phone.substring(Math.max(0, u.phone.length() - 4));
        u.createdAt = System.currentTimeMillis();
        users.add(u);
        return u;
    }

    static String hash(String password) {
        return J.sha256("pelsanor:" + password);
    }

    Session issue(User u, String deviceId) {
        Session s = new Session();
        s.userId = u.id;
        s.deviceId = deviceId == null ? "" : deviceId;
        s.accessToken = UUID.randomUUID().toString().replace("-", "");
        s.refreshToken = UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis();
        s.accessUntil = now + ACCESS_LIFE;
        s.refreshUntil = now + REFRESH_LIFE;
        sessions.add(s);
        return s;
    }

    User userForToken(String accessToken) {
        long now = System.currentTimeMillis();
        for (Session s : sessions) {
            if (s.accessToken.equals(accessToken) && s.accessUntil >= now) return user(s.userId);
        }
        return null;
    }

    /** Code sent to a phone: a fresh 6-digit code, written to stdout for the tester to type. */
    SmsCode newSmsCode(String phoneCode, String phone) {
        SmsCode c = new SmsCode();
        c.phoneCode = phoneCode;
        c.phone = phone;
        c.code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        c.expiresAt = System.currentTimeMillis() + SMS_LIFE;
        smsCodes.add(c);
        System.out.println("[backend] SMS code for " + phoneCode + " " + phone + ": " + c.code);
        return c;
    }

    /** The latest live code of the phone, if it equals code. */
    SmsCode validSmsCode(String phoneCode, String phone, String code) {
        String key = phoneKey(phoneCode, phone);
        for (int n = smsCodes.size() - 1; n >= 0; n--) {
            SmsCode c = smsCodes.get(n);
            if (!phoneKey(c.phoneCode, c.phone).equals(key)) continue;
            return !c.used && c.expiresAt >= System.currentTimeMillis() && c.code.equals(code) ? c : null;
        }
        return null;
    }

    /** Latest SMS code sent to a phone (for tests). */
    public String lastSmsCode(String phoneCode, String phone) {
        String key = phoneKey(phoneCode, phone);
        for (int n = smsCodes.size() - 1; n >= 0; n--) {
            if (phoneKey(smsCodes.get(n).phoneCode, smsCodes.get(n).phone).equals(key)) return smsCodes.get(n).code;
        }
        return null;
    }

    // ---- areas and reference data

    public JsonObject area(String id) {
        return areas.get(id);
    }

    static String nameKey(String lang) {
        return "cn".equals(lang) ? "nameCn" : "bu".equals(lang) ? "nameBu" : "nameUs";
    }

    String areaName(String id, String lang) {
        JsonObject a = areas.get(id);
        return a == null ? "" : J.s(a, nameKey(lang));
    }

    /** Does the area's city accept the operation ("send" or "receive")? */
    boolean served(String areaId, String operation) {
        JsonObject a = areas.get(areaId);
        if (a != null && a.has("cityId")) a = areas.get(J.s(a, "cityId"));
        return a != null && a.has(operation) && a.get(operation).getAsBoolean();
    }

    /** Is there a route line from → to (cities) offering the scene (0 door pick-up, 1 to station)? */
    boolean lineExists(String fromCityId, String toCityId, int scene) {
        for (JsonObject line : objs("routeLines")) {
            if (J.s(line, "fromCityId").equals(fromCityId) && J.strs(line, "toCityIds").contains(toCityId)
                    && J.strs(line, "scenes").contains(String.valueOf(scene))) return true;
        }
        return false;
    }

    JsonObject find(String key, String field, String value) {
        for (JsonObject o : objs(key)) if (J.s(o, field).equals(value)) return o;
        return null;
    }

    JsonObject warehouse(String code) {
        return find("warehouses", "code", code);
    }

    /** The outlet serving a township: one in the township, else the first of its city. */
    JsonObject outletFor(String regionId) {
        JsonObject region = areas.get(regionId);
        String cityId = region == null ? "" : J.s(region, "cityId");
        JsonObject inCity = null;
        for (JsonObject o : objs("outlets")) {
            if (J.s(o, "regionId").equals(regionId)) return o;
            if (inCity == null && J.s(o, "cityId").equals(cityId)) inCity = o;
        }
        return inCity != null ? inCity : objs("outlets").get(0);
    }

    // ---- orders, notices, uploads

    public Order order(String mailSn) {
        for (Order o : orders) if (o.mailSn.equalsIgnoreCase(mailSn == null ? "" : mailSn.trim())) return o;
        return null;
    }

    public List<Order> ordersOf(long userId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (o.userId.equals(String.valueOf(userId))) out.add(o);
        return out;
    }

    Notice notify(long userId, int type, int tag, String title, String value, String mailSn) {
        Notice n = new Notice();
        n.id = newId();
        n.userId = userId;
        n.type = type;
        n.itemTag = tag;
        n.title = title;
        n.value = value;
        n.mailSn = mailSn;
        n.createdAt = System.currentTimeMillis();
        notices.add(n);
        return n;
    }

    public Upload upload(String id) {
        for (Upload u : uploads) if (String.valueOf(u.id).equals(id)) return u;
        return null;
    }

    JsonObject image(String id) {
        Upload u = upload(id);
        if (u == null) return null;
        String format = u.objectKey.contains(".") ? u.objectKey.substring(u.objectKey.lastIndexOf('.') + 1) : "";
        return J.o("id", String.valueOf(u.id), "userId", u.userId, "objectKey", u.objectKey, "etag", u.etag,
                "size", String.valueOf(u.bytes.length), "mimetype", u.mimeType, "imageinfoHeight", "",
                "imageinfoWidth", "", "imageinfoFormat", format, "bussinessId", "", "bussinessType", "",
                "bucketName", u.bucket, "endpoint", u.endpoint);
    }

    JsonArray images(List<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) if (image(id) != null) a.add(image(id));
        return a;
    }
}
