/*
 * Binds the fragment_two_step_cart layout: a ConstraintLayout root holding an action TextView, a
 * Guideline, a loading ProgressBar, an EpoxyRecyclerView, three more TextViews and a plain View.
 * Either inflate overload ends in bind. It resolves all eight children in declaration order and
 * throws naming the first one absent, so a returned instance has every field set.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentTwoStepCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  /**
   * The Guideline is looked up like any other child, so removing it from the layout makes bind
   * throw even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Typed as the Epoxy library's RecyclerView subclass, so the layout must declare that class for
   * this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast, whatever widget
   * the layout places there.
   */
  @NonNull
  public final View view2;

  private FragmentTwoStepCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull Guideline guideline, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView textView3,
      @NonNull TextView tvRemark, @NonNull TextView tvTotalPrice, @NonNull View view2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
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
    return rootView;
  }

  @NonNull
  public static FragmentTwoStepCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoStepCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; attaching happens afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_two_step_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoStepCartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the child that was not
    // found.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentTwoStepCartBinding((ConstraintLayout) rootView, btnAction, guideline,
          pbLoading, recyclerView, textView3, tvRemark, tvTotalPrice, view2);
    }
    // Example: if tvRemark is absent, the first five lookups succeed, id holds R.id.tvRemark, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
