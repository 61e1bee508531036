/*
 * Binds the view_before_after layout, whose root is a ConstraintLayout, to typed references for
 * each of its named children. Callers either go through one of the two inflate methods, which both
 * end in bind, or call bind on a root they inflated themselves. In every path bind finishes all
 * lookups before the private constructor runs, so a returned instance never holds a null field.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewBeforeAfterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFront;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  private ViewBeforeAfterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFront,
      @NonNull ImageView ivBack, @NonNull ImageView ivFront, @NonNull RelativeLayout rlContainer,
      @NonNull SeekBar seekBar, @NonNull TextView tvAfter, @NonNull TextView tvBefore) {
    this.rootView = rootView;
    this.flFront = flFront;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.rlContainer = rlContainer;
    this.seekBar = seekBar;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBeforeAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false the result is a detached root with no layout
    // params taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBeforeAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params, while attaching is
    // always done separately below; attachToParent true with a null parent therefore throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_before_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBeforeAfterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flFront;
      FrameLayout flFront = ViewBindings.findChildViewById(rootView, id);
      if (flFront == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFront;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tvBefore;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, such as a view inflated from a different layout.
      return new ViewBeforeAfterBinding((ConstraintLayout) rootView, flFront, ivBack, ivFront,
          rlContainer, seekBar, tvAfter, tvBefore);
    }
    // Reached only through a break, with id still holding the last id assigned; if flFront and
    // ivBack are found but ivFront is not, the message names ivFront.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
