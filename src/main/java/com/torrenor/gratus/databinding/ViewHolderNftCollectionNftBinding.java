/*
 * Holds typed references to the nine views of the view_holder_nft_collection_nft layout: a
 * ConstraintLayout root and eight children looked up by id. Both inflate overloads end in bind,
 * which checks the children in a fixed order and builds an instance only when every one is
 * present. Callers that already hold an inflated view can call bind directly. Every reference is
 * final and set once in the private constructor, so one instance describes one view tree for its
 * whole life.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.LifeCycleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderNftCollectionNftBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LifeCycleImageView ivThumbnail;

  /**
   * An HtmlTextView from the htmltextview library rather than a plain TextView, so callers can
   * give it HTML markup through that library's setters.
   */
  @NonNull
  public final HtmlTextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleUnderLine;

  private ViewHolderNftCollectionNftBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnAction, @NonNull ConstraintLayout clTitle, @NonNull CardView cvMain,
      @NonNull LifeCycleImageView ivThumbnail, @NonNull HtmlTextView tvDescription,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View vTitleUnderLine) {
    this.root = root;
    this.btnAction = btnAction;
    this.clTitle = clTitle;
    this.cvMain = cvMain;
    this.ivThumbnail = ivThumbnail;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vTitleUnderLine = vTitleUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderNftCollectionNftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent layout params to give the root, and the
    // caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftCollectionNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the root is not attached here. Attaching is
    // done once, by addView below, so passing true for attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_holder_nft_collection_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftCollectionNftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in the order below. When several are missing, the message names the
    // first one: with tvPrice and tvTitle both absent, it names tvPrice.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      LifeCycleImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      HtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTitleUnderLine;
      View vTitleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleUnderLine == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all eight children were found.
      return new ViewHolderNftCollectionNftBinding((ConstraintLayout) rootView, btnAction, clTitle,
          cvMain, ivThumbnail, tvDescription, tvPrice, tvTitle, vTitleUnderLine);
    }
    // getResourceName turns the int id into its full package:id/entry name, for example one ending
    // in id/btnAction, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
