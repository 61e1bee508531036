/*
 * View-binding holder for the message_placeholder layout, which has one avatar and two
 * name/message text pairs. inflate always inflates the view detached, attaches it by hand if
 * asked, and then calls bind. bind looks up each required child by id. If a lookup fails, its id
 * is left in the shared local, and the labeled block jumps to an exception naming that resource.
 * The holder is built only when all five children are found, with the root itself as the
 * RelativeLayout.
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

public final class MessagePlaceholderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final BeldeTroAvatar avUser;

    @NonNull
    public final TextView txtUserMessage;

    @NonNull
    public final TextView txtUserMessage2;

    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final TextView txtUserName2;

    /**
     * Private, so instances come only from bind, which has already checked that every field is
     * non-null.
     */
    private MessagePlaceholderBinding(@NonNull RelativeLayout rootView,@NonNull BeldeTroAvatar avUser,
                                      @NonNull TextView txtUserMessage,@NonNull TextView txtUserMessage2,
                                      @NonNull TextView txtUserName, @NonNull TextView txtUserName2
                                      ) {
        this.rootView = rootView;
        this.avUser = avUser;
        this.txtUserMessage = txtUserMessage;
        this.txtUserMessage2 = txtUserMessage2;
        this.txtUserName = txtUserName;
        this.txtUserName2 = txtUserName2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is not attached and its XML layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessagePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the view is added below instead, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.message_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessagePlaceholderBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the block can report which
        // child was absent.
        int id;
        missingId: {
            // Lookups run in a fixed order. For example, if txt_user_message2 is absent, id still
            // holds R.id.txt_user_message2 when the break fires, and the exception names it.
            id = R.id.av_user;
            BeldeTroAvatar avUser = ViewBindings.findChildViewById(rootView, id);
            if (avUser == null) {
                break missingId;
            }

            id = R.id.txt_user_message;
            TextView txtUserMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtUserMessage == null) {
                break missingId;
            }
            id = R.id.txt_user_message2;
            TextView txtUserMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (txtUserMessage2 == null) {
                break missingId;
            }
            id = R.id.txt_user_name;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }
            id = R.id.txt_user_name2;
            TextView txtUserName2 = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName2 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout whose root is another view type
            // fails here with a ClassCastException.
            return new MessagePlaceholderBinding((RelativeLayout) rootView, avUser, txtUserMessage, txtUserMessage2,
                    txtUserName, txtUserName2);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
