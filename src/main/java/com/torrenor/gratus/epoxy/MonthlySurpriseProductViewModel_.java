/*
 * Holds the display values for one MonthlySurpriseProductView row in an Epoxy list and pushes them
 * onto the view when Epoxy binds it. Chained setters store strings, a tag list, two visibility
 * ints, an alpha and two keyed click listeners. Required values are marked in a bit set that addTo
 * checks, and each setter calls onMutation before it writes. On binding, a Paris Style is applied
 * only when it differs from the one saved in the view's tag; then either every value is pushed,
 * or, given the previous model, only the values that changed. equals and hashCode cover these
 * values so Epoxy's diffing can tell when a row must be rebound.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every setter returns this, typed as this class, so calls chain; the builder interface it
 * implements declares the same setters.
 */
public class MonthlySurpriseProductViewModel_ extends EpoxyModel<MonthlySurpriseProductView> implements GeneratedModel<MonthlySurpriseProductView>, MonthlySurpriseProductViewModelBuilder {
  /**
   * The four lifecycle listeners below are optional; equals and hashCode look only at whether each
   * is null, so replacing one non-null listener with another does not make two models unequal.
   */
  private OnModelBoundListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> boundListener;

  private OnModelUnboundListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> unboundListener;

  private OnModelVisibilityStateChangedListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> visibilityStateListener;

  private OnModelVisibilityChangedListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> visibilityListener;

  /**
   * One bit per required value: 0 imageUrl, 1 brandName, 2 itemTypeName, 3 itemTypeDesc, 4 tags, 5
   * regularPrice, 7 discountedPrice, 8 remarks, 10 btnLeftText, 11 btnRightText. Optional values
   * set no bit, and reset clears them all.
   */
  private final BitSet setRequiredFlags = new BitSet(16);

  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  @NotNull(exception = Exception.class, value = "")
  private String brandName;

  @NotNull(exception = Exception.class, value = "")
  private String itemTypeName;

  @NotNull(exception = Exception.class, value = "")
  private String itemTypeDesc;

  @NotNull(exception = Exception.class, value = "")
  private List<String> tags;

  @NotNull(exception = Exception.class, value = "")
  private String regularPrice;

  /**
   * Defaults to 0, the value of View.VISIBLE, until regularPriceVisibility is called; unlike the
   * prices it is optional and sets no bit.
   */
  private int regularPriceVisibility = 0;

  @NotNull(exception = Exception.class, value = "")
  private String discountedPrice;

  @NotNull(exception = Exception.class, value = "")
  private String remarks;

  /**
   * Same as regularPriceVisibility: optional, 0 by default and again after reset.
   */
  private int remarksVisibility = 0;

  @NotNull(exception = Exception.class, value = "")
  private String btnLeftText;

  @NotNull(exception = Exception.class, value = "")
  private String btnRightText;

  /**
   * Optional; stays 0.0 until btnRightAlpha is called and returns to 0.0 on reset.
   */
  private float btnRightAlpha = 0.0F;

  /**
   * Optional button click listeners wrapped with a key; unlike the lifecycle listeners they are
   * compared with equals, so a partial bind passes one to the view only when it is not equal to
   * the previous model's.
   */
  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> btnLeftKeyedOnClickListener = null;

  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> btnRightKeyedOnClickListener = null;

  /**
   * Starts as the shared defaultStyle and returns to it on reset; bind compares it with the style
   * saved on the view to skip reapplying an unchanged style.
   */
  private Style currentStyle = defaultStyle;

  /**
   * Built once when the class loads; static fields initialise before any instance exists, so
   * currentStyle can refer to it although it is declared below.
   */
  private static final Style defaultStyle = new MonthlySurpriseProductViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Held weakly so the instance handed out by withDefaultStyle can be collected when no model uses
   * it, and is rebuilt on the next call.
   */
  private static WeakReference<Style> cachedDefaultStyleRef;

