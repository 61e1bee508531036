/*
 * Holds the data for one BookingTreatmentView row in an Epoxy list: an image URL, six text values
 * kept as StringAttributeData, a Paris Style and four optional listeners. Callers set these
 * through chainable setters, each of which calls onMutation before changing state, and then add
 * the model to an EpoxyController with addTo. To display a row, Epoxy creates the view in code
 * through buildView and calls handlePreBind. It then runs either the full bind(view) or the
 * diffing bind(view, previousModel), followed by handlePostBind; unbind notifies its listener and
 * clears the view's image URL. equals and hashCode cover every field, with listeners counted only
 * by presence, which is what Epoxy uses to detect changed rows.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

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

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface with every setter returning this model as
 * BookingTreatmentViewModel_, so call chains stay on the concrete type.
 */
public class BookingTreatmentViewModel_ extends EpoxyModel<BookingTreatmentView> implements GeneratedModel<BookingTreatmentView>, BookingTreatmentViewModelBuilder {
    /**
     * Called from handlePostBind after each bind; equals and hashCode see only whether it is set,
     * not which listener it is.
     */
    private OnModelBoundListener<BookingTreatmentViewModel_, BookingTreatmentView> boundListener;

    /**
     * Called from unbind before the view's image URL is set to null.
     */
    private OnModelUnboundListener<BookingTreatmentViewModel_, BookingTreatmentView> unboundListener;

    /**
     * Receives each visibility state change before EpoxyModel's own handling in
     * onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<BookingTreatmentViewModel_, BookingTreatmentView> visibilityStateListener;

    /**
     * Receives visible percentages and pixel sizes before the superclass sees them.
     */
    private OnModelVisibilityChangedListener<BookingTreatmentViewModel_, BookingTreatmentView> visibilityListener;

    /**
     * Passed unchanged to setImageUrl on bind; unbind writes null to the view instead.
     */
    @Nullable("")
    private String imageUrl = null;

    /**
     * Each text field holds a plain CharSequence, a string resource, a formatted resource or a
     * plurals resource, and is resolved against a Context only when read; the null default means
     * an unset field resolves to null.
     */
    private StringAttributeData itemTypeNameData = new StringAttributeData(null);

    private StringAttributeData brandNameData = new StringAttributeData(null);

    private StringAttributeData bookingStatusData = new StringAttributeData(null);

    private StringAttributeData bookingStatusTitleData = new StringAttributeData(null);

    private StringAttributeData bookingDateData = new StringAttributeData(null);

    private StringAttributeData bookingDateTitleData = new StringAttributeData(null);

    /**
     * Starts as the shared static default; bind compares it with the Style saved in the view's tag
     * to decide whether to re-apply it.
     */
    private Style style = getDefaultStyle();

    /**
     * Built once when the class loads; reset and the initializer above use it, and handlePreBind
     * checks the model's style against its attributes.
     */
    private static final Style defaultStyle = new BookingTreatmentViewStyleApplier.StyleBuilder()
            .addDefault()
            .build();

