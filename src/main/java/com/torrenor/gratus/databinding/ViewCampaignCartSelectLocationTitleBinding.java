/*
 * Binds the view_campaign_cart_select_location_title layout, a LinearLayout root with an ImageView
 * and a TextView inside it, to typed fields. Both inflate overloads end in bind, which looks up
 * ivToggleTitle and then tvTreatmentLocation and throws on the first one missing, so a returned
 * binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewCampaignCartSelectLocationTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToggleTitle;

  /**
   * This is the root itself under a second name; getRoot() returns the same object.
   */
  @NonNull
  public final LinearLayout llSelectLocation;

  @NonNull
  public final TextView tvTreatmentLocation;

  private ViewCampaignCartSelectLocationTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToggleTitle, @NonNull LinearLayout llSelectLocation,
      @NonNull TextView tvTreatmentLocation) {
    this.rootView = rootView;
    this.ivToggleTitle = ivToggleTitle;
    this.llSelectLocation = llSelectLocation;
    this.tvTreatmentLocation = tvTreatmentLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCampaignCartSelectLocationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCampaignCartSelectLocationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so inflate here returns the layout's own
    // root.
    View root = inflater.inflate(R.layout.view_campaign_cart_select_location_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCampaignCartSelectLocationTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivToggleTitle;
      ImageView ivToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleTitle == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById does not
      // match the view it is called on. This cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llSelectLocation = (LinearLayout) rootView;

      id = R.id.tvTreatmentLocation;
      TextView tvTreatmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentLocation == null) {
        break missingId;
      }

      return new ViewCampaignCartSelectLocationTitleBinding((LinearLayout) rootView, ivToggleTitle,
          llSelectLocation, tvTreatmentLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
