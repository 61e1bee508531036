/*
 * Holds the display state for one invoice row shown as an InvoiceView in an Epoxy list, and pushes
 * that state onto the view when it is bound. Callers chain setters to fill in dates, numbers,
 * image URLs, text attributes, visibility values, listeners and a Paris style. Each required
 * setter marks a bit in assignedFlags, and addTo rejects the model unless every required bit is
 * set. Binding applies the style only when it differs from the one already on the view. When a
 * previous model of the same type is given, binding pushes only the values that changed. equals
 * and hashCode cover every displayed value, plus whether each listener is set.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InvoiceViewModel_ extends EpoxyModel<InvoiceView> implements GeneratedModel<InvoiceView>, InvoiceViewModelBuilder {
  /**
   * One bit per required attribute, at the indices the setters use: 1 invoiceDate, 2
   * invoiceNumber, 3 quantity, 5 to 7 the three image URLs, 11 invoiceType and 12 paymentStatus.
   * The optional setters (image resource, visibilities, border flag, click listener) never touch
   * the set, so the other indices stay clear; reset clears all of them.
   */
  private final BitSet assignedFlags = new BitSet(14);

  /**
   * Called from handlePostBind after each bind. equals and hashCode only look at whether it is
   * set, so swapping one non-null listener for another does not make two models differ.
   */
  private OnModelBoundListener<InvoiceViewModel_, InvoiceView> boundListener;

  /**
   * Called from unbind after super.unbind and before the view's click listener is cleared.
   */
  private OnModelUnboundListener<InvoiceViewModel_, InvoiceView> unboundListener;

  /**
   * Forwarded from onVisibilityStateChanged before the superclass handles the same event.
   */
  private OnModelVisibilityStateChangedListener<InvoiceViewModel_, InvoiceView> visibilityStateListener;

  /**
   * Forwarded from onVisibilityChanged with the percentages and pixel sizes it receives.
   */
  private OnModelVisibilityChangedListener<InvoiceViewModel_, InvoiceView> visibilityListener;

  /**
   * Optional and untracked by assignedFlags; when never set, 0 is what bind passes to the view.
   */
  @DrawableRes
  private int invoiceTypeImageResource_Int = 0;

  /**
   * Required (flag 1). The setter rejects null, so this is only null before the first call or
   * after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  private String invoiceDate_String;

  @NotNull(exception = Exception.class, value = "")
  private String invoiceNumber_String;

  @NotNull(exception = Exception.class, value = "")
  private String quantity_String;

  /**
   * Optional value passed unchanged to setQuantityVisibility; it starts at 0 and has no flag.
   */
  private int quantityVisibility_Int = 0;

  @NotNull(exception = Exception.class, value = "")
  private String image1Url_String;

  @NotNull(exception = Exception.class, value = "")
  private String image2Url_String;

  @NotNull(exception = Exception.class, value = "")
  private String image3Url_String;

  /**
   * Optional value passed unchanged to setMoreImagesVisibility; it starts at 0 and has no flag.
   */
  private int moreImagesVisibility_Int = 0;

  private boolean isBorderVisible_Boolean = false;

  /**
   * Optional and nullable. unbind sets the view's listener to null, and the next bind pushes this
   * value again.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;

  /**
   * Holds the invoice type in whichever form the caller gave it: text, a string resource with or
   * without format arguments, or a plural resource. It is turned into text only at bind time,
   * using the view's Context, and every invoiceType setter sets flag 11.
   */
  private StringAttributeData invoiceType_StringAttributeData = new StringAttributeData();

  /**
   * Same scheme as the invoice type, for the payment status; every paymentStatus setter sets flag
   * 12.
   */
  private StringAttributeData paymentStatus_StringAttributeData = new StringAttributeData();

  // Style APIs

  private Style style = defaultStyle;

  /**
   * Built once when the class loads and shared by all instances. It serves as the initial style,
   * the reset value, and the reference that handlePreBind checks other styles against.
   */
  private static final Style defaultStyle = new InvoiceViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weak cache used by withDefaultStyle. Once the garbage collector clears it, the next call
   * builds and caches a fresh default style.
   */
  private static WeakReference<Style> defaultStyleReference;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add and the debug validation run before the required-value checks below.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in a fixed order and stop at the first missing bit. For example, a model with
    // neither invoiceDate nor invoiceType set reports only setInvoiceDate. Optional fields are not
    // checked.
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setInvoiceDate");
    }
    if (!assignedFlags.get(12)) {
      throw new IllegalStateException("A value is required for setPaymentStatus");
    }
    if (!assignedFlags.get(5)) {
      throw new IllegalStateException("A value is required for setImage1Url");
    }
    if (!assignedFlags.get(6)) {
      throw new IllegalStateException("A value is required for setImage2Url");
    }
    if (!assignedFlags.get(7)) {
      throw new IllegalStateException("A value is required for setImage3Url");
    }
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setInvoiceNumber");
    }
    if (!assignedFlags.get(3)) {
      throw new IllegalStateException("A value is required for setQuantity");
    }
    if (!assignedFlags.get(11)) {
      throw new IllegalStateException("A value is required for setInvoiceType");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the view in code, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Compares every value that bind pushes, plus the style. Listeners count only by being present
   * or absent, so models that differ only in which listener instance they hold are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InvoiceViewModel_)) {
      return false;
    }
    // The base-class comparison must also pass before any field here is examined.
    if (!super.equals(o)) {
      return false;
    }
    InvoiceViewModel_ that = (InvoiceViewModel_) o;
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
    if (invoiceTypeImageResource_Int != that.invoiceTypeImageResource_Int) {
      return false;
    }
    if (invoiceDate_String != null ? !invoiceDate_String.equals(that.invoiceDate_String) : that.invoiceDate_String != null) {
      return false;
    }
    if (invoiceNumber_String != null ? !invoiceNumber_String.equals(that.invoiceNumber_String) : that.invoiceNumber_String != null) {
      return false;
    }
    if (quantity_String != null ? !quantity_String.equals(that.quantity_String) : that.quantity_String != null) {
      return false;
    }
    if (quantityVisibility_Int != that.quantityVisibility_Int) {
      return false;
    }
    if (image1Url_String != null ? !image1Url_String.equals(that.image1Url_String) : that.image1Url_String != null) {
      return false;
    }
    if (image2Url_String != null ? !image2Url_String.equals(that.image2Url_String) : that.image2Url_String != null) {
      return false;
    }
    if (image3Url_String != null ? !image3Url_String.equals(that.image3Url_String) : that.image3Url_String != null) {
      return false;
    }
    if (moreImagesVisibility_Int != that.moreImagesVisibility_Int) {
      return false;
    }
    if (isBorderVisible_Boolean != that.isBorderVisible_Boolean) {
      return false;
    }
    if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
      return false;
    }
    // The text attributes are compared in their unresolved StringAttributeData form, so no Context
    // is needed to decide equality.
    if (invoiceType_StringAttributeData != null ? !invoiceType_StringAttributeData.equals(that.invoiceType_StringAttributeData) : that.invoiceType_StringAttributeData != null) {
      return false;
    }
    if (paymentStatus_StringAttributeData != null ? !paymentStatus_StringAttributeData.equals(that.paymentStatus_StringAttributeData) : that.paymentStatus_StringAttributeData != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }

    return true;
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0.
    return 0;
  }

  /**
   * Mirrors equals field by field, using the usual multiply-by-31 step. For example, with a base
   * hash h and only boundListener set, the first step gives 31*h + 1; the next three listener
   * steps each multiply by 31 and add 0.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + invoiceTypeImageResource_Int;
    _result = 31 * _result + (invoiceDate_String != null ? invoiceDate_String.hashCode() : 0);
    _result = 31 * _result + (invoiceNumber_String != null ? invoiceNumber_String.hashCode() : 0);
    _result = 31 * _result + (quantity_String != null ? quantity_String.hashCode() : 0);
    _result = 31 * _result + quantityVisibility_Int;
    _result = 31 * _result + (image1Url_String != null ? image1Url_String.hashCode() : 0);
    _result = 31 * _result + (image2Url_String != null ? image2Url_String.hashCode() : 0);
    _result = 31 * _result + (image3Url_String != null ? image3Url_String.hashCode() : 0);
    _result = 31 * _result + moreImagesVisibility_Int;
    _result = 31 * _result + (isBorderVisible_Boolean ? 1 : 0);
    _result = 31 * _result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    _result = 31 * _result + (invoiceType_StringAttributeData != null ? invoiceType_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (paymentStatus_StringAttributeData != null ? paymentStatus_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the displayed fields and the style but not the listeners, then appends the base-class
    // text.
    return "InvoiceViewModel_{"
        + "invoiceTypeImageResource_Int=" + invoiceTypeImageResource_Int
        + ", invoiceDate_String=" + invoiceDate_String
        + ", invoiceNumber_String=" + invoiceNumber_String
        + ", quantity_String=" + quantity_String
        + ", quantityVisibility_Int=" + quantityVisibility_Int
        + ", image1Url_String=" + image1Url_String
        + ", image2Url_String=" + image2Url_String
        + ", image3Url_String=" + image3Url_String
        + ", moreImagesVisibility_Int=" + moreImagesVisibility_Int
        + ", isBorderVisible_Boolean=" + isBorderVisible_Boolean
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener
        + ", invoiceType_StringAttributeData=" + invoiceType_StringAttributeData
        + ", paymentStatus_StringAttributeData=" + paymentStatus_StringAttributeData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public InvoiceView buildView(ViewGroup parent) {
    // Each view is created in code from the parent's Context, with both dimensions set to wrap
    // content.
    InvoiceView view = new InvoiceView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final InvoiceView object, int position) {
    // The listener runs before the check, so a listener that changes this model during the bind
    // call triggers the "changed during the bind call" error.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvoiceView object,
      final int position) {
    // Rejects any change made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check runs only when the style saved in the view's tag differs from this model's
    // style, which is exactly when bind is about to apply a new style.
    if (!Objects.equals(this.style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The attribute check runs on AsyncTask's thread pool, so it does not delay the bind, and
      // its exception is thrown on a pool thread rather than the binding thread.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Asserts that this style sets the same attributes as the default style for this view.
            // Any AssertionError is rethrown with the adapter position so the offending row can be
            // found.
            StyleApplierUtils.Companion.assertSameAttributes(new InvoiceViewStyleApplier(object), com.torrenor.gratus.epoxy.InvoiceViewModel_.this.style, com.torrenor.gratus.epoxy.InvoiceViewModel_.defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("InvoiceViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public InvoiceViewModel_ hide() {
    // Returns this so visibility calls can be chained with the setters.
    super.hide();
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String image1Url() {
    return image1Url_String;
  }

  @Override
  public InvoiceViewModel_ image1Url(@NotNull(exception = Exception.class, value = "") 
      String image1Url) {
    // Null is rejected before the flag is set, so a failed call leaves the model unchanged and
    // addTo still reports the image as missing.
    if (image1Url == null) {
      throw new IllegalArgumentException("image1Url cannot be null");
    }
    assignedFlags.set(5);
    onMutation();
    this.image1Url_String = image1Url;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String image2Url() {
    return image2Url_String;
  }

  @Override
  public InvoiceViewModel_ image2Url(@NotNull(exception = Exception.class, value = "") 
      String image2Url) {
    // Same order as image1Url: null check, then flag 6, then onMutation, then the assignment.
    if (image2Url == null) {
      throw new IllegalArgumentException("image2Url cannot be null");
    }
    assignedFlags.set(6);
    onMutation();
    this.image2Url_String = image2Url;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String image3Url() {
    return image3Url_String;
  }

  @Override
  public InvoiceViewModel_ image3Url(@NotNull(exception = Exception.class, value = "") 
      String image3Url) {
    // Same order as image1Url, with flag 7.
    if (image3Url == null) {
      throw new IllegalArgumentException("image3Url cannot be null");
    }
    assignedFlags.set(7);
    onMutation();
    this.image3Url_String = image3Url;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String invoiceDate() {
    return invoiceDate_String;
  }

  @Override
  public InvoiceViewModel_ invoiceDate(@NotNull(exception = Exception.class, value = "") 
      String invoiceDate) {
    // Rejecting null before setting flag 1 keeps addTo's setInvoiceDate check meaningful.
    if (invoiceDate == null) {
      throw new IllegalArgumentException("invoiceDate cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.invoiceDate_String = invoiceDate;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String invoiceNumber() {
    return invoiceNumber_String;
  }

  @Override
  public InvoiceViewModel_ invoiceNumber(@NotNull(exception = Exception.class, value = "") 
      String invoiceNumber) {
    // Same order as invoiceDate, with flag 2.
    if (invoiceNumber == null) {
      throw new IllegalArgumentException("invoiceNumber cannot be null");
    }
    assignedFlags.set(2);
    onMutation();
    this.invoiceNumber_String = invoiceNumber;
    return this;
  }

  @DrawableRes
  public int invoiceTypeImageResource() {
    return invoiceTypeImageResource_Int;
  }

  @Override
  public InvoiceViewModel_ invoiceTypeImageResource(@DrawableRes int invoiceTypeImageResource) {
    // No flag bit is set, because the image resource is optional and defaults to 0.
    onMutation();
    this.invoiceTypeImageResource_Int = invoiceTypeImageResource;
    return this;
  }

  @Override
  public InvoiceViewModel_ invoiceTypeQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    // Stores a plural resource together with its count and format arguments. The count chooses the
    // plural form when the text is resolved at bind; in English, a quantity of 1 picks the
    // singular entry and 3 picks the plural one.
    onMutation();
    assignedFlags.set(11);
    this.invoiceType_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public boolean isBorderVisible() {
    return isBorderVisible_Boolean;
  }

  @Override
  public InvoiceViewModel_ isBorderVisible(boolean isBorderVisible) {
    onMutation();
    this.isBorderVisible_Boolean = isBorderVisible;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  @Override
  public InvoiceViewModel_ keyedOnClickListener(@Nullable("") 
      KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // The listener may be null; bind passes it to the view as is.
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  @Override
    public InvoiceViewModel_ layout(@LayoutRes int arg0) {
    // Views of this model are built in code, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public int moreImagesVisibility() {
    return moreImagesVisibility_Int;
  }

  @Override
  public InvoiceViewModel_ moreImagesVisibility(int moreImagesVisibility) {
    onMutation();
    this.moreImagesVisibility_Int = moreImagesVisibility;
    return this;
  }

  @Override
  public InvoiceViewModel_ onBind(
      OnModelBoundListener<InvoiceViewModel_, InvoiceView> listener) {
    // Setting a listener goes through onMutation like any value setter.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public InvoiceViewModel_ onUnbind(
      OnModelUnboundListener<InvoiceViewModel_, InvoiceView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public InvoiceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvoiceViewModel_, InvoiceView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public InvoiceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvoiceViewModel_, InvoiceView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public InvoiceViewModel_ paymentStatusQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    // Sets flag 12, shared by all paymentStatus variants, so any one of them satisfies addTo.
    onMutation();
    assignedFlags.set(12);
    this.paymentStatus_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String quantity() {
    return quantity_String;
  }

  @Override
  public InvoiceViewModel_ quantity(@NotNull(exception = Exception.class, value = "") 
      String quantity) {
    // Same order as invoiceDate, with flag 3.
    if (quantity == null) {
      throw new IllegalArgumentException("quantity cannot be null");
    }
    assignedFlags.set(3);
    onMutation();
    this.quantity_String = quantity;
    return this;
  }

  public int quantityVisibility() {
    return quantityVisibility_Int;
  }

  @Override
  public InvoiceViewModel_ quantityVisibility(int quantityVisibility) {
    // No flag bit is set, because the visibility value is optional.
    onMutation();
    this.quantityVisibility_Int = quantityVisibility;
    return this;
  }

  @Override
  public InvoiceViewModel_ reset() {
    // Returns every field to its starting state, including fresh StringAttributeData objects and
    // the shared default style. A reused model must therefore have its required values set again
    // before addTo accepts it.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // Clearing the bits makes all eight required setters mandatory again.
    assignedFlags.clear();
    invoiceTypeImageResource_Int = 0;
    this.invoiceDate_String = null;
    this.invoiceNumber_String = null;
    this.quantity_String = null;
    quantityVisibility_Int = 0;
    this.image1Url_String = null;
    this.image2Url_String = null;
    this.image3Url_String = null;
    moreImagesVisibility_Int = 0;
    isBorderVisible_Boolean = false;
    keyedOnClickListener_KeyedListener = null;
    invoiceType_StringAttributeData = new StringAttributeData();
    paymentStatus_StringAttributeData = new StringAttributeData();
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public InvoiceViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public InvoiceViewModel_ styleBuilder(
      StyleBuilderCallback<InvoiceViewStyleApplier.StyleBuilder> callback) {
    // addDefault runs before the callback, so the callback's settings are layered over the default
    // style rather than replacing it. The result goes through style, which calls onMutation.
    InvoiceViewStyleApplier.StyleBuilder builder = new InvoiceViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(InvoiceView object) {
    // The unbound listener runs after the superclass has unbound the view.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clears the click listener so a recycled view cannot fire this row's listener while it shows
    // another row.
    object.setKeyedOnClickListener(null);
  }

  @Override
  public InvoiceViewModel_ withDefaultStyle() {
    Style defaultStyle;
    // The weak reference is read once into a local, so the style cannot vanish between the null
    // check and its use. A new default is built only when nothing is cached or the cache was
    // cleared.
    if (defaultStyleReference == null || (defaultStyle = defaultStyleReference.get()) == null) {
      defaultStyle = new InvoiceViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleReference = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(InvoiceView object) {
    // The style is applied only when it differs from the one saved on the view, and the tag is
    // then updated. Rebinding a view that already carries this style therefore skips the applier.
    if (!Objects.equals(this.style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new InvoiceViewStyleApplier(object).apply(this.style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
    }

    // The style goes first and the model's values follow, so these setters run after the applier
    // has finished.
    super.bind(object);
    object.setMoreImagesVisibility(moreImagesVisibility_Int);
    object.setIsBorderVisible(isBorderVisible_Boolean);
    object.setQuantityVisibility(quantityVisibility_Int);
    object.setInvoiceDate(invoiceDate_String);
    // Text attributes are resolved here with the view's Context, so resource-based text follows
    // the view's current configuration.
    object.setPaymentStatus(paymentStatus_StringAttributeData.toString(object.getContext()));
    object.setImage1Url(image1Url_String);
    object.setImage2Url(image2Url_String);
    object.setImage3Url(image3Url_String);
    object.setInvoiceNumber(invoiceNumber_String);
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    object.setQuantity(quantity_String);
    object.setInvoiceTypeImageResource(invoiceTypeImageResource_Int);
    object.setInvoiceType(invoiceType_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvoiceView object) {
    // The listener sees the event before the superclass handles it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvoiceView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InvoiceViewModel_ show() {
    // Returns this so the call can be chained.
    super.show();
    return this;
  }

  @Override
    public InvoiceViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    // Delegates unchanged and returns this for chaining.
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public InvoiceViewModel_ invoiceType(@NonNull CharSequence invoiceType) {
    onMutation();
    // Sets flag 11, shared by all invoiceType variants, so any one of them satisfies addTo.
    assignedFlags.set(11);
    if (invoiceType == null) {
      throw new IllegalArgumentException("invoiceType cannot be null");
    }
    this.invoiceType_StringAttributeData.setValue(invoiceType);
    return this;
  }

  /**
   * Resolves the stored invoice type to text; the Context is needed when the value was set as a
   * resource.
   */
  public CharSequence getInvoiceType(final Context context) {
    return invoiceType_StringAttributeData.toString(context);
  }

  @Override
  public InvoiceViewModel_ paymentStatus(@NonNull CharSequence paymentStatus) {
    onMutation();
    assignedFlags.set(12);
    if (paymentStatus == null) {
      throw new IllegalArgumentException("paymentStatus cannot be null");
    }
    this.paymentStatus_StringAttributeData.setValue(paymentStatus);
    return this;
  }

  /**
   * Resolves the stored payment status the same way getInvoiceType resolves the invoice type.
   */
  public CharSequence getPaymentStatus(final Context context) {
    return paymentStatus_StringAttributeData.toString(context);
  }

  @Override
  public InvoiceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
    public InvoiceViewModel_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
    public InvoiceViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
    public InvoiceViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
    public InvoiceViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
    public InvoiceViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
    public InvoiceViewModel_ invoiceType(@StringRes int arg0) {
    onMutation();
    assignedFlags.set(11);
    this.invoiceType_StringAttributeData.setValue(arg0);
    return this;
  }

  @Override
    public InvoiceViewModel_ paymentStatus(@StringRes int arg0) {
    onMutation();
    assignedFlags.set(12);
    this.paymentStatus_StringAttributeData.setValue(arg0);
    return this;
  }

  @Override
    public InvoiceViewModel_ invoiceType(@StringRes int arg0, Object... arg1) {
    onMutation();
    assignedFlags.set(11);
    this.invoiceType_StringAttributeData.setValue(arg0, arg1);
    return this;
  }

  @Override
    public InvoiceViewModel_ paymentStatus(@StringRes int arg0, Object... arg1) {
    onMutation();
    assignedFlags.set(12);
    this.paymentStatus_StringAttributeData.setValue(arg0, arg1);
    return this;
  }

  @Override
  public InvoiceViewModel_ show(boolean show) {
    // Delegates to the base class and returns this so the call can be chained.
    super.show(show);
    return this;
  }

  // Only pushes the values that differ from the previously bound model.
  @Override
  public void bind(final InvoiceView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof InvoiceViewModel_)) {
      bind(object);
      return;
    }
    InvoiceViewModel_ that = (InvoiceViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag, so the
    // applier runs only when the style changed between the two models.
    if (!Objects.equals(this.style, that.style)) {
      new InvoiceViewStyleApplier(object).apply(this.style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
    }

    super.bind(object);
    // Each setter below runs only when its value differs from the previous model's. For example,
    // if only quantity changed from "2" to "3", setQuantity is the only view call after
    // super.bind.
    if (moreImagesVisibility_Int != that.moreImagesVisibility_Int) {
      object.setMoreImagesVisibility(moreImagesVisibility_Int);
    }
    if (isBorderVisible_Boolean != that.isBorderVisible_Boolean) {
      object.setIsBorderVisible(isBorderVisible_Boolean);
    }
    if (quantityVisibility_Int != that.quantityVisibility_Int) {
      object.setQuantityVisibility(quantityVisibility_Int);
    }
    if (invoiceDate_String != null ? !invoiceDate_String.equals(that.invoiceDate_String) : that.invoiceDate_String != null) {
      object.setInvoiceDate(invoiceDate_String);
    }
    // Compared in unresolved form and resolved with the view's Context only when it changed.
    if (paymentStatus_StringAttributeData != null ? !paymentStatus_StringAttributeData.equals(that.paymentStatus_StringAttributeData) : that.paymentStatus_StringAttributeData != null) {
      object.setPaymentStatus(paymentStatus_StringAttributeData.toString(object.getContext()));
    }
    if (image1Url_String != null ? !image1Url_String.equals(that.image1Url_String) : that.image1Url_String != null) {
      object.setImage1Url(image1Url_String);
    }
    if (image2Url_String != null ? !image2Url_String.equals(that.image2Url_String) : that.image2Url_String != null) {
      object.setImage2Url(image2Url_String);
    }
    if (image3Url_String != null ? !image3Url_String.equals(that.image3Url_String) : that.image3Url_String != null) {
      object.setImage3Url(image3Url_String);
    }
    if (invoiceNumber_String != null ? !invoiceNumber_String.equals(that.invoiceNumber_String) : that.invoiceNumber_String != null) {
      object.setInvoiceNumber(invoiceNumber_String);
    }
    // A listener equal to the previous model's is not pushed again, so the view keeps the one it
    // already holds.
    if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if (quantity_String != null ? !quantity_String.equals(that.quantity_String) : that.quantity_String != null) {
      object.setQuantity(quantity_String);
    }
    if (invoiceTypeImageResource_Int != that.invoiceTypeImageResource_Int) {
      object.setInvoiceTypeImageResource(invoiceTypeImageResource_Int);
    }
    // The invoice type text is resolved only when the stored attribute differs from the previous
    // model's.
    if (invoiceType_StringAttributeData != null ? !invoiceType_StringAttributeData.equals(that.invoiceType_StringAttributeData) : that.invoiceType_StringAttributeData != null) {
      object.setInvoiceType(invoiceType_StringAttributeData.toString(object.getContext()));
    }
  }
}
