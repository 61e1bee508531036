/*
 * Holds the data for one latest-post card in an Epoxy list and pushes it onto a
 * CommunityLatestPostView that it creates in code. Setters record values through onMutation, so
 * they must all run before the model is added to a controller, and addTo then requires imageUrl.
 * At bind time the Paris style is applied first, then each property, and handlePostBind finishes
 * with setHotImageAndTitle. A rebind against a previous model of this class pushes only the values
 * that differ. equals and hashCode cover every value but count the four callbacks by presence
 * only.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as both the model and its own builder; every setter returns this, so calls chain on this
 * class.
 */
public class CommunityLatestPostViewModel_ extends com.airbnb.epoxy.EpoxyModel<CommunityLatestPostView> implements GeneratedModel<CommunityLatestPostView>, CommunityLatestPostViewModelBuilder {
    /**
     * Optional lifecycle callbacks. They count in equals and hashCode only as set or unset, so
     * replacing one callback with another does not make two models differ.
     */
    private com.airbnb.epoxy.OnModelBoundListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onBindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onUnbindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onVisibilityStateChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onVisibilityChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel;
    /**
     * Records which required values were given. Only bit 0, for imageUrl, is set and read in this
     * class, and reset clears it.
     */
    private final BitSet setFields = new BitSet(9);
    /**
     * Starts null and has no default. The setter refuses null, so a model that passed addTo holds
     * a non-null URL.
     */
    @NotNull(exception = Exception.class, value = "")
    private String imageUrl_String;
    /**
     * Defaults to 0, which is passed to setBookmarkRes unchanged when no resource was set.
     */
    @DrawableRes
    private int bookmarkRes_Int = 0;
    /**
     * Passed straight to setVideoIndicatorVisibility; the default 0 equals View.VISIBLE.
     */
    private int videoIndicatorVisibility_Int = 0;
    @Nullable(value = "")
    private String hotImage_String = null;
    @Nullable(value = "")
    private String title_String = null;
    @Nullable(value = "")
    private KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener_KeyedListener = null;
    @Nullable(value = "")
    private KeyedListener<?, android.view.View.OnClickListener> bookmarkKeyedOnClickListener_KeyedListener = null;
    /**
     * Holds whichever bookmark text form was set last. It starts with a null default and becomes a
     * CharSequence only when a Context is supplied.
     */
    private StringAttributeData bookmarkText_StringAttributeData = new StringAttributeData(null);
    /**
     * Starts as the shared default style, so a model with no style call still applies the view's
     * default at its first bind.
     */
    private com.airbnb.paris.styles.Style style_Style = defaultStyle;

    /**
     * Weakly held cache for withDefaultStyle. Once no model keeps that style, it can be collected,
     * and the next call builds a new one.
     */
    private static WeakReference<com.airbnb.paris.styles.Style> cachedStyle = null;

