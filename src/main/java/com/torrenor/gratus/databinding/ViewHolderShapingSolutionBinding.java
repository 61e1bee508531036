/*
 * Binds the shaping-solution view holder layout: six TextViews, namely a title, a description and
 * two labelled value pairs (area of concern and best treatment, each with its own title view),
 * found by ID under a root. inflate adds the layout's views to a required parent and binds against
 * that parent, so the parent is the root and the fields point into it. bind fails on the first
 * absent view rather than returning a binding with gaps.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderShapingSolutionBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind receives, which after inflate is
   * the caller's ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvAreaOfConcern;

  @NonNull
  public final TextView tvAreaOfConcernTitle;

  @NonNull
  public final TextView tvBestTreatment;

  @NonNull
  public final TextView tvBestTreatmentTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderShapingSolutionBinding(@NonNull View rootView,
      @NonNull TextView tvAreaOfConcern, @NonNull TextView tvAreaOfConcernTitle,
      @NonNull TextView tvBestTreatment, @NonNull TextView tvBestTreatmentTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAreaOfConcern = tvAreaOfConcern;
    this.tvAreaOfConcernTitle = tvAreaOfConcernTitle;
    this.tvBestTreatment = tvBestTreatment;
    this.tvBestTreatmentTitle = tvBestTreatmentTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderShapingSolutionBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // Each title view is looked up right after its value view, matching the field order; the first
    // null ends the block with id holding that view's ID.
    missingId: {
      id = R.id.tvAreaOfConcern;
      TextView tvAreaOfConcern = ViewBindings.findChildViewById(rootView, R.id.tvAreaOfConcern);
      if (tvAreaOfConcern == null) {
        break missingId;
      }

      id = R.id.tvAreaOfConcernTitle;
      TextView tvAreaOfConcernTitle = ViewBindings.findChildViewById(rootView, R.id.tvAreaOfConcernTitle);
      if (tvAreaOfConcernTitle == null) {
        break missingId;
      }

      id = R.id.tvBestTreatment;
      TextView tvBestTreatment = ViewBindings.findChildViewById(rootView, R.id.tvBestTreatment);
      if (tvBestTreatment == null) {
        break missingId;
      }

      id = R.id.tvBestTreatmentTitle;
      TextView tvBestTreatmentTitle = ViewBindings.findChildViewById(rootView, R.id.tvBestTreatmentTitle);
      if (tvBestTreatmentTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderShapingSolutionBinding(rootView, tvAreaOfConcern, tvAreaOfConcernTitle,
          tvBestTreatment, tvBestTreatmentTitle, tvDesc, tvTitle);
    }
    // Resolves the stored ID to its full resource name so the message shows which view the layout
    // lacks; for example, the tvDesc entry when the four views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderShapingSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, inflate adds the views directly to parent, hence
    // bind(parent) rather than binding an inflated child.
    inflater.inflate(R.layout.view_holder_shaping_solution, parent);
    return bind(parent);
  }
}
