/*
 * Holds the text, visibility, background, click listeners and style for one NewGratusPassPlanView
 * list row, and writes them onto a view when the list binds it. Each setter calls onMutation
 * before storing its value, and the six required string setters also set a bit in requiredFlags,
 * which addTo checks when the model joins a controller. bind either pushes every value or, given
 * the previous model shown in the same view, pushes only the values that differ. equals and
 * hashCode cover the same fields, so any change to a bound value changes the model's identity for
 * diffing. A style is applied to the view only when it differs from the style last recorded on
 * that view or on the previous model.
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} that adds a custom view {@link NewGratusPassPlanView} to an
 * epoxy controller.
 * <p>
 * The view is created in code from the parent's context.
 */
public class NewGratusPassPlanViewModel_ extends EpoxyModel<NewGratusPassPlanView> implements GeneratedModel<NewGratusPassPlanView>, NewGratusPassPlanViewModelBuilder {

  /**
   * Built once for the class. currentStyle starts at this value and reset returns to it, and
   * handlePreBind checks any other style against it.
   */
  private static final Style defaultStyle = new NewGratusPassPlanViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Tracks which required attributes have been set.
   */
  private final BitSet requiredFlags = new BitSet(12);

  /**
   * Optional: null means no row click listener. It is compared with its own equals in equals,
   * hashCode and the diffing bind, so swapping in an equal KeyedListener does not rebind it.
   * unbind clears it from the view.
   */
  @Nullable
  private KeyedListener<?, View.OnClickListener> clickListener_KeyedListener = null;

  /**
   * Not required. It stays 0 until bg is called, and bind passes whatever int is stored straight
   * to setBg.
   */
  @DrawableRes
  private int bgInt_DrawableRes = 0;

  /**
   * Not required and not checked for range. bind passes the stored int, 0 by default, to
   * setScheduleDateVisibility unchanged.
   */
  private int scheduleDateVisibilityInt_Int = 0;

  /**
   * Required through bit 2 of requiredFlags. It is null after construction or reset, and the
   * setter rejects null, so a non-null value here means the bit is set.
   */
  @NotNull(exception = Exception.class, value = "")
  private String scheduleDateString_String;

  /**
   * Required through bit 3 of requiredFlags. It is null until title is called with a non-null
   * value.
   */
  @NotNull(exception = Exception.class, value = "")
  private String titleString_String;

  /**
   * Required through bit 4 of requiredFlags. addTo checks this bit first of all the required ones.
   */
  @NotNull(exception = Exception.class, value = "")
  private String remarkString_String;

  /**
   * Required through bit 5 of requiredFlags.
   */
  @NotNull(exception = Exception.class, value = "")
  private String regularPriceString_String;

  /**
   * Required through bit 6 of requiredFlags.
   */
  @NotNull(exception = Exception.class, value = "")
  private String descriptionString_String;

  /**
   * Optional listener for the learn-more action. It follows the same equality and unbind rules as
   * the row click listener.
   */
  @Nullable
  private KeyedListener<?, View.OnClickListener> learnMoreClickListener_KeyedListener = null;

  /**
   * Required through bit 7 of requiredFlags, the highest bit any setter sets.
   */
  @NotNull(exception = Exception.class, value = "")
  private String descriptionTreatmentString_String;

  /**
   * Not required. It defaults to 0 and is passed unchanged to setLearnMoreVisibility.
   */
  private int learnMoreVisibilityInt_Int = 0;

  /**
   * Only style, styleBuilder, withDefaultStyle and reset assign this. bind compares it with the
   * style tag on the view or with the previous model's style to decide whether to reapply it.
   */
  private Style currentStyle = defaultStyle;

