/*
 * Binds the deep-link debug layout, which has a FrameLayout root with a single required
 * LinearLayout container. bind fails with a NullPointerException naming the container if it is
 * absent. Both inflate overloads route through bind.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentDeepLinkDebugBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llContainer;

  private FragmentDeepLinkDebugBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout llContainer) {
    this.root = root;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDeepLinkDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepLinkDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflated root is returned and then added by hand.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deep_link_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeepLinkDebugBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    // With only one lookup, id is assigned just on the failure path. This is the only path that
    // reaches the code after the block.
    missingId: {
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        id = R.id.llContainer;
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentDeepLinkDebugBinding((FrameLayout) rootView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
