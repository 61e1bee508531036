/*
 * Holds the views of the fragment_skin_snap_tutorial layout, two LinearLayouts and a
 * NestedScrollView under a RelativeLayout root. inflate creates the tree and bind resolves each
 * child by ID. bind returns an instance only when all three children exist, and otherwise throws
 * with the name of the first missing one.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentSkinSnapTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSnapNow;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private FragmentSkinSnapTutorialBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSnapNow,
      @NonNull NestedScrollView nsv) {
    this.root = root;
    this.llContainer = llContainer;
    this.llSnapNow = llSnapNow;
    this.nsv = nsv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSkinSnapTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinSnapTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_skin_snap_tutorial, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinSnapTutorialBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps past the return to the exception below, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llSnapNow;
      LinearLayout llSnapNow = ViewBindings.findChildViewById(rootView, id);
      if (llSnapNow == null) {
        break missingId;
      }

      id = R.id.nsv;
      // nsv is looked up last, so it is reported missing only when both LinearLayouts were found.
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentSkinSnapTutorialBinding((RelativeLayout) rootView, llContainer, llSnapNow,
          nsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