  /**
   * Only whether this is null takes part in equals and hashCode. Two models holding different
   * bound listeners therefore still compare equal.
   */
  private OnModelBoundListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base unbind and before the view's listeners are cleared.
   */
  private OnModelUnboundListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the base class's onVisibilityStateChanged, with this model, the view and the
   * state.
   */
  private OnModelVisibilityStateChangedListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called before the base class's onVisibilityChanged, with the percentages and pixel sizes
   * passed through unchanged.
   */
  private OnModelVisibilityChangedListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Registers the model with the controller, then checks the required bits in a fixed order:
   * remark, title, regularPrice, description, descriptionTreatment, scheduleDate. Only the first
   * missing one is reported. For example, a model given only title(...) fails with the setRemark
   * message, even though title is the second attribute checked.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(4)) {
      throw new IllegalStateException("A value is required for setRemark");
    }
    if (!requiredFlags.get(3)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFlags.get(5)) {
      throw new IllegalStateException("A value is required for setRegularPrice");
    }
    if (!requiredFlags.get(6)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
    if (!requiredFlags.get(7)) {
      throw new IllegalStateException("A value is required for setDescriptionTreatment");
    }
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setScheduleDate");
    }
  }

  /**
   * The view is always built in code by buildView, so this path always throws rather than
   * returning a layout id.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Compares the base model first, then the lifecycle listeners by presence only, then the ints,
   * the strings by value, the keyed listeners, and the style with their own equals. For example,
   * two models with the same text whose only difference is bg 0 against a non-zero drawable are
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewGratusPassPlanViewModel_)) return false;
    if (!super.equals(o)) return false;
    NewGratusPassPlanViewModel_ that = (NewGratusPassPlanViewModel_) o;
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
    if (bgInt_DrawableRes != that.bgInt_DrawableRes) {
      return false;
    }
    if (scheduleDateVisibilityInt_Int != that.scheduleDateVisibilityInt_Int) {
      return false;
    }
    if (scheduleDateString_String != null ? !scheduleDateString_String.equals(that.scheduleDateString_String) : that.scheduleDateString_String != null) {
      return false;
    }
    if (titleString_String != null ? !titleString_String.equals(that.titleString_String) : that.titleString_String != null) {
      return false;
    }
    if (remarkString_String != null ? !remarkString_String.equals(that.remarkString_String) : that.remarkString_String != null) {
      return false;
    }
    if (regularPriceString_String != null ? !regularPriceString_String.equals(that.regularPriceString_String) : that.regularPriceString_String != null) {
      return false;
    }
    if (descriptionString_String != null ? !descriptionString_String.equals(that.descriptionString_String) : that.descriptionString_String != null) {
      return false;
    }
    if (descriptionTreatmentString_String != null ? !descriptionTreatmentString_String.equals(that.descriptionTreatmentString_String) : that.descriptionTreatmentString_String != null) {
      return false;
    }
    if (learnMoreVisibilityInt_Int != that.learnMoreVisibilityInt_Int) {
      return false;
    }
    if (learnMoreClickListener_KeyedListener != null ? !learnMoreClickListener_KeyedListener.equals(that.learnMoreClickListener_KeyedListener) : that.learnMoreClickListener_KeyedListener != null) {
      return false;
    }
    if (clickListener_KeyedListener != null ? !clickListener_KeyedListener.equals(that.clickListener_KeyedListener) : that.clickListener_KeyedListener != null) {
      return false;
    }
    if (currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null) {
      return false;
    }
    return true;
  }

  /**
   * Returns 0 rather than a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Folds the same fields as equals, in the same order, with the usual multiply-by-31 step.
   * Lifecycle listeners add only 1 or 0, so models that are equal under equals always hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + bgInt_DrawableRes;
    result = 31 * result + scheduleDateVisibilityInt_Int;
    result = 31 * result + (scheduleDateString_String != null ? scheduleDateString_String.hashCode() : 0);
    result = 31 * result + (titleString_String != null ? titleString_String.hashCode() : 0);
    result = 31 * result + (remarkString_String != null ? remarkString_String.hashCode() : 0);
    result = 31 * result + (regularPriceString_String != null ? regularPriceString_String.hashCode() : 0);
    result = 31 * result + (descriptionString_String != null ? descriptionString_String.hashCode() : 0);
    result = 31 * result + (descriptionTreatmentString_String != null ? descriptionTreatmentString_String.hashCode() : 0);
    result = 31 * result + learnMoreVisibilityInt_Int;
    result = 31 * result + (learnMoreClickListener_KeyedListener != null ? learnMoreClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (clickListener_KeyedListener != null ? clickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every bound attribute and the style, followed by the base model's text. It leaves out
    // the four lifecycle listeners.
    return "NewGratusPassPlanViewModel_{" +
        "bg_Int=" + bgInt_DrawableRes +
        ", scheduleDateVisibility_Int=" + scheduleDateVisibilityInt_Int +
        ", scheduleDate_String=" + scheduleDateString_String +
        ", title_String=" + titleString_String +
        ", remark_String=" + remarkString_String +
        ", regularPrice_String=" + regularPriceString_String +
        ", description_String=" + descriptionString_String +
        ", descriptionTreatment_String=" + descriptionTreatmentString_String +
        ", learnMoreVisibility_Int=" + learnMoreVisibilityInt_Int +
        ", keyedOnLearnMoreClickListener_KeyedListener=" + learnMoreClickListener_KeyedListener +
        ", keyedOnClickListener_KeyedListener=" + clickListener_KeyedListener +
        ", style=" + currentStyle +
        "}" + super.toString();
  }

  /**
   * Optional attribute, so no required bit is set. onMutation runs before the write so the base
   * model can check the change while the field still holds its old value.
   */
  @Override
  public NewGratusPassPlanViewModel_ bg(@DrawableRes int bgInt_DrawableRes) {
    onMutation();
    this.bgInt_DrawableRes = bgInt_DrawableRes;
    return this;
  }

  /**
   * @return The current value for the model attribute bg
   */
  @DrawableRes
  public int bg() {
    return bgInt_DrawableRes;
  }

  @Override
  public NewGratusPassPlanViewModel_ scheduleDateVisibility(int scheduleDateVisibilityInt_Int) {
    onMutation();
    this.scheduleDateVisibilityInt_Int = scheduleDateVisibilityInt_Int;
    return this;
  }

  /**
   * @return The current value for the model attribute scheduleDateVisibility
   */
  public int scheduleDateVisibility() {
    return scheduleDateVisibilityInt_Int;
  }

  /**
   * A null argument throws before the bit is set or the field changes, so a failed call leaves the
   * model as it was. Calling it twice just overwrites the value, and bit 2 stays set.
   */
  @Override
  public NewGratusPassPlanViewModel_ scheduleDate(
      @NotNull(exception = Exception.class, value = "") String scheduleDateString_String) {
    if (scheduleDateString_String == null) {
      throw new IllegalArgumentException("scheduleDate cannot be null");
    }
    // This bit is what satisfies the scheduleDate check in addTo.
    requiredFlags.set(2);
    onMutation();
    this.scheduleDateString_String = scheduleDateString_String;
    return this;
  }

  /**
   * @return The current value for the model attribute scheduleDate
   */
  @NotNull(exception = Exception.class, value = "")
  public String scheduleDate() {
    return scheduleDateString_String;
  }

  /**
   * Same contract as scheduleDate, using bit 3.
   */
  @Override
  public NewGratusPassPlanViewModel_ title(
      @NotNull(exception = Exception.class, value = "") String titleString_String) {
    if (titleString_String == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    requiredFlags.set(3);
    onMutation();
    this.titleString_String = titleString_String;
    return this;
  }

  /**
   * @return The current value for the model attribute title
   */
  @NotNull(exception = Exception.class, value = "")
  public String title() {
    return titleString_String;
  }

  /**
   * Same contract, using bit 4, the first bit addTo checks.
   */
  @Override
  public NewGratusPassPlanViewModel_ remark(
      @NotNull(exception = Exception.class, value = "") String remarkString_String) {
    if (remarkString_String == null) {
      throw new IllegalArgumentException("remark cannot be null");
    }
    requiredFlags.set(4);
    onMutation();
    this.remarkString_String = remarkString_String;
    return this;
  }

  /**
   * @return The current value for the model attribute remark
   */
  @NotNull(exception = Exception.class, value = "")
  public String remark() {
    return remarkString_String;
  }

  /**
   * Same contract, using bit 5. The price is kept as a string and passed to the view unchanged.
   */
  @Override
  public NewGratusPassPlanViewModel_ regularPrice(
      @NotNull(exception = Exception.class, value = "") String regularPriceString_String) {
    if (regularPriceString_String == null) {
      throw new IllegalArgumentException("regularPrice cannot be null");
    }
    requiredFlags.set(5);
    onMutation();
    this.regularPriceString_String = regularPriceString_String;
    return this;
  }

  /**
   * @return The current value for the model attribute regularPrice
   */
  @NotNull(exception = Exception.class, value = "")
  public String regularPrice() {
    return regularPriceString_String;
  }

  /**
   * Same contract, using bit 6.
   */
  @Override
  public NewGratusPassPlanViewModel_ description(
      @NotNull(exception = Exception.class, value = "") String descriptionString_String) {
    if (descriptionString_String == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    requiredFlags.set(6);
    onMutation();
    this.descriptionString_String = descriptionString_String;
    return this;
  }

  /**
   * @return The current value for the model attribute description
   */
  @NotNull(exception = Exception.class, value = "")
  public String description() {
    return descriptionString_String;
  }

  /**
   * Same contract, using bit 7.
   */
  @Override
  public NewGratusPassPlanViewModel_ descriptionTreatment(
      @NotNull(exception = Exception.class, value = "") String descriptionTreatmentString_String) {
    if (descriptionTreatmentString_String == null) {
      throw new IllegalArgumentException("descriptionTreatment cannot be null");
    }
    requiredFlags.set(7);
    onMutation();
    this.descriptionTreatmentString_String = descriptionTreatmentString_String;
    return this;
  }

  /**
   * @return The current value for the model attribute descriptionTreatment
   */
  @NotNull(exception = Exception.class, value = "")
  public String descriptionTreatment() {
    return descriptionTreatmentString_String;
  }

  /**
   * Stores any int without checking it. No required bit applies.
   */
  @Override
  public NewGratusPassPlanViewModel_ learnMoreVisibility(int learnMoreVisibilityInt_Int) {
    onMutation();
    this.learnMoreVisibilityInt_Int = learnMoreVisibilityInt_Int;
    return this;
  }

  /**
   * @return The current value for the model attribute learnMoreVisibility
   */
  public int learnMoreVisibility() {
    return learnMoreVisibilityInt_Int;
  }

  /**
   * Accepts null, which unsets the listener. The view then gets null on the next full bind, or on
   * a diffing bind if the previous model held one.
   */
  @Override
  public NewGratusPassPlanViewModel_ keyedOnLearnMoreClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnLearnMoreClickListener_KeyedListener) {
    onMutation();
    this.learnMoreClickListener_KeyedListener = keyedOnLearnMoreClickListener_KeyedListener;
    return this;
  }

  /**
   * @return The current value for the model attribute keyedOnLearnMoreClickListener
   */
  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> keyedOnLearnMoreClickListener() {
    return learnMoreClickListener_KeyedListener;
  }

  /**
   * Same as keyedOnLearnMoreClickListener, but for the whole-row click.
   */
  @Override
  public NewGratusPassPlanViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener) {
    onMutation();
    this.clickListener_KeyedListener = keyedOnClickListener_KeyedListener;
    return this;
  }

  /**
   * @return The current value for the model attribute keyedOnClickListener
   */
  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return clickListener_KeyedListener;
  }

  /**
   * Setting this listener changes equals and hashCode only when it goes from null to non-null or
   * back.
   */
  @Override
  public NewGratusPassPlanViewModel_ onBind(
      OnModelBoundListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewGratusPassPlanViewModel_ onUnbind(
      OnModelUnboundListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewGratusPassPlanViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewGratusPassPlanViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Creates a fresh view from the parent's context, with wrap-content MarginLayoutParams in both
   * directions. Nothing is bound here; bind fills the view in later.
   */
  @Override
  public NewGratusPassPlanView buildView(ViewGroup parent) {
    NewGratusPassPlanView v = new NewGratusPassPlanView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bound listener runs first. The check after it fails if the listener, or anything else
   * during bind, changed this model.
   */
  @Override
  public void handlePostBind(final NewGratusPassPlanView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, verifies the model has not changed since it was added. If the style differs
   * from the one recorded on the view, it also starts a background check of that style against the
   * default style.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewGratusPassPlanView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Both sides are nullable, so Objects.equals is used. A view that has never been styled
    // carries no tag, so its first bind always takes this branch.
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style sets the same attributes as the default style.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by currentStyle with those set by defaultStyle. The
            // AssertionError is rethrown with the row position added to the message.
            StyleApplierUtils.Companion.assertSameAttributes(new NewGratusPassPlanViewStyleApplier(object), NewGratusPassPlanViewModel_.this.currentStyle, defaultStyle);
          }
          catch(AssertionError e) {
            throw new IllegalStateException("NewGratusPassPlanViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * These overrides only call the base method and narrow the return type, so calls can keep
   * chaining on this model.
   */
  @Override
  public NewGratusPassPlanViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewGratusPassPlanViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewGratusPassPlanViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewGratusPassPlanViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Each id overload delegates to the matching base id method, then returns this model for
   * chaining.
   */
  @Override
  public NewGratusPassPlanViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewGratusPassPlanViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewGratusPassPlanViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NewGratusPassPlanViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewGratusPassPlanViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public NewGratusPassPlanViewModel_ id(@androidx.annotation.Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  /**
   * Always throws, for the same reason getDefaultLayout does.
   */
  @Override
  public NewGratusPassPlanViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Returns every field to its starting value and clears all required bits, then resets the base
   * model. After this, addTo fails until the six required strings are set again.
   */
  @Override
  public NewGratusPassPlanViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredFlags.clear();
    bgInt_DrawableRes = 0;
    scheduleDateVisibilityInt_Int = 0;
    scheduleDateString_String = null;
    titleString_String = null;
    remarkString_String = null;
    regularPriceString_String = null;
    descriptionString_String = null;
    descriptionTreatmentString_String = null;
    learnMoreVisibilityInt_Int = 0;
    learnMoreClickListener_KeyedListener = null;
    clickListener_KeyedListener = null;
    currentStyle = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Runs the base unbind and the unbound listener, then removes both click listeners from the
   * view. A recycled view therefore keeps no listener from this model.
   */
  @Override
  public void unbind(NewGratusPassPlanView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnLearnMoreClickListener(null);
    object.setKeyedOnClickListener(null);
  }

  /**
   * Applies the style only when it differs from the view's tag, then tags the view so the next
   * bind with the same style skips the applier. The style runs before the field setters, so the
   * setters always run after it on the view.
   */
  @Override
  public void bind(NewGratusPassPlanView object) {
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      NewGratusPassPlanViewStyleApplier applier = new NewGratusPassPlanViewStyleApplier(object);
      applier.apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    // Base bind runs after the style and before the attributes are written.
    super.bind(object);
    object.setKeyedOnClickListener(clickListener_KeyedListener);
    object.setBg(bgInt_DrawableRes);
    object.setScheduleDateVisibility(scheduleDateVisibilityInt_Int);
    object.setRemark(remarkString_String);
    object.setLearnMoreVisibility(learnMoreVisibilityInt_Int);
    object.setTitle(titleString_String);
    object.setRegularPrice(regularPriceString_String);
    object.setDescription(descriptionString_String);
    object.setKeyedOnLearnMoreClickListener(learnMoreClickListener_KeyedListener);
    object.setDescriptionTreatment(descriptionTreatmentString_String);
    object.setScheduleDate(scheduleDateString_String);
  }

  /**
   * Diffs against the previous model when it is of this class. Otherwise it falls back to a full
   * bind. For example, if the previous title was "A" and the new one is "B", with everything else
   * equal, only setTitle("B") runs.
   */
  @Override
  public void bind(NewGratusPassPlanView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof NewGratusPassPlanViewModel_)) {
      bind(object);
      return;
    }
    NewGratusPassPlanViewModel_ that = (NewGratusPassPlanViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      NewGratusPassPlanViewStyleApplier applier = new NewGratusPassPlanViewStyleApplier(object);
      applier.apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    // Each block below writes a field only when it differs from the previous model. Null and
    // non-null count as different, so clearing a listener still reaches the view.
    if (clickListener_KeyedListener != null ? !clickListener_KeyedListener.equals(that.clickListener_KeyedListener) : that.clickListener_KeyedListener != null) {
      object.setKeyedOnClickListener(clickListener_KeyedListener);
    }
    if (bgInt_DrawableRes != that.bgInt_DrawableRes) {
      object.setBg(bgInt_DrawableRes);
    }
    if (scheduleDateVisibilityInt_Int != that.scheduleDateVisibilityInt_Int) {
      object.setScheduleDateVisibility(scheduleDateVisibilityInt_Int);
    }
    if (remarkString_String != null ? !remarkString_String.equals(that.remarkString_String) : that.remarkString_String != null) {
      object.setRemark(remarkString_String);
    }
    if (learnMoreVisibilityInt_Int != that.learnMoreVisibilityInt_Int) {
      object.setLearnMoreVisibility(learnMoreVisibilityInt_Int);
    }
    if (titleString_String != null ? !titleString_String.equals(that.titleString_String) : that.titleString_String != null) {
      object.setTitle(titleString_String);
    }
    if (regularPriceString_String != null ? !regularPriceString_String.equals(that.regularPriceString_String) : that.regularPriceString_String != null) {
      object.setRegularPrice(regularPriceString_String);
    }
    if (descriptionString_String != null ? !descriptionString_String.equals(that.descriptionString_String) : that.descriptionString_String != null) {
      object.setDescription(descriptionString_String);
    }
    if (learnMoreClickListener_KeyedListener != null ? !learnMoreClickListener_KeyedListener.equals(that.learnMoreClickListener_KeyedListener) : that.learnMoreClickListener_KeyedListener != null) {
      object.setKeyedOnLearnMoreClickListener(learnMoreClickListener_KeyedListener);
    }
    if (descriptionTreatmentString_String != null ? !descriptionTreatmentString_String.equals(that.descriptionTreatmentString_String) : that.descriptionTreatmentString_String != null) {
      object.setDescriptionTreatment(descriptionTreatmentString_String);
    }
    if (scheduleDateString_String != null ? !scheduleDateString_String.equals(that.scheduleDateString_String) : that.scheduleDateString_String != null) {
      object.setScheduleDate(scheduleDateString_String);
    }
  }

  /**
   * The listener sees the raw values before the base class handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, NewGratusPassPlanView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The listener is called first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, NewGratusPassPlanView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Marks a mutation, then stores the style as given. It replaces the style outright and does not
   * merge with currentStyle.
   */
  @Override
  public NewGratusPassPlanViewModel_ style(
      Style style) {
    onMutation();
    currentStyle = style;
    return this;
  }

  /**
   * Seeds the builder with the default attributes before the callback runs, so the callback's
   * additions come after them. The result is stored through style.
   */
  @Override
  public NewGratusPassPlanViewModel_ styleBuilder(
      StyleBuilderCallback<NewGratusPassPlanViewStyleApplier.StyleBuilder> builderCallback) {
    NewGratusPassPlanViewStyleApplier.StyleBuilder builder = new NewGratusPassPlanViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Shared by every instance of this model. It holds the cached default style only weakly, so the
   * style can be freed once no model uses it.
   */
  private static WeakReference<Style> withDefaultStyleForClass;

  /**
   * Applies the default style, reusing one cached instance while it is still referenced.
   */
  @Override
  public NewGratusPassPlanViewModel_ withDefaultStyle() {
    // Reuses the cached style if it has not been collected. Otherwise it builds a new default
    // style and caches that one instead. Either way the choice goes through style, so onMutation
    // still runs.
    Style style = withDefaultStyleForClass != null ? withDefaultStyleForClass.get() : null;
    if (style == null) {
      style = new NewGratusPassPlanViewStyleApplier.StyleBuilder().addDefault().build();
       withDefaultStyleForClass = new WeakReference<>(style);
    }
    return style(style);
  }
}
