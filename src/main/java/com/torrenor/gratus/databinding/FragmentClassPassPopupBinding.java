/*
 * Binds the four required child views of the fragment_class_pass_popup layout (an ImageView, a
 * TabLayout, a TextView and a PredefinedWebView) to public final fields under a ConstraintLayout
 * root. The inflate overloads create the tree and call bind. bind looks the children up in
 * declaration order and throws on the first one that is absent.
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

import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentClassPassPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PredefinedWebView wvPreview;

  private FragmentClassPassPopupBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnClose,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull PredefinedWebView wvPreview) {
    this.root = root;
    this.btnClose = btnClose;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.wvPreview = wvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentClassPassPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and skips attaching, so the root keeps no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassPassPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout parameters from it. The
    // optional attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_pass_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassPassPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If btnClose and tabLayout are found but tvTitle is not, id is R.id.tvTitle at the break and
    // only that name is reported. Views after it are never searched.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvPreview;
      PredefinedWebView wvPreview = ViewBindings.findChildViewById(rootView, id);
      if (wvPreview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentClassPassPopupBinding((ConstraintLayout) rootView, btnClose, tabLayout,
          tvTitle, wvPreview);
    }
    // A missing view is reported as a NullPointerException, even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
