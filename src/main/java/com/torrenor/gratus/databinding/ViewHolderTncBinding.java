/*
 * Binds the terms text view of the tnc layout, whose root must be a ConstraintLayout and is also
 * exposed as clTitle. inflate makes a standalone root, adds it to a parent only when asked, and
 * then binds it. bind throws if tvTnc cannot be found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvTnc;

  private ViewHolderTncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attachment happens through addView instead.
    View root = inflater.inflate(R.layout.view_holder_tnc, parent, false);
    // An attachToParent of true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting here, before the lookup, means a root of another type fails with
      // ClassCastException ahead of the missing-view check.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      return new ViewHolderTncBinding((ConstraintLayout) rootView, clTitle, tvTnc);
    }
    // Reached only when tvTnc was not found; its id becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
