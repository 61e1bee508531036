/*
 * Gives typed access to the views of the item_comment_multimedia layout, which has a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * can also be called on a view that was inflated elsewhere. bind looks up each required child by
 * ID in a fixed order and builds the binding only when every child is found, so removing or
 * renaming one of these IDs fails at runtime.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ItemCommentMultimediaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMedia;

  @NonNull
  public final ImageView ivMultimedia;

  @NonNull
  public final ImageView ivVideoIndicator;

  private ItemCommentMultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMedia, @NonNull ImageView ivMultimedia,
      @NonNull ImageView ivVideoIndicator) {
    this.rootView = rootView;
    this.cardMedia = cardMedia;
    this.ivMultimedia = ivMultimedia;
    this.ivVideoIndicator = ivVideoIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so a given parent only supplies layout parameters;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_comment_multimedia, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentMultimediaBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, and id still holds the ID that was not found,
    // for the error path below.
    missingId: {
      id = R.id.card_media;
      CardView cardMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardMedia == null) {
        break missingId;
      }

      id = R.id.iv_multimedia;
      ImageView ivMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMultimedia == null) {
        break missingId;
      }

      id = R.id.iv_video_indicator;
      ImageView ivVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCommentMultimediaBinding((ConstraintLayout) rootView, cardMedia, ivMultimedia,
          ivVideoIndicator);
    }
    // Only the first missing ID in lookup order is reported, even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
