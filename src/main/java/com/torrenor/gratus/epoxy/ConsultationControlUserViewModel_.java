/*
 * Holds the state for one ConsultationControlUserView row in an Epoxy list and pushes it onto the
 * view. Setters record values and call onMutation; setting button text or title also marks a bit
 * in setFlags, and addTo refuses the model unless both bits are set. The view is built in code by
 * buildView, never from a layout. On bind, the Paris style is applied only when it differs from
 * the one tagged on the view or held by the previous model, and the diffing bind overload touches
 * only properties whose values changed. equals and hashCode cover every property, but callback
 * listeners count only by whether they are set.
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

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class ConsultationControlUserViewModel_
        extends EpoxyModel<ConsultationControlUserView>
        implements GeneratedModel<ConsultationControlUserView>, ConsultationControlUserViewModelBuilder {
    /**
     * Built once per class load from the default attributes; it is the starting style of every
     * model and the reference that handlePreBind checks other styles against.
     */
    private static final Style defaultStyle = new ConsultationControlUserViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Cache for withDefaultStyle, shared by all instances; because it is weak it may be cleared,
     * and it is then rebuilt on the next call.
     */
    private static WeakReference<Style> defaultStyleRef;
    /**
     * Tracks required attributes: bit 7 is set by every buttonText form and bit 8 by every title
     * form, and addTo checks both.
     */
    private final BitSet setFlags = new BitSet(10);
    private OnModelBoundListener<ConsultationControlUserViewModel_, ConsultationControlUserView> boundListener;
    private OnModelUnboundListener<ConsultationControlUserViewModel_, ConsultationControlUserView> unboundListener;
    private OnModelVisibilityStateChangedListener<ConsultationControlUserViewModel_, ConsultationControlUserView> visibilityStateListener;
    private OnModelVisibilityChangedListener<ConsultationControlUserViewModel_, ConsultationControlUserView> visibilityListener;

    /**
     * These initial values must match the ones reset restores, so a reset model binds the same way
     * as a new one.
     */
    @DrawableRes
    private int iconResource_Int = 0;
    private boolean isRoundedIcon_Boolean = false;
    private int iconRadiusRes_Int = R.dimen.zero;
    private int iconVisibility_Int = 4;
    private int buttonVisibility_Int = 4;
    @Nullable("") private KeyedListener<?, View.OnClickListener> keyedOnHostButtonClickListener_KeyedListener = null;
    @Nullable("") private KeyedListener<?, View.OnClickListener> keyedOnIconClickListener_KeyedListener = null;
    /**
     * Both text holders start empty and are only ever replaced by new instances in reset, so they
     * are never null in this class.
     */
    private StringAttributeData buttonText_StringAttributeData = new StringAttributeData();
    private StringAttributeData title_StringAttributeData = new StringAttributeData();
    private Style style = defaultStyle;

    @Override
    public void addTo(EpoxyController controller) {
        // The base class adds the model first, so the required-text checks below run after the
        // controller has received it. Either check throws IllegalStateException when its bit is
        // clear; for example, a model given a title but no button text fails with the
        // setButtonText message.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(7)) {
            throw new IllegalStateException("A value is required for setButtonText");
        }
        if (!setFlags.get(8)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    protected int getViewType() {
        // A constant 0 is returned for every instance, so the view type never depends on the
        // model's state.
        return 0;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layouts are not used because the view comes from buildView, so both the layout getter
        // and the layout setter throw UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ConsultationControlUserViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ConsultationControlUserView buildView(ViewGroup parent) {
        // Each call creates a fresh view sized to wrap its content in both directions; margin
        // layout params let the parent apply margins to it.
        ConsultationControlUserView v = new ConsultationControlUserView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ConsultationControlUserView view, final int position) {
        // Fails if the model's state changed after addTo; this runs before the style check and
        // before any binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Only check the style when it differs from the one saved on the view
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            // Validate that all style attributes are accounted for and don't conflict
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the attribute set of this model's style with defaultStyle,
                        // using an applier bound to the view; an AssertionError means they do not
                        // match. The work runs on AsyncTask's shared thread pool, so binding does
                        // not wait for it, and the rethrown IllegalStateException is raised on
                        // that pool thread rather than the caller's.
                        StyleApplierUtils.Companion
                                .assertSameAttributes(new ConsultationControlUserViewStyleApplier(view), style,
                                        defaultStyle);
                    } catch (AssertionError e) {
                        // The message carries the adapter position and the assertion's text;
                        // position 3, for example, gives "ConsultationControlUserViewModel_ model
                        // at position 3 has an invalid style:" followed by the detail.
                        throw new IllegalStateException("ConsultationControlUserViewModel_ model at position " + position
                                + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void handlePostBind(ConsultationControlUserView object, int position) {
        // The bound callback fires once bind has set every property, and the state check after it
        // fails if the callback itself changed the model.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ConsultationControlUserViewModel_ reset() {
        // Returns every field to its declared initial value and clears setFlags, so button text
        // and title must be set again before the next addTo; super.reset runs last.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        setFlags.clear();
        iconResource_Int = 0;
        isRoundedIcon_Boolean = false;
        iconRadiusRes_Int = R.dimen.zero;
        iconVisibility_Int = 4;
        buttonVisibility_Int = 4;
        keyedOnHostButtonClickListener_KeyedListener = null;
        keyedOnIconClickListener_KeyedListener = null;
        buttonText_StringAttributeData = new StringAttributeData();
        title_StringAttributeData = new StringAttributeData();
        style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public void bind(final ConsultationControlUserView view) {
        // Only apply the style when it differs from the one saved on the view
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            // Tagging the view with the style just applied lets a later bind with an equal style
            // skip this work; the comparison uses Style.equals, not identity.
            new ConsultationControlUserViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        // All nine properties are set unconditionally here. The text holders are resolved against
        // the view's context, so resource-based text becomes a string only at bind time.
        view.setButtonText(buttonText_StringAttributeData.toString(view.getContext()));
        view.setButtonVisibility(buttonVisibility_Int);
        view.setIsRoundedIcon(isRoundedIcon_Boolean);
        view.setIconResource(iconResource_Int);
        view.setIconVisibility(iconVisibility_Int);
        view.setKeyedOnHostButtonClickListener(keyedOnHostButtonClickListener_KeyedListener);
        view.setTitle(title_StringAttributeData.toString(view.getContext()));
        view.setIconRadiusRes(iconRadiusRes_Int);
        view.setKeyedOnIconClickListener(keyedOnIconClickListener_KeyedListener);
    }

    @Override
    public void bind(final ConsultationControlUserView view, EpoxyModel previousModel) {
        // Without a previous model of this same class there is nothing to diff against, so the
        // full bind runs instead.
        if (!(previousModel instanceof ConsultationControlUserViewModel_)) {
            bind(view);
            return;
        }
        ConsultationControlUserViewModel_ that = (ConsultationControlUserViewModel_) previousModel;
        // Only apply the style when it differs from the previous model's style
        if (!Objects.equals(style, that.style)) {
            new ConsultationControlUserViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        // From here on, each property is pushed only if it differs from the previous model's
        // value; a change of iconResource alone, for example, leads to a single setIconResource
        // call. Text holders and keyed listeners are compared with equals, primitives with !=.
        if ((buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
            view.setButtonText(buttonText_StringAttributeData.toString(view.getContext()));
        }
        if (buttonVisibility_Int != that.buttonVisibility_Int) {
            view.setButtonVisibility(buttonVisibility_Int);
        }
        if (isRoundedIcon_Boolean != that.isRoundedIcon_Boolean) {
            view.setIsRoundedIcon(isRoundedIcon_Boolean);
        }
        if (iconResource_Int != that.iconResource_Int) {
            view.setIconResource(iconResource_Int);
        }
        if (iconVisibility_Int != that.iconVisibility_Int) {
            view.setIconVisibility(iconVisibility_Int);
        }
        if ((keyedOnHostButtonClickListener_KeyedListener != null ? !keyedOnHostButtonClickListener_KeyedListener.equals(that.keyedOnHostButtonClickListener_KeyedListener) : that.keyedOnHostButtonClickListener_KeyedListener != null)) {
            view.setKeyedOnHostButtonClickListener(keyedOnHostButtonClickListener_KeyedListener);
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            view.setTitle(title_StringAttributeData.toString(view.getContext()));
        }
        if (iconRadiusRes_Int != that.iconRadiusRes_Int) {
            view.setIconRadiusRes(iconRadiusRes_Int);
        }
        if ((keyedOnIconClickListener_KeyedListener != null ? !keyedOnIconClickListener_KeyedListener.equals(that.keyedOnIconClickListener_KeyedListener) : that.keyedOnIconClickListener_KeyedListener != null)) {
            view.setKeyedOnIconClickListener(keyedOnIconClickListener_KeyedListener);
        }
    }

    @Override
    public void unbind(ConsultationControlUserView view) {
        // super.unbind runs first, then the unbound callback, and only then are both keyed click
        // listeners cleared on the view, so the callback still sees them attached.
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
        view.setKeyedOnHostButtonClickListener(null);
        view.setKeyedOnIconClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ConsultationControlUserView object) {
        // The registered callback hears the change before the base class does, and
        // onVisibilityChanged keeps the same order.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ConsultationControlUserView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    @Override
    public ConsultationControlUserViewModel_ buttonText(@NonNull CharSequence buttonText) {

        // onMutation runs before anything else, and bit 7 is set before the null check, so a null
        // argument leaves the bit set and the stored text unchanged while IllegalArgumentException
        // is thrown.
        onMutation();
        setFlags.set(7);

        if (buttonText == null) {
            throw new IllegalArgumentException("buttonText cannot be null");
        }
        this.buttonText_StringAttributeData.setValue(buttonText);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ buttonText(@StringRes int buttonTextStringRes) {

        onMutation();
        setFlags.set(7);

        // The resource id is stored unresolved and becomes text only when a Context is supplied,
        // at bind time or through getButtonText.
        this.buttonText_StringAttributeData.setValue(buttonTextStringRes);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ buttonText(@StringRes int buttonTextStringRes, Object... buttonTextFormatArgs) {

        onMutation();
        setFlags.set(7);

        this.buttonText_StringAttributeData.setValue(buttonTextStringRes, buttonTextFormatArgs);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ buttonTextQuantityRes(@PluralsRes int buttonTextPluralRes, int buttonTextQuantity, Object... buttonTextFormatArgs) {
        onMutation();
        setFlags.set(7);

        // The quantity selects the plural form and the format args fill it; both are resolved
        // later against a Context.
        this.buttonText_StringAttributeData.setValue(buttonTextPluralRes, buttonTextQuantity, buttonTextFormatArgs);
        return this;
    }

    /**
     * Resolves the stored text, resource or plural against the given context, so the result can
     * differ between locales.
     */
    public CharSequence getButtonText(Context context) {
         return this.buttonText_StringAttributeData.toString(context);
    }


    @Override
    public ConsultationControlUserViewModel_ buttonVisibility(int buttonVisibility) {
        // Like the other plain setters, this stores the value without validation and leaves
        // setFlags alone, so the value is optional.
        onMutation();
        this.buttonVisibility_Int = buttonVisibility;
        return this;
    }

    public int buttonVisibility() {
        return buttonVisibility_Int;
    }



    @Override
    public ConsultationControlUserViewModel_ iconRadiusRes(int iconRadiusRes) {
        // Holds a dimension resource id, R.dimen.zero by default, which is passed to
        // setIconRadiusRes as is.
        onMutation();
        this.iconRadiusRes_Int = iconRadiusRes;
        return this;
    }

    public int iconRadiusRes() {
        return iconRadiusRes_Int;
    }



    @Override
    public ConsultationControlUserViewModel_ iconResource(@DrawableRes int iconResource) {
        onMutation();
        this.iconResource_Int = iconResource;
        return this;
    }

    @DrawableRes
    public int iconResource() {
        return iconResource_Int;
    }



    @Override
    public ConsultationControlUserViewModel_ iconVisibility(int iconVisibility) {
        onMutation();
        this.iconVisibility_Int = iconVisibility;
        return this;
    }

    public int iconVisibility() {
        return iconVisibility_Int;
    }



    @Override
    public ConsultationControlUserViewModel_ isRoundedIcon(boolean isRoundedIcon) {
        onMutation();
        this.isRoundedIcon_Boolean = isRoundedIcon;
        return this;
    }

    public boolean isRoundedIcon() {
        return isRoundedIcon_Boolean;
    }



    @Override
    public ConsultationControlUserViewModel_ keyedOnHostButtonClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnHostButtonClickListener) {
        // The listener object is kept and compared with equals, both in equals and in the diffing
        // bind, so two equal listeners do not cause the view to be rebound.
        onMutation();
        this.keyedOnHostButtonClickListener_KeyedListener = keyedOnHostButtonClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnHostButtonClickListener() {
        return keyedOnHostButtonClickListener_KeyedListener;
    }



    @Override
    public ConsultationControlUserViewModel_ keyedOnIconClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnIconClickListener) {
        onMutation();
        this.keyedOnIconClickListener_KeyedListener = keyedOnIconClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnIconClickListener() {
        return keyedOnIconClickListener_KeyedListener;
    }


    @Override
    public ConsultationControlUserViewModel_ title(@NonNull CharSequence title) {

        // Follows the buttonText pattern: all four title forms set bit 8 before the value is
        // stored.
        onMutation();
        setFlags.set(8);

        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ title(@StringRes int titleStringRes) {

        onMutation();
        setFlags.set(8);

        this.title_StringAttributeData.setValue(titleStringRes);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ title(@StringRes int titleStringRes, Object... titleFormatArgs) {

        onMutation();
        setFlags.set(8);

        this.title_StringAttributeData.setValue(titleStringRes, titleFormatArgs);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ titleQuantityRes(@PluralsRes int titlePluralRes, int titleQuantity, Object... titleFormatArgs) {
        onMutation();
        setFlags.set(8);

        this.title_StringAttributeData.setValue(titlePluralRes, titleQuantity, titleFormatArgs);
        return this;
    }

    public CharSequence getTitle(Context context) {
         return this.title_StringAttributeData.toString(context);
    }


    @Override
    public ConsultationControlUserViewModel_ withDefaultStyle() {
        // The shared weak reference is read into a local once, so the style cannot be cleared
        // between the null check and its use.
        Reference<Style> defaultStyleReference = ConsultationControlUserViewModel_.defaultStyleRef;
        Style defaultStyleLocal = defaultStyleReference != null ? defaultStyleReference.get() : null;
        if (defaultStyleLocal == null) {
            // When the cache is empty or cleared, a new default style is built and cached.
            defaultStyleLocal = new ConsultationControlUserViewStyleApplier.StyleBuilder().addDefault().build();
            // Hold weak reference to allow GC but also prevent unnecessary allocations
            defaultStyleRef = new WeakReference<>(defaultStyleLocal);
        }
        return style(defaultStyleLocal);
    }

    @Override
    public ConsultationControlUserViewModel_ styleBuilder(StyleBuilderCallback<ConsultationControlUserViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        ConsultationControlUserViewStyleApplier.StyleBuilder styleBuilder = new ConsultationControlUserViewStyleApplier.StyleBuilder();
        // The callback receives a builder that already holds the default attributes, so it only
        // adds or overrides the ones it changes; a null callback throws NullPointerException.
        styleBuilderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    @Override
    public ConsultationControlUserViewModel_ style(Style style) {
        // Every style path ends here, so each one counts as a mutation.
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ onBind(OnModelBoundListener<ConsultationControlUserViewModel_, ConsultationControlUserView> boundListener) {
        // Only one bound callback is kept, and a new call replaces it, as with the other three
        // callback setters.
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ onUnbind(OnModelUnboundListener<ConsultationControlUserViewModel_, ConsultationControlUserView> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsultationControlUserViewModel_, ConsultationControlUserView> visibilityStateListener) {
        onMutation();
        this.visibilityStateListener = visibilityStateListener;
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ConsultationControlUserViewModel_, ConsultationControlUserView> visibilityListener) {
        onMutation();
        this.visibilityListener = visibilityListener;
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ id(long id) {
        // The id, span and visibility overrides only narrow the return type, so chained calls keep
        // this model's setters.
        super.id(id);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ConsultationControlUserViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public String toString() {
        // Callback listeners and setFlags are left out of the text, and the base class's
        // description is appended at the end.
        return "ConsultationControlUserViewModel_{" +
                "iconResource_Int=" + iconResource_Int +
                ", isRoundedIcon_Boolean=" + isRoundedIcon_Boolean +
                ", iconRadiusRes_Int=" + iconRadiusRes_Int +
                ", iconVisibility_Int=" + iconVisibility_Int +
                ", buttonVisibility_Int=" + buttonVisibility_Int +
                ", keyedOnHostButtonClickListener_KeyedListener=" + keyedOnHostButtonClickListener_KeyedListener +
                ", keyedOnIconClickListener_KeyedListener=" + keyedOnIconClickListener_KeyedListener +
                ", buttonText_StringAttributeData=" + buttonText_StringAttributeData +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public int hashCode() {
        // Callbacks add only 1 or 0 for set or unset, so replacing one callback with another
        // leaves the hash unchanged. Every other field is folded in as result = 31 * result +
        // value; if result is 1 before the iconResource step and iconResource is 5, that step
        // yields 36.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + iconResource_Int;
        result = 31 * result + (isRoundedIcon_Boolean ? 1 : 0);
        result = 31 * result + iconRadiusRes_Int;
        result = 31 * result + iconVisibility_Int;
        result = 31 * result + buttonVisibility_Int;
        result = 31 * result + (keyedOnHostButtonClickListener_KeyedListener != null ? keyedOnHostButtonClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (keyedOnIconClickListener_KeyedListener != null ? keyedOnIconClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (buttonText_StringAttributeData != null ? buttonText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ConsultationControlUserViewModel_)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        ConsultationControlUserViewModel_ that = (ConsultationControlUserViewModel_) o;

        // As in hashCode, callbacks compare only by whether they are set; every other field must
        // be equal, with null-safe checks for objects.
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
        if (iconResource_Int != that.iconResource_Int) {
            return false;
        }
        if (isRoundedIcon_Boolean != that.isRoundedIcon_Boolean) {
            return false;
        }
        if (iconRadiusRes_Int != that.iconRadiusRes_Int) {
            return false;
        }
        if (iconVisibility_Int != that.iconVisibility_Int) {
            return false;
        }
        if (buttonVisibility_Int != that.buttonVisibility_Int) {
            return false;
        }
        if ((keyedOnHostButtonClickListener_KeyedListener != null ? !keyedOnHostButtonClickListener_KeyedListener.equals(that.keyedOnHostButtonClickListener_KeyedListener) : that.keyedOnHostButtonClickListener_KeyedListener != null)) {
            return false;
        }
        if ((keyedOnIconClickListener_KeyedListener != null ? !keyedOnIconClickListener_KeyedListener.equals(that.keyedOnIconClickListener_KeyedListener) : that.keyedOnIconClickListener_KeyedListener != null)) {
            return false;
        }
        if ((buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
            return false;
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            return false;
        }
        // Style takes part in equality, so two models that differ only in style are unequal.
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
            return false;
        }

        return true;
    }

}
