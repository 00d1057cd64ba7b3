/*
 * Public-field holders for a document flag and its list of pages; each page carries only a
 * docPath. The list is null until assigned.
 */
package com.solvefen.pelledor.bean.sign;

import java.util.ArrayList;
import java.util.List;

import java.io.Serializable;

public class PicRequstBean implements Serializable {

    public static class DataBean implements Serializable {

        public String docFlag;

        public ArrayList<SignDocumentPagesBean> signDocumentPages;

        public static class SignDocumentPagesBean implements Serializable {

        public String docPath;
    }
    }
}
