/*
 * Wraps the fragment_class_pass_membership layout, which holds five buttons, a nested checkout
 * section, credit and summary text, and a list, in an immutable holder of typed fields. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each of the fourteen
 * required ids in a fixed order, then constructs the holder. If any id is absent, it throws
 * instead, naming the first id that failed.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentClassPassMembershipBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnBeforeSelect;

  @NonNull
  public final Button btnBookNow;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnRedirect;

  @NonNull
  public final Button btnTopup;

  /**
   * An inner ConstraintLayout that is also required. Views inside it are still found by bind,
   * because lookups search all descendants of the root.
   */
  @NonNull
  public final ConstraintLayout checkoutSection;

  @NonNull
  public final ImageView ivGratusCredit;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvGratusCredit;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTopupRemark;

  @NonNull
  public final RecyclerView vList;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vOr;

  /**
   * Private, so instances exist only after bind has found all fourteen children.
   */
  private FragmentClassPassMembershipBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnBeforeSelect, @NonNull Button btnBookNow, @NonNull Button btnBuy,
      @NonNull Button btnRedirect, @NonNull Button btnTopup,
      @NonNull ConstraintLayout checkoutSection, @NonNull ImageView ivGratusCredit,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvGratusCredit, @NonNull TextView tvOr,
      @NonNull TextView tvSummary, @NonNull TextView tvTopupRemark, @NonNull RecyclerView vList,
      @NonNull View vOr) {
    this.root = root;
    this.btnBeforeSelect = btnBeforeSelect;
    this.btnBookNow = btnBookNow;
    this.btnBuy = btnBuy;
    this.btnRedirect = btnRedirect;
    this.btnTopup = btnTopup;
    this.checkoutSection = checkoutSection;
    this.ivGratusCredit = ivGratusCredit;
    this.pbLoading = pbLoading;
    this.tvGratusCredit = tvGratusCredit;
    this.tvOr = tvOr;
    this.tvSummary = tvSummary;
    this.tvTopupRemark = tvTopupRemark;
    this.vList = vList;
    this.vOr = vOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the XML layout parameters on the root are not applied, and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentClassPassMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassPassMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root. The parent, if given, only shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_class_pass_membership, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassPassMembershipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still naming the view
    // that was not found.
    missingId: {
      // The checks follow this fixed order. For example, if btnTopup and vOr were both missing,
      // only btnTopup would be named, because its check comes first.
      id = R.id.btnBeforeSelect;
      Button btnBeforeSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnBeforeSelect == null) {
        break missingId;
      }

      id = R.id.btnBookNow;
      Button btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnRedirect;
      Button btnRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirect == null) {
        break missingId;
      }

      id = R.id.btnTopup;
      Button btnTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup == null) {
        break missingId;
      }

      id = R.id.checkoutSection;
      ConstraintLayout checkoutSection = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSection == null) {
        break missingId;
      }

      id = R.id.ivGratusCredit;
      ImageView ivGratusCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivGratusCredit == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvGratusCredit;
      TextView tvGratusCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvGratusCredit == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTopupRemark;
      TextView tvTopupRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupRemark == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      id = R.id.vOr;
      View vOr = ViewBindings.findChildViewById(rootView, id);
      if (vOr == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout. A different root type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentClassPassMembershipBinding((ConstraintLayout) rootView, btnBeforeSelect,
          btnBookNow, btnBuy, btnRedirect, btnTopup, checkoutSection, ivGratusCredit, pbLoading,
          tvGratusCredit, tvOr, tvSummary, tvTopupRemark, vList, vOr);
    }
    // Produces the qualified package:type/entry name, so a missing tvSummary is reported with a
    // name ending in id/tvSummary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
