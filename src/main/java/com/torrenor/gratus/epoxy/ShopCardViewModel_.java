/*
 * Describes one card in an Epoxy list: a view built in code that shows an image URL and a title,
 * with an optional keyed click listener and a Paris style. Each setter calls onMutation and
 * returns the model so calls chain, and the required image URL and title each set a bit in
 * changedFields that addTo checks. Binding first applies the style when it differs from the one
 * the view already carries. It then pushes the values, either all of them or, when a previous
 * model of this type is given, only those that changed. Unbinding clears the listener and image,
 * and equals and hashCode decide whether a rebind is needed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShopCardViewModel_ extends EpoxyModel<ShopCardView> implements GeneratedModel<ShopCardView>, ShopCardViewModelBuilder {
  /**
   * Shared by every instance and used only by withDefaultStyle; the weak reference lets the
   * garbage collector drop the style, after which the next call builds and caches it again.
   */
  private static WeakReference cachedDefaultStyle;

  /**
   * Bit 0 marks the image URL as set and bit 2 the title; addTo fails when either is clear, and
   * reset clears both.
   */
  private final BitSet changedFields = new BitSet(4);
  private String imageUrlValue;
  private KeyedListener onClickListener = null;
  private StringAttributeData titleData = new StringAttributeData();
  private OnModelBoundListener<ShopCardViewModel_, ShopCardView> boundListener;
  private OnModelUnboundListener<ShopCardViewModel_, ShopCardView> unboundListener;
  private OnModelVisibilityStateChangedListener<ShopCardViewModel_, ShopCardView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ShopCardViewModel_, ShopCardView> visibilityListener;
  /**
   * A new or reset model starts with the default style, so bind applies defaults unless style,
   * styleBuilder or withDefaultStyle replaced it.
   */
  private Style currentStyle = DEFAULT_STYLE;
  /**
   * Built once when the class loads; handlePreBind's style check compares the model's style
   * against it.
   */
  private static final Style DEFAULT_STYLE =
       new ShopCardViewStyleApplier.StyleBuilder().addDefault().build();

  @Override
  public ShopCardViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // The null check comes before the bit is set, so a null argument leaves the model without an
    // image URL and addTo will still reject it.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    changedFields.set(0);
    onMutation();

    this.imageUrlValue = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrlValue;
  }

  @Override
  public ShopCardViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // Sets no changedFields bit, so the listener is optional and null is accepted.
    onMutation();
    this.onClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return onClickListener;
  }

  @Override
  public ShopCardViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    changedFields.set(2);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // All title overloads write into the same titleData and set bit 2, so whichever was called
    // last supplies the text.
    titleData.setValue(title);

    return this;
  }

  @Override
  public ShopCardViewModel_ title(@StringRes int resId) {
    onMutation();
    changedFields.set(2);
    // Only the resource id is stored; bind resolves it to text through the view's context.
    titleData.setValue(resId);

    return this;
  }

  @Override
  public ShopCardViewModel_ title(@StringRes int resId, Object... args) {
    onMutation();
    changedFields.set(2);
    titleData.setValue(resId, args);

    return this;
  }

  @Override
  public ShopCardViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args) {
    onMutation();
    changedFields.set(2);
    // Stores the plurals id, quantity and format arguments; the plural form is picked when bind
    // resolves the text, for example quantity 1 against quantity 5.
    titleData.setValue(pluralRes, quantity, args);

    return this;
  }

  public CharSequence getTitle(Context context) {
    // Resolves with the caller's context, which lets code outside bind read the text a
    // resource-based title would show.
    return titleData.toString(context);
  }

  @Override
  public ShopCardViewModel_ onBind(OnModelBoundListener<ShopCardViewModel_, ShopCardView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ShopCardViewModel_ onUnbind(OnModelUnboundListener<ShopCardViewModel_, ShopCardView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ShopCardViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShopCardViewModel_, ShopCardView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ShopCardViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ShopCardViewModel_, ShopCardView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ShopCardViewModel_ style(Style _style) {
    onMutation();
    currentStyle = _style;
    return this;
  }

  @Override
  public ShopCardViewModel_ styleBuilder(
      StyleBuilderCallback<ShopCardViewStyleApplier.StyleBuilder> builderCallback) {
    ShopCardViewStyleApplier.StyleBuilder _viewStyleBuilder = new ShopCardViewStyleApplier.StyleBuilder();
    // The builder is seeded with the defaults before the callback runs, so any attribute the
    // callback leaves alone keeps its default value.
    builderCallback.buildStyle(_viewStyleBuilder.addDefault());
    return style(_viewStyleBuilder.build());
  }

  @Override
  public ShopCardViewModel_ withDefaultStyle() {
    // get() returns null once the referent has been collected, which sends this down the rebuild
    // path.
    Style _defaultStyle = cachedDefaultStyle != null ? (Style) cachedDefaultStyle.get() : null;
    if (_defaultStyle == null) {
      _defaultStyle = new ShopCardViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(_defaultStyle);
    }

    return style(_defaultStyle);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run after the model is registered, and a missing image URL or title throws
    // IllegalStateException.
    if (!changedFields.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!changedFields.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShopCardView view,
      final int position) {
    // Compares the model's current state with the state recorded when it was added and throws if
    // the two differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // This runs only when the view's saved style tag differs. The attribute check then runs on the
    // AsyncTask thread pool, comparing this model's style against the default.
    if (!Objects.equals(currentStyle, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable()
      {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new ShopCardViewStyleApplier(view), getStyle(ShopCardViewModel_.this), getDefaultStyle());

          } catch(AssertionError e) {
            throw new IllegalStateException("ShopCardViewModel_ model at position " + position + " has" +
              " an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(ShopCardView view) {
    // The view tag remembers the last style applied, so a recycled view already carrying an equal
    // style skips the applier.
    if (!Objects.equals(currentStyle, view.getTag(R.id.epoxy_saved_view_style))) {
      ShopCardViewStyleApplier styleApplier = new ShopCardViewStyleApplier(view);
      styleApplier.apply(currentStyle);
      view.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }

    super.bind(view);
    view.setImageUrl(imageUrlValue);
    view.setKeyedOnClickListener(onClickListener);
    // The title is resolved here because a resource or plural title needs the view's context.
    view.setTitle(titleData.toString(view.getContext()));
  }

  @Override
  public void bind(final ShopCardView view, EpoxyModel previousModel) {
    // When the previous model is of another type nothing can be diffed, so every value is pushed
    // through the full bind.
    if (!(previousModel instanceof ShopCardViewModel_)) {
      bind(view);
      return;
    }
    ShopCardViewModel_ that = (ShopCardViewModel_) previousModel;

    ShopCardViewStyleApplier styleApplier = null;
    // The style is compared with the previous model's style, not the view tag, and the tag is
    // updated so a later full bind still sees it.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      styleApplier = new ShopCardViewStyleApplier(view);
      styleApplier.apply(currentStyle);
      view.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }

    super.bind(view);
    // Each value is pushed only when it differs from the previous model; for example, the same URL
    // with a new title calls only setTitle.
    if ((imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null)) {
      view.setImageUrl(imageUrlValue);
    }
    if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) {
      view.setKeyedOnClickListener(onClickListener);
    }
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      view.setTitle(titleData.toString(view.getContext()));
    }
  }

  @Override
  public void unbind(ShopCardView view) {
    super.unbind(view);
    if (unboundListener != null) {
      // The unbind listener runs before the view is cleared, so it still sees the bound listener
      // and image.
      unboundListener.onModelUnbound(this, view);
    }
    // Dropping the listener and image keeps a recycled view from holding references from this
    // model.
    view.setKeyedOnClickListener(null);
    view.unsetImageUrl();
  }

  @Override
  public ShopCardViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // Clearing the bits means a reused model must be given an image URL and title again before
    // addTo accepts it.
    changedFields.clear();
    this.imageUrlValue = null;
    this.onClickListener = null;
    this.titleData = new StringAttributeData();
    this.currentStyle = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public ShopCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShopCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShopCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShopCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShopCardViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShopCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShopCardViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShopCardViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ShopCardViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShopCardViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ShopCardView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShopCardView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  protected int getDefaultLayout() {
    // Views here are built in code through buildView, so both layout hooks throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShopCardViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShopCardView buildView(ViewGroup parent) {
    ShopCardView view = new ShopCardView(parent.getContext());
    // Wrap-content margin params are set so the parent has layout params to measure before the
    // view is attached.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final ShopCardView object, int position) {
    // The bound listener runs before validation, so any change it makes to the model is caught by
    // the check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShopCardViewModel_)) return false;
    if (!super.equals(o)) return false;
    ShopCardViewModel_ that = (ShopCardViewModel_) o;
    // The four lifecycle listeners count only by presence, so swapping one non-null listener for
    // another does not make models unequal or trigger a rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null)) return false;
    if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) return false;
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) return false;
    Style style = currentStyle;      Style previousStyle = that.currentStyle;      if ((style != null ? !style.equals(previousStyle) : previousStyle != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence is hashed as 1 or 0 so the hash matches equals, which ignores listener
    // identity.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShopCardViewModel_{"
        + "imageUrl_String=" + imageUrlValue
        + ", keyedOnClickListener_KeyedListener=" + onClickListener
        + ", title_StringAttributeData=" + titleData
        + ", style=" + currentStyle
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;

  }

  /**
   * Package-level static accessors used by handlePreBind's background runnable to reach the
   * model's style and the default.
   */
  static Style getStyle(ShopCardViewModel_ model) {
    return model.currentStyle;
  }

  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }
}
