/*
 * Pairs a numeric id with its display name for a market-entity type choice. Both are set through
 * the constructor and never change afterwards.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import java.io.Serializable;

/**
 * 市场主体类型
 */
public class MarketData implements Serializable {

    private int id;
    private String name;

    public MarketData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    private String pickerViewText;

    public String getPickerViewText() {
        return pickerViewText;
    }
}
