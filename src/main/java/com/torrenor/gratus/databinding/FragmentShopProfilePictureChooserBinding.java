/*
 * Binds the picture-source chooser layout, a LinearLayoutCompat root holding four text views.
 * inflate creates the tree and delegates to bind, which finds the four text views by ID and throws
 * a NullPointerException naming the first ID it cannot find. llProfilePicSelector is not searched
 * for like the others; it is the root itself, so root and llProfilePicSelector always refer to the
 * same object.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentShopProfilePictureChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Same object as root; bind takes it from rootView instead of looking it up.
   */
  @NonNull
  public final LinearLayoutCompat llProfilePicSelector;

  @NonNull
  public final TextView tvProfilePicSelectorCancel;

  @NonNull
  public final TextView tvProfilePicSelectorGallery;

  @NonNull
  public final TextView tvProfilePicSelectorTakePhoto;

  @NonNull
  public final TextView tvProfilePicSelectorTitle;

  private FragmentShopProfilePictureChooserBinding(@NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat llProfilePicSelector,
      @NonNull TextView tvProfilePicSelectorCancel,
      @NonNull TextView tvProfilePicSelectorGallery,
      @NonNull TextView tvProfilePicSelectorTakePhoto,
      @NonNull TextView tvProfilePicSelectorTitle) {
    this.root = root;
    this.llProfilePicSelector = llProfilePicSelector;
    this.tvProfilePicSelectorCancel = tvProfilePicSelectorCancel;
    this.tvProfilePicSelectorGallery = tvProfilePicSelectorGallery;
    this.tvProfilePicSelectorTakePhoto = tvProfilePicSelectorTakePhoto;
    this.tvProfilePicSelectorTitle = tvProfilePicSelectorTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FragmentShopProfilePictureChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopProfilePictureChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attachment, if asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_shop_profile_picture_chooser, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopProfilePictureChooserBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the failing view.
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById searches only beneath rootView. A
      // root that is not a LinearLayoutCompat throws ClassCastException before any ID check.
      LinearLayoutCompat llProfilePicSelector = (LinearLayoutCompat) rootView;

      id = R.id.tvProfilePicSelectorCancel;
      TextView tvProfilePicSelectorCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePicSelectorCancel == null) {
        break missingId;
      }

      id = R.id.tvProfilePicSelectorGallery;
      TextView tvProfilePicSelectorGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePicSelectorGallery == null) {
        break missingId;
      }

      id = R.id.tvProfilePicSelectorTakePhoto;
      TextView tvProfilePicSelectorTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePicSelectorTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvProfilePicSelectorTitle;
      TextView tvProfilePicSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePicSelectorTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as root and once as llProfilePicSelector.
      return new FragmentShopProfilePictureChooserBinding((LinearLayoutCompat) rootView,
          llProfilePicSelector, tvProfilePicSelectorCancel, tvProfilePicSelectorGallery,
          tvProfilePicSelectorTakePhoto, tvProfilePicSelectorTitle);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
