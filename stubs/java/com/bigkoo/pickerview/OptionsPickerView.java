// Stand-in for PickerView 3.x (com.bigkoo.pickerview), not served by any registry here (see the class comment).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Stand-in for PickerView 3.x (not served): the option picker. Shows one to three linked wheels
 * (the second lists the entries under the first's choice, the third those under the second's)
 * in a dialog and hands the chosen indexes to the listener. Items show getPickerViewText() when
 * they are IPickerViewData, else toString().
 */
public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheel = new NumberPicker[3];
    private List<?> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.style);
        this.listener = builder.listener;
        for (int i = 0; i < 3; i++) {
            wheel[i] = addWheel();
            wheel[i].setVisibility(View.GONE);
        }
        wheel[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refill(1, 0);
            }
        });
        wheel[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refill(2, 0);
            }
        });
        selected = builder.selected;
    }

    private int[] selected;

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        setSelectOptions(selected[0], selected[1], selected[2]);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected = new int[]{option1, option2, option3};
        fill(wheel[0], texts(items1), option1);
        refill(1, option2);
        refill(2, option3);
    }

    /** Lists on wheel `level` the entries under the current choices of the wheels before it. */
    private void refill(int level, int select) {
        List<?> list = null;
        int i1 = wheel[0].getValue();
        if (level == 1 && items2 != null && i1 < items2.size()) {
            list = items2.get(i1);
        } else if (level == 2 && items3 != null && i1 < items3.size()) {
            List<? extends List<?>> under = items3.get(i1);
            int i2 = wheel[1].getValue();
            list = under != null && i2 < under.size() ? under.get(i2) : null;
        }
        fill(wheel[level], texts(list), select);
        if (level == 1) {
            refill(2, 0);
        }
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wheel[0].getValue(), wheel[1].getValue(), wheel[2].getValue(), null);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final Style style = new Style();
        private int[] selected = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) {
            style.titleText = text;
            return this;
        }

        /** Shows the picker centred as a dialog instead of at the bottom. */
        public Builder isDialog(boolean isDialog) {
            style.dialogMode = isDialog;
            return this;
        }

        public Builder setSubmitColor(int color) {
            style.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            style.cancelColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            style.titleColor = color;
            return this;
        }

        /** Text size (sp) and colour of the wheels, applied where the platform allows (API 29+). */
        public Builder setContentTextSize(int size) {
            style.contentTextSize = size;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            style.textColorCenter = color;
            return this;
        }

        /** The caller's layout replaces the title bar; the listener binds its views. */
        public Builder setLayoutRes(int res, CustomListener listener) {
            style.layoutRes = res;
            style.customListener = listener;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            selected = new int[]{option1, 0, 0};
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            style.outSideCancelable = cancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
