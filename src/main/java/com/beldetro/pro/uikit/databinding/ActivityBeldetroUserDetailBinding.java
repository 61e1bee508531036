/*
 * Inflates or binds the user detail layout and gives typed access to its views. inflate loads the
 * layout, attaches it to a parent if asked, and then hands the root to bind. bind looks up each
 * required view by ID in a fixed order. The first lookup that finds nothing ends the chain with a
 * NullPointerException naming that ID, so a binding object only ever exists with every view
 * present. Callers pass getRoot to the activity as its content and reach the children through the
 * public fields.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.beldetro.pro.uikit.ui_components.shared.beldetroSharedMedia.BeldeTroSharedMedia;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for activity_beldetro_user_detail. It has one final field per view with an id, all
 * of them required, plus the LinearLayout root returned by getRoot.
 */
public final class ActivityBeldetroUserDetailBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot, which keeps the concrete LinearLayout type; bind
     * casts the given root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout blockUserLayout;

    @NonNull
    public final TextView btnAdd;

    /**
     * The three dividers are typed as plain View, so a view of any class carrying these IDs
     * satisfies the lookup.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final RecyclerView historyRv;

    @NonNull
    public final LinearLayout historyView;

    /**
     * The lookup's generic result is cast when it is assigned, so a view of another class under
     * iv_user throws ClassCastException in bind rather than yielding null.
     */
    @NonNull
    public final BeldeTroAvatar ivUser;

    @NonNull
    public final LinearLayout preferenceLayout;

    @NonNull
    public final BeldeTroSharedMedia sharedMediaView;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvBlockUser;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSendMessage;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvViewProfile;

    @NonNull
    public final RelativeLayout userContainer;

    @NonNull
    public final MaterialToolbar userDetailToolbar;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private ActivityBeldetroUserDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout blockUserLayout, @NonNull TextView btnAdd,
            @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
            @NonNull RecyclerView historyRv, @NonNull LinearLayout historyView,
            @NonNull BeldeTroAvatar ivUser, @NonNull LinearLayout preferenceLayout,
            @NonNull BeldeTroSharedMedia sharedMediaView, @NonNull TextView tvAction,
            @NonNull TextView tvBlockUser, @NonNull TextView tvName, @NonNull TextView tvSendMessage,
            @NonNull TextView tvStatus, @NonNull TextView tvViewProfile,
            @NonNull RelativeLayout userContainer, @NonNull MaterialToolbar userDetailToolbar) {
        this.rootView = rootView;
        this.blockUserLayout = blockUserLayout;
        this.btnAdd = btnAdd;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.historyRv = historyRv;
        this.historyView = historyView;
        this.ivUser = ivUser;
        this.preferenceLayout = preferenceLayout;
        this.sharedMediaView = sharedMediaView;
        this.tvAction = tvAction;
        this.tvBlockUser = tvBlockUser;
        this.tvName = tvName;
        this.tvSendMessage = tvSendMessage;
        this.tvStatus = tvStatus;
        this.tvViewProfile = tvViewProfile;
        this.userContainer = userContainer;
        this.userDetailToolbar = userDetailToolbar;
    }

    /**
     * Returns the same root on every call; the binding creates no views after bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeldetroUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeldetroUserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so that it can supply layout params for
        // the root during inflation, while the attaching itself is left to the next step.
        View root = inflater.inflate(R.layout.activity_beldetro_user_detail, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if a lookup fails the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBeldetroUserDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this labeled block with id still holding the ID that was just looked
        // up, and control falls through to the throw below.
        missingId: {
            id = R.id.block_user_layout;
            // findChildViewById returns null when no view with this ID is found under the root,
            // and that null is the only signal of a missing view.
            LinearLayout blockUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockUserLayout == null) {
                break missingId;
            }

            id = R.id.btn_add;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider_3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.history_rv;
            RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
            if (historyRv == null) {
                break missingId;
            }

            id = R.id.history_view;
            LinearLayout historyView = ViewBindings.findChildViewById(rootView, id);
            if (historyView == null) {
                break missingId;
            }

            id = R.id.iv_user;
            BeldeTroAvatar ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.preference_layout;
            LinearLayout preferenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (preferenceLayout == null) {
                break missingId;
            }

            id = R.id.shared_media_view;
            BeldeTroSharedMedia sharedMediaView = ViewBindings.findChildViewById(rootView, id);
            if (sharedMediaView == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            // The resource name keeps its mixed case, tv_blockUser, while the field is
            // tvBlockUser.
            id = R.id.tv_blockUser;
            TextView tvBlockUser = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockUser == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_send_message;
            TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMessage == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_view_profile;
            TextView tvViewProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvViewProfile == null) {
                break missingId;
            }

            id = R.id.user_container;
            RelativeLayout userContainer = ViewBindings.findChildViewById(rootView, id);
            if (userContainer == null) {
                break missingId;
            }

            id = R.id.user_detail_toolbar;
            MaterialToolbar userDetailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (userDetailToolbar == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityBeldetroUserDetailBinding((LinearLayout) rootView, blockUserLayout,
                    btnAdd, divider1, divider2, divider3, historyRv, historyView, ivUser,
                    preferenceLayout, sharedMediaView, tvAction, tvBlockUser, tvName, tvSendMessage,
                    tvStatus, tvViewProfile, userContainer, userDetailToolbar);
        }
        // getResourceName returns the full package:id/entry form, so if block_user_layout is found
        // but btn_add is not, the message ends in id/btn_add and none of the views after it are
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
