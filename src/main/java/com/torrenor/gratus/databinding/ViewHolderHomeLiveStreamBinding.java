/*
 * Binds the four child views of the home live stream layout to final fields: one RoundedImageView
 * and three text views. inflate adds that layout under a caller's parent and hands the parent to
 * bind. bind looks up ivPic, tvName, tvStatus and tvTitle in turn and builds the binding only when
 * all four exist; otherwise it throws with the resource name of the first one absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderHomeLiveStreamBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent rather than a freshly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; called only from bind once all four lookups have succeeded.
   */
  private ViewHolderHomeLiveStreamBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivPic, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHomeLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops a null parent before inflation, since the views must be attached to a parent for bind
    // to find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent in one step, so a second call on the same parent adds
    // another copy.
    inflater.inflate(R.layout.view_holder_home_live_stream, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderHomeLiveStreamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if ivPic and tvName are found but tvStatus is not, the break leaves id as
    // R.id.tvStatus and tvTitle is never looked up.
    missingId: {
      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderHomeLiveStreamBinding(rootView, ivPic, tvName, tvStatus, tvTitle);
    }
    // Runs only when a lookup failed, turning the remembered id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
