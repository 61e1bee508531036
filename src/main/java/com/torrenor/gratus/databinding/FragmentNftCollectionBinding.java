/*
 * Holds typed references to the views of the fragment_nft_collection layout, whose root must be a
 * ConstraintLayout. Callers get an instance from either inflate overload or by passing an already
 * inflated root to bind, and both paths end in bind. bind finds each required child by id and
 * wraps the floatingBar view in its own binding. It then either builds the object or throws a
 * NullPointerException naming the first id it could not find. Every field is final and is set only
 * in the private constructor.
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

public final class FragmentNftCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the included layout's binding rather than a raw View, built by
   * LayoutNftFloatBarHomeWalletBinding.bind from the view with id floatingBar.
   */
  @NonNull
  public final LayoutNftFloatBarHomeWalletBinding floatingBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView vList;

  private FragmentNftCollectionBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNftCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the parent only
    // supplies layout parameters. Had inflate attached the view itself, it would have returned the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_nft_collection, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view. For
    // example, if ivBg is absent, pbLoading and vList are never checked and the message uses the
    // name of R.id.ivBg.
    missingId: {
      id = R.id.floatingBar;
      View floatingBar = ViewBindings.findChildViewById(rootView, id);
      if (floatingBar == null) {
        break missingId;
      }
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

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentNftCollectionBinding((ConstraintLayout) rootView, binding_floatingBar,
          ivBg, pbLoading, vList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
