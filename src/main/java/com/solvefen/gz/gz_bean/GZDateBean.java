package com.solvefen.gz.gz_bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

/**
 * One entry (year, month or day) of the three-level date pickers.
 */
public class GZDateBean implements IPickerViewData, Serializable {

    private String nameNum;

    public GZDateBean(String nameNum) {
        this.nameNum = nameNum;
    }

    public String getNameNum() {
        return nameNum;
    }

    public void setNameNum(String nameNum) {
        this.nameNum = nameNum;
    }

    /**
     * The picker shows this text, so nameNum is exactly what appears for the entry.
     */
    @Override
    public String getPickerViewText() {
        return nameNum;
    }
}
