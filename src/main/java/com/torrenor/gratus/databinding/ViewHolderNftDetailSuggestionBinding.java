/*
 * Binds the suggestion item layout, exposing its one image child and its ConstraintLayout root.
 * Both inflate overloads end in bind, which requires only ivTop to be present before it builds the
 * binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderNftDetailSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  /**
   * This is the same object as rootView; bind assigns both from a single cast of the passed view.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewHolderNftDetailSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNftDetailSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftDetailSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_nft_detail_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftDetailSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only ivTop is looked up, so a break always leaves id equal to R.id.ivTop.
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root is the passed view, so it is cast rather than searched. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of reaching the missing-view
      // exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewHolderNftDetailSuggestionBinding((ConstraintLayout) rootView, ivTop, root);
    }
    // The integer id is resolved to its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
