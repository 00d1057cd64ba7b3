/*
 * Shows the confirmation screen after a bank account request. init parses the request JSON passed
 * in the intent into bankInfo and fills in the branch name, address and phone lines. If parsing
 * gives null, the activity closes at once. Views come from the @BindView fields, and clicks on
 * img_back and btn_next both go to onViewClicked.
 */
package com.solvefen.gz.view.activity.jjbank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.request.GZOpenBankAllInfoBean;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.constant.IntentKeys;
import com.pelledor.utils.JsonUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.shgft.gzychb.R;

import org.greenrobot.eventbus.EventBus;

public class GZJJBankSuccessActiviy extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_hinit_title)
    TextView tv_hinit_title;
    @BindView(R.id.ly_content)
    LinearLayout ly_content;
    @BindView(R.id.tv_kaihu_bank)
    TextView tv_kaihu_bank;
    @BindView(R.id.tv_kaihu_addr)
    TextView tv_kaihu_addr;
    @BindView(R.id.tv_kaihu_phone)
    TextView tv_kaihu_phone;
    /**
     * Set in init and read only there; if parsing yields null the activity finishes instead of
     * showing anything.
     */
    private GZOpenBankAllInfoBean bankInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gzbank_jj_success;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getStringExtra returns null when the intent carries no such extra.
        String json = getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON);
        bankInfo = JsonUtils.fromJson(json,GZOpenBankAllInfoBean.class);
        if (bankInfo==null){
            finish();
        }else {
            tv_title.setText("提交审核");
            tv_hinit_title.setText("您的开户申请已经提交成功，请携带企业公章、法人章、财务章到您选择的开户行盖章确认。");
            // Plain string concatenation: if a getter returns null, the line shows the label
            // followed by "null".
            tv_kaihu_bank.setText("开户行："+bankInfo.getBankBranchName());
            tv_kaihu_addr.setText("地址："+bankInfo.getBankBranchAddr());
            tv_kaihu_phone.setText("联系电话："+bankInfo.getTelephone());
        }
    }


    @OnClick({R.id.img_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // btn_next has no field in this class; it exists here only as a click id.
            case R.id.btn_next:
                // The refresh event is posted first, then exit() and finish() run.
                EventBus.getDefault().post(new RefreshWaitMeEvent());
                MyApplication.getInstance().exit();
                finish();
                break;
        }
    }
}
