/*
 * Holds a user's profile and account snapshot in public fields with plain getters and setters:
 * identity and contact details, region codes and names, balances, rank and score values,
 * membership times and a token. The setters store values as given and no field depends on another,
 * so they may be called in any order. Numeric-looking values are split across types: balance,
 * frozenBalance and repayBalance are doubles, while netBalance, coin, point, score and goodRate
 * are Strings that need parsing before any arithmetic.
 */
package obtedex.com.obtedex.model;

public class GetUserBean {

    /**
     * Text, so a value such as "98.5" must go through Double.parseDouble before any numeric
     * comparison, and that call throws on null or non-numeric text.
     */
    public String goodRate;
    public String address;
    /**
     * A double, so sums and differences of balances carry binary rounding; for example, 0.3 - 0.1
     * gives 0.19999999999999998.
     */
    public double balance;
    public int certificateStatus;
    public String cityCode;
    public String cityName;
    public String coin;
    public int companyStatus;
    /**
     * companyVipTime and vipEndTime are primitive longs, so an unset value reads 0 and cannot be
     * told apart from an explicit 0.
     */
    public long companyVipTime;
    public String email;
    public double frozenBalance;
    /**
     * The id is a String here, while other model classes hold user ids as int, long or Long, so
     * matching ids across them needs an explicit conversion.
     */
    public String id;
    public String idCardNo;
    public String netBalance;
    public String phone;
    public String point;
    public String profile;
    public String provinceCode;
    public String provinceName;
    public String rankName;
    public String realName;
    public double repayBalance;
    public String score;
    /**
     * A primitive boolean read through isSex, so an unset value reads false and cannot be told
     * apart from an explicit false.
     */
    public boolean sex;
    public String token;
    /**
     * type, certificateStatus and companyStatus are bare int codes with no range check, and each
     * reads 0 until set.
     */
    public int type;
    public String urlSig;
    public String username;
    public long vipEndTime;

    public String getGoodRate() {
        return goodRate;
    }

    public String getAddress() {
        return address;
    }

    public double getBalance() {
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

    public String getCoin() {
        return coin;
    }

    public int getCompanyStatus() {
        return companyStatus;
    }

    public long getCompanyVipTime() {
        return companyVipTime;
    }

    public String getEmail() {
        return email;
    }

    public double getFrozenBalance() {
        return frozenBalance;
    }

    public String getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getNetBalance() {
        return netBalance;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoint() {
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

    public double getRepayBalance() {
        return repayBalance;
    }

    public String getScore() {
        return score;
    }

    public boolean isSex() {
        return sex;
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

    public long getVipEndTime() {
        return vipEndTime;
    }

    public void setGoodRate(String goodRate) {
        this.goodRate = goodRate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBalance(double balance) {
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

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCompanyStatus(int companyStatus) {
        this.companyStatus = companyStatus;
    }

    public void setCompanyVipTime(long companyVipTime) {
        this.companyVipTime = companyVipTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFrozenBalance(double frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setNetBalance(String netBalance) {
        this.netBalance = netBalance;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoint(String point) {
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

    public void setRepayBalance(double repayBalance) {
        this.repayBalance = repayBalance;
    }

    public void setScore(String score) {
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

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
