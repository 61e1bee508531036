/*
 * Holds the data for one offer-treatment row and moves it onto a view that is built in code and
 * shown in an Epoxy list. Setters record the values and mark the three required ones in a bit set;
 * addTo checks those marks, buildView creates the view, and bind copies the values onto it. Bind
 * either copies everything or only what differs from the previous model. Styles go through the
 * view's style applier and are remembered in a view tag, so an unchanged style is not applied
 * again. Optional listeners run around the base bind, unbind and visibility hooks, and reset
 * returns the model to its empty, default-styled state.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * A subclass of EpoxyModel that holds a PersonalizedOfferSelectedTreatmentView.
 */
public class PersonalizedOfferSelectedTreatmentViewModel_ extends EpoxyModel<PersonalizedOfferSelectedTreatmentView> implements GeneratedModel<PersonalizedOfferSelectedTreatmentView>, PersonalizedOfferSelectedTreatmentViewModelBuilder {
  /**
   * The optional listeners; equals and hashCode check only whether each listener is set, not which
   * object it is.
   */
  private OnModelBoundListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Marks which required values were set: bit 0 is imageUrl, bit 1 is discountedPrice and bit 2 is
   * regularPrice. addTo reads these bits and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  /**
   * The required strings stay null until their setters run, and reset makes them null again.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  @NotNull(exception = Exception.class, value = "")
  private String discountedPrice;

  @NotNull(exception = Exception.class, value = "")
  private String regularPrice;

  /**
   * The optional texts are held unresolved (a resource id, format arguments, a plural quantity or
   * plain text) until a Context is available at bind time or in the getters.
   */
  private StringAttributeData brandName = new StringAttributeData(null);

  private StringAttributeData itemTypeName = new StringAttributeData(null);

  /**
   * Every model starts with the shared static default style, so two models that are never styled
   * compare equal on style.
   */
  private Style style = defaultStyle();

  /**
   * A weakly held cache used only by withDefaultStyle, kept apart from the strongly held
   * defaultStyle below. Once the collector clears it, the next call builds a fresh style.
   */
  private static WeakReference<Style> defaultStyleRef;
  private static final Style defaultStyle =
      new PersonalizedOfferSelectedTreatmentViewStyleApplier.StyleBuilder().addDefault()
          .build();

  /**
   * Returns the shared default, which is also the reference style for the background attribute
   * check in handlePreBind.
   */
  static Style defaultStyle() {
    return defaultStyle;
  }

  /**
   * A static accessor so the anonymous Runnable in handlePreBind can read the style of the model
   * it belongs to.
   */
  static Style styleOf(PersonalizedOfferSelectedTreatmentViewModel_ model) {
    return model.style;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ withDefaultStyle() {
    // Copies the static into a local once, so the null test and get() act on the same reference.
    WeakReference<Style> defaultStyleRef =
        PersonalizedOfferSelectedTreatmentViewModel_.defaultStyleRef;
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    // The style is null either before the first call or after the weak reference was cleared; in
    // both cases it is rebuilt and cached again.
    if (style == null) {
      style = new PersonalizedOfferSelectedTreatmentViewStyleApplier.StyleBuilder().addDefault()
          .build();
      PersonalizedOfferSelectedTreatmentViewModel_.defaultStyleRef = new WeakReference<>(style);
    }
    // Goes through style(), so onMutation runs just as it does for any other change.
    return style(style);
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ styleBuilder(
      StyleBuilderCallback<PersonalizedOfferSelectedTreatmentViewStyleApplier.StyleBuilder> builderCallback)
   {
    // addDefault is applied before the callback runs, so a callback that sets only one attribute,
    // such as a margin, still keeps every other default attribute.
    PersonalizedOfferSelectedTreatmentViewStyleApplier.StyleBuilder builder = new PersonalizedOfferSelectedTreatmentViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource; layout() throws for the
    // same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration and debug validation run first, and then the required marks are checked in
    // bit order. For example, a model given imageUrl and regularPrice but no discountedPrice fails
    // with "A value is required for setDiscountedPrice".
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setDiscountedPrice");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setRegularPrice");
    }
  }

