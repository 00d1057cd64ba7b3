/*
 * Mutable row of five string values under short field names, each with a plain getter and setter
 * and no checks.
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

public class SignFormBean1 implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * pp, sl, dj and spe all hold text, so any numeric value must be parsed by the caller.
     */
    private String pp;

    public String getPp() {
        return pp;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    private String sl;

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    private String dj;

    public String getDj() {
        return dj;
    }

    public void setDj(String dj) {
        this.dj = dj;
    }

    private String spe;

    public String getSpe() {
        return spe;
    }

    public void setSpe(String spe) {
        this.spe = spe;
    }
}
