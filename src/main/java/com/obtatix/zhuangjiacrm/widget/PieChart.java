/*
 * Draws a pie chart from parallel lists of counts, colour strings and labels, with an optional
 * legend and touch selection. Measuring stores barWidth and barHeight. onSizeChanged allocates an
 * off-screen bitmap, and onDraw draws the legend, slices and leader lines into it through
 * bitmapCanvas, then copies it to the screen. Each draw rebuilds angleSEs and lengedRectes, which
 * onTouchEvent reads to turn a touch into a data index for the listener. A size change must have
 * created the buffer before onDraw runs.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图自定义控件
 * 有如下特点：
 * 1.可以使用方法setRadius(float radius);设置半径的值
 * 2.有无图例之分，使用方法setLenged()可以显示图例
 * 3.使用如下方法可以设置数据setData(List&lt;Integer&gt; counts, List<String> colors, List<String> datas, float totalNum)
 * 
 */
public class PieChart extends View {

	private Context mContext;
	/**
	 * Drawing area in pixels, set by onWidthMeasure and onHeightMeasure; the pie centre
	 * (barWidth/2, (barHeight-lengedHeight)/2) is derived from it in drawing and touch handling.
	 */
	private int barWidth;
	private int barHeight;
	//原始数据
	private List<Integer> counts;
	/**
	 * Sum the counts are scaled against: a slice spans count / (totalNum/360) degrees, so totalNum
	 * 200 and count 50 give 90 degrees.
	 */
	private float totalNum;
	private List<String> colors;
	private List<String> datas;
	//绘制扇形和图例矩形的画笔
	private Paint arcPaint;
	//绘制文字的画笔
	private Paint textPaint;
	//绘制连接直线的画笔
	private Paint linePaint;
	//图例的矩形区域
	private List<RectF> lengedRectes;

	/**
	 * Spacing unit of 30 pixels for legend gaps, leader line lengths and the extra height per
	 * item.
	 */
	private float distance;
	private float radius;
	/**
	 * Stays 0 until setLenged sets it to 32; it is subtracted from barHeight so the pie is centred
	 * above the legend strip.
	 */
	private int lengedHeight = 0;
	private boolean isLengedVisible = false;
	//缓存的canvas对象
	private Canvas bitmapCanvas;
	//缓存位图
	private Bitmap bitmapBuffer;
	
	/**
	 * One entry per slice in data order, so a list index equals the index passed to onSelected.
	 */
	private List<AngleSE> angleSEs; //数据的开始和结束角度数据
	
	private OnSelectedListener mListener;   //点击选中事件的接口
	
	/**
	 * 选中的监听接口
	 */
	public interface OnSelectedListener {
		public void onSelected(int position);		
	}
	
	/**
	 * 设置选中的监听
	 */
	public void setOnSelectedListener(OnSelectedListener mListener) {
		this.mListener = mListener;
	}
	
	/**
	 * 点中时的点数据
	 *
	 */
	public class AngleSE{
		/**
		 * Canvas degrees, clockwise from three o'clock; the first slice starts at -90.
		 */
		private float startAngle;
		/**
		 * Receives the end angle (start plus sweep) from onDraw, and onTouchEvent uses it as the
		 * slice's upper bound.
		 */
		private float sweepAngle;
		
		public AngleSE(float startAngle, float sweepAngle) {
			super();
			this.startAngle = startAngle;
			this.sweepAngle = sweepAngle;
		}

		public float getStartAngle() {
			return startAngle;
		}

		public float getSweepAngle() {
			return sweepAngle;
		}
				
	}
	
	
	public PieChart(Context context) {
		this(context, null);
	}

	public PieChart(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PieChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(60);
		arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		arcPaint.setTextSize(radius);
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(Color.DKGRAY);
		linePaint.setTextSize(6);
		distance = 30;
		// Default of 260 pixels, which also enters the wrap-content height.
		setRadius(260);
	}
	
	/**
	 * 设置扇形半径的大小
	 * @param radius 指定的半径大小
	 */
	public void setRadius(float radius){
		this.radius = radius;
	}
	