    /**
     * Backs withDefaultStyle; the weak reference lets the Style be collected when nothing else
     * holds it, after which withDefaultStyle builds a new one.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    /**
     * Static accessor used by the anonymous Runnable in handlePreBind to read the enclosing
     * model's style.
     */
    static Style styleOf(BookingTreatmentViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * super.addTo registers the model with the controller; addWithDebugValidation then enables the
     * state checks that validateStateHasNotChangedSinceAdded performs during binding.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Views come from buildView, so a layout resource is never available; layout(int) rejects the
     * same request.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Listeners compare only by presence: two models holding different non-null bound listeners
     * are equal, so swapping one listener for another alone does not count as a change.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BookingTreatmentViewModel_)) return false;
        if (!super.equals(o)) return false;
        BookingTreatmentViewModel_ that = (BookingTreatmentViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        if (itemTypeNameData != null ? !itemTypeNameData.equals(that.itemTypeNameData) : that.itemTypeNameData != null) return false;
        if (brandNameData != null ? !brandNameData.equals(that.brandNameData) : that.brandNameData != null) return false;
        if (bookingStatusData != null ? !bookingStatusData.equals(that.bookingStatusData) : that.bookingStatusData != null) return false;
        if (bookingStatusTitleData != null ? !bookingStatusTitleData.equals(that.bookingStatusTitleData) : that.bookingStatusTitleData != null) return false;
        if (bookingDateData != null ? !bookingDateData.equals(that.bookingDateData) : that.bookingDateData != null) return false;
        if (bookingDateTitleData != null ? !bookingDateTitleData.equals(that.bookingDateTitleData) : that.bookingDateTitleData != null) return false;
        if (style != null ? !style.equals(that.style) : that.style != null) return false;
        return true;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Resolves the stored value with the given Context, so a resource-based value yields its text;
     * returns null when the field was never set. The five getters below work the same way on their
     * own fields.
     */
    @androidx.annotation.Nullable
    public CharSequence getBookingDate(Context context) {
        return bookingDateData.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getBookingDateTitle(Context context) {
        return bookingDateTitleData.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getBookingStatus(Context context) {
        return bookingStatusData.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getBookingStatusTitle(Context context) {
        return bookingStatusTitleData.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getBrandName(Context context) {
        return brandNameData.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getItemTypeName(Context context) {
        return itemTypeNameData.toString(context);
    }

    /**
     * Mirrors equals field for field, with each listener adding only 1 or 0. Example: with only
     * boundListener set and a super hash of h, the first two steps give 31*h+1 and then
     * 31*(31*h+1)+0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (itemTypeNameData != null ? itemTypeNameData.hashCode() : 0);
        result = 31 * result + (brandNameData != null ? brandNameData.hashCode() : 0);
        result = 31 * result + (bookingStatusData != null ? bookingStatusData.hashCode() : 0);
        result = 31 * result + (bookingStatusTitleData != null ? bookingStatusTitleData.hashCode() : 0);
        result = 31 * result + (bookingDateData != null ? bookingDateData.hashCode() : 0);
        result = 31 * result + (bookingDateTitleData != null ? bookingDateTitleData.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Lists the data fields but no listeners, then appends EpoxyModel's own description.
     */
    @Override
    public String toString() {
        return "BookingTreatmentViewModel_{"
                + "imageUrl_String=" + imageUrl
                + ", itemTypeName_StringAttributeData=" + itemTypeNameData
                + ", brandName_StringAttributeData=" + brandNameData
                + ", bookingStatus_StringAttributeData=" + bookingStatusData
                + ", bookingStatusTitle_StringAttributeData=" + bookingStatusTitleData
                + ", bookingDate_StringAttributeData=" + bookingDateData
                + ", bookingDateTitle_StringAttributeData=" + bookingDateTitleData
                + ", style=" + style
                + "}" + super.toString();
    }

    /**
     * Stores a plurals resource: quantity picks the plural form when the text is resolved, and
     * args fill its placeholders. The other QuantityRes setters work the same way on their own
     * fields.
     */
    @Override
    public BookingTreatmentViewModel_ bookingDateQuantityRes(@PluralsRes int id, int quantity,
            Object... args) {
        // onMutation lets Epoxy check that the model may still be changed before any state is
        // altered.
        onMutation();
        bookingDateData.setValue(id, quantity, args);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingDateTitleQuantityRes(@PluralsRes int id, int quantity,
            Object... args) {
        onMutation();
        bookingDateTitleData.setValue(id, quantity, args);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingStatusQuantityRes(@PluralsRes int id, int quantity,
            Object... args) {
        onMutation();
        bookingStatusData.setValue(id, quantity, args);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingStatusTitleQuantityRes(@PluralsRes int id, int quantity,
            Object... args) {
        onMutation();
        bookingStatusTitleData.setValue(id, quantity, args);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ brandNameQuantityRes(@PluralsRes int id, int quantity,
            Object... args) {
        onMutation();
        brandNameData.setValue(id, quantity, args);
        return this;
    }

    /**
     * Creates the view in code from the parent's Context with wrap-content margin layout params,
     * so no layout is inflated.
     */
    @Override
    public BookingTreatmentView buildView(ViewGroup parent) {
        BookingTreatmentView v = new BookingTreatmentView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Runs after binding: the bound listener fires first, then the state check confirms that
     * neither the listener nor bind changed the model.
     */
    @Override
    public void handlePostBind(BookingTreatmentView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final BookingTreatmentView view, final int position) {
        // Catches changes made after the model was added to the controller but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The check runs only when this style is not the one already recorded on the view, the
        // same condition under which bind re-applies it.
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            // The attribute comparison runs on AsyncTask's shared thread pool rather than during
            // binding. If this model's style has different attributes from the default style, an
            // IllegalStateException naming the position is thrown on that pool thread.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new BookingTreatmentViewStyleApplier(view), styleOf(BookingTreatmentViewModel_.this), getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("BookingTreatmentViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public BookingTreatmentViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ imageUrl(@Nullable("") String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ itemTypeNameQuantityRes(@PluralsRes int id, int quantity,
            Object... args) {
        onMutation();
        itemTypeNameData.setValue(id, quantity, args);
        return this;
    }

    /**
     * Always throws, since views are created by buildView.
     */
    @Override
    public BookingTreatmentViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Setting or clearing the listener goes through onMutation like a data change, because
     * listener presence is part of equals and hashCode.
     */
    @Override
    public BookingTreatmentViewModel_ onBind(
            OnModelBoundListener<BookingTreatmentViewModel_, BookingTreatmentView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ onUnbind(
            OnModelUnboundListener<BookingTreatmentViewModel_, BookingTreatmentView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Returns the model to its constructed state: listeners cleared, image URL null, each text
     * field replaced by a fresh empty StringAttributeData and the style set back to the shared
     * default.
     */
    @Override
    public BookingTreatmentViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        imageUrl = null;
        itemTypeNameData = new StringAttributeData(null);
        brandNameData = new StringAttributeData(null);
        bookingStatusData = new StringAttributeData(null);
        bookingStatusTitleData = new StringAttributeData(null);
        bookingDateData = new StringAttributeData(null);
        bookingDateTitleData = new StringAttributeData(null);
        style = getDefaultStyle();
        // super.reset runs last so EpoxyModel's own state is reset as well.
        super.reset();
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Starts a fresh builder with the default style already added, lets the callback add further
     * attributes, then stores the result through style(), which also calls onMutation.
     */
    @Override
    public BookingTreatmentViewModel_ styleBuilder(
            StyleBuilderCallback<BookingTreatmentViewStyleApplier.StyleBuilder> builderCallback) {
        BookingTreatmentViewStyleApplier.StyleBuilder builder = new BookingTreatmentViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * The unbound listener runs before the view's image URL is set to null.
     */
    @Override
    public void unbind(BookingTreatmentView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setImageUrl(null);
    }

    /**
     * Reuses the weakly cached default Style while it is still reachable; otherwise builds one
     * from addDefault and caches it. The Style is stored through style(), so onMutation applies
     * here as well.
     */
    @Override
    public BookingTreatmentViewModel_ withDefaultStyle() {
        Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
        if (defaultStyle == null) {
            defaultStyle = new BookingTreatmentViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build();

            cachedDefaultStyle = new WeakReference<Style>(defaultStyle);
        }

        return style(defaultStyle);
    }

    /**
     * Full bind with no previous model: the style is applied if needed, then every field is pushed
     * to the view.
     */
    @Override
    public void bind(BookingTreatmentView object) {
        // The view's tag records the last Style applied to it, so a recycled view that already
        // carries this style skips re-applying it; the tag is updated whenever a style is applied.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new BookingTreatmentViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        // Styling happens before super.bind, and the data setters run after it.
        super.bind(object);
        object.setImageUrl(imageUrl);
        // Each text field is resolved with the view's own Context at bind time.
        object.setBrandName(brandNameData.toString(object.getContext()));
        object.setBookingStatus(bookingStatusData.toString(object.getContext()));
        object.setItemTypeName(itemTypeNameData.toString(object.getContext()));
        object.setBookingStatusTitle(bookingStatusTitleData.toString(object.getContext()));
        object.setBookingDateTitle(bookingDateTitleData.toString(object.getContext()));
        object.setBookingDate(bookingDateData.toString(object.getContext()));
    }

    /**
     * The model's listener runs before EpoxyModel's own handling; onVisibilityStateChanged below
     * uses the same order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, BookingTreatmentView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BookingTreatmentView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BookingTreatmentViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Stores literal text in place of whatever the field held before; the other CharSequence
     * setters below work the same way on their own fields.
     */
    @Override
    public BookingTreatmentViewModel_ bookingDate(
            @androidx.annotation.Nullable CharSequence bookingDate) {
        onMutation();
        this.bookingDateData.setValue(bookingDate);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingDateTitle(
            @androidx.annotation.Nullable CharSequence bookingDateTitle) {
        onMutation();
        this.bookingDateTitleData.setValue(bookingDateTitle);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingStatus(
            @androidx.annotation.Nullable CharSequence bookingStatus) {
        onMutation();
        this.bookingStatusData.setValue(bookingStatus);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingStatusTitle(
            @androidx.annotation.Nullable CharSequence bookingStatusTitle) {
        onMutation();
        this.bookingStatusTitleData.setValue(bookingStatusTitle);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ brandName(
            @androidx.annotation.Nullable CharSequence brandName) {
        onMutation();
        this.brandNameData.setValue(brandName);
        return this;
    }

    /**
     * Needs no Context, unlike the text getters, because the URL is stored exactly as given.
     */
    @Nullable
    public String imageUrl() {
        return this.imageUrl;
    }

    @Override
    public BookingTreatmentViewModel_ itemTypeName(
            @androidx.annotation.Nullable CharSequence itemTypeName) {
        onMutation();
        this.itemTypeNameData.setValue(itemTypeName);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Stores a string resource id that is looked up when bound; the other single-int setters work
     * the same way on their own fields.
     */
    @Override
    public BookingTreatmentViewModel_ bookingDate(@StringRes int bookingDateStringRes) {
        onMutation();
        bookingDateData.setValue(bookingDateStringRes);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingDateTitle(@StringRes int bookingDateTitleStringRes) {
        onMutation();
        bookingDateTitleData.setValue(bookingDateTitleStringRes);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingStatus(@StringRes int bookingStatusStringRes) {
        onMutation();
        bookingStatusData.setValue(bookingStatusStringRes);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingStatusTitle(@StringRes int bookingStatusTitleStringRes) {
        onMutation();
        bookingStatusTitleData.setValue(bookingStatusTitleStringRes);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ brandName(@StringRes int brandNameStringRes) {
        onMutation();
        brandNameData.setValue(brandNameStringRes);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ itemTypeName(@StringRes int itemTypeNameStringRes) {
        onMutation();
        itemTypeNameData.setValue(itemTypeNameStringRes);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BookingTreatmentViewModel_, BookingTreatmentView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BookingTreatmentViewModel_, BookingTreatmentView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Stores a string resource together with format arguments, which are formatted against the
     * view's Context at bind time.
     */
    @Override
    public BookingTreatmentViewModel_ bookingDate(@StringRes int bookingDateStringRes,
            Object... bookingDateFormatArgs) {
        onMutation();
        bookingDateData.setValue(bookingDateStringRes, bookingDateFormatArgs);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingDateTitle(@StringRes int bookingDateTitleStringRes,
            Object... bookingDateTitleFormatArgs) {
        onMutation();
        bookingDateTitleData.setValue(bookingDateTitleStringRes, bookingDateTitleFormatArgs);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingStatus(@StringRes int bookingStatusStringRes,
            Object... bookingStatusFormatArgs) {
        onMutation();
        bookingStatusData.setValue(bookingStatusStringRes, bookingStatusFormatArgs);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ bookingStatusTitle(
            @StringRes int bookingStatusTitleStringRes, Object... bookingStatusTitleFormatArgs) {
        onMutation();
        bookingStatusTitleData.setValue(bookingStatusTitleStringRes, bookingStatusTitleFormatArgs);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ brandName(@StringRes int brandNameStringRes,
            Object... brandNameFormatArgs) {
        onMutation();
        brandNameData.setValue(brandNameStringRes, brandNameFormatArgs);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ itemTypeName(@StringRes int itemTypeNameStringRes,
            Object... itemTypeNameFormatArgs) {
        onMutation();
        itemTypeNameData.setValue(itemTypeNameStringRes, itemTypeNameFormatArgs);
        return this;
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this as the concrete type, so call
     * chains keep access to the setters above.
     */
    @Override
    public BookingTreatmentViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Used when Epoxy rebinds a view whose previous model is known; only fields that differ from
     * that model are pushed to the view.
     */
    @Override
    public void bind(BookingTreatmentView object, EpoxyModel model) {
        // A previous model of another type gives nothing to compare with, so the full bind runs
        // instead.
        if (!(model instanceof BookingTreatmentViewModel_)) {
            bind(object);
            return;
        }
        BookingTreatmentViewModel_ that = (BookingTreatmentViewModel_) model;
        // Compares with the previous model's style rather than with the view tag; when the two
        // differ, the style is applied and the tag refreshed so a later full bind sees it.
        if (!Objects.equals(style, that.style)) {
            new BookingTreatmentViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Each field uses the same null-aware comparison as equals. Example: a previous imageUrl
        // of null and a current non-null one triggers setImageUrl, while null in both skips the
        // call.
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            object.setImageUrl(imageUrl);
        }
        if (brandNameData != null ? !brandNameData.equals(that.brandNameData) : that.brandNameData != null) {
            object.setBrandName(brandNameData.toString(object.getContext()));
        }
        if (bookingStatusData != null ? !bookingStatusData.equals(that.bookingStatusData) : that.bookingStatusData != null) {
            object.setBookingStatus(bookingStatusData.toString(object.getContext()));
        }
        if (itemTypeNameData != null ? !itemTypeNameData.equals(that.itemTypeNameData) : that.itemTypeNameData != null) {
            object.setItemTypeName(itemTypeNameData.toString(object.getContext()));
        }
        if (bookingStatusTitleData != null ? !bookingStatusTitleData.equals(that.bookingStatusTitleData) : that.bookingStatusTitleData != null) {
            object.setBookingStatusTitle(bookingStatusTitleData.toString(object.getContext()));
        }
        if (bookingDateTitleData != null ? !bookingDateTitleData.equals(that.bookingDateTitleData) : that.bookingDateTitleData != null) {
            object.setBookingDateTitle(bookingDateTitleData.toString(object.getContext()));
        }
        if (bookingDateData != null ? !bookingDateData.equals(that.bookingDateData) : that.bookingDateData != null) {
            object.setBookingDate(bookingDateData.toString(object.getContext()));
        }
    }

    @Override
    public BookingTreatmentViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public BookingTreatmentViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            long id) {
        super.id(key, id);
        return this;
    }
}
