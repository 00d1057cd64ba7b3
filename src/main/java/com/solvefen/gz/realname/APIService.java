package com.solvefen.gz.realname;

import android.content.Context;
import android.text.TextUtils;

import com.solvefen.gz.realname.exception.FaceException;
import com.solvefen.gz.realname.model.AccessToken;
import com.solvefen.gz.realname.model.LivenessVsIdcardResult;

/**
 * Stand-in for the client of the online face service (a cloud service with the police ID-photo database, which
 * can't be had here). It hands out an access token for the configured key pair, so the screens that wait for one
 * go on; the check of a face against the ID card on file answers an error, as the service is not there.
 * The offline liveness check (OfflineFaceLivenessActivity) and the server's own real-name calls do not use it.
 */
public class APIService {

    private static APIService instance;
    private Context context;
    private String accessToken;

    public static synchronized APIService getInstance() {
        if (instance == null) {
            instance = new APIService();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, String ak, String sk) {
        if (TextUtils.isEmpty(ak) || TextUtils.isEmpty(sk)) {
            listener.onError(new FaceException(110, "Access token invalid or no longer valid"));
            return;
        }
        accessToken = "stand-in." + ak.hashCode() + "." + sk.hashCode();
        listener.onResult(new AccessToken(accessToken));
    }

    public void policeVerify(String username, String idNumber, String imagePath,
                             OnResultListener<LivenessVsIdcardResult> listener) {
        listener.onError(new FaceException(222350, "online identity check not available (stand-in)"));
    }
}
