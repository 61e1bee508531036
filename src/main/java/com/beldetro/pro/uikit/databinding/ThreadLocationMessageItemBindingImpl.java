/*
 * Supplies the view fields of ThreadLocationMessageItemBinding for the thread location row.
 * sViewsWithIds gives each id its slot, mapBindings fills the slots from the root, and the private
 * constructor casts them in slot order into the superclass fields. Dirty flags track pending work:
 * invalidateAll sets one and requests a rebind, and executeBindings resets them to zero.
 * hasPendingBindings reads the flags under the same lock.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetro.pro.uikit.BR;
import com.beldetro.pro.uikit.R;

/**
 * Concrete binding for the thread location message row. The layout has no binding expressions, so executeBindings only
 * clears the dirty flags and no view is updated from the customMessage variable.
 */
public class ThreadLocationMessageItemBindingImpl extends ThreadLocationMessageItemBinding {

    /**
     * No included layouts, so this is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_message_container, 1);
        sViewsWithIds.put(R.id.iv_map, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.navigate_btn, 4);
        sViewsWithIds.put(R.id.reactions_layout, 5);
        sViewsWithIds.put(R.id.rl_message, 6);
        sViewsWithIds.put(R.id.sender_location_txt, 7);
        sViewsWithIds.put(R.id.tv_place_name, 8);
        sViewsWithIds.put(R.id.tv_user, 9);
        sViewsWithIds.put(R.id.txt_time, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ThreadLocationMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root at 0 and the ten ids at 1 to 10. A new id needs both a new slot
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ThreadLocationMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields here matches onFieldChange returning false. Each cast relies on the
        // slot order above, and a view whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets this bit. The all-ones initial value also counts as
                // pending until executeBindings first runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller this binding has no such
        // variable.
        if (BR.customMessage == variableId) {
            setCustomMessage((com.beldetro.pro.models.CustomMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomMessage(@Nullable com.beldetro.pro.models.CustomMessage CustomMessage) {
        // Stores the value only; no rebind is requested here.
        this.mCustomMessage = CustomMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all a rebind does here, leaving hasPendingBindings false until
            // the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
