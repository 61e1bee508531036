/*
 * Wraps a two-title layout whose root is a ConstraintLayout and gives typed access to its
 * guideline and two TextViews. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent afterwards if asked, and pass the root to bind. bind looks up the three
 * children in a fixed order and builds the binding only when all are present; otherwise it throws,
 * naming the first absent ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTwoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ViewHolderTwoTitleBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.root = root;
    this.guideline = guideline;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTwoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated standalone and never attached, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTwoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, but attachToRoot is false here whatever
    // the caller passed. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_holder_two_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTwoTitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still holding the ID being searched. For example, if
    // title1 is absent, guideline was already found, the message names title1, and title2 is never
    // checked.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout; any other root fails with
      // ClassCastException rather than the missing-view error.
      return new ViewHolderTwoTitleBinding((ConstraintLayout) rootView, guideline, title1, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
