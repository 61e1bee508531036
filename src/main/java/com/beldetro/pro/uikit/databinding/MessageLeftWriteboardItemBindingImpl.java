/*
 * Concrete writeboard row binding. A static table gives each view id an array index, mapBindings
 * fills a 14-slot array from the inflated tree, and the private constructor passes those slots to
 * the parent's typed fields. A dirty-flag long, guarded by synchronized(this), records pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings clears it. No view is
 * written from the bound message, so binding a CustomMessage only stores it.
 */
package com.beldetro.pro.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.models.CustomMessage;
import com.beldetro.pro.uikit.BR;
import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public class MessageLeftWriteboardItemBindingImpl extends MessageLeftWriteboardItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is reserved for the root, which is why ids start at 1 and mapBindings is sized
        // 14 for 13 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_message,1);
        sViewsWithIds.put(R.id.iv_user,2);
        sViewsWithIds.put(R.id.tv_user,3);
        sViewsWithIds.put(R.id.cv_message_container,4);
        sViewsWithIds.put(R.id.top_message_layout,5);
        sViewsWithIds.put(R.id.icon,6);
        sViewsWithIds.put(R.id.writeboard_message,7);
        sViewsWithIds.put(R.id.join_writeboard,8);
        sViewsWithIds.put(R.id.reaction_group,9);
        sViewsWithIds.put(R.id.reactions_layout,10);
        sViewsWithIds.put(R.id.ll_reply_layout,11);
        sViewsWithIds.put(R.id.thread_reply_count,12);
        sViewsWithIds.put(R.id.txt_time,13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MessageLeftWriteboardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MessageLeftWriteboardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the index table. For example,
        // join_writeboard was mapped to 8, so bindings[8] becomes joinWriteboard. A local field
        // count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[6]
            , (BeldeTroAvatar) bindings[2]
            , (MaterialButton) bindings[8]
            , (LinearLayout) bindings[11]
            , (HorizontalScrollView) bindings[9]
            , (ChipGroup) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has used it. setRootTag then attaches
        // this binding to the root, so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag this binding uses. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Only the writeBoardMessage variable id is handled. Any other id returns false so the
        // caller knows the variable was not set.
        if (BR.writeBoardMessage == variableId) {
            setWriteBoardMessage((CustomMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWriteBoardMessage(@Nullable CustomMessage WriteBoardMessage) {
        // Only stores the value: it sets no dirty flag and requests no rebind.
        this.mWriteBoardMessage = WriteBoardMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire binding pass; no view is updated from
            // mWriteBoardMessage.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
