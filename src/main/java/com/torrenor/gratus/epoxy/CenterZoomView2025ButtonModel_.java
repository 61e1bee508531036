/*
 * Holds the settings of one CenterZoomView2025Button row in an Epoxy list: a background resource,
 * two share flags, three click KeyedListeners, four texts (left and right button text, rating,
 * review count) and a Paris Style. Each setter first calls onMutation and then stores its value;
 * the four text setters also set a bit in setAttributes, and addTo rejects a model that lacks any
 * of them. bind(view) pushes every value to the view, while bind(view, previousModel) pushes only
 * the values that differ from the model bound before. The style is applied only when it differs
 * from the one cached in a view tag. The lifecycle and visibility hooks forward to optional
 * listeners, and equals and hashCode cover every displayed value so that Epoxy's diff can spot
 * changes.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class CenterZoomView2025ButtonModel_ extends EpoxyModel<CenterZoomView2025Button> implements GeneratedModel<CenterZoomView2025Button>, CenterZoomView2025ButtonModelBuilder {
    /**
     * Built once when the class loads, from the style applier's default. Every new or reset model
     * starts with this exact instance, and handlePreBind checks custom styles against it.
     */
    private static final Style DEFAULT_STYLE = new CenterZoomView2025ButtonStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Static, so it is shared by all instances of the model. It keeps a style built by
     * withDefaultStyle only weakly, so that style can be reused until it is garbage collected;
     * after that, the next call builds a new one.
     */
    private static WeakReference<Style> defaultStyleReference;
    /**
     * Marks which required texts have been set: bit 6 is the left button text, 7 the right button
     * text, 8 the rating and 9 the review count. The setters set these bits, addTo checks them and
     * reset clears them. The bitset takes no part in equals or hashCode.
     */
    private final BitSet setAttributes = new BitSet(11);
    /**
     * The four lifecycle and visibility listeners are compared in equals and hashCode only by
     * whether each is null. Replacing one non-null listener with another therefore does not count
     * as a model change.
     */
    private OnModelBoundListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onBoundListener;
    private OnModelUnboundListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onUnboundListener;
    private OnModelVisibilityStateChangedListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onVisibilityChangedListener;
    /**
     * Stays 0 unless it is set, and bind passes it to the view's setBackgroundRes as it is.
     */
    @DrawableRes
    private int backgroundRes_Int = 0;
    private boolean isLeftBtnShare_Boolean = false;
    private boolean isRightBtnShare_Boolean = false;
    /**
     * The click listeners may be null and are handed to the view unchanged. equals and the diffing
     * bind compare them with their own equals, so whether a replacement listener counts as a
     * change depends on how KeyedListener defines equality.
     */
    private KeyedListener<?, Function0<Unit>> commentKeyedOnClickListener_KeyedListener = null;
    private KeyedListener<?, Function0<Unit>> leftBtnKeyedOnClickListener_KeyedListener = null;
    private KeyedListener<?, Function0<Unit>> rightBtnKeyedOnClickListener_KeyedListener = null;
    /**
     * Each StringAttributeData stores either a CharSequence or a string or plural resource id with
     * its format arguments. It is resolved to text only when a Context is supplied, either in bind
     * or in the getText getters.
     */
    private StringAttributeData leftBtnText_StringAttributeData = new StringAttributeData();
    private StringAttributeData rightBtnText_StringAttributeData = new StringAttributeData();
    private StringAttributeData rating_StringAttributeData = new StringAttributeData();
    private StringAttributeData reviewCount_StringAttributeData = new StringAttributeData();
    /**
     * Starts as the shared default instance. Calling style, withDefaultStyle or styleBuilder
     * replaces it, and bind applies it to the view only when it differs from the style already
     * cached there.
     */
    private Style style = DEFAULT_STYLE;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The superclass registers the model with the controller first, and only then are the
        // required texts checked. For example, a model that set both button texts and the rating
        // but not the review count has bits 6, 7 and 8 set and throws "A value is required for
        // setReviewCount". The order of the checks is 6, 7, 9, 8, so if both the review count and
        // the rating are missing, the review-count message is reported.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!setAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setLeftBtnText");
        }
        if (!setAttributes.get(7)) {
            throw new IllegalStateException("A value is required for setRightBtnText");
        }
        if (!setAttributes.get(9)) {
            throw new IllegalStateException("A value is required for setReviewCount");
        }
        if (!setAttributes.get(8)) {
            throw new IllegalStateException("A value is required for setRating");
        }
    }

    @Override
    protected int getViewType() {
        // Returning 0 does not name a layout; it leaves Epoxy to assign a view type for this model
        // class itself.
        return 0;
    }

    @Override
    public CenterZoomView2025Button buildView(ViewGroup parent) {
        // The view is built in code from the parent's context rather than inflated, which is why
        // the layout methods below throw. It fills the parent's width, and its height wraps its
        // content.
        CenterZoomView2025Button v = new CenterZoomView2025Button(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Plain reads of the stored values. The three listener getters may return null.
     */
    @DrawableRes
    public int backgroundRes() {
        return backgroundRes_Int;
    }

    @Nullable("")
    public KeyedListener<?, Function0<Unit>> commentKeyedOnClickListener() {
        return commentKeyedOnClickListener_KeyedListener;
    }

    public boolean isLeftBtnShare() {
        return isLeftBtnShare_Boolean;
    }

    public boolean isRightBtnShare() {
        return isRightBtnShare_Boolean;
    }

    @Nullable("")
    public KeyedListener<?, Function0<Unit>> leftBtnKeyedOnClickListener() {
        return leftBtnKeyedOnClickListener_KeyedListener;
    }

    @Nullable("")
    public KeyedListener<?, Function0<Unit>> rightBtnKeyedOnClickListener() {
        return rightBtnKeyedOnClickListener_KeyedListener;
    }

    @Override
    public CenterZoomView2025ButtonModel_ backgroundRes(@DrawableRes int backgroundRes) {
        // onMutation comes before the write so that Epoxy can reject changes to a model that has
        // already been added to a controller. Every setter in this class follows the same order.
        onMutation();
        backgroundRes_Int = backgroundRes;
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ commentKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> commentKeyedOnClickListener) {
        // Null is accepted here. bind then passes null to the view, which clears the click handler
        // there.
        onMutation();
        commentKeyedOnClickListener_KeyedListener = commentKeyedOnClickListener;
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ isLeftBtnShare(boolean isLeftBtnShare) {
        onMutation();
        isLeftBtnShare_Boolean = isLeftBtnShare;
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ isRightBtnShare(boolean isRightBtnShare) {
        onMutation();
        isRightBtnShare_Boolean = isRightBtnShare;
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ leftBtnKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> leftBtnKeyedOnClickListener) {
        onMutation();
        leftBtnKeyedOnClickListener_KeyedListener = leftBtnKeyedOnClickListener;
        return this;
    }

    /**
     * Required.
     */
    @Override
    public CenterZoomView2025ButtonModel_ leftBtnText(@NonNull CharSequence leftBtnText) {
        // The bit is set before the null check, and a null argument throws
        // IllegalArgumentException without changing the stored text.
        onMutation();
        setAttributes.set(6);
        if (leftBtnText == null) {
            throw new IllegalArgumentException("leftBtnText cannot be null");
        }
        leftBtnText_StringAttributeData.setValue(leftBtnText);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ leftBtnText(@StringRes int stringRes) {
        // Only the resource id is stored, with no null check. It is resolved with the view's
        // context each time the model is bound.
        onMutation();
        setAttributes.set(6);
        leftBtnText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ leftBtnText(@StringRes int stringRes, Object... formatArgs) {
        // The format arguments are stored together with the id and applied when the text is
        // resolved at bind time.
        onMutation();
        setAttributes.set(6);
        leftBtnText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ leftBtnTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        // The quantity selects the plural form when the text is resolved. The format arguments are
        // then applied to the selected form.
        onMutation();
        setAttributes.set(6);
        leftBtnText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Required.
     */
    @Override
    public CenterZoomView2025ButtonModel_ rating(@NonNull CharSequence rating) {
        // Follows the same pattern as the left button text, with bit 8 marking the rating as set.
        onMutation();
        setAttributes.set(8);
        if (rating == null) {
            throw new IllegalArgumentException("rating cannot be null");
        }
        rating_StringAttributeData.setValue(rating);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ rating(@StringRes int stringRes) {
        // The rating can also come from a string resource, resolved with the view's context at
        // bind time.
        onMutation();
        setAttributes.set(8);
        rating_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ rating(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        setAttributes.set(8);
        rating_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ ratingQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        // Plural form of the rating: the quantity chooses the form and the format arguments fill
        // it in.
        onMutation();
        setAttributes.set(8);
        rating_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Required.
     */
    @Override
    public CenterZoomView2025ButtonModel_ reviewCount(@NonNull CharSequence reviewCount) {
        // Follows the same pattern, with bit 9 marking the review count as set; a null argument
        // throws.
        onMutation();
        setAttributes.set(9);
        if (reviewCount == null) {
            throw new IllegalArgumentException("reviewCount cannot be null");
        }
        reviewCount_StringAttributeData.setValue(reviewCount);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ reviewCount(@StringRes int stringRes) {
        onMutation();
        // The resource-based forms of the review count share bit 9 with the CharSequence form, so
        // any one of them satisfies addTo.
        setAttributes.set(9);
        reviewCount_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ reviewCount(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        setAttributes.set(9);
        reviewCount_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ reviewCountQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        // The plural resource is resolved against the quantity at bind time, for example to pick
        // between singular and plural wording.
        onMutation();
        setAttributes.set(9);
        reviewCount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ rightBtnKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> rightBtnKeyedOnClickListener) {
        // Nullable, like the other click listeners. unbind also sets it to null on the view.
        onMutation();
        rightBtnKeyedOnClickListener_KeyedListener = rightBtnKeyedOnClickListener;
        return this;
    }

    /**
     * Required.
     */
    @Override
    public CenterZoomView2025ButtonModel_ rightBtnText(@NonNull CharSequence rightBtnText) {
        // Required text using bit 7; a null argument throws IllegalArgumentException.
        onMutation();
        setAttributes.set(7);
        if (rightBtnText == null) {
            throw new IllegalArgumentException("rightBtnText cannot be null");
        }
        rightBtnText_StringAttributeData.setValue(rightBtnText);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ rightBtnText(@StringRes int stringRes) {
        onMutation();
        // The resource id is resolved later, with the context of whichever view the model is bound
        // to.
        setAttributes.set(7);
        rightBtnText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ rightBtnText(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        setAttributes.set(7);
        rightBtnText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ rightBtnTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        // Stores the plural resource, the quantity and the arguments together for resolution
        // during bind.
        onMutation();
        setAttributes.set(7);
        rightBtnText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ style(Style style) {
        // The new style does not reach the view until the next bind, which applies it only when it
        // differs from the style cached in the view's tag.
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Restores the default style, cached through a weak reference.
     */
    @Override
    public CenterZoomView2025ButtonModel_ withDefaultStyle() {
        // Reads the weakly held cached style. If it was never built or has been collected, a new
        // one is built from the applier's default and cached. The result is then stored through
        // style(), so onMutation still applies.
        Style defaultStyle = defaultStyleReference != null ? defaultStyleReference.get() : null;
        if (defaultStyle == null) {
            defaultStyle = new CenterZoomView2025ButtonStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleReference = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    @Override
    public CenterZoomView2025ButtonModel_ styleBuilder(StyleBuilderCallback<CenterZoomView2025ButtonStyleApplier.StyleBuilder> styleBuilderCallback) {
        // The builder begins from the default attributes, so the callback adds to or overrides the
        // defaults instead of starting empty. The built style is stored through style().
        CenterZoomView2025ButtonStyleApplier.StyleBuilder styleBuilder = new CenterZoomView2025ButtonStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    @Override
    public CenterZoomView2025ButtonModel_ id(@Nullable CharSequence charSequence) {
        // All id overloads delegate to EpoxyModel and return this concrete type, so calls can keep
        // being chained on this model.
        super.id(charSequence);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ layout(@LayoutRes int layoutRes) {
        // The view comes from buildView rather than from a layout resource, so setting a layout
        // always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CenterZoomView2025ButtonModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        // Delegates to the superclass and narrows the return type for chaining.
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Always throws, for the same reason as layout().
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CenterZoomView2025ButtonModel_ onBind(OnModelBoundListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onModelBoundListener) {
        // Setting a listener counts as a mutation. Only whether a listener is present affects
        // equals and hashCode.
        onMutation();
        this.onBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ onUnbind(OnModelUnboundListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onModelUnboundListener) {
        // Called from unbind after the superclass has unbound the view.
        onMutation();
        this.onUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onModelVisibilityStateChangedListener) {
        // Called from onVisibilityStateChanged before the superclass handling.
        onMutation();
        this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onModelVisibilityChangedListener) {
        // Called from onVisibilityChanged before the superclass handling.
        onMutation();
        this.onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    public CharSequence getLeftBtnText(Context context) {
        // Resolves the stored text with the given context on every call; nothing is cached.
        return leftBtnText_StringAttributeData.toString(context);
    }

    public CharSequence getRating(Context context) {
        // Same resolution as getLeftBtnText, applied to the rating.
        return rating_StringAttributeData.toString(context);
    }

    public CharSequence getReviewCount(Context context) {
        // Resolves the review count text with the given context.
        return reviewCount_StringAttributeData.toString(context);
    }

    public CharSequence getRightBtnText(Context context) {
        // Resolves the right button text with the given context.
        return rightBtnText_StringAttributeData.toString(context);
    }

    @Override
    public CenterZoomView2025ButtonModel_ show() {
        // show, show(boolean) and hide delegate to EpoxyModel and return this type for chaining.
        super.show();
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CenterZoomView2025ButtonModel_ reset() {
        // Returns every field to its initial value. The texts get fresh StringAttributeData
        // instances rather than having the old ones emptied, and the bitset is cleared, so addTo
        // will again demand all four texts. super.reset runs last.
        onBoundListener = null;
        onUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        setAttributes.clear();
        backgroundRes_Int = 0;
        isLeftBtnShare_Boolean = false;
        isRightBtnShare_Boolean = false;
        commentKeyedOnClickListener_KeyedListener = null;
        leftBtnKeyedOnClickListener_KeyedListener = null;
        rightBtnKeyedOnClickListener_KeyedListener = null;
        leftBtnText_StringAttributeData = new StringAttributeData();
        rightBtnText_StringAttributeData = new StringAttributeData();
        rating_StringAttributeData = new StringAttributeData();
        reviewCount_StringAttributeData = new StringAttributeData();
        style = DEFAULT_STYLE;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final CenterZoomView2025Button centerZoomView2025Button, final int i) {
        // First checks that the model was not changed between being added and being bound; the
        // message includes the position. The style check after that runs only when this bind is
        // about to apply a style that differs from the one cached in the view's tag.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
        if (!Objects.equals(style, centerZoomView2025Button.getTag(2131362548))) {
            // Checks off the main thread that the style sets the same attributes as the default style
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The check runs on a pool thread. styleOf reads this model's style field
                        // at the moment the task runs, not at the moment it was queued. A failed
                        // assertion is rethrown as an IllegalStateException that names the
                        // position and gives the assertion message.
                        StyleApplierUtils.Companion.assertSameAttributes(new CenterZoomView2025ButtonStyleApplier(centerZoomView2025Button),
                                styleOf(CenterZoomView2025ButtonModel_.this),
                                defaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("CenterZoomView2025ButtonModel_ model at position " + i
                                + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void handlePostBind(CenterZoomView2025Button centerZoomView2024Button, int i) {
        // The bound listener receives this model, the view and the position. The state check comes
        // afterwards, so any changes the listener makes to the model are also caught.
        OnModelBoundListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onModelBoundListener = onBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, centerZoomView2024Button, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void unbind(CenterZoomView2025Button centerZoomView2024Button) {
        // After the superclass and the optional listener run, the three click listeners are
        // cleared on the view, so the view keeps none of this model's callbacks once it is
        // recycled. Texts, flags and the background stay as they were.
        super.unbind(centerZoomView2024Button);
        OnModelUnboundListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onModelUnboundListener = onUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, centerZoomView2024Button);
        }
        centerZoomView2024Button.setCommentKeyedOnClickListener(null);
        centerZoomView2024Button.setLeftBtnKeyedOnClickListener(null);
        centerZoomView2024Button.setRightBtnKeyedOnClickListener(null);
    }

    /**
     * Static accessor used by the background style check in handlePreBind.
     */
    static Style styleOf(CenterZoomView2025ButtonModel_ centerZoomView2024ButtonModel_) {
        return centerZoomView2024ButtonModel_.style;
    }

    /**
     * Returns the class-wide default style, not the weakly cached one from withDefaultStyle.
     */
    static Style defaultStyle() {
        return DEFAULT_STYLE;
    }

    @Override
    public void bind(CenterZoomView2025Button centerZoomView2024Button) {
        // The style is applied only when it differs from the one stored in the view's tag, and the
        // tag is then updated so that later binds with an equal style skip the applier. After
        // that, every value is pushed to the view, with each text resolved using the view's
        // context.
        if (!Objects.equals(style, centerZoomView2024Button.getTag(2131362548))) {
            new CenterZoomView2025ButtonStyleApplier(centerZoomView2024Button).apply(style);
            centerZoomView2024Button.setTag(2131362548, style);
        }
        super.bind(centerZoomView2024Button);
        centerZoomView2024Button.setIsLeftBtnShare(isLeftBtnShare_Boolean);
        centerZoomView2024Button.setLeftBtnText(leftBtnText_StringAttributeData.toString(centerZoomView2024Button.getContext()));
        centerZoomView2024Button.setIsRightBtnShare(isRightBtnShare_Boolean);
        centerZoomView2024Button.setRightBtnKeyedOnClickListener(rightBtnKeyedOnClickListener_KeyedListener);
        centerZoomView2024Button.setRightBtnText(rightBtnText_StringAttributeData.toString(centerZoomView2024Button.getContext()));
        centerZoomView2024Button.setBackgroundRes(backgroundRes_Int);
        centerZoomView2024Button.setCommentKeyedOnClickListener(commentKeyedOnClickListener_KeyedListener);
        centerZoomView2024Button.setLeftBtnKeyedOnClickListener(leftBtnKeyedOnClickListener_KeyedListener);
        centerZoomView2024Button.setReviewCount(reviewCount_StringAttributeData.toString(centerZoomView2024Button.getContext()));
        centerZoomView2024Button.setRating(rating_StringAttributeData.toString(centerZoomView2024Button.getContext()));
    }

    @Override
    public void bind(CenterZoomView2025Button centerZoomView2024Button, EpoxyModel epoxyModel) {
        // Any previous model of a different class, including null, falls back to the full bind.
        // Here the style is compared with the previous model's style rather than with the view's
        // tag.
        if (!(epoxyModel instanceof CenterZoomView2025ButtonModel_)) {
            bind(centerZoomView2024Button);
            return;
        }
        CenterZoomView2025ButtonModel_ centerZoomView2024ButtonModel_ = (CenterZoomView2025ButtonModel_) epoxyModel;
        if (!Objects.equals(style, centerZoomView2024ButtonModel_.style)) {
            new CenterZoomView2025ButtonStyleApplier(centerZoomView2024Button).apply(style);
            centerZoomView2024Button.setTag(2131362548, style);
        }
        super.bind(centerZoomView2024Button);
        // From here on, a value is pushed only when it differs from the previous model. For
        // example, if only isLeftBtnShare changed from false to true, the only view call is
        // setIsLeftBtnShare(true).
        boolean z = isLeftBtnShare_Boolean;
        if (z != centerZoomView2024ButtonModel_.isLeftBtnShare_Boolean) {
            centerZoomView2024Button.setIsLeftBtnShare(z);
        }
        StringAttributeData stringAttributeData = leftBtnText_StringAttributeData;
        // A null-aware comparison: the text is resolved and set only when its StringAttributeData
        // is not equal to the previous model's.
        if (stringAttributeData == null ? centerZoomView2024ButtonModel_.leftBtnText_StringAttributeData != null : !stringAttributeData.equals(centerZoomView2024ButtonModel_.leftBtnText_StringAttributeData)) {
            centerZoomView2024Button.setLeftBtnText(leftBtnText_StringAttributeData.toString(centerZoomView2024Button.getContext()));
        }
        boolean z2 = isRightBtnShare_Boolean;
        if (z2 != centerZoomView2024ButtonModel_.isRightBtnShare_Boolean) {
            centerZoomView2024Button.setIsRightBtnShare(z2);
        }
        KeyedListener<?, Function0<Unit>> keyedListener = rightBtnKeyedOnClickListener_KeyedListener;
        // The listener is passed to the view only when it is not equal to the previous one, so an
        // equal replacement listener is not rebound.
        if (keyedListener == null ? centerZoomView2024ButtonModel_.rightBtnKeyedOnClickListener_KeyedListener != null : !keyedListener.equals(centerZoomView2024ButtonModel_.rightBtnKeyedOnClickListener_KeyedListener)) {
            centerZoomView2024Button.setRightBtnKeyedOnClickListener(rightBtnKeyedOnClickListener_KeyedListener);
        }
        StringAttributeData stringAttributeData2 = rightBtnText_StringAttributeData;
        if (stringAttributeData2 == null ? centerZoomView2024ButtonModel_.rightBtnText_StringAttributeData != null : !stringAttributeData2.equals(centerZoomView2024ButtonModel_.rightBtnText_StringAttributeData)) {
            centerZoomView2024Button.setRightBtnText(rightBtnText_StringAttributeData.toString(centerZoomView2024Button.getContext()));
        }
        int i = backgroundRes_Int;
        // A plain int comparison. Changing between two different resource ids triggers
        // setBackgroundRes; setting the same id again does not.
        if (i != centerZoomView2024ButtonModel_.backgroundRes_Int) {
            centerZoomView2024Button.setBackgroundRes(i);
        }
        KeyedListener<?, Function0<Unit>> keyedListener2 = commentKeyedOnClickListener_KeyedListener;
        if (keyedListener2 == null ? centerZoomView2024ButtonModel_.commentKeyedOnClickListener_KeyedListener != null : !keyedListener2.equals(centerZoomView2024ButtonModel_.commentKeyedOnClickListener_KeyedListener)) {
            centerZoomView2024Button.setCommentKeyedOnClickListener(commentKeyedOnClickListener_KeyedListener);
        }
        KeyedListener<?, Function0<Unit>> keyedListener3 = leftBtnKeyedOnClickListener_KeyedListener;
        if (keyedListener3 == null ? centerZoomView2024ButtonModel_.leftBtnKeyedOnClickListener_KeyedListener != null : !keyedListener3.equals(centerZoomView2024ButtonModel_.leftBtnKeyedOnClickListener_KeyedListener)) {
            centerZoomView2024Button.setLeftBtnKeyedOnClickListener(leftBtnKeyedOnClickListener_KeyedListener);
        }
        StringAttributeData stringAttributeData3 = reviewCount_StringAttributeData;
        if (stringAttributeData3 == null ? centerZoomView2024ButtonModel_.reviewCount_StringAttributeData != null : !stringAttributeData3.equals(centerZoomView2024ButtonModel_.reviewCount_StringAttributeData)) {
            centerZoomView2024Button.setReviewCount(reviewCount_StringAttributeData.toString(centerZoomView2024Button.getContext()));
        }
        // The rating comparison reads the previous model's value into a local first, but follows
        // the same rule as the other texts.
        StringAttributeData stringAttributeData4 = rating_StringAttributeData;
        StringAttributeData stringAttributeData5 = centerZoomView2024ButtonModel_.rating_StringAttributeData;
        if (stringAttributeData4 == null ? stringAttributeData5 != null : !stringAttributeData4.equals(stringAttributeData5)) {
            centerZoomView2024Button.setRating(rating_StringAttributeData.toString(centerZoomView2024Button.getContext()));
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, CenterZoomView2025Button centerZoomView2024Button) {
        // The listener receives this model, the view and the new visibility state before the
        // superclass handles it.
        OnModelVisibilityStateChangedListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onModelVisibilityStateChangedListener = onVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, centerZoomView2024Button, i);
        }
        super.onVisibilityStateChanged(i, centerZoomView2024Button);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, CenterZoomView2025Button centerZoomView2024Button) {
        // Forwards the visible height and width percentages and then the visible pixel sizes to
        // the optional listener, followed by the superclass.
        OnModelVisibilityChangedListener<CenterZoomView2025ButtonModel_, CenterZoomView2025Button> onModelVisibilityChangedListener = onVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, centerZoomView2024Button, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, centerZoomView2024Button);
    }

    @Override
    public boolean equals(Object o) {
        // After the identity check and the type check, the superclass equality is checked first.
        // Lifecycle listeners then count only by whether they are present, and all displayed
        // values and the style must be equal. setAttributes is not compared.
        if (this == o) {
            return true;
        }
        if (!(o instanceof CenterZoomView2025ButtonModel_)) return false;
        if (!super.equals(o)) return false;
        CenterZoomView2025ButtonModel_ that = (CenterZoomView2025ButtonModel_) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) return false;
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (backgroundRes_Int != that.backgroundRes_Int) return false;
        if (isLeftBtnShare_Boolean != that.isLeftBtnShare_Boolean) return false;
        if (isRightBtnShare_Boolean != that.isRightBtnShare_Boolean) return false;
        if (commentKeyedOnClickListener_KeyedListener != null ? !commentKeyedOnClickListener_KeyedListener.equals(that.commentKeyedOnClickListener_KeyedListener) : that.commentKeyedOnClickListener_KeyedListener != null)
            return false;
        if (leftBtnKeyedOnClickListener_KeyedListener != null ? !leftBtnKeyedOnClickListener_KeyedListener.equals(that.leftBtnKeyedOnClickListener_KeyedListener) : that.leftBtnKeyedOnClickListener_KeyedListener != null)
            return false;
        if (rightBtnKeyedOnClickListener_KeyedListener != null ? !rightBtnKeyedOnClickListener_KeyedListener.equals(that.rightBtnKeyedOnClickListener_KeyedListener) : that.rightBtnKeyedOnClickListener_KeyedListener != null)
            return false;
        if (leftBtnText_StringAttributeData != null ? !leftBtnText_StringAttributeData.equals(that.leftBtnText_StringAttributeData) : that.leftBtnText_StringAttributeData != null)
            return false;
        if (rightBtnText_StringAttributeData != null ? !rightBtnText_StringAttributeData.equals(that.rightBtnText_StringAttributeData) : that.rightBtnText_StringAttributeData != null)
            return false;
        if (rating_StringAttributeData != null ? !rating_StringAttributeData.equals(that.rating_StringAttributeData) : that.rating_StringAttributeData != null)
            return false;
        if (reviewCount_StringAttributeData != null ? !reviewCount_StringAttributeData.equals(that.reviewCount_StringAttributeData) : that.reviewCount_StringAttributeData != null)
            return false;
        return style != null ? style.equals(that.style) : that.style == null;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if present and 0 if not, and each value is folded
        // in as result = 31 * result + term. Two models that are equal under equals therefore get
        // the same hash.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + backgroundRes_Int;
        result = 31 * result + (isLeftBtnShare_Boolean ? 1 : 0);
        result = 31 * result + (isRightBtnShare_Boolean ? 1 : 0);
        result = 31 * result + (commentKeyedOnClickListener_KeyedListener != null ? commentKeyedOnClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (leftBtnKeyedOnClickListener_KeyedListener != null ? leftBtnKeyedOnClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (rightBtnKeyedOnClickListener_KeyedListener != null ? rightBtnKeyedOnClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (leftBtnText_StringAttributeData != null ? leftBtnText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (rightBtnText_StringAttributeData != null ? rightBtnText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (rating_StringAttributeData != null ? rating_StringAttributeData.hashCode() : 0);
        result = 31 * result + (reviewCount_StringAttributeData != null ? reviewCount_StringAttributeData.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the displayed values and the style but no listeners, followed by the superclass's
        // own string.
        return "CenterZoomView2025ButtonModel_{" +
                "backgroundRes_Int=" + backgroundRes_Int +
                ", isLeftBtnShare_Boolean=" + isLeftBtnShare_Boolean +
                ", isRightBtnShare_Boolean=" + isRightBtnShare_Boolean +
                ", leftBtnText_StringAttributeData=" + leftBtnText_StringAttributeData +
                ", rightBtnText_StringAttributeData=" + rightBtnText_StringAttributeData +
                ", rating_StringAttributeData=" + rating_StringAttributeData +
                ", reviewCount_StringAttributeData=" + reviewCount_StringAttributeData +
                ", style=" + style +
                "}" + super.toString();
    }
}
