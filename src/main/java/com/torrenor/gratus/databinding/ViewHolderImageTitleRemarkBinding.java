/*
 * Binds a layout whose root is a ConstraintLayout holding an ImageView and two TextViews, remark
 * and textView. inflate builds the view tree, adds it to a parent only on request, then hands the
 * new root to bind. bind looks up imageView, remark and textView in that order and casts the root
 * only after all three are found.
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

public final class ViewHolderImageTitleRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView textView;

  private ViewHolderImageTitleRemarkBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageView, @NonNull TextView remark, @NonNull TextView textView) {
    this.root = root;
    this.imageView = imageView;
    this.remark = remark;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderImageTitleRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderImageTitleRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout parameters without adding the
    // view, so the addView below is the only place attachment happens.
    View root = inflater.inflate(R.layout.view_holder_image_title_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderImageTitleRemarkBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the failing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, even when
      // all three children were found.
      return new ViewHolderImageTitleRemarkBinding((ConstraintLayout) rootView, imageView, remark,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
