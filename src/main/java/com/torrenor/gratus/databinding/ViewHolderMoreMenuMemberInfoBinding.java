/*
 * Binds the more-menu member info layout to a guideline, a rounded profile image, a QR code image,
 * and name and profile text views. inflate places the layout's content into the given parent and
 * binds that parent, so getRoot returns the caller's container. bind checks the five children in
 * order and throws, naming the first absent one.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderMoreMenuMemberInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMyProfile;

  private ViewHolderMoreMenuMemberInfoBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull RoundedImageView ivProfile, @NonNull ImageView ivQRCode,
      @NonNull TextView tvMemberName, @NonNull TextView tvMyProfile) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivProfile = ivProfile;
    this.ivQRCode = ivQRCode;
    this.tvMemberName = tvMemberName;
    this.tvMyProfile = tvMyProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMoreMenuMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the layout's views
    // have nowhere to go without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches, so the views become children of
    // parent before bind searches it.
    inflater.inflate(R.layout.view_holder_more_menu_member_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderMoreMenuMemberInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. For example, if ivQRCode is missing, guideline and ivProfile
    // pass, the break fires with id equal to R.id.ivQRCode, and the exception reports it.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The generic lookup casts to RoundedImageView. A view with this id but of another class
      // fails here with ClassCastException instead of taking the null branch.
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      TextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      return new ViewHolderMoreMenuMemberInfoBinding((View) rootView, guideline, ivProfile, ivQRCode,
          tvMemberName, tvMyProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
