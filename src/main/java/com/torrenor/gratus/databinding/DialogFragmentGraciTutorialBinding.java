/*
 * Binds the tutorial dialog layout: a FrameLayout root holding a ViewPager2, a close image and a
 * loading progress bar. inflate creates the hierarchy and hands its root to bind, and bind can
 * also be called on an existing root. bind checks the three ids in order and throws with the first
 * missing id's name instead of returning a partly filled binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torrenor.gratus.R;

public final class DialogFragmentGraciTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the final fields
   * is ever null.
   */
  private DialogFragmentGraciTutorialBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPage, @NonNull ImageView ivClose, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.viewPage = viewPage;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the caller decides where the returned root goes.
   */
  @NonNull
  public static DialogFragmentGraciTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGraciTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached while still letting a non-null
    // parent supply matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fragment_graci_tutorial, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGraciTutorialBinding bind(@NonNull View rootView) {
    // id always holds the id being checked. If ivClose is missing, viewPage has already passed and
    // id is R.id.ivClose when the block is left.
    int id;
    missingId: {
      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups pass, and it throws
      // ClassCastException for any other root type.
      return new DialogFragmentGraciTutorialBinding((FrameLayout) rootView, viewPage, ivClose, pbLoading);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
