/*
 * Hosts a background image plus draggable sign tags (PictureTagView) and turns raw touches into
 * drag, click and long-hold callbacks. ACTION_DOWN hit-tests the tags through findTouchedView,
 * which records the touched tag and its index in tagViews. ACTION_MOVE then repositions that tag,
 * and ACTION_UP decides between onTagClick, onTagDoubleTap and onTagTouchDown. Only tags whose
 * sign index equals NewSignDetailStampActivity.currentSignIndex enter Edit status or move; taps
 * reach the listener for any tag. tagViews must stay in step with the children after the first
 * one, because removal and setMoveView index it by touchedIndex.
 */
package com.solvefen.pelledor.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.pelledor.view.activity.signpact.NewSignDetailStampActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可拖动签章标签的布局，第一个子view为背景图片，其后为标签
 */
@SuppressLint("NewApi")
public class PictureTagLayout extends RelativeLayout  {
	/**
	 * Set by findTouchedView on ACTION_DOWN and cleared at the end of ACTION_UP, so MOVE and UP
	 * act on the tag hit at DOWN.
	 */
	private PictureTagView touchedView; //触摸的view
	/**
	 * Set to the tag after a tap on ACTION_UP and cleared again on the next ACTION_DOWN.
	 */
	private PictureTagView lastTouchedView;

	TagActionListener listener;
	/**
	 * moveTouchedView adds the finger's offset from downX/downY to viewLeftAtDown/viewTopAtDown,
	 * so the tag keeps its grab point under the finger.
	 */
	int downX=0;//触摸按下时x的坐标
	int downY=0;//触摸按下时y的坐标
	int viewLeftAtDown=0;
	int viewTopAtDown=0;

	/**
	 * Both flags are reset at the start of any ACTION_UP that follows a long hold, so each gesture
	 * is judged on its own.
	 */
	boolean longPressed=false;//是否长按
	boolean secondTap=false;//是否第二次点击
	/**
	 * Index into tagViews, not into the child list; -1 when ACTION_DOWN hit no tag.
	 */
	private int touchedIndex =0;//当前触摸的标签序号
	/**
	 * Margins last applied by addTagView or moveTouchedView.
	 */
	int viewLeftMargin =0;
	int viewTopMargin =0;

	private String tagSource;//待标签的资源地址
	List<PictureTagView> tagViews=new ArrayList<PictureTagView>();
	/**
	 * In pixels; an UP within this distance of the DOWN point on both axes counts as a tap rather
	 * than a drag.
	 */
	private static final int TOUCH_SLOP = 5;

