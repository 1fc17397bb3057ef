/*
 * Draws a credit-score gauge: a grey 270-degree arc starting at 135 degrees, eleven labels spaced
 * along it, the score and its level in the centre, and a gradient arc whose sweep grows toward the
 * score. setSesameValues turns a score into a target sweep. startAnim animates mCurrentAngle
 * toward that sweep and redraws on each frame. onSizeChanged must run before the first onDraw,
 * because it creates the arc rectangles and the progress shader; the layout pass normally provides
 * that order.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 芝麻信用值UI自定义控件
 */

@SuppressLint("DrawAllocation")
public class NewCreditSesameView extends View {
	private Paint mMiddleArcPaint;
	private Paint mInnerArcPaint;
	private Paint mArcProgressPaint;
	private Paint mTextPaint;
	private Paint mBitmapPaint;
	private Paint mSmallCalibrationPaint; //小刻度画笔
	private Paint mCalibrationPaint;//三角画笔
	private Paint mCalibrationTextPaint; //刻度文字画笔
	private Bitmap bitmap;
	private Matrix matrix;
	private final Resources resources;

	/**
	 * Boundary scores alternate with level names. drawCalibrationAndText places these 11 entries
	 * 27 degrees apart, so the ten gaps cover the 270-degree arc.
	 */
	String[] sesameStr = {"350", "一般", "550", "中等", "600", "良好", "650", "优秀", "700", "极好", "950"};

	// 角度的开始：135，结束：270°
	private static final float mStartAngle = 135f;
	private static final float mEndAngle = 270f;
	/**
	 * This field is static, so every instance's init overwrites the one value all instances share.
	 */
	private static int defaultPadding;
	private int width;
	private int height;
	private int radius;
	private int arcDistance; //外侧两个圆弧的间隔距离
	private RectF mMiddleRect;
	private RectF mInnerRect;
	private RectF mMiddleProgressRect;

	private int mMinNum = 350;//最小值
	/**
	 * Score drawn in the centre; it is 0 until a score is set.
	 */
	private int mMaxNum = 0;//当前显示的分数
	/**
	 * Sweep currently drawn by drawRingProgress; the animator moves it toward mTotalAngle.
	 */
	private float mCurrentAngle = 0;
	private ValueAnimator mAngleAnim;
	private float mTotalAngle = 270;
	private float[] tan;
	private float[] pos;
	private String sesameLevel = "信用良好";
	private String evaluationTime = "继续加油哦!";

	private int defaultSize;

	private final int[] mColors = new int[]{Color.parseColor("#D8DD86"), Color.parseColor("#409403")};


	public NewCreditSesameView(Context context) {
		this(context, null);
	}

