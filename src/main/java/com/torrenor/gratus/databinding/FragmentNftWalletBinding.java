/*
 * Gives typed access to the views of fragment_nft_wallet: the ConstraintLayout root, a background
 * image, a loading spinner, a list and an included floating bar wrapped in its own binding.
 * inflate builds the view tree and hands it to bind, which resolves each child by ID in
 * declaration order and throws on the first one absent. A returned instance therefore never has a
 * null field. The lookups match those in FragmentNftMainBinding except that there is no popup
 * include.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentNftWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNftFloatBarHomeWalletBinding floatingBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView vList;

  /**
   * Private, so fields are only set from bind after every lookup has succeeded.
   */
  private FragmentNftWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNftFloatBarHomeWalletBinding floatingBar, @NonNull ImageView ivBg,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView vList) {
    this.rootView = rootView;
    this.floatingBar = floatingBar;
    this.ivBg = ivBg;
    this.pbLoading = pbLoading;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNftWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps one path into bind for both cases; a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nft_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftWalletBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.floatingBar;
      View floatingBar = ViewBindings.findChildViewById(rootView, id);
      if (floatingBar == null) {
        break missingId;
      }
      // The include's inner views are resolved by its own binding's bind, not by this method.
      LayoutNftFloatBarHomeWalletBinding binding_floatingBar = LayoutNftFloatBarHomeWalletBinding.bind(floatingBar);

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentNftWalletBinding((ConstraintLayout) rootView, binding_floatingBar, ivBg,
          pbLoading, vList);
    }
    // Only the first gap is reported: if both pbLoading and vList are absent, id is R.id.pbLoading
    // because pbLoading is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
