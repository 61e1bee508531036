/*
 * Binds the date header layout, whose RelativeLayout root holds one required TextView,
 * txt_message_date. inflate builds beldetro_messagedate_header and passes the root to bind. bind
 * returns the binding, or throws a NullPointerException naming the id when the text view is
 * absent.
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

public final class BeldetroMessagedateHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child looked up; if it is absent, bind reports txt_message_date.
   */
  @NonNull
  public final TextView txtMessageDate;

  private BeldetroMessagedateHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtMessageDate) {
    this.rootView = rootView;
    this.txtMessageDate = txtMessageDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroMessagedateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroMessagedateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; addView below attaches it when asked
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.beldetro_messagedate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroMessagedateHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.txt_message_date;
      TextView txtMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageDate == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a missing text view is reported before a wrong root
      // type would throw ClassCastException.
      return new BeldetroMessagedateHeaderBinding((RelativeLayout) rootView, txtMessageDate);
    }
    // With one lookup, the id here is always txt_message_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
