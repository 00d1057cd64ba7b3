/*
 * Holds one area's name and id as an option for the pickerview library.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class AreaData implements IPickerViewData {
    private String AreaName;
    private String Id;

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows the area name, so the id never appears in the list.
        return AreaName;
    }
}
