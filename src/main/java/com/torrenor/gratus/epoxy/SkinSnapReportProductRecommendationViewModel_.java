/*
 * Holds the data for one product recommendation card and pushes it into a
 * SkinSnapReportProductRecommendationView that is built in code, acting as an Epoxy model styled
 * with Paris. Callers fill fields through chained setters, each of which calls onMutation first;
 * the controller then adds the model, and Epoxy drives handlePreBind, one of the two bind
 * overloads, handlePostBind and later unbind. The diffing bind pushes only values that differ from
 * the previous model, while the plain bind pushes every value. Both apply the style only when it
 * differs from what the view or the previous model already holds. equals and hashCode decide
 * whether Epoxy sees a change, so they cover every field bind reads, plus whether each lifecycle
 * listener is set.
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
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * One instance describes one card; its fields stay at their defaults until a setter runs, and
 * reset returns them there.
 */
public class SkinSnapReportProductRecommendationViewModel_ extends EpoxyModel<SkinSnapReportProductRecommendationView> implements GeneratedModel<SkinSnapReportProductRecommendationView>, SkinSnapReportProductRecommendationViewModelBuilder {
  /**
   * Invoked from handlePostBind after each bind. equals and hashCode only look at whether it is
   * set, so swapping one non-null listener for another does not make the model count as changed.
   */
  private OnModelBoundListener<SkinSnapReportProductRecommendationViewModel_, SkinSnapReportProductRecommendationView> boundListener;

  /**
   * Invoked from unbind after super.unbind and before the view's text, listeners and images are
   * cleared, so the listener still sees the bound view's values.
   */
  private OnModelUnboundListener<SkinSnapReportProductRecommendationViewModel_, SkinSnapReportProductRecommendationView> unboundListener;

  /**
   * Called from onVisibilityStateChanged before the superclass handles the event; only its
   * presence counts in equals.
   */
  private OnModelVisibilityStateChangedListener<SkinSnapReportProductRecommendationViewModel_, SkinSnapReportProductRecommendationView> visibilityStateListener;

  /**
   * Called from onVisibilityChanged with the percentages and pixel sizes passed through unchanged;
   * only its presence counts in equals.
   */
  private OnModelVisibilityChangedListener<SkinSnapReportProductRecommendationViewModel_, SkinSnapReportProductRecommendationView> visibilityListener;

  /**
   * Null until set; unbind also pushes null into the view for this value, so a null model value
   * and an unbound view look alike to the setter.
   */
  @Nullable("")
  private String title = null;

  @Nullable("")
  private String subtitle = null;

  @Nullable("")
  private String productImageUrl = null;

  @Nullable("")
  private String productTitle = null;

  @Nullable("")
  private String productTags = null;

  @Nullable("")
  private String productPriceBefore = null;

  @Nullable("")
  private String productPriceCurrency = null;

  @Nullable("")
  private String productPrice = null;

  @Nullable("")
  private String image1Url = null;

  @Nullable("")
  private String image2Url = null;

  /**
   * The one CharSequence field; bind and equals compare it with the stored object's own equals,
   * which is content-based for String but identity for a StringBuilder.
   */
  @Nullable("")
  private CharSequence productDescription = null;

  @Nullable("")
  private String productSecondaryDescription = null;

  @Nullable("")
  private String textOfButtonLeft = null;

  @Nullable("")
  private String textOfButtonRight = null;

  /**
   * Stored and pushed as the raw int given to the setter, with no range check; starts at 0, reset
   * returns it to 0, and unbind leaves the view's value alone.
   */
  private int leftButtonVisibility = 0;

  private int rightButtonVisibility = 0;

  /**
   * Starts false; like the visibility ints, unbind does not clear it on the view, so the next bind
   * is what sets it again.
   */
  private boolean leftButtonIsEnable = false;

  private boolean rightButtonIsEnable = false;

