/*
 * Binds the consultation attend view holder layout, whose views are inflated straight into a
 * caller's parent; that parent then serves as the binding root and must contain itemVideoView.
 */
package com.torrenor.gratus.ffmpeg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.ffmpeg.R;

import us.zoom.sdk.MobileRTCVideoView;

public final class ViewHolderConsultationAttendBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view given to bind, not a view created from the layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final MobileRTCVideoView itemVideoView;

  private ViewHolderConsultationAttendBinding(@NonNull View root,
      @NonNull MobileRTCVideoView itemVideoView) {
    this.root = root;
    this.itemVideoView = itemVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderConsultationAttendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so this overload has no attachToParent choice
    // and always adds the views to parent.
    inflater.inflate(R.layout.view_holder_consultation_attend, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderConsultationAttendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemVideoView;
      MobileRTCVideoView itemVideoView = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoView == null) {
        break missingId;
      }

      return new ViewHolderConsultationAttendBinding(rootView, itemVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
