/*
 * A WorkTask carrying the target URL and request body, built by PayConfigHelper.newRequest and run
 * on a TaskExecutor by the payment tasks. compute delegates to connect, which clears
 * GlobalState.netResult and prepares an empty keystore, a TrustAllSocketFactory with
 * browser-compatible hostname checks, and HTTP/1.1 parameters.
 */
package task;

import java.security.KeyStore;

import app.config.GlobalState;
import org.apache.http.HttpVersion;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class SecureConnectTask extends WorkTask<Integer>
{
	public String url; 
	public String body; 

	public SecureConnectTask(TaskListener listener , String url, String body)
	{
		super(listener);
		this.url = url;
		this.body = body;
		this.cancelled = false;
	}
	
	public Integer connect() throws Exception
	{
		// Cleared at the start so the callers' poll loops cannot mistake an earlier reply for this
		// request's.
		GlobalState.netResult = null;
		KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());  
		// Loading with null stream and password yields an empty keystore, which a KeyStore needs
		// before use.
		trustStore.load(null, null);  
		SSLSocketFactory sf = new TrustAllSocketFactory(trustStore);
		sf.setHostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
		HttpProtocolParams.setVersion(new BasicHttpParams(), HttpVersion.HTTP_1_1);
		throw null;
	}

	@Override
	public Integer compute() throws Exception
	{
		return this.connect();
	}
}
