/*
 * Binds a ConstraintLayout-rooted layout holding two ImageViews to typed fields. inflate builds
 * the view tree from R.layout.dialog_fragment_animation and hands it to bind. bind looks up each
 * required child by id and either returns a binding or throws an error naming the first id it
 * could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class DialogFragmentAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind passes the one cast rootView
   * for both.
   */
  @NonNull
  public final ConstraintLayout root;

  private DialogFragmentAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnimation, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.ivClose = ivClose;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAnimationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // ivClose is absent, the message names ivClose rather than ivAnimation.
    missingId: {
      id = R.id.ivAnimation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DialogFragmentAnimationBinding((ConstraintLayout) rootView, ivAnimation, ivClose,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
