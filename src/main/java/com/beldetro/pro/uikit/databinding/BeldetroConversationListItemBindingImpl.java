/*
 * Binds one conversation list row. mapBindings fills an eleven-slot array with the root in slot 0
 * and the ten ids of sViewsWithIds in slots 1 to 10, and the private constructor hands slots 1 to
 * 10 to the superclass in that order. invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under the instance lock: the first sets it, the second clears it, the third reads
 * it.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetro.pro.uikit.BR;
import com.beldetro.pro.uikit.R;

/**
 * Concrete binding for the conversation list row. The layout has no binding expressions, so executeBindings only
 * clears the dirty flags and no view is updated from the conversation variable.
 */
public class BeldetroConversationListItemBindingImpl extends BeldetroConversationListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.av_user, 1);
        sViewsWithIds.put(R.id.conversation_view, 2);
        sViewsWithIds.put(R.id.message_count, 3);
        sViewsWithIds.put(R.id.message_time, 4);
        sViewsWithIds.put(R.id.rl_name_and_status_layout, 5);
        sViewsWithIds.put(R.id.tv_seprator, 6);
        sViewsWithIds.put(R.id.txt_user_message, 7);
        sViewsWithIds.put(R.id.txt_user_name, 8);
        sViewsWithIds.put(R.id.user_status, 9);
        sViewsWithIds.put(R.id.view_foreground, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BeldetroConversationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count: the root plus ten ids, so it must cover the highest slot, 10,
        // plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BeldetroConversationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which declines every change; the casts must
        // follow slot order, e.g. slot 1 is av_user cast to BeldeTroAvatar, so reordering ids
        // without the casts throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.beldetro.pro.uikit.ui_components.shared.beldetroBadgeCount.BeldeTroBadgeCount) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.beldetro.pro.uikit.ui_components.shared.beldetroUserPresence.BeldeTroUserPresence) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set so the first rebind is requested for a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; writes and reads share the lock so the long is
                // never seen half-written.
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
        if (BR.conversation == variableId) {
            setConversation((com.beldetro.pro.models.Conversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable com.beldetro.pro.models.Conversation Conversation) {
        // Stores the value only; no rebind is requested here.
        this.mConversation = Conversation;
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
