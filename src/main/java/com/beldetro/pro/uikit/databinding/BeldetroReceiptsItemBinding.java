/*
 * Binds one receipts item row: a RelativeLayout root with an avatar and three text views under the
 * tvName, tvDelivery and tvRead ids. inflate builds the row and hands the root to bind, which
 * looks up the four children in a fixed order. It either returns a binding holding all of them or
 * throws a NullPointerException naming the first id not found.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;

public final class BeldetroReceiptsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BeldeTroAvatar ivAvatar;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  private BeldetroReceiptsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BeldeTroAvatar ivAvatar, @NonNull TextView tvDelivery, @NonNull TextView tvName,
      @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDelivery = tvDelivery;
    this.tvName = tvName;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroReceiptsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params for the root from a container; the
    // three-argument form accepts a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroReceiptsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beldetro_receipts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroReceiptsItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup that returns null ends the block with id left at that lookup's value, which
      // the code after the block turns into the error message.
      id = R.id.ivAvatar;
      BeldeTroAvatar ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new BeldetroReceiptsItemBinding((RelativeLayout) rootView, ivAvatar, tvDelivery,
          tvName, tvRead);
    }
    // Example: if ivAvatar is found but tvDelivery is absent, id still holds R.id.tvDelivery and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
