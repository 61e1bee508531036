/*
 * Gives typed access to a wallet category holder layout: a category card, the category image and a
 * magnifier image, all under a ConstraintLayout root. inflate creates the views and passes the
 * root to bind. bind checks the three children in a fixed order and builds the instance only when
 * all are present, otherwise it throws naming the first one missing.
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

public final class ViewHolderNftWalletCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivMagnifier;

  private ViewHolderNftWalletCategoryBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cvCategory, @NonNull ImageView ivCategory, @NonNull ImageView ivMagnifier) {
    this.root = root;
    this.cvCategory = cvCategory;
    this.ivCategory = ivCategory;
    this.ivMagnifier = ivMagnifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderNftWalletCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftWalletCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params. The explicit addView
    // below runs only for attachToParent true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_nft_wallet_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftWalletCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order cvCategory, ivCategory, ivMagnifier decides which id the error names. If only
    // ivMagnifier is missing, both earlier lookups pass and id ends at ivMagnifier.
    missingId: {
      id = R.id.cvCategory;
      CardView cvCategory = ViewBindings.findChildViewById(rootView, R.id.cvCategory);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, R.id.ivCategory);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivMagnifier;
      ImageView ivMagnifier = ViewBindings.findChildViewById(rootView, R.id.ivMagnifier);
      if (ivMagnifier == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; another type throws
      // ClassCastException here.
      return new ViewHolderNftWalletCategoryBinding((ConstraintLayout) rootView, cvCategory,
          ivCategory, ivMagnifier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
