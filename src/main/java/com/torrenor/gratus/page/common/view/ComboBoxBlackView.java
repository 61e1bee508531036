/*
 * A tappable title that opens a list dialog of string options and shows the chosen option in place
 * of the title. updateList stores the options, resets the selection to -1 and wires the container
 * so each emission of RxViewUtils.clicks opens the dialog. Picking an entry goes through
 * setTextByIndex and then passes the new index to the listener set by updateSelectAction. The view
 * reads placeholder and gravity from the ComboBoxView styleable and tints its icon black.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torrenor.gratus.R;
import com.torrenor.gratus.databinding.ViewComboBoxBlackBinding;
import com.torrenor.gratus.utils.RxViewUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public class ComboBoxBlackView extends LinearLayout {

    /**
     * -1 means nothing is chosen; updateList resets it to -1.
     */
    private int        selectedIndex = -1;
    private List<String> items;
    public  ViewComboBoxBlackBinding binding;
    private Consumer<Integer> selectListener;

    public ComboBoxBlackView(Context context) {
        super(context);
        initView(null);
    }

    public ComboBoxBlackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ComboBoxBlackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View rootView = null;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (isInEditMode()) {
            // In the layout editor only the plain layout is inflated so previews render; binding
            // stays null, so the methods that use it are for runtime only.
            rootView = inflater.inflate(R.layout.view_combo_box_black, this, true);
        } else {
            binding = ViewComboBoxBlackBinding.inflate(inflater, this, true);
            rootView = binding.getRoot();
        }

        // Shares the ComboBoxView styleable: the placeholder sets the hint and the gravity that of
        // tvTitle.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ComboBoxView);
            if (typedArray.hasValue(R.styleable.ComboBoxView_cbv_placeholder)) {
                TextView textView =  rootView.findViewById(R.id.tvTitle);
                textView.setHint(typedArray.getString(R.styleable.ComboBoxView_cbv_placeholder));
            }
            if (typedArray.hasValue(R.styleable.ComboBoxView_cbv_gravity)) {
                TextView textView = rootView.findViewById(R.id.tvTitle);
                textView.setGravity(typedArray.getInt(R.styleable.ComboBoxView_cbv_gravity, Gravity.NO_GRAVITY));
            }
            typedArray.recycle();
        }

        if (binding != null) {
            // SRC_IN replaces the icon's colour with black while keeping its shape.
            binding.ivIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedName() {
        // Returns null when there is no list, for -1 and for any index past the end.
        if (items == null || items.size() <= selectedIndex || selectedIndex < 0)
            return null;

        return items.get(selectedIndex);
    }

    public void setTextByIndex(int index) {
        // Out-of-range indices are ignored and leave the previous selection and text in place.
        if (items == null || items.size() <= index || index < 0)
            return;

        selectedIndex = index;
        binding.tvTitle.setText(items.get(index));
    }

    public void updateList(String title, List<String> list) {
        // A null list is treated as empty, giving a dialog with no entries.
        if (list == null) list = new ArrayList<>();
        updateList(title, list.toArray(new String[list.size()]));
    }

    public void updateSelectAction(Consumer<Integer> listener) {
        selectListener = listener;
    }

    public void updateList(String title, String[] list) {
        items = new ArrayList<>(Arrays.asList(list));
        selectedIndex = -1;
        binding.tvTitle.setText(title);
        // The dialog is built from the array passed here, while items holds a copy of it, so
        // dialog positions match items indices.
        RxViewUtils.clicks(binding.llContainer).subscribe(ignored -> showOptionsDialog(title, list, ignored));
    }

    private void showOptionsDialog(String title, String[] list, Unit ignored) throws Exception {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setItems(list, (dialog, which) -> onItemSelected(dialog, which));
        builder.create().show();
    }

    private void onItemSelected(DialogInterface dialog, int which) {
        setTextByIndex(which);
        if (selectListener != null){
            // The index goes to the listener through a one-item Observable; any exception the
            // listener throws reaches handleError, which discards it.
            Observable.just(selectedIndex)
                    .subscribe(selectListener, throwable -> handleError(throwable));
        }
    }

    private static void handleError(Throwable e) throws Exception {
    }

}
