/*
 * Gives typed access to the views of the view_campaign_cart_select_location_item layout, whose
 * root is a ConstraintLayout holding a Guideline, an ImageView and two TextViews. inflate inflates
 * without attaching, adds the root to the parent only when asked, and passes it to bind. bind
 * finds guideline, ivRadio, tvLocationDesc and tvLocationName in that order and throws on the
 * first one missing, so a returned binding has every field set.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewCampaignCartSelectLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible positioning helper, but it carries an ID and so is required like
   * any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivRadio;

  /**
   * This refers to the same ConstraintLayout as rootView, because bind assigns the root itself
   * rather than a child.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationName;

  private ViewCampaignCartSelectLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivRadio,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvLocationDesc,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivRadio = ivRadio;
    this.llContainer = llContainer;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCampaignCartSelectLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCampaignCartSelectLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_campaign_cart_select_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCampaignCartSelectLocationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants. A root of another type throws ClassCastException here, after the first two
      // children have already been found.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tvLocationDesc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new ViewCampaignCartSelectLocationItemBinding((ConstraintLayout) rootView, guideline,
          ivRadio, llContainer, tvLocationDesc, tvLocationName);
    }
    // For example, with guideline and ivRadio present but tvLocationDesc absent, id still holds
    // R.id.tvLocationDesc and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
