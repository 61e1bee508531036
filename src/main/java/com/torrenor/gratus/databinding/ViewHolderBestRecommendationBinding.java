/*
 * Binds the recommendation header layout: a ConstraintLayout Barrier, a top-cropping background
 * image, two plain Views and two TextViews. inflate attaches the layout's views to the caller's
 * parent and binds that parent, so the binding adds no root of its own. bind resolves the six ids
 * in declaration order and creates the binding only if all of them resolve. The first unresolved
 * id ends the process with an exception that names it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.TopCropImageView;

public final class ViewHolderBestRecommendationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TopCropImageView ivBackground;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  private ViewHolderBestRecommendationBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TopCropImageView ivBackground, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tab1, @NonNull TextView tab2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivBackground = ivBackground;
    this.line1 = line1;
    this.line2 = line2;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBestRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent". Without an existing container
    // there is nothing for the views to attach to or for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_best_recommendation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderBestRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier is found like any other view by its id, even though it acts as a layout
      // helper. The binding still requires it to be present.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are typed as plain View, so any view class in the layout satisfies these
      // lookups. The typed lookups such as tab1 fail with ClassCastException if the found view is
      // of another class.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      return new ViewHolderBestRecommendationBinding(rootView, barrier, ivBackground, line1, line2,
          tab1, tab2);
    }
    // Translates the failing id into its resource name for the message. With barrier and
    // ivBackground found but line1 absent, the name is that of R.id.line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
