/*
 * Binds a layout holding a single required text view for terms. bind finds that text view under
 * the given root or throws with its resource name. inflate attaches the layout to the parent and
 * binds the parent, so the parent serves as the root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGratusClubBenefitsTncBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTnc;

  private ViewHolderGratusClubBenefitsTncBinding(@NonNull View rootView,
      @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusClubBenefitsTncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a failure can report the missing view.
    int id;
    // A missing tvTnc breaks out before the return, so the holder is never built with a null
    // field.
    missingId: {
      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      return new ViewHolderGratusClubBenefitsTncBinding(rootView, tvTnc);
    }
    // id here is always R.id.tvTnc, the only lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusClubBenefitsTncBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, so bind(parent) finds tvTnc among them.
    inflater.inflate(R.layout.view_holder_gratus_club_benefits_tnc, parent);
    return bind(parent);
  }
}
