/*
 * Binds an incoming whiteboard message row. mapBindings fills a fourteen-slot array with the root
 * in slot 0 and the thirteen ids of sViewsWithIds in slots 1 to 13, which the private constructor
 * passes to the superclass in slot order. The one variable, whiteBoardMessages, holds a
 * CustomMessage. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the
 * instance lock.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetro.pro.uikit.BR;
import com.beldetro.pro.uikit.R;

/**
 * Concrete binding for the incoming whiteboard message row. The layout has no binding expressions, so executeBindings only
 * clears the dirty flags and no view is updated from the whiteBoardMessages variable.
 */
public class MessageLeftWhiteboardItemBindingImpl extends MessageLeftWhiteboardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the cast positions in the private constructor, e.g. slot 4,
        // join_whiteboard, is cast to MaterialButton.
        sViewsWithIds.put(R.id.cv_message_container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.join_whiteboard, 4);
        sViewsWithIds.put(R.id.ll_reply_layout, 5);
        sViewsWithIds.put(R.id.reaction_group, 6);
        sViewsWithIds.put(R.id.reactions_layout, 7);
        sViewsWithIds.put(R.id.rl_message, 8);
        sViewsWithIds.put(R.id.thread_reply_count, 9);
        sViewsWithIds.put(R.id.top_message_layout, 10);
        sViewsWithIds.put(R.id.tv_user, 11);
        sViewsWithIds.put(R.id.txt_time, 12);
        sViewsWithIds.put(R.id.whiteboard_message, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MessageLeftWhiteboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen ids; the count must rise with any added id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MessageLeftWhiteboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 pairs with onFieldChange returning false. Four slots are TextViews
        // and three RelativeLayouts, so misordered ids of one type would not throw, only bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind request covers a binding whose fields and root tag are
        // already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; the lock keeps the long write whole for
                // other threads.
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
        // Matches only BR.whiteBoardMessages (9); BR.whiteBoardMessage (8), a different id,
        // returns false. A value that is not a CustomMessage throws ClassCastException.
        if (BR.whiteBoardMessages == variableId) {
            setWhiteBoardMessages((com.beldetro.pro.models.CustomMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhiteBoardMessages(@Nullable com.beldetro.pro.models.CustomMessage WhiteBoardMessages) {
        // Stores the value only; no rebind is requested here.
        this.mWhiteBoardMessages = WhiteBoardMessages;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this clear, hasPendingBindings returns false until invalidateAll sets the flag
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
