/*
 * Binds a gift ranking item layout, rooted in a ConstraintLayout, to an icon, a background
 * LinearLayout and three text views. A caller inflates a new root, optionally adds it to a parent,
 * and gets back a binding whose getRoot is that new root. bind on its own serves views that were
 * already inflated elsewhere. All five children are required, and the first absent one in field
 * order ends binding with an exception naming its resource.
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

public final class ViewHolderGiftRankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUserName;

  private ViewHolderGiftRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBackground, @NonNull TextView tvPlaceName,
      @NonNull TextView tvScore, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBackground = llBackground;
    this.tvPlaceName = tvPlaceName;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGiftRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGiftRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view returned is the inflated root itself;
    // attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.view_holder_gift_ranking_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGiftRankingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      // The field tvPlaceName is filled through the resource ID tv_place_name.
      id = R.id.tv_place_name;
      TextView tvPlaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root of another type shows
      // up as ClassCastException rather than as a missing-view error.
      return new ViewHolderGiftRankingItemBinding((ConstraintLayout) rootView, ivIcon, llBackground,
          tvPlaceName, tvScore, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
