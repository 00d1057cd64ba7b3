/*
 * Public-field record of an id, an image file path, and signet width and height, which default to
 * 0.
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

public class SignBean implements Serializable {

    public String id;

    public String filePath;

    public int signetWidth;

    public int signetHeight;
}
