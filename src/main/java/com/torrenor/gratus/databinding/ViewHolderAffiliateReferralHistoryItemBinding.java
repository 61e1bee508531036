/*
 * Binds one referral history row whose root is a LinearLayout holding five TextViews for a date, a
 * description, a result label, a score and a user name. Both inflate overloads end in bind, which
 * looks up each child by id and passes them, with the root, to the private constructor. All fields
 * are final, so each binding keeps the views it found at bind time.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderAffiliateReferralHistoryItemBinding implements ViewBinding {
    /**
     * The row root, reachable only through getRoot and typed as LinearLayout by the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvResultLabel;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvUserName;

    private ViewHolderAffiliateReferralHistoryItemBinding(@NonNull LinearLayout rootView,
                                                          @NonNull TextView tvDate, @NonNull TextView tvDesc,
                                                          @NonNull TextView tvResultLabel,
                                                          @NonNull TextView tvScore, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvResultLabel = tvResultLabel;
        this.tvScore = tvScore;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderAffiliateReferralHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root's layout parameters unbuilt for any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderAffiliateReferralHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // parent is used only to build layout parameters; the false argument defers attaching to
        // the explicit addView below.
        View root = inflater.inflate(R.layout.view_holder_affiliate_referral_history_item, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderAffiliateReferralHistoryItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // id is updated ahead of each lookup so that a break carries the id of the view that
            // was not found.
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvResultLabel;
            TextView tvResultLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvResultLabel == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all five views were found; a rootView that is not a LinearLayout
            // throws ClassCastException here.
            return new ViewHolderAffiliateReferralHistoryItemBinding((LinearLayout) rootView, tvDate,
                    tvDesc, tvResultLabel, tvScore, tvUserName);
        }
        // The resource name replaces the bare integer in the message; for example, a layout
        // without tvScore reports that entry's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
