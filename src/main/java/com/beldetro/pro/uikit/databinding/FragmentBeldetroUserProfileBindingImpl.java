/*
 * Binds the user profile screen. mapBindings gathers the root into slot 0 and the ten ids of
 * sViewsWithIds into slots 1 to 10; the private constructor passes those slots to the superclass
 * in order, three ImageViews first, then the avatar in slot 4. mDirtyFlags, shared under the
 * instance lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetro.pro.uikit.BR;
import com.beldetro.pro.uikit.R;

/**
 * Concrete binding for the user profile layout. The layout has no binding expressions, so executeBindings only
 * clears the dirty flags and no view is updated from the user variable.
 */
public class FragmentBeldetroUserProfileBindingImpl extends FragmentBeldetroUserProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers, not the order of the puts, decide which cast in the constructor
        // receives each view.
        sViewsWithIds.put(R.id.iv_chats, 1);
        sViewsWithIds.put(R.id.iv_notification, 2);
        sViewsWithIds.put(R.id.iv_security, 3);
        sViewsWithIds.put(R.id.iv_user, 4);
        sViewsWithIds.put(R.id.preference_layout, 5);
        sViewsWithIds.put(R.id.privacy_and_security, 6);
        sViewsWithIds.put(R.id.tv_seperator, 7);
        sViewsWithIds.put(R.id.tv_seperator1, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.user_container, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBeldetroUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root plus ten ids, so the count must grow with any id added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBeldetroUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is tracked, matching onFieldChange. Slots 7 to 9 are
        // TextViews and slots 6 and 10 RelativeLayouts, so swapping ids of the same type compiles
        // and runs but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after setRootTag so the first rebind request comes from a fully set up binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings.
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
        // Accepts only BR.user (6), returning true; BR.userList (7) or any other id returns false
        // and leaves mUser unchanged. A non-User value throws ClassCastException.
        if (BR.user == variableId) {
            setUser((com.beldetro.pro.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.beldetro.pro.models.User User) {
        // Stores the value only; no rebind is requested here.
        this.mUser = User;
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
