/*
 * Binds the views of the item_media_preview layout to typed fields: a card, a media image, a
 * remove icon and a video indicator, all under a ConstraintLayout root. Inflation and binding meet
 * in bind, which resolves the four children by ID in declaration order. It constructs the binding
 * only when all four are present; otherwise it throws a NullPointerException naming the first ID
 * it could not find.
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

public final class ItemMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMedia;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Like the other child fields, this is guaranteed non-null once bind returns, because a missing
   * view aborts construction.
   */
  @NonNull
  public final ImageView ivVideoIndicator;

  private ItemMediaPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMedia,
      @NonNull ImageView ivMedia, @NonNull ImageView ivRemove,
      @NonNull ImageView ivVideoIndicator) {
    this.rootView = rootView;
    this.cardMedia = cardMedia;
    this.ivMedia = ivMedia;
    this.ivRemove = ivRemove;
    this.ivVideoIndicator = ivVideoIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, even when parent is non-null; parent is used only
    // for layout parameters here.
    View root = inflater.inflate(R.layout.item_media_preview, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared exit: each break skips the constructor and reaches the
    // throw with id set to the lookup that failed.
    missingId: {
      id = R.id.card_media;
      CardView cardMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardMedia == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_video_indicator;
      ImageView ivVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndicator == null) {
        break missingId;
      }

      return new ItemMediaPreviewBinding((ConstraintLayout) rootView, cardMedia, ivMedia, ivRemove,
          ivVideoIndicator);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