  /**
   * Unlike the lifecycle listeners, compared with its own equals in bind, equals and hashCode, so
   * a new KeyedListener that equals the old one does not trigger the view setter in the diffing
   * bind.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnLeftButtonClickListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnRightButtonClickListener = null;

  /**
   * Built once when the class loads from the default attributes. Every new or reset model starts
   * with it, and handlePreBind checks other styles against it.
   */
  private static final Style defaultStyle = new SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder().addDefault()
      .build();

  /**
   * Static and shared by all instances; lets withDefaultStyle hand out one Style object while
   * something still references it, and gets rebuilt after the garbage collector clears it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Per-instance style. Comparing it against the view tag or the previous model decides whether
   * the applier runs at all.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; the debug validation then sets up the state that
    // validateStateHasNotChangedSinceAdded checks during pre-bind and post-bind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists for this model; buildView creates the view instead, so any code
    // path that asks for the layout fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned instead of a layout id because getDefaultLayout throws.
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SkinSnapReportProductRecommendationView view, final int position) {
    // The check compares the model's current state with its state when added. Any setter called
    // between adding and binding makes it fail with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The view tag holds the style last applied by bind. A recycled view that already carries an
    // equal style skips the attribute check entirely.
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The check runs on the AsyncTask thread pool so binding is not held up. A failure surfaces
      // as an IllegalStateException on that pool thread rather than on the binding thread.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {

        @Override
        public void run() {
          try {
            // Checks the model's style against defaultStyle through an applier wrapping this view.
            // The style field is read when the task runs, not when it is scheduled.
            StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapReportProductRecommendationViewStyleApplier(view), style, defaultStyle);
          } catch (AssertionError e) {
            // Wraps the assertion text with the position. For example, a bad style at position 3
            // yields a message starting with "model at position 3 has an invalid style" followed
            // by the assertion's message.
            throw new IllegalStateException("SkinSnapReportProductRecommendationViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(SkinSnapReportProductRecommendationView object, int position) {
    // The listener runs before the validation, so a listener that changes this model during the
    // callback is caught by the check on the next line.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(SkinSnapReportProductRecommendationView view, EpoxyModel previousModel) {
    // With no previous model, or one of another class, nothing can be diffed, so every value is
    // pushed. This is the case on a view's first bind, since instanceof is false for null.
    if (!(previousModel instanceof SkinSnapReportProductRecommendationViewModel_)) {
      bind(view);
      return;
    }
    SkinSnapReportProductRecommendationViewModel_ that = (SkinSnapReportProductRecommendationViewModel_) previousModel;
    // In this path the style is compared with the previous model's style rather than the view tag.
    // The tag is still rewritten so that a later plain bind can skip re-applying it.
    if (!Objects.equals(style, that.style)) {
      new SkinSnapReportProductRecommendationViewStyleApplier(view).apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Null-safe comparison used for each object field: both null means skip, and one null means
    // the setter runs with the new value, which may itself be null.
    if (keyedOnLeftButtonClickListener != null ? !keyedOnLeftButtonClickListener.equals(that.keyedOnLeftButtonClickListener) : that.keyedOnLeftButtonClickListener != null) {
      view.setKeyedOnLeftButtonClickListener(keyedOnLeftButtonClickListener);
    }
    // Primitive fields compare with != directly; for example, previous 0 and new 8 calls the
    // setter with 8, while 0 and 0 makes no call.
    if (rightButtonVisibility != that.rightButtonVisibility) {
      view.setRightButtonVisibility(rightButtonVisibility);
    }
    if (rightButtonIsEnable != that.rightButtonIsEnable) {
      view.setRightButtonIsEnable(rightButtonIsEnable);
    }
    if (leftButtonVisibility != that.leftButtonVisibility) {
      view.setLeftButtonVisibility(leftButtonVisibility);
    }
    if (leftButtonIsEnable != that.leftButtonIsEnable) {
      view.setLeftButtonIsEnable(leftButtonIsEnable);
    }
    // For example, previous title "A" and new title "B" calls setTitle("B"); "A" against "A" makes
    // no call and leaves whatever the view shows.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      view.setTitle(title);
    }
    if (textOfButtonRight != null ? !textOfButtonRight.equals(that.textOfButtonRight) : that.textOfButtonRight != null) {
      view.setTextOfButtonRight(textOfButtonRight);
    }
    if (keyedOnRightButtonClickListener != null ? !keyedOnRightButtonClickListener.equals(that.keyedOnRightButtonClickListener) : that.keyedOnRightButtonClickListener != null) {
      view.setKeyedOnRightButtonClickListener(keyedOnRightButtonClickListener);
    }
    if (textOfButtonLeft != null ? !textOfButtonLeft.equals(that.textOfButtonLeft) : that.textOfButtonLeft != null) {
      view.setTextOfButtonLeft(textOfButtonLeft);
    }
    if (image1Url != null ? !image1Url.equals(that.image1Url) : that.image1Url != null) {
      view.setImage1Url(image1Url);
    }
    if (image2Url != null ? !image2Url.equals(that.image2Url) : that.image2Url != null) {
      view.setImage2Url(image2Url);
    }
    if (productSecondaryDescription != null ? !productSecondaryDescription.equals(that.productSecondaryDescription) : that.productSecondaryDescription != null) {
      view.setProductSecondaryDescription(productSecondaryDescription);
    }
    // Uses the CharSequence's own equals, so two different non-String objects with the same
    // characters can still trigger the setter.
    if (productDescription != null ? !productDescription.equals(that.productDescription) : that.productDescription != null) {
      view.setProductDescription(productDescription);
    }
    if (productTags != null ? !productTags.equals(that.productTags) : that.productTags != null) {
      view.setProductTags(productTags);
    }
    if (productPriceBefore != null ? !productPriceBefore.equals(that.productPriceBefore) : that.productPriceBefore != null) {
      view.setProductPriceBefore(productPriceBefore);
    }
    if (productImageUrl != null ? !productImageUrl.equals(that.productImageUrl) : that.productImageUrl != null) {
      view.setProductImageUrl(productImageUrl);
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      view.setSubtitle(subtitle);
    }
    if (productPrice != null ? !productPrice.equals(that.productPrice) : that.productPrice != null) {
      view.setProductPrice(productPrice);
    }
    if (productPriceCurrency != null ? !productPriceCurrency.equals(that.productPriceCurrency) : that.productPriceCurrency != null) {
      view.setProductPriceCurrency(productPriceCurrency);
    }
    if (productTitle != null ? !productTitle.equals(that.productTitle) : that.productTitle != null) {
      // Setter calls follow the same order as in the plain bind, so both paths reach the view in
      // one sequence.
      view.setProductTitle(productTitle);
    }
  }

  @Override
  public void bind(SkinSnapReportProductRecommendationView view) {
    // The style is re-applied only when the view's tag holds a different one. The tag is then
    // updated, so binding the same style to this view again costs no applier call.
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new SkinSnapReportProductRecommendationViewStyleApplier(view).apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Every value is pushed unconditionally, nulls and zeros included, so nothing left over from
    // an earlier model on a recycled view survives.
    view.setKeyedOnLeftButtonClickListener(keyedOnLeftButtonClickListener);
    view.setRightButtonVisibility(rightButtonVisibility);
    view.setRightButtonIsEnable(rightButtonIsEnable);
    view.setLeftButtonVisibility(leftButtonVisibility);
    view.setLeftButtonIsEnable(leftButtonIsEnable);
    view.setTitle(title);
    view.setTextOfButtonRight(textOfButtonRight);
    view.setKeyedOnRightButtonClickListener(keyedOnRightButtonClickListener);
    view.setTextOfButtonLeft(textOfButtonLeft);
    view.setImage1Url(image1Url);
    view.setImage2Url(image2Url);
    view.setProductSecondaryDescription(productSecondaryDescription);
    view.setProductDescription(productDescription);
    view.setProductTags(productTags);
    view.setProductPriceBefore(productPriceBefore);
    view.setProductImageUrl(productImageUrl);
    view.setSubtitle(subtitle);
    view.setProductPrice(productPrice);
    view.setProductPriceCurrency(productPriceCurrency);
    view.setProductTitle(productTitle);
  }

  @Override
  public void unbind(SkinSnapReportProductRecommendationView view) {
    // Order is superclass, then the unbound listener, then clearing, so the listener sees the view
    // while it still shows this model's data.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    // Text values and both keyed click listeners are set to null so a recycled view keeps no stale
    // text or click handler. Visibility and enabled flags are not touched here.
    view.setTitle(null);
    view.setSubtitle(null);
    view.setProductTitle(null);
    view.setProductTags(null);
    view.setProductPriceBefore(null);
    view.setProductPriceCurrency(null);
    view.setProductPrice(null);
    view.setProductDescription(null);
    view.setProductSecondaryDescription(null);
    view.setTextOfButtonLeft(null);
    view.setTextOfButtonRight(null);
    view.setKeyedOnLeftButtonClickListener(null);
    view.setKeyedOnRightButtonClickListener(null);
    // The three image values go through dedicated unset methods rather than a null setter call.
    view.unsetProductImageUrl();
    view.unsetImage1Url();
    view.unsetImage2Url();
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ style(Style style) {
    // onMutation runs before the assignment so Epoxy can reject changing the style of a model that
    // was already added.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ styleBuilder(StyleBuilderCallback<SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder> callback) {
    // The builder starts from the default attributes, and the callback adds to or overrides them.
    // The result goes through style(), so the mutation check runs too.
    SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder builder = new SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ withDefaultStyle() {
    // Reuses the cached style if the weak reference still holds one. If it was never set or was
    // cleared, a fresh default style is built and cached for later calls.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder()
        .addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SkinSnapReportProductRecommendationView view) {
    // The model's listener runs before the superclass handler, with the arguments reordered to put
    // the model first.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SkinSnapReportProductRecommendationView view) {
    if (visibilityListener != null) {
      // Passes the height and width percentages and the pixel sizes straight through; this model
      // does no arithmetic on them.
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ title(@Nullable("") String title) {
    // Each setter calls onMutation before storing, so Epoxy can refuse a change to an added model.
    // Setters return this for chaining.
    onMutation();
    this.title = title;
    return this;
  }

  @Nullable("")
  public String title() {
    // Getters return the stored value unchanged, which is null for any object field not yet set.
    return title;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ subtitle(@Nullable("") String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Nullable("")
  public String subtitle() {
    return subtitle;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ productImageUrl(
      @Nullable("") String productImageUrl) {
    onMutation();
    this.productImageUrl = productImageUrl;
    return this;
  }

  @Nullable("")
  public String productImageUrl() {
    return productImageUrl;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ productTitle(
      @Nullable("") String productTitle) {
    onMutation();
    this.productTitle = productTitle;
    return this;
  }

  @Nullable("")
  public String productTitle() {
    return productTitle;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ productTags(
      @Nullable("") String productTags) {
    onMutation();
    this.productTags = productTags;
    return this;
  }

  @Nullable("")
  public String productTags() {
    return productTags;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ productPriceBefore(
      @Nullable("") String productPriceBefore) {
    onMutation();
    this.productPriceBefore = productPriceBefore;
    return this;
  }

  @Nullable("")
  public String productPriceBefore() {
    return productPriceBefore;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ productPriceCurrency(
      @Nullable("") String productPriceCurrency) {
    onMutation();
    this.productPriceCurrency = productPriceCurrency;
    return this;
  }

  @Nullable("")
  public String productPriceCurrency() {
    return productPriceCurrency;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ productPrice(
      @Nullable("") String productPrice) {
    onMutation();
    this.productPrice = productPrice;
    return this;
  }

  @Nullable("")
  public String productPrice() {
    return productPrice;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ image1Url(@Nullable("") String image1Url) {
    onMutation();
    this.image1Url = image1Url;
    return this;
  }

  @Nullable("")
  public String image1Url() {
    return image1Url;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ image2Url(@Nullable("") String image2Url) {
    onMutation();
    this.image2Url = image2Url;
    return this;
  }

  @Nullable("")
  public String image2Url() {
    return image2Url;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ productDescription(
      @Nullable("") CharSequence productDescription) {
    onMutation();
    this.productDescription = productDescription;
    return this;
  }

  @Nullable("")
  public CharSequence productDescription() {
    return productDescription;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ productSecondaryDescription(
      @Nullable("") String productSecondaryDescription) {
    onMutation();
    this.productSecondaryDescription = productSecondaryDescription;
    return this;
  }

  @Nullable("")
  public String productSecondaryDescription() {
    return productSecondaryDescription;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ textOfButtonLeft(
      @Nullable("") String textOfButtonLeft) {
    onMutation();
    this.textOfButtonLeft = textOfButtonLeft;
    return this;
  }

  @Nullable("")
  public String textOfButtonLeft() {
    return textOfButtonLeft;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ textOfButtonRight(
      @Nullable("") String textOfButtonRight) {
    onMutation();
    this.textOfButtonRight = textOfButtonRight;
    return this;
  }

  @Nullable("")
  public String textOfButtonRight() {
    return textOfButtonRight;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ leftButtonVisibility(
      int leftButtonVisibility) {
    // Any int is accepted and stored as is; hashCode adds it raw and bind compares it with !=.
    onMutation();
    this.leftButtonVisibility = leftButtonVisibility;
    return this;
  }

  public int leftButtonVisibility() {
    return leftButtonVisibility;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ rightButtonVisibility(
      int rightButtonVisibility) {
    onMutation();
    this.rightButtonVisibility = rightButtonVisibility;
    return this;
  }

  public int rightButtonVisibility() {
    return rightButtonVisibility;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ leftButtonIsEnable(
      boolean leftButtonIsEnable) {
    // Only a change from the previous model's value makes the diffing bind call the view setter.
    onMutation();
    this.leftButtonIsEnable = leftButtonIsEnable;
    return this;
  }

  public boolean leftButtonIsEnable() {
    return leftButtonIsEnable;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ rightButtonIsEnable(
      boolean rightButtonIsEnable) {
    onMutation();
    this.rightButtonIsEnable = rightButtonIsEnable;
    return this;
  }

  public boolean rightButtonIsEnable() {
    return rightButtonIsEnable;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ keyedOnLeftButtonClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnLeftButtonClickListener) {
    // Equality of the new listener with the old one decides both whether the model counts as
    // changed and whether the diffing bind re-sets it on the view.
    onMutation();
    this.keyedOnLeftButtonClickListener = keyedOnLeftButtonClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnLeftButtonClickListener() {
    return keyedOnLeftButtonClickListener;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ keyedOnRightButtonClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnRightButtonClickListener) {
    onMutation();
    this.keyedOnRightButtonClickListener = keyedOnRightButtonClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnRightButtonClickListener() {
    return keyedOnRightButtonClickListener;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ onBind(
      OnModelBoundListener<SkinSnapReportProductRecommendationViewModel_, SkinSnapReportProductRecommendationView> listener) {
    // Stored like any other field, behind onMutation. Because equals only checks presence, going
    // from null to set changes the model, but replacing one set listener with another does not.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ onUnbind(
      OnModelUnboundListener<SkinSnapReportProductRecommendationViewModel_, SkinSnapReportProductRecommendationView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapReportProductRecommendationViewModel_, SkinSnapReportProductRecommendationView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapReportProductRecommendationViewModel_, SkinSnapReportProductRecommendationView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ id(long id) {
    // Each id overload delegates to the superclass and returns this, so chained calls keep this
    // model's type.
    super.id(id);
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    // Varargs form; the superclass combines the numbers into the model id.
    super.id(ids);
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    // String key form; the key is handed to the superclass, which turns it into the model id.
    super.id(key);
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ reset() {
    // Every field goes back to its declared default, style goes back to the shared defaultStyle
    // rather than the weakly cached one, and the superclass reset runs last.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.title = null;
    this.subtitle = null;
    this.productImageUrl = null;
    this.productTitle = null;
    this.productTags = null;
    this.productPriceBefore = null;
    this.productPriceCurrency = null;
    this.productPrice = null;
    this.image1Url = null;
    this.image2Url = null;
    this.productDescription = null;
    this.productSecondaryDescription = null;
    this.textOfButtonLeft = null;
    this.textOfButtonRight = null;
    this.leftButtonVisibility = 0;
    this.rightButtonVisibility = 0;
    this.leftButtonIsEnable = false;
    this.rightButtonIsEnable = false;
    this.keyedOnLeftButtonClickListener = null;
    this.keyedOnRightButtonClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ show() {
    // show and hide delegate to the superclass and only narrow the return type for chaining.
    super.show();
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ layout(@LayoutRes int layoutRes) {
    // Fails for the same reason getDefaultLayout does: the view comes from buildView, not from a
    // layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SkinSnapReportProductRecommendationViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates and returns this so span sizing can be set inside a chained call.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Fast path for identity, then type, then the superclass fields; the checks that follow
    // compare this model's own values.
    if (o == this) return true;
    if (!(o instanceof SkinSnapReportProductRecommendationViewModel_)) return false;
    if (!super.equals(o)) return false;
    SkinSnapReportProductRecommendationViewModel_ that = (SkinSnapReportProductRecommendationViewModel_) o;
    // Lifecycle listeners count only by presence. For example, two models that each have a bound
    // listener are equal here even when the listeners differ.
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
    // Object fields use the same null-safe test as the diffing bind, so equals and the setter
    // calls agree on what has changed.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (productImageUrl != null ? !productImageUrl.equals(that.productImageUrl) : that.productImageUrl != null) {
      return false;
    }
    if (productTitle != null ? !productTitle.equals(that.productTitle) : that.productTitle != null) {
      return false;
    }
    if (productTags != null ? !productTags.equals(that.productTags) : that.productTags != null) {
      return false;
    }
    if (productPriceBefore != null ? !productPriceBefore.equals(that.productPriceBefore) : that.productPriceBefore != null) {
      return false;
    }
    if (productPriceCurrency != null ? !productPriceCurrency.equals(that.productPriceCurrency) : that.productPriceCurrency != null) {
      return false;
    }
    if (productPrice != null ? !productPrice.equals(that.productPrice) : that.productPrice != null) {
      return false;
    }
    if (image1Url != null ? !image1Url.equals(that.image1Url) : that.image1Url != null) {
      return false;
    }
    if (image2Url != null ? !image2Url.equals(that.image2Url) : that.image2Url != null) {
      return false;
    }
    if (productDescription != null ? !productDescription.equals(that.productDescription) : that.productDescription != null) {
      return false;
    }
    if (productSecondaryDescription != null ? !productSecondaryDescription.equals(that.productSecondaryDescription) : that.productSecondaryDescription != null) {
      return false;
    }
    if (textOfButtonLeft != null ? !textOfButtonLeft.equals(that.textOfButtonLeft) : that.textOfButtonLeft != null) {
      return false;
    }
    if (textOfButtonRight != null ? !textOfButtonRight.equals(that.textOfButtonRight) : that.textOfButtonRight != null) {
      return false;
    }
    // Ints and booleans compare directly with !=.
    if (leftButtonVisibility != that.leftButtonVisibility) {
      return false;
    }
    if (rightButtonVisibility != that.rightButtonVisibility) {
      return false;
    }
    if (leftButtonIsEnable != that.leftButtonIsEnable) {
      return false;
    }
    if (rightButtonIsEnable != that.rightButtonIsEnable) {
      return false;
    }
    if (keyedOnLeftButtonClickListener != null ? !keyedOnLeftButtonClickListener.equals(that.keyedOnLeftButtonClickListener) : that.keyedOnLeftButtonClickListener != null) {
      return false;
    }
    if (keyedOnRightButtonClickListener != null ? !keyedOnRightButtonClickListener.equals(that.keyedOnRightButtonClickListener) : that.keyedOnRightButtonClickListener != null) {
      return false;
    }
    // The style takes part in equality, so switching a model to a different style makes Epoxy see
    // a change and rebind.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in each field as 31 times the running result plus
    // the field's part, in the same field order as equals.
    int result = super.hashCode();
    // Listeners add 1 when set and 0 otherwise, matching equals, which only checks presence. For
    // example, a superclass hash of 7 with a bound listener set gives 31·7+1 = 218.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (productImageUrl != null ? productImageUrl.hashCode() : 0);
    result = 31 * result + (productTitle != null ? productTitle.hashCode() : 0);
    result = 31 * result + (productTags != null ? productTags.hashCode() : 0);
    result = 31 * result + (productPriceBefore != null ? productPriceBefore.hashCode() : 0);
    result = 31 * result + (productPriceCurrency != null ? productPriceCurrency.hashCode() : 0);
    result = 31 * result + (productPrice != null ? productPrice.hashCode() : 0);
    result = 31 * result + (image1Url != null ? image1Url.hashCode() : 0);
    result = 31 * result + (image2Url != null ? image2Url.hashCode() : 0);
    result = 31 * result + (productDescription != null ? productDescription.hashCode() : 0);
    result = 31 * result + (productSecondaryDescription != null ? productSecondaryDescription.hashCode() : 0);
    result = 31 * result + (textOfButtonLeft != null ? textOfButtonLeft.hashCode() : 0);
    result = 31 * result + (textOfButtonRight != null ? textOfButtonRight.hashCode() : 0);
    // The int is added as is; a running result of 2 with visibility 8 becomes 31·2+8 = 70.
    result = 31 * result + leftButtonVisibility;
    result = 31 * result + rightButtonVisibility;
    // Booleans add 1 or 0, so a running result of 2 with the left button enabled becomes 63.
    result = 31 * result + (leftButtonIsEnable ? 1 : 0);
    result = 31 * result + (rightButtonIsEnable ? 1 : 0);
    result = 31 * result + (keyedOnLeftButtonClickListener != null ? keyedOnLeftButtonClickListener.hashCode() : 0);
    result = 31 * result + (keyedOnRightButtonClickListener != null ? keyedOnRightButtonClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists each value with a type suffix and appends the superclass text after the closing brace.
    // The four lifecycle listeners are not included.
    return "SkinSnapReportProductRecommendationViewModel_{"
        + "title_String=" + title
        + ", subtitle_String=" + subtitle
        + ", productImageUrl_String=" + productImageUrl
        + ", productTitle_String=" + productTitle
        + ", productTags_String=" + productTags
        + ", productPriceBefore_String=" + productPriceBefore
        + ", productPriceCurrency_String=" + productPriceCurrency
        + ", productPrice_String=" + productPrice
        + ", image1Url_String=" + image1Url
        + ", image2Url_String=" + image2Url
        + ", productDescription_CharSequence=" + productDescription
        + ", productSecondaryDescription_String=" + productSecondaryDescription
        + ", textOfButtonLeft_String=" + textOfButtonLeft
        + ", textOfButtonRight_String=" + textOfButtonRight
        + ", leftButtonVisibility_Int=" + leftButtonVisibility
        + ", rightButtonVisibility_Int=" + rightButtonVisibility
        + ", leftButtonIsEnable_Boolean=" + leftButtonIsEnable
        + ", rightButtonIsEnable_Boolean=" + rightButtonIsEnable
        + ", keyedOnLeftButtonClickListener_KeyedListener=" + keyedOnLeftButtonClickListener
        + ", keyedOnRightButtonClickListener_KeyedListener=" + keyedOnRightButtonClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public SkinSnapReportProductRecommendationView buildView(ViewGroup parent) {
    // Creates the view directly from the parent's context, which is why every layout-resource
    // entry point throws.
    SkinSnapReportProductRecommendationView view = new SkinSnapReportProductRecommendationView(parent.getContext());
    // Both dimensions are set to WRAP_CONTENT, using MarginLayoutParams so the params carry margin
    // fields.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }
}
