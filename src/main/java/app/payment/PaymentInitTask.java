/*
 * Performs the plugin's initialization exchange with the pay server and, on code 0000, optionally
 * checks a configuration hash before starting the order step. The constructor builds the Init.Req
 * XML from MerchantConfig and signs it. doInBackground submits a SecureConnectTask to a new
 * TaskExecutor, then polls the shared GlobalState.netResult until a reply arrives, the connection
 * is cleared, or the poll limit passes. A reply that passes PayConfigHelper.parseResponse is
 * parsed by ConfigXmlParser in state 1, which fills the static initInfo. onPostExecute reads
 * initInfo and either finishes the activity with a result code or starts a PaymentOrderTask with
 * signFlag 1.
 */
package app.payment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.chinapay.mobilepayment.activity.MainActivity;

import app.config.GlobalState;
import app.config.MerchantConfig;
import app.payconfig.ConfigXmlParser;
import app.payconfig.PayConfigData;
import app.payconfig.PayConfigData.ConfigInfo;
import app.payconfig.PayConfigData.RespInfo;
import app.payconfig.PayConfigHelper;
import app.payconfig.PayLog;
import task.SecureConnectTask;
import task.TaskExecutor;

import java.io.StringReader;

public class PaymentInitTask extends AsyncTask<Integer, Integer, RespInfo> {
	/**
	 * Static and shared by every instance; doInBackground assigns it just before returning, so
	 * onPostExecute of the same run reads the config parsed from that run's reply.
	 */
	public static ConfigInfo initInfo;

	public Activity activity;

	public Handler handler;

	public String requestXml = "";

