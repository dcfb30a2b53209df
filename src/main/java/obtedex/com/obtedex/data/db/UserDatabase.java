/*
 * Room database for user records, reached through the lazily built singleton from getInstance.
 * getInstance synchronizes on lock so one instance is created, uses the application context, and
 * allows destructive migration to rebuild the schema when no migration path applies; getUserDao
 * exposes the DAO.
 */
package obtedex.com.obtedex.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.user.db.UserDao;

public abstract class UserDatabase extends RoomDatabase {

    public static UserDatabase instance;

    public static final Object lock = new Object();


    public static UserDatabase getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), UserDatabase.class, "user.db");
                builder.fallbackToDestructiveMigration();
                instance = (UserDatabase) builder.build();
            }
            return instance;
        }
    }


    public abstract UserDao getUserDao();

    // migration from schema version 3 to 4
    static {
        new androidx.room.migration.Migration(3, 4) {
            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE user_info  ADD COLUMN nickName TEXT NOT NULL DEFAULT ''");
            }
        };
    }
}
