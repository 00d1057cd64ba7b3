/*
 * Screen where the user completes filing details. init fills three labels from values held in
 * AppPrefs, and the user edits two text fields. A demo button fills both edits with fixed sample
 * text. The next button saves both edits to AppPrefs and opens InputInvestorsActivity, and the
 * return area closes this screen.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.onlyrunone.support.AppPrefs;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 申报资料完善
 */
public class ApplyInfoPerfectActivity extends BaseActivity {
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView text_right;
    /**
     * Despite its id, init puts the stored enterprise name here, not an address.
     */
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_company_type)
    TextView tv_company_type;
    @BindView(R.id.edit_info_address)
    EditText edit_info_address;
    @BindView(R.id.edit_fanwei)
    EditText edit_fanwei;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_info_perfect;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("申报资料完善");
        text_right.setText("下一步");
        // Each stored value is shown only when non-null, so a missing preference leaves the
        // layout's own text in place.
        if (AppPrefs.getEntName() != null) {
            tv_address.setText(AppPrefs.getEntName());
        }
        if (AppPrefs.getMoney()!=null){
             tv_money.setText(AppPrefs.getMoney());
        }
        if (AppPrefs.getMarketType()!=null){
            tv_company_type.setText(AppPrefs.getMarketType());
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * One handler serves three views and picks the action by view id.
     */
    @OnClick({R.id.iv_yanshi_anli, R.id.text_right, R.id.layout_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_yanshi_anli:
                // Overwrites whatever the user typed; nothing is saved until the next button is
                // tapped.
                edit_info_address.setText("九环路9号");
                edit_fanwei.setText("计算机软硬件、网络技术、通讯产品、电子产品的技术开发、技术服务，计算机系统集成；批发、零售：通讯产品，电子产品（除电子出版物），计算机软硬件。");
                break;
            case R.id.layout_return:
                finish();
                break;
            case R.id.text_right:
                // An empty edit is saved as an empty string, not null. Both saves finish before
                // the next screen starts, so the values are already in AppPrefs when it opens.
                AppPrefs.setAddressInfo(edit_info_address.getText().toString());
                AppPrefs.setScope(edit_fanwei.getText().toString());
                // This screen is not finished, so it stays on the back stack under the new one.
                startActivity(new Intent(mActivity,InputInvestorsActivity.class));
                break;
        }
    }

}
