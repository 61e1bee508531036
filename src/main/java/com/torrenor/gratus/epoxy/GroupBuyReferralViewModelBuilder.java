/*
 * Declares the chaining contract a controller uses to set up a referral row before adding it. Each
 * call sets one input and returns the same builder, so calls can be strung together. The inputs
 * are lifecycle listeners, identity, the remark text, the member list, grid span and Paris
 * styling. GroupBuyReferralViewModel_ implements every method.
 */
package com.torrenor.gratus.epoxy;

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
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodControllerItem;

import java.util.List;

@EpoxyBuildScope
public interface GroupBuyReferralViewModelBuilder {

    /**
     * The listener setters receive the concrete model and view types, so a callback can read this
     * model's fields without casting.
     */
    GroupBuyReferralViewModelBuilder onBind(OnModelBoundListener<GroupBuyReferralViewModel_, GroupBuyReferralView> listener
    );

    GroupBuyReferralViewModelBuilder onUnbind(OnModelUnboundListener<GroupBuyReferralViewModel_, GroupBuyReferralView> listener
    );

    GroupBuyReferralViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GroupBuyReferralViewModel_, GroupBuyReferralView> listener
    );

    GroupBuyReferralViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GroupBuyReferralViewModel_, GroupBuyReferralView> listener
    );

    /**
     * All id overloads feed the model's single id, built from numbers, a text key, or a key
     * combined with more keys or a number. Keep it the same for the same row across rebuilds.
     */
    GroupBuyReferralViewModelBuilder id(long id);

    GroupBuyReferralViewModelBuilder id(long id1, long id2);

    GroupBuyReferralViewModelBuilder id(@Nullable CharSequence key);

    GroupBuyReferralViewModelBuilder id(@Nullable CharSequence key, long id);

    GroupBuyReferralViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    GroupBuyReferralViewModelBuilder id(@Nullable Number... ids);

    /**
     * The remark can be literal text, a plurals resource, a string resource, or a string resource
     * with arguments. The last call wins, and resource forms are resolved later against a view's
     * Context.
     */
    GroupBuyReferralViewModelBuilder remark(@Nullable CharSequence remark);

    GroupBuyReferralViewModelBuilder remarkQuantityRes(
            @PluralsRes int remarkRes,
            int remarkQuantity,
            Object... remarkArgs);

    GroupBuyReferralViewModelBuilder remark(@StringRes int remarkRes);

    GroupBuyReferralViewModelBuilder remark(@StringRes int remarkRes, Object... remarkArgs);

    GroupBuyReferralViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Null is accepted for members.
     */
    GroupBuyReferralViewModelBuilder members(@org.jetbrains.annotations.Nullable("") List<GroupBuyPodControllerItem.Member> members);

    GroupBuyReferralViewModelBuilder style(Style style);

    GroupBuyReferralViewModelBuilder styleBuilder(StyleBuilderCallback<GroupBuyReferralViewStyleApplier.StyleBuilder> styleBuilderCallback);

    GroupBuyReferralViewModelBuilder withDefaultStyle();
}
