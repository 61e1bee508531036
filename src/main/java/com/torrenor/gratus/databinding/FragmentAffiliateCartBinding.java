/*
 * Binds the fragment_affiliate_cart layout and exposes its twelve required child views as final
 * fields. Callers either inflate through one of the two inflate overloads or pass an already
 * inflated root to bind. bind looks up each view by id and turns the retry section into a
 * ViewRetryBinding. If every view is present, it builds the binding through the private
 * constructor. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.CustomSpinnerView;

public final class FragmentAffiliateCartBinding implements ViewBinding {
  /**
   * Top view of the cart layout; getRoot hands it back, and bind produces it by casting the root
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final TextView btnTnc;

  @NonNull
  public final CheckBox cbTnc;

  @NonNull
  public final FrameLayout flNoItemContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llGiftContainer;

  @NonNull
  public final CustomSpinnerView locations;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stored as a nested binding, so code reaches the retry section's children through this field
   * instead of looking them up again.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvRemainingMemberPoint;

  @NonNull
  public final TextView tvTotalMemberPointRequired;

  /**
   * Only bind calls this, after confirming each view exists, which is why every field can be final
   * and non-null.
   */
  private FragmentAffiliateCartBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnRedeem, @NonNull TextView btnTnc, @NonNull CheckBox cbTnc,
      @NonNull FrameLayout flNoItemContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llGiftContainer, @NonNull CustomSpinnerView locations,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull TextView tvRemainingMemberPoint, @NonNull TextView tvTotalMemberPointRequired) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRedeem = btnRedeem;
    this.btnTnc = btnTnc;
    this.cbTnc = cbTnc;
    this.flNoItemContainer = flNoItemContainer;
    this.llContainer = llContainer;
    this.llGiftContainer = llGiftContainer;
    this.locations = locations;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tvRemainingMemberPoint = tvRemainingMemberPoint;
    this.tvTotalMemberPointRequired = tvTotalMemberPointRequired;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static FragmentAffiliateCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent, if given, supply layout params without adding
    // the view; the manual addView below then dereferences parent, so attaching requires a
    // non-null one.
    View root = inflater.inflate(R.layout.fragment_affiliate_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, so if cbTnc and locations were both absent, the exception would
    // report cbTnc.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      TextView btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btnTnc;
      TextView btnTnc = ViewBindings.findChildViewById(rootView, id);
      if (btnTnc == null) {
        break missingId;
      }

      id = R.id.cbTnc;
      CheckBox cbTnc = ViewBindings.findChildViewById(rootView, id);
      if (cbTnc == null) {
        break missingId;
      }

      id = R.id.flNoItemContainer;
      FrameLayout flNoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoItemContainer == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llGiftContainer;
      LinearLayout llGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = R.id.locations;
      CustomSpinnerView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Kept as a plain View because only its presence is tested here; ViewRetryBinding.bind then
      // wraps it to give typed access.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvRemainingMemberPoint;
      TextView tvRemainingMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingMemberPoint == null) {
        break missingId;
      }

      id = R.id.tvTotalMemberPointRequired;
      TextView tvTotalMemberPointRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMemberPointRequired == null) {
        break missingId;
      }

      // All lookups passed at this point; a cart layout whose top view is not a FrameLayout fails
      // here with ClassCastException.
      return new FragmentAffiliateCartBinding((FrameLayout) rootView, btnCancel, btnRedeem, btnTnc,
          cbTnc, flNoItemContainer, llContainer, llGiftContainer, locations, progressBar,
          binding_retryView, tvRemainingMemberPoint, tvTotalMemberPointRequired);
    }
    // id still holds the resource that failed, converted to its "package:type/entry" name, such as
    // one ending in ":id/btnTnc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
