/*
 * Binds the single title text view of the mission list layout. inflate adds the layout into a
 * required parent and binds against that parent, and bind throws with the ID's resource name if
 * the view is absent.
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

public final class ViewHolderGamificationMissionListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMissionTitle;

  private ViewHolderGamificationMissionListBinding(@NonNull View rootView,
      @NonNull TextView tvMissionTitle) {
    this.rootView = rootView;
    this.tvMissionTitle = tvMissionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGamificationMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is the binding root as well as the inflate target, so null is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_gamification_mission_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderGamificationMissionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMissionTitle;
      TextView tvMissionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      return new ViewHolderGamificationMissionListBinding(rootView, tvMissionTitle);
    }
    // Reached only through the break when tvMissionTitle was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
