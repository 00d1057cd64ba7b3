/*
 * Pairs a numeric role id with a label; the pickerview library shows the label as the option text.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class RoleBean implements IPickerViewData{
    public int id;
    public String msg;
    public RoleBean(int id, String msg) {
        this.id = id;
        this.msg = msg;
    }
    @Override
    public String getPickerViewText() {
        return msg;
    }
}
