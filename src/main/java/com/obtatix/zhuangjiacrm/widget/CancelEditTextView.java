// 带清除按钮的输入框：有内容且获得焦点时右侧显示“×”，点击清空内容并回调 OnEditTextDeleteListener
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;

/**
 * The view is its own focus listener and text watcher. Calling setOnFocusChangeListener from
 * outside replaces this one, and the clear icon then stops following focus.
 */
public class CancelEditTextView extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    /**
     * Mirrors focus so onTextChanged shows the icon only while the field is focused.
     */
    private boolean hasFocus;
    private OnEditTextDeleteListener onEditTextDeleteListener;

    public CancelEditTextView(Context context) {
        this(context, null);
    }

    public CancelEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CancelEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 2 is the right-hand compound drawable. A drawableRight set in XML becomes the
        // clear icon; otherwise the system clear icon is used.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // An 18dp square, for example 54 px at density 3. setBounds is required because
        // setCompoundDrawables uses the drawable's bounds as they are.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        mClearDrawable.setBounds(0, 0, size, size);
        // Starts hidden. The icon is the right drawable itself, so hiding it removes that
        // drawable.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setOnEditTextDeleteListener(OnEditTextDeleteListener onEditTextDeleteListener) {
        this.onEditTextDeleteListener = onEditTextDeleteListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only while the icon is shown. The hit area is between the start of the total right
        // padding and the inner edge of the plain right padding. For example, with width 600,
        // totalPaddingRight 80 and paddingRight 20, x must lie between 520 and 580.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // Setting empty text triggers onTextChanged with length 0, which hides the icon.
                setText("");
                if (onEditTextDeleteListener != null) {
                    onEditTextDeleteListener.onDelete();
                }
                // Consuming the tap keeps the EditText from treating it as a cursor or selection
                // touch.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // getText can be null, so it is checked before its length is read.
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        Drawable[] ds = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are kept.
        setCompoundDrawables(ds[0], ds[1], right, ds[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
