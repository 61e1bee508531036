/*
 * Binds the mission card layout, whose root is a CardView, to eight public view fields, one of
 * which is the root itself. The inflate overloads feed bind. bind checks each required child in a
 * fixed order and builds the binding only when none is missing. getRoot() and the public root
 * field return the same CardView.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderNftDetailSeriesMissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivMagnifier;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopRing;

  /**
   * This is the same object as rootView, since bind fills both from one cast; any change made
   * through either field affects that one CardView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private ViewHolderNftDetailSeriesMissionBinding(@NonNull CardView rootView,
      @NonNull Button btnUnlock, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivMagnifier,
      @NonNull ImageView ivTop, @NonNull ImageView ivTopRing, @NonNull CardView root,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.clRoot = clRoot;
    this.ivMagnifier = ivMagnifier;
    this.ivTop = ivTop;
    this.ivTopRing = ivTopRing;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNftDetailSeriesMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftDetailSeriesMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout parameters can come from parent, then attaches
    // only on request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_holder_nft_detail_series_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftDetailSeriesMissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is set before each lookup, so a break leaves it naming the first child that is
    // absent. For example, if ivTop is missing, the break happens with R.id.ivTop, and ivTopRing,
    // tvDesc and tvTitle are never searched.
    missingId: {
      id = R.id.btnUnlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivMagnifier;
      ImageView ivMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivTopRing;
      ImageView ivTopRing = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRing == null) {
        break missingId;
      }

      // The root needs no lookup because it is the passed view itself. The cast runs before tvDesc
      // and tvTitle are searched, so a root that is not a CardView throws ClassCastException here
      // even if those text views are also absent.
      CardView root = (CardView) rootView;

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

      return new ViewHolderNftDetailSeriesMissionBinding((CardView) rootView, btnUnlock, clRoot,
          ivMagnifier, ivTop, ivTopRing, root, tvDesc, tvTitle);
    }
    // The message carries the resource name rather than the integer id, so the failing view can be
    // read straight from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
