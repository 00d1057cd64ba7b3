/*
 * Builds a pull-to-refresh header from a layout and drives one arrow, one progress bar and one
 * text view from PtrFrameLayout callbacks. Every constructor inflates the layout before returning,
 * so the three view fields are set before any callback arrives. While the user drags, crossing the
 * frame's refresh offset rotates the arrow forward or back. The two rotations are created lazily
 * once and then reused.
 */
package com.solvefen.base.lib.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvefen.base.lib.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Refresh header whose reset, begin, complete and prepare callbacks switch between arrow, progress bar and tip text as
 * the refresh moves through its states.
 */
public class FlipPtrMyDefaultHeader extends FrameLayout implements PtrUIHandler {


    private ImageView arrowImage;

    private ProgressBar progressView;

    private TextView tipText ;

    public FlipPtrMyDefaultHeader(Context context) {
        super(context);
        initViews();
    }

    public FlipPtrMyDefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FlipPtrMyDefaultHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    protected void initViews() {
        // Passing this as the root attaches the layout to this header, so the lookups below search
        // the header's own children.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.my_default_header, this);
        tipText = (TextView) header.findViewById(R.id.textView);
        arrowImage = (ImageView) header.findViewById(R.id.imageView);
        progressView = (ProgressBar) header.findViewById(R.id.progressBar);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Restores the idle look: arrow shown, spinner hidden.
        tipText.setText("下拉加载");
        arrowImage.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Example with an offset of 100: last 105 and current 95 means moving back inside, so the
        // arrow flips back; last 95 and current 105 means crossing it, so the arrow flips forward.
        // A current value of exactly 100 matches neither branch.
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        //当前的偏移
        final int currentPos = ptrIndicator.getCurrentPosY();
        //上次偏移
        final int lastPos = ptrIndicator.getLastPosY();
        //回到刷新线以内
        if(currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh){
            // The arrow flips only while a finger is down and status equals 2; other position
            // changes leave it alone.
            if (isUnderTouch && status == 2) {
                flipUpArrow();
            }
        }
        //超线
        else if(currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh){//到达刷新线
            if (isUnderTouch && status == 2) {
                flipDownArrow();
            }
        }
    }

    //向下反转视图
    private void flipDownArrow() {
        tipText.setText("下拉加载");
        // Turns the arrow from 0 to 180 degrees and holds it there.
        arrowImage.startAnimation(getFlipForwardAnim());
    }
    //向上反转视图
    private void flipUpArrow() {
        tipText.setText("下拉加载");
        // Turns the arrow from 180 to 360 degrees, so it ends in its starting orientation.
        arrowImage.startAnimation(getFlipBackAnim());
    }


    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        tipText.setText("正在加载");
        // Clearing the animation drops the held rotation, so the arrow is upright when onUIReset
        // shows it again.
        arrowImage.clearAnimation();
        arrowImage.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        tipText.setText("加载完成");
        // The arrow stays hidden until onUIReset.
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }
    RotateAnimation flipForwardAnim;
    RotateAnimation flipBackAnim;
    public Animation getFlipForwardAnim() {
        // Built once and reused; it rotates about the arrow's own centre, at half its width and
        // height.
        if (flipForwardAnim == null) {
            flipForwardAnim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            flipForwardAnim.setDuration(200);
            // Fill-after keeps the final angle once the 200 ms rotation ends.
            flipForwardAnim.setFillAfter(true);
        }
        return flipForwardAnim;
    }
    public Animation getFlipBackAnim() {
        if (flipBackAnim == null) {
            flipBackAnim = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            flipBackAnim.setDuration(200);
            flipBackAnim.setFillAfter(true);
        }
        return flipBackAnim;
    }
}
