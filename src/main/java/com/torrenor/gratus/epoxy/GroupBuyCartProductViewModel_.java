/*
 * Epoxy model for a GroupBuyCartProductView that is built in code, not from a layout. It carries
 * five text values and a Paris style. Setters record which values were given in a bit set and call
 * onMutation before changing state, and addTo rejects the model unless all five were set. bind
 * applies the style only when it differs from the one tagged on the view, then pushes every value.
 * The two-argument bind compares against the previously bound model and pushes only changed
 * values. Registered listeners fire from the matching lifecycle callbacks, and equals/hashCode
 * cover values, style and listener presence so the controller can detect changes.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

/**
 * Generated file. Do not modify!
 */
@SuppressWarnings("unchecked")
public class GroupBuyCartProductViewModel_ extends com.airbnb.epoxy.EpoxyModel<GroupBuyCartProductView>
    implements
        GeneratedModel<GroupBuyCartProductView>,
        GroupBuyCartProductViewModelBuilder {
  /**
   * equals and hashCode look only at whether each listener is set, not at which listener it is.
   * Swapping one non-null listener for another therefore does not make the model differ.
   */
  private OnModelBoundListener<GroupBuyCartProductViewModel_, GroupBuyCartProductView> boundListener;
  private OnModelUnboundListener<GroupBuyCartProductViewModel_, GroupBuyCartProductView> unboundListener;
  private OnModelVisibilityStateChangedListener<GroupBuyCartProductViewModel_, GroupBuyCartProductView> visibilityStateListener;
  private OnModelVisibilityChangedListener<GroupBuyCartProductViewModel_, GroupBuyCartProductView> visibilityListener;

  /**
   * Each text value stays null until its setter runs. reset puts it back to null.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;
  @NotNull(exception = Exception.class, value = "")
  private String name;
  @NotNull(exception = Exception.class, value = "")
  private String shortDescription;
  @NotNull(exception = Exception.class, value = "")
  private String regularPrice;
  @NotNull(exception = Exception.class, value = "")
  private String groupBuyPrice;

  /**
   * Built once when the class loads. Every new or reset model starts with it, and the pre-bind
   * attribute check compares against it.
   */
  private static final Style defaultStyle = new GroupBuyCartProductViewStyleApplier.StyleBuilder().addDefault().build();
  private Style style = defaultStyle;
  /**
   * Held weakly by withDefaultStyle, so the cached style can be collected and rebuilt on the next
   * call.
   */
  private static WeakReference<Style> cachedDefaultStyle;
  /**
   * Tracks which values were set: bit 0 imageUrl, 1 name, 2 shortDescription, 3 regularPrice, 4
   * groupBuyPrice.
   */
  private final BitSet setAttributes = new BitSet(6);


  @Override
  public void addTo(EpoxyController controller) {
    // The parent call and debug validation run before the required-value checks, so the checks
    // happen after the model has been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The first missing value in this order decides the message. For example, a model with only
    // name set fails on imageUrl, and one missing both groupBuyPrice and regularPrice fails on
    // groupBuyPrice.
    if (!setAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!setAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setGroupBuyPrice");
    }
    if (!setAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setShortDescription");
    }
    if (!setAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setRegularPrice");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so this model has no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GroupBuyCartProductView object, final int position) {
    // Fails if the model was changed after addTo, so a view is never bound from a model the
    // controller did not diff.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The attribute check runs only when the view's tagged style differs from this one. It runs on
    // the AsyncTask pool, so an AssertionError is rethrown as IllegalStateException, with the
    // position, on that pool thread.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public final void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new GroupBuyCartProductViewStyleApplier(object), style, GroupBuyCartProductViewModel_.defaultStyle);
          } catch (AssertionError assertionError) {
            throw new IllegalStateException("GroupBuyCartProductViewModel_ model at position "
               + position + " has an invalid style:\n\n" + assertionError.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final GroupBuyCartProductView object, int position) {
    // The bound listener runs after the view has been bound. The second validation then catches a
    // listener that changed the model during the bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(GroupBuyCartProductView object) {
    // The parent unbind runs first, then the unbound listener is notified with the view.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final GroupBuyCartProductView object) {
    // The view's saved style tag acts as a cache. A recycled view already tagged with an equal
    // style skips the applier, and a newly applied style is tagged so the next bind can skip it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new GroupBuyCartProductViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);

    // A full bind pushes every value without comparing, in the order imageUrl, name,
    // groupBuyPrice, shortDescription, regularPrice.
    object.setImageUrl(imageUrl);

    object.setName(name);

    object.setGroupBuyPrice(groupBuyPrice);

    object.setShortDescription(shortDescription);

    object.setRegularPrice(regularPrice);
  }

  @Override
  public void bind(final GroupBuyCartProductView object, EpoxyModel<?> other) {
    // Without a previous model of this type there is nothing to diff against, so it falls back to
    // the full bind.
    if (!(other instanceof GroupBuyCartProductViewModel_)) {
      bind(object);
      return;
    }
    GroupBuyCartProductViewModel_ that = (GroupBuyCartProductViewModel_) other;
    // Here the style is compared with the previous model's style, not with the view's tag. The tag
    // is updated only when the style is reapplied.
    if (!Objects.equals(style, that.style)) {
      new GroupBuyCartProductViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);



    // Null-safe comparison with the previous model. For example, if only regularPrice changed from
    // one model to the next, only setRegularPrice is called on the view.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      object.setName(name);    }
    if ((groupBuyPrice != null ? !groupBuyPrice.equals(that.groupBuyPrice) : that.groupBuyPrice != null)) {
      object.setGroupBuyPrice(groupBuyPrice);    }
    if ((shortDescription != null ? !shortDescription.equals(that.shortDescription) : that.shortDescription != null)) {
      object.setShortDescription(shortDescription);    }
    if ((regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null)) {
      object.setRegularPrice(regularPrice);    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupBuyCartProductView object) {
    // The listener is notified before the parent's handling of the same event.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GroupBuyCartProductView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Every instance reports view type 0, so all of these models share one pool of recycled views.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public GroupBuyCartProductView buildView(ViewGroup parent) {
    // Each call creates a new view with wrap_content width and height, using MarginLayoutParams so
    // margins from a style can take effect.
    GroupBuyCartProductView v = new GroupBuyCartProductView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The id overloads pass through to EpoxyModel and return this model's own type so chaining keeps
   * the typed setters.
   */
  @Override
  public GroupBuyCartProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ layout(@LayoutRes int layoutRes) {
    // Fails every time, since this model's views are built in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public GroupBuyCartProductViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // Null is rejected before any state changes. onMutation also runs before the assignment, so if
    // it throws, the old value stays in place.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.setAttributes.set(0);
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String name() {
    return name;
  }

  @Override
  public GroupBuyCartProductViewModel_ name(@NotNull(exception = Exception.class, value = "") String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.setAttributes.set(1);
    this.onMutation();
    this.name = name;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String groupBuyPrice() {
    return groupBuyPrice;
  }

  @Override
  public GroupBuyCartProductViewModel_ groupBuyPrice(@NotNull(exception = Exception.class, value = "") String groupBuyPrice) {
    if (groupBuyPrice == null) {
      throw new IllegalArgumentException("groupBuyPrice cannot be null");
    }
    // groupBuyPrice uses bit 4 even though its setter is listed among the others; the bit numbers
    // follow the field order.
    this.setAttributes.set(4);
    this.onMutation();
    this.groupBuyPrice = groupBuyPrice;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String shortDescription() {
    return shortDescription;
  }

  @Override
  public GroupBuyCartProductViewModel_ shortDescription(@NotNull(exception = Exception.class, value = "") String shortDescription) {
    if (shortDescription == null) {
      throw new IllegalArgumentException("shortDescription cannot be null");
    }
    // shortDescription uses bit 2, matching the addTo check that names it.
    this.setAttributes.set(2);
    this.onMutation();
    this.shortDescription = shortDescription;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String regularPrice() {
    return regularPrice;
  }

  @Override
  public GroupBuyCartProductViewModel_ regularPrice(@NotNull(exception = Exception.class, value = "") String regularPrice) {
    if (regularPrice == null) {
      throw new IllegalArgumentException("regularPrice cannot be null");
    }
    // regularPrice uses bit 3, which addTo checks last.
    this.setAttributes.set(3);
    this.onMutation();
    this.regularPrice = regularPrice;
    return this;
  }

  /**
   * Visibility calls pass through to EpoxyModel and return this model for chaining.
   */
  @Override
  public GroupBuyCartProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override

  public GroupBuyCartProductViewModel_ spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Listener setters call onMutation because listener presence is part of equals.
   */
  @Override
  public GroupBuyCartProductViewModel_ onBind(OnModelBoundListener<GroupBuyCartProductViewModel_, GroupBuyCartProductView> listener) {
    this.onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ onUnbind(OnModelUnboundListener<GroupBuyCartProductViewModel_, GroupBuyCartProductView> listener) {
    this.onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupBuyCartProductViewModel_, GroupBuyCartProductView> listener) {
    this.onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GroupBuyCartProductViewModel_, GroupBuyCartProductView> listener) {
    this.onMutation();
    visibilityListener = listener;
    return this;
  }

  /**
   * Clears the listeners, the set-value bits and all five values, and restores the default style.
   * addTo will fail until every value is set again.
   */
  @Override
  public GroupBuyCartProductViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.setAttributes.clear();
    this.imageUrl = null;
    this.name = null;
    this.shortDescription = null;
    this.regularPrice = null;
    this.groupBuyPrice = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }


  /**
   * Any style is stored as given, including null. equals and hashCode handle a null style.
   */
  @Override
  public GroupBuyCartProductViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  @Override
  public GroupBuyCartProductViewModel_ styleBuilder(StyleBuilderCallback<GroupBuyCartProductViewStyleApplier.StyleBuilder> builderCallback) {
    // The callback's additions are layered over the default style. The result goes through
    // style(), so onMutation still runs.
    GroupBuyCartProductViewStyleApplier.StyleBuilder builder = new GroupBuyCartProductViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override

  public GroupBuyCartProductViewModel_ withDefaultStyle() {
    // This cache is separate from the static defaultStyle. The two are equal only as far as
    // Style.equals says so.
    Style s = null;
    if (cachedDefaultStyle != null) {
      s = cachedDefaultStyle.get();
    }
    if (s == null) {
      s = new GroupBuyCartProductViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(s);
    }
    return style(s);
  }


  @Override
  public boolean equals(Object o) {
    // Requires the parent's id and state checks to pass before comparing the listener presence,
    // the five values and the style.
    if (o == this) {
      return true;
    }
    if (!(o instanceof GroupBuyCartProductViewModel_)) {
      return false;
    }
    if (super.equals(o)) {
      GroupBuyCartProductViewModel_ that = (GroupBuyCartProductViewModel_) o;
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
      if ((name != null ? !name.equals(that.name) : that.name != null)) {
        return false;
      }
      if ((shortDescription != null ? !shortDescription.equals(that.shortDescription) : that.shortDescription != null)) {
        return false;
      }
      if ((regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null)) {
        return false;
      }
      if ((groupBuyPrice != null ? !groupBuyPrice.equals(that.groupBuyPrice) : that.groupBuyPrice != null)) {
        return false;
      }
      if ((style != null ? !style.equals(that.style) : that.style != null)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the same parts as equals with the usual multiply-by-31 chain. Each listener adds 1
    // if set and 0 if not.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (shortDescription != null ? shortDescription.hashCode() : 0);
    result = 31 * result + (regularPrice != null ? regularPrice.hashCode() : 0);
    result = 31 * result + (groupBuyPrice != null ? groupBuyPrice.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the five values and the style, then appends the parent's description.
    return "GroupBuyCartProductViewModel_{"
        + "imageUrl_" + "String=" + imageUrl
        + ", " + "name_" + "String=" + name
        + ", " + "shortDescription_" + "String=" + shortDescription
        + ", " + "regularPrice_" + "String=" + regularPrice
        + ", " + "groupBuyPrice_" + "String=" + groupBuyPrice
        + ", " + "style=" + style
         + "}" + super.toString();
  }
}
