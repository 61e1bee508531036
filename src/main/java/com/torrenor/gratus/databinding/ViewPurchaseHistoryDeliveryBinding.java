/*
 * Binds the view_purchase_history_delivery layout, a LinearLayout root with one FrameLayout, four
 * LinearLayouts and nine TextViews, to typed public fields. The private constructor is reached
 * only from bind, after all fourteen lookups succeed, so every field is non-null for the life of
 * the binding. Both inflate overloads inflate the layout and pass its root to bind, and bind can
 * also wrap a root inflated elsewhere. If the layout lacks any one of these ids, bind throws
 * rather than returning.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewPurchaseHistoryDeliveryBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDeliveryProgress;

  @NonNull
  public final LinearLayout llDeliveryCompanyName;

  @NonNull
  public final LinearLayout llDeliveryStatus;

  @NonNull
  public final LinearLayout llDeliveryTrackingNo;

  @NonNull
  public final LinearLayout llInAppDeliveryProgress;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryCompanyName;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryNo;

  @NonNull
  public final TextView tvDeliveryProgress;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvDeliveryTrackingNo;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverTel;

  /**
   * Private so that bind, which checks each child first, is the only way to create an instance.
   */
  private ViewPurchaseHistoryDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDeliveryProgress, @NonNull LinearLayout llDeliveryCompanyName,
      @NonNull LinearLayout llDeliveryStatus, @NonNull LinearLayout llDeliveryTrackingNo,
      @NonNull LinearLayout llInAppDeliveryProgress, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryCompanyName, @NonNull TextView tvDeliveryMethod,
      @NonNull TextView tvDeliveryNo, @NonNull TextView tvDeliveryProgress,
      @NonNull TextView tvDeliveryStatus, @NonNull TextView tvDeliveryTrackingNo,
      @NonNull TextView tvReceiverName, @NonNull TextView tvReceiverTel) {
    this.rootView = rootView;
    this.flDeliveryProgress = flDeliveryProgress;
    this.llDeliveryCompanyName = llDeliveryCompanyName;
    this.llDeliveryStatus = llDeliveryStatus;
    this.llDeliveryTrackingNo = llDeliveryTrackingNo;
    this.llInAppDeliveryProgress = llInAppDeliveryProgress;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryCompanyName = tvDeliveryCompanyName;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryNo = tvDeliveryNo;
    this.tvDeliveryProgress = tvDeliveryProgress;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDeliveryTrackingNo = tvDeliveryTrackingNo;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverTel = tvReceiverTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseHistoryDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent that is not attached; the caller adds it to a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseHistoryDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params while attach stays false, so the call returns the
    // inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.view_purchase_history_delivery, parent, false);
    if (attachToParent) {
      // Attaching by hand means bind receives the same view whether or not attachToParent is set;
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseHistoryDeliveryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, so each call reports only one missing
    // id. For example, a layout missing both tvDeliveryNo and tvReceiverTel reports tvDeliveryNo,
    // and tvReceiverTel is reported only once the first is added. Success returns inside the
    // block, so the code after it runs only after a break.
    missingId: {
      id = R.id.flDeliveryProgress;
      FrameLayout flDeliveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryProgress == null) {
        break missingId;
      }

      id = R.id.llDeliveryCompanyName;
      LinearLayout llDeliveryCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryCompanyName == null) {
        break missingId;
      }

      id = R.id.llDeliveryStatus;
      LinearLayout llDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.llDeliveryTrackingNo;
      LinearLayout llDeliveryTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTrackingNo == null) {
        break missingId;
      }

      id = R.id.llInAppDeliveryProgress;
      LinearLayout llInAppDeliveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (llInAppDeliveryProgress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCompanyName;
      TextView tvDeliveryCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethod;
      TextView tvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tvDeliveryNo;
      TextView tvDeliveryNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryProgress;
      TextView tvDeliveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryProgress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTrackingNo;
      TextView tvDeliveryTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTrackingNo == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tvReceiverTel;
      TextView tvReceiverTel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverTel == null) {
        break missingId;
      }

      // All fourteen children are non-null here; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ViewPurchaseHistoryDeliveryBinding((LinearLayout) rootView, flDeliveryProgress,
          llDeliveryCompanyName, llDeliveryStatus, llDeliveryTrackingNo, llInAppDeliveryProgress,
          tvDeliveryAddress, tvDeliveryCompanyName, tvDeliveryMethod, tvDeliveryNo,
          tvDeliveryProgress, tvDeliveryStatus, tvDeliveryTrackingNo, tvReceiverName, tvReceiverTel);
    }
    // id still holds the lookup that failed; getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
