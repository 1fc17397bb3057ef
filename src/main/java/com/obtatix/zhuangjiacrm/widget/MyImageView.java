// 查看大图用的 ImageView：双指缩放、拖动，双击还原
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for viewing a full picture. Every touch goes to a pinch detector and a gesture
 * detector. A pinch switches to the MATRIX scale type, starting from the current fitted matrix,
 * and scales around the fingers while keeping the total scale between 1 and 4. A drag pans the
 * image only while it is zoomed in, and a double tap returns to fit-center. mScale is shared
 * state: it decides both whether panning is allowed and whether the parent may intercept touches.
 */
public class MyImageView extends AppCompatImageView {

    private final Matrix mMatrix = new Matrix();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private float mScale = 1f;

    public MyImageView(Context context) {
        this(context, null);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // For example, mScale 3.5 with a factor of 1.5 gives 5.25, which is clamped to 4,
                // so the factor applied becomes 4 / 3.5 ≈ 1.14 and the total never goes past the
                // limit.
                float target = Math.max(1f, Math.min(4f, mScale * factor));
                factor = target / mScale;
                mScale = target;
                // This must run before postScale so the first zoom builds on the fitted image
                // matrix and not on an empty one.
                startMatrix();
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScale > 1f) {
                    startMatrix();
                    // The scroll distances are the old position minus the new one, so they are
                    // negated to make the image follow the finger.
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(mMatrix);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mScale = 1f;
                // Returning to FIT_CENTER drops the matrix, and the next pinch seeds it again
                // through startMatrix.
                setScaleType(ScaleType.FIT_CENTER);
                return true;
            }
        });
    }

    private void startMatrix() {
        // The current image matrix is copied only when leaving another scale type. Once in MATRIX,
        // mMatrix already holds the transform built up so far.
        if (getScaleType() != ScaleType.MATRIX) {
            mMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (mScale > 1f && getParent() != null) {
            // While zoomed in, the parent is stopped from intercepting, so drags pan the image
            // instead of being taken by the container.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true for every event keeps the whole gesture, including the second finger,
        // flowing to both detectors.
        return true;
    }
}
