/*
 * Static helpers that build encrypted request payloads, unpack replies, load the server public key
 * and read or write SharedPreferences entries. loadConfig must run before buildSignedPayload: it
 * fills the TestValue and ProValue preferences from the bundled config asset once, decrypts the
 * value chosen by productionMode with keySeed and sets MerchantConfig.pubKey. buildSignedPayload
 * then makes a fresh session key in signKeyBytes, and parseResponse decrypts the matching reply
 * with that same key and leaves its results in GlobalState. storeEncryptedConfig replaces a stored
 * value from MerchantConfig.configFile, and finishWithResult records the final code in envConfig.
 */
package app.payconfig;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.SecureRandom;

import app.config.GlobalState;
import app.config.MerchantConfig;
import app.config.PayResultHolder;
import task.SecureConnectTask;

public class PayConfigHelper {
	public static String signKey = "";
	/**
	 * Base64 text decoded into the key for the stored TestValue and ProValue preferences; must be
	 * set before loadConfig or storeEncryptedConfig.
	 */
	public static String keySeed = "";
	public static byte[] signKeyBytes;
	public static PayResultHolder envConfig;
	public static String packageName;

	public static String encode(String data) {
		// Uses the platform default charset, and Base64.DEFAULT ends the text with a newline.
		return Base64.encodeToString(data.getBytes(), Base64.DEFAULT);
	}

	public static String encryptString(String data) {
		// The Base64 form of the Md5Util.md5 result with line breaks removed, so it can sit as the
		// last |-separated field.
		String dst = stripNewlines(Base64.encodeToString(
				Md5Util.md5(data), Base64.DEFAULT));
		return dst;
	}

