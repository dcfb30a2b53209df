/*
 * Stores and reads one User record in the Room table user_info, mapping 30 columns by hand to and
 * from User getters and setters. The constructor builds two reusable statement holders bound to
 * the shared RoomDatabase: an insert adapter that writes every field with INSERT OR REPLACE, and a
 * shared DELETE statement. insert and deleteAll each run their write inside their own database
 * transaction. getUser reads the first row once on the calling thread, while getUserLiveData wraps
 * an identical row mapping in a Callable that Room re-runs whenever user_info changes. The column
 * list, the bind positions and the two read mappings must stay in step with each other.
 */
package app.user.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import obtedex.com.obtedex.model.User;

public final class UserDaoImpl implements UserDao {
    /**
     * Every statement, query and transaction in this class runs on this database, and
     * getUserLiveData also takes its invalidation tracker from it.
     */
    public final RoomDatabase database;
    /**
     * Built once and kept for the life of this DAO, so the INSERT text is compiled once and
     * reused; bind is called again for each User passed to insert.
     */
    public final EntityInsertionAdapter<User> insertAdapter;
    /**
     * A statement shared across calls: deleteAll acquires it before each use and must release it
     * afterwards so later calls can reuse it.
     */
    public final SharedSQLiteStatement deleteStatement;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<User>(database) {
            // The column names `companyVipTime ` and `nickName ` carry a trailing space.
            @Override
            public String createQuery() {
                // The 30 placeholders are filled by bind in this same order, so column n takes
                // bind index n; adding or moving a column means renumbering bind. OR REPLACE makes
                // a row that clashes with an existing key or unique value delete that row and take
                // its place instead of failing.
                return "INSERT OR REPLACE INTO `user_info` (`address`,`balance`,`certificateStatus`,`cityCode`,`cityName`,`coin`,`email`,`frozenBalance`,`goodRate`,`id`,`idCardNo`,`phone`,`point`,`profile`,`provinceCode`,`provinceName`,`rankName`,`realName`,`score`,`sex`,`token`,`type`,`urlSig`,`username`,`netBalance`,`repaybalance`,`vipEndTime`,`companyStatus`,`companyVipTime `,`nickName `) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                if (value.getAddress() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAddress());
                }
                // Fractional amounts are bound as doubles here but read back with getFloat in both
                // read methods, so the value returned is narrowed to float precision.
                stmt.bindDouble(2, (double) value.getBalance());
                stmt.bindLong(3, (long) value.getCertificateStatus());
                if (value.getCityCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCityCode());
                }
                if (value.getCityName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCityName());
                }
                stmt.bindLong(6, (long) value.getCoin());
                if (value.getEmail() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEmail());
                }
                stmt.bindDouble(8, (double) value.getFrozenBalance());
                stmt.bindDouble(9, (double) value.getGoodRate());
                // The id is bound as a long with no null branch, so whatever it returns is always
                // written as an integer.
                stmt.bindLong(10, value.getId());
                if (value.getIdCardNo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getIdCardNo());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPhone());
                }
                stmt.bindLong(13, (long) value.getPoint());
                if (value.getProfile() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getProfile());
                }
                if (value.getProvinceCode() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getProvinceCode());
                }
                if (value.getProvinceName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getProvinceName());
                }
                if (value.getRankName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getRankName());
                }
                if (value.getRealName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getRealName());
                }
                stmt.bindLong(19, (long) value.getScore());
                // Stored as 1 for true and 0 for false; the read methods turn any non-zero value
                // back into true.
                stmt.bindLong(20, (long) (value.isSex()?1:0));
                if (value.getToken() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getToken());
                }
                // Like the other int fields, type is widened to long because
                // SupportSQLiteStatement binds only long integers.
                stmt.bindLong(22, (long) value.getType());
                if (value.getUrlSig() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getUrlSig());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getUsername());
                }
                stmt.bindDouble(25, (double) value.getNetBalance());
                stmt.bindDouble(26, (double) value.getRepaybalance());
                if (value.getVipEndTime() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getVipEndTime());
                }
                // Bound at position 28, directly before the two columns whose names end in a
                // space.
                stmt.bindLong(28, (long) value.getCompanyStatus());
                if (value.getCompanyVipTime() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getCompanyVipTime());
                }
                if (value.getNickName() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getNickName());
                }
            }
        };
        // The statement has no placeholders, so nothing is bound before it runs, and every call
        // removes all rows in user_info.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_info";
            }
        };
    }

    @Override
    public void insert(User user) {
        // Room throws here if the calling thread is inside a suspending Room transaction, where a
        // blocking write would not take part in that transaction.
        this.database.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing: if bind or insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(user);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is always closed and other
            // writers are not left blocked.
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in the finally block after it ends,
        // so the shared statement goes back for reuse even when the delete throws.
        SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            // The number of rows deleted is returned by this call but discarded; deleting from an
            // empty table simply affects 0 rows.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction so the statement is not handed to another caller
            // while this transaction is still open.
            this.deleteStatement.release(stmt);
        }
    }


    @Override
    public User getUser() {
        // The 0 says the query has no bind arguments; the pooled query object is returned with
        // release in the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_info", 0);
        this.database.assertNotSuspendingTransaction();
        // false asks for the cursor as returned rather than a copied in-memory one, and null
        // passes no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent from the result.
            // A rename in the table must be repeated here and in getUserLiveData.
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
            int certificateStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certificateStatus");
            int cityCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cityCode");
            int cityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
            int coinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coin");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int frozenBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frozenBalance");
            int goodRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goodRate");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idCardNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idCardNo");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int pointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "point");
            int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
            int provinceCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provinceCode");
            int provinceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provinceName");
            int rankNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rankName");
            int realNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "realName");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int sexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
            int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int urlSigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "urlSig");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int netBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "netBalance");
            int repaybalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repaybalance");
            int vipEndTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vipEndTime");
            int companyStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyStatus");
            int companyVipTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyVipTime ");
            int nickNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickName ");
            // Stays null when user_info has no rows, which is what getUser then returns.
            User _result = null;
            // Only the first row is read; with more than one row and no ORDER BY, SQLite does not
            // fix which row comes first.
            if (cursor.moveToFirst()) {
                _result = new User();
                _result.setAddress(cursor.getString(addressIndex));
                // Read with getFloat, so a balance stored as a double comes back rounded to float.
                _result.setBalance(cursor.getFloat(balanceIndex));
                _result.setCertificateStatus(cursor.getInt(certificateStatusIndex));
                _result.setCityCode(cursor.getString(cityCodeIndex));
                _result.setCityName(cursor.getString(cityNameIndex));
                _result.setCoin(cursor.getInt(coinIndex));
                _result.setEmail(cursor.getString(emailIndex));
                _result.setFrozenBalance(cursor.getFloat(frozenBalanceIndex));
                _result.setGoodRate(cursor.getFloat(goodRateIndex));
                // A NULL id column reads back as 0 through getLong.
                _result.setId(cursor.getLong(idIndex));
                _result.setIdCardNo(cursor.getString(idCardNoIndex));
                _result.setPhone(cursor.getString(phoneIndex));
                _result.setPoint(cursor.getInt(pointIndex));
                _result.setProfile(cursor.getString(profileIndex));
                _result.setProvinceCode(cursor.getString(provinceCodeIndex));
                _result.setProvinceName(cursor.getString(provinceNameIndex));
                _result.setRankName(cursor.getString(rankNameIndex));
                _result.setRealName(cursor.getString(realNameIndex));
                _result.setScore(cursor.getInt(scoreIndex));
                // Any non-zero stored value, such as 1 or 2, gives true; 0 or NULL gives false.
                _result.setSex(cursor.getInt(sexIndex)!=0);
                _result.setToken(cursor.getString(tokenIndex));
                _result.setType(cursor.getInt(typeIndex));
                _result.setUrlSig(cursor.getString(urlSigIndex));
                _result.setUsername(cursor.getString(usernameIndex));
                _result.setNetBalance(cursor.getFloat(netBalanceIndex));
                _result.setRepaybalance(cursor.getFloat(repaybalanceIndex));
                _result.setVipEndTime(cursor.getString(vipEndTimeIndex));
                _result.setCompanyStatus(cursor.getInt(companyStatusIndex));
                // The index used here came from the lookup with the trailing space, matching the
                // column name used by the insert.
                _result.setCompanyVipTime(cursor.getString(companyVipTimeIndex));
                _result.setNickName(cursor.getString(nickNameIndex));
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, on both the normal path
            // and the exception path.
            cursor.close();
            acquire.release();
        }
    }



    /**
     * The LiveData re-runs call() each time user_info is invalidated through this database, such
     * as after insert or deleteAll. It emits null while the table is empty. The false flag
     * means the query is not wrapped in a transaction.
     */
    @Override
    public LiveData<User> getUserLiveData() {
        // Acquired once for this LiveData and reused by every run of call, so it is released only
        // in finalize rather than after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_info", 0);
        // Only changes to user_info trigger a re-run; Room runs call on its own query executor,
        // not on the thread that called this method.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"user_info"}, false, new Callable<User>() {
            @Override
            public void finalize() {
                // The query object goes back to the pool only when the garbage collector finalizes
                // this Callable, after the LiveData holding it is no longer reachable.
                _statement.release();
            }

            @Override
            public User call() throws Exception {
                // Unlike getUser, this path runs on Room's own executor and does not assert
                // against a suspending transaction.
                Cursor _cursor = DBUtil.query(UserDaoImpl.this.database, _statement, false, null);
                try {
                    int addressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int balanceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    int certificateStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateStatus");
                    int cityCodeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
                    int cityNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
                    int coinIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int frozenBalanceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "frozenBalance");
                    int goodRateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "goodRate");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int idCardNoIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardNo");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    int pointIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
                    int profileIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
                    int provinceCodeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
                    int provinceNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
                    int rankNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rankName");
                    int realNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    int sexIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    int tokenIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int urlSigIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "urlSig");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    int netBalanceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "netBalance");
                    int repaybalanceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "repaybalance");
                    int vipEndTimeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTime");
                    int companyStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "companyStatus");
                    int companyVipTimeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "companyVipTime ");
                    int nickNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName ");
                    // null is emitted when the table is empty, for example right after deleteAll.
                    User _result = null;
                    // As in getUser, only the first row is mapped and any others are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new User();
                        _result.setAddress(_cursor.getString(addressIndex));
                        _result.setBalance(_cursor.getFloat(balanceIndex));
                        _result.setCertificateStatus(_cursor.getInt(certificateStatusIndex));
                        _result.setCityCode(_cursor.getString(cityCodeIndex));
                        _result.setCityName(_cursor.getString(cityNameIndex));
                        _result.setCoin(_cursor.getInt(coinIndex));
                        _result.setEmail(_cursor.getString(emailIndex));
                        _result.setFrozenBalance(_cursor.getFloat(frozenBalanceIndex));
                        _result.setGoodRate(_cursor.getFloat(goodRateIndex));
                        _result.setId(_cursor.getLong(idIndex));
                        _result.setIdCardNo(_cursor.getString(idCardNoIndex));
                        _result.setPhone(_cursor.getString(phoneIndex));
                        _result.setPoint(_cursor.getInt(pointIndex));
                        _result.setProfile(_cursor.getString(profileIndex));
                        _result.setProvinceCode(_cursor.getString(provinceCodeIndex));
                        _result.setProvinceName(_cursor.getString(provinceNameIndex));
                        _result.setRankName(_cursor.getString(rankNameIndex));
                        _result.setRealName(_cursor.getString(realNameIndex));
                        _result.setScore(_cursor.getInt(scoreIndex));
                        // Same rule as getUser: any non-zero value, not just 1, becomes true.
                        _result.setSex(_cursor.getInt(sexIndex) != 0);
                        _result.setToken(_cursor.getString(tokenIndex));
                        _result.setType(_cursor.getInt(typeIndex));
                        _result.setUrlSig(_cursor.getString(urlSigIndex));
                        _result.setUsername(_cursor.getString(usernameIndex));
                        // Read with getFloat, like the other fractional fields.
                        _result.setNetBalance(_cursor.getFloat(netBalanceIndex));
                        _result.setRepaybalance(_cursor.getFloat(repaybalanceIndex));
                        _result.setVipEndTime(_cursor.getString(vipEndTimeIndex));
                        _result.setCompanyStatus(_cursor.getInt(companyStatusIndex));
                        _result.setCompanyVipTime(_cursor.getString(companyVipTimeIndex));
                        _result.setNickName(_cursor.getString(nickNameIndex));
                    }
                    // Each run builds a new User, so observers receive a fresh object after every
                    // change to the table.
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays acquired because the
                    // next invalidation runs it again.
                    _cursor.close();
                }
            }
        });
    }
}
