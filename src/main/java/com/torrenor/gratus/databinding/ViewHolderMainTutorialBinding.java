/*
 * Wraps a ConstraintLayout root and the single banner slider inside it. bind requires the slider
 * and casts the root, while both inflate overloads build the layout fresh, optionally attach it to
 * a parent, and then bind the new root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BannerSliderView;

public final class ViewHolderMainTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerSliderView imgSliderBanner;

  private ViewHolderMainTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerSliderView imgSliderBanner) {
    this.rootView = rootView;
    this.imgSliderBanner = imgSliderBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout or the cast below throws ClassCastException; if the slider
   * is absent, the exception names R.id.imgSliderBanner instead.
   */
  @NonNull
  public static ViewHolderMainTutorialBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.imgSliderBanner;
      BannerSliderView imgSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderBanner == null) {
        break missingId;
      }

      return new ViewHolderMainTutorialBinding((ConstraintLayout) rootView, imgSliderBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderMainTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMainTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params while the
    // add is left to the explicit addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_holder_main_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so when the slider is missing the exception is thrown after the
    // root may already sit inside parent.
    return bind(root);
  }
}
