/*
 * Binds the AI body snap report layout: a LinearLayout root with a plain tab background view, two
 * text views, an Epoxy recycler list and a loading progress bar. The inflate overloads create the
 * hierarchy and delegate to bind, which checks five ids in a fixed order. bind either returns a
 * binding with all five child references set or throws with the name of the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentAibodySnapReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View tabBg;

  @NonNull
  public final TextView tvSkulpt;

  @NonNull
  public final TextView tv3dImage;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private and called only from bind, after all five lookups have passed, so every public field
   * is non-null.
   */
  private FragmentAibodySnapReportBinding(@NonNull LinearLayout rootView, @NonNull View tabBg, @NonNull TextView tvSkulpt, @NonNull TextView tv3dImage, @NonNull EpoxyRecyclerView recyclerView, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.tabBg = tabBg;
    this.tvSkulpt = tvSkulpt;
    this.tv3dImage = tv3dImage;
    this.recyclerView = recyclerView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, which leaves placing the root to the caller.
   */
  @NonNull
  public static FragmentAibodySnapReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAibodySnapReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent.
    // Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_aibody_snap_report, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAibodySnapReportBinding bind(@NonNull View rootView) {
    // The order is tabBg, tvSkulpt, tv3dImage, recyclerView, pbLoading. If tv3dImage is the first
    // absent view, the first two lookups succeed and id is left as R.id.tv3dImage.
    int id;
    missingId: {
      id = R.id.tabBg;
      View tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tvSkulpt;
      TextView tvSkulpt = ViewBindings.findChildViewById(rootView, id);
      if (tvSkulpt == null) {
        break missingId;
      }

      id = R.id.tv3dImage;
      // The local variable name begins with a digit after the prefix, but it is an ordinary
      // identifier like the others and is checked the same way.
      TextView tv3dImage = ViewBindings.findChildViewById(rootView, id);
      if (tv3dImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds. A root of another type
      // throws ClassCastException here.
      return new FragmentAibodySnapReportBinding((LinearLayout) rootView, tabBg, tvSkulpt, tv3dImage, recyclerView, pbLoading);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
