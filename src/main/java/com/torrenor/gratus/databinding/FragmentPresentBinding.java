/*
 * Holds typed references to the views of the fragment_present layout: two buttons, an image, a
 * LinearLayout and a title text. Both inflate overloads end in bind, which looks up each child by
 * ID in order and throws NullPointerException naming the first one missing. Fields are final and
 * set once, so one binding serves one view tree.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentPresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind with views already checked for null, which keeps the NonNull annotations
   * on the fields true.
   */
  private FragmentPresentBinding(@NonNull ConstraintLayout root, @NonNull Button btnDismiss,
      @NonNull Button btnDone, @NonNull ImageView ivMain, @NonNull LinearLayout llMain,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnDismiss = btnDismiss;
    this.btnDone = btnDone;
    this.ivMain = ivMain;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false and the addView below handles attaching, so inflate always
    // returns the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPresentBinding((ConstraintLayout) rootView, btnDismiss, btnDone, ivMain,
          llMain, tvTitle);
    }
    // If btnDismiss and btnDone exist but ivMain does not, id is R.id.ivMain here and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
