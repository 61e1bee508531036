/*
 * Describes one product card built with the Epoxy library for a SkinSnapProductView created in
 * code rather than from a layout resource. Callers chain the setters to fill text fields,
 * visibility ints, a keyed click listener for the right button and a Paris Style. addTo then
 * refuses the model unless every required text field was set. On binding, the style is applied,
 * then the fields are pushed onto the view, either all at once or only those that differ from the
 * previously bound model. The same field set drives equals, hashCode and toString, so Epoxy's
 * diffing and its change checks see every property.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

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
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The model's state is kept in plain fields and read back when the view is bound; the view holds
 * no reference to the model beyond the style tag and the fields pushed onto it.
 */
public class SkinSnapProductViewModel_ extends EpoxyModel<SkinSnapProductView> implements GeneratedModel<SkinSnapProductView>, SkinSnapProductViewModelBuilder {
  /**
   * Records which required setters were called, one bit per property index: 0 imageUrl, 1
   * brandName, 2 itemTypeName, 3 tags, 4 price, 5 regularPrice, 7 caption, 9 leftButtonText, 11
   * rightButtonText. Indexes 6, 8 and 10 belong to the visibility ints and are never set, so those
   * ints stay optional. The 15 passed in is only the initial capacity.
   */
  private final BitSet assignedBits = new BitSet(15);
  /**
   * For the four listener fields below, equals and hashCode look only at whether each is null,
   * never at which listener it is.
   */
  private OnModelBoundListener<SkinSnapProductViewModel_, SkinSnapProductView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SkinSnapProductViewModel_, SkinSnapProductView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SkinSnapProductViewModel_, SkinSnapProductView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SkinSnapProductViewModel_, SkinSnapProductView> onVisibilityChangedListener_epoxyGeneratedModel;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String imageUrl;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String brandName;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String itemTypeName;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String tags;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String price;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String regularPrice;

  /**
   * Zero by default, and left at zero when the setter is never called, because no assigned bit
   * guards it and addTo does not check it.
   */
  private int regularPriceVisibility = 0;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String caption;

  private int captionVisibility = 0;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String leftButtonText;

  private int leftButtonVisibility = 0;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String rightButtonText;

  private int rightButtonVisibility = 0;

  /**
   * Optional, and the only field that unbind also clears on the view.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> btnRightKeyedOnClickListener = null;

  /**
   * Weakly held cache for withDefaultStyle, so the style it builds can be collected once no model
   * refers to it and is then rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Shared by every instance as the starting style and the value reset restores; handlePreBind
   * also uses it as the reference when it checks a style's attributes.
   */
  private static final Style defaultStyle = new SkinSnapProductViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Compared by equals against the view's saved style tag, so a model that keeps this value skips
   * reapplying the style to a recycled view that already has it.
   */
  private Style style = defaultStyle;

