/*
 * Describes one recommendation card for an Epoxy list and pushes its values onto a
 * ConsultationRecommendationView that is built in code, not from a layout. The chained setters
 * store a value, call onMutation and, for required properties, mark a slot in setRequiredFields.
 * addTo then rejects the model if the image URL, price, original price, title or description was
 * never set. On bind, the Paris style is applied only when it differs from the one last applied;
 * the diffing bind overload then pushes only the values that differ from the previous model.
 * equals and hashCode cover the same fields, and they are what tells the list whether a row
 * changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every setter calls onMutation before it changes state, so the Epoxy base class can catch changes
 * made after the model was added to a controller.
 */
public class ConsultationRecommendationViewModel_ extends EpoxyModel<ConsultationRecommendationView> implements GeneratedModel<ConsultationRecommendationView>, ConsultationRecommendationViewModelBuilder {
  /**
   * Built once when the class loads and shared by all instances; it is the starting style of every
   * model, the value reset restores, and the reference style the background check in handlePreBind
   * compares against.
   */
  private static final Style defaultStyle = new ConsultationRecommendationViewStyleApplier.StyleBuilder()
      .addDefault()
      
      .build();

  /**
   * Static, so all instances share it; the weak reference lets withDefaultStyle hand out one Style
   * instance while something still holds it, and rebuild it once it has been collected.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * The required-field checks run after super.addTo and addWithDebugValidation; the first unset
   * slot in the order 0, 2, 7, 8, 1 decides the message, e.g. with both price and title missing
   * the exception names setTitle.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setRequiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setRequiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
    if (!setRequiredFields.get(7)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!setRequiredFields.get(8)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
    if (!setRequiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  /**
   * Slot indexes used by the setters: 0 image URL, 1 price, 2 original price, 7 title, 8
   * description; no other slot is ever set, the size is only an initial capacity, and reset clears
   * every slot.
   */
  private final BitSet setRequiredFields = new BitSet(10);

  /**
   * The four lifecycle listeners are never pushed to the view; equals and hashCode look only at
   * whether each one is null, not at which instance it is.
   */
  private OnModelBoundListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> boundListener;

  private OnModelUnboundListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> unboundListener;

  private OnModelVisibilityStateChangedListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> visibilityStateListener;

  private OnModelVisibilityChangedListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> visibilityListener;

  /**
   * Stays null until imageUrl() succeeds, because that setter refuses null; price and
   * originalPrice below follow the same rule, and reset puts all three back to null.
   */
  @NotNull(exception = Exception.class, value = "")
  private CharSequence imageUrl;

  @NotNull(exception = Exception.class, value = "")
  private String price;

  @NotNull(exception = Exception.class, value = "")
  private String originalPrice;

  /**
   * Both visibility values default to 0, which is View.VISIBLE, so the original price and the
   * buy-now button show unless a caller changes them; neither one is required.
   */
  private int originalPriceVisibility = 0;

  private int buyNowButtonVisibility = 0;

  /**
   * May stay null; bind passes whatever is stored to the view, and unbind always clears the view's
   * click listeners.
   */
  @Nullable("") 
  private KeyedListener<?, View.OnClickListener> btnLearnMoreListener = null;

  @Nullable("") 
  private KeyedListener<?, View.OnClickListener> btnBuyNowListener = null;

  /**
   * Holds either literal text or a string or plurals resource with format arguments; it is turned
   * into text only at bind, against the view's Context.
   */
  private StringAttributeData title = new StringAttributeData();

  private StringAttributeData description = new StringAttributeData();

  private Style style = defaultStyle;

