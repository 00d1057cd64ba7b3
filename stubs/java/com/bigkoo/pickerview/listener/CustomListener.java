// Stand-in for PickerView 3.x (com.bigkoo.pickerview), not served by any registry here (see the class comment).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for PickerView 3.x (not served): called with the caller's own title-bar layout once the
 * picker has inflated it, so the caller can bind its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
