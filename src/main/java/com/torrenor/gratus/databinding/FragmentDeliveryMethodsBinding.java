/*
 * Binds the delivery-methods layout: a ConstraintLayout root with ten required children. These
 * include constraint helpers, a price and remark text pair, a list, a loading bar and two action
 * controls. inflate builds the tree and hands it to bind, which resolves each child in declaration
 * order. Only when all ten are found does bind create an instance whose fields are all non-null.
 * The first child missing stops the lookup, and its resource name goes into the thrown
 * NullPointerException.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentDeliveryMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views. bind still
   * requires both to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnConfirm;

  /**
   * btnProceed is typed as a TextView, not a Button. Callers can only use TextView members on it
   * without a cast.
   */
  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * view2 is kept as a plain View, so only base View members are available on it.
   */
  @NonNull
  public final View view2;

  private FragmentDeliveryMethodsBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull Button btnConfirm, @NonNull TextView btnProceed, @NonNull Guideline guideline,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView textView3, @NonNull TextView tvRemark, @NonNull TextView tvTotalPrice,
      @NonNull View view2) {
    this.root = root;
    this.barrier = barrier;
    this.btnConfirm = btnConfirm;
    this.btnProceed = btnProceed;
    this.guideline = guideline;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.tvRemark = tvRemark;
    this.tvTotalPrice = tvTotalPrice;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the inflated root instead of the parent.
    // attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_delivery_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is recorded before its lookup, so a break leaves the failing view's id behind. If,
    // for example, textView3 and view2 were both missing, the error would name textView3, because
    // it is checked first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentDeliveryMethodsBinding((ConstraintLayout) rootView, barrier, btnConfirm,
          btnProceed, guideline, pbLoading, recyclerView, textView3, tvRemark, tvTotalPrice, view2);
    }
    // getResourceName expands the id left by the failing lookup into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
