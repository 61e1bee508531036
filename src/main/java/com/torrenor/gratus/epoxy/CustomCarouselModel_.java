/*
 * Describes one full-width CustomCarousel as an Epoxy list item, built in code rather than from a
 * layout, with every carousel setting held in a field and set through chainable setters. The bind
 * methods push the fields onto the view. The diffing bind overload compares against the previously
 * bound model and calls only the setters whose values changed. A BitSet tracks which member of
 * each mutually exclusive option group was chosen last (bits 5–6 for item sizing, bits 7–9 for
 * padding) and whether models was given (bit 10). The last style applied is cached on the view as
 * a tag so an unchanged style is not reapplied.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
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
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * An Epoxy model for {@link CustomCarousel}
 */
public class CustomCarouselModel_ extends EpoxyModel<CustomCarousel> implements GeneratedModel<CustomCarousel>, CustomCarouselModelBuilder {
    /**
     * Built once from CustomCarousel's default style. New models start with it, reset restores it,
     * and handlePreBind uses it as the reference when checking a model's style.
     */
    private static final Style defaultStyle = new CustomCarouselStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Used only by withDefaultStyle. Once the garbage collector clears it, the next call builds a
     * fresh default style and caches that instead.
     */
    private static WeakReference<Style> defaultStyleRef;
    /**
     * Various types of listeners to allow you to hook into the lifecycle of a model being bound and unbound.
     */
    private OnModelBoundListener<CustomCarouselModel_, CustomCarousel> boundListener;
    private OnModelUnboundListener<CustomCarouselModel_, CustomCarousel> unboundListener;
    /**
     * equals, hashCode and the diffing bind look only at whether each listener is set, not at
     * which instance it is, so swapping one non-null listener for another does not count as a
     * change.
     */
    private OnModelVisibilityStateChangedListener<CustomCarouselModel_, CustomCarousel> visibilityStateListener;
    private OnModelVisibilityChangedListener<CustomCarouselModel_, CustomCarousel> visibilityListener;
    /**
     * Required: the models setter rejects null and sets bit 10, and addTo throws if bit 10 was
     * never set. reset sets this back to null.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;
    /**
     * Keeps track of which properties have been set so we can throw exceptions if a required one is missing
     * or we perform unnecessary work when an attribute is changed.
     */
    private final BitSet setFlags = new BitSet(12);
    /**
     * The three factory fields are compared only by null-ness in equals, hashCode and the diffing
     * bind. Replacing one non-null factory with another is therefore not seen as a change.
     */
    @Nullable("")
    private CustomCarousel.LayoutManagerFactory layoutManagerFactory_LayoutManagerFactory = null;
    @Nullable("")
    private CustomCarousel.SnapHelperFactory snapHelperFactory_SnapHelperFactory = null;
    /**
     * Compared by value, with null allowed and meaning "not set".
     */
    @Nullable("")
    private Integer initialScrollPosition_Integer = null;
    @Nullable("")
    private CustomCarousel.RecyclerViewDecorationFactory recyclerViewDecorationFactory_RecyclerViewDecorationFactory = null;
    private boolean hasFixedSize_Boolean = false;
    /**
     * Bit 5 marks this field and bit 6 marks initialPrefetchItemCount as the chosen sizing mode.
     * Setting either one zeroes the other and clears its bit, so at most one bit is set at a time.
     */
    private float numViewsToShowOnScreen_Float = 0.0F;
    private int initialPrefetchItemCount_Int = 0;
    /**
     * Bits 7, 8 and 9 mark paddingRes, paddingDp and padding as the chosen padding form. Choosing
     * one resets the other two to their defaults: 0, -1 and null.
     */
    @DimenRes
    private int paddingRes_Int = 0;
    @Dimension(unit = Dimension.DP)
    private int paddingDp_Int = -1;
    @androidx.annotation.Nullable
    private Carousel.Padding padding_Padding = null;
    /**
     * Every model shares the default instance until style, styleBuilder or withDefaultStyle
     * replaces it.
     */
    private Style style = defaultStyle;

