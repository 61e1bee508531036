/*
 * Binds a group layout whose ConstraintLayout root holds a LinearLayout container, a
 * TopCropImageView background and a title TextView. Callers inflate with or without a parent; the
 * root is created unattached, optionally added to the parent, and then passed to bind. bind
 * requires all three children and reports the first one it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.TopCropImageView;

public final class ViewHolderBrandBeforeAfterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a LinearLayout; the id it is bound from, epoxy_model_group_child_container, is
   * written with underscores unlike the other ids here.
   */
  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final TopCropImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderBrandBeforeAfterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer,
      @NonNull TopCropImageView ivBackground, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.ivBackground = ivBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandBeforeAfterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandBeforeAfterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment is left to the flag so one code path serves
    // both cases.
    View root = inflater.inflate(R.layout.view_holder_brand_before_after_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandBeforeAfterGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so if it and ivBackground are both missing the message
      // names the container id.
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      // findChildViewById returns the view with its declared type, so a layout entry of another
      // class would fail with ClassCastException here rather than the missing-view error.
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction happens only after all three lookups return non-null, so the @NonNull fields
      // never hold null.
      return new ViewHolderBrandBeforeAfterGroupBinding((ConstraintLayout) rootView,
          epoxyModelGroupChildContainer, ivBackground, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
