/*
 * Wraps fragment_flutter_invoke_example: a LinearLayout root holding a Button and a section bound
 * by FragmentFlutterContainerBinding. bind finds the button, then the containerLayout view, and
 * hands that view to FragmentFlutterContainerBinding.bind. The result therefore holds the button
 * plus a complete nested binding for the six container views, and a missing view at either level
 * ends in a NullPointerException naming the absent id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentFlutterInvokeExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button invokeButton;

  /**
   * A nested binding; its toolbar, text and FrameLayout fields are reached through this object.
   */
  @NonNull
  public final FragmentFlutterContainerBinding containerLayout;

  private FragmentFlutterInvokeExampleBinding(@NonNull LinearLayout rootView, @NonNull Button invokeButton, @NonNull FragmentFlutterContainerBinding containerLayout) {
    this.rootView = rootView;
    this.invokeButton = invokeButton;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlutterInvokeExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlutterInvokeExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; when attachToParent is true the root is added
    // afterwards, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.fragment_flutter_invoke_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlutterInvokeExampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invokeButton;
      Button invokeButton = ViewBindings.findChildViewById(rootView, id);
      if (invokeButton == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      // FragmentFlutterContainerBinding.bind casts this view to FrameLayout and searches below it,
      // so it must be a FrameLayout containing all six container ids.
      View containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }
      // A miss inside the container throws from the nested bind with the inner id's name, e.g.
      // tvName, not containerLayout; this block only reports containerLayout itself being absent.
      FragmentFlutterContainerBinding binding_containerLayout = FragmentFlutterContainerBinding.bind(containerLayout);

      // A root other than LinearLayout fails this cast with a ClassCastException.
      return new FragmentFlutterInvokeExampleBinding((LinearLayout) rootView, invokeButton, binding_containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
