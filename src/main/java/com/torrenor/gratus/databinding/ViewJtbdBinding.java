/*
 * Gives typed access to the seven required children of the view_jtbd layout: three image views,
 * two text views, a flexbox container and a final text view. inflate builds the tree, attaches it
 * only on request and passes it to bind. bind searches for each child in order and creates the
 * binding only when all are found. Otherwise it throws with the resource name of the first missing
 * one.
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

public final class ViewJtbdBinding implements ViewBinding {
  /**
   * The layout's top element; bind casts it to LinearLayout, so a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDetail;

  /**
   * Declared as FlexboxLayout from the flexbox library, so the element with this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final TextView tvLearnMore;

  /**
   * Three ImageView and three TextView parameters sit side by side, so swapped arguments compile;
   * their order must stay in step with bind.
   */
  private ViewJtbdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMain, @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvDetailTitle, @NonNull TextView tvDetail, @NonNull FlexboxLayout flTags, @NonNull TextView tvLearnMore) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetail = tvDetail;
    this.flTags = flTags;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJtbdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJtbdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation detached in every case; the boolean argument only controls
    // the addView below.
    View root = inflater.inflate(R.layout.view_jtbd, parent, false);
    // This branch calls addView on parent, so it requires a non-null container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJtbdBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.ivMain;
      // Lookups run in field order and stop at the first absent child; later gaps go unreported
      // until the earlier one is resolved.
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.flTags;
      FlexboxLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ViewJtbdBinding((LinearLayout) rootView, ivMain, ivLeft, ivRight, tvDetailTitle, tvDetail, flTags, tvLearnMore);
    }
    // Example: a layout without tvLearnMore passes six checks, breaks on the seventh and reports a
    // name of the form package:id/tvLearnMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
