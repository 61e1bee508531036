/*
 * Wraps the group layout, whose root is a ConstraintLayout, exposing a blur view, two image views,
 * a linear container and a title text view as typed fields. Both inflate overloads end in bind on
 * the newly inflated root, and bind throws naming the first of the five ids it cannot find. The
 * layout is inflated as its own view rather than merged, so getRoot returns that view and callers
 * choose whether it joins a parent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.realtimeblurview.RealtimeBlurView;

public final class ViewHolderSkinSnapBeforeAfterGroupBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root; binding any other view type fails with
   * ClassCastException after all five children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurryImage;

  @NonNull
  public final ImageView dimBlocking;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderSkinSnapBeforeAfterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurryImage, @NonNull ImageView dimBlocking,
      @NonNull LinearLayout epoxyModelGroupChildContainer, @NonNull ImageView ivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blurryImage = blurryImage;
    this.dimBlocking = dimBlocking;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSkinSnapBeforeAfterGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSkinSnapBeforeAfterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself; attaching,
    // when asked, is done by addView, which keeps the returned view as the root to bind.
    View root = inflater.inflate(R.layout.view_holder_skin_snap_before_after_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSkinSnapBeforeAfterGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.blurryImage;
      RealtimeBlurView blurryImage = ViewBindings.findChildViewById(rootView, id);
      if (blurryImage == null) {
        break missingId;
      }

      id = R.id.dimBlocking;
      ImageView dimBlocking = ViewBindings.findChildViewById(rootView, id);
      if (dimBlocking == null) {
        break missingId;
      }

      // The id's underscore name differs from the field name; an error message, taken from
      // resources, shows the underscore form.
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderSkinSnapBeforeAfterGroupBinding((ConstraintLayout) rootView, blurryImage,
          dimBlocking, epoxyModelGroupChildContainer, ivImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
