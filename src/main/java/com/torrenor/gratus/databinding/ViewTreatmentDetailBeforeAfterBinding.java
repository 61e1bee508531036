/*
 * Binds the view_treatment_detail_before_after layout, a Guideline, before and after images and a
 * SeekBar, into a caller's ViewGroup. Its inflate adds the layout's views straight into that
 * container and then binds the container. The container therefore becomes getRoot, and every
 * lookup runs beneath it. The fields give callers direct access to the guideline, both images and
 * the seek bar.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewTreatmentDetailBeforeAfterBinding implements ViewBinding {
  /**
   * Holds the container that was inflated into or passed to bind, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final SeekBar seekBar;

  private ViewTreatmentDetailBeforeAfterBinding(@NonNull View rootView, @NonNull Guideline guideline, @NonNull ImageView ivAfter, @NonNull ImageView ivBefore, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentDetailBeforeAfterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit null check matches the @NonNull parameter: without a parent the views cannot be
    // added and bind would have no root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the views itself, so no addView
    // follows; bind then searches parent, which may also hold earlier children.
    inflater.inflate(R.layout.view_treatment_detail_before_after, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTreatmentDetailBeforeAfterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the missing view; guideline
    // is checked first and so is reported first when several are absent.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAfter;
      ImageView ivAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.ivBefore;
      ImageView ivBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ViewTreatmentDetailBeforeAfterBinding(rootView, guideline, ivAfter, ivBefore, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
