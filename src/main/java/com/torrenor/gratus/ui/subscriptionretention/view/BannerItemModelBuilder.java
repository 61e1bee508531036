/*
 * Declares the chained setters used to configure a banner item in an Epoxy list; each returns the
 * builder, so calls can follow one another.
 */
package com.torrenor.gratus.ui.subscriptionretention.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link BannerItemModel_}.
 */
@EpoxyBuildScope
public interface BannerItemModelBuilder {

    /**
     * The id overloads let a caller key the item by numbers, strings or a mix of both. Epoxy turns
     * any of them into the model's single long id, which must differ between items in the same
     * list for updates to line up.
     */
    BannerItemModelBuilder id(long id);

    BannerItemModelBuilder id(long id1, long id2);

    BannerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    BannerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    BannerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    BannerItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Lets the item take a custom span size when shown in a grid layout.
     */
    BannerItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BannerItemModelBuilder title(@NotNull(exception = Exception.class, value = "") String title);

    /**
     * Two click overloads: this one passes the model and the bound view to the callback, while the
     * next takes a plain View.OnClickListener.
     */
    BannerItemModelBuilder clickListener(@Nullable("") OnModelClickListener<BannerItemModel_, BannerItem> clickListener);

    BannerItemModelBuilder clickListener(@Nullable("") View.OnClickListener clickListener);

    /**
     * Bind and unbind callbacks run as the item is attached to and detached from a view.
     */
    BannerItemModelBuilder onBind(OnModelBoundListener<BannerItemModel_, BannerItem> onModelBoundListener);

    BannerItemModelBuilder onUnbind(OnModelUnboundListener<BannerItemModel_, BannerItem> onModelUnboundListener);

    BannerItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerItemModel_, BannerItem> onModelVisibilityStateChangedListener);

    BannerItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerItemModel_, BannerItem> onModelVisibilityChangedListener);

    /**
     * Styling goes through Paris: the default style, a prebuilt Style, or a callback that edits a
     * BannerItemStyleApplier.StyleBuilder.
     */
    BannerItemModelBuilder withDefaultStyle();

    BannerItemModelBuilder style(Style style);

    BannerItemModelBuilder styleBuilder(StyleBuilderCallback<BannerItemStyleApplier.StyleBuilder> styleBuilderCallback);

}
