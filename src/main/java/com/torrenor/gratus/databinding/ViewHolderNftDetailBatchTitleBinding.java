/*
 * Binds the view_holder_nft_detail_batch_title layout, whose ConstraintLayout root holds two
 * Barriers, two ImageViews and two TextViews. The one-argument inflate delegates to the
 * three-argument one, which inflates without attaching, adds the root to the parent if asked, then
 * calls bind. bind resolves all six children by id. It either returns the populated binding or
 * throws with the name of the first id it could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderNftDetailBatchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Barriers are ConstraintLayout helpers that line up other children. They are Views, so bind
   * finds them by id and requires them like any other child.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderNftDetailBatchTitleBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrierLeft, @NonNull Barrier barrierRight, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderNftDetailBatchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; adding it to a hierarchy is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftDetailBatchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the root is added to parent exactly once, by the addView call below.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_nft_detail_batch_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftDetailBatchTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Six lookups run in order, barrierLeft first. A layout lacking both barrierLeft and tvTitle
    // reports barrierLeft.
    missingId: {
      id = R.id.barrierLeft;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrierRight;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      // The cast fails with ClassCastException if the layout root is anything but a
      // ConstraintLayout.
      return new ViewHolderNftDetailBatchTitleBinding((ConstraintLayout) rootView, barrierLeft,
          barrierRight, ivLeft, ivRight, tvDesc, tvTitle);
    }
    // Converts the int id into its package:id/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
