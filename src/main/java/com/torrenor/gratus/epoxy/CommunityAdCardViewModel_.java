/*
 * Holds one ad card's properties for an Epoxy list and moves them onto a CommunityAdCardView that
 * is built in code. Each property setter calls onMutation before storing its value, so changes
 * made after the model was added to a controller are caught. equals and hashCode cover the same
 * properties, which lets Epoxy's diff tell which rows changed. On bind, the style is applied if
 * the view's tag shows a different one, and then the properties are pushed. The two-argument bind
 * pushes only the properties that differ from the previous model. handlePostBind then calls
 * setHotImageAndTitle, and unbind detaches the click listener and calls the view's unset methods.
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends EpoxyModel for the bind lifecycle and implements the builder interface, so each setter
 * can return this concrete type for chaining.
 */
public class CommunityAdCardViewModel_ extends EpoxyModel<CommunityAdCardView> implements
        GeneratedModel<CommunityAdCardView>, CommunityAdCardViewModelBuilder {
    /**
     * Built once from the view's defaults. It is the initial and reset value of style, and
     * handlePreBind checks other styles against it.
     */
    private static final Style DEFAULT_STYLE = new CommunityAdCardViewStyleApplier.StyleBuilder()
            .addDefault()
            .build();

    /**
     * Shared by every instance through withDefaultStyle. It is held weakly, so the cached Style
     * can be collected once no model holds it.
     */
    private static WeakReference<Style> defaultStyleRef;

    /**
     * Only bit 0 is used, and it records that imageUrl was set. reset clears it, and addTo
     * requires it.
     */
    private final BitSet requiredFields = new BitSet(7);

    /**
     * For all four lifecycle listeners, only whether each one is null counts in equals and
     * hashCode. Replacing one non-null listener with another therefore does not make the row look
     * changed.
     */
    private OnModelBoundListener<CommunityAdCardViewModel_, CommunityAdCardView> boundListener;

    private OnModelUnboundListener<CommunityAdCardViewModel_, CommunityAdCardView> unboundListener;

    private OnModelVisibilityStateChangedListener<CommunityAdCardViewModel_, CommunityAdCardView> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<CommunityAdCardViewModel_, CommunityAdCardView> visibilityChangedListener;

    /**
     * Stays null until imageUrl() is called, and addTo enforces that it was called.
     */
    @NotNull(value = "", exception = Exception.class)
    private String imageUrl;

    private int titleVisibility = 0;

    @Nullable(value = "")
    private String hotImage = null;

    @Nullable(value = "")
    private String title = null;

    @Nullable(value = "")
    private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

    /**
     * Defaults to a boxed Float 0.0. Number equality is type-sensitive, so an Integer 0 and this
     * Float 0.0 count as different in equals and in the partial bind.
     */
    @NonNull
    private Number position = 0.0F;

    /**
     * Starts as the shared default style. A fresh view has no saved style tag, so the default is
     * applied on its first bind.
     */
    private Style style = DEFAULT_STYLE;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first and the required-field check runs afterwards. A model given
        // only an id and a title therefore throws IllegalStateException here.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views are created in buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // There is no layout id to use as the view type, so 0 is returned instead of falling back
        // to getDefaultLayout, which throws.
        return 0;
    }

    /**
     * Starts from the base model's hash and folds in each property by multiplying by 31. Each
     * listener adds only 1 when set and 0 when unset.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + titleVisibility;
        result = 31 * result + (hotImage != null ? hotImage.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Mirrors hashCode field by field. Two models are equal only when the base state, listener
     * presence and every property all match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommunityAdCardViewModel_)) return false;
        if (!super.equals(o)) return false;
        CommunityAdCardViewModel_ that = (CommunityAdCardViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        if (titleVisibility != that.titleVisibility) return false;
        if (hotImage != null ? !hotImage.equals(that.hotImage) : that.hotImage != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) return false;
        if (position != null ? !position.equals(that.position) : that.position != null) return false;
        return !(style != null ? !style.equals(that.style) : that.style != null);
    }

    @Override
    public String toString() {
        // Lists each property with a type suffix, followed by the base model's own string.
        return "CommunityAdCardViewModel_{" +
                "imageUrl_String=" + imageUrl +
                ", titleVisibility_Int=" + titleVisibility +
                ", hotImage_String=" + hotImage +
                ", title_String=" + title +
                ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
                ", position_Number=" + position +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public CommunityAdCardView buildView(ViewGroup parent) {
        // The card is created in code and sized to wrap its content in both dimensions.
        // MarginLayoutParams leaves room for margins to be set.
        final CommunityAdCardView view = new CommunityAdCardView(parent.getContext());
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(layoutParams);

        return view;
    }

    @Override
    public void handlePostBind(final CommunityAdCardView object, int position) {
        // The bound listener runs first, so the validation that follows throws if that listener
        // changed this model.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs last, after bind has set the title and hot image separately, so the view sees both
        // final values together.
        object.setHotImageAndTitle();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CommunityAdCardView view,
            final int position) {
        // Throws if the model changed after it was added, because the diff would then rest on
        // stale state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The attribute check runs only when the view's saved style differs from this model's
        // style. It compares this style's attributes against DEFAULT_STYLE on a background
        // executor.
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new CommunityAdCardViewStyleApplier(view), CommunityAdCardViewModel_.this.style, DEFAULT_STYLE);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("CommunityAdCardViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public CommunityAdCardViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ hotImage(@Nullable(value = "") String hotImage) {
        // onMutation comes before the assignment so that a change to a model already added to a
        // controller is reported.
        onMutation();
        this.hotImage = hotImage;
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ imageUrl(@NotNull(value = "", exception = Exception.class) String imageUrl) {
        // Null is rejected before the required bit is set, so a failed call leaves the model still
        // missing imageUrl.
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        this.requiredFields.set(0);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ keyedOnClickListener(
            @Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        onMutation();
        this.keyedOnClickListener = keyedOnClickListener;
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ layout(@LayoutRes int layoutRes) {
        // Programmatic views have no layout resource, so every layout id is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommunityAdCardViewModel_ onBind(
            OnModelBoundListener<CommunityAdCardViewModel_, CommunityAdCardView> onBind) {
        onMutation();
        this.boundListener = onBind;
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ onUnbind(
            OnModelUnboundListener<CommunityAdCardViewModel_, CommunityAdCardView> onUnbind) {
        onMutation();
        this.unboundListener = onUnbind;
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ position(@NonNull Number position) {
        // Null is rejected so that the view's position field never receives null from bind.
        if (position == null) {
            throw new IllegalArgumentException("position cannot be null");
        }
        onMutation();
        this.position = position;
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ reset() {
        // Returns every field to its declared default, including the required bit and the style,
        // so the model can be reused. super.reset runs after that to clear the base model's state.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.requiredFields.clear();
        this.imageUrl = null;
        titleVisibility = 0;
        this.hotImage = null;
        this.title = null;
        this.keyedOnClickListener = null;
        this.position = 0.0F;
        style = DEFAULT_STYLE;
        super.reset();
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ styleBuilder(
            StyleBuilderCallback<CommunityAdCardViewStyleApplier.StyleBuilder> builderCallback) {
        // The builder starts from the defaults, so the callback only overrides them. Passing the
        // result through style() records the mutation.
        CommunityAdCardViewStyleApplier.StyleBuilder styleBuilder = new CommunityAdCardViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    @Override
    public CommunityAdCardViewModel_ title(@Nullable(value = "") String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ titleVisibility(int titleVisibility) {
        onMutation();
        this.titleVisibility = titleVisibility;
        return this;
    }

    @Override
    public void unbind(CommunityAdCardView object) {
        // The unbound listener runs while the view still holds this row's content. Then the click
        // listener is removed and the view's unset methods run, so a recycled card keeps nothing
        // from this row.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
        object.unsetImageUrl();
        object.unsetHotImageAndTitle();
    }

    /**
     * Applies the view's default style, reusing a weakly cached instance while it is still alive.
     */
    @Override
    public CommunityAdCardViewModel_ withDefaultStyle() {
        Style style = null;
        if (defaultStyleRef != null) {
          style = defaultStyleRef.get();
        }
        // A reference that was never set and one that has been cleared both lead to building a
        // fresh default and caching it.
        if (style == null) {
            style = new CommunityAdCardViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(style);
        }
        return style(style);
    }

    @Override
    public void bind(CommunityAdCardView object) {
        // The saved style tag prevents an unchanged style from being reapplied each time a
        // recycled view is bound. The tag is updated right after the style is applied.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new CommunityAdCardViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setKeyedOnClickListener(keyedOnClickListener);
        object.setTitleVisibility(titleVisibility);
        object.setTitle(title);
        object.setHotImage(hotImage);
        // position is a public field on the view, so it is assigned directly rather than through a
        // setter.
        object.position = this.position;
    }

    @Override
    public void bind(CommunityAdCardView object, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare against, so every property is
        // bound in full.
        if (!(previousModel instanceof CommunityAdCardViewModel_)) {
            bind(object);
            return;
        }
        CommunityAdCardViewModel_ that = (CommunityAdCardViewModel_) previousModel;
        // Compares against the previous model's style rather than the view's tag, then pushes each
        // property only if it differs. For example, if only the title changed from "A" to "B",
        // only setTitle runs.
        if (!Objects.equals(style, that.style)) {
            new CommunityAdCardViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
            object.setImageUrl(imageUrl);
        }
        if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
            object.setKeyedOnClickListener(keyedOnClickListener);
        }
        if (titleVisibility != that.titleVisibility) {
            object.setTitleVisibility(titleVisibility);
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            object.setTitle(title);
        }
        if ((hotImage != null ? !hotImage.equals(that.hotImage) : that.hotImage != null)) {
            object.setHotImage(hotImage);
        }
        if ((position != null ? !position.equals(that.position) : that.position != null)) {
            object.position = this.position;
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, CommunityAdCardView object) {
        // The model's own listener is called before the base class handles the event.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommunityAdCardView object) {
        // The state listener, like the visibility listener, runs before the base class handling.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CommunityAdCardViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Delegates to the base model and returns this type so chaining continues.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * These getters return the stored values and do not call onMutation.
     */
    @Nullable(value = "")
    public String hotImage() {
        return hotImage;
    }

    @Nullable(value = "")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener;
    }

    @Override
    public CommunityAdCardViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Nullable(value = "")
    public String title() {
        return title;
    }

    public int titleVisibility() {
        return titleVisibility;
    }

    @NonNull
    public Number position() {
        return position;
    }

    @NotNull(value = "", exception = Exception.class)
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public CommunityAdCardViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CommunityAdCardViewModel_, CommunityAdCardView> onVisibilityChanged) {
        onMutation();
        this.visibilityChangedListener = onVisibilityChanged;
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommunityAdCardViewModel_, CommunityAdCardView> onVisibilityStateChanged) {
        onMutation();
        this.visibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ id(long id, long suffix) {
        super.id(id, suffix);
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ id(@androidx.annotation.Nullable CharSequence id,
            @androidx.annotation.Nullable CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public CommunityAdCardViewModel_ id(@androidx.annotation.Nullable CharSequence id,
            long suffix) {
        super.id(id, suffix);
        return this;
    }
}
