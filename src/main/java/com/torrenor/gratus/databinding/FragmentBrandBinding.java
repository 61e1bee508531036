/*
 * Binds the twelve required child views of the fragment_brand layout onto final fields, including
 * two plain RecyclerViews, an Epoxy recycler, a ConstraintLayout guideline and a custom text view.
 * inflate builds the view tree from the layout resource and passes it to bind. bind looks each
 * child up by id in a fixed order, stops at the first absent one and throws with its resource
 * name. If every child is found, the root is cast to ConstraintLayout and a binding holding every
 * view is constructed; getRoot returns that root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final View filterPadding;

  /**
   * Plain RecyclerView, unlike the Epoxy recyclerView field; the binding sets no adapter or layout
   * manager on it, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final TextView filterTitle;

  /**
   * A Guideline is a View subclass, which is why findChildViewById can return it like any other
   * child, even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivFilterArrow;

  @NonNull
  public final ImageView ivFilterBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final RecyclerView subFilterRecyclerView;

  @NonNull
  public final UnderlinedTextView tvClear;

  /**
   * Takes thirteen parameters in the exact order bind passes them; swapping two of the same type,
   * such as filterRecyclerView and subFilterRecyclerView, would still compile but would bind the
   * wrong views.
   */
  private FragmentBrandBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout clFilter, @NonNull View filterPadding,
      @NonNull RecyclerView filterRecyclerView, @NonNull TextView filterTitle,
      @NonNull Guideline guideline1, @NonNull ImageView ivFilterArrow,
      @NonNull ImageView ivFilterBack, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull RecyclerView subFilterRecyclerView,
      @NonNull UnderlinedTextView tvClear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clFilter = clFilter;
    this.filterPadding = filterPadding;
    this.filterRecyclerView = filterRecyclerView;
    this.filterTitle = filterTitle;
    this.guideline1 = guideline1;
    this.ivFilterArrow = ivFilterArrow;
    this.ivFilterBack = ivFilterBack;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.subFilterRecyclerView = subFilterRecyclerView;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent with a null parent fails
    // there rather than inside the inflater.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical field order; the first null breaks out of the block with id
    // still holding that view's id and skips construction entirely.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.filterPadding;
      View filterPadding = ViewBindings.findChildViewById(rootView, id);
      if (filterPadding == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivFilterArrow;
      ImageView ivFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterArrow == null) {
        break missingId;
      }

      id = R.id.ivFilterBack;
      ImageView ivFilterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterBack == null) {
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

      id = R.id.subFilterRecyclerView;
      RecyclerView subFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvClear;
      // The generic result is assigned to the app's UnderlinedTextView type, so if the layout
      // declares a different class under this id, this assignment throws ClassCastException rather
      // than breaking to the missing-id path.
      UnderlinedTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share a type.
      return new FragmentBrandBinding((ConstraintLayout) rootView, btnConfirm, clFilter,
          filterPadding, filterRecyclerView, filterTitle, guideline1, ivFilterArrow, ivFilterBack,
          pbLoading, recyclerView, subFilterRecyclerView, tvClear);
    }
    // Reached only through a break, so id always refers to an absent view; for example, a layout
    // missing tvClear but containing the other eleven children throws with the resource name of
    // tvClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
