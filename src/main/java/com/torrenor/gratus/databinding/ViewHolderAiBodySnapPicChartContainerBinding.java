/*
 * Exposes the four views of the body-snap picture and chart layout as typed, non-null fields.
 * inflate puts the layout's views straight into the caller's parent and then passes that same
 * parent to bind, so getRoot returns the caller's container and not a new view. bind looks up each
 * child by id and constructs the object only after every lookup succeeds. If a lookup fails, it
 * throws and names the first id that was not found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPartDataChartView;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicView;

public final class ViewHolderAiBodySnapPicChartContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSupportBg;

  @NonNull
  public final AiBodySnapBodyPicView vBodyPic;

  @NonNull
  public final AiBodySnapBodyPartDataChartView vPartDataChart;

  private ViewHolderAiBodySnapPicChartContainerBinding(@NonNull View rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivSupportBg,
      @NonNull AiBodySnapBodyPicView vBodyPic,
      @NonNull AiBodySnapBodyPartDataChartView vPartDataChart) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSupportBg = ivSupportBg;
    this.vBodyPic = vBodyPic;
    this.vPartDataChart = vPartDataChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAiBodySnapPicChartContainerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated, because bind can only find
    // the views once they are attached to a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the next line binds
    // parent and ignores the returned view.
    inflater.inflate(R.layout.view_holder_ai_body_snap_pic_chart_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderAiBodySnapPicChartContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id that was just searched. With ivBg present and
    // ivSupportBg absent, id is R.id.ivSupportBg when control reaches the throw.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSupportBg;
      ImageView ivSupportBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportBg == null) {
        break missingId;
      }

      id = R.id.vBodyPic;
      AiBodySnapBodyPicView vBodyPic = ViewBindings.findChildViewById(rootView, id);
      if (vBodyPic == null) {
        break missingId;
      }

      id = R.id.vPartDataChart;
      AiBodySnapBodyPartDataChartView vPartDataChart = ViewBindings.findChildViewById(rootView, id);
      if (vPartDataChart == null) {
        break missingId;
      }

      return new ViewHolderAiBodySnapPicChartContainerBinding(rootView, ivBg, ivSupportBg,
          vBodyPic, vPartDataChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
