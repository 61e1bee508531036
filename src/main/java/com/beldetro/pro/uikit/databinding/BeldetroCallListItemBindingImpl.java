/*
 * Concrete binding for the call list row. mapBindings fills a nine-slot array: slot 0 holds the
 * root and slots 1 to 8 hold the ids in sViewsWithIds. The private constructor then casts those
 * slots into the parent's view fields and marks the binding dirty. Dirty state lives in one long
 * that is read and written inside synchronized blocks on this. executeBindings only clears it, and
 * setCall only stores the Call, so no view content is written here.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetro.pro.core.Call;
import com.beldetro.pro.uikit.BR;
import com.beldetro.pro.uikit.R;

public class BeldetroCallListItemBindingImpl extends BeldetroCallListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this registration order, from callView at 1 to call_iv at 8. The
        // casts below must use the same numbers.
        sViewsWithIds.put(R.id.callView, 1);
        sViewsWithIds.put(R.id.user_detail_vw, 2);
        sViewsWithIds.put(R.id.call_sender_avatar, 3);
        sViewsWithIds.put(R.id.call_sender_name, 4);
        sViewsWithIds.put(R.id.call_message, 5);
        sViewsWithIds.put(R.id.tvSeprator, 6);
        sViewsWithIds.put(R.id.calltime_tv, 7);
        sViewsWithIds.put(R.id.call_iv, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BeldetroCallListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root in slot 0 plus the eight registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BeldetroCallListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, callIv
        // comes first but is read from slot 8, and callMessage second from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings resets the
                // flags to 0.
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
        // Only BR.call is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.call == variableId) {
            setCall((Call) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCall(@Nullable Call Call) {
        this.mCall = Call;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to super is 0, so no observed field can
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set by this initializer after super returns, then replaced with 0x2 by invalidateAll in the
     * constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
