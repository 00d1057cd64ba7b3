/*
 * Binds every step of a multi-stage process to a list row and turns the row's continue button into
 * a router for the process's current stage. convert fills each row from its own item, but the
 * click handler reads only the shared progressData and picks a screen or a network request from
 * its current sub-process type and state. The signing requests set sealStatus, fetch a signature
 * document, then measure one page image into imageWidth and imageHeight before opening the stamp
 * screen or the corporate contract screen with those values. One ProgressDialog is created lazily
 * by showProgressDialog and reused, and most request callbacks dismiss it on failure or when a
 * screen opens.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.request.GZBuyCDRDateBean;
import com.solvefen.gz.gz_bean.request.ZhiZhaoExpressBean;
import com.solvefen.gz.gz_bean.respones.FinalDataBean;
import com.solvefen.gz.gz_bean.respones.ProgressDetialBean;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZSignCorporateHtActivity;
import com.solvefen.gz.view.activity.GZSignStampActivity;
import com.solvefen.gz.view.activity.bank.GZBankAllEntInfoActivity;
import com.solvefen.gz.view.activity.bank.GZBankConfirmWaitActiviy;
import com.solvefen.gz.view.activity.bank.GZSelectBankActivity;
import com.solvefen.gz.view.activity.bank.GZSelectBankCardNumActivity;
import com.solvefen.gz.view.activity.fapiao.GZBuyShuiKongPanActivity;
import com.solvefen.gz.view.activity.fapiao.GZShuiKongWaitPayActivity;
import com.solvefen.gz.view.activity.pub.PubExpressActivity;
import com.solvefen.gz.view.activity.seal.GZSealWaitPayActivity;
import com.solvefen.gz.view.activity.seal.GZSelectSealActivity;
import com.solvefen.gz.view.activity.seal.YZ_PayActivity;
import com.solvefen.gz.view.activity.social.SocialDeclareParentActivity;
import com.solvefen.gz.view.activity.social.SocialSecurityBranchActivity;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.JsonUtils;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_activity.KeZhangActivity;
import com.solvefen.pelledor.view.gz_activity.UpZhengMingActivity;
import com.solvefen.pelledor.view.gz_activity.WebViewAddHeaderActivity;
import com.shgft.gzychb.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Row adapter over the process step list. The fields below hold state shared by all rows and by
 * the chained request callbacks, so a later request overwrites what an earlier one left behind.
 */
public  class ProgressDetialeAdapter extends LoadMoreRecyclerAdapter<ProgressDetialBean.DataBean.ProcessDataOModelListBean> {
    /**
     * Stays null until showProgressDialog first runs; after that the same instance is shown and
     * dismissed for every later request. openStampScreen checks it for null before dismissing.
     */
    private ProgressDialog progressDialog;
    /**
     * 委托书签名 ：2
     * 企业合同签名 ： 1
     * 网银委托签名 ： 4
     */
    private String sealStatus;
    /**
     * The main process record passed in at construction. All click routing and request parameters
     * (main id, current sub-process id, organization name) come from here rather than from the row
     * item, so every row's continue button acts on the same current stage.
     */
    public ProgressDetialBean.DataBean progressData;

    /**
     * Rows use the jindu_detiale_item layout and are fed from list, while progressDatas is kept
     * for the click handlers and requests.
     */
    public ProgressDetialeAdapter(Context context, List<ProgressDetialBean.DataBean.ProcessDataOModelListBean> list, ProgressDetialBean.DataBean progressDatas) {
        super(context, R.layout.jindu_detiale_item, list);
        this.progressData = progressDatas;
    }

