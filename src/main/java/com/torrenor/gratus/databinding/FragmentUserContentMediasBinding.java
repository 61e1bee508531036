/*
 * Maps the fragment_user_content_medias layout to typed fields: an action button, a CropImageView,
 * a progress bar, an EpoxyRecyclerView and a TextureView under a ConstraintLayout root. A caller
 * either inflates the layout through one of the inflate overloads or passes an existing root to
 * bind. In both cases bind resolves the five children in declaration order and returns an instance
 * whose references are all non-null, or throws NullPointerException naming the first absent ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.canhub.cropper.CropImageView;
import com.torrenor.gratus.R;

public final class FragmentUserContentMediasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextureView textureView;

  private FragmentUserContentMediasBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnAction, @NonNull CropImageView cropImageView,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextureView textureView) {
    this.root = root;
    this.btnAction = btnAction;
    this.cropImageView = cropImageView;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentUserContentMediasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserContentMediasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false, since the next step calls addView
    // on it.
    View root = inflater.inflate(R.layout.fragment_user_content_medias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root, whether or not it was attached, yields the same child references.
    return bind(root);
  }

  @NonNull
  public static FragmentUserContentMediasBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups stop at the first null. With cropImageView absent, the block is left with id set to
    // R.id.cropImageView, and pbLoading, recyclerView and textureView are not searched for.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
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

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // Each reference passed on here has already been checked for null, which is what backs the
      // @NonNull fields.
      return new FragmentUserContentMediasBinding((ConstraintLayout) rootView, btnAction,
          cropImageView, pbLoading, recyclerView, textureView);
    }
    // Turns the stored ID into its resource name so the failure names the layout element rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
