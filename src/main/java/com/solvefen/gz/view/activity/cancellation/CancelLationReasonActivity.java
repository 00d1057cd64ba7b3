/*
 * Collects the answers for an enterprise cancellation form, uploads supporting photos, submits the
 * form, then requests the generated documents and opens a signing screen. init seeds a request
 * bean from intent extras and fixed defaults, and loadStaticData fills the picker option lists
 * from the server; each picker writes a visible label and a code into that shared request. Photos
 * flow from pickImages to uploadImages, which compresses them into the grid list, and then to
 * uploadPendingImages, which uploads them one by one and stores the returned URLs back on the
 * image beans. The next button runs checkInput, which validates the labels and copies the free
 * text and image URLs into the request, before submitCancellation sends it. Its success fires
 * three createPdf calls, and only the first one measures a page image and moves on to a stamp or
 * corporate signing screen.
 */
package com.solvefen.gz.view.activity.cancellation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.GZImageBean;
import com.solvefen.gz.gz_bean.base.KeyValuesBean;
import com.solvefen.gz.gz_bean.request.CancelLationReasonBean;
import com.solvefen.gz.gz_bean.respones.CancelLationStaticBean;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.adapter.SignPicAdapter;
import com.solvefen.gz.view.activity.GZSignCorporateHtActivity;
import com.solvefen.gz.view.activity.GZSignStampActivity;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.BaseEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.UpLoadUtils;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.pelledor.utils.AppPreferences;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.shgft.gzychb.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class CancelLationReasonActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_getwh)
    ImageView img_getwh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel_reson)
    TextView tvCancelReson;
    @BindView(R.id.tv_cancel_reson_input)
    TextView tvCancelResonInput;
    @BindView(R.id.tv_cancel_invest)
    TextView tvCancelInvest;
    @BindView(R.id.tv_cancel_brunch)
    TextView tvCancelBrunch;
    @BindView(R.id.tv_cancel_state)
    TextView tvCancelState;
    @BindView(R.id.tv_cancel_debt)
    TextView tvCancelDebt;
    @BindView(R.id.tv_cancel_clear)
    TextView tvCancelClear;
    @BindView(R.id.ly_cancel_reson_input)
    LinearLayout lyCancelResonInput;
    @BindView(R.id.ly_cancel_up_img)
    LinearLayout lyCancelUpImg;
    @BindView(R.id.ly_cancel_debt)
    LinearLayout lyCancelDebt;

    /**
     * Picked photos followed by one trailing placeholder bean with idIndex -1 that the grid shows
     * as the add cell; new photos are inserted before it, and a bean gets a url only once its
     * upload succeeds.
     */
    private List<GZImageBean> images;

    /**
     * Each items list runs in parallel with its names list: the picker shows the names, and the
     * index i it reports picks the code at index i of the items list. The same holds for the
     * situation, debt and clear-tax pairs below.
     */
    private List<KeyValuesBean> reasonItems;
    private List<String> reasonNames;

    /**
     * These two option lists are fixed local labels with no server codes; their pickers turn the
     * chosen label text into "1" or "0".
     */
    private List<String> investmentNames;
    private List<String> branchNames;

    private List<KeyValuesBean> situationItems;
    private List<String> situationNames;

    private List<KeyValuesBean> debtItems;
    private List<String> debtNames;

    private List<KeyValuesBean> clearTaxItems;
    private List<String> clearTaxNames;

    /**
     * Size of the first preview page image, measured in loadPageImageSize and passed as strings to
     * the signing screen.
     */
    private int imageWidth, imageHeight;
    private String subProcessId;
    private String organization;

    SignPicAdapter imageAdapter;
    /**
     * Shared across all picker callbacks, checkInput and submitCancellation; it holds the codes
     * the user picked, not the labels shown.
     */
    CancelLationReasonBean request;
    /**
     * The upload chain currently running, kept so that a new batch can dispose the old one before
     * starting.
     */
    DisposableSubscriber<BaseEntity<String>> uploadSubscription;

    /**
     * Set just before a signing screen is opened, to "9" for the stamp screen and "11" for the
     * corporate screen.
     */
    private String sealStatus;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_lation_reason;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Either extra may be absent and therefore null; both are copied into the request
        // unchanged.
        subProcessId = getIntent().getStringExtra("subProcessId");
        organization = getIntent().getStringExtra("organization");

        request = new CancelLationReasonBean();
        request.setSubprocess(subProcessId);
        request.setOrganization(organization);

        tvTitle.setText("注销企业");

        images = new ArrayList<>();

        reasonItems = new ArrayList<>();
        reasonNames = new ArrayList<>();
        investmentNames = new ArrayList<>();
        branchNames = new ArrayList<>();
        situationItems = new ArrayList<>();
        situationNames = new ArrayList<>();
        debtItems = new ArrayList<>();
        debtNames = new ArrayList<>();
        clearTaxItems = new ArrayList<>();
        clearTaxNames = new ArrayList<>();

        investmentNames.add("已清理完毕");
        investmentNames.add("无对外投资");
        branchNames.add("已办理完毕");
        branchNames.add("无分公司");

        // These labels and the "1" codes below match the second entry of each fixed list, so the
        // investment and branch rows pass validation without any user action.
        tvCancelInvest.setText("无对外投资");
        tvCancelBrunch.setText("无分公司");

        request.setInvestment("1");
        request.setBranchOffice("1");

        // idIndex -1 marks the "add image" cell
        GZImageBean addEntity = new GZImageBean();
        addEntity.setIdIndex(-1);
        // On the empty list this appends, so the add cell starts as the only grid item.
        images.add(images.size(), addEntity);

        imageAdapter = new SignPicAdapter(mActivity, images);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GZImageBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the add cell reacts; tapping a photo does nothing.
                if (images.get(position).getIdIndex() == -1){
                    pickImages();
                }
            }
        });

        // The server-backed option lists stay empty until this response arrives, which is why
        // their pickers are guarded.
        loadStaticData();

    }

    @OnClick({R.id.tv_next, R.id.ly_cancel_reson, R.id.ly_cancel_reson_input, R.id.ly_cancel_invest, R.id.ly_cancel_brunch, R.id.ly_cancel_state, R.id.ly_cancel_debt, R.id.ly_cancel_clear, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:

                // checkInput returns true when something is missing, so the true branch shows the
                // warning. It also writes the free-text reason and the joined image URLs into the
                // request, so it must run before submitCancellation.
                if (checkInput()){
                    ToastUtils. getInstance().showShort(mActivity,"请将内容填写完整");
                }else{

                    submitCancellation();
                }

                break;
            case R.id.ly_cancel_reson:

                // If the static data has not arrived or its request failed, tapping the row does
                // nothing.
                if (!CollectionUtils.isEmpty(reasonItems)){

                    PickerDialogs.showListPicker(mActivity, reasonNames, "注销原因", new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int i, int i1, int i2, View view) {
                            // The same index i is used for both lists; this relies on
                            // loadStaticData having built them in matching order.
                            tvCancelReson.setText(reasonNames.get(i));
                            request.setReason(reasonItems.get(i).getCode());

                            // reason code "7" needs a free-text reason
                            if ("7".equals(request.getReason())){
                                lyCancelResonInput.setVisibility(View.VISIBLE);
                            }else{
                                // Hiding the row leaves its text as it is; checkInput reads that
                                // text only while the reason code is "7".
                                lyCancelResonInput.setVisibility(View.GONE);

                            }
                        }
                    });
                }

                break;
            case R.id.ly_cancel_reson_input:

                Intent intent = new Intent(this, GZEditTextInputActivity.class);
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE,IntentKeys.EDIT_TYPE_NORMAL);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT,"请输入注销原因");
                intent.putExtra("title","企业注销");
                // The current text is passed so the editor can prefill it; request code 1 is the
                // one onActivityResult handles.
                intent.putExtra("str",""+tvCancelResonInput.getText().toString());
                startActivityForResult(intent, 1);
                break;
            case R.id.ly_cancel_invest:
                PickerDialogs.showListPicker(mActivity, investmentNames, "对外投资情况", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        tvCancelInvest.setText(investmentNames.get(i));

                        // The code comes from the label text, not the index: picking the first
                        // label yields "0", and picking the no-investment label yields "1".
                        if ("无对外投资".equals(investmentNames.get(i))){
                            request.setInvestment("1");
                        }else{
                            request.setInvestment("0");
                        }
                    }
                });

                break;
            case R.id.ly_cancel_brunch:

                PickerDialogs.showListPicker(mActivity, branchNames, "分公司注销登记情况", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        tvCancelBrunch.setText(branchNames.get(i));

                        if ("无分公司".equals(branchNames.get(i))){
                            request.setBranchOffice("1");
                        }else{
                            request.setBranchOffice("0");
                        }

                    }
                });

                break;
            case R.id.ly_cancel_state:

                // Like the reason picker, this one and the debt and tax pickers only open once
                // their lists have arrived.
                if (CollectionUtils.isEmpty(situationItems)) break;
                PickerDialogs.showListPicker(mActivity, situationNames, "适用情形", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {

                        tvCancelState.setText(situationNames.get(i));
                        request.setSituation(situationItems.get(i).getCode());

                        // Situation codes "1" and "2" ask for a debt answer and hide the photo
                        // area; any other code asks for photos instead. checkInput follows the
                        // same split.
                        if ("1".equals(request.getSituation()) || "2".equals(request.getSituation())){

                            lyCancelUpImg.setVisibility(View.GONE);
                            lyCancelDebt.setVisibility(View.VISIBLE);

                        }else{
                            lyCancelUpImg.setVisibility(View.VISIBLE);
                            lyCancelDebt.setVisibility(View.GONE);
                        }
                    }
                });

                break;
            case R.id.ly_cancel_debt:

                if (CollectionUtils.isEmpty(debtItems)) break;
                PickerDialogs.showListPicker(mActivity, debtNames, "债权债务", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {

                        tvCancelDebt.setText(debtNames.get(i));
                        request.setDebt(debtItems.get(i).getCode());

                    }
                });

                break;
            case R.id.ly_cancel_clear:

                if (CollectionUtils.isEmpty(clearTaxItems)) break;
                PickerDialogs.showListPicker(mActivity, clearTaxNames, "清税情况", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {

                        tvCancelClear.setText(clearTaxNames.get(i));
                        request.setClearTaxes(clearTaxItems.get(i).getCode());

                    }
                });

                break;
            case R.id.img_back:

                finish();

                break;
        }
    }

    /**
     * Returns true when the form is incomplete. Every picker row needs label text; reason "7" also
     * needs free text; situation "1" or "2" needs a debt label, and any other situation needs at
     * least one uploaded image URL. As side effects it copies the free text into otherSituation
     * and the URLs into ruleImg, so they are filled only on a call that reaches them.
     */
    private boolean checkInput(){

        boolean bCheck = TextUtils.isEmpty(tvCancelReson.getText().toString());

        if ("7".equals(request.getReason())){
            if (TextUtils.isEmpty(tvCancelResonInput.getText().toString())) {
                bCheck = true;
            }else{
                request.setOtherSituation(tvCancelResonInput.getText().toString());
            }
        }

        if (TextUtils.isEmpty(tvCancelInvest.getText().toString())){
            bCheck = true;
        }

        if (TextUtils.isEmpty(tvCancelBrunch.getText().toString())){
            bCheck = true;
        }
        if (TextUtils.isEmpty(tvCancelState.getText().toString())){
            bCheck = true;
        }
        if ("1".equals(request.getSituation())||"2".equals(request.getSituation())){
            if (TextUtils.isEmpty(tvCancelDebt.getText().toString())){
                bCheck = true;
            }
        }else{
            // images always holds at least the add cell or photos after init, so in practice the
            // URL check below decides this case.
            if (CollectionUtils.isEmpty(images)){
                bCheck = true;
            }else{

                StringBuffer sBuffer = new StringBuffer();

                for (GZImageBean bean:images){
                    if (!TextUtils.isEmpty(bean.getUrl())){
                        sBuffer.append(bean.getUrl()+",");
                    }
                }

            // Drops the trailing comma: beans with urls a and b plus the add cell give "a,b".
            // Photos still uploading, or whose upload failed, have no url and are left out.
            if (sBuffer.length()>0) {
                sBuffer.deleteCharAt(sBuffer.length() - 1);
                String str = sBuffer.toString();
                request.setRuleImg(str);
            } else  {
                bCheck = true;
            }

            }
        }
        // Checked for every situation, unlike the debt row.
        if (TextUtils.isEmpty(tvCancelClear.getText().toString())) {
            bCheck = true;
        }
        return bCheck;
    }

    /**
     * 加载静态数据
     */
    private void loadStaticData() {

        // Clearing first keeps the lists from doubling if this runs again; the fixed investment
        // and branch lists are not touched.
        reasonItems.clear();
        reasonNames.clear();
        situationItems.clear();
        situationNames.clear();
        debtItems.clear();
        debtNames.clear();
        clearTaxItems.clear();
        clearTaxNames.clear();

        new BaseTask<>(mActivity, GZRServices.get(mActivity).getCancelLationStaticData(AppPreferences.getUserId(),AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<CancelLationStaticBean>() {
            @Override
            public void onSuccess(CancelLationStaticBean data) {

                dismissDialog();

                // Each server list is optional; a missing one leaves its names list empty, so that
                // picker never opens.
                if (!CollectionUtils.isEmpty(data.getCancellationReason())){
                    reasonItems.addAll(data.getCancellationReason());
                    for (KeyValuesBean bean:reasonItems){
                        reasonNames.add(bean.getValue());
                    }
                }
                if (!CollectionUtils.isEmpty(data.getCancellationSituation())){
                    situationItems.addAll(data.getCancellationSituation());
                    for (KeyValuesBean bean:situationItems){
                        situationNames.add(bean.getValue());
                    }
                }
                if (!CollectionUtils.isEmpty(data.getCancellationDebt())){
                    debtItems.addAll(data.getCancellationDebt());
                    for (KeyValuesBean bean:debtItems){
                        debtNames.add(bean.getValue());
                    }
                }

                if (!CollectionUtils.isEmpty(data.getCancellationClearTaxes())){
                    clearTaxItems.addAll(data.getCancellationClearTaxes());
                    for (KeyValuesBean bean:clearTaxItems){
                        clearTaxNames.add(bean.getValue());
                    }
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });

    }

    /**
     * The selection limit counts the add cell in images.size(): with only the add cell the limit
     * is 9 - 1 = 8, and with three photos plus the add cell it is 9 - 4 = 5. Above eight entries
     * it is set to 8.
     */
    private void pickImages() {
        int maxSize = 9;
        if (images.size() <= 8) {
            maxSize = maxSize - images.size();
        } else {
            maxSize = 8;
        }
        SignatureSourceDialog.newInstance().show(getSupportFragmentManager(), maxSize, new com.photo.select.PhotoSelectListener() {
            @Override
            public void onSelected(TResult result) {
                // A cancelled or empty selection changes nothing.
                if (result == null || CollectionUtils.isEmpty(result.getImages())) {
                    return;
                }
                List<String> paths = new ArrayList<>();
                for (TImage pathBean : result.getImages()) {
                    // These are the uncompressed originals; compression happens in uploadImages.
                    paths.add(pathBean.getOriginalPath());
                }
                uploadImages(paths);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void uploadImages(final List<String> paths) {
        showDialogProgress("正在压缩图片...");
        // Compression runs on the io scheduler and the results come back on the main thread, where
        // the list and adapter are touched.
        Flowable.just(paths)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> pathsTemp) throws Exception {
                        // Luban skips compressing files under the ignoreBy size in kilobytes and
                        // writes its output into the app picture directory.
                        List<File> file = Luban.with(mActivity)
                                .load(pathsTemp)
                                .ignoreBy(100)
                                .setTargetDir(getImageDir())
                                .get();
                        return file;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<File>>() {
                    @Override
                    public void onNext(List<File> value) {
                        dismissDialog();
                        List<String> urlTemp = new ArrayList<>();
                        for (File file : value) {
                            GZImageBean gzImageBean = new GZImageBean();
                            gzImageBean.setPath(file.getPath());
                            // Inserting at size - 1 keeps the add cell last: with [add], one new
                            // photo gives [photo, add].
                            images.add(images.size() - 1, gzImageBean);
                            urlTemp.add(gzImageBean.getPath());
                        }
                        // A single removal of the last entry, which is the add cell, once the grid
                        // holds more than nine entries; a full grid then shows photos with no add
                        // cell.
                        if (images.size() > 9) {
                            images.remove(images.size() - 1);
                        }
                        imageAdapter.notifyDataSetChanged();

                        // Uploads every bean without a url, so photos from an earlier batch that
                        // failed are sent again together with the new ones.
                        uploadPendingImages();
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        imageAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void uploadPendingImages() {
        // Stops the previous chain so two chains do not both assign URLs to the same beans.
        if (uploadSubscription != null) {
            uploadSubscription.dispose();
        }
        List<String> pendingList = new ArrayList<>();
        for (GZImageBean gzImageBean : images) {
            // Pending means no url yet and not the add cell; the list keeps the order of images.
            if (TextUtils.isEmpty(gzImageBean.getUrl()) && -1 != gzImageBean.getIdIndex())
                pendingList.add(gzImageBean.getPath());
        }
        // concatMap sends one file at a time and keeps their order, so responses come back in the
        // same order as pendingList. That is what lets onNext assign each URL to the first bean
        // still lacking one.
        uploadSubscription = Flowable.fromIterable(pendingList).filter(new Predicate<String>() {
            @Override
            public boolean test(String s) throws Exception {
                return !TextUtils.isEmpty(s);
            }
        }).concatMap(new Function<String, org.reactivestreams.Publisher<BaseEntity<String>>>() {
            @Override
            public org.reactivestreams.Publisher<BaseEntity<String>> apply(String path) throws Exception {
                File file = new File(path);
                MultipartBody upLoadbody = UpLoadUtils.filesToMultipartBody(file);
                return GZRServices.gz_upload_down(mActivity).gz_uploadImage(upLoadbody);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseEntity<String>>() {
                    @Override
                    public BaseEntity<String> apply(Throwable throwable) throws Exception {
                        ToastUtils. getInstance().showLong(mActivity,"当前网络不畅通");
                        if (uploadSubscription != null) {
                            uploadSubscription.dispose();
                        }
                        uploadSubscription = null;
                        dismissDialog();
                        return null;
                    }
                }).unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseEntity<String>>() {
                    @Override
                    public void onNext(BaseEntity<String> stringBaseEntity) {
                        // Either "0" or "OK" counts as success. Each response fills the first
                        // pending bean and then returns: with pending beans A and B, the first
                        // response sets A's url and the second sets B's.
                        if (stringBaseEntity.getCode().equals("0")||stringBaseEntity.getCode().equals("OK")){
                            for (int i = 0; i < images.size(); i++) {
                                String url = stringBaseEntity.getData();
                                if (TextUtils.isEmpty(images.get(i).getUrl()) && -1 != images.get(i).getIdIndex()) {
                                    images.get(i).setUrl(url);
                                    return;
                                }
                            }
                        }else {
                            // A non-success code disposes the chain, so any files after this one
                            // are not uploaded now; they keep an empty url and are retried the
                            // next time uploadPendingImages runs.
                            ToastUtils. getInstance().showLong(mActivity,"当前网络不畅通");
                            if (uploadSubscription != null) {
                                uploadSubscription.dispose();
                            }
                            uploadSubscription = null;
                            dismissDialog();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                        // The grid is refreshed only when the whole chain completes, not after
                        // each upload.
                        imageAdapter.notifyDataSetChanged();

                    }
                });
    }
    /**
     * Creates the directory if it does not exist and returns its path with a trailing slash, ready
     * for Luban's target directory.
     */
    private String getImageDir() {
        String path = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR + "/";
        File fileDir = new File(path);
        fileDir.mkdirs();
        return path;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or a result without data leaves the text unchanged; request code 1 is
        // the cancellation reason input.
        if (resultCode == Activity.RESULT_OK && data != null) {

            String str = data.getStringExtra("value");

            switch (requestCode) {
                case 1:
                    tvCancelResonInput.setText(str);
                    break;
            }
        }
    }

    /**
     * 提交
     */
    private void submitCancellation(){

        // The request is sent as it stands, so the fields checkInput fills must already be in it.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).createProcessCancelReason(request,AppPreferences.getUserId(),AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<CancelLationReasonBean>() {
            @Override
            public void onSuccess(CancelLationReasonBean data) {

                dismissDialog();

                // Both branches request the same three documents; only the register document's
                // notJump flag differs. Operator type "0" leads to the corporate signing screen,
                // and any other value leads to the stamp screen. The other two calls pass
                // needPreview false, so their responses are not used further.
                if ("0".equals(data.getOperatorType())){
                    createPdf("process/sign/cancellation/creatRegisterPdf",data.getSubprocess(),false,true);
                    createPdf("process/sign/cancellation/creatAuthorizationPdf",data.getSubprocess(),false,false);
                    createPdf("process/sign/cancellation/creatPromisePdf",data.getSubprocess(),false,false);
                }else{
                    createPdf("process/sign/cancellation/creatRegisterPdf",data.getSubprocess(),true,true);
                    createPdf("process/sign/cancellation/creatAuthorizationPdf",data.getSubprocess(),false,false);
                    createPdf("process/sign/cancellation/creatPromisePdf",data.getSubprocess(),false,false);
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });

    }

    /**
     * Asks the server to generate the document at the path str for the given subprocess. notJump
     * picks the stamp screen when true and the corporate screen when false, and needPreview
     * decides whether the response leads to a signing screen at all.
     */
    private void createPdf(String str, String subProcessId,boolean notJump,boolean needPreview) {
        showDialogProgress("数据加载中");
        // The request map carries only the subprocess id.
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", subProcessId);
        new BaseTask<>(mActivity, GZRServices.get(mActivity).creatCancellation(str, requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean data) {

                // A signing screen opens only when preview is wanted and the response includes at
                // least one document page.
                if (needPreview && data.gettSignatureDocumentAndFilesVo()!= null && !CollectionUtils.isEmpty (data.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList()))
                loadPageImageSize(data, notJump);

            }

            @Override
            public void onFail() {
                // The dialog is dismissed only while this activity is not finishing, since a
                // successful jump may already have finished it.
                if (!mActivity.isFinishing()){
                    dismissDialog();
                }
            }
        });


    }

    /**
     * Walks the pages in order and measures just one image: the first page's pre-signed image if
     * it has one, otherwise its post-signed image, skipping pages that have neither. Navigation
     * happens later in onSizeReady and only for a positive width and height, so a failed image
     * load leaves the user on this screen.
     */
    private void loadPageImageSize(SignProgressBaseBean bean, boolean notJump) {

        for (SignatureDocumentPageBean pageBean : bean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList()) {
            if (!TextUtils.isEmpty(pageBean.getPreSignedPagePath())) {
                String picUrl = pageBean.getPreSignedPagePath();
                ImageLoader2.loadImageSize(mActivity, picUrl, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {

                    }

                    @Override
                    public void onSizeReady(int width, int height) {

                        if (height > 0 && width > 0) {
                            imageWidth = width;
                            imageHeight = height;
                            if (notJump) {
                                jumpToStamp(bean);
                            } else {
                                jumpToCorporate(bean);
                            }
                        }

                    }
                });
                // Stops after the first pre-signed page, so only one measurement and one
                // navigation are started.
                break;
            }
            // Reached only when this page has no pre-signed path, because that case breaks above.
            if (!TextUtils.isEmpty(pageBean.getPostSignedPagePath())) {
                String picUrl = pageBean.getPostSignedPagePath();

                ImageLoader2.loadImageSize(mActivity, picUrl, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {

                    }

                    @Override
                    public void onSizeReady(int width, int height) {
                        if (width > 0 && height > 0) {
                            imageWidth = height;
                            imageHeight = width;
                            if (notJump) {
                                jumpToStamp(bean);
                            } else {
                                jumpToCorporate(bean);
                            }
                        }
                    }
                });

                break;
            }
        }

    }

    /**
     * Sends the document bean, the measured size and a seal status of "9" to the stamp screen,
     * then finishes this activity so back does not return to the form.
     */
    private void jumpToStamp(SignProgressBaseBean bean) {

        sealStatus = "9";
        dismissDialog();
        Intent intent = new Intent(mActivity, GZSignStampActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("picbean", bean);
        mBundle.putString("imageWidth", imageWidth + "");
        mBundle.putString("imageHeight", imageHeight + "");
        if (!TextUtils.isEmpty(sealStatus)) {
            mBundle.putString("sealStatus", sealStatus);
        }
        intent.putExtras(mBundle);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the same data to the corporate signing screen with a seal status of "11", after
     * posting a RefreshWaitMeEvent for subscribers and calling exit on the application instance.
     */
    private void jumpToCorporate(SignProgressBaseBean bean) {
        sealStatus = "11";
        Intent intents = new Intent(mActivity, GZSignCorporateHtActivity.class);
        Bundle mBundles = new Bundle();
        mBundles.putSerializable("picbean", bean);
        mBundles.putString("imageWidth", imageWidth + "");
        mBundles.putString("imageHeight", imageHeight + "");
        if (!TextUtils.isEmpty(sealStatus)) {
            mBundles.putString("sealStatus", sealStatus);
        }
        intents.putExtras(mBundles);
        EventBus.getDefault().post(new RefreshWaitMeEvent());
        MyApplication.getInstance().exit();
        startActivity(intents);
    }

}
