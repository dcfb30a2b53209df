/*
 * Places the payment order with the pay server and routes the outcome either to a handler message
 * chosen by pay mode or to WebViewActivity. The constructor builds one of two MPOrder.Req bodies
 * depending on signFlag, then signs it and strips newlines. onPreExecute shows a progress dialog;
 * doInBackground uses the same submit-and-poll pattern over GlobalState as the init task, parsing
 * in state 2 into the static orderInfo. onPostExecute dismisses the dialog and dispatches on the
 * response code: 0000 routes the order, 2000 opens the web page, anything else finishes the
 * activity with a code.
 */
package app.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.chinapay.mobilepayment.activity.WebViewActivity;

import app.config.GlobalState;
import app.config.MerchantConfig;
import app.payconfig.ConfigXmlParser;
import app.payconfig.PayConfigData;
import app.payconfig.PayConfigData.RespInfo;
import app.payconfig.PayConfigData.TransInfo;
import app.payconfig.PayConfigHelper;
import app.payconfig.PayLog;
import app.payconfig.StringUtils;
import task.SecureConnectTask;
import task.TaskExecutor;

import java.io.StringReader;

public class PaymentOrderTask extends AsyncTask<Integer, Integer, RespInfo> {

	/**
	 * Static; assigned only when parsing succeeds and read by onPostExecute on the 0000 path.
	 */
	public static TransInfo orderInfo;

	public ProgressDialog progressDialog;

	public Activity activity;

	public Handler handler;

	public String requestXml = "";

	/**
	 * 0 adds a payMode element to the request; any other value omits it. Routing uses the server's
	 * payMode and tranType only when the value is exactly 1, otherwise MerchantConfig's.
	 */
	public int signFlag = 0;

