/*
 * Inflates or binds the badge count layout, whose LinearLayout root holds one required TextView,
 * tvSetCount. inflate hands the new root to bind, which returns a binding only if that view is
 * found and otherwise throws naming its ID.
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
 * View binding for beldetro_badge_count: a LinearLayout root with a single required TextView,
 * tvSetCount.
 */
public final class BeldetroBadgeCountBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by the ID of the same name, and never null once the binding exists.
     */
    @NonNull
    public final TextView tvSetCount;

    /**
     * Private, so instances come only from bind.
     */
    private BeldetroBadgeCountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSetCount) {
        this.rootView = rootView;
        this.tvSetCount = tvSetCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeldetroBadgeCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeldetroBadgeCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent set the root's layout
        // params; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.beldetro_badge_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeldetroBadgeCountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If this view is absent, the break below is taken and id still holds R.id.tvSetCount.
            id = R.id.tvSetCount;
            TextView tvSetCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSetCount == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new BeldetroBadgeCountBinding((LinearLayout) rootView, tvSetCount);
        }
        // The message ends in the full resource name of the missing ID, in the
        // package:id/tvSetCount form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
