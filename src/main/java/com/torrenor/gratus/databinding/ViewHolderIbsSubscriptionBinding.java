/*
 * Holds direct references to the fifteen views of a subscription item layout, the root plus
 * fourteen children, so callers can set text and images without repeated lookups. Instances come
 * only from bind, which looks up each child by ID under a given root and fails on the first one
 * absent. They can also come from inflate, which adds the layout's views into a parent and then
 * binds against that parent. All fields are final and set once in the private constructor, so a
 * binding keeps the views found at bind time.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderIbsSubscriptionBinding implements ViewBinding {
  /**
   * The view passed to bind; when built through inflate this is the parent container, not a view
   * created from the layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView ivMemberPointRemaining;

  @NonNull
  public final ImageView ivMemberPointRemainingBg;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivRedBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvMemberPointRemaining;

  @NonNull
  public final TextView tvMemberPointRemainingTitle;

  @NonNull
  public final TextView tvMoreDetail;

  @NonNull
  public final TextView tvNextTreatmentDt;

  @NonNull
  public final TextView tvPlanEndDt;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvSubscriptionDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance passes through bind's null checks; the arguments are stored as
   * given with no further validation.
   */
  private ViewHolderIbsSubscriptionBinding(@NonNull View root, @NonNull TextView btnSubscribe,
      @NonNull ImageView ivMemberPointRemaining, @NonNull ImageView ivMemberPointRemainingBg,
      @NonNull ImageView ivProfile, @NonNull ImageView ivRedBg, @NonNull ImageView ivTopBg,
      @NonNull TextView tvMemberPointRemaining, @NonNull TextView tvMemberPointRemainingTitle,
      @NonNull TextView tvMoreDetail, @NonNull TextView tvNextTreatmentDt,
      @NonNull TextView tvPlanEndDt, @NonNull TextView tvPlanName,
      @NonNull TextView tvSubscriptionDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnSubscribe = btnSubscribe;
    this.ivMemberPointRemaining = ivMemberPointRemaining;
    this.ivMemberPointRemainingBg = ivMemberPointRemainingBg;
    this.ivProfile = ivProfile;
    this.ivRedBg = ivRedBg;
    this.ivTopBg = ivTopBg;
    this.tvMemberPointRemaining = tvMemberPointRemaining;
    this.tvMemberPointRemainingTitle = tvMemberPointRemainingTitle;
    this.tvMoreDetail = tvMoreDetail;
    this.tvNextTreatmentDt = tvNextTreatmentDt;
    this.tvPlanEndDt = tvPlanEndDt;
    this.tvPlanName = tvPlanName;
    this.tvSubscriptionDesc = tvSubscriptionDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Looks up the fourteen children in a fixed order and returns a binding only if all are found;
   * the first lookup that yields null ends the search and becomes an exception naming that ID.
   */
  @NonNull
  public static ViewHolderIbsSubscriptionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Breaking out of this block skips the return below and lands on the error path; the block
    // ends in a return, so control never falls through to it.
    missingId: {
      id = R.id.btnSubscribe;
      // findChildViewById searches below rootView and returns null when nothing matches; the
      // result is cast to the declared type, so a view with this ID but another class throws
      // ClassCastException instead of yielding null.
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivMemberPointRemaining;
      ImageView ivMemberPointRemaining = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberPointRemaining == null) {
        break missingId;
      }

      id = R.id.ivMemberPointRemainingBg;
      ImageView ivMemberPointRemainingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberPointRemainingBg == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivRedBg;
      ImageView ivRedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBg == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvMemberPointRemaining;
      TextView tvMemberPointRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointRemaining == null) {
        break missingId;
      }

      id = R.id.tvMemberPointRemainingTitle;
      TextView tvMemberPointRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointRemainingTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreDetail;
      TextView tvMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetail == null) {
        break missingId;
      }

      id = R.id.tvNextTreatmentDt;
      TextView tvNextTreatmentDt = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTreatmentDt == null) {
        break missingId;
      }

      id = R.id.tvPlanEndDt;
      TextView tvPlanEndDt = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEndDt == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDesc;
      TextView tvSubscriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new ViewHolderIbsSubscriptionBinding(rootView, btnSubscribe, ivMemberPointRemaining,
          ivMemberPointRemainingBg, ivProfile, ivRedBg, ivTopBg, tvMemberPointRemaining,
          tvMemberPointRemainingTitle, tvMoreDetail, tvNextTreatmentDt, tvPlanEndDt, tvPlanName,
          tvSubscriptionDesc, tvTitle);
    }
    // Turns the numeric ID kept in id into its package:type/entry resource name, so a missing
    // tvPlanName is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout straight into parent and binds against parent, so getRoot returns parent
   * itself; this class offers no form without a parent.
   */
  @NonNull
  public static ViewHolderIbsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind can then
    // find them among parent's descendants.
    inflater.inflate(R.layout.view_holder_ibs_subscription, parent);
    return bind(parent);
  }
}
