// Stand-in for the app's REST server, which can't be had here: sign-up, sign-in, SMS codes, tokens, passwords, store activation.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.StubServer.*;

final class AuthApi {
    static void register() {
        open("GET", "user/authentication/send-code", r -> {
            String phone = Store.phone(r.q("phone"));
            if (phone == null || phone.length() < 9) throw conflict("phoneNumber", "Invalid phone number");
            Store.sendSms(phone, "phone verification");
            return obj("value", true);
        });
        open("GET", "user/authentication/submit-code", r -> {
            String phone = Store.phone(r.q("phone"));
            if (!Store.checkSms(phone, r.q("code"))) throw conflict("error", "The code is wrong or has expired", "code");
            Store.verifiedPhones.add(phone);
            List<Object> accounts = new ArrayList<>();
            Store.Account a = Store.accounts.get(phone);
            // VerifyPhonePresenter reads (false, INDIVIDUAL) as "has an individual account" (to login) and
            // (true, BUSINESS) as "has a store only" (login to it, or add an individual account).
            if (a != null) for (Store.User u : a.users) accounts.add(obj("activated", u.business(), "accountType", u.type));
            return obj("accounts", accounts);
        });
        open("PUT", "user/registration/generate-nickname", r -> obj("value", freeNickname(r.s("firstNameEng"), r.s("lastNameEng"))));
        open("PUT", "user/registration/validate", r -> { validate(r.body(), null); return obj("value", true); });
        open("POST", "user/registration", r -> {
            Store.User by = r.user;
            JsonObject b = r.body();
            String phone = by != null ? by.account.phone : Store.phone(str(b, "phoneNumber"));
            validate(b, by);
            if (by == null && !Store.verifiedPhones.contains(phone)) throw conflict("phoneNumber", "Verify the phone number first");
            Store.Account a = Store.accounts.get(phone);
            if (a == null) {
                a = new Store.Account();
                a.phone = phone; a.password = str(b, "password");
                Store.accounts.put(phone, a);
            }
            Store.User u = new Store.User();
            u.id = Store.next(); u.account = a; u.nickname = str(b, "nickname");
            u.firstName = str(b, "firstNameEng"); u.lastName = str(b, "lastNameEng"); u.contactNumber = phone;
            u.balance = Store.initialBalance();
            // The phone gets the kind of account it lacks: an individual one first, else a store.
            if (a.users.stream().anyMatch(x -> !x.business())) { u.type = "BUSINESS"; u.brandName = u.nickname; u.balance = 0; }
            a.users.add(u);
            Store.users.put(u.id, u);
            Store.verifiedPhones.remove(phone);
            return loginResponse(a);
        });
        open("POST", "user/authentication/login", r -> {
            JsonObject b = r.body();
            String name = str(b, "username") != null ? str(b, "username") : str(b, "phoneNumber") != null ? str(b, "phoneNumber") : str(b, "phone");
            Store.Account a = Store.accounts.get(Store.phone(name));
            if (a == null || !a.password.equals(str(b, "password")))
                throw conflict("error", "Wrong phone number or password", "phoneNumberOrPassword");
            return loginResponse(a);
        });
        open("POST", "user/authentication/refreshToken", r -> {
            Store.Session s = Store.sessions.get("r:" + r.s("refreshToken"));
            if (s == null || s.refreshExp < System.currentTimeMillis()) throw new ApiError(400, err("refreshToken", "Refresh token is unknown or expired"));
            // The app keeps its refresh token and stores only the new access token, so the refresh token stays valid.
            Store.sessions.remove(s.access);
            s.access = java.util.UUID.randomUUID().toString();
            s.accessExp = System.currentTimeMillis() + Store.accessTtl() * 1000;
            Store.sessions.put(s.access, s);
            return obj("token", s.access, "accessToken", s.access, "refreshToken", s.refresh);
        });
        post("user/authentication/logout", r -> { Store.logout(r.h("accessToken")); return obj("value", true); });
        post("user/authentication/device-token/{deviceToken}", r -> { r.user.deviceToken = r.p("deviceToken"); return obj("value", true); });
        open("PUT", "user/authentication/forgot-password/{username}", r -> {
            String phone = Store.phone(r.p("username"));
            if (!Store.accounts.containsKey(phone)) throw conflict("error", "No account with this phone number");
            Store.sendSms(phone, "password reset");
            return obj("sms", "We have sent a code to " + phone + ".");
        });
        open("PUT", "user/authentication/reset-password", r -> {
            JsonObject b = r.body();
            String phone = Store.phone(str(b, "username"));
            Store.Account a = Store.accounts.get(phone);
            List<Map<String, Object>> errors = new ArrayList<>();
            passwordRules(errors, str(b, "newPassword"), str(b, "repeatPassword"), "newPassword");
            if (a == null) errors.add(obj("fieldName", "error", "message", "No account with this phone number"));
            else if (errors.isEmpty() && !Store.checkSms(phone, str(b, "generatedPassword")))
                errors.add(obj("fieldName", "generatedPassword", "message", "The code is wrong or has expired"));
            if (!errors.isEmpty()) throw conflictList(errors);
            a.password = str(b, "newPassword");
            return loginResponse(a);
        });
        put("user/settings/change-password", r -> {
            JsonObject b = r.body();
            List<Map<String, Object>> errors = new ArrayList<>();
            if (!r.user.account.password.equals(str(b, "oldPassword"))) errors.add(obj("fieldName", "oldPassword", "message", "Wrong password"));
            passwordRules(errors, str(b, "newPassword"), str(b, "repeatPassword"), "newPassword");
            if (!errors.isEmpty()) throw new ApiError(409, obj("value", errors, "fieldName", errors.get(0).get("fieldName"), "message", errors.get(0).get("message")));
            r.user.pendingPassword = str(b, "newPassword");
            Store.sendSms(r.user.account.phone, "password change");
            return obj("sms", r.user.account.phone);
        });
        put("user/settings/change-password/resend-code", r -> {
            if (r.user.pendingPassword == null) throw conflict("error", "No password change is pending");
            Store.sendSms(r.user.account.phone, "password change");
            return obj("value", true);
        });
        put("user/settings/change-password/confirm", r -> {
            if (r.user.pendingPassword == null) throw conflict("error", "No password change is pending");
            if (!Store.checkSms(r.user.account.phone, r.q("code"))) throw conflict("error", "The code is wrong or has expired");
            r.user.account.password = r.user.pendingPassword;
            r.user.pendingPassword = null;
            return obj("value", true);
        });
        open("POST", "store/change-password", r -> {
            if (r.user == null) throw new ApiError(401, err("error", "Unauthorized"));
            JsonObject b = r.body();
            List<Map<String, Object>> errors = new ArrayList<>();
            if (!r.user.account.password.equals(str(b, "oldPassword"))) errors.add(obj("fieldName", "oldPassword", "message", "Wrong password"));
            passwordRules(errors, str(b, "newPassword"), str(b, "repeatPassword"), "newPassword");
            if (!errors.isEmpty()) throw new ApiError(409, obj("value", errors, "fieldName", errors.get(0).get("fieldName"), "message", errors.get(0).get("message")));
            r.user.account.password = str(b, "newPassword");
            // A store made with a generated password becomes active once its own password is set.
            r.user.inactive = false;
            return obj("value", true);
        });
        // A store (business account) is activated with an SMS code sent to the account's phone: the check sends it when a store can be activated.
        get("store/can-activate", r -> {
            boolean can = r.user.account.users.stream().noneMatch(Store.User::business);
            if (can) Store.sendSms(r.user.account.phone, "store activation");
            return can;
        });
        post("store/activate", r -> {
            Store.Account a = r.user.account;
            if (a.users.stream().anyMatch(Store.User::business)) throw conflict("error", "This phone number already has a store");
            if (!Store.checkSms(a.phone, r.q("code"))) throw conflict("error", "The code is wrong or has expired", "code");
            Store.User u = new Store.User();
            u.id = Store.next(); u.account = a; u.type = "BUSINESS"; u.nickname = freeNickname(r.user.nickname, "store");
            u.brandName = u.nickname; u.contactNumber = a.phone;
            // First: the answer makes the activated store the default account, the one the app goes on as.
            a.users.add(0, u);
            Store.users.put(u.id, u);
            return loginResponse(a);
        });
    }

