/*
 * Wraps the inflated fragment_gamification_landing layout and keeps direct references to its
 * FrameLayout, EpoxyRecyclerView and ImageView, so callers avoid repeated id lookups. Both inflate
 * overloads funnel into bind, which resolves each child by id in a fixed order. It builds the
 * instance only when all three views exist; otherwise it throws, naming the first id it could not
 * find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentGamificationLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ImageView vCommonOneBanner;

  private FragmentGamificationLandingBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull ImageView vCommonOneBanner) {
    this.root = root;
    this.flLoading = flLoading;
    this.recyclerView = recyclerView;
    this.vCommonOneBanner = vCommonOneBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGamificationLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes get no container to build params from,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamificationLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because that call then returns the new
    // root rather than parent. parent still supplies layout params here, and attachToParent true
    // needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_gamification_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamificationLandingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vCommonOneBanner;
      ImageView vCommonOneBanner = ViewBindings.findChildViewById(rootView, id);
      if (vCommonOneBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGamificationLandingBinding((ConstraintLayout) rootView, flLoading,
          recyclerView, vCommonOneBanner);
    }
    // If both flLoading and recyclerView are absent, id still holds R.id.flLoading, so the message
    // ends with a name of the form package:id/flLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
