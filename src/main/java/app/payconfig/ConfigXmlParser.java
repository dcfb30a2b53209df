/*
 * Pulls tag text out of an XML document into PayConfigData holders and static MerchantConfig
 * fields. The caller picks the tag set with setState before parse: state 1 reads CpPay and the
 * config tags, 2 the transaction tags, 4 config and frontPubKey, 5 testValue and proValue, 6
 * orderInfo plus the state-4 tags, and any other state reads only respCode and respDesc. Results
 * are read afterwards through the getters, and the holders keep values from earlier parse calls
 * because each instance creates them once.
 */
package app.payconfig;

import android.util.Xml;

import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;

import app.config.MerchantConfig;

public class ConfigXmlParser {
	/**
	 * The default 0 matches no case, so without setState only respCode and respDesc are read.
	 */
	public int state = 0;
	public XmlPullParser parser;
	public String orderInfo;
	public PayConfigData configData = new PayConfigData();
	/**
	 * Inner-class holders can only be created through an enclosing PayConfigData, so each is built
	 * from configData.
	 */
	public PayConfigData.PubKeyInfo pubKeyInfo = configData.new PubKeyInfo();
	public PayConfigData.RespInfo respInfo = configData.new RespInfo();
	public PayConfigData.ConfigInfo configInfo = configData.new ConfigInfo();
	public PayConfigData.TransInfo transInfo = configData.new TransInfo();
	public PayConfigData.ConfigValues envValues = configData.new ConfigValues();

	public ConfigXmlParser() {
		super();
		this.parser = Xml.newPullParser();
	}

	public PayConfigData.RespInfo getRespInfo() {
		return respInfo;
	}

	public PayConfigData.PubKeyInfo getPubKeyInfo() {
		return pubKeyInfo;
	}

	public PayConfigData.ConfigValues getEnvValues() {
		return envValues;
	}

	public String getOrderInfo() {
		return orderInfo;
	}

	public PayConfigData.ConfigInfo getConfigInfo() {
		return configInfo;
	}

	public PayConfigData.TransInfo getTransInfo() {
		return transInfo;
	}

	/**
	 * Walks events until END_DOCUMENT. A null reader or any parser error is rethrown unchecked,
	 * and values copied before the error stay in the holders and MerchantConfig.
	 */
	public void parse(Reader reader) {
		try {
			if (reader == null)
				throw new NullPointerException("");
			parser.setInput(reader);
			int eventCode = parser.getEventType();
			while (eventCode != XmlPullParser.END_DOCUMENT) {
				String name = parser.getName();
				if (eventCode == XmlPullParser.START_TAG) {
					switch (state) {
					case 1:
						if (name.equals("CpPay")) {
							MerchantConfig.pluginSerialNo = parser
									.getAttributeValue(null, "pluginSerialNo");
						} else if (name.equals("cardTypeSupport")) {
							// nextText consumes up to the matching end tag, so the next() at the
							// loop end moves past this element rather than revisiting it.
							configInfo.setCardTypeSupport(parser.nextText());
						} else if (name.equals("configFile")) {
							MerchantConfig.configFile = parser.nextText();
							configInfo.setConfigFile(MerchantConfig.configFile);
						} else if (name.equals("configFileHash")) {
							configInfo.setConfigFileHash(parser.nextText());
						} else if (name.equals("configVersion")) {
							configInfo.setConfigVersion(parser.nextText());
						} else if (name.equals("merchantId")) {
							MerchantConfig.merchantId = parser.nextText();
							configInfo.setMerchantId(MerchantConfig.merchantId);
						} else if (name.equals("pinPublicKey")) {
							configInfo.setPinPublicKey(parser.nextText());
						} else if (name.equals("updateUrl")) {
							configInfo.setUpdateUrl(parser.nextText());
						}
						break;
					case 2:
						if (name.equals("payMode")) {
							transInfo.setPayMode(parser.nextText());
						} else if (name.equals("")) {
							MerchantConfig.tn = parser.nextText();
							transInfo.setTN(MerchantConfig.tn);
						} else if (name.equals("tranType")) {
							transInfo.setTranType(parser.nextText());
						} else if (name.equals("channelOrderInfo")) {
							transInfo.setChannelOrderInfo(parser.nextText());
						}
						break;
					case 6:
						if (name.equals("orderInfo")) {
							orderInfo = parser.nextText();
						}
						// state 6 also reads the key tags of state 4
					case 4:
						if (name.equals("config")) {
							// Takes the first attribute whatever its name; under XmlPullParser, a
							// config tag with no attributes throws IndexOutOfBoundsException here
							// and ends the parse.
							MerchantConfig.envName = parser
									.getAttributeValue(0);
						} else if (name.equals("")) {
							pubKeyInfo.setPubKeyName(parser.nextText());
						} else if (name.equals("frontPubKey")) {
							pubKeyInfo.setFrontPubKey(parser.nextText());
						}
						break;
					case 5:
						if (name.equals("testValue")) {
							envValues.setTestValue(parser.nextText());
						} else if (name.equals("proValue")) {
							envValues.setProValue(parser.nextText());
						}
						break;
					}
					// response tags are read in every state
					if (name.equals("respCode")) {
						respInfo.setRespCode(parser.nextText());
					} else if (name.equals("respDesc")) {
						respInfo.setRespDesc(parser.nextText());
					}
				}
				eventCode = parser.next();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Must be called before parse, since the switch reads state on every start tag.
	 */
	public void setState(int state) {
		this.state = state;
	}

	// Rethrows checked parser exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site and the cast is erased, so a checked
		// exception leaves parse without a throws clause; the return type only lets callers write
		// throw.
		throw (T) thrown;
	}

}