  /**
   * Required values are checked after the two add calls, in the order below, and the first missing
   * one names its setter in the exception. Example: a model given only imageUrl and brandName
   * fails at bit 2 with the message for setItemTypeName, even though tags, prices and the rest are
   * also missing.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setRequiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setRequiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!setRequiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!setRequiredFlags.get(5)) {
      throw new IllegalStateException("A value is required for setRegularPrice");
    }
    if (!setRequiredFlags.get(4)) {
      throw new IllegalStateException("A value is required for setTags");
    }
    if (!setRequiredFlags.get(10)) {
      throw new IllegalStateException("A value is required for setBtnLeftText");
    }
    if (!setRequiredFlags.get(7)) {
      throw new IllegalStateException("A value is required for setDiscountedPrice");
    }
    if (!setRequiredFlags.get(11)) {
      throw new IllegalStateException("A value is required for setBtnRightText");
    }
    if (!setRequiredFlags.get(3)) {
      throw new IllegalStateException("A value is required for setItemTypeDesc");
    }
    if (!setRequiredFlags.get(8)) {
      throw new IllegalStateException("A value is required for setRemarks");
    }
  }

  /**
   * Views of this model are created in code by buildView, so asking for a layout resource always
   * throws; layout(int) does the same.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * super.equals runs first, then each field. Listener fields compare only by nullness; keyed
   * click listeners and the style use equals; btnRightAlpha uses Float.compare, which treats NaN
   * as equal to NaN.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MonthlySurpriseProductViewModel_)) return false;
    if (!super.equals(o)) return false;
    MonthlySurpriseProductViewModel_ that = (MonthlySurpriseProductViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Null-safe equality: two fields match when both are null or when equals holds; the same
    // pattern covers each reference field below.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) return false;
    if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) return false;
    if (itemTypeDesc != null ? !itemTypeDesc.equals(that.itemTypeDesc) : that.itemTypeDesc != null) return false;
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) return false;
    if (regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null) return false;
    if (regularPriceVisibility != that.regularPriceVisibility) return false;
    if (discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null) return false;
    if (remarks != null ? !remarks.equals(that.remarks) : that.remarks != null) return false;
    if (remarksVisibility != that.remarksVisibility) return false;
    if (btnLeftText != null ? !btnLeftText.equals(that.btnLeftText) : that.btnLeftText != null) return false;
    if (btnRightText != null ? !btnRightText.equals(that.btnRightText) : that.btnRightText != null) return false;
    if (Float.compare(that.btnRightAlpha, btnRightAlpha) != 0) return false;
    if (btnLeftKeyedOnClickListener != null ? !btnLeftKeyedOnClickListener.equals(that.btnLeftKeyedOnClickListener) : that.btnLeftKeyedOnClickListener != null) return false;
    if (btnRightKeyedOnClickListener != null ? !btnRightKeyedOnClickListener.equals(that.btnRightKeyedOnClickListener) : that.btnRightKeyedOnClickListener != null) return false;
    if (currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null) return false;
    return true;
  }

  /**
   * Every instance reports view type 0, so all models of this class share one view type.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mixes the same fields as equals, in the same order, with the multiply-by-31 step, so equal
   * models hash alike; each listener adds 1 or 0 by nullness only.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (itemTypeDesc != null ? itemTypeDesc.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (regularPrice != null ? regularPrice.hashCode() : 0);
    result = 31 * result + regularPriceVisibility;
    result = 31 * result + (discountedPrice != null ? discountedPrice.hashCode() : 0);
    result = 31 * result + (remarks != null ? remarks.hashCode() : 0);
    result = 31 * result + remarksVisibility;
    result = 31 * result + (btnLeftText != null ? btnLeftText.hashCode() : 0);
    result = 31 * result + (btnRightText != null ? btnRightText.hashCode() : 0);
    // Both +0.0 and -0.0 compare equal to +0.0 here and add 0, while equals keeps them apart with
    // Float.compare; unequal models may share a hash, so the two stay consistent. Any other value,
    // for example 1.0, adds its float bits, 0x3F800000.
    result = 31 * result + (btnRightAlpha != +0.0f ? Float.floatToIntBits(btnRightAlpha) : 0);
    result = 31 * result + (btnLeftKeyedOnClickListener != null ? btnLeftKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (btnRightKeyedOnClickListener != null ? btnRightKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  /**
   * Lists every data field and the style, each with a type suffix, then appends the base class's
   * text; the four lifecycle listeners are left out.
   */
  @Override
  public String toString() {
    return "MonthlySurpriseProductViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", brandName_String=" + brandName
        + ", itemTypeName_String=" + itemTypeName
        + ", itemTypeDesc_String=" + itemTypeDesc
        + ", tags_List=" + tags
        + ", regularPrice_String=" + regularPrice
        + ", regularPriceVisibility_Int=" + regularPriceVisibility
        + ", discountedPrice_String=" + discountedPrice
        + ", remarks_String=" + remarks
        + ", remarksVisibility_Int=" + remarksVisibility
        + ", btnLeftText_String=" + btnLeftText
        + ", btnRightText_String=" + btnRightText
        + ", btnRightAlpha_Float=" + btnRightAlpha
        + ", btnLeftKeyedOnClickListener_KeyedListener=" + btnLeftKeyedOnClickListener
        + ", btnRightKeyedOnClickListener_KeyedListener=" + btnRightKeyedOnClickListener
        + ", style=" + currentStyle
        + "}"
        + super.toString();
  }

