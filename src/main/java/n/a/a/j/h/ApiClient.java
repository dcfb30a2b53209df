/*
 * Posts requests asynchronously to the app's base URL through one shared OkHttp client and unwraps
 * the JSON envelope of each reply. getToken and uploadImages each build a request body and hand it
 * to post(). post() adds the base URL and the stored token header, then parses the reply on
 * OkHttp's thread. Every result and error is then sent to the main thread through mainHandler. The
 * token field is shared state: it is filled only by a successful getToken, so calls made before
 * that send an empty token.
 */
package n.a.a.j.h;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.net.NetConfig;
import n.a.a.j.ApiCallback;
import n.a.a.j.d.ApiError;
import n.a.a.j.i.TokenResponse;
import n.a.a.j.i.UploadRequest;
import n.a.a.j.j.UploadResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Small client for the token and image-upload calls of TestActivity, against the app's base
 * address. Replies use the backend's {code, msg, data} envelope with "0001" for success. The token
 * from getToken is sent in the "token" header of later calls.
 */
public class ApiClient {
    public static final String TOKEN_PATH = "/api/auth/token";
    public static final String UPLOAD_PATH = "/api/upload/images";
    /**
     * Volatile, so the double-checked locking in getInstance never lets another thread see a
     * half-built instance.
     */
    public static volatile ApiClient instance;

    public OkHttpClient client;
    public String token = "";
    /**
     * Bound to the main looper, so every ApiCallback method runs on the UI thread, not OkHttp's
     * worker thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the HTTP client once; later calls keep it.
     */
    public synchronized void init() {
        // post() calls this before every request, so callers need not call init themselves. The
        // null check under the lock builds the client only once.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
    }

    /**
     * The file's bytes as Base64 without line breaks, or null when the file cannot be read.
     */
    public static String encodeImage(String path) {
        try (InputStream in = new FileInputStream(path)) {
            // The buffer is sized from available(). The loop keeps reading because one read may
            // return fewer bytes, and it stops at end of stream (-1). Only the bytes actually read
            // are encoded.
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    public void getToken(final ApiCallback<TokenResponse> callback, String clientId, String clientSecret) {
        RequestBody body = new FormBody.Builder()
                .add("clientId", clientId)
                .add("clientSecret", clientSecret)
                .build();
        post(TOKEN_PATH, body, TokenResponse.class, new ApiCallback<TokenResponse>() {
            @Override
            public void onSuccess(TokenResponse result) {
                // A reply with no data or no token leaves the earlier token in place, but the
                // caller is still told of success and may receive null.
                if (result != null && result.getToken() != null) {
                    token = result.getToken();
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        });
    }

    public void uploadImages(UploadRequest request, ApiCallback<UploadResponse> callback) {
        // fastjson serializes the request's fields, here images, into the JSON body.
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), JSON.toJSONString(request));
        post(UPLOAD_PATH, body, UploadResponse.class, callback);
    }

    public <T> void post(String path, RequestBody body, final Class<T> type, final ApiCallback<T> callback) {
        init();
        Request request = new Request.Builder()
                .url(NetConfig.getInstance().getBaseUrl() + path)
                .header("token", token)
                .post(body)
                .build();
        // Returns at once; the callbacks below run later on an OkHttp background thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures or timeouts produce code "-1" with the exception's message.
                deliverError(callback, new ApiError("-1", e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String text = response.body() != null ? response.body().string() : "";
                    JSONObject reply = JSON.parseObject(text);
                    // When the body gives no JSON object, the HTTP status code and reason phrase
                    // become the error.
                    if (reply == null) {
                        deliverError(callback, new ApiError(String.valueOf(response.code()), response.message()));
                        return;
                    }
                    final String code = reply.getString("code");
                    // Only "0001" counts as success; any other code, including a missing one
                    // (null), goes to onError with the reply's msg.
                    if ("0001".equals(code)) {
                        // The data field is converted to the requested class; if the field is
                        // absent, data is null and still reaches onSuccess.
                        final T data = reply.getObject("data", type);
                        mainHandler.post(() -> callback.onSuccess(data));
                    } else {
                        deliverError(callback, new ApiError(code, reply.getString("msg")));
                    }
                } catch (Exception e) {
                    // Body read errors and malformed JSON are also reported as code "-1".
                    deliverError(callback, new ApiError("-1", e.getMessage()));
                } finally {
                    // Runs on every path, including the early return, so the connection is always
                    // released.
                    response.close();
                }
            }
        });
    }

    public <T> void deliverError(final ApiCallback<T> callback, final ApiError error) {
        mainHandler.post(() -> callback.onError(error));
    }
}
