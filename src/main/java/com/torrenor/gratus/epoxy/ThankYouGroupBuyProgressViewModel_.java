/*
 * Describes one row of an Epoxy list that shows group-buy progress: a title, remark, expiry date,
 * group name, button text, member image URLs, button flags and alpha, and an invite click
 * listener. Callers set values through chained setters, each of which calls onMutation before
 * storing so the base class can catch changes made at the wrong time. Callers then add the model
 * to a controller with addTo. buildView creates the view in code, and bind pushes every value into
 * it. bind with a previous model pushes only the values that differ, and unbind detaches the click
 * listener. equals and hashCode cover every attribute, the style and whether each listener is set,
 * so diffing treats a change to any of them as a changed row.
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

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class ThankYouGroupBuyProgressViewModel_ extends EpoxyModel<ThankYouGroupBuyProgressView> implements GeneratedModel<ThankYouGroupBuyProgressView>, ThankYouGroupBuyProgressViewModelBuilder {
   /**
    * Built once when the class loads, by adding the default style to a fresh builder. Every new or
    * reset model starts with this instance, and handlePreBind checks any other style against it.
    */
   private static final Style DEFAULT_STYLE = (new ThankYouGroupBuyProgressViewStyleApplier.StyleBuilder()).addDefault().build();
   /**
    * Static and shared by all instances. It is held weakly so the style built by withDefaultStyle
    * can be collected when no model uses it, and it is rebuilt on the next call.
    */
   private static WeakReference<Style> cachedDefaultStyle;
   /**
    * The four listener fields below count toward equality only by whether they are set, not by
    * which object they are. Two models that differ only in which bound listener they carry still
    * compare equal.
    */
   private OnModelBoundListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> boundListener;
   private OnModelUnboundListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> unboundListener;
   private OnModelVisibilityStateChangedListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> visibilityStateListener;
   private OnModelVisibilityChangedListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> visibilityListener;
   /**
    * Null means the value was never set, and bind passes that null to the view unchanged.
    */
   @Nullable
   private Boolean showButton;
   @Nullable
   private Boolean enableButton;
   @Nullable
   private Float buttonAlpha;
   @Nullable
   private List<String> memberImageUrls;
   /**
    * Compared with its own equals in equals, hashCode and the diffing bind, so that equality
    * decides whether the view gets the listener again.
    */
   @Nullable
   private KeyedListener<?, View.OnClickListener> keyedOnInviteClickListener;
   /**
    * Each text attribute can hold literal text, a string resource with optional format arguments,
    * or a plurals resource with a quantity. It is turned into text only at bind time, using the
    * view's Context. The constructor and reset start each one with null text, and no setter
    * replaces the holder itself.
    */
   private StringAttributeData title;
   private StringAttributeData remark;
   private StringAttributeData expiryDate;
   private StringAttributeData groupName;
   private StringAttributeData buttonText;
   /**
    * The style last asked for. bind compares it with the style tagged on the view, so a view that
    * already carries this style is not styled again.
    */
   private Style style;

   /**
    * Every value starts unset, text holders start empty and the style starts as the shared
    * default, which matches the state reset restores.
    */
   public ThankYouGroupBuyProgressViewModel_() {
      this.showButton = null;
      this.enableButton = null;
      this.buttonAlpha = null;
      this.memberImageUrls = null;
      this.keyedOnInviteClickListener = null;
      this.title = new StringAttributeData((CharSequence)null);
      this.remark = new StringAttributeData((CharSequence)null);
      this.expiryDate = new StringAttributeData((CharSequence)null);
      this.groupName = new StringAttributeData((CharSequence)null);
      this.buttonText = new StringAttributeData((CharSequence)null);
      this.style = DEFAULT_STYLE;
   }

   /**
    * After the base class registers the model, addWithDebugValidation records its state at that
    * moment. The later validateStateHasNotChangedSinceAdded calls in handlePreBind and
    * handlePostBind compare against that record.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * The view is always created in code by buildView, so there is no layout resource to return.
    */
   @Override
   @LayoutRes
   protected int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   /**
    * Checks run from cheapest to most specific: identity, type, base-class fields, listener
    * presence, then each attribute and the style. Nullable fields are equal when both are null or
    * when equals holds. For example, showButton null against Boolean.FALSE returns false at the
    * showButton check.
    */
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ThankYouGroupBuyProgressViewModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ThankYouGroupBuyProgressViewModel_ that = (ThankYouGroupBuyProgressViewModel_)o;
         // Only presence is compared, so replacing one non-null listener with another does not
         // make the models unequal.
         if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
         } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
         } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
         } else {
            if (this.showButton != null) {
               if (!this.showButton.equals(that.showButton)) {
                  return false;
               }
            } else if (that.showButton != null) {
               return false;
            }

            if (this.enableButton != null) {
               if (!this.enableButton.equals(that.enableButton)) {
                  return false;
               }
            } else if (that.enableButton != null) {
               return false;
            }

            if (this.buttonAlpha != null) {
               if (!this.buttonAlpha.equals(that.buttonAlpha)) {
                  return false;
               }
            } else if (that.buttonAlpha != null) {
               return false;
            }

            if (this.memberImageUrls != null) {
               if (!this.memberImageUrls.equals(that.memberImageUrls)) {
                  return false;
               }
            } else if (that.memberImageUrls != null) {
               return false;
            }

            if (this.keyedOnInviteClickListener != null) {
               if (!this.keyedOnInviteClickListener.equals(that.keyedOnInviteClickListener)) {
                  return false;
               }
            } else if (that.keyedOnInviteClickListener != null) {
               return false;
            }

            if (this.title != null) {
               if (!this.title.equals(that.title)) {
                  return false;
               }
            } else if (that.title != null) {
               return false;
            }

            if (this.remark != null) {
               if (!this.remark.equals(that.remark)) {
                  return false;
               }
            } else if (that.remark != null) {
               return false;
            }

            if (this.expiryDate != null) {
               if (!this.expiryDate.equals(that.expiryDate)) {
                  return false;
               }
            } else if (that.expiryDate != null) {
               return false;
            }

            if (this.groupName != null) {
               if (!this.groupName.equals(that.groupName)) {
                  return false;
               }
            } else if (that.groupName != null) {
               return false;
            }

            if (this.buttonText != null) {
               if (!this.buttonText.equals(that.buttonText)) {
                  return false;
               }
            } else if (that.buttonText != null) {
               return false;
            }

            if (this.style != null) {
               if (!this.style.equals(that.style)) {
                  return false;
               }
            } else if (that.style != null) {
               return false;
            }

            return true;
         }
      }
   }

   /**
    * Returns a fixed 0 instead of a layout id, because this model has no layout and
    * getDefaultLayout throws.
    */
   @Override
   protected int getViewType() {
      return 0;
   }

   /**
    * Resolves the stored text against the given Context's resources. The result is null when
    * nothing was set.
    */
   @androidx.annotation.Nullable
   public CharSequence getButtonText(Context context) {
      return this.buttonText.toString(context);
   }

   @androidx.annotation.Nullable
   public CharSequence getExpiryDate(Context context) {
      return this.expiryDate.toString(context);
   }

   @androidx.annotation.Nullable
   public CharSequence getGroupName(Context context) {
      return this.groupName.toString(context);
   }

   @androidx.annotation.Nullable
   public CharSequence getRemark(Context context) {
      return this.remark.toString(context);
   }

   @androidx.annotation.Nullable
   public CharSequence getTitle(Context context) {
      return this.title.toString(context);
   }

   /**
    * Mirrors equals field by field, so models that are equal get the same hash. Each listener adds
    * 1 when set and 0 when not. For example, with a base hash h and only boundListener set, the
    * first step gives 31*h+1, the next three give (31*h+1)*31^3, and the value fields follow.
    */
   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.boundListener != null ? 1 : 0);
      result = 31 * result + (this.unboundListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityListener != null ? 1 : 0);
      result = 31 * result + (this.showButton != null ? this.showButton.hashCode() : 0);
      result = 31 * result + (this.enableButton != null ? this.enableButton.hashCode() : 0);
      result = 31 * result + (this.buttonAlpha != null ? this.buttonAlpha.hashCode() : 0);
      result = 31 * result + (this.memberImageUrls != null ? this.memberImageUrls.hashCode() : 0);
      result = 31 * result + (this.keyedOnInviteClickListener != null ? this.keyedOnInviteClickListener.hashCode() : 0);
      result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
      result = 31 * result + (this.remark != null ? this.remark.hashCode() : 0);
      result = 31 * result + (this.expiryDate != null ? this.expiryDate.hashCode() : 0);
      result = 31 * result + (this.groupName != null ? this.groupName.hashCode() : 0);
      result = 31 * result + (this.buttonText != null ? this.buttonText.hashCode() : 0);
      result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
      return result;
   }

   /**
    * Lists the stored values, not the resolved text, and appends the base class's description.
    */
   @Override
   public String toString() {
      return "ThankYouGroupBuyProgressViewModel_{isShowButton_Boolean=" + this.showButton + ", isEnableButton_Boolean=" + this.enableButton + ", buttonAlpha_Float=" + this.buttonAlpha + ", memberImageUrls_List=" + this.memberImageUrls + ", keyedOnInviteClickListener_KeyedListener=" + this.keyedOnInviteClickListener + ", title_StringAttributeData=" + this.title + ", remark_StringAttributeData=" + this.remark + ", expiryDate_StringAttributeData=" + this.expiryDate + ", groupName_StringAttributeData=" + this.groupName + ", buttonText_StringAttributeData=" + this.buttonText + ", style=" + this.style + "}" + super.toString();
   }

   /**
    * Creates the view with the parent's Context. The size is -2 by -2, which is WRAP_CONTENT in
    * both directions, and MarginLayoutParams lets an applied style set margins.
    */
   @Override
   public ThankYouGroupBuyProgressView buildView(ViewGroup parent) {
      ThankYouGroupBuyProgressView view = new ThankYouGroupBuyProgressView(parent.getContext());
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
      return view;
   }

   /**
    * Like every setter here, it calls onMutation before storing and returns this so calls can be
    * chained.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ buttonAlpha(@Nullable("") Float buttonAlpha) {
      this.onMutation();
      this.buttonAlpha = buttonAlpha;
      return this;
   }

   /**
    * A plurals resource chooses its form from quantity, and the format arguments are applied when
    * the text is resolved at bind time.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ buttonTextQuantityRes(@PluralsRes int buttonTextPluralRes, int quantity, Object... buttonTextQuantityFormatArgs) {
      this.onMutation();
      this.buttonText.setValue(buttonTextPluralRes, quantity, buttonTextQuantityFormatArgs);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ expiryDateQuantityRes(@PluralsRes int expiryDatePluralRes, int quantity, Object... expiryDateQuantityFormatArgs) {
      this.onMutation();
      this.expiryDate.setValue(expiryDatePluralRes, quantity, expiryDateQuantityFormatArgs);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ groupNameQuantityRes(@PluralsRes int groupNamePluralRes, int quantity, Object... groupNameQuantityFormatArgs) {
      this.onMutation();
      this.groupName.setValue(groupNamePluralRes, quantity, groupNameQuantityFormatArgs);
      return this;
   }

   /**
    * Runs after bind. The bound listener is called first, then the state is checked again, so a
    * listener that changes this model makes the check fail.
    */
   @Override
   public void handlePostBind(final ThankYouGroupBuyProgressView object, final int position) {
      if (this.boundListener != null) {
         this.boundListener.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Checks first that nothing changed since addTo. The style check only runs when the view's
    * saved style tag differs from this model's style, so a view that already carries the same
    * style is not checked again.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, final ThankYouGroupBuyProgressView object, final int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
      if (!Objects.equals(this.style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
         // Verify off the main thread that the style sets the same attributes as the default style
         AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
               try {
                  // Compares the attributes this style sets with those of DEFAULT_STYLE. A failed
                  // assertion is rethrown as IllegalStateException on the pool thread, not on the
                  // binding thread, with the position and the assertion message.
                  StyleApplierUtils.Companion.assertSameAttributes(new ThankYouGroupBuyProgressViewStyleApplier(object), ThankYouGroupBuyProgressViewModel_.this.style, DEFAULT_STYLE);
               } catch (AssertionError e) {
                  throw new IllegalStateException("ThankYouGroupBuyProgressViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
               }

            }
         });
      }

   }

   /**
    * Overridden only to narrow the return type for chaining.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ hide() {
      super.hide();
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ isEnableButton(@Nullable("") Boolean isEnableButton) {
      this.onMutation();
      this.enableButton = isEnableButton;
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ isShowButton(@Nullable("") Boolean isShowButton) {
      this.onMutation();
      this.showButton = isShowButton;
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ keyedOnInviteClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnInviteClickListener) {
      this.onMutation();
      this.keyedOnInviteClickListener = keyedOnInviteClickListener;
      return this;
   }

   /**
    * Always throws, because the view is built in code and never inflated from a layout.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ layout(@LayoutRes int layoutRes) {
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   /**
    * The list is stored as passed in. A change made to it by the caller after this call also
    * changes this model's equality and hash.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ memberImageUrls(@Nullable("") List<String> memberImageUrls) {
      this.onMutation();
      this.memberImageUrls = memberImageUrls;
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ onBind(OnModelBoundListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> boundListener) {
      this.onMutation();
      this.boundListener = boundListener;
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ onUnbind(OnModelUnboundListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> unboundListener) {
      this.onMutation();
      this.unboundListener = unboundListener;
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ remarkQuantityRes(@PluralsRes int remarkPluralRes, int quantity, Object... remarkQuantityFormatArgs) {
      this.onMutation();
      this.remark.setValue(remarkPluralRes, quantity, remarkQuantityFormatArgs);
      return this;
   }

   /**
    * Restores the same state as the constructor and also clears all four listeners. Each text
    * holder gets a new empty instance rather than having its value cleared, and the base class is
    * reset last.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ reset() {
      this.boundListener = null;
      this.unboundListener = null;
      this.visibilityStateListener = null;
      this.visibilityListener = null;
      this.showButton = null;
      this.enableButton = null;
      this.buttonAlpha = null;
      this.memberImageUrls = null;
      this.keyedOnInviteClickListener = null;
      this.title = new StringAttributeData((CharSequence)null);
      this.remark = new StringAttributeData((CharSequence)null);
      this.expiryDate = new StringAttributeData((CharSequence)null);
      this.groupName = new StringAttributeData((CharSequence)null);
      this.buttonText = new StringAttributeData((CharSequence)null);
      this.style = DEFAULT_STYLE;
      super.reset();
      return this;
   }

   /**
    * No null check is made. bind later compares this value with the view tag and hands it to the
    * style applier when they differ.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ style(Style style) {
      this.onMutation();
      this.style = style;
      return this;
   }

   /**
    * The builder starts from the default style and the callback adds on top of it. The result goes
    * through style, so onMutation runs once there and not here.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ styleBuilder(StyleBuilderCallback<ThankYouGroupBuyProgressViewStyleApplier.StyleBuilder> builderCallback) {
      ThankYouGroupBuyProgressViewStyleApplier.StyleBuilder builder = new ThankYouGroupBuyProgressViewStyleApplier.StyleBuilder();
      builderCallback.buildStyle(builder.addDefault());
      return this.style(builder.build());
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ titleQuantityRes(@PluralsRes int titlePluralRes, int quantity, Object... titleQuantityFormatArgs) {
      this.onMutation();
      this.title.setValue(titlePluralRes, quantity, titleQuantityFormatArgs);
      return this;
   }

   /**
    * The base class unbinds first, then the unbound listener is called. The click listener is
    * cleared last so a recycled view does not keep calling this model's invite handler.
    */
   @Override
   public void unbind(ThankYouGroupBuyProgressView object) {
      super.unbind(object);
      if (this.unboundListener != null) {
         this.unboundListener.onModelUnbound(this, object);
      }

      object.setKeyedOnInviteClickListener(null);
   }

   /**
    * Reuses the cached default style while it is still reachable and otherwise builds and caches a
    * new one. This instance differs from DEFAULT_STYLE, but the two compare equal only if
    * Style.equals says so.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ withDefaultStyle() {
      Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
      if (style == null) {
         style = (new ThankYouGroupBuyProgressViewStyleApplier.StyleBuilder()).addDefault().build();
         cachedDefaultStyle = new WeakReference<>(style);
      }

      return this.style(style);
   }

   /**
    * The view's style tag records the last style applied to it. Applying and tagging happen only
    * when they differ, so a recycled view that already has this style skips restyling. After that,
    * every attribute is pushed, and text is resolved against the view's Context.
    */
   @Override
   public void bind(ThankYouGroupBuyProgressView object) {
      if (!Objects.equals(this.style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
         (new ThankYouGroupBuyProgressViewStyleApplier(object)).apply(this.style);
         object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
      }

      super.bind(object);
      object.setGroupName(this.groupName.toString(object.getContext()));
      object.setButtonText(this.buttonText.toString(object.getContext()));
      object.setKeyedOnInviteClickListener(this.keyedOnInviteClickListener);
      object.setRemark(this.remark.toString(object.getContext()));
      object.setExpiryDate(this.expiryDate.toString(object.getContext()));
      // Nullable values go through as they are, so the view receives null for anything that was
      // never set.
      object.setIsEnableButton(this.enableButton);
      object.setButtonAlpha(this.buttonAlpha);
      object.setMemberImageUrls(this.memberImageUrls);
      object.setTitle(this.title.toString(object.getContext()));
      object.setIsShowButton(this.showButton);
   }

   /**
    * The model's own listener is called before the base class handles the event.
    */
   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ThankYouGroupBuyProgressView object) {
      if (this.visibilityListener != null) {
         this.visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   /**
    * The listener runs before the base class handles the change.
    */
   @Override
   public void onVisibilityStateChanged(int visibilityState, ThankYouGroupBuyProgressView object) {
      if (this.visibilityStateListener != null) {
         this.visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, object);
   }

   /**
    * show, show(boolean), hide and spanSizeOverride only forward to the base class and return this
    * typed as this model for chaining.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ show() {
      super.show();
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }

   /**
    * Returns the raw stored value without any default, null if unset.
    */
   @Nullable
   public Float buttonAlpha() {
      return this.buttonAlpha;
   }

   /**
    * Stores literal text, replacing any resource or plural set earlier on the same holder.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ buttonText(@androidx.annotation.Nullable CharSequence buttonText) {
      this.onMutation();
      this.buttonText.setValue(buttonText);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ expiryDate(@androidx.annotation.Nullable CharSequence expiryDate) {
      this.onMutation();
      this.expiryDate.setValue(expiryDate);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ groupName(@androidx.annotation.Nullable CharSequence groupName) {
      this.onMutation();
      this.groupName.setValue(groupName);
      return this;
   }

   @Nullable
   public Boolean isEnableButton() {
      return this.enableButton;
   }

   @Nullable
   public Boolean isShowButton() {
      return this.showButton;
   }

   @Nullable
   public KeyedListener<?, View.OnClickListener> keyedOnInviteClickListener() {
      return this.keyedOnInviteClickListener;
   }

   @Nullable
   public List<String> memberImageUrls() {
      return this.memberImageUrls;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ remark(@androidx.annotation.Nullable CharSequence remark) {
      this.onMutation();
      this.remark.setValue(remark);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
      this.onMutation();
      this.title.setValue(title);
      return this;
   }

   /**
    * Stores a string resource id, resolved at bind time with the view's Context.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ buttonText(@StringRes int buttonTextStringRes) {
      this.onMutation();
      this.buttonText.setValue(buttonTextStringRes);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ expiryDate(@StringRes int expiryDateStringRes) {
      this.onMutation();
      this.expiryDate.setValue(expiryDateStringRes);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ groupName(@StringRes int groupNameStringRes) {
      this.onMutation();
      this.groupName.setValue(groupNameStringRes);
      return this;
   }

   /**
    * Only presence of this listener counts in equals, so replacing it with another non-null
    * listener is not seen as a change by diffing.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> visibilityChangedListener) {
      this.onMutation();
      this.visibilityListener = visibilityChangedListener;
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> visibilityStateChangedListener) {
      this.onMutation();
      this.visibilityStateListener = visibilityStateChangedListener;
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ remark(@StringRes int remarkStringRes) {
      this.onMutation();
      this.remark.setValue(remarkStringRes);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ title(@StringRes int titleStringRes) {
      this.onMutation();
      this.title.setValue(titleStringRes);
      return this;
   }

   /**
    * The format arguments are kept with the resource id and are applied when the text is resolved.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ buttonText(@StringRes int buttonTextStringRes, Object... buttonTextFormatArgs) {
      this.onMutation();
      this.buttonText.setValue(buttonTextStringRes, buttonTextFormatArgs);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ expiryDate(@StringRes int expiryDateStringRes, Object... expiryDateFormatArgs) {
      this.onMutation();
      this.expiryDate.setValue(expiryDateStringRes, expiryDateFormatArgs);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ groupName(@StringRes int groupNameStringRes, Object... groupNameFormatArgs) {
      this.onMutation();
      this.groupName.setValue(groupNameStringRes, groupNameFormatArgs);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ remark(@StringRes int remarkStringRes, Object... remarkFormatArgs) {
      this.onMutation();
      this.remark.setValue(remarkStringRes, remarkFormatArgs);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ title(@StringRes int titleStringRes, Object... titleFormatArgs) {
      this.onMutation();
      this.title.setValue(titleStringRes, titleFormatArgs);
      return this;
   }

   /**
    * Each id overload passes its arguments to the base class, which turns them into the model's
    * id, and returns this typed as this model.
    */
   @Override
   public ThankYouGroupBuyProgressViewModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ id(@androidx.annotation.Nullable Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys2) {
      super.id(key1, keys2);
      return this;
   }

   @Override
   public ThankYouGroupBuyProgressViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   /**
    * Used when a view is rebound from an earlier model. If the earlier model is another type, a
    * full bind runs. Otherwise the style is compared with the earlier model's style, not with the
    * view tag, and each attribute is pushed only when it differs.
    */
   @Override
   public void bind(ThankYouGroupBuyProgressView object, EpoxyModel previousModel) {
      if (!(previousModel instanceof ThankYouGroupBuyProgressViewModel_)) {
         this.bind(object);
      } else {
         ThankYouGroupBuyProgressViewModel_ that = (ThankYouGroupBuyProgressViewModel_)previousModel;
         // When the style is unchanged, the view keeps the style the previous model applied, so no
         // restyling or retagging takes place.
         if (!Objects.equals(this.style, that.style)) {
            (new ThankYouGroupBuyProgressViewStyleApplier(object)).apply(this.style);
            object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
         }

         super.bind(object);
         // For example, if the previous model had title text "A" and this one has "B" while
         // everything else matches, only setTitle runs in this method.
         if (this.groupName != null) {
            if (!this.groupName.equals(that.groupName)) {
               object.setGroupName(this.groupName.toString(object.getContext()));
            }
         } else if (that.groupName != null) {
            object.setGroupName(this.groupName.toString(object.getContext()));
         }

         if (this.buttonText != null) {
            if (!this.buttonText.equals(that.buttonText)) {
               object.setButtonText(this.buttonText.toString(object.getContext()));
            }
         } else if (that.buttonText != null) {
            object.setButtonText(this.buttonText.toString(object.getContext()));
         }

         // The listener is set again only when KeyedListener.equals reports a difference, so an
         // equal listener bound to a new model keeps the one already on the view.
         if (this.keyedOnInviteClickListener != null) {
            if (!this.keyedOnInviteClickListener.equals(that.keyedOnInviteClickListener)) {
               object.setKeyedOnInviteClickListener(this.keyedOnInviteClickListener);
            }
         } else if (that.keyedOnInviteClickListener != null) {
            object.setKeyedOnInviteClickListener(this.keyedOnInviteClickListener);
         }

         if (this.remark != null) {
            if (!this.remark.equals(that.remark)) {
               object.setRemark(this.remark.toString(object.getContext()));
            }
         } else if (that.remark != null) {
            object.setRemark(this.remark.toString(object.getContext()));
         }

         if (this.expiryDate != null) {
            if (!this.expiryDate.equals(that.expiryDate)) {
               object.setExpiryDate(this.expiryDate.toString(object.getContext()));
            }
         } else if (that.expiryDate != null) {
            object.setExpiryDate(this.expiryDate.toString(object.getContext()));
         }

         // The Boolean and Float values are compared by value, so moving between null and a value,
         // or between two different values, calls the setter with the new value, which may be
         // null.
         if (this.enableButton != null) {
            if (!this.enableButton.equals(that.enableButton)) {
               object.setIsEnableButton(this.enableButton);
            }
         } else if (that.enableButton != null) {
            object.setIsEnableButton(this.enableButton);
         }

         if (this.buttonAlpha != null) {
            if (!this.buttonAlpha.equals(that.buttonAlpha)) {
               object.setButtonAlpha(this.buttonAlpha);
            }
         } else if (that.buttonAlpha != null) {
            object.setButtonAlpha(this.buttonAlpha);
         }

         // Lists are compared by content, so a new list with the same URLs in the same order does
         // not reach the view again.
         if (this.memberImageUrls != null) {
            if (!this.memberImageUrls.equals(that.memberImageUrls)) {
               object.setMemberImageUrls(this.memberImageUrls);
            }
         } else if (that.memberImageUrls != null) {
            object.setMemberImageUrls(this.memberImageUrls);
         }

         if (this.title != null) {
            if (!this.title.equals(that.title)) {
               object.setTitle(this.title.toString(object.getContext()));
            }
         } else if (that.title != null) {
            object.setTitle(this.title.toString(object.getContext()));
         }

         if (this.showButton != null) {
            if (!this.showButton.equals(that.showButton)) {
               object.setIsShowButton(this.showButton);
            }
         } else if (that.showButton != null) {
            object.setIsShowButton(this.showButton);
         }

      }
   }
}
