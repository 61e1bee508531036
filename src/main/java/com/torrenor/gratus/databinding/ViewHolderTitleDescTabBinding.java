/*
 * Binds the title and description text views of the desc-tab layout, whose root must be a
 * ConstraintLayout. inflate produces a standalone root, attaches it only when asked, and passes it
 * to bind. bind checks textView and then textViewDesc, and throws for the first one missing, so a
 * built binding has both.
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

public final class ViewHolderTitleDescTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDesc;

  /**
   * Private, so each instance comes from bind with both text views already known to be non-null.
   */
  private ViewHolderTitleDescTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull TextView textViewDesc) {
    this.rootView = rootView;
    this.textView = textView;
    this.textViewDesc = textViewDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTitleDescTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, so the root's layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTitleDescTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The root is added below with addView, so the
    // binding's root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.view_holder_title_desc_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTitleDescTabBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If textView is found but textViewDesc is not, it holds
    // R.id.textViewDesc when the block is left.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root of another type throws
      // ClassCastException at this point.
      return new ViewHolderTitleDescTabBinding((ConstraintLayout) rootView, textView, textViewDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
