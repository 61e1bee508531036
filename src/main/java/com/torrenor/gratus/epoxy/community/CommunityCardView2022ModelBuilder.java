/*
 * Declares the chained setters that configure the list model for one community card: each setter
 * returns the builder type, so a caller can set ids, texts, images, colors, visibilities,
 * listeners and styles in one expression before the model joins an Epoxy list. Most text fields
 * come in four forms: a literal CharSequence, a string resource, a formatted string resource, and
 * a plurals resource with a quantity. Callbacks are passed as KeyedListener wrappers around the
 * card's listener types. The style setters at the end work with the Paris applier declared beside
 * this builder, whose StyleBuilder the styleBuilder callback receives.
 */
package com.torrenor.gratus.epoxy.community;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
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
import com.torrenor.gratus.epoxy.KeyedListener;
import com.torrenor.gratus.epoxy.banner.Banner;
import com.torrenor.gratus.model.tuples.Quadruple;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for the Epoxy model of {@link CommunityCardView2022}.
 */
@EpoxyBuildScope
public interface CommunityCardView2022ModelBuilder {

    /**
     * The listener gets both the concrete model and the bound CommunityCardView2022, so per-bind
     * view work can go here instead of into the view.
     */
    CommunityCardView2022ModelBuilder onBind(OnModelBoundListener<CommunityCardView2022Model_, CommunityCardView2022> listener);

    /**
     * Counterpart of onBind, run when the view is unbound from this model, for example on
     * recycling; undo anything onBind attached.
     */
    CommunityCardView2022ModelBuilder onUnbind(OnModelUnboundListener<CommunityCardView2022Model_, CommunityCardView2022> listener);

