/*
 * Binds the community details layout, capturing two ConstraintLayout guidelines and three text
 * views as public fields. inflate attaches the layout's views to a non-null parent and then binds
 * that parent, so getRoot returns the parent. bind fetches each required id in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderCommunityDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The guidelines are required like the text views, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  private ViewHolderCommunityDetailsBinding(@NonNull View rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView tvMessage, @NonNull TextView tvSave,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvMessage = tvMessage;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here by name; the layout cannot be attached without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added under parent, and bind searches parent for them.
    inflater.inflate(R.layout.view_holder_community_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCommunityDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the missing view.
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

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded.
      return new ViewHolderCommunityDetailsBinding(rootView, guideline1, guideline2, tvMessage,
          tvSave, tvShare);
    }
    // For example, if tvSave is absent, id is R.id.tvSave here and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
