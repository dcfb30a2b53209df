/*
 * Groups the string holders that ConfigXmlParser fills from XML tags. Each holder is a non-static
 * inner class, so an instance exists only through an enclosing PayConfigData, as in configData.new
 * RespInfo().
 */
package app.payconfig;

import java.io.Serializable;

public class PayConfigData implements Serializable {

	public static final long serialVersionUID = -5334496759597263324L;

	/**
	 * Filled from respCode and respDesc in every parser state; both stay null until those tags
	 * appear.
	 */
	public class RespInfo {
		public String respCode;
		public String respDesc;

		public void setRespCode(String respCode) {
			this.respCode = respCode;
		}

		public void setRespDesc(String respDesc) {
			this.respDesc = respDesc;
		}

		public String getRespCode() {
			return respCode;
		}

		public String getRespDesc() {
			return respDesc;
		}

	}

	/**
	 * Filled in parser states 4 and 6; loadConfig copies frontPubKey into MerchantConfig.pubKey.
	 */
	public class PubKeyInfo {
		public String pubKeyName;
		public String frontPubKey;

		public String getFrontPubKey() {
			return frontPubKey;
		}

		public void setFrontPubKey(String frontPubKey) {
			this.frontPubKey = frontPubKey;
		}

		public String getPubKeyName() {
			return pubKeyName;
		}

		public void setPubKeyName(String pubKeyName) {
			this.pubKeyName = pubKeyName;
		}

	}

	public class ConfigInfo {
		/**
		 * Starts as empty text so the getters return "" rather than null when the document lacks
		 * the tag.
		 */
		public String configFile = "";
		public String configFileHash = "";

		public String getConfigFile() {
			return configFile;
		}

		public void setConfigFile(String configFile) {
			this.configFile = configFile;
		}

		public String getConfigFileHash() {
			return configFileHash;
		}

		public void setConfigFileHash(String configFileHash) {
			this.configFileHash = configFileHash;
		}

		public void setCardTypeSupport(String cardTypeSupport) {
		}

		public void setConfigVersion(String configVersion) {
		}

		public void setMerchantId(String merchantId) {
		}

		public void setPinPublicKey(String pinPublicKey) {
		}

		public void setUpdateUrl(String updateUrl) {
		}

	}

	/**
	 * Filled in parser state 5; loadConfig stores the two values as the TestValue and ProValue
	 * preferences and later decrypts the one chosen by productionMode.
	 */
	public class ConfigValues {
		public String testValue;
		public String proValue;

		public String getTestValue() {
			return testValue;
		}

		public String getProValue() {
			return proValue;
		}

		public void setTestValue(String testValue) {
			this.testValue = testValue;
		}

		public void setProValue(String proValue) {
			this.proValue = proValue;
		}

	}

	/**
	 * Filled in parser state 2, with every field starting as "". As an inner class, serializing it
	 * also writes its enclosing PayConfigData, which the outer class's Serializable makes
	 * possible.
	 */
	public class TransInfo implements Serializable {

		public static final long serialVersionUID = -7898655734075744590L;
		public String payMode = "";
		public String TN = "";
		public String tranType = "";
		public String channelOrderInfo = "";

		public String getChannelOrderInfo() {
			return channelOrderInfo;
		}

		public String getPayMode() {
			return payMode;
		}

		public String getTN() {
			return TN;
		}

		public String getTranType() {
			return tranType;
		}

		public void setChannelOrderInfo(String channelOrderInfo) {
			this.channelOrderInfo = channelOrderInfo;
		}

		public void setPayMode(String payMode) {
			this.payMode = payMode;
		}

		public void setTN(String tN) {
			TN = tN;
		}

		public void setTranType(String tranType) {
			this.tranType = tranType;
		}

	}
}