  /**
   * buildView creates the view in code, so asking for a layout resource fails on purpose;
   * layout(int) below refuses in the same way.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Runs before bind; it first fails if the model changed after being added, then only checks the
   * style when it differs from the one tagged on the view.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConsultationRecommendationView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // bind writes this tag after applying a style, so a recycled view that already carries an
    // equal style skips the check.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on a background pool thread; if the style defines attributes
      // the default style does not, the AssertionError is rethrown there as an
      // IllegalStateException naming the adapter position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new ConsultationRecommendationViewStyleApplier(view), styleOf(ConsultationRecommendationViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("ConsultationRecommendationViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The style is applied and tagged before any property is set, and only when the view's tag
   * differs. After that, every property is pushed with no comparison.
   */
  @Override
  public void bind(ConsultationRecommendationView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new ConsultationRecommendationViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setOriginalPriceVisibility(originalPriceVisibility);
    object.setBtnLearnMoreKeyedOnClickListener(btnLearnMoreListener);
    object.setBtnBuyNowKeyedOnClickListener(btnBuyNowListener);
    object.setOriginalPrice(originalPrice);
    object.setBuyNowButtonVisibility(buyNowButtonVisibility);
    // Text is resolved here with the view's own Context, so resource-based titles and descriptions
    // follow that view's configuration.
    object.setTitle(title.toString(object.getContext()));
    object.setDescription(description.toString(object.getContext()));
    object.setPrice(price);
  }

