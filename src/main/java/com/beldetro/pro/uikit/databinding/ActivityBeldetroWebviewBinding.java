/*
 * Builds the binding for the web view screen from a LinearLayout root with a toolbar and a WebView
 * as children. inflate loads the layout, optionally adds it to a parent and then calls bind. bind
 * finds the two children by ID and throws a NullPointerException that names the first ID it cannot
 * find.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * View binding for activity_beldetro_webview: a LinearLayout root holding a required toolbar and
 * web view.
 */
public final class ActivityBeldetroWebviewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webview;

    /**
     * Private, so the only way to get an instance is through bind, after both lookups have
     * succeeded.
     */
    private ActivityBeldetroWebviewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeldetroWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeldetroWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached in the next step, and that
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_beldetro_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeldetroWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The toolbar is checked first, so when both views are missing the error names the
            // toolbar ID.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityBeldetroWebviewBinding((LinearLayout) rootView, toolbar, webview);
        }
        // For a missing webview, for example, the message ends in the package:id/webview form that
        // getResourceName produces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
