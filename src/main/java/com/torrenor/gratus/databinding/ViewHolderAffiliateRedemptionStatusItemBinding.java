/*
 * Holds typed references to the six TextViews of one redemption status row whose root is a
 * LinearLayout. Callers get an instance from the single-argument inflate, from the three-argument
 * inflate it delegates to, or by passing an already inflated root to bind. bind finds every child
 * by id, then calls the private constructor. Because all fields are final and set once, the
 * binding reflects exactly the views found at bind time.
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

public final class ViewHolderAffiliateRedemptionStatusItemBinding implements ViewBinding {
    /**
     * The row root, exposed only through getRoot; it is the view handed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvMemberPoint;

    @NonNull
    public final TextView tvRedemptionLocation;

    @NonNull
    public final TextView tvRedemptionNo;

    @NonNull
    public final TextView tvRedemptionPeriod;

    @NonNull
    public final TextView tvStatus;

    private ViewHolderAffiliateRedemptionStatusItemBinding(@NonNull LinearLayout rootView,
                                                           @NonNull TextView tvGiftName,
                                                           @NonNull TextView tvMemberPoint,
                                                           @NonNull TextView tvRedemptionLocation,
                                                           @NonNull TextView tvRedemptionNo,
                                                           @NonNull TextView tvRedemptionPeriod,
                                                           @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvGiftName = tvGiftName;
        this.tvMemberPoint = tvMemberPoint;
        this.tvRedemptionLocation = tvRedemptionLocation;
        this.tvRedemptionNo = tvRedemptionNo;
        this.tvRedemptionPeriod = tvRedemptionPeriod;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderAffiliateRedemptionStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout parameters are not built for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderAffiliateRedemptionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent,
                                                                         boolean attachToParent) {
        // The inflater gets parent for layout parameters but false for attaching, so attachment
        // happens only in the branch below.
        View root = inflater.inflate(R.layout.view_holder_affiliate_redemption_status_item, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so parent is
        // required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup leaves the new row already in parent.
        return bind(root);
    }

    @NonNull
    public static ViewHolderAffiliateRedemptionStatusItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so a break always leaves id naming
            // the view that was not found.
            id = R.id.tvGiftName;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvMemberPoint;
            TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPoint == null) {
                break missingId;
            }

            id = R.id.tvRedemptionLocation;
            TextView tvRedemptionLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvRedemptionLocation == null) {
                break missingId;
            }

            id = R.id.tvRedemptionNo;
            TextView tvRedemptionNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRedemptionNo == null) {
                break missingId;
            }

            id = R.id.tvRedemptionPeriod;
            TextView tvRedemptionPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvRedemptionPeriod == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ViewHolderAffiliateRedemptionStatusItemBinding((LinearLayout) rootView,
                    tvGiftName, tvMemberPoint, tvRedemptionLocation, tvRedemptionNo,
                    tvRedemptionPeriod, tvStatus);
        }
        // Converts the integer id into its readable resource name; for example, a layout lacking
        // tvStatus yields a message naming that entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so callers handling a mismatched layout must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
