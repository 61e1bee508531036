/*
 * Describes one HomeBrandPromotionItemView row for an Epoxy list. Callers chain setters for
 * banner, title, name, desc, a keyed click listener, a style and lifecycle listeners, and each
 * setter calls onMutation first. addTo rejects the model unless title, name and desc were set.
 * bind pushes the values onto a view that buildView creates in code, while the two-argument bind
 * pushes only the values that differ from the previous model. Styles go through
 * HomeBrandPromotionItemViewStyleApplier and are remembered in a view tag, so an unchanged style
 * is not applied again.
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeBrandPromotionItemViewModel_ extends EpoxyModel<HomeBrandPromotionItemView>
    implements GeneratedModel<HomeBrandPromotionItemView>, HomeBrandPromotionItemViewModelBuilder {
  /**
   * The four lifecycle listeners count in equals and hashCode only by whether they are null.
   * Passing a new lambda on every build therefore does not make the model look changed.
   */
  private OnModelBoundListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> boundListener;

  private OnModelUnboundListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> visibilityListener;

  // Tracks which required attributes (title, name, desc) have been set
  private final BitSet requiredFields = new BitSet(6);

  /**
   * Optional and not tracked in requiredFields, so addTo never rejects a model that has no banner.
   */
  @Nullable("")
  private String banner = null;

  /**
   * Required: title(...) throws on null and sets bit 1 of requiredFields. name and desc below work
   * the same way with bits 2 and 3.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private CharSequence title;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private CharSequence name;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private CharSequence desc;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

  /**
   * Starts as the shared defaultStyle, and reset puts it back. A null here is possible only
   * through style(null).
   */
  private Style style = defaultStyle;

  /**
   * Built once from the view's companion default style. handlePreBind checks each non-default
   * model style against it.
   */
  private static final Style defaultStyle = new HomeBrandPromotionItemViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held, so the cached Style can be collected; withDefaultStyle then builds and caches a
   * new one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Static accessors let the anonymous Runnable in handlePreBind read the style without touching
   * fields directly.
   */
  static Style getStyle(HomeBrandPromotionItemViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The checks run after super.addTo and addWithDebugValidation and go in the order name, title,
    // desc. For example, a model with only the title set fails with "A value is required for
    // setName".
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeBrandPromotionItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeBrandPromotionItemViewModel_ that = (HomeBrandPromotionItemViewModel_) o;
    // Listeners are compared only by presence, which matches the 1/0 terms in hashCode so equal
    // models hash alike.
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
    // Data fields use equals, so a title given as the String "Sale" and one given as a
    // SpannableString "Sale" are unequal, and the row rebinds.
    if (banner != null ? !banner.equals(that.banner) : that.banner != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (banner != null ? banner.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeBrandPromotionItemViewModel_{"
        + "banner_String=" + banner
        + ", title_CharSequence=" + title
        + ", name_CharSequence=" + name
        + ", desc_CharSequence=" + desc
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public void bind(HomeBrandPromotionItemView object) {
    // The style is applied only when it differs from the one stored in the view's tag. The tag is
    // written after the apply, so a recycled view that already carries this style skips the work.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      (new HomeBrandPromotionItemViewStyleApplier(object)).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    // Every field is pushed on a full bind, including nulls for banner and the listener.
    super.bind(object);
    object.setName(name);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setTitle(title);
    object.setDesc(desc);
    object.setBanner(banner);
  }

  @Override
  public void bind(HomeBrandPromotionItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives no basis for comparison, so the full bind runs
    // instead.
    if (!(previousModel instanceof HomeBrandPromotionItemViewModel_)) {
      bind(object);
      return;
    }
    HomeBrandPromotionItemViewModel_ that = (HomeBrandPromotionItemViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view tag.
    if (!Objects.equals(style, that.style)) {
      (new HomeBrandPromotionItemViewStyleApplier(object)).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    // Each field is pushed only when it differs from the previous model, using the same null-safe
    // test as equals. For example, if only desc changed, setDesc is the only setter called.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      object.setName(name);
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title);
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      object.setDesc(desc);
    }
    if ((banner != null ? !banner.equals(that.banner) : that.banner != null)) {
      object.setBanner(banner);
    }
  }

  @Override
  public void handlePostBind(final HomeBrandPromotionItemView object, int position) {
    // The listener runs before validation, so a listener that changes this model makes
    // validateStateHasNotChangedSinceAdded throw.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeBrandPromotionItemView object,
      final int position) {
    // State is checked first; then any style differing from the view tag gets an attribute check
    // against the default style on AsyncTask's thread pool. A failed assertion is rethrown as
    // IllegalStateException on that pool thread, not from handlePreBind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new HomeBrandPromotionItemViewStyleApplier(object), HomeBrandPromotionItemViewModel_.getStyle(HomeBrandPromotionItemViewModel_.this), HomeBrandPromotionItemViewModel_.getDefaultStyle());
          } catch(AssertionError assertionError) {
            throw new IllegalStateException("HomeBrandPromotionItemViewModel_ model at position " + position + " has an invalid style:\n\n" + assertionError.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void unbind(HomeBrandPromotionItemView object) {
    // The click listener is cleared on unbind, so a recycled view does not keep the old model's
    // listener.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HomeBrandPromotionItemView object) {
    // The model's own listener is called before the superclass handling; the same order holds in
    // onVisibilityChanged.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HomeBrandPromotionItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id overloads delegate to EpoxyModel and return this typed as the model class, so chained
   * calls keep the concrete type.
   */
  @Override
  public HomeBrandPromotionItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0,
      @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ layout(@LayoutRes int arg0) {
    // Like getDefaultLayout, this rejects layout resources because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeBrandPromotionItemViewModel_ banner(@Nullable("") String banner) {
    // onMutation runs before the field changes, so changing the model after it was added is
    // caught. banner does not touch requiredFields, and null is accepted.
    this.onMutation();
    this.banner = banner;
    return this;
  }

  @Nullable("")
  public String banner() {
    return this.banner;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ title(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) CharSequence title) {
    // A null title throws before requiredFields or the field change, so a failed call leaves the
    // model as it was.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    requiredFields.set(1);
    this.onMutation();
    this.title = title;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public CharSequence title() {
    return this.title;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ name(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) CharSequence name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    requiredFields.set(2);
    this.onMutation();
    this.name = name;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public CharSequence name() {
    return this.name;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ desc(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) CharSequence desc) {
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    requiredFields.set(3);
    this.onMutation();
    this.desc = desc;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public CharSequence desc() {
    return this.desc;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    this.onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return this.keyedOnClickListener;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ onBind(
      OnModelBoundListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> listener) {
    this.onMutation();
    // Swapping one non-null listener for another does not change equals; only going between null
    // and non-null does.
    this.boundListener = listener; return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ onUnbind(
      OnModelUnboundListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> listener)
       {
    this.onMutation();
    this.unboundListener = listener; return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> listener)
       {
    this.onMutation();
    this.visibilityStateListener = listener; return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> listener)
       {
    this.onMutation();
    this.visibilityListener = listener; return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ style(Style style) {
    this.onMutation();
    this.style = style; return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ styleBuilder(
      StyleBuilderCallback<HomeBrandPromotionItemViewStyleApplier.StyleBuilder> styleBuilderCallback)
       {
    // The builder starts from the default style, the callback adds on top of it, and style()
    // stores the result, so attributes the callback leaves unset keep their default values.
    HomeBrandPromotionItemViewStyleApplier.StyleBuilder styleBuilder = new HomeBrandPromotionItemViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault()); return style(styleBuilder.build());
  }

  @Override
  public HomeBrandPromotionItemViewModel_ withDefaultStyle() {
    // The weakly cached default style is reused while it is still reachable; otherwise a new one
    // is built and cached.
    Style cachedDefaultStyle = HomeBrandPromotionItemViewModel_.cachedDefaultStyle == null ? null : HomeBrandPromotionItemViewModel_.cachedDefaultStyle.get();
    if (cachedDefaultStyle == null) {
      cachedDefaultStyle = new HomeBrandPromotionItemViewStyleApplier.StyleBuilder().addDefault().build();
      HomeBrandPromotionItemViewModel_.cachedDefaultStyle = new WeakReference<Style>(cachedDefaultStyle);
    }

    return style(cachedDefaultStyle);
  }

  @Override
  public HomeBrandPromotionItemViewModel_ show(boolean show) {
    // The show, hide and spanSizeOverride overrides delegate to EpoxyModel and only narrow the
    // return type for chaining.
    super.show(show);
    return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeBrandPromotionItemViewModel_ reset() {
    // Clearing requiredFields along with the values means addTo fails again until title, name and
    // desc are set anew.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFields.clear();
    banner = null;
    title = null;
    name = null;
    desc = null;
    keyedOnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public HomeBrandPromotionItemView buildView(ViewGroup parent) {
    // Each call creates a new view with WRAP_CONTENT width and height, using MarginLayoutParams.
    HomeBrandPromotionItemView view = new HomeBrandPromotionItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }
}
