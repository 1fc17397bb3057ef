// 虚线分隔线（时间轴上下的连接线）
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DividerView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFCCCCCC);
        // The stroke is one density unit thick, so 1 px at density 1 and 3 px at density 3. The
        // dashes are 4 dp long with 3 dp gaps, scaled the same way.
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStrokeWidth(density);
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The view's shape picks the direction. A square or taller view gets a vertical line
        // through its horizontal center. A wider view gets a horizontal line through its vertical
        // center. For example, a 2 x 40 px view draws at x = 1.
        if (getHeight() >= getWidth()) {
            float x = getWidth() / 2f;
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        } else {
            float y = getHeight() / 2f;
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }
    }
}
