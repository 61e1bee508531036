/*
 * Declares the chained setters for the list model of ImageTitleRemarkView. Each one returns the
 * builder, so calls can be strung together, and ImageTitleRemarkViewModel_ implements every one of
 * them. Title and remark each come in four forms: a CharSequence, a string resource, a formatted
 * string resource and a plurals resource. One title form and one remark form must be called before
 * the model is added to a controller. The other setters cover the id, the image, the enabled flag,
 * the click and lifecycle listeners, the style and the span size.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for the EpoxyModel that represents {@link com.torrenor.gratus.epoxy.ImageTitleRemarkView}.
 */
@EpoxyBuildScope
public interface ImageTitleRemarkViewModelBuilder {

    /**
     * Sets the default style. The implementation keeps that style in a weakly held cache and
     * rebuilds it once the cache has been collected.
     */
    ImageTitleRemarkViewModelBuilder withDefaultStyle();

    /**
     * Every id overload passes straight to EpoxyModel's matching id method. This overload and the
     * two-long form take numeric keys.
     */
    ImageTitleRemarkViewModelBuilder id(long id);

    /**
     * The drawable resource to show as the image.
     */
    ImageTitleRemarkViewModelBuilder imageResource(@DrawableRes @Nullable("") Integer arg0);

    /**
     * The URL of the image to display.
     */
    ImageTitleRemarkViewModelBuilder imageUrl(@Nullable("") String arg0);

    /**
     * Whether the item is enabled.
     */
    ImageTitleRemarkViewModelBuilder isEnabled(boolean arg0);

    /**
     * The title to be display
     */
    ImageTitleRemarkViewModelBuilder title(@NonNull CharSequence arg0);

    ImageTitleRemarkViewModelBuilder id(long id1, long id2);

    /**
     * The remark to be display
     */
    ImageTitleRemarkViewModelBuilder remark(@NonNull CharSequence arg0);

    ImageTitleRemarkViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Optional listener which will be called when the item is clicked.
     */
    ImageTitleRemarkViewModelBuilder clickListener(@Nullable("") View.OnClickListener listener);

    ImageTitleRemarkViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Optional listener which will be called when the item is clicked.
     */
    ImageTitleRemarkViewModelBuilder clickListener(@Nullable("") OnModelClickListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> listener);

    /**
     * Keys the model by a string followed by further strings.
     */
    ImageTitleRemarkViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... idInts);

    ImageTitleRemarkViewModelBuilder id(@androidx.annotation.Nullable Number... arg0);

    /**
     * The model compares listeners set here only as present or absent, so swapping one non-null
     * listener for another does not make two models unequal.
     */
    ImageTitleRemarkViewModelBuilder onBind(OnModelBoundListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> listener);

    ImageTitleRemarkViewModelBuilder onUnbind(OnModelUnboundListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> listener);

    ImageTitleRemarkViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> listener);

    ImageTitleRemarkViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> listener);

    ImageTitleRemarkViewModelBuilder style(Style arg0);

    /**
     * The callback receives a style builder that already holds the default attributes and may add
     * to them or override them.
     */
    ImageTitleRemarkViewModelBuilder styleBuilder(StyleBuilderCallback<ImageTitleRemarkViewStyleApplier.StyleBuilder> arg0);

    ImageTitleRemarkViewModelBuilder title(@StringRes int arg0);

    ImageTitleRemarkViewModelBuilder title(@StringRes int arg0,
                                           Object... arg1);

    /**
     * Like every title form, this keeps a resource and its arguments, and the model turns them
     * into text with the view's Context at bind time.
     */
    ImageTitleRemarkViewModelBuilder titleQuantityRes(@PluralsRes int plurals,
                                           int quantity, Object... arg2);

    ImageTitleRemarkViewModelBuilder remark(@StringRes int arg0);

    ImageTitleRemarkViewModelBuilder remark(@StringRes int arg0,
                                            Object... arg1);

    /**
     * The plural string is chosen by quantity when the view is bound, not when this is called.
     */
    ImageTitleRemarkViewModelBuilder remarkQuantityRes(@PluralsRes int plurals,
                                            int quantity, Object... arg2);

    /**
     * Null is accepted and passed on to EpoxyModel.
     */
    ImageTitleRemarkViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0);
}
