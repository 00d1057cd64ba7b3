/*
 * A single sign tag made of an inflated layout holding the sign image (signView) and an animated
 * frame (ledView inside ledLayout). The constructor inflates the views before initServices starts
 * the frame animation and before setStatus, which both need those views. Status Edit shows the
 * frame and Normal hides it. Sign index, image id and the leftX/topY position are stored for
 * PictureTagLayout, which sets them when adding or dragging the tag.
 */
package com.solvefen.pelledor.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solvefen.base.lib.util.ImageLoader2;
import com.shgft.gzychb.R;

public class PictureTagView extends RelativeLayout {
    private InputMethodManager inputMethodManager;

    private ImageView ledView;
    private ImageView signView;
    private LinearLayout ledLayout;
    private Direction direction = Direction.Left;

    private String imgId = "";//图片标签id
    private int signIndex = 0;//生成签章对应的标签位置
    /**
     * Written by PictureTagLayout as the tag's left margin whenever it is added or moved; topY
     * holds the top margin.
     */
    private int leftX;//贴章允许的左边界
    private int topY;

    private Context context;

    /**
     * Every tag starts in Edit status, with its frame visible.
     */
    public PictureTagView(Context context, Direction d) {
        super(context);
        this.context = context;
        this.direction = d;
        initViews();
        initServices();
        setStatus(Status.Edit);
    }

    public int getLeftX() {
        return leftX;
    }

    public void setLeftX(int leftX) {
        this.leftX = leftX;
    }

    public int getTopY() {
        return topY;
    }

    public void setTopY(int topY) {
        this.topY = topY;
    }

    public int getSignIndex() {
        return signIndex;
    }

    public void setSignIndex(int signIndex) {//该标签对应的签章列表index
        this.signIndex = signIndex;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {//给该标签设置id
        this.imgId = imgId;
    }

    protected void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.test_picturetagview, this, true);
        ledView = (ImageView) findViewById(R.id.iv_led);
        signView = (ImageView) findViewById(R.id.iv_sign);
        ledLayout = (LinearLayout) findViewById(R.id.ly_led);
    }

    /**
     * Must run after initViews, because startLedAnimation starts an animation on ledView.
     */
    protected void initServices() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        applyDirection();
        startLedAnimation();
    }

    /**
     * Only visibility changes; the frame animation started in the constructor is not stopped.
     */
    public void setStatus(Status status) {
        switch (status) {
            case Normal://正常状态
                ledView.setVisibility(View.INVISIBLE);
                ledLayout.setVisibility(View.INVISIBLE);
                break;
            case Edit://编辑状态，围绕区域动画
                ledView.setVisibility(View.VISIBLE);
                ledLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 根据图片路径加载图片
     *
     */
    public void setImageSrc(String file, int w, int h) {
        // ImageLoader2 loads the file into signView, sized with w and h.
        ImageLoader2.loadSized(context, file, signView, w, h);
    }

    private void startLedAnimation() {
        Animation smallAnimation = AnimationUtils.loadAnimation(context, R.anim.voice_button_anim);
        // With fill-after off, the view returns to its untransformed state when the animation
        // ends.
        smallAnimation.setFillAfter(false);
        ledView.startAnimation(smallAnimation);
    }

    /**
     * 如果我的center点不大于父布局的center点，则说明我在靠左
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The only change made to direction here is to Left; it is never set to Right. Example:
        // parent width 600 gives a center of 300; l 200 with width 160 gives 280, so Left.
        super.onLayout(changed, l, t, r, b);
        View p = (View) getParent();
        int parentCenterX = (int) (0.5 * p.getWidth());
        int myCenterX = (int) (l + 0.5 * getWidth());
        if (myCenterX <= parentCenterX) {
            direction = Direction.Left;
        }
        applyDirection();
    }

    private void applyDirection() {
        switch (direction) {
            case Right:
                break;
            case Left:
                break;
        }
    }

    public enum Status {//编辑状态
        Normal,
        Edit,
    }

    public enum Direction {
        Left,
        Right,
    }
}
