/*
 * Binds six child views of the fragment_referral_center_fps_form2 layout to final fields: a
 * button, a checkbox, a progress bar, a text view, a RecyclerView and a plain View. inflate
 * creates the tree and forwards its root to bind. bind resolves each id in order and either builds
 * the binding through the private constructor or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentReferralCenterFpsForm2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CheckBox cbTNC;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvTNC;

  @NonNull
  public final RecyclerView vList;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vTNC;

  /**
   * Reached only through bind, which has already found all six views.
   */
  private FragmentReferralCenterFpsForm2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull CheckBox cbTNC, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvTNC, @NonNull RecyclerView vList, @NonNull View vTNC) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cbTNC = cbTNC;
    this.pbLoading = pbLoading;
    this.tvTNC = tvTNC;
    this.vList = vList;
    this.vTNC = vTNC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralCenterFpsForm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralCenterFpsForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; attaching happens below only when asked, so bind
    // receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_referral_center_fps_form2, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralCenterFpsForm2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Check order decides which id is reported: if cbTNC and vTNC are both missing, the block is
      // left at cbTNC.
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cbTNC;
      CheckBox cbTNC = ViewBindings.findChildViewById(rootView, id);
      if (cbTNC == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvTNC;
      TextView tvTNC = ViewBindings.findChildViewById(rootView, id);
      if (tvTNC == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      id = R.id.vTNC;
      View vTNC = ViewBindings.findChildViewById(rootView, id);
      if (vTNC == null) {
        break missingId;
      }

      // All six lookups passed; the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentReferralCenterFpsForm2Binding((ConstraintLayout) rootView, btnProceed, cbTNC,
          pbLoading, tvTNC, vList, vTNC);
    }
    // The message carries the resource name of the failing id, for example one ending in id/tvTNC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
