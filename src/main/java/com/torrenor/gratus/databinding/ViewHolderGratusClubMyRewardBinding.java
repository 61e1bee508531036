/*
 * Binds a reward-row layout with two guidelines, an image, a button text and three more text
 * views, all required. bind searches for them one at a time in declaration order and builds the
 * holder only when all seven are found; the first missing one ends the search and is reported by
 * resource name in a NullPointerException. inflate attaches the layout to the parent and binds
 * that parent, so getRoot returns the parent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGratusClubMyRewardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Guidelines are ConstraintLayout helpers that position other views; they are bound here like
   * the visible children and are equally required.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryDateTitle;

  @NonNull
  public final TextView tvItemTypeName;

  private ViewHolderGratusClubMyRewardBinding(@NonNull View rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView ivImage,
      @NonNull TextView tvButton, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvExpiryDateTitle, @NonNull TextView tvItemTypeName) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivImage = ivImage;
    this.tvButton = tvButton;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateTitle = tvExpiryDateTitle;
    this.tvItemTypeName = tvItemTypeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusClubMyRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a failure can report the missing view.
    int id;
    // Lookups run in a fixed order, so the reported id is the earliest missing one; e.g. if
    // ivImage and tvButton are both absent, the break after ivImage's lookup fires and the message
    // names ivImage.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvExpiryDateTitle;
      TextView tvExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      // All seven lookups passed, so every field handed to the constructor is non-null.
      return new ViewHolderGratusClubMyRewardBinding(rootView, guideline1, guideline2, ivImage,
          tvButton, tvExpiryDate, tvExpiryDateTitle, tvItemTypeName);
    }
    // id still holds the last id assigned before the break, which is the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusClubMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent, which is why parent is both the search root
    // for bind and the root the binding returns.
    inflater.inflate(R.layout.view_holder_gratus_club_my_reward, parent);
    return bind(parent);
  }
}
