/*
 * Gives final, typed references to the ImageView ivClose, the TextView tvTitle, the plain View vBg
 * and the RecyclerView vList of the fragment_nft_detail_redemption layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind resolves the four ids in order and either
 * constructs the binding or throws a NullPointerException naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentNftDetailRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods apply to vBg without a cast.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final RecyclerView vList;

  private FragmentNftDetailRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull View vBg,
      @NonNull RecyclerView vList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNftDetailRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftDetailRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root and the parent only supplies
    // layout parameters. Attaching happens below, and it needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_nft_detail_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftDetailRedemptionBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a missing tvTitle means ivClose has already been
    // found, vBg and vList are never checked, and the message names tvTitle.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException before any instance exists.
      return new FragmentNftDetailRedemptionBinding((ConstraintLayout) rootView, ivClose, tvTitle,
          vBg, vList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
