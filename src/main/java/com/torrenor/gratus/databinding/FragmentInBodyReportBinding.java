/*
 * Binds the fragment_in_body_report layout, with its image buttons, toolbar image, text views,
 * progress bar and EpoxyRecyclerView, to typed fields on one object. Each inflate overload
 * inflates the layout and, on request, adds it to a parent, then calls bind. bind looks up twelve
 * children in a fixed order and casts the ConstraintLayout root into both rootView and the public
 * root field. The private constructor runs only when every lookup has succeeded, so no field of a
 * built instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentInBodyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBand;

  @NonNull
  public final ImageView btnPlaceHolder;

  @NonNull
  public final ImageView btnScale;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Same instance as rootView and as getRoot's result; it is filled by a cast, so it is never
   * named in the missing-view message.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the only caller and has already null-checked each argument.
   */
  private FragmentInBodyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnBand, @NonNull ImageView btnPlaceHolder,
      @NonNull ImageView btnScale, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull ImageView toolbar, @NonNull TextView tvBand, @NonNull TextView tvPlaceHolder,
      @NonNull TextView tvProgress, @NonNull TextView tvResults, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBand = btnBand;
    this.btnPlaceHolder = btnPlaceHolder;
    this.btnScale = btnScale;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
    this.tvBand = tvBand;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvProgress = tvProgress;
    this.tvResults = tvResults;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root unattached; the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentInBodyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInBodyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_in_body_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInBodyReportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still set to the failing view's id, skipping
    // every later lookup and the constructor.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBand;
      ImageView btnBand = ViewBindings.findChildViewById(rootView, id);
      if (btnBand == null) {
        break missingId;
      }

      id = R.id.btnPlaceHolder;
      ImageView btnPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceHolder == null) {
        break missingId;
      }

      id = R.id.btnScale;
      ImageView btnScale = ViewBindings.findChildViewById(rootView, id);
      if (btnScale == null) {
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

      // The root is cast instead of searched for, because findChildViewById looks only at
      // descendants. A root of another type throws ClassCastException here, before toolbar is
      // looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBand;
      TextView tvBand = ViewBindings.findChildViewById(rootView, id);
      if (tvBand == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvResults;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        // For example, if every view but tvTitle is found, this break leaves id as R.id.tvTitle,
        // and the exception names tvTitle.
        break missingId;
      }

      // The root is cast again for rootView; both casts give the same object that root holds.
      return new FragmentInBodyReportBinding((ConstraintLayout) rootView, btnBack, btnBand,
          btnPlaceHolder, btnScale, pbLoading, recyclerView, root, toolbar, tvBand, tvPlaceHolder,
          tvProgress, tvResults, tvTitle);
    }
    // The exception is thrown instead of returning null, so the @NonNull contract of bind holds;
    // the name comes in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
