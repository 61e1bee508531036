/*
 * Describes one related-product row as an Epoxy model whose view is built in code, not inflated
 * from a layout. Chained setters store the row's text, image, tag icons, drawable, click listeners
 * and Paris style, and each required text setter marks a bit that addTo checks. On bind, the style
 * is applied first and then every field is pushed to the view; the two-argument bind pushes only
 * the fields that differ from the previously bound model. unbind detaches the click listeners and
 * image state. equals and hashCode cover every field, so Epoxy can tell when a row's content
 * changed.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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
 * Generated file. Do not modify!
 */
public class RelatedProductViewModel_ extends EpoxyModel<RelatedProductView> implements GeneratedModel<RelatedProductView>, RelatedProductViewModelBuilder {
  /**
   * Only whether each listener is null counts in equals and hashCode, so a new listener instance
   * alone does not make two models unequal.
   */
  private OnModelBoundListener<RelatedProductViewModel_, RelatedProductView> onBoundListener;
  private OnModelUnboundListener<RelatedProductViewModel_, RelatedProductView> onUnboundListener;
  private OnModelVisibilityStateChangedListener<RelatedProductViewModel_, RelatedProductView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RelatedProductViewModel_, RelatedProductView> onVisibilityChangedListener;
  /**
   * Holds bit 0 for imageUrl, 2 for step, 3 for brandName, 4 for itemTypeName, 5 for price and 6
   * for originalPrice. The non-null setters set these bits, reset clears them, and addTo reads
   * them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);

  @NotNull(exception = Exception.class, value = "")
  private  String imageUrl;
  @Nullable("")
  private  List<String> listOfTagIconUrl = null;
  @NotNull(exception = Exception.class, value = "")
  private  String step;
  @NotNull(exception = Exception.class, value = "")
  private  String brandName;
  @NotNull(exception = Exception.class, value = "")
  private  String itemTypeName;
  @NotNull(exception = Exception.class, value = "")
  private  String price;
  @NotNull(exception = Exception.class, value = "")
  private  String originalPrice;
  private  int originalPriceVisibility = 0;
  @DrawableRes
  private  int favouriteDrawable = 0;
  @Nullable("")
  private  KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;
  @Nullable("")
  private  KeyedListener<?, View.OnClickListener> btnAddToCartKeyedOnClickListener = null;
  /**
   * Starts as the shared static default. reset restores it, and bind compares it with the style
   * tagged on the view to decide whether to restyle.
   */
  private  Style style = defaultStyle;

