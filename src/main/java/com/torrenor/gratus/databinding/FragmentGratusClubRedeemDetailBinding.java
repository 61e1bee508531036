/*
 * Inflates the fragment_gratus_club_redeem_detail layout and binds its root ConstraintLayout plus
 * seven children, including a ConstraintLayout Barrier and a PredefinedWebView. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, then hand it to bind.
 * bind performs one lookup per child in a fixed order. If every lookup succeeds, the private
 * constructor stores the views in final fields. The first null lookup instead ends in a
 * NullPointerException carrying that view's resource name.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentGratusClubRedeemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout vBackButton;

  /**
   * Barrier is a View, so it is found by id and null-checked exactly like the other children.
   */
  @NonNull
  public final Barrier vBarrierH1;

  @NonNull
  public final LinearLayout vDismiss;

  @NonNull
  public final ImageView vDismissImage;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final TextView vLabel;

  @NonNull
  public final PredefinedWebView webView;

  private FragmentGratusClubRedeemDetailBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout vBackButton, @NonNull Barrier vBarrierH1,
      @NonNull LinearLayout vDismiss, @NonNull ImageView vDismissImage,
      @NonNull ImageView vIcon, @NonNull TextView vLabel, @NonNull PredefinedWebView webView) {
    this.root = root;
    this.vBackButton = vBackButton;
    this.vBarrierH1 = vBarrierH1;
    this.vDismiss = vDismiss;
    this.vDismissImage = vDismissImage;
    this.vIcon = vIcon;
    this.vLabel = vLabel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGratusClubRedeemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGratusClubRedeemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself; the parent, when
    // given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_gratus_club_redeem_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGratusClubRedeemDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.vBackButton;
      LinearLayout vBackButton = ViewBindings.findChildViewById(rootView, id);
      if (vBackButton == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are absent only the earliest is reported:
      // with vBarrierH1 and webView both missing, the message names vBarrierH1 and webView is
      // never searched.
      id = R.id.vBarrierH1;
      Barrier vBarrierH1 = ViewBindings.findChildViewById(rootView, id);
      if (vBarrierH1 == null) {
        break missingId;
      }

      id = R.id.vDismiss;
      LinearLayout vDismiss = ViewBindings.findChildViewById(rootView, id);
      if (vDismiss == null) {
        break missingId;
      }

      id = R.id.vDismissImage;
      ImageView vDismissImage = ViewBindings.findChildViewById(rootView, id);
      if (vDismissImage == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vLabel;
      TextView vLabel = ViewBindings.findChildViewById(rootView, id);
      if (vLabel == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view with this id that is not a PredefinedWebView fails the implicit cast at this
      // assignment rather than producing null.
      PredefinedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new FragmentGratusClubRedeemDetailBinding((ConstraintLayout) rootView, vBackButton,
          vBarrierH1, vDismiss, vDismissImage, vIcon, vLabel, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
