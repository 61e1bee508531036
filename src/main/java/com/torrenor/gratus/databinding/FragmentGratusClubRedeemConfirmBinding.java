/*
 * Inflates the fragment_gratus_club_redeem_confirm layout and exposes its root ConstraintLayout
 * with seven named children: two buttons, a ConstraintLayout, a LinearLayout, an ImageView and two
 * TextViews. inflate delegates to bind. bind resolves the children in a fixed order and constructs
 * the binding only when all seven exist. Otherwise it throws with the resource name of the first
 * one absent. Fields are final and set once, so a binding never changes the views it refers to.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentGratusClubRedeemConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each public field holds a view that bind has already checked for null, and nothing reassigns
   * it afterwards.
   */
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout llYesNoContainer;

  @NonNull
  public final LinearLayout vDismiss;

  @NonNull
  public final ImageView vDismissImage;

  @NonNull
  public final TextView vMessage;

  @NonNull
  public final TextView vRemind;

  private FragmentGratusClubRedeemConfirmBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull ConstraintLayout llYesNoContainer, @NonNull LinearLayout vDismiss,
      @NonNull ImageView vDismissImage, @NonNull TextView vMessage, @NonNull TextView vRemind) {
    this.root = root;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.llYesNoContainer = llYesNoContainer;
    this.vDismiss = vDismiss;
    this.vDismissImage = vDismissImage;
    this.vMessage = vMessage;
    this.vRemind = vRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGratusClubRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGratusClubRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose: with true, LayoutInflater would return the parent, not the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_gratus_club_redeem_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGratusClubRedeemConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // After a break, id still holds the id whose lookup returned null, which is what the message
    // below reports.
    missingId: {
      id = R.id.btnNo;
      // findChildViewById is generic, so the Button type is checked at this assignment; a view
      // with this id but another class throws ClassCastException instead of yielding null.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // Example: if btnNo and btnYes are found but llYesNoContainer is not, the break leaves id
      // equal to R.id.llYesNoContainer, and the last four lookups never run.
      id = R.id.llYesNoContainer;
      ConstraintLayout llYesNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYesNoContainer == null) {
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

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.vRemind;
      TextView vRemind = ViewBindings.findChildViewById(rootView, id);
      if (vRemind == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentGratusClubRedeemConfirmBinding((ConstraintLayout) rootView, btnNo, btnYes,
          llYesNoContainer, vDismiss, vDismissImage, vMessage, vRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
