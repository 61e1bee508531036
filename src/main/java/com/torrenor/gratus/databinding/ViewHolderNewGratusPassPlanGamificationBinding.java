/*
 * Binds five child views (a plain image, a rounded image and three text views), found by resource
 * ID, into one object with public final typed fields. inflate adds the layout's children to a
 * caller's parent and then calls bind on that parent. bind checks each ID in order and throws,
 * naming the resource, at the first absent view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderNewGratusPassPlanGamificationBinding implements ViewBinding {
  /**
   * Set to the view bind received, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivButtonLeft;

  /**
   * A view under this ID that is not the rounded image class fails with a ClassCastException when
   * assigned, not with the missing-view error.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final TextView tvButtonLeft;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevelName;

  private ViewHolderNewGratusPassPlanGamificationBinding(@NonNull View rootView, @NonNull ImageView ivButtonLeft, @NonNull RoundedImageView ivProfile, @NonNull TextView tvButtonLeft, @NonNull TextView tvDesc, @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.ivButtonLeft = ivButtonLeft;
    this.ivProfile = ivProfile;
    this.tvButtonLeft = tvButtonLeft;
    this.tvDesc = tvDesc;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no separate root: the children land in parent and the returned binding's root is
   * parent.
   */
  @NonNull
  public static ViewHolderNewGratusPassPlanGamificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent", because the annotation is not checked at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_new_gratus_pass_plan_gamification, parent);
    return bind(parent);
  }

  /**
   * Each lookup searches rootView's descendants, and the first null result ends the search.
   */
  @NonNull
  public static ViewHolderNewGratusPassPlanGamificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the ID before each lookup means a break leaves id on the missing view. For
      // example, with ivButtonLeft found and ivProfile missing, the message names ivProfile.
      id = R.id.ivButtonLeft;
      ImageView ivButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonLeft == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvButtonLeft;
      TextView tvButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonLeft == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      return new ViewHolderNewGratusPassPlanGamificationBinding(rootView, ivButtonLeft, ivProfile, tvButtonLeft, tvDesc, tvLevelName);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
