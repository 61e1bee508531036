/*
 * Binds the fragment_enlarge_image_dialog layout to its ConstraintLayout top view and two
 * ImageViews, checking that both children exist before an instance is built.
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

public final class FragmentEnlargeImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView vBanner;

  @NonNull
  public final ImageView vCloseButton;

  private FragmentEnlargeImageDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView vBanner, @NonNull ImageView vCloseButton) {
    this.root = root;
    this.vBanner = vBanner;
    this.vCloseButton = vCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEnlargeImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnlargeImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enlarge_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up vBanner and then vCloseButton; the first id not found is the one reported.
   */
  @NonNull
  public static FragmentEnlargeImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view,
    // which the lines after the block turn into an error.
    missingId: {
      id = R.id.vBanner;
      ImageView vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      id = R.id.vCloseButton;
      ImageView vCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (vCloseButton == null) {
        break missingId;
      }

      // Casting rootView only after both lookups succeed means a missing child is reported first;
      // a root that is not a ConstraintLayout then fails with a ClassCastException.
      return new FragmentEnlargeImageDialogBinding((ConstraintLayout) rootView, vBanner,
          vCloseButton);
    }
    // getResourceName gives the full package:id/entry name, for example
    // "<package>:id/vCloseButton" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
