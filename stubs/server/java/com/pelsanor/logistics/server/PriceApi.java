/*
 * Part of the replacement of the app's backend for running the app here (see BackendServer):
 * prices from the seed tariff. Charge weight = max(weight, L*W*H / bubbleRatio when a side or the
 * side sum reaches the app's volume thresholds), rounded up to 0.5 kg; freight = first-weight price
 * + renewal steps; plus over-size fee, urgent fee, insurance (tier fixed charge or ratio), COD fee
 * (the app's own rule) and packaging. Zones: same city, domestic, cross-border (from a warehouse).
 */
package com.pelsanor.logistics.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsanor.logistics.server.BackendServer.ApiError;
import com.pelsanor.logistics.server.BackendServer.Req;
import com.pelsanor.logistics.server.BackendServer.Route;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import static com.pelsanor.logistics.server.BackendServer.fail;

final class PriceApi {
    private PriceApi() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/configuration/calculateFreightV2", q -> {
            JsonObject out = J.o("charging", charging(price(q.store, q.body)));
            // the delivery options the send screen offers: standard, and urgent for door delivery
            out.add("quickStandard", charging(price(q.store, urgent(q.body, false))));
            if (!J.s(q.body, "deliverToGate").equals("1") && !J.s(q.body, "deliveryWay").equals("1")
                    && J.dec(q.store.seed.getAsJsonObject("tariff"), "urgentFee").signum() > 0) {
                out.add("flashDeliverySolution", charging(price(q.store, urgent(q.body, true))));
            }
            return out;
        });
        r.put("api/configuration/batchCalculateFreight", PriceApi::batch);
        r.put("api/configuration/getInsuredPlan", q -> {
            JsonObject p = plan(q.store, q.s("scene"));
            return J.o("insuredCw", J.s(p, "insuredCw"), "minimumAmount", J.s(p, "minimumAmount"),
                    "maximumAmount", J.s(p, "maximumAmount"), "description", J.s(p, "description"));
        });
        r.put("api/configuration/calculateInsuredFreight", q -> J.o("insuranceCost",
                J.money(insurance(q.store, q.s("scene"), J.dec(q.body, "insureAmount")))));
        r.put("api/globalAppConfig/loadInsureAmountConfig", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : q.store.objs("insureTiers")) {
                if (!J.s(t, "useType").equals(q.s("useType").isEmpty() ? "0" : q.s("useType"))) continue;
                if (!q.s("billingMethod").isEmpty() && !J.s(t, "billingMethod").equals(q.s("billingMethod"))) continue;
                out.add(t);
            }
            return out;
        });
        r.put("api/configuration/v2/collectionHandlingFeeRange", q -> q.store.list("codFeeRanges"));
    }

    private static JsonObject urgent(JsonObject in, boolean urgent) {
        JsonObject copy = in.deepCopy();
        copy.addProperty("isItUrgent", urgent ? 1 : 0);
        copy.addProperty("orderType", urgent ? 1 : 0);
        return copy;
    }

    /** A computed price; amounts in kyat. */
    static final class Price {
        BigDecimal firstWeight, firstPrice, addWeight, addPrice, bubble, chargeWeight, renewal, freight,
                overFee, urgentFee, insurance, codFee, packaging, additional, total;
        int days;
        boolean urgent;
    }

    static JsonObject plan(Store s, String scene) {
        JsonObject p = s.find("insurancePlans", "scene", scene.isEmpty() ? "0" : scene);
        if (p == null) throw fail("Insurance is not offered here");
        return p;
    }

    /** Insurance for a declared value: a tier's fixed charge at its maximum, else the plan's ratio. */
    static BigDecimal insurance(Store s, String scene, BigDecimal amount) {
        if (amount.signum() <= 0) return BigDecimal.ZERO;
        JsonObject p = plan(s, scene);
        if (amount.compareTo(J.dec(p, "minimumAmount")) < 0 || amount.compareTo(J.dec(p, "maximumAmount")) > 0) {
            throw fail("The insured amount must be between " + J.s(p, "minimumAmount") + " and "
                    + J.s(p, "maximumAmount") + " Ks");
        }
        String useType = scene.isEmpty() ? "0" : scene;
        for (JsonObject t : s.objs("insureTiers")) {
            if (J.s(t, "useType").equals(useType) && J.s(t, "billingMethod").equals("1")
                    && J.dec(t, "maximumAmount").compareTo(amount) == 0) return J.dec(t, "fixedCharges");
        }
        return amount.multiply(J.dec(p, "insuredRatio")).setScale(0, RoundingMode.HALF_UP);
    }

    /** COD handling fee as the app computes it: rate × amount / 10000, rounded, × 100; else the fixed fee. */
    static BigDecimal codFee(Store s, BigDecimal cod) {
        if (cod.signum() <= 0) return BigDecimal.ZERO;
        for (JsonObject r : s.objs("codFeeRanges")) {
            if (cod.compareTo(J.dec(r, "min")) >= 0 && cod.compareTo(J.dec(r, "max")) <= 0) {
                if (J.s(r, "useType").equals("1")) {
                    return J.dec(r, "handlingRate").multiply(cod).divide(new BigDecimal("10000"), 0, RoundingMode.HALF_UP)
                            .multiply(new BigDecimal("100"));
                }
                return J.dec(r, "handlingFee");
            }
        }
        throw fail("This COD amount is not supported");
    }

    static String initConfig(Store s, String key) {
        for (JsonObject c : J.objs(s.config(), "initConfigs")) if (J.s(c, "configKey").equals(key)) return J.s(c, "configValue");
        return "";
    }

    private static BigDecimal firstSet(JsonObject in, String a, String b) {
        return J.dec(in, a).signum() > 0 ? J.dec(in, a) : J.dec(in, b);
    }

    static Price price(Store s, JsonObject in) {
        String from = ConfigApi.city(s, J.s(in, "fromCityId")), to = ConfigApi.city(s, J.s(in, "toCityId"));
        if (s.area(from) == null || s.area(to) == null) throw fail("Please choose the sender's and the receiver's area");
        int scene = J.s(in, "deliverToGate").equals("1") || J.s(in, "deliveryWay").equals("1") ? 1 : 0;
        if (!s.lineExists(from, to, scene)) {
            throw fail("There is no " + (scene == 1 ? "station " : "") + "service from " + s.areaName(from, "us")
                    + " to " + s.areaName(to, "us"));
        }
        JsonObject t = s.seed.getAsJsonObject("tariff");
        boolean cross = !s.served(from, "send");
        String zoneName = cross ? "cross" : from.equals(to) ? "city" : "domestic";
        JsonObject zone = J.obj(J.obj(t, "zones"), zoneName);
        Price p = new Price();
        p.firstWeight = J.dec(t, "firstWeight");
        p.addWeight = J.dec(t, "additionWeight");
        p.bubble = J.dec(t, "bubbleRatio");
        p.firstPrice = J.dec(zone, "firstWightPrice");
        p.addPrice = J.dec(zone, "unitPriceRenewalWeight");
        BigDecimal weight = J.dec(in, "goodsWeight");
        if (weight.signum() < 0) throw fail("The weight must not be negative");
        BigDecimal l = firstSet(in, "itemLength", "goodsLength"), w = firstSet(in, "itemWidth", "goodsWidth"),
                h = firstSet(in, "itemHeight", "goodsHeight");
        BigDecimal side = l.max(w).max(h), sum = l.add(w).add(h);
        BigDecimal charge = weight;
        String singleMin = initConfig(s, "VOLUME_RECHARGE_SINGLE_SIDE_MIN_CM"), sumMin = initConfig(s, "VOLUME_RECHARGE_LWH_SUM_MIN_CM");
        if (side.compareTo(J.dec(singleMin)) >= 0 && side.signum() > 0 || sum.compareTo(J.dec(sumMin)) >= 0 && sum.signum() > 0) {
            charge = charge.max(l.multiply(w).multiply(h).divide(p.bubble, 2, RoundingMode.HALF_UP));
        }
        charge = charge.multiply(new BigDecimal(2)).setScale(0, RoundingMode.CEILING).divide(new BigDecimal(2), 1, RoundingMode.UNNECESSARY);
        p.chargeWeight = charge.max(p.firstWeight);
        BigDecimal steps = p.chargeWeight.subtract(p.firstWeight).divide(p.addWeight, 0, RoundingMode.CEILING);
        p.renewal = steps.multiply(p.addPrice);
        p.freight = p.firstPrice.add(p.renewal);
        p.overFee = side.compareTo(J.dec(t, "overLengthCm")) > 0 || weight.compareTo(J.dec(t, "overWeightKg")) > 0
                ? J.dec(t, "overFee") : BigDecimal.ZERO;
        p.urgent = J.s(in, "isItUrgent").equals("1") || J.s(in, "orderType").equals("1");
        p.urgentFee = p.urgent ? J.dec(t, "urgentFee") : BigDecimal.ZERO;
        p.insurance = insurance(s, cross ? "1" : "0", J.dec(in, "insureAmount"));
        p.codFee = codFee(s, J.dec(in, "collectionFreightAmount"));
        p.packaging = BigDecimal.ZERO;
        for (JsonObject c : J.objs(in, "orderConsumables")) {
            JsonObject item = s.find("consumables", "consumableId", J.s(c, "consumableId"));
            if (item == null) throw fail("Unknown packaging item " + J.s(c, "consumableId"));
            BigDecimal qty = J.dec(c, "quantity").signum() > 0 ? J.dec(c, "quantity") : BigDecimal.ONE;
            p.packaging = p.packaging.add(J.dec(item, "price").multiply(qty));
        }
        p.additional = p.overFee.add(p.urgentFee).add(p.insurance).add(p.codFee).add(p.packaging);
        p.total = p.freight.add(p.additional);
        p.days = Math.max(1, J.i(zone, "deliveryDays", 3) - (p.urgent ? 1 : 0));
        return p;
    }

    /** The app's CalculateFreightBean. */
    static JsonObject charging(Price p) {
        long eta = System.currentTimeMillis() + p.days * BillApi.DAY;
        JsonObject basic = J.o("freight", J.money(p.freight), "chargeType", "1",
                "volumeCalculationFormula", "L*W*H/" + J.plain(p.bubble), "unitPriceRenewalWeightTotal", J.money(p.renewal),
                "firstWightPrice", J.money(p.firstPrice), "unitPriceRenewalWeight", J.money(p.addPrice),
                "firstWeight", J.plain(p.firstWeight), "additionWeight", J.plain(p.addWeight),
                "bubbleRatio", J.plain(p.bubble), "chargeWeight", J.plain(p.chargeWeight),
                "extraLongAndOverweightPrice", J.money(p.overFee));
        JsonObject additional = J.o("codHandlingFee", J.money(p.codFee), "insuranceCost", J.money(p.insurance),
                "managementFee", "0", "extraLongAndOverweightPrice", J.money(p.overFee), "threePartyPackagingFee", "0",
                "weightSupplement", "0", "packagingFee", J.money(p.packaging), "customsClearanceFeesA", "0",
                "customsClearanceFeesB", "0", "prepaidFare", "0", "threePartyFreight", "0", "storageFee", "0",
                "otherFee", "0", "feeForAnUrgentCase", J.money(p.urgentFee), "totalAddtionalPrice", J.money(p.additional));
        JsonArray supplements = new JsonArray();
        supplements.add(J.o("name", "Basic freight", "type", 1, "value", J.money(p.freight)));
        if (p.insurance.signum() > 0) supplements.add(J.o("name", "Insurance", "type", 0, "value", J.money(p.insurance)));
        supplements.add(J.o("name", "Total", "type", 2, "value", J.money(p.total)));
        return J.o("deliveryDays", String.valueOf(p.days), "estimatedDeliveryTime", J.date(eta),
                "estimatedDeliveryTimestamp", eta, "urgentFreight", J.money(p.urgentFee),
                "urgentFreightConfig", J.money(p.urgentFee), "codHandlingFee", J.money(p.codFee),
                "supplementAmounts", supplements,
                "resetUiEstimated", J.o("totalFreight", J.money(p.total), "basic", basic, "additional", additional));
    }

    private static Object batch(Req q) {
        JsonArray rows = new JsonArray(), abnormal = new JsonArray();
        List<JsonObject> requests = J.objs(q.body, "calculateFreightRequests");
        for (int n = 0; n < requests.size(); n++) {
            JsonObject in = requests.get(n);
            String index = J.s(in, "index").isEmpty() ? String.valueOf(n) : J.s(in, "index");
            try {
                JsonObject c = charging(price(q.store, in));
                rows.add(J.o("index", index, "charging", c, "resetUiEstimated", c.get("resetUiEstimated"),
                        "cod", J.money(J.dec(in, "collectionFreightAmount")), "codHandlingFee", c.get("codHandlingFee"),
                        "deliveryDays", c.get("deliveryDays"), "estimatedDeliveryTime", c.get("estimatedDeliveryTime"),
                        "estimatedDeliveryTimestamp", c.get("estimatedDeliveryTimestamp").getAsString(),
                        "urgentFreight", c.get("urgentFreight"), "urgentFreightConfig", c.get("urgentFreightConfig"),
                        "supplementAmounts", c.get("supplementAmounts")));
            } catch (ApiError e) {
                abnormal.add(Integer.parseInt(index));
            }
        }
        return J.o("abnormalBillingIndexs", abnormal, "freightVOS", rows);
    }
}
