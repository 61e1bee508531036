/*
 * Wraps the reaction_list_row layout, whose root is itself the single TextView, so no child lookup
 * is needed.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldetro.pro.uikit.R;

/**
 * This class holds views binding instances.
 */
public final class ReactionListRowBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvReaction;

    private ReactionListRowBinding(@NonNull TextView rootView, @NonNull TextView tvReaction) {
        this.rootView = rootView;
        this.tvReaction = tvReaction;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReactionListRowBinding bind(@NonNull View rootView) {
        // This is the only check bind makes; with no child lookup, no missing-id error can arise.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // rootView and tvReaction are the same object; a view that is not a TextView throws
        // ClassCastException here.
        return new ReactionListRowBinding((TextView) rootView, (TextView) rootView);
    }

    @NonNull
    public static ReactionListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReactionListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, with the parent only supplying layout params; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.reaction_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