	public PaymentOrderTask(Activity activity, Handler handler, int signFlag) {
		this.activity = activity;
		this.handler = handler;
		this.signFlag = signFlag;
		progressDialog = new ProgressDialog(activity);

		if (signFlag == 0) {
			requestXml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><CpPay application=\""
					+ "MPOrder.Req"
					+ "\" version=\"20161209"
					+ "\" pluginVersion=\""
					+ MerchantConfig.pluginVersion
					+ "\" terminalModel=\""
					+ MerchantConfig.terminalModel
					+ "\" terminalOs=\""
					+ MerchantConfig.terminalOs
					+ "\" pluginSerialNo=\""
					+ MerchantConfig.pluginSerialNo
					+ "\" terminalPhysicalNo=\""
					+ MerchantConfig.terminalPhysicalNo
					+ "\">"
					+ "<osVersion>20161209</osVersion>"
					+ "<orderInfo>"
					+  MerchantConfig.orderInfo
					+ "</orderInfo><payMode>"
					+ MerchantConfig.payMode
					+ "</payMode>"
					+ "<signFlag>"
					+ signFlag
					+ "</signFlag>"
					+ "<deviceId>"
					+ MerchantConfig.deviceId
					+ "</deviceId></CpPay>";
		} else {
			requestXml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><CpPay application=\""
					+ "MPOrder.Req"
					+ "\" version=\"20161209"
					+ "\" pluginVersion=\""
					+ MerchantConfig.pluginVersion
					+ "\" terminalModel=\""
					+ MerchantConfig.terminalModel
					+ "\" terminalOs=\""
					+ MerchantConfig.terminalOs
					+ "\" pluginSerialNo=\""
					+ MerchantConfig.pluginSerialNo
					+ "\" terminalPhysicalNo=\""
					+ MerchantConfig.terminalPhysicalNo
					+ "\">"
					+ "<osVersion>20161209</osVersion>"
					+ "<orderInfo>"
					+ MerchantConfig.orderInfo
					+ "</orderInfo>"
					+ "<signFlag>"
					+ signFlag
					+ "</signFlag>"
					+ "<deviceId>"
					+ MerchantConfig.deviceId
					+ "</deviceId></CpPay>";
		}

		try {
			PayLog.debug("MPorder请求内容reqContent=[" + requestXml + "]");
			// The regex "\n" removes newline characters from the signed payload; if signing
			// throws, requestXml keeps the unsigned XML with its newlines.
			requestXml = PayConfigHelper.buildSignedPayload(requestXml).replaceAll(
					"\\n", "");
			PayLog.debug("MPorder加密后的请求内容reqContent=[" + requestXml + "]");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public RespInfo doInBackground(Integer... params) {
		String urlPath = GlobalState.baseUrl + "/payServer";
		SecureConnectTask task = PayConfigHelper.newRequest(urlPath, requestXml);
		GlobalState.httpClient = new TaskExecutor(activity);
		GlobalState.connection = task;
		GlobalState.httpClient.execute(task);
		int count = 0;
		// Limit of 300 gives counts 0 through 300, so 301 sleeps of 300 ms, about 90 seconds,
		// before giving up.
		while (GlobalState.netResult == null) {
			if (GlobalState.connection == null) {
				GlobalState.connection = null;
				return null;
			} else if (count > 300) {
				break;
			}
			count++;
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (GlobalState.netResult == null) {
			return null;
		}

		if (GlobalState.netResult != null) {
			PayLog.debug("MUPorder返回结果netResult=[" + GlobalState.netResult + "]");
			if (!PayConfigHelper.parseResponse(GlobalState.netResult)) {
				GlobalState.netResult = null;
				PayLog.debug("AsyGlobalInfo.respDesc = [" + GlobalState.respDesc
						+ "]");
				return new PayConfigData().new RespInfo();
			}
		}
		PayLog.debug("解析后=[" + GlobalState.netResult + "]");
		ConfigXmlParser xmlParser = new ConfigXmlParser();
		// Unlike the init task, a parse failure returns null here and is reported as code 9801.
		try {
			xmlParser.setState(2);
			xmlParser.parse(new StringReader(GlobalState.netResult));
			orderInfo = xmlParser.getTransInfo();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return xmlParser.getRespInfo();
	}

	public void onPreExecute() {
		super.onPreExecute();
		progressDialog.setMessage("正在下单");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

	@Override
	public void onPostExecute(RespInfo respInfo) {
		// Cleared before anything else so a following request's poll loop does not pick up this
		// reply.
		GlobalState.netResult = null;
		progressDialog.dismiss();
		if (respInfo == null) {
			if (!activity.isFinishing()) {
				PayConfigHelper.finishWithResult(activity, "9801", "网络链接超时",
						"");
			}
		} else {
			if (respInfo.getRespCode() != null
					&& !respInfo.getRespCode().equals("")) {
				if (respInfo.getRespCode().equals("0000")) {
					String payMode = orderInfo.getPayMode();
					String tn = orderInfo.getTN();
					String tranType = orderInfo.getTranType();
					String channelOrderInfo = orderInfo.getChannelOrderInfo();

					Message msg = handler.obtainMessage();
					// without a tn the channel order info is sent instead
					msg.obj = !StringUtils.isEmpty(tn) ? tn : channelOrderInfo;
					// Only a task built with signFlag 1 keeps the server's payMode and tranType;
					// every other flag replaces both with MerchantConfig values.
					if (signFlag != 1) {
						payMode = MerchantConfig.payMode;
						tranType = MerchantConfig.tranType;
					}
					// 判断交易类型是否为空，不为空则根据交易类型来跳转到h5页面
					if (!PayConfigHelper.isBlank(tranType)) {

						// Only tranType 0005 with a listed payMode reaches the handler, e.g. "SXP"
						// sends what = 2 and "WXP" what = 34. An unlisted or blank payMode,
						// another tranType, or a blank tranType all open WebViewActivity with tn,
						// tranType and payMode and finish this activity.
						if ("0005".equals(tranType)) {

							if (!PayConfigHelper.isBlank(payMode)) {

								if ("MUP".equals(payMode)) {
									msg.what = 0;

								} else if ("SXP".equals(payMode)) {
									msg.what = 2;
								} else if ("HWP".equals(payMode)) {
									msg.what = 4;
								} else if ("ZXP".equals(payMode)) {
									msg.what = 21;
								} else if ("XMP".equals(payMode)) {
									msg.what = 25;
								} else if ("MZP".equals(payMode)) {
									msg.what = 27;
								} else if ("LSP".equals(payMode)) {
									msg.what = 30;
								} else if ("CZP".equals(payMode)) {
									msg.what = 32;
								} else if ("VVP".equals(payMode)) {
									msg.what = 33;
								} else if ("OPP".equals(payMode)) {
									msg.what = 29;
								} else if ("WXP".equals(payMode)) {
									msg.what = 34;
								} else {
									Intent intent = new Intent(activity,
											WebViewActivity.class);
									intent.putExtra("tn", tn);
									intent.putExtra("tranType", tranType);
									intent.putExtra("payMode", payMode);
									activity.startActivity(intent);
									activity.finish();
									// Returning here skips handler.sendMessage, since the web page
									// takes over.
									return;
								}

								handler.sendMessage(msg);

							} else {
								Intent intent = new Intent(activity,
										WebViewActivity.class);
								intent.putExtra("tn", tn);
								intent.putExtra("tranType", tranType);
								intent.putExtra("payMode", payMode);
								activity.startActivity(intent);
								activity.finish();
							}

						} else {
							Intent intent = new Intent(activity,
									WebViewActivity.class);
							intent.putExtra("tn", tn);
							intent.putExtra("tranType", tranType);
							intent.putExtra("payMode", payMode);
							activity.startActivity(intent);
							activity.finish();

						}

					} else {
						Intent intent = new Intent(activity,
								WebViewActivity.class);
						intent.putExtra("tn", tn);
						intent.putExtra("tranType", tranType);
						intent.putExtra("payMode", payMode);
						activity.startActivity(intent);
						activity.finish();
					}

				} else if (respInfo.getRespCode().equals("2000")) {

					// Code 2000 opens the web page with empty tranType and payMode and no tn
					// extra.
					Intent intent = new Intent(activity, WebViewActivity.class);
					intent.putExtra("tranType", "");
					intent.putExtra("payMode", "");
					activity.startActivity(intent);
					activity.finish();

				} else {
					// Any other code finishes with that code and the server's description appended
					// to a prefixed message.
					PayConfigHelper.finishWithResult(activity, respInfo.getRespCode(),
							"订单验证失败，" + respInfo.getRespDesc(), "");
				}
			} else {
				if (GlobalState.respCode != null
						&& !GlobalState.respCode.equals("")) {
					if (!activity.isFinishing()) {
						PayConfigHelper.finishWithResult(activity,
								GlobalState.respCode, GlobalState.respDesc, "");
					}
				} else {
					if (!activity.isFinishing()) {
						PayConfigHelper.finishWithResult(activity, "9807", "下单失败",
								"");
					}
				}
			}
		}
	}

}
