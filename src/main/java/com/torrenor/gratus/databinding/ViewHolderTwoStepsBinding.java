/*
 * Binds a two-step row whose views are inflated straight into a caller-supplied parent rather than
 * under a root of their own. inflate adds the layout's content to the parent, then runs bind on
 * that parent, so the parent becomes the binding's root. bind finds seven children by id, in
 * order, and fails with a NullPointerException naming the first one absent. Unlike the other
 * bindings, there is no inflate form without a parent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTwoStepsBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because after inflate it is the caller's parent, whatever
   * its class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  /**
   * Typed as a plain View, so any view class under view2 passes bind.
   */
  @NonNull
  public final View view2;

  private ViewHolderTwoStepsBinding(@NonNull View rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull View view2) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required: the layout's views have no root of their own and must be placed inside
   * an existing ViewGroup.
   */
  @NonNull
  public static ViewHolderTwoStepsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the @NonNull mark, a null parent is rejected here with a message naming the
    // argument, before the inflater is ever called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent. The returned view is not needed because bind works from parent.
    inflater.inflate(R.layout.view_holder_two_steps, parent);
    // Binding starts at parent, so the lookups search everything beneath it, including the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderTwoStepsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks here with id set to the missing view. For example, if ivStep1 is
    // absent, both guidelines pass, and the message names ivStep1 without checking the remaining
    // four.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // There is no cast here, because the root is kept as a plain View.
      return new ViewHolderTwoStepsBinding(rootView, guideline1, guideline2, ivStep1, ivStep2,
          tvStep1, tvStep2, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