  /**
   * Weak cache used only by withDefaultStyle. It is separate from the strongly held defaultStyle
   * below, so the two can be different but equal-looking instances.
   */
  private static WeakReference<Style> defaultStyleRef;
  /**
   * Built once when the class loads. handlePreBind's check uses it as the reference default.
   */
  private static final Style defaultStyle = new RelatedProductViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Adds this model to the controller and checks that every required attribute has been set.
   */
  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, so a model missing a required value has already been handed to the
    // controller when the checks below throw.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in a fixed order, and the first missing value throws. For example, a model
    // with every required setter called except price fails with "A value is required for
    // setPrice".
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setStep");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views are created by buildView instead of from a layout, so the layout-based path is
    // refused.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RelatedProductView buildView(ViewGroup parent) {
    RelatedProductView v = new RelatedProductView(parent.getContext());
    // The row sizes itself to its content in both directions; the margin params leave room for
    // margins set later, for example by a style.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RelatedProductView object, final int position) {
    // Fails if the model's state differs from what it was when added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check runs only when bind is about to restyle the view, that is, when the style
    // last saved on the view differs from this model's style.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // Verify the style off the main thread.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Runs on AsyncTask's shared thread pool and compares the attributes of the model's
            // style and of the default style against what the view's applier accepts. An
            // AssertionError is rethrown with the row position in the message.
            StyleApplierUtils.Companion.assertSameAttributes(
              new RelatedProductViewStyleApplier(object),
              getStyle(RelatedProductViewModel_.this),
              getDefaultStyle()

            );
          } catch (AssertionError ex) {
            throw new IllegalStateException("RelatedProductViewModel_ model at position " + position + " has an invalid style:\n\n" + ex.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(RelatedProductView object) {
    // The view tag records the style last applied to it. A recycled view that already carries an
    // equal style skips the Paris apply, and after applying, the tag is updated so the next bind
    // can skip it too.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      RelatedProductViewStyleApplier applier = new RelatedProductViewStyleApplier(object);
      applier.apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }

    // The style is applied before any data setter runs, so the values set below come after the
    // style attributes on the view.
    super.bind(object);

    object.setImageUrl(imageUrl);
    object.setBrandName(brandName);
    object.setOriginalPriceVisibility(originalPriceVisibility);
    object.setFavouriteDrawable(favouriteDrawable);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setOriginalPrice(originalPrice);
    object.setListOfTagIconUrl(listOfTagIconUrl);
    object.setItemTypeName(itemTypeName);
    object.setBtnAddToCartKeyedOnClickListener(btnAddToCartKeyedOnClickListener);
    object.setPrice(price);
    object.setStep(step);
  }

  @Override
  public void bind(RelatedProductView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every field is bound.
    if (!(previousModel instanceof RelatedProductViewModel_)) {
      bind(object);
      return;
    }
    RelatedProductViewModel_ that = (RelatedProductViewModel_) previousModel;
    // Here the style is diffed against the previous model's style, not against the view's tag.
    if (!Objects.equals(style, that.style)) {
      RelatedProductViewStyleApplier applier = new RelatedProductViewStyleApplier(object);
      applier.apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);

    // Each field is pushed only when it differs from the previous model, compared null-safely with
    // equals. For example, if both models have price "10", setPrice is skipped, while a change
    // from null to "10" calls it.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      object.setBrandName(brandName);
    }
    if (originalPriceVisibility != that.originalPriceVisibility) {
      object.setOriginalPriceVisibility(originalPriceVisibility);
    }
    if (favouriteDrawable != that.favouriteDrawable) {
      object.setFavouriteDrawable(favouriteDrawable);
    }
    // Listener wrappers are compared with their own equals, so the view is rebound only when that
    // equals reports a difference.
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      object.setOriginalPrice(originalPrice);
    }
    if ((listOfTagIconUrl != null ? !listOfTagIconUrl.equals(that.listOfTagIconUrl) : that.listOfTagIconUrl != null)) {
      object.setListOfTagIconUrl(listOfTagIconUrl);
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      object.setItemTypeName(itemTypeName);
    }
    if ((btnAddToCartKeyedOnClickListener != null ? !btnAddToCartKeyedOnClickListener.equals(that.btnAddToCartKeyedOnClickListener) : that.btnAddToCartKeyedOnClickListener != null)) {
      object.setBtnAddToCartKeyedOnClickListener(btnAddToCartKeyedOnClickListener);
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      object.setPrice(price);
    }
    if ((step != null ? !step.equals(that.step) : that.step != null)) {
      object.setStep(step);
    }
  }

  @Override
  public void unbind(RelatedProductView object) {
    super.unbind(object);
    // The unbound listener sees the view before the click listeners and image state below are
    // cleared.
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
    // Only the two click listeners, the image and the tag icons are reset; the text fields keep
    // their values until the next bind overwrites them.
    object.setKeyedOnClickListener(null);
    object.setBtnAddToCartKeyedOnClickListener(null);
    object.unsetImageUrl();
    object.unsetListOfTagIconUrl();
  }

  @Override
  public void handlePostBind(final RelatedProductView object, int position) {
    // The bound listener runs before the check, so a listener that changes this model makes the
    // validation below throw.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Applies the given style to this model.
   *
   * @param s A style object, usually built with {@link RelatedProductViewStyleApplier.StyleBuilder}.
   */
  @Override
  public RelatedProductViewModel_ style(Style s) {
    // onMutation is called before the field changes, so Epoxy's change tracking sees the mutation.
    onMutation();
    style = s;
    return this;
  }

  /**
   * Applies the default style to the model, creating it once and caching it weakly.
   */
  @Override
  public RelatedProductViewModel_ withDefaultStyle() {
    // The weakly held style may have been garbage-collected, in which case it is rebuilt and
    // cached again.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new RelatedProductViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * Builds a style starting from the default style, lets the callback customize it and applies it.
   */
  @Override
  public RelatedProductViewModel_ styleBuilder(StyleBuilderCallback<RelatedProductViewStyleApplier.StyleBuilder> callback) {
    // The default attributes are added first and the callback adds its own on top, so the
    // callback's values override the defaults for the same attributes.
    RelatedProductViewStyleApplier.StyleBuilder builder = new RelatedProductViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public RelatedProductViewModel_ id(long id) {
    // The id overloads only delegate to the base model and return this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public RelatedProductViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RelatedProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RelatedProductViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RelatedProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RelatedProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RelatedProductViewModel_ layout(@LayoutRes int layoutRes) {
    // Matches getDefaultLayout: this model has no layout resource to set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RelatedProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RelatedProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RelatedProductViewModel_ hide() {
    super.hide();
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public RelatedProductViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // Rejects null before the bit is set or the field changes, so a failed call leaves the model
    // as it was.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Nullable("")
  public List<String> listOfTagIconUrl() {
    return listOfTagIconUrl;
  }

  @Override
  public RelatedProductViewModel_ listOfTagIconUrl(@Nullable("") List<String> listOfTagIconUrl) {
    // Optional attribute: it sets no bit, and null is accepted and passed to the view as is.
    onMutation();
    this.listOfTagIconUrl = listOfTagIconUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String step() {
    return step;
  }

  @Override
  public RelatedProductViewModel_ step(@NotNull(exception = Exception.class, value = "") String step) {
    if (step == null) {
      throw new IllegalArgumentException("step cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.step = step;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String brandName() {
    return brandName;
  }

  @Override
  public RelatedProductViewModel_ brandName(@NotNull(exception = Exception.class, value = "") String brandName) {
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.brandName = brandName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeName() {
    return itemTypeName;
  }

  @Override
  public RelatedProductViewModel_ itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName) {
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.itemTypeName = itemTypeName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String price() {
    return price;
  }

  @Override
  public RelatedProductViewModel_ price(@NotNull(exception = Exception.class, value = "") String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.price = price;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String originalPrice() {
    return originalPrice;
  }

  @Override
  public RelatedProductViewModel_ originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice) {
    if (originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  public int originalPriceVisibility() {
    return originalPriceVisibility;
  }

  @Override
  public RelatedProductViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    // Stored without range checks; the int is handed to the view setter unchanged.
    onMutation();
    this.originalPriceVisibility = originalPriceVisibility;
    return this;
  }

  @DrawableRes
  public int favouriteDrawable() {
    return favouriteDrawable;
  }

  @Override
  public RelatedProductViewModel_ favouriteDrawable(@DrawableRes int favouriteDrawable) {
    onMutation();
    this.favouriteDrawable = favouriteDrawable;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public RelatedProductViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> btnAddToCartKeyedOnClickListener() {
    return btnAddToCartKeyedOnClickListener;
  }

  @Override
  public RelatedProductViewModel_ btnAddToCartKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> btnAddToCartKeyedOnClickListener) {
    onMutation();
    this.btnAddToCartKeyedOnClickListener = btnAddToCartKeyedOnClickListener;
    return this;
  }

  /**
   * Static accessors let handlePreBind's anonymous Runnable read the model's style and the class
   * default.
   */
  static Style getStyle(RelatedProductViewModel_ viewModel) {
    return viewModel.style;
  }
  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public RelatedProductViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RelatedProductViewModel_ onBind(OnModelBoundListener<RelatedProductViewModel_, RelatedProductView> onModelBoundListener) {
    onMutation();
    this.onBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public RelatedProductViewModel_ onUnbind(OnModelUnboundListener<RelatedProductViewModel_, RelatedProductView> onModelUnboundListener) {
    onMutation();
    this.onUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public RelatedProductViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RelatedProductViewModel_, RelatedProductView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public RelatedProductViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RelatedProductViewModel_, RelatedProductView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RelatedProductView object) {
    // The model's own listener is notified before the base model's handling runs.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RelatedProductView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RelatedProductViewModel_ reset() {
    // Clears every listener, value and required bit, so a reused model fails addTo until its
    // required setters are called again; style returns to the shared default.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageUrl = null;
    listOfTagIconUrl = null;
    step = null;
    brandName = null;
    itemTypeName = null;
    price = null;
    originalPrice = null;
    originalPriceVisibility = 0;
    favouriteDrawable = 0;
    keyedOnClickListener = null;
    btnAddToCartKeyedOnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RelatedProductViewModel_)) {
      return false;
    }
    // Base-model state is compared first, and any difference there ends the comparison.
    if (!super.equals(o)) {
      return false;
    }
    RelatedProductViewModel_ that = (RelatedProductViewModel_) o;
    // Presence only: two models each holding a different non-null bound listener still compare
    // equal here.
    if (((onBoundListener == null) != (that.onBoundListener == null))) {
      return false;
    }
    if (((onUnboundListener == null) != (that.onUnboundListener == null))) {
      return false;
    }
    if (((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))) {
      return false;
    }
    if (((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((listOfTagIconUrl != null ? !listOfTagIconUrl.equals(that.listOfTagIconUrl) : that.listOfTagIconUrl != null)) {
      return false;
    }
    if ((step != null ? !step.equals(that.step) : that.step != null)) {
      return false;
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      return false;
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      return false;
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      return false;
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      return false;
    }
    if ((originalPriceVisibility != that.originalPriceVisibility)) {
      return false;
    }
    if ((favouriteDrawable != that.favouriteDrawable)) {
      return false;
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      return false;
    }
    if ((btnAddToCartKeyedOnClickListener != null ? !btnAddToCartKeyedOnClickListener.equals(that.btnAddToCartKeyedOnClickListener) : that.btnAddToCartKeyedOnClickListener != null)) {
      return false;
    }
    // Styles are compared with Style.equals, not by identity.
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so listeners add only 1 or 0. For example, two models differing only in
    // which non-null onBoundListener they hold get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (listOfTagIconUrl != null ? listOfTagIconUrl.hashCode() : 0);
    result = 31 * result + (step != null ? step.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    // The int fields are folded in directly as raw values.
    result = 31 * result + originalPriceVisibility;
    result = 31 * result + favouriteDrawable;
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (btnAddToCartKeyedOnClickListener != null ? btnAddToCartKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every data field and the style but not the listeners, then appends the base model's
    // description.
    return "RelatedProductViewModel_{" +
        "imageUrl_String=" + imageUrl +
        ", listOfTagIconUrl_List=" + listOfTagIconUrl +
        ", step_String=" + step +
        ", brandName_String=" + brandName +
        ", itemTypeName_String=" + itemTypeName +
        ", price_String=" + price +
        ", originalPrice_String=" + originalPrice +
        ", originalPriceVisibility_Int=" + originalPriceVisibility +
        ", favouriteDrawable_Int=" + favouriteDrawable +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
        ", btnAddToCartKeyedOnClickListener_KeyedListener=" + btnAddToCartKeyedOnClickListener +
        ", style=" + style +
        "}" + super.toString();
  }
}
