/*
 * Inflates or binds the cc_dialog layout: a RelativeLayout root holding an EditText for input and
 * a TextView for the title. inflate loads the layout, optionally adds it to a parent and passes
 * the root to bind. bind looks up the input first and then the title, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * Both fields are set once in the constructor, and bind calls that constructor only after both
 * views have been found.
 */
public final class CcDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edittextDialogueInput;

    @NonNull
    public final TextView textViewDialogueTitle;

    private CcDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edittextDialogueInput, @NonNull TextView textViewDialogueTitle) {
        this.rootView = rootView;
        this.edittextDialogueInput = edittextDialogueInput;
        this.textViewDialogueTitle = textViewDialogueTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CcDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CcDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the root being attached; attaching with a null
        // parent would throw NullPointerException in the step below.
        View root = inflater.inflate(R.layout.cc_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CcDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The input is checked first, so a layout missing both views reports
            // edittextDialogueInput.
            id = R.id.edittextDialogueInput;
            EditText edittextDialogueInput = ViewBindings.findChildViewById(rootView, id);
            if (edittextDialogueInput == null) {
                break missingId;
            }

            id = R.id.textViewDialogueTitle;
            TextView textViewDialogueTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewDialogueTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the dialog layout's root is not a
            // RelativeLayout.
            return new CcDialogBinding((RelativeLayout) rootView, edittextDialogueInput,
                    textViewDialogueTitle);
        }
        // getResourceName turns the ID left by the break into its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
