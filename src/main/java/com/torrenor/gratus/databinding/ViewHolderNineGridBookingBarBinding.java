/*
 * Binds the booking bar holder layout to twelve typed fields: a barrier, four background images,
 * the booking icon, an action icon and five text views. Unlike the ConstraintLayout-rooted
 * bindings, inflate puts the layout's views straight into a caller-supplied parent and binds that
 * parent. The parent then serves as root, so getRoot returns a View the caller already owned, not
 * a new one. bind can also be called on any existing view holding these ids. Every field is
 * resolved before construction, so an instance never holds a null view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderNineGridBookingBarBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or the view given to bind. It is stored uncast, so any
   * View type is accepted as root.
   */
  @NonNull
  private final View root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView bgLower;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView bgUpper;

  @NonNull
  public final ImageView bookingIcon;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  private ViewHolderNineGridBookingBarBinding(@NonNull View root, @NonNull Barrier barrier,
      @NonNull ImageView bgBottom, @NonNull ImageView bgLower, @NonNull ImageView bgTop,
      @NonNull ImageView bgUpper, @NonNull ImageView bookingIcon, @NonNull ImageView ivAction,
      @NonNull TextView tvAction, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvRemark, @NonNull TextView tvStatus) {
    this.root = root;
    this.barrier = barrier;
    this.bgBottom = bgBottom;
    this.bgLower = bgLower;
    this.bgTop = bgTop;
    this.bgUpper = bgUpper;
    this.bookingIcon = bookingIcon;
    this.ivAction = ivAction;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderNineGridBookingBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with a message naming parent, since the layout is only ever
    // inflated into a parent and no overload works without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. That is why parent, not the
    // inflater's return value, is passed to bind.
    inflater.inflate(R.layout.view_holder_nine_grid_booking_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderNineGridBookingBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Twelve lookups run in field order and stop at the first null, leaving id on that view. For
    // example, if tvDate and tvStatus are both absent, the first ten checks run and the error
    // names tvDate. Lookups search under rootView and return the first match, so a parent that
    // already holds views with these ids can bind those views instead of the newly inflated ones.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bgBottom;
      ImageView bgBottom = ViewBindings.findChildViewById(rootView, R.id.bgBottom);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgLower;
      ImageView bgLower = ViewBindings.findChildViewById(rootView, R.id.bgLower);
      if (bgLower == null) {
        break missingId;
      }

      id = R.id.bgTop;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, R.id.bgTop);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.bgUpper;
      ImageView bgUpper = ViewBindings.findChildViewById(rootView, R.id.bgUpper);
      if (bgUpper == null) {
        break missingId;
      }

      id = R.id.bookingIcon;
      ImageView bookingIcon = ViewBindings.findChildViewById(rootView, R.id.bookingIcon);
      if (bookingIcon == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, R.id.ivAction);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, R.id.tvAction);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, R.id.tvRemark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is passed without a cast, matching the View-typed root field.
      return new ViewHolderNineGridBookingBarBinding(rootView, barrier, bgBottom, bgLower, bgTop,
          bgUpper, bookingIcon, ivAction, tvAction, tvDate, tvDesc, tvRemark, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
