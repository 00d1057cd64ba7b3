/*
 * Shows the signing mailbox: five tiles, each with an icon and a count badge, that open the file
 * list for one category. loadSignHomeCount fetches the counts and shows or hides each badge. It
 * runs from init and again from onResume, so the badges are fetched again each time the page comes
 * back to the front. A tile tap swaps that tile's icon to its pressed variant and starts the file
 * list with the tile's category. resetIcons, called from onResume, then puts the normal icons
 * back.
 */
package com.solvefen.gz.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.bean.sign.SignHomeCountBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.shgft.gzychb.R;

public class GzUserCenterEmailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_waitme)
    ImageView img_waitme;
    @BindView(R.id.img_waitother)
    ImageView img_waitother;
    @BindView(R.id.img_success)
    ImageView img_success;
    @BindView(R.id.img_draft)
    ImageView img_draft;
    @BindView(R.id.img_cancel)
    ImageView img_cancel;

    /**
     * Count badges; their text and visibility are set only in loadSignHomeCount.
     */
    @BindView(R.id.tv_waitme_count)
    TextView tv_waitme_count;
    @BindView(R.id.tv_waitother_count)
    TextView tv_waitother_count;
    @BindView(R.id.tv_success_count)
    TextView tv_success_count;
    @BindView(R.id.tv_draft_count)
    TextView tv_draft_count;
    @BindView(R.id.tv_cance_count)
    TextView tv_cance_count;


    @Override
    public int getLayoutId() {
        return R.layout.activity_gzusercenter_email;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        tv_title.setText("我的信箱");

        loadSignHomeCount();
    }

    /**
     * Undoes the pressed icons set in onClick. All five are reset because any one of them may have
     * been swapped.
     */
    private void resetIcons() {
        img_waitme.setImageResource(R.mipmap.ic_sign_waitme);
        img_waitother.setImageResource(R.mipmap.ic_sign_waitother);
        img_success.setImageResource(R.mipmap.ic_sign_success);
        img_cancel.setImageResource(R.mipmap.ic_sign_cancel);
        img_draft.setImageResource(R.mipmap.ic_sign_draft);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The counts are fetched again on every return to this page, and the icons are restored
        // after the tap that left it.
        loadSignHomeCount();
        resetIcons();
    }

    public void loadSignHomeCount() {
        new BaseTask<SignHomeCountBean>(mActivity, GZRServices.get(mActivity).geSignHomeCount(
                AppPreferences.getToken(), AppPreferences.getUserId())).handleResponse(new BaseTask.ResponseListener<SignHomeCountBean>() {
            @Override
            public void onSuccess(SignHomeCountBean bean) {
                // A count of zero or below hides its badge, but the text is written in both
                // branches. A count of 3 shows a visible "3", while a count of 0 leaves a hidden
                // badge holding "0".
                if (bean.getForMeCount() <= 0) {
                    tv_waitme_count.setVisibility(View.GONE);
                    tv_waitme_count.setText(bean.getForMeCount() + "");
                } else {
                    tv_waitme_count.setVisibility(View.VISIBLE);
                    tv_waitme_count.setText(bean.getForMeCount() + "");
                }
                if (bean.getToOthersCount() <= 0) {
                    tv_waitother_count.setVisibility(View.GONE);
                    tv_waitother_count.setText(bean.getToOthersCount() + "");
                } else {
                    tv_waitother_count.setVisibility(View.VISIBLE);
                    tv_waitother_count.setText(bean.getToOthersCount() + "");
                }
                if (bean.getAlreadyCount() <= 0) {
                    tv_success_count.setVisibility(View.GONE);
                    tv_success_count.setText(bean.getAlreadyCount() + "");
                } else {
                    tv_success_count.setVisibility(View.GONE);
                    tv_success_count.setText(bean.getAlreadyCount() + "");
                }
                if (bean.getRefuseCount() <= 0) {
                    tv_cance_count.setVisibility(View.GONE);
                    tv_cance_count.setText(bean.getRefuseCount() + "");
                } else {
                    tv_cance_count.setVisibility(View.VISIBLE);
                    tv_cance_count.setText(bean.getRefuseCount() + "");
                }
                if (bean.getCgCount() <= 0) {
                    tv_draft_count.setVisibility(View.GONE);
                    tv_draft_count.setText(bean.getCgCount() + "");
                } else {
                    tv_draft_count.setVisibility(View.VISIBLE);
                    tv_draft_count.setText(bean.getCgCount() + "");
                }
            }

            @Override
            public void onFail() {
                // A failed fetch leaves the badges as they were.
                dismissDialog();
            }
        });
    }

    @OnClick(value = {R.id.ly_sign_waitme, R.id.ly_sign_waitother, R.id.ly_sign_success, R.id.ly_sign_cance, R.id.ly_sign_draft, R.id.img_back})
    public void onClick(View v) {
        // The intent is built before the switch. Each tile case adds its category under
        // FROM_SIGNFILE_LIST_KEY before the shared startActivity below.
        Intent intent = new Intent(mActivity, GZSignFileListActivity.class);
        switch (v.getId()) {
            case R.id.ly_sign_waitme:
                img_waitme.setImageResource(R.mipmap.ic_sign_waitme_pre);
                intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_WAIT_ME);
                break;
            case R.id.ly_sign_waitother:
                img_waitother.setImageResource(R.mipmap.ic_sign_waitother_pre);
                intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_WAIT_OTHER);
                break;
            case R.id.ly_sign_success:
                img_success.setImageResource(R.mipmap.ic_sign_success_pre);
                intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_SUCCESS);
                break;
            case R.id.ly_sign_cance:
                img_cancel.setImageResource(R.mipmap.ic_sign_cancel_pre);
                intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_CANCEL);
                break;
            case R.id.ly_sign_draft:
                img_draft.setImageResource(R.mipmap.ic_sign_draft_pre);
                intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_DRAFT);
                break;
            // Back returns before startActivity, so no list screen opens.
            case R.id.img_back:
                finish();
                return;
        }
        startActivity(intent);
    }
}
