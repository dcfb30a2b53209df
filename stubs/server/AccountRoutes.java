/*
 * Backend stand-in (see BackendServer): accounts, sessions and verification codes
 * (app/api/UserApi). A code "sent by SMS" is kept here, where a test reads it as a user reads
 * the message.
 */
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class AccountRoutes {
    private final BackendServer server;
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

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
