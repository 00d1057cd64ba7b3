/*
 * Shows a success or failure result screen whose title, hint texts and button label all come from
 * intent extras. The state flag picks the icon and the hint color, and a missing flag counts as
 * success. Click handling reads the label currently on tv_next to decide whether to just close
 * this screen or also call MyApplication's exit(), in some cases opening the enterprise list or
 * the claim screen afterwards.
 */
package com.solvefen.gz.view.activity.pub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.view.activity.gongshang.EntClaimActivity;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_activity.MyQiYeListActivity;
import com.shgft.gzychb.R;

public class PubStateActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_state)
    ImageView img_state;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.tv_hinit_title)
    TextView tv_hinit_title;
    @BindView(R.id.tv_hinit_content)
    TextView tv_hinit_content;
    @BindView(R.id.tv_jixu)
    TextView tv_jixu;

    private String title;
    private String hinitTitle;
    private String hinitContent;
    private String nextName;
    private boolean state;
    private String intentMark;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pub_state;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this activity with MyApplication, whose exit() is called by the click handlers
        // below.
        MyApplication.getInstance().addActivity(this);

        title = getIntent().getStringExtra("title");
        intentMark = getIntent().getStringExtra("intentMark");
        // Defaults to true, so a launch without a state extra shows the success look.
        state = getIntent().getBooleanExtra("state", true);
        hinitTitle = getIntent().getStringExtra("hinitTitle");
        hinitContent = getIntent().getStringExtra("hinitContent");
        nextName = getIntent().getStringExtra("nextName");

        showStateInfo();
    }

    private void showStateInfo() {
        tvTitle.setText(title);
        tv_hinit_title.setText(hinitTitle);
        tv_hinit_content.setText(hinitContent);
        tv_next.setText(nextName);

        // Hidden by default; it appears only on success when intentMark is exactly the string "6",
        // and "6".equals stays false for a null mark.
        tv_jixu.setVisibility(View.GONE);


        if (state) {
            img_state.setImageResource(R.mipmap.gz_register_ok);
            tv_hinit_title.setTextColor(getResources().getColor(R.color.theme_color_green));
            if ("6".equals(intentMark)) {
                tv_jixu.setVisibility(View.VISIBLE);
            }
        } else {
            img_state.setImageResource(R.mipmap.gz_register_erro);
            tv_hinit_title.setTextColor(getResources().getColor(R.color.theme_color_red));
        }


    }

    @Override
    public View getReplaceView() {
        return null;
    }


    @OnClick({R.id.tv_next, R.id.tv_jixu, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Compares against literal label text, so the branch taken depends on the nextName
                // extra passed in; any label other than these two literals falls to the last
                // branch.
                if ("重试".equals(tv_next.getText().toString())) {
                    finish();
                } else if ("查看我的企业".equals(tv_next.getText().toString())) {
                    MyApplication.getInstance().exit();
                    finish();
                    startActivity(new Intent(mActivity, MyQiYeListActivity.class));
                } else {
                    MyApplication.getInstance().exit();
                    finish();
                }
                break;
            case R.id.tv_jixu:
                MyApplication.getInstance().exit();
                finish();
                startActivity(new Intent(mActivity, EntClaimActivity.class));
                break;
            case R.id.img_back:
                // Back follows the same label check as tv_next: with the "重试" label it only closes
                // this screen, otherwise it also calls exit().
                if ("重试".equals(tv_next.getText().toString())) {
                    finish();
                } else {
                    MyApplication.getInstance().exit();
                    finish();
                }
                break;
        }
    }
}
