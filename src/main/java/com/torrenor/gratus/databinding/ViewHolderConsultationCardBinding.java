/*
 * Binds the consultation card layout, whose root is a CardView, to typed fields. Unlike a
 * parent-merging binding, inflate builds a standalone view tree and only optionally adds it to a
 * parent. bind then checks three children and casts the root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderConsultationCardBinding implements ViewBinding {
  /**
   * The same object as root; both come from the same cast of the view passed to bind, and this one
   * lets getRoot return the CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderConsultationCardBinding(@NonNull CardView rootView, @NonNull TextView btnAction,
      @NonNull CardView root, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderConsultationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the card's root in XML are not applied, and
    // the card is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderConsultationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for
    // parent's type without adding the view yet; attachment happens separately below. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_consultation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderConsultationCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CardView throws
      // ClassCastException here, before tvDescription and tvTitle are checked.
      CardView root = (CardView) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderConsultationCardBinding((CardView) rootView, btnAction, root,
          tvDescription, tvTitle);
    }
    // id still names the child whose lookup returned null, for example R.id.tvTitle when only the
    // last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
