/*
 * Shows the result of a face comparison as one of two panels, chosen by the "flag" extra. With
 * flag "1" the success panel is shown and the seal service is requested, with retries on failure.
 * Any other flag shows the failure panel and keeps the face-check details from the intent, so the
 * tv_rengong button can forward them to RenGongShenHeActivity. Other buttons finish the screen,
 * open the seal list, return home, or show a notice dialog.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.respones.ZhiZhangBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_view.CenterDialog;
import com.shgft.gzychb.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//人脸对比
public class FaceRenDistinguishActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rengzheng_ok)
    TextView tvRengzhengOk;
    @BindView(R.id.tv_look_zhang)
    TextView tvLookZhang;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.lv_ok)
    LinearLayout lvOk;
    @BindView(R.id.tv_error_ok)
    TextView tvErrorOk;
    @BindView(R.id.lv_false)
    LinearLayout lvFalse;
    @BindView(R.id.tv_rengong)
    TextView tvRengong;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.im_rengzheng_ok)
    ImageView imRengzhengOk;
    @BindView(R.id.im_rengzheng_error)
    ImageView imRengzhengError;
    /**
     * The face-check values are copied from the intent only when flag is not "1"; on the success
     * path they stay null.
     */
    private String logId;
    private String userName;
    private String idNumber;
    private String faceLiveness;
    private String faceCheckScore;
    private String birthDate;
    private String screenFaceShotImg;

    /**
     * Counts failed seal requests for this activity instance and is never reset. At most five
     * retries follow the first call, so there are six requests in all.
     */
    private int retryCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.facerendistinguish;
    }

    @Override
    public void init(Bundle state) {
        // Registers this screen with the application singleton, whose exit is called on the
        // back-home path.
        MyApplication.getInstance().addActivity(this);
        tvTitle.setText("人脸识别");
        String flag = this.getIntent().getStringExtra("flag");
        // Only "1" selects the success panel and the seal request; every other value selects the
        // failure panel.
        if (flag.equals("1")) {
            lvOk.setVisibility(View.VISIBLE);
            lvFalse.setVisibility(View.GONE);
            requestZhiZhang();
        } else {
            userName =this.getIntent().getStringExtra("username");
            idNumber =this.getIntent().getStringExtra("idnumber");
            birthDate = this.getIntent().getStringExtra("birth");
            faceLiveness = this.getIntent().getStringExtra("faceliveness");
            logId =this.getIntent().getStringExtra("logId");
            faceCheckScore = this.getIntent().getStringExtra("faceCheckScore");
            screenFaceShotImg = this.getIntent().getStringExtra("screenFaceShotImg");

            lvOk.setVisibility(View.GONE);
            lvFalse.setVisibility(View.VISIBLE);
        }
        imgRight.setBackgroundResource(R.mipmap.gz_wenhao);
    }

    @OnClick({R.id.img_back,R.id.tv_look_zhang, R.id.tv_back_home, R.id.tv_error_ok, R.id.tv_rengong, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_look_zhang://查看印章
                startActivity(new Intent(this,YinZhangListActivity.class));
                break;
            case R.id.tv_back_home:
                // The refresh event is posted first, then exit runs and HomeActivity starts, and
                // this screen finishes last.
                EventBus.getDefault().post(new RefreshWaitMeEvent());
                MyApplication.getInstance().exit();
                startActivity(new Intent(this, HomeActivity.class));
                finish();//销毁当前的Activity.
                break;
            case R.id.tv_error_ok:
                finish();
                break;
            case R.id.tv_rengong:
                Intent intent = new Intent(this,RenGongShenHeActivity.class);
                // The first five extras are concatenated with "", so a null value arrives as the
                // text "null". The last two pass null through unchanged.
                intent.putExtra("username", ""+userName);//姓名
                intent.putExtra("idnumber", ""+idNumber);//身份证号码
                intent.putExtra("birth", ""+birthDate);
                intent.putExtra("faceliveness", ""+faceLiveness);//活体检测分数
                intent.putExtra("logId", ""+logId);
                intent.putExtra("screenFaceShotImg", screenFaceShotImg);
                intent.putExtra("faceCheckScore", faceCheckScore);//人脸相似度分
                startActivity(intent);

                break;
            case R.id.img_right:
                showNoticeDialog();
                break;
        }
    }

    private void showNoticeDialog() {
        // The id array lists the dialog's clickable views. Both dialog_cancel and dialog_sure only
        // dismiss the dialog.
        final CenterDialog dialog = new CenterDialog(this, R.layout.gz_dialog_center, new int[]{R.id.dialog_cancel, R.id.dialog_sure, R.id.dialog_text});
        dialog.show();
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_title.setText("人脸识别注意要点");
        // The variable named cancel holds the dialog_sure view, whose label is changed here.
        TextView cancel = (TextView) dialog.findViewById(R.id.dialog_sure);
        cancel.setText("知道了");
        dialog.setListener(new CenterDialog.CenterDialogListener() {
            @Override
            public void onCenterItemClick(CenterDialog centerDialog, View view) {
                switch (view.getId()) {
                    case R.id.dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.dialog_sure:
                        dialog.dismiss();
                        break;
                }
            }
        });


    }

    private void requestZhiZhang() {
        // The user id is sent twice along with the stored token, and each is turned into a string
        // by concatenation.
        BaseTask<List<ZhiZhangBean.DataBean>> task = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_zhizhang(""+AppPreferences.getUserId(),""+AppPreferences.getUserId(),""+AppPreferences.getToken()));
        task.handleResponse(new BaseTask.ResponseListener<List<ZhiZhangBean.DataBean>>() {
            @Override
            public void onSuccess(List<ZhiZhangBean.DataBean> data) {
                onZhiZhangLoaded(data);
            }

            // Success only closes the loading dialog.
            public void onZhiZhangLoaded(List<ZhiZhangBean.DataBean> mList) {
                dismissDialog();
            }

            @Override
            public void onFail() {
                // The dialog is dismissed before each retry, and every retry builds a new task.
                // After the sixth failed request the toast is shown instead.
                dismissDialog();
                if (retryCount < 5) {
                    retryCount++;
                    requestZhiZhang();
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "制章接口失败");
                }
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }
}
