/*
 * Backend stand-in (see BackendServer): accounts, sessions and verification codes
 * (app/api/UserApi), and WeChat's side of a WeChat login. A code "sent by SMS" is kept here,
 * where a test reads it as a user reads the message.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AccountRoutes {
    private final BackendServer server;
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> wechatCodes = new HashMap<>();
    private final Map<String, String> wechatTokens = new HashMap<>();
    private final Map<String, Long> wechatAccounts = new HashMap<>();

    AccountRoutes(BackendServer server) {
        this.server = server;
        server.post("/api/login", call -> {
            Store.Account account = accountByName(call.required("username"));
            if (account == null || !account.password.equalsIgnoreCase(call.required("password"))) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "账号或密码错误");
            }
            server.store.newToken(account);
            return account.user();
        });
        server.post("/api/sendLoginVerificationCode", call -> sendCode("login", call, true));
        server.post("/api/sendRegisterVerificationCode", call -> sendCode("register", call, false));
        server.post("/api/sendForgetPasswordVerificationCode", call -> sendCode("forget", call, true));
        server.post("/api/mobileLogin", call -> {
            String phone = call.required("phone");
            checkCode("login", phone, call.required("verificationCode"));
            Store.Account account = server.store.accountByPhone(phone);
            if (account == null) {
                account = server.store.addAccount(phone, "");
            }
            server.store.newToken(account);
            return account.user();
        });
        server.post("/api/register", call -> {
            String phone = call.required("phone");
            String username = call.required("username");
            checkCode("register", phone, call.required("code"));
            if (server.store.accountByPhone(phone) != null || accountByName(username) != null) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "该手机号已注册");
            }
            Store.Account account = server.store.addAccount(phone, call.required("password"));
            account.profile.put("username", username);
            server.store.newToken(account);
            return account.user();
        });
        server.post("/api/forgetPassword", call -> {
            String phone = call.required("phone");
            checkCode("forget", phone, call.required("verificationCode"));
            server.store.accountByPhone(phone).password = call.required("password");
            return "success";
        });
        server.post("/api/updatePassword", call -> {
            Store.Account account = call.account();
            if (!account.password.equalsIgnoreCase(call.required("oldPassword"))) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "原密码错误");
            }
            account.password = call.required("newPassword");
            return "success";
        });
        server.post("/api/logout", call -> {
            call.account().token = null;
            return "success";
        });
        server.post("/api/user/getUserInfo", call -> call.account().user());
        server.post("/api/updatePayPassword", call -> {
            Store.Account account = call.account();
            WalletRoutes wallet = WalletRoutes.of(server);
            String saved = wallet.payPassword(account);
            if (saved != null && !saved.equalsIgnoreCase(call.param("oldPassword"))) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "原支付密码错误");
            }
            wallet.setPayPassword(account, call.required("newPassword"));
            return "success";
        });
        // WeChat's side of a WeChat login: an authorisation code is exchanged once for the user's openid and a token.
        server.vendorGet("/sns/oauth2/access_token", call -> {
            String openid;
            synchronized (this) {
                openid = wechatCodes.remove(call.required("code"));
            }
            if (openid == null) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "invalid code");
            }
            String accessToken = UUID.randomUUID().toString().replace("-", "");
            synchronized (this) {
                wechatTokens.put(accessToken, openid);
            }
            JSONObject reply = new JSONObject();
            reply.put("access_token", accessToken);
            reply.put("openid", openid);
            return reply;
        });
        // The first login of a WeChat user opens an account bound to the openid.
        server.post("/api/thirdLogin", call -> {
            String openid = call.required("openid");
            synchronized (this) {
                if (!openid.equals(wechatTokens.get(call.required("accessToken")))) {
                    throw new BackendServer.ApiException(BackendServer.FAILURE, "微信授权无效");
                }
                Store.Account account = server.store.accounts.get(wechatAccounts.get(openid));
                if (account == null) {
                    account = server.store.addAccount("", "");
                    wechatAccounts.put(openid, account.id);
                }
                server.store.newToken(account);
                return account.user();
            }
        });
        // The link the app shares: the download page of the newest Android release.
        server.post("/api/user/shareAPP", call -> {
            call.account();
            Store.Release release = server.store.latestRelease(1);
            if (release == null) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "no release");
            }
            return release.url;
        });
        // "1" for an account whose company qualification is approved: it may use the enterprise edition.
        server.post("/api/isEnterpriseAccount", call -> call.account().profile.getIntValue("companyStatus") == 2 ? "1" : "0");
    }

    /** The account a login name names: its phone or the user name it registered with. */
    private Store.Account accountByName(String name) {
        synchronized (server.store) {
            for (Store.Account account : server.store.accounts.values()) {
                if (name.equals(account.phone) || name.equals(account.profile.getString("username"))) {
                    return account;
                }
            }
        }
        return null;
    }

    /** WeChat authorises this app for one of its users: the code WeChat hands to the app. */
    public synchronized String wechatAuthorize(String openid) {
        String code = UUID.randomUUID().toString().replace("-", "");
        wechatCodes.put(code, openid);
        return code;
    }

    /** The account a WeChat user logged in to, or null. */
    public synchronized Store.Account wechatAccount(String openid) {
        Long id = wechatAccounts.get(openid);
        return id == null ? null : server.store.accounts.get(id);
    }

    /** The code last sent to a phone for a purpose (login, register, forget), as its owner reads it. */
    public synchronized String codeSentTo(String purpose, String phone) {
        return codes.get(purpose + ":" + phone);
    }

    private synchronized Object sendCode(String purpose, BackendServer.Call call, boolean mustExist)
            throws BackendServer.ApiException {
        String phone = call.required("phone");
        if (mustExist && server.store.accountByPhone(phone) == null && !"login".equals(purpose)) {
            throw new BackendServer.ApiException(BackendServer.FAILURE, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        return "success";
    }

    private synchronized void checkCode(String purpose, String phone, String code) throws BackendServer.ApiException {
        if (!code.equals(codes.get(purpose + ":" + phone))) {
            throw new BackendServer.ApiException(BackendServer.FAILURE, "验证码错误");
        }
        codes.remove(purpose + ":" + phone);
    }
}
