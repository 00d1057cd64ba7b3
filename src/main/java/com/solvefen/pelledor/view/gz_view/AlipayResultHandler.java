/*
 * Turns the key-value map from the payment SDK's payV2 into three fields, resultStatus, result and
 * memo, which the constructor fills at once. Keys other than those three are ignored, and a null
 * map leaves all three fields null. showResult and toString are only for logging.
 */
package com.solvefen.pelledor.view.gz_view;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

/**
 * Reads the map that the payment SDK's payV2 returns: resultStatus ("9000" = paid), result and
 * memo. The screens then ask the server whether the order is paid.
 */
public class AlipayResultHandler {

    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * The map is kept and parsed immediately, so the getters are ready as soon as the object
     * exists.
     */
    public AlipayResultHandler(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parseResult();
    }

    /**
     * Public, so it can be called again; each call reads the same stored map and sets the fields
     * again.
     */
    public void parseResult() {
        if (rawResult == null) {
            return;
        }
        // Walking the keys means each field is set only when its key is present; any other field
        // stays null, and the getters may return null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public void showResult() {
        // Logged at debug level under the class name, using toString's format.
        Log.d("AlipayResultHandler", toString());
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Writes every field even when null, for example
        // resultStatus={9000};memo={null};result={...}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
