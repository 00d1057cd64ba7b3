/*
 * Binds signing documents (SignData.ListBean) to sign_dwqs_item rows and handles taps on the row,
 * the action button and the delete button through one SignItemClickListener per view, which
 * switches on the view id. What is visible and what happens on a tap depend on static fields of
 * SignFileListActivity (editMode, listState, signStatus), so changes to them show on the next
 * bind. A row tap opens PactSignActivity or SignDetailAct and finishes the current activity.
 * Delete calls one of two server methods chosen by listState and on success removes the row and
 * records its index; the button starts a PDF download guarded by HomeActivity.sExitFlag.
 */
package com.solvefen.pelledor.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.base.lib.adapter.holder.ItemViewHolder;
import com.solvefen.base.lib.util.AppManager;
import com.solvefen.pelledor.bean.sign.SignData;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.BaseResponse;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.DateTimeUtils;
import com.pelledor.utils.DocumentDownloader;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.SignFileListActivity;
import com.solvefen.pelledor.view.activity.signpact.PactSignActivity;
import com.solvefen.pelledor.view.activity.signpact.SignDetailAct;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.shgft.gzychb.R;

import java.util.List;

public class SignFileAdapter extends CommonAdapter<SignData.ListBean> {

    Context context;
    private Activity activity;
    /**
     * -1 until a delete succeeds; after that it holds the index the removed row had in items at
     * the moment of removal.
     */
    public int removedPosition = -1;
    /**
     * removeItem finds rows in this list with indexOf, which matches beans by equals.
     */
    public List<SignData.ListBean> items;

