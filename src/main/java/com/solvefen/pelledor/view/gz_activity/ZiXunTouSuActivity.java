/*
 * Collects a consultation or complaint form and posts it with an SMS code. The signed-in user's
 * name and mobile number come from a login-info request, the area list from a second request, and
 * a three-level address tree is parsed from an asset file on a background thread. Area,
 * department, question type and locality are all chosen on one bottom-sheet wheel: pickerType is
 * set before the sheet opens, and onClick reads it back to pick the TextView that gets the choice.
 * Departments are fetched for the confirmed area, so an area must be chosen first. An image grid
 * keeps chosen photos ahead of a trailing add tile, and upload threads post to a Handler that
 * redraws the grid.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.util.Validator;
import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.request.GetPhoneCodeBean;
import com.solvefen.gz.gz_bean.respones.AreaBean;
import com.solvefen.gz.gz_bean.respones.BuMenBean;
import com.solvefen.gz.gz_bean.respones.UserProblemBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.onlybean.AddressData;
import com.solvefen.pelledor.onlyrunone.onlybean.AreaData;
import com.solvefen.pelledor.onlyrunone.support.AssetTextReader;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.DataMasker;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_adapter.ImageGridAdapter;
import com.solvefen.pelledor.view.gz_view.CenterDialog;
import com.solvefen.pelledor.view.gz_view.WheelView;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.google.gson.Gson;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.photo.select.PhotoSelectListener;
import com.shgft.gzychb.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import top.zibin.luban.Luban;

//咨询投诉
public class ZiXunTouSuActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ic_defaut)
    ImageView icDefaut;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.lv_xuandiqu)
    LinearLayout lvXuandiqu;
    @BindView(R.id.tv_bumen)
    TextView tvBumen;
    @BindView(R.id.lv_xuanbumen)
    LinearLayout lvXuanbumen;
    @BindView(R.id.tv_leixng)
    TextView tvLeixng;
    @BindView(R.id.lv_wentileixing)
    LinearLayout lvWentileixing;
    @BindView(R.id.tv_shudi)
    TextView tvShudi;
    @BindView(R.id.lv_shudi)
    LinearLayout lvShudi;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_getCode)
    Button btnGetCode;
    @BindView(R.id.tv_biaoti)
    EditText tvBiaoti;
    @BindView(R.id.tv_content)
    EditText eDContent;
    @BindView(R.id.btn_register_next)
    TextView btnUp;
    @BindView(R.id.ed_verification)
    EditText edVerification;
    @BindView(R.id.tv_entname_hinit)
    TextView tv_entname_hinit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * "0" shows the user's name and "1" shows 匿名. The ic_defaut tap toggles it, and submitProblem
     * copies it into nameFlag.
     */
    private String anonymousFlag = "0";
    /**
     * A new sheet is built on every onViewClicked call. onClick and the department callback act on
     * whichever sheet was built last.
     */
    private BottomSheetDialog bottomSheetDialog;
    private WheelView wheelView;
    /**
     * onClick reads this to decide which field receives the wheel's confirmed item. Only type 0
     * also records an index.
     */
    private int pickerType = 0; //0地区，1类型，2部门，3属地
    /**
     * loadAddressData fills these three lists on a background thread. cityList and areaList are
     * kept index-parallel to addressList.
     */
    private ArrayList<AddressData> addressList = new ArrayList<>();
    private ArrayList<ArrayList<AddressData>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaData>>> areaList = new ArrayList<>();
    /**
     * areaNames and areaCodes are parallel lists, built together in loadAreas. They stay null
     * until that request returns a non-empty list.
     */
    private List<String> areaNames;
    private List<String> areaCodes;
    private List<BuMenBean.DataBean.ElementsBean> departments;
    private List<String> departmentNames;
    private List<String> departmentCodes;
    private List<AreaBean.DataBean> areaBeans = new ArrayList<>();
    private String phone;
    private String userName;
    /**
     * This is the wheel index of the confirmed area. loadDepartments uses it to look up the
     * matching entry in areaCodes.
     */
    private int selectedAreaIndex;
    /**
     * The last entry is the add tile, marked by idIndex -1, for as long as it has not been
     * removed.
     */
    List<ImageBean> images;
    private boolean allUploaded = true;
    ImageGridAdapter imageAdapter;
    private static final int dismissMessage = 1;
    /**
     * uploadPendingImages records here the position of the upload it started.
     */
    private int currentUploadIndex = 0;
    private final int uploadDoneMessage = 10000;
    private final int progressMessage = 10002;
    /**
     * The Handler is created with the activity, on the main thread. Messages sent from upload and
     * progress threads therefore run these adapter refreshes on the UI thread.
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case uploadDoneMessage:
                    imageAdapter.notifyDataSetChanged();
                    break;
                case progressMessage:
                    imageAdapter.notifyDataSetChanged();
                    break;
                // This message arrives from compressImages once every compressed file has been
                // handed on. It closes that method's progress dialog.
                case dismissMessage:
                    dismissDialog();
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
            return true;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.zixun_tousu;
    }

    /**
     * The login-info and area requests start first, the asset parse goes to its own thread, and
     * then the grid is set up. The grid's tap handling does not depend on any of those loads.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("咨询投诉");
        loadLoginInfo();
        loadAreas();
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadAddressData();
            }
        }).start();
        // The grid starts with only the add tile, marked by idIndex -1.
        images = new ArrayList<>();
        ImageBean ib = new ImageBean();
        ib.setIdIndex(-1);
        images.add(ib);
        imageAdapter = new ImageGridAdapter(mActivity, images);
        // The grid has three columns, so six items fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ImageBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the add tile reacts to a tap. Taps on photos do nothing.
                if (images.get(position).getIdIndex() == -1) {
                    showImagePicker();
                }
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * This works out how many photos the picker may return. With only the add tile (size 1) it
     * allows 7 - 1 = 6. With three photos plus the tile (size 4) it allows 3. A size above 6 gives
     * 6.
     */
    private void showImagePicker() {
        int nowSelect = 0;
        if (images.size() > 6) {
            nowSelect = 6;
        } else {
            nowSelect = 7 - images.size();
        }
        SignatureSourceDialog signatureSourceDialog = SignatureSourceDialog.newInstance();
        signatureSourceDialog.show(getSupportFragmentManager(), nowSelect, new PhotoSelectListener() {
            @Override
            public void onSelected(TResult result) {
                if (result == null || CollectionUtils.isEmpty(result.getImages())) {
                    return;
                }
                for (TImage ti : result.getImages()) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setPath(ti.getOriginalPath());
                    imageBean.setUrlProgress(0);
                    // Each photo is inserted just before the last element, so the add tile stays
                    // at the end.
                    images.add(images.size() - 1, imageBean);
                }
                // Once the list holds more than six entries, one element is dropped from the end,
                // which removes the add tile. Six picks plus the tile give 7 entries, leaving six
                // photos and no tile.
                if (images.size() > 6) {
                    images.remove(images.size() - 1);
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String s) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @OnClick({R.id.btn_getCode, R.id.img_back, R.id.btn_register_next, R.id.ic_defaut, R.id.lv_xuandiqu, R.id.lv_xuanbumen, R.id.lv_wentileixing, R.id.lv_shudi})
    public void onViewClicked(View v) {
        // The sheet is built for every click, including clicks that never show it. Its cancel and
        // confirm buttons go to onClick, which is why the activity implements
        // View.OnClickListener.
        bottomSheetDialog = new BottomSheetDialog(this);
        // With the sheet not cancelable, back and outside taps do not close it. Only the sheet's
        // cancel and confirm buttons call dismiss.
        bottomSheetDialog.setCancelable(false);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_legal_resiger_bottom, null, false);
        View tvCancle = contentView.findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(this);
        View tvConfirm = contentView.findViewById(R.id.tv_conform);
        tvConfirm.setOnClickListener(this);
        wheelView = (WheelView) contentView.findViewById(R.id.wheelView);
        wheelView.setOffset(1);
        bottomSheetDialog.setContentView(contentView);
        switch (v.getId()) {
            case R.id.ic_defaut:
                if ("0".equals(anonymousFlag)) {
                    anonymousFlag = "1";
                    icDefaut.setImageResource(R.mipmap.ic_toogle_on);
                    tvName.setText("匿名");
                } else {
                    anonymousFlag = "0";
                    icDefaut.setImageResource(R.mipmap.ic_toogle_close);
                    // userName holds the masked name that loadLoginInfo read back from tvName.
                    // Turning anonymity off restores that text.
                    tvName.setText("" + userName);
                }
                break;
            case R.id.btn_getCode:
                // isNotMobileNumber is negated, so the countdown and the code request start only
                // when the unmasked phone from loadLoginInfo passes the check.
                if (!Validator.isNotMobileNumber(phone)) {//获取验证码
                    startCountDown();
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "手机号格式有误");
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_register_next:
                // All checks run only when ClickThrottle.isIntervalElapsed() returns true. They
                // stop at the first failure and show a toast. A picker field still reading "请选择"
                // counts as not chosen.
                if (ClickThrottle.isIntervalElapsed()) {
                    if (TextUtils.isEmpty(userName)) {
                        ToastUtils.getInstance().showShort(mActivity, "名字不能为空");
                    } else if (tvDiqu.getText().toString().equals("请选择")) {
                        ToastUtils.getInstance().showShort(mActivity, "地区不能为空");
                    } else if (tvBumen.getText().toString().equals("请选择")) {
                        ToastUtils.getInstance().showShort(mActivity, "部门不能为空");

                    } else if (tvLeixng.getText().toString().equals("请选择")) {
                        ToastUtils.getInstance().showShort(mActivity, "问题类型不能为空");

                    } else if (tvShudi.getText().toString().equals("请选择")) {
                        ToastUtils.getInstance().showShort(mActivity, "问题属地不能为空");

                    } else if (TextUtils.isEmpty(phone)) {
                        ToastUtils.getInstance().showShort(mActivity, "手机号不能为空");
                    } else if (TextUtils.isEmpty(tvBiaoti.getText().toString())) {
                        ToastUtils.getInstance().showShort(mActivity, "标题不能为空");
                    } else if (TextUtils.isEmpty(eDContent.getText().toString())) {
                        ToastUtils.getInstance().showShort(mActivity, "内容不能为空");
                    } else if (eDContent.getText().toString().length() < 10) {
                        ToastUtils.getInstance().showShort(mActivity, "内容不能少于10字");
                    } else if (TextUtils.isEmpty(edVerification.getText().toString())) {
                        ToastUtils.getInstance().showShort(mActivity, "验证码不能为空");
                    } else {
                        submitProblem();
                    }
                }
                break;
            case R.id.lv_xuandiqu:
                pickerType = 0;
                // areaNames is still null if the area request has not succeeded yet.
                wheelView.setItems(areaNames);
                bottomSheetDialog.show();
                break;
            case R.id.lv_xuanbumen:
                pickerType = 2;
                // The department request needs the area code at selectedAreaIndex, so an area must
                // be confirmed first. When the request succeeds, its callback opens the sheet, not
                // this branch.
                if (tvDiqu.getText().toString().equals("请选择")) {
                    ToastUtils.getInstance().showShort(mActivity, "请先选择地区");
                } else if (ClickThrottle.isIntervalElapsed()) {
                    loadDepartments();
                }
                break;
            case R.id.lv_wentileixing:
                pickerType = 1;
                // submitProblem maps these two labels to type "0" and "1".
                String[] s = new String[]{"咨询", "投诉"};
                wheelView.setItems(Arrays.asList(s));
                bottomSheetDialog.show();
                break;
            case R.id.lv_shudi:
                pickerType = 3;

                // Locality reuses the same area names as the area picker. Confirming here does not
                // change selectedAreaIndex.
                wheelView.setItems(areaNames);
                bottomSheetDialog.show();
                break;
        }
    }

    /**
     * The code request is sent at once, and a 60-second timer ticks each second. While it ticks
     * the button is disabled and shows the seconds left: a tick at 42300 ms shows "(42s)重新获取". On
     * finish the button is enabled again.
     */
    private void startCountDown() {
        requestPhoneCode();
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetCode.setEnabled(false);
                btnGetCode.setText("(" + millisUntilFinished / 1000 + "s)重新获取");
            }

            @Override
            public void onFinish() {
                btnGetCode.setEnabled(true);
                btnGetCode.setText("重新获取");
            }
        }.start();
    }

    //请求短信验证码
    public void requestPhoneCode() {
        showDialogProgress("正在获取短信验证码");
        GetPhoneCodeBean bean = new GetPhoneCodeBean();
        bean.setMobile(phone);
        bean.setUserType(AppPreferences.getGzUserType() + "");
        new BaseTask<GetPhoneCodeBean.DataBean>(mActivity, GZRServices.get(mActivity).getPhoneCode_zixuntousu(bean, AppPreferences.getUserId(), AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<GetPhoneCodeBean.DataBean>() {
            @Override
            public void onSuccess(GetPhoneCodeBean.DataBean data) {
                dismissDialog();
                if (data != null) {
                    String captcha = data.getCaptcha();
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });

    }

    /**
     * This handles the two bottom-sheet buttons. Confirm writes the wheel's current item into the
     * field chosen by pickerType, then closes the sheet. For the area picker it also keeps the
     * index that loadDepartments needs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancle:
                bottomSheetDialog.dismiss();
                break;
            case R.id.tv_conform:
                if (pickerType == 0) {
                    tvDiqu.setText(wheelView.getSeletedItem() + "");
                    selectedAreaIndex = wheelView.getSeletedIndex();
                }
                if (pickerType == 1) {
                    tvLeixng.setText(wheelView.getSeletedItem() + "");
                }
                if (pickerType == 2) {
                    tvBumen.setText(wheelView.getSeletedItem() + "");
                }
                if (pickerType == 3) {
                    tvShudi.setText(wheelView.getSeletedItem() + "");
                }
                bottomSheetDialog.dismiss();
                break;
        }
    }

    /**
     * Parses the asset JSON and builds the nested lists. For each top-level entry, cityList gets a
     * list of its children (name and code), and areaList gets a list per child holding that
     * child's own children.
     */
    private void loadAddressData() {
        AssetTextReader textReader = new AssetTextReader();
        //从assets中读取json数据
        String fileName = "address.json";
        String addressJson = textReader.readAssetText(mActivity, fileName);
        addressList = parseAddressJson(addressJson);
        //填充cityList  和  areaList
        for (int i = 0; i < addressList.size(); i++) {
            ArrayList<AddressData> listData = new ArrayList<>();
            ArrayList<ArrayList<AreaData>> listData2 = new ArrayList<>();
            for (int m = 0; m < addressList.get(i).getSon().size(); m++) {
                AddressData ad = new AddressData();
                ad.setAreaName(addressList.get(i).getSon().get(m).getAreaName());
                ad.setAreaCode(addressList.get(i).getSon().get(m).getAreaCode());
                listData.add(ad);
                ArrayList<AreaData> listData3 = new ArrayList<>();
                // A child with a null name or no children of its own still gets a one-element list
                // holding null, so every child has a matching inner list. An entry with two
                // children, the first with three sub-entries and the second with none, gives [[a,
                // b, c], [null]].
                if (addressList.get(i).getSon().get(m).getAreaName() == null || CollectionUtils.isEmpty(addressList.get(i).getSon().get(m).getSon())) {
                    AreaData area = null;
                    listData3.add(area);
                } else {
                    for (int k = 0; k < addressList.get(i).getSon().get(m).getSon().size(); k++) {
                        AreaData ad2 = new AreaData();
                        String aName = addressList.get(i).getSon().get(m).getSon().get(k).getAreaName();
                        String aCode = addressList.get(i).getSon().get(m).getSon().get(k).getAreaCode();
                        ad2.setAreaName(aName);
                        // The grandchild's area code is stored as the AreaData id.
                        ad2.setId(aCode);
                        listData3.add(ad2);
                    }
                }
                listData2.add(listData3);
            }
            cityList.add(listData);
            areaList.add(listData2);
        }
    }

    /**
     * Each element of the JSON array is turned into an AddressData by Gson. Any exception, such as
     * malformed or null input or an element that is not an object, stops parsing there. The items
     * parsed so far are returned, which may be none.
     */
    public ArrayList<AddressData> parseAddressJson(String jsonStr) {
        ArrayList<AddressData> addressData = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                AddressData proBean = gson.fromJson(jsonArray.optJSONObject(i).toString(), AddressData.class);
                addressData.add(proBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressData;
    }

    //登录人信息
    private void loadLoginInfo() {
        showDialogProgress("正在获取登录人的信息");
        new BaseTask<GetLoginInfoBean.NextDataBean>(mActivity, GZRServices.get(mActivity).gz_getlogin_info_next(AppPreferences.getUserId(), AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean data) {
                dismissDialog();
                // User type "1" is handled as a personal login. Each later non-empty field
                // overwrites the name set by the one before, so the real name wins over the login
                // name, which wins over the user name.
                if ("1".equals(data.getUserType())) {//个人登录
                    if (!TextUtils.isEmpty(data.getUserName())) {
                        tvName.setText(DataMasker.maskName(data.getUserName() + ""));
                    }

                    if (!TextUtils.isEmpty(data.getLoginName())) {
                        tvName.setText(DataMasker.maskName(data.getLoginName() + ""));
                    }
                    if (!TextUtils.isEmpty(data.getRealName())) {
                        tvName.setText(DataMasker.maskName(data.getRealName() + ""));
                    }
                } else {//企业登录
                    tv_entname_hinit.setText("公司名称");
                    if (!TextUtils.isEmpty(data.getLoginName())) {
                        tvName.setText(DataMasker.maskName(data.getLoginName() + ""));
                    }
                    if (!TextUtils.isEmpty(data.getOrgName())) {
                        tvName.setText(DataMasker.maskNameStrict(data.getOrgName() + ""));
                    }
                }
                // userName takes the masked text now on screen, so submitProblem sends the masked
                // name. phone keeps the unmasked number for the code request and the submission,
                // while tvPhone shows the masked form.
                userName = tvName.getText().toString();
                phone = data.getMobile() + "";
                tvPhone.setText(DataMasker.maskPhone(data.getMobile() + ""));
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Fetches the area list with fullCheck set to false. Failures are ignored, so areaNames stays
     * null and the area pickers show nothing.
     */
    private void loadAreas() {
        RequestBean request = new RequestBean("1.0.0", true);
        request.map.put("fullCheck", "false");
        new BaseTask<List<AreaBean.DataBean>>(this, GZRServices.get51(mActivity).gz_getzixuntousu(request.map)).handleResponse(new BaseTask.ResponseListener<List<AreaBean.DataBean>>() {
            @Override
            public void onSuccess(List<AreaBean.DataBean> data) {
                // Results are appended to areaBeans, not swapped in. The name and code lists are
                // then rebuilt from everything in areaBeans. A missing name or code becomes the
                // text "null" through the string concatenation.
                areaBeans.addAll(data);
                if (CollectionUtils.isNotEmpty(areaBeans)) {
                    areaNames = new ArrayList<>();
                    areaCodes = new ArrayList<>();
                    for (AreaBean.DataBean dataBean : areaBeans) {
                        areaNames.add(dataBean.getAreaName() + "");
                        areaCodes.add(dataBean.getAreaCode() + "");
                    }

                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Requests the departments for the area code at selectedAreaIndex. On success the department
     * lists are replaced, their names are loaded into the wheel, and the sheet built by the click
     * that started this request is shown. A failure leaves the sheet closed.
     */
    private void loadDepartments() {
        RequestBean request = new RequestBean("1.0.0", true);
        request.map.put("areacode", "" + areaCodes.get(selectedAreaIndex));
        new BaseTask<BuMenBean.DataBean>(this, GZRServices.get(mActivity).gz_getbumen(request.map, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<BuMenBean.DataBean>() {
            @Override
            public void onSuccess(BuMenBean.DataBean data) {
                departments = new ArrayList<>();
                departments.addAll(data.getElements());
                departmentNames = new ArrayList<>();
                departmentCodes = new ArrayList<>();
                for (BuMenBean.DataBean.ElementsBean bean : departments) {
                    departmentNames.add(bean.getLocatename());
                    departmentCodes.add(bean.getAreacode());
                }
                wheelView.setItems(departmentNames);
                bottomSheetDialog.show();
            }

            @Override
            public void onFail() {

            }
        });
    }

    //咨询投诉提交
    private void submitProblem() {
        showDialogProgress("正在提交反馈...");
        UserProblemBean bean = new UserProblemBean();
        bean.setName(userName);
        // nameFlag mirrors the anonymity toggle, which is always "0" or "1".
        if (anonymousFlag.equals("1")) {
            bean.setNameFlag("1");
        }
        if (anonymousFlag.equals("0")) {
            bean.setNameFlag("0");
        }
        bean.setAreaName(tvDiqu.getText().toString());//地区
        bean.setPhone(phone);
        bean.setDepartment(tvBumen.getText().toString());//部门
        bean.setTitle(tvBiaoti.getText().toString());
        bean.setContent(eDContent.getText().toString());
        bean.setCode(edVerification.getText().toString());
        // The type is "0" for 咨询 and "1" for 投诉, the only two labels the type picker offers.
        if ("咨询".equals(tvLeixng.getText().toString())) {
            bean.setType("0");
        }
        if ("投诉".equals(tvLeixng.getText().toString())) {
            bean.setType("1");
        }
        bean.setUserId(AppPreferences.getUserId());
        new BaseTask<UserProblemBean>(mActivity, GZRServices.get(mActivity).gz_userProblem(bean, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<UserProblemBean>() {
            @Override
            public void onSuccess(UserProblemBean data) {
                dismissDialog();
                ToastUtils.getInstance().showShort(mActivity, "您的" + tvLeixng.getText().toString() + "提交成功");
                finish();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    //自定义dialog
    private void showSuccessDialog() {
        CenterDialog dialog = new CenterDialog(mActivity, R.layout.gz_no_update, new int[]{R.id.dialog_ok, R.id.tv_text});
        dialog.show();
        ((TextView) dialog.findViewById(R.id.tv_text)).setText("您的" + tvLeixng.getText().toString() + "提交成功");
        ((TextView) dialog.findViewById(R.id.dialog_ok)).setText("返回首页");
        dialog.setListener(new CenterDialog.CenterDialogListener() {
            @Override
            public void onCenterItemClick(CenterDialog clickedDialog, View v) {
                switch (v.getId()) {
                    case R.id.tv_text:
                        dialog.dismiss();
                        finish();
                        break;
                    case R.id.dialog_ok:
                        dialog.dismiss();
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Scans every element except the last one and starts an upload for the first photo that has a
     * path but no url. It records that position and returns, so each call starts at most one
     * upload. allUploaded ends true only when no pending photo was found.
     */
    public void uploadPendingImages() {
        allUploaded = true;
        for (int i = 0; i < images.size() - 1; i++) {
            if (images.get(i).url == null && images.get(i).getIdIndex() != -1) {
                allUploaded = false;
                //上传本地的路径
                if (images.get(i).getPath() != null) {
                    MultipartBody multipartBody = buildMultipartBody(getImageFile(i));
                    sendUploadRequest(multipartBody, i);
                    currentUploadIndex = i;
                    return;
                }
            }
        }
    }

    /**
     * Starts a thread that simulates progress, raising the bean's progress by 2 every 200 ms and
     * posting a redraw each time. The loop ends when upload success sets progress to 100 or the
     * counter reaches 100, after 50 steps, about ten seconds. The real upload is sent on the
     * calling thread alongside it.
     */
    public void uploadImage(File file, int index) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int progress = 0;
                while (images.get(index).getUrlProgress() != 100) {
                    if (progress == 100) {
                        return;
                    }
                    progress += 2;
                    images.get(index).setUrlProgress(progress);
                    messageHandler.sendEmptyMessage(progressMessage);
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }


            }
        }).start();

        MultipartBody multipartBody = buildMultipartBody(file);
        sendUploadRequest(multipartBody, index);
    }
    /**
     * Wraps the file in one form part named "file", using the file's own name, inside a form-type
     * multipart body.
     */
    public static MultipartBody buildMultipartBody(File file) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), fileBody);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Builds a File from the stored path of the image at that index. It does not check that the
     * file exists.
     */
    public File getImageFile(int index) {
        ImageBean imageBean = images.get(index);
        File destFile = new File(imageBean.getPath());
        return destFile;
    }

    /**
     * Returns the app's image folder path with a trailing slash. mkdirs returns false when the
     * folder already exists, and the path is returned either way.
     */
    private String createImageDir() {
        String filePath = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR + "/";
        File dir = new File(filePath);// 新建文件夹
        if (dir.mkdirs()) {// 没有文件夹时创建文件夹
        }
        return filePath;
    }

    /**
     * The index is captured, so the response updates that list position. Success stores the
     * returned string as the url and sets progress to 100, which also stops the simulated-progress
     * loop. Failure shows a toast and then the retry dialog.
     */
    private void sendUploadRequest(MultipartBody multipartBody, int index) {

        new BaseTask<String>(mActivity, GZRServices.gz_upload_down(mActivity).gz_uploadImageList_local(multipartBody))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        onUploadSuccess(data);
                    }

                    public void onUploadSuccess(String data) {
                        images.get(index).url = data + "";
                        images.get(index).setUrlProgress(100);
                        messageHandler.sendEmptyMessage(uploadDoneMessage);
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.getInstance().showShort(mActivity, "erro");
                        showUploadFailDialog();
                    }
                });
    }
    /**
     * Confirm retries through uploadPendingImages, starting with the first photo that still has no
     * url. Cancel leaves the pending photos as they are.
     */
    private void showUploadFailDialog() {
        DialogUtils.showThemeDialog(mActivity, "上传失败", "当前网络比较差,请切换到网络较好的地点重新上传", new DialogUtils.DialogActionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                uploadPendingImages();
            }
        });
    }

    /**
     * Compresses the given paths with Luban on the io scheduler, into the app image folder.
     * Luban's ignoreBy(100) skips compressing files under 100 KB. Results are delivered on the
     * main thread.
     */
    private void compressImages(List<String> paths) {
        showDialogProgress("正在压缩图片...");
        Flowable.just((Object) paths).observeOn(Schedulers.io())
                .map(new Function<Object, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull Object o) throws Exception {
                        List<File> files = Luban.with(mActivity).load((List<String>) o).ignoreBy(100).setTargetDir(createImageDir()).get();
                        return files;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<File>>() {
                    @Override
                    public void onNext(List<File> fs) {
                        // Each compressed file is inserted before the last element and its upload
                        // is started. When the list already holds six entries, the last element is
                        // removed before the insert.
                        for (File file : fs) {
                            ImageBean bean = new ImageBean();
                            bean.setPath(file.getPath());
                            bean.setUrlProgress(0);
                            File newF = new File(bean.getPath());
                            int index = images.size() - 1;
                            if(images.size() == 6) {
                                images.remove(images.size() - 1);
                            }
                            images.add(images.size() - 1, bean);
                            uploadImage(newF, index);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On a compression error only the progress dialog is closed. No photos are
                        // added.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // The progress dialog is closed through the handler once every file has
                        // been passed on.
                        Message msgC = new Message();
                        msgC.what = dismissMessage;
                        messageHandler.sendMessage(msgC);
                        imageAdapter.notifyDataSetChanged();
                    }
                });
    }

}
