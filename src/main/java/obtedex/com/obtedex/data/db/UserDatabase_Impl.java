package obtedex.com.obtedex.data.db;

import b.t.f_2;
import b.t.i_2;
import b.t.k_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.user.db.UserDao;
import app.user.db.UserDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  // Volatile so the unlocked read in getUserDao sees a fully built DAO.
  public volatile UserDao dao;

  @Override
  public b.v.a.c_2 a(b.t.a_2 config) {
    final k_2 _openCallback = new k_2(config, new k_2.a_2(5) {
      @Override
      public void a(b.v.a.b_2 _db) {
        // The columns, types and NOT NULL flags here are the same set that g checks against the
        // table found on disk.
        _db.g("CREATE TABLE IF NOT EXISTS `user_info` (`address` TEXT, `balance` REAL NOT NULL, `certificateStatus` INTEGER NOT NULL, `cityCode` TEXT, `cityName` TEXT, `coin` INTEGER NOT NULL, `email` TEXT, `frozenBalance` REAL NOT NULL, `goodRate` REAL NOT NULL, `id` INTEGER NOT NULL, `idCardNo` TEXT, `phone` TEXT, `point` INTEGER NOT NULL, `profile` TEXT, `provinceCode` TEXT, `provinceName` TEXT, `rankName` TEXT, `realName` TEXT, `score` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `token` TEXT, `type` INTEGER NOT NULL, `urlSig` TEXT, `username` TEXT, `netBalance` REAL NOT NULL, `repaybalance` REAL NOT NULL, `vipEndTime` TEXT, `companyStatus` INTEGER NOT NULL, `companyVipTime ` TEXT, `nickName ` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash string is passed to the k_2 constructor below; the two are kept identical.
        _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e3d86bf3b8f2d59d086dc394e66178c')");
      }

      @Override
      public void b(b.v.a.b_2 _db) {
        // Drops the only table, then calls b on each entry of h. h may be null.
        _db.g("DROP TABLE IF EXISTS `user_info`");
        if (UserDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = UserDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((i_2.b_2) UserDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void c(b.v.a.b_2 _db) {
        // Same null-guarded walk over h, calling a on each entry.
        if (UserDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = UserDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((i_2.b_2) UserDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(b.v.a.b_2 _db) {
        // The database is stored in a before a(_db) and the c callbacks run, so they find it
        // already set.
        UserDatabase_Impl.this.a = _db;
        UserDatabase_Impl.this.a(_db);
        if (UserDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = UserDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((i_2.b_2) UserDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(b.v.a.b_2 _db) {
      }

      @Override
      public void f(b.v.a.b_2 _db) {
        b.t.s.c_2.a(_db);
      }

      @Override
      public k_2.b_2 g(b.v.a.b_2 _db) {
        // Capacity 30 matches the 30 columns put below. The third argument is true exactly for the
        // NOT NULL columns. The fourth is 1 only for id, the primary key.
        final HashMap<String, b.t.s.f_2.a_2> _columnsUser_info = new HashMap<String, b.t.s.f_2.a_2>(30);
        _columnsUser_info.put("address", new b.t.s.f_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("balance", new b.t.s.f_2.a_2("balance", "REAL", true, 0, null, 1));
        _columnsUser_info.put("certificateStatus", new b.t.s.f_2.a_2("certificateStatus", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("cityCode", new b.t.s.f_2.a_2("cityCode", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("cityName", new b.t.s.f_2.a_2("cityName", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("coin", new b.t.s.f_2.a_2("coin", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("email", new b.t.s.f_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("frozenBalance", new b.t.s.f_2.a_2("frozenBalance", "REAL", true, 0, null, 1));
        _columnsUser_info.put("goodRate", new b.t.s.f_2.a_2("goodRate", "REAL", true, 0, null, 1));
        _columnsUser_info.put("id", new b.t.s.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUser_info.put("idCardNo", new b.t.s.f_2.a_2("idCardNo", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("phone", new b.t.s.f_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("point", new b.t.s.f_2.a_2("point", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("profile", new b.t.s.f_2.a_2("profile", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("provinceCode", new b.t.s.f_2.a_2("provinceCode", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("provinceName", new b.t.s.f_2.a_2("provinceName", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("rankName", new b.t.s.f_2.a_2("rankName", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("realName", new b.t.s.f_2.a_2("realName", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("score", new b.t.s.f_2.a_2("score", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("sex", new b.t.s.f_2.a_2("sex", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("token", new b.t.s.f_2.a_2("token", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("type", new b.t.s.f_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("urlSig", new b.t.s.f_2.a_2("urlSig", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("username", new b.t.s.f_2.a_2("username", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("netBalance", new b.t.s.f_2.a_2("netBalance", "REAL", true, 0, null, 1));
        _columnsUser_info.put("repaybalance", new b.t.s.f_2.a_2("repaybalance", "REAL", true, 0, null, 1));
        _columnsUser_info.put("vipEndTime", new b.t.s.f_2.a_2("vipEndTime", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("companyStatus", new b.t.s.f_2.a_2("companyStatus", "INTEGER", true, 0, null, 1));
        _columnsUser_info.put("companyVipTime ", new b.t.s.f_2.a_2("companyVipTime ", "TEXT", false, 0, null, 1));
        _columnsUser_info.put("nickName ", new b.t.s.f_2.a_2("nickName ", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are declared, so both sets stay empty and must also match
        // what is on disk.
        final HashSet<b.t.s.f_2.b_2> _foreignKeysUser_info = new HashSet<b.t.s.f_2.b_2>(0);
        final HashSet<b.t.s.f_2.d_2> _indicesUser_info = new HashSet<b.t.s.f_2.d_2>(0);
        final b.t.s.f_2 _infoUser_info = new b.t.s.f_2("user_info", _columnsUser_info, _foreignKeysUser_info, _indicesUser_info);
        final b.t.s.f_2 _existingUser_info = b.t.s.f_2.a(_db, "user_info");
        // A mismatch returns false with the expected and found descriptions, naming the table and
        // model class, instead of throwing here.
        if (!_infoUser_info.equals(_existingUser_info)) {
          return new k_2.b_2(false, "user_info(obtedex.com.obtedex.model.User).\n"
                  + " Expected:\n" + _infoUser_info + "\n"
                  + " Found:\n" + _existingUser_info);
        }
        return new k_2.b_2(true, null);
      }
    }, "3e3d86bf3b8f2d59d086dc394e66178c", "e71b702eca53c42cac3957367798ba8e");
    // Builds the helper configuration from config and attaches the open callback; config.a creates
    // the helper.
    final b.v.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.v.a.c_2.b_2.a(config.b);
    _sqliteConfigBuilder.a(config.c);
    _sqliteConfigBuilder.a(_openCallback);
    final b.v.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b.v.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public f_2 d() {
    // There are no shadow or view tables; user_info is the only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "user_info");
  }

  // Double-checked locking. Once dao is set, the lock is skipped; the second null check under the
  // lock stops two threads from each creating a DAO.
  @Override
  public UserDao getUserDao() {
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
