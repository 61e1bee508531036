/*
 * Binds a layout whose root is a single TextView, so the root and tvTitle are the same object.
 * Instances come from either inflate overload or from bind.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrenor.gratus.R;

public final class ViewHolderAffiliateHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private ViewHolderAffiliateHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderAffiliateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderAffiliateHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout parameters here; attachment is done by hand, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_holder_affiliate_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderAffiliateHeaderBinding bind(@NonNull View rootView) {
        // Checked explicitly because bind does no id lookup that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The title is the root itself, so bind cannot fail on an absent child, only on a null
        // root or on a root that is not a TextView, which throws ClassCastException.
        TextView tvTitle = (TextView) rootView;

        return new ViewHolderAffiliateHeaderBinding((TextView) rootView, tvTitle);
    }
}
