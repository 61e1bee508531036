/*
 * Wraps the poll_option layout, a RelativeLayout holding an ImageView with id delete_option and an
 * EditText with id et_option. Both inflate overloads inflate, optionally attach, then call bind.
 * bind looks up each child in order and builds the holder only when both exist.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * This class holds views binding instances.
 */
public final class PollOptionBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView deleteOption;

    @NonNull
    public final EditText etOption;

    private PollOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteOption,
            @NonNull EditText etOption) {
        this.rootView = rootView;
        this.deleteOption = deleteOption;
        this.etOption = etOption;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PollOptionBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the missing view.
        int id;
        // id always holds the last id tried, so the exception names the first missing view; if
        // delete_option is found but et_option is not, the message names et_option.
        missingId: {
            id = R.id.delete_option;
            ImageView deleteOption = ViewBindings.findChildViewById(rootView, id);
            if (deleteOption == null) {
                break missingId;
            }

            id = R.id.et_option;
            EditText etOption = ViewBindings.findChildViewById(rootView, id);
            if (etOption == null) {
                break missingId;
            }

            // Casting rootView fails with ClassCastException if the root is not a RelativeLayout.
            return new PollOptionBinding((RelativeLayout) rootView, deleteOption, etOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PollOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_ params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PollOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent combined with attachToParent true fails at addView below.
        View root = inflater.inflate(R.layout.poll_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
