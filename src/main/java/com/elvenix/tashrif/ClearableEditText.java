/*
 * Shows a clear mark at the right end of an edit field while it holds text, and empties the field
 * when a touch is released over the mark. The constructor sizes the mark and sets it once. A text
 * watcher repeats that check on each change, and the touch handler finds its tap area from the
 * mark's bounds.
 */
package com.elvenix.tashrif;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText with a clear mark at its right end while it holds text; a tap on the mark empties it.
 */
public class ClearableEditText extends AppCompatEditText {

    private final Drawable clearMark;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearMark = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables draws with these bounds, which are half the intrinsic size: a 48 px
        // wide icon shows 24 px wide.
        clearMark.setBounds(0, 0, clearMark.getIntrinsicWidth() / 2, clearMark.getIntrinsicHeight() / 2);
        showClearMark();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClearMark();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showClearMark() {
        Drawable[] d = getCompoundDrawables();
        // The three other drawables are passed back unchanged; only slot 2, the right one, follows
        // the text length.
        setCompoundDrawables(d[0], d[1], length() > 0 ? clearMark : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a released touch, with the mark shown, to the right of width minus right padding
        // minus mark width clears the text: with width 300, padding 10 and a 24 px mark, that is x
        // above 266.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearMark.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