    /**
     * Epoxy only delivers visibility callbacks while an EpoxyVisibilityTracker is attached to the
     * RecyclerView; without it this listener never fires.
     */
    CommunityCardView2022ModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommunityCardView2022Model_, CommunityCardView2022> listener);

    /**
     * Reports state changes such as visible, focused visible or full impression, rather than the
     * raw percentages and sizes given to onVisibilityChanged.
     */
    CommunityCardView2022ModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommunityCardView2022Model_, CommunityCardView2022> listener);

    /**
     * Epoxy hashes the key into the model's long id, which it uses for diffing, so keys must be
     * unique and stable within one list; two cards with the same key collide.
     */
    CommunityCardView2022ModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommunityCardView2022ModelBuilder id(long id);

    /**
     * Both parts feed one hash, so a key such as "post" with secondary keys 42 and 43 gives two
     * distinct ids.
     */
    CommunityCardView2022ModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    /**
     * Every extra key is folded into the same hash, so their order matters.
     */
    CommunityCardView2022ModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommunityCardView2022ModelBuilder id(long id, long secondaryId);

    /**
     * Numbers of any type are hashed together into one id.
     */
    CommunityCardView2022ModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Lets a grid layout ask for this card's span count at bind time; null keeps the default span.
     */
    CommunityCardView2022ModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CommunityCardView2022ModelBuilder position(@NonNull Number position);

    /**
     * Must not be null; pass an empty string rather than null when there is no image.
     */
    CommunityCardView2022ModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    CommunityCardView2022ModelBuilder keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    CommunityCardView2022ModelBuilder editorKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> editorKeyedOnClickListener);

    CommunityCardView2022ModelBuilder editorName(@NotNull(exception = Exception.class, value = "") String editorName);

    CommunityCardView2022ModelBuilder pinVisibility(int pinVisibility);

    /**
     * ColorInt means a resolved color value, e.g. the result of ContextCompat.getColor(context,
     * R.color.x), not the resource id R.color.x itself; compare likeCountColor, which takes the
     * id.
     */
    CommunityCardView2022ModelBuilder pinBackgroundColor(@ColorInt int pinBackgroundColor);

    CommunityCardView2022ModelBuilder keyedPinListener(@Nullable("") KeyedListener<?, Function0<Unit>> keyedPinListener);

    CommunityCardView2022ModelBuilder pinTextColor(@ColorInt int pinTextColor);

    /**
     * Literal text, null allowed; the overloads below accept resources instead.
     */
    CommunityCardView2022ModelBuilder pinText(@androidx.annotation.Nullable CharSequence pinText);

    /**
     * Takes a resource id rather than text, so the string is looked up from resources instead of
     * being fixed when the model is built.
     */
    CommunityCardView2022ModelBuilder pinText(@StringRes int pinTextRes);

    /**
     * The format arguments fill the resource's placeholders in order, as String.format does.
     */
    CommunityCardView2022ModelBuilder pinText(@StringRes int pinTextRes, Object... formatArgs);

    /**
     * Quantity only chooses the plural form: in English 1 picks the "one" string and 3 picks
     * "other". It is not inserted into the text, so pass it again in formatArgs if the string
     * shows the number.
     */
    CommunityCardView2022ModelBuilder pinTextQuantityRes(@PluralsRes int pinTextQuantityRes,
                                                         int quantity, Object... formatArgs);

    /**
     * Same four text forms as pinText, for the pin menu entry.
     */
    CommunityCardView2022ModelBuilder pinMenuText(@androidx.annotation.Nullable CharSequence pinMenuText);

    CommunityCardView2022ModelBuilder pinMenuText(@StringRes int pinMenuRes);

    CommunityCardView2022ModelBuilder pinMenuText(@StringRes int pinMenuRes, Object... formatArgs);

    CommunityCardView2022ModelBuilder pinMenuTextQuantityRes(@PluralsRes int pinMenuTextQuantityRes,
                                                             int quantity, Object... formatArgs);

    CommunityCardView2022ModelBuilder statusVisibility(int statusVisibility);

    CommunityCardView2022ModelBuilder statusBackgroundColor(@ColorInt int statusBackgroundColor);

    CommunityCardView2022ModelBuilder statusTextColor(@ColorInt int statusTextColor);

    /**
     * Status text follows the same literal, resource, formatted and plurals pattern.
     */
    CommunityCardView2022ModelBuilder statusText(@androidx.annotation.Nullable CharSequence statusText);

    CommunityCardView2022ModelBuilder statusText(@StringRes int statusTextRes);

    CommunityCardView2022ModelBuilder statusText(@StringRes int statusTextRes, Object... formatArgs);

    CommunityCardView2022ModelBuilder statusTextQuantityRes(@PluralsRes int statusTextQuantityRes,
                                                            int quantity, Object... formatArgs);

    CommunityCardView2022ModelBuilder videoIndicatorVisibility(int videoIndicatorVisibility);

    /**
     * Optional callback to execute when pager scrolls.
     */
    CommunityCardView2022ModelBuilder keyedPageChangeListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> keyedPageChangeListener);

    CommunityCardView2022ModelBuilder indicatorVisibility(int indicatorVisibility);

    /**
     * Takes a String that is already formatted for display, not a date value.
     */
    CommunityCardView2022ModelBuilder publishDate(@NotNull(exception = Exception.class, value = "") String publishDate);

    /**
     * Drawable resource id for the like icon.
     */
    CommunityCardView2022ModelBuilder likeRes(@DrawableRes int likeRes);

    /**
     * ColorRes means a color resource id, not a resolved color value; this differs from the
     * ColorInt pin and status colors.
     */
    CommunityCardView2022ModelBuilder likeCountColor(@ColorRes int likeCountColor);

    CommunityCardView2022ModelBuilder likeCount(int likeCount);

    CommunityCardView2022ModelBuilder likeCountVisibility(int likeCountVisibility);

    /**
     * like callback
     */
    CommunityCardView2022ModelBuilder likeKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> likeKeyedOnClickListener);

    CommunityCardView2022ModelBuilder bookmarkRes(@DrawableRes int bookmarkRes);

    /**
     * bookmark callback
     */
    CommunityCardView2022ModelBuilder bookmarkKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> bookmarkKeyedOnClickListener);

    CommunityCardView2022ModelBuilder shareVisibility(int shareVisibility);

    /**
     * share callback
     */
    CommunityCardView2022ModelBuilder shareKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> shareKeyedOnClickListener);

    CommunityCardView2022ModelBuilder menuVisibility(int menuVisibility);

    /**
     * Unlike the View.OnClickListener callbacks, this one receives a String for each menu click.
     */
    CommunityCardView2022ModelBuilder menuClickListener(@Nullable("") KeyedListener<?, Function1<String, Unit>> menuClickListener);

    CommunityCardView2022ModelBuilder interaction(@NotNull(exception = Exception.class, value = "") String interaction);

    CommunityCardView2022ModelBuilder interactionVisibility(int interactionVisibility);

    /**
     * interaction callback
     */
    CommunityCardView2022ModelBuilder interactionKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> interactionKeyedOnClickListener);

    CommunityCardView2022ModelBuilder cTALinkVisibility(int cTALinkVisibility);

    /**
     * The call-to-action link text uses the same four text forms as pinText.
     */
    CommunityCardView2022ModelBuilder cTALink(@androidx.annotation.Nullable CharSequence cTALink);

    CommunityCardView2022ModelBuilder cTALink(@StringRes int cTALinkRes);

    CommunityCardView2022ModelBuilder cTALink(@StringRes int cTALinkRes, Object... formatArgs);

    CommunityCardView2022ModelBuilder cTALinkQuantityRes(@PluralsRes int cTALinkQuantityRes,
                                                         int quantity, Object... formatArgs);

    /**
     * cta action callback
     */
    CommunityCardView2022ModelBuilder keyedOnCtaClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnCtaClickListener);

    CommunityCardView2022ModelBuilder cTAVisibility(int cTAVisibility);

    CommunityCardView2022ModelBuilder cTAButtonVisibility(int cTAButtonVisibility);

    /**
     * Button text, again in the four text forms; its visibility is set separately from the link's.
     */
    CommunityCardView2022ModelBuilder cTAButton(@androidx.annotation.Nullable CharSequence cTAButton);

    CommunityCardView2022ModelBuilder cTAButton(@StringRes int cTAButtonRes);

    CommunityCardView2022ModelBuilder cTAButton(@StringRes int cTAButtonRes, Object... formatArgs);

    CommunityCardView2022ModelBuilder cTAButtonQuantityRes(@PluralsRes int cTAButtonQuantityRes,
                                                           int quantity, Object... formatArgs);

    /**
     * cta button action callback
     */
    CommunityCardView2022ModelBuilder keyedOnCtaButtonClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnCtaButtonClickListener);

    CommunityCardView2022ModelBuilder commentVisibility(int commentVisibility);

    /**
     * The count is a plain int.
     */
    CommunityCardView2022ModelBuilder commentCount(int commentCount);

    CommunityCardView2022ModelBuilder commentCountVisibility(int commentCountVisibility);

    /**
     * comment callback
     */
    CommunityCardView2022ModelBuilder commentKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> commentKeyedOnClickListener);

    CommunityCardView2022ModelBuilder commentNameVisibility(int commentNameVisibility);

    /**
     * Must not be null, like the other String setters.
     */
    CommunityCardView2022ModelBuilder commentName(@NotNull(exception = Exception.class, value = "") String commentName);

    /**
     * comment name callback
     */
    CommunityCardView2022ModelBuilder commentNameKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> commentNameKeyedOnClickListener);

    /**
     * comment reply callback
     */
    CommunityCardView2022ModelBuilder commentReplyKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> commentReplyKeyedOnClickListener);

    /**
     * Must not be null; use an empty string when there is no avatar.
     */
    CommunityCardView2022ModelBuilder avatarUrl(@NotNull(exception = Exception.class, value = "") String avatarUrl);

    CommunityCardView2022ModelBuilder editorItemVisibility(int editorItemVisibility);

    /**
     * Drawable resource id for the first comment's like icon, not a color.
     */
    CommunityCardView2022ModelBuilder firstCommentLike(@DrawableRes int firstCommentLike);

    /**
     * Color resource id, like likeCountColor.
     */
    CommunityCardView2022ModelBuilder firstCommentLikeCountColor(@ColorRes int firstCommentLikeCountColor);

    CommunityCardView2022ModelBuilder firstCommentLikeCount(int firstCommentLikeCount);

    CommunityCardView2022ModelBuilder firstCommentLikeCountVisibility(int firstCommentLikeCountVisibility);

    CommunityCardView2022ModelBuilder firstCommentVisibility(int firstCommentVisibility);

    /**
     * A Spannable, so spans set by the caller, such as styled or clickable parts, travel with the
     * text; it must not be null.
     */
    CommunityCardView2022ModelBuilder firstComment(@NotNull(exception = Exception.class, value = "") Spannable firstComment);

    /**
     * comment like callback
     */
    CommunityCardView2022ModelBuilder firstCommentLikeKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> firstCommentLikeKeyedOnClickListener);

    CommunityCardView2022ModelBuilder firstReplyLike(@DrawableRes int firstReplyLike);

    /**
     * Color resource id for the reply's like count.
     */
    CommunityCardView2022ModelBuilder firstReplyLikeCountColor(@ColorRes int firstReplyLikeCountColor);

    CommunityCardView2022ModelBuilder firstReplyLikeCount(int firstReplyLikeCount);

    CommunityCardView2022ModelBuilder firstReplyLikeCountVisibility(int firstReplyLikeCountVisibility);

    CommunityCardView2022ModelBuilder firstReplyVisibility(int firstReplyVisibility);

    /**
     * Same Spannable contract as firstComment.
     */
    CommunityCardView2022ModelBuilder firstReply(@NotNull(exception = Exception.class, value = "") Spannable firstReply);

    /**
     * reply like callback
     */
    CommunityCardView2022ModelBuilder firstReplyLikeKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> firstReplyLikeKeyedOnClickListener);

    CommunityCardView2022ModelBuilder descVisibility(int descVisibility);

    /**
     * Unlike the other CharSequence text setters, the literal form here is NonNull, so pass an
     * empty string rather than null.
     */
    CommunityCardView2022ModelBuilder desc(@NonNull CharSequence desc);

    CommunityCardView2022ModelBuilder desc(@StringRes int descRes);

    CommunityCardView2022ModelBuilder desc(@StringRes int descRes, Object... formatArgs);

    /**
     * Plurals form for the description; the quantity rule from pinTextQuantityRes applies.
     */
    CommunityCardView2022ModelBuilder descQuantityRes(@PluralsRes int descQuantityRes,
                                                      int quantity, Object... formatArgs);

    CommunityCardView2022ModelBuilder contentId(int contentId);

    /**
     * Nullable, unlike most String setters here.
     */
    CommunityCardView2022ModelBuilder multiMediaRatio(@Nullable("") String multiMediaRatio);

    /**
     * Receives an Integer on each banner click.
     */
    CommunityCardView2022ModelBuilder bannerClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> bannerClickListener);

    CommunityCardView2022ModelBuilder bannerPosition(int bannerPosition);

    /**
     * Accepts a list of any Banner subtype and must not be null; pass an empty list instead.
     */
    CommunityCardView2022ModelBuilder banners(@NotNull(exception = Exception.class, value = "")
                                                              List<? extends Banner> banners);

    /**
     * @param keyedMuteListener Optional callback to execute when video unmute.
     */
    CommunityCardView2022ModelBuilder keyedMuteListener(@Nullable("") KeyedListener<?, Function1<Triple<Integer, Integer, Boolean>, Unit>> keyedMuteListener);

    /**
     * @param keyedVideoPlayListener Optional callback to execute when video resume playing.
     */
    CommunityCardView2022ModelBuilder keyedVideoPlayListener(@Nullable("") KeyedListener<?, Function2<Integer, Boolean, Unit>> keyedVideoPlayListener);

    /**
     * @param keyedVideoPauseListener Optional callback to execute when video pause.
     */
    CommunityCardView2022ModelBuilder keyedVideoPauseListener(@Nullable("") KeyedListener<?, Function2<Integer, Boolean, Unit>> keyedVideoPauseListener);

    /**
     * @param keyedEnterFullscreenListener Optional callback to execute when video entering fullscreen.
     */
    CommunityCardView2022ModelBuilder keyedEnterFullscreenListener(@Nullable("") KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> keyedEnterFullscreenListener);

    /**
     * Apply the view's default style.
     */
    CommunityCardView2022ModelBuilder withDefaultStyle();

    /**
     * Add a Style to be applied to the view.
     */
    CommunityCardView2022ModelBuilder style(Style style);

    /**
     * Set the StyleBuilder for the view, which will be used to create a Style and apply it to the
     * view.
     */
    CommunityCardView2022ModelBuilder styleBuilder(StyleBuilderCallback<CommunityCardView2022StyleApplier.StyleBuilder> styleBuilderCallback);
}
