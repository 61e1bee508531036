/*
 * Binds the forward-message screen. The public constructor has mapBindings collect the inflated
 * views into a nine-slot array, root in slot 0 and the ids of sViewsWithIds in slots 1 to 8, and
 * the private constructor passes those slots to the superclass in order. mDirtyFlags holds the
 * pending-rebind state that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, all under the instance lock.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetro.pro.uikit.BR;
import com.beldetro.pro.uikit.R;

/**
 * Concrete binding for the forward-message layout. The layout has no binding expressions, so executeBindings only
 * clears the dirty flags and no view is updated from the conversationList variable.
 */
public class ActivityBeldetroForwardMessageBindingImpl extends ActivityBeldetroForwardMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_forward, 1);
        sViewsWithIds.put(R.id.clear_search, 2);
        sViewsWithIds.put(R.id.forward_toolbar, 3);
        sViewsWithIds.put(R.id.rv_conversation_list, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.searchbar_view, 6);
        sViewsWithIds.put(R.id.selected_user, 7);
        sViewsWithIds.put(R.id.selected_view, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBeldetroForwardMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the array: the root plus the eight mapped ids; adding a view id needs a new
        // slot, a larger count and a new argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBeldetroForwardMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange declining every
        // change. The casts follow slot order, so swapping two ids in sViewsWithIds would throw
        // ClassCastException or give a field the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.beldetro.pro.uikit.ui_components.shared.beldetroConversations.BeldeTroConversation) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once mboundView0 and the root tag are set, to mark the binding dirty and
        // request its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; it is set under the lock so
                // hasPendingBindings and executeBindings see a whole long value.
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
        if (BR.conversationList == variableId) {
            setConversationList((androidx.databinding.ObservableList<com.beldetro.pro.models.Conversation>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationList(@Nullable androidx.databinding.ObservableList<com.beldetro.pro.models.Conversation> ConversationList) {
        // Stores the value only; no rebind is requested here.
        this.mConversationList = ConversationList;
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
