// Stand-in for PickerView 3.x (com.bigkoo.pickerview), not served by any registry here (see the class comment).
package com.bigkoo.pickerview.listener;

import com.bigkoo.pickerview.OptionsPickerView;

/**
 * Stand-in for PickerView (not served): the option listener under its later package, the same type
 * as OptionsPickerView.OnOptionsSelectListener, so either form is handed to the option picker.
 */
public interface OnOptionsSelectListener extends OptionsPickerView.OnOptionsSelectListener {
}
