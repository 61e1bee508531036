/*
 * Binds the fragment_treatment_before_after layout, a FrameLayout root, to typed fields: a
 * ConstraintLayout, a FloatingActionButton, two ImageViews, a ProgressBar, a RecyclerView and a
 * retry view. inflate builds the view tree and hands the root to bind, which looks up every id in
 * field order and throws naming the first one that is missing. The retry view is wrapped by
 * ViewRetryBinding.bind, so the field holds a nested binding instead of the raw View. All
 * references are final and set once by the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torrenor.gratus.R;

public final class FragmentTreatmentBeforeAfterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clEnlargeImage;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivEnlargeImage;

  @NonNull
  public final ImageView ivEnlargeImageClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding built from the view with id retryView; callers go through it rather than
   * through a View.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  private FragmentTreatmentBeforeAfterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clEnlargeImage, @NonNull FloatingActionButton fab,
      @NonNull ImageView ivEnlargeImage, @NonNull ImageView ivEnlargeImageClose,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ViewRetryBinding retryView) {
    this.rootView = rootView;
    this.clEnlargeImage = clEnlargeImage;
    this.fab = fab;
    this.ivEnlargeImage = ivEnlargeImage;
    this.ivEnlargeImageClose = ivEnlargeImageClose;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentBeforeAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentBeforeAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; the view is added by
    // addView when attachToParent is true, which then needs a non-null parent to avoid a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_treatment_before_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentBeforeAfterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run clEnlargeImage, fab, ivEnlargeImage, ivEnlargeImageClose, progressBar,
    // recyclerView and then retryView. If fab and progressBar were both missing, the block would
    // break at fab, and only fab would appear in the message.
    missingId: {
      id = R.id.clEnlargeImage;
      ConstraintLayout clEnlargeImage = ViewBindings.findChildViewById(rootView, id);
      if (clEnlargeImage == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ivEnlargeImage;
      ImageView ivEnlargeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlargeImage == null) {
        break missingId;
      }

      id = R.id.ivEnlargeImageClose;
      ImageView ivEnlargeImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlargeImageClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The retry view is looked up last, so its nested binding is only created once every other
      // view has been found.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentTreatmentBeforeAfterBinding((FrameLayout) rootView, clEnlargeImage, fab,
          ivEnlargeImage, ivEnlargeImageClose, progressBar, recyclerView, binding_retryView);
    }
    // getResourceName turns the integer id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