	private String lastImgId;//刚添加的资源id
	Context context;
	public PictureTagLayout(Context context) {
		super(context,null);
		this.context=context;
	}
	public PictureTagLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}
	public PictureTagLayout(Context context, String tagSource) {
		super(context,null);
		this.context=context;
		this.tagSource=tagSource;
	}
	public void setMoveLayoutResult(TagActionListener listener){
		this.listener=listener;
	}
	/**
	 * Meant to be called before any addTagView, because hit-testing and resetStatus skip child 0
	 * and cast every later child to PictureTagView. The image fills the layout and the load
	 * callbacks do nothing.
	 */
	public void addImageView(String image){
		ImageView iv=new ImageView(context);
		LayoutParams params=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		iv.setLayoutParams(params);
		iv.setAdjustViewBounds(true);
		ImageLoader2.loadImage(context, image, iv, new ImageLoader2.ImageLoadCallback() {
			@Override
			public void onLoadFailed() {
			}
			@Override
			public void onLoadComplete(Bitmap bitmap,int status) {
			}
		});
		addView(iv);
	}

	/**
	 * Always returns true so this layout keeps receiving MOVE and UP after consuming DOWN.
	 * setMoveLayoutResult must have been called first, since the listener is used without a null
	 * check.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Cleared first so a DOWN on empty space leaves no tag selected and removeTagView
			// leaves tagViews unchanged.
			touchedIndex =-1;
			touchedView=null;
			if(lastTouchedView !=null){
				lastTouchedView =null;
			}
			downX=(int)event.getX();
			downY=(int)event.getY();
			// The tag's position at DOWN is saved only on a hit; it is the base for every later
			// move.
			if(findTouchedView(downX, downY)){
				viewLeftAtDown=touchedView.getLeft();
				viewTopAtDown=touchedView.getTop();
			}
			//触摸的标签属于当前签章时进入编辑状态
			if(touchedView!=null&&touchedView.getSignIndex()== NewSignDetailStampActivity.currentSignIndex){
				listener.onTagTouchDown(touchedView);
				touchedView.setStatus(PictureTagView.Status.Edit);//编辑状态
			}
			break;
		case MotionEvent.ACTION_MOVE:
			//只允许移动当前签章对应的标签
			if(touchedView!=null&&touchedView.getSignIndex()== NewSignDetailStampActivity.currentSignIndex){
				moveTouchedView((int)event.getX(), (int)event.getY());
			}
			break;
		case MotionEvent.ACTION_UP:
			int upX=(int)event.getX();
			int upY=(int)event.getY();
			if(longPressed){//长按抬起时
				longPressed=false;
				secondTap=false;
			}
			// Tap test with the 5 px slop, e.g. DOWN (100,100) and UP (103,98) passes. A hold of
			// 300 ms or more within 10 px sets longPressed, which sets secondTap and fires
			// onTagDoubleTap; a shorter hold fires onTagClick.
			if(touchedView!=null&&Math.abs(upX-downX)<TOUCH_SLOP&&Math.abs(upY-downY)<TOUCH_SLOP){
				if(!longPressed){//判断是否长按
					longPressed=isTap(downX, downY, event.getX(), event.getY(), event.getDownTime(), event.getEventTime(), 300);
				}
				if(longPressed&&!secondTap){//长按/双击第一次
					secondTap=true;//第二次点击
				}
				if(secondTap){
					listener.onTagDoubleTap(touchedView);
				}else{
					listener.onTagClick(touchedView);
				}
				lastTouchedView =touchedView;
			}else if(touchedView!=null&&touchedView.getSignIndex()== NewSignDetailStampActivity.currentSignIndex){
				listener.onTagTouchDown(touchedView);
			}
			touchedView=null;
			break;
		}
		return true;
	}
	/**
	 * DOWN still reaches the children; every later event is taken by this layout's onTouchEvent.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		//除ACTION_DOWN外的事件都由本控件拦截处理
		return ev.getAction()!=MotionEvent.ACTION_DOWN;
	}
	//根据路径加载图片到上个view
	public void setTouchViewImage(String path,int w,int h,String imgId){
		// Targets the most recently added tag; with no tags it does nothing.
		if(tagViews.size()>0){
			PictureTagView view=tagViews.get(tagViews.size()-1);
			view.setImageSrc(path,w,h);
			view.setImgId(imgId);
		}
	}
	/**
	 * Throws IndexOutOfBoundsException when no tag has been added.
	 */
	public PictureTagView getPictureTagView(){
		return tagViews.get(tagViews.size()-1);
	}
	public List<PictureTagView> getAllPictureTagView(){
		return tagViews;
	}
	/**
	 * The view is removed by reference, but the tagViews entry is removed by touchedIndex. An
	 * index past the end drops the last entry and moves touchedIndex to the new last one; -1
	 * leaves the list untouched.
	 */
	public void removeTagView(PictureTagView pictureTagView){
		this.removeView(pictureTagView);
		if(touchedIndex >=0){
			if(touchedIndex >=tagViews.size()){
				tagViews.remove(tagViews.size()-1);
				touchedIndex =tagViews.size()-1;
			}else{//切换签名编辑
				tagViews.remove(touchedIndex);
			}
		}
	}
	/**
	 * Places a new tag with its top-left corner at (x, y) through layout margins and appends it to
	 * tagViews, so its index there matches its order of addition.
	 */
	public void addTagView(int x, int y, String imgId,int index) {
		LayoutParams signContainerParam = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		signContainerParam.leftMargin =x;
		PictureTagView tagView = new PictureTagView(getContext(), PictureTagView.Direction.Left);
		signContainerParam.topMargin=y;
		tagView.setImgId(imgId);//设置该标签的id
		tagView.setSignIndex(index);//设置当前标签的index
		this.viewLeftMargin =x;
		this.viewTopMargin =y;
		tagView.setLeftX(x);//设置点击的左边界
		tagView.setTopY(y);
		addView(tagView,signContainerParam);
		this.lastImgId=imgId;
		tagViews.add(tagView);
	}
	private void moveTouchedView(int x,int y){
		if(touchedView!=null){
			LayoutParams signContainerParam = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			// Example: viewLeftAtDown 100, downX 150, finger at x 180 gives a left margin of 130.
			viewLeftMargin =x- downX +viewLeftAtDown;
			viewTopMargin =y- downY +viewTopAtDown;
			signContainerParam.leftMargin = viewLeftMargin;
			signContainerParam.topMargin= viewTopMargin;
			// If the new box would leave the layout on an axis, that axis keeps its current
			// position. With width 500 and tag width 120, a left of 400 is refused because
			// 400+120>500.
			if(signContainerParam.leftMargin<0||signContainerParam.leftMargin+touchedView.getWidth()>this.getWidth()){
				signContainerParam.leftMargin=touchedView.getLeft();
				viewLeftMargin =touchedView.getLeft();
			}
			if(signContainerParam.topMargin<0||signContainerParam.topMargin+touchedView.getHeight()>this.getHeight()){
				signContainerParam.topMargin=touchedView.getTop();
				viewTopMargin =touchedView.getTop();
			}
			touchedView.setLeftX(viewLeftMargin);//重设置点击的边界
			touchedView.setTopY(viewTopMargin);
			touchedView.setLayoutParams(signContainerParam);
		}
	}
	/**
	 * Puts every tag (children after the first) back into Normal status, hiding the frame.
	 */
	public void resetStatus(){
		int m=getChildCount();
		for(int i=1;i<m;i++){
			PictureTagView tag=(PictureTagView)getChildAt(i);
			tag.setStatus(PictureTagView.Status.Normal);
		}
	}
	public void setMoveView(){

		// touchedIndex is the position in tagViews; -1 means no tag was touched.
		if(touchedIndex <0){
			return;
		}
		PictureTagView tag=tagViews.get(touchedIndex);
		tag.setStatus(PictureTagView.Status.Edit);
	}
	/**
	 * Walks children in draw order from index 1 and takes the first whose bounds contain the
	 * point. bringToFront then moves it to the end of the child list, which changes child order
	 * but not tagViews order.
	 */
	private boolean findTouchedView(int x,int y){

		int m=getChildCount();
		for(int i=1;i<m;i++){
			PictureTagView tag=(PictureTagView)getChildAt(i);
			int xTag=(int)tag.getX();
			int yTag=(int)tag.getY();
			int w=tag.getRight();
			int h=tag.getBottom();
			Rect itemRect=new Rect(xTag, yTag, w,h);
			if(itemRect.contains(x, y)){
				touchedIndex =tagViews.indexOf(tag);//在标签列表中的序号
				touchedView=tag;
				touchedView.bringToFront();//修改图层顺序
				return true;
			}
		}
		touchedView=null;
		return false;
	}
	/**
	 * Despite the name, returns true only for a hold of at least touchTimePeriod ms with at most
	 * 10 px of movement on each axis.
	 */
	private boolean isTap(float downX,float downY,float upX,float upY,long downTime,long upTime,long touchTimePeriod){
		float dx=Math.abs(upX-downX);
		float dy=Math.abs(upY-downY);
		if(dx<=10&&dy<=10){//坐标相差很小
			long timePeriod=upTime-downTime;
			if(timePeriod>=touchTimePeriod){//按下时长
				return true;
			}
		}
		return false;
	}
	/**
	 * 标签触摸回调
	 */
	public interface TagActionListener{
		/**
		 * 双击
		 */
		public void onTagDoubleTap(PictureTagView selectTag);
		/**
		 * 单击
		 */
		public void onTagClick(PictureTagView selectTag);
		/**
		 * 已经选中的标签开始触摸
		 */
		public void onTagTouchDown(PictureTagView tag);
	}
}
