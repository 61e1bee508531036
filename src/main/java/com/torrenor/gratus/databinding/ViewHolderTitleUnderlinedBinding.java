/*
 * Binds the underlined-title layout, whose root must be a ConstraintLayout. The root is exposed
 * both as the binding root and as clTitle, next to the title text and the underline view. inflate
 * creates a standalone root, adds it to a parent only on request, and binds it. bind requires
 * tvTitle and vTitleUnderLine and throws for the first one it cannot find.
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

public final class ViewHolderTitleUnderlinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root cast instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleUnderLine;

  private ViewHolderTitleUnderlinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvTitle,
      @NonNull View vTitleUnderLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvTitle = tvTitle;
    this.vTitleUnderLine = vTitleUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTitleUnderlinedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout attributes do not become
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTitleUnderlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachment is left to the check below.
    View root = inflater.inflate(R.layout.view_holder_title_underlined, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTitleUnderlinedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block can name whichever
    // of tvTitle or vTitleUnderLine was absent.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing view could be reported.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTitleUnderLine;
      View vTitleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleUnderLine == null) {
        break missingId;
      }

      // The root appears twice: once cast again as the binding root and once as clTitle.
      return new ViewHolderTitleUnderlinedBinding((ConstraintLayout) rootView, clTitle, tvTitle,
          vTitleUnderLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
