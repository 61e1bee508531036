/*
 * Holds typed references to the close button, title and PredefinedWebView of the
 * fragment_preview_web layout, whose root is a ConstraintLayout. inflate builds the tree, and bind
 * checks the three children by ID in order, throwing on the first one missing.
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
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentPreviewWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout must declare this view as a PredefinedWebView or a subclass, since bind assigns the
   * found view to this type.
   */
  @NonNull
  public final PredefinedWebView wvPreview;

  private FragmentPreviewWebBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnClose,
      @NonNull TextView tvTitle, @NonNull PredefinedWebView wvPreview) {
    this.root = root;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.wvPreview = wvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPreviewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. With attachToParent true it is added to
    // parent next, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_preview_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      return new FragmentPreviewWebBinding((ConstraintLayout) rootView, btnClose, tvTitle,
          wvPreview);
    }
    // With btnClose and tvTitle present but wvPreview missing, id is R.id.wvPreview, and its
    // resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
