/*
 * Binds a subheader layout whose root is a FrameLayout, exposing one LinearLayout and three
 * TextViews. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * up each child by id before building the binding through the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderAffiliateSubheaderBinding implements ViewBinding {
    /**
     * The FrameLayout root, returned by getRoot and set from the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llSubheaderContainer;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvNoRecord;

    @NonNull
    public final TextView tvRight;

    private ViewHolderAffiliateSubheaderBinding(@NonNull FrameLayout rootView,
                                                @NonNull LinearLayout llSubheaderContainer,
                                                @NonNull TextView tvLeft, @NonNull TextView tvNoRecord,
                                                @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.llSubheaderContainer = llSubheaderContainer;
        this.tvLeft = tvLeft;
        this.tvNoRecord = tvNoRecord;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderAffiliateSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderAffiliateSubheaderBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout parameters here; attachment happens in the branch below.
        View root = inflater.inflate(R.layout.view_holder_affiliate_subheader, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderAffiliateSubheaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The TextViews are looked up from rootView, not from llSubheaderContainer, so this
            // lookup does not depend on whether they sit inside that container.
            id = R.id.llSubheaderContainer;
            LinearLayout llSubheaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSubheaderContainer == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvNoRecord;
            TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRecord == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast throws ClassCastException if
            // rootView is not a FrameLayout.
            return new ViewHolderAffiliateSubheaderBinding((FrameLayout) rootView,
                    llSubheaderContainer, tvLeft, tvNoRecord, tvRight);
        }
        // The integer id becomes a readable resource name, so an absent tvNoRecord, for example,
        // is reported by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