  /**
   * Used when a view shows an updated model. Any previous model of another type falls back to the
   * full bind, and the style is compared with the previous model's style rather than with the view
   * tag.
   */
  @Override
  public void bind(ConsultationRecommendationView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ConsultationRecommendationViewModel_)) {
      bind(object);
      return;
    }
    ConsultationRecommendationViewModel_ that = (ConsultationRecommendationViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
      new ConsultationRecommendationViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Null-safe change test used for each reference field: a non-null value is compared with
    // equals, and a null value counts as changed only if the old one was non-null; e.g. if only
    // price goes from "10" to "12", setPrice is the only setter called.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if (originalPriceVisibility != that.originalPriceVisibility) {
      object.setOriginalPriceVisibility(originalPriceVisibility);
    }
    if ((btnLearnMoreListener != null ? !btnLearnMoreListener.equals(that.btnLearnMoreListener) : that.btnLearnMoreListener != null)) {
      object.setBtnLearnMoreKeyedOnClickListener(btnLearnMoreListener);
    }
    if ((btnBuyNowListener != null ? !btnBuyNowListener.equals(that.btnBuyNowListener) : that.btnBuyNowListener != null)) {
      object.setBtnBuyNowKeyedOnClickListener(btnBuyNowListener);
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      object.setOriginalPrice(originalPrice);
    }
    if (buyNowButtonVisibility != that.buyNowButtonVisibility) {
      object.setBuyNowButtonVisibility(buyNowButtonVisibility);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      object.setDescription(description.toString(object.getContext()));
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      object.setPrice(price);
    }
  }

  /**
   * The unbound listener is called first; then both keyed click listeners are cleared so the
   * recycled view no longer holds this model's handlers.
   */
  @Override
  public void unbind(ConsultationRecommendationView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBtnLearnMoreKeyedOnClickListener(null);
    object.setBtnBuyNowKeyedOnClickListener(null);
  }

  /**
   * Null is rejected before any state changes; otherwise slot 0 is marked, onMutation runs, and
   * the value is stored.
   */
  @Override
  public ConsultationRecommendationViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") CharSequence imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    setRequiredFields.set(0);
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public CharSequence imageUrl() {
    return imageUrl;
  }

  /**
   * Same pattern as imageUrl, marking slot 1; originalPrice below marks slot 2.
   */
  @Override
  public ConsultationRecommendationViewModel_ price(@NotNull(exception = Exception.class, value = "") String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    setRequiredFields.set(1);
    this.onMutation();
    this.price = price;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String price() {
    return price;
  }

  @Override
  public ConsultationRecommendationViewModel_ originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice) {
    if (originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    setRequiredFields.set(2);
    this.onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String originalPrice() {
    return originalPrice;
  }

  /**
   * Any int is accepted and passed to the view unchanged; no slot is marked, because the default
   * of 0 is allowed.
   */
  @Override
  public ConsultationRecommendationViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    this.onMutation();
    this.originalPriceVisibility = originalPriceVisibility;
    return this;
  }

  public int originalPriceVisibility() {
    return originalPriceVisibility;
  }

  @Override
  public ConsultationRecommendationViewModel_ buyNowButtonVisibility(int buyNowButtonVisibility) {
    this.onMutation();
    this.buyNowButtonVisibility = buyNowButtonVisibility;
    return this;
  }

  public int buyNowButtonVisibility() {
    return buyNowButtonVisibility;
  }

  /**
   * Null is accepted and clears the listener that the next bind sends to the view; the buy-now
   * setter below works the same way.
   */
  @Override
  public ConsultationRecommendationViewModel_ btnLearnMoreKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> btnLearnMoreListener) {
    this.onMutation();
    this.btnLearnMoreListener = btnLearnMoreListener;
    return this;
  }

  @Nullable("") 
  public KeyedListener<?, View.OnClickListener> btnLearnMoreKeyedOnClickListener() {
    return btnLearnMoreListener;
  }

  @Override
  public ConsultationRecommendationViewModel_ btnBuyNowKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> btnBuyNowListener) {
    this.onMutation();
    this.btnBuyNowListener = btnBuyNowListener;
    return this;
  }

  @Nullable("") 
  public KeyedListener<?, View.OnClickListener> btnBuyNowKeyedOnClickListener() {
    return btnBuyNowListener;
  }

  /**
   * All four title overloads mark slot 7, so any one of them satisfies addTo; each call replaces
   * the stored value, so the last call wins.
   */
  @Override
  public ConsultationRecommendationViewModel_ title(@NonNull CharSequence title) {
    this.onMutation();
    setRequiredFields.set(7);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    setRequiredFields.set(7);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The plural form is chosen at bind time from quantity, e.g. quantity 1 and quantity 3 can
   * resolve to different plural strings of the same resource.
   */
  @Override
  public ConsultationRecommendationViewModel_ titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    this.onMutation();
    setRequiredFields.set(7);
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ title(@StringRes int stringRes) {
    this.onMutation();
    setRequiredFields.set(7);
    this.title.setValue(stringRes);
    return this;
  }

  /**
   * Resolves the stored text with the given Context in the same way bind does, so a caller can
   * read the text bind would show.
   */
  public CharSequence getTitle(Context context) {
    return this.title.toString(context);
  }

  /**
   * The description overloads mirror the title overloads, using slot 8.
   */
  @Override
  public ConsultationRecommendationViewModel_ description(@NonNull CharSequence description) {
    this.onMutation();
    setRequiredFields.set(8);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description.setValue(description);
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ description(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    setRequiredFields.set(8);
    this.description.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    this.onMutation();
    setRequiredFields.set(8);
    this.description.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ description(@StringRes int stringRes) {
    this.onMutation();
    setRequiredFields.set(8);
    this.description.setValue(stringRes);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return this.description.toString(context);
  }

  /**
   * Static accessor so the anonymous Runnable in handlePreBind can read this model's style.
   */
  static Style styleOf(ConsultationRecommendationViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Reuses the weakly cached default Style if it is still alive, otherwise builds and caches a new
   * one; it goes through style(), so onMutation runs as with any other setter.
   */
  @Override
  public ConsultationRecommendationViewModel_ withDefaultStyle() {
    Style cachedStyle = null;
    if (cachedDefaultStyle != null) {
      cachedStyle = cachedDefaultStyle.get();
    }

    if (cachedStyle == null) {
      cachedStyle = new ConsultationRecommendationViewStyleApplier.StyleBuilder()
          .addDefault()
          
          .build();
      cachedDefaultStyle = new WeakReference<>(cachedStyle);
    }

    return style(cachedStyle);
  }

  @Override
  public ConsultationRecommendationViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  /**
   * The builder is given the view's default style before the callback runs, so the callback's
   * changes are layered over the defaults rather than replacing them.
   */
  @Override
  public ConsultationRecommendationViewModel_ styleBuilder(StyleBuilderCallback<ConsultationRecommendationViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    ConsultationRecommendationViewStyleApplier.StyleBuilder builder
        = new ConsultationRecommendationViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault()
        
        );
    return style(builder.build());
  }

  /**
   * Registering a listener counts as a mutation, like any other setter, and equals notices it
   * through the null check.
   */
  @Override
  public ConsultationRecommendationViewModel_ onBind(OnModelBoundListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> listener) {
    this.onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model causes the
   * "changed during the bind call" failure.
   */
  @Override
  public void handlePostBind(final ConsultationRecommendationView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ConsultationRecommendationViewModel_ onUnbind(OnModelUnboundListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> listener) {
    this.onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> listener) {
    this.onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> listener) {
    this.onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * The model's own listener is notified before the base class handles the change;
   * onVisibilityStateChanged below follows the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ConsultationRecommendationView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ConsultationRecommendationView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Returns every field to its initial state, including fresh text holders and defaultStyle.
   * Because the required slots are cleared too, all five required setters must be called again
   * before addTo.
   */
  @Override
  public ConsultationRecommendationViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setRequiredFields.clear();
    this.imageUrl = null;
    this.price = null;
    this.originalPrice = null;
    this.originalPriceVisibility = 0;
    this.buyNowButtonVisibility = 0;
    this.btnLearnMoreListener = null;
    this.btnBuyNowListener = null;
    this.title = new StringAttributeData();
    this.description = new StringAttributeData();
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * The id overloads only pass the value to the base class and narrow the return type so calls can
   * keep chaining.
   */
  @Override
  public ConsultationRecommendationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... others) {
    super.id(key1, others);
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws; this model's view comes only from buildView.
   */
  @Override
  public ConsultationRecommendationViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * show, hide and spanSizeOverride pass straight to the base class and return this type for
   * chaining.
   */
  @Override
  public ConsultationRecommendationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ConsultationRecommendationViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Creates the view with the parent's Context; -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used
   * for both width and height.
   */
  @Override
  public ConsultationRecommendationView buildView(ViewGroup parent) {
    ConsultationRecommendationView v = new ConsultationRecommendationView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Lists each field with its type suffix, then appends the base class's own description.
   */
  @Override
  public String toString() {
    return "ConsultationRecommendationViewModel_{"
        + "imageUrl_CharSequence=" + imageUrl
        + ", price_String=" + price
        + ", originalPrice_String=" + originalPrice
        + ", originalPriceVisibility_Int=" + originalPriceVisibility
        + ", buyNowButtonVisibility_Int=" + buyNowButtonVisibility
        + ", btnLearnMoreKeyedOnClickListener_KeyedListener=" + btnLearnMoreListener
        + ", btnBuyNowKeyedOnClickListener_KeyedListener=" + btnBuyNowListener
        + ", title_StringAttributeData=" + title
        + ", description_StringAttributeData=" + description
        + ", style=" + style
        + "}" + super.toString();
  }

  /**
   * The listeners count only by presence, so swapping one non-null listener for another leaves two
   * models equal. Every other field, the style included, is compared by value after the base class
   * fields.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConsultationRecommendationViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ConsultationRecommendationViewModel_ that = (ConsultationRecommendationViewModel_) o;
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
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      return false;
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      return false;
    }
    if (originalPriceVisibility != that.originalPriceVisibility) {
      return false;
    }
    if (buyNowButtonVisibility != that.buyNowButtonVisibility) {
      return false;
    }
    if ((btnLearnMoreListener != null ? !btnLearnMoreListener.equals(that.btnLearnMoreListener) : that.btnLearnMoreListener != null)) {
      return false;
    }
    if ((btnBuyNowListener != null ? !btnBuyNowListener.equals(that.btnBuyNowListener) : that.btnBuyNowListener != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash the same: each listener adds 1 or 0, the ints are added as
   * they are, and other fields add their own hash, each step multiplying the running total by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + originalPriceVisibility;
    result = 31 * result + buyNowButtonVisibility;
    result = 31 * result + (btnLearnMoreListener != null ? btnLearnMoreListener.hashCode() : 0);
    result = 31 * result + (btnBuyNowListener != null ? btnBuyNowListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