  /**
   * The null check comes first, so a rejected null leaves both the bit and the field untouched.
   * onMutation runs before the write, so if it throws the old value stays. Every other required
   * setter follows this pattern with its own bit.
   */
  @Override
  public MonthlySurpriseProductViewModel_ brandName(@NotNull(exception = Exception.class, value = "") String brandName) {
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    setRequiredFlags.set(1);
    onMutation();
    this.brandName = brandName;
    return this;
  }

  /**
   * Returns null until brandName(String) is called and again after reset; the other getters
   * likewise return their field as is.
   */
  @NotNull(exception = Exception.class, value = "")
  public String brandName() {
    return brandName;
  }

  /**
   * Accepts null, which the next bind passes to the view's setter; sets no required bit.
   */
  @Override
  public MonthlySurpriseProductViewModel_ btnLeftKeyedOnClickListener(@Nullable(value = "") KeyedListener<?, View.OnClickListener> btnLeftKeyedOnClickListener) {
    onMutation();
    this.btnLeftKeyedOnClickListener = btnLeftKeyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> btnLeftKeyedOnClickListener() {
    return btnLeftKeyedOnClickListener;
  }

  /**
   * Bit 10; with bit 11 for the right button text, both button labels are required, while their
   * click listeners are optional.
   */
  @Override
  public MonthlySurpriseProductViewModel_ btnLeftText(@NotNull(exception = Exception.class, value = "") String btnLeftText) {
    if (btnLeftText == null) {
      throw new IllegalArgumentException("btnLeftText cannot be null");
    }
    setRequiredFlags.set(10);
    onMutation();
    this.btnLeftText = btnLeftText;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String btnLeftText() {
    return btnLeftText;
  }

  /**
   * Any float is accepted as is, with no range check.
   */
  @Override
  public MonthlySurpriseProductViewModel_ btnRightAlpha(float btnRightAlpha) {
    onMutation();
    this.btnRightAlpha = btnRightAlpha;
    return this;
  }

  public float btnRightAlpha() {
    return btnRightAlpha;
  }

  @Override
  public MonthlySurpriseProductViewModel_ btnRightKeyedOnClickListener(@Nullable(value = "") KeyedListener<?, View.OnClickListener> btnRightKeyedOnClickListener) {
    onMutation();
    this.btnRightKeyedOnClickListener = btnRightKeyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> btnRightKeyedOnClickListener() {
    return btnRightKeyedOnClickListener;
  }

  @Override
  public MonthlySurpriseProductViewModel_ btnRightText(@NotNull(exception = Exception.class, value = "") String btnRightText) {
    if (btnRightText == null) {
      throw new IllegalArgumentException("btnRightText cannot be null");
    }
    setRequiredFlags.set(11);
    onMutation();
    this.btnRightText = btnRightText;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String btnRightText() {
    return btnRightText;
  }

  @Override
  public MonthlySurpriseProductViewModel_ discountedPrice(@NotNull(exception = Exception.class, value = "") String discountedPrice) {
    if (discountedPrice == null) {
      throw new IllegalArgumentException("discountedPrice cannot be null");
    }
    setRequiredFlags.set(7);
    onMutation();
    this.discountedPrice = discountedPrice;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String discountedPrice() {
    return discountedPrice;
  }

  @Override
  public MonthlySurpriseProductViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    setRequiredFlags.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public MonthlySurpriseProductViewModel_ itemTypeDesc(@NotNull(exception = Exception.class, value = "") String itemTypeDesc) {
    if (itemTypeDesc == null) {
      throw new IllegalArgumentException("itemTypeDesc cannot be null");
    }
    setRequiredFlags.set(3);
    onMutation();
    this.itemTypeDesc = itemTypeDesc;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeDesc() {
    return itemTypeDesc;
  }

  @Override
  public MonthlySurpriseProductViewModel_ itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName) {
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    setRequiredFlags.set(2);
    onMutation();
    this.itemTypeName = itemTypeName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeName() {
    return itemTypeName;
  }

  @Override
  public MonthlySurpriseProductViewModel_ regularPrice(@NotNull(exception = Exception.class, value = "") String regularPrice) {
    if (regularPrice == null) {
      throw new IllegalArgumentException("regularPrice cannot be null");
    }
    setRequiredFlags.set(5);
    onMutation();
    this.regularPrice = regularPrice;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String regularPrice() {
    return regularPrice;
  }

  /**
   * Stored as given, with no check that it is one of View's visibility constants.
   */
  @Override
  public MonthlySurpriseProductViewModel_ regularPriceVisibility(int regularPriceVisibility) {
    onMutation();
    this.regularPriceVisibility = regularPriceVisibility;
    return this;
  }

  public int regularPriceVisibility() {
    return regularPriceVisibility;
  }

  @Override
  public MonthlySurpriseProductViewModel_ remarks(@NotNull(exception = Exception.class, value = "") String remarks) {
    if (remarks == null) {
      throw new IllegalArgumentException("remarks cannot be null");
    }
    setRequiredFlags.set(8);
    onMutation();
    this.remarks = remarks;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String remarks() {
    return remarks;
  }

  @Override
  public MonthlySurpriseProductViewModel_ remarksVisibility(int remarksVisibility) {
    onMutation();
    this.remarksVisibility = remarksVisibility;
    return this;
  }

  public int remarksVisibility() {
    return remarksVisibility;
  }

  /**
   * The list is stored by reference, not copied, so changing it after the model is added also
   * changes what equals, hashCode and bind see.
   */
  @Override
  public MonthlySurpriseProductViewModel_ tags(@NotNull(exception = Exception.class, value = "") List<String> tags) {
    if (tags == null) {
      throw new IllegalArgumentException("tags cannot be null");
    }
    setRequiredFlags.set(4);
    onMutation();
    this.tags = tags;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public List<String> tags() {
    return tags;
  }

  /**
   * Throws for any value; buildView creates the view in code instead.
   */
  @Override
  public MonthlySurpriseProductViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The id overloads pass through to EpoxyModel and return this, typed as this class, so they
   * chain with the setters.
   */
  @Override
  public MonthlySurpriseProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MonthlySurpriseProductViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MonthlySurpriseProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MonthlySurpriseProductViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MonthlySurpriseProductViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MonthlySurpriseProductViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Replacing a listener counts as a mutation like any data setter; passing null removes it.
   */
  @Override
  public MonthlySurpriseProductViewModel_ onBind(
      OnModelBoundListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> onModelBoundListener) {
    onMutation();
    this.boundListener = onModelBoundListener;
    return this;
  }

  @Override
  public MonthlySurpriseProductViewModel_ onUnbind(
      OnModelUnboundListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> onModelUnboundListener) {
    onMutation();
    this.unboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public MonthlySurpriseProductViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MonthlySurpriseProductViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> onModelVisibilityChangedListener) {
    onMutation();
    this.visibilityListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The bound listener runs after bind, with the adapter position; the check that follows fails if
   * the listener or bind changed the model after it was added.
   */
  @Override
  public void handlePostBind(final MonthlySurpriseProductView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * First confirms the model was not changed after being added. If the view's saved style tag
   * differs from this model's style, a task on AsyncTask's shared pool passes assertSameAttributes
   * a style applier for the view, this style and the default style. An AssertionError from it
   * becomes an IllegalStateException naming the position, thrown on that pool thread rather than
   * in the binding call.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MonthlySurpriseProductView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(currentStyle, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new MonthlySurpriseProductViewStyleApplier(object), MonthlySurpriseProductViewModel_.getStyle(MonthlySurpriseProductViewModel_.this), MonthlySurpriseProductViewModel_.getDefaultStyle());
          } catch (AssertionError exception) {
            throw new IllegalStateException("MonthlySurpriseProductViewModel_ model at position " + position + " has an invalid style:\n\n" + exception.getMessage());
          }
        }
      });
    }
  }

  /**
   * The unbound listener is told first, while the view still carries this model's values; then
   * null is passed to both of the view's keyed click setters.
   */
  @Override
  public void unbind(MonthlySurpriseProductView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBtnLeftKeyedOnClickListener(null);
    object.setBtnRightKeyedOnClickListener(null);
  }

  /**
   * The style is applied, and saved under the epoxy_saved_view_style tag, only when the view's tag
   * differs, so a recycled view that already has this style skips the applier. Style goes on
   * before super.bind and before every data setter, so the data is set on an already styled view.
   * Every value is then pushed, nulls and defaults included.
   */
  @Override
  public void bind(final MonthlySurpriseProductView object) {
    if (!Objects.equals(currentStyle, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new MonthlySurpriseProductViewStyleApplier(object).apply(currentStyle);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setBrandName(brandName);
    object.setItemTypeName(itemTypeName);
    object.setBtnRightAlpha(btnRightAlpha);
    object.setBtnLeftKeyedOnClickListener(btnLeftKeyedOnClickListener);
    object.setRegularPrice(regularPrice);
    object.setTags(tags);
    object.setRemarksVisibility(remarksVisibility);
    object.setBtnLeftText(btnLeftText);
    object.setDiscountedPrice(discountedPrice);
    object.setBtnRightKeyedOnClickListener(btnRightKeyedOnClickListener);
    object.setRegularPriceVisibility(regularPriceVisibility);
    object.setBtnRightText(btnRightText);
    object.setItemTypeDesc(itemTypeDesc);
    object.setRemarks(remarks);
  }

  /**
   * Falls back to a full bind when the previous model is of another class. Otherwise each setter
   * runs only when its value differs from the previous model's. Example: if only discountedPrice
   * changed from 9.99 to 7.99, the style applier and the other fourteen setters are skipped.
   */
  @Override
  public void bind(final MonthlySurpriseProductView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MonthlySurpriseProductViewModel_)) {
      bind(object);
      return;
    }
    MonthlySurpriseProductViewModel_ that = (MonthlySurpriseProductViewModel_) previousModel;
    // Compares against the previous model's style, not the view's tag; a change still rewrites the
    // tag, keeping it in step for a later full bind that reads it.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new MonthlySurpriseProductViewStyleApplier(object).apply(currentStyle);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
      object.setBrandName(brandName);
    }
    if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
      object.setItemTypeName(itemTypeName);
    }
    if (Float.compare(that.btnRightAlpha, btnRightAlpha) != 0) {
      object.setBtnRightAlpha(btnRightAlpha);
    }
    if (btnLeftKeyedOnClickListener != null ? !btnLeftKeyedOnClickListener.equals(that.btnLeftKeyedOnClickListener) : that.btnLeftKeyedOnClickListener != null) {
      object.setBtnLeftKeyedOnClickListener(btnLeftKeyedOnClickListener);
    }
    if (regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null) {
      object.setRegularPrice(regularPrice);
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      object.setTags(tags);
    }
    if (remarksVisibility != that.remarksVisibility) {
      object.setRemarksVisibility(remarksVisibility);
    }
    if (btnLeftText != null ? !btnLeftText.equals(that.btnLeftText) : that.btnLeftText != null) {
      object.setBtnLeftText(btnLeftText);
    }
    if (discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null) {
      object.setDiscountedPrice(discountedPrice);
    }
    if (btnRightKeyedOnClickListener != null ? !btnRightKeyedOnClickListener.equals(that.btnRightKeyedOnClickListener) : that.btnRightKeyedOnClickListener != null) {
      object.setBtnRightKeyedOnClickListener(btnRightKeyedOnClickListener);
    }
    if (regularPriceVisibility != that.regularPriceVisibility) {
      object.setRegularPriceVisibility(regularPriceVisibility);
    }
    if (btnRightText != null ? !btnRightText.equals(that.btnRightText) : that.btnRightText != null) {
      object.setBtnRightText(btnRightText);
    }
    if (itemTypeDesc != null ? !itemTypeDesc.equals(that.itemTypeDesc) : that.itemTypeDesc != null) {
      object.setItemTypeDesc(itemTypeDesc);
    }
    if (remarks != null ? !remarks.equals(that.remarks) : that.remarks != null) {
      object.setRemarks(remarks);
    }
  }

  /**
   * Returns every field to its declared default and clears all required bits, so addTo will demand
   * the values again; it also restores the shared defaultStyle before the base reset.
   */
  @Override
  public MonthlySurpriseProductViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    setRequiredFlags.clear();
    this.imageUrl = null;
    this.brandName = null;
    this.itemTypeName = null;
    this.itemTypeDesc = null;
    this.tags = null;
    this.regularPrice = null;
    this.regularPriceVisibility = 0;
    this.discountedPrice = null;
    this.remarks = null;
    this.remarksVisibility = 0;
    this.btnLeftText = null;
    this.btnRightText = null;
    this.btnRightAlpha = 0.0F;
    this.btnLeftKeyedOnClickListener = null;
    this.btnRightKeyedOnClickListener = null;
    this.currentStyle = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * This model's listener is told first, then the base class; onVisibilityChanged below uses the
   * same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MonthlySurpriseProductView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MonthlySurpriseProductView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Stores the Style as given; equals and hashCode also accept a null one.
   */
  @Override
  public MonthlySurpriseProductViewModel_ style(Style paramStyle) {
    onMutation();
    currentStyle = paramStyle;
    return this;
  }

  /**
   * Static accessors used by the style check in handlePreBind, which reads this model's style
   * through the outer instance.
   */
  static Style getStyle(MonthlySurpriseProductViewModel_ EpoxyModel) {
    return EpoxyModel.currentStyle;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * The builder starts from the default attributes, then the callback adds or overrides its own,
   * so an empty callback yields the default attributes in a fresh Style instance.
   */
  @Override
  public MonthlySurpriseProductViewModel_ styleBuilder(
      StyleBuilderCallback<MonthlySurpriseProductViewStyleApplier.StyleBuilder> builderCallback) {
    MonthlySurpriseProductViewStyleApplier.StyleBuilder builder = new MonthlySurpriseProductViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Reuses the weakly cached default Style while it is still reachable, or else builds one and
   * caches it; the local variable shadows the static defaultStyle field, which this method does
   * not read.
   */
  @Override
  public MonthlySurpriseProductViewModel_ withDefaultStyle() {
    Style defaultStyle = null;
    if (cachedDefaultStyleRef != null) {
      defaultStyle = cachedDefaultStyleRef.get();
    }

    if (defaultStyle == null) {
      defaultStyle = new MonthlySurpriseProductViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyleRef = new WeakReference<>(defaultStyle);
    }

    return style(defaultStyle);
  }

  /**
   * show, hide and spanSizeOverride pass through to EpoxyModel and return this for chaining.
   */
  @Override
  public MonthlySurpriseProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MonthlySurpriseProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MonthlySurpriseProductViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MonthlySurpriseProductViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Creates the view with the parent's context and wrap-content width and height in margin layout
   * params; this takes the place of the layout resource that getDefaultLayout refuses.
   */
  @Override
  public MonthlySurpriseProductView buildView(ViewGroup parent) {
    MonthlySurpriseProductView v = new MonthlySurpriseProductView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
