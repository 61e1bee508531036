/*
 * Collects ten views from one layout: two guidelines, three numbered step images with their three
 * step labels, and two further images. bind looks each one up under the root in a fixed sequence
 * and fails on the first absent id, so all ten must exist for a holder to be built. inflate places
 * the layout's views directly into the caller's parent and binds against that parent, which then
 * becomes the value getRoot returns.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderMedicalChannelFlowBinding implements ViewBinding {
  /**
   * Left as a plain View with no cast, so any view type can be the root; after inflate it is the
   * parent passed in.
   */
  @NonNull
  private final View rootView;

  /**
   * The guidelines are bound as well, so removing either from the layout makes bind fail even
   * though only the other views are likely to be filled with content.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * ivStep1 to ivStep3 pair by number with tvStep1 to tvStep3; each pair is bound independently,
   * so a step's image and label can exist or fail separately.
   */
  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  private ViewHolderMedicalChannelFlowBinding(@NonNull View rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookup order fixes which id is reported. For example, if imageView5 and tvStep2 are both
   * missing, the block breaks at imageView5 and the later lookups never run.
   */
  @NonNull
  public static ViewHolderMedicalChannelFlowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, so every public field is set
      // and stays fixed for the holder's life.
      return new ViewHolderMedicalChannelFlowBinding(rootView, guideline1, guideline2, imageView4,
          imageView5, ivStep1, ivStep2, ivStep3, tvStep1, tvStep2, tvStep3);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderMedicalChannelFlowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, with the message "parent", since the views are attached straight
    // into this group.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind(parent) finds them
    // as its descendants.
    inflater.inflate(R.layout.view_holder_medical_channel_flow, parent);
    return bind(parent);
  }
}
