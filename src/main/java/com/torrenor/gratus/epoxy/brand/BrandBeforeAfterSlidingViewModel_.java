/*
 * Holds the display state for one BrandBeforeAfterSlidingView in an Epoxy list and pushes that
 * state onto the view. Chained setters record the images, guide line position, colors, tag text,
 * tracking JSON, a swipe callback and a Paris style, and each setter calls onMutation before it
 * writes. During binding, bind either copies every property onto the view or, when given the
 * previous model for the same view, copies only the properties that differ. handlePreBind and
 * handlePostBind wrap the bind with checks that the model was not changed after it was added.
 * equals and hashCode define what counts as a change.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.os.AsyncTask;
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
import com.google.gson.JsonObject;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public class BrandBeforeAfterSlidingViewModel_ extends EpoxyModel<BrandBeforeAfterSlidingView> implements GeneratedModel<BrandBeforeAfterSlidingView>, BrandBeforeAfterSlidingViewModelBuilder {
    /**
     * Optional lifecycle listeners. reset clears all four, and equals and hashCode look only at
     * whether each listener is set, not at which listener it is.
     */
    private OnModelBoundListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Passed to the view unchanged. equals, hashCode and the diffing bind compare it only by
     * whether it is null.
     */
    @Nullable("")
    private JsonObject trackingObject_JsonObject = null;

    @Nullable("")
    private String beforeImage_String = null;

    @Nullable("")
    private String afterImage_String = null;

    /**
     * Handed to setGuideLine as is, with no range check here. 0.0f is both the initial value and
     * the value reset restores.
     */
    private float guideLine_Float = 0.0f;

    /**
     * Packed ARGB color ints. The default 0 is fully transparent as an ARGB value.
     */
    @ColorInt
    private int tagBackgroundColor_Int = 0;

    @ColorInt
    private int tagColor_Int = 0;

    @ColorInt
    private int arrowColor_Int = 0;

    @ColorInt
    private int lineColor_Int = 0;

    /**
     * Text holders that can carry a literal CharSequence, a string resource with format args, or a
     * plural resource. They are resolved against the view's Context only at bind time, so resource
     * text follows the configuration in force when the view is bound.
     */
    private StringAttributeData beforeTag_StringAttributeData = new StringAttributeData(null);

    private StringAttributeData afterTag_StringAttributeData = new StringAttributeData(null);

    /**
     * Takes a Float and the JsonObject. It is compared only by presence, and unbind removes it
     * from the view.
     */
    @Nullable("")
    private Function2<? super Float, ? super JsonObject, Unit> swipeCallback_Function2 = null;

    /**
     * The style for this model, starting as the shared default. bind applies it only when it
     * differs from the style already tagged on the view.
     */
    private Style f_style = s_defaultStyle;
    /**
     * Built once when the class loads, from the view's default style. handlePreBind also uses it
     * as the reference that every other style is checked against.
     */
    private static final Style s_defaultStyle = new BrandBeforeAfterSlidingViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Weak cache for withDefaultStyle. The cached style can be reclaimed when no model holds it,
     * and withDefaultStyle rebuilds it on demand.
     */
    private static WeakReference<Style> s_cachedDefaultStyle;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public BrandBeforeAfterSlidingView buildView(ViewGroup parent) {
        // The view is created in code from the parent's Context with no layout inflation, which is
        // why the layout methods below throw.
        BrandBeforeAfterSlidingView v = new BrandBeforeAfterSlidingView(parent.getContext());
        // Sets full width and content height. MarginLayoutParams gives margin attributes from a
        // style somewhere to go.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ onBind(
            OnModelBoundListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> listener) {
        // Every setter calls onMutation before writing, so the base model can catch changes made
        // after the model was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ onUnbind(
            OnModelUnboundListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The registered listener is told first, then the base class handles the event.
     * onVisibilityStateChanged below follows the same order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BrandBeforeAfterSlidingView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BrandBeforeAfterSlidingView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ reset() {
        // Restores every field to its declared default so the instance can be reused. super.reset
        // runs last.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        trackingObject_JsonObject = null;
        beforeImage_String = null;
        afterImage_String = null;
        guideLine_Float = 0.0f;
        tagBackgroundColor_Int = 0;
        tagColor_Int = 0;
        arrowColor_Int = 0;
        lineColor_Int = 0;
        // Fresh holders rather than setValue calls, so no earlier resource id, quantity or format
        // args survive the reset.
        beforeTag_StringAttributeData = new StringAttributeData(null);
        afterTag_StringAttributeData = new StringAttributeData(null);
        swipeCallback_Function2 = null;
        f_style = s_defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, BrandBeforeAfterSlidingView view, final int position) {
        // Fails if the model's state no longer matches what it was when added to the controller,
        // for example when a setter was called after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The check is skipped when the view already carries an equal style, which is the case
        // after an earlier bind with that same style.
        if (!Objects.equals(f_style, view.getTag(R.id.epoxy_saved_view_style))) {
            // Verifies in the background that the style sets the same attributes as the default style.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A failed assertion is rethrown as IllegalStateException carrying the
                        // adapter position. The throw happens on the pool thread, not on the
                        // thread that called handlePreBind.
                        StyleApplierUtils.Companion.assertSameAttributes(new BrandBeforeAfterSlidingViewStyleApplier(view), f_style, s_defaultStyle);
                    } catch (AssertionError e) {
                        throw new IllegalStateException(
                                "BrandBeforeAfterSlidingViewModel_ model at position "
                                        + position
                                        + " has an invalid style:\n\n"
                                        + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void bind(BrandBeforeAfterSlidingView object) {
        // The style is applied before any property and only when it changed. The view is then
        // tagged with it, so later binds and pre-bind checks can skip it.
        if (!Objects.equals(f_style, object.getTag(R.id.epoxy_saved_view_style))) {
            new BrandBeforeAfterSlidingViewStyleApplier(object).apply(f_style);
            object.setTag(R.id.epoxy_saved_view_style, f_style);
        }
        super.bind(object);
        // Full bind: every property is pushed regardless of what the view currently shows. Tag
        // text is resolved to a CharSequence here using the view's Context.
        object.setTagColor(tagColor_Int);
        object.setAfterTag(afterTag_StringAttributeData.toString(object.getContext()));
        object.setSwipeCallback(swipeCallback_Function2);
        object.setGuideLine(guideLine_Float);
        object.setTagBackgroundColor(tagBackgroundColor_Int);
        object.setBeforeImage(beforeImage_String);
        object.setAfterImage(afterImage_String);
        object.setTrackingObject(trackingObject_JsonObject);
        object.setLineColor(lineColor_Int);
        object.setArrowColor(arrowColor_Int);
        object.setBeforeTag(beforeTag_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void handlePostBind(BrandBeforeAfterSlidingView object, int position) {
        // The bound listener runs before the second validation, so a listener that changes this
        // model makes that validation fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0, so the view type never comes from a layout resource, which this model
        // does not provide.
        return 0;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ trackingObject(@Nullable("") JsonObject trackingObject) {
        // Stored by reference. Because equality checks only presence, replacing one non-null
        // object with another leaves equals unchanged.
        onMutation();
        this.trackingObject_JsonObject = trackingObject;
        return this;
    }

    /**
     * Getters return the stored value with no side effects and do not call onMutation.
     */
    @Nullable("")
    public JsonObject trackingObject() {
        return this.trackingObject_JsonObject;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ beforeImage(@Nullable("") String beforeImage) {
        onMutation();
        this.beforeImage_String = beforeImage;
        return this;
    }

    @Nullable("")
    public String beforeImage() {
        return this.beforeImage_String;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ afterImage(@Nullable("") String afterImage) {
        onMutation();
        this.afterImage_String = afterImage;
        return this;
    }

    @Nullable("")
    public String afterImage() {
        return this.afterImage_String;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ guideLine(float guideLine) {
        onMutation();
        this.guideLine_Float = guideLine;
        return this;
    }

    public float guideLine() {
        return this.guideLine_Float;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ tagBackgroundColor(@ColorInt int tagBackgroundColor) {
        onMutation();
        this.tagBackgroundColor_Int = tagBackgroundColor;
        return this;
    }

    @ColorInt
    public int tagBackgroundColor() {
        return this.tagBackgroundColor_Int;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ tagColor(@ColorInt int tagColor) {
        onMutation();
        this.tagColor_Int = tagColor;
        return this;
    }

    @ColorInt
    public int tagColor() {
        return this.tagColor_Int;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ arrowColor(@ColorInt int arrowColor) {
        onMutation();
        this.arrowColor_Int = arrowColor;
        return this;
    }

    @ColorInt
    public int arrowColor() {
        return this.arrowColor_Int;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ lineColor(@ColorInt int lineColor) {
        onMutation();
        this.lineColor_Int = lineColor;
        return this;
    }

    @ColorInt
    public int lineColor() {
        return this.lineColor_Int;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ beforeTag(@androidx.annotation.Nullable CharSequence beforeTag) {
        onMutation();
        this.beforeTag_StringAttributeData.setValue(beforeTag);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ beforeTag(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.beforeTag_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ beforeTag(@StringRes int stringRes) {
        onMutation();
        this.beforeTag_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ beforeTagQuantityRes(@PluralsRes int stringRes,
            int quantity, Object... formatArgs) {
        onMutation();
        this.beforeTag_StringAttributeData.setValue(stringRes, quantity, formatArgs);
        return this;
    }

    @androidx.annotation.Nullable
    public CharSequence getBeforeTag(Context context) {
        return beforeTag_StringAttributeData.toString(context);
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ afterTag(@androidx.annotation.Nullable CharSequence afterTag) {
        onMutation();
        this.afterTag_StringAttributeData.setValue(afterTag);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ afterTag(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.afterTag_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ afterTag(@StringRes int stringRes) {
        onMutation();
        this.afterTag_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ afterTagQuantityRes(@PluralsRes int stringRes,
            int quantity, Object... formatArgs) {
        onMutation();
        this.afterTag_StringAttributeData.setValue(stringRes, quantity, formatArgs);
        return this;
    }

    @androidx.annotation.Nullable
    public CharSequence getAfterTag(Context context) {
        return afterTag_StringAttributeData.toString(context);
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ swipeCallback(
            @Nullable("") Function2<? super Float, ? super JsonObject, Unit> swipeCallback) {
        onMutation();
        this.swipeCallback_Function2 = swipeCallback;
        return this;
    }

    @Nullable("")
    public Function2<? super Float, ? super JsonObject, Unit> swipeCallback() {
        return this.swipeCallback_Function2;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ style(Style style) {
        // Stores the style without checking it. The attribute check happens only later, in
        // handlePreBind.
        onMutation();
        this.f_style = style;
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ styleBuilder(
            StyleBuilderCallback<BrandBeforeAfterSlidingViewStyleApplier.StyleBuilder> builderCallback) {
        // Starts from the default style so the callback only adds or overrides attributes, which
        // keeps the attribute set in line with what handlePreBind compares against.
        BrandBeforeAfterSlidingViewStyleApplier.StyleBuilder builder = new BrandBeforeAfterSlidingViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ withDefaultStyle() {
        // Reuse the weakly cached default style while it is still reachable.
        Style style = s_cachedDefaultStyle != null ? s_cachedDefaultStyle.get() : null;
        // Rebuilt when nothing was cached yet or the cached style was collected, and the new
        // instance replaces the weak reference. It is a separate object from s_defaultStyle, so
        // matching it depends on Style.equals.
        if (style == null) {
            style = new BrandBeforeAfterSlidingViewStyleApplier.StyleBuilder().addDefault().build();
            s_cachedDefaultStyle = new WeakReference<>(style);
        }
        return style(style);
    }

    @Override
    public boolean shouldSaveViewState() {
        // Tells the list to save and restore this view's state when it is recycled.
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Any layout-based path fails at once because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ show() {
        // The visibility, id and span overrides only delegate to the base class and narrow the
        // return type for chaining.
        super.show();
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BrandBeforeAfterSlidingViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Equality used for diffing. Strings, tag holders, colors, the guide line and the style are
     * compared by value. Listeners, the tracking object and the swipe callback are compared only
     * by whether they are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrandBeforeAfterSlidingViewModel_)) return false;
        if (!super.equals(o)) return false;
        BrandBeforeAfterSlidingViewModel_ that = (BrandBeforeAfterSlidingViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((trackingObject_JsonObject == null) != (that.trackingObject_JsonObject == null)) {
            return false;
        }
        if (beforeImage_String != null ? !beforeImage_String.equals(that.beforeImage_String) : that.beforeImage_String != null) {
            return false;
        }
        if (afterImage_String != null ? !afterImage_String.equals(that.afterImage_String) : that.afterImage_String != null) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different.
        if (Float.compare(that.guideLine_Float, guideLine_Float) != 0) {
            return false;
        }
        if (tagBackgroundColor_Int != that.tagBackgroundColor_Int) {
            return false;
        }
        if (tagColor_Int != that.tagColor_Int) {
            return false;
        }
        if (arrowColor_Int != that.arrowColor_Int) {
            return false;
        }
        if (lineColor_Int != that.lineColor_Int) {
            return false;
        }
        if (beforeTag_StringAttributeData != null ? !beforeTag_StringAttributeData.equals(that.beforeTag_StringAttributeData) : that.beforeTag_StringAttributeData != null) {
            return false;
        }
        if (afterTag_StringAttributeData != null ? !afterTag_StringAttributeData.equals(that.afterTag_StringAttributeData) : that.afterTag_StringAttributeData != null) {
            return false;
        }
        if ((swipeCallback_Function2 == null) != (that.swipeCallback_Function2 == null)) {
            return false;
        }
        if (f_style != null ? !f_style.equals(that.f_style) : that.f_style != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals using the 31 * result pattern. Fields compared only by presence add 1 or
        // 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (trackingObject_JsonObject != null ? 1 : 0);
        result = 31 * result + (beforeImage_String != null ? beforeImage_String.hashCode() : 0);
        result = 31 * result + (afterImage_String != null ? afterImage_String.hashCode() : 0);
        // 0.0f and -0.0f both add 0, because -0.0f != +0.0f is false. Any other value adds its raw
        // int bits, so 1.0f adds 1065353216.
        result = 31 * result + (guideLine_Float != +0.0f ? Float.floatToIntBits(guideLine_Float) : 0);
        result = 31 * result + tagBackgroundColor_Int;
        result = 31 * result + tagColor_Int;
        result = 31 * result + arrowColor_Int;
        result = 31 * result + lineColor_Int;
        result = 31 * result + (beforeTag_StringAttributeData != null ? beforeTag_StringAttributeData.hashCode() : 0);
        result = 31 * result + (afterTag_StringAttributeData != null ? afterTag_StringAttributeData.hashCode() : 0);
        result = 31 * result + (swipeCallback_Function2 != null ? 1 : 0);
        result = 31 * result + (f_style != null ? f_style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners and the swipe callback are left out of the text, and the base class string is
        // appended at the end.
        return "BrandBeforeAfterSlidingViewModel_{" +
                "trackingObject_JsonObject=" + trackingObject_JsonObject +
                ", beforeImage_String=" + beforeImage_String +
                ", afterImage_String=" + afterImage_String +
                ", guideLine_Float=" + guideLine_Float +
                ", tagBackgroundColor_Int=" + tagBackgroundColor_Int +
                ", tagColor_Int=" + tagColor_Int +
                ", arrowColor_Int=" + arrowColor_Int +
                ", lineColor_Int=" + lineColor_Int +
                ", beforeTag_StringAttributeData=" + beforeTag_StringAttributeData +
                ", afterTag_StringAttributeData=" + afterTag_StringAttributeData +
                ", style=" + f_style +
                "}" + super.toString();
    }

    @Override
    public void unbind(BrandBeforeAfterSlidingView object) {
        // The unbound listener runs after super.unbind. The view's swipe callback is then cleared
        // so the recycled view no longer holds this model's callback.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setSwipeCallback(null);
    }

    @Override
    public void bind(BrandBeforeAfterSlidingView object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so it falls
        // back to the full bind.
        if (!(previousModel instanceof BrandBeforeAfterSlidingViewModel_)) {
            bind(object);
            return;
        }
        BrandBeforeAfterSlidingViewModel_ that = (BrandBeforeAfterSlidingViewModel_) previousModel;
        // Compares against the previous model's style rather than the view's tag, and re-tags the
        // view when the style is applied.
        if (!Objects.equals(f_style, that.f_style)) {
            new BrandBeforeAfterSlidingViewStyleApplier(object).apply(f_style);
            object.setTag(R.id.epoxy_saved_view_style, f_style);
        }
        // super.bind runs between the style and the property updates, as in the full bind.
        super.bind(object);
        // Each property is pushed only when it differs from the previous model under the same rule
        // equals uses. For example, a change to tagColor alone leads only to setTagColor.
        if (tagColor_Int != that.tagColor_Int) {
            object.setTagColor(tagColor_Int);
        }
        if (afterTag_StringAttributeData != null ? !afterTag_StringAttributeData.equals(that.afterTag_StringAttributeData) : that.afterTag_StringAttributeData != null) {
            object.setAfterTag(afterTag_StringAttributeData.toString(object.getContext()));
        }
        if ((swipeCallback_Function2 == null) != (that.swipeCallback_Function2 == null)) {
            object.setSwipeCallback(swipeCallback_Function2);
        }
        if (Float.compare(that.guideLine_Float, guideLine_Float) != 0) {
            object.setGuideLine(guideLine_Float);
        }
        if (tagBackgroundColor_Int != that.tagBackgroundColor_Int) {
            object.setTagBackgroundColor(tagBackgroundColor_Int);
        }
        if (beforeImage_String != null ? !beforeImage_String.equals(that.beforeImage_String) : that.beforeImage_String != null) {
            object.setBeforeImage(beforeImage_String);
        }
        if (afterImage_String != null ? !afterImage_String.equals(that.afterImage_String) : that.afterImage_String != null) {
            object.setAfterImage(afterImage_String);
        }
        if ((trackingObject_JsonObject == null) != (that.trackingObject_JsonObject == null)) {
            object.setTrackingObject(trackingObject_JsonObject);
        }
        if (lineColor_Int != that.lineColor_Int) {
            object.setLineColor(lineColor_Int);
        }
        if (arrowColor_Int != that.arrowColor_Int) {
            object.setArrowColor(arrowColor_Int);
        }
        if (beforeTag_StringAttributeData != null ? !beforeTag_StringAttributeData.equals(that.beforeTag_StringAttributeData) : that.beforeTag_StringAttributeData != null) {
            object.setBeforeTag(beforeTag_StringAttributeData.toString(object.getContext()));
        }
    }
}
