/*
 * Binds fragment_gratus_club_mission_present, holding a LinearLayout, two ImageViews and a Button
 * under a ConstraintLayout root. inflate runs in sequence: it inflates, optionally attaches and
 * then binds. bind returns a binding only after finding all four children by id; otherwise it
 * throws with the id of the first one that is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentGratusClubMissionPresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * vDismiss is typed as a LinearLayout while vDismissImage and vImage are ImageViews. These field
   * types must match the layout's view classes, or bind fails on assignment.
   */
  @NonNull
  public final LinearLayout vDismiss;

  @NonNull
  public final ImageView vDismissImage;

  @NonNull
  public final Button vDone;

  @NonNull
  public final ImageView vImage;

  private FragmentGratusClubMissionPresentBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout vDismiss, @NonNull ImageView vDismissImage, @NonNull Button vDone,
      @NonNull ImageView vImage) {
    this.root = root;
    this.vDismiss = vDismiss;
    this.vDismissImage = vDismissImage;
    this.vDone = vDone;
    this.vImage = vImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGratusClubMissionPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGratusClubMissionPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gratus_club_mission_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGratusClubMissionPresentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.vDismiss;
      LinearLayout vDismiss = ViewBindings.findChildViewById(rootView, id);
      if (vDismiss == null) {
        break missingId;
      }

      id = R.id.vDismissImage;
      ImageView vDismissImage = ViewBindings.findChildViewById(rootView, id);
      if (vDismissImage == null) {
        break missingId;
      }

      // The Button is looked up third, so a layout missing both vDone and vImage reports vDone.
      id = R.id.vDone;
      Button vDone = ViewBindings.findChildViewById(rootView, id);
      if (vDone == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. vDismissImage and vImage share a type,
      // so swapping them would still compile.
      return new FragmentGratusClubMissionPresentBinding((ConstraintLayout) rootView, vDismiss,
          vDismissImage, vDone, vImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
