/*
 * Binds the views of the dialog_fragment_tutorial layout to typed fields, so callers avoid
 * repeated lookups by id. Both inflate overloads pass the new root to bind. bind looks up the
 * close image, the loading bar, the pager and the tab indicator under that root. It builds the
 * binding only when all four are found; otherwise it throws, naming the first id it could not
 * find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;

public final class DialogFragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ViewPager viewPage;

  @NonNull
  public final TabLayout vpIndicator;

  private DialogFragmentTutorialBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull ProgressBar pbLoading, @NonNull ViewPager viewPage,
      @NonNull TabLayout vpIndicator) {
    this.root = root;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.viewPage = viewPage;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params for the
    // root; the root is then added by hand only when asked, and bind works the same either way.
    View root = inflater.inflate(R.layout.dialog_fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block past the return, and id still holds the
    // id that failed, so the message names the first missing view in lookup order.
    missingId: {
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

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.vpIndicator;
      TabLayout vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new DialogFragmentTutorialBinding((ConstraintLayout) rootView, ivClose, pbLoading,
          viewPage, vpIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