    /**
     * Static accessor that lets the background check in handlePreBind read this model's current
     * style.
     */
    static Style getModelStyle(CustomCarouselModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * The missing-models check runs after the model has already been passed to the controller. The
     * exception therefore surfaces during the controller's build.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(10)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * The view always comes from buildView, so there is no layout resource to return.
     */
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Epoxy's diffing uses equals and hashCode to decide whether a model changed. Both methods
     * must consider the same fields in the same way.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CustomCarouselModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CustomCarouselModel_ that = (CustomCarouselModel_) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((this.layoutManagerFactory_LayoutManagerFactory == null) != (that.layoutManagerFactory_LayoutManagerFactory == null)) {
            return false;
        }
        if ((this.snapHelperFactory_SnapHelperFactory == null) != (that.snapHelperFactory_SnapHelperFactory == null)) {
            return false;
        }
        if (initialScrollPosition_Integer != null ? !initialScrollPosition_Integer.equals(that.initialScrollPosition_Integer) : that.initialScrollPosition_Integer != null) {
            return false;
        }
        if ((this.recyclerViewDecorationFactory_RecyclerViewDecorationFactory == null) != (that.recyclerViewDecorationFactory_RecyclerViewDecorationFactory == null)) {
            return false;
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN but 0.0F and -0.0F as different, unlike ==.
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
            return false;
        }
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
            return false;
        }
        if (paddingRes_Int != that.paddingRes_Int) {
            return false;
        }
        if (paddingDp_Int != that.paddingDp_Int) {
            return false;
        }
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
            return false;
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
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

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (layoutManagerFactory_LayoutManagerFactory != null ? 1 : 0);
        result = 31 * result + (snapHelperFactory_SnapHelperFactory != null ? 1 : 0);
        result = 31 * result + (initialScrollPosition_Integer != null ? initialScrollPosition_Integer.hashCode() : 0);
        result = 31 * result + (recyclerViewDecorationFactory_RecyclerViewDecorationFactory != null ? 1 : 0);
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // Only +0.0f maps to 0. Because -0.0f != +0.0f is false, -0.0f also maps to 0 here, even
        // though equals tells the two apart. A value such as 2.5F contributes its raw float bits.
        result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + (paddingRes_Int);
        result = 31 * result + (paddingDp_Int);
        result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    public int initialPrefetchItemCountInt() {
        return initialPrefetchItemCount_Int;
    }

    public float numViewsToShowOnScreenFloat() {
        return numViewsToShowOnScreen_Float;
    }

