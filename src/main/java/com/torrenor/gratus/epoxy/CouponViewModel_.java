/*
 * Describes one coupon row for an Epoxy controller and copies its values onto a CouponView built
 * in code. Each builder-style setter calls onMutation before storing its value, so a change made
 * after the model is added to a controller is caught. The image URL, title, price, end date and
 * button text setters also mark a bit in setAttributes, and addTo rejects the model unless all
 * five are marked. Binding applies the Paris style only when it differs from the style already on
 * the view, then pushes either every field or, with a previous model, only the fields that differ.
 * equals and hashCode cover the same fields that bind compares, and reset returns every field to
 * its initial value.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.view.GravityCompat;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! */
public class CouponViewModel_ extends EpoxyModel<CouponView> implements GeneratedModel<CouponView>, CouponViewModelBuilder {
  /**
   * Optional callbacks, invoked from handlePostBind, unbind and the two visibility methods; equals
   * and hashCode only look at whether each one is set, not at which listener it is.
   */
  private OnModelBoundListener<CouponViewModel_, CouponView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CouponViewModel_, CouponView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CouponViewModel_, CouponView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CouponViewModel_, CouponView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bits 6 to 10 are set anywhere in this class: 6 image URL, 7 title, 8 price, 9 end date,
   * 10 button text. addTo checks these bits, and reset clears them.
   */
  private final BitSet setAttributes = new BitSet(13);

  /**
   * Style resources and gravities start at these values, and reset writes the same values back.
   */
  @StyleRes
  private int titleStyle_Int = com.torrenor.gratus.R.style.TextAppearance_Content_Medium;

  /**
   * TOP with START places the text at the top edge and at the start side, which is the left in
   * left-to-right layouts and the right in right-to-left ones.
   */
  private int priceTextGravity_Int = Gravity.TOP | GravityCompat.START;

  @StyleRes
  private int priceStyle_Int = com.torrenor.gratus.R.style.TextAppearance_Content_Medium;

  private int titleTextGravity_Int = Gravity.TOP | GravityCompat.START;

  private boolean isShowDivider_Boolean = false;

  private boolean isBtnEnable_Boolean = false;
  /**
   * Null until imageUrl(...) is called; that setter rejects null, so once addTo has passed the bit
   * 6 check this holds a string.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl_String;
  /**
   * Each holder keeps either literal text or a string or plural resource with its format
   * arguments; the text is only resolved against a Context at bind time or in the getters.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData price_StringAttributeData = new StringAttributeData();
  private StringAttributeData endDate_StringAttributeData = new StringAttributeData();
  private StringAttributeData btnText_StringAttributeData = new StringAttributeData();
  /**
   * Holds either the caller's View.OnClickListener as given or a wrapper around a model click
   * listener.
   */
  @Nullable("")
  private View.OnClickListener redeemClickListener_OnClickListener = null;
  /**
   * Starts as the shared default style; bind compares it with the view's saved style tag and with
   * the previous model's style to decide whether to restyle.
   */
  private Style style = defaultStyle;

  /**
   * Built once when the class loads, so every fresh or reset model shares this same instance.
   */
  private static final Style defaultStyle = new CouponViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Weakly held cache for withDefaultStyle, so the cached style can be garbage collected and
   * rebuilt later.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Reference style that handlePreBind checks the model's style against.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Static accessor that the background Runnable in handlePreBind uses to read this model's style.
   */
  static Style styleOf(CouponViewModel_ buildingModel) {
    return buildingModel.style;
  }

  /**
   * Reuses the weakly cached default if it is still reachable, otherwise builds a new default and
   * caches it. This object is separate from defaultStyle, so whether it matches a view's saved tag
   * depends on Style.equals.
   */
  @Override
  public CouponViewModel_ withDefaultStyle() {
    Style s = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (s == null) {
      s = new CouponViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(s);
    }
    return style(s);
  }

  @Override
  public CouponViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The callback gets a builder that already holds the default style, so anything it adds is
   * layered on top of the default before the style is built and stored.
   */
  @Override
  public CouponViewModel_ styleBuilder(
      StyleBuilderCallback<CouponViewStyleApplier.StyleBuilder> builderCallback) {
    CouponViewStyleApplier.StyleBuilder builder = new CouponViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * The id overloads delegate to EpoxyModel and only narrow the return type so calls can keep
   * chaining.
   */
  @Override
  public CouponViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CouponViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CouponViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Always throws, because this model's view comes from buildView and never from a layout
   * resource.
   */
  @Override
  public CouponViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }


