/*
 * Shows a fee-payment step with two actions. Back closes the flow. Next opens
 * WebViewAddHeaderActivity on the server's thirdTax/ssoTaxSystem page, titled 企业开办, and then
 * closes the flow too.
 */
package com.solvefen.gz.view.activity.fapiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_activity.WebViewAddHeaderActivity;
import com.shgft.gzychb.R;

public class GZFapiaoApplyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gzfapiao_apply;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText("费用支付");
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Both actions call MyApplication exit and then finish; next starts the web activity before
     * doing so.
     */
    @OnClick({R.id.img_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                MyApplication.getInstance().exit();
                finish();
                break;
            case R.id.btn_next:
                Intent intent = new Intent(mActivity, WebViewAddHeaderActivity.class);
                intent.putExtra("webtitle", "企业开办");
                // The path is appended straight to Config.URL, so Config.URL has to end with a
                // path separator.
                intent.putExtra("webUrl", Config.URL + "thirdTax/ssoTaxSystem");
                startActivity(intent);
                MyApplication.getInstance().exit();
                finish();
                break;
        }
    }
}
