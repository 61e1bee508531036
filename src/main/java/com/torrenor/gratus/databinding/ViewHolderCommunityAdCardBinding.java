/*
 * Gives typed access to the image and title of the community ad card layout, whose root must be a
 * LinearLayout. The layout is inflated without attaching, then optionally added to the parent, and
 * bind casts the root and looks up both children in order, throwing a NullPointerException naming
 * the first missing ID.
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

import com.torrenor.gratus.R;

public final class ViewHolderCommunityAdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderCommunityAdCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommunityAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCommunityAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it; attaching is done by the
    // check below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_holder_community_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCommunityAdCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderCommunityAdCardBinding((LinearLayout) rootView, ivAd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
