package com.solvefen.gz.realname;

import com.solvefen.gz.realname.exception.FaceException;

/** Answer of an {@link APIService} call. */
public interface OnResultListener<T> {
    /**
     * APIService calls exactly one of these two per request, always on the main thread.
     */
    void onResult(T result);

    void onError(FaceException error);
}
