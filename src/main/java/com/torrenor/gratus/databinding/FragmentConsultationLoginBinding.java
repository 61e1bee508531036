/*
 * Binds the fragment_consultation_login layout: three Buttons, an EditText and a ProgressBar are
 * each found by id under the root ConstraintLayout and kept in final fields, and all five are
 * required. The inflate overloads inflate without attaching, add the root to a parent if asked,
 * and call bind. bind builds the binding only if all five views are present; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentConsultationLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJoinAsCustomer;

  @NonNull
  public final Button btnJoinAsDoctor;

  @NonNull
  public final Button btnStartMeeting;

  @NonNull
  public final EditText edtMeetingNo;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Only bind creates instances, so each stored view has passed its null check.
   */
  private FragmentConsultationLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnJoinAsCustomer, @NonNull Button btnJoinAsDoctor,
      @NonNull Button btnStartMeeting, @NonNull EditText edtMeetingNo,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnJoinAsCustomer = btnJoinAsCustomer;
    this.btnJoinAsDoctor = btnJoinAsDoctor;
    this.btnStartMeeting = btnStartMeeting;
    this.edtMeetingNo = edtMeetingNo;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consultation_login, parent, false);
    // A null parent here throws NullPointerException, because attaching is done directly rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultationLoginBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; after a break it names the missing view.
    int id;
    // Any null result jumps past the return to the throw, and the lookups after it never run.
    missingId: {
      id = R.id.btnJoinAsCustomer;
      Button btnJoinAsCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinAsCustomer == null) {
        break missingId;
      }

      id = R.id.btnJoinAsDoctor;
      Button btnJoinAsDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinAsDoctor == null) {
        break missingId;
      }

      id = R.id.btnStartMeeting;
      Button btnStartMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMeeting == null) {
        break missingId;
      }

      id = R.id.edtMeetingNo;
      EditText edtMeetingNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMeetingNo == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new FragmentConsultationLoginBinding((ConstraintLayout) rootView, btnJoinAsCustomer,
          btnJoinAsDoctor, btnStartMeeting, edtMeetingNo, pbLoading);
    }
    // Builds the message from the resource name, for example com.torrenor.gratus:id/edtMeetingNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
