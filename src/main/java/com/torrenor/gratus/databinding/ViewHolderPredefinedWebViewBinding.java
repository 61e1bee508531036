/*
 * Wraps a view tree that holds a PredefinedWebView with ID webView, so callers get a typed field
 * instead of repeated lookups. inflate adds the layout's views straight into the given parent and
 * then binds that parent, while bind alone can wrap an existing tree.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class ViewHolderPredefinedWebViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PredefinedWebView webView;

  private ViewHolderPredefinedWebViewBinding(@NonNull View rootView, @NonNull PredefinedWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPredefinedWebViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // an exception whose message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the inflated views to parent, so parent itself is then
    // searched and held as the root.
    inflater.inflate(R.layout.view_holder_predefined_web_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderPredefinedWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      // If this lookup fails the block is left with id still set, so the thrown message names
      // webView.
      PredefinedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ViewHolderPredefinedWebViewBinding(rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
