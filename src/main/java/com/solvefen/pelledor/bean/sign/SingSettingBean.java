/*
 * Public-field record of an id, a file path and isDefault, which is kept as a String rather than a
 * boolean.
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

public class SingSettingBean implements Serializable {

    public String isDefault;

    public String filePath;

    public String id;
}
