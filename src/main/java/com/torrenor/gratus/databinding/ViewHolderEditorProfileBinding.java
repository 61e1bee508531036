/*
 * Holds typed references to the seven required views of the view_holder_editor_profile layout: an
 * avatar image and six text views. inflate adds the layout's views directly into the caller's
 * parent and binds that parent, so getRoot returns the parent rather than a separate inflated
 * root. bind resolves the ids one after another and throws on the first one it cannot find, so a
 * binding exists only when every view is present.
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

public final class ViewHolderEditorProfileBinding implements ViewBinding {
  /**
   * The view that was passed to bind; when created through inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvEditorName;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansCountTitle;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvPostCountTitle;

  private ViewHolderEditorProfileBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvEditorName,
      @NonNull TextView tvFansCount, @NonNull TextView tvFansCountTitle,
      @NonNull TextView tvFollow, @NonNull TextView tvPostCount,
      @NonNull TextView tvPostCountTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvEditorName = tvEditorName;
    this.tvFansCount = tvFansCount;
    this.tvFansCountTitle = tvFansCountTitle;
    this.tvFollow = tvFollow;
    this.tvPostCount = tvPostCount;
    this.tvPostCountTitle = tvPostCountTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEditorProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each miss breaks out with id still set to that view's id. For example, if tvFollow is
    // absent, ivAvatar through tvFansCountTitle are found, id is R.id.tvFollow when the break
    // runs, and the lookups for tvPostCount and tvPostCountTitle never happen.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvEditorName;
      TextView tvEditorName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorName == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFansCountTitle;
      TextView tvFansCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCountTitle == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvPostCount;
      TextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tvPostCountTitle;
      TextView tvPostCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCountTitle == null) {
        break missingId;
      }

      return new ViewHolderEditorProfileBinding(rootView, ivAvatar, tvEditorName, tvFansCount,
          tvFansCountTitle, tvFollow, tvPostCount, tvPostCountTitle);
    }
    // Converts the numeric id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderEditorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is called
    // on parent rather than on a returned child.
    inflater.inflate(R.layout.view_holder_editor_profile, parent);
    return bind(parent);
  }
}
