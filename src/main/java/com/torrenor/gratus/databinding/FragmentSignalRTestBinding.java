/*
 * Binds the SignalR test layout, whose LinearLayout root holds a ListView, an EditText, a Button
 * and a TextView. inflate inflates the layout and passes the root to bind. bind finds the four
 * children in turn and either builds the binding or throws a NullPointerException for the first
 * missing ID. The constructor is private, so inflate and bind are the only ways to get an
 * instance.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentSignalRTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button bSend;

  @NonNull
  public final EditText etMessageText;

  @NonNull
  public final ListView lvMessages;

  @NonNull
  public final TextView tvMain;

  private FragmentSignalRTestBinding(@NonNull LinearLayout root, @NonNull Button bSend,
      @NonNull EditText etMessageText, @NonNull ListView lvMessages, @NonNull TextView tvMain) {
    this.root = root;
    this.bSend = bSend;
    this.etMessageText = etMessageText;
    this.lvMessages = lvMessages;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSignalRTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignalRTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_signal_r_test, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignalRTestBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the exception after the block reports the right one.
    int id;
    missingId: {
      id = R.id.bSend;
      Button bSend = ViewBindings.findChildViewById(rootView, id);
      if (bSend == null) {
        break missingId;
      }

      id = R.id.etMessageText;
      EditText etMessageText = ViewBindings.findChildViewById(rootView, id);
      if (etMessageText == null) {
        break missingId;
      }

      id = R.id.lvMessages;
      ListView lvMessages = ViewBindings.findChildViewById(rootView, id);
      if (lvMessages == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new FragmentSignalRTestBinding((LinearLayout) rootView, bSend, etMessageText,
          lvMessages, tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first ID not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
