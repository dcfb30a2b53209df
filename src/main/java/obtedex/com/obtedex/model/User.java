/*
 * Room entity whose public fields map to the columns of user_info, with a getter and setter for
 * each field. id is the primary key, so two rows cannot share it. Besides plain data, the class
 * offers two derived values: whether the certificate status marks the user as certified, and which
 * name to show, chosen from the nick, real and user names.
 */
package obtedex.com.obtedex.model;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in user: the login and getUserInfo reply's data, also stored as the one row of user_info.
 */
@Entity(tableName = "user_info")
public class User {
    // Declared in the column order of user_info.
    public String address;
    /**
     * The money fields are floats, so they carry binary rounding; for example, 0.1f is not exactly
     * a tenth. Format them before display.
     */
    public float balance;
    /**
     * Read by isRealNameAuthentication, which treats 2 as the only certified value.
     */
    public int certificateStatus;
    public String cityCode;
    public String cityName;
    public int coin;
    public String email;
    public float frozenBalance;
    public float goodRate;
    /**
     * The primary key is a primitive long, so an unset id is 0. Room does not generate it, because
     * autoGenerate is not set.
     */
    @PrimaryKey
    public long id;
    public String idCardNo;
    public String phone;
    public int point;
    public String profile;
    public String provinceCode;
    public String provinceName;
    public String rankName;
    /**
     * realName and then username are the fallbacks mineName uses after nickName.
     */
    public String realName;
    public int score;
    /**
     * Room stores this boolean as an INTEGER column holding 0 or 1.
     */
    public boolean sex;
    public String token;
    public int type;
    public String urlSig;
    public String username;
    public float netBalance;
    public float repaybalance;
    /**
     * The VIP end times are kept as strings, so comparing them needs parsing; this class does not
     * interpret them.
     */
    public String vipEndTime;
    public int companyStatus;
    // The column names of companyVipTime and nickName carry a trailing space (see UserDaoImpl).
    @ColumnInfo(name = "companyVipTime ")
    public String companyVipTime;
    /**
     * Queries must quote these column names with the trailing space included, or SQLite reports no
     * such column.
     */
    @ColumnInfo(name = "nickName ")
    public String nickName;

    public String getAddress() {
        return address;
    }

    public float getBalance() {
        return balance;
    }

    public int getCertificateStatus() {
        return certificateStatus;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCoin() {
        return coin;
    }

    public int getCompanyStatus() {
        return companyStatus;
    }

    public String getCompanyVipTime() {
        return companyVipTime;
    }

    public String getEmail() {
        return email;
    }

    public float getFrozenBalance() {
        return frozenBalance;
    }

    public float getGoodRate() {
        return goodRate;
    }

    public long getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public float getNetBalance() {
        return netBalance;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public int getPoint() {
        return point;
    }

    public String getProfile() {
        return profile;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRankName() {
        return rankName;
    }

    public String getRealName() {
        return realName;
    }

    public float getRepaybalance() {
        return repaybalance;
    }

    public int getScore() {
        return score;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public String getUrlSig() {
        return urlSig;
    }

    public String getUsername() {
        return username;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public boolean isSex() {
        return sex;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCompanyStatus(int companyStatus) {
        this.companyStatus = companyStatus;
    }

    public void setCompanyVipTime(String companyVipTime) {
        this.companyVipTime = companyVipTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFrozenBalance(float frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public void setGoodRate(float goodRate) {
        this.goodRate = goodRate;
    }

    /**
     * Changing the id makes Room treat the object as a different row.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setNetBalance(float netBalance) {
        this.netBalance = netBalance;
    }

    public void setNickName(String nickName) {
        // Setting an empty nick name makes mineName fall back to the real name.
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRepaybalance(float repaybalance) {
        this.repaybalance = repaybalance;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrlSig(String urlSig) {
        this.urlSig = urlSig;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    /**
     * Certificate status 2 marks a certified user.
     */
    public boolean isRealNameAuthentication() {
        // Only the exact value 2 passes; 0, 1, 3 or any other status returns false.
        return certificateStatus == 2;
    }

    /**
     * The name shown for this user in IM: the nick name, else the real name, else the user name.
     */
    public String mineName() {
        // TextUtils.isEmpty treats null and empty alike, so an empty nickName falls through to the
        // real name.
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        // When both the nick name and the real name are empty, the user name is returned as is,
        // and it may itself be null or empty. For example, nick "", real null and user "u1" gives
        // "u1".
        return !TextUtils.isEmpty(realName) ? realName : username;
    }
}