	public NewCreditSesameView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NewCreditSesameView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		resources = context.getResources();
		init();
	}

	/**
	 * 相关参数初始化
	 */
	private void init() {
		defaultPadding = resources.getDimensionPixelSize(R.dimen.textSiz_10sp);
		WindowManager windowManager = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
		//中间的弧
		defaultSize = resources.getDimensionPixelSize(R.dimen.base250dp);
		arcDistance = resources.getDimensionPixelSize(R.dimen.base14dp);

		mMiddleArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mMiddleArcPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.base10dp));
		mMiddleArcPaint.setStrokeCap(Paint.Cap.ROUND);
		mMiddleArcPaint.setColor(getResources().getColor(R.color.color_828282));
		mMiddleArcPaint.setStyle(Paint.Style.STROKE);
		mMiddleArcPaint.setAlpha(80);

		//内侧弧
		mInnerArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mInnerArcPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.base10dp));
		mInnerArcPaint.setColor(getResources().getColor(R.color.color_f5f5f5));
		mInnerArcPaint.setAlpha(80);
		mInnerArcPaint.setStyle(Paint.Style.STROKE);
		
		// 文字 paint
		mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setTextAlign(Paint.Align.CENTER);

		LogUtils.i("resources.getDimensionPixelSize(R.dimen.base10dp)=="+resources.getDimensionPixelSize(R.dimen.base10dp));

		//刻度文字画笔
		mCalibrationTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mCalibrationTextPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.base10dp));
		mCalibrationTextPaint.setColor(getResources().getColor(R.color.color_d2d2d2));

		//动画过程的圆弧画笔
		mArcProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mArcProgressPaint.setStrokeCap(Paint.Cap.ROUND);
		mArcProgressPaint.setStyle(Paint.Style.STROKE);
		mArcProgressPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.base10dp));

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int desiredWidth = defaultSize;
		int desiredHeight = defaultSize;
		int widthMeasureSpecResolve = resolveMeasure(widthMeasureSpec, desiredWidth); //测量view的宽度
		int heightMeasureSpecResolve = resolveMeasure(heightMeasureSpec, desiredHeight); //测量view的高度
		setMeasuredDimension(widthMeasureSpecResolve, heightMeasureSpecResolve);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;
		LogUtils.i("width== " + width);
		LogUtils.i("height== " + height);
		// Rotations and centre text use (radius, radius) as the centre. That point matches the
		// centre of the arc rectangles only when width equals height, as when both sides measure
		// to defaultSize.
		radius = width / 2;
		LogUtils.i("radius== " + radius);

		mMiddleRect = new RectF(defaultPadding, defaultPadding, width - defaultPadding, height - defaultPadding); //中间的圆弧画布
		mInnerRect = new RectF(defaultPadding + arcDistance, defaultPadding + arcDistance, width - defaultPadding - arcDistance, height - defaultPadding - arcDistance); //内侧圆弧画布
		// Same bounds as mMiddleRect, so the progress arc lies exactly over the grey background
		// arc.
		mMiddleProgressRect = new RectF(defaultPadding, defaultPadding, width - defaultPadding, height - defaultPadding); //动画过程圆弧画布
		initShader();
	}

	private void initShader() {
		LogUtils.i("radius== " + radius);
		// SRC_ATOP keeps the progress stroke only where pixels are already drawn, such as the
		// background arc painted earlier in onDraw.
		mArcProgressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));//设置遮罩模式
		//SweepGradient就是扫描渲染,360°的颜色渲染,参数一：中心点x，参数二：中心点y,参数三：渲染颜色数组,参数四：颜色数组的相对位置
		Shader mShader = new SweepGradient(width / 2, height, mColors, new float[]{0.1f, 0.8f});
		mArcProgressPaint.setShader(mShader);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The progress arc is drawn last so it lies over the background arc it is masked against.
		drawMiddleArc(canvas);
		drawCalibrationAndText(canvas);
		drawCenterText(canvas);
		drawRingProgress(canvas);
	}

	/**
	 * 画外界的小刻度
	 * @param canvas
	 */
	private void drawSmallCalibration(Canvas canvas) {
		canvas.save();
		canvas.rotate(-105f, radius, radius);
		int startDst = (int) (defaultPadding + arcDistance - (mInnerArcPaint.getStrokeWidth() / 2) - 1);
		int endDst = (int) (startDst + mInnerArcPaint.getStrokeWidth()); //结束的位置
		for (int i = 0; i <= 35; i++) {
			canvas.drawLine(radius, startDst, radius, endDst, mSmallCalibrationPaint);
			canvas.rotate(6, radius, radius);
		}
		canvas.restore();
	}

	/**
	 * 绘制圆弧动画
	 * @param canvas
	 */
	private void drawRingProgress(Canvas canvas) {
		//画动态的圆弧背景 startAngle：开始角度
		canvas.drawArc(mMiddleProgressRect, mStartAngle, mCurrentAngle, false, mArcProgressPaint);
	}

	/**
	 * 画中间的文字
	 * @param canvas
	 */
	private void drawCenterText(Canvas canvas) {
		// The score baseline sits base10dp above the centre. The level, the closing text and the
		// fixed caption follow at 20, 40 and 120 dp below the centre, each with its own size and
		// colour.
		int textSize;
		// 分数
		mTextPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.base60dp));
		mTextPaint.setColor(getResources().getColor(R.color.color_409403));
		mTextPaint.setStyle(Paint.Style.STROKE);

		//分数的位置，x轴为圆心，y轴为视图高度,对文字进行一定位置的偏移
		canvas.drawText(String.valueOf(mMaxNum), radius, radius - resources.getDimensionPixelSize(R.dimen.base10dp), mTextPaint);
		textSize = resources.getDimensionPixelSize(R.dimen.base15dp);

		mTextPaint.setTextSize(textSize);
		mTextPaint.setColor(getResources().getColor(R.color.text_green1));
		canvas.drawText(sesameLevel, radius, radius + resources.getDimensionPixelSize(R.dimen.base20dp), mTextPaint);

		textSize = resources.getDimensionPixelSize(R.dimen.base12dp);
		mTextPaint.setTextSize(textSize);
		mTextPaint.setColor(getResources().getColor(R.color.cloor_b1afaf));
		canvas.drawText(evaluationTime, radius, radius + resources.getDimensionPixelSize(R.dimen.base40dp), mTextPaint);

		textSize = resources.getDimensionPixelSize(R.dimen.base17dp);
		mTextPaint.setTextSize(textSize);
		mTextPaint.setColor(getResources().getColor(R.color.cloor_707070));
		canvas.drawText("- 信用值 -", radius, radius + resources.getDimensionPixelSize(R.dimen.base120dp), mTextPaint);
	}

	/**
	 * 画刻度和文字
	 */
	private void drawCalibrationAndText(Canvas canvas) {
		canvas.save();
		// Rotating by -135 moves the top-centre drawing position to the arc's 135-degree start.
		// Each later 27-degree turn steps clockwise, so the eleventh label lands at the 45-degree
		// end.
		canvas.rotate(-135f, radius, radius); //旋转角度，x为圆心x位置，y为圆心y的位置
		int startDst = (int) (defaultPadding + arcDistance - (mInnerArcPaint.getStrokeWidth() / 2) - 1);
		int endDst = (int) (startDst + mInnerArcPaint.getStrokeWidth()); //结束的位置
		int rotateAngle = 27;
		for (int i = 1; i < 12; i++) {
			float textLen = mCalibrationTextPaint.measureText(sesameStr[i - 1]);
			// x is shifted by half the text width so each label is centred on the vertical line
			// through the centre. The baseline is endDst.
			canvas.drawText(sesameStr[i - 1], radius - textLen / 2, endDst, mCalibrationTextPaint);

			canvas.rotate(rotateAngle, radius, radius);
		}
		canvas.restore();
	}

	/**
	 * 绘制背后的圆弧,起始角度135，扫过270
	 * @param canvas
	 */
	private void drawMiddleArc(Canvas canvas) {
		canvas.drawArc(mMiddleRect, 135, 270, false, mMiddleArcPaint);
	}

	/**
	 * 测量控件
	 * @param measureSpec 测量规格
	 * @param defaultSize 默认大小
	 * @return 返回控件实际的大小
	 */
	public int resolveMeasure(int measureSpec, int defaultSize) {
		// Example: AT_MOST with 200 px available and a default of 250 gives 200. EXACTLY always
		// returns the spec size.
		int result = 0;
		int specSize = MeasureSpec.getSize(measureSpec);
		switch (MeasureSpec.getMode(measureSpec)) {
			case MeasureSpec.UNSPECIFIED:
				result = defaultSize;// 父容器对于子容器没有任何限制，子容器想要多大就多大
				break;
			case MeasureSpec.AT_MOST:// 子容器可以是声明大小内的任意大小
				result = Math.min(specSize, defaultSize);
				break;
			case MeasureSpec.EXACTLY: //父容器已经为子容器设置了尺寸，子容器应当服从这些边界，不论子容器想要多大的空间
				result = specSize;
				break;
			default :
				result = defaultSize;
				break;
		}
		return result;
	}


	/**
	 * 设置最后数值,利用属性动画实现动画过程
	 * @param values
	 */
	public void setSocre(int values) {
		// Only scores under 550 change state: they set the score, a zero target sweep and "信用一般".
		// For any other score the animation restarts toward the unchanged mTotalAngle.
		if (values < 550) {
			mMaxNum = values;
			mTotalAngle = 0;
			sesameLevel = "信用一般";
		}
		startAnim();
	}

	/**
	 * 设置芝麻信用值
	 * @param values
	 */
	public void setSesameValues(int values) {
		if (values < 550) {
			mMaxNum = values;
			// Each of the five bands maps to 54 degrees, and 5 × 54 = 270. Example: 500 gives (500
			// - 350) × 0.27 = 40.5. A score under 350 gives a negative sweep.
			mTotalAngle = (values - 350) * 0.27f;
			sesameLevel = "信用一般";
		} else if (values >= 550 && values < 600) {
			mMaxNum = values;
			// Example: 575 gives 25 × 54 / 50 + 54 = 81 degrees. Dividing by 50f keeps the
			// fraction.
			mTotalAngle = (values - 550) * 54 / 50f + 54;
			sesameLevel = "信用中等";
		} else if (values >= 600 && values < 650) {
			mMaxNum = values;
			mTotalAngle = (values - 600) * 54 / 50f + 108;
			sesameLevel = "信用良好";
		} else if (values >= 650 && values < 700) {
			mMaxNum = values;
			mTotalAngle = (values - 650) * 54 / 50f + 162;
			sesameLevel = "信用优秀";
		} else if (values >= 700 && values < 950) {
			mMaxNum = values;
			// This band spans 250 points for the same 54 degrees. Example: 800 gives 100 × 54 /
			// 250 + 216 = 237.6.
			mTotalAngle = (values - 700) * 54 / 250f + 216;
			sesameLevel = "信用很好";
		} else {
			// At 950 or above, the score is shown and the arc fills the 270-degree scale.
			mMaxNum = values;
			mTotalAngle = mEndAngle;
			sesameLevel = "信用暂无";
		}
		startAnim();
	}

	/**
	 * 属性动画
	 */
	public void startAnim() {
		// Cancelling the running animator keeps two animators from writing mCurrentAngle at once.
		// The new one starts from the angle now shown, so the arc moves on from where it is.
		if (mAngleAnim != null) {
			mAngleAnim.cancel();
		}
		mAngleAnim = ValueAnimator.ofFloat(mCurrentAngle, mTotalAngle);
		mAngleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
		mAngleAnim.setDuration(3000);
		mAngleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				mCurrentAngle = (float) valueAnimator.getAnimatedValue();
				// Schedules onDraw so the new sweep is painted; postInvalidate may be called from
				// any thread.
				postInvalidate();
			}
		});
		mAngleAnim.start();
	}

	/**
	 * dp转px
	 * @param values
	 * @return
	 */
	public int dp2px(int values) {
		float density = getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
		// 2.75 is 27.5, which gives 28 px.
		return (int) (values * density + 0.5f);
	}

	/**
	 * 返回当前日期
	 * @return eg: 2020:01:01
	 */
	public String getCurrentTime() {
		// Fields are separated by colons and formatted with the default locale and time zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd");
		return format.format(new Date());
	}
}
