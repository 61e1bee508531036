/*
 * Gives typed access to a wallet collection holder layout that has one required image under a
 * ConstraintLayout root. inflate creates the tree and bind looks up the image, throwing with its
 * resource name if it is absent.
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

public final class ViewHolderNftWalletCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivCollection;

  private ViewHolderNftWalletCollectionBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivCollection) {
    this.root = root;
    this.ivCollection = ivCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderNftWalletCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftWalletCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps parent's layout params without adding the view. The later addView
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_nft_wallet_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftWalletCollectionBinding bind(@NonNull View rootView) {
    // With a single view there is no id variable or labeled block; the missing id is known
    // directly.
    ImageView ivCollection = ViewBindings.findChildViewById(rootView, R.id.ivCollection);
    if (ivCollection == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivCollection);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ViewHolderNftWalletCollectionBinding((ConstraintLayout) rootView, ivCollection);
  }
}
