/*
 * Describes one list row shown by a CommunityAdForumView to an Epoxy controller. Fluent setters
 * record the image URL, title text and visibility, hot image, keyed click listener, position and
 * Paris style, each calling onMutation first so that a change made after the model is added is
 * caught. addTo rejects the model if imageUrl was never set. At bind time the style is applied
 * only when it differs from the one tagged on the view, and then the fields are pushed to the
 * view; the diffing bind overload pushes only fields that differ from the previous model. unbind
 * clears the click listener, image and hot image and title, and equals and hashCode cover every
 * field so the controller can detect changes.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommunityAdForumViewModel_ extends EpoxyModel<CommunityAdForumView> implements GeneratedModel<CommunityAdForumView>, CommunityAdForumViewModelBuilder {
    /**
     * Built once when the class loads, from the view's companion default. The constructor and
     * reset assign it, and getDefaultStyle exposes it to the attribute check in handlePreBind.
     */
    private static final Style defaultStyle;

    /**
     * Weakly held style used only by withDefaultStyle. It can be reclaimed once no model holds it
     * and is rebuilt on the next call.
     */
    private static WeakReference<Style> defaultStyleRef;
    static {
        defaultStyle = new CommunityAdForumViewStyleApplier.StyleBuilder().addDefault().build();
        defaultStyleRef = null;
    }

    private OnModelBoundListener<CommunityAdForumViewModel_, CommunityAdForumView> boundListener;
    private OnModelUnboundListener<CommunityAdForumViewModel_, CommunityAdForumView> unboundListener;
    private OnModelVisibilityStateChangedListener<CommunityAdForumViewModel_, CommunityAdForumView> visibilityStateListener;
    private OnModelVisibilityChangedListener<CommunityAdForumViewModel_, CommunityAdForumView> visibilityListener;
    /**
     * Bit 0 records that imageUrl was set; addTo checks that bit and reset clears it.
     */
    private final BitSet requiredFields = new BitSet(7);
    private String imageUrl;
    private int titleVisibility;
    private String hotImage;
    private String title;
    private KeyedListener keyedOnClickListener;
    private Number position;
    private Style style;

    public CommunityAdForumViewModel_() {
        super();
        this.titleVisibility = 0;
        this.hotImage = null;
        this.title = null;
        this.keyedOnClickListener = null;
        // Starts as a Float zero. Number.equals also compares the boxed type, so position(0) with
        // an Integer differs from this default in equals, hashCode and the diffing bind.
        this.position = 0f;
        this.style = defaultStyle;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final CommunityAdForumView view, final int position) {
        // Throws if a setter ran after the model was added, by comparing the model with the state
        // Epoxy recorded at addTo.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
        // When the view's tagged style differs from this model's, the attribute check runs on the
        // AsyncTask thread pool. If the model's style and the default style have different
        // attribute sets, an IllegalStateException naming the row position is thrown on that pool
        // thread.
        if (!Objects.equals(style, view.getTag(com.airbnb.epoxy.R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Throw an exception if view and model have
                        // different style attributes
                        StyleApplierUtils.Companion
                                .assertSameAttributes(new CommunityAdForumViewStyleApplier(view), getModelStyle(CommunityAdForumViewModel_.this),
                                        getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException(
                                "CommunityAdForumViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public CommunityAdForumView buildView(ViewGroup parent) {
        // Views are built in code, so the size is set here: wrap_content in both directions, with
        // MarginLayoutParams so that margins can be applied.
        final CommunityAdForumView view = new CommunityAdForumView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(CommunityAdForumView object, int position) {
        // The bound listener runs before the post-bind check, so a listener that calls any setter
        // on this model triggers the "changed during the bind call" exception.
        if (boundListener != null) {boundListener.onModelBound(this, object, position);}
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

        // Runs after bind has already called setTitle and setHotImage, so the view sees the final
        // values of both.
        object.setHotImageAndTitle();
    }

    @Override
    public CommunityAdForumViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
        // A null URL throws before bit 0 is set, so the model stays unmarked and addTo will still
        // reject it.
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        requiredFields.set(0);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public CommunityAdForumViewModel_ titleVisibility(int titleVisibility) {
        onMutation();
        this.titleVisibility = titleVisibility;
        return this;
    }

    public int titleVisibility() {
        return titleVisibility;
    }

    @Override
    public CommunityAdForumViewModel_ hotImage(@Nullable("") String hotImage) {
        onMutation();
        this.hotImage = hotImage;
        return this;
    }

    @Nullable("")
    public String hotImage() {
        return hotImage;
    }

    @Override
    public CommunityAdForumViewModel_ title(@Nullable("") String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Nullable("")
    public String title() {
        return title;
    }

    @Override
    public CommunityAdForumViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        onMutation();
        this.keyedOnClickListener = keyedOnClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener;
    }

    @Override
    public CommunityAdForumViewModel_ position(@NonNull Number position) {
        // Null is rejected; any other Number subtype is stored as given and later copied to the
        // view's field.
        if (position == null) {
            throw new IllegalArgumentException("position cannot be null");
        }
        onMutation();
        this.position = position;
        return this;
    }

    @NonNull
    public Number position() {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CommunityAdForumViewModel_ style(Style style) {
        // Replaces the current style, including one built by styleBuilder. bind applies it only
        // when it differs from the style tagged on the view or held by the previous model.
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public CommunityAdForumViewModel_ withDefaultStyle() {
        // Reuses the weakly cached default if it has not been reclaimed; otherwise builds a fresh
        // default and caches it. The result goes through style(), so this also counts as a
        // mutation.
        Style result = null;
        if (defaultStyleRef != null) {
            result = defaultStyleRef.get();
        }
        if (result == null) {
            result = new CommunityAdForumViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference(result);
        }
        return style(result);
    }

    @Override
    public CommunityAdForumViewModel_ styleBuilder(@NonNull StyleBuilderCallback<CommunityAdForumViewStyleApplier.StyleBuilder> builderCallback) {
        // The default style is added first and the callback's attributes are layered on top, so
        // any attribute the callback leaves unset keeps its default value.
        CommunityAdForumViewStyleApplier.StyleBuilder builder = new CommunityAdForumViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public CommunityAdForumViewModel_ layout(@LayoutRes int layoutRes) {
        // Rejected because the view is always constructed in buildView rather than inflated from a
        // layout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
    /**
     * Like every setter here, this calls onMutation, so the listener must be set before the model
     * is added to a controller.
     */
    public CommunityAdForumViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CommunityAdForumViewModel_, CommunityAdForumView> onVisibilityChanged) {
        onMutation();
        this.visibilityListener = onVisibilityChanged;
        return this;
    }
    public CommunityAdForumViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommunityAdForumViewModel_, CommunityAdForumView> onVisibilityStateChanged) {
        onMutation();
        this.visibilityStateListener = onVisibilityStateChanged;
        return this;
    }


    public CommunityAdForumViewModel_ onBind(
            OnModelBoundListener<CommunityAdForumViewModel_, CommunityAdForumView> onModelBoundListener) {
        onMutation();
        this.boundListener = onModelBoundListener;
        return this;
    }


    public CommunityAdForumViewModel_ onUnbind(
            OnModelUnboundListener<CommunityAdForumViewModel_, CommunityAdForumView> onModelUnboundListener) {
        onMutation();
        this.unboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public void unbind(CommunityAdForumView object) {
        // After the unbound listener runs, the view's click listener, image and hot image and
        // title are cleared so a recycled view keeps nothing from this row.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
        object.unsetImageUrl();
        object.unsetHotImageAndTitle();
    }

    @Override
    public CommunityAdForumViewModel_ reset() {
        // Restores the constructor defaults and clears bit 0, so imageUrl must be set again before
        // the next addTo.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        requiredFields.clear();
        imageUrl = null;
        titleVisibility = 0;
        hotImage = null;
        title = null;
        keyedOnClickListener = null;
        position = 0f;
        style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public CommunityAdForumViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CommunityAdForumViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommunityAdForumViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            CommunityAdForumView view) {
        // The model's own listener is notified before the base class handling runs; the same order
        // holds in onVisibilityChanged.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, CommunityAdForumView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Throws IllegalStateException when imageUrl has not been set since construction or since
        // the last reset.
        addWithDebugValidation(controller);

        if (!requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
    }

    /**
     * Static accessors let the background style check in handlePreBind read the model's style and
     * the shared default.
     */
    static Style getModelStyle(CommunityAdForumViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(final CommunityAdForumView object) {
        // The applied style is saved as a tag on the view, so a later bind, or the check in
        // handlePreBind, skips it when the same style comes round again. The fields are then
        // pushed in a fixed order, ending with a direct write to the view's position field.
        if (!Objects.equals(style, object.getTag(com.airbnb.epoxy.R.id.epoxy_saved_view_style))) {
            // Set styles from style builder if used
            new CommunityAdForumViewStyleApplier(object).apply(style);
            object.setTag(com.airbnb.epoxy.R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);

        object.setImageUrl(imageUrl);
        object.setKeyedOnClickListener(keyedOnClickListener);
        object.setTitleVisibility(titleVisibility);
        object.setTitle(title);
        object.setHotImage(hotImage);
        object.position = position;
    }

    @Override
    public void bind(final CommunityAdForumView object, EpoxyModel previousModel) {
        // Falls back to a full bind when the previous model is of another class. Otherwise only
        // the changed fields are pushed: if title goes from "A" to "B" and nothing else changes,
        // only setTitle runs.
        if (!(previousModel instanceof CommunityAdForumViewModel_)) {
            bind(object);
            return;
        }
        CommunityAdForumViewModel_ that = (CommunityAdForumViewModel_) previousModel;
        // Compares the style with the previous model's style rather than with the view's tag, and
        // retags the view when they differ.
        if (!Objects.equals(style, that.style)) {
            // Set styles from style builder if used
            new CommunityAdForumViewStyleApplier(object).apply(style);
            object.setTag(com.airbnb.epoxy.R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);

        if ((imageUrl != null ? !imageUrl.equals((that.imageUrl)) : that.imageUrl != null)) {
            object.setImageUrl(imageUrl);
        }
        if ((keyedOnClickListener != null ? !keyedOnClickListener.equals((that.keyedOnClickListener)) : that.keyedOnClickListener != null)) {
            object.setKeyedOnClickListener(keyedOnClickListener);
        }
        if (titleVisibility != that.titleVisibility) {
            object.setTitleVisibility(titleVisibility);
        }
        if ((title != null ? !title.equals((that.title)) : that.title != null)) {
            object.setTitle(title);
        }
        if ((hotImage != null ? !hotImage.equals((that.hotImage)) : that.hotImage != null)) {
            object.setHotImage(hotImage);
        }
        if ((position != null ? !position.equals((that.position)) : that.position != null)) {
            object.position = position;
        }
    }

    @Override
    public String toString() {
        return "CommunityAdForumViewModel_{"
                + "imageUrl_String=" + imageUrl
                + ", titleVisibility_Int=" + titleVisibility
                + ", hotImage_String=" + hotImage
                + ", title_String=" + title
                + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
                + ", position_Number=" + position
                + ", style=" + style
                + "}"
                + super.toString();
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this typed as the concrete model, so
     * calls can keep chaining.
     */
    public CommunityAdForumViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CommunityAdForumViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public CommunityAdForumViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    public CommunityAdForumViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public CommunityAdForumViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence...key2s) {
        super.id(key1, key2s);
        return this;
    }

    public CommunityAdForumViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Passes the callback to EpoxyModel; null is accepted.
     */
    public CommunityAdForumViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    @SuppressWarnings({ "unchecked", "EqualsWhichDoesntCheckParameterClass" })
    public boolean equals(Object o) {
        // The four listeners count only by whether they are present, so two models holding
        // different non-null bound listeners still compare equal. All other fields are compared by
        // value, with null matching only null.
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommunityAdForumViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommunityAdForumViewModel_ that = (CommunityAdForumViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((imageUrl != null ? !imageUrl.equals((that.imageUrl)) : that.imageUrl != null)) {
            return false;
        }
        if (titleVisibility != that.titleVisibility) {
            return false;
        }
        if ((hotImage != null ? !hotImage.equals((that.hotImage)) : that.hotImage != null)) {
            return false;
        }
        if ((title != null ? !title.equals((that.title)) : that.title != null)) {
            return false;
        }
        if ((keyedOnClickListener != null ? !keyedOnClickListener.equals((that.keyedOnClickListener)) : that.keyedOnClickListener != null)) {
            return false;
        }
        if ((position != null ? !position.equals((that.position)) : that.position != null)) {
            return false;
        }
        if ((style != null ? !style.equals((that.style)) : that.style != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, and every other field adds its own hash or 0
        // when null, combined with the usual multiply-by-31 chain.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + titleVisibility;
        result = 31 * result + (hotImage != null ? hotImage.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }
}
