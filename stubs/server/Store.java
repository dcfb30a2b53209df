/*
 * Backend stand-in (see BackendServer): the in-memory data of the backend.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    /** A user account of the backend. */
    public static class Account {
        public long id;
        public String phone;
        /** As the app sends it (an MD5 hex of the password). */
        public String password;
        public String token;
        /** The rest of the user as the app reads it (the names of obtedex.com.obtedex.model.User). */
        public final JSONObject profile = new JSONObject();

        /** The user record the login and profile endpoints answer. */
        public JSONObject user() {
            JSONObject user = new JSONObject(new LinkedHashMap<>(profile));
            user.put("id", id);
            user.put("phone", phone);
            user.putIfAbsent("username", phone);
            user.put("token", token);
            // The balance less what is still owed on credit notes
            user.put("netBalance", Math.round((profile.getDoubleValue("balance") - profile.getDoubleValue("repaybalance")) * 100) / 100.0);
            // A company VIP that has run out is no longer carried (the app reads any value as in force).
            if (user.getLongValue("companyVipTime") < System.currentTimeMillis()) {
                user.remove("companyVipTime");
            }
            return user;
        }
    }

    /** Opens an account for a phone number. */
    public synchronized Account addAccount(String phone, String password) {
        Account account = new Account();
        account.id = nextId();
        account.phone = phone;
        account.password = password;
        account.profile.put("type", 1);
        account.profile.put("certificateStatus", 0);
        // The account's sign for the IM service (its user id and this sign log in to IM).
        account.profile.put("urlSig", UUID.randomUUID().toString());
        accounts.put(account.id, account);
        return account;
    }

    public synchronized Account accountByPhone(String phone) {
        for (Account account : accounts.values()) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    /** A published app version. */
    public static class Release {
        public long id;
        public int type;
        public String version;
        public String url;
        public String content;
        public boolean forceUpgrade;
    }

    public final Map<Long, Account> accounts = new LinkedHashMap<>();
    public final List<Release> releases = new ArrayList<>();
    private long nextId = 1;

    public synchronized void clear() {
        accounts.clear();
        releases.clear();
        nextId = 1;
    }

    public synchronized long nextId() {
        return nextId++;
    }

    public synchronized Account accountByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    public synchronized String newToken(Account account) {
        account.token = UUID.randomUUID().toString().replace("-", "");
        return account.token;
    }

    /** The newest release of an app type, or null when none is published. */
    public synchronized Release latestRelease(int type) {
        Release latest = null;
        for (Release release : releases) {
            if (release.type == type && (latest == null || release.id > latest.id)) {
                latest = release;
            }
        }
        return latest;
    }
}
