/*
 * Holds the settings for one YoutubeSliderView row in an Epoxy list and pushes them onto the view:
 * a Paris style, two tab indicator drawables, a required list of items and a click callback taking
 * an Integer. Each setter calls onMutation, stores the value and returns the model for chaining.
 * When the controller adds the model, addTo checks that items were set. On bind, the style goes
 * through YoutubeSliderViewStyleApplier and is recorded in the view tag
 * R.id.epoxy_saved_view_style, then the other fields are copied, and handlePostBind finishes with
 * view.init(). equals and hashCode decide which properties are treated as changed between binds.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class YoutubeSliderViewModel_ extends EpoxyModel<YoutubeSliderView>
        implements GeneratedModel<YoutubeSliderView>, YoutubeSliderViewModelBuilder {
    /**
     * The four listener fields are used by the bind, unbind and visibility callbacks below; equals
     * and hashCode look only at whether each is set.
     */
    private OnModelBoundListener<YoutubeSliderViewModel_, YoutubeSliderView> boundListener;

    private OnModelUnboundListener<YoutubeSliderViewModel_, YoutubeSliderView> unboundListener;

    private OnModelVisibilityStateChangedListener<YoutubeSliderViewModel_, YoutubeSliderView> visibilityStateListener;

    private OnModelVisibilityChangedListener<YoutubeSliderViewModel_, YoutubeSliderView> visibilityListener;

    /**
     * Static and shared by all instances, so one cached Style serves every model; once the garbage
     * collector clears it, withDefaultStyle builds a new one.
     */
    private static WeakReference<Style> defaultStyleRef;

    /**
     * Built once when the class loads; it is the starting style of every model, the value reset
     * restores, and the baseline the pre-bind attribute check compares against.
     */
    private static final Style defaultStyle =
            new com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build();

    private Style style = defaultStyle;

    /**
     * Sets the style applied to the view when it is bound.
     */
    @Override
    public YoutubeSliderViewModel_ style(Style style) {
        // onMutation runs before the field changes, so Epoxy can reject a change to a model that
        // is already added to a controller.
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Builds a style inline, starting from the view's default style.
     */
    @Override
    public YoutubeSliderViewModel_ styleBuilder(
            StyleBuilderCallback<com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier.StyleBuilder>
            styleBuilderCallback) {
        com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier.StyleBuilder builder
                = new com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier.StyleBuilder();
        // The callback gets a builder that already holds the view's default style, so anything it
        // adds is layered on top of the defaults.
        styleBuilderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * Applies the view's default style; the built style is cached behind a weak reference.
     */
    @Override
    public YoutubeSliderViewModel_ withDefaultStyle() {
        // Reads the weak cache first and builds a new default Style only if the cache is empty or
        // cleared, so repeated calls usually share one instance. This Style can be a different
        // object from the static defaultStyle, so whether two models match depends on
        // Style.equals.
        Style style = null;
        if (defaultStyleRef != null) {
            style = defaultStyleRef.get();
        }
        if (style == null) {
            style =
                    new com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier.StyleBuilder()
                            .addDefault()
                            .build();
            defaultStyleRef = new WeakReference<>(style);
        }

        return style(style);
    }

    /**
     * Static accessor for a model's current style, used by the pre-bind check that runs on a
     * background thread.
     */
    static Style styleOf(YoutubeSliderViewModel_ builder) {
        return builder.style;
    }

    static Style defaultStyle() {
        return defaultStyle;
    }

    /**
     * Bit 2 records that items was set: items() sets it, reset() clears it and addTo checks it; no
     * other bit is touched in this class.
     */
    private final BitSet setFlags = new BitSet(5);

    private Drawable tabIndicatorDrawable_Drawable;

    private Drawable tabIndicatorSelectedDrawable_Drawable;

    private List<YoutubeSliderAdapter.Youtube> items;

    private Function1<? super Integer, Unit> videoClickListener_Function1;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added to the controller before the items check, so a missing list raises an
        // exception after the add has already happened.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setItems");
        }
    }

    @Override
    protected int getDefaultLayout() {
        // Layout resources are never used, because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public YoutubeSliderView buildView(ViewGroup parent) {
        // The view is built with the parent's context and gets MarginLayoutParams that wrap
        // content in both directions.
        YoutubeSliderView view = new YoutubeSliderView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final YoutubeSliderView view, final int position) {
        // First checks that the model was not changed after it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The attribute check runs only when the view's saved style tag differs from this model's
        // style. It compares the model's style with the class default on a thread-pool thread, and
        // turns an AssertionError into an IllegalStateException that gives the position.
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            // Style attributes are verified off the main thread
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier(view), styleOf(YoutubeSliderViewModel_.this), YoutubeSliderViewModel_.defaultStyle());
                    } catch (AssertionError error) {
                        throw new IllegalStateException("YoutubeSliderViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public YoutubeSliderViewModel_ tabIndicatorDrawable(@Nullable Drawable tabIndicatorDrawable) {
        onMutation();
        this.tabIndicatorDrawable_Drawable = tabIndicatorDrawable;
        return this;
    }

    @Nullable
    public Drawable tabIndicatorDrawable() {
        return tabIndicatorDrawable_Drawable;
    }

    @Override
    public YoutubeSliderViewModel_ tabIndicatorSelectedDrawable(@Nullable Drawable tabIndicatorSelectedDrawable) {
        onMutation();
        this.tabIndicatorSelectedDrawable_Drawable = tabIndicatorSelectedDrawable;
        return this;
    }

    @Nullable
    public Drawable tabIndicatorSelectedDrawable() {
        return tabIndicatorSelectedDrawable_Drawable;
    }

    /**
     * Required; the items cannot be null.
     */
    @Override
    public YoutubeSliderViewModel_ items(List<YoutubeSliderAdapter.Youtube> items) {
        if (items == null) {
            throw new IllegalArgumentException("items cannot be null");
        }
        setFlags.set(2);
        onMutation();
        this.items = items;
        return this;
    }

    public List<YoutubeSliderAdapter.Youtube> items() {
        return items;
    }

    @Override
    public YoutubeSliderViewModel_ videoClickListener(@Nullable Function1<? super Integer, Unit> videoClickListener) {
        onMutation();
        this.videoClickListener_Function1 = videoClickListener;
        return this;
    }

    @Nullable
    public Function1<? super Integer, Unit> videoClickListener() {
        return videoClickListener_Function1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof YoutubeSliderViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        YoutubeSliderViewModel_ that = (YoutubeSliderViewModel_) o;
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
        if ((tabIndicatorDrawable_Drawable == null) != (that.tabIndicatorDrawable_Drawable == null)) {
            return false;
        }
        if ((tabIndicatorSelectedDrawable_Drawable == null) != (that.tabIndicatorSelectedDrawable_Drawable == null)) {
            return false;
        }
        if (items != null ? !items.equals(that.items) : that.items != null) {
            return false;
        }
        if ((videoClickListener_Function1 == null) != (that.videoClickListener_Function1 == null)) {
            return false;
        }
        if (style == null ? that.style != null : !style.equals(that.style)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a field compared only by nullness adds 1 or 0, and items and style add
        // their own hash codes, so equal models always get the same hash.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (tabIndicatorDrawable_Drawable != null ? 1 : 0);
        result = 31 * result + (tabIndicatorSelectedDrawable_Drawable != null ? 1 : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (videoClickListener_Function1 != null ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners and the click callback are left out; only drawables, items, style and the base
        // model's text are printed.
        return "YoutubeSliderViewModel_{"
                + "tabIndicatorDrawable_Drawable=" + tabIndicatorDrawable_Drawable
                + ", tabIndicatorSelectedDrawable_Drawable=" + tabIndicatorSelectedDrawable_Drawable
                + ", items_List=" + items
                + ", style=" + style
                + "}"
                + super.toString();
    }

    @Override
    public void bind(final YoutubeSliderView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof YoutubeSliderViewModel_)) {
            bind(view);
            return;
        }
        YoutubeSliderViewModel_ that = (YoutubeSliderViewModel_) previousModel;

        if (!Objects.equals(style, that.style)) {
            new com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);

        if ((tabIndicatorDrawable_Drawable == null) != (that.tabIndicatorDrawable_Drawable == null)) {
            view.setTabIndicatorDrawable(tabIndicatorDrawable_Drawable);
        }
        if ((tabIndicatorSelectedDrawable_Drawable == null) != (that.tabIndicatorSelectedDrawable_Drawable == null)) {
            view.setTabIndicatorSelectedDrawable(tabIndicatorSelectedDrawable_Drawable);
        }
        if (items != null ? !items.equals(that.items) : that.items != null) {
            view.setItems(items);
        }
        if ((videoClickListener_Function1 == null) != (that.videoClickListener_Function1 == null)) {
            view.setVideoClickListener(videoClickListener_Function1);
        }
    }

    @Override
    public void bind(final YoutubeSliderView view) {
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            new com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);

        view.setTabIndicatorDrawable(tabIndicatorDrawable_Drawable);
        view.setTabIndicatorSelectedDrawable(tabIndicatorSelectedDrawable_Drawable);
        view.setItems(items);
        view.setVideoClickListener(videoClickListener_Function1);
    }

    @Override
    public void handlePostBind(final YoutubeSliderView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.init();
    }

    @Override
    public void unbind(YoutubeSliderView view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
        view.setVideoClickListener(null);
    }

    @Override
    public YoutubeSliderViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws, for the same reason as getDefaultLayout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public YoutubeSliderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ id(@Nullable CharSequence key1,
            @Nullable CharSequence... other) {
        super.id(key1, other);
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ onBind(
            OnModelBoundListener<YoutubeSliderViewModel_, YoutubeSliderView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ onUnbind(
            OnModelUnboundListener<YoutubeSliderViewModel_, YoutubeSliderView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<YoutubeSliderViewModel_, YoutubeSliderView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<YoutubeSliderViewModel_, YoutubeSliderView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        setFlags.clear();
        tabIndicatorDrawable_Drawable = null;
        tabIndicatorSelectedDrawable_Drawable = null;
        items = null;
        videoClickListener_Function1 = null;
        style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int visibleHeight, int visibleWidth, YoutubeSliderView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, YoutubeSliderView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public YoutubeSliderViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public YoutubeSliderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public YoutubeSliderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
