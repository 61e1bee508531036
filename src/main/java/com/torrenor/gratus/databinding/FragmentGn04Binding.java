/*
 * Binds the fragment_gn04 layout, whose FrameLayout root holds a CheckBox, a TextView and a
 * PredefinedWebView. Inflation always ends in bind, which looks the three children up by id in
 * declaration order and returns a binding only if none is missing. The fields are final and are
 * set once by the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentGn04Binding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final PredefinedWebView webView;

  /**
   * Private, so every instance comes from bind with all four views already checked to be non-null.
   */
  private FragmentGn04Binding(@NonNull FrameLayout root, @NonNull CheckBox cbAccept,
      @NonNull TextView tvProceed, @NonNull PredefinedWebView webView) {
    this.root = root;
    this.cbAccept = cbAccept;
    this.tvProceed = tvProceed;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGn04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGn04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than parent; attaching is
    // done by hand below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gn04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGn04Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cbAccept;
      // A null here, for example when the layout lacks this id, jumps to the error path with id
      // still equal to R.id.cbAccept.
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.webView;
      PredefinedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentGn04Binding((FrameLayout) rootView, cbAccept, tvProceed, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
