package com.solvefen.gz.view.activity.bank;

import android.content.Intent;
import android.view.View;

import com.pelledor.utils.JsonUtils;
import com.pelledor.utils.ToastUtils;
import com.shgft.gzychb.R;
import com.solvefen.gz.view.activity.jjbank.GZJJSelcetBankBranchActivity;
import com.solvefen.pelledor.constant.IntentKeys;

/**
 * 开户信息提交 上级单位信息 for a branch company opening its account at a bank other than 九江:
 * the same form as the 九江 screen, after which the flow goes on to the company's contacts
 * (GZSelectBankToPublicCustomerActivity) with the record.
 */
public class GZSelcetBankBranchActivity extends GZJJSelcetBankBranchActivity {

    @Override
    public void onViewClicked(View view) {
        // Every view except btn_next keeps the parent's handling.
        if (view.getId() != R.id.btn_next) {
            super.onViewClicked(view);
            return;
        }
        // checkFormComplete returns true while a field is empty, and copies the filled fields
        // into bankInfo.
        if (checkFormComplete()) {
            ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
            return;
        }
        // The record travels as JSON in the intent, and the contacts screen parses it back.
        startActivity(new Intent(mActivity, GZSelectBankToPublicCustomerActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(bankInfo)));
    }
}
