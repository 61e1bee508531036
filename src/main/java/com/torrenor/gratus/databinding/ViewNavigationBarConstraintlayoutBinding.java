/*
 * Binds the views of the view_navigation_bar_constraintlayout layout, whose root is a FrameLayout,
 * to final fields for direct access. The inflate overloads build the layout and pass its root to
 * bind. bind resolves nine child ids in order and calls the private constructor only when all of
 * them are present. Compared with the navigation bar binding above, it has no LinearLayout rows,
 * no right-side RelativeLayout containers and no tvCloseEcshop view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.auto_fit_textview.AutoResizeTextView;
import com.torrenor.gratus.R;

public final class ViewNavigationBarConstraintlayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Set from the root view by a cast rather than by id, so it is the same FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rlBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSecondCount;

  /**
   * Must be an AutoResizeTextView in the layout, because bind assigns the lookup result straight
   * to this type.
   */
  @NonNull
  public final AutoResizeTextView tvTitle;

  private ViewNavigationBarConstraintlayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageView ivSecondLeft,
      @NonNull ImageView ivSecondRight, @NonNull ImageView ivTitle, @NonNull FrameLayout rlBg,
      @NonNull TextView tvCount, @NonNull TextView tvRight, @NonNull TextView tvSecondCount,
      @NonNull AutoResizeTextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSecondLeft = ivSecondLeft;
    this.ivSecondRight = ivSecondRight;
    this.ivTitle = ivTitle;
    this.rlBg = rlBg;
    this.tvCount = tvCount;
    this.tvRight = tvRight;
    this.tvSecondCount = tvSecondCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarConstraintlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarConstraintlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says. When attachment is requested, it
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_navigation_bar_constraintlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarConstraintlayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each id is stored before its lookup so the failure path can name it, and only the first
    // missing view is reported.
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

      // The root doubles as rlBg. A root that is not a FrameLayout throws ClassCastException here,
      // after the first five lookups have passed.
      FrameLayout rlBg = (FrameLayout) rootView;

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

      return new ViewNavigationBarConstraintlayoutBinding((FrameLayout) rootView, ivLeft, ivRight,
          ivSecondLeft, ivSecondRight, ivTitle, rlBg, tvCount, tvRight, tvSecondCount, tvTitle);
    }
    // Turns the failing id into its resource name; for example, the message ends in id/tvCount
    // when tvCount was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
