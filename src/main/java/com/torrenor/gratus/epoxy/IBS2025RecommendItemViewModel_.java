/*
 * Describes one recommendation item in an Epoxy list and pushes its data onto an
 * IBS2025RecommendItemView. It holds five image URLs, the isC2c flag, a keyed click listener,
 * shop-count and title text, a Paris style and four lifecycle listeners. Setters call onMutation
 * and return the model, so calls chain while it is being built. buildView creates the view in
 * code, and bind applies the style and properties, only the changed ones when a previous model of
 * this type is given. unbind clears and recycles the view; equals and hashCode drive Epoxy's
 * diffing, and the pre- and post-bind hooks check the model was not changed after being added to a
 * controller.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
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
import com.airbnb.viewmodeladapter.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class IBS2025RecommendItemViewModel_ extends EpoxyModel<IBS2025RecommendItemView> implements GeneratedModel<IBS2025RecommendItemView>, IBS2025RecommendItemViewModelBuilder {
  /**
   * The four listener fields are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; equals and hashCode look only at whether each one is null, not at which
   * listener it is.
   */
  private OnModelBoundListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> boundListener;

  private OnModelUnboundListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> visibilityListener;

  /**
   * All URL fields are nullable and start as null; bind passes a null value through to the view
   * unchanged.
   */
  @Nullable
  private String imageUrl = null;

  @Nullable
  private String c2cImageUrl = null;

  @Nullable
  private String shop1ImageUrl = null;

  @Nullable
  private String shop2ImageUrl = null;

  @Nullable
  private String shop3ImageUrl = null;

  private boolean isC2c = false;

  @Nullable
  private KeyedListener keyedOnClickListener = null;

  /**
   * StringAttributeData holds either plain text or a string or plural resource with format
   * arguments, and it is resolved against a Context only in bind or the getter; it starts with a
   * null value.
   */
  private StringAttributeData shopCount = new StringAttributeData(null);

  private StringAttributeData title = new StringAttributeData(null);

  /**
   * Starts as the shared defaultStyle, so bind applies it unless style, withDefaultStyle or
   * styleBuilder replaces it; reset restores it.
   */
  private Style style = defaultStyle;

  @Nullable
  public String c2cImageUrl(
      ) {
    return this.c2cImageUrl;
  }

  @Override
  public IBS2025RecommendItemViewModel_ c2cImageUrl(@Nullable String c2cImageUrl) {
    // onMutation comes before every field write so Epoxy can reject changes made after the model
    // was added to a controller.
    onMutation();
    this.c2cImageUrl = c2cImageUrl;
    return this;
  }

  @Nullable
  public String imageUrl(
      ) {
    return this.imageUrl;
  }

  @Override
  public IBS2025RecommendItemViewModel_ imageUrl(@Nullable String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public boolean isC2c(
      ) {
    return this.isC2c;
  }

  @Override
  public IBS2025RecommendItemViewModel_ isC2c(boolean isC2c) {
    onMutation();
    this.isC2c = isC2c;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener(
      ) {
    return this.keyedOnClickListener;
  }

  @Override
  public IBS2025RecommendItemViewModel_ keyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable
  public String shop1ImageUrl(
      ) {
    return this.shop1ImageUrl;
  }

  @Override
  public IBS2025RecommendItemViewModel_ shop1ImageUrl(@Nullable String shop1ImageUrl) {
    onMutation();
    this.shop1ImageUrl = shop1ImageUrl;
    return this;
  }

  @Nullable
  public String shop2ImageUrl(
      ) {
    return this.shop2ImageUrl;
  }

  @Override
  public IBS2025RecommendItemViewModel_ shop2ImageUrl(@Nullable String shop2ImageUrl) {
    onMutation();
    this.shop2ImageUrl = shop2ImageUrl;
    return this;
  }

  @Nullable
  public String shop3ImageUrl(
      ) {
    return this.shop3ImageUrl;
  }

  @Override
  public IBS2025RecommendItemViewModel_ shop3ImageUrl(@Nullable String shop3ImageUrl) {
    onMutation();
    this.shop3ImageUrl = shop3ImageUrl;
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getShopCount(Context context) {
    return shopCount.toString(context);
  }

  @Override
  public IBS2025RecommendItemViewModel_ shopCount(@StringRes int shopCountStringRes) {
    onMutation();
    // Each shopCount overload replaces the previous value, so only the last call before binding
    // counts.
    this.shopCount.setValue(shopCountStringRes);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ shopCount(@StringRes int shopCountStringRes,
      Object... formatArgs) {
    onMutation();
    this.shopCount.setValue(shopCountStringRes, formatArgs);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ shopCount(@androidx.annotation.Nullable CharSequence shopCount) {
    onMutation();
    this.shopCount.setValue(shopCount);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ shopCountQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    shopCount.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public IBS2025RecommendItemViewModel_ title(@StringRes int titleStringRes) {
    onMutation();
    this.title.setValue(titleStringRes);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ title(@StringRes int titleStringRes, Object... formatArgs) {
    onMutation();
    this.title.setValue(titleStringRes, formatArgs);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ titleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    title.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ withDefaultStyle() {
    // The weak reference lets the cached default style be reclaimed once no model holds it; if it
    // was collected, a new one is built and cached. Models calling this while it is alive share
    // one Style instance, so the equality check in bind can skip re-applying it.
    Reference<Style> ref = cachedDefaultStyleRef;
    Style s = ref != null ? ref.get() : null;
    if (s == null) {
      s = new IBS2025RecommendItemViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyleRef = new WeakReference<Style>(s);
    }

    return style(s);
  }

  /**
   * Built once when the class loads; it is the starting style of every model and the reference
   * style for the background attribute check in handlePreBind.
   */
  private static final Style defaultStyle = new IBS2025RecommendItemViewStyleApplier.StyleBuilder().addDefault().build();

  private static WeakReference<Style> cachedDefaultStyleRef;

  static Style getStyle(IBS2025RecommendItemViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public IBS2025RecommendItemViewModel_ styleBuilder(
      StyleBuilderCallback<IBS2025RecommendItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The callback receives a builder already seeded with the default style, so it only adds or
    // overrides attributes on top of it.
    IBS2025RecommendItemViewStyleApplier.StyleBuilder builder = new IBS2025RecommendItemViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public IBS2025RecommendItemViewModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and narrow the return type so a chain keeps this
    // model type.
    super.id(id);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ layout(@LayoutRes int arg0) {
    // The view is created in code by buildView, so there is no layout resource to set and this
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public IBS2025RecommendItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ reset() {
    // Returns every field to its starting value, including fresh empty StringAttributeData
    // instances and the default style, before EpoxyModel resets its own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    imageUrl = null;
    c2cImageUrl = null;
    shop1ImageUrl = null;
    shop2ImageUrl = null;
    shop3ImageUrl = null;
    isC2c = false;
    keyedOnClickListener = null;
    shopCount = new StringAttributeData(null);
    title = new StringAttributeData(null);
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Like layout, this always throws because no layout resource backs the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returning 0 lets Epoxy assign a view type per model class instead of using a layout resource
    // id.
    return 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state at add time, which
    // validateStateHasNotChangedSinceAdded compares against in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public IBS2025RecommendItemView buildView(ViewGroup parent) {
    // A new view is made from the parent's Context each time the adapter asks for one; it gets
    // wrap-content MarginLayoutParams so margins have layout params to go into.
    IBS2025RecommendItemView v = new IBS2025RecommendItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(IBS2025RecommendItemView object) {
    // The style last applied is kept in the view's epoxy_saved_view_style tag; a recycled view
    // that already carries an equal style is not styled again.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new IBS2025RecommendItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // A full bind pushes every property, nulls included, so values left on a recycled view by
    // another item are overwritten; the style is applied before these setters run.
    object.setImageUrl(imageUrl);
    object.setIsC2c(isC2c);
    object.setShop1ImageUrl(shop1ImageUrl);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setShop3ImageUrl(shop3ImageUrl);
    // Text is resolved here with the view's own Context, so resource-based values follow that
    // context's configuration.
    object.setShopCount(shopCount.toString(object.getContext()));
    object.setTitle(title.toString(object.getContext()));
    object.setShop2ImageUrl(shop2ImageUrl);
    object.setC2cImageUrl(c2cImageUrl);
  }

  @Override
  public void bind(IBS2025RecommendItemView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so a full bind is
    // done.
    if (!(previousModel instanceof IBS2025RecommendItemViewModel_)) {
      bind(object);
      return;
    }
    IBS2025RecommendItemViewModel_ that = (IBS2025RecommendItemViewModel_) previousModel;
    // Compares with the previous model's style instead of the view tag, but still updates the tag
    // so a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      new IBS2025RecommendItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each property is pushed only when it differs from the previous model's value, with nulls
    // handled on both sides; if only the title changed, setTitle is the only setter called.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if (isC2c != that.isC2c) {
      object.setIsC2c(isC2c);
    }
    if ((shop1ImageUrl != null ? !shop1ImageUrl.equals(that.shop1ImageUrl) : that.shop1ImageUrl != null)) {
      object.setShop1ImageUrl(shop1ImageUrl);
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((shop3ImageUrl != null ? !shop3ImageUrl.equals(that.shop3ImageUrl) : that.shop3ImageUrl != null)) {
      object.setShop3ImageUrl(shop3ImageUrl);
    }
    if ((shopCount != null ? !shopCount.equals(that.shopCount) : that.shopCount != null)) {
      object.setShopCount(shopCount.toString(object.getContext()));
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    if ((shop2ImageUrl != null ? !shop2ImageUrl.equals(that.shop2ImageUrl) : that.shop2ImageUrl != null)) {
      object.setShop2ImageUrl(shop2ImageUrl);
    }
    if ((c2cImageUrl != null ? !c2cImageUrl.equals(that.c2cImageUrl) : that.c2cImageUrl != null)) {
      object.setC2cImageUrl(c2cImageUrl);
    }
  }

  @Override
  public void unbind(IBS2025RecommendItemView object) {
    // The unbound listener runs before the click listener is cleared and recycle is called, so it
    // sees the view as it was bound.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing the click listener keeps a recycled view from firing this model's handler while it
    // shows another item.
    object.setKeyedOnClickListener(null);
    object.recycle();
  }

  @Override
  public IBS2025RecommendItemViewModel_ onBind(
      OnModelBoundListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> listener) {
    onMutation();
    // Because equals compares listeners only by presence, replacing one non-null listener with
    // another does not make this model differ from a previous one.
    this.boundListener = listener;
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ onUnbind(
      OnModelUnboundListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public IBS2025RecommendItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IBS2025RecommendItemView view) {
    // The model's own visibility listener is told first, then EpoxyModel's handling runs.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IBS2025RecommendItemView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IBS2025RecommendItemView object, int position) {
    // Fails if the model's state differs from what addTo recorded, that is, if it was mutated
    // after being added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The attribute check runs only when this style will actually be applied to the view, matching
    // the tag test in bind, and it runs on AsyncTask's thread pool so the bind does not wait for
    // it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Check on a background thread that the style carries the same attributes as the default style.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // assertSameAttributes compares this model's style with the default style for this
            // view's applier and raises an AssertionError on a mismatch.
            StyleApplierUtils.Companion.assertSameAttributes(new IBS2025RecommendItemViewStyleApplier(object), getStyle(IBS2025RecommendItemViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // The assertion message is rethrown as an IllegalStateException that also names the
            // adapter position.
            throw new IllegalStateException("IBS2025RecommendItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(IBS2025RecommendItemView object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // makes that check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Lists each bindable property and the style, then appends EpoxyModel's own description;
    // listeners are left out.
    return "IBS2025RecommendItemViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", c2cImageUrl_String=" + c2cImageUrl
        + ", shop1ImageUrl_String=" + shop1ImageUrl
        + ", shop2ImageUrl_String=" + shop2ImageUrl
        + ", shop3ImageUrl_String=" + shop3ImageUrl
        + ", isC2c_Boolean=" + isC2c
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", shopCount_StringAttributeData=" + shopCount
        + ", title_StringAttributeData=" + title
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IBS2025RecommendItemViewModel_)) {
      return false;
    }
    // After the type check, EpoxyModel's equals covers base state such as the id before the fields
    // here are compared.
    if (!super.equals(o)) {
      return false;
    }
    IBS2025RecommendItemViewModel_ that = (IBS2025RecommendItemViewModel_) o;
    // Listeners count only by presence: two models with different non-null onBind listeners are
    // equal here, while one with and one without are not.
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
    if ((c2cImageUrl != null ? !c2cImageUrl.equals(that.c2cImageUrl) : that.c2cImageUrl != null)) {
      return false;
    }
    if ((shop1ImageUrl != null ? !shop1ImageUrl.equals(that.shop1ImageUrl) : that.shop1ImageUrl != null)) {
      return false;
    }
    if ((shop2ImageUrl != null ? !shop2ImageUrl.equals(that.shop2ImageUrl) : that.shop2ImageUrl != null)) {
      return false;
    }
    if ((shop3ImageUrl != null ? !shop3ImageUrl.equals(that.shop3ImageUrl) : that.shop3ImageUrl != null)) {
      return false;
    }
    if (isC2c != that.isC2c) {
      return false;
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      return false;
    }
    if ((shopCount != null ? !shopCount.equals(that.shopCount) : that.shopCount != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    // The style takes part in equality, so a change of style alone makes Epoxy see a changed model
    // and bind it again.
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order as equals with the usual 31 multiplier; listeners add 1
    // or 0, so equal models, which agree on listener presence, get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (c2cImageUrl != null ? c2cImageUrl.hashCode() : 0);
    result = 31 * result + (shop1ImageUrl != null ? shop1ImageUrl.hashCode() : 0);
    result = 31 * result + (shop2ImageUrl != null ? shop2ImageUrl.hashCode() : 0);
    result = 31 * result + (shop3ImageUrl != null ? shop3ImageUrl.hashCode() : 0);
    result = 31 * result + (isC2c ? 1 : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (shopCount != null ? shopCount.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
