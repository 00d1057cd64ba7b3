/*
 * Lets the user edit one entry of the shared list MyApplication.forml2 through four text fields,
 * and writes the entry back when the user leaves. init reads the "state" extra as a list index. If
 * that index lies inside the list, init copies the stored SignFormBean2 into the fields; otherwise
 * a fresh bean is kept. The back key and the return layout both call saveAndFinish. saveAndFinish
 * copies the field texts into the bean, stores it at the index or appends it, sets result 0 and
 * finishes. The date field takes no focus, so its text comes only from the date picker opened when
 * it is clicked.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.KeyboardUtil;
import com.solvefen.pelledor.bean.sign.SignFormBean2;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DatePickerUtils;
import com.shgft.gzychb.R;

public class Sign_form2Activity extends BaseActivity {


	private OptionsPickerView pickerView;

	@BindView(R.id.ic_headleft)
	ImageView icHeadleft;
	@BindView(R.id.layout_return)
	LinearLayout layoutReturn;
	@BindView(R.id.tv_headmiddle)
	TextView tvHeadmiddle;
	@BindView(R.id.text_right)
	TextView textRight;
	@BindView(R.id.layout_right)
	LinearLayout layoutRight;
	@BindView(R.id.tv_dw)
	EditText tvDw;
	@BindView(R.id.tv_dj)
	EditText tvDj;
	@BindView(R.id.tv_sj)
	EditText tvSj;
	@BindView(R.id.tv_ds)
	EditText tvDs;
	SignFormBean2 formBean;
	Bundle extras;
	private int position;


	@Override
	public View getReplaceView() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.sign_form2;
	}

	@Override
	public void init(Bundle bundle) {
		tvHeadmiddle.setText("交割清单");
		icHeadleft.setImageResource(R.mipmap.ic_back_white);
		formBean = new SignFormBean2();
		// With no extras, position stays 0, so saving replaces element 0 of a non-empty list. With
		// an empty list, 0 < 0 is false and the bean is appended.
		extras = getIntent().getExtras();
		// Turning off both focus modes stops the keyboard from editing tvSj directly; its value is
		// set by DatePickerUtils from onClick.
		tvSj.setFocusable(false);
		tvSj.setFocusableInTouchMode(false);
		if (extras != null) {
			position = extras.getInt("state");
			// An index past the list end leaves the fields empty; the save then appends the entry.
			if (MyApplication.forml2.size() > position) {
				// The field now holds the list's own bean object, so the setters in saveAndFinish
				// already change that list element before set runs.
				formBean = MyApplication.forml2.get(position);
				tvDw.setText(formBean.getDw());
				tvDj.setText(formBean.getDj());
				tvSj.setText(formBean.getQjsj());
				tvDs.setText(formBean.getQjds());
			}
		}

	}

	private boolean dirty = false;

	private void saveAndFinish() {
		// Empty fields are stored as empty strings, since getText().toString() on an empty
		// EditText gives "".
		formBean.setDw(tvDw.getText().toString());
		formBean.setDj(tvDj.getText().toString());
		formBean.setQjsj(tvSj.getText().toString());
		formBean.setQjds(tvDs.getText().toString());
		// List.set needs position below forml2.size(); otherwise the entry is appended.
		if (position < MyApplication.forml2.size()) {
			MyApplication.forml2.set(position, formBean);
		} else {
			MyApplication.forml2.add(formBean);
		}
		setResult(0);
		finish();

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by returning true, so the default back handling is skipped and the
		// entry is saved by saveAndFinish instead of being dropped.
		boolean res = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				saveAndFinish();
				res = true;
				break;
			default:
				res = super.onKeyDown(keyCode, event);
				break;
		}
		return res;
	}


	@OnClick({R.id.layout_return, R.id.tv_sj})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.layout_return:
				saveAndFinish();
				break;
			case R.id.tv_sj:
				// The keyboard is hidden only if it is showing, so it does not stay open over the
				// picker.
				if (KeyboardUtil.isSoftInputActive(this)) {
					KeyboardUtil.toggleSoftInput(tvSj, false);
				}
				DatePickerUtils.showDatePicker(mActivity, tvSj, "请选择时间");
				break;
		}
	}
}
