/*
 * Binds the view_navigation_bar layout, whose views are inflated straight into a parent supplied
 * by the caller rather than under a root of their own. inflate requires that parent, adds the
 * layout's views to it and then binds the parent itself, so getRoot returns the caller's
 * ViewGroup. bind looks up thirteen children by ID in declaration order and throws
 * NullPointerException naming the first missing one. Unlike the other bindings here, it has no
 * overload without a parent and no attach flag.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.auto_fit_textview.AutoResizeTextView;
import com.torrenor.gratus.R;

public final class ViewNavigationBarBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind; after inflate, it is the
   * parent ViewGroup.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSecondLeft;

  @NonNull
  public final ImageView ivSecondRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlSecondRight;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSecondCount;

  /**
   * The lookup result is cast to AutoResizeTextView on assignment, so a plain TextView with this
   * ID makes bind throw ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView tvTitle;

  private ViewNavigationBarBinding(@NonNull View root, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivSecondLeft,
      @NonNull ImageView ivSecondRight, @NonNull ImageView ivTitle, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout rlSecondRight, @NonNull TextView tvCount, @NonNull TextView tvRight,
      @NonNull TextView tvSecondCount, @NonNull AutoResizeTextView tvTitle) {
    this.root = root;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSecondLeft = ivSecondLeft;
    this.ivSecondRight = ivSecondRight;
    this.ivTitle = ivTitle;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlRight = rlRight;
    this.rlSecondRight = rlSecondRight;
    this.tvCount = tvCount;
    this.tvRight = tvRight;
    this.tvSecondCount = tvSecondCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with the message "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the binding is
    // built from parent and not from the return value.
    inflater.inflate(R.layout.view_navigation_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed. If, say, rlRight is missing, the seven
    // lookups before it succeeded and id equals R.id.rlRight when the block exits.
    missingId: {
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

      id = R.id.ivSecondLeft;
      ImageView ivSecondLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondLeft == null) {
        break missingId;
      }

      id = R.id.ivSecondRight;
      ImageView ivSecondRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondRight == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rlSecondRight;
      RelativeLayout rlSecondRight = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondRight == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSecondCount;
      TextView tvSecondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutoResizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so bind accepts any View as root, including the
      // parent passed from inflate.
      return new ViewNavigationBarBinding(rootView, ivLeft, ivRight, ivSecondLeft, ivSecondRight,
              ivTitle, llLeft, llRight, rlRight, rlSecondRight, tvCount, tvRight, tvSecondCount,
              tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
