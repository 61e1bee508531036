/*
 * Inflates or attaches the swipeable home section layout and collects eight child views into
 * public final fields: two guidelines, two arrow images, a space, a title text, a title line and a
 * ViewPager. Both inflate overloads call bind, the only caller of the private constructor. bind
 * resolves the children in field order and stops at the first one missing, raising a
 * NullPointerException with that id's resource name. The root must be a ConstraintLayout for
 * bind's cast to succeed.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrenor.gratus.R;

public final class ViewHomeSwipeableBinding implements ViewBinding {
    /**
     * The section root, stored with the ConstraintLayout type that bind casts it to, and returned
     * by getRoot with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineArrowLeft;

    @NonNull
    public final Guideline guidelineArrowRight;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final Space spaceImage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vTitleLine;

    @NonNull
    public final ViewPager viewPager;

    private ViewHomeSwipeableBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineArrowLeft, @NonNull Guideline guidelineArrowRight,
            @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull Space spaceImage,
            @NonNull TextView tvTitle, @NonNull View vTitleLine, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.guidelineArrowLeft = guidelineArrowLeft;
        this.guidelineArrowRight = guidelineArrowRight;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.spaceImage = spaceImage;
        this.tvTitle = tvTitle;
        this.vTitleLine = vTitleLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeSwipeableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the caller must place the returned root into
        // a container before it is displayed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeSwipeableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the method keeps hold of the section root. Attaching
        // afterwards with addView means attachToParent set to true with a null parent fails there
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.view_home_swipeable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeSwipeableBinding bind(@NonNull View rootView) {
        // Tracks which id is being looked up, so the message after a break points at the missing
        // child.
        int id;
        // Any missing child breaks out of this labeled block to the throw below. For example, if
        // ivLeft and ivRight are both missing, control leaves at the ivLeft check and only ivLeft
        // is named.
        missingId: {
            id = R.id.guidelineArrowLeft;
            Guideline guidelineArrowLeft = ViewBindings.findChildViewById(rootView, R.id.guidelineArrowLeft);
            if (guidelineArrowLeft == null) {
                break missingId;
            }

            id = R.id.guidelineArrowRight;
            Guideline guidelineArrowRight = ViewBindings.findChildViewById(rootView, R.id.guidelineArrowRight);
            if (guidelineArrowRight == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, R.id.ivLeft);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.ivRight);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.spaceImage;
            Space spaceImage = ViewBindings.findChildViewById(rootView, R.id.spaceImage);
            if (spaceImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vTitleLine;
            // vTitleLine is typed as a plain View, so any view class under this id is accepted;
            // only its absence stops binding.
            View vTitleLine = ViewBindings.findChildViewById(rootView, R.id.vTitleLine);
            if (vTitleLine == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast still throws a
            // ClassCastException if the root is not a ConstraintLayout.
            return new ViewHomeSwipeableBinding((ConstraintLayout) rootView, guidelineArrowLeft,
                    guidelineArrowRight, ivLeft, ivRight, spaceImage, tvTitle, vTitleLine,
                    viewPager);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
