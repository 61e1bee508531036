/*
 * Binds the start conversation screen: a RelativeLayout root holding a MaterialToolbar, a
 * TabLayout and a ViewPager. inflate loads the layout, adds it to a parent when asked and passes
 * the root to bind. bind looks up the three views in toolbar, tab layout, view pager order and
 * stops at the first missing one with a NullPointerException naming its ID. A returned binding
 * always holds all three views, so callers can wire the tabs to the pager without null checks.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.beldetro.pro.uikit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStartConversationFromChatBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialToolbar startChatToolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so every instance comes from bind with all three lookups already checked.
     */
    private ActivityStartConversationFromChatBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialToolbar startChatToolbar, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.startChatToolbar = startChatToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartConversationFromChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartConversationFromChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation; adding the root to it is left to
        // the next step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_start_conversation_from_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartConversationFromChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order sets which ID is reported: if both the toolbar and the tab layout
            // are missing, only start_chat_toolbar appears in the error.
            id = R.id.start_chat_toolbar;
            MaterialToolbar startChatToolbar = ViewBindings.findChildViewById(rootView, id);
            if (startChatToolbar == null) {
                break missingId;
            }

            // The IDs tabLayout and viewPager are camel case, unlike start_chat_toolbar.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException.
            return new ActivityStartConversationFromChatBinding((RelativeLayout) rootView,
                    startChatToolbar, tabLayout, viewPager);
        }
        // Turns the numeric ID left by the break into a readable name, in the package:id/entry
        // form, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
