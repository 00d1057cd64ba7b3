package com.solvefen.gz.realname;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.solvefen.base.lib.util.ImageEncoder;
import com.solvefen.gz.realname.exception.FaceException;
import com.solvefen.gz.realname.model.AccessToken;
import com.solvefen.gz.realname.model.LivenessVsIdcardResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Client of the online face service at {@link Config#serverUrl}: a cloud service that compares a face photo with
 * the ID photo on record for a name and ID number. Both calls are form posts; the answers come back on the main thread.
 * <ul>
 * <li>POST token: apiKey, secretKey; answers {"accessToken": ...}.</li>
 * <li>POST verify: accessToken, name, idCardNumber, image (the photo as Base64 JPEG); answers
 * {"score": 0..1, "faceliveness": ..., "logId": ...}.</li>
 * </ul>
 * A refused call answers {"errorCode": ..., "errorMessage": ...}.
 */
public class APIService {

    /**
     * One shared instance. getInstance is synchronized so that two threads cannot each create one.
     */
    private static APIService instance;
    private Context context;
    /**
     * Null until initAccessTokenWithAkSk succeeds. Until then policeVerify sends the text "null"
     * in its place.
     */
    private String accessToken;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized APIService getInstance() {
        if (instance == null) {
            instance = new APIService();
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold a
        // screen alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Null before the first token call, and empty if the reply lacked the key.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, String ak, String sk) {
        FormBody body = new FormBody.Builder().add("apiKey", ak).add("secretKey", sk).build();
        post("token", body, new OnResultListener<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                // optString gives "" for a missing key, so such a reply still stores an empty
                // token and reports success.
                accessToken = result.optString("accessToken");
                listener.onResult(new AccessToken(accessToken));
            }

            @Override
            public void onError(FaceException error) {
                listener.onError(error);
            }
        });
    }

    public void policeVerify(String username, String idNumber, String imagePath,
                             final OnResultListener<LivenessVsIdcardResult> listener) {
        // String.valueOf turns a null token, name or number into the text "null" instead of
        // leaving the field out.
        FormBody body = new FormBody.Builder().add("accessToken", String.valueOf(accessToken))
                .add("name", String.valueOf(username)).add("idCardNumber", String.valueOf(idNumber))
                .add("image", ImageEncoder.encode(BitmapFactory.decodeFile(imagePath))).build();
        post("verify", body, new OnResultListener<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                // A missing score or faceliveness reads as 0, and a missing logId as 0 too.
                listener.onResult(new LivenessVsIdcardResult(result.optDouble("score", 0),
                        result.optDouble("faceliveness", 0), result.optLong("logId")));
            }

            @Override
            public void onError(FaceException error) {
                listener.onError(error);
            }
        });
    }

    /** Posts the form to the service and hands the answer (or its error) to the listener on the main thread. */
    private void post(String path, FormBody body, final OnResultListener<JSONObject> listener) {
        // path is appended to serverUrl as it is, so serverUrl must end with a slash: "…/" +
        // "verify".
        Request request = new Request.Builder().url(Config.serverUrl + path).post(body).build();
        // enqueue runs the call on OkHttp's threads. Both outcomes return to the main thread
        // through deliver.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, new FaceException(-1, "网络错误：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // string() reads the whole body and closes it, so it can be called only once
                    // per response.
                    JSONObject json = new JSONObject(response.body().string());
                    // Any reply holding errorCode counts as an error, even if it also carries a
                    // result.
                    if (json.has("errorCode")) {
                        deliver(listener, null, new FaceException(json.getInt("errorCode"), json.optString("errorMessage")));
                    } else {
                        deliver(listener, json, null);
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is reported as code -1 together with the HTTP
                    // status.
                    deliver(listener, null, new FaceException(-1, "应答无法解析：" + response.code()));
                }
            }
        });
    }

    private void deliver(final OnResultListener<JSONObject> listener, final JSONObject result, final FaceException error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The error takes precedence, so exactly one callback runs for each call.
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onResult(result);
                }
            }
        });
    }
}