    /**
     * Returns -1 unless paddingDp was the padding form chosen last.
     */
    @Dimension(unit = Dimension.DP)
    public int paddingDpInt() {
        return paddingDp_Int;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding paddingPadding() {
        return padding_Padding;
    }

    @DimenRes
    public int paddingResInt() {
        return paddingRes_Int;
    }

    @Override
    public String toString() {
        return "CustomCarouselModel_{" +
                "layoutManagerFactory_LayoutManagerFactory=" + layoutManagerFactory_LayoutManagerFactory +
                ", snapHelperFactory_SnapHelperFactory=" + snapHelperFactory_SnapHelperFactory +
                ", initialScrollPosition_Integer=" + initialScrollPosition_Integer +
                ", recyclerViewDecorationFactory_RecyclerViewDecorationFactory=" + recyclerViewDecorationFactory_RecyclerViewDecorationFactory +
                ", hasFixedSize_Boolean=" + hasFixedSize_Boolean +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
                ", paddingRes_Int=" + paddingRes_Int +
                ", paddingDp_Int=" + paddingDp_Int +
                ", padding_Padding=" + padding_Padding +
                ", models_List=" + models +
                ", style=" + style +
                "}" + super.toString();
    }

    /**
     * Width fills the parent and height wraps the content. MarginLayoutParams leaves room for
     * margins applied later by styles.
     */
    @Override
    public CustomCarousel buildView(ViewGroup parent) {
        CustomCarousel v = new CustomCarousel(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * The bound listener runs first. The validation then detects if the listener or the bind
     * itself mutated this model.
     */
    @Override
    public void handlePostBind(final CustomCarousel object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Style validation runs only when the model's style differs from the one tagged on the view.
     * It runs on AsyncTask's thread pool, so an invalid style is thrown as an
     * IllegalStateException on that pool thread, not on the binding thread.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CustomCarousel object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new CustomCarouselStyleApplier(object), getModelStyle(CustomCarouselModel_.this), getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("CustomCarouselModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * onMutation runs before the write, so a change to a model that Epoxy has already frozen is
     * rejected without touching this field.
     */
    @Override
    public CustomCarouselModel_ hasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize_Boolean = hasFixedSize;
        return this;
    }

    @Override
    public CustomCarouselModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Switches the sizing mode to prefetch count. For example, numViewsToShowOnScreen(2.5F)
     * followed by initialPrefetchItemCount(4) leaves bit 6 set, bit 5 clear and the float at 0, so
     * bind calls only setInitialPrefetchItemCount(4). The group fields change before onMutation
     * runs.
     */
    @Override
    public CustomCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
        setFlags.set(6);
        setFlags.clear(5);
        numViewsToShowOnScreen_Float = 0.0F;
        onMutation();
        this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
        return this;
    }

    @Override
    public CustomCarouselModel_ initialScrollPosition(@Nullable("") Integer initialScrollPosition) {
        onMutation();
        this.initialScrollPosition_Integer = initialScrollPosition;
        return this;
    }

    /**
     * Always throws because the view is created in buildView.
     */
    @Override
    public CustomCarouselModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CustomCarouselModel_ layoutManagerFactory(@Nullable("") CustomCarousel.LayoutManagerFactory layoutManagerFactory) {
        onMutation();
        this.layoutManagerFactory_LayoutManagerFactory = layoutManagerFactory;
        return this;
    }

    @Override
    public CustomCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        setFlags.set(10);
        onMutation();
        this.models = models;
        return this;
    }

    /**
     * Mirror of initialPrefetchItemCount: sets bit 5, clears bit 6 and zeroes the prefetch count
     * before storing the value.
     */
    @Override
    public CustomCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        setFlags.set(5);
        setFlags.clear(6);
        initialPrefetchItemCount_Int = 0;
        onMutation();
        this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
        return this;
    }

    @Override
    public CustomCarouselModel_ onBind(OnModelBoundListener<CustomCarouselModel_, CustomCarousel> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public CustomCarouselModel_ onUnbind(OnModelUnboundListener<CustomCarouselModel_, CustomCarousel> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * A null argument still sets bit 9, so bind then calls setPadding(null) rather than falling
     * back to the dp default.
     */
    @Override
    public CustomCarouselModel_ padding(@androidx.annotation.Nullable Carousel.Padding padding) {
        setFlags.set(9);
        setFlags.clear(7);
        paddingRes_Int = 0;
        setFlags.clear(8);
        paddingDp_Int = -1;
        onMutation();
        this.padding_Padding = padding;
        return this;
    }

    /**
     * Sets bit 8 and resets the resource form to 0 and the object form to null.
     */
    @Override
    public CustomCarouselModel_ paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        setFlags.set(8);
        setFlags.clear(7);
        paddingRes_Int = 0;
        setFlags.clear(9);
        padding_Padding = null;
        onMutation();
        this.paddingDp_Int = paddingDp;
        return this;
    }

    /**
     * Sets bit 7 and resets the dp form to -1 and the object form to null.
     */
    @Override
    public CustomCarouselModel_ paddingRes(@DimenRes int paddingRes) {
        setFlags.set(7);
        setFlags.clear(8);
        paddingDp_Int = -1;
        setFlags.clear(9);
        padding_Padding = null;
        onMutation();
        this.paddingRes_Int = paddingRes;
        return this;
    }

    @Override
    public CustomCarouselModel_ recyclerViewDecorationFactory(@Nullable("") CustomCarousel.RecyclerViewDecorationFactory recyclerViewDecorationFactory) {
        onMutation();
        this.recyclerViewDecorationFactory_RecyclerViewDecorationFactory = recyclerViewDecorationFactory;
        return this;
    }

    /**
     * Returns every field to its initializer value and clears all bits. Because models becomes
     * null and bit 10 is cleared, addTo throws again until models is set.
     */
    @Override
    public CustomCarouselModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        setFlags.clear();
        layoutManagerFactory_LayoutManagerFactory = null;
        snapHelperFactory_SnapHelperFactory = null;
        initialScrollPosition_Integer = null;
        recyclerViewDecorationFactory_RecyclerViewDecorationFactory = null;
        hasFixedSize_Boolean = false;
        numViewsToShowOnScreen_Float = 0.0F;
        initialPrefetchItemCount_Int = 0;
        paddingRes_Int = 0;
        paddingDp_Int = -1;
        padding_Padding = null;
        models = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public CustomCarouselModel_ snapHelperFactory(@Nullable("") CustomCarousel.SnapHelperFactory snapHelperFactory) {
        onMutation();
        this.snapHelperFactory_SnapHelperFactory = snapHelperFactory;
        return this;
    }

    @Override
    public CustomCarouselModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * The builder starts from the carousel's default style, so the callback's attributes are
     * layered over the defaults. The result goes through style, which keeps the mutation check.
     */
    @Override
    public CustomCarouselModel_ styleBuilder(StyleBuilderCallback<CustomCarouselStyleApplier.StyleBuilder> styleBuilderCallback) {
        CustomCarouselStyleApplier.StyleBuilder builder = new CustomCarouselStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * After the listener runs, the decoration factory is detached and the view's clear is called
     * before Epoxy recycles the view.
     */
    @Override
    public void unbind(CustomCarousel object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setRecyclerViewDecorationFactory(null);
        object.clear();
    }

    /**
     * Reuses the weakly cached default style when it is still alive. Otherwise it builds a new
     * one. The result may be a different instance from defaultStyle; equals decides whether it
     * counts as a change.
     */
    @Override
    public CustomCarouselModel_ withDefaultStyle() {
        Style defaultStyle = null;
        if (defaultStyleRef != null) {
            defaultStyle = defaultStyleRef.get();
        }
        if (defaultStyle == null) {
            defaultStyle = new CustomCarouselStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    @Override
    public void bind(final CustomCarousel object) {
        // The view's tag holds the last style applied to it. A recycled view that already carries
        // an equal style skips re-styling.
        if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            new CustomCarouselStyleApplier(object).apply(style);
            object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // The padding group is checked in the order 7, 8, 9. With no bit set it falls back to
        // setPaddingDp(-1). For example, paddingRes(r) sets only bit 7, so only setPaddingRes(r)
        // is called.
        if (setFlags.get(7)) {
            object.setPaddingRes(paddingRes_Int);
        } else if (setFlags.get(8)) {
            object.setPaddingDp(paddingDp_Int);
        } else if (setFlags.get(9)) {
            object.setPadding(padding_Padding);
        } else {
            object.setPaddingDp(paddingDp_Int);
        }
        object.setHasFixedSize(hasFixedSize_Boolean);
        // With neither bit 5 nor bit 6 set, the default 0.0F is passed to
        // setNumViewsToShowOnScreen.
        if (setFlags.get(5)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else if (setFlags.get(6)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        object.setSnapHelperFactory(snapHelperFactory_SnapHelperFactory);
        object.setRecyclerViewDecorationFactory(recyclerViewDecorationFactory_RecyclerViewDecorationFactory);
        // Models are set before the initial scroll position and the layout manager factory. Keep
        // this order when adding steps.
        object.setModels(models);
        object.setInitialScrollPosition(initialScrollPosition_Integer);
        object.setLayoutManagerFactory(layoutManagerFactory_LayoutManagerFactory);
    }

    /**
     * The model's own listener runs before Epoxy's base handling. onVisibilityStateChanged below
     * follows the same order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CustomCarousel object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CustomCarousel object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CustomCarouselModel_ show() {
        super.show();
        return this;
    }

    /**
     * Tells Epoxy to save and restore this carousel's view state, keyed by the model id, as it
     * scrolls out of and back into view.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public CustomCarouselModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public boolean hasFixedSize() {
        return hasFixedSize_Boolean;
    }

    @Nullable("")
    public Integer initialScrollPosition() {
        return initialScrollPosition_Integer;
    }

    @Nullable("")
    public CustomCarousel.LayoutManagerFactory layoutManagerFactory() {
        return layoutManagerFactory_LayoutManagerFactory;
    }

    @Nullable("")
    public CustomCarousel.RecyclerViewDecorationFactory recyclerViewDecorationFactory() {
        return recyclerViewDecorationFactory_RecyclerViewDecorationFactory;
    }

    @Override
    public CustomCarouselModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Nullable("")
    public CustomCarousel.SnapHelperFactory snapHelperFactory() {
        return snapHelperFactory_SnapHelperFactory;
    }

    /**
     * Takes the full span count, so in a grid the carousel always fills its whole row.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * The id overloads delegate to EpoxyModel and return this so calls can be chained.
     */
    @Override
    public CustomCarouselModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CustomCarouselModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CustomCarouselModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CustomCarouselModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CustomCarouselModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public CustomCarouselModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * Can be null after reset until models is set again.
     */
    @NonNull
    public List<? extends EpoxyModel<?>> models() {
        return models;
    }

    @Override
    public CustomCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CustomCarouselModel_, CustomCarousel> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public CustomCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CustomCarouselModel_, CustomCarousel> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Falls back to a full bind when the previous model is a different type. The style is compared
     * with the previous model's style, not with the view's tag.
     */
    @Override
    public void bind(CustomCarousel view, EpoxyModel previousModel) {
        if (!(previousModel instanceof CustomCarouselModel_)) {
            bind(view);
            return;
        }
        CustomCarouselModel_ that = (CustomCarouselModel_) previousModel;

        if (!Objects.equals(style, that.style)) {
            new CustomCarouselStyleApplier(view).apply(style);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        // When this model chose a padding form, it is applied only if the value differs from the
        // previous model's value for that same form.
        if (setFlags.get(7)) {
            if (paddingRes_Int != that.paddingRes_Int) {
                view.setPaddingRes(paddingRes_Int);
            }
        } else if (setFlags.get(8)) {
            if (paddingDp_Int != that.paddingDp_Int) {
                view.setPaddingDp(paddingDp_Int);
            }
        } else if (setFlags.get(9)) {
            // For the Padding form, the value is applied unconditionally when the previous model
            // used a different form, because its padding_Padding value is not comparable.
            if (that.setFlags.get(9)) {
                if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
                    view.setPadding(padding_Padding);
                }
            } else {
                view.setPadding(padding_Padding);
            }
        } else if (that.setFlags.get(7) || that.setFlags.get(8) || that.setFlags.get(9)) {
            // the old value was a previous default, do what the view does by default
            view.setPaddingDp(paddingDp_Int);
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            view.setHasFixedSize(hasFixedSize_Boolean);
        }
        // Same pattern as the padding group: only the chosen sizing value is compared. If this
        // model chose neither mode but the previous one did, the 0.0F default is reapplied.
        if (setFlags.get(5)) {
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else if (setFlags.get(6)) {
            if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                view.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else if (that.setFlags.get(5) || that.setFlags.get(6)) {
            // the old value was a previous default, do what the view does by default
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // Only a change between null and non-null reaches the view, matching equals.
        if ((snapHelperFactory_SnapHelperFactory == null) != (that.snapHelperFactory_SnapHelperFactory == null)) {
            view.setSnapHelperFactory(snapHelperFactory_SnapHelperFactory);
        }
        if ((recyclerViewDecorationFactory_RecyclerViewDecorationFactory == null) != (that.recyclerViewDecorationFactory_RecyclerViewDecorationFactory == null)) {
            view.setRecyclerViewDecorationFactory(recyclerViewDecorationFactory_RecyclerViewDecorationFactory);
        }
        // Models are compared with List.equals, so an equal new list skips setModels.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            view.setModels(models);
        }
        if (initialScrollPosition_Integer != null ? !initialScrollPosition_Integer.equals(that.initialScrollPosition_Integer) : that.initialScrollPosition_Integer != null) {
            view.setInitialScrollPosition(initialScrollPosition_Integer);
        }
        if ((layoutManagerFactory_LayoutManagerFactory == null) != (that.layoutManagerFactory_LayoutManagerFactory == null)) {
            view.setLayoutManagerFactory(layoutManagerFactory_LayoutManagerFactory);
        }
    }
}
