/*
 * Collects ten child views (an image, a rounded image and eight text views), found by resource ID,
 * into one object with public final typed fields. inflate adds the layout's children straight to a
 * caller-supplied parent and then calls bind on that parent. bind resolves each ID in declaration
 * order and either returns a fully populated binding or throws for the first missing view. The
 * instance keeps no state beyond these references, all set once in the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderNewGratusPassBookedTreatmentBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * This field uses a third-party rounded image type, so a view under this ID that is not that
   * class fails with a ClassCastException when assigned.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is reached only from bind, after every lookup has returned non-null.
   */
  private ViewHolderNewGratusPassBookedTreatmentBinding(@NonNull View rootView, @NonNull ImageView ivEdit, @NonNull RoundedImageView ivProfile, @NonNull TextView tvBrandName, @NonNull TextView tvDate, @NonNull TextView tvEdit, @NonNull TextView tvItemTypeName, @NonNull TextView tvLocation, @NonNull TextView tvRemark, @NonNull TextView tvTimePeriod, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivProfile = ivProfile;
    this.tvBrandName = tvBrandName;
    this.tvDate = tvDate;
    this.tvEdit = tvEdit;
    this.tvItemTypeName = tvItemTypeName;
    this.tvLocation = tvLocation;
    this.tvRemark = tvRemark;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds the binding on parent itself, so getRoot on the result returns the caller's container,
   * not a new view.
   */
  @NonNull
  public static ViewHolderNewGratusPassBookedTreatmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when no container is given, because the inflated views
    // need somewhere to be attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this overload attaches the inflated children to it, which is why
    // its return value is not kept.
    inflater.inflate(R.layout.view_holder_new_gratus_pass_booked_treatment, parent);
    return bind(parent);
  }

  /**
   * The lookups run in a fixed order against rootView's descendants; the first one that returns
   * null ends the search.
   */
  @NonNull
  public static ViewHolderNewGratusPassBookedTreatmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only path to the error below; a normal exit means
    // every view was found.
    missingId: {
      // id is set before each lookup. If ivEdit and ivProfile are found but tvBrandName is absent,
      // id is R.id.tvBrandName at the break and the remaining seven lookups are skipped.
      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTimePeriod;
      TextView tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderNewGratusPassBookedTreatmentBinding(rootView, ivEdit, ivProfile, tvBrandName, tvDate, tvEdit, tvItemTypeName, tvLocation, tvRemark, tvTimePeriod, tvTitle);
    }
    // The resource name of the ID that failed goes into the message of the NullPointerException
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
