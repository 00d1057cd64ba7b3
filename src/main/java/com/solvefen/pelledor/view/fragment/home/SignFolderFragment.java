/*
 * Signing-folder screen with five categories, waitme, waitother, success, cancel and draft, each
 * with an icon and a count badge. loadCounts sends a signed filesCount request carrying the stored
 * token. On success it shows each badge only when its count is above zero. Counts are loaded in
 * init and again on every onResume, which also resets all five icons. Tapping a category swaps its
 * icon to the pressed image and opens SignFileListActivity with that category in the
 * FROM_SIGNFILE_LIST_KEY extra. The waitme tile also posts a HomeMesgEvenBean on the default
 * EventBus.
 */
package com.solvefen.pelledor.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.bean.eventbus.HomeMesgEvenBean;
import com.solvefen.pelledor.bean.sign.SignHomeCountBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.SignFileListActivity;
import com.solvefen.pelledor.view.activity.base.BaseFragment;
import com.shgft.gzychb.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 签署夹
 */
public class SignFolderFragment extends BaseFragment {


    /**
     * Category icons: onClick swaps one to its _pre image, and resetIcons restores all of them.
     */
    @BindView(R.id.img_waitme)
    ImageView img_waitme;
    @BindView(R.id.img_waitother)
    ImageView img_waitother;
    @BindView(R.id.img_success)
    ImageView img_success;
    @BindView(R.id.img_cancel)
    ImageView img_cancel;
    @BindView(R.id.img_draft)
    ImageView img_draft;

    /**
     * Count badges filled by loadCounts; tv_cance_count shows refuseCount and tv_draft_count shows
     * cgCount.
     */
    @BindView(R.id.tv_waitme_count)
    TextView tv_waitme_count;
    @BindView(R.id.tv_waitother_count)
    TextView tv_waitother_count;
    @BindView(R.id.tv_success_count)
    TextView tv_success_count;
    @BindView(R.id.tv_cance_count)
    TextView tv_cance_count;
    @BindView(R.id.tv_draft_count)
    TextView tv_draft_count;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_signfolder;
    }

    @Override
    public void init(View root, @Nullable Bundle savedInstanceState) {
        loadCounts();
    }

    /**
     * Undoes the _pre image set in onClick. Because onResume calls it, the tile tapped before
     * leaving shows its normal icon on return from SignFileListActivity.
     */
    private void resetIcons() {
        img_waitme.setImageResource(R.mipmap.ic_sign_waitme);
        img_waitother.setImageResource(R.mipmap.ic_sign_waitother);
        img_success.setImageResource(R.mipmap.ic_sign_success);
        img_cancel.setImageResource(R.mipmap.ic_sign_cancel);
        img_draft.setImageResource(R.mipmap.ic_sign_draft);
    }

    @OnClick({R.id.ly_sign_waitme, R.id.ly_sign_waitother, R.id.ly_sign_success, R.id.ly_sign_cance, R.id.ly_sign_draft})
    public void onClick(View view) {
        // The intent is created before the switch and each case only adds the category extra, so
        // all five tiles open the same activity.
        Intent intent = new Intent(getActivity(), SignFileListActivity.class);
        switch (view.getId()) {
            case R.id.ly_sign_waitme:
                img_waitme.setImageResource(R.mipmap.ic_sign_waitme_pre);

                // The posted event always carries count "15" and mark "page1", whatever counts
                // were loaded.
                HomeMesgEvenBean bean = new HomeMesgEvenBean();
                bean.setCount("15");
                bean.setMark("page1");
                EventBus.getDefault().post(bean) ;


                intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_WAIT_ME);
                break;
            case R.id.ly_sign_waitother:
                img_waitother.setImageResource(R.mipmap.ic_sign_waitother_pre);
                intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_WAIT_OTHER);
                break;
            case R.id.ly_sign_success:
                img_success.setImageResource(R.mipmap.ic_sign_success_pre);
                intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_SUCCESS);
                break;
            case R.id.ly_sign_cance:
                img_cancel.setImageResource(R.mipmap.ic_sign_cancel_pre);
                intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_CANCEL);
                break;
            case R.id.ly_sign_draft:
                img_draft.setImageResource(R.mipmap.ic_sign_draft_pre);
                intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_DRAFT);
                break;
        }
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Counts are fetched again on every return to the screen, so badges reflect changes made
        // in the list activity.
        loadCounts();
        resetIcons();
    }

    public void loadCounts() {
        RequestBean bean = new RequestBean("1.0.0", true);
        // The method name and token go straight into the map, and the whole map passes through
        // RequestSigner.signParams before geSignHomeCount is called.
        bean.map.put("method", "com.shuige.tSignatureProcess.filesCount");
        bean.map.put("token", AppPreferences.getToken());
        BaseTask task = new BaseTask<SignHomeCountBean>(getActivity(), RServices.get(getActivity()).geSignHomeCount(RequestSigner.signParams(bean.map)));
        task.handleResponse(new BaseTask.ResponseListener<SignHomeCountBean>() {
            @Override
            public void onSuccess(SignHomeCountBean data) {
                showCounts(data);
            }

            private void showCounts(SignHomeCountBean data) {
                // A count of 0 or less hides its badge, but the text is still set either way. For
                // example, forMeCount 3 shows "3", while 0 hides a badge that holds "0". The same
                // rule repeats for the other four counts.
                if (data.getForMeCount() <= 0) {
                    tv_waitme_count.setVisibility(View.GONE);
                    tv_waitme_count.setText(data.getForMeCount() + "");
                } else {
                    tv_waitme_count.setVisibility(View.VISIBLE);
                    tv_waitme_count.setText(data.getForMeCount() + "");
                }

                if (data.getToOthersCount() <= 0) {
                    tv_waitother_count.setVisibility(View.GONE);
                    tv_waitother_count.setText(data.getToOthersCount() + "");
                } else {
                    tv_waitother_count.setVisibility(View.VISIBLE);
                    tv_waitother_count.setText(data.getToOthersCount() + "");
                }
                if (data.getAlreadyCount() <= 0) {
                    tv_success_count.setVisibility(View.GONE);
                    tv_success_count.setText(data.getAlreadyCount() + "");
                } else {
                    tv_success_count.setVisibility(View.VISIBLE);
                    tv_success_count.setText(data.getAlreadyCount() + "");
                }

                // The cancel badge reads getRefuseCount and the draft badge reads getCgCount.
                if (data.getRefuseCount() <= 0) {
                    tv_cance_count.setVisibility(View.GONE);
                    tv_cance_count.setText(data.getRefuseCount() + "");
                } else {
                    tv_cance_count.setVisibility(View.VISIBLE);
                    tv_cance_count.setText(data.getRefuseCount() + "");
                }

                if (data.getCgCount() <= 0) {
                    tv_draft_count.setVisibility(View.GONE);
                    tv_draft_count.setText(data.getCgCount() + "");
                } else {
                    tv_draft_count.setVisibility(View.VISIBLE);
                    tv_draft_count.setText(data.getCgCount() + "");
                }

            }

            @Override
            public void onFail() {
                // On failure only dismissDialog runs, so the badges keep whatever they showed
                // before.
                dismissDialog();

            }
        });
    }

    @Override
    public View getReplaceView() {
        // No replace view is supplied for this screen.
        return null;
    }
}
