/*
 * Collects the parent unit name and the affiliation relation for a social-security account
 * opening, then forwards them as JSON in a GZSocialSecurityCreatBean to
 * SocialSecurityInfoActivity. init builds the bean from the subProcessId extra. If
 * AppPreferences.isBranch() is false, init forwards the bare bean at once and finishes. Otherwise
 * it asks the server for existing data, which replaces the bean and fills both text views when it
 * carries an id. The name is edited in GZEditTextInputActivity and comes back through
 * onActivityResult; the relation list is fetched on a tap of its row and picked from on later
 * taps.
 */
package com.solvefen.gz.view.activity.social;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.base.KeyValuesBean;
import com.solvefen.gz.gz_bean.request.GZSocialSecurityCreatBean;
import com.solvefen.gz.gz_bean.respones.GZSocialStaticBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.JsonUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 社保开户
 */
public class SocialSecurityBranchActivity extends BaseActivity {
    /**
     * Process id read from the intent and stored in the bean as processSocsec.
     */
    String subProcessId;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_entname)
    TextView tv_entname;
    @BindView(R.id.tv_jigou_guanxi)
    TextView tv_jigou_guanxi;


    //相关数据集合
    List<String> relationNames;
    /**
     * relationNames and relationBeans are parallel lists: name i is the value of bean i, so one
     * picked index works in both. Only loadStaticData fills them, and it fills both together.
     */
    List<KeyValuesBean> relationBeans;
    /**
     * The request being built. loadUpdateData may replace it wholesale with the server's bean,
     * whose update flag is then set to true.
     */
    GZSocialSecurityCreatBean creatBean;

    @Override
    public int getLayoutId() {

        return R.layout.activity_gz_social_security_branch;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        MyApplication.getInstance().addActivity(this);
        subProcessId = getIntent().getStringExtra("subProcessId");
        tv_title.setText("社保开户");
        creatBean = new GZSocialSecurityCreatBean();
        creatBean.setProcessSocsec(subProcessId);
        // update false marks a new record; loadUpdateData sets it to true only when the server
        // returns a record with a non-empty id.
        creatBean.setUpdate(false);

        // When isBranch() is false this screen is skipped: a bean holding only processSocsec and
        // update=false is forwarded, and the activity finishes.
        if (!AppPreferences.isBranch()) {
            startActivity(new Intent(mActivity, SocialSecurityInfoActivity.class)
                    .putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(creatBean))
            );
            finish();
        } else {
            loadUpdateData();
        }

        // The lists start empty, so the first tap on ly_jigou_guanxi triggers loadStaticData
        // instead of opening the picker.
        relationNames = new ArrayList<>();
        relationNames.clear();
        relationBeans = new ArrayList<>();
        relationBeans.clear();


    }

    @OnClick({R.id.img_back, R.id.ly_entname, R.id.ly_jigou_guanxi, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // On confirm, MyApplication.exit() runs first and then this activity finishes.
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        MyApplication.getInstance().exit();
                        finish();
                    }
                });
                break;
            case R.id.ly_entname:
                // When isIntervalElapsed() returns false the tap does nothing.
                if (!ClickThrottle.isIntervalElapsed()) {
                    //频繁点击
                } else {
                    Intent intent = new Intent(SocialSecurityBranchActivity.this, GZEditTextInputActivity.class);
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NORMAL);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请填写上级法人或主管单位名称");
                    intent.putExtra("title", "企业信息");
                    // The current text is passed so the editor opens with it. Request code 1 is
                    // the only code onActivityResult handles.
                    intent.putExtra("str", "" + tv_entname.getText().toString());
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.ly_jigou_guanxi:
                if (!ClickThrottle.isIntervalElapsed()) {
                    //频繁点击
                } else {
                    // An empty list means the data is not loaded yet or came back empty. This tap
                    // then only loads, and the picker opens on the next tap.
                    if (relationNames.size() > 0) {
                        PickerDialogs.showListPicker(mActivity, relationNames, "选择关系", new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // options1 indexes relationNames, and the same index reads the
                                // code from relationBeans. This relies on both lists having been
                                // filled in the same order.
                                tv_jigou_guanxi.setText(relationNames.get(options1));
                                creatBean.setSubjectionRelationsName(relationNames.get(options1));
                                creatBean.setSubjectionRelations(relationBeans.get(options1).getCode());
                            }
                        });
                    } else {
                        //加载数据
                        loadStaticData();
                    }
                }
                break;
            case R.id.btn_next:
                // Both fields must be non-empty. The relation text is set only by the picker or by
                // refreshViews, so either a pick or a loaded record satisfies that check.
                if (TextUtils.isEmpty(tv_entname.getText().toString())
                        || TextUtils.isEmpty(tv_jigou_guanxi.getText().toString())
                        ) {
                    ToastUtils.getInstance().showShort(mActivity,"请将内容填写完整");
                } else {
                    // The unit name is copied from the text view only here, so a name returned by
                    // the editor reaches the bean only once btn_next passes validation; the
                    // relation was already stored when it was picked. Unlike the non-branch path
                    // in init, this activity stays open.
                    creatBean.setUnitName(tv_entname.getText().toString());
                    startActivity(new Intent(mActivity, SocialSecurityInfoActivity.class)
                            .putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(creatBean))
                    );

                }

                break;
        }
    }

    /*
     * 刷新视图*/
    private void refreshViews() {
        // Shows the unit name and relation name of a bean loaded from the server.
        tv_entname.setText(creatBean.getUnitName());
        tv_jigou_guanxi.setText(creatBean.getSubjectionRelationsName());

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result leaves the field unchanged; otherwise the text is read
        // from the "value" extra.
        if (resultCode == RESULT_OK && data != null) {
            String value = data.getStringExtra("value");
            switch (requestCode) {

                case 1:
                    tv_entname.setText(value);
                    break;
            }
        }
    }



    /**
     * Both lists are cleared before refilling, so repeated loads do not duplicate entries. A null
     * or empty affiliation list leaves them empty, so the next tap loads again.
     */
    private void loadStaticData() {
        showDialogProgress("数据加载中");
        new BaseTask<>(mActivity,
                GZRServices.get(mActivity).getSocialStaticData("" + AppPreferences.getUserId(), "" + AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<GZSocialStaticBean>() {
                    @Override
                    public void onSuccess(GZSocialStaticBean entBean) {
                        dismissDialog();

                        relationNames.clear();
                        relationBeans.clear();
                        if (!CollectionUtils.isEmpty(entBean.getAffilicationType())) {
                            relationBeans.addAll(entBean.getAffilicationType());
                            for (KeyValuesBean st : entBean.getAffilicationType()) {
                                relationNames.add(st.getValue());
                            }

                        }
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }


    private void loadUpdateData() {

        new BaseTask<>(mActivity,
                GZRServices.get(mActivity).getSocialUpdataData(subProcessId, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<GZSocialSecurityCreatBean>() {
                    @Override
                    public void onSuccess(GZSocialSecurityCreatBean response) {
                        dismissDialog();
                        // An empty id means there is no existing record, so the fresh bean from
                        // init, with update false, is kept.
                        if (!TextUtils.isEmpty(response.getId())) {
                            creatBean = response;
                            creatBean.setUpdate(true);
                            refreshViews();
                        }
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the back image, confirming here only finishes this activity and does not call
        // MyApplication.exit().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {

                    finish();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public View getReplaceView() {
        return null;
    }
}
