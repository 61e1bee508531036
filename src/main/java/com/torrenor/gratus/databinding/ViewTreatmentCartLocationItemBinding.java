/*
 * Binds the view_treatment_cart_location_item layout, a LinearLayout with two images and two
 * texts, to typed fields. Both inflate overloads end in bind; the shorter passes no parent and no
 * attach. bind checks ivLocation, ivRadio, tvLocationDesc and tvLocationName in that order. It
 * constructs the binding only when every lookup succeeds, so the fields can be used without null
 * checks.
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

public final class ViewTreatmentCartLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationName;

  private ViewTreatmentCartLocationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation, @NonNull ImageView ivRadio, @NonNull TextView tvLocationDesc, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivRadio = ivRadio;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentCartLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreatmentCartLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the view returned by inflate is always this layout's root and can
    // be handed to bind; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_treatment_cart_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreatmentCartLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // id carries the last attempted lookup out of the labeled block, so on any break it names the
    // missing view for the exception below.
    missingId: {
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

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

      // Only reached when all four lookups return non-null; the cast throws ClassCastException if
      // bind was given a root other than a LinearLayout.
      return new ViewTreatmentCartLocationItemBinding((LinearLayout) rootView, ivLocation, ivRadio, tvLocationDesc, tvLocationName);
    }
    // The message holds the resource name of the missing id; e.g. it names tvLocationDesc when
    // that view is absent even though both images were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
