/*
 * Keeps a strike-through line over a text view's text that can be switched at run time. Each
 * constructor turns the line on after the superclass has set up the paint. setShowDelete adds or
 * clears only that one paint flag, so other paint flags, such as underline, stay as they are.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose text is struck through, as for an original price, unless setShowDelete(false).
 */
public class DeleteLineTextView extends AppCompatTextView {

    public DeleteLineTextView(Context context) {
        super(context);
        applyStrikeThrough();
    }

    public DeleteLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStrikeThrough();
    }

    public DeleteLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStrikeThrough();
    }

    private void applyStrikeThrough() {
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Reads the flag straight from the paint, so it also reports a strike-through set outside
     * setShowDelete.
     */
    public boolean isShowDelete() {
        return (getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    public void setShowDelete(boolean showDelete) {
        if (showDelete) {
            applyStrikeThrough();
        } else {
            setPaintFlags(getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
