/*
 * Describes one ChainedImageTitleView row for an Epoxy RecyclerView. A caller chains setters that
 * record the image and background drawables, underline, two bias values, a keyed click listener, a
 * title and a Paris style, and each of those setters calls onMutation before writing. addTo
 * requires that a title was set. The bind paths copy the stored values onto the view, and the
 * two-argument bind touches only the values that differ from the previously bound model. equals
 * and hashCode cover the same fields so the controller's diffing can tell when a rebind is needed,
 * and reset returns each instance field to its starting value.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link ChainedImageTitleView}.
 */
public class ChainedImageTitleViewModel_ extends EpoxyModel<ChainedImageTitleView>
        implements GeneratedModel<ChainedImageTitleView>,
        ChainedImageTitleViewModelBuilder {
    /**
     * One default style is built when the class loads from the view's default. Fields start with
     * it, reset restores it, and handlePreBind checks custom styles against it.
     */
    private static final Style defaultStyle = new ChainedImageTitleViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Weakly held cache used only by withDefaultStyle, so one built default can be reused across
     * models and still be collected once no model holds it.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    private OnModelBoundListener<ChainedImageTitleViewModel_, ChainedImageTitleView> boundListener;
    private OnModelUnboundListener<ChainedImageTitleViewModel_, ChainedImageTitleView>
            unboundListener;
    private OnModelVisibilityStateChangedListener<ChainedImageTitleViewModel_, ChainedImageTitleView>
            visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ChainedImageTitleViewModel_, ChainedImageTitleView>
            visibilityChangedListener;
    /**
     * Records which attributes were set. Only bit 6 is used here: every title setter raises it,
     * addTo checks it, and reset clears it.
     */
    private final BitSet setAttributes = new BitSet(8);
    /**
     * Starts at 0, and bind passes the value to the view unchanged.
     */
    @DrawableRes
    private int imageResId_Int = 0;
    @DrawableRes
    private int chainedBackgroundImageResId_Int = 0;
    private boolean uderline_Boolean = false;
    /**
     * Both biases start at 0.5. equals and the two-argument bind compare them with Float.compare,
     * so NaN counts as equal to NaN and 0.0 differs from -0.0.
     */
    private float horizontalBias_Float = 0.5f;
    private float verticalBias_Float = 0.5f;
    /**
     * The only listener that equals compares by value; the four model listeners count only by
     * whether they are null.
     */
    @Nullable("")
    private KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener_KeyedListener = null;
    /**
     * Holds the title either as literal text or as a string or plurals resource with arguments,
     * and turns it into text only at bind time, using the view's context.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();
    /**
     * Compared with the style saved in the view's tag, so the style is reapplied only when it
     * changes.
     */
    private Style style = defaultStyle;

    /**
     * Any model added without one of the title(...) or titleQuantityRes(...) calls fails here. The
     * failure happens after super.addTo and addWithDebugValidation(controller) have already run.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * Returns a fixed 0 instead of a layout-based type, since this model has no layout and
     * getDefaultLayout throws.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * First throws if any setter ran after addTo recorded the model's state. If the model's style
     * differs from the one tagged on the view, Paris then checks that it defines the same
     * attributes as the default style. An AssertionError from that check is rethrown as an
     * IllegalStateException that names the adapter position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ChainedImageTitleView view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            // The attribute check runs on AsyncTask's shared thread pool, so any exception from it
            // is raised on a pool thread, not inside the bind call.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new ChainedImageTitleViewStyleApplier(view), getStyle(ChainedImageTitleViewModel_.this), getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("ChainedImageTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Notifies the bound listener after bind has set up the view. It then checks again that
     * nothing changed the model during binding, including the listener itself.
     */
    @Override
    public void handlePostBind(ChainedImageTitleView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Builds the view in code with wrap_content margin layout params. This model has no layout
     * resource, which is why getDefaultLayout and layout(int) throw.
     */
    @Override
    public ChainedImageTitleView buildView(ViewGroup parent) {
        ChainedImageTitleView v = new ChainedImageTitleView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    static Style getStyle(ChainedImageTitleViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ChainedImageTitleViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Runs the unbound listener first, then clears the keyed click listener so a recycled view
     * stops calling this model's listener.
     */
    @Override
    public void unbind(ChainedImageTitleView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
    }

    /**
     * The four model listeners are compared only by presence, so replacing one non-null listener
     * with another leaves the models equal. The image ids, underline, biases, keyed click
     * listener, title data and style are compared by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChainedImageTitleViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChainedImageTitleViewModel_ that = (ChainedImageTitleViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (imageResId_Int != that.imageResId_Int) {
            return false;
        }
        if (chainedBackgroundImageResId_Int != that.chainedBackgroundImageResId_Int) {
            return false;
        }
        if (uderline_Boolean != that.uderline_Boolean) {
            return false;
        }
        // Float.compare keeps equals consistent with hashCode: two NaN biases compare equal here,
        // and floatToIntBits gives them the same hash.
        if (Float.compare(that.horizontalBias_Float, horizontalBias_Float) != 0) {
            return false;
        }
        if (Float.compare(that.verticalBias_Float, verticalBias_Float) != 0) {
            return false;
        }
        if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }

        return true;
    }

    /**
     * Follows equals field by field with the usual 31 multiplier. Each listener adds only 1 or 0
     * for presence, and a bias of +0.0 or -0.0 adds 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + imageResId_Int;
        result = 31 * result + chainedBackgroundImageResId_Int;
        result = 31 * result + (uderline_Boolean ? 1 : 0);
        result = 31 * result + (horizontalBias_Float != +0.0f ? Float.floatToIntBits(horizontalBias_Float) : 0);
        result = 31 * result + (verticalBias_Float != +0.0f ? Float.floatToIntBits(verticalBias_Float) : 0);
        result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * The labels are not the field names (for example imageResource_Int and underline_Boolean), so
     * search logs by these labels.
     */
    @Override
    public String toString() {
        return "ChainedImageTitleViewModel_{" +
                "imageResource_Int=" + imageResId_Int +
                ", chainedBackgroundImageResource_Int=" + chainedBackgroundImageResId_Int +
                ", underline_Boolean=" + uderline_Boolean +
                ", horizontalBias_Float=" + horizontalBias_Float +
                ", verticalBias_Float=" + verticalBias_Float +
                ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", style=" + style +
                "}" +
                super.toString();
    }

    /**
     * Full bind, used when there is no comparable previous model. The style is applied and its tag
     * recorded only when it differs from the tag already on the view. After the base bind, every
     * property is pushed, and the title is resolved to text with the view's context.
     */
    @Override
    public void bind(ChainedImageTitleView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new ChainedImageTitleViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setUnderline(uderline_Boolean);
        object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        object.setChainedBackgroundImageResource(chainedBackgroundImageResId_Int);
        object.setImageResource(imageResId_Int);
        object.setHorizontalBias(horizontalBias_Float);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setVerticalBias(verticalBias_Float);
    }

    /**
     * Update bind. If the previous model is of another type it falls back to the full bind;
     * otherwise it sets only properties that differ from previousModel. For example, if only
     * horizontalBias changed from 0.5 to 0.3, only setHorizontalBias is called.
     */
    @Override
    public void bind(ChainedImageTitleView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ChainedImageTitleViewModel_)) {
            bind(object);
            return;
        }
        ChainedImageTitleViewModel_ that = (ChainedImageTitleViewModel_) previousModel;
        // Compares against the previous model's style rather than the view tag, on the basis that
        // the view was last bound to previousModel.
        if (!Objects.equals(style, that.style)) {
            new ChainedImageTitleViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        if (uderline_Boolean != that.uderline_Boolean) {
            object.setUnderline(uderline_Boolean);
        }
        if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
            object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        }
        if (chainedBackgroundImageResId_Int != that.chainedBackgroundImageResId_Int) {
            object.setChainedBackgroundImageResource(chainedBackgroundImageResId_Int);
        }
        if (imageResId_Int != that.imageResId_Int) {
            object.setImageResource(imageResId_Int);
        }
        if (Float.compare(that.horizontalBias_Float, horizontalBias_Float) != 0) {
            object.setHorizontalBias(horizontalBias_Float);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if (Float.compare(that.verticalBias_Float, verticalBias_Float) != 0) {
            object.setVerticalBias(verticalBias_Float);
        }
    }

    /**
     * The model's listener hears the new state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ChainedImageTitleView object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Forwards the visible fractions and pixel sizes to the listener, then to the base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChainedImageTitleView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Each property setter calls onMutation before writing, so the base model can detect changes
     * made after the model was added to a controller.
     */
    @Override
    public ChainedImageTitleViewModel_ imageResource(@DrawableRes int imageResId) {
        onMutation();
        this.imageResId_Int = imageResId;
        return this;
    }

    @DrawableRes
    public int imageResource() {
        return imageResId_Int;
    }

    @Override
    public ChainedImageTitleViewModel_ chainedBackgroundImageResource(@DrawableRes int chainedBackgroundImageResId) {
        onMutation();
        this.chainedBackgroundImageResId_Int = chainedBackgroundImageResId;
        return this;
    }

    @DrawableRes
    public int chainedBackgroundImageResource() {
        return chainedBackgroundImageResId_Int;
    }

    @Override
    public ChainedImageTitleViewModel_ underline(boolean underline) {
        onMutation();
        this.uderline_Boolean = underline;
        return this;
    }

    public boolean underline() {
        return uderline_Boolean;
    }

    @Override
    public ChainedImageTitleViewModel_ horizontalBias(float horizontalBias) {
        onMutation();
        this.horizontalBias_Float = horizontalBias;
        return this;
    }

    public float horizontalBias() {
        return horizontalBias_Float;
    }

    @Override
    public ChainedImageTitleViewModel_ verticalBias(float verticalBias) {
        onMutation();
        this.verticalBias_Float = verticalBias;
        return this;
    }

    public float verticalBias() {
        return verticalBias_Float;
    }

    /**
     * Null is accepted; the next full bind, or an update bind that sees the change, then clears
     * the view's listener.
     */
    @Override
    public ChainedImageTitleViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener) {
        onMutation();
        this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener_KeyedListener;
    }

    /**
     * Stores literal text. The other title setters store resource ids and arguments, which are
     * formatted only when the view binds.
     */
    @Override
    public ChainedImageTitleViewModel_ title(@NonNull CharSequence title) {
        onMutation();
        setAttributes.set(6);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        title_StringAttributeData.setValue(title);
        return this;
    }

    /**
     * Picks the plural form by quantity. For example, titleQuantityRes(res, 3, 3) selects the form
     * for 3 and formats it with the argument 3 at bind time.
     */
    @Override
    public ChainedImageTitleViewModel_ titleQuantityRes(@PluralsRes int titleStringRes, int quantity,
                                                        Object... formatArgs) {
        onMutation();
        setAttributes.set(6);
        this.title_StringAttributeData.setValue(titleStringRes, quantity, formatArgs);
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ title(@StringRes int titleStringRes) {
        onMutation();
        setAttributes.set(6);
        this.title_StringAttributeData.setValue(titleStringRes);
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ title(@StringRes int titleStringRes, Object... formatArgs) {
        onMutation();
        setAttributes.set(6);
        this.title_StringAttributeData.setValue(titleStringRes, formatArgs);
        return this;
    }

    /**
     * Resolves the stored title with the caller's context, the same way bind does with the view's
     * context.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    /**
     * Setting a listener counts as a mutation too, but only whether each listener is present
     * affects equals.
     */
    @Override
    public ChainedImageTitleViewModel_ onBind(OnModelBoundListener<ChainedImageTitleViewModel_, ChainedImageTitleView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ onUnbind(OnModelUnboundListener<ChainedImageTitleViewModel_, ChainedImageTitleView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChainedImageTitleViewModel_, ChainedImageTitleView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ChainedImageTitleViewModel_, ChainedImageTitleView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * These id, show, hide and spanSizeOverride overrides only narrow the return type to this
     * class so chained calls keep the model's own setters. Apart from delegating to the base
     * class, they change no state here.
     */
    @Override
    public ChainedImageTitleViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChainedImageTitleViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Restores each field to its declared default, including a fresh StringAttributeData so the
     * old title data is dropped, then lets the base class reset its own state.
     */
    @Override
    public ChainedImageTitleViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        setAttributes.clear();
        imageResId_Int = 0;
        chainedBackgroundImageResId_Int = 0;
        uderline_Boolean = false;
        horizontalBias_Float = 0.5f;
        verticalBias_Float = 0.5f;
        keyedOnClickListener_KeyedListener = null;
        title_StringAttributeData = new StringAttributeData();
        style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * bind compares the stored style with the view's tag and reapplies it only when they differ.
     */
    @Override
    public ChainedImageTitleViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Reuses the weakly cached default if it is still reachable, otherwise builds and caches a new
     * one. The result goes through style(), so it counts as a mutation.
     */
    @Override
    public ChainedImageTitleViewModel_ withDefaultStyle() {
        Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
        if (defaultStyle == null) {
            defaultStyle = new ChainedImageTitleViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    /**
     * Starts from the view's default style and lets the callback add to it, so the callback's
     * settings are layered on top of the default.
     */
    @Override
    public ChainedImageTitleViewModel_ styleBuilder(StyleBuilderCallback<ChainedImageTitleViewStyleApplier.StyleBuilder> builderCallback) {
        ChainedImageTitleViewStyleApplier.StyleBuilder builder = new ChainedImageTitleViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public ChainedImageTitleViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

}
