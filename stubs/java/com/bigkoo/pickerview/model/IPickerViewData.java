// Stand-in for PickerView 3.x (com.bigkoo.pickerview), not served by any registry here (see the class comment).
package com.bigkoo.pickerview.model;

/**
 * Stand-in for PickerView 3.x (not served): an item that gives the text a picker wheel shows for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
