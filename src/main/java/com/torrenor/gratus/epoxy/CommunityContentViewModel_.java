/*
 * Holds the data for one CommunityContentView row in an Epoxy list and pushes it onto the view: an
 * image URL, title, description, view count, tag list, an optional keyed click listener and a
 * Paris style. Callers fill it through chainable setters that each call onMutation, and the five
 * required setters also mark a bit in setFlags; addTo refuses to add the model to an
 * EpoxyController until all five bits are set. When the list binds, handlePreBind checks that the
 * model is unchanged since it was added and checks the style on a background thread. bind then
 * applies the style and copies the values onto the view, or only the changed values when a
 * previous model is given. handlePostBind, unbind and the visibility callbacks forward to optional
 * listeners, and reset returns every field to its starting state.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface with covariant return types, so every setter returns this
 * concrete model and calls can be chained.
 */
public class CommunityContentViewModel_ extends EpoxyModel<CommunityContentView>
        implements GeneratedModel<CommunityContentView>, CommunityContentViewModelBuilder {
    /**
     * Bits 0 to 4 record that imageUrl, title, desc, viewCount and tagItems were set, in that
     * order. addTo reads them, and reset clears them.
     */
    private final BitSet setFlags = new BitSet(7);
    /**
     * For equals and hashCode, only whether each of these four listeners is null counts. Swapping
     * one non-null listener for another therefore does not make the model differ.
     */
    private OnModelBoundListener<CommunityContentViewModel_, CommunityContentView> boundListener;
    private OnModelUnboundListener<CommunityContentViewModel_, CommunityContentView> unboundListener;
    private OnModelVisibilityStateChangedListener<CommunityContentViewModel_, CommunityContentView> visibilityStateListener;
    private OnModelVisibilityChangedListener<CommunityContentViewModel_, CommunityContentView> visibilityListener;
    /**
     * The required values stay null until their setters run, because those setters reject null.
     * The getters below return null only before that point or after reset.
     */
    private @NotNull(exception = Exception.class, value = "")
    String imageUrl;
    private @NotNull(exception = Exception.class, value = "")
    String title;
    private @NotNull(exception = Exception.class, value = "")
    String desc;
    private @NotNull(exception = Exception.class, value = "")
    String viewCount;
    private @NotNull(exception = Exception.class, value = "")
    List<String> tagItems;
    /**
     * An optional value that is compared with equals. unbind clears it from the view so a recycled
     * view keeps no stale listener.
     */
    private @Nullable("")
    KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;
    /**
     * Starts as the shared default. bind compares it with the style saved in the view's tag to
     * skip reapplying an identical style.
     */
    private Style style = defaultStyle;
    /**
     * Built once when the class is loaded, from the view's default style through addDefault. reset
     * restores style to this instance.
     */
    private static final Style defaultStyle = new CommunityContentViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * A weak cache used only by withDefaultStyle. It lets that style be collected when unused, and
     * the style is rebuilt once the reference is cleared.
     */
    private static WeakReference<Style> defaultStyleRef;

    /**
     * Static accessor that the background style check in handlePreBind uses to read this model's
     * style.
     */
    static Style styleOf(CommunityContentViewModel_ model_) {
       return model_.style;
    }

    static Style getDefaultStyle() {
       return defaultStyle;
    }

    /**
     * Registers with the controller first, then checks the required flags in a fixed order. For
     * example, a model with only title set fails on bit 0 with "A value is required for
     * setImageUrl" before its other gaps are reported.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setDesc");
        }
        if (!setFlags.get(3)) {
            throw new IllegalStateException("A value is required for setViewCount");
        }
        if (!setFlags.get(4)) {
            throw new IllegalStateException("A value is required for setTagItems");
        }
    }

    /**
     * The view is created in code by buildView, so there is no layout resource to return.
     */
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Epoxy's diffing uses this to decide whether a row changed. It compares the base model state
     * through super first, then listener presence, every value and the style.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommunityContentViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommunityContentViewModel_ that = (CommunityContentViewModel_) o;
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
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
            return false;
        }
        if (viewCount != null ? !viewCount.equals(that.viewCount) : that.viewCount != null) {
            return false;
        }
        if (tagItems != null ? !tagItems.equals(that.tagItems) : that.tagItems != null) {
            return false;
        }
        if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Mirrors equals so equal models hash alike. Each listener adds only 1 or 0 depending on
     * whether it is present, never its own hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (viewCount != null ? viewCount.hashCode() : 0);
        result = 31 * result + (tagItems != null ? tagItems.hashCode() : 0);
        result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Lists the values and style but leaves out the four listeners, then appends the base model's
     * description.
     */
    @Override
    public String toString() {
        return "CommunityContentViewModel_{"
                + "imageUrl_String=" + imageUrl
                + ", title_String=" + title
                + ", desc_String=" + desc
                + ", viewCount_String=" + viewCount
                + ", tagItems_List=" + tagItems
                + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
                + ", style=" + style
                + "}"
                + super.toString();
    }

    /**
     * Creates the view in code, sized to wrap its content in both directions, and uses
     * margin-capable layout params.
     */
    @Override
    public CommunityContentView buildView(ViewGroup parent) {
        CommunityContentView v = new CommunityContentView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return v;
    }

    /**
     * Used for a first bind or when no comparable previous model exists. The style is applied only
     * when it differs from the one saved in the view's tag, and the tag is updated afterwards. All
     * six values are then set unconditionally.
     */
    @Override
    public void bind(final CommunityContentView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new CommunityContentViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setKeyedOnClickListener(keyedOnClickListener);
        object.setTitle(title);
        object.setDesc(desc);
        object.setViewCount(viewCount);
        object.setTagItems(tagItems);
    }

    /**
     * With a previous model of this type, the style is compared with that model's style rather
     * than the view tag. Only differing values are pushed. For example, if the previous title was
     * "A" and this one is "B", only setTitle runs. A listener that went from non-null to null
     * still triggers setKeyedOnClickListener(null).
     */
    @Override
    public void bind(CommunityContentView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CommunityContentViewModel_)) {
            bind(object);
            return;
        }
        CommunityContentViewModel_ that = (CommunityContentViewModel_) previousModel;
        if (!Objects.equals(style, that.style)) {
            new CommunityContentViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            object.setImageUrl(imageUrl);
        }
        if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
            object.setKeyedOnClickListener(keyedOnClickListener);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            object.setTitle(title);
        }
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
            object.setDesc(desc);
        }
        if (viewCount != null ? !viewCount.equals(that.viewCount) : that.viewCount != null) {
            object.setViewCount(viewCount);
        }
        if (tagItems != null ? !tagItems.equals(that.tagItems) : that.tagItems != null) {
            object.setTagItems(tagItems);
        }
    }

    /**
     * The bound listener receives the adapter position. The validation afterwards throws if the
     * listener or the bind itself changed the model.
     */
    @Override
    public void handlePostBind(final CommunityContentView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The style check runs only when the view's saved style differs from this model's style, and
     * it runs on the AsyncTask thread pool to keep it off the binding thread. It compares this
     * style's attributes with the default style's. An AssertionError there is rethrown as an
     * IllegalStateException that names the position, and that exception is thrown on the pool
     * thread.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final CommunityContentView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the" +
                " controller and being bound.", position);
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new CommunityContentViewStyleApplier(object),
                                styleOf(CommunityContentViewModel_.this),
                                getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("CommunityContentViewModel_ model at position " + position + " has an invalid style:\n\n" +e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * The base unbind runs before the listener, and the click listener is cleared last so the
     * recycled view holds no reference to it.
     */
    @Override
    public void unbind(CommunityContentView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
    }

    /**
     * Notifies this model's listener before passing the event to the base model.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CommunityContentView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Same order as the state callback: listener first, with the percentages and pixel sizes
     * passed through unchanged, then the base model.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommunityContentView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Read-only accessors for the current values. They return null before a value is set or after
     * reset.
     */
    public @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener;
    }

    public @NotNull(exception = Exception.class, value = "") String desc() {
        return desc;
    }

    public @NotNull(exception = Exception.class, value = "") String imageUrl() {
        return imageUrl;
    }

    public @NotNull(exception = Exception.class, value = "") List<String> tagItems() {
        return tagItems;
    }

    public @NotNull(exception = Exception.class, value = "") String title() {
        return title;
    }

    public @NotNull(exception = Exception.class, value = "") String viewCount() {
        return viewCount;
    }

    /**
     * The id overloads only forward to the base model and return this so chaining keeps the
     * concrete type.
     */
    @Override
    public CommunityContentViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommunityContentViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommunityContentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommunityContentViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CommunityContentViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommunityContentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Always throws, because the view is built in code and cannot take a layout resource.
     */
    @Override
    public CommunityContentViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Forwards the span size callback and returns this for chaining.
     */
    @Override
    public CommunityContentViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Null is rejected before anything changes, so a failed call leaves the flag and the value as
     * they were. Otherwise the flag is set, onMutation runs, and then the value is stored.
     */
    @Override
    public CommunityContentViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        this.setFlags.set(0);
        this.onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Same order as imageUrl, using bit 1.
     */
    @Override
    public CommunityContentViewModel_ title(@NotNull(exception = Exception.class, value = "") String title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.setFlags.set(1);
        this.onMutation();
        this.title = title;
        return this;
    }

    /**
     * Same order as imageUrl, using bit 2.
     */
    @Override
    public CommunityContentViewModel_ desc(@NotNull(exception = Exception.class, value = "") String desc) {
        if (desc == null) {
            throw new IllegalArgumentException("desc cannot be null");
        }
        this.setFlags.set(2);
        this.onMutation();
        this.desc = desc;
        return this;
    }

    /**
     * Same order as imageUrl, using bit 3.
     */
    @Override
    public CommunityContentViewModel_ viewCount(@NotNull(exception = Exception.class, value = "") String viewCount) {
        if (viewCount == null) {
            throw new IllegalArgumentException("viewCount cannot be null");
        }
        this.setFlags.set(3);
        this.onMutation();
        this.viewCount = viewCount;
        return this;
    }

    /**
     * Uses bit 4. The list is stored as passed, and equals and the diff bind compare it element by
     * element with List.equals.
     */
    @Override
    public CommunityContentViewModel_ tagItems(@NotNull(exception = Exception.class, value = "") List<String> tagItems) {
        if (tagItems == null) {
            throw new IllegalArgumentException("tagItems cannot be null");
        }
        this.setFlags.set(4);
        this.onMutation();
        this.tagItems = tagItems;
        return this;
    }

    /**
     * Optional, so null is accepted and no required bit is set. onMutation still runs because the
     * listener takes part in equals.
     */
    @Override
    public CommunityContentViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        this.onMutation();
        this.keyedOnClickListener = keyedOnClickListener;
        return this;
    }

    /**
     * Replaces the style without a null check, and no required bit is involved.
     */
    @Override
    public CommunityContentViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    /**
     * Seeds a fresh builder with the default style, so the callback's attributes are added on top
     * of it. The built style then goes through style().
     */
    @Override
    public CommunityContentViewModel_ styleBuilder(StyleBuilderCallback<CommunityContentViewStyleApplier.StyleBuilder> builderCallback) {
        CommunityContentViewStyleApplier.StyleBuilder styleBuilder = new CommunityContentViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    /**
     * Reuses the weakly cached default if it is still alive; otherwise it builds a new one and
     * caches it.
     */
    @Override
    public CommunityContentViewModel_ withDefaultStyle() {
        Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (style == null) {
            style = new CommunityContentViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(style);
        }
        return style(style);
    }

    /**
     * The listener setters call onMutation because a listener's presence affects equals and
     * hashCode.
     */
    @Override
    public CommunityContentViewModel_ onBind(OnModelBoundListener<CommunityContentViewModel_, CommunityContentView> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public CommunityContentViewModel_ onUnbind(OnModelUnboundListener<CommunityContentViewModel_, CommunityContentView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public CommunityContentViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommunityContentViewModel_, CommunityContentView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public CommunityContentViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CommunityContentViewModel_, CommunityContentView> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * show and hide forward to the base model and return this for chaining.
     */
    @Override
    public CommunityContentViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommunityContentViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CommunityContentViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears the listeners, the required flags, the values and the click listener, and restores
     * defaultStyle before the base reset. A reset model fails addTo until the required values are
     * set again.
     */
    @Override
    public CommunityContentViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.setFlags.clear();
        this.imageUrl = null;
        this.title = null;
        this.desc = null;
        this.viewCount = null;
        this.tagItems = null;
        this.keyedOnClickListener = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }
}
