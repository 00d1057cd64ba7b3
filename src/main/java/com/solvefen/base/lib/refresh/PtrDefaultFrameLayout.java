package com.solvefen.base.lib.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新控件
 *
 */

public class PtrDefaultFrameLayout extends PtrFrameLayout {
    public PtrDefaultFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader();
    }

    public PtrDefaultFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public PtrDefaultFrameLayout(Context context) {
        super(context);
        initHeader();
    }

    /**
     * The same header instance is set as the header view and registered through addPtrUIHandler(header), so it
     * both draws and receives refresh callbacks.
     */
    private void initHeader() {
        FlipPtrMyDefaultHeader header=new FlipPtrMyDefaultHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
    }
    //true时由dispatchTouchEventSupper(event)分发，false时由PtrFrameLayout分发
    private boolean intercepting;
    //按下时的位置
    private float startY;
    private float startX;
    //本次手势的方向是否已确定
    private boolean directionLocked;
    //判断滑动方向的触发值
    private int touchSlop=0;

    /**
     * Until a move passes touchSlop in one direction, events go to dispatchTouchEventSupper(event); a horizontal lock
     * keeps them there, a vertical lock hands them to PtrFrameLayout. Example: start at (0,0),
     * move to (12,5) locks horizontal; (3,9) locks vertical.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                startX = event.getX();
                intercepting=false;
                directionLocked = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                if (!directionLocked) {
                    intercepting=true;//方向未确定前先由dispatchTouchEventSupper(event)分发
                    float y = event.getY();
                    float x = event.getX();

                    float offsetX = Math.abs(x - startX);
                    float offsetY = Math.abs(y - startY);
                    // Equal offsets, including a first move at zero distance, decide nothing and
                    // keep the gesture unlocked.
                    if (offsetX != offsetY) { // 横纵偏移不相等时
                        if (offsetX > touchSlop && offsetX > offsetY) {// x横向滑动
                            //锁定为横向
                            intercepting = true;
                            directionLocked = true;
                        } else if (offsetY > touchSlop) {// y纵向滑动
                            //锁定为纵向
                            intercepting = false;
                            directionLocked = true;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            // Clearing state here makes the closing UP or CANCEL go to PtrFrameLayout even after a
            // horizontal lock.
            case MotionEvent.ACTION_UP:
                intercepting = false;
                directionLocked = false;
                break;
        }
        if(intercepting){
            return  dispatchTouchEventSupper(event);
        }else{
           return super.dispatchTouchEvent(event);
        }
    }
}
