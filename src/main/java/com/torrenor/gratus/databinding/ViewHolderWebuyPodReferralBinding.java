/*
 * Binds a referral panel whose ConstraintLayout root also serves as clMain, with a RecyclerView
 * and an HtmlTextView beneath it. inflate inflates detached, adds the view to parent only when
 * asked, then binds. bind takes clMain straight from the root without a lookup, then requires
 * recyclerView and tvRemark in that order, throwing with the first absent ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderWebuyPodReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HtmlTextView tvRemark;

  private ViewHolderWebuyPodReferralBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clMain, @NonNull RecyclerView recyclerView,
      @NonNull HtmlTextView tvRemark) {
    this.root = root;
    this.clMain = clMain;
    this.recyclerView = recyclerView;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderWebuyPodReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWebuyPodReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_holder_webuy_pod_referral, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWebuyPodReferralBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // clMain is the root itself, so it cannot be missing and id is not set for it. If the root
      // is not a ConstraintLayout, this cast fails with ClassCastException before any lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      HtmlTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // root and clMain receive the same reference.
      return new ViewHolderWebuyPodReferralBinding((ConstraintLayout) rootView, clMain,
          recyclerView, tvRemark);
    }
    // Only the recyclerView and tvRemark lookups can break out, so id holds one of those two IDs
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