    /** ResponseLogin: every account of the phone with its own tokens; the top level is the default account. */
    static Map<String, Object> loginResponse(Store.Account a) {
        List<Object> list = new ArrayList<>();
        Map<String, Object> first = null;
        for (Store.User u : a.users) {
            if (u.removed) continue;
            Store.Session s = Store.login(u);
            Map<String, Object> m = obj("userId", u.id, "accountType", u.type, "active", !u.inactive, "store", u.business(),
                    "defaultAccount", first == null, "scheduledForRemoval", false,
                    "accessToken", s.access, "refreshToken", s.refresh, "token", s.access);
            if (first == null) first = m;
            list.add(m);
        }
        Map<String, Object> top = new java.util.LinkedHashMap<>(first == null ? obj() : first);
        top.put("accounts", list);
        return top;
    }

    static void passwordRules(List<Map<String, Object>> errors, String pw, String repeat, String field) {
        if (pw == null || pw.length() < 6) errors.add(obj("fieldName", field, "message", "At least 6 characters"));
        else if (!pw.equals(repeat)) errors.add(obj("fieldName", "repeatPassword", "message", "Passwords don't match"));
    }

    static void validate(JsonObject b, Store.User by) {
        List<Map<String, Object>> errors = new ArrayList<>();
        String nick = str(b, "nickname");
        if (nick == null || !nick.matches("[A-Za-z0-9._]{3,30}")) errors.add(obj("fieldName", "nickname", "message", "3-30 latin letters, digits, '.' or '_'"));
        else if (nicknameTaken(nick)) errors.add(obj("fieldName", "nickname", "message", "This nickname is taken"));
        if (blank(str(b, "firstNameEng"))) errors.add(obj("fieldName", "firstNameEng", "message", "Required"));
        if (blank(str(b, "lastNameEng"))) errors.add(obj("fieldName", "lastNameEng", "message", "Required"));
        String phone = by != null ? by.account.phone : Store.phone(str(b, "phoneNumber"));
        Store.Account a = phone == null ? null : Store.accounts.get(phone);
        // A phone that already has an account keeps its password; a store-only phone may add an individual account.
        if (a == null) passwordRules(errors, str(b, "password"), str(b, "repeatPassword"), "password");
        if (phone == null) errors.add(obj("fieldName", "phoneNumber", "message", "Required"));
        else if (a != null && a.users.stream().anyMatch(u -> !u.business()) && (by == null || a.users.stream().anyMatch(Store.User::business)))
            errors.add(obj("fieldName", "phoneNumber", "message", "This phone number is already registered"));
        if (!errors.isEmpty()) throw conflictList(errors);
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    static boolean nicknameTaken(String nick) {
        return Store.users.values().stream().anyMatch(u -> nick.equalsIgnoreCase(u.nickname));
    }

    static String freeNickname(String first, String last) {
        String base = ((first == null ? "user" : first) + "." + (last == null ? "" : last)).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9.]", "");
        if (base.endsWith(".")) base = base.substring(0, base.length() - 1);
        String n = base;
        while (nicknameTaken(n)) n = base + (10 + Store.RND.nextInt(990));
        return n;
    }
}
