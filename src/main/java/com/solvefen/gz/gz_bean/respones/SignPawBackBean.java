/*
 * Holds the old, new and repeated sign password as three strings. The class has setters only, so
 * nothing in it reads the values back, and it is Serializable as a whole.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class SignPawBackBean implements Serializable {

    private String oldSignPassword;

    public void setOldSignPassword(String oldSignPassword) {
        this.oldSignPassword = oldSignPassword;
    }

    private String newSignPassword;

    public void setNewSignPassword(String newSignPassword) {
        this.newSignPassword = newSignPassword;
    }

    private String reSignPassword;

    public void setReSignPassword(String reSignPassword) {
        this.reSignPassword = reSignPassword;
    }
}
