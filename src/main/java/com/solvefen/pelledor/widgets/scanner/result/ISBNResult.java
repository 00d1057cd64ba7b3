package com.solvefen.pelledor.widgets.scanner.result;

import com.google.zxing.client.result.ISBNParsedResult;

import java.io.Serializable;

/** The serializable part of a zxing ISBNParsedResult, handed on in an Intent's extras. */
public class ISBNResult implements Serializable {
    private final String isbn;

    /**
     * A null result throws NullPointerException. Only the ISBN text is kept.
     */
    public ISBNResult(ISBNParsedResult result) {
        this.isbn = result.getISBN();
    }
}
