/*
 * Shows a message-settings screen whose only handled action is the back image, which closes it.
 */
package com.solvefen.pelledor.view.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class SetMesActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setmesg;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Replaces the shared header's title with the message-settings label.
        tv_title.setText("消息设置");
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.img_back})
    public void onClick(View v) {
        // Only img_back is registered for clicks, so this switch has a single case.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }


}