  /**
   * You can override this method for more control over how the view is created.
   */
  @Override
  public PersonalizedOfferSelectedTreatmentView buildView(ViewGroup parent) {
    // The view gets the parent's Context, and MarginLayoutParams give margins set by a style a
    // place to take effect; both sizes wrap their content.
    PersonalizedOfferSelectedTreatmentView view = new PersonalizedOfferSelectedTreatmentView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final PersonalizedOfferSelectedTreatmentView object,
      final int position) {
    // The listener runs before the check, so a listener that changes the model during bind is
    // reported by validateStateHasNotChangedSinceAdded.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PersonalizedOfferSelectedTreatmentView object, final int position) {
    {
      // Reports changes made between addTo and binding before anything is applied to the view.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
      Object previouslySetStyle = object.getTag(R.id.epoxy_saved_view_style);
      // The attribute check runs only when bind will actually apply the style, that is, when the
      // style differs from the one saved on the view.
      if (!Objects.equals(style, previouslySetStyle)) {
        // The style is checked against the default style on a background thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
          @Override
          public void run() {
            try {
              // Runs on the thread pool and checks that this model's style and the default style
              // set the same attributes for this view. A failed assertion is thrown again as
              // IllegalStateException that names the adapter position.
              StyleApplierUtils.Companion.assertSameAttributes(new PersonalizedOfferSelectedTreatmentViewStyleApplier(object), styleOf(PersonalizedOfferSelectedTreatmentViewModel_.this), defaultStyle());
            } catch (AssertionError error) {
              throw new IllegalStateException("PersonalizedOfferSelectedTreatmentViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
            }
          }
        });
      }
    }
  }

  @Override
  public void bind(final PersonalizedOfferSelectedTreatmentView object) {
    // The tag holds the last style applied to this view. An equal style skips the applier, which
    // matters because views are reused across rows.
    Object previouslySetStyle = object.getTag(R.id.epoxy_saved_view_style);
    if (!Objects.equals(style, previouslySetStyle)) {
      (new PersonalizedOfferSelectedTreatmentViewStyleApplier(object)).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The style is applied before the base bind and before the value setters, so those setters act
    // on a view that is already styled.
    super.bind(object);
    object.setImageUrl(imageUrl);
    // The texts are resolved here with the view's Context, because the model stores them
    // unresolved.
    object.setBrandName(brandName.toString(object.getContext()));
    object.setDiscountedPrice(discountedPrice);
    object.setItemTypeName(itemTypeName.toString(object.getContext()));
    object.setRegularPrice(regularPrice);
  }

  @Override
  public void bind(final PersonalizedOfferSelectedTreatmentView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare with, so a full bind
    // runs.
    if (!(previousModel instanceof PersonalizedOfferSelectedTreatmentViewModel_)) {
      bind(object);
      return;
    }
    PersonalizedOfferSelectedTreatmentViewModel_ that = (PersonalizedOfferSelectedTreatmentViewModel_) previousModel;
    // Compares against the previous model's style rather than the view tag, because this view last
    // showed that model.
    Style previouslySetStyle = that.style;
    if (!Objects.equals(style, previouslySetStyle)) {
      (new PersonalizedOfferSelectedTreatmentViewStyleApplier(object)).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each field reaches the view only if it differs from the previous model. For example, if only
    // regularPrice changed from "9.99" to "7.99", only setRegularPrice runs.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    // The name texts are compared unresolved and are resolved with the view's Context only when
    // they differ.
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      object.setBrandName(brandName.toString(object.getContext()));
    }
    if ((discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null)) {
      object.setDiscountedPrice(discountedPrice);
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      object.setItemTypeName(itemTypeName.toString(object.getContext()));
    }
    if ((regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null)) {
      object.setRegularPrice(regularPrice);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PersonalizedOfferSelectedTreatmentView object) {
    // The model's own listener runs before the base hook; onVisibilityChanged below follows the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PersonalizedOfferSelectedTreatmentView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(final PersonalizedOfferSelectedTreatmentView object) {
    // The base unbind runs first and then the listener; the view's unsetImageUrl is called last,
    // after the listener has seen the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.unsetImageUrl();
  }

  @Override
  protected int getViewType() {
    // Returns 0 because this model has no layout resource id to report.
    return 0;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ reset() {
    // Clears every listener, required mark and value, restores the shared default style, and then
    // runs the base reset. After this, addTo fails again until imageUrl and both prices are set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageUrl = null;
    discountedPrice = null;
    regularPrice = null;
    brandName = new StringAttributeData(null);
    itemTypeName = new StringAttributeData(null);
    style = defaultStyle();
    super.reset();
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ show() {
    // show and hide return the model type, so chained calls can still reach the model-specific
    // setters.
    super.show();
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared by presence only. For example, two models that differ only in which
    // non-null bound listener they hold are equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof PersonalizedOfferSelectedTreatmentViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PersonalizedOfferSelectedTreatmentViewModel_ that = (PersonalizedOfferSelectedTreatmentViewModel_) o;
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
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null)) {
      return false;
    }
    if ((regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null)) {
      return false;
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      return false;
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode mirrors equals: each listener adds 1 or 0, each other field adds its own hash, and
    // the parts are folded with the factor 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (discountedPrice != null ? discountedPrice.hashCode() : 0);
    result = 31 * result + (regularPrice != null ? regularPrice.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text leaves out the listeners and appends the base class description at the end.
    return "PersonalizedOfferSelectedTreatmentViewModel_{" +
        "imageUrl_String=" + imageUrl +
        ", discountedPrice_String=" + discountedPrice +
        ", regularPrice_String=" + regularPrice +
        ", brandName_StringAttributeData=" + brandName +
        ", itemTypeName_StringAttributeData=" + itemTypeName +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ onBind(
      OnModelBoundListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> listener) {
    // In every setter onMutation runs before the assignment, as the base class hook for changes to
    // a model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ onUnbind(
      OnModelUnboundListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // Null is rejected before the bit is set, so a failed call leaves imageUrl counted as missing.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    // Setting bit 0 is what lets addTo accept the model; setting the value again keeps the bit
    // set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ brandName(@StringRes int brandNameStringRes) {
    onMutation();
    // The brandName setters set no bit, so the text is optional. Each call replaces the value in
    // the same StringAttributeData, so the last form called wins.
    brandName.setValue(brandNameStringRes);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ brandName(@StringRes int brandNameStringRes,
      Object... brandNameFormatArgs) {
    onMutation();
    brandName.setValue(brandNameStringRes, brandNameFormatArgs);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ brandName(@Nullable CharSequence brandName) {
    onMutation();
    this.brandName.setValue(brandName);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ brandNameQuantityRes(
      @PluralsRes int brandNamePluralRes, int quantity, Object... brandNameFormatArgs) {
    onMutation();
    this.brandName.setValue(brandNamePluralRes, quantity, brandNameFormatArgs);
    return this;
  }

  /**
   * Resolves with the caller's Context and may return null when no text was given.
   */
  @Nullable
  public CharSequence getBrandName(Context context) {
    return brandName.toString(context);
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ discountedPrice(@NotNull(exception = Exception.class, value = "") String discountedPrice) {
    // Same rule as imageUrl: null is rejected before bit 1 is set.
    if (discountedPrice == null) {
      throw new IllegalArgumentException("discountedPrice cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.discountedPrice = discountedPrice;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String discountedPrice() {
    return discountedPrice;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ itemTypeName(
      @StringRes int itemTypeNameStringRes) {
    // The itemTypeName setters mirror the brandName ones: no required bit, and the last call wins.
    onMutation();
    itemTypeName.setValue(itemTypeNameStringRes);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ itemTypeName(
      @StringRes int itemTypeNameStringRes, Object... itemTypeNameFormatArgs) {
    onMutation();
    itemTypeName.setValue(itemTypeNameStringRes, itemTypeNameFormatArgs);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ itemTypeName(
      @Nullable CharSequence itemTypeName) {
    onMutation();
    this.itemTypeName.setValue(itemTypeName);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ itemTypeNameQuantityRes(
      @PluralsRes int itemTypeNamePluralRes, int quantity, Object... itemTypeNameFormatArgs) {
    onMutation();
    this.itemTypeName.setValue(itemTypeNamePluralRes, quantity, itemTypeNameFormatArgs);
    return this;
  }

  @Nullable
  public CharSequence getItemTypeName(Context context) {
    // Resolves with the caller's Context, just as getBrandName does.
    return itemTypeName.toString(context);
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ regularPrice(@NotNull(exception = Exception.class, value = "") String regularPrice) {
    // Same rule again: null is rejected before bit 2 is set.
    if (regularPrice == null) {
      throw new IllegalArgumentException("regularPrice cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.regularPrice = regularPrice;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String regularPrice() {
    return regularPrice;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ style(Style style) {
    // Replaces the style outright; unlike styleBuilder, no default attributes are merged in.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ id(long id) {
    // The id overloads hand off to the base class and return the model type, for chaining.
    super.id(id);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws for the same reason as getDefaultLayout: the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PersonalizedOfferSelectedTreatmentViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The base class stores the callback; this override only changes the return type, for
    // chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
