/*
 * Image view that draws a progress overlay on top of its image: a translucent dark band covers the
 * part not yet reached, measured from the top, and the percentage is drawn near the center.
 * setProgress stores the value and requests a redraw.
 */
package com.solvefen.pelledor.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 带进度遮罩的图片控件
 */
@SuppressLint("AppCompatCustomView")
public class ProcessImageView extends ImageView {
	int leftInset=0;
    int topInset=0;
    Context context= null;
    private Paint paint;
    int progress=0;
	public ProcessImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
		paint=new Paint();
	}
	public ProcessImageView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}
	public ProcessImageView(Context context) {
		super(context);
		paint=new Paint();
	}
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#70000000"));
		// Integer math: height 200 and progress 30 give a band from 0 to 140. Values above 100
		// make the bottom edge negative, so no band is drawn.
		canvas.drawRect(0, 0, getWidth(), getHeight()-getHeight()*progress/100, paint);
		paint.setColor(Color.parseColor("#00000000"));
		canvas.drawRect(0, getHeight()-getHeight()*progress/100, getWidth(), getHeight(), paint);
		paint.setTextSize(30);
		paint.setColor(Color.parseColor("#FFFFFF"));
		paint.setStrokeWidth(2);
		Rect bounds = new Rect();
		// Text is centered using the width of "100%", so its left edge stays fixed whatever the
		// current digits are; y is the baseline at half height.
		paint.getTextBounds("100%", 0, "100%".length(), bounds);
		canvas.drawText(progress+"%", getWidth()/2-bounds.width()/2, getHeight()/2, paint);
	}
	/**
	 * postInvalidate schedules the redraw, so this may be called from a thread other than the UI
	 * thread.
	 */
	public void setProgress(int process){
		this.progress=process;
		postInvalidate();
	}

}
