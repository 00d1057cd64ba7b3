/*
 * Shows the logged-in user's real-name details. init sets the title and calls loadLoginInfo, which
 * requests the info with the stored user id and token behind a progress dialog. On success the
 * listener fills the name, ID number, certification type and avatar. On failure it only closes the
 * dialog, leaving the layout's default text.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class GeRenZhangActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.im_touxiang)
    ImageView imTouxiang;
    @BindView(R.id.tv_way_rengzheng)
    TextView tvWayRengzheng;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ic_code)
    TextView tvIcCode;
    @BindView(R.id.tv_type)
    TextView tvType;

    @Override
    public int getLayoutId() {
        return R.layout.gerenzhang;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("个人实名信息");

        loadLoginInfo();
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取登录人的实名信息
     */
    private void loadLoginInfo() {
        showDialogProgress("正在获取登录人的信息");


        // The user id fills both id parameters and the token is forced to a string, so a missing
        // token is sent as "null".
        final BaseTask<GetLoginInfoBean.NextDataBean> gzLoginInfo = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).gz_getlogin_info_next(AppPreferences.getUserId(), AppPreferences.getUserId(), AppPreferences.getToken() + ""));

        gzLoginInfo.handleResponse(new BaseTask.ResponseListener() {

            @Override
            public void onSuccess(Object result) {
                showUserInfo((GetLoginInfoBean.NextDataBean) result);
            }

            public void showUserInfo(final GetLoginInfoBean.NextDataBean body) {
                dismissDialog();

                String userName = body.getUserName();
                String realName = body.getRealName();
                String icCard = body.getIdCardNo();
                String type = body.getCertificationType();
                // Concatenation shows a null name or ID number as the text "null" instead of
                // throwing.
                tvName.setText(realName + "");
                tvIcCode.setText(icCard + "");

                // Comparing from the literal handles a null type. "0" shows face recognition,
                // while null or any other value shows manual review.
                if ("0".equals(type))
                {
                    tvType.setText("人脸识别");
                }
                else
                {
                    tvType.setText("人工审核");
                }

                // With no picture URL the avatar keeps whatever image the layout gives it.
                if (body.getUserPicture() != null)
                {
                    ImageLoader2.loadImage(mActivity, body.getUserPicture(), imTouxiang);
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }


}
