/*
 * Binds a ConstraintLayout root to ten typed children: two Barriers, a button, three
 * RoundedImageViews and four text views. inflate inflates without attaching, optionally adds the
 * root to the parent, and then binds it; bind may also be called on a root inflated some other
 * way. Lookups run in a fixed order and the first miss ends the search with a NullPointerException
 * naming that id, so a binding is only created when all ten are present. Barriers are views inside
 * a ConstraintLayout and are found by id like the rest.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderThankYouGroupBuyProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final RoundedImageView imageView1;

  @NonNull
  public final RoundedImageView imageView2;

  @NonNull
  public final RoundedImageView imageView3;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderThankYouGroupBuyProgressBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Button btnInvite,
      @NonNull RoundedImageView imageView1, @NonNull RoundedImageView imageView2,
      @NonNull RoundedImageView imageView3, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvGroupName, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.root = root;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.btnInvite = btnInvite;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.tvExpiryDate = tvExpiryDate;
    this.tvGroupName = tvGroupName;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderThankYouGroupBuyProgressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // At each step id holds the view now being searched; if barrier1 and barrier2 are found but
    // btnInvite is missing, the break leaves id at R.id.btnInvite and the message names it, with
    // none of the image or text views searched.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.imageView1;
      RoundedImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      RoundedImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      RoundedImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires rootView to be a
      // ConstraintLayout.
      return new ViewHolderThankYouGroupBuyProgressBinding((ConstraintLayout) rootView, barrier1,
          barrier2, btnInvite, imageView1, imageView2, imageView3, tvExpiryDate, tvGroupName,
          tvRemark, tvTitle);
    }
    // getResourceName gives the id's full package:type/entry name; an id unknown to the resources
    // would make this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderThankYouGroupBuyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderThankYouGroupBuyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means parent only supplies layout params; attaching is done by
    // addView below when requested.
    View root = inflater.inflate(R.layout.view_holder_thank_you_group_buy_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
