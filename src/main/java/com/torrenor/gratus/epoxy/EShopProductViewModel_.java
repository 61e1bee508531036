/*
 * Describes one product row for an Epoxy list and binds it onto an EShopProductView that it builds
 * in code, with no layout resource. Chained setters fill the fields and call onMutation. A bit set
 * records the six required strings, and addTo refuses the model until all six are set. bind copies
 * every field to the view. The two-argument bind copies only the fields that differ from the
 * previous model's. A Paris Style applied to the view is recorded in a view tag, so a recycled
 * view that already carries the same style is not styled again.
 */
package com.torrenor.gratus.epoxy;

import android.graphics.drawable.Drawable;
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
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements EShopProductViewModelBuilder, so every setter returns this and calls can be chained.
 */
public class EShopProductViewModel_ extends EpoxyModel<EShopProductView> implements GeneratedModel<EShopProductView>, EShopProductViewModelBuilder {
  /**
   * Built once in the static initializer. The constructor and reset fall back to it, and
   * handlePreBind checks custom styles against its attributes.
   */
  private static final Style defaultStyle;
  /**
   * Holds the style that withDefaultStyle builds. It is weak, so it may be cleared and rebuilt
   * later, and a rebuild gives a different instance.
   */
  private static WeakReference<Style> cachedDefaultStyle;
  /**
   * Only whether this listener is null counts in equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<EShopProductViewModel_, EShopProductView> boundListener;

  private OnModelUnboundListener<EShopProductViewModel_, EShopProductView> unboundListener;

  private OnModelVisibilityStateChangedListener<EShopProductViewModel_, EShopProductView> visibilityStateListener;

  private OnModelVisibilityChangedListener<EShopProductViewModel_, EShopProductView> visibilityListener;

  /**
   * Bits set: 0 imageUrl, 1 brandName, 2 itemTypeName, 3 price, 6 gratusDollar, 10 tags. addTo
   * reads them and reset clears them. No other setter touches this set.
   */
  private final BitSet assignedFields = new BitSet(19);

  /**
   * Required and null until imageUrl(...) is called. The setter rejects null, so after a
   * successful call it is never null.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  @NotNull(exception = Exception.class, value = "")
  private String brandName;

  @NotNull(exception = Exception.class, value = "")
  private String itemTypeName;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String price;

  /**
   * Optional. It starts as the empty string, and its setter sets no bit in assignedFields.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String originalPrice = "";

  /**
   * Starts at 8, the value of View.GONE. reset restores it.
   */
  private int originalPriceVisibility = 8;

  @NotNull(exception = Exception.class, value = "")
  private String gratusDollar;

  private int gratusDollarVisibility = 8;

  /**
   * A drawable resource id. The default 0 is passed to setFavouriteDrawable unchanged.
   */
  @DrawableRes
  private int favouriteDrawable = 0;

  /**
   * Starts at 0, the value of View.VISIBLE. The other visibility fields here start at 8.
   */
  private int favouriteVisibility = 0;

  /**
   * Required like imageUrl. Its flag is bit 10, so the bit numbers do not follow the field order.
   */
  @NotNull(exception = Exception.class, value = "")
  private String tags;

  /**
   * Starts at 8, like originalPriceVisibility.
   */
  private int recommendationVisibility = 8;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String recommendation = "";

  /**
   * Color kept as a string and handed to the view as it is. No parsing happens in this model.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String recommendationTitleColor = "#000000";

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String recommendationColor = "#000000";

  /**
   * May stay null, and its setter does no null check. Equality uses Drawable.equals, which for
   * most drawables means the same instance.
   */
  @Nullable("")
  private Drawable recommendationBackground = null;

  /**
   * Compared with equals in the diffing bind and in equals. unbind clears it from the view so a
   * recycled view does not keep it.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnFavoriteClickListener = null;

  /**
   * Starts as defaultStyle. bind compares it against the view's saved-style tag or the previous
   * model's style before applying it.
   */
  private Style style;

  /**
   * Every new model starts with the shared default style, not with null.
   */
  public EShopProductViewModel_() {
    this.style = defaultStyle;
  }

