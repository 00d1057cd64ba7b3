/*
 * Shows a contract template, lease or labour depending on the "state" extra, as a vertical list of
 * page images, and moves on to the fill-in screen. init maps the extra to a title and to the
 * server's template code, builds the adapter over the shared pageUrls list, then calls
 * loadPreviewPages. That method asks the server for the page count and writes one signed query
 * string per page into pageUrls before notifying the adapter; loadPageList fills the same list
 * with strings the server returns. On success both clear the list first and close the progress
 * dialog half a second later.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.bean.sign.PactPageBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.DigestUtil;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.adapter.PreviewImageAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.CircleImageView;
import com.shgft.gzychb.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 签署合同预览
 */
public class SignPactPreviewActivity extends BaseActivity {


    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;

    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;

    @BindView(R.id.rv_led)
    RelativeLayout rvLed;

    @BindView(R.id.ic_down)
    ImageView icDown;
    @BindView(R.id.ic_headpic)
    CircleImageView icHeadpic;
    @BindView(R.id.ic_headright)
    ImageView icHeadright;
    @BindView(R.id.iv_led)
    ImageView ivLed;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.rv_top_view)
    RelativeLayout rvTopView;
    @BindView(R.id.tv_close)
    TextView tvClose;

    /**
     * Built over pageUrls itself, so the list must be changed in place (clear, add) for
     * notifyDataSetChanged to show new pages.
     */
    PreviewImageAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_pactpreview;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    Bundle extras;
    /**
     * Template code sent as the state parameter: contractType 0 gives "2", contractType 1 gives
     * "1".
     */
    private String stateParam;

    /**
     * 0 selects the lease contract and 1 the labour contract; the same value is passed on to
     * SignFillInActivity.
     */
    private int contractType;//合同类型

    private List<String> pageUrls;

    @Override
    public void init(Bundle savedInstanceState) {
        // Created before the adapter because the adapter is given this exact list instance.
        pageUrls = new ArrayList<>();
        MyApplication.getInstance().addActivity(this);
        icHeadleft.setImageResource(R.mipmap.ic_back_white);

        textRight.setText("下一步");
        rvLed.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showLoading();
        adapter = new PreviewImageAdapter(this, pageUrls);
        recyclerView.setAdapter(adapter);
        extras = this.getIntent().getExtras();
        if (extras != null) {
            // A missing key reads as 0; a value other than 0 or 1 leaves both the title and
            // stateParam unset.
            contractType = extras.getInt("state");
            if (contractType == 0) {//房屋
                tvHeadmiddle.setText("租房合同预览");
                stateParam = "2";
            } else if (contractType == 1) {//劳务
                stateParam = "1";
                tvHeadmiddle.setText("劳动合同预览");
            }
        }
        // Called after stateParam is chosen, since every request carries it.
        loadPreviewPages();

    }

    /**
     * 加载签章预览
     */
    public void loadPreviewPages(){
        showDialogProgress(loadingStr);
        RequestBean requestTemplatesPageBean = new RequestBean("1.0.0", true);
        requestTemplatesPageBean.map.put("method", "com.shuige.tSignatureDocument.templatePageCount");//接口名称
        requestTemplatesPageBean.map.put("state", stateParam);//1为劳务公司，2为房屋中介
        requestTemplatesPageBean.map.put("imgType", "big");
        requestTemplatesPageBean.map.put("token", AppPreferences.getToken());

        // The map goes through RequestSigner.signParams before the call; BaseTask hands the parsed
        // PactPageBean or a failure to the listener.
        new BaseTask(this, RServices.get(this).getSignPreView(RequestSigner.signParams(requestTemplatesPageBean.map)))
                .handleResponse(new BaseTask.ResponseListener<PactPageBean>() {
                    @SuppressWarnings("Duplicates")
                    @Override
                    public void onSuccess(PactPageBean dao) {
                        // Cleared first so a repeated load replaces the pages instead of appending
                        // to them.
                        pageUrls.clear();
                        // The dialog is closed 500 ms later from a Timer, whether or not any pages
                        // come back.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        }, 500);

                        // With a null response or a count of 0 the list stays empty and the
                        // adapter is not notified.
                        if (dao != null && dao.getPageCount() > 0) {
                            // Pages run from 1 up to and including the count; a count of 3 builds
                            // entries for pages 1, 2 and 3.
                            for (int i = 1; i <= dao.getPageCount(); i++) {

                                // Taken per page, so pages built in different seconds carry
                                // different timestamps.
                                String tim=currentTimestamp();

                                // Text to sign: each key=value pair joined with no separators,
                                // keys in alphabetical order, then a trailing constant; it holds
                                // the same values as the query string below.
                                String from_string = "imgType=bigmethod=com.shuige.tSignatureDocument.templateImage" +
                                        "openid=YOUR_OPEN_ID" +
                                        "page=" + i +
                                        "state=" + stateParam +
                                        "timestamp=" + tim +
                                        "token="+AppPreferences.getToken() +
                                        "v=1.0.0" + "YOUR_APP_SECRET";
                                //模板id=2(租房)  id=1(劳务)
                                String param = "state="+ stateParam +"&method=com.shuige.tSignatureDocument.templateImage&imgType=big&page="+i+
                                                "&token="+AppPreferences.getToken() +"&v=1.0.0"+
                                                "&timestamp="+tim+"&openid=YOUR_OPEN_ID"+
                                                "&sign="+ DigestUtil.digest(from_string).toUpperCase();
                                // Each entry is a query string, not a full address, and ends with
                                // the upper-cased digest as sign.
                                pageUrls.add(param);
                            }
                            // Notified once after all pages are added rather than once per page.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail() {
                        // Skips closing the dialog when the activity is already finishing.
                        if (!isFinishing()) {
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * Returns 14 digits, year through second, in the device's default time zone; a new formatter
     * is made per call.
     */
    public String currentTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        return formatter.format(date);
    }


    /**
     * 加载签章页面  劳务 房屋合同预览
     */
    @SuppressWarnings("Duplicates")
    public void loadPageList(){
        showDialogProgress(loadingStr);
        RequestBean requestTemplatesPageBean = new RequestBean("1.0.0", true);
        requestTemplatesPageBean.map.put("method", "com.shuige.tSignatureDocument.templatesPages");
        requestTemplatesPageBean.map.put("state", stateParam);//1为劳务公司，2为房屋中介
        requestTemplatesPageBean.map.put("token", AppPreferences.getToken());

        // Unlike loadPreviewPages, the server returns the page strings directly, so nothing is
        // built or signed here per page.
        new BaseTask(this, RServices.get(this).getPre(RequestSigner.signParams(requestTemplatesPageBean.map)))
                .handleResponse(new BaseTask.ResponseListener<ArrayList<String>>() {
                    @Override
                    public void onSuccess(ArrayList<String> datas) {
                        pageUrls.clear();
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        }, 500);

                        // A null or empty list leaves pageUrls empty and the adapter is not
                        // notified.
                        if (datas != null && datas.size() > 0) {
                            pageUrls.addAll(datas);
                            adapter.notifyDataSetChanged();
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

    @OnClick({R.id.text_right, R.id.layout_return, R.id.iv_sign})
    public void onClick(View v) {
        // text_right opens SignFillInActivity with the same 0 or 1 this screen received;
        // layout_return closes this screen.
        switch (v.getId()) {
            case R.id.text_right:
                // A contractType other than 0 or 1 starts nothing.
                if (contractType == 0) {//房屋中介合同
                    Intent intent = new Intent(this, SignFillInActivity.class);
                    intent.putExtra("state", 0);
                    startActivity(intent);
                } else if (contractType == 1) {//劳务合同
                    Intent intent = new Intent(this, SignFillInActivity.class);
                    intent.putExtra("state", 1);
                    startActivity(intent);
                }

                break;
            case R.id.layout_return:
                finish();
                break;
            default:
                break;

        }
    }
}
