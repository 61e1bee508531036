/*
 * Binds a merged banner-description layout of two guidelines and three text views, placing its
 * children directly into a required parent. inflate adds the children to that parent and binds it,
 * so the binding's root is the parent and not a view of its own. bind resolves the five children
 * in order, recording each ID before its lookup, and throws a NullPointerException naming the
 * first absent view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSubscriptionBannerDescriptionBinding implements ViewBinding {
  /**
   * Points at the parent used during inflate, or at whatever view bind was called with directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final Guideline verticalGuideline;

  private ViewHolderSubscriptionBannerDescriptionBinding(@NonNull View rootView,
      @NonNull Guideline horizontalGuideline, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.horizontalGuideline = horizontalGuideline;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSubscriptionBannerDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check is explicit because the annotation is not enforced at runtime, and the merged
    // children cannot be added without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_subscription_banner_description, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderSubscriptionBannerDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // If tvPriceDesc is absent, horizontalGuideline, tvDesc and tvPrice are found first. The break
    // then leaves id at tvPriceDesc, and the message reports that name.
    missingId: {
      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reachable only with all five views found, so no field of the binding is null.
      return new ViewHolderSubscriptionBannerDescriptionBinding(rootView, horizontalGuideline,
          tvDesc, tvPrice, tvPriceDesc, verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
