/*
 * Binds the item layout to typed references for its four required children: three TextViews and an
 * ImageView under a ConstraintLayout root. Callers either call inflate, which builds the layout
 * and hands the new root to bind, or pass an already-inflated root straight to bind. bind resolves
 * every child before it builds an instance, so a returned binding never holds a null field. A
 * missing child ends in a NullPointerException that names its resource instead.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderBrandCommunityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReadMore;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderBrandCommunityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReadMore, @NonNull ImageView ivItemType, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReadMore = btnReadMore;
    this.ivItemType = ivItemType;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent goes with attachToParent false, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.view_holder_brand_community_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandCommunityItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.btnReadMore;
      TextView btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.ivItemType;
      ImageView ivItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all four children were found.
      return new ViewHolderBrandCommunityItemBinding((ConstraintLayout) rootView, btnReadMore,
          ivItemType, tvDesc, tvTitle);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // if btnReadMore and ivItemType are found but tvDesc is not, the message carries tvDesc's full
    // resource name, ending in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
