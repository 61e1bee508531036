/*
 * Holds the data for one ShopByRangeBHeader row (title, colours, arrow drawable, tab-toggle
 * listener and a Paris style) and builds that header in code rather than from a layout. Callers
 * chain the setters, and each setter calls onMutation before it writes. addTo then refuses the
 * model if no title was set. On bind, the style is applied only when it differs from the one
 * tagged on the view, and then every property is pushed. The bind overload that takes the previous
 * model pushes only the values that changed. equals and hashCode cover the same fields, so Epoxy's
 * diffing can tell whether a rebind is needed.
 */
package com.torrenor.gratus.epoxy.brand;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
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
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link ShopByRangeBHeader}, whose view is built in code rather than inflated.
 */
@SuppressWarnings({
        "StaticFieldLeak",
        "unused",
        "EqualsReplaceableByObjectsCall"
})
public class ShopByRangeBHeaderModel_ extends EpoxyModel<ShopByRangeBHeader>
        implements GeneratedModel<ShopByRangeBHeader>, ShopByRangeBHeaderModelBuilder {
    // Built once when the class loads, from the header's default style. It is the starting style,
    // the style that reset restores, and the reference that handlePreBind checks a custom style
    // against.
    private static final Style defaultStyle =
            new ShopByRangeBHeaderStyleApplier.StyleBuilder()
                    .addDefault()
                    .build();

    // Cache used only by withDefaultStyle. Because the reference is weak, the cached style can be
    // collected and then rebuilt on the next call.
    private static WeakReference<Style> defaultStyleRef;

    // For all four listeners, equals and hashCode look only at whether the listener is null, so
    // replacing one listener with another does not make the model unequal.
    private OnModelBoundListener<ShopByRangeBHeaderModel_, ShopByRangeBHeader> boundListener;
    private OnModelUnboundListener<ShopByRangeBHeaderModel_, ShopByRangeBHeader> unboundListener;
    private OnModelVisibilityStateChangedListener<ShopByRangeBHeaderModel_, ShopByRangeBHeader> visibilityStateListener;
    private OnModelVisibilityChangedListener<ShopByRangeBHeaderModel_, ShopByRangeBHeader> visibilityListener;
    // Bit 0 records that title(...) was called; it is the only bit the code reads or sets. reset
    // clears it.
    private final BitSet setFlags = new BitSet(8);
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String title;
    @ColorInt
    private int titleColor = 0;
    @DrawableRes
    private int arrowDrawableRes = 0;
    @ColorInt
    private int arrowColor = 0;
    @ColorInt
    private int themeColor = 0;
    @ColorInt
    private int tabBackgroundColor = 0;
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> toggleTabListener = null;
    // Starts as the shared defaultStyle. bind compares this style with the style tag stored on the
    // view to decide whether to reapply it.
    private Style style = defaultStyle;

    @Override
    public void addTo(EpoxyController controller) {
        // The title check runs after the model is already added, so a missing title makes addTo
        // throw rather than failing later at bind.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(0)) throw new IllegalStateException("A value is required for setTitle");
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView instead, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShopByRangeBHeaderModel_)) return false;
        if (!super.equals(o)) return false;
        ShopByRangeBHeaderModel_ that = (ShopByRangeBHeaderModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (titleColor != that.titleColor) return false;
        if (arrowDrawableRes != that.arrowDrawableRes) return false;
        if (arrowColor != that.arrowColor) return false;
        if (themeColor != that.themeColor) return false;
        if (tabBackgroundColor != that.tabBackgroundColor) return false;
        if (toggleTabListener != null ? !toggleTabListener.equals(that.toggleTabListener) : that.toggleTabListener != null)
            return false;
        if (style != null ? !style.equals(that.style) : that.style != null) return false;
        return true;
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0 instead of a layout id, because getDefaultLayout throws.
        return 0;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in the same order, with multiplier 31.
        // Models that are equal therefore hash equal, and each listener contributes only 1 or 0.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + titleColor;
        result = 31 * result + arrowDrawableRes;
        result = 31 * result + arrowColor;
        result = 31 * result + themeColor;
        result = 31 * result + tabBackgroundColor;
        result = 31 * result + (toggleTabListener != null ? toggleTabListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShopByRangeBHeaderModel_{" +
                "title_String=" + title +
                ", titleColor_Int=" + titleColor +
                ", arrowDrawableRes_Int=" + arrowDrawableRes +
                ", arrowColor_Int=" + arrowColor +
                ", themeColor_Int=" + themeColor +
                ", tabBackgroundColor_Int=" + tabBackgroundColor +
                ", toggleTabListener_KeyedListener=" + toggleTabListener +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public ShopByRangeBHeaderModel_ arrowColor(@ColorInt int arrowColor) {
        // onMutation runs before the write, so the base model can flag a change made after this
        // model was added to a controller.
        onMutation();
        this.arrowColor = arrowColor;
        return this;
    }

    @ColorInt
    public int arrowColor() {
        return arrowColor;
    }

    @Override
    public ShopByRangeBHeaderModel_ arrowDrawableRes(@DrawableRes int arrowDrawableRes) {
        onMutation();
        this.arrowDrawableRes = arrowDrawableRes;
        return this;
    }

    @DrawableRes
    public int arrowDrawableRes() {
        return arrowDrawableRes;
    }

    @Override
    public ShopByRangeBHeader buildView(ViewGroup parent) {
        // Creates the header from the parent's context. It uses margin-aware WRAP_CONTENT layout
        // params in both dimensions.
        ShopByRangeBHeader v = new ShopByRangeBHeader(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @SuppressWarnings({
            "unchecked",
            "rawtypes"
    })
    @Override
    public void handlePostBind(final ShopByRangeBHeader object, int position) {
        // The bound listener runs after bind has pushed all values. The validation that follows
        // catches a listener that changes the model during the bind call.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @SuppressWarnings({
            "unchecked",
            "rawtypes"
    })
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ShopByRangeBHeader object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Runs only when the view's saved style tag differs from this style, which is the same
        // condition under which bind will apply it.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // Checks off the main thread that the style sets the same attributes as the default style
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the attributes this style sets with those of defaultStyle. A
                        // mismatch is rethrown as IllegalStateException, with the adapter
                        // position, on the pool thread rather than the binding thread.
                        StyleApplierUtils.Companion.assertSameAttributes(new ShopByRangeBHeaderStyleApplier(object), style, defaultStyle);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("ShopByRangeBHeaderModel_ model at position " + position
                                + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public ShopByRangeBHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ShopByRangeBHeaderModel_ onBind(OnModelBoundListener<ShopByRangeBHeaderModel_, ShopByRangeBHeader> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ onUnbind(OnModelUnboundListener<ShopByRangeBHeaderModel_, ShopByRangeBHeader> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShopByRangeBHeaderModel_, ShopByRangeBHeader> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ShopByRangeBHeaderModel_, ShopByRangeBHeader> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ reset() {
        // Every field returns to its starting value. Clearing setFlags means a title must be set
        // again before the next addTo.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        setFlags.clear();
        title = null;
        titleColor = 0;

        arrowDrawableRes = 0;

        arrowColor = 0;

        themeColor = 0;

        tabBackgroundColor = 0;

        toggleTabListener = null;

        // Restores the shared static defaultStyle, not the weakly cached instance from
        // withDefaultStyle.
        style = defaultStyle;

        super.reset();
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ styleBuilder(StyleBuilderCallback<ShopByRangeBHeaderStyleApplier.StyleBuilder> callback) {
        // The builder is seeded with the default style, so the callback's additions layer on top
        // of it. The result goes through style(...), which records the mutation.
        ShopByRangeBHeaderStyleApplier.StyleBuilder builder = new ShopByRangeBHeaderStyleApplier.StyleBuilder();
        callback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public ShopByRangeBHeaderModel_ tabBackgroundColor(@ColorInt int tabBackgroundColor) {
        onMutation();
        this.tabBackgroundColor = tabBackgroundColor;
        return this;
    }

    @ColorInt
    public int tabBackgroundColor() {
        return tabBackgroundColor;
    }

    @Override
    public ShopByRangeBHeaderModel_ themeColor(@ColorInt int themeColor) {
        onMutation();
        this.themeColor = themeColor;
        return this;
    }

    @ColorInt
    public int themeColor() {
        return themeColor;
    }

    @Override
    public ShopByRangeBHeaderModel_ title(@NotNull(
            exception = Exception.class,
            value = ""
    ) String title) {
        // A null title is rejected before the flag is set, so bit 0 marks only a non-null title.
        if (title == null) throw new IllegalArgumentException("title cannot be null");
        setFlags.set(0);
        onMutation();
        this.title = title;
        return this;
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String title() {
        return title;
    }

    @Override
    public ShopByRangeBHeaderModel_ titleColor(@ColorInt int titleColor) {
        onMutation();
        this.titleColor = titleColor;
        return this;
    }

    @ColorInt
    public int titleColor() {
        return titleColor;
    }

    @Override
    public ShopByRangeBHeaderModel_ toggleTabListener(@Nullable("") KeyedListener<?, View.OnClickListener> toggleTabListener) {
        onMutation();
        this.toggleTabListener = toggleTabListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> toggleTabListener() {
        return toggleTabListener;
    }

    @Override
    public void unbind(ShopByRangeBHeader object) {
        // Clears the click listener on the view so a recycled header does not keep calling this
        // model's listener.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setToggleTabListener(null);
    }

    @Override
    public ShopByRangeBHeaderModel_ withDefaultStyle() {
        // Reuses the cached style while something still references it; otherwise it builds a new
        // default style and caches it. The result is a different object from defaultStyle, so
        // whether bind reapplies it depends on Style.equals.
        Style localStyle = null;
        if (defaultStyleRef != null) localStyle = defaultStyleRef.get();
        if (localStyle == null) {
            localStyle = new ShopByRangeBHeaderStyleApplier.StyleBuilder()
                    .addDefault()
                    .build();
            defaultStyleRef = new WeakReference<>(localStyle);
        }
        return style(localStyle);
    }

    @Override
    public void bind(ShopByRangeBHeader object) {
        // Storing the applied style as a tag lets a later bind with an equal style skip reapplying
        // it to the same view.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new ShopByRangeBHeaderStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Unlike the diffing overload, this pushes every property unconditionally, including a
        // null toggle listener.
        object.setTabBackgroundColor(tabBackgroundColor);
        object.setArrowDrawableRes(arrowDrawableRes);
        object.setToggleTabListener(toggleTabListener);
        object.setTitle(title);
        object.setTitleColor(titleColor);
        object.setThemeColor(themeColor);
        object.setArrowColor(arrowColor);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShopByRangeBHeader object) {
        // The model's own listener is notified before the base class handles the change.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShopByRangeBHeader object) {
        // As with visibility changes, the listener fires before the base class sees the new state.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ShopByRangeBHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row of a grid, regardless of position or item count. For example,
        // a total span count of 3 yields 3.
        return totalSpanCount;
    }

    @Override
    public ShopByRangeBHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ShopByRangeBHeaderModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void bind(ShopByRangeBHeader object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so this falls back to a
        // full bind.
        if (!(previousModel instanceof ShopByRangeBHeaderModel_)) {
            bind(object);
            return;
        }
        ShopByRangeBHeaderModel_ that = (ShopByRangeBHeaderModel_) previousModel;
        // This compares with the previous model's style rather than the view tag. An unchanged
        // style is therefore not reapplied even if the view was styled elsewhere.
        if (!Objects.equals(style, that.style)) {
            new ShopByRangeBHeaderStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // From here on, each setter runs only when its value differs from the previous model's.
        // For example, if only titleColor changed, only setTitleColor is called.
        if (tabBackgroundColor != that.tabBackgroundColor) {
            object.setTabBackgroundColor(tabBackgroundColor);
        }
        if (arrowDrawableRes != that.arrowDrawableRes) {
            object.setArrowDrawableRes(arrowDrawableRes);
        }
        if (toggleTabListener != null ? !toggleTabListener.equals(that.toggleTabListener) : that.toggleTabListener != null) {
            object.setToggleTabListener(toggleTabListener);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            object.setTitle(title);
        }
        if (titleColor != that.titleColor) {
            object.setTitleColor(titleColor);
        }
        if (themeColor != that.themeColor) {
            object.setThemeColor(themeColor);
        }
        if (arrowColor != that.arrowColor) {
            object.setArrowColor(arrowColor);
        }
    }
}
