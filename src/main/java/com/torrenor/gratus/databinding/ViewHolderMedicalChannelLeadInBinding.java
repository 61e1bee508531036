/*
 * Binds a ConstraintLayout root that holds two inner containers, three numbered title and
 * description pairs, five numbered images and a footer image. bind checks all fourteen child views
 * in alphabetical order of their id names and throws on the first that is missing, so a holder
 * exists only when the whole set is present. The two inflate overloads create the layout fresh,
 * attach it to a parent only when asked, and then bind the new root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderMedicalChannelLeadInBinding implements ViewBinding {
  /**
   * The root comes from a cast in bind, separate from the two ConstraintLayout fields below, which
   * are children found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * vContentContainer and vImageContainer are found by id like any other view; the lookup searches
   * the whole subtree, so views nested inside these containers are still bound directly.
   */
  @NonNull
  public final ConstraintLayout vContentContainer;

  /**
   * vTitle1 to vTitle3 pair by number with vDescription1 to vDescription3; the descriptions use
   * HtmlTextView while the titles stay plain TextView.
   */
  @NonNull
  public final HtmlTextView vDescription1;

  @NonNull
  public final HtmlTextView vDescription2;

  @NonNull
  public final HtmlTextView vDescription3;

  @NonNull
  public final ImageView vFooterImage;

  /**
   * Five numbered images plus vFooterImage make six ImageView fields, and each one must resolve or
   * bind fails.
   */
  @NonNull
  public final ImageView vImage1;

  @NonNull
  public final ImageView vImage2;

  @NonNull
  public final ImageView vImage3;

  @NonNull
  public final ImageView vImage4;

  @NonNull
  public final ImageView vImage5;

  @NonNull
  public final ConstraintLayout vImageContainer;

  @NonNull
  public final TextView vTitle1;

  @NonNull
  public final TextView vTitle2;

  @NonNull
  public final TextView vTitle3;

  private ViewHolderMedicalChannelLeadInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vContentContainer, @NonNull HtmlTextView vDescription1,
      @NonNull HtmlTextView vDescription2, @NonNull HtmlTextView vDescription3,
      @NonNull ImageView vFooterImage, @NonNull ImageView vImage1, @NonNull ImageView vImage2,
      @NonNull ImageView vImage3, @NonNull ImageView vImage4, @NonNull ImageView vImage5,
      @NonNull ConstraintLayout vImageContainer, @NonNull TextView vTitle1,
      @NonNull TextView vTitle2, @NonNull TextView vTitle3) {
    this.rootView = rootView;
    this.vContentContainer = vContentContainer;
    this.vDescription1 = vDescription1;
    this.vDescription2 = vDescription2;
    this.vDescription3 = vDescription3;
    this.vFooterImage = vFooterImage;
    this.vImage1 = vImage1;
    this.vImage2 = vImage2;
    this.vImage3 = vImage3;
    this.vImage4 = vImage4;
    this.vImage5 = vImage5;
    this.vImageContainer = vImageContainer;
    this.vTitle1 = vTitle1;
    this.vTitle2 = vTitle2;
    this.vTitle3 = vTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout or the cast before the constructor throws
   * ClassCastException. Lookups stop at the first null. For example, with vImage3 and vTitle2 both
   * absent, the block breaks at vImage3, since it comes earlier in the sequence, and the message
   * names only that id.
   */
  @NonNull
  public static ViewHolderMedicalChannelLeadInBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.vContentContainer;
      ConstraintLayout vContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContentContainer == null) {
        break missingId;
      }

      id = R.id.vDescription1;
      HtmlTextView vDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (vDescription1 == null) {
        break missingId;
      }

      id = R.id.vDescription2;
      HtmlTextView vDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (vDescription2 == null) {
        break missingId;
      }

      id = R.id.vDescription3;
      HtmlTextView vDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (vDescription3 == null) {
        break missingId;
      }

      id = R.id.vFooterImage;
      ImageView vFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (vFooterImage == null) {
        break missingId;
      }

      id = R.id.vImage1;
      ImageView vImage1 = ViewBindings.findChildViewById(rootView, id);
      if (vImage1 == null) {
        break missingId;
      }

      id = R.id.vImage2;
      ImageView vImage2 = ViewBindings.findChildViewById(rootView, id);
      if (vImage2 == null) {
        break missingId;
      }

      id = R.id.vImage3;
      ImageView vImage3 = ViewBindings.findChildViewById(rootView, id);
      if (vImage3 == null) {
        break missingId;
      }

      id = R.id.vImage4;
      ImageView vImage4 = ViewBindings.findChildViewById(rootView, id);
      if (vImage4 == null) {
        break missingId;
      }

      id = R.id.vImage5;
      ImageView vImage5 = ViewBindings.findChildViewById(rootView, id);
      if (vImage5 == null) {
        break missingId;
      }

      // Checked after vImage5 and before the titles, so a missing image container is reported
      // ahead of any missing title.
      id = R.id.vImageContainer;
      ConstraintLayout vImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (vImageContainer == null) {
        break missingId;
      }

      id = R.id.vTitle1;
      TextView vTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle1 == null) {
        break missingId;
      }

      id = R.id.vTitle2;
      TextView vTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle2 == null) {
        break missingId;
      }

      id = R.id.vTitle3;
      TextView vTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the argument order must match the
      // constructor's parameter order, since several arguments share a type and would compile if
      // swapped.
      return new ViewHolderMedicalChannelLeadInBinding((ConstraintLayout) rootView,
          vContentContainer, vDescription1, vDescription2, vDescription3, vFooterImage, vImage1,
          vImage2, vImage3, vImage4, vImage5, vImageContainer, vTitle1, vTitle2, vTitle3);
    }
    // id still holds the id whose lookup returned null, and getResourceName gives its readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderMedicalChannelLeadInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMedicalChannelLeadInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; attaching
    // happens in the explicit step below.
    View root = inflater.inflate(R.layout.view_holder_medical_channel_lead_in, parent, false);
    // parent is dereferenced when attachToParent is true, so that case requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