  /**
   * Mark the {@link OnModelBoundListener} for execution when this model is bound.
   */
  @Override
  public CouponViewModel_ onBind(OnModelBoundListener<CouponViewModel_, CouponView> listener)
             {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener callback to be triggered when this model is unbound from a view.
   */
  @Override
  public CouponViewModel_ onUnbind(OnModelUnboundListener<CouponViewModel_, CouponView> listener)
             {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener callback to be triggered when this model's visibility changes.
   */
  @Override
  public CouponViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CouponViewModel_, CouponView> listener) {
     onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener callback to be triggered when this model's visibility state changes.
   */
  @Override
  public CouponViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CouponViewModel_, CouponView> listener) {
     onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Title text alignment, as {@link android.view.Gravity} flags.
   */
  @Override
  public CouponViewModel_ titleTextGravity(int titleTextGravity) {
    onMutation();
    this.titleTextGravity_Int = titleTextGravity;
    return this;
  }


  /**
   * Text appearance style of the title.
   */
  @Override
  public CouponViewModel_ titleStyle(@StyleRes int titleStyle) {
    onMutation();
    this.titleStyle_Int = titleStyle;
    return this;
  }

  /**
   * Stores a plural resource with its quantity and format arguments and marks title as set (bit
   * 7); the plural form is chosen when the text is resolved at bind time.
   */
  @Override
  public CouponViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setAttributes.set(7);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

   @Override
   public CouponViewModel_ title(@StringRes int stringRes) {
     onMutation();
     setAttributes.set(7);
     title_StringAttributeData.setValue(stringRes);
     return this;
   }

   @Override
   public CouponViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
     onMutation();
     setAttributes.set(7);
     title_StringAttributeData.setValue(stringRes, formatArgs);
     return this;
   }

    /**
     * Unlike imageUrl, onMutation and the bit are set before the null check.
     */
    @Override
    public CouponViewModel_ title(@NonNull CharSequence title) {
      onMutation();
      setAttributes.set(7);
      if (title == null) {
           throw new IllegalArgumentException("title cannot be null");
      }
      title_StringAttributeData.setValue(title);
      return this;
    }

   /**
    * The price setters mirror the title ones, using bit 8.
    */
   @Override
   public CouponViewModel_ priceQuantityRes(@PluralsRes int pluralRes, int quantity,
       Object... formatArgs) {
     onMutation();
     setAttributes.set(8);
     price_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
     return this;
   }

   @Override
   public CouponViewModel_ price(@StringRes int stringRes) {
     onMutation();
     setAttributes.set(8);
     price_StringAttributeData.setValue(stringRes);
     return this;
   }

   @Override
   public CouponViewModel_ price(@StringRes int stringRes, Object... formatArgs) {
     onMutation();
     setAttributes.set(8);
     price_StringAttributeData.setValue(stringRes, formatArgs);
     return this;
   }

    @Override
    public CouponViewModel_ price(@NonNull CharSequence price) {
      onMutation();
      setAttributes.set(8);
      if (price == null) {
           throw new IllegalArgumentException("price cannot be null");
      }
      price_StringAttributeData.setValue(price);
      return this;
    }


  /**
   * Price text alignment, as {@link android.view.Gravity} flags.
   */
  @Override
  public CouponViewModel_ priceTextGravity(int priceTextGravity) {
    onMutation();
    this.priceTextGravity_Int = priceTextGravity;
    return this;
  }


  /**
   * Text appearance style of the price.
   */
  @Override
  public CouponViewModel_ priceStyle(@StyleRes int priceStyle) {
    onMutation();
    this.priceStyle_Int = priceStyle;
    return this;
  }

  /**
   * The end date setters mirror the title ones, using bit 9.
   */
  @Override
  public CouponViewModel_ endDateQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setAttributes.set(9);
    endDate_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

   @Override
   public CouponViewModel_ endDate(@StringRes int stringRes) {
     onMutation();
     setAttributes.set(9);
     endDate_StringAttributeData.setValue(stringRes);
     return this;
   }

   @Override
   public CouponViewModel_ endDate(@StringRes int stringRes, Object... formatArgs) {
     onMutation();
     setAttributes.set(9);
     endDate_StringAttributeData.setValue(stringRes, formatArgs);
     return this;
   }

    @Override
    public CouponViewModel_ endDate(@NonNull CharSequence endDate) {
      onMutation();
      setAttributes.set(9);
      if (endDate == null) {
           throw new IllegalArgumentException("endDate cannot be null");
      }
      endDate_StringAttributeData.setValue(endDate);
      return this;
    }

   /**
    * The button text setters mirror the title ones, using bit 10.
    */
   @Override
   public CouponViewModel_ btnTextQuantityRes(@PluralsRes int pluralRes, int quantity,
       Object... formatArgs) {
     onMutation();
     setAttributes.set(10);
     btnText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
     return this;
   }

   @Override
   public CouponViewModel_ btnText(@StringRes int stringRes) {
     onMutation();
     setAttributes.set(10);
     btnText_StringAttributeData.setValue(stringRes);
     return this;
   }

   @Override
   public CouponViewModel_ btnText(@StringRes int stringRes, Object... formatArgs) {
     onMutation();
     setAttributes.set(10);
     btnText_StringAttributeData.setValue(stringRes, formatArgs);
     return this;
   }

    @Override
    public CouponViewModel_ btnText(@NonNull CharSequence btnText) {
      onMutation();
      setAttributes.set(10);
      if (btnText == null) {
           throw new IllegalArgumentException("btnText cannot be null");
      }
      btnText_StringAttributeData.setValue(btnText);
      return this;
    }


  /**
   * Default to hide
   */
  @Override
  public CouponViewModel_ isShowDivider(boolean isShowDivider) {
    onMutation();
    this.isShowDivider_Boolean = isShowDivider;
    return this;
  }


  /**
   * Default to disabled
   */
  @Override
  public CouponViewModel_ isBtnEnable(boolean isBtnEnable) {
    onMutation();
    this.isBtnEnable_Boolean = isBtnEnable;
    return this;
  }


  /**
   * The null check comes before the bit and onMutation, so a rejected call leaves the model
   * unchanged.
   */
  @Override
  public CouponViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
       throw new IllegalArgumentException("imageUrl cannot be null");
    }
    setAttributes.set(6);
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }


  /**
   * A non-null model listener is wrapped so it can be stored as a plain View.OnClickListener; null
   * clears the listener.
   */
  @Override
  public CouponViewModel_ redeemClickListener(
      @Nullable("") OnModelClickListener<CouponViewModel_, CouponView> redeemClickListener) {
    onMutation();

    if (redeemClickListener == null) {
      this.redeemClickListener_OnClickListener = null;
    } else {
      this.redeemClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(redeemClickListener);
    }
    return this;
  }

  /**
   * Stores the plain listener as given; null clears it.
   */
  @Override
  public CouponViewModel_ redeemClickListener(
      @Nullable("") View.OnClickListener redeemClickListener) {
    onMutation();
    this.redeemClickListener_OnClickListener = redeemClickListener;
    return this;
  }


  @Nullable("")
  public View.OnClickListener redeemClickListener() {
    return redeemClickListener_OnClickListener;
  }

  /**
   * hide, show and spanSizeOverride delegate to EpoxyModel and return this for chaining.
   */
  @Override
  public CouponViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CouponViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Also throws, for the same reason as layout: the view is created by buildView.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * First verifies that the model has not changed since it was added to the controller. If the
   * style differs from the style saved in the view's tag, a task on AsyncTask's thread pool
   * compares the style's attributes with the default style's. An AssertionError from that check is
   * rethrown as IllegalStateException carrying the adapter position. The check runs off the
   * calling thread, so bind does not wait for it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CouponView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CouponViewStyleApplier(object), styleOf(CouponViewModel_.this), getDefaultStyle());
          } catch (AssertionError assertionError) {
            throw new IllegalStateException("CouponViewModel_ model at position " + position + " has an invalid style:\n\n" + assertionError.getMessage());
          }
        }
      });
    }

  }

  /**
   * Registers the model with the controller first, then checks the required bits in order and
   * throws for the first one missing. For example, a model with title, price, end date and button
   * text but no image URL fails with the setImageUrl message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setAttributes.get(7)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!setAttributes.get(8)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
    if (!setAttributes.get(9)) {
      throw new IllegalStateException("A value is required for setEndDate");
    }
    if (!setAttributes.get(10)) {
      throw new IllegalStateException("A value is required for setBtnText");
    }
  }

  /**
   * The style is applied only when it differs from the style saved in the view's tag, so a
   * recycled view that already has this style is not restyled. The tag is written after applying
   * so the next bind can compare against it. Every field is then pushed, and the text is resolved
   * with the view's own Context.
   */
  @Override
  public void bind(final CouponView object) {
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new CouponViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl_String);
    object.setTitleTextGravity(titleTextGravity_Int);
    object.setTitleStyle(titleStyle_Int);
    object.setRedeemClickListener(redeemClickListener_OnClickListener);
    object.setIsBtnEnable(isBtnEnable_Boolean);
    object.setIsShowDivider(isShowDivider_Boolean);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setPriceTextGravity(priceTextGravity_Int);
    object.setPrice(price_StringAttributeData.toString(object.getContext()));
    object.setEndDate(endDate_StringAttributeData.toString(object.getContext()));
    object.setBtnText(btnText_StringAttributeData.toString(object.getContext()));
    object.setPriceStyle(priceStyle_Int);
  }

  /**
   * When the previous model is another type, falls back to the full bind. Otherwise each field is
   * compared with the previous model, not with the view, and only changed ones are pushed. For
   * example, if only the title changes from one text to another, setTitle is the only setter
   * called.
   */
  @Override
  public void bind(final CouponView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CouponViewModel_)) {
      bind(object);
      return;
    }
    CouponViewModel_ that = (CouponViewModel_) previousModel;

    // Compares against the previous model's style rather than the view tag, then updates the tag
    // so a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      new CouponViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      object.setImageUrl(imageUrl_String);
    }
    if (titleTextGravity_Int != that.titleTextGravity_Int) {
      object.setTitleTextGravity(titleTextGravity_Int);
    }
    if (titleStyle_Int != that.titleStyle_Int) {
      object.setTitleStyle(titleStyle_Int);
    }
    // Compares only whether each model has a listener, the same test equals uses; the listener is
    // re-set only when that presence changes.
    if ((redeemClickListener_OnClickListener == null) != (that.redeemClickListener_OnClickListener == null)) {
      object.setRedeemClickListener(redeemClickListener_OnClickListener);
    }
    if (isBtnEnable_Boolean != that.isBtnEnable_Boolean) {
      object.setIsBtnEnable(isBtnEnable_Boolean);
    }
    if (isShowDivider_Boolean != that.isShowDivider_Boolean) {
      object.setIsShowDivider(isShowDivider_Boolean);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (priceTextGravity_Int != that.priceTextGravity_Int) {
      object.setPriceTextGravity(priceTextGravity_Int);
    }
    if (price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null) {
      object.setPrice(price_StringAttributeData.toString(object.getContext()));
    }
    if (endDate_StringAttributeData != null ? !endDate_StringAttributeData.equals(that.endDate_StringAttributeData) : that.endDate_StringAttributeData != null) {
      object.setEndDate(endDate_StringAttributeData.toString(object.getContext()));
    }
    if (btnText_StringAttributeData != null ? !btnText_StringAttributeData.equals(that.btnText_StringAttributeData) : that.btnText_StringAttributeData != null) {
      object.setBtnText(btnText_StringAttributeData.toString(object.getContext()));
    }
    if (priceStyle_Int != that.priceStyle_Int) {
      object.setPriceStyle(priceStyle_Int);
    }
  }

  /**
   * The unbind listener runs first, and then the click listener is removed so the recycled view no
   * longer holds this model's listener.
   */
  @Override
  public void unbind(CouponView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setRedeemClickListener(null);
  }

  /**
   * Restores every field to its declared initial value, including fresh text holders and the
   * shared default style, then lets EpoxyModel reset its own state.
   */
  @Override
  public CouponViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setAttributes.clear();
    titleTextGravity_Int = Gravity.TOP | GravityCompat.START;
    titleStyle_Int = com.torrenor.gratus.R.style.TextAppearance_Content_Medium;
    priceTextGravity_Int = Gravity.TOP | GravityCompat.START;
    priceStyle_Int = com.torrenor.gratus.R.style.TextAppearance_Content_Medium;
    isShowDivider_Boolean = false;
    isBtnEnable_Boolean = false;
    imageUrl_String = null;
    title_StringAttributeData = new StringAttributeData();
    price_StringAttributeData = new StringAttributeData();
    endDate_StringAttributeData = new StringAttributeData();
    btnText_StringAttributeData = new StringAttributeData();
    redeemClickListener_OnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * The model's own listener is notified before the superclass handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CouponView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as onVisibilityStateChanged: the registered listener first, then the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CouponView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The bound listener runs before the validation, so a listener that changes the model during
   * binding triggers the "changed during the bind call" error.
   */
  @Override
  public void handlePostBind(CouponView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Creates the view with the parent's Context and gives it margin-capable layout params that wrap
   * content in both directions.
   */
  @Override
  public CouponView buildView(ViewGroup parent) {
    CouponView view = new CouponView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The getters return stored values unchanged; the text getters below resolve their holders
   * against the Context they are given.
   */
  public int titleTextGravity() {
    return titleTextGravity_Int;
  }

  @StyleRes
  public int titleStyle() {
    return titleStyle_Int;
  }

  public int priceTextGravity() {
    return priceTextGravity_Int;
  }

  @StyleRes
  public int priceStyle() {
    return priceStyle_Int;
  }

  public boolean isShowDivider() {
    return isShowDivider_Boolean;
  }

  public boolean isBtnEnable() {
    return isBtnEnable_Boolean;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl_String;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  public CharSequence getPrice(Context context) {
    return price_StringAttributeData.toString(context);
  }

  public CharSequence getEndDate(Context context) {
    return endDate_StringAttributeData.toString(context);
  }

  public CharSequence getBtnText(Context context) {
    return btnText_StringAttributeData.toString(context);
  }

  /**
   * Checks type and EpoxyModel equality, then each field. Listeners count only by presence, so two
   * models that differ only in which non-null click listener they hold are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CouponViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CouponViewModel_ that = (CouponViewModel_) o;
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
    if (titleTextGravity_Int != that.titleTextGravity_Int) {
      return false;
    }
    if (titleStyle_Int != that.titleStyle_Int) {
      return false;
    }
    if (priceTextGravity_Int != that.priceTextGravity_Int) {
      return false;
    }
    if (priceStyle_Int != that.priceStyle_Int) {
      return false;
    }
    if (isShowDivider_Boolean != that.isShowDivider_Boolean) {
      return false;
    }
    if (isBtnEnable_Boolean != that.isBtnEnable_Boolean) {
      return false;
    }
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null) {
      return false;
    }
    if (endDate_StringAttributeData != null ? !endDate_StringAttributeData.equals(that.endDate_StringAttributeData) : that.endDate_StringAttributeData != null) {
      return false;
    }
    if (btnText_StringAttributeData != null ? !btnText_StringAttributeData.equals(that.btnText_StringAttributeData) : that.btnText_StringAttributeData != null) {
      return false;
    }
    if ((redeemClickListener_OnClickListener == null) != (that.redeemClickListener_OnClickListener == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 for presence, and every other field adds its value
   * or hash in the same order, each step multiplying the running result by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + titleTextGravity_Int;
    result = 31 * result + titleStyle_Int;
    result = 31 * result + priceTextGravity_Int;
    result = 31 * result + priceStyle_Int;
    result = 31 * result + (isShowDivider_Boolean ? 1 : 0);
    result = 31 * result + (isBtnEnable_Boolean ? 1 : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
    result = 31 * result + (endDate_StringAttributeData != null ? endDate_StringAttributeData.hashCode() : 0);
    result = 31 * result + (btnText_StringAttributeData != null ? btnText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (redeemClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the value fields and style, followed by EpoxyModel's own text; listeners other than the
   * click listener are left out.
   */
  @Override
  public String toString() {
    return "CouponViewModel_{" +
        "titleTextGravity_Int=" + titleTextGravity_Int +
        ", titleStyle_Int=" + titleStyle_Int +
        ", priceTextGravity_Int=" + priceTextGravity_Int +
        ", priceStyle_Int=" + priceStyle_Int +
        ", isShowDivider_Boolean=" + isShowDivider_Boolean +
        ", isBtnEnable_Boolean=" + isBtnEnable_Boolean +
        ", imageUrl_String=" + imageUrl_String +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", price_StringAttributeData=" + price_StringAttributeData +
        ", endDate_StringAttributeData=" + endDate_StringAttributeData +
        ", btnText_StringAttributeData=" + btnText_StringAttributeData +
        ", redeemClickListener_OnClickListener=" + redeemClickListener_OnClickListener +
        ", style=" + style +
        "}" + super.toString();
  }
}