  /**
   * Runs when a controller adds the model, and throws for the first unset required field in the
   * order below. For example, if both tags and price are missing, the message names setTags.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy's base implementation registers the model with the controller, and this call adds its
    // debug-mode change checks. The required-field checks below run only after both.
    addWithDebugValidation(controller);
    // Each bit is set only by its setter, which rejects null, so a set bit also means the field
    // holds a non-null string unless reset cleared it afterwards.
    if (!assignedBits.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedBits.get(1)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!assignedBits.get(9)) {
      throw new IllegalStateException("A value is required for setLeftButtonText");
    }
    if (!assignedBits.get(11)) {
      throw new IllegalStateException("A value is required for setRightButtonText");
    }
    if (!assignedBits.get(2)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!assignedBits.get(5)) {
      throw new IllegalStateException("A value is required for setRegularPrice");
    }
    if (!assignedBits.get(7)) {
      throw new IllegalStateException("A value is required for setCaption");
    }
    if (!assignedBits.get(3)) {
      throw new IllegalStateException("A value is required for setTags");
    }
    if (!assignedBits.get(4)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  /**
   * Views come from buildView, so asking for a layout resource is an error.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns a fixed 0 so the view type does not have to be taken from a layout resource, which
   * getDefaultLayout refuses to supply.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Compares exactly the fields that hashCode mixes in, so two equal models always hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SkinSnapProductViewModel_)) return false;
    // Lets Epoxy's base comparison run first, for example on ids, before the fields of this model
    // are compared.
    if (!super.equals(o)) return false;
    SkinSnapProductViewModel_ that = (SkinSnapProductViewModel_) o;
    // Listeners are compared only by presence. Two models that each hold a different non-null bind
    // listener still count as equal on this point.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe string comparison, repeated for each string field. Two nulls match, and null never
    // matches a set value.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
      return false;
    }
    if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
      return false;
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null) {
      return false;
    }
    // Visibility ints are compared by value. A model left at the default 0 equals one where 0 was
    // set explicitly.
    if (regularPriceVisibility != that.regularPriceVisibility) {
      return false;
    }
    if (caption != null ? !caption.equals(that.caption) : that.caption != null) {
      return false;
    }
    if (captionVisibility != that.captionVisibility) {
      return false;
    }
    if (leftButtonText != null ? !leftButtonText.equals(that.leftButtonText) : that.leftButtonText != null) {
      return false;
    }
    if (leftButtonVisibility != that.leftButtonVisibility) {
      return false;
    }
    if (rightButtonText != null ? !rightButtonText.equals(that.rightButtonText) : that.rightButtonText != null) {
      return false;
    }
    if (rightButtonVisibility != that.rightButtonVisibility) {
      return false;
    }
    // The keyed listener is compared with its own equals, unlike the four model listeners above,
    // which are compared only by presence.
    if (btnRightKeyedOnClickListener != null ? !btnRightKeyedOnClickListener.equals(that.btnRightKeyedOnClickListener) : that.btnRightKeyedOnClickListener != null) {
      return false;
    }
    // Style equality decides here, as it does in bind, whether two models differ in styling.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  /**
   * Standard 31-multiplier fold over the same fields as equals, starting from Epoxy's base hash.
   * The changes Epoxy detects after a model is added, and between models, depend on every mutable
   * field appearing here.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 when the listener is present and 0 otherwise. Setting a first bind listener therefore
    // changes the hash, but swapping it for a different one does not.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null fields contribute 0, so a model fresh from reset hashes the same as another reset model
    // with the same base state.
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (regularPrice != null ? regularPrice.hashCode() : 0);
    result = 31 * result + regularPriceVisibility;
    result = 31 * result + (caption != null ? caption.hashCode() : 0);
    result = 31 * result + captionVisibility;
    result = 31 * result + (leftButtonText != null ? leftButtonText.hashCode() : 0);
    result = 31 * result + leftButtonVisibility;
    result = 31 * result + (rightButtonText != null ? rightButtonText.hashCode() : 0);
    result = 31 * result + rightButtonVisibility;
    result = 31 * result + (btnRightKeyedOnClickListener != null ? btnRightKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists every property except the four model listeners and then appends the base class's text.
   * The values are printed as they are, so a null field shows as "null".
   */
  @Override
  public String toString() {
    return "SkinSnapProductViewModel_{" +
        "imageUrl_String=" + imageUrl +
        ", brandName_String=" + brandName +
        ", itemTypeName_String=" + itemTypeName +
        ", tags_String=" + tags +
        ", price_String=" + price +
        ", regularPrice_String=" + regularPrice +
        ", regularPriceVisibility_Int=" + regularPriceVisibility +
        ", caption_String=" + caption +
        ", captionVisibility_Int=" + captionVisibility +
        ", leftButtonText_String=" + leftButtonText +
        ", leftButtonVisibility_Int=" + leftButtonVisibility +
        ", rightButtonText_String=" + rightButtonText +
        ", rightButtonVisibility_Int=" + rightButtonVisibility +
        ", btnRightKeyedOnClickListener_KeyedListener=" + btnRightKeyedOnClickListener +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Calls the unbind listener while the view still carries this model's values, and only then
   * detaches the click listener from the view.
   */
  @Override
  public void unbind(SkinSnapProductView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Stops a recycled view from keeping this model's right-button listener after it is handed to
    // another model.
    object.setBtnRightKeyedOnClickListener(null);
    
  }

  /**
   * Each required string setter follows the same steps: reject null, mark the bit for addTo, call
   * onMutation, store the value and return this for chaining.
   */
  @Override
  public SkinSnapProductViewModel_ imageUrl( @NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl) {
    // A null is rejected here, so a null can only reach the field through reset.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    // The bit is set before onMutation and the field is stored after it. If onMutation throws for
    // a model already added, the bit is already set but the field still holds its old value.
    assignedBits.set(0);
    // Lets Epoxy raise an error when a model that is already added to a controller is changed.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * @return The {@link String} parameter specified using {@link #imageUrl(String)}.
   */
  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public SkinSnapProductViewModel_ brandName( @NotNull(
      exception = Exception.class,
      value = ""
  ) String brandName) {
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    assignedBits.set(1);
    onMutation();
    this.brandName = brandName;
    return this;
  }

  /**
   * @return The {@link String} parameter specified using {@link #brandName(String)}.
   */
  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String brandName() {
    return this.brandName;
  }

  @Override
  public SkinSnapProductViewModel_ itemTypeName( @NotNull(
      exception = Exception.class,
      value = ""
  ) String itemTypeName) {
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    assignedBits.set(2);
    onMutation();
    this.itemTypeName = itemTypeName;
    return this;
  }

  /**
   * @return The {@link String} parameter specified using {@link #itemTypeName(String)}.
   */
  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String itemTypeName() {
    return this.itemTypeName;
  }

  @Override
  public SkinSnapProductViewModel_ tags( @NotNull(
      exception = Exception.class,
      value = ""
  ) String tags) {
    if (tags == null) {
      throw new IllegalArgumentException("tags cannot be null");
    }
    assignedBits.set(3);
    onMutation();
    this.tags = tags;
    return this;
  }

  /**
   * @return The {@link String} parameter specified using {@link #tags(String)}.
   */
  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String tags() {
    return this.tags;
  }

  @Override
  public SkinSnapProductViewModel_ price( @NotNull(
      exception = Exception.class,
      value = ""
  ) String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    assignedBits.set(4);
    onMutation();
    this.price = price;
    return this;
  }

  /**
   * @return The {@link String} parameter specified using {@link #price(String)}.
   */
  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String price() {
    return this.price;
  }

  @Override
  public SkinSnapProductViewModel_ regularPrice( @NotNull(
      exception = Exception.class,
      value = ""
  ) String regularPrice) {
    if (regularPrice == null) {
      throw new IllegalArgumentException("regularPrice cannot be null");
    }
    assignedBits.set(5);
    onMutation();
    this.regularPrice = regularPrice;
    return this;
  }

  /**
   * @return The {@link String} parameter specified using {@link #regularPrice(String)}.
   */
  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String regularPrice() {
    return this.regularPrice;
  }

  /**
   * Optional setters like this one skip the null check and the assigned bit, and only call
   * onMutation and store the value.
   */
  @Override
  public SkinSnapProductViewModel_ regularPriceVisibility(int regularPriceVisibility) {
    onMutation();
    this.regularPriceVisibility = regularPriceVisibility;
    return this;
  }

  /**
   * @return The {@link int} parameter specified using {@link #regularPriceVisibility(int)}.
   */
  public int regularPriceVisibility() {
    return this.regularPriceVisibility;
  }

  @Override
  public SkinSnapProductViewModel_ caption( @NotNull(
      exception = Exception.class,
      value = ""
  ) String caption) {
    if (caption == null) {
      throw new IllegalArgumentException("caption cannot be null");
    }
    assignedBits.set(7);
    onMutation();
    this.caption = caption;
    return this;
  }

  /**
   * @return The {@link String} parameter specified using {@link #caption(String)}.
   */
  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String caption() {
    return this.caption;
  }

  @Override
  public SkinSnapProductViewModel_ captionVisibility(int captionVisibility) {
    onMutation();
    this.captionVisibility = captionVisibility;
    return this;
  }

  /**
   * @return The {@link int} parameter specified using {@link #captionVisibility(int)}.
   */
  public int captionVisibility() {
    return this.captionVisibility;
  }

  @Override
  public SkinSnapProductViewModel_ leftButtonText( @NotNull(
      exception = Exception.class,
      value = ""
  ) String leftButtonText) {
    if (leftButtonText == null) {
      throw new IllegalArgumentException("leftButtonText cannot be null");
    }
    assignedBits.set(9);
    onMutation();
    this.leftButtonText = leftButtonText;
    return this;
  }

  /**
   * @return The {@link String} parameter specified using {@link #leftButtonText(String)}.
   */
  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String leftButtonText() {
    return this.leftButtonText;
  }

  @Override
  public SkinSnapProductViewModel_ leftButtonVisibility(int leftButtonVisibility) {
    onMutation();
    this.leftButtonVisibility = leftButtonVisibility;
    return this;
  }

  /**
   * @return The {@link int} parameter specified using {@link #leftButtonVisibility(int)}.
   */
  public int leftButtonVisibility() {
    return this.leftButtonVisibility;
  }

  @Override
  public SkinSnapProductViewModel_ rightButtonText( @NotNull(
      exception = Exception.class,
      value = ""
  ) String rightButtonText) {
    if (rightButtonText == null) {
      throw new IllegalArgumentException("rightButtonText cannot be null");
    }
    assignedBits.set(11);
    onMutation();
    this.rightButtonText = rightButtonText;
    return this;
  }

  /**
   * @return The {@link String} parameter specified using {@link #rightButtonText(String)}.
   */
  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String rightButtonText() {
    return this.rightButtonText;
  }

  @Override
  public SkinSnapProductViewModel_ rightButtonVisibility(int rightButtonVisibility) {
    onMutation();
    this.rightButtonVisibility = rightButtonVisibility;
    return this;
  }

  /**
   * @return The {@link int} parameter specified using {@link #rightButtonVisibility(int)}.
   */
  public int rightButtonVisibility() {
    return this.rightButtonVisibility;
  }

  /**
   * A null clears the right-button listener, and bind then passes that null on to the view.
   */
  @Override
  public SkinSnapProductViewModel_ btnRightKeyedOnClickListener(@Nullable("")
      KeyedListener<?, View.OnClickListener> btnRightKeyedOnClickListener) {
    onMutation();
    this.btnRightKeyedOnClickListener = btnRightKeyedOnClickListener;
    return this;
  }

  /**
   * @return The {@link KeyedListener} parameter specified using {@link #btnRightKeyedOnClickListener(KeyedListener)}.
   */
  public @Nullable("") KeyedListener<?, View.OnClickListener> btnRightKeyedOnClickListener() {
    return this.btnRightKeyedOnClickListener;
  }

  /**
   * Starts a fresh builder from the default style so the callback's additions layer on top of it.
   * The result goes through style(), which also calls onMutation.
   */
  @Override
  public SkinSnapProductViewModel_ styleBuilder(
      StyleBuilderCallback<SkinSnapProductViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    SkinSnapProductViewStyleApplier.StyleBuilder builder = new SkinSnapProductViewStyleApplier.StyleBuilder();
    // The callback must not be null, since it is invoked directly.
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Accepts any Style, including null. A null never equals a non-null saved tag, so bind would
   * then try to apply it.
   */
  @Override
  public SkinSnapProductViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Runs before bind. It checks that the model did not change since it was added, and it checks a
   * new style's attributes in the background.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SkinSnapProductView object,
      final int position) {
    // Compares the model's current state with what it held when added, so a change made between
    // add and bind fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Runs the check only when the view does not already carry this style, so views rebound with
    // an unchanged style skip the extra work.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute assertion runs on AsyncTask's shared thread pool, so it does not block
      // binding. Any failure surfaces on that pool thread, not on the caller's.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by this model's style with those of the static default
            // style, and throws AssertionError when they don't match.
            StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapProductViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            // Wraps the assertion failure with the adapter position so the message points to the
            // card whose style is wrong.
            throw new IllegalStateException("SkinSnapProductViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Notifies the bind listener after the fields are on the view, then checks again that the model
   * did not change. A listener that mutates the model therefore fails here.
   */
  @Override
  public void handlePostBind(SkinSnapProductView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * A full bind that sets every property on the view unconditionally. It is used for a fresh view
   * or when the previous model was of another type.
   */
  @Override
  public void bind(SkinSnapProductView object) {
    // The saved style tag lets a recycled view that already has this style skip reapplying it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      SkinSnapProductViewStyleApplier applier = new SkinSnapProductViewStyleApplier(object);
      applier.apply(style);
      // Records the applied style on the view so later binds and handlePreBind can compare against
      // it.
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Applied after the style and before the field setters, so the base binding logic runs on a
    // view that already has this model's style.
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setBrandName(brandName);
    object.setLeftButtonText(leftButtonText);
    object.setRightButtonText(rightButtonText);
    object.setRightButtonVisibility(rightButtonVisibility);
    object.setLeftButtonVisibility(leftButtonVisibility);
    object.setItemTypeName(itemTypeName);
    object.setRegularPrice(regularPrice);
    object.setCaption(caption);
    object.setTags(tags);
    object.setPrice(price);
    object.setBtnRightKeyedOnClickListener(btnRightKeyedOnClickListener);
    object.setRegularPriceVisibility(regularPriceVisibility);
    object.setCaptionVisibility(captionVisibility);
  }

  /**
   * Partial rebind: when the previous model had this type, only properties that differ from it are
   * pushed to the view.
   */
  @Override
  public void bind(SkinSnapProductView object, EpoxyModel previousModel) {
    // Any other previous model falls back to the full bind, since its fields cannot be compared.
    if (!(previousModel instanceof SkinSnapProductViewModel_)) {
      bind(object);
      return;
    }
    SkinSnapProductViewModel_ that = (SkinSnapProductViewModel_) previousModel;
    // Compares against the previous model's style, not the view's tag. When the styles are equal
    // nothing is applied, on the assumption that the view still carries the previous style.
    if (!Objects.equals(style, that.style)) {
      SkinSnapProductViewStyleApplier applier = new SkinSnapProductViewStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each check below uses the same comparisons as equals, so a property is set again only when
    // it changed. For example, a price going from "10" to "12" triggers setPrice, while an
    // unchanged brandName is not touched.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      object.setBrandName(brandName);
    }
    if ((leftButtonText != null ? !leftButtonText.equals(that.leftButtonText) : that.leftButtonText != null)) {
      object.setLeftButtonText(leftButtonText);
    }
    if ((rightButtonText != null ? !rightButtonText.equals(that.rightButtonText) : that.rightButtonText != null)) {
      object.setRightButtonText(rightButtonText);
    }
    // Int fields are compared by value. Moving from 0 to 8 calls the setter, while repeating 0
    // does not.
    if (rightButtonVisibility != that.rightButtonVisibility) {
      object.setRightButtonVisibility(rightButtonVisibility);
    }
    if (leftButtonVisibility != that.leftButtonVisibility) {
      object.setLeftButtonVisibility(leftButtonVisibility);
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      object.setItemTypeName(itemTypeName);
    }
    if ((regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null)) {
      object.setRegularPrice(regularPrice);
    }
    if ((caption != null ? !caption.equals(that.caption) : that.caption != null)) {
      object.setCaption(caption);
    }
    if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
      object.setTags(tags);
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      object.setPrice(price);
    }
    // A keyed listener that compares equal to the previous one is not set again, so the view keeps
    // the listener it already holds.
    if ((btnRightKeyedOnClickListener != null ? !btnRightKeyedOnClickListener.equals(that.btnRightKeyedOnClickListener) : that.btnRightKeyedOnClickListener != null)) {
      object.setBtnRightKeyedOnClickListener(btnRightKeyedOnClickListener);
    }
    if (regularPriceVisibility != that.regularPriceVisibility) {
      object.setRegularPriceVisibility(regularPriceVisibility);
    }
    if (captionVisibility != that.captionVisibility) {
      object.setCaptionVisibility(captionVisibility);
    }
  }

  /**
   * Each id overload passes the value to Epoxy's base id and only narrows the return type so
   * chaining keeps this model's setters.
   */
  @Override
  public SkinSnapProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SkinSnapProductViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SkinSnapProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SkinSnapProductViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SkinSnapProductViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SkinSnapProductViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Always throws, matching getDefaultLayout, because the view is built in code.
   */
  @Override
  public SkinSnapProductViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Like the other listener setters, it calls onMutation first, so a listener cannot be changed
   * silently on a model that is already added.
   */
  @Override
  public SkinSnapProductViewModel_ onBind(
      OnModelBoundListener<SkinSnapProductViewModel_, SkinSnapProductView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SkinSnapProductViewModel_ onUnbind(
      OnModelUnboundListener<SkinSnapProductViewModel_, SkinSnapProductView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SkinSnapProductViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapProductViewModel_, SkinSnapProductView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SkinSnapProductViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapProductViewModel_, SkinSnapProductView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns the model to its unassigned state so it can be filled again from scratch.
   */
  @Override
  public SkinSnapProductViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means addTo will throw again until every required setter is called.
    this.assignedBits.clear();
    this.imageUrl = null;
    this.brandName = null;
    this.itemTypeName = null;
    this.tags = null;
    this.price = null;
    this.regularPrice = null;
    this.regularPriceVisibility = 0;
    this.caption = null;
    this.captionVisibility = 0;
    this.leftButtonText = null;
    this.leftButtonVisibility = 0;
    this.rightButtonText = null;
    this.rightButtonVisibility = 0;
    this.btnRightKeyedOnClickListener = null;
    // Restores the shared default style instance rather than the weakly cached one that
    // withDefaultStyle uses.
    this.style = defaultStyle;
    // Base state is cleared last, after every field here has been reset.
    super.reset();
    return this;
  }

  /**
   * The listener sees the new state before Epoxy's base handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SkinSnapProductView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards the visible fraction and pixel size to the listener first, then to the base class,
   * with the arguments in the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SkinSnapProductView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The show, hide and span size wrappers pass their values to the base class and return this so
   * chaining keeps this model's type.
   */
  @Override
  public SkinSnapProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SkinSnapProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SkinSnapProductViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SkinSnapProductViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Called in place of inflating a layout. Each call creates a new view from the parent's context.
   */
  @Override
  public SkinSnapProductView buildView(ViewGroup parent) {
    SkinSnapProductView v = new SkinSnapProductView(parent.getContext());
    // Wraps content in both directions. MarginLayoutParams lets a parent or a style add margins
    // later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Applies the default style by reusing the weakly cached instance while it is alive, or builds
   * and caches a new one. The result goes through style(), which calls onMutation.
   */
  @Override
  public SkinSnapProductViewModel_ withDefaultStyle() {
    // The local name shadows the static defaultStyle field, so everything below refers to the
    // cached instance, not the shared one.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      // The cache is empty or was collected, so a new default style is built and cached. Two
      // threads arriving here together could each build one, and each model would still get a
      // valid default.
      defaultStyle = new SkinSnapProductViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }
}
