/*
 * Drives the screen where a user issues an uploaded document for signing. For a new upload it
 * polls the server on a background thread until the file has been turned into page images, then
 * shows those pages. For a draft it loads the saved pages, signing order and signers instead. The
 * user's own profile is shown, and signers come back one at a time from AddContactsActivity. On
 * save or send it turns the signer list into a JSON string and posts it with the file name, order
 * and notify flag; sending first needs real-name certification. The shared `running` flag stops
 * the polling loop and blocks saving or sending while it is still true.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.bean.sign.SignatureDocumentBaseBean;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.solvefen.pelledor.bean.user.RealNameBean;
import com.solvefen.pelledor.bean.user.UserResBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.PrefsHelper;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.activity.user.RealNameAuthenActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.itangqi.greendao.SignContacts;

/**
 * Keeps three lists side by side: `contacts` (the signers, shown by `ContactsAdapter`), `pages` or
 * `sortPages` (the page images), and `imagePaths` (the URLs handed to the full-screen pager). It
 * also holds the flags that go into the save request.
 */
public class PactSignActivity extends BaseActivity {

    /**
     * Passed to startActivityForResult when opening AddContactsActivity; onActivityResult only
     * handles results that carry this code.
     */
    public static final int REQUEST_ADD_CONTACTS = 1000;  // 添加联系人
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.tv_addnew)
    TextView tv_addnew;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ic_sign)
    ImageView ic_sign;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_add_person)
    TextView tv_add_person;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.img_getwh)
    ImageView img_getwh;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.img_dan)
    ImageView img_dan;
    @BindView(R.id.img_shun)
    ImageView img_shun;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_imgname)
    TextView tv_imgname;
    @BindView(R.id.ly_sort)
    LinearLayout ly_sort;
    @BindView(R.id.tv_file_name)
    EditText tv_file_name;

    ContactsAdapter contactsAdapter;
    /**
     * Static so AddContactsActivity can read the current signer list. It points at the same list
     * object as `contacts`, set just before each launch, and is set back to null in onDestroy.
     */
    public static List<SignContacts> selectedContacts = null;
    private List<SignContacts> contacts;
    /**
     * Built by buildContactsJson and sent as "tSignatorys". For example, two signers give
     * "[{...},{...}]". With no signers it stays "[", which is why saveContracts sends an empty
     * string in that case.
     */
    private String contactsJson = "[";
    /**
     * Toggled by the ic_sign button. It decides whether a successful send exits the app after a
     * delay ("1") or opens the sign detail screen ("0").
     */
    private String sendState = "0";    // 发送状态  0不发送  1发送
    /**
     * Sent as "sendType". The ly_dan and ly_shun buttons and a loaded draft's process type keep it
     * in step with the two selection icons.
     */
    private int signOrder;  //签署顺序  2单独签  1顺序签
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the "state" extra and left at -1 when it is absent. After a save, 0 clears three
     * MyApplication caches and 1 clears another one.
     */
    private int pactState = -1;
    private List<String> tags;


    private SignatureDocumentBaseBean pactBean;
    private String processId;
    /**
     * Starts true, so validateInput refuses to save until something sets it false. That happens on
     * a final status, a failed poll, finish(), a draft load, a missing pactBean, or a save
     * response. The polling thread reads it, and the UI thread writes it.
     */
    private boolean running = true;
    /**
     * Any non-null "isCaoGao" extra takes the draft path: no polling, and the pages and signers
     * are loaded by processId.
     */
    private String draftFlag = null;
    List<SignatureDocumentPageBean> pages;
    List<SignatureDocumentPageBean> sortPages;
    private PageAdapter pageAdapter;
    private List<String> stringList;
    private Bundle extras;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_pact_pic;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Page URLs added in page order, so a thumbnail's adapter position is also its index here when
     * the pager opens.
     */
    ArrayList<String> imagePaths;

    @Override
    public void init(Bundle savedInstances) {
        MyApplication.getInstance().addActivity(this);
        imagePaths = new ArrayList<>();
        // The file name field starts non-focusable; in the code shown, init and the load callbacks
        // only ever make it non-focusable or disabled, never editable.
        tv_file_name.setFocusable(false);
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("签发");
        text_right.setText("下一步");

        contacts = new ArrayList<>();
        stringList=new ArrayList<>();
        // This progress dialog is dismissed by loadUserInfo's success or failure callback.
        showDialogProgress(loadingStr);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        tags = new ArrayList<>();
        tags.add("");
        // Individual signing (2) is the default: the `_pre` icon marks the selected option,
        // matching `signOrder = 2` below.
        img_dan.setImageResource(R.mipmap.ic_sign_select_pre);//默认单独签署
        img_shun.setImageResource(R.mipmap.ic_sign_select);//默认单独签署
        signOrder = 2;
        contactsAdapter = new ContactsAdapter(mActivity, contacts);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(contactsAdapter);
        rvList.setNestedScrollingEnabled(false);
        // Loads the profile header and also stores the login user that checkRealNameAndSign reads
        // later.
        loadUserInfo();
        extras = getIntent().getExtras();
        // With no extras, neither polling nor a draft load runs and `running` stays true, so both
        // save buttons only show the "converting" toast.
        if (extras != null) {
            pactState = extras.getInt("state");
            pactBean = (SignatureDocumentBaseBean) extras.getSerializable("pactbean");
            stateType = extras.getString(IntentKeys.FROM_FILE_SIGN_TYPE);
            processId = extras.getString("processId");
            draftFlag = extras.getString("isCaoGao");
            tv_file_name.setEnabled(false);
            // Sets the title from the source type. An unknown or null type keeps the "签发" title
            // set above.
            if ("state_pic".equals(stateType)) {
                tvHeadmiddle.setText("照片签发");
            } else if ("state_wifi".equals(stateType)) {
                tvHeadmiddle.setText("文件签发");
            } else if ("state_sdc".equals(stateType)) {
                tvHeadmiddle.setText("文件签发");
            } else if ("state_ht".equals(stateType)) {
                tvHeadmiddle.setText("合同签发");
            } else if ("state_yun".equals(stateType)) {
                tvHeadmiddle.setText("文档签发");
            }

            // Draft path: the page images already exist, so the converting state is cleared at
            // once and the next button is hidden.
            if (draftFlag != null) {
                running = false;
                progressBar.setVisibility(View.GONE);
                // A draft needs a processId; without one the screen shows an error toast and
                // closes.
                if (!TextUtils.isEmpty(processId)) {
                    tv_next.setVisibility(View.GONE);
                    loadProcessFile(processId);
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "无效文件");
                    finish();
                }

            } else {
                if (pactBean != null && !TextUtils.isEmpty(pactBean.getName())) {
                    tv_file_name.setText(pactBean.getName());
                    tv_file_name.setFocusable(false);
                }
                // A fresh upload takes its processId from the bean, which the status polls and
                // later the save request both need.
                if (pactBean != null) {
                    processId = pactBean.getProcessId();
                    startStatusPolling();

                } else {
                    // Without a bean there is nothing to poll. The flag is cleared before finish
                    // so no thread is left waiting.
                    running = false;
                    progressBar.setVisibility(View.GONE);
                    ToastUtils.getInstance().showShort(mActivity, "无效文件,重新上传");
                    finish();
                }
            }
        }

    }

    /**
     * Polls the file status every 3 seconds on a background thread until running becomes false,
     * which happens on status 1, on finish(), or when a failure dialog is shown.
     */
    private void startStatusPolling() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The flag is checked again after each 3-second sleep. So after `running` goes
                // false, at most one more request can be sent by a loop that was already sleeping.
                while (running) {
                    // Each call only starts an asynchronous request and returns at once. If a
                    // response takes longer than 3 seconds, several requests can be in flight, and
                    // each can handle its own result.
                    pollFileStatus();
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        thread.start();
    }

    @Override
    public void finish() {
        super.finish();
        running = false;
    }

    /**
     * Asks the server for the conversion status of `processId`. The result decides whether polling
     * goes on, the pages are loaded, or a failure dialog ends the screen.
     */
    private void pollFileStatus() {
        final RequestBean tRequest = new RequestBean("1.0.0", true);
        tRequest.map.put("method", "com.shuige.tSignatureDocument.retrieveFileStatus");  // 方法
        tRequest.map.put("processId", processId);
        tRequest.map.put("token", AppPreferences.getToken());
        new BaseTask<SignatureDocumentBaseBean>(this, RServices.get(this).signToPageFileByFileName(RequestSigner.signParams(tRequest.map))).handleErroResponse(new BaseTask.ResponseErroListener<SignatureDocumentBaseBean>() {
            @Override
            public void onSuccess(SignatureDocumentBaseBean tResonseObj) {
                handleStatus(tResonseObj);
            }

            // Status 1 means the pages are ready: polling stops and the page list is fetched.
            // Status 2 means conversion failed. Any other value does nothing, so the loop keeps
            // polling.
            public void handleStatus(SignatureDocumentBaseBean data) {
                if (data.getDocumentStatus() == 1) {
                    running = false;
                    loadPactPages();
                } else if (data.getDocumentStatus() == 2) {
                    running = false;
                    progressBar.setVisibility(View.GONE);
                    // Confirming finishes the screen; cancel only closes the dialog and leaves the
                    // screen open with polling already stopped.
                    DialogUtils.showThemeDialogWithFlag(mActivity, "提示", "图片转换失败，请返回重试", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            running = false;
                            finish();
                        }
                    }, true);
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed request counts the same as a failed conversion: polling stops and the
                // user is sent back.
                running = false;
                progressBar.setVisibility(View.GONE);
                DialogUtils.showThemeDialogWithFlag(mActivity, "提示", "图片转换失败，请返回重试", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        running = false;
                        finish();
                    }
                }, true);
            }
        });
    }

    /**
     * Runs once after status 1. It fills the file name, builds the horizontal page list, and
     * collects the page URLs for the pager.
     */
    private void loadPactPages() {
        final RequestBean tRequest = new RequestBean("1.0.0", true);
        tRequest.map.put("method", "com.shuige.tSignatureDocument.retrieveSignatureDocuments");  // 方法
        tRequest.map.put("processId", processId);
        tRequest.map.put("token", AppPreferences.getToken());
        new BaseTask<SignatureDocumentBaseBean>(this, RServices.get(this).getCG(RequestSigner.signParams(tRequest.map))).handleResponse(new BaseTask.ResponseListener<SignatureDocumentBaseBean>() {
            @Override
            public void onSuccess(SignatureDocumentBaseBean tResonseObj) {
                handlePages(tResonseObj);
            }

            public void handlePages(SignatureDocumentBaseBean data) {
                if (data != null) {
                    if (data.gettSignatureDocument() != null) {
                        tv_file_name.setText(data.gettSignatureDocument().getDocumentName());
                        // A name holding a dot, such as "contract.pdf", makes the field
                        // non-focusable again.
                        if (tv_file_name.getText().toString().contains(".")) {
                            tv_file_name.setFocusable(false);
                        }
                    }
                    if (data.gettSignatureDocumentPageList() != null) {
                        pages = data.gettSignatureDocumentPageList();

                        if (pages != null) {
                            // The adapter is built on the very list from the response, so `pages`
                            // and the adapter share one list.
                            initPageRecycler();

                            if (pages.size() > 0) {
                                for (int i = 0; i < pages.size(); i++) {
                                    imagePaths.add(pages.get(i).getPreSignedPagePath());
                                }
                            }
                        }
                    }
                }
                // Hidden even when the response is null or has no page list, so the spinner cannot
                // be left running after a reply.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFail() {
                if (!isFinishing()) {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Binds one page thumbnail per row. A tap opens the full-screen pager at that row's position
     * within `imagePaths`.
     */
    class PageAdapter extends LoadMoreRecyclerAdapter<SignatureDocumentPageBean> {

        public PageAdapter(Context context, List<SignatureDocumentPageBean> dataList) {
            super(context, R.layout.item_sign_pact_img, dataList);
        }

        @Override
        protected void convert(ViewHolder bViewHolder, SignatureDocumentPageBean data, int position) {
            ImageView iv = (ImageView) bViewHolder.getView(R.id.item_grida_image);
            ImageLoader2.loadImage(mContext, data.getPreSignedPagePath(), iv);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImagePager(position, imagePaths);
                }
            });

        }
    }

    /**
     * Same layout and tap behaviour as PageAdapter, but fed from `sortPages`, the list that a
     * draft load fills.
     */
    class SortedPageAdapter extends LoadMoreRecyclerAdapter<SignatureDocumentPageBean> {

        public SortedPageAdapter(Context context, List<SignatureDocumentPageBean> dataList) {
            super(context, R.layout.item_sign_pact_img, dataList);
        }

        @Override
        protected void convert(ViewHolder bViewHolder, SignatureDocumentPageBean data, int position) {
            ImageView iv = (ImageView) bViewHolder.getView(R.id.item_grida_image);
            ImageLoader2.loadImage(mContext, data.getPreSignedPagePath(), iv);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImagePager(position, imagePaths);
                }
            });

        }
    }

    /**
     * Shows one signer per row with avatar, name, phone and a status icon, plus a delete button
     * that edits `contacts` directly.
     */
    class ContactsAdapter extends LoadMoreRecyclerAdapter<SignContacts> {

        public ContactsAdapter(Context context, List<SignContacts> dataList) {
            super(context, R.layout.sign_contacts_item, dataList);
        }

        @Override
        protected void convert(ViewHolder bViewHolder, final SignContacts data, final int position) {
            bViewHolder.setText(R.id.tv_name, data.getUserName());
            bViewHolder.setText(R.id.tv_phone, data.getUserPhone());

            ImageView iv_state = (ImageView) bViewHolder.getView(R.id.iv_state);
            ImageView iv_head = (ImageView) bViewHolder.getView(R.id.iv_head);

            if (data.getUserPic() != null) {
                ImageLoader2.loadAvatar(mContext, data.getUserPic(), iv_head);
            } else {
                iv_head.setImageResource(R.mipmap.ic_head_default);
            }
            // The sign type is a string here. "0" shows the ic_sqs icon and any other value shows
            // ic_no_sign; a null value would throw a NullPointerException.
            if (data.getSignType().equals("0")) {
                iv_state.setImageResource(R.mipmap.ic_sqs);
            } else {
                iv_state.setImageResource(R.mipmap.ic_no_sign);
            }
            // 删除签署人
            bViewHolder.setOnClickListener(R.id.iv_dele, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by the position captured when the row was bound;
                    // notifyDataSetChanged rebinds every row, so later positions get fresh
                    // listeners.
                    contacts.remove(position);
                    ContactsAdapter.this.notifyDataSetChanged();
                    // The JSON is rebuilt at once, so `contactsJson` stays in step with the list
                    // after a delete.
                    buildContactsJson();
                    if (contacts.size() == 0) {
                        tv_addnew.setVisibility(View.GONE);
                        tv_add_person.setVisibility(View.VISIBLE);
                    }

                    // The individual/sequential choice only matters with two or more signers, so
                    // it is hidden below that count.
                    if (contacts.size() >= 2) {
                        ly_sort.setVisibility(View.VISIBLE);
                    } else {
                        ly_sort.setVisibility(View.GONE);

                    }
                }
            });
        }
    }

    /**
     * Size of the page image measured in saveContracts. It is passed to NewSignDetailStampActivity
     * as strings.
     */
    private int imageWidth;   //宽
    private int imageHeight;  //高

    /**
     * Lays the pages out in one horizontal row.
     */
    private void initPageRecycler() {
        pageAdapter = new PageAdapter(mActivity, pages);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(pageAdapter);
    }

    /**
     * Replaces the adapter on the same RecyclerView with one built on `sortPages`, used on the
     * draft path.
     */
    private void initSortedPageRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new SortedPageAdapter(mActivity, sortPages));

    }

    /**
     * Holds the FROM_FILE_SIGN_TYPE extra, which picks the screen title in init.
     */
    private String stateType;

    /**
     * Fetches the logged-in user by token and fills the header: name, phone and avatar. It stores
     * the mobile as the sender and saves the whole user for later real-name checks.
     */
    public void loadUserInfo() {
        RequestBean tRequest = new RequestBean("1.0.0", true);
        tRequest.map.put("method", "com.shuige.signature.user.getUserByToken");  // 方法
        tRequest.map.put("token", AppPreferences.getToken());

        new BaseTask<LoginUserInfoBean>(mActivity, RServices.get(mActivity).getLoginUserInfo(RequestSigner.signParams(tRequest.map))).handleResponse(new BaseTask.ResponseListener<LoginUserInfoBean>() {
            @Override
            public void onSuccess(LoginUserInfoBean tResonseObj) {
                handleUserInfo(tResonseObj);
            }

            public void handleUserInfo(LoginUserInfoBean result) {
                dismissDialog();
                if (result.getUserName() != null) {
                    tv_name.setText(result.getUserName());
                }
                if (result.getMobile() != null) {
                    PrefsHelper.setSendUser(PactSignActivity.this, result.getMobile());
                    tv_phone.setText(result.getMobile());
                }

                if (result.getUserPic() != null) {
                    tv_imgname.setVisibility(View.GONE);
                    ImageLoader2.loadAvatar(mActivity, result.getUserPic(), iv_head);
                } else {
                    // With no avatar, a user whose real-name status is "1" gets a text avatar made
                    // from the name; anyone else gets the default head image.
                    if ("1".equals(result.getRealNameCertification())) {
                        tv_imgname.setVisibility(View.VISIBLE);
                        String loginName = result.getUserName();
                        // Shows only the last two characters: for example, a four-character name
                        // "ABCD" shows "CD", while a name of two characters or fewer is shown
                        // whole. This line needs the name to be non-null.
                        if (loginName.length() > 2) {
                            tv_imgname.setText(loginName.substring(loginName.length() - 2));
                        } else {
                            tv_imgname.setText(loginName);
                        }
                    } else {
                        tv_imgname.setVisibility(View.GONE);
                        iv_head.setImageResource(R.mipmap.ic_head_default);
                    }
                }
                // Saved here so fetchRealNameStatus and checkRealNameAndSign can load it again
                // without another request.
                AppPreferences.saveLoginUser(mActivity, result);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Second step of the send path. It fetches the current real-name status from the server before
     * checkRealNameAndSign decides whether sending may go ahead.
     */
    public void fetchRealNameStatus() {
        showDialogProgress(saveStr);
        RequestBean tRequest = new RequestBean("1.0.0", true);
        tRequest.map.put("method", "com.shuige.signature.user.realNameAuthentication");  // 方法
        tRequest.map.put("token", AppPreferences.getToken());

        new BaseTask<RealNameBean>(mActivity, RServices.get(mActivity).getUserRealNameStatus(RequestSigner.signParams(tRequest.map))).handleResponse(new BaseTask.ResponseListener<RealNameBean>() {
            @Override
            public void onSuccess(RealNameBean tResonseObj) {
                handleRealName(tResonseObj);
            }

            public void handleRealName(RealNameBean result) {
                dismissDialog();
                LoginUserInfoBean userInfo = (LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity);
                // Writes the fresh status onto the user returned by loadLoginUser; the check that
                // follows reads the user through loadLoginUser again.
                userInfo.setRealNameCertification(result.getState());
                checkRealNameAndSign();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * The index is relative to `imageUrls`, so it only points at the tapped page while that list
     * matches the adapter order.
     */
    protected void openImagePager(int position, ArrayList<String> imageUrls) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);    // 传递图片地址集合
        intent.putExtra("image_index", position);    // 当前图片位置
        startActivity(intent);
    }

    /**
     * Each return from AddContactsActivity carries one contact, which is appended to the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {   // 接受传递回来的数据

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_CONTACTS) {
            // A cancelled pick can return a null Intent, which is skipped. A non-null Intent must
            // carry extras with "signcontacts", or the next lines fail.
            if (data != null) {
                Bundle b = data.getExtras();
                SignContacts mData = (SignContacts) b.getSerializable("signcontacts");
                contacts.add(mData);
                contactsAdapter.notifyDataSetChanged();
                // After an add the list has at least one entry, so the "add new" link replaces the
                // empty-state button.
                if (contacts.size() > 0) {
                    tv_addnew.setVisibility(View.VISIBLE);
                    tv_add_person.setVisibility(View.GONE);
                }
                if (contacts.size() >= 2) {
                    ly_sort.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Loads a saved draft by processId in one request: file name, signing order, page images and
     * existing signers.
     */
    public void loadProcessFile(String processId) {
        showDialogProgress(loadingStr);
        final RequestBean tRequest = new RequestBean("1.0.0", true);
        tRequest.map.put("method", "com.shuige.tSignatureDocument.signatureToPageFileByChose");  // 方法
        tRequest.map.put("processId", processId);
        tRequest.map.put("token", AppPreferences.getToken());
        new BaseTask<SignatureDocumentBaseBean>(this, RServices.get(this).getCG(RequestSigner.signParams(tRequest.map))).handleResponse(new BaseTask.ResponseListener<SignatureDocumentBaseBean>() {
            @Override
            public void onSuccess(SignatureDocumentBaseBean tResonseObj) {
                handleProcessFile(tResonseObj);
            }

            public void handleProcessFile(SignatureDocumentBaseBean data) {
                dismissDialog();
                if (data != null) {
                    if (data.gettSignatureDocument() != null) {
                        tv_file_name.setText(data.gettSignatureDocument().getDocumentName());
                        if (tv_file_name.getText().toString().contains(".")) {
                            tv_file_name.setFocusable(false);
                        }
                    }
                    // Process type "1" selects sequential signing and "2" selects individual; any
                    // other value keeps the order set in init.
                    if ("1".equals(data.getProcessType())) {
                        img_dan.setImageResource(R.mipmap.ic_sign_select);
                        img_shun.setImageResource(R.mipmap.ic_sign_select_pre);
                        signOrder = 1;
                    } else if ("2".equals(data.getProcessType())) {
                        signOrder = 2;
                        img_dan.setImageResource(R.mipmap.ic_sign_select_pre);
                        img_shun.setImageResource(R.mipmap.ic_sign_select);
                    }
                    if (data.gettSignatureDocumentPageList() != null) {

                        sortPages = data.gettSignatureDocumentPageList();

                        initSortedPageRecycler();
                        // Page URLs are appended in server order, matching the adapter positions
                        // used by the pager.
                        if (sortPages.size() > 0) {
                            for (int i = 0; i < sortPages.size(); i++) {
                                imagePaths.add(sortPages.get(i).getPreSignedPagePath());
                            }
                        }
                    }
                }


                // data is checked again here since this block sits outside the null check above.
                if (data != null && data.getToUserExtVoList() != null) {
                    // Converts each server signer into a SignContacts row. The user id must be a
                    // decimal string, since Integer.parseInt throws NumberFormatException on
                    // anything else.
                    for (UserResBean user : data.getToUserExtVoList()) {
                        SignContacts contact = new SignContacts();
                        contact.setUserId(Integer.parseInt(user.getUserId()));
                        contact.setUserPhone(user.getMobile());
                        contact.setUserName(user.getUserName());
                        // Turns the numeric state into the string the adapter compares: for
                        // example, 0 becomes "0" and shows the ic_sqs icon.
                        contact.setSignType(user.getTypestate() + "");
                        contacts.add(contact);
                        contactsAdapter.notifyDataSetChanged();
                    }
                    // Sets the same empty and non-empty controls as onActivityResult, so a draft
                    // with signers opens in the same layout as one built by hand.
                    if (contacts.size() > 0) {
                        tv_addnew.setVisibility(View.VISIBLE);
                        tv_add_person.setVisibility(View.GONE);
                    }
                    if (contacts.size() >= 2) {
                        ly_sort.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFail() {
                if (!isFinishing()) {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Posts the signers and settings. `type` 9 is a save, sent as saveState "1"; any other value
     * is a send, sent as saveState "0". The callers pass 9 from tv_next and 1 from the real-name
     * check.
     */
    private void saveContracts(final int type) {
        showDialogProgress(saveStr);

        final RequestBean tRequest = new RequestBean("1.0.0", true);
        tRequest.setMethod("com.shuige.tSignatory.saveSigner");
        tRequest.map.put("method", "com.shuige.tSignatory.saveSigner");
        tRequest.map.put("processId", processId);
        // With no signers, buildContactsJson leaves "[". An empty string is sent instead.
        if (contacts.size() <= 0) {
            tRequest.map.put("tSignatorys", "");
        } else {
            tRequest.map.put("tSignatorys", contactsJson);
        }

        tRequest.map.put("sendState", sendState);
        tRequest.map.put("name", tv_file_name.getText().toString().trim());
        tRequest.map.put("sendType", signOrder + "");
        tRequest.map.put("token", AppPreferences.getToken());
        if (type == 9) {     //保存
            tRequest.map.put("saveState", "1");
        } else {                 //发送
            tRequest.map.put("saveState", "0");
        }
        new BaseTask<SignatureDocumentBaseBean>(this, RServices.get(this).getPicRequst(RequestSigner.signParams(tRequest.map))).handleResponse(new BaseTask.ResponseListener<SignatureDocumentBaseBean>() {
            @Override
            public void onSuccess(SignatureDocumentBaseBean tResonseObj) {
                handleSaveResult(tResonseObj);
            }

            public void handleSaveResult(final SignatureDocumentBaseBean data) {
                dismissDialog();
                // Clears the application-wide caches that belong to the entry state that opened
                // this screen.
                if (pactState == 0) {
                    MyApplication.saveFWinfo.clear();
                    MyApplication.formlist1.clear();
                    MyApplication.forml2.clear();
                } else if (pactState == 1) {
                    MyApplication.saveLDinfo.clear();
                }
                // Set false again so any polling loop still alive ends once the save has gone
                // through.
                running = false;
                if (type == 9) {   // 保存
                    showToast("保存成功");
                    // A save closes every activity registered with MyApplication, including this
                    // one, which init registered.
                    MyApplication.getInstance().exit();

                } else {                // 发送
                    // With notify on, a send shows a toast and leaves one second later. The Timer
                    // runs on its own thread, so it posts to exitHandler to do the exit on the
                    // main thread.
                    if (sendState.equals("1")) {
                        ToastUtils.getInstance().showShort(mActivity, "发送成功");
                        //延迟一秒后退出
                        Timer timer = new Timer();
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                exitHandler.sendEmptyMessage(0);
                            }
                        };
                        timer.schedule(task, 1000);
                    } else {
                        if (data != null) {
                            // Uses only the first page that has a pre-signed URL, or else a
                            // post-signed one. `break` stops the loop once the size load has
                            // started.
                            for (SignatureDocumentPageBean page : data.gettSignatureDocumentPageList()) {
                                if (!TextUtils.isEmpty(page.getPreSignedPagePath())) {
                                    String preSignUrl = page.getPreSignedPagePath();
                                    // Measures the image in the hidden img_getwh view; the detail
                                    // screen opens only once both sides are greater than zero.
                                    ImageLoader2.loadImageSize(mActivity, preSignUrl, img_getwh, new ImageLoader2.ImageSizeListener() {
                                        @Override
                                        public void onSizeEmpty() {

                                        }

                                        @Override
                                        public void onSizeReady(int width, int height) {
                                            if (height > 0 && width > 0) {
                                                imageWidth = width;
                                                imageHeight = height;
                                                openSignDetail(data);
                                            }
                                        }
                                    });
                                    break;
                                } else if (!TextUtils.isEmpty(page.getPostSignedPagePath())) {
                                    String postSignUrl = page.getPostSignedPagePath();
                                    ImageLoader2.loadImageSize(mActivity, postSignUrl, img_getwh, new ImageLoader2.ImageSizeListener() {
                                        @Override
                                        public void onSizeEmpty() {

                                        }

                                        @Override
                                        public void onSizeReady(int width, int height) {
                                            if (width > 0 && height > 0) {
                                                // The post-signed case assigns the measured height
                                                // to `imageWidth` and the width to `imageHeight`.
                                                imageWidth = height;
                                                imageHeight = width;
                                                openSignDetail(data);
                                            }
                                        }
                                    });
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail() {
                if (!isFinishing()) {
                    dismissDialog();
                }
            }
        });
    }


    /**
     * Hands the save response and the measured page size to the stamping screen; the sizes go as
     * strings, such as "1080" and "1920".
     */
    private void openSignDetail(SignatureDocumentBaseBean data) {
        Intent sign_intent = new Intent(this, NewSignDetailStampActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("picbean", data);
        b.putString("imageWidth", imageWidth + "");
        b.putString("imageHeight", imageHeight + "");
        sign_intent.putExtras(b);
        startActivity(sign_intent);
    }


    @Override
    protected void onDestroy() {
        // Drops the static reference so AddContactsActivity no longer sees this screen's signer
        // list after it is gone.
        super.onDestroy();
        selectedContacts = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * One handler for every clickable control, switched by view id.
     */
    @OnClick({R.id.tv_add_person, R.id.ic_sign, R.id.tv_next, R.id.tv_addnew, R.id.ly_dan, R.id.ly_shun, R.id.layout_return, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_person:
                // Shares the live list by reference just before launch; the picked contact still
                // comes back through onActivityResult.
                selectedContacts = contacts;
                Intent ic = new Intent(this, AddContactsActivity.class);
                startActivityForResult(ic, REQUEST_ADD_CONTACTS);
                break;
            case R.id.ic_sign:
                // Flips the notify flag between "0" and "1" and swaps the icon to match.
                if (sendState.equals("0")) {
                    sendState = "1";
                    ic_sign.setImageResource(R.mipmap.ic_btnclose);
                } else if (sendState.equals("1")) {
                    sendState = "0";
                    ic_sign.setImageResource(R.mipmap.ic_openmessage);
                }
                break;
            // Save path: validate, rebuild the JSON, then save with type 9 without any real-name
            // check.
            case R.id.tv_next:
                if (validateInput()) {
                    buildContactsJson();
                    saveContracts(9);
                }
                break;
            case R.id.tv_addnew:
                selectedContacts = contacts;
                Intent ict = new Intent(this, AddContactsActivity.class);
                startActivityForResult(ict, REQUEST_ADD_CONTACTS);
                break;
            case R.id.ly_dan:
                showToast("单独签");
                signOrder = 2;
                img_dan.setImageResource(R.mipmap.ic_sign_select_pre);
                img_shun.setImageResource(R.mipmap.ic_sign_select);
                break;
            case R.id.ly_shun:
                showToast("顺序签");
                signOrder = 1;
                img_dan.setImageResource(R.mipmap.ic_sign_select);
                img_shun.setImageResource(R.mipmap.ic_sign_select_pre);
                break;
            case R.id.layout_return:
                finish();
                break;
            // Send path: validate, then fetch the real-name status. The save runs only from
            // checkRealNameAndSign once the status is "1".
            case R.id.text_right: {
                if (validateInput()) {
                    fetchRealNameStatus();
                }
                break;
            }
        }
    }

    /**
     * Gate for sending. Status "2" (under review) only shows a notice. Any value other than "1"
     * offers to open real-name authentication. "1" builds the JSON and sends with type 1. A null
     * status would throw a NullPointerException here.
     */
    private void checkRealNameAndSign() {
        LoginUserInfoBean userInfo = (LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity);
        if (userInfo.getRealNameCertification().equals("2")) {
            DialogUtils.showThemeDialogWithFlag(mActivity, "提示",
                    "实名正在审核中，审核通过后可进行签章",
                    new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {

                        }
                    }, true);
        } else if (!userInfo.getRealNameCertification().equals("1")) {
            DialogUtils.showCustomButtonDialog(mActivity, "提示", "通过实名认证后才能进行签章\n是否立即进行实名认证？",
                    "取消",
                    "前去认证",
                    new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            // A negative request code means, under Android's
                            // startActivityForResult contract, that no result is delivered back to
                            // this screen.
                            startActivityForResult(new Intent(mActivity, RealNameAuthenActivity.class), -1);
                        }
                    });
        } else {
            if (sendState.equals("1")) {
                buildContactsJson();
                saveContracts(1);
            } else {
                buildContactsJson();
                saveContracts(1);
            }
        }
    }

    // 校验输入
    public boolean validateInput() {
        // Cleared before the checks; the callers rebuild it with buildContactsJson before saving.
        contactsJson = "";
        // running stays true while the status poll is active, so saving or
        // sending is blocked while pages are still converting.
        if (running) {
            showToast("图片转换中");
            return false;
        }
        // The name is trimmed first, so a name of only spaces counts as empty.
        if (tv_file_name.getText().toString().trim().length() == 0) {
            showToast("请输入文件名称");
            return false;
        }

        return true;

    }

    /**
     * Builds a JSON array by joining strings. Each signer becomes {"tel","userId","sendState"}.
     * The trailing comma after the last object is cut off before "]" is added; for example, one
     * signer "[{...}," becomes "[{...}]".
     */
    private void buildContactsJson() {
        contactsJson = "[";
        if (contacts.size() > 0) {
            for (int i = 0; i < contacts.size(); i++) {
                // The sign type goes out under the key "sendState", per signer; it is a different
                // value from the request-level `sendState` field.
                String str = "{\"tel\":\"" + contacts.get(i).getUserPhone() + "\",\"userId\":\"" + contacts.get(i).getUserId() + "\",\"sendState\":\"" + contacts.get(i).getSignType() + "\"},";
                contactsJson = contactsJson + str;
            }
            StringBuffer sbuffer = new StringBuffer(contactsJson);
            sbuffer.replace(contactsJson.length() - 1, contactsJson.length(), "");
            contactsJson = sbuffer.toString() + "]";
        }
    }

    /**
     * Created as a field while the activity is built on the main thread, so its messages are
     * handled on the main looper. It tells other screens to refresh, then exits the registered
     * activities and finishes this one.
     */
    Handler exitHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshWaitMeEvent());
            MyApplication.getInstance().exit();
            PactSignActivity.this.finish();//退出app
        }
    };

}
