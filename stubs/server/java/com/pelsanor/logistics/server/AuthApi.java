/*
 * Part of the replacement of the app's backend for running the app here (see BackendServer):
 * registration, logins (password, SMS code, third-party then phone binding, merchant), token
 * refresh, password and phone changes, logout, account deletion and the user profile.
 */
package com.pelsanor.logistics.server;

import com.google.gson.JsonObject;
import com.pelsanor.logistics.server.BackendServer.ApiError;
import com.pelsanor.logistics.server.BackendServer.Req;
import com.pelsanor.logistics.server.BackendServer.Route;
import com.pelsanor.logistics.server.Store.Session;
import com.pelsanor.logistics.server.Store.User;

import java.util.Map;
import java.util.UUID;

import static com.pelsanor.logistics.server.BackendServer.fail;

final class AuthApi {
    private AuthApi() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/auth/login", AuthApi::passwordLogin);
        r.put("api/auth/getAuthCode", AuthApi::sendCode);
        r.put("api/auth/checkCode", q -> {
            code(q, phone(q), false);
            return "ok";
        });
        r.put("api/auth/checkPhone", q -> {
            if (q.store.userByPhone(phoneCode(q), phone(q)) != null) throw fail("This phone number is already registered");
            return "ok";
        });
        r.put("api/auth/loginByAuthCode", AuthApi::codeLogin);
        r.put("api/auth/loginByThirdParty", AuthApi::thirdPartyLogin);
        r.put("api/auth/bind", AuthApi::bindPhone);
        r.put("api/auth/merchantLoginByAuthCodeCheckPhone", q -> {
            checkMerchantForm(q);
            return "ok";
        });
        r.put("api/auth/merchantLoginByAuthCode", AuthApi::merchantLogin);
        r.put("api/auth/password/reset", AuthApi::resetPassword);
        r.put("api/auth/refreshToken", AuthApi::refresh);
        r.put("api/user/password/set", q -> {
            User u = q.user();
            u.passwordHash = Store.hash(newPassword(q));
            return "ok";
        });
        r.put("api/user/logout", AuthApi::logout);
        r.put("api/user/soldOut", AuthApi::deleteAccount);
        r.put("api/user/info", q -> info(q.store, q.user()));
        r.put("api/user/updateUserInfo", AuthApi::updateInfo);
        r.put("api/user/updatePhone", AuthApi::updatePhone);
        r.put("api/user/updateTransferModel", q -> {
            q.user().transferModel = q.s("transferModel");
            return "ok";
        });
        r.put("api/user/getMerchantInfo", q -> {
            Store.Merchant m = q.store.merchant(q.user().merchantId);
            User admin = m == null ? null : q.store.user(m.adminUserId);
            if (admin == null) throw fail("This account does not belong to a merchant");
            return J.o("merchantManagerPhone", admin.phone, "merchantManagerPhoneCode", admin.phoneCode);
        });
        // The language travels in Accept-Language; guests choose it on the guide screen too.
        r.put("api/jpush/cutover/language", q -> {
            User u = q.userOrNull();
            if (u != null) u.language = q.lang;
            return "ok";
        });
    }

    static String phone(Req q) {
        String p = q.s("phone").replace(" ", "");
        if (p.isEmpty()) throw fail("Phone number must not be empty");
        if (!p.matches("[0-9]{6,15}")) throw fail("Please enter a valid phone number");
        return p;
    }

    static String phoneCode(Req q) {
        String c = q.s("phonecode").isEmpty() ? q.s("phoneCode") : q.s("phonecode");
        return c.isEmpty() ? "+95" : c.startsWith("+") ? c : "+" + c;
    }

    /** Checks the SMS code sent to the phone; consume = the code is spent by this step. */
    static void code(Req q, String phone, boolean consume) {
        String code = q.need("authCode", "Verification code");
        Store.SmsCode c = q.store.validSmsCode(phoneCode(q), phone, code);
        if (c == null) throw fail("The verification code is wrong or has expired");
        if (consume) c.used = true;
    }

    static String newPassword(Req q) {
        String p = q.need("password", "Password");
        if (!p.equals(q.s("confirmPassword"))) throw fail("The two passwords do not match");
        checkPasswordRule(p);
        return p;
    }

    static void checkPasswordRule(String p) {
        if (p.length() < 6 || p.length() > 20) throw fail("The password must have 6 to 20 characters");
    }

    static JsonObject loginBean(Store s, Session session, String isNewUser, String authorizationId) {
        return J.o("authorizationId", authorizationId, "expiryDuration", String.valueOf(Store.ACCESS_LIFE),
                "accessToken", session.accessToken, "tokenType", "Bearer", "refreshToken", session.refreshToken,
                "isNewUser", isNewUser, "resetPassword", "0", "publicKey", s.publicKey);
    }

    private static Object passwordLogin(Req q) {
        String phone = phone(q);
        String password = q.need("password", "Password");
        User u = q.store.userByPhone(phoneCode(q), phone);
        if (u == null) throw new ApiError(106, "This phone number is not registered");
        if (!u.passwordHash.equals(Store.hash(password))) throw fail("Wrong phone number or password");
        return loginBean(q.store, q.store.issue(u, q.s("deviceId")), "0", "");
    }

    private static Object sendCode(Req q) {
        Store.SmsCode c = q.store.newSmsCode(phoneCode(q), phone(q));
        return J.o("authCode", c.code);
    }

    /** Logs in with an SMS code; an unknown phone registers a new customer. */
    private static Object codeLogin(Req q) {
        String phone = phone(q);
        code(q, phone, true);
        User u = q.store.userByPhone(phoneCode(q), phone);
        boolean created = u == null;
        if (created) u = q.store.newUser(phoneCode(q), phone);
        return loginBean(q.store, q.store.issue(u, q.s("deviceId")), created ? "1" : "0", "");
    }

    private static Object thirdPartyLogin(Req q) {
        String identity = q.need("identityType", "Login type") + ":" + q.need("identifier", "Account");
        q.need("credential", "Credential");
        for (User u : q.store.users) {
            if (u.identities.contains(identity)) return loginBean(q.store, q.store.issue(u, q.s("deviceId")), "0", "");
        }
        String authorizationId = UUID.randomUUID().toString().replace("-", "");
        q.store.pendingBindings.put(authorizationId, new String[]{q.s("identityType"), q.s("identifier")});
        return J.o("authorizationId", authorizationId, "expiryDuration", "", "accessToken", "", "tokenType", "",
                "refreshToken", "", "isNewUser", "1", "resetPassword", "0", "publicKey", q.store.publicKey);
    }

    private static Object bindPhone(Req q) {
        String phone = phone(q);
        String[] pending = q.store.pendingBindings.get(q.s("authorizationId"));
        if (pending == null) throw fail("The authorization has expired, please log in again");
        code(q, phone, true);
        q.store.pendingBindings.remove(q.s("authorizationId"));
        User u = q.store.userByPhone(phoneCode(q), phone);
        boolean created = u == null;
        if (created) u = q.store.newUser(phoneCode(q), phone);
        u.identities.add(pending[0] + ":" + pending[1]);
        return loginBean(q.store, q.store.issue(u, q.s("deviceId")), created ? "1" : "0", "");
    }

    private static void checkMerchantForm(Req q) {
        User u = q.store.userByPhone(phoneCode(q), phone(q));
        q.need("merchantName", "Merchant name");
        checkPasswordRule(q.need("password", "Password"));
        if (u != null && u.merchantId != null) throw fail("This phone number already belongs to a merchant");
    }

    /** Registers a merchant: a new user, or an existing customer upgraded, as the merchant's admin. */
    private static Object merchantLogin(Req q) {
        checkMerchantForm(q);
        String phone = phone(q);
        code(q, phone, true);
        User u = q.store.userByPhone(phoneCode(q), phone);
        boolean created = u == null;
        if (created) u = q.store.newUser(phoneCode(q), phone);
        Store.Merchant m = new Store.Merchant();
        m.id = q.store.newId();
        m.code = "M" + m.id;
        m.name = q.s("merchantName");
        m.adminUserId = u.id;
        q.store.merchants.add(m);
        u.merchantId = m.id;
        u.merchantRoleId = "1";
        u.roleType.clear();
        u.roleType.add("7");
        u.passwordHash = Store.hash(q.s("password"));
        return loginBean(q.store, q.store.issue(u, q.s("deviceId")), created ? "1" : "0", "");
    }

    private static Object resetPassword(Req q) {
        String phone = phone(q);
        User u = q.store.userByPhone(phoneCode(q), phone);
        if (u == null) throw fail("This phone number is not registered");
        String password = newPassword(q);
        code(q, phone, true);
        u.passwordHash = Store.hash(password);
        return "ok";
    }

    /** New access token for a live refresh token (accepted from the body or the header). */
    private static Object refresh(Req q) {
        String rt = !q.s("refreshToken").isEmpty() ? q.s("refreshToken") : !q.s("refresh_token").isEmpty()
                ? q.s("refresh_token") : q.token;
        long now = System.currentTimeMillis();
        for (Session old : q.store.sessions.toArray(new Session[0])) {
            if (old.refreshToken.equals(rt) && old.refreshUntil >= now && q.store.user(old.userId) != null) {
                Session s = q.store.issue(q.store.user(old.userId), old.deviceId);
                s.refreshToken = old.refreshToken;
                s.refreshUntil = old.refreshUntil;
                return loginBean(q.store, s, "0", "");
            }
        }
        throw new ApiError(102, "Login has expired, please log in again");
    }

    /** Ends this login: every access token issued under the caller's refresh token. */
    private static Object logout(Req q) {
        String refresh = null;
        for (Session s : q.store.sessions) if (s.accessToken.equals(q.token)) refresh = s.refreshToken;
        String rt = refresh;
        q.store.sessions.removeIf(s -> s.refreshToken.equals(rt));
        return "ok";
    }

    private static Object deleteAccount(Req q) {
        User u = q.user();
        String id = String.valueOf(u.id);
        Store s = q.store;
        s.users.remove(u);
        s.sessions.removeIf(x -> x.userId == u.id);
        s.addresses.removeIf(a -> a.userId.equals(id));
        s.accounts.removeIf(a -> a.owner.equals("U" + id));
        s.transferAddresses.removeIf(a -> a.userId.equals(id));
        s.parcels.removeIf(p -> p.userId == u.id);
        s.notices.removeIf(n -> n.userId == u.id);
        for (Store.Order o : s.orders) o.hiddenFor.add(u.id);
        return "ok";
    }

    static JsonObject info(Store s, User u) {
        Store.Merchant m = s.merchant(u.merchantId);
        JsonObject merchant = m == null ? J.o("id", "", "code", "", "name", "", "type", "-1", "generalLedgerRole", "0")
                : J.o("id", String.valueOf(m.id), "code", m.code, "name", m.name, "type", m.type,
                "generalLedgerRole", m.generalLedgerRole);
        return J.o("userId", String.valueOf(u.id), "username", u.username, "phone", u.phone, "phoneCode", u.phoneCode,
                "avatarPath", u.avatarPath, "email", u.email, "gender", u.gender, "birthday", u.birthday,
                "userType", u.userType, "roleType", u.roleType, "staffCode", "", "companyCode", "",
                "merchant", merchant, "merchantRoleId", u.merchantRoleId, "transferModel", u.transferModel,
                "publicKey", s.publicKey);
    }

    private static Object updateInfo(Req q) {
        User u = q.user();
        if (!q.s("avatarImageId").isEmpty()) {
            Store.Upload img = q.store.upload(q.s("avatarImageId"));
            if (img == null) throw fail("The picture was not uploaded");
            u.avatarPath = img.objectKey;
        }
        if (q.body.has("username")) {
            if (q.s("username").isEmpty()) throw fail("Nickname must not be empty");
            u.username = q.s("username");
        }
        if (q.body.has("email")) {
            if (!q.s("email").isEmpty() && !q.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw fail("Please enter a valid e-mail address");
            }
            u.email = q.s("email");
        }
        if (q.body.has("gender")) u.gender = q.s("gender");
        if (!q.s("birthday").isEmpty()) u.birthday = J.date(J.l(q.body, "birthday", 0));
        return J.o("avatarPath", u.avatarPath);
    }

    private static Object updatePhone(Req q) {
        User u = q.user();
        String phone = phone(q);
        User other = q.store.userByPhone(phoneCode(q), phone);
        if (other != null && other != u) throw fail("This phone number is already registered");
        code(q, phone, true);
        u.phoneCode = phoneCode(q);
        u.phone = phone.replaceFirst("^0+", "");
        return "ok";
    }
}
