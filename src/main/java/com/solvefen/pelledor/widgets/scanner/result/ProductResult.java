package com.solvefen.pelledor.widgets.scanner.result;

import com.google.zxing.client.result.ProductParsedResult;

import java.io.Serializable;

/** The serializable part of a zxing ProductParsedResult, handed on in an Intent's extras. */
public class ProductResult implements Serializable {
    private final String productID;
    private final String normalizedProductID;

    /**
     * Keeps both the scanned and the normalized product ID. A null result throws
     * NullPointerException.
     */
    public ProductResult(ProductParsedResult result) {
        this.productID = result.getProductID();
        this.normalizedProductID = result.getNormalizedProductID();
    }
}
