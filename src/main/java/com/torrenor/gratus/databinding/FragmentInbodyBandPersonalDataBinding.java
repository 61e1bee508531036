/*
 * Gives typed access to the views of the fragment_inbody_band_personal_data layout: four Material
 * text inputs, one button and two TextViews, under a FrameLayout root. Both inflate overloads end
 * in bind. bind finds each child by id in a fixed order and builds the instance through the
 * private constructor. It fails with a NullPointerException naming the first id it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torrenor.gratus.R;

public final class FragmentInbodyBandPersonalDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button btnSetPersonalData;

  /**
   * A TextInputEditText. The binding keeps only the reference, and nothing here reads or validates
   * its text.
   */
  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final TextInputEditText etGender;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final TextView tvPageDesc;

  @NonNull
  public final TextView tvPageTitle;

  private FragmentInbodyBandPersonalDataBinding(@NonNull FrameLayout root,
      @NonNull Button btnSetPersonalData, @NonNull TextInputEditText etAge,
      @NonNull TextInputEditText etGender, @NonNull TextInputEditText etHeight,
      @NonNull TextInputEditText etWeight, @NonNull TextView tvPageDesc,
      @NonNull TextView tvPageTitle) {
    this.root = root;
    this.btnSetPersonalData = btnSetPersonalData;
    this.etAge = etAge;
    this.etGender = etGender;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInbodyBandPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout_ attributes then produce no layout parameters
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInbodyBandPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false for the inflater. The optional add below does the attaching, so bind
    // always receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_inbody_band_personal_data, parent, false);
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInbodyBandPersonalDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still names the failed lookup after a break.
    int id;
    // Seven lookups run in order, and the first null breaks out. For example, if tvPageDesc and
    // tvPageTitle are both missing, id stops at R.id.tvPageDesc. The exception reports only
    // tvPageDesc.
    missingId: {
      id = R.id.btnSetPersonalData;
      Button btnSetPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPersonalData == null) {
        break missingId;
      }

      id = R.id.etAge;
      TextInputEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etGender;
      TextInputEditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etHeight;
      TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      TextInputEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.tvPageDesc;
      TextView tvPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPageDesc == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; any other type throws ClassCastException here.
      return new FragmentInbodyBandPersonalDataBinding((FrameLayout) rootView, btnSetPersonalData,
          etAge, etGender, etHeight, etWeight, tvPageDesc, tvPageTitle);
    }
    // Only reached after a break. getResourceName gives the id's package:id/name form so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
