/*
 * Inflates or binds the activity_screen layout, whose LinearLayout root holds a single required
 * FrameLayout, frameFragment. inflate hands the new root to bind, which either returns a binding
 * or throws naming the missing ID.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * A binding object exists only once frame_fragment has been found under the root.
 */
public final class ActivityScreenBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameFragment;

    private ActivityScreenBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameFragment) {
        this.rootView = rootView;
        this.frameFragment = frameFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a null parent makes the addView call below throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one lookup is made, so this is the only ID the error can ever name.
            id = R.id.frame_fragment;
            FrameLayout frameFragment = ViewBindings.findChildViewById(rootView, id);
            if (frameFragment == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityScreenBinding((LinearLayout) rootView, frameFragment);
        }
        // Reached only by the break above; id still holds R.id.frame_fragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