	/**
	 * 设置数据源
	 * @param counts 数据
	 * @param colors 配置颜色
	 * @param datas 对对应颜色的说明
	 */
	public void setData(List<Integer> counts, List<String> colors,
			List<String> datas,float totalNum) {
		// The lists are read together by index up to datas.size(), so counts and colors need at
		// least that many entries, and each colour must be a string Color.parseColor accepts.
		this.counts = counts;
		this.colors = colors;
		this.datas = datas;
		this.totalNum = totalNum;
		// Only a redraw is requested, so a wrap-content height that depends on datas.size()
		// changes only at the next measure pass.
		invalidate();
	}

	/**
	 * 显示颜色图例
	 */
	public void setLenged() {
		isLengedVisible = true;
		lengedHeight = 32;
		// Measured sizes carry no mode bits and read as UNSPECIFIED, so barWidth keeps its value
		// and barHeight is recomputed by the wrap-content formula with the new 32-pixel legend.
		setMeasuredDimension(onWidthMeasure(getMeasuredWidth()),
				onHeightMeasure(getMeasuredHeight()));
	}
	/**
	 * 画下方对颜色的解释图例
	 */
	private void drawLenged() {
		lengedRectes = new ArrayList<RectF>();
		RectF r;
		Rect rect = new Rect();
		// 第一个图例开始位置的Y坐标
		float startY = distance;
		// 第一个图例开始位置的X坐标
		float startX = distance;
		// 第一个图例的高度 就是偏移的高度+间隙的距离
		float initYTop = barHeight - lengedHeight + startY;

		for (int i = 0; i < datas.size(); i++) {
			r = new RectF();
			// 设置文字加粗
			textPaint.setFakeBoldText(true);
			textPaint.setShadowLayer(5, 4, 4, Color.GRAY);

			// Every entry's width comes from this fixed three-character sample rather than from
			// its label, so all entries advance by the same amount.
			textPaint.getTextBounds("电动车", 0, 3, rect);
			arcPaint.setColor(Color.parseColor(colors.get(i)));
			if (!TextUtils.isEmpty("电动车")) {
				// Starts a new row 30 pixels lower when the swatch (15 px), the 4 px gap, the text
				// and the trailing gap would pass barWidth.
				if (startX + distance / 2 + 4 + rect.width() + distance > barWidth) {
					startX = distance;
					initYTop = initYTop + distance;
				}
				bitmapCanvas.drawRect(startX, initYTop - distance / 2, startX
						+ distance / 2, initYTop, arcPaint);
				r.left = startX;
				// The touch rectangle reaches one distance above and below the text baseline, so
				// it is taller than the drawn swatch.
				r.top = initYTop - distance;
				startX += distance / 2 + 4;
				bitmapCanvas.drawText(datas.get(i), startX, initYTop, textPaint);
				startX += rect.width();
				startX += distance;
				r.right = startX;
				r.bottom = initYTop + distance;
				lengedRectes.add(r);
			}
		}
		bitmapCanvas.save();
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(onWidthMeasure(widthMeasureSpec),
				onHeightMeasure(heightMeasureSpec));
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		int viewW = getMeasuredWidth();
		int viewH = getMeasuredHeight();
		// On first layout the buffer is null and the check stops there.
		if (bitmapBuffer == null || bitmapBuffer.getWidth() != viewW || bitmapBuffer.getHeight() != viewH) {
			if (viewW > 0 && viewH > 0) { // 尺寸有效时才创建缓存位图
				bitmapBuffer = Bitmap.createBitmap(viewW, viewH, Bitmap.Config.ARGB_4444);
				bitmapCanvas = new Canvas(bitmapBuffer);
			}
		}
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.save();
		// Clearing first keeps slices from an earlier draw from showing through.
		bitmapBuffer.eraseColor(Color.TRANSPARENT); // 清理背景
		if (datas != null && datas.size() > 0) {
			if (isLengedVisible) {
				drawLenged(); // 画下方的图例
			}
			// -90 puts the first slice at twelve o'clock, with later slices following clockwise.
			float startAngle = -90;// 起始角度
			float sweepAngle;// 扫过角度
			float allAngle = 360;
			float scale = totalNum / allAngle;// 总数 与 360°的比例
			RectF rect = new RectF(barWidth / 2 - radius, (barHeight - lengedHeight) / 2 - radius, barWidth / 2 + radius, (barHeight - lengedHeight) / 2 + radius);
			Rect boundsRect = new Rect();
			angleSEs = new ArrayList<PieChart.AngleSE>();
			for (int i = 0; i < datas.size(); i++) {
				// A totalNum of zero makes scale zero, and the float division then yields infinite
				// or NaN sweeps rather than an exception.
				sweepAngle = counts.get(i) / scale;
				arcPaint.setColor(Color.parseColor(colors.get(i)));
				// 画出扇形
				bitmapCanvas.drawArc(rect, startAngle, sweepAngle, true, arcPaint);
				
				angleSEs.add(new AngleSE(startAngle,startAngle + sweepAngle));
				// The line is anchored at the slice's middle angle: a slice starting at -90 with a
				// 90-degree sweep gets -45.
				drwaLineAndText(sweepAngle, startAngle + sweepAngle / 2, datas.get(i) + "," + counts.get(i), boundsRect, i);
				startAngle += sweepAngle;
			}

			bitmapCanvas.save();
			bitmapCanvas.restore();
		}
		// 把缓存位图画到画布上
		Rect src = new Rect(0, 0, barWidth, barHeight);
		Rect dst = new Rect(0, 0, getWidth(), getHeight());
		canvas.drawBitmap(bitmapBuffer, src, dst, null);
		canvas.restore();
	}
	