    /**
     * Most views below are set both ways, VISIBLE and GONE, because a recycled holder keeps the
     * previous row's visibility, text and listeners. Dropping an else branch would let a stale
     * button or text appear on an unrelated row.
     */
    @Override
    public void convert(ViewHolder holder, final ProgressDetialBean.DataBean.ProcessDataOModelListBean item, int position) {


        // The delivery block runs only when the step carries order details; otherwise the else
        // branch hides both delivery views.
        if (item.getOrderDetail() != null) {
            final ZhiZhaoExpressBean orderDetail = item.getOrderDetail();
            // Only a lockStatus of exactly "0" shows the express button. Any other value,
            // including null, hides it, because the constant is on the left of equals.
            if ("0".equals(item.getOrderDetail().getLockStatus())) {
                //显示快递链接按钮
                holder.setVisibility(R.id.tv_express, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_express, View.GONE);
            }
            // toodId counts as missing both when it is Java null and when it is the literal text
            // "null"; the constant-first equals keeps the first check from throwing on null.
            if (!"null".equals(item.getOrderDetail().getToodId()) && (item.getOrderDetail().getToodId() != null)) {
                //显示 配送对象信息 状态
                holder.setVisibility(R.id.tv_express_info, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_express_info, View.GONE);
            }
            // Hiding tv_jixu here is not final, because the process-state check after this block
            // runs for every row and sets tv_jixu again.
            holder.setVisibility(R.id.tv_jixu, View.GONE);
            // The listener reads toodId from the item and the main id from progressData at click
            // time, so the express screen gets the values current when the button is tapped.
            holder.setOnClickListener(R.id.tv_express, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getContext().startActivity(new Intent(getContext(), PubExpressActivity.class)
                            .putExtra("toodId", item.getOrderDetail().getToodId())
                            .putExtra("materialType", orderDetail.getMaterialType())
                            .putExtra("MainProcessId", progressData.getId())
                    );
                }
            });

            // A distributionType of "1" shows pickup text only. Any other value builds a
            // multi-line text from recipient name, number, address, order type and order id, where
            // a null field is printed as "null" by string concatenation.
            if ("1".equals(orderDetail.getDistributionType())) {
                //上门自取
                holder.setText(R.id.tv_express_info, "配送方式: 上门自取");
            } else {
                //快递配送
                holder.setText(R.id.tv_express_info,
                        "配送方式: " +
                                "快递配送" + "\n" +
                                "配送信息:" + "\n" +
                                orderDetail.getOrderRecipienterName() + "  " + orderDetail.getOrderRecipienterNumber() + "\n" +
                                orderDetail.getOrderAddress() + "\n" +
                                orderDetail.getOrderType() + orderDetail.getOrderId());
            }

        } else {
            //没有配送信息
            holder.setVisibility(R.id.tv_express, View.GONE);
            // With no order details, tv_jixu is left to the process-state check below.
            holder.setVisibility(R.id.tv_express_info, View.GONE);
        }

        // The step whose processBusinessState is "0" is the open one and gets the continue button
        // and the active dot icon. Any other state, null included, hides the button and shows the
        // inactive dot.
        if ("0".equals(item.getProcessBusinessState())) {
            holder.setVisibility(R.id.tv_jixu, View.VISIBLE);
            holder.setImageResource(R.id.im_pot_01, R.mipmap.gz_progesss_pot);
        } else {
            holder.setVisibility(R.id.tv_jixu, View.GONE);
            holder.setImageResource(R.id.im_pot_01, R.mipmap.gz_progesss_pot_no);
        }
