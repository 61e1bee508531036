/*
 * Binds the single ProgressBar in the view_holder_progress_bar layout. inflate attaches the layout
 * to a given parent and binds against it, so that parent becomes the root. bind throws, naming the
 * id, when no view with that id exists under the root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ViewHolderProgressBarBinding(@NonNull View rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here before the layout is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflated views are attached to it, and bind then searches parent
    // rather than the view that inflate returned.
    inflater.inflate(R.layout.view_holder_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, but the same labelled block is used, so a missing progressBar
    // leaves id set to it for the message below.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when progressBar was found under rootView.
      return new ViewHolderProgressBarBinding(rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with com.torrenor.gratus:id/progressBar, the resource name that
    // getResourceName returns for the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
