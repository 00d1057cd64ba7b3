/*
 * Static helpers that build and show wheel pickers from the OptionsPickerView library, each with a
 * black title and black center text at content size 20. Single-column pickers take a flat list.
 * The address, area and date pickers take three nested lists whose second and third levels are
 * indexed by the options already chosen: cities.get(p) must hold the choices for province p, and
 * areas.get(p).get(c) must hold the choices for city c. On selection, most helpers write the
 * picked text into the given TextView. showListPicker and showDatePickerWithListener instead hand
 * the raw indexes to the caller's listener.
 */
package com.solvefen.pelledor.onlyrunone.support;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.gz.gz_bean.GZDateBean;
import com.solvefen.pelledor.onlyrunone.onlybean.AddressData;
import com.solvefen.pelledor.onlyrunone.onlybean.AreaData;
import com.solvefen.pelledor.onlyrunone.onlybean.IndustryListBean;
import com.solvefen.pelledor.onlyrunone.onlybean.ResultID;
import com.solvefen.pelledor.view.activity.base.MyApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickerDialogs {

    public static void showRolePicker(Context context, final IndustryListBean bean, final TextView textView){
        OptionsPickerView build = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Options come from the shared MyApplication.role list. The chosen entry's id goes
                // into bean.role and its msg is shown, and both are looked up by index at
                // selection time, so the list should not change while the picker is open.
                bean.role = MyApplication.role.get(options1).id;
                textView.setText(MyApplication.role.get(options1).msg);
            }
        }).setTitleText("角色选择").setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        build.setPicker(MyApplication.role);
        build.show();
    }

    public static void showTextPicker(Context context, final List<String> items, final TextView textView, String title) {
        OptionsPickerView build = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The selection is looked up by index in the same list passed to setPicker, so the
                // TextView shows exactly the chosen row.
                textView.setText(items.get(options1));
            }
        }).setTitleText(title).setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        build.setPicker(items);
        build.show();
    }

    public static void showListPicker(Context context, List<String> options1Items, String title, OptionsPickerView.OnOptionsSelectListener listener){
        OptionsPickerView build = new OptionsPickerView.Builder(context, listener).setTitleText(title).setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // Nothing is written here. The caller's listener receives the index and must map it back
        // to options1Items itself.
        build.setPicker(options1Items);
        build.show();
    }

    public static void showAreaPicker(final ResultID resultId, Context context, final TextView pro, final TextView city, final TextView area, String title, final ArrayList<AddressData> provinceAll, final ArrayList<ArrayList<String>> cities, final ArrayList<ArrayList<ArrayList<AreaData>>> areas) {
        OptionsPickerView build = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each TextView gets its own level, and only the chosen area's id is passed out
                // through resultId; province and city ids are not reported. Here the cities level
                // is plain strings, unlike showAddressPicker, where it holds AddressData.
                pro.setText(provinceAll.get(options1).getPickerViewText());
                city.setText(cities.get(options1).get(options2));
                area.setText(areas.get(options1).get(options2).get(options3).getPickerViewText());

                resultId.resultID(areas.get(options1).get(options2).get(options3).getId());
            }
        }).setTitleText(title).setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        build.setPicker(provinceAll, cities, areas);
        build.show();
    }

    public static void showAddressPicker(Context context, final TextView textView, String title, final ArrayList<AddressData> provinceAll, final ArrayList<ArrayList<AddressData>> cities, final ArrayList<ArrayList<ArrayList<AreaData>>> countys) {
        OptionsPickerView build = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Joins the three levels with dashes. For example, province "A", city "B" and
                // county "C" give "A-B-C".
                String address = provinceAll.get(options1).getPickerViewText() +
                         "-" +
                        cities.get(options1).get(options2).getPickerViewText() +
                         "-" +
                        countys.get(options1).get(options2).get(options3).getPickerViewText();
                textView.setText(address);
            }
        }).setTitleText(title).setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        build.setPicker(provinceAll, cities, countys);
        build.show();
    }

    public static void showAddressPickerWithOffset(Context context, final TextView textView, String title, final ArrayList<AddressData> provinceAll, final ArrayList<ArrayList<AddressData>> cities, final ArrayList<ArrayList<ArrayList<AreaData>>> countys) {
        OptionsPickerView build = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String address = provinceAll.get(options1).getPickerViewText() +
                        "-" +
                        cities.get(options1).get(options2).getPickerViewText() +
                        "-" +
                        countys.get(options1).get(options2).get(options3).getPickerViewText();
                textView.setText(address);
            }
        }).setTitleText(title).setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        build.setPicker(provinceAll, cities, countys);
        // Opens with first-column index 13 and second-column index 6 preselected instead of the
        // first entries. These are list positions, not ids, so they point at different entries if
        // the order of the lists changes.
        build.setSelectOptions(13,6);
        build.show();
    }


    public static void showDatePicker(Context context, final TextView textView, String title, final ArrayList<GZDateBean> provinceAll, final ArrayList<ArrayList<GZDateBean>> cities, final ArrayList<ArrayList<ArrayList<GZDateBean>>> countys) {
        Calendar calendar = Calendar.getInstance();
        OptionsPickerView build = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String address = provinceAll.get(options1).getNameNum() +
                        "-" +
                        cities.get(options1).get(options2).getNameNum() +
                        "-" +
                        countys.get(options1).get(options2).get(options3).getNameNum();
                // If any of the three joined names contains the marker string, the field shows
                // just that marker instead of the dashed date.
                if (address.contains("长期")){
                    textView.setText("长期");
                }else {
                    textView.setText(address);
                }

            }
        }).setTitleText(title).setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        build.setPicker(provinceAll, cities, countys);
        // Preselects index 0 in the first column and the current Calendar.MONTH in the second,
        // which is zero-based, so March gives 2. The third column gets the day of month minus one,
        // so the 15th gives index 14.
        build.setSelectOptions(0, calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)-1);
        build.show();
    }

    public static void showDatePickerWithListener(Context context, String title, final ArrayList<GZDateBean> provinceAll, final ArrayList<ArrayList<GZDateBean>> cities, final ArrayList<ArrayList<ArrayList<GZDateBean>>> countys, OptionsPickerView.OnOptionsSelectListener listener) {
        Calendar calendar = Calendar.getInstance();
        OptionsPickerView build = new OptionsPickerView.Builder(context, listener).setTitleText(title).setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        build.setPicker(provinceAll, cities, countys);
        // Uses the same preselection as showDatePicker, but the result goes to the caller's
        // listener rather than into a TextView.
        build.setSelectOptions(0, calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)-1);
        build.show();
    }

}
