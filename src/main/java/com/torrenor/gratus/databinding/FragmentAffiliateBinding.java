/*
 * Binds the fragment_affiliate layout and keeps direct references to its twelve required child
 * views, so callers skip repeated id lookups. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up every view by id, wraps the retry section in its own
 * ViewRetryBinding, and only then calls the private constructor. A missing view stops binding with
 * a NullPointerException, so a returned binding never holds a null field.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.affiliate.view.AffiliateButtonView;
import com.torrenor.gratus.page.affiliate.view.AffiliateHeaderView;

public final class FragmentAffiliateBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; bind fills it by casting the inflated root to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnReferFriend;

  @NonNull
  public final AffiliateButtonView giftListingButton;

  @NonNull
  public final AffiliateHeaderView headerView;

  @NonNull
  public final LinearLayout llMechanism;

  @NonNull
  public final LinearLayout llQna;

  @NonNull
  public final AffiliateButtonView memberPointButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AffiliateButtonView redemptionStatusButton;

  @NonNull
  public final AffiliateButtonView referralRecordButton;

  /**
   * Holds a binding over the retry section rather than the raw view, so that section's own
   * children are reached through it.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvMemberCode;

  /**
   * Private, so bind is the only path to an instance, and it gets there only after every lookup
   * has succeeded.
   */
  private FragmentAffiliateBinding(@NonNull FrameLayout rootView, @NonNull TextView btnReferFriend,
      @NonNull AffiliateButtonView giftListingButton, @NonNull AffiliateHeaderView headerView,
      @NonNull LinearLayout llMechanism, @NonNull LinearLayout llQna,
      @NonNull AffiliateButtonView memberPointButton, @NonNull ProgressBar progressBar,
      @NonNull AffiliateButtonView redemptionStatusButton,
      @NonNull AffiliateButtonView referralRecordButton, @NonNull ViewRetryBinding retryView,
      @NonNull ScrollView svContainer, @NonNull TextView tvMemberCode) {
    this.rootView = rootView;
    this.btnReferFriend = btnReferFriend;
    this.giftListingButton = giftListingButton;
    this.headerView = headerView;
    this.llMechanism = llMechanism;
    this.llQna = llQna;
    this.memberPointButton = memberPointButton;
    this.progressBar = progressBar;
    this.redemptionStatusButton = redemptionStatusButton;
    this.referralRecordButton = referralRecordButton;
    this.retryView = retryView;
    this.svContainer = svContainer;
    this.tvMemberCode = tvMemberCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, so the parent only supplies the root's
    // layout params and the add happens explicitly below; passing attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_affiliate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in field order, so when several are missing the message names the earliest
    // one; with both llQna and tvMemberCode absent, it names llQna.
    missingId: {
      id = R.id.btnReferFriend;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null when no descendant has the id.
      TextView btnReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnReferFriend == null) {
        break missingId;
      }

      id = R.id.giftListingButton;
      AffiliateButtonView giftListingButton = ViewBindings.findChildViewById(rootView, id);
      if (giftListingButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      AffiliateHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llMechanism;
      LinearLayout llMechanism = ViewBindings.findChildViewById(rootView, id);
      if (llMechanism == null) {
        break missingId;
      }

      id = R.id.llQna;
      LinearLayout llQna = ViewBindings.findChildViewById(rootView, id);
      if (llQna == null) {
        break missingId;
      }

      id = R.id.memberPointButton;
      AffiliateButtonView memberPointButton = ViewBindings.findChildViewById(rootView, id);
      if (memberPointButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redemptionStatusButton;
      AffiliateButtonView redemptionStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (redemptionStatusButton == null) {
        break missingId;
      }

      id = R.id.referralRecordButton;
      AffiliateButtonView referralRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (referralRecordButton == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.svContainer;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvMemberCode;
      TextView tvMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a FrameLayout.
      return new FragmentAffiliateBinding((FrameLayout) rootView, btnReferFriend,
          giftListingButton, headerView, llMechanism, llQna, memberPointButton, progressBar,
          redemptionStatusButton, referralRecordButton, binding_retryView, svContainer,
          tvMemberCode);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing headerView produces a
    // message ending in ":id/headerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
