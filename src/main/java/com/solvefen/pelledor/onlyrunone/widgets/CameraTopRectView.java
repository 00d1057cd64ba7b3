/*
 * Draws a card-shaped capture frame over the camera preview. It grays out the area outside the
 * frame, shows a hint line above it and marks each corner with two red strokes. All geometry is
 * computed once in the constructor from the screen size and kept in screen pixels. The public
 * getters let a caller map the frame onto the captured photo.
 */
package com.solvefen.pelledor.onlyrunone.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.solvefen.pelledor.onlyrunone.support.DisplayUtil;
import com.shgft.gzychb.R;

public class CameraTopRectView extends View {
    private Paint borderPaint;//边框画笔
    private Paint textPaint;//文字画笔
    private int screenWidth;//屏幕宽
    private int screenHeight;//屏幕高
    private int viewHeight;//view高
    private int viewWidth;//view宽

    /**
     * frameWidth is the screen width minus 20dp. frameHeight follows the 85.6 by 54 proportions of
     * an ID-1 card.
     */
    public int frameWidth;
    public int frameHeight;

    private int rectTop;//上
    private int rectLeft;//左
    private int rectBottom;//下
    private int rectRight;//右
    private int cornerLength;//边框线长

    private Rect textRect;//文字内容
    private int textBaseline;

    private static final int TOP_MARGIN = 50;
    private static final int TEXT_OFFSET = 66;
    private static final int STROKE_WIDTH = 7;
    private static final String HINT_TEXT = "请将身份证四角对齐";
    private static final int CORNER_PADDING = 10;
    private static final int LINE_PADDING = 10;
    private int unusedValue;

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The context must be an Activity; any other context fails this cast.
        WindowManager instance = (WindowManager) ((Activity) context).getSystemService(Context.WINDOW_SERVICE);
        screenWidth = instance.getDefaultDisplay().getWidth(); /*取屏幕宽*/
        screenHeight = instance.getDefaultDisplay().getHeight(); /*取屏幕高*/
        // The view is assumed to fill the whole screen, so all coordinates are screen pixels.
        viewHeight = screenHeight; /*取view高*/
        viewWidth = screenWidth;  /*取view宽*/

        //对方框判断
        frameWidth = screenWidth - DisplayUtil.dp2px(((Activity) context), 20);
        // For example, a 1080x1920 screen at density 3 gives frameWidth 1020 and frameHeight
        // (int)(55080/85.6) = 643. That yields rectTop 638, rectLeft 30, rectBottom 1281 and
        // rectRight 1050.
        frameHeight = (int) (frameWidth * 54 / 85.6);
        rectTop = (viewHeight - frameHeight) / 2;
        rectLeft = (viewWidth - frameWidth) / 2;
        rectBottom = rectTop + frameHeight;
        rectRight = rectLeft + frameWidth;
        // Each corner stroke is one eighth of the screen width long, for example 135 px on a
        // 1080-pixel-wide screen.
        cornerLength = screenWidth / 8;

        initPaint(context);
    }

    private void initPaint(Context context) {

        //边框
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(context.getResources().getColor(R.color.theme_color_red));/*边框画笔颜色*/
        borderPaint.setStyle(Paint.Style.STROKE);/*空心*/
        borderPaint.setStrokeWidth(STROKE_WIDTH);/*边框粗细*/
        borderPaint.setAlpha(0xFF);

        //文字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(3);/*边框粗细*/
        textPaint.setTextSize(35);
        // The hint band sits between 80 px and 10 px above the frame's top edge.
        textRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);/*尺寸*/
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // This baseline centres the font's full height (top to bottom metrics) vertically in the
        // hint band. It is computed at text size 35, the size used when drawing.
        textBaseline = textRect.top + (textRect.bottom - textRect.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        // With centre alignment, the x passed to drawText is the horizontal centre of the band.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(0x00000000);//透明 (这样画出来的没内容)
        canvas.drawRect(textRect, textPaint);

        // The four gray rectangles cover the bottom, top, left and right of the screen outside the
        // frame. They are derived from viewHeight/2 ± frameHeight/2, not from rectTop/rectBottom.
        textPaint.setColor(getContext().getResources().getColor(R.color._eeeeee));
        //画 非选择区  的上下左右区域
        textRect = new Rect(0, viewHeight / 2 + frameHeight / 2, viewWidth, viewHeight);
        canvas.drawRect(textRect, textPaint);
        textRect = new Rect(0, 0, viewWidth, viewHeight / 2 - frameHeight / 2);
        canvas.drawRect(textRect, textPaint);
        textRect = new Rect(0, viewHeight / 2 - frameHeight / 2, (viewWidth - frameWidth) / 2, viewHeight / 2 + frameHeight / 2);
        canvas.drawRect(textRect, textPaint);
        textRect = new Rect(viewWidth - (viewWidth - frameWidth) / 2, viewHeight / 2 - frameHeight / 2, viewWidth, viewHeight / 2 + frameHeight / 2);
        canvas.drawRect(textRect, textPaint);

        //画提示文字
        textRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);
        // textRect ends each draw reset to the hint band. Each corner is then two strokes of
        // cornerLength running along the frame's edges from that corner.
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(35);
        canvas.drawText(HINT_TEXT, textRect.centerX(), textBaseline, textPaint);
        // 上方两角
        canvas.drawLine(rectLeft, rectTop, rectLeft + cornerLength, rectTop, borderPaint);
        canvas.drawLine(rectRight - cornerLength, rectTop, rectRight, rectTop, borderPaint);
        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + cornerLength, borderPaint);
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + cornerLength, borderPaint);

        // 下方两角
        canvas.drawLine(rectLeft, rectBottom, rectLeft + cornerLength, rectBottom, borderPaint);
        canvas.drawLine(rectRight - cornerLength, rectBottom, rectRight, rectBottom, borderPaint);
        canvas.drawLine(rectLeft, rectBottom - cornerLength, rectLeft, rectBottom, borderPaint);
        canvas.drawLine(rectRight, rectBottom - cornerLength, rectRight, rectBottom, borderPaint);

    }

    /**
     * The frame bounds are in screen pixels, not in the photo's pixels.
     */
    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectTop() {
        return rectTop;
    }

    public int getRectRight() {
        return rectRight;
    }

    public int getRectBottom() {
        return rectBottom;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }
}
