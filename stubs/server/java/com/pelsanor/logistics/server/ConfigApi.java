/*
 * Part of the replacement of the app's backend for running the app here (see BackendServer):
 * areas, stations and outlets, route lines, app configuration and reference lists from the seed,
 * banners and announcements, support lists, and address parsing against the area table.
 */
package com.pelsanor.logistics.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsanor.logistics.server.BackendServer.Req;
import com.pelsanor.logistics.server.BackendServer.Route;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.pelsanor.logistics.server.BackendServer.fail;

/**
 * Answers the configuration and area routes that register puts in the path table: each handler
 * reads lists from q.store and its seed, then returns a Gson tree or "ok", or throws through fail.
 * An area is a city holding a "regions" array. listed keeps a city flagged for sending or
 * receiving, and city maps a region id to its cityId. outlets and reverse rank points by
 * distanceMetres, a haversine distance on a 6371 km sphere, so two points 0.01° of latitude apart
 * are about 1112 m. parse takes the first phone match (default code +95, leading zeros dropped),
 * then the first region named in a receiving city with that city, or else the first such city
 * named. It removes their names and keeps a short, digit-free first part as the name.
 */
final class ConfigApi {
    private static final Pattern PHONE = Pattern.compile("(\\+\\d{2,3})?[\\h-]*(\\d[\\d\\h-]{5,14}\\d)");

