/*
 * Holds typed references to the four required children of the view_holder_wish_list_content
 * layout: a flexbox container, an image and two text views. inflate builds the tree, optionally
 * attaches it to a parent and passes it to bind. bind verifies each child in order and throws with
 * the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torrenor.gratus.R;

public final class ViewHolderWishListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FlexboxLayout from the flexbox library. The element with this ID must be that class
   * or a subclass, or the assignment inside bind fails with a ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderWishListContentBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flTags, @NonNull ImageView ivImage, @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTags = flTags;
    this.ivImage = ivImage;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderWishListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWishListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only decides whether the addView below
    // runs.
    View root = inflater.inflate(R.layout.view_holder_wish_list_content, parent, false);
    // A true flag with a null parent fails on this call, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWishListContentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves it naming the absent view.
    int id;
    missingId: {
      id = R.id.flTags;
      FlexboxLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderWishListContentBinding((LinearLayout) rootView, flTags, ivImage, tvDelete, tvTitle);
    }
    // Example: a layout lacking tvDelete breaks at the third check and yields a message ending in
    // a name of the form package:id/tvDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
