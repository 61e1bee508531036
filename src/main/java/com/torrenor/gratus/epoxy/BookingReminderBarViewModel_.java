/*
 * Epoxy model that holds the state for one BookingReminderBarView: a time text, a Paris style and
 * four optional listeners. It builds the view in code instead of inflating a layout, then pushes
 * its state onto the view when bound. Each setter calls onMutation before it changes a field, and
 * handlePreBind and handlePostBind check that the state has not changed since the model was added
 * or during binding. Bind records the applied style in a view tag, so a recycled view is restyled
 * only when the style differs. The bind overload that takes a previous model updates only the
 * parts that changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

public class BookingReminderBarViewModel_ extends EpoxyModel<BookingReminderBarView>
        implements GeneratedModel<BookingReminderBarView>, BookingReminderBarViewModelBuilder {
    /**
     * Built once per class load from the view's default style. Each new or reset model starts from
     * it, and the background attribute check in handlePreBind compares against it.
     */
    private static final Style defaultStyle =
            new BookingReminderBarViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Weak cache used only by withDefaultStyle. It lets models share one default Style instance
     * while any of them holds it; once the garbage collector clears it, the next call rebuilds it.
     */
    private static WeakReference<Style> defaultStyleRef;
    private OnModelBoundListener<BookingReminderBarViewModel_, BookingReminderBarView> boundListener;
    private OnModelUnboundListener<BookingReminderBarViewModel_, BookingReminderBarView> unboundListener;
    private OnModelVisibilityStateChangedListener<BookingReminderBarViewModel_, BookingReminderBarView> visibilityStateListener;
    private OnModelVisibilityChangedListener<BookingReminderBarViewModel_, BookingReminderBarView> visibilityListener;
    /**
     * The time setters change this object in place through setValue instead of replacing it, which
     * is why reset assigns a fresh instance.
     */
    private StringAttributeData time = new StringAttributeData(null);
    private Style style = defaultStyle;

    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // After the normal add, the model also goes through the controller's debug validation
        // path, which the later validateStateHasNotChangedSinceAdded checks rely on.
        this.addWithDebugValidation(epoxyController);
    }

    @LayoutRes
    protected int getDefaultLayout() {
        // Views of this model are always created by buildView, so Epoxy never needs a layout
        // resource here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof BookingReminderBarViewModel_)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }
        BookingReminderBarViewModel_ that = (BookingReminderBarViewModel_)o;
        // The four listeners count only by whether they are set, not by identity. Two models that
        // differ only in which non-null lambda they hold compare equal, so replacing a listener
        // alone does not make the diff rebind the row.
        boolean bl = this.boundListener == null;
        if (bl != (that.boundListener == null)) {
            return false;
        }

        bl = this.unboundListener == null;
        if (bl != (that.unboundListener == null)) {
            return false;
        }
        bl = this.visibilityStateListener == null;
        if (bl != (that.visibilityStateListener == null)) {
            return false;
        }

        bl = this.visibilityListener == null;
        if (bl != (that.visibilityListener == null)) {
            return false;
        }

        if (this.time != null ? !this.time.equals(that.time) : that.time != null) {
            return false;
        }

        if (this.style != null ? !this.style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    protected int getViewType() {
        return 0;
    }

    @Nullable
    public CharSequence getTime(Context context) {
        return this.time.toString(context);
    }

    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set and 0 if not, then time and style add their
        // own hashes. For example, with super.hashCode() = 1 and no listeners, a = 31^5 =
        // 28629151, and the result is (28629151 + timeHash) * 31 + styleHash, with int overflow
        // wrapping silently.
        int a = ((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31 + (this.visibilityStateListener != null ? 1 : 0)) * 31 + (this.visibilityListener == null ? 0 : 1)) * 31;
        int b = this.time != null ? this.time.hashCode() : 0;
        int c = (a + b) * 31;
        int hashCode = this.style != null ? this.style.hashCode() : 0;

        return c + hashCode;
    }

    public String toString() {
        return "BookingReminderBarViewModel_{time_StringAttributeData=" + this.time + ", style="
                + this.style + "}" + super.toString();
    }

    /**
     * The view takes the parent's Context so theme and resources match. The -2, -2 values are
     * WRAP_CONTENT for both width and height, set as MarginLayoutParams so that margins from the
     * style can be stored on the view.
     */
    public BookingReminderBarView buildView(ViewGroup viewGroup) {
        BookingReminderBarView bookingReminderBarView = new BookingReminderBarView(viewGroup.getContext());
        bookingReminderBarView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return bookingReminderBarView;
    }

    public void handlePostBind(BookingReminderBarView bookingReminderBarView, int n) {
        // The listener runs before the check. If a bound listener changes the model, the
        // validation below catches it as a change made during the bind call.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, bookingReminderBarView, n);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, final BookingReminderBarView bookingReminderBarView, final int n) {
        // Runs first, so a model mutated after it was added is reported before any work is done on
        // the view.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", n);
        Object object = bookingReminderBarView.getTag(R.id.epoxy_saved_view_style);
        // The tag holds the style last applied by bind, so the check is scheduled only when this
        // bind will actually restyle the view.
        if (!Objects.equals(this.style, object)) {
            // Check off the main thread that the style sets the same attributes as the default style
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                public void run() {
                    try {
                        // Runs on the AsyncTask thread pool, not the UI thread. A mismatch becomes
                        // an IllegalStateException thrown on that worker thread, carrying the
                        // adapter position n and the assertion text; handlePreBind itself has
                        // already returned.
                        StyleApplierUtils.Companion.assertSameAttributes(new BookingReminderBarViewStyleApplier(bookingReminderBarView), BookingReminderBarViewModel_.this.style, defaultStyle);
                        return;
                    }
                    catch (AssertionError assertionError) {
                        throw new IllegalStateException("BookingReminderBarViewModel_ model at position " + n + " has an invalid style:\n\n" + assertionError.getMessage());
                    }
                }
            });
        }

    }

    /**
     * Like show, spanSizeOverride and the id overloads, this only delegates to EpoxyModel and
     * returns this, keeping a chain typed as this model class.
     */
    public BookingReminderBarViewModel_ hide() {
        super.hide();
        return this;
    }

    public BookingReminderBarViewModel_ layout(@LayoutRes int n) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public BookingReminderBarViewModel_ onBind(OnModelBoundListener<BookingReminderBarViewModel_, BookingReminderBarView> onModelBoundListener) {
        // onMutation comes before the assignment so that changing a model already added to a
        // controller is detected. The other setters follow the same order.
        this.onMutation();
        this.boundListener = onModelBoundListener;
        return this;
    }

    public BookingReminderBarViewModel_ onUnbind(OnModelUnboundListener<BookingReminderBarViewModel_, BookingReminderBarView> onModelUnboundListener) {
        this.onMutation();
        this.unboundListener = onModelUnboundListener;
        return this;
    }

    /**
     * Restores every field to its initial value before super.reset clears the base model state.
     * Time gets a new StringAttributeData because its setters mutate the existing object.
     */
    public BookingReminderBarViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.time = new StringAttributeData(null);
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    public BookingReminderBarViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    public BookingReminderBarViewModel_ styleBuilder(StyleBuilderCallback<BookingReminderBarViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        BookingReminderBarViewStyleApplier.StyleBuilder styleBuilder = new BookingReminderBarViewStyleApplier.StyleBuilder();
        // The callback builds on top of the default style, so any attribute the callback does not
        // set keeps its default value. The result goes through style(), which also records the
        // mutation.
        styleBuilderCallback.buildStyle(styleBuilder.addDefault());
        return this.style(styleBuilder.build());
    }

    public BookingReminderBarViewModel_ timeQuantityRes(@PluralsRes int n, int n2, Object... arrobject) {
        this.onMutation();
        // Stores the plurals resource n, the quantity n2 and the format arguments together. The
        // text is resolved only at bind time, against the view's Context.
        this.time.setValue(n, n2, arrobject);
        return this;
    }

    public void unbind(BookingReminderBarView bookingReminderBarView) {
        // The base unbind runs first, then the listener, which still receives this model and the
        // view it was bound to.
        super.unbind(bookingReminderBarView);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, bookingReminderBarView);
        }
    }

    public BookingReminderBarViewModel_ withDefaultStyle() {
        // Reuses the weakly cached style while it is still reachable. Otherwise it builds a new
        // default style and caches that one, which is a separate instance from the static
        // defaultStyle.
        Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (style == null) {
            style = new BookingReminderBarViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<Style>(style);
        }
        return this.style(style);
    }

    public void bind(BookingReminderBarView bookingReminderBarView) {
        Object object = bookingReminderBarView.getTag(R.id.epoxy_saved_view_style);
        // Skips reapplying the style when the recycled view already carries an equal one in its
        // tag. The tag is updated after applying, so the next bind can skip it too.
        if (!Objects.equals(this.style, object)) {
            new BookingReminderBarViewStyleApplier(bookingReminderBarView).apply(this.style);
            bookingReminderBarView.setTag(R.id.epoxy_saved_view_style, this.style);
        }
        super.bind(bookingReminderBarView);
        // The time is resolved on every full bind, so resource-based text follows the view's
        // current Context.
        bookingReminderBarView.setTime(this.time.toString(bookingReminderBarView.getContext()));
    }

    public void onVisibilityChanged(float f, float f2, int n, int n2, BookingReminderBarView bookingReminderBarView) {
        // Listeners run before the base class handles the event, both here and in
        // onVisibilityStateChanged.
        if (this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChanged(this, bookingReminderBarView, f, f2, n, n2);
        }
        super.onVisibilityChanged(f, f2, n, n2, bookingReminderBarView);
    }

    public void onVisibilityStateChanged(int n, BookingReminderBarView bookingReminderBarView) {
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, bookingReminderBarView, n);
        }
        super.onVisibilityStateChanged(n, bookingReminderBarView);
    }

    public BookingReminderBarViewModel_ show() {
        super.show();
        return this;
    }

    public BookingReminderBarViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public BookingReminderBarViewModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    public BookingReminderBarViewModel_ time(@Nullable CharSequence charSequence) {
        this.onMutation();
        // Null is accepted and stored as the text value.
        this.time.setValue(charSequence);
        return this;
    }

    public BookingReminderBarViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BookingReminderBarViewModel_, BookingReminderBarView> onModelVisibilityChangedListener) {
        this.onMutation();
        this.visibilityListener = onModelVisibilityChangedListener;
        return this;
    }

    public BookingReminderBarViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookingReminderBarViewModel_, BookingReminderBarView> onModelVisibilityStateChangedListener) {
        this.onMutation();
        this.visibilityStateListener = onModelVisibilityStateChangedListener;
        return this;
    }

    public BookingReminderBarViewModel_ time(@StringRes int n) {
        this.onMutation();
        this.time.setValue(n);
        return this;
    }

    public BookingReminderBarViewModel_ time(@StringRes int n, Object... arrobject) {
        this.onMutation();
        this.time.setValue(n, arrobject);
        return this;
    }

    public void bind(BookingReminderBarView bookingReminderBarView, EpoxyModel epoxyModel) {
        // Without a previous model of the same class nothing can be compared, so this falls back
        // to the full bind, including the tag check.
        if (!(epoxyModel instanceof BookingReminderBarViewModel_)) {
            this.bind(bookingReminderBarView);
            return;
        }
        Object object = (BookingReminderBarViewModel_)epoxyModel;
        // Compares against the previous model's style, not the view tag, but still updates the tag
        // after applying so that a later full bind sees the current style.
        if (!Objects.equals(this.style, ((BookingReminderBarViewModel_)object).style)) {
            new BookingReminderBarViewStyleApplier(bookingReminderBarView).apply(this.style);
            bookingReminderBarView.setTag(R.id.epoxy_saved_view_style, this.style);
        }
        super.bind(bookingReminderBarView);
        // setTime is called only when the time data differs. For example, if only the style
        // changed, the view is restyled but its text is left alone.
        if (this.time != null ? !this.time.equals(((BookingReminderBarViewModel_)object).time) : ((BookingReminderBarViewModel_)object).time != null) {
            object = this.time.toString(bookingReminderBarView.getContext());
            bookingReminderBarView.setTime((CharSequence)object);
        }
    }

    public BookingReminderBarViewModel_ id(long l) {
        super.id(l);
        return this;
    }

    public BookingReminderBarViewModel_ id(@Nullable Number... arrnumber) {
        super.id(arrnumber);
        return this;
    }

    public BookingReminderBarViewModel_ id(long l, long l2) {
        super.id(l, l2);
        return this;
    }

    public BookingReminderBarViewModel_ id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BookingReminderBarViewModel_ id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    public BookingReminderBarViewModel_ id(@Nullable CharSequence charSequence, long l) {
        super.id(charSequence, l);
        return this;
    }
}
