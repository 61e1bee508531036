/*
 * Binds a group layout made of a ConstraintLayout root, a LinearLayout child container and a
 * TopCropImageView background, and it has no title view. inflate builds the layout and passes its
 * root to bind, which resolves both children in order and builds the binding only when both exist.
 * Otherwise, it throws a NullPointerException naming the missing ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.TopCropImageView;

public final class ViewHolderBrandRecommendationGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is the camel-case form of the ID epoxy_model_group_child_container that bind
   * searches for.
   */
  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final TopCropImageView ivBackground;

  private ViewHolderBrandRecommendationGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer, @NonNull TopCropImageView ivBackground) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandRecommendationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with no parent gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandRecommendationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params; adding the view happens in the branch below, if at
    // all.
    View root = inflater.inflate(R.layout.view_holder_brand_recommendation_group, parent, false);
    // With attachToParent true, parent must be non-null, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandRecommendationGroupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      // Assigning to TopCropImageView type-checks the found view, so a plain ImageView with this
      // ID throws ClassCastException here.
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, and any other root
      // class throws ClassCastException.
      return new ViewHolderBrandRecommendationGroupBinding((ConstraintLayout) rootView,
          epoxyModelGroupChildContainer, ivBackground);
    }
    // id names the failed lookup. For example, if epoxy_model_group_child_container is absent, the
    // message names that resource even if ivBackground exists, since ivBackground is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