    private ConfigApi() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/configuration/getMyanmarArea", q -> cityTree(q, false));
        r.put("api/configuration/getMyanmarAreaEstimate", q -> cityTree(q, true));
        r.put("api/configuration/getMyanmarAreaSearch", ConfigApi::areaSearch);
        r.put("api/hotCity/listByHot", q -> {
            JsonArray out = new JsonArray();
            for (String id : J.strs(q.store.seed, "hotCityIds")) out.add(J.o("cityId", id, "name", q.name(id)));
            return out;
        });
        r.put("api/configuration/recAndSendSupport", ConfigApi::areaSupport);
        r.put("api/configuration/getStation", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject st : q.store.objs("stations")) {
                if (J.s(st, "cityId").equals(q.s("cityId"))) list.add(J.o("id", J.s(st, "id"), "name", J.s(st, "name")));
            }
            return J.o("busTerminalList", list);
        });
        r.put("api/company/queryCompany", ConfigApi::outlets);
        r.put("api/configuration/getSmsCountry", q -> q.store.list("countries"));
        r.put("api/configuration/getPhoneList", q -> q.store.list("servicePhones"));
        r.put("api/configuration/v2/getAppVersion", q -> q.store.config().get("version"));
        r.put("api/configuration/getAppInitConfig", q -> J.o("configs", q.store.config().get("initConfigs")));
        r.put("api/globalAppConfig/loading", ConfigApi::globalConfig);
        r.put("api/configuration/syncServerTime", q -> J.o("currentTimestamp", System.currentTimeMillis()));
        r.put("api/configuration/getEnumByType", q -> {
            JsonArray out = new JsonArray();
            if (q.s("type").equals("1")) {
                for (JsonObject w : q.store.objs("warehouses")) {
                    out.add(J.o("code", J.s(w, "code"), "name", J.s(w, Store.nameKey(q.lang))));
                }
            }
            return out;
        });
        r.put("api/configuration/getTransitWarehouseList", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : q.store.objs("warehouses")) {
                out.add(J.o("id", J.s(w, "id"), "code", J.s(w, "code"), "storageName", J.s(w, Store.nameKey(q.lang)),
                        "enabled", J.s(w, "enabled")));
            }
            return out;
        });
        r.put("api/configuration/getExpressList", q -> q.store.list("expressBrands"));
        r.put("api/configuration/getPayTypeGroup", q -> q.store.list("payTypeGroups"));
        r.put("api/configuration/getIdCardStates", q -> q.store.seed.getAsJsonObject("nrc").get("states"));
        r.put("api/configuration/getIdCardConfig", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : J.objs(q.store.seed.getAsJsonObject("nrc"), "townships")) {
                if (J.s(t, "stateCode").equals(q.s("stateCode"))) out.add(t);
            }
            return out;
        });
        r.put("api/configuration/classes", q -> q.store.seed.getAsJsonObject("nrc").get("classes"));
        r.put("api/configuration/getGoods", q -> q.store.list("goods"));
        r.put("api/globalAppConfig/getItemConsumables", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : q.store.objs("consumables")) {
                List<String> types = J.strs(c, "goodsTypeIds");
                if (types.isEmpty() || types.contains(q.s("itemTypeId"))) out.add(c);
            }
            return out;
        });
        r.put("api/appChannelConfig/list", ConfigApi::shareChannels);
        r.put("api/globalAppConfig/businessLinesExist", q -> {
            boolean exist = false;
            for (String scene : J.strs(q.body, "scene")) {
                exist |= q.store.lineExists(city(q.store, q.s("fromCityId")), city(q.store, q.s("toCityId")),
                        Integer.parseInt(scene));
            }
            return J.o("exist", exist);
        });
        r.put("api/announcement/index", q -> announcements(q, "index"));
        r.put("api/announcement/sendPage", q -> announcements(q, "send"));
        r.put("api/carousel/list", q -> q.store.list("banners"));
        r.put("api/question/getSubmitQuestions", q -> {
            List<String> keys = new ArrayList<>(List.of(q.s("key").split(",")));
            JsonArray out = new JsonArray();
            for (JsonObject node : q.store.objs("questions")) {
                if (keys.contains(J.s(node, "scene"))) out.add(node);
            }
            return out;
        });
        r.put("api/userAbnormal/list", q -> {
            q.user();
            return q.store.list("cancelReasons");
        });
        r.put("api/address/addressParser", q -> {
            q.user();
            return parse(q, q.need("address", "Address"));
        });
        r.put("api/address/batchAddressParser", q -> {
            q.user();
            String text = q.need("address", "Address").replace("\r", "");
            String[] blocks = text.contains("\n\n") ? text.split("\\n\\s*\\n") : text.split("[\\n;；]");
            JsonArray out = new JsonArray();
            for (String block : blocks) {
                if (!block.isBlank() && out.size() < 100) out.add(parse(q, block));
            }
            return out;
        });
        r.put("api/address/multiSearch", ConfigApi::searchAddress);
        r.put("api/address/reverse", ConfigApi::reverse);
    }

    /** The city id of an area id (a region's city, or the city itself). */
    static String city(Store s, String areaId) {
        JsonObject a = s.area(areaId);
        return a != null && a.has("cityId") ? J.s(a, "cityId") : areaId;
    }

    private static JsonObject named(Req q, JsonObject area, boolean withName) {
        JsonObject o = J.o("id", J.s(area, "id"), "nameCn", J.s(area, "nameCn"), "nameUs", J.s(area, "nameUs"),
                "nameBu", J.s(area, "nameBu"));
        if (withName) o.addProperty("name", J.s(area, Store.nameKey(q.lang)));
        return o;
    }

    private static boolean listed(JsonObject city) {
        return city.get("send").getAsBoolean() || city.get("receive").getAsBoolean();
    }

    private static Object cityTree(Req q, boolean withOutletsOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject city : q.store.objs("areas")) {
            if (!listed(city)) continue;
            if (withOutletsOnly && q.store.objs("outlets").stream().noneMatch(o -> J.s(o, "cityId").equals(J.s(city, "id")))) {
                continue;
            }
            JsonObject c = named(q, city, true);
            JsonArray regions = new JsonArray();
            for (JsonObject reg : J.objs(city, "regions")) regions.add(named(q, reg, true));
            c.add("region", regions);
            out.add(c);
        }
        return out;
    }

    private static Object areaSearch(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject city : q.store.objs("areas")) {
            if (!listed(city)) continue;
            JsonObject c = named(q, city, false);
            JsonArray regions = new JsonArray();
            for (JsonObject reg : J.objs(city, "regions")) regions.add(named(q, reg, false));
            c.add("regions", regions);
            out.add(c);
        }
        return out;
    }

    private static Object areaSupport(Req q) {
        String op = q.s("operateType").equals("2") ? "receive" : "send";
        JsonObject region = q.store.area(q.s("regionId"));
        if (q.store.area(q.s("cityId")) == null || region == null || !J.s(region, "cityId").equals(q.s("cityId"))) {
            throw fail("Please choose a city and a township");
        }
        if (!q.store.served(q.s("cityId"), op)) {
            throw fail("send".equals(op) ? "Sending from " + q.name(q.s("cityId")) + " is not supported yet"
                    : "Delivery to " + q.name(q.s("cityId")) + " is not supported yet");
        }
        return "ok";
    }

    static double distanceMetres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Outlets of the city/region (regionId "0" = whole city), nearest first, within filterDistance. */
    private static Object outlets(Req q) {
        String cityId = q.s("cityId"), regionId = q.s("regionId");
        boolean located = !q.s("lat").isEmpty() && !q.s("lng").isEmpty();
        double lat = J.dec(q.body, "lat").doubleValue(), lng = J.dec(q.body, "lng").doubleValue();
        double limit = q.s("filterDistance").isEmpty() ? Double.MAX_VALUE : J.dec(q.body, "filterDistance").doubleValue();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : q.store.objs("outlets")) {
            if (!cityId.isEmpty() && !J.s(o, "cityId").equals(cityId)) continue;
            if (!regionId.isEmpty() && !regionId.equals("0") && !J.s(o, "regionId").equals(regionId)) continue;
            double d = located ? distanceMetres(lat, lng, J.dec(o, "lat").doubleValue(), J.dec(o, "lng").doubleValue()) : -1;
            if (d > limit) continue;
            JsonObject b = o.deepCopy();
            // coordinates as the backend writes doubles ("16.825", not "16.8250"): the app matches rows to markers by text
            for (String k : new String[]{"lat", "lng"}) b.addProperty(k, String.valueOf(J.dec(o, k).doubleValue()));
            b.addProperty("metres", d);
            b.addProperty("distance", d < 0 ? "" : d < 1000 ? String.valueOf(Math.round(d))
                    : BigDecimal.valueOf(d / 1000).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString());
            b.addProperty("unit", d < 0 ? "" : d < 1000 ? "m" : "km");
            found.add(b);
        }
        found.sort(Comparator.comparingDouble(b -> b.get("metres").getAsDouble()));
        for (JsonObject b : found) b.remove("metres");
        return J.o("cityId", cityId, "cityName", q.name(cityId), "regionId", regionId, "regionName", q.name(regionId),
                "companies", J.arr(found));
    }

    private static Object globalConfig(Req q) {
        JsonObject c = q.store.config();
        JsonObject out = new JsonObject();
        for (String k : new String[]{"addressTags", "homeFunctionAreaUris", "homeInternationalFunctionAreaUris",
                "homeWebpAssets", "collectTimeShifts", "enableMap", "collectDateOffset"}) {
            out.add(k, c.get(k));
        }
        return out;
    }

    private static Object announcements(Req q, String page) {
        JsonArray out = new JsonArray();
        for (JsonObject a : q.store.objs("announcements")) {
            if (!J.s(a, "page").equals(page)) continue;
            out.add(J.o("title", J.s(a, "title"), "content", J.s(a, "content"), "link", J.s(a, "link"),
                    "img", J.s(a, "img"), "expirationTime", J.time(System.currentTimeMillis() + J.l(a, "validDays", 30) * BillApi.DAY),
                    "userGroup", J.s(a, "userGroup")));
        }
        return out;
    }

    // ---- address parsing against the area table

    private static boolean mentions(String text, JsonObject area) {
        for (String k : new String[]{"nameCn", "nameUs", "nameBu"}) {
            if (!J.s(area, k).isEmpty() && text.toLowerCase(Locale.ROOT).contains(J.s(area, k).toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    private static String strip(String text, JsonObject area) {
        for (String k : new String[]{"nameCn", "nameUs", "nameBu"}) {
            if (!J.s(area, k).isEmpty()) text = text.replaceAll("(?i)" + Pattern.quote(J.s(area, k)), " ");
        }
        return text;
    }

    /** Splits free text into name, phone, city/region (matched by any of their names) and the rest. */
    static JsonObject parse(Req q, String text) {
        String phone = "", phoneCode = "+95";
        Matcher m = PHONE.matcher(text);
        if (m.find()) {
            if (m.group(1) != null) phoneCode = m.group(1);
            phone = m.group(2).replaceAll("[^0-9]", "").replaceFirst("^0+", "");
            text = text.substring(0, m.start()) + " " + text.substring(m.end());
        }
        JsonObject city = null, region = null;
        for (JsonObject c : q.store.objs("areas")) {
            if (!c.get("receive").getAsBoolean()) continue;
            for (JsonObject r : J.objs(c, "regions")) {
                if (region == null && mentions(text, r)) {
                    region = r;
                    city = c;
                }
            }
            if (city == null && mentions(text, c)) city = c;
        }
        if (region != null) text = strip(text, region);
        if (city != null) text = strip(text, city);
        List<String> parts = new ArrayList<>();
        for (String p : text.split("[,，;；\\n\\t]|\\s{2,}")) if (!p.isBlank()) parts.add(p.trim());
        String name = "";
        if (parts.size() > 1 && parts.get(0).length() <= 30 && !parts.get(0).matches(".*\\d.*")) name = parts.remove(0);
        String detail = String.join(", ", parts);
        JsonObject geo = region != null ? region : city;
        return J.o("id", "", "name", name, "phone", phone, "phoneCode", phoneCode,
                "city", city == null ? null : J.o("id", J.s(city, "id"), "name", J.s(city, Store.nameKey(q.lang))),
                "region", region == null ? null : J.o("id", J.s(region, "id"), "name", J.s(region, Store.nameKey(q.lang))),
                "detailAddress", detail, "moreInfo", "", "lat", geo == null ? "" : J.s(geo, "lat"),
                "lon", geo == null ? "" : J.s(geo, "lon"), "tagId", "",
                "improveAddress", !name.isEmpty() && !phone.isEmpty() && region != null && !detail.isEmpty());
    }

    private static JsonObject place(Req q, JsonObject city, JsonObject region, String detail) {
        return J.o("city", J.o("id", J.s(city, "id"), "name", J.s(city, Store.nameKey(q.lang))),
                "region", J.o("id", J.s(region, "id"), "name", J.s(region, Store.nameKey(q.lang))),
                "detailAddress", detail, "lat", J.s(region, "lat"), "lon", J.s(region, "lon"),
                "name", "", "phone", "", "phoneCode", "", "moreInfo", "", "improveAddress", false);
    }

    /** Townships whose names appear in the text or contain it, with their coordinates. */
    private static Object searchAddress(Req q) {
        q.user();
        String text = q.s("address");
        JsonArray out = new JsonArray();
        if (text.isEmpty()) return out;
        for (JsonObject c : q.store.objs("areas")) {
            if (!listed(c)) continue;
            for (JsonObject r : J.objs(c, "regions")) {
                boolean hit = mentions(text, r) || mentions(text, c);
                for (String k : new String[]{"nameCn", "nameUs", "nameBu"}) hit |= J.has(J.s(r, k), text);
                if (hit) out.add(place(q, c, r, text));
            }
        }
        return out;
    }

    /** The township nearest to the point. */
    private static Object reverse(Req q) {
        q.user();
        double lat = J.dec(q.body, "lat").doubleValue(), lon = J.dec(q.body, "lon").doubleValue();
        JsonObject bestCity = null, best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject c : q.store.objs("areas")) {
            if (!listed(c)) continue;
            for (JsonElement e : c.getAsJsonArray("regions")) {
                JsonObject r = e.getAsJsonObject();
                double d = distanceMetres(lat, lon, J.dec(r, "lat").doubleValue(), J.dec(r, "lon").doubleValue());
                if (d < bestD) {
                    bestD = d;
                    best = r;
                    bestCity = c;
                }
            }
        }
        JsonObject p = place(q, bestCity, best, "Near " + J.s(best, "nameUs"));
        p.addProperty("lat", J.plain(J.dec(q.body, "lat")));
        p.addProperty("lon", J.plain(J.dec(q.body, "lon")));
        return p;
    }

    /** The share channels, their icons as URLs of the object storage emulator on this host. */
    static JsonArray shareChannels(Req q) {
        JsonArray out = q.store.list("shareChannels").deepCopy();
        for (JsonElement c : out) {
            JsonObject o = c.getAsJsonObject();
            o.addProperty("iconUrl", "http://" + q.host + "/" + BackendServer.BUCKET + "/" + J.s(o, "iconUrl"));
        }
        return out;
    }
}