    public SignFileAdapter(Context context, List<SignData.ListBean> items, Activity activity) {
        super(context, R.layout.sign_dwqs_item, items);
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void convert(ItemViewHolder viewHolder, SignData.ListBean itemBean, final int position) {
        // editMode hides only the delete button here; the action button depends on listState
        // below.
        if (SignFileListActivity.editMode) {
            viewHolder.setVisibility(R.id.rv_detele, View.GONE);
        } else {
            viewHolder.setVisibility(R.id.rv_detele, View.VISIBLE);
        }
        // The button is shown only when listState is "3" or "2"; otherwise INVISIBLE keeps its
        // space in the layout, unlike GONE.
        if ("3".equals(SignFileListActivity.listState) || "2".equals(SignFileListActivity.listState)) {
            viewHolder.setVisibility(R.id.tv_btn, View.VISIBLE);
        } else {
            viewHolder.setVisibility(R.id.tv_btn, View.INVISIBLE);
        }
        final SignData.ListBean bean = itemBean;
        if (bean.getUpdateTime() != null) {
            // An empty reference string is passed here, whereas the other adapters pass the
            // formatted current time.
            viewHolder.setText(R.id.tv_item_time, DateTimeUtils.getRelativeTime(bean.getUpdateTime(), ""));
        }
        if (bean.getDocumentName() != null) {
            viewHolder.setText(R.id.tv_item_name, bean.getDocumentName());

        }

        if (bean.getUsersData() != null) {
            viewHolder.setText(R.id.tv_item_username, bean.getUsersData());
        }
        // Each view gets its own listener holding the same bean and bound position; onClick tells
        // the three apart by view id.
        viewHolder.setOnClickListener(R.id.ly_item, new SignItemClickListener(bean, position));
        viewHolder.setOnClickListener(R.id.tv_btn, new SignItemClickListener(bean, position));
        viewHolder.setOnClickListener(R.id.rv_detele, new SignItemClickListener(bean, position));


    }

    /**
     * Holds the bean captured at bind time, which all three actions and removeItem use after a
     * delete response.
     */
    public class SignItemClickListener implements View.OnClickListener {
        SignData.ListBean bean;
        private int position;

        public SignItemClickListener(SignData.ListBean bean, int position) {
            this.bean = bean;
            this.position = position;

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ly_item:
                    Intent intent2;
                    // For listState "9", documentType "1" and "0" open PactSignActivity with
                    // identical extras; any other type opens nothing, but the current activity is
                    // still finished below.
                    if (SignFileListActivity.listState.equals("9")) {
                        if ("1".equals(bean.getDocumentType())) {
                            intent2 = new Intent(context, PactSignActivity.class);
                            intent2.putExtra("isCaoGao", "cgx");
                            intent2.putExtra(IntentKeys.FROM_FILE_SIGN_TYPE, "state_nomal");
                            intent2.putExtra("processId", bean.getProcessId() + "");
                            context.startActivity(intent2);
                        } else if ("0".equals(bean.getDocumentType())) {
                            intent2 = new Intent(context, PactSignActivity.class);
                            intent2.putExtra("isCaoGao", "cgx");
                            intent2.putExtra(IntentKeys.FROM_FILE_SIGN_TYPE, "state_nomal");
                            intent2.putExtra("processId", bean.getProcessId() + "");
                            context.startActivity(intent2);
                        }
                    } else {
                        // Status "2" only shows a toast and returns before the finish call, so the
                        // list stays open.
                        if ("2".equals(bean.getCurrentSignatureStatus())) {
                            ToastUtils.getInstance().showShort(context, "签署中，无法浏览");
                            return;
                        } else {

                            intent2 = new Intent(context, SignDetailAct.class);
                            intent2.putExtra("processId", bean.getProcessId() + "");
                            intent2.putExtra("title", bean.getDocumentName());
                            intent2.putExtra("state", SignFileListActivity.signStatus);
                            // The four flags come from getCzState(), which must be non-null for
                            // this branch.
                            intent2.putExtra("continueState", bean.getCzState().isContinueState());
                            intent2.putExtra("reminderState", bean.getCzState().isReminderState());
                            intent2.putExtra("refuseState", bean.getCzState().isRefuseState());
                            intent2.putExtra("downState", bean.getCzState().isDownState());
                            context.startActivity(intent2);

                        }
                    }
                    // The current activity is finished on a row tap, except where only the toast
                    // was shown.
                    AppManager.getInstance().currentActivity().finish();
                    break;
                case R.id.rv_detele:
                    // The endpoint depends on listState: "9" calls deleteDocument, "2" calls
                    // deleteSignDocument, and any other state does nothing. In both cases
                    // getCzState().isDeleteState() must be true; otherwise only a toast is shown.
                    if ("9".equals(SignFileListActivity.listState)) {
                        if (bean.getCzState().isDeleteState()) {
                            deleteDocument(bean.getProcessId() + "");
                        } else {
                            ToastUtils.getInstance().showShort(context, "该文档不暂时无法删除");
                        }
                    } else if ("2".equals(SignFileListActivity.listState)) {
                        if (bean.getCzState().isDeleteState()) {
                            deleteSignDocument(bean.getProcessId() + "");
                        } else {
                            ToastUtils.getInstance().showShort(context, "该文档不暂时无法删除");
                        }
                    }

                    break;
                case R.id.tv_btn:
                    // sExitFlag is a static flag shared across the app; it is set to true before
                    // the download starts, so later taps only show a toast, and this adapter never
                    // clears it.
                    if (HomeActivity.sExitFlag) {
                        ToastUtils.getInstance().showShort(context, "正在下载中...");
                        return;
                    }
                    HomeActivity.sExitFlag = true;
                    // For example, processId 42 gives "42_sign.pdf".
                    final String fileName = bean.getProcessId() + "_sign.pdf";
                    DocumentDownloader.downloadSignPdf(bean.getProcessId() + "", context, fileName, activity);


                    break;
            }
        }

        /**
         * Signs the map of method, token and processId and sends it through universal; success
         * removes this row and failure leaves it.
         */
        public void deleteDocument(String processId){
            RequestBean requestBean = new RequestBean("1.0.0", true);
            requestBean.setMethod("com.shuige.tSignatureDocument.delectTSignatureDocumentsAndSigner");//请求
            requestBean.map.put("method", requestBean.getMethod());
            requestBean.map.put("token", AppPreferences.getToken());
            requestBean.map.put("processId", processId);
            new BaseTask<>(context, RServices.get(context).
                    universal(RequestSigner.signParams(requestBean.map)))
                    .handleResponse(new BaseTask.ResponseListener<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse reponse) {
                            handleSuccess(reponse);
                        }

                        public void handleSuccess(BaseResponse response) {
                            removeItem();
                        }

                        @Override
                        public void onFail() {
                        }
                    });
        }

        /**
         * Shared by both delete paths, so removedPosition is set the same way whichever endpoint
         * succeeded.
         */
        private void removeItem() {
            // The row is looked up when the response arrives, since the list may have changed
            // after it was bound. removedPosition exposes the index to outside code.
            int index = SignFileAdapter.this.items.indexOf(bean);
            if (index >= 0) {
                removedPosition = index;
                SignFileAdapter.this.items.remove(index);
            }
            // Refreshes even when indexOf found nothing, and in that case removedPosition keeps
            // its previous value.
            refresh();

        }

        /**
         * Works like deleteDocument, but calls a different server method and sends the value under
         * the key "id" rather than "processId".
         */
        public void deleteSignDocument(String id) {
            RequestBean requestBean = new RequestBean("1.0.0", true);
            requestBean.setMethod("com.shuige.signature.delectSignDocumentsAndSignerNew");//请求
            requestBean.map.put("method", requestBean.getMethod());
            requestBean.map.put("token", AppPreferences.getToken());
            requestBean.map.put("id", id);
            new BaseTask<>(context, RServices.get(context).
                    universal(RequestSigner.signParams(requestBean.map)))
                    .handleResponse(new BaseTask.ResponseListener<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse reponse) {
                            handleSuccess(reponse);
                        }

                        public void handleSuccess(BaseResponse response) {
                            removeItem();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
        }
    }

}
