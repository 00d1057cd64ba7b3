/*
 * Runs the first-launch guide. init loads three fixed images into an MZBannerView through
 * GuideBannerHolder and listens for page changes, so the next button appears only on the last
 * image. Tapping next opens HomeActivity, records in AppPreferences that the first open is over
 * and closes the guide. loadSignCount separately requests a sign count for the stored user id.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.bean.sign.SignHomeCountBean;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends BaseActivity {
    @BindView(R.id.banner)
    MZBannerView mMZBanner;
    /**
     * Holds drawable resource ids in page order; its size also decides which page counts as the
     * last one.
     */
    private List<Integer> bannerImages;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_guidepage;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        bannerImages = new ArrayList<>();
        bannerImages.add(R.mipmap.bg_start1);
        bannerImages.add(R.mipmap.bg_start2);
        bannerImages.add(R.mipmap.bg_start3);
        // The creator returns a new holder on each call, and each holder keeps the ImageView of
        // the page it created.
        mMZBanner.setPages(bannerImages, new MZHolderCreator<GuideBannerHolder>() {
            @Override
            public GuideBannerHolder createViewHolder() {
                return new GuideBannerHolder();
            }
        });
        mMZBanner.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images the button shows only at position 2; positions 0 and 1 hide it
                // with GONE, so it takes no layout space.
                if (position == (bannerImages.size() - 1))
                    tv_next.setVisibility(View.VISIBLE);
                else
                    tv_next.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                startActivity(new Intent(mActivity,HomeActivity.class));
                // The flag is cleared and the guide finished, so pressing back from HomeActivity
                // does not return here.
                AppPreferences.setFirstOpen(false);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    /**
     * Static, so holders keep no reference to the activity; createView must run before onBind
     * because onBind uses the ImageView it stored.
     */
    public static class GuideBannerHolder implements MZViewHolder<Integer> {
        private ImageView bannerImage;

        @Override
        public View createView(Context context) {
            // With a null root, the item layout's own layout_ attributes are not turned into
            // layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_guide_banner, null);
            bannerImage = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int i, Integer integer) {
            // The bound value is a drawable resource id taken from bannerImages.
            bannerImage.setImageResource(integer);
        }
    }

    /**
     * 加载主页面签名条数
     */
    public void loadSignCount() {
        new BaseTask<>(mActivity,
                GZRServices.get(mActivity)
                        .geSignNewCount("1234556456789", AppPreferences.getUserId()))
                .handleResponse(new BaseTask.ResponseListener<SignHomeCountBean>() {
                    @Override
                    public void onSuccess(SignHomeCountBean data) {
                    }

                    @Override
                    public void onFail() {
                        // On failure only the dialog is dismissed.
                        dismissDialog();
                    }
                });
    }
}
