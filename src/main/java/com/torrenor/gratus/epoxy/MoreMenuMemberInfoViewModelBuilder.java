/*
 * Declares the chainable configuration contract for a MoreMenuMemberInfoViewModel_ in an Epoxy
 * build scope, with every method returning the builder so calls chain. Besides the id, lifecycle,
 * span-size and style methods, it carries a member name, an optional image string and two keyed
 * click listeners named for the profile and QR code. Styling goes through a Paris Style, a
 * callback on MoreMenuMemberInfoViewStyleApplier.StyleBuilder, or withDefaultStyle.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link MoreMenuMemberInfoViewModel_}.
 * <p>
 * See {@link EpoxyBuildScope}
 */
@EpoxyBuildScope
public interface MoreMenuMemberInfoViewModelBuilder {
    /**
     * Epoxy diffs models by id, so the key should stay stable for the same member across rebuilds
     * and be unique among sibling models.
     */
    MoreMenuMemberInfoViewModelBuilder id(@Nullable CharSequence key);

    MoreMenuMemberInfoViewModelBuilder id(@Nullable CharSequence key, long id);

    MoreMenuMemberInfoViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MoreMenuMemberInfoViewModelBuilder id(@Nullable Number... ids);

    MoreMenuMemberInfoViewModelBuilder id(long id1, long id2);

    MoreMenuMemberInfoViewModelBuilder id(long id);

    /**
     * Each lifecycle hook is typed with the concrete model and MoreMenuMemberInfoView, so
     * listeners need no casts.
     */
    MoreMenuMemberInfoViewModelBuilder onBind(
            OnModelBoundListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> onModelBoundListener);

    MoreMenuMemberInfoViewModelBuilder onUnbind(
            OnModelUnboundListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> onModelUnboundListener);

    MoreMenuMemberInfoViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> onModelVisibilityChangedListener);

    MoreMenuMemberInfoViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MoreMenuMemberInfoViewModel_, MoreMenuMemberInfoView> onModelVisibilityStateChangedListener);

    /**
     * Null is allowed by the annotation; a given callback decides how many grid spans the model
     * takes.
     */
    MoreMenuMemberInfoViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The plain Nullable import resolves to the androidx annotation, so the JetBrains Nullable on
     * these setters has to be written out in full.
     */
    MoreMenuMemberInfoViewModelBuilder myProfileKeyedOnClickListener(@org.jetbrains.annotations.Nullable KeyedListener<?, View.OnClickListener> listener);

    MoreMenuMemberInfoViewModelBuilder qrCodeKeyedOnClickListener(@org.jetbrains.annotations.Nullable KeyedListener<?, View.OnClickListener> listener);

    /**
     * memberName is annotated non-null while image is nullable, so a member without an image
     * string is an accepted input.
     */
    MoreMenuMemberInfoViewModelBuilder memberName(@NotNull String memberName);

    MoreMenuMemberInfoViewModelBuilder image(@org.jetbrains.annotations.Nullable String image);

    MoreMenuMemberInfoViewModelBuilder style(Style style);

    /**
     * The callback receives this view's own StyleBuilder type, so only attributes defined for
     * MoreMenuMemberInfoView can be set through it.
     */
    MoreMenuMemberInfoViewModelBuilder styleBuilder(StyleBuilderCallback<MoreMenuMemberInfoViewStyleApplier.StyleBuilder> styleBuilderCallback);

    MoreMenuMemberInfoViewModelBuilder withDefaultStyle();

}
