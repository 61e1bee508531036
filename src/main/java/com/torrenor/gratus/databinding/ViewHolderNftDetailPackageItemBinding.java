/*
 * Binds the view_holder_nft_detail_package_item layout, a ConstraintLayout root with two
 * ImageViews and a TextView. inflate builds the tree, optionally adds it to a parent, and calls
 * bind. bind looks up each child by id and returns the binding only when all three are found;
 * otherwise it throws NullPointerException naming the missing id.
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

public final class ViewHolderNftDetailPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  private ViewHolderNftDetailPackageItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivAction, @NonNull ImageView ivIcon, @NonNull TextView tvDesc) {
    this.root = root;
    this.ivAction = ivAction;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderNftDetailPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftDetailPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent serves only for layout
    // params. The attach happens once, below, and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_nft_detail_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftDetailPackageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checked in order ivAction, ivIcon, tvDesc. A layout with only tvDesc present reports
    // ivAction, the first lookup to fail.
    missingId: {
      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ViewHolderNftDetailPackageItemBinding((ConstraintLayout) rootView, ivAction, ivIcon,
          tvDesc);
    }
    // The id left over from the failed lookup is turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
