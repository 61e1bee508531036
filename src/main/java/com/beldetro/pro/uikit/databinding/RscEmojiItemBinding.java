/*
 * Wraps the rsc_emoji_item layout: a LinearLayout root containing an EmojiTextView with id
 * emoji_icon. bind finds that child and builds the holder, or throws a NullPointerException naming
 * the missing id. The inflate overloads create the tree, attach it to a parent on request and then
 * call bind.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * This class holds views binding instances.
 */
public final class RscEmojiItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmojiTextView emojiIcon;

    private RscEmojiItemBinding(@NonNull LinearLayout rootView, @NonNull EmojiTextView emojiIcon) {
        this.rootView = rootView;
        this.emojiIcon = emojiIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RscEmojiItemBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the missing view.
        int id;
        // The labeled block lets a failed lookup jump straight to the error path with id still set
        // to emoji_icon.
        missingId: {
            id = R.id.emoji_icon;
            EmojiTextView emojiIcon = ViewBindings.findChildViewById(rootView, id);
            if (emojiIcon == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new RscEmojiItemBinding((LinearLayout) rootView, emojiIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RscEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are dropped and the view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RscEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rsc_emoji_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
