/*
 * Describes one MainMediaView row for an Epoxy list. Chained setters record image sources, title
 * and description text, layout values, a click listener, a Paris style and lifecycle listeners,
 * and Epoxy later pushes these into a view built in code. Each setter calls onMutation before
 * changing state, and equals and hashCode cover every field, so Epoxy can tell whether a model
 * changed between builds. Binding either pushes every property or, when the view's previous model
 * is of this type, only the properties that differ. The last applied style is kept in a view tag
 * so a recycled view is restyled only when the style changes, and unbind clears the click listener
 * and recycles the view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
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
import com.torrenor.gratus.R;
import com.torrenor.gratus.model.SkinSnapImageData;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * @see MainMediaViewModelBuilder
 */
public class MainMediaViewModel_ extends EpoxyModel<MainMediaView> implements GeneratedModel<MainMediaView>,
MainMediaViewModelBuilder {
    /**
     * Style built once from the applier's default attributes. It is the initial and reset value of
     * style, and the baseline that getDefaultStyle hands to the attribute check in handlePreBind.
     */
    private static final Style defaultStyle = new MainMediaViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Cache for withDefaultStyle, shared by all instances. Because the reference is weak, its
     * style may be collected, after which withDefaultStyle builds and caches a new one. It is
     * separate from defaultStyle, so the two can be different objects with the same content.
     */
    private static WeakReference<Style> defaultStyleRef;

    /**
     * equals and hashCode check the four listener fields only for whether they are set, so
     * replacing one listener with another does not make the model count as changed.
     */
    private OnModelBoundListener<MainMediaViewModel_, MainMediaView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MainMediaViewModel_, MainMediaView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MainMediaViewModel_, MainMediaView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MainMediaViewModel_, MainMediaView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Each image field is pushed to the view as stored, null included; which source the view shows
     * when several are set is decided by MainMediaView.
     */
    private String imageUrl_String = null;
    private String imageBase64_String = null;
    private Integer imageResource_Integer = null;
    private SkinSnapImageData skinSnapImageData_SkinSnapImageData = null;
    private boolean isRoundedImage_Boolean = false;
    /**
     * Holds a dimension resource id, not a pixel value; R.dimen.zero is both the start value and
     * the one reset restores.
     */
    private int imageRadiusRes_Int = R.dimen.zero;
    private String htmlTitle_String = null;
    private TextUtils.TruncateAt titleEllipsize_TruncateAt = null;
    /**
     * Passed straight to setDescriptionVisibility; 8 is both the initial value and the one reset
     * restores.
     */
    private int descriptionVisibility_Int = 8;
    private float verticalBias_Float = 0.0f;
    /**
     * Compared with equals, so whether a new listener counts as a change depends on
     * KeyedListener's equals.
     */
    private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;
    /**
     * Holds title text in whatever form the last title setter gave it: a char sequence, a string
     * resource, a resource with format arguments or a plural. It is resolved against a Context
     * only in bind or getTitle. reset replaces it with a new empty holder rather than clearing it.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData description_StringAttributeData = new StringAttributeData(null);
    /**
     * Paris style applied in bind; starts as defaultStyle and can be replaced through style,
     * styleBuilder or withDefaultStyle.
     */
    private Style style = defaultStyle;

    /**
     * Adds the model to the controller, then registers it for Epoxy's debug validation, which
     * records its state so later changes can be reported by validateStateHasNotChangedSinceAdded.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    /**
     * The view is created in code by buildView, so any request for a layout resource fails;
     * layout(int) throws for the same reason.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false; super.equals
     * covers the base model's own state before any field here is looked at.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MainMediaViewModel_)) return false;
        if (!super.equals(o)) return false;
        MainMediaViewModel_ that = (MainMediaViewModel_) o;
        // Only presence is compared: two models that each have an on-bind listener are equal here
        // even if the listeners differ, matching the 1 or 0 that hashCode adds.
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
        if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
            return false;
        }
        if (imageBase64_String != null ? !imageBase64_String.equals(that.imageBase64_String) : that.imageBase64_String != null) {
            return false;
        }
        if (imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null) {
            return false;
        }
        if (skinSnapImageData_SkinSnapImageData != null ? !skinSnapImageData_SkinSnapImageData.equals(that.skinSnapImageData_SkinSnapImageData) : that.skinSnapImageData_SkinSnapImageData != null) {
            return false;
        }
        if (isRoundedImage_Boolean != that.isRoundedImage_Boolean) {
            return false;
        }
        if (imageRadiusRes_Int != that.imageRadiusRes_Int) {
            return false;
        }
        if (htmlTitle_String != null ? !htmlTitle_String.equals(that.htmlTitle_String) : that.htmlTitle_String != null) {
            return false;
        }
        if (titleEllipsize_TruncateAt != null ? !titleEllipsize_TruncateAt.equals(that.titleEllipsize_TruncateAt) : that.titleEllipsize_TruncateAt != null) {
            return false;
        }
        if (descriptionVisibility_Int != that.descriptionVisibility_Int) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(that.verticalBias_Float, verticalBias_Float) != 0) {
            return false;
        }
        if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
            return false;
        }
        // Relies on StringAttributeData.equals, so whether two texts held in different forms count
        // as equal is decided there.
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    /**
     * Same constant for every instance, so all rows of this model report one view type.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
    /**
     * Resolves the stored description with the given Context, which turns a resource id or plural
     * into text here; the annotation allows a null result.
     */
    @androidx.annotation.Nullable
    public java.lang.CharSequence getDescription(Context context) {
        return description_StringAttributeData.toString(context);
    }
    @androidx.annotation.Nullable
    public java.lang.CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    /**
     * Mixes in each field in the same order as equals, using multiplier 31, so models that are
     * equal by equals get equal hashes; the debug validation compares this value to detect changes
     * after add.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A set listener adds 1 and an unset one adds 0, so only presence affects the hash,
        // matching equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
        result = 31 * result + (imageBase64_String != null ? imageBase64_String.hashCode() : 0);
        result = 31 * result + (imageResource_Integer != null ? imageResource_Integer.hashCode() : 0);
        result = 31 * result + (skinSnapImageData_SkinSnapImageData != null ? skinSnapImageData_SkinSnapImageData.hashCode() : 0);
        result = 31 * result + (isRoundedImage_Boolean ? 1 : 0);
        result = 31 * result + imageRadiusRes_Int;
        result = 31 * result + (htmlTitle_String != null ? htmlTitle_String.hashCode() : 0);
        result = 31 * result + (titleEllipsize_TruncateAt != null ? titleEllipsize_TruncateAt.hashCode() : 0);
        result = 31 * result + descriptionVisibility_Int;
        // For both 0.0f and -0.0f the != +0.0f test is false, so they add 0; any other value, such
        // as 0.5f, adds its bit pattern from floatToIntBits.
        result = 31 * result + (verticalBias_Float != +0.0f ? Float.floatToIntBits(verticalBias_Float) : 0);
        result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Lists property fields only; listeners are left out, and the base model's toString is
     * appended after the closing brace.
     */
    @Override
    public String toString() {
        return "MainMediaViewModel_{" +
                "imageUrl_String=" + imageUrl_String +
                ", imageBase64_String=" + imageBase64_String +
                ", imageResource_Integer=" + imageResource_Integer +
                ", skinSnapImageData_SkinSnapImageData=" + skinSnapImageData_SkinSnapImageData +
                ", isRoundedImage_Boolean=" + isRoundedImage_Boolean +
                ", imageRadiusRes_Int=" + imageRadiusRes_Int +
                ", htmlTitle_String=" + htmlTitle_String +
                ", titleEllipsize_TruncateAt=" + titleEllipsize_TruncateAt +
                ", descriptionVisibility_Int=" + descriptionVisibility_Int +
                ", verticalBias_Float=" + verticalBias_Float +
                ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", description_StringAttributeData=" + description_StringAttributeData +
                ", style=" + style +
                "}" + super.toString();
    }

    /**
     * Creates the view from the parent's Context with margin-capable layout params that wrap
     * content in both directions.
     */
    @Override
    public MainMediaView buildView(ViewGroup parent) {
        MainMediaView v  = new MainMediaView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Stores a plural resource, its quantity and format arguments; the quantity selects the plural
     * form when the text is resolved, so quantity 1 and quantity 5 can pick different entries.
     */
    @Override
    public MainMediaViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                      Object... formatArgs) {
        onMutation();
        description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Like every property setter here, calls onMutation before writing, so a change made after the
     * model was added is caught, and returns this for chaining.
     */
    @Override
    public MainMediaViewModel_ descriptionVisibility(int descriptionVisibility) {
        onMutation();
        this.descriptionVisibility_Int = descriptionVisibility;
        return this;
    }

    /**
     * Runs after the view's properties are set. The on-bind listener is called first, and then the
     * hash check fails if that listener, or anything else during bind, changed the model.
     */
    @Override
    public void handlePostBind(final MainMediaView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before bind. It first checks that the model was not changed after being added. Then,
     * only when the view's saved style tag differs from this model's style, it queues a check on
     * AsyncTask's thread pool that compares the attributes of this style with those of the default
     * style. bind does not wait for that check.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MainMediaView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // An AssertionError from the attribute comparison becomes an IllegalStateException
            // whose message names the position, for example position 3, followed by the
            // assertion's own message. It is thrown on the pool thread, not on the caller's.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new MainMediaViewStyleApplier(object), styleOf(MainMediaViewModel_.this), getDefaultStyle());
                    } catch(AssertionError e) {
                        throw new IllegalStateException(
                                "MainMediaViewModel_ model at position " + position + " has an invalid style:\n\n" +
                                        e.getMessage()
                        );
                    }
                }
            });
        }
    }

    @Override
    public MainMediaViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Stores htmlTitle as given; bind passes it unchanged to setHtmlTitle, alongside the separate
     * title text.
     */
    @Override
    public MainMediaViewModel_ htmlTitle(@Nullable("") String htmlTitle) {
        onMutation();
        this.htmlTitle_String = htmlTitle;
        return this;
    }

    @Override
    public MainMediaViewModel_ imageBase64(@Nullable("") String imageBase64) {
        onMutation();
        this.imageBase64_String = imageBase64;
        return this;
    }

    @Override
    public MainMediaViewModel_ imageRadiusRes(int imageRadiusRes) {
        onMutation();
        this.imageRadiusRes_Int = imageRadiusRes;
        return this;
    }

    @Override
    public MainMediaViewModel_ imageResource(@DrawableRes @Nullable("") Integer imageResource) {
        onMutation();
        this.imageResource_Integer = imageResource;
        return this;
    }

    @Override
    public MainMediaViewModel_ imageUrl(@Nullable("") String imageUrl) {
        onMutation();
        this.imageUrl_String = imageUrl;
        return this;
    }

    @Override
    public MainMediaViewModel_ isRoundedImage(boolean isRoundedImage) {
        onMutation();
        this.isRoundedImage_Boolean = isRoundedImage;
        return this;
    }

    /**
     * Null is allowed here; whatever value is stored, unbind sets the view's listener to null.
     */
    @Override
    public MainMediaViewModel_ keyedOnClickListener(
            @Nullable("") KeyedListener<?, View.OnClickListener> keyedListener) {
        onMutation();
        this.keyedOnClickListener_KeyedListener = keyedListener;
        return this;
    }

    /**
     * Fails for any id, because the view is never inflated from a layout.
     */
    @Override
    public MainMediaViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MainMediaViewModel_ onBind(
            OnModelBoundListener<MainMediaViewModel_, MainMediaView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MainMediaViewModel_ onUnbind(
            OnModelUnboundListener<MainMediaViewModel_, MainMediaView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Restores every property to its field initializer value and clears all four listeners, then
     * lets the base model reset its own state. Title and description get new holders, so any text
     * set before is dropped.
     */
    @Override
    public MainMediaViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.imageUrl_String = null;
        this.imageBase64_String = null;
        this.imageResource_Integer = null;
        this.skinSnapImageData_SkinSnapImageData = null;
        this.isRoundedImage_Boolean = false;
        this.imageRadiusRes_Int = R.dimen.zero;
        this.htmlTitle_String = null;
        this.titleEllipsize_TruncateAt = null;
        this.descriptionVisibility_Int = 8;
        this.verticalBias_Float = 0.0f;
        this.keyedOnClickListener_KeyedListener = null;
        this.title_StringAttributeData = new StringAttributeData(null);
        this.description_StringAttributeData = new StringAttributeData(null);
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public MainMediaViewModel_ skinSnapImageData(@Nullable("") SkinSnapImageData skinSnapImageData) {
        onMutation();
        this.skinSnapImageData_SkinSnapImageData = skinSnapImageData;
        return this;
    }

    /**
     * Stores the given style as is; unlike styleBuilder, it does not add the default attributes
     * first.
     */
    @Override
    public MainMediaViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Starts a builder from the default attributes, lets the callback add or override entries,
     * then stores the result through style, so onMutation runs once there. A callback that sets a
     * single attribute therefore still gets the defaults underneath it.
     */
    @Override
    public MainMediaViewModel_ styleBuilder(
            StyleBuilderCallback<MainMediaViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        MainMediaViewStyleApplier.StyleBuilder styleBuilder =
                new MainMediaViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    @Override
    public MainMediaViewModel_ titleEllipsize(@Nullable("") TextUtils.TruncateAt titleEllipsize) {
        onMutation();
        this.titleEllipsize_TruncateAt = titleEllipsize;
        return this;
    }

    @Override
    public MainMediaViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Base unbind runs first. The unbind listener then sees the view before it is cleaned up.
     * Finally the click listener is removed and recycle is called on the view.
     */
    @Override
    public void unbind(MainMediaView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
        object.recycle();
    }

    @Override
    public MainMediaViewModel_ verticalBias(float verticalBias) {
        onMutation();
        this.verticalBias_Float = verticalBias;
        return this;
    }

    /**
     * Reuses the cached default style while it is still reachable. Otherwise it builds one from
     * the default attributes, caches it weakly and stores it through style.
     */
    @Override
    public MainMediaViewModel_ withDefaultStyle() {
        Style style = null;
        if (defaultStyleRef != null) {
            style = defaultStyleRef.get();
        }
        if (style == null) {
            style =
                    new MainMediaViewStyleApplier.StyleBuilder()
                            .addDefault()
                            .build();
            defaultStyleRef = new WeakReference<>(style);
        }
        return style(style);
    }

    @Override
    public void bind(final MainMediaView object) {
        // The view tag holds the last style applied to this view, so a recycled view that already
        // has an equal style skips the restyle; the tag is written only after apply.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new MainMediaViewStyleApplier(object).apply(this.style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }

        // The style is applied before super.bind and the property setters, so any attribute also
        // set by a setter ends with the setter's value.
        super.bind(object);

        object.setImageUrl(imageUrl_String);
        object.setImageRadiusRes(imageRadiusRes_Int);
        object.setTitleEllipsize(titleEllipsize_TruncateAt);
        // Text holders are resolved with the view's Context here, so resource ids and plural forms
        // follow that Context's configuration.
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setIsRoundedImage(isRoundedImage_Boolean);
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
        object.setHtmlTitle(htmlTitle_String);
        object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        object.setSkinSnapImageData(skinSnapImageData_SkinSnapImageData);
        object.setImageResource(imageResource_Integer);
        object.setDescriptionVisibility(descriptionVisibility_Int);
        object.setVerticalBias(verticalBias_Float);
        object.setImageBase64(imageBase64_String);
    }

    /**
     * Calls the registered listener with this model and the view first, then the base handling;
     * onVisibilityStateChanged below uses the same order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, MainMediaView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MainMediaView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public MainMediaViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MainMediaViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public MainMediaViewModel_ description(@androidx.annotation.Nullable java.lang.CharSequence description) {
        onMutation();
        this.description_StringAttributeData.setValue(description);
        return this;
    }

    /**
     * These getters return stored values without resolving anything; title and description are
     * read only through getTitle and getDescription, which need a Context.
     */
    public int descriptionVisibility() {
        return descriptionVisibility_Int;
    }

    @Nullable("")
    public String htmlTitle() {
        return htmlTitle_String;
    }

    @Nullable("")
    public String imageBase64() {
        return imageBase64_String;
    }

    public int imageRadiusRes() {
        return imageRadiusRes_Int;
    }

    @DrawableRes
    @Nullable("")
    public Integer imageResource() {
        return imageResource_Integer;
    }

    @Nullable("")
    public String imageUrl() {
        return imageUrl_String;
    }

    public boolean isRoundedImage() {
        return isRoundedImage_Boolean;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener_KeyedListener;
    }

    @Override
    public MainMediaViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Nullable("")
    public SkinSnapImageData skinSnapImageData() {
        return skinSnapImageData_SkinSnapImageData;
    }

    @Override
    public MainMediaViewModel_ title(@androidx.annotation.Nullable java.lang.CharSequence title) {
        onMutation();
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    @Nullable("")
    public TextUtils.TruncateAt titleEllipsize() {
        return titleEllipsize_TruncateAt;
    }

    public float verticalBias() {
        return verticalBias_Float;
    }

    @Override
    public MainMediaViewModel_ description(@StringRes int stringRes) {
        onMutation();
        this.description_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public MainMediaViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MainMediaViewModel_, MainMediaView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MainMediaViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainMediaViewModel_, MainMediaView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MainMediaViewModel_ title(@StringRes int stringRes) {
        onMutation();
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public MainMediaViewModel_ description(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.description_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public MainMediaViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Each id overload delegates to the base model and returns this typed as MainMediaViewModel_,
     * so chains keep the concrete type.
     */
    @Override
    public MainMediaViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MainMediaViewModel_ id(@androidx.annotation.Nullable java.lang.Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MainMediaViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MainMediaViewModel_ id(@androidx.annotation.Nullable java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MainMediaViewModel_ id(@androidx.annotation.Nullable java.lang.CharSequence key1,
                                  @androidx.annotation.Nullable java.lang.CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MainMediaViewModel_ id(@androidx.annotation.Nullable java.lang.CharSequence key,
                                  long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Diff bind for a view whose previous model is known. If that model is not of this type, which
     * includes null, it falls back to the full bind.
     */
    @Override
    public void bind(final MainMediaView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof MainMediaViewModel_)) {
            bind(object);
            return;
        }
        MainMediaViewModel_ that = (MainMediaViewModel_) previousModel;
        // Compares against the previous model's style rather than the view tag, and updates the
        // tag whenever it reapplies, so a later full bind sees the right value.
        if (!Objects.equals(style, that.style)) {
            new MainMediaViewStyleApplier(object).apply(this.style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }

        // super.bind runs between the style step and the property pushes, in the same order as the
        // full bind.
        super.bind(object);

        // Only push the properties that differ from the previously bound model
        if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
            object.setImageUrl(imageUrl_String);
        }
        // Each remaining check mirrors equals for one field, so a property equal to the previous
        // model's value, such as the same image url, is not pushed again and the view keeps what
        // it already shows.
        if (imageRadiusRes_Int != that.imageRadiusRes_Int) {
            object.setImageRadiusRes(imageRadiusRes_Int);
        }
        if (titleEllipsize_TruncateAt != null ? !titleEllipsize_TruncateAt.equals(that.titleEllipsize_TruncateAt) : that.titleEllipsize_TruncateAt != null) {
            object.setTitleEllipsize(titleEllipsize_TruncateAt);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if (isRoundedImage_Boolean != that.isRoundedImage_Boolean) {
            object.setIsRoundedImage(isRoundedImage_Boolean);
        }
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
            object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
        if (htmlTitle_String != null ? !htmlTitle_String.equals(that.htmlTitle_String) : that.htmlTitle_String != null) {
            object.setHtmlTitle(htmlTitle_String);
        }
        if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
            object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        }
        if (skinSnapImageData_SkinSnapImageData != null ? !skinSnapImageData_SkinSnapImageData.equals(that.skinSnapImageData_SkinSnapImageData) : that.skinSnapImageData_SkinSnapImageData != null) {
            object.setSkinSnapImageData(skinSnapImageData_SkinSnapImageData);
        }
        if (imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null) {
            object.setImageResource(imageResource_Integer);
        }
        if (descriptionVisibility_Int != that.descriptionVisibility_Int) {
            object.setDescriptionVisibility(descriptionVisibility_Int);
        }
        // Because Float.compare is used here, replacing -0.0f with 0.0f still calls
        // setVerticalBias.
        if (Float.compare(that.verticalBias_Float, verticalBias_Float) != 0) {
            object.setVerticalBias(verticalBias_Float);
        }
        if (imageBase64_String != null ? !imageBase64_String.equals(that.imageBase64_String) : that.imageBase64_String != null) {
            object.setImageBase64(imageBase64_String);
        }
    }

    /**
     * Gives the runnable in handlePreBind access to a model's style, which it uses alongside
     * getDefaultStyle.
     */
    static Style styleOf(MainMediaViewModel_ model) {
        return model.style;
    }

    /**
     * Returns the shared static default, not the weakly cached style from withDefaultStyle.
     */
    static Style getDefaultStyle() {
        return defaultStyle;
    }
}
