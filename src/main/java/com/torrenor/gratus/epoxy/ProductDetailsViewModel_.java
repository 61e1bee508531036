/*
 * Describes one row of a RecyclerView for Epoxy: it builds a ProductDetailsView in code, pushes
 * six nullable strings and a Paris style into it on bind, and forwards lifecycle and visibility
 * events to optional listeners. Epoxy calls buildView once per new view, then handlePreBind, one
 * of the bind overloads and handlePostBind for each bind, and unbind when the view is released.
 * The style is shared state between model and view: the view's epoxy_saved_view_style tag records
 * the last style applied, so an unchanged style is not applied again. equals and hashCode let
 * Epoxy tell when a model changed, and diff binding uses the previous model to skip unchanged
 * setters.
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

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a ProductDetailsView built in code. It holds three icon and title string pairs,
 * four optional listeners and a Paris style. Every setter calls onMutation() before it writes its field.
 */
public class ProductDetailsViewModel_ extends EpoxyModel<ProductDetailsView>
    implements GeneratedModel<ProductDetailsView>, ProductDetailsViewModelBuilder {
  /**
   * Built once when the class loads; reset() restores it, and handlePreBind checks any other style
   * against it.
   */
  private static final Style DEFAULT_STYLE = new ProductDetailsViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Held weakly, so the default built by withDefaultStyle() can be collected and rebuilt on the
   * next call; it is a separate instance from DEFAULT_STYLE.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Only whether each listener is null takes part in equals and hashCode, so replacing one
   * listener with another does not make the model differ.
   */
  private OnModelBoundListener<ProductDetailsViewModel_, ProductDetailsView> boundListener;
  private OnModelUnboundListener<ProductDetailsViewModel_, ProductDetailsView> unboundListener;
  private OnModelVisibilityStateChangedListener<ProductDetailsViewModel_, ProductDetailsView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ProductDetailsViewModel_, ProductDetailsView> visibilityListener;
  /**
   * Null by default, and a null value is passed to the view as it is.
   */
  @Nullable
  private String icon1_String = null;
  @Nullable
  private String title1_String = null;
  @Nullable
  private String icon2_String = null;
  @Nullable
  private String title2_String = null;
  @Nullable
  private String icon3_String = null;
  @Nullable
  private String title3_String = null;
  private Style style = DEFAULT_STYLE;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the debug check sees the model as it was added to the controller.
    addWithDebugValidation(controller);
  }

  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }

  static Style getStyle(ProductDetailsViewModel_ model) {
    return model.style;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views of this model come only from buildView, so there is no layout id to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProductDetailsView buildView(ViewGroup parent)  {
    ProductDetailsView v = new ProductDetailsView(parent.getContext());
    // Gives the new view wrap-content width and height with margin support before Epoxy attaches
    // it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductDetailsView view,
      final int position) {
    // Throws if any setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check only runs when the style differs from the one already applied to this view.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute check runs on the AsyncTask thread pool, so an exception thrown by run()
      // does not reach the caller of handlePreBind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        public void run() {
          try {
            // Compares the attributes in this model's style with those in the default style; a
            // mismatch raises an AssertionError.
            StyleApplierUtils.Companion.assertSameAttributes(new ProductDetailsViewStyleApplier(view), ProductDetailsViewModel_.getStyle(ProductDetailsViewModel_.this), ProductDetailsViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            // Adds the adapter position to the message so the bad model can be found.
            throw new IllegalStateException("ProductDetailsViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(ProductDetailsView view) {
    // The view's tag holds the last style applied, so a recycled view that already has this style
    // is not restyled.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new ProductDetailsViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // A full bind calls all six setters, including for null values, so nothing is left over from
    // the view's previous model.
    view.setTitle2(title2_String);
    view.setTitle3(title3_String);
    view.setIcon1(icon1_String);
    view.setIcon2(icon2_String);
    view.setTitle1(title1_String);
    view.setIcon3(icon3_String);
  }

  @Override
  public void bind(ProductDetailsView view, EpoxyModel previousModel) {
    // Diffing only works against a model of the same class; any other previous model gets a full
    // bind.
    if (!(previousModel instanceof ProductDetailsViewModel_)) {
      bind(view);
      return;
    }
    ProductDetailsViewModel_ that = (ProductDetailsViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view tag, and the
    // tag is updated whenever it is applied.
    if (!Objects.equals(style, that.style)) {
      new ProductDetailsViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Calls the setter only when the value changed, treating two nulls as equal; for example, a
    // previous "A" and a current null give true, so setTitle2(null) runs.
    if ((title2_String != null ? !title2_String.equals(that.title2_String) : that.title2_String != null)) {
      view.setTitle2(title2_String);
    }
    if ((title3_String != null ? !title3_String.equals(that.title3_String) : that.title3_String != null)) {
      view.setTitle3(title3_String);
    }
    if ((icon1_String != null ? !icon1_String.equals(that.icon1_String) : that.icon1_String != null)) {
      view.setIcon1(icon1_String);
    }
    if ((icon2_String != null ? !icon2_String.equals(that.icon2_String) : that.icon2_String != null)) {
      view.setIcon2(icon2_String);
    }
    if ((title1_String != null ? !title1_String.equals(that.title1_String) : that.title1_String != null)) {
      view.setTitle1(title1_String);
    }
    if ((icon3_String != null ? !icon3_String.equals(that.icon3_String) : that.icon3_String != null)) {
      view.setIcon3(icon3_String);
    }
  }

  @Override
  public void handlePostBind(ProductDetailsView object, int position) {
    // The bound listener gets this model, the view and the adapter position, and it runs before
    // validateStateHasNotChangedSinceAdded().
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ProductDetailsView object) {
    // super.unbind runs before the unbound listener is called.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductDetailsView object) {
    // The listener runs before super.onVisibilityStateChanged, unlike unbind, where super comes
    // first.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductDetailsView object) {
    // The listener gets the same four values passed to this method, in the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other model type is unequal, even if super.equals would have matched it.
    if (!(o instanceof ProductDetailsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductDetailsViewModel_ that = (ProductDetailsViewModel_) o;
    // Listeners are compared by presence only: two models that both have a bound listener are
    // equal here even if the listeners differ.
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
    if ((icon1_String != null ? !icon1_String.equals(that.icon1_String) : that.icon1_String != null)) {
      return false;
    }
    if ((title1_String != null ? !title1_String.equals(that.title1_String) : that.title1_String != null)) {
      return false;
    }
    if ((icon2_String != null ? !icon2_String.equals(that.icon2_String) : that.icon2_String != null)) {
      return false;
    }
    if ((title2_String != null ? !title2_String.equals(that.title2_String) : that.title2_String != null)) {
      return false;
    }
    if ((icon3_String != null ? !icon3_String.equals(that.icon3_String) : that.icon3_String != null)) {
      return false;
    }
    if ((title3_String != null ? !title3_String.equals(that.title3_String) : that.title3_String != null)) {
      return false;
    }
    // The style is compared with its own equals, so the result depends on how Style defines
    // equality.
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, which compares listeners by presence only.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (icon1_String != null ? icon1_String.hashCode() : 0);
    result = 31 * result + (title1_String != null ? title1_String.hashCode() : 0);
    result = 31 * result + (icon2_String != null ? icon2_String.hashCode() : 0);
    result = 31 * result + (title2_String != null ? title2_String.hashCode() : 0);
    result = 31 * result + (icon3_String != null ? icon3_String.hashCode() : 0);
    result = 31 * result + (title3_String != null ? title3_String.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are not printed; the base model's toString is appended after the closing brace.
    return "ProductDetailsViewModel_{"
        + "icon1_String=" + icon1_String
        + ", title1_String=" + title1_String
        + ", icon2_String=" + icon2_String
        + ", title2_String=" + title2_String
        + ", icon3_String=" + icon3_String
        + ", title3_String=" + title3_String
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // A fixed view type, since no layout id exists to derive one from.
    return 0;
  }

  @Override
  public ProductDetailsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductDetailsViewModel_ id(@androidx.annotation.Nullable Number... identifiers) {
    super.id(identifiers);
    return this;
  }

  @Override
  public ProductDetailsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDetailsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDetailsViewModel_ icon1(@Nullable String val) {
    onMutation();
    icon1_String = val;
    return this;
  }

  @Nullable
  public String icon1() {
    return icon1_String;
  }

  @Override
  public ProductDetailsViewModel_ title1(@Nullable String val) {
    onMutation();
    title1_String = val;
    return this;
  }

  @Nullable
  public String title1() {
    return title1_String;
  }

  @Override
  public ProductDetailsViewModel_ icon2(@Nullable String val) {
    onMutation();
    icon2_String = val;
    return this;
  }

  @Nullable
  public String icon2() {
    return icon2_String;
  }

  @Override
  public ProductDetailsViewModel_ title2(@Nullable String val) {
    onMutation();
    title2_String = val;
    return this;
  }

  @Nullable
  public String title2() {
    return title2_String;
  }

  @Override
  public ProductDetailsViewModel_ icon3(@Nullable String val) {
    onMutation();
    icon3_String = val;
    return this;
  }

  @Nullable
  public String icon3() {
    return icon3_String;
  }

  @Override
  public ProductDetailsViewModel_ title3(@Nullable String val) {
    onMutation();
    title3_String = val;
    return this;
  }

  @Nullable
  public String title3() {
    return title3_String;
  }

  @Override
  public ProductDetailsViewModel_ onBind(
      OnModelBoundListener<ProductDetailsViewModel_, ProductDetailsView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProductDetailsViewModel_ onUnbind(
      OnModelUnboundListener<ProductDetailsViewModel_, ProductDetailsView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ProductDetailsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailsViewModel_, ProductDetailsView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ProductDetailsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailsViewModel_, ProductDetailsView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ProductDetailsViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductDetailsViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ProductDetailsViewModel_ styleBuilder(
      StyleBuilderCallback<ProductDetailsViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The builder starts from the default style, so the callback only adds to or overrides it, and
    // style() then records the change through onMutation.
    ProductDetailsViewStyleApplier.StyleBuilder builder = new ProductDetailsViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public ProductDetailsViewModel_ withDefaultStyle() {
    // A cached default that the garbage collector has cleared is rebuilt and cached again before
    // style() stores it.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new ProductDetailsViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public ProductDetailsViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Clears the listeners and strings to null and restores DEFAULT_STYLE, not the weakly cached
   * default, before the base reset.
   */
  @Override
  public ProductDetailsViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    icon1_String = null;
    title1_String = null;
    icon2_String = null;
    title2_String = null;
    icon3_String = null;
    title3_String = null;
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }
}
