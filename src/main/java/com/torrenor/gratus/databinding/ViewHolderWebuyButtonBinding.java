/*
 * Binds a layout with a ConstraintLayout root holding one action TextView. inflate creates the
 * view detached, adds it to parent when attachToParent is true, and binds it. bind needs
 * tvButtonAction and throws with its resource name if it is absent.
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

public final class ViewHolderWebuyButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvButtonAction;

  private ViewHolderWebuyButtonBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvButtonAction) {
    this.root = root;
    this.tvButtonAction = tvButtonAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderWebuyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWebuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only informs the layout params.
    View root = inflater.inflate(R.layout.view_holder_webuy_button, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWebuyButtonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // There is a single lookup: either the binding is returned, or the block is left with id set
    // to R.id.tvButtonAction.
    missingId: {
      id = R.id.tvButtonAction;
      TextView tvButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonAction == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new ViewHolderWebuyButtonBinding((ConstraintLayout) rootView, tvButtonAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
