package com.solvefen.pelledor.widgets.scanner.result;

import com.google.zxing.client.result.URIParsedResult;

import java.io.Serializable;

/** The serializable part of a zxing URIParsedResult, handed on in an Intent's extras. */
public class URIResult implements Serializable {
    private final String uri;
    private final String title;

    /**
     * Only the URI and its title are kept. A null result throws NullPointerException.
     */
    public URIResult(URIParsedResult result) {
        this.uri = result.getURI();
        this.title = result.getTitle();
    }
}
