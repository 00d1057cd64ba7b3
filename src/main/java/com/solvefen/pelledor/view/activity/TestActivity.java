/*
 * Activity that pages vertically through seven inflated copies of layout_item. It has previous and
 * next buttons, and a third button that adds a tag to the current page's PictureTagLayout. The
 * activity owns the list of page views. Its inner pager adapter adds and removes those same view
 * objects, so each page's view is also its key. currentPage is shared state: the buttons step it,
 * and the page-change listener overwrites it with the position the pager actually selects.
 */
package com.solvefen.pelledor.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solvefen.pelledor.widgets.PictureTagLayout;
import com.solvefen.pelledor.widgets.VerticalViewPager;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity{

    VerticalViewPager viewPager;
    List<View> pageViews;
    /**
     * Index used by all three buttons; it can leave the range 0..6 after a button press until
     * onPageSelected sets it again.
     */
    int currentPage = 0;
    PicturePagerAdapter pagerAdapter;
    private Button tagButton;
    private Button prevButton;
    private Button nextButton;
    private PictureTagLayout pictureLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        pageViews = new ArrayList<>();
        tagButton = (Button)findViewById(R.id.id_text);
        prevButton = (Button)findViewById(R.id.button);
        nextButton = (Button)findViewById(R.id.button2);

        viewPager = (VerticalViewPager) findViewById(R.id.view_page);

        pictureLayout = (PictureTagLayout) findViewById(R.id.pic_layout);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 1; i <= 7; i++) {
            // Inflated with no parent so the pager can add it later; with a null root the XML
            // layout attributes of the item's root are not applied here.
            View view = inflater.inflate(R.layout.layout_item, null);

            pageViews.add(view);
        }

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPage--;
                // Only the value passed is clamped, not the field: from page 0 the field becomes
                // -1 while the pager is asked for 0.
                viewPager.setCurrentItem(currentPage >= 0?currentPage:0);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPage++;
                // No upper clamp here; the field returns to a real page index only when
                // onPageSelected reports the page the pager chose.
                viewPager.setCurrentItem(currentPage);
            }
        });

        tagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards the list lookup, since the buttons can push currentPage outside 0..6.
                if (currentPage >= 0 && currentPage < pageViews.size()) {
                   PictureTagLayout layout = (PictureTagLayout) pageViews.get(currentPage).findViewById(R.id
                           .pic_layout);
                    layout.addTagView(750,1200,"11",11);
                    // The default getItemPosition keeps every page, so this refresh re-lays out
                    // the existing views; the new tag shows because the page view object itself
                    // was changed.
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        });
        // Created after the button listeners, which read pagerAdapter only when clicked, by which
        // time onCreate has set it.
        pagerAdapter = new PicturePagerAdapter(this);
        // With seven pages, a limit of 7 puts every page inside the offscreen range of whichever
        // page is selected.
        viewPager.setOffscreenPageLimit(7);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage in step with swipes as well as button presses.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Serves the activity's pageViews list directly; the object for each position is the page view
     * itself.
     */
    public class PicturePagerAdapter extends PagerAdapter{

        public PicturePagerAdapter(Context context){

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the page at child index 0 and returns that same view, so the identity check in
            // isViewFromObject matches it.
            container.addView(pageViews.get(position),0);
            return pageViews.get(position);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the very view it added.
            return view==object;
        }
    }

}
