/*
 * Binds the eight views of the trend layout (two ConstraintLayouts, three images and three text
 * views) so callers can set them without calling findViewById themselves. inflate attaches the
 * layout's views to the given parent and treats parent as the binding root. bind then checks the
 * views one by one, in the order clMain, clPointLine, ivBg, ivDrawLine, ivTrendPoint, tvBottom,
 * tvDate, tvTop. Construction happens only when none of the eight is null. Otherwise the earliest
 * missing id in that order is reported through a NullPointerException.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderAiBodySnapTrendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPointLine;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDrawLine;

  @NonNull
  public final ImageView ivTrendPoint;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTop;

  private ViewHolderAiBodySnapTrendBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clPointLine,
      @NonNull ImageView ivBg, @NonNull ImageView ivDrawLine, @NonNull ImageView ivTrendPoint,
      @NonNull TextView tvBottom, @NonNull TextView tvDate, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clPointLine = clPointLine;
    this.ivBg = ivBg;
    this.ivDrawLine = ivDrawLine;
    this.ivTrendPoint = ivTrendPoint;
    this.tvBottom = tvBottom;
    this.tvDate = tvDate;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAiBodySnapTrendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops with the message "parent" before inflating, since the inflated views must land in an
    // existing container for bind to locate them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent and returns parent, so the binding root
    // and the caller's container are one object.
    inflater.inflate(R.layout.view_holder_ai_body_snap_trend, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderAiBodySnapTrendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, the throw below can name the lookup
    // that failed. For example, if only ivTrendPoint is absent, the first four lookups succeed and
    // id is R.id.ivTrendPoint at the break.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clPointLine;
      ConstraintLayout clPointLine = ViewBindings.findChildViewById(rootView, id);
      if (clPointLine == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDrawLine;
      ImageView ivDrawLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawLine == null) {
        break missingId;
      }

      id = R.id.ivTrendPoint;
      ImageView ivTrendPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendPoint == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded, so every @NonNull field is filled.
      return new ViewHolderAiBodySnapTrendBinding(rootView, clMain, clPointLine, ivBg, ivDrawLine,
          ivTrendPoint, tvBottom, tvDate, tvTop);
    }
    // Because of the fixed lookup order, the message names the first missing id in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
