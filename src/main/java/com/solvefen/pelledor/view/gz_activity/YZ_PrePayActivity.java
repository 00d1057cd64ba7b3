/*
 * Confirmation screen shown before paying for seal making. It displays the stamp count, total
 * price, material name and icon, plus a per-stamp list built from the Step2SaveBean passed as
 * extras. The next button opens YZ_PayActivity with the price and the sub-process id, while the
 * back key and back icon both ask before leaving.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.respones.Step2SaveBean;
import com.solvefen.gz.view.activity.seal.YZ_PayActivity;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_adapter.StampCountAdapter;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.List;

public class YZ_PrePayActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_zhang)
    RecyclerView lvZhang;
    @BindView(R.id.im_caizhi)
    ImageView imCaizhi;
    @BindView(R.id.tv_caizhi)
    TextView tvCaizhi;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_picupway)
    TextView tvPicupway;
    private StampCountAdapter zhangAdapter;
    /**
     * Null when the "list" extra is missing or fails to cast; the adapter is still created with
     * it.
     */
    private List<Step2SaveBean.StampCountBean> stampCounts;
    private String curProcessSubId;

    @Override
    public int getLayoutId() {
        return R.layout.yz_prepay;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered with MyApplication, whose exit() the back icon calls after the user confirms.
        MyApplication.getInstance().addActivity(this);
        tvTitle.setText("印章刻制");
        // Only pick-up type "2" shows the pick-up note.
        if ("2".equals(AppPreferences.getPickUpType())) {
            tvPicupway.setVisibility(View.VISIBLE);
        } else {
            tvPicupway.setVisibility(View.GONE);
        }
        Bundle bundle = getIntent().getExtras();
        // A failed cast or read is only printed, leaving stampCounts null and the screen still
        // usable.
        try {
            Step2SaveBean stampCountBeanList = (Step2SaveBean) bundle.getSerializable("list");
            if (stampCountBeanList != null) {
                stampCounts = stampCountBeanList.getCounts();
            } else {
                ToastUtils.getInstance().showShort(this, "没有获取到印章消息!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String tvgongj = bundle.getString("tvgongji");
        String total = bundle.getString("total");
        String zhang_id = bundle.getString("zhang_id");
        String zhang_name = bundle.getString("zhang_name");
        // Kept in a field because it is forwarded to YZ_PayActivity when next is tapped.
        curProcessSubId=bundle.getString("curprocesssubid");
        tvNum.setText("" + tvgongj);
        tvPrice.setText("" + total);
        tvCaizhi.setText("" + zhang_name);
        // The checks run in order and each match overwrites the last, so the final match wins. For
        // example, a name containing both "铜章" and "材质" gets gz_tip_error, and a name with no
        // match keeps the layout's default.
        if (zhang_name.contains("物电一体智能")) {
            imCaizhi.setBackgroundResource(R.mipmap.gz_zhang_yiti);
        }
        if (zhang_name.contains("光敏章")) {
            imCaizhi.setBackgroundResource(R.mipmap.gz_guang_zhang);
        }
        if (zhang_name.contains("牛角章")) {
            imCaizhi.setBackgroundResource(R.mipmap.gz_niujiao_zhang);
        }
        if (zhang_name.contains("铜章")) {
            imCaizhi.setBackgroundResource(R.mipmap.gz_tongzhang);
        }
        if (zhang_name.contains("墨")) {
            imCaizhi.setBackgroundResource(R.mipmap.gz_huimo_zhang);
        }
        if (zhang_name.contains("材质")) {
            imCaizhi.setBackgroundResource(R.mipmap.gz_tip_error);
        }
        lvZhang.setLayoutManager(new LinearLayoutManager(this));
        zhangAdapter = new StampCountAdapter(mActivity, stampCounts, this);
        // Any error while attaching the adapter is printed rather than thrown.
        try {
            lvZhang.setAdapter(zhangAdapter);
            zhangAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 捕获返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and shows a dialog; confirming finishes only this
        // activity, unlike the back icon, which also calls exit.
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

    @OnClick({R.id.img_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // exit is called before finish, so MyApplication acts while this activity
                        // is still registered.
                        MyApplication.getInstance().exit();
                        finish();
                    }
                });
                break;
            case R.id.tv_next:
                Intent intent = new Intent(this, YZ_PayActivity.class);
                // The price comes from the displayed text, so it is the "total" extra as shown on
                // screen.
                intent.putExtra("price", "" + tvPrice.getText().toString());
                intent.putExtra("curprocesssubid", curProcessSubId);
                startActivity(intent);
                break;
        }
    }
}
