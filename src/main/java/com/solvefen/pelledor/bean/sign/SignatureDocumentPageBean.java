package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

/**
 * One page of a signing document, with separate paths for the page before and after signing; each
 * is null until set.
 */
public class SignatureDocumentPageBean implements Serializable {

    private String preSignedPagePath;

    public String getPreSignedPagePath() {
        return preSignedPagePath;
    }

    private String postSignedPagePath;

    public String getPostSignedPagePath() {
        return postSignedPagePath;
    }
}
