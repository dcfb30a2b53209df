/*
 * Room implementation of UserDatabase. createOpenHelper builds an open helper whose delegate
 * creates, drops, opens and validates the single user_info table at schema version 5.
 * createInvalidationTracker watches that table, clearAllTables empties it, and getUserDao lazily
 * creates one shared UserDaoImpl. On open, RoomOpenHelper compares the identity hash stored in
 * room_master_table with the one passed to it, and onValidateSchema checks the table on disk
 * against the expected column set.
 */
package obtedex.com.obtedex.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.user.db.UserDao;
import app.user.db.UserDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  // Volatile so the unsynchronized read in getUserDao sees a fully built DAO published by another
  // thread.
  public volatile UserDao dao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // The 5 is the schema version the helper opens or migrates the file to.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The columns, types and NOT NULL flags here are the same set that onValidateSchema checks against the
        // table found on disk.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`address` TEXT, `balance` REAL NOT NULL, `certificateStatus` INTEGER NOT NULL, `cityCode` TEXT, `cityName` TEXT, `coin` INTEGER NOT NULL, `email` TEXT, `frozenBalance` REAL NOT NULL, `goodRate` REAL NOT NULL, `id` INTEGER NOT NULL, `idCardNo` TEXT, `phone` TEXT, `point` INTEGER NOT NULL, `profile` TEXT, `provinceCode` TEXT, `provinceName` TEXT, `rankName` TEXT, `realName` TEXT, `score` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `token` TEXT, `type` INTEGER NOT NULL, `urlSig` TEXT, `username` TEXT, `netBalance` REAL NOT NULL, `repaybalance` REAL NOT NULL, `vipEndTime` TEXT, `companyStatus` INTEGER NOT NULL, `companyVipTime ` TEXT, `nickName ` TEXT, PRIMARY KEY(`id`))");
        // Room keeps its identity hash in row 42 of this table; INSERT OR REPLACE keyed on that id
        // leaves exactly one such row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash string is passed to the RoomOpenHelper constructor below; the two are kept identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e3d86bf3b8f2d59d086dc394e66178c')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Drops the only table, then calls onDestructiveMigration on each entry of mCallbacks. mCallbacks may be null.
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        if (UserDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = UserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Same null-guarded walk over mCallbacks, calling onCreate on each entry.
        if (UserDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = UserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The database is stored in mDatabase before internalInitInvalidationTracker(_db) and the onOpen callbacks run, so they find it
        // already set.
        UserDatabase_Impl.this.mDatabase = _db;
        UserDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (UserDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = UserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs before migrations so the sync triggers of any full-text search tables are removed
        // first.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected schema, one entry per column, 30 in all, keyed by column name. Column arguments
        // are name, declared type, not-null flag, primary-key position (0 for none) and default
        // value; for example balance is REAL with notNull true, matching REAL NOT NULL in
        // createAllTables.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUser_info = new HashMap<String, androidx.room.util.TableInfo.Column>(30);
        _columnsUser_info.put("address", new androidx.room.util.TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("balance", new androidx.room.util.TableInfo.Column("balance", "REAL", true, 0, null, 1));
        _columnsUser_info.put("certificateStatus", new androidx.room.util.TableInfo.Column("certificateStatus", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("cityCode", new androidx.room.util.TableInfo.Column("cityCode", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("cityName", new androidx.room.util.TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("coin", new androidx.room.util.TableInfo.Column("coin", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("frozenBalance", new androidx.room.util.TableInfo.Column("frozenBalance", "REAL", true, 0, null, 1));
        _columnsUser_info.put("goodRate", new androidx.room.util.TableInfo.Column("goodRate", "REAL", true, 0, null, 1));
        // id is the only column with primary-key position 1, matching PRIMARY KEY(`id`).
        _columnsUser_info.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser_info.put("idCardNo", new androidx.room.util.TableInfo.Column("idCardNo", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("phone", new androidx.room.util.TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("point", new androidx.room.util.TableInfo.Column("point", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("profile", new androidx.room.util.TableInfo.Column("profile", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("provinceCode", new androidx.room.util.TableInfo.Column("provinceCode", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("provinceName", new androidx.room.util.TableInfo.Column("provinceName", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("rankName", new androidx.room.util.TableInfo.Column("rankName", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("realName", new androidx.room.util.TableInfo.Column("realName", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("score", new androidx.room.util.TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("sex", new androidx.room.util.TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("token", new androidx.room.util.TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("urlSig", new androidx.room.util.TableInfo.Column("urlSig", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("netBalance", new androidx.room.util.TableInfo.Column("netBalance", "REAL", true, 0, null, 1));
        _columnsUser_info.put("repaybalance", new androidx.room.util.TableInfo.Column("repaybalance", "REAL", true, 0, null, 1));
        _columnsUser_info.put("vipEndTime", new androidx.room.util.TableInfo.Column("vipEndTime", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("companyStatus", new androidx.room.util.TableInfo.Column("companyStatus", "INTEGER", true, 0, null, 1));
        // This key and column name end in a space, exactly as in the CREATE TABLE statement, so
        // the check compares against that spelling.
        _columnsUser_info.put("companyVipTime ", new androidx.room.util.TableInfo.Column("companyVipTime ", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("nickName ", new androidx.room.util.TableInfo.Column("nickName ", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUser_info = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUser_info = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUser_info = new androidx.room.util.TableInfo("user_info", _columnsUser_info, _foreignKeysUser_info, _indicesUser_info);
        // Reads the live table's columns, foreign keys and indices from the open database; equals
        // compares them with the expected TableInfo.
        final androidx.room.util.TableInfo _existingUser_info = androidx.room.util.TableInfo.read(_db, "user_info");
        if (!_infoUser_info.equals(_existingUser_info)) {
          // A false result carries both descriptions, expected then found, so the error shows how
          // the table differs.
          return new RoomOpenHelper.ValidationResult(false, "user_info(obtedex.com.obtedex.model.User).\n"
                  + " Expected:\n" + _infoUser_info + "\n"
                  + " Found:\n" + _existingUser_info);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e3d86bf3b8f2d59d086dc394e66178c", "e71b702eca53c42cac3957367798ba8e");
    // Builds the helper configuration from config and attaches the open callback; config.sqliteOpenHelperFactory creates
    // the helper.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps: no shadow tables and no views, so the tracker watches only user_info.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries are allowed.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; setTransactionSuccessful is reached only if it
      // succeeded, so otherwise endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Double-checked locking: the fast path returns without locking, and the second null check
    // under the lock stops two threads from each building a DAO.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new UserDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
