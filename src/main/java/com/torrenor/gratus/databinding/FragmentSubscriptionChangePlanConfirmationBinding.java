/*
 * Gives typed access to the views of the fragment_subscription_change_plan_confirmation layout.
 * The inflate overloads inflate the layout and delegate to bind. bind resolves each required child
 * by id in a fixed order and constructs the binding only when all are present. Otherwise it throws
 * a NullPointerException that names the first id it could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.product.view.SubscriptionChangePlanPricesView;

public final class FragmentSubscriptionChangePlanConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the bound view to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final CheckBox cbTnC;

  @NonNull
  public final FrameLayout flProceed;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSubscriptionItems;

  /**
   * Typed as the app's own prices view class; bind assigns the lookup result to this type, so the
   * layout must declare that class under this id.
   */
  @NonNull
  public final SubscriptionChangePlanPricesView pricesView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvRemark;

  /**
   * Only bind calls this, after every argument has passed its null check, so no field of a built
   * binding is null.
   */
  private FragmentSubscriptionChangePlanConfirmationBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout blockingLayer, @NonNull CheckBox cbTnC, @NonNull FrameLayout flProceed,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSubscriptionItems,
      @NonNull SubscriptionChangePlanPricesView pricesView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProceed, @NonNull TextView tvRemark) {
    this.root = root;
    this.blockingLayer = blockingLayer;
    this.cbTnC = cbTnC;
    this.flProceed = flProceed;
    this.llContainer = llContainer;
    this.llSubscriptionItems = llSubscriptionItems;
    this.pricesView = pricesView;
    this.progressBar = progressBar;
    this.tvProceed = tvProceed;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSubscriptionChangePlanConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are dropped and the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionChangePlanConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the returned view is always the inflated root, with
    // parent used only for layout params.
    View root = inflater.inflate(R.layout.fragment_subscription_change_plan_confirmation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; attaching happens before bind, so
      // a failing bind leaves the root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionChangePlanConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id naming exactly the view
      // that was missing. With blockingLayer absent, no later id is tried.
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.cbTnC;
      CheckBox cbTnC = ViewBindings.findChildViewById(rootView, id);
      if (cbTnC == null) {
        break missingId;
      }

      id = R.id.flProceed;
      FrameLayout flProceed = ViewBindings.findChildViewById(rootView, id);
      if (flProceed == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llSubscriptionItems;
      LinearLayout llSubscriptionItems = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionItems == null) {
        break missingId;
      }

      id = R.id.pricesView;
      // A view with this id but a different class is not treated as missing; the typed assignment
      // throws ClassCastException instead.
      SubscriptionChangePlanPricesView pricesView = ViewBindings.findChildViewById(rootView, id);
      if (pricesView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout here, or the cast fails even though every child
      // lookup succeeded.
      return new FragmentSubscriptionChangePlanConfirmationBinding((FrameLayout) rootView,
          blockingLayer, cbTnC, flProceed, llContainer, llSubscriptionItems, pricesView,
          progressBar, tvProceed, tvRemark);
    }
    // Converts the stored numeric id to its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