  /**
   * super.addTo runs first, and the required-field checks follow, so a model with a missing field
   * still throws from this call. The checks run in the order 0, 1, 2, 6, 10, 3. A model missing
   * both tags and price therefore reports setTags.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state so the validateStateHasNotChangedSinceAdded calls in the bind hooks can detect
    // later changes.
    addWithDebugValidation(controller);

    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedFields.get(1)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!assignedFields.get(2)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!assignedFields.get(6)) {
      throw new IllegalStateException("A value is required for setGratusDollar");
    }
    if (!assignedFields.get(10)) {
      throw new IllegalStateException("A value is required for setTags");
    }
    if (!assignedFields.get(3)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  /**
   * There is no layout to inflate because buildView creates the view in code. Any path that asks
   * for the layout throws.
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
   * First checks that the model did not change after being added. If the view's saved-style tag
   * differs from this style, it queues a check on AsyncTask's thread pool that this style sets the
   * same attributes as defaultStyle. The bind does not wait for that check.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EShopProductView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      Runnable runnable = new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new EShopProductViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            // Rethrows the assertion as IllegalStateException with the adapter position and the
            // mismatch message. This happens on the pool thread, not in the bind call.
            throw new IllegalStateException("EShopProductViewModel_ model at position " + position + " has an invalid style:" + "\n\n" + e.getMessage());
          }
        }
      };
      AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
    }
  }

  /**
   * The bound listener runs before the validation, so a listener that changes this model makes the
   * check below fail.
   */
  @Override
  public void handlePostBind(EShopProductView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Returns every field to the value its declaration gives, clears the required flags and
   * listeners, and then lets the superclass reset. After this, addTo throws again until all six
   * required setters are called again.
   */
  @Override
  public EShopProductViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFields.clear();
    imageUrl = null;
    brandName = null;
    itemTypeName = null;
    price = null;
    originalPrice = "";
    originalPriceVisibility = 8;
    gratusDollar = null;
    gratusDollarVisibility = 8;
    favouriteDrawable = 0;
    favouriteVisibility = 0;
    tags = null;
    recommendationVisibility = 8;
    recommendation = "";
    recommendationTitleColor = "#000000";
    recommendationColor = "#000000";
    recommendationBackground = null;
    keyedOnClickListener = null;
    keyedOnFavoriteClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Full bind. The style is reapplied only when the view's tag shows a different style, and the
   * tag is then updated so the next bind on this view can skip it. All 18 view setters are then
   * called with no comparison, so the view ends up matching the model exactly.
   */
  @Override
  public void bind(final EShopProductView object) {
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The style has to be applied before the property setters so that values set below are not
      // overwritten by it.
      new EShopProductViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setRecommendationColor(recommendationColor);
    object.setBrandName(brandName);
    object.setOriginalPrice(originalPrice);
    object.setGratusDollarVisibility(gratusDollarVisibility);
    object.setRecommendation(recommendation);
    object.setItemTypeName(itemTypeName);
    object.setGratusDollar(gratusDollar);
    object.setTags(tags);
    object.setPrice(price);
    object.setFavouriteVisibility(favouriteVisibility);
    object.setOriginalPriceVisibility(originalPriceVisibility);
    object.setFavouriteDrawable(favouriteDrawable);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setRecommendationVisibility(recommendationVisibility);
    object.setKeyedOnFavoriteClickListener(keyedOnFavoriteClickListener);
    object.setRecommendationTitleColor(recommendationTitleColor);
    object.setRecommendationBackground(recommendationBackground);
  }

  /**
   * Diffing bind. If the previous model is of another type, it falls back to the full bind.
   * Otherwise each property is pushed only when it differs from the previous model's value. For
   * example, if the previous price is "10" and this one is "12", and nothing else changed, only
   * setPrice is called.
   */
  @Override
  public void bind(EShopProductView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof EShopProductViewModel_)) {
      bind(object);
      return;
    }
    EShopProductViewModel_ that = (EShopProductViewModel_) previousModel;
    // Compares with the previous model's style, not with the view tag. The tag is still updated
    // whenever the style is applied.
    if (!Objects.equals(style, that.style)) {
      new EShopProductViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    // Null-aware comparison: two nulls count as equal, and a null on one side only counts as a
    // change.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((recommendationColor != null ? !recommendationColor.equals(that.recommendationColor) : that.recommendationColor != null)) {
      object.setRecommendationColor(recommendationColor);
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      object.setBrandName(brandName);
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      object.setOriginalPrice(originalPrice);
    }
    if (gratusDollarVisibility != that.gratusDollarVisibility) {
      object.setGratusDollarVisibility(gratusDollarVisibility);
    }
    if ((recommendation != null ? !recommendation.equals(that.recommendation) : that.recommendation != null)) {
      object.setRecommendation(recommendation);
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      object.setItemTypeName(itemTypeName);
    }
    if ((gratusDollar != null ? !gratusDollar.equals(that.gratusDollar) : that.gratusDollar != null)) {
      object.setGratusDollar(gratusDollar);
    }
    if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
      object.setTags(tags);
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      object.setPrice(price);
    }
    if (favouriteVisibility != that.favouriteVisibility) {
      object.setFavouriteVisibility(favouriteVisibility);
    }
    if (originalPriceVisibility != that.originalPriceVisibility) {
      object.setOriginalPriceVisibility(originalPriceVisibility);
    }
    if (favouriteDrawable != that.favouriteDrawable) {
      object.setFavouriteDrawable(favouriteDrawable);
    }
    // A new KeyedListener that is equals to the old one is not pushed again. The key inside it
    // therefore decides whether the view gets the new callback.
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (recommendationVisibility != that.recommendationVisibility) {
      object.setRecommendationVisibility(recommendationVisibility);
    }
    if ((keyedOnFavoriteClickListener != null ? !keyedOnFavoriteClickListener.equals(that.keyedOnFavoriteClickListener) : that.keyedOnFavoriteClickListener != null)) {
      object.setKeyedOnFavoriteClickListener(keyedOnFavoriteClickListener);
    }
    if ((recommendationTitleColor != null ? !recommendationTitleColor.equals(that.recommendationTitleColor) : that.recommendationTitleColor != null)) {
      object.setRecommendationTitleColor(recommendationTitleColor);
    }
    if ((recommendationBackground != null ? !recommendationBackground.equals(that.recommendationBackground) : that.recommendationBackground != null)) {
      object.setRecommendationBackground(recommendationBackground);
    }
  }

  /**
   * The unbound listener is called before the click listeners are cleared, so it still sees the
   * view as it was bound.
   */
  @Override
  public void unbind(EShopProductView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Removes both click listeners so a view taken from the recycle pool holds no callback from
    // this model.
    object.setKeyedOnClickListener(null);
    object.setKeyedOnFavoriteClickListener(null);
  }

  /**
   * The listener is called before the superclass handling. The same order is used in
   * onVisibilityChanged below.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EShopProductView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EShopProductView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Makes a fresh view from the parent's context with MarginLayoutParams set to wrap_content in
   * both directions. This is why getDefaultLayout is never used.
   */
  @Override
  public EShopProductView buildView(ViewGroup parent) {
    EShopProductView view = new EShopProductView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * onMutation is called before the field changes, which lets the superclass reject a change to a
   * model that is already added. The other listener setters follow the same order.
   */
  @Override
  public EShopProductViewModel_ onBind(
      OnModelBoundListener<EShopProductViewModel_, EShopProductView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public EShopProductViewModel_ onUnbind(
      OnModelUnboundListener<EShopProductViewModel_, EShopProductView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public EShopProductViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EShopProductViewModel_, EShopProductView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public EShopProductViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EShopProductViewModel_, EShopProductView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * The null check comes before the flag is set, so a rejected call leaves bit 0 clear and addTo
   * still demands a value.
   */
  @Override
  public EShopProductViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.assignedFields.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String imageUrl() {
    return imageUrl;
  }

  @Override
  public EShopProductViewModel_ brandName(@NotNull(exception = Exception.class, value = "") String brandName) {
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    this.assignedFields.set(1);
    onMutation();
    this.brandName = brandName;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String brandName() {
    return brandName;
  }

  @Override
  public EShopProductViewModel_ itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName) {
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    this.assignedFields.set(2);
    onMutation();
    this.itemTypeName = itemTypeName;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String itemTypeName() {
    return itemTypeName;
  }

  @Override
  public EShopProductViewModel_ price(@NotNull(exception = Exception.class, value = "") String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    this.assignedFields.set(3);
    onMutation();
    this.price = price;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String price() {
    return price;
  }

  /**
   * Rejects null like the required setters, but sets no flag, so it is never needed for addTo.
   */
  @Override
  public EShopProductViewModel_ originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice) {
    if (originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String originalPrice() {
    return originalPrice;
  }

  /**
   * Any int is accepted as it is. The view receives it without any range check.
   */
  @Override
  public EShopProductViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    onMutation();
    this.originalPriceVisibility = originalPriceVisibility;
    return this;
  }

  public int originalPriceVisibility() {
    return originalPriceVisibility;
  }

  /**
   * Marks bit 6. addTo checks this bit fourth, after itemTypeName.
   */
  @Override
  public EShopProductViewModel_ gratusDollar(@NotNull(exception = Exception.class, value = "") String gratusDollar) {
    if (gratusDollar == null) {
      throw new IllegalArgumentException("gratusDollar cannot be null");
    }
    this.assignedFields.set(6);
    onMutation();
    this.gratusDollar = gratusDollar;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String gratusDollar() {
    return gratusDollar;
  }

  @Override
  public EShopProductViewModel_ gratusDollarVisibility(int gratusDollarVisibility) {
    onMutation();
    this.gratusDollarVisibility = gratusDollarVisibility;
    return this;
  }

  public int gratusDollarVisibility() {
    return gratusDollarVisibility;
  }

  /**
   * No check that the id is a real resource. 0 is passed through like any other value.
   */
  @Override
  public EShopProductViewModel_ favouriteDrawable(@DrawableRes int favouriteDrawable) {
    onMutation();
    this.favouriteDrawable = favouriteDrawable;
    return this;
  }

  @DrawableRes
  public int favouriteDrawable() {
    return favouriteDrawable;
  }

  @Override
  public EShopProductViewModel_ favouriteVisibility(int favouriteVisibility) {
    onMutation();
    this.favouriteVisibility = favouriteVisibility;
    return this;
  }

  public int favouriteVisibility() {
    return favouriteVisibility;
  }

  /**
   * Marks bit 10, which addTo checks just before price.
   */
  @Override
  public EShopProductViewModel_ tags(@NotNull(exception = Exception.class, value = "") String tags) {
    if (tags == null) {
      throw new IllegalArgumentException("tags cannot be null");
    }
    this.assignedFields.set(10);
    onMutation();
    this.tags = tags;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String tags() {
    return tags;
  }

  /**
   * Setting this to 0 alone does not fill recommendation, which stays "" unless it is set.
   */
  @Override
  public EShopProductViewModel_ recommendationVisibility(int recommendationVisibility) {
    onMutation();
    this.recommendationVisibility = recommendationVisibility;
    return this;
  }

  public int recommendationVisibility() {
    return recommendationVisibility;
  }

  @Override
  public EShopProductViewModel_ recommendation(@NotNull(exception = Exception.class, value = "") String recommendation) {
    if (recommendation == null) {
      throw new IllegalArgumentException("recommendation cannot be null");
    }
    onMutation();
    this.recommendation = recommendation;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String recommendation() {
    return recommendation;
  }

  @Override
  public EShopProductViewModel_ recommendationTitleColor(@NotNull(exception = Exception.class, value = "") String recommendationTitleColor) {
    if (recommendationTitleColor == null) {
      throw new IllegalArgumentException("recommendationTitleColor cannot be null");
    }
    onMutation();
    this.recommendationTitleColor = recommendationTitleColor;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String recommendationTitleColor() {
    return recommendationTitleColor;
  }

  @Override
  public EShopProductViewModel_ recommendationColor(@NotNull(exception = Exception.class, value = "") String recommendationColor) {
    if (recommendationColor == null) {
      throw new IllegalArgumentException("recommendationColor cannot be null");
    }
    onMutation();
    this.recommendationColor = recommendationColor;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String recommendationColor() {
    return recommendationColor;
  }

  /**
   * Accepts null, which clears the background value passed to the view on the next bind.
   */
  @Override
  public EShopProductViewModel_ recommendationBackground(@Nullable("") Drawable recommendationBackground) {
    onMutation();
    this.recommendationBackground = recommendationBackground;
    return this;
  }

  public @Nullable("") Drawable recommendationBackground() {
    return recommendationBackground;
  }

  /**
   * Null is allowed. The view receives null on bind, just as unbind passes it.
   */
  @Override
  public EShopProductViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  public @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public EShopProductViewModel_ keyedOnFavoriteClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnFavoriteClickListener) {
    onMutation();
    this.keyedOnFavoriteClickListener = keyedOnFavoriteClickListener;
    return this;
  }

  public @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnFavoriteClickListener() {
    return keyedOnFavoriteClickListener;
  }

  /**
   * Replaces the style used by the next bind. A style that does not equal the previous one makes
   * bind restyle the view.
   */
  @Override
  public EShopProductViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts the builder from the default attributes, lets the callback add or override entries, and
   * then stores the built style through style(...). A callback that adds nothing gives a style
   * with only the defaults, but it is a new instance, not defaultStyle.
   */
  @Override
  public EShopProductViewModel_ styleBuilder(
      StyleBuilderCallback<EShopProductViewStyleApplier.StyleBuilder> builderCallback) {
    EShopProductViewStyleApplier.StyleBuilder builder = new EShopProductViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Models that call this while the cached style is alive share one Style instance, so comparing
   * them does not depend on Style.equals.
   */
  @Override
  public EShopProductViewModel_ withDefaultStyle() {
    // The default style is cached weakly so it can be reused until collected
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new EShopProductViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Throws for the same reason as getDefaultLayout: no layout resource backs this view.
   */
  @Override
  public EShopProductViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Passes to the superclass and returns this typed as this class, so chaining keeps access to the
   * setters here.
   */
  @Override
  public EShopProductViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Each id overload only passes its arguments to the superclass and returns this for chaining.
   */
  @Override
  public EShopProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EShopProductViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EShopProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EShopProductViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EShopProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EShopProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * show, show(boolean) and hide pass to the superclass and return this, like the id overloads.
   */
  @Override
  public EShopProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EShopProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EShopProductViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Lists every field with its type suffix, and then the superclass's own string.
   */
  @Override
  public String toString() {
    return "EShopProductViewModel_{" +
        "imageUrl_String=" + imageUrl +
        ", brandName_String=" + brandName +
        ", itemTypeName_String=" + itemTypeName +
        ", price_String=" + price +
        ", originalPrice_String=" + originalPrice +
        ", originalPriceVisibility_Int=" + originalPriceVisibility +
        ", gratusDollar_String=" + gratusDollar +
        ", gratusDollarVisibility_Int=" + gratusDollarVisibility +
        ", favouriteDrawable_Int=" + favouriteDrawable +
        ", favouriteVisibility_Int=" + favouriteVisibility +
        ", tags_String=" + tags +
        ", recommendationVisibility_Int=" + recommendationVisibility +
        ", recommendation_String=" + recommendation +
        ", recommendationTitleColor_String=" + recommendationTitleColor +
        ", recommendationColor_String=" + recommendationColor +
        ", recommendationBackground_Drawable=" + recommendationBackground +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
        ", keyedOnFavoriteClickListener_KeyedListener=" + keyedOnFavoriteClickListener +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * The superclass must agree first. The four callback listeners are compared only by whether they
   * are null, so replacing one non-null listener with another does not make two models unequal.
   * Data fields, keyed listeners and style are compared with null-aware equals, and ints with ==.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EShopProductViewModel_)) return false;
    if (!super.equals(o)) return false;

    EShopProductViewModel_ that = (EShopProductViewModel_) o;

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
    if (originalPriceVisibility != that.originalPriceVisibility) {
      return false;
    }
    if ((gratusDollar != null ? !gratusDollar.equals(that.gratusDollar) : that.gratusDollar != null)) {
      return false;
    }
    if (gratusDollarVisibility != that.gratusDollarVisibility) {
      return false;
    }
    if (favouriteDrawable != that.favouriteDrawable) {
      return false;
    }
    if (favouriteVisibility != that.favouriteVisibility) {
      return false;
    }
    if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
      return false;
    }
    if (recommendationVisibility != that.recommendationVisibility) {
      return false;
    }
    if ((recommendation != null ? !recommendation.equals(that.recommendation) : that.recommendation != null)) {
      return false;
    }
    if ((recommendationTitleColor != null ? !recommendationTitleColor.equals(that.recommendationTitleColor) : that.recommendationTitleColor != null)) {
      return false;
    }
    if ((recommendationColor != null ? !recommendationColor.equals(that.recommendationColor) : that.recommendationColor != null)) {
      return false;
    }
    if ((recommendationBackground != null ? !recommendationBackground.equals(that.recommendationBackground) : that.recommendationBackground != null)) {
      return false;
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      return false;
    }
    if ((keyedOnFavoriteClickListener != null ? !keyedOnFavoriteClickListener.equals(that.keyedOnFavoriteClickListener) : that.keyedOnFavoriteClickListener != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }

    return true;
  }

  /**
   * Uses the same fields in the same way as equals, so equal models hash alike. Each listener adds
   * 1 if present and 0 if absent. Int fields are added as they are, so a visibility of 8 adds 8
   * after multiplying the running result by 31.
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
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + originalPriceVisibility;
    result = 31 * result + (gratusDollar != null ? gratusDollar.hashCode() : 0);
    result = 31 * result + gratusDollarVisibility;
    result = 31 * result + favouriteDrawable;
    result = 31 * result + favouriteVisibility;
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + recommendationVisibility;
    result = 31 * result + (recommendation != null ? recommendation.hashCode() : 0);
    result = 31 * result + (recommendationTitleColor != null ? recommendationTitleColor.hashCode() : 0);
    result = 31 * result + (recommendationColor != null ? recommendationColor.hashCode() : 0);
    result = 31 * result + (recommendationBackground != null ? recommendationBackground.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (keyedOnFavoriteClickListener != null ? keyedOnFavoriteClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  static {
    // Runs once, when the class loads, before any constructor can read defaultStyle.
    defaultStyle = new EShopProductViewStyleApplier.StyleBuilder().addDefault().build();
  }
}