	/**
	 * 扇形连接直线和文字
	 * @param sweepAngle 扫描角度
	 * @param middle 分割线的角度
	 * @param text 文本内容
	 * @param bounds 文本宽度辅助对象
	 * @param i 数据的位置
	 */

	private void drwaLineAndText(float sweepAngle, float middle, String text,
			Rect bounds, int i) {
		// Inner end of the leader line, inside the slice at radius minus distance (230 px by
		// default), with degrees turned into radians using 3.14.
		float dx = barWidth / 2 + (radius - distance) * (float) Math.cos(middle * 3.14 / 180);
		float dy = (barHeight - lengedHeight) / 2 + (radius - distance) * (float) Math.sin(middle * 3.14 / 180);
		//小扇形的连接线按位置错开长度，避免文字重叠
		float startLineX = 0;
		float startLineY = 0;
		// Slices of 30 degrees or less get staggered lines: (datas.size()-i)%3 adds 0 to 2
		// distances, so 5 items with i=3 give 2 and the line ends at 260+60=320 px.
		if(Math.abs(sweepAngle)<=30){
			int reminder = (datas.size()-i)%3;
			startLineX = barWidth / 2 + (radius + (distance * reminder * 1)) * (float) Math.cos(middle * 3.14 / 180);
			startLineY = (barHeight - lengedHeight) / 2 + (radius + (distance * reminder * 1)) * (float) Math.sin(middle * 3.14 / 180);
		}else{
			// Wider slices all end their line at radius plus distance, 290 px by default.
			startLineX = barWidth / 2 + (radius + distance) * (float) Math.cos(middle * 3.14 / 180);
			startLineY = (barHeight - lengedHeight) / 2 + (radius + distance) * (float) Math.sin(middle * 3.14 / 180);
		}

		bitmapCanvas.drawLine(dx, dy, startLineX, startLineY, linePaint);
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		textPaint.setTextSize(32);
		textPaint.setFakeBoldText(false);
		textPaint.setShadowLayer(0, 0, 0, 0);
		float endLineX;
		// Right-half labels go right of a short horizontal tick, and left-half ones are shifted
		// left by their width so they end at the tick.
		if (dx > barWidth / 2) {
			endLineX = startLineX + distance / 2;
			bitmapCanvas.drawLine(startLineX, startLineY, endLineX, startLineY, linePaint);
			bitmapCanvas.drawText(text, endLineX + 4, startLineY + bounds.height() / 2, textPaint);
		} else {
			endLineX = startLineX - distance / 2;
			bitmapCanvas.drawLine(startLineX, startLineY, endLineX, startLineY, linePaint);
			bitmapCanvas.drawText(text, endLineX - 4 - bounds.width(), startLineY + bounds.height() / 2, textPaint);
		}
	}