	public PaymentInitTask(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;

		requestXml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><CpPay application=\""
				+ "Init.Req"
				+ "\" version=\""
				+ MerchantConfig.version
				+ "\" pluginVersion=\""
				+ MerchantConfig.pluginVersion
				+ "\" terminalModel=\""
				+ MerchantConfig.terminalModel
				+ "\" terminalOs=\""
				+ MerchantConfig.terminalOs
				+ "\" terminalPhysicalNo=\""
				+ MerchantConfig.terminalPhysicalNo
				+ "\">"
				+ "<configVersion>"
				+ MerchantConfig.pluginVersion
				+ "</configVersion>"
				+ "<merchantId>"
				+ MerchantConfig.merchantId
				+ "</merchantId>"
				+ "</CpPay>";

		try {
			PayLog.debug("插件合法性请求内容reqContent=" + requestXml);
			// If signing throws, the exception is only printed and the unsigned XML stays in
			// requestXml and is still sent.
			requestXml = PayConfigHelper.buildSignedPayload(requestXml);
			PayLog.debug("插件合法性加密后的请求内容reqContent=[" + requestXml + "]");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public RespInfo doInBackground(Integer... params) {
		String urlPath = GlobalState.baseUrl + "/payServer";
		SecureConnectTask task = PayConfigHelper.newRequest(urlPath, requestXml);
		// GlobalState.connection doubles as an abandon signal: while it holds this task the poll
		// loop keeps waiting, and a null value makes it return null at once.
		GlobalState.httpClient = new TaskExecutor(activity);
		GlobalState.connection = task;
		GlobalState.httpClient.execute(task);
		int count = 0;
		// Each round sleeps 300 ms and the loop breaks once count exceeds 200, so counts 0 through
		// 200 give 201 sleeps, roughly 60 seconds, before giving up.
		while (GlobalState.netResult == null) {
			if (GlobalState.connection == null) {
				GlobalState.connection = null;
				return null;
			} else if (count > 200) {
				break;
			}
			count++;
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// A timeout or abandoned connection returns null, which onPostExecute reports as code
		// 9801.
		if (GlobalState.netResult == null) {
			return null;
		}
		PayLog.debug("CPGlobalInfo.netResult=[" + GlobalState.netResult + "]");
		if(GlobalState.netResult.equals("")){
			PayLog.debug("is kong");
		}
		if (GlobalState.netResult != null) {
			PayLog.debug("插件合法性验证返回结果netResult=[" + GlobalState.netResult + "]");
			// A rejected reply clears netResult and returns a fresh RespInfo; when it has no
			// response code, onPostExecute falls back to GlobalState.respCode or, if that is blank
			// too, to 9803.
			if (!PayConfigHelper.parseResponse(GlobalState.netResult)) {
				GlobalState.netResult = null;
				return new PayConfigData().new RespInfo();
			}
		}
		PayLog.debug("解析后=[" + GlobalState.netResult + "]");
		ConfigXmlParser xmlParser = new ConfigXmlParser();
		// Parse exceptions are only printed, so whatever the parser collected is still returned; a
		// missing response code then ends in the 9803 branch.
		try {
			xmlParser.setState(1);
			xmlParser.parse(new StringReader(GlobalState.netResult));

		} catch (Exception e) {
			e.printStackTrace();
		}
		initInfo = xmlParser.getConfigInfo();
		return xmlParser.getRespInfo();
	}

	@Override
	public void onPostExecute(RespInfo respInfo) {
		// Cleared first so the next task's poll loop waits for its own reply instead of seeing
		// this one.
		GlobalState.netResult = null;
		if (respInfo == null) {
			if (!activity.isFinishing()) {
				PayConfigHelper.finishWithResult(activity, "9801",
						"网络连接超时", "");
			}
		} else {
			if (respInfo.getRespCode() != null
					&& !respInfo.getRespCode().equals("")) {
				if (respInfo.getRespCode().equals("0000")) {
					// 配置文件验证
					String fileHash = MerchantConfig.localConfig;
					// With no local config set, the hash check is skipped and the order step
					// starts directly.
					if (fileHash != null && !fileHash.equals("")) {

						// Expected hash is hexDigest of the trimmed config file plus the terminal
						// number; for config " abc " and terminal "T1" the digest of "abcT1" must
						// equal the trimmed server hash.
						String configName = initInfo.getConfigFile();
						String configContent = configName.trim();
						configContent +=  MerchantConfig.terminalPhysicalNo;
						configName = PayConfigHelper.hexDigest(configContent);
						String serviceHash = initInfo.getConfigFileHash().trim();
						boolean flag = configName.equals(serviceHash);
						PayLog.debug("flag=[" + flag + "]");
						if (flag) {
							PayConfigHelper.storeEncryptedConfig(activity,
									MerchantConfig.localConfig);
							MainActivity.statusText
									.setText("正在验证订单");
							// signFlag 1 makes the order request omit payMode and makes routing
							// use the payMode and tranType the server returns.
							PaymentOrderTask task = new PaymentOrderTask(activity,
									handler, 1);
							task.execute();
						} else {
							PayConfigHelper.finishWithResult(activity,
									"9810", "配置文件验证失败", "");
						}
					} else {
						MainActivity.statusText
								.setText("正在验证订单");
						PaymentOrderTask task = new PaymentOrderTask(activity,
								handler, 1);
						task.execute();
					}
				} else {
					PayConfigHelper.finishWithResult(activity, respInfo.getRespCode(),
							"初始化失败，" + respInfo.getRespDesc(), "");

				}
			} else {
				// Without a code in the reply, a code recorded in GlobalState is reported instead,
				// else 9803; both are skipped if the activity is already finishing.
				if (GlobalState.respCode != null
						&& !GlobalState.respCode.equals("")) {
					if (!activity.isFinishing()) {
						PayConfigHelper.finishWithResult(activity,
								GlobalState.respCode, GlobalState.respDesc, "");
					}
				} else {
					if (!activity.isFinishing()) {
						PayConfigHelper.finishWithResult(activity, "9803",
								"初始化报文解析失败", "");
					}
				}
			}
		}
	}
}
