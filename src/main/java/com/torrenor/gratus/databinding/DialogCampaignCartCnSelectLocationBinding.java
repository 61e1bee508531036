/*
 * Holds the views of the dialog_campaign_cart_cn_select_location layout: a close image, a confirm
 * button, the llSelectLocations container and a title. It also exposes the root ConstraintLayout a
 * second time as root. bind finds each child in order and builds the binding, while the inflate
 * overloads create the layout and feed its root to bind.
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

public final class DialogCampaignCartCnSelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llSelectLocations;

  /**
   * Same object as rootView: bind assigns it from the root view itself, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private DialogCampaignCartCnSelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnConfirm,
      @NonNull LinearLayout llSelectLocations, @NonNull ConstraintLayout root,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.llSelectLocations = llSelectLocations;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignCartCnSelectLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Children are looked up in the order btnClose, btnConfirm, llSelectLocations, tvTitle. The
    // first one missing ends the block and is the one named in the exception.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llSelectLocations;
      LinearLayout llSelectLocations = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLocations == null) {
        break missingId;
      }

      // No lookup or null check is needed for root because it is the passed view. id is left
      // unchanged here and is overwritten before the next break can happen.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCampaignCartCnSelectLocationBinding((ConstraintLayout) rootView, btnClose,
          btnConfirm, llSelectLocations, root, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCampaignCartCnSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignCartCnSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root that bind casts to
    // ConstraintLayout. addView below attaches it only when asked, and needs parent to be non-null
    // then.
    View root = inflater.inflate(R.layout.dialog_campaign_cart_cn_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
