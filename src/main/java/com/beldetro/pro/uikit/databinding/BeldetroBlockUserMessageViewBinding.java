/*
 * Wraps the inflated block-user message layout so that its unblock button and blocked-user name
 * are reached through typed final fields instead of repeated lookups. Callers either use inflate,
 * which builds the view tree and passes it to bind, or call bind on a tree they already hold. bind
 * checks each required child before the private constructor runs, so every instance it returns
 * holds non-null views.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.google.android.material.button.MaterialButton;

public final class BeldetroBlockUserMessageViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout blockedUserLayout;

    @NonNull
    public final MaterialButton btnUnblockUser;

    @NonNull
    public final TextView tvBlockedUserName;

    /**
     * Private so that each instance is created only after bind's null checks.
     */
    private BeldetroBlockUserMessageViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout blockedUserLayout, @NonNull MaterialButton btnUnblockUser,
            @NonNull TextView tvBlockedUserName) {
        this.rootView = rootView;
        this.blockedUserLayout = blockedUserLayout;
        this.btnUnblockUser = btnUnblockUser;
        this.tvBlockedUserName = tvBlockedUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeldetroBlockUserMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeldetroBlockUserMessageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand still applies the parent's
        // layout params, and it returns the inflated root rather than the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.beldetro_block_user_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeldetroBlockUserMessageViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // The root itself serves as the blocked-user layout, so it needs no lookup and can
            // never be reported missing. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout blockedUserLayout = (LinearLayout) rootView;

            // Lookups run in this order. If both children are absent, btn_unblock_user is the one
            // named in the exception.
            id = R.id.btn_unblock_user;
            MaterialButton btnUnblockUser = ViewBindings.findChildViewById(rootView, id);
            if (btnUnblockUser == null) {
                break missingId;
            }

            id = R.id.tv_blocked_user_name;
            TextView tvBlockedUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockedUserName == null) {
                break missingId;
            }

            return new BeldetroBlockUserMessageViewBinding((LinearLayout) rootView,
                    blockedUserLayout, btnUnblockUser, tvBlockedUserName);
        }
        // Reached only through a break, while id still holds the failed lookup. For example, a
        // layout without tv_blocked_user_name produces a message ending in that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