    /**
     * Built once for the class from the view's default style. It is also the baseline that
     * handlePreBind checks each model's style against.
     */
    private static final com.airbnb.paris.styles.Style   defaultStyle = new CommunityLatestPostViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * The required-value check runs after the model has been handed to the controller, so a
     * missing imageUrl surfaces as an IllegalStateException from addTo itself.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFields.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
    }

    /**
     * The view is built in code with wrap-content margin layout params. The parent is used only
     * for its Context.
     */
    @Override
    public CommunityLatestPostView buildView(ViewGroup parent) {
        CommunityLatestPostView v = new CommunityLatestPostView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Returns 0 rather than a layout id because no layout resource backs this view.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * This method and layout both throw, because the view only ever comes from buildView.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Full bind, used when there is no comparable previous model: every property is pushed to the
     * view.
     */
    @Override
    public void bind(CommunityLatestPostView object) {
        // The last applied style is stored as a tag on the view. A recycled view that already
        // carries an equal style therefore skips the reapply. The tag must be updated right after
        // applying, or every later bind would apply the style again.
        if (!java.util.Objects.equals(style_Style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            new com.torrenor.gratus.epoxy.CommunityLatestPostViewStyleApplier(object).apply(style_Style);
            object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style_Style);
        }
        super.bind(object);
        object.setImageUrl(imageUrl_String);
        object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        object.setBookmarkKeyedOnClickListener(bookmarkKeyedOnClickListener_KeyedListener);
        object.setBookmarkRes(bookmarkRes_Int);
        object.setTitle(title_String);
        object.setHotImage(hotImage_String);
        // Any resource in the bookmark text is resolved here with the view's own Context.
        object.setBookmarkText(bookmarkText_StringAttributeData.toString(object.getContext()));
        object.setVideoIndicatorVisibility(videoIndicatorVisibility_Int);
    }

    /**
     * Partial rebind: each value is compared with the previous model's, and only changed values
     * reach the view. For example, if only title changed from "A" to "B", setTitle alone is
     * called.
     */
    @Override
    public void bind(CommunityLatestPostView object, EpoxyModel previousModel) {
        // Any other previous model gives no usable baseline, so everything is rebound.
        if (!(previousModel instanceof CommunityLatestPostViewModel_)) {
            bind(object);
            return;
        }
        CommunityLatestPostViewModel_ that = (CommunityLatestPostViewModel_) previousModel;
        // Here the style is compared with the previous model's style rather than the view tag,
        // because the view last showed that model.
        if (!java.util.Objects.equals(style_Style, that.style_Style)) {
            new com.torrenor.gratus.epoxy.CommunityLatestPostViewStyleApplier(object).apply(style_Style);
            object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style_Style);
        }
        super.bind(object);
        // Each check below is a null-safe inequality. Two nulls count as equal, so nothing is
        // pushed; null against a value, or two unequal values, pushes the new one.
        if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
            object.setImageUrl(imageUrl_String);
        }
        // Whether a new listener object is reattached depends on KeyedListener.equals; if it
        // equals the old one, the view keeps the old listener.
        if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
            object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        }
        if ((bookmarkKeyedOnClickListener_KeyedListener != null ? !bookmarkKeyedOnClickListener_KeyedListener.equals(that.bookmarkKeyedOnClickListener_KeyedListener) : that.bookmarkKeyedOnClickListener_KeyedListener != null)) {
            object.setBookmarkKeyedOnClickListener(bookmarkKeyedOnClickListener_KeyedListener);
        }
        if (bookmarkRes_Int != that.bookmarkRes_Int) {
            object.setBookmarkRes(bookmarkRes_Int);
        }
        if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
            object.setTitle(title_String);
        }
        if ((hotImage_String != null ? !hotImage_String.equals(that.hotImage_String) : that.hotImage_String != null)) {
            object.setHotImage(hotImage_String);
        }
        // Compares the stored text form, not the resolved string, so the text is resolved only
        // when its form actually changed.
        if ((bookmarkText_StringAttributeData != null ? !bookmarkText_StringAttributeData.equals(that.bookmarkText_StringAttributeData) : that.bookmarkText_StringAttributeData != null)) {
            object.setBookmarkText(bookmarkText_StringAttributeData.toString(object.getContext()));
        }
        if (videoIndicatorVisibility_Int != that.videoIndicatorVisibility_Int) {
            object.setVideoIndicatorVisibility(videoIndicatorVisibility_Int);
        }
    }

    /**
     * Resolves the bookmark text with the caller's Context, giving the same value that bind would
     * pass to the view.
     */
    @androidx.annotation.Nullable
    public CharSequence getBookmarkText(Context context) {
        return bookmarkText_StringAttributeData.toString(context);
    }

    /**
     * Before binding, checks that the model still has the state it had when added. Then, only if
     * the view's saved style differs, it validates the style off the main thread.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CommunityLatestPostView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Time to test the style, off of the main thread
        if (!java.util.Objects.equals(style_Style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            // The check runs on the shared AsyncTask pool so the bind is not delayed. A failure is
            // thrown on that pool thread, not on the caller's thread.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the attributes in this model's style with those of
                        // defaultStyle. A mismatch is rethrown with the list position in the
                        // message, to locate the bad model.
                        StyleApplierUtils.Companion.assertSameAttributes(new CommunityLatestPostViewStyleApplier(object), style_Style,
                                defaultStyle);
                    } catch (AssertionError error) {
                        throw new IllegalStateException(
                                "CommunityLatestPostViewModel_ model "
                                        + "at position "
                                        + position
                                        + " has an invalid style:\n\n"
                                        + error.getMessage());
                    }
                }
            });
        }


    }

    /**
     * The unbind callback runs first, while the view still shows this model's data. Listeners are
     * then cleared so a recycled view keeps no old callbacks, and the image and the hot image with
     * title are released.
     */
    @Override
    public void unbind(CommunityLatestPostView object) {
        super.unbind(object);
        if (onUnbindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel != null) {
            onUnbindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
        object.setBookmarkKeyedOnClickListener(null);
        object.unsetImageUrl();
        object.unsetHotImageAndTitle();
    }

    /**
     * The onBind callback runs before the mutation check, so a callback that changes the model
     * makes that check throw.
     */
    @Override
    public void handlePostBind(final CommunityLatestPostView object, int position) {
        if (onBindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel != null) {
            onBindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs once all props have been set on the view
        object.setHotImageAndTitle();
    }

    /**
     * The model's callback sees each visibility state before the base model handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CommunityLatestPostView object) {
        if (onVisibilityStateChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CommunityLatestPostViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Forwards the visible percentages and edges unchanged to the callback, then to the base
     * model.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, CommunityLatestPostView object) {
        if (onVisibilityChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel != null) {
            onVisibilityChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @NotNull(exception = Exception.class, value = "")
    public String imageUrl() {
        return imageUrl_String;
    }

    /**
     * A null is rejected before any state changes. Otherwise bit 0 is set so that addTo accepts
     * the model, and onMutation runs before the value is stored.
     */
    @Override
    public CommunityLatestPostViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        this.setFields.set(0);
        this.onMutation();
        this.imageUrl_String = imageUrl;
        return this;
    }

    @DrawableRes
    public int bookmarkRes() {
        return bookmarkRes_Int;
    }

    /**
     * Like every setter here, this calls onMutation before storing, which lets the base model
     * catch changes made after the model was added to a controller.
     */
    @Override
    public CommunityLatestPostViewModel_ bookmarkRes(@DrawableRes int bookmarkRes) {
        this.onMutation();
        this.bookmarkRes_Int = bookmarkRes;
        return this;
    }

    public int videoIndicatorVisibility() {
        return videoIndicatorVisibility_Int;
    }

    /**
     * Stored as given and passed to the view at bind; no range check is made.
     */
    @Override
    public CommunityLatestPostViewModel_ videoIndicatorVisibility(int videoIndicatorVisibility) {
        this.onMutation();
        this.videoIndicatorVisibility_Int = videoIndicatorVisibility;
        return this;
    }

    @Nullable(value = "")
    public String hotImage() {
        return hotImage_String;
    }

    /**
     * Null is allowed and kept, and the view receives null at bind.
     */
    @Override
    public CommunityLatestPostViewModel_ hotImage(@Nullable(value = "") String hotImage) {
        this.onMutation();
        this.hotImage_String = hotImage;
        return this;
    }

    @Nullable(value = "")
    public String title() {
        return title_String;
    }

    @Override
    public CommunityLatestPostViewModel_ title(@Nullable(value = "") String title) {
        this.onMutation();
        this.title_String = title;
        return this;
    }

    @Nullable(value = "")
    public KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener_KeyedListener;
    }

    /**
     * Listener setters accept null; bind then passes null to the view, just as unbind does.
     */
    @Override
    public CommunityLatestPostViewModel_ keyedOnClickListener(@Nullable(value = "") KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener) {
        this.onMutation();
        this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
        return this;
    }

    @Nullable(value = "")
    public KeyedListener<?, android.view.View.OnClickListener> bookmarkKeyedOnClickListener() {
        return bookmarkKeyedOnClickListener_KeyedListener;
    }

    @Override
    public CommunityLatestPostViewModel_ bookmarkKeyedOnClickListener(@Nullable(value = "") KeyedListener<?, android.view.View.OnClickListener> bookmarkKeyedOnClickListener) {
        this.onMutation();
        this.bookmarkKeyedOnClickListener_KeyedListener = bookmarkKeyedOnClickListener;
        return this;
    }

    /**
     * Each bookmarkText form overwrites the same holder, so only the last form set is bound.
     */
    @Override
    public CommunityLatestPostViewModel_ bookmarkText(@androidx.annotation.Nullable CharSequence text) {
        this.onMutation();
        bookmarkText_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ bookmarkText(@StringRes int resId) {
        this.onMutation();
        bookmarkText_StringAttributeData.setValue(resId);
        return this;
    }

    /**
     * The format arguments are kept and applied when the text is resolved with a Context.
     */
    @Override
    public CommunityLatestPostViewModel_ bookmarkText(@StringRes int resId, Object... formatArgs) {
        this.onMutation();
        bookmarkText_StringAttributeData.setValue(resId, formatArgs);
        return this;
    }

    /**
     * The plural string is picked for the given quantity when the text is resolved, and formatArgs
     * fill it in.
     */
    @Override
    public CommunityLatestPostViewModel_ bookmarkTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        bookmarkText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Starts from the default style, so the callback only adds or overrides attributes. The result
     * goes through style, so it counts as a mutation.
     */
    @Override
    public CommunityLatestPostViewModel_ styleBuilder(
            StyleBuilderCallback<CommunityLatestPostViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        CommunityLatestPostViewStyleApplier.StyleBuilder styleBuilder =
                new CommunityLatestPostViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    @Override
    public CommunityLatestPostViewModel_ style(
            Style   style) {
        this.onMutation();
        this.style_Style = style;
        return this;
    }

    /**
     * Returns the cached default style while something still holds it. Otherwise it builds and
     * caches a new one, so models set this way while the cache lives share one instance.
     */
    @Override
    public CommunityLatestPostViewModel_  withDefaultStyle() {
        com.airbnb.paris.styles.Style style = (cachedStyle != null ? cachedStyle.get() : null);
        if (style == null) {
            style = new CommunityLatestPostViewStyleApplier.StyleBuilder().addDefault().build();
            cachedStyle = new WeakReference<>(style);
        }
        return style(style);
    }

    /**
     * Setting a callback changes equals and hashCode only when the field goes from null to
     * non-null or back.
     */
    @Override
    public CommunityLatestPostViewModel_ onBind(
            OnModelBoundListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onBind) {
        this.onMutation();
        this.onBindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel = onBind;
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ onUnbind(
            OnModelUnboundListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onUnbind) {
        this.onMutation();
        this.onUnbindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel = onUnbind;
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onVisibilityStateChanged) {
        this.onMutation();
        this.onVisibilityStateChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel = onVisibilityStateChanged;
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onVisibilityChanged) {
        this.onMutation();
        this.onVisibilityChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel = onVisibilityChanged;
        return this;
    }

    /**
     * Restores every value to its field default and clears setFields, so imageUrl must be set
     * again before the model can be added. The text holder is replaced with a new one rather than
     * cleared.
     */
    @Override
    public CommunityLatestPostViewModel_ reset() {
        this.onBindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel = null;
        this.onUnbindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel = null;
        this.onVisibilityChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel = null;
        this.setFields.clear();
        this.imageUrl_String = null;
        this.bookmarkRes_Int = 0;
        this.videoIndicatorVisibility_Int = 0;
        this.hotImage_String = null;
        this.title_String = null;
        this.keyedOnClickListener_KeyedListener = null;
        this.bookmarkKeyedOnClickListener_KeyedListener = null;
        this.bookmarkText_StringAttributeData = new StringAttributeData(null);
        this.style_Style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * The visibility and id overloads delegate to the base model and narrow the return type, so
     * chains stay on this class.
     */
    @Override
    public CommunityLatestPostViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ id(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... otherIds) {
        super.id(id1, otherIds);
        return this;
    }

    @Override
    public CommunityLatestPostViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Two models are equal when their base state matches and every value matches; callbacks count
     * only as present or absent. The list diff relies on this to decide which items to rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommunityLatestPostViewModel_)) {
            return false;
        }
        // super.equals compares the base model's own fields first, so models that differ there
        // return early.
        if (!super.equals(o)) {
            return false;
        }
        CommunityLatestPostViewModel_ that = (CommunityLatestPostViewModel_) o;
        if (((onBindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel == null) != (that.onBindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel == null))) {
            return false;
        }
        if (((onUnbindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel == null) != (that.onUnbindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel == null))) {
            return false;
        }
        if (((onVisibilityStateChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel == null))) {
            return false;
        }
        if (((onVisibilityChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel == null))) {
            return false;
        }
        if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
            return false;
        }
        if ((bookmarkRes_Int != that.bookmarkRes_Int)) {
            return false;
        }
        if ((videoIndicatorVisibility_Int != that.videoIndicatorVisibility_Int)) {
            return false;
        }
        if ((hotImage_String != null ? !hotImage_String.equals(that.hotImage_String) : that.hotImage_String != null)) {
            return false;
        }
        if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
            return false;
        }
        if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
            return false;
        }
        if ((bookmarkKeyedOnClickListener_KeyedListener != null ? !bookmarkKeyedOnClickListener_KeyedListener.equals(that.bookmarkKeyedOnClickListener_KeyedListener) : that.bookmarkKeyedOnClickListener_KeyedListener != null)) {
            return false;
        }
        if ((bookmarkText_StringAttributeData != null ? !bookmarkText_StringAttributeData.equals(that.bookmarkText_StringAttributeData) : that.bookmarkText_StringAttributeData != null)) {
            return false;
        }
        if ((style_Style != null ? !style_Style.equals(that.style_Style) : that.style_Style != null)) {
            return false;
        }
        return true;
    }

    /**
     * Lists each value but not the callbacks, then appends the base model's description.
     */
    @Override
    public String toString() {
        return "CommunityLatestPostViewModel_{" +
                "imageUrl_String=" + imageUrl_String +
                ", " + "bookmarkRes_Int=" + bookmarkRes_Int +
                ", " + "videoIndicatorVisibility_Int=" + videoIndicatorVisibility_Int +
                ", " + "hotImage_String=" + hotImage_String +
                ", " + "title_String=" + title_String +
                ", " + "keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
                ", " + "bookmarkKeyedOnClickListener_KeyedListener=" + bookmarkKeyedOnClickListener_KeyedListener +
                ", " + "bookmarkText_StringAttributeData=" + bookmarkText_StringAttributeData +
                ", " + "style=" + style_Style +
                "}" + super.toString();
    }

    /**
     * Mirrors equals field by field with the usual multiply-by-31 chain, and callbacks add 1 or 0.
     * The mutation checks in handlePreBind and handlePostBind compare this hash with the one taken
     * when the model was added.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Example: with only onBind set, these four steps add 1, 0, 0 and 0, each after
        // multiplying the running result by 31.
        _result = 31 * _result + ((onBindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel != null) ? 1 : 0);
        _result = 31 * _result + ((onUnbindListener_CommunityLatestPostViewModel_EpoxyGeneratedModel != null) ? 1 : 0);
        _result = 31 * _result + ((onVisibilityStateChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel != null) ? 1 : 0);
        _result = 31 * _result + ((onVisibilityChangedListener_CommunityLatestPostViewModel_EpoxyGeneratedModel != null) ? 1 : 0);
        _result = 31 * _result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
        _result = 31 * _result + bookmarkRes_Int;
        _result = 31 * _result + videoIndicatorVisibility_Int;
        _result = 31 * _result + (hotImage_String != null ? hotImage_String.hashCode() : 0);
        _result = 31 * _result + (title_String != null ? title_String.hashCode() : 0);
        _result = 31 * _result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
        _result = 31 * _result + (bookmarkKeyedOnClickListener_KeyedListener != null ? bookmarkKeyedOnClickListener_KeyedListener.hashCode() : 0);
        _result = 31 * _result + (bookmarkText_StringAttributeData != null ? bookmarkText_StringAttributeData.hashCode() : 0);
        _result = 31 * _result + (style_Style != null ? style_Style.hashCode() : 0);
        return _result;
    }
}
