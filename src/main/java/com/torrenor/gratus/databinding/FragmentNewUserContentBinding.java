/*
 * Binds the fragment_new_user_content layout, exposing a barrier, a button, three image views, a
 * progress bar, an Epoxy recycler view and a TextureView. It also holds the root view twice:
 * privately as rootView for getRoot and publicly as root. inflate creates the tree and passes it
 * to bind, which looks up the eight child views in order and throws on the first missing id, so a
 * returned binding has every field set.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentNewUserContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that positions views against the edge of a group of
   * others; it is found by id like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnVideoToggle;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Same object as rootView, because bind passes the cast root view for both, so changes made
   * through root and through getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as TextureView, so callers work with its SurfaceTexture rather than with text methods.
   */
  @NonNull
  public final TextureView tvPreview;

  private FragmentNewUserContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnAction, @NonNull ImageView btnClose,
      @NonNull ImageView btnVideoToggle, @NonNull ImageView ivPreview,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull TextureView tvPreview) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.btnVideoToggle = btnVideoToggle;
    this.ivPreview = ivPreview;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate variants, parent only supplies layout params here, and attaching
    // waits for the check below.
    View root = inflater.inflate(R.layout.fragment_new_user_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup leaves id at the missing view and jumps to the throw; if barrier is
    // absent, nothing else is looked up and the message names barrier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnVideoToggle;
      ImageView btnVideoToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoToggle == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root is taken as rootView itself rather than looked up, so no id check is made for it,
      // since findChildViewById searches only below rootView. If rootView is not a
      // ConstraintLayout, this cast throws ClassCastException before tvPreview is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvPreview;
      TextureView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // root and rootView are passed as the same object, and the cast on this line cannot fail,
      // because the same cast already succeeded above.
      return new FragmentNewUserContentBinding((ConstraintLayout) rootView, barrier, btnAction,
          btnClose, btnVideoToggle, ivPreview, pbLoading, recyclerView, root, tvPreview);
    }
    // Resolves the id from the last lookup attempted, which is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
