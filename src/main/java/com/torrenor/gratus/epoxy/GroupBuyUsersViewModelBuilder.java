/*
 * Declares the chaining contract for setting up a group-buy users row. It covers five numbered
 * user slots, each with a name and an image resource, plus a title and a remark. It also covers
 * lifecycle listeners, identity, span size and Paris styling. Every method returns the builder so
 * calls can be chained, and the listener types tie callbacks to GroupBuyUsersViewModel_ and
 * GroupBuyUsersView.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

@EpoxyBuildScope
public interface GroupBuyUsersViewModelBuilder {

    /**
     * The listener setters receive the concrete model and view types, so callbacks can read this
     * model's fields without casting.
     */
    GroupBuyUsersViewModelBuilder onBind(OnModelBoundListener<GroupBuyUsersViewModel_, GroupBuyUsersView> listener
    );

    GroupBuyUsersViewModelBuilder onUnbind(OnModelUnboundListener<GroupBuyUsersViewModel_, GroupBuyUsersView> listener
    );

    GroupBuyUsersViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GroupBuyUsersViewModel_, GroupBuyUsersView> listener
    );

    GroupBuyUsersViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GroupBuyUsersViewModel_, GroupBuyUsersView> listener
    );

    /**
     * The id overloads give the row its identity from numbers, a text key, or a key combined with
     * further keys or a number. Keep it stable for the same row.
     */
    GroupBuyUsersViewModelBuilder id(long id);

    GroupBuyUsersViewModelBuilder id(long id1, long id2);

    GroupBuyUsersViewModelBuilder id(@Nullable CharSequence key);

    GroupBuyUsersViewModelBuilder id(@Nullable CharSequence key, long id);

    GroupBuyUsersViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    GroupBuyUsersViewModelBuilder id(@Nullable Number... ids);

    GroupBuyUsersViewModelBuilder user1Name(@NonNull CharSequence user1Name);

    /**
     * The quantity chooses the plural entry and the trailing arguments fill its placeholders. For
     * example, quantity 1 and quantity 5 may pick different wordings from the same resource.
     */
    GroupBuyUsersViewModelBuilder user1NameQuantityRes(
            @PluralsRes int user1NameRes,
            int user1NameQuantity,
            Object... user1NameArgs);

    GroupBuyUsersViewModelBuilder user1Name(@StringRes int user1NameRes);

    GroupBuyUsersViewModelBuilder user1Name(@StringRes int user1NameRes, Object... user1NameArgs);

    /**
     * Takes a drawable resource id for this slot's image, not a loaded drawable.
     */
    GroupBuyUsersViewModelBuilder user1ImageResource(@DrawableRes int user1ImageResource);

    /**
     * Slots two to five repeat the slot-one pattern: the four name forms, then an image resource.
     */
    GroupBuyUsersViewModelBuilder user2Name(@NonNull CharSequence user2Name);

    GroupBuyUsersViewModelBuilder user2NameQuantityRes(
            @PluralsRes int user2NameRes,
            int user2NameQuantity,
            Object... user2NameArgs);

    GroupBuyUsersViewModelBuilder user2Name(@StringRes int user2NameRes);

    GroupBuyUsersViewModelBuilder user2Name(@StringRes int user2NameRes, Object... user2NameArgs);

    GroupBuyUsersViewModelBuilder user2ImageResource(@DrawableRes int user2ImageResource);

    GroupBuyUsersViewModelBuilder user3Name(@NonNull CharSequence user3Name);

    GroupBuyUsersViewModelBuilder user3NameQuantityRes(
            @PluralsRes int user3NameRes,
            int user3NameQuantity,
            Object... user3NameArgs);

    GroupBuyUsersViewModelBuilder user3Name(@StringRes int user3NameRes);

    GroupBuyUsersViewModelBuilder user3Name(@StringRes int user3NameRes, Object... user3NameArgs);

    GroupBuyUsersViewModelBuilder user3ImageResource(@DrawableRes int user3ImageResource);

    GroupBuyUsersViewModelBuilder user4Name(@NonNull CharSequence user4Name);

    GroupBuyUsersViewModelBuilder user4NameQuantityRes(
            @PluralsRes int user4NameRes,
            int user4NameQuantity,
            Object... user4NameArgs);

    GroupBuyUsersViewModelBuilder user4Name(@StringRes int user4NameRes);

    GroupBuyUsersViewModelBuilder user4Name(@StringRes int user4NameRes, Object... user4NameArgs);

    GroupBuyUsersViewModelBuilder user4ImageResource(@DrawableRes int user4ImageResource);

    GroupBuyUsersViewModelBuilder user5Name(@NonNull CharSequence user5Name);

    GroupBuyUsersViewModelBuilder user5NameQuantityRes(
            @PluralsRes int user5NameRes,
            int user5NameQuantity,
            Object... user5NameArgs);

    GroupBuyUsersViewModelBuilder user5Name(@StringRes int user5NameRes);

    GroupBuyUsersViewModelBuilder user5Name(@StringRes int user5NameRes, Object... user5NameArgs);

    GroupBuyUsersViewModelBuilder user5ImageResource(@DrawableRes int user5ImageResource);

    /**
     * The title takes the same four forms as the user names, and its literal form is non-null too.
     */
    GroupBuyUsersViewModelBuilder title(@NonNull CharSequence title);

    GroupBuyUsersViewModelBuilder titleQuantityRes(
            @PluralsRes int titleRes,
            int titleQuantity,
            Object... titleArgs);

    GroupBuyUsersViewModelBuilder title(@StringRes int titleRes);

    GroupBuyUsersViewModelBuilder title(@StringRes int titleRes, Object... titleArgs);

    /**
     * The remark follows the same four-form pattern, with a non-null literal form here.
     */
    GroupBuyUsersViewModelBuilder remark(@NonNull CharSequence remark);

    GroupBuyUsersViewModelBuilder remarkQuantityRes(
            @PluralsRes int remarkRes,
            int remarkQuantity,
            Object... remarkArgs);

    GroupBuyUsersViewModelBuilder remark(@StringRes int remarkRes);

    GroupBuyUsersViewModelBuilder remark(@StringRes int remarkRes, Object... remarkArgs);

    /**
     * Null is allowed for the span callback.
     */
    GroupBuyUsersViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * A style can be set directly, built from the defaults through a callback, or set back to the
     * default style with withDefaultStyle.
     */
    GroupBuyUsersViewModelBuilder style(Style style);

    GroupBuyUsersViewModelBuilder styleBuilder(StyleBuilderCallback<GroupBuyUsersViewStyleApplier.StyleBuilder> styleBuilderCallback);

    GroupBuyUsersViewModelBuilder withDefaultStyle();
}
