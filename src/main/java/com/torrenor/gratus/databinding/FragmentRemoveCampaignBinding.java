/*
 * Binds the fragment_remove_campaign layout to a holder of final references: a ConstraintLayout
 * root with an icon, a title, an HTML description and a container with two buttons. inflate builds
 * the tree and calls bind, which resolves all six children by id before the private constructor
 * runs. A returned holder therefore has no null fields, and any absent child stops binding with an
 * exception naming it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentRemoveCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout llYesNoContainer;

  @NonNull
  public final HtmlTextView vDescription;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final TextView vTitle;

  /**
   * Stores references only; callers get instances through inflate or bind, since this constructor
   * is private and performs no checks.
   */
  private FragmentRemoveCampaignBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ConstraintLayout llYesNoContainer,
      @NonNull HtmlTextView vDescription, @NonNull ImageView vIcon, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.llYesNoContainer = llYesNoContainer;
    this.vDescription = vDescription;
    this.vIcon = vIcon;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply without attaching; the
    // addView below does the attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_remove_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveCampaignBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Checks run btnNo, btnYes, llYesNoContainer, vDescription, vIcon, vTitle, and only the first
    // absent one is reported; for example, a layout lacking both buttons yields a message naming
    // btnNo.
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.llYesNoContainer;
      // Both buttons were looked up from the root, not from this container, so they are found
      // wherever they sit in the tree.
      ConstraintLayout llYesNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYesNoContainer == null) {
        break missingId;
      }

      id = R.id.vDescription;
      HtmlTextView vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new FragmentRemoveCampaignBinding((ConstraintLayout) rootView, btnNo, btnYes,
          llYesNoContainer, vDescription, vIcon, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
