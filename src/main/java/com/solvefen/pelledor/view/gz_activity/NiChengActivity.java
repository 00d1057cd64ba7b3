/*
 * Lets the user edit either a nickname or an email in one text field and save it to the server.
 * The mode comes from the "title" intent extra, which sets the page title, the hint and a length
 * limit. Saving first checks that the field is not empty, then checks the format for the current
 * mode, and then calls submitChange. On success, it returns the typed text to the caller under
 * "value" with RESULT_OK and closes.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.Validator;
import com.solvefen.gz.gz_bean.respones.UserBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/*
 * 修改昵称  修改邮箱
 * */
public class NiChengActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.re_leixing)
    RelativeLayout reLeixing;

    /**
     * Null when the extra is missing; the title, hint and length filter are then left as the
     * layout defines them.
     */
    private String pageTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_edit_input;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_right.setText("保存");
        pageTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(pageTitle)) {
            tvTitle.setText("" + pageTitle);
            if (pageTitle.equals("修改昵称")) {
                etName.setHint("可使用中文、数字、字母组合，最长不超过6字符");
                // LengthFilter counts characters, so up to six Chinese characters, digits or
                // letters in any mix can be typed.
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            }
            if (pageTitle.equals("修改邮箱")) {
                etName.setHint("请输入正确的邮箱格式(最多30位)");
                // Email input is capped at 30 characters as typed; the email format is checked
                // only on save.
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        }

    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.img_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // 保存
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "输入不能为空!");
                    return;
                }
                //修改邮箱
                if ("修改邮箱".equals("" + tvTitle.getText().toString().trim())) {
                    // An invalid email keeps the typed text so it can be corrected, while an
                    // invalid nickname below clears the field.
                    if (Validator.isInvalidEmail("" + etName.getText().toString().trim())) {
                        ToastUtils.getInstance().showShort(mActivity, "邮箱格式有误!");
                        return;
                    }
                    submitChange();
                }
                //修改昵称
                else {
                    // The nickname is validated as typed, spaces included, while submitChange
                    // sends the trimmed text.
                    if (Validator.isInvalidNickname("" + etName.getText().toString())) {
                        ToastUtils.getInstance().showShort(mActivity, "昵称格式有误!");

                        etName.setText("");
                    } else {
                        submitChange();
                    }
                }

                break;
        }
    }

    /*
     * 修改昵称   修改邮箱  提交服务器
     * */
    private void submitChange() {
        // The progress dialog is dismissed in both callbacks, so every path out of the request
        // closes it.
        showDialogProgress("正在重置...");

        UserBean userBean = new UserBean();

        // Only the field for the current mode is filled on the otherwise empty bean.
        if ("修改昵称".equals("" + tvTitle.getText().toString().trim())) {
            userBean.setUserName("" + etName.getText().toString().trim());
        }
        if ("修改邮箱".equals("" + tvTitle.getText().toString().trim())) {
            userBean.setEmail("" + etName.getText().toString().trim());
        }


        BaseTask<UserBean.DataBean> baseTask = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_updateUserInfo(
                userBean,
                "" + AppPreferences.getUserId(),
                "" + AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<UserBean.DataBean>() {

            @Override
            public void onSuccess(UserBean.DataBean response) {
                dismissDialog();
                ToastUtils.getInstance().showShort(mActivity, "重置成功!");

                Intent intent = new Intent();
                // The caller receives the field's text as it stands, under the key "value".
                intent.putExtra("value", etName.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFail() {
                // On failure, only the dialog closes; the screen stays open with the input kept,
                // so the user can try again.
                dismissDialog();
            }
        });

    }


}
