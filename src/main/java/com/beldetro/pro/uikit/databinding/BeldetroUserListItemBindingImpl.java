/*
 * Binds a user list row's layout to the fields of its base binding class. A static table maps six
 * view ids to slots 1 to 6 of the array that mapBindings fills, with slot 0 holding the root
 * RelativeLayout, and the private constructor casts each slot into the super constructor. A single
 * long of dirty flags, guarded by synchronizing on the instance, records whether a rebind is
 * pending. invalidateAll sets it and executeBindings clears it, since no variables or observable
 * fields are bound here.
 */
package com.beldetro.pro.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetro.pro.uikit.R;

public class BeldetroUserListItemBindingImpl extends BeldetroUserListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array index where mapBindings stores that view, and the super call
        // below reads bindings[1] to bindings[6] by these same numbers, so an index changed here
        // must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.av_user, 1);
        sViewsWithIds.put(R.id.statusIndicator, 2);
        sViewsWithIds.put(R.id.txt_user_name, 3);
        sViewsWithIds.put(R.id.txt_user_scope, 4);
        sViewsWithIds.put(R.id.unblockUser, 5);
        sViewsWithIds.put(R.id.tvSeprator, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public BeldetroUserListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 covers slot 0 for the root plus the six indexes put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BeldetroUserListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar) bindings[1]
            , (com.beldetro.pro.uikit.ui_components.shared.beldetroUserPresence.BeldeTroUserPresence) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled even
        // though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
