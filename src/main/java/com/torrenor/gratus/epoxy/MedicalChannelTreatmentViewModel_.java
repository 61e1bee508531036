/*
 * Holds the state for one list row and copies it onto a programmatically built
 * MedicalChannelTreatmentView as Epoxy binds, rebinds and recycles that view. Setters record
 * values and call onMutation, while equals and hashCode cover the same fields so Epoxy can diff
 * models and detect changes made after a model was added. On bind the stored Paris style is
 * applied first, and only when it differs from the style saved in the view's tag; the display
 * values are set afterwards. Rebinding against a previous model of this type touches only the
 * changed properties, and unbind clears every property back to null.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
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
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class MedicalChannelTreatmentViewModel_ extends EpoxyModel<MedicalChannelTreatmentView>
        implements GeneratedModel<MedicalChannelTreatmentView>, MedicalChannelTreatmentViewModelBuilder {
    /**
     * Shared default style, built once per class load. A fresh model starts with it, reset
     * restores it, and the off-thread style check compares against it.
     */
    private static final Style DEFAULT_STYLE = new MedicalChannelTreatmentViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Weakly held default style used only by withDefaultStyle. It is rebuilt whenever the garbage
     * collector has cleared it.
     */
    private static WeakReference<Style> defaultStyleRef;
    /**
     * Optional lifecycle callbacks. Each is null until set, and reset clears all of them.
     */
    private OnModelBoundListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> onBindListener;
    private OnModelUnboundListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> onVisibilityChangedListener;
    /**
     * Display fields all start as null, and bind passes them to the view as they are, including
     * null.
     */
    @ColorRes
    @Nullable("")
    private Integer backgroundColor = null;

    @Nullable("")
    private String imageUrl = null;

    @Nullable("")
    private String title = null;

    @Nullable("")
    private Integer titleTextColor = null;

    @Nullable("")
    private List<MedicalChannelTreatmentView.TagModel> listOfTag = null;

    @Nullable("")
    private String description = null;

    @Nullable("")
    private Integer descriptionTextColor = null;

    @Nullable("")
    private KeyedListener<?, View.OnClickListener> onItemClickListener = null;

    /**
     * Style applied at bind time; it is never left unset by the shown setters unless null is
     * passed to style.
     */
    private Style style = DEFAULT_STYLE;


    @Override
    public MedicalChannelTreatmentViewModel_ backgroundColor(@ColorRes @Nullable("") Integer backgroundColor) {
        // onMutation lets Epoxy reject a change made after the model was added to a controller.
        // That is why each setter calls it before writing the field.
        onMutation();
        this.backgroundColor = backgroundColor;

        return this;
    }

    @ColorRes
    @Nullable("")
    public Integer backgroundColor() {
        return backgroundColor;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ imageUrl(@Nullable("") String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;

        return this;
    }

    @Nullable("")
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ title(@Nullable("") String title) {
        onMutation();
        this.title = title;

        return this;
    }

    @Nullable("")
    public String title() {
        return title;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ titleTextColor(@Nullable("") Integer titleTextColor) {
        onMutation();
        this.titleTextColor = titleTextColor;

        return this;
    }

    @Nullable("")
    public Integer titleTextColor() {
        return titleTextColor;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ listOfTag(
            @Nullable("") List<MedicalChannelTreatmentView.TagModel> listOfTag) {
        onMutation();
        this.listOfTag = listOfTag;

        return this;
    }

    @Nullable("")
    public List<MedicalChannelTreatmentView.TagModel> listOfTag() {
        return listOfTag;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ description(@Nullable("") String description) {
        onMutation();
        this.description = description;

        return this;
    }

    @Nullable("")
    public String description() {
        return description;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ descriptionTextColor(@Nullable("") Integer descriptionTextColor) {
        onMutation();
        this.descriptionTextColor = descriptionTextColor;

        return this;
    }

    @Nullable("")
    public Integer descriptionTextColor() {
        return descriptionTextColor;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ onItemClickListener(
            @Nullable("") KeyedListener<?, View.OnClickListener> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;

        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> onItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ withDefaultStyle() {
        // Reuses the cached default while the weak reference still holds it. Otherwise it builds a
        // new one with addDefault and caches that, so the result always equals a fresh default
        // style.
        Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (defaultStyle == null) {
            defaultStyle = new MedicalChannelTreatmentViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(defaultStyle);
        }

        // Goes through style, so onMutation still guards this change.
        return style(defaultStyle);
    }

    @Override
    public MedicalChannelTreatmentViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ styleBuilder(StyleBuilderCallback<MedicalChannelTreatmentViewStyleApplier.StyleBuilder> builderCallback) {
        // Seeds the builder with the default style before handing it to the callback. The finished
        // style then replaces the model's style through style.
        MedicalChannelTreatmentViewStyleApplier.StyleBuilder builder = new MedicalChannelTreatmentViewStyleApplier.StyleBuilder();
        builder.addDefault();
        builderCallback.buildStyle(builder);
        return style(builder.build());
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MedicalChannelTreatmentView object, final int position) {
        // Fails if the model's state no longer matches what was recorded when it was added,
        // reporting the given position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        // Check off the main thread that the style only sets attributes the default style sets
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Reads the style through getStyle at run time on the pool thread. Any
                        // AssertionError about extra attributes is rethrown as
                        // IllegalStateException naming the row's position.
                        StyleApplierUtils.Companion.assertSameAttributes(new MedicalChannelTreatmentViewStyleApplier(object), getStyle(MedicalChannelTreatmentViewModel_.this), getDefaultStyle());
                    } catch (AssertionError error) {
                        throw new IllegalStateException("MedicalChannelTreatmentViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void handlePostBind(MedicalChannelTreatmentView object, int position) {
        // The bound listener runs after all properties are set. A listener that mutates the model
        // is then caught by the validation that follows.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(MedicalChannelTreatmentView object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff against, so a full bind
        // is done.
        if (!(previousModel instanceof MedicalChannelTreatmentViewModel_)) {
            bind(object);
            return;
        }

        MedicalChannelTreatmentViewModel_ that = (MedicalChannelTreatmentViewModel_) previousModel;

        // The style is reapplied and retagged only when it differs from the previous model's.
        // Otherwise the view keeps the attributes it already has.
        if (!Objects.equals(style, that.style)) {
            new MedicalChannelTreatmentViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }

        // Base bind runs after styling and before the properties, matching the order of the full
        // bind.
        super.bind(object);

        // Each property is pushed only when it differs from the previous model's value, with null
        // treated as a value. For example, an imageUrl that stays "a" is skipped, while a change
        // from "a" to null calls setImageUrl(null).
        if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
            object.setImageUrl(imageUrl);
        }
        if ((listOfTag != null ? !listOfTag.equals(that.listOfTag) : that.listOfTag != null)) {
            object.setListOfTag(listOfTag);
        }
        if ((backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null)) {
            object.setBackgroundColor(backgroundColor);
        }
        if ((onItemClickListener != null ? !onItemClickListener.equals(that.onItemClickListener) : that.onItemClickListener != null)) {
            object.setOnItemClickListener(onItemClickListener);
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            object.setTitle(title);
        }
        if ((descriptionTextColor != null ? !descriptionTextColor.equals(that.descriptionTextColor) : that.descriptionTextColor != null)) {
            object.setDescriptionTextColor(descriptionTextColor);
        }
        if ((description != null ? !description.equals(that.description) : that.description != null)) {
            object.setDescription(description);
        }
        if ((titleTextColor != null ? !titleTextColor.equals(that.titleTextColor) : that.titleTextColor != null)) {
            object.setTitleTextColor(titleTextColor);
        }
    }

    @Override
    public void bind(MedicalChannelTreatmentView object) {
        // Compares against the style last stored on this view, not against a previous model. A
        // recycled view that already carries an equal style is therefore not restyled.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new MedicalChannelTreatmentViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }

        super.bind(object);

        // A full bind sets every property, including nulls, so nothing from an earlier binding
        // survives on the view.
        object.setImageUrl(imageUrl);
        object.setListOfTag(listOfTag);
        object.setBackgroundColor(backgroundColor);
        object.setOnItemClickListener(onItemClickListener);
        object.setTitle(title);
        object.setDescriptionTextColor(descriptionTextColor);
        object.setDescription(description);
        object.setTitleTextColor(titleTextColor);
    }

    @Override
    public void unbind(MedicalChannelTreatmentView object) {
        // The unbound listener still sees the view's current values, because the clearing below
        // happens after it.
        super.unbind(object);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        // Every property is reset to null so a recycled view keeps neither the old data nor the
        // old click listener.
        object.setBackgroundColor(null);
        object.setImageUrl(null);
        object.setTitle(null);
        object.setTitleTextColor(null);
        object.setListOfTag(null);
        object.setDescription(null);
        object.setDescriptionTextColor(null);
        object.setOnItemClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MedicalChannelTreatmentView object) {
        // The model's listener is told before the base class handles the visibility change.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, MedicalChannelTreatmentView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come only from buildView. Asking for a layout resource, or setting one through
        // layout, throws instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MedicalChannelTreatmentViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MedicalChannelTreatmentViewModel_ reset() {
        // Returns every field, including the style, to the state of a fresh model before the base
        // reset runs.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        backgroundColor = null;
        imageUrl = null;
        title = null;
        titleTextColor = null;
        listOfTag = null;
        description = null;
        descriptionTextColor = null;
        onItemClickListener = null;
        style = DEFAULT_STYLE;
        super.reset();
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Id and visibility overrides delegate to the base class and only narrow the return type, so
     * chained calls keep this model's setters.
     */
    @Override
    public MedicalChannelTreatmentViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ onBind(
            OnModelBoundListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ onUnbind(
            OnModelUnboundListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public String toString() {
        return "MedicalChannelTreatmentViewModel_{" +
                "backgroundColor_Integer=" + backgroundColor +
                ", imageUrl_String=" + imageUrl +
                ", title_String=" + title +
                ", titleTextColor_Integer=" + titleTextColor +
                ", listOfTag_List=" + listOfTag +
                ", description_String=" + description +
                ", descriptionTextColor_Integer=" + descriptionTextColor +
                ", onItemClickListener_KeyedListener=" + onItemClickListener +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        // No layout resource backs this model, so there is no layout id to return as its view
        // type, and the value is 0.
        return 0;
    }

    @Override
    public MedicalChannelTreatmentViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public MedicalChannelTreatmentView buildView(ViewGroup parent) {
        // The view is created with the parent's context and wraps its content in both directions.
        // MarginLayoutParams leave room for margins to be set on it.
        MedicalChannelTreatmentView view = new MedicalChannelTreatmentView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MedicalChannelTreatmentViewModel_)) {
            return false;
        }
        // The base comparison runs first; only then are this model's own fields checked.
        if (!super.equals(o)) {
            return false;
        }

        MedicalChannelTreatmentViewModel_ that = (MedicalChannelTreatmentViewModel_) o;

        // Listeners count only by presence: two models with different non-null onBind listeners
        // still compare equal.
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
        // Display fields are compared with equals and are null-safe. A null on one side and a
        // value on the other makes the models unequal.
        if (backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (titleTextColor != null ? !titleTextColor.equals(that.titleTextColor) : that.titleTextColor != null) {
            return false;
        }
        if (listOfTag != null ? !listOfTag.equals(that.listOfTag) : that.listOfTag != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (descriptionTextColor != null ? !descriptionTextColor.equals(that.descriptionTextColor) : that.descriptionTextColor != null) {
            return false;
        }
        if (onItemClickListener != null ? !onItemClickListener.equals(that.onItemClickListener) : that.onItemClickListener != null) {
            return false;
        }
        return style != null ? style.equals(that.style) : that.style == null;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike. Each listener adds 1 if set and 0 if not, so
        // two different non-null listeners give the same hash, and every other field adds its own
        // hashCode or 0 for null.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (titleTextColor != null ? titleTextColor.hashCode() : 0);
        result = 31 * result + (listOfTag != null ? listOfTag.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (descriptionTextColor != null ? descriptionTextColor.hashCode() : 0);
        result = 31 * result + (onItemClickListener != null ? onItemClickListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Gives the off-thread style check access to the shared default without an instance.
     */
    static Style getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    /**
     * Lets the anonymous Runnable read the model's style field from outside its instance methods.
     */
    static Style getStyle(MedicalChannelTreatmentViewModel_ model) {
        return model.style;
    }
}