	/**
	 * 获取view的宽度
	 * @param widthMeasureSpec
	 * @return
	 * 计算barWidth  是整个填充屏幕  还是内部测量*/
	private int onWidthMeasure(int widthMeasureSpec) {
		// EXACTLY takes the given size and AT_MOST subtracts horizontal padding; UNSPECIFIED
		// leaves barWidth unchanged, at 0 before the first measure.
		int mode = MeasureSpec.getMode(widthMeasureSpec);
		int size = MeasureSpec.getSize(widthMeasureSpec);
		if (mode == MeasureSpec.EXACTLY) {
			barWidth = size;
		} else if (mode == MeasureSpec.AT_MOST) {
			barWidth = size - getPaddingLeft() - getPaddingRight();
		}
		return barWidth;
	}

	/**
	 * 获取view的高度
	 * 
	 * @param heightMeasureSpec
	 * @return 计算barHeight  是整个填充屏幕  还是内部测量;
	 */
	private int onHeightMeasure(int heightMeasureSpec) {
		int mode = MeasureSpec.getMode(heightMeasureSpec);
		int size = MeasureSpec.getSize(heightMeasureSpec);
		if (mode == MeasureSpec.EXACTLY) {
			barHeight = size;
		} else {
			// Diameter plus legend plus two gaps plus one gap per item: default radius, no legend
			// and 4 items give 520+0+60+120 = 700.
			if (datas != null && datas.size() > 0) {
				barHeight = (int) radius  * 2
						+ lengedHeight + (int) distance * 2 + (int) distance * datas.size();
			} else {
				barHeight = 60 * 2 - getPaddingTop() - getPaddingBottom();
			}
		}
		return barHeight;
	}
	//选中饼图的某一块扇形
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			float x = event.getX();
			float y = event.getY();
			
			float offsetY = (barHeight-lengedHeight)/2;
			float offsetX = barWidth/2;;
			//点的到中心的距离
			double distanceToO = Math.sqrt(Math.pow(Math.abs(x-offsetX), 2)+Math.pow(Math.abs(y-offsetY), 2));
			//点的角度的参考值  这个角度在直接用象限有关联
			double anger = Math.atan(((y-offsetY)/(x-offsetX)))/3.14*180 - 90;
			//点的角度的准确值  在哪个象限
			if(x >= offsetX && y <= offsetY){		// 第一象限
				// atan gives -90..90, so after the -90 above, the +90 makes right-half points
				// match canvas angles: straight up gives -90, the first slice's start.
				anger = anger + 90;
			}else if(x >= offsetX && y > offsetY){	// 第四象限
				anger = anger + 90;
			}else if((x < offsetX && y >= offsetY)){	//第三象限
				// Left-half points land in 90..270: a point due left has atan 0, so 0-90+270 =
				// 180. All touch angles thus fall in the -90..270 range that the slices cover.
				anger = anger + 270;
			}else if(x < offsetX && y < offsetY){	//第二象限
				anger = anger + 270;
			}
			// Before the first draw, or without a listener, the event is not consumed.
			if(angleSEs == null || angleSEs.size()==0 || mListener==null)
				return false;
			for (int i = 0; i < angleSEs.size(); i++) {
				//点击在饼状图中的某块;
				if(distanceToO <= radius){
					if(anger > angleSEs.get(i).getStartAngle() && anger < angleSEs.get(i).getSweepAngle()){
						mListener.onSelected(i);
					}
				}else{
					// Outside the circle, the legend rectangle with the same index is tested.
					if (lengedRectes != null && lengedRectes.get(i).contains(x, y)) {
						mListener.onSelected(i);
					}
				}
			}
			// False is returned even after a hit, so the view does not take the gesture and its
			// later events are not delivered here.
			return false;
		}
		return super.onTouchEvent(event);
	}
}
