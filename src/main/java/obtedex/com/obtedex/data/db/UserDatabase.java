package obtedex.com.obtedex.data.db;

import android.content.Context;

import b.t.h_2;
import b.t.i_2;

import app.user.db.UserDao;

public abstract class UserDatabase extends i_2 {

    public static UserDatabase instance;

    public static final Object lock = new Object();


    /**
     * Builds one database per process under lock. The application context is used so the static
     * instance holds no activity.
     */
    public static UserDatabase getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                i_2.a_2 builder = h_2.a(context.getApplicationContext(), UserDatabase.class, "user.db");
                builder.c();
                instance = (UserDatabase) builder.b();
            }
            return instance;
        }
    }


    public abstract UserDao getUserDao();

    // migration from schema version 3 to 4
    static {
        new b.t.r.a_2(3, 4) {
            @Override
            public void a(b.v.a.b_2 database) {
                database.g("ALTER TABLE user_info  ADD COLUMN nickName TEXT NOT NULL DEFAULT ''");
            }
        };
    }
}
