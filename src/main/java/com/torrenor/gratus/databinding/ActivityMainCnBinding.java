/*
 * Binds the activity_main_cn layout in the same pattern as the main activity binding, but with a
 * smaller set of views. It holds six child views, typed as BottomMenuBarViewCN and
 * ViewBottomPlusCnBinding, and has no campaign button or tutorial views. The inflate overloads
 * create the layout and pass its root to bind. bind checks each view in order and either builds a
 * binding with every field set or throws, naming the first id it could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.BottomMenuBarViewCN;
import com.torrenor.gratus.page.common.view.CustomFrameLayout;
import com.torrenor.gratus.page.common.view.NavigationBarView;

public final class ActivityMainCnBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final BottomMenuBarViewCN bottomMenuBar;

  @NonNull
  public final View bottomPadding;

  /**
   * Typed as the Cn variant of the nested binding, so the included layout must match what
   * ViewBottomPlusCnBinding expects.
   */
  @NonNull
  public final ViewBottomPlusCnBinding bottomPlus;

  @NonNull
  public final ImageButton btnBottomPlus;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationBarView navigationBarView;

  private ActivityMainCnBinding(@NonNull CustomFrameLayout rootView,
      @NonNull BottomMenuBarViewCN bottomMenuBar, @NonNull View bottomPadding,
      @NonNull ViewBottomPlusCnBinding bottomPlus, @NonNull ImageButton btnBottomPlus,
      @NonNull FrameLayout fragmentContainer, @NonNull NavigationBarView navigationBarView) {
    this.rootView = rootView;
    this.bottomMenuBar = bottomMenuBar;
    this.bottomPadding = bottomPadding;
    this.bottomPlus = bottomPlus;
    this.btnBottomPlus = btnBottomPlus;
    this.fragmentContainer = fragmentContainer;
    this.navigationBarView = navigationBarView;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens on the next lines, which
    // need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is updated before every lookup so that a break leaves it holding the missing view's id.
    // For example, if fragmentContainer is absent, the first four lookups succeed and the message
    // names fragmentContainer.
    missingId: {
      id = R.id.bottomMenuBar;
      BottomMenuBarViewCN bottomMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuBar == null) {
        break missingId;
      }

      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.bottomPlus;
      View bottomPlus = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlus == null) {
        break missingId;
      }
      // The included view gets its own binding before the remaining lookups run.
      ViewBottomPlusCnBinding bindingBottomPlus = ViewBottomPlusCnBinding.bind(bottomPlus);

      id = R.id.btnBottomPlus;
      ImageButton btnBottomPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomPlus == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      NavigationBarView navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a CustomFrameLayout.
      return new ActivityMainCnBinding((CustomFrameLayout) rootView, bottomMenuBar, bottomPadding,
          bindingBottomPlus, btnBottomPlus, fragmentContainer, navigationBarView);
    }
    // Only a break reaches here; the resource name makes the failure message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
