/*
 * Binds the testimonial layout's five views (a profile image, a ConstraintLayout and three text
 * views) to public fields. The layout is inflated directly into the caller's parent, and bind then
 * resolves each view by id under that parent. The private constructor is reached only from bind,
 * after all five lookups return non-null. A missing view stops binding with a NullPointerException
 * that carries the readable resource name of the absent id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderAiBodySnapTestimonialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderAiBodySnapTestimonialBinding(@NonNull View rootView,
      @NonNull ImageView ivProfilePic, @NonNull ConstraintLayout llMain, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProfilePic = ivProfilePic;
    this.llMain = llMain;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAiBodySnapTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflation, so a null parent never reaches the inflater and the error
    // names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_ai_body_snap_testimonial, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderAiBodySnapTestimonialBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. If both tvName and tvTitle were missing, only tvName
    // would be reported, because the block exits at the first null.
    missingId: {
      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llMain;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderAiBodySnapTestimonialBinding(rootView, ivProfilePic, llMain, tvDesc,
          tvName, tvTitle);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
