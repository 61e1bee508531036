/*
 * Gives typed access to the views of view_brand_before_after_sliding: before and after images and
 * labels, a SeekBar, an ImageView named fakeSeekBarThumb, a plain view and a guideline. inflate
 * adds the layout's views straight into the given parent and then binds the parent, so getRoot
 * afterwards returns that container rather than a new view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewBrandBeforeAfterSlidingBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, because it is whichever view bind received,
   * such as the parent passed to inflate.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView fakeSeekBarThumb;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final View line;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  private ViewBrandBeforeAfterSlidingBinding(@NonNull View root,
      @NonNull ImageView fakeSeekBarThumb, @NonNull Guideline guideline,
      @NonNull ImageView ivAfter, @NonNull ImageView ivBefore, @NonNull View line,
      @NonNull SeekBar seekBar, @NonNull TextView tvAfter, @NonNull TextView tvBefore) {
    this.root = root;
    this.fakeSeekBarThumb = fakeSeekBarThumb;
    this.guideline = guideline;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.line = line;
    this.seekBar = seekBar;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * parent is required because the layout is inflated directly into it and its views are found
   * beneath it; there is no overload without a parent.
   */
  @NonNull
  public static ViewBrandBeforeAfterSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked here so that a null parent fails with the message "parent" instead of failing inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the expected ids become
    // descendants of parent and bind(parent) can find them.
    inflater.inflate(R.layout.view_brand_before_after_sliding, parent);
    return bind(parent);
  }

  /**
   * No cast is made here, so rootView may be any view that contains all eight ids. The first id
   * that is not found, in the order below, is named in the NullPointerException.
   */
  @NonNull
  public static ViewBrandBeforeAfterSlidingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fakeSeekBarThumb;
      ImageView fakeSeekBarThumb = ViewBindings.findChildViewById(rootView, id);
      if (fakeSeekBarThumb == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tvBefore;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      return new ViewBrandBeforeAfterSlidingBinding(rootView, fakeSeekBarThumb, guideline, ivAfter,
          ivBefore, line, seekBar, tvAfter, tvBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
