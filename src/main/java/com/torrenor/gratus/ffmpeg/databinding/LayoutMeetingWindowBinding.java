/*
 * Binds the meeting window layout, a LinearLayout root holding one required MobileRTCVideoView,
 * into a typed object; inflate builds the tree, and bind finds the video view or throws.
 */
package com.torrenor.gratus.ffmpeg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.ffmpeg.R;

import us.zoom.sdk.MobileRTCVideoView;

public final class LayoutMeetingWindowBinding implements ViewBinding {
  /**
   * The inflated LinearLayout; the cast in bind makes any other root type throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MobileRTCVideoView activeVideoView;

  private LayoutMeetingWindowBinding(@NonNull LinearLayout root,
      @NonNull MobileRTCVideoView activeVideoView) {
    this.root = root;
    this.activeVideoView = activeVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMeetingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeetingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_meeting_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeetingWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is active_video_view, while the field uses the camel-case name
      // activeVideoView.
      id = R.id.active_video_view;
      MobileRTCVideoView activeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (activeVideoView == null) {
        break missingId;
      }

      return new LayoutMeetingWindowBinding((LinearLayout) rootView, activeVideoView);
    }
    // Reached only when the video view is missing; id still holds R.id.active_video_view, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
