/*
 * Shows the latest record of each of five categories for the stored user: affairs, payment,
 * express, consultation, and complaint/suggestion. Each category can be expanded one at a time,
 * and its full list can be opened from there. init starts one summary request. Its success
 * callback fills each category's text views and sets a per-category flag to 1 when that category's
 * record exists with a non-empty id, otherwise to 0. onViewClicked reads those flags when a header
 * row is tapped, to choose between the record panel and the matching no-record panel, and it
 * collapses the other categories. Tapping a shown record panel starts that category's list
 * activity.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.respones.JiLuFirstBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZRecordQueryListActivity;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 记录查询
 */
public class CheckJiLuActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Header rows; tapping one expands or collapses its category, as decided in onViewClicked.
     */
    @BindView(R.id.re_banshi)
    RelativeLayout reBanshi;
    @BindView(R.id.re_zhifu)
    RelativeLayout reZhifu;
    @BindView(R.id.re_kuaidi)
    RelativeLayout reKuaidi;
    @BindView(R.id.re_zixun)
    RelativeLayout reZixun;
    @BindView(R.id.re_tousu)
    RelativeLayout reTousu;

    /**
     * Record panels, each holding the latest item of one category; while shown, tapping one opens
     * that category's full list.
     */
    @BindView(R.id.re_show_banshi)
    RelativeLayout reShowBanshi;//办事记录
    @BindView(R.id.re_show_kuaidi)
    RelativeLayout reShowKuaidi;//快递记录
    @BindView(R.id.re_show_zhifu)
    RelativeLayout reShowZhifu;//支付记录
    @BindView(R.id.re_show_tousu)
    RelativeLayout reShowTousu;//投诉建议
    @BindView(R.id.re_show_zixun)
    RelativeLayout reShowZixun;//咨询

    /**
     * Placeholder panels shown in place of a record panel when that category's flag is 0; numbered
     * affairs, payment, express, consultation, complaint.
     */
    @BindView(R.id.re_show_no01)
    RelativeLayout reShowNo01;//无办事记录
    @BindView(R.id.re_show_no02)
    RelativeLayout reShowNo02;//无支付记录
    @BindView(R.id.re_show_no03)
    RelativeLayout reShowNo03;//无快递记录
    @BindView(R.id.re_show_no04)
    RelativeLayout reShowNo04;//无咨询记录
    @BindView(R.id.re_show_no05)
    RelativeLayout reShowNo05;//无投诉建议记录

    /**
     * Text views inside the affairs record panel, filled from the process record in
     * showRecordSummary.
     */
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Payment panel views; name shows the cost, shop the pickup address, type the paid or pending
     * status.
     */
    @BindView(R.id.tv_name_zhifu)
    TextView tvNameZhifu;
    @BindView(R.id.tv_shop_zhifu)
    TextView tvShopZhifu;
    @BindView(R.id.tv_time_zhifu)
    TextView tvTimeZhifu;
    @BindView(R.id.tv_type_zhifu)
    TextView tvTypeZhifu;
    @BindView(R.id.tv_title_zhifu)
    TextView tvTitleZhifu;

    /**
     * Express panel views; name shows the goods address and shop the pickup address.
     */
    @BindView(R.id.tv_name_kuaidi)
    TextView tvNameKuaidi;
    @BindView(R.id.tv_shop_kuaidi)
    TextView tvShopKuaidi;
    @BindView(R.id.tv_time_kuaidi)
    TextView tvTimeKuaidi;
    @BindView(R.id.tv_type_kuaidi)
    TextView tvTypeKuaidi;
    @BindView(R.id.tv_title_kuaidi)
    TextView tvTitleKuaidi;

    /**
     * Consultation panel views; name carries the reply line and shop the department.
     */
    @BindView(R.id.tv_name_zixun)
    TextView tvNameZixun;
    @BindView(R.id.tv_shop_zixun)
    TextView tvShopZixun;
    @BindView(R.id.tv_time_zixun)
    TextView tvTimeZixun;
    @BindView(R.id.tv_title_zixun)
    TextView tvTitleZixun;

    @BindView(R.id.tv_name_tousu)
    TextView tvNameTousu;
    @BindView(R.id.tv_shop_tousu)
    TextView tvShopTousu;
    @BindView(R.id.tv_time_tousu)
    TextView tvTimeTousu;
    @BindView(R.id.tv_title_tousu)
    TextView tvTitleTousu;
    /**
     * Title of the affairs panel, filled from the process record's description.
     */
    @BindView(R.id.tv_title_banshi)
    TextView tvTitle_banshi;

    /**
     * Category flags: 1 when the summary response held a record with a non-empty id, 0 otherwise.
     * They are Java's default 0 until a successful response sets them, and only onViewClicked
     * reads them.
     */
    private int processState, billState, expressState, consultationState, feedbackState;

    @Override
    public int getLayoutId() {
        return R.layout.chech_jilu;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The request is asynchronous, so header taps before it completes see every flag as 0 and
        // toggle the no-record panels.
        tvTitle.setText("记录查询");
        loadRecordSummary();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * One handler serves the back button, the five header rows and the five record panels; the
     * no-record panels are not in this list.
     */
    @OnClick({R.id.img_back, R.id.re_show_banshi,//办事记录
            R.id.re_banshi, R.id.re_zhifu, R.id.re_show_zhifu,//支付
            R.id.re_kuaidi, R.id.re_show_kuaidi,//快递
            R.id.re_zixun, R.id.re_show_zixun,//咨询
            R.id.re_tousu, R.id.re_show_tousu//投诉建议
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.re_show_banshi://办事记录详情
                // A GONE panel cannot receive taps, so these cases only fire after the header has
                // expanded the panel.
                startActivity(new Intent(mActivity, GZRecordQueryListActivity.class));
                break;
            case R.id.re_show_zhifu://支付记录详情
                startActivity(new Intent(mActivity, ZhiFuJiLuListActivity.class));
                break;
            case R.id.re_show_kuaidi://快递记录
                startActivity(new Intent(mActivity, KuaiDiJiLuListActivity.class));
                break;
            case R.id.re_show_zixun://咨询的记录详情
                // Consultation and complaint share one list activity, told apart by the TYPE
                // extra: "0" for consultation, "1" for complaints and suggestions.
                startActivity(new Intent(mActivity, TouSuAndZiXunJiLuListActivity.class).putExtra("TYPE", "0"));
                break;
            case R.id.re_show_tousu://投诉建议详情
                startActivity(new Intent(mActivity, TouSuAndZiXunJiLuListActivity.class).putExtra("TYPE", "1"));
                break;

            // The five header cases below share the same shape and differ only in their flag and
            // panel pair.
            case R.id.re_banshi://办事记录列表
                // The branch is chosen by the record panel's visibility, not the no-record
                // panel's. While the record panel shows, a tap hides it if processState is 1,
                // otherwise hides only the no-record panel. Other categories are left alone in
                // this branch.
                if (reShowBanshi.getVisibility() == View.VISIBLE) {
                    if (processState == 1) {
                        reShowBanshi.setVisibility(View.GONE);
                    } else {
                        reShowNo01.setVisibility(View.GONE);
                    }
                } else {
                    // Flag 1 opens the record panel. Flag 0 toggles the no-record panel. Example
                    // with processState 0 and both panels GONE: the first tap shows reShowNo01;
                    // the second tap again lands here because reShowBanshi is still GONE, and
                    // hides it.
                    if (processState == 1) {
                        reShowBanshi.setVisibility(View.VISIBLE);
                    } else {
                        if (reShowNo01.getVisibility() == View.VISIBLE) {
                            reShowNo01.setVisibility(View.GONE);
                        } else {
                            reShowNo01.setVisibility(View.VISIBLE);
                        }
                    }

                    // Opening or toggling here hides both panels of the other four categories, so
                    // expanding this category collapses whichever was open before.
                    reShowNo02.setVisibility(View.GONE);
                    reShowNo03.setVisibility(View.GONE);
                    reShowNo04.setVisibility(View.GONE);
                    reShowNo05.setVisibility(View.GONE);

                    reShowTousu.setVisibility(View.GONE);
                    reShowZhifu.setVisibility(View.GONE);
                    reShowKuaidi.setVisibility(View.GONE);
                    reShowZixun.setVisibility(View.GONE);
                }
                break;

            // Same toggle as the affairs case, driven by billState with the reShowZhifu and
            // reShowNo02 pair; the other four categories collapse on this path.
            case R.id.re_zhifu://支付记录列表
                if (reShowZhifu.getVisibility() == View.VISIBLE) {
                    if (billState == 1) {
                        reShowZhifu.setVisibility(View.GONE);
                    } else {
                        reShowNo02.setVisibility(View.GONE);
                    }
                } else {
                    if (billState == 1) {
                        reShowZhifu.setVisibility(View.VISIBLE);
                    } else {
                        if (reShowNo02.getVisibility() == View.VISIBLE) {
                            reShowNo02.setVisibility(View.GONE);
                        } else {
                            reShowNo02.setVisibility(View.VISIBLE);
                        }
                    }

                    reShowNo01.setVisibility(View.GONE);
                    reShowNo03.setVisibility(View.GONE);
                    reShowNo04.setVisibility(View.GONE);
                    reShowNo05.setVisibility(View.GONE);

                    reShowBanshi.setVisibility(View.GONE);
                    reShowTousu.setVisibility(View.GONE);
                    reShowKuaidi.setVisibility(View.GONE);
                    reShowZixun.setVisibility(View.GONE);
                }
                break;

            // Same toggle, driven by expressState with reShowKuaidi and reShowNo03; the other
            // categories collapse on this path.
            case R.id.re_kuaidi://快递记录列表
                if (reShowKuaidi.getVisibility() == View.VISIBLE) {
                    if (expressState == 1) {
                        reShowKuaidi.setVisibility(View.GONE);
                    } else {
                        reShowNo03.setVisibility(View.GONE);
                    }
                } else {
                    if (expressState == 1) {
                        reShowKuaidi.setVisibility(View.VISIBLE);
                    } else {
                        if (reShowNo03.getVisibility() == View.VISIBLE) {
                            reShowNo03.setVisibility(View.GONE);
                        } else {
                            reShowNo03.setVisibility(View.VISIBLE);
                        }
                    }

                    reShowNo01.setVisibility(View.GONE);
                    reShowNo02.setVisibility(View.GONE);
                    reShowNo04.setVisibility(View.GONE);
                    reShowNo05.setVisibility(View.GONE);

                    reShowBanshi.setVisibility(View.GONE);
                    reShowTousu.setVisibility(View.GONE);
                    reShowZhifu.setVisibility(View.GONE);
                    reShowZixun.setVisibility(View.GONE);
                }
                break;
            // Same toggle, driven by consultationState with reShowZixun and reShowNo04; the other
            // categories collapse on this path.
            case R.id.re_zixun://咨询记录
                if (reShowZixun.getVisibility() == View.VISIBLE) {
                    if (consultationState == 1) {
                        reShowZixun.setVisibility(View.GONE);
                    } else {
                        reShowNo04.setVisibility(View.GONE);
                    }
                } else {
                    if (consultationState == 1) {
                        reShowZixun.setVisibility(View.VISIBLE);
                    } else {
                        if (reShowNo04.getVisibility() == View.VISIBLE) {
                            reShowNo04.setVisibility(View.GONE);
                        } else {
                            reShowNo04.setVisibility(View.VISIBLE);
                        }
                    }

                    reShowNo01.setVisibility(View.GONE);
                    reShowNo02.setVisibility(View.GONE);
                    reShowNo03.setVisibility(View.GONE);
                    reShowNo05.setVisibility(View.GONE);

                    reShowBanshi.setVisibility(View.GONE);
                    reShowTousu.setVisibility(View.GONE);
                    reShowZhifu.setVisibility(View.GONE);
                    reShowKuaidi.setVisibility(View.GONE);
                }
                break;
            // Same toggle, driven by feedbackState with reShowTousu and reShowNo05; the other
            // categories collapse on this path.
            case R.id.re_tousu://投诉与建议
                if (reShowTousu.getVisibility() == View.VISIBLE) {
                    if (feedbackState == 1) {
                        reShowTousu.setVisibility(View.GONE);
                    } else {
                        reShowNo05.setVisibility(View.GONE);
                    }
                } else {
                    if (feedbackState == 1) {
                        reShowTousu.setVisibility(View.VISIBLE);
                    } else {
                        if (reShowNo05.getVisibility() == View.VISIBLE) {
                            reShowNo05.setVisibility(View.GONE);
                        } else {
                            reShowNo05.setVisibility(View.VISIBLE);
                        }
                    }

                    reShowNo01.setVisibility(View.GONE);
                    reShowNo02.setVisibility(View.GONE);
                    reShowNo03.setVisibility(View.GONE);
                    reShowNo04.setVisibility(View.GONE);

                    reShowBanshi.setVisibility(View.GONE);
                    reShowZhifu.setVisibility(View.GONE);
                    reShowKuaidi.setVisibility(View.GONE);
                    reShowZixun.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void loadRecordSummary() {
        // Builds the summary call from the stored user id and token and passes it to BaseTask,
        // whose listener gets the response's DataBean on success or onFail otherwise.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_getjilu_first(AppPreferences.getUserId(),
                AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<JiLuFirstBean.DataBean>() {
            @Override
            public void onSuccess(JiLuFirstBean.DataBean result) {
                showRecordSummary(result);
            }

            @Override
            public void onFail() {
                // restore() runs here and also at the start of the success path. The flags are not
                // touched on failure, so after a failed first load they stay 0 and every header
                // tap shows its no-record panel.
                restore();
            }

            // Declared inside the anonymous listener, it writes the activity's views and flag
            // fields directly. A null result leaves all five flags at their previous values.
            public void showRecordSummary(JiLuFirstBean.DataBean result) {//显示数据
                restore();
                if (result != null) {
                    // A record counts only when its object is non-null and its id is non-empty.
                    // Otherwise the flag becomes 0 and the panel's text views keep whatever they
                    // held before.
                    if (result.getProcessMainOModelVo() != null && !TextUtils.isEmpty(result.getProcessMainOModelVo().getId())) {//办事记录
                        processState = 1;
                        tvTitle_banshi.setText(result.getProcessMainOModelVo().getDescription());
                        tvName.setText(result.getProcessMainOModelVo().getOrganizationName());
                        tvTime.setText(result.getProcessMainOModelVo().getCreatedTime());
                        tvShop.setText(result.getProcessMainOModelVo().getLocalUnit());
                        tvType.setText(result.getProcessMainOModelVo().getCurProcessSubStateDescription());
                    } else {
                        processState = 0;
                    }

                    // The cost, status and pickup address come from the nested stamp bill, each
                    // falling back to empty text when that object is null. The created time comes
                    // from the outer bill record.
                    if (result.getProcessMainOModelBill() != null && !TextUtils.isEmpty(result.getProcessMainOModelBill().getId())) {//刻章费支付记录
                        billState = 1;
                        // The payment title is fixed text, not server data.
                        tvTitleZhifu.setText("刻章费用");
                        if (result.getProcessMainOModelBill().getStampBillOModel() != null){//支付记录
                            // Concatenating with an empty string turns the cost value into text
                            // for setText.
                            tvNameZhifu.setText(""+result.getProcessMainOModelBill().getStampBillOModel().getCost());
                        }else {
                            tvNameZhifu.setText("");
                        }

                        tvTimeZhifu.setText(result.getProcessMainOModelBill().getCreatedTime());

                        // A stamp bill state of 2 shows pending payment; any other state value
                        // shows paid.
                        if (result.getProcessMainOModelBill().getStampBillOModel() == null)
                            tvTypeZhifu.setText("");
                        else if (result.getProcessMainOModelBill().getStampBillOModel().getState() == 2)
                            tvTypeZhifu.setText("待支付");
                        else
                            tvTypeZhifu.setText("已支付");

                        tvShopZhifu.setText(result.getProcessMainOModelBill().getStampBillOModel() != null
                                ? result.getProcessMainOModelBill().getStampBillOModel().getPickupaddress() : "");
                    } else {
                        billState = 0;
                    }

                    // Express uses the same presence check. Its name and shop views take the stamp
                    // bill's goods and pickup addresses, blanked together when the stamp bill is
                    // null.
                    if (result.getProcessMainOModelBillExpress() != null &&
                            !TextUtils.isEmpty(result.getProcessMainOModelBillExpress().getId())) {
                        expressState = 1;
                        if (result.getProcessMainOModelBillExpress().getStampBillOModel()!=null) {//快递记录
                            tvNameKuaidi.setText(result.getProcessMainOModelBillExpress().getStampBillOModel().getGoodsLocalAdress());
                            tvShopKuaidi.setText(result.getProcessMainOModelBillExpress().getStampBillOModel().getPickupaddress());
                        }else {
                            tvNameKuaidi.setText("");
                            tvShopKuaidi.setText("");
                        }
                        // The express type view is always cleared, whatever the record holds.
                        tvTypeKuaidi.setText("");
                        tvTimeKuaidi.setText(result.getProcessMainOModelBillExpress().getCreatedTime());
                    } else {
                        expressState = 0;
                    }

                    // Consultation uses the same presence check; its title, time and department
                    // are copied straight from the record.
                    if (result.getUserProblemOModelConsultation() != null &&
                            !TextUtils.isEmpty(result.getUserProblemOModelConsultation().getId())) {//咨询记录
                        consultationState = 1;

                        tvTitleZixun.setText(result.getUserProblemOModelConsultation().getTitle());
                        // A null or empty reply shows the no-reply placeholder after the reply
                        // prefix; otherwise the reply text follows the prefix.
                        if (TextUtils.isEmpty(result.getUserProblemOModelConsultation().getReplyContent()))
                            tvNameZixun.setText("答复：暂无答复");
                        else
                            tvNameZixun.setText("答复：" + result.getUserProblemOModelConsultation().getReplyContent());

                        tvTimeZixun.setText(result.getUserProblemOModelConsultation().getCreatedTime());
                        tvShopZixun.setText(result.getUserProblemOModelConsultation().getDepartment());
                    } else {
                        consultationState = 0;
                    }

                    // Complaints and suggestions use the same presence check; title, time and
                    // department come straight from the record.
                    if (result.getUserProblemOModelFeedback() != null &&
                            !TextUtils.isEmpty(result.getUserProblemOModelFeedback().getId())) {//投诉建议记录
                        feedbackState = 1;
                        tvTitleTousu.setText(result.getUserProblemOModelFeedback().getTitle());
                        if (TextUtils.isEmpty(result.getUserProblemOModelFeedback().getReplyContent()))
                            tvNameTousu.setText("答复：暂无答复");
                        else
                            tvNameTousu.setText("答复：" + result.getUserProblemOModelFeedback().getReplyContent());
                        tvNameTousu.setText(result.getUserProblemOModelFeedback().getName());
                        tvTimeTousu.setText(result.getUserProblemOModelFeedback().getCreatedTime());
                        tvShopTousu.setText(result.getUserProblemOModelFeedback().getDepartment());
                    } else {
                        feedbackState = 0;
                    }
                }
            }
        });
    }
}
