/*
 * Exposes the consultation row layout's thirteen children as typed fields, starting from either a
 * caller-owned parent or an existing view tree. inflate places the layout's children directly into
 * the given parent and binds that parent, so getRoot returns the parent itself. bind checks the
 * children one by one in declaration order and builds the instance only when all are present.
 * Otherwise it throws, so no field is left null.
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

import com.torrenor.gratus.R;

public final class ViewHolderConsultationBinding implements ViewBinding {
  /**
   * Holds the container that bind searched; after inflate this is the parent, so it may contain
   * views other than this layout's children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnTopRight;

  /**
   * Typed as ImageView, not TextView: the child with ID tvConsultation must be an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView tvConsultation;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorPhoneNumber;

  @NonNull
  public final TextView tvMmc;

  @NonNull
  public final TextView tvMmcName;

  @NonNull
  public final TextView tvStaffNumber;

  @NonNull
  public final TextView tvTherapistName;

  @NonNull
  public final TextView tvTherapistTitle;

  /**
   * Typed as plain View, so the child with ID view may be of any view class.
   */
  @NonNull
  public final View view;

  private ViewHolderConsultationBinding(@NonNull View rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnStart, @NonNull TextView btnTopRight, @NonNull ImageView tvConsultation,
      @NonNull TextView tvDateTime, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorPhoneNumber, @NonNull TextView tvMmc, @NonNull TextView tvMmcName,
      @NonNull TextView tvStaffNumber, @NonNull TextView tvTherapistName,
      @NonNull TextView tvTherapistTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnStart = btnStart;
    this.btnTopRight = btnTopRight;
    this.tvConsultation = tvConsultation;
    this.tvDateTime = tvDateTime;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorPhoneNumber = tvDoctorPhoneNumber;
    this.tvMmc = tvMmc;
    this.tvMmcName = tvMmcName;
    this.tvStaffNumber = tvStaffNumber;
    this.tvTherapistName = tvTherapistName;
    this.tvTherapistTitle = tvTherapistTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the inflated children to parent through the two-argument inflate, then binds parent.
   * The returned view is not used, because parent is what bind must search.
   */
  @NonNull
  public static ViewHolderConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations alone do not stop a null at run time; this gives a clear error before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_consultation, parent);
    return bind(parent);
  }

  /**
   * Works on a view tree built elsewhere too, as long as all thirteen IDs exist beneath rootView.
   */
  @NonNull
  public static ViewHolderConsultationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A missing child breaks out with id still set to that child's ID. Example: if btnCancel and
    // btnStart exist but btnTopRight does not, control leaves at the third lookup with id =
    // R.id.btnTopRight, and the later lookups never run.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnTopRight;
      TextView btnTopRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTopRight == null) {
        break missingId;
      }

      id = R.id.tvConsultation;
      // The generic lookup casts to the declared type, so a TextView under this ID would throw
      // ClassCastException here rather than be reported as missing.
      ImageView tvConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultation == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorPhoneNumber;
      TextView tvDoctorPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvMmc;
      TextView tvMmc = ViewBindings.findChildViewById(rootView, id);
      if (tvMmc == null) {
        break missingId;
      }

      id = R.id.tvMmcName;
      TextView tvMmcName = ViewBindings.findChildViewById(rootView, id);
      if (tvMmcName == null) {
        break missingId;
      }

      id = R.id.tvStaffNumber;
      TextView tvStaffNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffNumber == null) {
        break missingId;
      }

      id = R.id.tvTherapistName;
      TextView tvTherapistName = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistName == null) {
        break missingId;
      }

      id = R.id.tvTherapistTitle;
      TextView tvTherapistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapistTitle == null) {
        break missingId;
      }

      // Last check. New lookups belong above the constructor call, each with id set first, so that
      // failures name the right view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewHolderConsultationBinding(rootView, btnCancel, btnStart, btnTopRight,
          tvConsultation, tvDateTime, tvDoctorName, tvDoctorPhoneNumber, tvMmc, tvMmcName,
          tvStaffNumber, tvTherapistName, tvTherapistTitle, view);
    }
    // Reached only through a break. The name comes from rootView's resources, and an ID those
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
