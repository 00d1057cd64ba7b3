/*
 * One node of a nested area tree for a picker. Each entry has a code, a display name and child
 * areas in son, so a picker can step from one level to the next. The picker label is areaName.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

import java.io.Serializable;

public class AddressData implements Serializable, IPickerViewData {

    /**
     * Children of this area, of the same type, so the tree can nest to any depth.
     */
    private List<AddressData> son;

    public List<AddressData> getSon() {
        return son;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }

    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