	// Returns true only for a "1" response, whose payload is decrypted into netResult
	public static boolean parseResponse(String respData) {
		if (respData == null) {
			return false;
		}

		// Expects exactly three |-separated fields, e.g. "0|code|<Base64 text>"; any other count
		// returns false.
		String res[] = respData.split("\\|");
		if (res.length != 3) {
			return false;
		}
		// A "0" reply records the code and decoded description in GlobalState and clears
		// netResult. A first field other than "0" or "1" reaches return true with GlobalState
		// untouched.
		if (res[0].equals("0")) {
			try {
				GlobalState.respDesc = new String(
						Base64.decode(res[2],
								Base64.DEFAULT), "UTF-8");
				GlobalState.respCode = res[1];
				GlobalState.netResult = null;
				return false;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		} else if (res[0].equals("1")) {
			try {
				// If decryptBytes fails it returns null, so building the String throws and the
				// catch turns that into false.
				String netResult = new String(decryptBytes(
						Base64.decode(res[1], Base64.DEFAULT),
						signKeyBytes), "UTF-8");

				GlobalState.netResult = netResult;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}

	public static String buildSignedPayload(String data) {
		// Each call replaces the session key, so a reply must be parsed before the next request is
		// built.
		MerchantConfig.sessionKey = generateRandomDigits();
		signKeyBytes = MerchantConfig.sessionKey.getBytes();
		String encryptedSessionKey = decryptToString(signKeyBytes,
				MerchantConfig.pubKey.getBytes());

		String encData = encryptToBase64(data, signKeyBytes);

		// Joins four fields as envName|session key|ciphertext|digest. The session key goes through
		// decryptToString with MerchantConfig.pubKey, so loadConfig must have set pubKey first.
		String signedData = encode(MerchantConfig.envName) + "|"
				+ encryptedSessionKey + "|" + encData + "|"
				+ encryptString(data);
		return signedData;
	}

	public static String hexDigest(String signData) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(signData.getBytes());
			byte[] tmp = md.digest();
			char[] str = new char[32];
			int k = 0;
			// Each of the 16 digest bytes becomes two lowercase hex digits: byte 0xA3 (-93) is
			// sign-extended, shifted and masked to 0xA, then masked to 0x3, giving "a3". If any
			// step throws, e.g. on a null signData, the method returns null.
			for (int i = 0; i < 16; i++) {
				byte byte0 = tmp[i];
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			String rtnStr = new String(str);
			return rtnStr;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String stripNewlines(String src) {
		String result = "";
		// Drops every CR and LF, such as the line breaks Base64.DEFAULT inserts every 76
		// characters; "" comes back as "".
		for (int i = 0; i < src.toCharArray().length; i++) {
			if (src.charAt(i) != '\r' && src.charAt(i) != '\n') {
				result += src.charAt(i);
			}
		}
		return result;
	}

	public static boolean isBlank(String data) {
		return data == null || data.trim().length() == 0;
	}

	public static void setSignKey(String key) {
		signKey = key + "";
	}

	public static byte[] decryptBytes(byte[] src, byte[] signKey) {
		// Returns null when DesCipher.decrypt3Des throws, and callers then fail when they build a
		// String from it.
		byte[] dst = null;
		try {
			dst = DesCipher.decrypt3Des(src, signKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dst;

	}

	public static String encryptToBase64(String data, byte[] signKey) {
		byte[] src = data.getBytes();
		try {
			// If encryption throws, src still holds data's own bytes, so their Base64 form is
			// returned.
			src = DesCipher.encrypt3Des(src, signKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Base64.encodeToString(src, Base64.DEFAULT);
	}

	public static String decryptToString(byte[] src, byte[] key) {
		byte[] dst = null;
		try {
			// key is Base64 text and is decoded before RsaCipher.rsaEncrypt. The result's Base64
			// is returned with line breaks removed, the same way stripNewlines does it.
			dst = RsaCipher.rsaEncrypt(src, Base64.decode(key, Base64.DEFAULT));

		} catch (Exception e) {
			e.printStackTrace();
		}
		String dstStr = Base64.encodeToString(dst,
				Base64.DEFAULT);
		String result = "";
		for (int i = 0; i < dstStr.toCharArray().length; i++) {
			if (dstStr.charAt(i) != '\r' && dstStr.charAt(i) != '\n') {
				result += dstStr.charAt(i);
			}
		}
		return result;
	}

	public static void clearPreference(Context context, String preferenceName,
			String key) {
		SharedPreferences settings = context.getSharedPreferences(
				preferenceName, Context.MODE_PRIVATE);
		if (settings != null) {
			SharedPreferences.Editor editor = settings.edit();
			// Clearing writes "" rather than removing the key, and getPreference reads that the
			// same as a missing key.
			editor.putString(key, "").commit();
		}
	}

	public static SecureConnectTask newRequest(String serverUrl, String data) {
		if (GlobalState.state != 0)
			return null;
		SecureConnectTask task = new SecureConnectTask(null, serverUrl, data);
		return task;
	}

	/**
	 * Keeps the app's package name for the plug-in's resource lookups (see getStaticIntField).
	 */
	public static void setPackageName(String packageName) {
		PayConfigHelper.packageName = packageName;
	}

	public static PayResultHolder getEnvConfig() {
		return envConfig;
	}

	public static String getPreference(Context context, String preferenceName,
			String key) {
		SharedPreferences settings = context.getSharedPreferences(
				preferenceName, Context.MODE_PRIVATE);
		if (settings != null) {
			return settings.getString(key, "");
		}
		return null;
	}

	public static String generateRandomDigits() {
		SecureRandom random = new SecureRandom();
		StringBuffer sBuffer = new StringBuffer();
		for (int i = 0; i < 24; i++) {
			sBuffer.append(random.nextInt(10));
		}
		return sBuffer.toString();
	}

	public static int getStaticIntField(String pkg, String type, String field) {
		// Builds a nested class name and parses the field's text as an int: pkg "com.x.R" and type
		// "drawable" give "com.x.R$drawable", which is instantiated with its no-arg constructor.
		// Any null argument or failure yields -1.
		int ret = -1;
		if (pkg == null || type == null || field == null) {
			return ret;
		}
		try {
			String className = pkg + "$" + type;
			Class<?> clazz = Class.forName(className);
			Field f = clazz.getField(field);
			Object obj = clazz.newInstance();
			Object value = f.get(obj);
			ret = Integer.parseInt(value.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static int querySEPayInfo(Context context,
			UPQuerySEPayInfoCallback callback) {
		return UPPayAssistEx.getSEPayInfo(context, callback);
	}

	public static void loadConfig(Context context) {

		String isExist = getPreference(context, "config", "isExist");
		PayLog.debug("isExist=[" + isExist + "]");
		if (!"true".equals(isExist)) {
			String configXmlStr = null;
			try {
				InputStream inputStream = context.getResources().getAssets()
						.open("chinapay_config.xml");
				DataInputStream din = new DataInputStream(inputStream);
				byte[] b = new byte[din.available()];
				din.read(b);
				din.close();
				inputStream.close();
				configXmlStr = new String(b, "UTF-8");
				PayLog.debug("str=[" + configXmlStr + "]");

				ConfigXmlParser parser = new ConfigXmlParser();
				// State 5 reads testValue and proValue. A parse error is only logged, so whatever
				// was read before it, possibly null, is still stored and isExist is set.
				parser.setState(5);
				try {
					parser.parse(new StringReader(stripNewlines(configXmlStr)));
				} catch (Exception e) {
					e.printStackTrace();
				}

				PayConfigData.ConfigValues env = parser.getEnvValues();
				putPreference(context, "config", "TestValue",
						env.getTestValue());
				putPreference(context, "config", "ProValue", env.getProValue());
				putPreference(context, "config", "isExist", "true");

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		String envValue = null;
		// productionMode selects which stored value is decrypted with keySeed and then parsed in
		// state 4 for frontPubKey.
		if (MerchantConfig.productionMode == true) {
			envValue = getPreference(context, "config", "ProValue");
		} else {
			envValue = getPreference(context, "config", "TestValue");
		}

		try {
			String pubKey = new String(decryptBytes(
					Base64.decode(envValue, Base64.DEFAULT),
					Base64.decode(keySeed, Base64.DEFAULT)), "UTF-8");
			PayLog.info("" + pubKey + "]");

			ConfigXmlParser parser = new ConfigXmlParser();
			parser.setState(4);
			parser.parse(new StringReader(pubKey));
			PayConfigData.PubKeyInfo pubKeyInfo = parser.getPubKeyInfo();
			pubKeyInfo.getPubKeyName();
			MerchantConfig.pubKey = pubKeyInfo.getFrontPubKey();
		} catch (Exception e) {
			e.printStackTrace();
			// Reached when decoding, decryption or parsing fails. The nested call sees isExist
			// cleared, so its own failure does not recurse again.
			clearPreference(context, "config", "TestValue");
			clearPreference(context, "config", "ProValue");
			clearPreference(context, "config", "isExist");
			// Stored values were unusable: reload them once from the bundled asset
			if ("true".equals(isExist))
				loadConfig(context);
		}
	}

	public static void finishWithResult(Activity activity, String respCode,
			String respDesc, String orderInfo) {
		// The activity finishes before the result is stored; the result is kept in the static
		// envConfig for getEnvConfig to read.
		activity.finish();

		PayResultHolder config = new PayResultHolder();
		config.setRespCode(respCode);
		config.setRespMsg(respDesc);
		// orderInfo is kept only for a "0000" code with a non-null orderInfo, so a "0001" code
		// drops it.
		if (respCode.equals("0000") && orderInfo != null) {
			PayResultHolder.setOrderInfo(orderInfo);
		}
		setEnvConfig(config);
	}

	public static void putPreference(Context context, String preferenceName,
			String key, String value) {
		SharedPreferences settings = context.getSharedPreferences(
				preferenceName, Context.MODE_PRIVATE);
		if (settings != null) {
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(key, value).commit();
		}
	}

	public static void setEnvConfig(PayResultHolder envConfig) {
		PayConfigHelper.envConfig = envConfig;
	}

	public static void storeEncryptedConfig(Activity activity, String envName) {
		byte[] buffer = null;
		String str = null;

		// MerchantConfig.configFile must hold Base64 text set by a state-1 parse; it is decoded,
		// trimmed and re-encrypted with keySeed before it is stored.
		buffer = Base64
				.decode(MerchantConfig.configFile,
						Base64.DEFAULT);
		str = new String(buffer).trim();
		str = encryptToBase64(str, Base64.decode(keySeed,
				Base64.DEFAULT));

		if (MerchantConfig.productionMode == true) {
			clearPreference(activity, "config", "ProValue");
			putPreference(activity, "config", "ProValue", str);
		} else {
			clearPreference(activity, "config", "TestValue");
			putPreference(activity, "config", "TestValue", str);
		}

		// If isExist is not yet "true", loadConfig first reloads both values from the asset,
		// replacing the one just stored. configFile is cleared only after loading.
		loadConfig(activity);
		MerchantConfig.configFile = null;
	}
}
