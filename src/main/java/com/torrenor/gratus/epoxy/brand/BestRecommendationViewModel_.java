/*
 * Holds the configuration for one recommendation row with two tabs and pushes it onto a
 * BestRecommendationView built in code when Epoxy binds the row. Each setter records a value after
 * calling onMutation, and equals and hashCode decide whether Epoxy treats two models as different.
 * The two bind methods copy fields to the view; the second one copies only the fields that differ
 * from the previously bound model. A Paris Style is applied first, and the applied style is
 * remembered in a view tag so that an unchanged style is not reapplied. unbind clears the click
 * handlers, and reset returns every field to its starting value.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class BestRecommendationViewModel_ extends EpoxyModel<BestRecommendationView> implements GeneratedModel<BestRecommendationView>, BestRecommendationViewModelBuilder {
    /**
     * Built once per class from the view's default style. It is each new model's starting style
     * and the reference attribute set for the background check in handlePreBind.
     */
    private static final Style defaultStyle = new BestRecommendationViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * A separate cache used only by withDefaultStyle. Because it is weak, its style can be
     * collected, and it is then rebuilt on the next call.
     */
    private static WeakReference<Style> defaultStyleRef = null;

    /**
     * The listener fields take part in equals and hashCode only by whether they are null, so
     * swapping one non-null listener for another does not make the model count as changed.
     */
    private OnModelBoundListener<BestRecommendationViewModel_, BestRecommendationView> onBindListener;

    private OnModelUnboundListener<BestRecommendationViewModel_, BestRecommendationView> onUnbindListener;

    private OnModelVisibilityStateChangedListener<BestRecommendationViewModel_, BestRecommendationView> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<BestRecommendationViewModel_, BestRecommendationView> onVisibilityChangedListener;

    /**
     * Stays 0 until set; as an ARGB color int, 0 is fully transparent, and bind passes it to the
     * view unchanged.
     */
    @ColorInt
    private int tab1Color = 0;

    @ColorInt
    private int tab2Color = 0;

    /**
     * Unlike the lifecycle listeners, the keyed click handlers are compared by equals in equals,
     * hashCode and the diffing bind. A new handler therefore reaches the view only when its
     * KeyedListener compares unequal to the previous one.
     */
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> keyedTab1Listener = null;

    @Nullable("")
    private KeyedListener<?, View.OnClickListener> keyedTab2Listener = null;

    /**
     * Holds whichever form of tab 1 text was set last and resolves it to a CharSequence against a
     * Context at bind time. The null default means there is no text until a setter runs.
     */
    private StringAttributeData tab1TextData = new StringAttributeData(null);

    private StringAttributeData tab2TextData = new StringAttributeData(null);

    private Style style = defaultStyle;

    @Override
    public void addTo(EpoxyController controller) {
        // After registering with the controller, the model is handed to Epoxy's debug validation,
        // which the later validateStateHasNotChangedSinceAdded checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in code by buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of a layout id, since this model has no layout resource.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;

        if (!(o instanceof BestRecommendationViewModel_)) {
            return false;
        }
        // The base model compares its own state, such as the id, before the fields declared here
        // are compared.
        if (!super.equals(o)) {
            return false;
        }

        BestRecommendationViewModel_ that = (BestRecommendationViewModel_) o;

        // Only the presence of each listener is compared, matching the 1-or-0 terms in hashCode.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (tab1Color != that.tab1Color) {
            return false;
        }
        if (tab2Color != that.tab2Color) {
            return false;
        }
        // The keyed handlers and the text holders are compared by value, so two models with equal
        // text data are equal even if one used a resource and the other was built separately.
        if (keyedTab1Listener != null ? !keyedTab1Listener.equals(that.keyedTab1Listener) : that.keyedTab1Listener != null) {
            return false;
        }
        if (keyedTab2Listener != null ? !keyedTab2Listener.equals(that.keyedTab2Listener) : that.keyedTab2Listener != null) {
            return false;
        }
        if (tab1TextData != null ? !tab1TextData.equals(that.tab1TextData) : that.tab1TextData != null) {
            return false;
        }
        if (tab2TextData != null ? !tab2TextData.equals(that.tab2TextData) : that.tab2TextData != null) {
            return false;
        }
        // The style is compared last, by equals, as bind does with the saved view tag.
        return style != null ? style.equals(that.style) : that.style == null;
    }

    @androidx.annotation.Nullable
    public CharSequence getTab1Text(Context context) {
        // Resolves the stored text with the caller's Context, so a string resource becomes its
        // text for that Context. The result is null while no text was set.
        return tab1TextData.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getTab2Text(Context context) {
        return tab2TextData.toString(context);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds only 1 or 0, so models that equals treats as equal
        // also get equal hash codes.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + tab1Color;
        result = 31 * result + tab2Color;
        result = 31 * result + (keyedTab1Listener != null ? keyedTab1Listener.hashCode() : 0);
        result = 31 * result + (keyedTab2Listener != null ? keyedTab2Listener.hashCode() : 0);
        result = 31 * result + (tab1TextData != null ? tab1TextData.hashCode() : 0);
        result = 31 * result + (tab2TextData != null ? tab2TextData.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the field values but not the lifecycle listeners, then appends the base model's
        // description.
        return "BestRecommendationViewModel_{" +
                "tab1TextColor_Int=" + tab1Color +
                ", tab2TextColor_Int=" + tab2Color +
                ", keyedOnTab1ClickListener_KeyedListener=" + keyedTab1Listener +
                ", keyedOnTab2ClickListener_KeyedListener=" + keyedTab2Listener +
                ", tab1Text_StringAttributeData=" + tab1TextData +
                ", tab2Text_StringAttributeData=" + tab2TextData +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public void bind(BestRecommendationView object) {
        // The view's tag under epoxy_saved_view_style holds the last style applied to it, and the
        // style is reapplied only when that tag differs. Styling runs before the setters below, so
        // the values they set take effect after whatever the style sets.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new BestRecommendationViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // A full bind pushes every field, whether or not it changed.
        object.setTab2TextColor(tab2Color);
        object.setTab1TextColor(tab1Color);
        object.setKeyedOnTab1ClickListener(keyedTab1Listener);
        object.setTab2Text(tab2TextData.toString(object.getContext()));
        object.setTab1Text(tab1TextData.toString(object.getContext()));
        object.setKeyedOnTab2ClickListener(keyedTab2Listener);
    }

    @Override
    public void bind(BestRecommendationView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every field is bound.
        if (!(previousModel instanceof BestRecommendationViewModel_)) {
            bind(object);
            return;
        }
        BestRecommendationViewModel_ that = (BestRecommendationViewModel_) previousModel;
        // Compares against the previous model's style rather than the view tag, then updates the
        // tag so a later full bind sees the current style.
        if (!Objects.equals(style, that.style)) {
            new BestRecommendationViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Each field is set only when it differs from the previous model. For example, the same
        // tab2Color in both models leaves the view's color untouched.
        if (tab2Color != that.tab2Color) {
            object.setTab2TextColor(tab2Color);
        }
        if (tab1Color != that.tab1Color) {
            object.setTab1TextColor(tab1Color);
        }
        if (keyedTab1Listener != null ? !keyedTab1Listener.equals(that.keyedTab1Listener) : that.keyedTab1Listener != null) {
            object.setKeyedOnTab1ClickListener(keyedTab1Listener);
        }
        // The text is resolved against the view's Context only when the text data changed, which
        // avoids a resource lookup on every rebind.
        if (tab2TextData != null ? !tab2TextData.equals(that.tab2TextData) : that.tab2TextData != null) {
            object.setTab2Text(tab2TextData.toString(object.getContext()));
        }
        if (tab1TextData != null ? !tab1TextData.equals(that.tab1TextData) : that.tab1TextData != null) {
            object.setTab1Text(tab1TextData.toString(object.getContext()));
        }
        if (keyedTab2Listener != null ? !keyedTab2Listener.equals(that.keyedTab2Listener) : that.keyedTab2Listener != null) {
            object.setKeyedOnTab2ClickListener(keyedTab2Listener);
        }
    }

    @Override
    public BestRecommendationView buildView(ViewGroup parent) {
        // The view is created with the parent's Context and sized to wrap its content in both
        // directions.
        BestRecommendationView v = new BestRecommendationView(parent.getContext());
        ViewGroup.MarginLayoutParams p =
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                );
        v.setLayoutParams(p);

        return v;
    }

    @Override
    public BestRecommendationViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void handlePostBind(final BestRecommendationView object, int position) {
        // Runs the caller's bind listener, then checks that neither the listener nor the bind
        // changed the model.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BestRecommendationViewModel_ keyedOnTab1ClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedTab1Listener) {
        // onMutation lets the base model check that a change is allowed before the field is
        // overwritten, as the other field setters here do.
        onMutation();
        this.keyedTab1Listener = keyedTab1Listener;
        return this;
    }

    @Override
    public BestRecommendationViewModel_ keyedOnTab2ClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedTab2Listener) {
        onMutation();
        this.keyedTab2Listener = keyedTab2Listener;
        return this;
    }

    @Override
    public BestRecommendationViewModel_ layout(@LayoutRes int layoutRes) {
        // Blocks switching to a layout resource, in line with getDefaultLayout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public BestRecommendationViewModel_ onBind(OnModelBoundListener<BestRecommendationViewModel_, BestRecommendationView> listener) {
        onMutation();
        onBindListener = listener;
        return this;
    }

    @Override
    public BestRecommendationViewModel_ onUnbind(OnModelUnboundListener<BestRecommendationViewModel_, BestRecommendationView> listener) {
        onMutation();
        onUnbindListener = listener;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BestRecommendationView object, final int position) {
        // Fails when the model's state no longer matches what was recorded when it was added to
        // the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The check is queued only when the view does not already carry this style. An
        // AssertionError is rethrown as an IllegalStateException that names the adapter position;
        // it is thrown on the pool thread, not in this call.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // Style attributes are checked on a background thread.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the attributes set by the chosen style against those of the
                        // default style.
                        StyleApplierUtils.Companion.assertSameAttributes(
                                new BestRecommendationViewStyleApplier(object),
                                BestRecommendationViewModel_.this.style,
                                BestRecommendationViewModel_.this.defaultStyle
                        );
                    } catch (AssertionError e) {
                        throw new IllegalStateException(
                                "BestRecommendationViewModel_ model at position " + position + " has an " +
                                        "invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public BestRecommendationViewModel_ reset() {
        // Clears every field back to its starting value so the model can be reused.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        tab1Color = 0;
        tab2Color = 0;
        keyedTab1Listener = null;
        keyedTab2Listener = null;
        // New holders are created rather than clearing the old ones, so text set before the reset
        // is dropped.
        tab1TextData = new StringAttributeData(null);
        tab2TextData = new StringAttributeData(null);
        style = defaultStyle;
        // The base reset runs last and clears base state such as the id.
        super.reset();
        return this;
    }

    @Override
    public BestRecommendationViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Delegates to the base model and returns this typed model so chaining keeps its type.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public BestRecommendationViewModel_ styleBuilder(StyleBuilderCallback<BestRecommendationViewStyleApplier.StyleBuilder> builderCallback) {
        // The builder starts from the view default, and the callback adds to it. The built style
        // goes through style(), so onMutation still runs.
        BestRecommendationViewStyleApplier.StyleBuilder styleBuilder =
                new BestRecommendationViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    @Override
    public BestRecommendationViewModel_ tab1TextColor(@ColorInt int tab1TextColor) {
        onMutation();
        this.tab1Color = tab1TextColor;
        return this;
    }

    @Override
    public BestRecommendationViewModel_ tab1TextQuantityRes(@PluralsRes int tab1TextPluralRes, int tab1TextQuantity, Object... tab1TextFormatArgs) {
        onMutation();
        tab1TextData.setValue(tab1TextPluralRes, tab1TextQuantity, tab1TextFormatArgs);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ tab2TextColor(@ColorInt int tab2TextColor) {
        onMutation();
        this.tab2Color = tab2TextColor;
        return this;
    }

    @Override
    public BestRecommendationViewModel_ tab2TextQuantityRes(@PluralsRes int tab2TextPluralRes, int tab2TextQuantity, Object... tab2TextFormatArgs) {
        onMutation();
        tab2TextData.setValue(tab2TextPluralRes, tab2TextQuantity, tab2TextFormatArgs);
        return this;
    }

    @Override
    public void unbind(BestRecommendationView object) {
        // The base unbind and the caller's listener run while the view still holds its click
        // handlers. Both handlers are then set to null, so a recycled view carries no handler from
        // this model.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setKeyedOnTab1ClickListener(null);
        object.setKeyedOnTab2ClickListener(null);
    }

    @Override
    public BestRecommendationViewModel_ withDefaultStyle() {
        // Reuses the weakly cached default while it is still reachable. Otherwise it builds and
        // caches a new one, and either way it passes the style through style().
        Style style = null;
        if (defaultStyleRef != null) {
            style = defaultStyleRef.get();
        }
        if (style == null) {
            style = new BestRecommendationViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(style);
        }
        return style(style);
    }

    @Override
    public BestRecommendationViewModel_ show() {
        super.show();
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnTab1ClickListener() {
        return keyedTab1Listener;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnTab2ClickListener() {
        return keyedTab2Listener;
    }

    @Override
    public BestRecommendationViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ tab1Text(@androidx.annotation.Nullable CharSequence tab1Text) {
        onMutation();
        tab1TextData.setValue(tab1Text);
        return this;
    }

    @ColorInt
    public int tab1TextColor() {
        return tab1Color;
    }

    @Override
    public BestRecommendationViewModel_ tab2Text(@androidx.annotation.Nullable CharSequence tab2Text) {
        onMutation();
        tab2TextData.setValue(tab2Text);
        return this;
    }

    @ColorInt
    public int tab2TextColor() {
        return tab2Color;
    }

    @Override
    public BestRecommendationViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BestRecommendationViewModel_, BestRecommendationView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BestRecommendationView object) {
        // The caller's listener is notified first, then the base handling runs.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BestRecommendationViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BestRecommendationViewModel_, BestRecommendationView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BestRecommendationView object) {
        if (onVisibilityStateChangedListener != null) {
            // As with onVisibilityChanged, the caller's listener runs before the base handling.
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BestRecommendationViewModel_ tab1Text(@StringRes int tab1TextStringRes) {
        onMutation();
        tab1TextData.setValue(tab1TextStringRes);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ tab2Text(@StringRes int tab2TextStringRes) {
        onMutation();
        tab2TextData.setValue(tab2TextStringRes);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ tab1Text(@StringRes int tab1TextStringRes, Object... tab1TextFormatArgs) {
        // The format args are stored with the resource id and applied only when the text is
        // resolved at bind time.
        onMutation();
        tab1TextData.setValue(tab1TextStringRes, tab1TextFormatArgs);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ tab2Text(@StringRes int tab2TextStringRes, Object... tab2TextFormatArgs) {
        onMutation();
        tab2TextData.setValue(tab2TextStringRes, tab2TextFormatArgs);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ id(long id) {
        // Each id overload delegates to the base model and returns this typed model for chaining.
        super.id(id);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public BestRecommendationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
