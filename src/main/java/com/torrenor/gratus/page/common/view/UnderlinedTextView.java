/*
 * Draws its text underlined by adding the paint's underline flag in every constructor.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderlinedTextView extends AppCompatTextView {

    public UnderlinedTextView(Context context) {
        super(context);
        applyUnderline();
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyUnderline();
    }

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyUnderline();
    }

    private void applyUnderline() {
        // OR-ing the flag keeps any paint flags that are already set.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
