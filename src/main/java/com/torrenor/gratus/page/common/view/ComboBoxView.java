/*
 * A tappable title that opens a list dialog of string options and shows the chosen one. The
 * constructor reads hint, gravity, text colour and panel colour from the ComboBoxView styleable.
 * updateList stores a copy of the options, resets the selection to -1 and installs a click
 * listener on the container that shows the dialog unless the view is disabled. A pick runs
 * setTextByIndex and then hands the current selected index to the listener set by
 * updateSelectAction, swallowing anything it throws.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.torrenor.gratus.R;
import com.torrenor.gratus.databinding.ViewComboBoxBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ComboBoxView extends LinearLayout {

    private List<String> items = new ArrayList<>();
    private int gravity;
    private int backgroundColor;
    private int textColor;
    private CharSequence hint;
    /**
     * -1 means nothing is chosen; getSelectedName returns null for it.
     */
    private int selectedIndex = -1;
    private Consumer<Integer> selectListener;
    private final ViewComboBoxBinding binding;

    public ComboBoxView(Context context) {
        this(context, null);
    }

    public ComboBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ComboBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Set before reading attributes so white also holds if reading them throws before the
        // colour is reached.
        textColor = ContextCompat.getColor(getContext(), android.R.color.white);
        if (attrs != null) {
            TypedArray array = null;

            // A failure reading attributes is printed and ignored. Without attrs, the background
            // stays 0, which is fully transparent, and the text stays white.
            try {
                array = context.obtainStyledAttributes(attrs, R.styleable.ComboBoxView);
                hint = array.hasValue(R.styleable.ComboBoxView_cbv_placeholder) ? array.getString(R.styleable.ComboBoxView_cbv_placeholder) : null;
                // A gravity of 0 equals Gravity.NO_GRAVITY.
                gravity = array.hasValue(R.styleable.ComboBoxView_cbv_gravity) ? array.getInt(R.styleable.ComboBoxView_cbv_gravity, 0) : 0;
                int transparent = ContextCompat.getColor(getContext(), android.R.color.transparent);
                backgroundColor = array.hasValue(R.styleable.ComboBoxView_cbv_panelColor) ? array.getColor(R.styleable.ComboBoxView_cbv_panelColor, transparent) : transparent;
                int white = ContextCompat.getColor(getContext(), android.R.color.white);
                textColor = array.hasValue(R.styleable.ComboBoxView_cbv_color) ? array.getColor(R.styleable.ComboBoxView_cbv_color, white) : white;
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (array != null) {
                    array.recycle();
                }
            }
        }

        // Inflated after the attributes are read so the values can be applied to tvTitle right
        // away.
        binding = ViewComboBoxBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        TextView textView = binding.tvTitle;
        textView.setHint(hint);
        textView.setTextColor(textColor);
        textView.setGravity(gravity);
        textView.setBackgroundColor(backgroundColor);
    }

    public final ViewComboBoxBinding getBinding() {
        return binding;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    @Nullable
    public final String getSelectedName() {
        if (items != null) {
            // getOrNull gives null for -1 or any index outside the list instead of throwing.
            return (String) CollectionsKt.getOrNull(items, selectedIndex);
        } else {
            return null;
        }
    }

    public final void setText(String text) {
        binding.tvTitle.setText(text);
    }

    public final void setTextByIndex(int index) {
        if (items == null) {
            return;
        }

        final String text = (String) CollectionsKt.getOrNull(items, index);
        // getOrNull returns null both for an out-of-range index and for a null entry, and either
        // case leaves selection and text unchanged.
        if (text == null) {
            return;
        }

        selectedIndex = index;
        binding.tvTitle.setText(text);
    }

    public final void updateList(String title, List<String> list) {
        updateList(title, list.toArray(new String[list.size()]));
    }

    public final void updateSelectAction(Consumer<Integer> listener) {
        selectListener = listener;
    }

    public final void updateList(String title, String[] list) {
        items = new ArrayList<>(Arrays.asList(list));
        selectedIndex = -1;
        binding.tvTitle.setText(title);
        // setOnClickListener replaces any earlier listener, so the dialog shows only the latest
        // title and options.
        binding.llContainer.setOnClickListener(view -> showOptionsDialog(title, list, view));
    }

    private void showOptionsDialog(String title, String[] list, View view) {
        // A disabled combo box ignores taps without opening the dialog.
        if (!isEnabled()) {
            return;
        }

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(title)
                .setItems(list, (dialog, which) -> onItemSelected(dialog, which))
                .create()
                .show();
    }

    private void onItemSelected(DialogInterface dialog, int which) {
        setTextByIndex(which);
        // If setTextByIndex ignored the pick, as for a null entry, the listener receives the
        // previous index, possibly -1.
        final int index = selectedIndex;
        final Consumer<Integer> action = selectListener;
        if (action != null) {
            try {
                action.accept(index);
            } catch (Throwable e) {
                // do nothing
            }
        }
    }
}
