/*
 * Holds the display values for one IBSGamificationView list item in an Epoxy list: two image URLs,
 * a progress value, a redeem-button flag, three keyed click listeners, nine text attributes and a
 * Paris style. Callers chain the fluent setters, and each setter calls onMutation and records in
 * assignedFlags that a required value was set. addTo then rejects the model if any required text
 * or URL is still missing. On binding, the style is applied only when it differs from the one
 * tagged on the view, and then every value is pushed to the view, or only the values that differ
 * from the previously bound model. equals and hashCode cover the same fields, so the list diffing
 * can tell when an item has changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IBSGamificationViewModel_ extends EpoxyModel<IBSGamificationView> implements GeneratedModel<IBSGamificationView>, IBSGamificationViewModelBuilder {
  /**
   * Shared style built from the applier's defaults. New models start with it, reset() returns to
   * it, and handlePreBind checks every other style's attributes against it.
   */
  private static final Style defaultStyle = new IBSGamificationViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Cache used only by withDefaultStyle. The weak reference lets the built style be collected,
   * after which the next call builds a new one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * The four lifecycle listeners below are compared in equals and hashCode only by whether they
   * are null. Swapping one non-null listener for another therefore does not make two models
   * differ.
   */
  private OnModelBoundListener<IBSGamificationViewModel_, IBSGamificationView> onBindListener;
  private OnModelUnboundListener<IBSGamificationViewModel_, IBSGamificationView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<IBSGamificationViewModel_, IBSGamificationView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<IBSGamificationViewModel_, IBSGamificationView> onVisibilityChangedListener;
  /**
   * Records which required setters have been called. The bit indexes are 0 imageUrl, 1
   * backgroundImageUrl, 7 levelTitle, 8 desc, 9 grade, 10 monthPoint, 11 monthPointEarned, 12
   * pointRedeemText, 13 missionTitle, 14 missionDesc and 15 redeemButtonName. Every overload of a
   * given setter sets the same bit, and addTo reads these bits.
   */
  private final BitSet assignedFlags = new BitSet(17);
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String imageUrl;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String backgroundImageUrl;
  /**
   * The annotation declares a 0 to 100 range, but the progress setter does not check it. Any float
   * is stored and passed on to the view as given.
   */
  @FloatRange(
      from = 0.0D,
      fromInclusive = true,
      to = 100.0D,
      toInclusive = true
  )
  private float progress;
  private boolean isRedeemButtonEnabled;
  /**
   * The three keyed listeners are optional and may stay null. Unlike the lifecycle listeners,
   * equals compares them by value.
   */
  @Nullable(
      ""
  )
  private KeyedListener<?, android.view.View.OnClickListener> keyedOnMissionCenterClickListener;
  @Nullable(
      ""
  )
  private KeyedListener<?, android.view.View.OnClickListener> keyedOnRedeemClickListener;
  @Nullable(
      ""
  )
  private KeyedListener<?, android.view.View.OnClickListener> keyedOnMissionClickListener;
  /**
   * Each text attribute is an Epoxy StringAttributeData, which can hold a literal CharSequence, a
   * string resource with optional format args, or a plurals resource with a quantity. The text is
   * only resolved against a Context when toString(context) is called during bind or by the
   * getters.
   */
  private StringAttributeData levelTitle;
  private StringAttributeData desc;
  private StringAttributeData grade;
  private StringAttributeData monthPoint;
  private StringAttributeData monthPointEarned;
  private StringAttributeData pointRedeemText;
  private StringAttributeData missionTitle;
  private StringAttributeData missionDesc;
  private StringAttributeData redeemButtonName;
  /**
   * Starts as the shared defaultStyle. Because bind compares this field with the view's saved tag,
   * keeping the same instance across models avoids applying the style again.
   */
  private Style style = defaultStyle;

  /**
   * Sets the same starting values that reset() restores, except for assignedFlags and style, which
   * already hold their start state from their initializers. The two URL fields stay null until
   * their setters are called.
   */
  public IBSGamificationViewModel_() {
    this.progress = 0.0F;
    this.isRedeemButtonEnabled = false;
    this.keyedOnMissionCenterClickListener = null;
    this.keyedOnRedeemClickListener = null;
    this.keyedOnMissionClickListener = null;
    this.levelTitle = new StringAttributeData();
    this.desc = new StringAttributeData();
    this.grade = new StringAttributeData();
    this.monthPoint = new StringAttributeData();
    this.monthPointEarned = new StringAttributeData();
    this.pointRedeemText = new StringAttributeData();
    this.missionTitle = new StringAttributeData();
    this.missionDesc = new StringAttributeData();
    this.redeemButtonName = new StringAttributeData();
  }

  /**
   * Validates the model as it joins a controller. Each required bit is checked in the order below,
   * and the first one missing throws. For example, a model given only imageUrl fails with the
   * message for setBackgroundImageUrl. progress, isRedeemButtonEnabled, the style and all
   * listeners are optional.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy's debug validation detect changes made to the model after this point.
    this.addWithDebugValidation(controller);
    if (!this.assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    } else if (!this.assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setBackgroundImageUrl");
    } else if (!this.assignedFlags.get(11)) {
      throw new IllegalStateException("A value is required for setMonthPointEarned");
    } else if (!this.assignedFlags.get(15)) {
      throw new IllegalStateException("A value is required for setRedeemButtonName");
    } else if (!this.assignedFlags.get(7)) {
      throw new IllegalStateException("A value is required for setLevelTitle");
    } else if (!this.assignedFlags.get(10)) {
      throw new IllegalStateException("A value is required for setMonthPoint");
    } else if (!this.assignedFlags.get(12)) {
      throw new IllegalStateException("A value is required for setPointRedeemText");
    } else if (!this.assignedFlags.get(13)) {
      throw new IllegalStateException("A value is required for setMissionTitle");
    } else if (!this.assignedFlags.get(9)) {
      throw new IllegalStateException("A value is required for setGrade");
    } else if (!this.assignedFlags.get(8)) {
      throw new IllegalStateException("A value is required for setDesc");
    } else if (!this.assignedFlags.get(14)) {
      throw new IllegalStateException("A value is required for setMissionDesc");
    }
  }

  /**
   * The view is always constructed in code by buildView, so there is no layout resource to return.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Compares the Epoxy base state first, then each field in the same set that hashCode uses. Any
   * mismatch returns false at once.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof IBSGamificationViewModel_)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      IBSGamificationViewModel_ that = (IBSGamificationViewModel_)o;
      // Only presence is compared for these four listeners, which matches the 1 or 0 that hashCode
      // adds for them.
      if ((this.onBindListener == null) != (that.onBindListener == null)) {
        return false;
      } else if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
        return false;
      } else if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
        return false;
      } else if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
        return false;
      } else if (this.imageUrl != null) {
        if (!this.imageUrl.equals(that.imageUrl)) {
          return false;
        }
      } else if (that.imageUrl != null) {
        return false;
      }

      if (this.backgroundImageUrl != null) {
        if (!this.backgroundImageUrl.equals(that.backgroundImageUrl)) {
          return false;
        }
      } else if (that.backgroundImageUrl != null) {
        return false;
      }

      // Float.compare treats 0.0F and -0.0F as different and NaN as equal to itself. Plain ==
      // behaves the other way round in both cases.
      if (Float.compare(that.progress, this.progress) != 0) {
        return false;
      } else if (this.isRedeemButtonEnabled != that.isRedeemButtonEnabled) {
        return false;
      } else if (this.keyedOnMissionCenterClickListener != null) {
        if (!this.keyedOnMissionCenterClickListener.equals(that.keyedOnMissionCenterClickListener)) {
          return false;
        }
      } else if (that.keyedOnMissionCenterClickListener != null) {
        return false;
      }

      if (this.keyedOnRedeemClickListener != null) {
        if (!this.keyedOnRedeemClickListener.equals(that.keyedOnRedeemClickListener)) {
          return false;
        }
      } else if (that.keyedOnRedeemClickListener != null) {
        return false;
      }

      if (this.keyedOnMissionClickListener != null) {
        if (!this.keyedOnMissionClickListener.equals(that.keyedOnMissionClickListener)) {
          return false;
        }
      } else if (that.keyedOnMissionClickListener != null) {
        return false;
      }

      if (this.levelTitle != null) {
        if (!this.levelTitle.equals(that.levelTitle)) {
          return false;
        }
      } else if (that.levelTitle != null) {
        return false;
      }

      if (this.desc != null) {
        if (!this.desc.equals(that.desc)) {
          return false;
        }
      } else if (that.desc != null) {
        return false;
      }

      if (this.grade != null) {
        if (!this.grade.equals(that.grade)) {
          return false;
        }
      } else if (that.grade != null) {
        return false;
      }

      if (this.monthPoint != null) {
        if (!this.monthPoint.equals(that.monthPoint)) {
          return false;
        }
      } else if (that.monthPoint != null) {
        return false;
      }

      if (this.monthPointEarned != null) {
        if (!this.monthPointEarned.equals(that.monthPointEarned)) {
          return false;
        }
      } else if (that.monthPointEarned != null) {
        return false;
      }

      if (this.pointRedeemText != null) {
        if (!this.pointRedeemText.equals(that.pointRedeemText)) {
          return false;
        }
      } else if (that.pointRedeemText != null) {
        return false;
      }

      if (this.missionTitle != null) {
        if (!this.missionTitle.equals(that.missionTitle)) {
          return false;
        }
      } else if (that.missionTitle != null) {
        return false;
      }

      if (this.missionDesc != null) {
        if (!this.missionDesc.equals(that.missionDesc)) {
          return false;
        }
      } else if (that.missionDesc != null) {
        return false;
      }

      if (this.redeemButtonName != null) {
        if (!this.redeemButtonName.equals(that.redeemButtonName)) {
          return false;
        }
      } else if (that.redeemButtonName != null) {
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

  /**
   * Returns a fixed type instead of deriving one from a layout, since getDefaultLayout throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * These getters resolve the stored text with the given Context in the same way bind does. A
   * resource-backed attribute therefore returns the text for that Context's configuration.
   */
  public CharSequence getDesc(Context context) {
    return this.desc.toString(context);
  }

  public CharSequence getGrade(Context context) {
    return this.grade.toString(context);
  }

  public CharSequence getLevelTitle(Context context) {
    return this.levelTitle.toString(context);
  }

  public CharSequence getMissionDesc(Context context) {
    return this.missionDesc.toString(context);
  }

  public CharSequence getMissionTitle(Context context) {
    return this.missionTitle.toString(context);
  }

  public CharSequence getMonthPoint(Context context) {
    return this.monthPoint.toString(context);
  }

  public CharSequence getMonthPointEarned(Context context) {
    return this.monthPointEarned.toString(context);
  }

  public CharSequence getPointRedeemText(Context context) {
    return this.pointRedeemText.toString(context);
  }

  public CharSequence getRedeemButtonName(Context context) {
    return this.redeemButtonName.toString(context);
  }

  /**
   * Combines the super hash with each field in equals order, using the usual multiply-by-31 step.
   * Null fields and absent listeners add 0.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (this.onBindListener != null ? 1 : 0);
    _result = 31 * _result + (this.onUnbindListener != null ? 1 : 0);
    _result = 31 * _result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (this.onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
    _result = 31 * _result + (this.backgroundImageUrl != null ? this.backgroundImageUrl.hashCode() : 0);
    // For example, 50.0F adds Float.floatToIntBits(50.0F) = 1112014848. A 0.0F progress adds 0,
    // and so does -0.0F, because -0.0F != 0.0F is false.
    _result = 31 * _result + (this.progress != 0.0F ? Float.floatToIntBits(this.progress) : 0);
    _result = 31 * _result + (this.isRedeemButtonEnabled ? 1 : 0);
    _result = 31 * _result + (this.keyedOnMissionCenterClickListener != null ? this.keyedOnMissionCenterClickListener.hashCode() : 0);
    _result = 31 * _result + (this.keyedOnRedeemClickListener != null ? this.keyedOnRedeemClickListener.hashCode() : 0);
    _result = 31 * _result + (this.keyedOnMissionClickListener != null ? this.keyedOnMissionClickListener.hashCode() : 0);
    _result = 31 * _result + (this.levelTitle != null ? this.levelTitle.hashCode() : 0);
    _result = 31 * _result + (this.desc != null ? this.desc.hashCode() : 0);
    _result = 31 * _result + (this.grade != null ? this.grade.hashCode() : 0);
    _result = 31 * _result + (this.monthPoint != null ? this.monthPoint.hashCode() : 0);
    _result = 31 * _result + (this.monthPointEarned != null ? this.monthPointEarned.hashCode() : 0);
    _result = 31 * _result + (this.pointRedeemText != null ? this.pointRedeemText.hashCode() : 0);
    _result = 31 * _result + (this.missionTitle != null ? this.missionTitle.hashCode() : 0);
    _result = 31 * _result + (this.missionDesc != null ? this.missionDesc.hashCode() : 0);
    _result = 31 * _result + (this.redeemButtonName != null ? this.redeemButtonName.hashCode() : 0);
    _result = 31 * _result + (this.style != null ? this.style.hashCode() : 0);
    return _result;
  }

  /**
   * Lists every field except the lifecycle listeners, then appends the base model's own text.
   */
  @Override
  public String toString() {
    return "IBSGamificationViewModel_{imageUrl_String=" + this.imageUrl + ", backgroundImageUrl_String=" + this.backgroundImageUrl + ", progress_Float=" + this.progress + ", isRedeemButtonEnabled_Boolean=" + this.isRedeemButtonEnabled + ", keyedOnMissionCenterClickListener_KeyedListener=" + this.keyedOnMissionCenterClickListener + ", keyedOnRedeemClickListener_KeyedListener=" + this.keyedOnRedeemClickListener + ", keyedOnMissionClickListener_KeyedListener=" + this.keyedOnMissionClickListener + ", levelTitle_StringAttributeData=" + this.levelTitle + ", desc_StringAttributeData=" + this.desc + ", grade_StringAttributeData=" + this.grade + ", monthPoint_StringAttributeData=" + this.monthPoint + ", monthPointEarned_StringAttributeData=" + this.monthPointEarned + ", pointRedeemText_StringAttributeData=" + this.pointRedeemText + ", missionTitle_StringAttributeData=" + this.missionTitle + ", missionDesc_StringAttributeData=" + this.missionDesc + ", redeemButtonName_StringAttributeData=" + this.redeemButtonName + ", style=" + this.style + "}" + super.toString();
  }

  /**
   * Unlike the text setters, this setter rejects null before marking its bit or calling
   * onMutation. A failed call therefore leaves the model untouched.
   */
  @Override
  public IBSGamificationViewModel_ backgroundImageUrl(@NotNull(
      exception = Exception.class,
      value = ""
  ) String backgroundImageUrl) {
    if (backgroundImageUrl == null) {
      throw new IllegalArgumentException("backgroundImageUrl cannot be null");
    } else {
      this.assignedFlags.set(1);
      this.onMutation();
      this.backgroundImageUrl = backgroundImageUrl;
      return this;
    }
  }

  /**
   * Creates the view in code using the parent's Context, so its theme matches the parent. Both
   * dimensions are set to -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
   */
  @Override
  public IBSGamificationView buildView(ViewGroup parent) {
    IBSGamificationView v = new IBSGamificationView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return v;
  }

  /**
   * The quantity selects the plural form from the resource when the text is resolved in bind, not
   * at this call.
   */
  @Override
  public IBSGamificationViewModel_ descQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(8);
    this.desc.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ gradeQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(9);
    this.grade.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Runs after bind finishes. The bound listener sees the fully populated view, and the validation
   * afterwards catches any change that listener or bind made to the model.
   */
  @Override
  public void handlePostBind(IBSGamificationView object, int position) {
    if (this.onBindListener != null) {
      this.onBindListener.onModelBound(this, object, position);
    }

    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind. The style check only happens when the view's saved style differs from this
   * model's, which is the same condition under which bind will apply it.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, final IBSGamificationView object, final int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Compares against the tag that bind stores, so a view already styled with this model's style
    // skips the check.
    if (!Objects.equals(this.style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The attribute check runs on AsyncTask's shared thread pool, and handlePreBind returns
      // without waiting for it. The anonymous Runnable reads this model's style field when it
      // runs, not when it is queued.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new IBSGamificationViewStyleApplier(object), IBSGamificationViewModel_.this.style, defaultStyle);
          } catch (AssertionError e) {
            // The failure surfaces as an exception on the pool thread, not from handlePreBind
            // itself, and includes the adapter position for context.
            throw new IllegalStateException("IBSGamificationViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }

  }

  @Override
  public IBSGamificationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public IBSGamificationViewModel_ imageUrl(@NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    } else {
      this.assignedFlags.set(0);
      this.onMutation();
      this.imageUrl = imageUrl;
      return this;
    }
  }

  /**
   * Not tracked in assignedFlags, so an unset flag simply stays false.
   */
  @Override
  public IBSGamificationViewModel_ isRedeemButtonEnabled(boolean isRedeemButtonEnabled) {
    this.onMutation();
    this.isRedeemButtonEnabled = isRedeemButtonEnabled;
    return this;
  }

  /**
   * Passing null is allowed and clears the listener. unbind also sets these listeners back to null
   * on the view.
   */
  @Override
  public IBSGamificationViewModel_ keyedOnMissionCenterClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnMissionCenterClickListener) {
    this.onMutation();
    this.keyedOnMissionCenterClickListener = keyedOnMissionCenterClickListener;
    return this;
  }

  @Override
  public IBSGamificationViewModel_ keyedOnMissionClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnMissionClickListener) {
    this.onMutation();
    this.keyedOnMissionClickListener = keyedOnMissionClickListener;
    return this;
  }

  @Override
  public IBSGamificationViewModel_ keyedOnRedeemClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnRedeemClickListener) {
    this.onMutation();
    this.keyedOnRedeemClickListener = keyedOnRedeemClickListener;
    return this;
  }

  /**
   * Layouts cannot be used, because buildView always supplies the view.
   */
  @Override
  public IBSGamificationViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Every levelTitle overload sets bit 7. The last call wins because each overload replaces the
   * value stored in the same StringAttributeData.
   */
  @Override
  public IBSGamificationViewModel_ levelTitleQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(7);
    this.levelTitle.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ missionDescQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(14);
    this.missionDesc.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ missionTitleQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(13);
    this.missionTitle.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ monthPointEarnedQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(11);
    this.monthPointEarned.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ monthPointQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(10);
    this.monthPoint.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Only whether a listener is present affects equals, so replacing one non-null listener with
   * another leaves the model equal to its earlier copy.
   */
  @Override
  public IBSGamificationViewModel_ onBind(OnModelBoundListener<IBSGamificationViewModel_, IBSGamificationView> onModelBoundListener) {
    this.onMutation();
    this.onBindListener = onModelBoundListener;
    return this;
  }

  @Override
  public IBSGamificationViewModel_ onUnbind(OnModelUnboundListener<IBSGamificationViewModel_, IBSGamificationView> onModelUnboundListener) {
    this.onMutation();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }

  @Override
  public IBSGamificationViewModel_ pointRedeemTextQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(12);
    this.pointRedeemText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Stored as given, with no clamping to the annotated 0 to 100 range.
   */
  @Override
  public IBSGamificationViewModel_ progress(@FloatRange(
      from = 0.0D,
      fromInclusive = true,
      to = 100.0D,
      toInclusive = true
  ) float progress) {
    this.onMutation();
    this.progress = progress;
    return this;
  }

  @Override
  public IBSGamificationViewModel_ redeemButtonNameQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(15);
    this.redeemButtonName.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Restores the state the constructor and field initializers produce. Clearing assignedFlags
   * means every required value must be set again before the next addTo.
   */
  @Override
  public IBSGamificationViewModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    // All required bits are dropped here, so addTo will reject this model until its required
    // values are set again.
    this.assignedFlags.clear();
    this.imageUrl = null;
    this.backgroundImageUrl = null;
    this.progress = 0.0F;
    this.isRedeemButtonEnabled = false;
    this.keyedOnMissionCenterClickListener = null;
    this.keyedOnRedeemClickListener = null;
    this.keyedOnMissionClickListener = null;
    this.levelTitle = new StringAttributeData();
    this.desc = new StringAttributeData();
    this.grade = new StringAttributeData();
    this.monthPoint = new StringAttributeData();
    this.monthPointEarned = new StringAttributeData();
    this.pointRedeemText = new StringAttributeData();
    this.missionTitle = new StringAttributeData();
    this.missionDesc = new StringAttributeData();
    this.redeemButtonName = new StringAttributeData();
    // Returns to the shared default instance, not to the weakly cached one that withDefaultStyle
    // builds.
    this.style = defaultStyle;
    // Called last, so the base model resets its own state after this model's fields are restored.
    super.reset();
    return this;
  }

  /**
   * A null style is accepted here. equals and hashCode handle null, and bind compares it with
   * Objects.equals.
   */
  @Override
  public IBSGamificationViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  /**
   * The builder is seeded with the default attributes before the callback runs, so the callback
   * only overrides what it changes. The result goes through style(), which calls onMutation.
   */
  @Override
  public IBSGamificationViewModel_ styleBuilder(StyleBuilderCallback<IBSGamificationViewStyleApplier.StyleBuilder> builderCallback) {
    IBSGamificationViewStyleApplier.StyleBuilder builder = new IBSGamificationViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return this.style(builder.build());
  }

  /**
   * Calls the base unbind and the listener before clearing the view's click listeners, so the
   * listener still sees the view as it was bound.
   */
  @Override
  public void unbind(IBSGamificationView object) {
    super.unbind(object);
    if (this.onUnbindListener != null) {
      this.onUnbindListener.onModelUnbound(this, object);
    }

    // Clears the three click listeners so a recycled view does not keep this model's handlers.
    object.setKeyedOnMissionCenterClickListener(null);
    object.setKeyedOnRedeemClickListener(null);
    object.setKeyedOnMissionClickListener(null);
  }

  /**
   * Reuses the cached default style while it is still reachable and rebuilds it once it has been
   * collected. The built style is equal in content to the static defaultStyle, but it is a
   * different object.
   */
  @Override
  public IBSGamificationViewModel_ withDefaultStyle() {
    Style defaultStyle = null;
    if (cachedDefaultStyle != null) {
      defaultStyle = cachedDefaultStyle.get();
    }

    // Reached on the first call, or after garbage collection has cleared the weak reference.
    if (defaultStyle == null) {
      defaultStyle = (new IBSGamificationViewStyleApplier.StyleBuilder()).addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }

    return this.style(defaultStyle);
  }

  /**
   * Full bind, used when no previous model is available. The style is applied only if it differs
   * from the one saved on the view, and then every value is pushed to the view.
   */
  @Override
  public void bind(IBSGamificationView object) {
    // The tag written below records the last style applied. Binding a model with an equal style
    // again skips the applier.
    if (!Objects.equals(this.style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      (new IBSGamificationViewStyleApplier(object)).apply(this.style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
    }

    // Runs after styling, so the base bind and the setters below act on an already styled view.
    super.bind(object);
    object.setImageUrl(this.imageUrl);
    object.setBackgroundImageUrl(this.backgroundImageUrl);
    object.setKeyedOnRedeemClickListener(this.keyedOnRedeemClickListener);
    // Each text attribute is resolved with the view's own Context, so resource-backed text follows
    // the view's configuration.
    object.setMonthPointEarned(this.monthPointEarned.toString(object.getContext()));
    object.setProgress(this.progress);
    object.setRedeemButtonName(this.redeemButtonName.toString(object.getContext()));
    object.setIsRedeemButtonEnabled(this.isRedeemButtonEnabled);
    object.setLevelTitle(this.levelTitle.toString(object.getContext()));
    object.setKeyedOnMissionClickListener(this.keyedOnMissionClickListener);
    object.setMonthPoint(this.monthPoint.toString(object.getContext()));
    object.setPointRedeemText(this.pointRedeemText.toString(object.getContext()));
    object.setMissionTitle(this.missionTitle.toString(object.getContext()));
    object.setKeyedOnMissionCenterClickListener(this.keyedOnMissionCenterClickListener);
    object.setGrade(this.grade.toString(object.getContext()));
    object.setDesc(this.desc.toString(object.getContext()));
    object.setMissionDesc(this.missionDesc.toString(object.getContext()));
  }

  /**
   * Notifies this model's listener first, then lets the base model handle the same event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IBSGamificationView object) {
    if (this.onVisibilityChangedListener != null) {
      this.onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: the listener first, then the base handler.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, IBSGamificationView object) {
    if (this.onVisibilityStateChangedListener != null) {
      this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public IBSGamificationViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * This override and the ones like it only narrow the return type, so chained calls keep
   * returning this model type.
   */
  @Override
  public IBSGamificationViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * onMutation and the bit 8 flag run before the null check. A null argument still reaches those
   * two steps before the exception stops the value from being stored.
   */
  @Override
  public IBSGamificationViewModel_ desc(@NonNull CharSequence desc) {
    this.onMutation();
    this.assignedFlags.set(8);
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    } else {
      this.desc.setValue(desc);
      return this;
    }
  }

  @Override
  public IBSGamificationViewModel_ grade(@NonNull CharSequence grade) {
    this.onMutation();
    this.assignedFlags.set(9);
    if (grade == null) {
      throw new IllegalArgumentException("grade cannot be null");
    } else {
      this.grade.setValue(grade);
      return this;
    }
  }

  /**
   * Plain accessors such as this one return the stored value with no resolution step.
   */
  public boolean isRedeemButtonEnabled() {
    return this.isRedeemButtonEnabled;
  }

  /**
   * May return null, since setting these listeners is optional.
   */
  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnMissionCenterClickListener() {
    return this.keyedOnMissionCenterClickListener;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnMissionClickListener() {
    return this.keyedOnMissionClickListener;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnRedeemClickListener() {
    return this.keyedOnRedeemClickListener;
  }

  /**
   * Same order as desc: mutation check, flag, then the null check before storing the value.
   */
  @Override
  public IBSGamificationViewModel_ levelTitle(@NonNull CharSequence levelTitle) {
    this.onMutation();
    this.assignedFlags.set(7);
    if (levelTitle == null) {
      throw new IllegalArgumentException("levelTitle cannot be null");
    } else {
      this.levelTitle.setValue(levelTitle);
      return this;
    }
  }

  @Override
  public IBSGamificationViewModel_ missionDesc(@NonNull CharSequence missionDesc) {
    this.onMutation();
    this.assignedFlags.set(14);
    if (missionDesc == null) {
      throw new IllegalArgumentException("missionDesc cannot be null");
    } else {
      this.missionDesc.setValue(missionDesc);
      return this;
    }
  }

  @Override
  public IBSGamificationViewModel_ missionTitle(@NonNull CharSequence missionTitle) {
    this.onMutation();
    this.assignedFlags.set(13);
    if (missionTitle == null) {
      throw new IllegalArgumentException("missionTitle cannot be null");
    } else {
      this.missionTitle.setValue(missionTitle);
      return this;
    }
  }

  @Override
  public IBSGamificationViewModel_ monthPoint(@NonNull CharSequence monthPoint) {
    this.onMutation();
    this.assignedFlags.set(10);
    if (monthPoint == null) {
      throw new IllegalArgumentException("monthPoint cannot be null");
    } else {
      this.monthPoint.setValue(monthPoint);
      return this;
    }
  }

  @Override
  public IBSGamificationViewModel_ monthPointEarned(@NonNull CharSequence monthPointEarned) {
    this.onMutation();
    this.assignedFlags.set(11);
    if (monthPointEarned == null) {
      throw new IllegalArgumentException("monthPointEarned cannot be null");
    } else {
      this.monthPointEarned.setValue(monthPointEarned);
      return this;
    }
  }

  @Override
  public IBSGamificationViewModel_ pointRedeemText(@NonNull CharSequence pointRedeemText) {
    this.onMutation();
    this.assignedFlags.set(12);
    if (pointRedeemText == null) {
      throw new IllegalArgumentException("pointRedeemText cannot be null");
    } else {
      this.pointRedeemText.setValue(pointRedeemText);
      return this;
    }
  }

  /**
   * Returns the raw stored value, which may lie outside the annotated range if the setter was
   * given one.
   */
  @FloatRange(
      from = 0.0D,
      fromInclusive = true,
      to = 100.0D,
      toInclusive = true
  )
  public float progress() {
    return this.progress;
  }

  /**
   * Sets bit 15, the last bit that addTo checks. Like the other text setters, it rejects null only
   * after marking the bit.
   */
  @Override
  public IBSGamificationViewModel_ redeemButtonName(@NonNull CharSequence redeemButtonName) {
    this.onMutation();
    this.assignedFlags.set(15);
    if (redeemButtonName == null) {
      throw new IllegalArgumentException("redeemButtonName cannot be null");
    } else {
      this.redeemButtonName.setValue(redeemButtonName);
      return this;
    }
  }

  @Override
  public IBSGamificationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns null until backgroundImageUrl() has been given a value, despite the annotation.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String backgroundImageUrl() {
    return this.backgroundImageUrl;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String imageUrl() {
    return this.imageUrl;
  }

  /**
   * Presence of this listener takes part in equals and hashCode like the other three.
   */
  @Override
  public IBSGamificationViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<IBSGamificationViewModel_, IBSGamificationView> onModelVisibilityChangedListener) {
    this.onMutation();
    this.onVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public IBSGamificationViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IBSGamificationViewModel_, IBSGamificationView> onModelVisibilityStateChangedListener) {
    this.onMutation();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The string resource overloads store only the id. The text is looked up when it is resolved, in
   * bind or by the getters.
   */
  @Override
  public IBSGamificationViewModel_ desc(@StringRes int stringRes) {
    this.onMutation();
    this.assignedFlags.set(8);
    this.desc.setValue(stringRes);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ grade(@StringRes int stringRes) {
    this.onMutation();
    this.assignedFlags.set(9);
    this.grade.setValue(stringRes);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ levelTitle(@StringRes int stringRes) {
    this.onMutation();
    this.assignedFlags.set(7);
    this.levelTitle.setValue(stringRes);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ missionDesc(@StringRes int stringRes) {
    this.onMutation();
    this.assignedFlags.set(14);
    this.missionDesc.setValue(stringRes);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ missionTitle(@StringRes int stringRes) {
    this.onMutation();
    this.assignedFlags.set(13);
    this.missionTitle.setValue(stringRes);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ monthPoint(@StringRes int stringRes) {
    this.onMutation();
    this.assignedFlags.set(10);
    this.monthPoint.setValue(stringRes);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ monthPointEarned(@StringRes int stringRes) {
    this.onMutation();
    this.assignedFlags.set(11);
    this.monthPointEarned.setValue(stringRes);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ pointRedeemText(@StringRes int stringRes) {
    this.onMutation();
    this.assignedFlags.set(12);
    this.pointRedeemText.setValue(stringRes);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ redeemButtonName(@StringRes int stringRes) {
    this.onMutation();
    this.assignedFlags.set(15);
    this.redeemButtonName.setValue(stringRes);
    return this;
  }

  /**
   * The format args are kept with the resource id and applied when the text is resolved. equals on
   * the StringAttributeData then decides whether a later diffing bind treats the text as changed.
   */
  @Override
  public IBSGamificationViewModel_ desc(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(8);
    this.desc.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ grade(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(9);
    this.grade.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ levelTitle(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(7);
    this.levelTitle.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ missionDesc(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(14);
    this.missionDesc.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ missionTitle(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(13);
    this.missionTitle.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ monthPoint(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(10);
    this.monthPoint.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ monthPointEarned(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(11);
    this.monthPointEarned.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ pointRedeemText(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(12);
    this.pointRedeemText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ redeemButtonName(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedFlags.set(15);
    this.redeemButtonName.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * These id overloads pass through to the base model's id handling and only narrow the return
   * type for chaining.
   */
  @Override
  public IBSGamificationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * A null or empty ids array goes to the base model's id handling without any checks here.
   */
  @Override
  public IBSGamificationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IBSGamificationViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Partial bind used when a view that showed otherModel is reused for this model. Only the values
   * that differ between the two models are pushed to the view.
   */
  @Override
  public void bind(final IBSGamificationView object, EpoxyModel<?> otherModel) {
    // A model of another type gives nothing to compare field by field, so a full bind is done
    // instead.
    if (!(otherModel instanceof IBSGamificationViewModel_)) {
      this.bind(object);
    } else {
      IBSGamificationViewModel_ that = (IBSGamificationViewModel_)otherModel;
      // Unlike the full bind, this compares with the previous model's style rather than with the
      // view's tag. An equal style keeps whatever the view already has.
      if (!Objects.equals(this.style, that.style)) {
        (new IBSGamificationViewStyleApplier(object)).apply(this.style);
        object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
      }

      // The base bind runs on every path, whether or not any fields differ.
      super.bind(object);
      // Each field uses the same null-aware comparison as equals. For example, a null imageUrl on
      // both models skips the call, but a null here against a non-null value on the other model
      // pushes null to the view.
      if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
        object.setImageUrl(this.imageUrl);
      }

      if (this.backgroundImageUrl != null ? !this.backgroundImageUrl.equals(that.backgroundImageUrl) : that.backgroundImageUrl != null) {
        object.setBackgroundImageUrl(this.backgroundImageUrl);
      }

      if (this.keyedOnRedeemClickListener != null ? !this.keyedOnRedeemClickListener.equals(that.keyedOnRedeemClickListener) : that.keyedOnRedeemClickListener != null) {
        object.setKeyedOnRedeemClickListener(this.keyedOnRedeemClickListener);
      }

      // The comparison uses the stored StringAttributeData, not the resolved text. Two different
      // resources that resolve to the same string still count as a change.
      if (this.monthPointEarned != null ? !this.monthPointEarned.equals(that.monthPointEarned) : that.monthPointEarned != null) {
        object.setMonthPointEarned(this.monthPointEarned.toString(object.getContext()));
      }

      // Float.compare is used here too, so switching between 0.0F and -0.0F still pushes the new
      // progress to the view.
      if (Float.compare(that.progress, this.progress) != 0) {
        object.setProgress(this.progress);
      }

      if (this.redeemButtonName != null ? !this.redeemButtonName.equals(that.redeemButtonName) : that.redeemButtonName != null) {
        object.setRedeemButtonName(this.redeemButtonName.toString(object.getContext()));
      }

      // Booleans are compared directly, so the view is updated only when the flag actually flips.
      if (this.isRedeemButtonEnabled != that.isRedeemButtonEnabled) {
        object.setIsRedeemButtonEnabled(this.isRedeemButtonEnabled);
      }

      if (this.levelTitle != null ? !this.levelTitle.equals(that.levelTitle) : that.levelTitle != null) {
        object.setLevelTitle(this.levelTitle.toString(object.getContext()));
      }

      if (this.keyedOnMissionClickListener != null ? !this.keyedOnMissionClickListener.equals(that.keyedOnMissionClickListener) : that.keyedOnMissionClickListener != null) {
        object.setKeyedOnMissionClickListener(this.keyedOnMissionClickListener);
      }

      if (this.monthPoint != null ? !this.monthPoint.equals(that.monthPoint) : that.monthPoint != null) {
        object.setMonthPoint(this.monthPoint.toString(object.getContext()));
      }

      if (this.pointRedeemText != null ? !this.pointRedeemText.equals(that.pointRedeemText) : that.pointRedeemText != null) {
        object.setPointRedeemText(this.pointRedeemText.toString(object.getContext()));
      }

      if (this.missionTitle != null ? !this.missionTitle.equals(that.missionTitle) : that.missionTitle != null) {
        object.setMissionTitle(this.missionTitle.toString(object.getContext()));
      }

      // The listener is passed to the view only when KeyedListener.equals reports a difference. An
      // equal listener leaves the view's current one in place.
      if (this.keyedOnMissionCenterClickListener != null ? !this.keyedOnMissionCenterClickListener.equals(that.keyedOnMissionCenterClickListener) : that.keyedOnMissionCenterClickListener != null) {
        object.setKeyedOnMissionCenterClickListener(this.keyedOnMissionCenterClickListener);
      }

      if (this.grade != null ? !this.grade.equals(that.grade) : that.grade != null) {
        object.setGrade(this.grade.toString(object.getContext()));
      }

      if (this.desc != null ? !this.desc.equals(that.desc) : that.desc != null) {
        object.setDesc(this.desc.toString(object.getContext()));
      }

      // The last field compared. If every check above matched, only the base bind and any style
      // change touched the view.
      if (this.missionDesc != null ? !this.missionDesc.equals(that.missionDesc) : that.missionDesc != null) {
        object.setMissionDesc(this.missionDesc.toString(object.getContext()));
      }

    }
  }
}
