/*
 * Loads a document's pages and signers with one signed request in init, filling a horizontal
 * preview strip and a signer list. The loaded bean is kept so the continue button can pass it on.
 * Which buttons show comes only from the boolean extras, not from the response.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.DocumentDownloader;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.bean.sign.SignatureDocumentBaseBean;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.bean.user.UserResBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.adapter.PreviewImageAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a document from SignFileListActivity (extras processId, title, state and the row's
 * continueState/reminderState/refuseState/downState): its pages and signers from
 * signatureToPageFileByChose; "continue" opens the signing screen, the right header button
 * downloads the signed PDF.
 */
public class SignDetailAct extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.tv_item_username)
    TextView tvItemUsername;
    /**
     * An EditText shown read-only, since init clears its focusability.
     */
    @BindView(R.id.tv_file_name)
    EditText tv_file_name;
    @BindView(R.id.tv_item_time)
    TextView tvItemTime;
    @BindView(R.id.detail_gridlist)
    RecyclerView detailGridlist;
    @BindView(R.id.iv_ca)
    ImageView ivCa;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_line)
    RelativeLayout rvLine;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.layout_all)
    LinearLayout layoutAll;
    @BindView(R.id.tv_confuse_red)
    TextView tvConfuseRed;
    @BindView(R.id.ry_btn)
    RelativeLayout ryBtn;
    @BindView(R.id.layout01)
    RelativeLayout layoutApprove01;
    @BindView(R.id.layout02)
    RelativeLayout layout2;
    @BindView(R.id.layout08)
    LinearLayout layout08;
    @BindView(R.id.tv_yy)
    TextView tvYy;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.img_getwh)
    ImageView img_getwh;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Sent as the request's processId and reused to name the downloaded PDF.
     */
    private String processId;
    /**
     * Null until a load succeeds with data, and the continue button does nothing while it is null.
     */
    private SignatureDocumentBaseBean document;
    /**
     * The same list instance is given to PreviewImageAdapter, so adding here and notifying is
     * enough to refresh the strip.
     */
    private final List<String> pages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        processId = intent.getStringExtra("processId");
        tvTitle.setText("文件详情");
        tv_file_name.setText(intent.getStringExtra("title"));
        tv_file_name.setFocusable(false);
        // Both button extras default to false, so a caller that omits them gets neither button.
        tvContinue.setVisibility(intent.getBooleanExtra("continueState", false) ? View.VISIBLE : View.GONE);
        // No refuse call is known to this screen, so its button stays hidden.
        tvConfuseRed.setVisibility(View.GONE);
        tvRight.setText("下载");
        tvRight.setVisibility(intent.getBooleanExtra("downState", false) ? View.VISIBLE : View.GONE);
        // Pages scroll sideways in a single row.
        detailGridlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        detailGridlist.setAdapter(new PreviewImageAdapter(this, pages));
        // Called after the adapter is attached, so the notify in onSuccess reaches it.
        loadDocument();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    private void loadDocument() {
        showDialogProgress(loadingStr);
        // true puts v, timestamp, openid and secret into the map before method, processId and
        // token are added.
        RequestBean tRequest = new RequestBean("1.0.0", true);
        tRequest.map.put("method", "com.shuige.tSignatureDocument.signatureToPageFileByChose");
        tRequest.map.put("processId", processId);
        tRequest.map.put("token", AppPreferences.getToken());
        // signParams works on the finished map, so every key must be put before this call.
        new BaseTask<SignatureDocumentBaseBean>(this, RServices.get(this).getCG(RequestSigner.signParams(tRequest.map))).handleResponse(new BaseTask.ResponseListener<SignatureDocumentBaseBean>() {
            @Override
            public void onSuccess(SignatureDocumentBaseBean data) {
                dismissDialog();
                // On null data the dialog is already closed, and the strip, signer list and
                // document stay as they were.
                if (data == null) {
                    return;
                }
                document = data;
                if (data.gettSignatureDocumentPageList() != null) {
                    for (SignatureDocumentPageBean page : data.gettSignatureDocumentPageList()) {
                        // The signed page once there is one, else the page as uploaded.
                        pages.add(page.getPostSignedPagePath() != null ? page.getPostSignedPagePath() : page.getPreSignedPagePath());
                    }
                    // Notified only when a page list came back. Otherwise the strip stays empty.
                    detailGridlist.getAdapter().notifyDataSetChanged();
                }
                // Each signer is shown as name, two spaces, mobile.
                List<String> signers = new ArrayList<>();
                if (data.getToUserExtVoList() != null) {
                    for (UserResBean user : data.getToUserExtVoList()) {
                        signers.add(user.getUserName() + "  " + user.getMobile());
                    }
                }
                // Two signers appear as "name1  mobile1、name2  mobile2". None gives an empty
                // string.
                tvItemUsername.setText(android.text.TextUtils.join("、", signers));
                listView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, signers));
            }

            @Override
            public void onFail() {
                // Skipped once the activity is finishing.
                if (!isFinishing()) {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * tv_confuse_red is routed here but has no case, so its click does nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_confuse_red, R.id.tv_continue, R.id.tv_right})
    public void listen(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_continue:
                if (document != null) {
                    Intent intent = new Intent(this, NewSignDetailStampActivity.class);
                    Bundle b = new Bundle();
                    // The whole loaded bean goes to the signing screen as a Serializable under
                    // "picbean".
                    b.putSerializable("picbean", document);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                break;
            case R.id.tv_right:
                // The file is named from processId, e.g. processId 42 gives "42_sign.pdf".
                DocumentDownloader.downloadSignPdf(processId, this, processId + "_sign.pdf", this);
                break;
        }
    }
}
