/*
 * Holds the values for one ProductImageView row in an Epoxy list and pushes them onto the view.
 * Chained setters record the image URL, tag icons, countdown time, flash-offer type, countdown
 * visibility and a Paris style, each calling onMutation before the write, and equals and hashCode
 * over those fields let Epoxy tell whether a row changed. buildView creates the view in code. The
 * one-argument bind copies every field onto it, applying the style only when the view's saved
 * style tag differs, while the two-argument bind copies only the fields that differ from the
 * previous model. unbind clears the image and tag icons, and reset returns every field to its
 * starting value.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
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
import com.torrenor.gratus.config.FlashOfferTypes;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class ProductImageViewModel_
    extends EpoxyModel<ProductImageView>
    implements GeneratedModel<ProductImageView>, ProductImageViewModelBuilder {
  /**
   * Style holding only ProductImageView's default attributes, built once when the class loads. It
   * is the starting style of every model, the value reset restores, and what getDefaultStyle hands
   * to the background style check.
   */
  private static final Style defaultStyle = new ProductImageViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Separate default style used by withDefaultStyle. It is held weakly, so it can be collected and
   * is then rebuilt on next use.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  private OnModelBoundListener<ProductImageViewModel_, ProductImageView> boundListener;

  private OnModelUnboundListener<ProductImageViewModel_, ProductImageView> unboundListener;

  private OnModelVisibilityStateChangedListener<ProductImageViewModel_, ProductImageView> visibilityStateListener;

  private OnModelVisibilityChangedListener<ProductImageViewModel_, ProductImageView> visibilityListener;

  private @Nullable("") String imageUrl = null;

  private @Nullable("") List<String> listOfTagIcon = null;

  private long countDownTime = 0;

  private @Nullable("") FlashOfferTypes flashOfferType = null;

  /**
   * Starts at 8, the same value reset restores; bind passes it to setCountDownVisibility as it is.
   */
  private int countDownVisibility = 8;

  /**
   * Compared with the style saved on the view's epoxy_saved_view_style tag to decide whether the
   * style must be applied again.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductImageViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductImageViewModel_ that = (ProductImageViewModel_) o;
    // Listeners count only by whether they are set, as in hashCode, so two models holding
    // different non-null listeners are still equal.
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (listOfTagIcon != null ? !listOfTagIcon.equals(that.listOfTagIcon) : that.listOfTagIcon != null) {
      return false;
    }
    if (countDownTime != that.countDownTime) {
      return false;
    }
    if (flashOfferType != null ? !flashOfferType.equals(that.flashOfferType) : that.flashOfferType != null) {
      return false;
    }
    if (countDownVisibility != that.countDownVisibility) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // Every model of this class reports the same view type, 0.
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (listOfTagIcon != null ? listOfTagIcon.hashCode() : 0);
    // Folds the long into an int by XORing its high and low 32 bits. For example, countDownTime
    // 4294967297 (2^32 + 1) XOR its shifted value 1 gives 2^32, which casts to 0.
    result = 31 * result + (int) (countDownTime ^ (countDownTime >>> 32));
    result = 31 * result + (flashOfferType != null ? flashOfferType.hashCode() : 0);
    result = 31 * result + countDownVisibility;
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the string, and super.toString appends the base model's fields
    // after the closing brace.
    return "ProductImageViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", listOfTagIcon_List=" + listOfTagIcon
        + ", countDownTime_Long=" + countDownTime
        + ", flashOfferType_FlashOfferTypes=" + flashOfferType
        + ", countDownVisibility_Int=" + countDownVisibility
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public ProductImageView buildView(ViewGroup parent) {
    ProductImageView v = new ProductImageView(parent.getContext());
    // The view is built in code with wrap-content margin layout params, so it is sized to its
    // content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ProductImageViewModel_ countDownTime(long countDownTime) {
    // Each setter calls onMutation before it writes, so the base model sees every change,
    // including one made after the model was added to a controller.
    onMutation();
    this.countDownTime = countDownTime;
    return this;
  }

  @Override
  public ProductImageViewModel_ countDownVisibility(int countDownVisibility) {
    onMutation();
    this.countDownVisibility = countDownVisibility;
    return this;
  }

  @Override
  public ProductImageViewModel_ flashOfferType(@Nullable("") FlashOfferTypes flashOfferType) {
    onMutation();
    this.flashOfferType = flashOfferType;
    return this;
  }

  @Override
  public void handlePostBind(ProductImageView object, int position) {
    if (boundListener != null) {
      // The bound listener runs before the state check, so a listener that changes the model makes
      // that check fail with the "during the bind call" message.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProductImageView object, int position) {
    // Fails with this message if the model changed between being added to the controller and this
    // pre-bind step.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check runs only when the view's saved style differs from this model's style, which
    // are exactly the binds that will apply the style again.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on AsyncTask's shared thread pool, not on the calling
      // thread. A mismatch is rethrown as an IllegalStateException on that pool thread, with the
      // row position in its message.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Checks this model's style against the default style through a new applier for the
            // view. getStyle reads the style field of the enclosing model.
            StyleApplierUtils.Companion.assertSameAttributes(new ProductImageViewStyleApplier(object), getStyle(ProductImageViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("ProductImageViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public ProductImageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductImageViewModel_ imageUrl(@Nullable("") String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public ProductImageViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductImageViewModel_ listOfTagIcon(@Nullable("") List<String> listOfTagIcon) {
    onMutation();
    this.listOfTagIcon = listOfTagIcon;
    return this;
  }

  @Override
  public ProductImageViewModel_ onBind(
      OnModelBoundListener<ProductImageViewModel_, ProductImageView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProductImageViewModel_ onUnbind(
      OnModelUnboundListener<ProductImageViewModel_, ProductImageView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ProductImageViewModel_ reset() {
    // Clears all four listeners and returns each field to the value its declaration gives, then
    // lets the base class reset its own state. Unlike the setters, it does not call onMutation.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    imageUrl = null;
    listOfTagIcon = null;
    countDownTime = 0;
    flashOfferType = null;
    countDownVisibility = 8;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public ProductImageViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ProductImageViewModel_ styleBuilder(
      StyleBuilderCallback<ProductImageViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The builder starts from the view's default attributes, and the callback adds its own on top.
    // Passing the result through style() keeps the onMutation call.
    ProductImageViewStyleApplier.StyleBuilder builder = new ProductImageViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(ProductImageView object) {
    // The base unbind runs first, then the unbound listener, and only then are the image URL and
    // tag icons cleared. Countdown time, flash-offer type, countdown visibility and style stay on
    // the view until the next bind.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.unsetImageUrl();
    object.unsetListOfTagIcon();
  }

  @Override
  public ProductImageViewModel_ withDefaultStyle() {
    // Reuses the cached default style while it is still reachable. If it was never built or has
    // been collected, a new one is built and cached weakly, and either way it goes through style()
    // so onMutation fires.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new ProductImageViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(ProductImageView object) {
    // Applies the style only when the view's saved tag differs, then saves the style on the tag so
    // later binds with an equal style skip the work.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new ProductImageViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The base bind runs after styling and before the fields are pushed. On every full bind the
    // fields are set in this fixed order.
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setCountDownTime(countDownTime);
    object.setFlashOfferType(flashOfferType);
    object.setCountDownVisibility(countDownVisibility);
    object.setListOfTagIcon(listOfTagIcon);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductImageView view) {
    // The model's own listener is told of the change before the base class handles it. The
    // visibility-state callback below follows the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProductImageView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ProductImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductImageViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }


  /**
   * Package-level access used by the background style check in handlePreBind. getStyle below gives
   * that check the model's current style.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }

  static Style getStyle(ProductImageViewModel_ model) {
    return model.style;
  }

  public long countDownTime() {
    return countDownTime;
  }

  public int countDownVisibility() {
    return countDownVisibility;
  }

  public @Nullable("") FlashOfferTypes flashOfferType() {
    return flashOfferType;
  }

  public @Nullable("") String imageUrl() {
    return imageUrl;
  }

  public @Nullable("") List<String> listOfTagIcon() {
    return listOfTagIcon;
  }

  @Override
  public ProductImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductImageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductImageViewModel_, ProductImageView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ProductImageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductImageViewModel_, ProductImageView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void bind(ProductImageView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so a full bind
    // runs instead.
    if (!(previousModel instanceof ProductImageViewModel_)) {
      bind(object);
      return;
    }
    ProductImageViewModel_ that = (ProductImageViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag. When
    // they differ, the style is applied and the tag updated, as in the full bind.
    if (!Objects.equals(style, that.style)) {
      new ProductImageViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each field is pushed only if it differs from the previous model's value, using the same
    // null-aware tests as equals. For example, a URL that was null and is still null sends
    // nothing, while null before and a URL now sends the URL.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if (countDownTime != that.countDownTime) {
      object.setCountDownTime(countDownTime);
    }
    if (flashOfferType != null ? !flashOfferType.equals(that.flashOfferType) : that.flashOfferType != null) {
      object.setFlashOfferType(flashOfferType);
    }
    if (countDownVisibility != that.countDownVisibility) {
      object.setCountDownVisibility(countDownVisibility);
    }
    if (listOfTagIcon != null ? !listOfTagIcon.equals(that.listOfTagIcon) : that.listOfTagIcon != null) {
      object.setListOfTagIcon(listOfTagIcon);
    }
  }

  @Override
  public ProductImageViewModel_ id(long id) {
    // Each id overload hands its arguments to the base model and returns this, so calls keep
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public ProductImageViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductImageViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductImageViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductImageViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