//加载数据

        //操作名称
        holder.setText(R.id.tv_title, "" + item.getProcessState());
        //具体操作内容
        holder.setText(R.id.tv_tongguo, "" + item.getProcessData());
        //时间
        holder.setText(R.id.tv_time, "" + item.getResultTime());
        // Routing goes by progressData.getCurProcessSubType(), then getCurProcessSubState(). For
        // example, type "2", state "5", isbranch not "Y" and operatorType "1" ends in
        // requestCorporateHt. A pair that matches nothing does nothing beyond saving the operator
        // type and, for types "2" to "5", the branch flag.
        holder.setOnClickListener(R.id.tv_jixu, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存主业务的操作类型
                AppPreferences.setOperatorType("" + progressData.getOperatorType());
                // Type "1" acts only for states "5", "6" and "15", which all open the same web
                // view. Other states fall through without effect.
                if ("1".equals(progressData.getCurProcessSubType())) {
                    if ("5".equals(progressData.getCurProcessSubState())
                            || "6".equals(progressData.getCurProcessSubState())
                            || "15".equals(progressData.getCurProcessSubState())
                            ) {
                        // The title and URL are built on each tap, with the path appended to
                        // Config.URL as is and no separator added.
                        Intent intent = new Intent(getContext(), WebViewAddHeaderActivity.class);
                        intent.putExtra("webtitle", "企业开办");
                        intent.putExtra("webUrl", Config.URL + "thirdcas/ssoZxSystem");
                        getContext().startActivity(intent);
                    }
                }

                // Types "2" to "5" each save whether the current sub-process is a branch before
                // routing. Only the exact value "Y" counts as true, and each type reads a
                // different model: getProcessSubMpsOModel, getProcessSubTexOModel,
                // getProcessBankOModel or getProcessSocSecOModel.
                if ("2".equals(progressData.getCurProcessSubType())) {
                    if ("Y".equals(progressData.getProcessSubMpsOModel().getIsbranch())) {//是否是分支
                        AppPreferences.setBranch(true);
                    } else {
                        AppPreferences.setBranch(false);
                    }
                    // State "0" opens KeZhangActivity with the main process id and a kezh_or_shwu
                    // flag of "0".
                    if ("0".equals(progressData.getCurProcessSubState())) {
                        //去科章
                        Intent intent = new Intent(getContext(), KeZhangActivity.class);
                        intent.putExtra("MainProcessId", progressData.getId());
                        intent.putExtra("kezh_or_shwu", "0");
                        getContext().startActivity(intent);
                    } else if ("1".equals(progressData.getCurProcessSubState())) {
                        // With no order detail the seal selection opens without a toodId.
                        // openSealSelection leaves the extra out when the id is empty.
                        if (item.getOrderDetail() != null) {
                            openSealSelection(item.getOrderDetail().getToodId());
                        } else {
                            openSealSelection(null);
                        }
                    } else if ("2".equals(progressData.getCurProcessSubState())) {
                        // 等待支付
                        new Intent(getContext(), YZ_PayActivity.class);
                        // State "2" passes the stamp bill cost and the current sub-process id as
                        // strings, so a null cost arrives as "null".
                        Intent intent = new Intent(getContext(), GZSealWaitPayActivity.class);
                        intent.putExtra("price", "" + progressData.getStampBillOModel().getCost());
                        intent.putExtra("curprocesssubid", "" + progressData.getCurProcessSub());
                        getContext().startActivity(intent);
                    } else if ("5".equals(progressData.getCurProcessSubState())) {
                        // In state "5", a branch goes to UpZhengMingActivity keyed by the
                        // sub-process id, not the main id. A non-branch picks a signing request by
                        // operator type.
                        if ("Y".equals(progressData.getProcessSubMpsOModel().getIsbranch())) {
                            //分支用此接口
                            Intent intent = new Intent(getContext(), UpZhengMingActivity.class);
                            intent.putExtra("progressId", progressData.getCurProcessSub());
                            intent.putExtra("kezh_or_shwu", "0");
                            getContext().startActivity(intent);
                        } else {
                            // Operator type "0" runs the agency application (sealStatus "2", stamp
                            // screen) and "1" runs the legal representative request (sealStatus
                            // "1", stamp screen). Any other value, null included, runs the
                            // contract-from-agency request (sealStatus "2", corporate contract
                            // screen).
                            if ("0".equals(progressData.getOperatorType())) {//0经办人去代签
                                requestAgencyApplication();
                            } else if ("1".equals(progressData.getOperatorType())) {//法定代表人签字
                                requestCorporateHt();
                            } else {
                                requestCorporateHtFromAgency();
                            }
                        }
                    } else if ("6".equals(progressData.getCurProcessSubState())) {
                        // State "6" uses the same operator-type split as the non-branch case of
                        // state "5", without checking the branch flag.
                        if ("0".equals(progressData.getOperatorType())) {//0经办人去代签
                            requestAgencyApplication();
                        } else if ("1".equals(progressData.getOperatorType())) {//法定代表人签字
                            requestCorporateHt();

                        } else {
                            requestCorporateHtFromAgency();
                        }
                    } else if ("9".equals(progressData.getCurProcessSubState())) {
                        // State "9" goes straight to the contract-from-agency request, whatever
                        // the operator type.
                        requestCorporateHtFromAgency();
                    }

                } else if ("3".equals(progressData.getCurProcessSubType())) {
                    //税务办理
                    if ("Y".equals(progressData.getProcessSubTexOModel().getIsbranch())) {
                        AppPreferences.setBranch(true);
                    } else {
                        AppPreferences.setBranch(false);
                    }
                    // In state "0" the tax type asks the user first, and the two dialog buttons
                    // lead to different server calls.
                    if ("0".equals(progressData.getCurProcessSubState())) {
                        // Cancelling applies for invoices without buying a tax device.
                        // Confirming records the purchase and opens the buy screen.
                        DialogUtils.showSimpleDialog(mContext, "是否需要在线购买税控盘？", new DialogUtils.DialogActionListener() {
                            @Override
                            public void onCancel() {
                                // Applies for invoices on the current sub-process. On success the
                                // main process is fetched again and the express screen opens with
                                // materialType "invoice".
                                applyInvoiceWithoutDevice(progressData.getCurProcessSub());
                            }

                            @Override
                            public void onConfirm() {
                                // Calls the purchase endpoint and, on success, opens the buy
                                // screen with the current sub-process id and the main process id.
                                buyTaxDevice(progressData.getCurProcessSub());
                            }
                        });


                    } else if ("16".equals(progressData.getCurProcessSubState())) {
                        //去购买税控盘
                        Intent intent = new Intent(getContext(), GZBuyShuiKongPanActivity.class);
                        // State "16" opens the buy screen directly with no server call first,
                        // passing the sub-process id as a string.
                        intent.putExtra("subProcessId", "" + progressData.getCurProcessSub());
                        intent.putExtra("MainProcessId", progressData.getId());
                        getContext().startActivity(intent);
                    } else if ("17".equals(progressData.getCurProcessSubState())) {
                        //等待付款
                        GZBuyCDRDateBean taxCostIModel = progressData.getTaxCostIModel();
                        // State "17" needs the cost model, so a null model makes the tap do
                        // nothing. The current sub-process id is set on the model before it is
                        // serialized, so the JSON sent under BANK_REQUEST_JSON carries it.
                        if (taxCostIModel != null) {
                            taxCostIModel.setProcessSubTax(progressData.getCurProcessSub());
                            getContext().startActivity(new Intent(mContext, GZShuiKongWaitPayActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(taxCostIModel)));
                        }
                    } else if ("18".equals(progressData.getCurProcessSubState())) {
                        //去往网站
                        Intent intent = new Intent(getContext(), WebViewAddHeaderActivity.class);
                        // State "18" opens the same web view as type "1", pointed at the tax path
                        // instead.
                        intent.putExtra("webtitle", "企业开办");
                        intent.putExtra("webUrl", Config.URL + "thirdTax/ssoTaxSystem");
                        getContext().startActivity(intent);
                    }
                } else if ("4".equals(progressData.getCurProcessSubType())) {
                    //银行办理

                    if ("Y".equals(progressData.getProcessBankOModel().getIsbranch())) {
                        AppPreferences.setBranch(true);//是分支
                    } else {
                        AppPreferences.setBranch(false);

                    }
                    // States "0" and "1" open bank selection with identical extras. State "5"
                    // below sends the same extras plus curProcessSubState "5", which is its only
                    // difference from these two.
                    if ("0".equals(progressData.getCurProcessSubState()) ||
                            "1".equals(progressData.getCurProcessSubState())) {
                        // The legal person's name is read from getProcessSubAicOModel, not from
                        // the bank model, and is prefixed with "" so a null name arrives as
                        // "null".
                        Intent intent = new Intent(getContext(), GZSelectBankActivity.class);
                        intent.putExtra("farenName", "" + progressData.getProcessSubAicOModel().getLawname());
                        intent.putExtra("ProcessId", "" + progressData.getId());
                        intent.putExtra("subProcessId", "" + progressData.getCurProcessSub());
                        intent.putExtra("subProcessEntName", progressData.getOrganizationName());
                        getContext().startActivity(intent);
                    } else if ("5".equals(progressData.getCurProcessSubState())) {
                        Intent intent = new Intent(getContext(), GZSelectBankActivity.class);
                        intent.putExtra("farenName", "" + progressData.getProcessSubAicOModel().getLawname());
                        intent.putExtra("ProcessId", "" + progressData.getId());
                        intent.putExtra("subProcessId", "" + progressData.getCurProcessSub());
                        intent.putExtra("subProcessEntName", progressData.getOrganizationName());
                        intent.putExtra("curProcessSubState", "5");
                        getContext().startActivity(intent);
                    } else if ("3".equals(progressData.getCurProcessSubState())) {
                        // State "3" goes to card number selection, state "11" fetches the bank
                        // signing document and state "2" opens the confirmation wait screen. Other
                        // bank states do nothing.
                        Intent intent = new Intent(getContext(), GZSelectBankCardNumActivity.class);
                        intent.putExtra("subProcessId", "" + progressData.getCurProcessSub());
                        intent.putExtra("subProcessEntName", progressData.getOrganizationName());
                        getContext().startActivity(intent);
                    } else if ("11".equals(progressData.getCurProcessSubState())) {
                        requestBankSignDocument();
                    } else if ("2".equals(progressData.getCurProcessSubState())) {
                        Intent intent = new Intent(getContext(), GZBankConfirmWaitActiviy.class);
                        intent.putExtra("subProcessId", "" + progressData.getCurProcessSub());
                        getContext().startActivity(intent);
                    }


                } else if ("5".equals(progressData.getCurProcessSubType())) {
                    //社保办理

                    if ("Y".equals(progressData.getProcessSocSecOModel().getIsbranch())) {
                        AppPreferences.setBranch(true);
                    } else {
                        AppPreferences.setBranch(false);

                    }

                    // For social security, states "0" and "5" open SocialSecurityBranchActivity
                    // and states "1" and "2" open SocialDeclareParentActivity, each with only the
                    // sub-process id as a string.
                    if ("0".equals(progressData.getCurProcessSubState())) {
                        Intent intent = new Intent(getContext(), SocialSecurityBranchActivity.class);
                        intent.putExtra("subProcessId", "" + progressData.getCurProcessSub());
                        getContext().startActivity(intent);
                    } else if ("1".equals(progressData.getCurProcessSubState())) {
                        Intent intent = new Intent(getContext(), SocialDeclareParentActivity.class);
                        intent.putExtra("subProcessId", "" + progressData.getCurProcessSub());
                        getContext().startActivity(intent);
                    } else if ("2".equals(progressData.getCurProcessSubState())) {
                        Intent intent = new Intent(getContext(), SocialDeclareParentActivity.class);
                        intent.putExtra("subProcessId", "" + progressData.getCurProcessSub());
                        getContext().startActivity(intent);
                    } else if ("5".equals(progressData.getCurProcessSubState())) {
                        Intent intent = new Intent(getContext(), SocialSecurityBranchActivity.class);
                        intent.putExtra("subProcessId", "" + progressData.getCurProcessSub());
                        getContext().startActivity(intent);
                    }
                }


            }
        });
    }

    /**
     * Size of the measured page image. It is written in onSizeReady just before a signing screen
     * opens, passed on as string extras, and stays 0 until a page has been measured.
     */
    private int imageWidth;

    private int imageHeight;

    /**
     * Requests the bank signing document for the current sub-process with sealStatus "5". A
     * success with pages hands off to the measuring step, which dismisses the dialog when it opens
     * the screen.
     */
    private void requestBankSignDocument() {
        // Bank signing. Its result opens the corporate contract screen, as openSigningScreenWithPageSize(bean, true) is used.
        sealStatus = "5";
        showProgressDialog("正在请求数据...", null);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", "" + progressData.getCurProcessSub());
        // userId and token are turned into text with "", so null values are sent as "null".
        BaseTask<SignProgressBaseBean> signFileDetail = new BaseTask<>(getContext(), GZRServices.get(getContext()).saveBankZHYWSQS(requestBean.map
                , "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        signFileDetail.handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean signProgressBaseBean) {
                // An empty page list dismisses the dialog, as onFail does.
                if (signProgressBaseBean.gettSignatureDocumentAndFilesVo() != null) {
                    // Only a document with at least one page is passed on, because
                    // openSigningScreenWithPageSize reads the page list again and relies on this
                    // check.
                    if (!CollectionUtils.isEmpty(signProgressBaseBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                        openSigningScreenWithPageSize(signProgressBaseBean, true);
                        return;
                    }
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFail() {
                // A failed request only closes the dialog; no message is shown.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Fetches a new sub-process id for the given one. On success it builds an intent for
     * GZBankAllEntInfoActivity with that id and the organization name; a failure is ignored.
     */
    private void requestNewSubProcessId(String subProcessId) {
        BaseTask<String> NewSubProcessId = new BaseTask<>(mContext, GZRServices.get(mContext).getNewSubProcessId(subProcessId, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        NewSubProcessId.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String newSubProcessId) {
                Intent intent = new Intent(getContext(), GZBankAllEntInfoActivity.class);
                intent.putExtra("subProcessId", newSubProcessId);
                intent.putExtra("subProcessEntName", progressData.getOrganizationName());
            }

            @Override
            public void onFail() {

            }


        });

    }


    /**
     * 获取静态数据
     */
    private void openSealSelection(final String toodId) {
        // Loads data from gz_jingtaidata first and opens seal selection only when the result is
        // non-null. The result itself is not passed on; the screen gets the sub-process id as
        // processId and the main id as MainProcessId.
        BaseTask<FinalDataBean> jingtaidata = new BaseTask<>(getContext(), GZRServices.get(getContext()).gz_jingtaidata("" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        jingtaidata.handleResponse(new BaseTask.ResponseListener<FinalDataBean>() {
            @Override
            public void onSuccess(FinalDataBean finalDataBean) {
                if (finalDataBean != null) {
                    Intent intent = new Intent(getContext(), GZSelectSealActivity.class);
                    intent.putExtra("processId", progressData.getCurProcessSub());
                    intent.putExtra("MainProcessId", progressData.getId());
                    if (!TextUtils.isEmpty(toodId)) {
                        intent.putExtra("toodId", toodId);
                    }
                    getContext().startActivity(intent);
                }

            }

            @Override
            public void onFail() {
                // A failed load shows a toast and opens nothing.
                ToastUtils.getInstance().showShort(getContext(), "获取静态数据失败");
            }
        });
    }


    //代签申请
    private void requestAgencyApplication() {
        // sealStatus has to be set before the request starts, because openStampScreen reads the
        // field only after the asynchronous response and the image measuring have finished.
        sealStatus = "2";
        showProgressDialog("正在请求中..", null);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", "" + progressData.getCurProcessSub());
        BaseTask<SignProgressBaseBean> baseTask = new BaseTask<SignProgressBaseBean>(getContext(), GZRServices.get(getContext()).getAgencyApplications(requestBean.map, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean signProgressDetailBean) {
                // Uses the same page check as the bank request, but a document with pages goes to
                // the stamp screen.
                if (signProgressDetailBean.gettSignatureDocumentAndFilesVo() != null) {
                    if (!CollectionUtils.isEmpty(signProgressDetailBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                        openSigningScreenWithPageSize(signProgressDetailBean, false);
                        return;
                    }
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFail() {
                progressDialog.dismiss();
            }
        });
    }


    /**
     * Follows the agency application flow against getCorporateHtFromAgency but ends in the
     * corporate contract screen. The token travels both in the request map and as a parameter, and
     * here userId and token are passed without conversion to text.
     */
    private void requestCorporateHtFromAgency() {
        sealStatus = "2";
        showProgressDialog("正在请求中..", null);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", "" + progressData.getCurProcessSub());
        requestBean.map.put("token", AppPreferences.getToken());
        BaseTask<SignProgressBaseBean> corporateHtFromAgency = new BaseTask<>(getContext(), GZRServices.get(getContext()).getCorporateHtFromAgency(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()));
        corporateHtFromAgency.handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean signProgressBaseBean) {
                if (signProgressBaseBean.gettSignatureDocumentAndFilesVo() != null) {
                    if (!CollectionUtils.isEmpty(signProgressBaseBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                        openSigningScreenWithPageSize(signProgressBaseBean, true);
                        return;
                    }
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFail() {
                progressDialog.dismiss();
            }
        });
    }

    //法定代理人（签字人）
    private void requestCorporateHt() {
        // Unlike the other signing requests, this one shows no dialog, and a response with no
        // pages or a failure leaves nothing on screen. openStampScreen handles the case where the
        // dialog was never created.
        sealStatus = "1";
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", "" + progressData.getCurProcessSub());
        requestBean.map.put("token", AppPreferences.getToken());
        BaseTask<SignProgressBaseBean> corporateHtFromAgency = new BaseTask<>(getContext(), GZRServices.get(getContext()).getCorporateHt(requestBean.map, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        corporateHtFromAgency.handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean signProgressBaseBean) {
                if (signProgressBaseBean.gettSignatureDocumentAndFilesVo() != null) {
                    if (!CollectionUtils.isEmpty(signProgressBaseBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                        openSigningScreenWithPageSize(signProgressBaseBean, false);
                    }
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * The caller has already checked that the document and its page list are non-empty. Pages are
     * scanned in order: the first page with a pre-signed path, or failing that a post-signed path,
     * is measured through img_getwh, and the loop then breaks so only one page is loaded. If no
     * page has either path, no screen opens.
     */
    private void openSigningScreenWithPageSize(SignProgressBaseBean signBean, boolean isCorporate) {
        List<SignatureDocumentPageBean> signatureDocumentPageBeanList = signBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList();
        for (SignatureDocumentPageBean pageBean : signatureDocumentPageBeanList) {
            if (!TextUtils.isEmpty(pageBean.getPreSignedPagePath())) {
                final String preSignedPagePath = pageBean.getPreSignedPagePath();
                // The size arrives asynchronously, so the screen is opened from the callback; the
                // break after this call only stops further loads.
                ImageLoader2.loadImageSize(getContext(), preSignedPagePath, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {
                    }

                    @Override
                    public void onSizeReady(int width, int height) {
                        // A zero or negative size, or a load failure (whose callback is empty),
                        // opens nothing. For a 1080 by 1920 page, imageWidth becomes 1080 and
                        // imageHeight 1920 before the screen opens.
                        if (height > 0 && width > 0) {
                            imageWidth = width;
                            imageHeight = height;
                            // isCorporate is true for the bank request, the contract-from-agency
                            // request and its tax variant, which open the corporate contract
                            // screen. It is false for the agency application, the legal
                            // representative request and the tax agency application, which open
                            // the stamp screen.
                            if (isCorporate) {
                                openCorporateContractScreen(signBean);
                            } else {
                                openStampScreen(signBean);
                            }
                        }

                    }
                });
                break;
            } else if (!TextUtils.isEmpty(pageBean.getPostSignedPagePath())) {
                // The post-signed path is used only when this same page's pre-signed path is
                // empty.
                final String postSignedPagePath = pageBean.getPostSignedPagePath();
                ImageLoader2.loadImageSize(getContext(), postSignedPagePath, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {
                    }

                    @Override
                    public void onSizeReady(int width, int height) {
                        if (width > 0 && height > 0) {
                            imageWidth = height;
                            imageHeight = width;
                            if (isCorporate) {
                                openCorporateContractScreen(signBean);
                            } else {
                                openStampScreen(signBean);
                            }
                        }

                    }
                });
                break;
            }
        }

    }

    /**
     * Opens the stamp screen with the whole response under "picbean" and the measured size as
     * strings.
     */
    private void openStampScreen(SignProgressBaseBean bean) {
        // requestCorporateHt() starts its request without showing the dialog first
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(getContext(), GZSignStampActivity.class);
        Bundle be = new Bundle();
        // putSerializable takes a Serializable, so SignProgressBaseBean has to stay Serializable
        // for this call to compile.
        be.putSerializable("picbean", bean);
        // The sizes go as strings, so a measured width of 1080 arrives as "1080".
        be.putString("imageWidth", "" + imageWidth);
        be.putString("imageHeight", "" + imageHeight);
        // sealStatus is set by whichever request ran last: "5" for bank, "2" for
        // agency signing, "1" for legal representative, "4" for the _SW requests. The key is left
        // out only while it has never been set.
        if (!TextUtils.isEmpty(sealStatus)) {
            be.putString("sealStatus", sealStatus);
        }

        intent.putExtras(be);
        getContext().startActivity(intent);
    }

    /**
     * Builds the same bundle as openStampScreen. It then posts RefreshWaitMeEvent and calls
     * MyApplication.getInstance().exit() before starting GZSignCorporateHtActivity.
     */
    private void openCorporateContractScreen(SignProgressBaseBean bean) {
        progressDialog.dismiss();
        Intent intent = new Intent(mContext, GZSignCorporateHtActivity.class);
        Bundle be = new Bundle();
        be.putSerializable("picbean", bean);
        be.putString("imageWidth", "" + imageWidth);
        be.putString("imageHeight", "" + imageHeight);
        if (!TextUtils.isEmpty(sealStatus)) {
            be.putString("sealStatus", sealStatus);
        }
        intent.putExtras(be);
        EventBus.getDefault().post(new RefreshWaitMeEvent());
        //销毁所有activity
        MyApplication.getInstance().exit();
        // The contract screen is started through mContext only after the event and the exit() call
        // above.
        mContext.startActivity(intent);
    }


    /**
     * The view handed to ImageLoader2.loadImageSize as the load target when a page is measured.
     */
    @BindView(R.id.img_getwh)
    ImageView img_getwh;

    /**
     * Tax variant of the agency application. It follows the same flow with the _SW endpoint and
     * sealStatus "4" and ends in the stamp screen.
     */
    private void requestTaxAgencyApplication() {
        sealStatus = "4";
        showProgressDialog("正在请求中..", null);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", "" + progressData.getCurProcessSub());
        BaseTask<SignProgressBaseBean> baseTask = new BaseTask<SignProgressBaseBean>(getContext(), GZRServices.get(getContext()).getAgencyApplications_SW(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean signProgressDetailBean) {
                if (signProgressDetailBean.gettSignatureDocumentAndFilesVo() != null) {
                    if (!CollectionUtils.isEmpty(signProgressDetailBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                        //将取到的预览图片宽高传递到签章页，换算出签章位置
                        openSigningScreenWithPageSize(signProgressDetailBean, false);
                        return;
                    }
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFail() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Tax variant of the contract-from-agency request. It uses the _SW endpoint and sealStatus
     * "4", also puts the token in the map, and ends in the corporate contract screen.
     */
    private void requestTaxCorporateHtFromAgency() {
        sealStatus = "4";
        showProgressDialog("正在请求中..", null);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", "" + progressData.getCurProcessSub());
        requestBean.map.put("token", AppPreferences.getToken());
        BaseTask<SignProgressBaseBean> baseTask = new BaseTask<SignProgressBaseBean>(getContext(), GZRServices.get(getContext()).getCorporateHtFromAgency_SW(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean signProgressDetailBean) {
                if (signProgressDetailBean.gettSignatureDocumentAndFilesVo() != null) {
                    if (!CollectionUtils.isEmpty(signProgressDetailBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                        //将取到的预览图片宽高传递到签章页，换算出签章位置
                        openSigningScreenWithPageSize(signProgressDetailBean, true);
                        return;
                    }
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFail() {
                progressDialog.dismiss();
            }
        });
    }


    /**
     * Keeps the dialog up through two calls: applyFapiao first, then reloadProcessAndOpen(false),
     * whose callbacks dismiss it. If the first call fails, the dialog is dismissed here.
     */
    private void applyInvoiceWithoutDevice(String subProcessId) {
        showProgressDialog("正在请求中..", null);
        BaseTask<Object> mAreaForNameId = new BaseTask<>(getContext(), GZRServices.get(getContext()).applyFapiao(subProcessId, AppPreferences.getUserId(), AppPreferences.getToken()));
        mAreaForNameId.handleResponse(new BaseTask.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object getAreaNameBean) {
                reloadProcessAndOpen(false);//是否购买了
            }

            @Override
            public void onFail() {
                progressDialog.dismiss();
            }
        });


    }

    /**
     * The dialog is created on first use only, so the cancel listener and touch-outside setting
     * from that first call stay and later listeners are ignored. A null or empty message keeps the
     * previous text. Any exception from creating or showing the dialog is printed and swallowed,
     * and the caller carries on.
     */
    public void showProgressDialog(String message, DialogInterface.OnCancelListener listener) {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setOnCancelListener(listener);
            }
            if (!TextUtils.isEmpty(message)) {
                progressDialog.setMessage(message);
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //开始购买
    private void buyTaxDevice(String subProcessId) {
        // On success the buy screen opens with progressData's ids; the response body is not used.
        showProgressDialog("正在请求中..", null);
        BaseTask<Object> mAreaForNameId = new BaseTask<>(getContext(), GZRServices.get(getContext()).buyShuiKong(subProcessId, AppPreferences.getUserId(), AppPreferences.getToken()));
        mAreaForNameId.handleResponse(new BaseTask.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object getAreaNameBean) {
                Intent intent = new Intent(getContext(), GZBuyShuiKongPanActivity.class);
                intent.putExtra("subProcessId", "" + progressData.getCurProcessSub());
                intent.putExtra("MainProcessId", progressData.getId());
                getContext().startActivity(intent);
            }

            @Override
            public void onFail() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 获取主流程详情后跳转
     */
    private void reloadProcessAndOpen(final boolean isBuy) {
        // Fetches the main process again by its id. When isBuy is true, the buy screen gets the
        // new sub-process id and organization name from the response, but farenName and
        // MainProcessId from the existing progressData. When isBuy is false, the express screen
        // opens with materialType "invoice". progressData itself is not replaced.
        BaseTask<ProgressDetialBean.DataBean> mAreaForNameId = new BaseTask<>(mContext, GZRServices.get(mContext).getMainProgress_detial(
                progressData.getId(),
                "" + AppPreferences.getUserId(),
                "" + AppPreferences.getToken()
        ));

        mAreaForNameId.handleResponse(new BaseTask.ResponseListener<ProgressDetialBean.DataBean>() {
            @Override
            public void onSuccess(final ProgressDetialBean.DataBean dataBean) {
                // Dismisses the dialog the caller showed before either screen opens.
                progressDialog.dismiss();
                if (isBuy) {
                    Intent intent = new Intent(getContext(), GZBuyShuiKongPanActivity.class);
                    intent.putExtra("farenName", "" + progressData.getProcessSubAicOModel().getLawname());
                    intent.putExtra("MainProcessId", progressData.getId());
                    intent.putExtra("subProcessId", "" + dataBean.getCurProcessSub());
                    intent.putExtra("subProcessEntName", dataBean.getOrganizationName());
                    getContext().startActivity(intent);
                } else {
                    getContext().startActivity(new Intent(getContext(), PubExpressActivity.class)
                            .putExtra("materialType", "invoice")
                            .putExtra("MainProcessId", progressData.getId())
                    );
                }
            }

            @Override
            public void onFail() {
                progressDialog.dismiss();
            }
        });
    }
}
