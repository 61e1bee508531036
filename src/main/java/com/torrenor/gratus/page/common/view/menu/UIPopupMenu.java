/*
 * Builds a drop-down menu in code: a white vertical list of text rows inside a margin frame, shown
 * full width below an anchor. Settings are stored in fields and read only when showAsDropDown
 * builds the content, so changes made while the menu shows appear only at the next show. The
 * internal dismiss listener restores the window alpha, then forwards to the caller's listener.
 * onItemClick restyles the rows in place, reports the index and may dismiss the menu.
 */
package com.torrenor.gratus.page.common.view.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drop-down list of {@link MenuItemEntity} rows under an anchor. While it shows, the activity
 * behind is dimmed to the given alpha. A tap on a clickable row marks it selected and reports its
 * index. The setters return the menu, so calls can be chained.
 */
public class UIPopupMenu extends PopupWindow {

    private final Activity activity;
    private float alpha = 1f;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private List<MenuItemEntity> menuItems = new ArrayList<>();
    /**
     * -1 matches no index in buildContent, so no row starts bold.
     */
    private int selectedIndex = -1;
    private Function1<Integer, Unit> onMenuItemClickListener;
    private boolean clickDismissible;
    private boolean animationEnable;
    private OnDismissListener onDismissListener;

    public UIPopupMenu(Activity activity) {
        super(activity);
        this.activity = activity;
        // MATCH_PARENT makes the popup as wide as its window, not the anchor; the margins are its
        // only inset.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let a back press or a tap outside dismiss the
        // menu, which then runs the listener set below.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dim is lifted on every dismissal, before the caller's own listener runs.
        super.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    public float getAlpha() {
        return alpha;
    }

    /**
     * Alpha of the activity window while the menu shows, e.g. 0.7f; 1f leaves it as it is.
     */
    public UIPopupMenu setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * Margins in pixels around the list inside the popup.
     */
    public UIPopupMenu setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    public List<MenuItemEntity> getMenuItems() {
        return menuItems;
    }

    public UIPopupMenu setMenuItems(List<MenuItemEntity> menuItems) {
        // A null list becomes an empty one, so the menu shows an empty frame. A list passed in is
        // kept, not copied, so later edits to it appear at the next show.
        this.menuItems = menuItems != null ? menuItems : new ArrayList<>();
        return this;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * The row shown as selected; -1 for none.
     */
    public UIPopupMenu setSelectedIndex(int selectedIndex) {
        // There is no range check here: an index outside the list just leaves every row
        // unselected.
        this.selectedIndex = selectedIndex;
        return this;
    }

    public Function1<Integer, Unit> getOnMenuItemClickListener() {
        return onMenuItemClickListener;
    }

    public UIPopupMenu setOnMenuItemClickListener(Function1<Integer, Unit> onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
        return this;
    }

    public boolean isClickDismissible() {
        return clickDismissible;
    }

    /**
     * When true, a tap on a row closes the menu after reporting it.
     */
    public UIPopupMenu setClickDismissible(boolean clickDismissible) {
        this.clickDismissible = clickDismissible;
        return this;
    }

    public boolean isAnimationEnable() {
        return animationEnable;
    }

    public UIPopupMenu setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
        return this;
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // The caller's listener is stored, not passed to the superclass, so the dim-lifting
        // listener set in the constructor stays in place.
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // This overload rebuilds the content on each call, so edits to items, selection or margins
        // since the last show appear now.
        setContentView(buildContent());
        setAnimationStyle(animationEnable ? android.R.style.Animation_Dialog : 0);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // The dim is applied after the popup shows, to the whole activity window, and is lifted
        // only by the dismiss listener.
        setWindowAlpha(alpha);
    }

    private View buildContent() {
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts 16 dp to pixels, e.g. 32 px at density 2; an icon then sits half that, 16 px,
        // from the text.
        int padding = Math.round(16 * density);

        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < menuItems.size(); i++) {
            final int index = i;
            MenuItemEntity item = menuItems.get(i);
            TextView row = new TextView(activity);
            row.setText(item.text);
            row.setTextColor(item.textColor);
            row.setTextSize(item.textSizeUnit, item.textSize);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            // Only a positive value is treated as a drawable resource; 0 or less leaves the row
            // text-only.
            if (item.icon > 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
                row.setCompoundDrawablePadding(padding / 2);
            }
            boolean selected = index == selectedIndex;
            row.setSelected(selected);
            row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            // A row whose clickable is false is disabled, so the framework does not deliver its
            // click and onItemClick never sees it.
            row.setEnabled(item.clickable);
            row.setOnClickListener(v -> onItemClick(index));
            list.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        FrameLayout root = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        root.addView(list, params);
        return root;
    }

    private void onItemClick(int index) {
        selectedIndex = index;
        // Walks the views built in buildContent: the root frame's first child is the list, and
        // each of its children is one row, in menuItems order.
        ViewGroup list = (ViewGroup) ((ViewGroup) getContentView()).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            boolean selected = i == selectedIndex;
            row.setSelected(selected);
            row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        // The listener runs after the rows are restyled and before any dismissal, so
        // getSelectedIndex already returns the new index.
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener.invoke(index);
        }
        if (clickDismissible) {
            dismiss();
        }
    }

    private void setWindowAlpha(float value) {
        // When the activity has no window, nothing is dimmed or restored.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = value;
        activity.getWindow().setAttributes(attributes);
    }
}
