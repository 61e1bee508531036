/*
 * Binds the views of the activity_skin_snap_face_checking layout to typed fields. The layout is a
 * FrameLayout holding a CameraView, preview images, the auto-snap switch, the snap button, and
 * status and error texts. inflate creates the tree and passes its root to bind, which finds
 * fifteen children by ID and stops at the first one absent. getRoot returns that FrameLayout for
 * use as the content view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.torrenor.gratus.R;

public final class ActivitySkinSnapFaceCheckingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's descendants, so it is a separate FrameLayout from rootView.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSnapBackground;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vAutoSnap;

  /**
   * Bound as SwitchCompat, so the layout element must be that class or a subclass of it.
   */
  @NonNull
  public final SwitchCompat sAutoSnap;

  @NonNull
  public final Button btnSnap;

  @NonNull
  public final TextView tvSnapErrorMessage;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvFaceBox;

  @NonNull
  public final TextView tvFaceAttr;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Only bind calls this, and only after all fifteen lookups have succeeded, so every field is
   * non-null.
   */
  private ActivitySkinSnapFaceCheckingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull CameraView camera, @NonNull ImageView ivPreview, @NonNull ImageView ivSnapBackground, @NonNull TextView tvTutorial, @NonNull View vAutoSnap, @NonNull SwitchCompat sAutoSnap, @NonNull Button btnSnap, @NonNull TextView tvSnapErrorMessage, @NonNull TextView tvRetake, @NonNull TextView tvAccept, @NonNull TextView tvFaceBox, @NonNull TextView tvFaceAttr, @NonNull TextView tvError, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.camera = camera;
    this.ivPreview = ivPreview;
    this.ivSnapBackground = ivSnapBackground;
    this.tvTutorial = tvTutorial;
    this.vAutoSnap = vAutoSnap;
    this.sAutoSnap = sAutoSnap;
    this.btnSnap = btnSnap;
    this.tvSnapErrorMessage = tvSnapErrorMessage;
    this.tvRetake = tvRetake;
    this.tvAccept = tvAccept;
    this.tvFaceBox = tvFaceBox;
    this.tvFaceAttr = tvFaceAttr;
    this.tvError = tvError;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinSnapFaceCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container, and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinSnapFaceCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_skin_snap_face_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinSnapFaceCheckingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view in the order
    // below. For example, if the layout lacks tvRetake, id ends on R.id.tvRetake and the later
    // views are never searched.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The camera view is checked like any other. If the layout lacks it, bind fails here, before
      // ivPreview or anything after it is tried.
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivSnapBackground;
      ImageView ivSnapBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapBackground == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.vAutoSnap;
      View vAutoSnap = ViewBindings.findChildViewById(rootView, id);
      if (vAutoSnap == null) {
        break missingId;
      }

      id = R.id.sAutoSnap;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // ID of another class throws ClassCastException here instead of returning null.
      SwitchCompat sAutoSnap = ViewBindings.findChildViewById(rootView, id);
      if (sAutoSnap == null) {
        break missingId;
      }

      id = R.id.btnSnap;
      Button btnSnap = ViewBindings.findChildViewById(rootView, id);
      if (btnSnap == null) {
        break missingId;
      }

      id = R.id.tvSnapErrorMessage;
      TextView tvSnapErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvRetake;
      TextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvFaceBox;
      TextView tvFaceBox = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceBox == null) {
        break missingId;
      }

      id = R.id.tvFaceAttr;
      TextView tvFaceAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAttr == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. rootView must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ActivitySkinSnapFaceCheckingBinding((FrameLayout) rootView, fragmentContainer, camera, ivPreview, ivSnapBackground, tvTutorial, vAutoSnap, sAutoSnap, btnSnap, tvSnapErrorMessage, tvRetake, tvAccept, tvFaceBox, tvFaceAttr, tvError, pbLoading);
    }
    // Converts the numeric ID into its resource name, such as package:id/pbLoading, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
