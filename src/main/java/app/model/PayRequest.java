/*
 * Holds one payment request as plain text fields that travel together and can be serialized. Every
 * field is public and starts as an empty string, so an unset field reads as empty rather than null
 * unless a setter is given null. The getters and setters read and write the fields directly, with
 * no trimming, validation or conversion, so amounts, dates, times and URLs stay exactly the
 * strings supplied. The Signature field is stored like any other value and is neither computed nor
 * checked here.
 */
package app.model;

import java.io.Serializable;

/**
 * <p>
 * 1、订单信息
 * <p>
 * 2、支付信息
 * <p>
 * 3、用户信息
 * <p>
 * 4、风控信息
 */
public class PayRequest implements Serializable {
    /**
     * A fixed serialization id keeps serialized requests readable as long as the class keeps this
     * value; it is public and is also returned by the static getSerialVersionUID below.
     */
    public static final long serialVersionUID = -2715983118948433348L;

    // 版本号
    public String Version = "";
    // 接入类型
    public String AccessType = "";
    // 接入机构代码
    public String InstuId = "";
    // 所属卡组织代码
    public String AcqCode = "";
    // 商户代码
    public String MerId = "";
    // 商户订单号
    public String MerOrderNo = "";
    // 交易日期
    public String TranDate = "";
    // 交易时间
    public String TranTime = "";
    // 订单总金额
    public String OrderAmt = "";
    // 交易类型
    public String TranType = "";
    // 业务类型
    public String BusiType = "";
    // 币种
    public String CurryNo = "";
    // 分账类型
    public String SplitType = "";
    // 分账方式
    public String SplitMethod = "";
    // 分账信息
    public String MerSplitMsg = "";
    // 银行机构代码
    public String BankInstNo = "";

    // 商户页面通知url
    public String MerPageUrl = "";
    // 商户后台通知url
    public String MerBgUrl = "";
    // 商品信息
    public String CommodityMsg = "";
    // 商户自定义域
    public String MerResv = "";
    // 保留域
    public String TranReserved = "";
    // 卡交易数据
    public String CardTranData = "";
    // 支付超时时间
    public String PayTimeOut = "";
    // 时间戳
    public String TimeStamp = "";
    // 用户IP地址
    public String RemoteAddr = "";
    // 风控参数
    public String RiskData = "";
    // 卡号
    public  String cardNo = "";

    // 签名信息
    public String Signature = "";

    // getter and setter

    public String getAccessType() {
        return AccessType;
    }

    public String getAcqCode() {
        return AcqCode;
    }

    public String getBankInstNo() {
        return BankInstNo;
    }

    public String getBusiType() {
        return BusiType;
    }

    /**
     * The card number is the only field named in lower camel case; apart from direct field access,
     * this getter and setCardNo are its accessors.
     */
    public String getCardNo() {
        return cardNo;
    }

    public String getCardTranData() {
        return CardTranData;
    }

    public String getCommodityMsg() {
        return CommodityMsg;
    }

    public String getCurryNo() {
        return CurryNo;
    }

    public String getInstuId() {
        return InstuId;
    }

    public String getMerBgUrl() {
        return MerBgUrl;
    }

    public String getMerId() {
        return MerId;
    }

    public String getMerOrderNo() {
        return MerOrderNo;
    }

    public String getMerPageUrl() {
        return MerPageUrl;
    }

    public String getMerResv() {
        return MerResv;
    }

    public String getMerSplitMsg() {
        return MerSplitMsg;
    }

    /**
     * Returns the amount as the raw string stored by setOrderAmt; nothing here parses it or checks
     * its format.
     */
    public String getOrderAmt() {
        return OrderAmt;
    }

    public String getPayTimeOut() {
        return PayTimeOut;
    }

    public String getRemoteAddr() {
        return RemoteAddr;
    }

    public String getRiskData() {
        return RiskData;
    }

    /**
     * Returns whatever was last stored through setSignature or by direct field access; the value
     * is not tied to the other fields, so changing them afterwards leaves it as it was.
     */
    public String getSignature() {
        return Signature;
    }

    public String getSplitMethod() {
        return SplitMethod;
    }

    public String getSplitType() {
        return SplitType;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getTranDate() {
        return TranDate;
    }

    public String getTranReserved() {
        return TranReserved;
    }

    public String getTranTime() {
        return TranTime;
    }

    public String getTranType() {
        return TranType;
    }

    public String getVersion() {
        return Version;
    }

    /**
     * Setters assign the parameter straight to the capitalized field; because the parameter name
     * differs from the field in case, no this qualifier is needed, unlike in setCardNo.
     */
    public void setAccessType(String accessType) {
        AccessType = accessType;
    }

    public void setAcqCode(String acqCode) {
        AcqCode = acqCode;
    }

    public void setBankInstNo(String bankInstNo) {
        BankInstNo = bankInstNo;
    }

    public void setBusiType(String busiType) {
        BusiType = busiType;
    }

    /**
     * Here the parameter has the same name as the field, so this.cardNo is required; without it
     * the parameter would be assigned to itself.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardTranData(String cardTranData) {
        CardTranData = cardTranData;
    }

    public void setCommodityMsg(String commodityMsg) {
        CommodityMsg = commodityMsg;
    }

    public void setCurryNo(String curryNo) {
        CurryNo = curryNo;
    }

    public void setInstuId(String instuId) {
        InstuId = instuId;
    }

    public void setMerBgUrl(String merBgUrl) {
        MerBgUrl = merBgUrl;
    }

    public void setMerId(String merId) {
        MerId = merId;
    }

    public void setMerOrderNo(String merOrderNo) {
        MerOrderNo = merOrderNo;
    }

    public void setMerPageUrl(String merPageUrl) {
        MerPageUrl = merPageUrl;
    }

    public void setMerResv(String merResv) {
        MerResv = merResv;
    }

    public void setMerSplitMsg(String merSplitMsg) {
        MerSplitMsg = merSplitMsg;
    }

    /**
     * A null argument is stored as null and replaces the empty default.
     */
    public void setOrderAmt(String orderAmt) {
        OrderAmt = orderAmt;
    }

    public void setPayTimeOut(String payTimeOut) {
        PayTimeOut = payTimeOut;
    }

    public void setRemoteAddr(String remoteAddr) {
        RemoteAddr = remoteAddr;
    }

    public void setRiskData(String riskData) {
        RiskData = riskData;
    }

    /**
     * Stores the signature as given; no signing happens here.
     */
    public void setSignature(String signature) {
        Signature = signature;
    }

    public void setSplitMethod(String splitMethod) {
        SplitMethod = splitMethod;
    }

    public void setSplitType(String splitType) {
        SplitType = splitType;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public void setTranReserved(String tranReserved) {
        TranReserved = tranReserved;
    }

    public void setTranTime(String tranTime) {
        TranTime = tranTime;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }

    public void setVersion(String version) {
        Version = version;
    }

    /**
     * Static, so callers can read the serialization id without an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
