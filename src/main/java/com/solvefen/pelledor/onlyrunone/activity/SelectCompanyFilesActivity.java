/*
 * Shows the company file category screen and opens ICFilesActivity with a file_type extra for the
 * row tapped: 1 for layout_ic_files, 2 for layout_shuiwu_files, 3 for layout_bank_files and 4 for
 * layout_shebao_files. The back row finishes the screen.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class SelectCompanyFilesActivity extends BaseActivity {

    /**
     * Set to this screen in init; this class never reads or clears it.
     */
    public static SelectCompanyFilesActivity instance = null;

    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView text_right;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_files2;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        instance = this;
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("公司注册文件");
    }

    @OnClick({R.id.layout_return, R.id.layout_ic_files, R.id.layout_shuiwu_files, R.id.layout_bank_files,
            R.id.layout_shebao_files})
    public void onClick(View view) {
        // The intent is built before the switch and used by the four file rows; the back row
        // discards it.
        Intent intent = new Intent(mActivity, ICFilesActivity.class);
        switch (view.getId()) {
            case R.id.layout_return:    //返回
                finish();
                break;
            case R.id.layout_ic_files:
                intent.putExtra("file_type", 1);
                startActivity(intent);
                break;
            case R.id.layout_shuiwu_files:
                intent.putExtra("file_type", 2);
                startActivity(intent);
                break;
            case R.id.layout_bank_files:
                intent.putExtra("file_type", 3);
                startActivity(intent);
                break;
            case R.id.layout_shebao_files:
                intent.putExtra("file_type", 4);
                startActivity(intent);
                break;
        }
    }
}
