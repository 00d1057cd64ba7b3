/*
 * Reuses the grant detail form to add a new grant. init prepares an empty grant and turns on edit
 * mode before the form sets itself up, then adjusts the form's rows for a new entry. Taps on the
 * three personal rows go to the text input here, and every other click is left to the form. The
 * form's save step is replaced by a create call that closes the screen on success.
 */
package com.solvefen.gz.view.activity.license;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.R;
import com.solvefen.gz.gz_bean.request.GZLicensePersonBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;

/**
 * 添加执照授权: the grant form of GZLicensePersonInfoActivity, opened in edit mode on a new grant for
 * the enterprise in the "organization" extra. The phone, name and ID rows open the text input
 * (requests 1 to 3, whose results the form already handles), and saving creates the grant
 * (organization/creatClerkOrganization).
 */
public class GZAddLicensePersonActivity extends GZLicensePersonInfoActivity {

    @Override
    public void init(Bundle savedInstanceState) {
        // The extra and editMode are both set before super.init, so the form's setup runs in edit
        // mode on this empty grant, which carries only the enterprise id.
        GZLicensePersonBean person = new GZLicensePersonBean();
        person.setOrganizationId(getIntent().getStringExtra("organization"));
        getIntent().putExtra("LicensePerson", person);
        editMode = true;
        super.init(savedInstanceState);
        // Applied after super.init so these visibilities override the form's own choices. The edit
        // toggle is hidden because the screen is already editable, and the arrows show that the
        // three rows can be tapped.
        tv_edit.setVisibility(View.GONE);
        ly_add.setVisibility(View.VISIBLE);
        tv_login_name_next.setVisibility(View.VISIBLE);
        tv_name_next.setVisibility(View.VISIBLE);
        tv_idcard_next.setVisibility(View.VISIBLE);
        // Cleared because a new grant has no license type yet.
        tv_license_type.setText("");
        // The form reads these placeholders as "no date picked yet".
        tv_date_star.setText("开始日期");
        tv_date_end.setText("截至日期");
    }

    @Override
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only these three rows are handled here. For example, a tap on ly_name opens a
        // Chinese-character input with request code 2. The return below keeps the form's own
        // handler from also acting on the tap.
        if (id == R.id.ly_login_name || id == R.id.ly_name || id == R.id.ly_idcard) {
            Intent intent = new Intent(this, GZEditTextInputActivity.class);
            intent.putExtra("title", "执照授权");
            if (id == R.id.ly_login_name) {
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_PHONE);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入被授权人手机号");
                startActivityForResult(intent, 1);
            } else if (id == R.id.ly_name) {
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_HANZI);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入被授权人姓名");
                startActivityForResult(intent, 2);
            } else {
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_IDCARD);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入被授权人身份证号");
                startActivityForResult(intent, 3);
            }
            return;
        }
        // Every other view, such as the date rows or save, goes to the form.
        super.onViewClicked(view);
    }

    @Override
    protected void saveLicense() {
        showDialogProgress("正在保存信息");
        // Appending "" turns the user id and token into strings whatever their stored type.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).savePersonLicense(licensePerson, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<GZLicensePersonBean>() {
                    @Override
                    public void onSuccess(GZLicensePersonBean response) {
                        dismissDialog();
                        // The screen closes only on success. On failure only the dialog is
                        // dismissed, so the entered values stay and the user can save again.
                        finish();
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }
}
