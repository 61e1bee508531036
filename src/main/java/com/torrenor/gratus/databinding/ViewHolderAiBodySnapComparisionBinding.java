/*
 * Holds direct references to the views of a comparison card: four clickable image views, left and
 * right arrow images, three text views and a ViewPager2 banner. inflate places the layout inside
 * the given parent and binds that parent, so getRoot returns the caller's own container and not a
 * new view. bind resolves all ten children in a fixed order. It either builds a binding in which
 * every field is non-null or throws, so callers can use any field without a null check.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torrenor.gratus.R;

public final class ViewHolderAiBodySnapComparisionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClick1;

  @NonNull
  public final ImageView ivClick2;

  @NonNull
  public final ImageView ivClick3;

  @NonNull
  public final ImageView ivClick4;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * The constructor is private, so instances come only from bind, and bind passes it only views it
   * has already found.
   */
  private ViewHolderAiBodySnapComparisionBinding(@NonNull View rootView, @NonNull ImageView ivClick1, @NonNull ImageView ivClick2, @NonNull ImageView ivClick3, @NonNull ImageView ivClick4, @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow, @NonNull TextView tvDesc, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.ivClick1 = ivClick1;
    this.ivClick2 = ivClick2;
    this.ivClick3 = ivClick3;
    this.ivClick4 = ivClick4;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAiBodySnapComparisionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail here with the message "parent", because parent
    // is both the attach target and the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent during inflation, so calling this again with the same
    // parent adds another copy of the views to it.
    inflater.inflate(R.layout.view_holder_ai_body_snap_comparision, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderAiBodySnapComparisionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and the first miss leaves the block. If
    // several views are missing, only the earliest in this order is reported. For example, a
    // layout that lacks both ivClick3 and vpBanner reports ivClick3.
    missingId: {
      id = R.id.ivClick1;
      ImageView ivClick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick1 == null) {
        break missingId;
      }

      id = R.id.ivClick2;
      ImageView ivClick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick2 == null) {
        break missingId;
      }

      id = R.id.ivClick3;
      ImageView ivClick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick3 == null) {
        break missingId;
      }

      id = R.id.ivClick4;
      ImageView ivClick4 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick4 == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      // findChildViewById is generic, so the cast to ViewPager2 happens at this assignment. A view
      // with this id of another class would throw ClassCastException here instead of the
      // missing-view error.
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two of the same type,
      // such as ivClick1 and ivClick2, would still compile but would bind the wrong views.
      return new ViewHolderAiBodySnapComparisionBinding(rootView, ivClick1, ivClick2, ivClick3, ivClick4, ivLeftArrow, ivRightArrow, tvDesc, tvSubTitle, tvTitle, vpBanner);
    }
    // Reached only through a break above, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
