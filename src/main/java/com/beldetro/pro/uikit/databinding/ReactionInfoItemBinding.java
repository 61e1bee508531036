/*
 * Wraps the reaction_info_item layout: a LinearLayout with two TextViews, react_tv and users_tv.
 * inflate builds the view tree detached, adds it to the parent only on request, and hands it to
 * bind. bind resolves both children and fails with a NullPointerException naming whichever id it
 * could not find.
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

/**
 * This class holds views binding instances.
 */
public final class ReactionInfoItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView reactTv;

    @NonNull
    public final TextView usersTv;

    private ReactionInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView reactTv,
            @NonNull TextView usersTv) {
        this.rootView = rootView;
        this.reactTv = reactTv;
        this.usersTv = usersTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReactionInfoItemBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the missing view.
        int id;
        // Lookups run react_tv then users_tv and stop at the first miss; id is reassigned before
        // each lookup so the message matches that miss.
        missingId: {
            id = R.id.react_tv;
            TextView reactTv = ViewBindings.findChildViewById(rootView, id);
            if (reactTv == null) {
                break missingId;
            }

            id = R.id.users_tv;
            TextView usersTv = ViewBindings.findChildViewById(rootView, id);
            if (usersTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ReactionInfoItemBinding((LinearLayout) rootView, reactTv, usersTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ReactionInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReactionInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the inflater returns the layout root rather than the
        // parent; attaching, when asked, happens through addView below.
        View root = inflater.inflate(R.layout.reaction_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
