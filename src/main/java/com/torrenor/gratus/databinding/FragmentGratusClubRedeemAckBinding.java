/*
 * Inflates the fragment_gratus_club_redeem_ack layout and holds typed references to its root
 * ConstraintLayout and six child views. Both inflate overloads lead into bind. bind looks up each
 * child once, in a fixed order. It then either builds the instance through the private constructor
 * or throws, naming the first id it could not find. Every field is final and assigned once, so an
 * instance never changes the views it points to.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentGratusClubRedeemAckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout vButtonContainer;

  @NonNull
  public final Button vContinueButton;

  @NonNull
  public final LinearLayout vDismiss;

  @NonNull
  public final ImageView vDismissImage;

  @NonNull
  public final Button vUseButton;

  @NonNull
  public final PredefinedWebView wvMessage;

  private FragmentGratusClubRedeemAckBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout vButtonContainer, @NonNull Button vContinueButton,
      @NonNull LinearLayout vDismiss, @NonNull ImageView vDismissImage,
      @NonNull Button vUseButton, @NonNull PredefinedWebView wvMessage) {
    this.root = root;
    this.vButtonContainer = vButtonContainer;
    this.vContinueButton = vContinueButton;
    this.vDismiss = vDismiss;
    this.vDismissImage = vDismissImage;
    this.vUseButton = vUseButton;
    this.wvMessage = wvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGratusClubRedeemAckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGratusClubRedeemAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent rather than
    // the inflated view when told to attach, and bind needs the inflated root; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_gratus_club_redeem_ack, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGratusClubRedeemAckBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // After a break out of this labeled block, id still holds the id whose lookup returned null,
    // and the error path below reports that id.
    missingId: {
      // Example: if vButtonContainer and vContinueButton are found but vDismiss is not, id equals
      // R.id.vDismiss when the break runs. vDismissImage, vUseButton and wvMessage are never
      // looked up, and the message names vDismiss.
      id = R.id.vButtonContainer;
      ConstraintLayout vButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (vButtonContainer == null) {
        break missingId;
      }

      id = R.id.vContinueButton;
      Button vContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (vContinueButton == null) {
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

      id = R.id.vUseButton;
      Button vUseButton = ViewBindings.findChildViewById(rootView, id);
      if (vUseButton == null) {
        break missingId;
      }

      id = R.id.wvMessage;
      PredefinedWebView wvMessage = ViewBindings.findChildViewById(rootView, id);
      if (wvMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even when every child was found.
      return new FragmentGratusClubRedeemAckBinding((ConstraintLayout) rootView, vButtonContainer,
          vContinueButton, vDismiss, vDismissImage, vUseButton, wvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
