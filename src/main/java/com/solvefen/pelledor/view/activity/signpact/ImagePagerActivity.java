/*
 * Builds a FragmentStatePagerAdapter over the URL list and keeps the text indicator in step with
 * the selected page. The state adapter can drop off-screen fragments, which suits long image
 * lists.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.solvefen.pelledor.view.fragment.ImageDetailFragment;
import com.shgft.gzychb.R;

import java.util.ArrayList;

/**
 * Pages through the images of "image_urls" full screen, one ImageDetailFragment each, starting at
 * "image_index"; the indicator shows the position, e.g. "2/5". A tap on an image closes it.
 */
public class ImagePagerActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
        // A missing extra gives 0 pages, so getItem is never called with a null list.
        final int count = urls == null ? 0 : urls.size();
        final TextView indicator = (TextView) findViewById(R.id.indicator);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ImageDetailFragment.newInstance(urls.get(position));
            }

            @Override
            public int getCount() {
                return count;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based and shown one-based: position 1 of 5 shows "2/5".
                indicator.setText((position + 1) + "/" + count);
            }
        });
        int index = getIntent().getIntExtra("image_index", 0);
        pager.setCurrentItem(index);
        // Set here as well, because choosing the page already shown, such as index 0, does not
        // call onPageSelected. An empty list shows no text.
        indicator.setText(count == 0 ? "" : (index + 1) + "/" + count);
    }
}
