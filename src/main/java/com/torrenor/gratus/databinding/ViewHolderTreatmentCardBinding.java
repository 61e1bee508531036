/*
 * Binds the treatment card layout, whose root is a CardView, to its image, title and description
 * views. inflate creates the card detached, optionally adds it to parent, and calls bind. bind
 * looks up the three children below the card and builds the binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTreatment;

  /**
   * Same object as rootView, because bind fills it by casting the root, so either field refers to
   * the card.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderTreatmentCardBinding(@NonNull CardView rootView, @NonNull ImageView ivTreatment,
      @NonNull CardView root, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTreatment = ivTreatment;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTreatmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added by addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.view_holder_treatment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTreatment;
      ImageView ivTreatment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      // The card itself carries this ID, so it is taken by a cast. A child lookup skips the root
      // and would return null here.
      CardView root = (CardView) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderTreatmentCardBinding((CardView) rootView, ivTreatment, root, tvDescription, tvTitle);
    }
    // Reached only through a break. id then holds the last ID assigned, which is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
