/*
 * Turns a list of NewUserContentControllerItem values into Epoxy models for a form where the user
 * types a title and description, attaches media, opens a product picker, accepts terms and enters
 * a referral code or staff ID. buildModels walks the list in order and adds one model per item, so
 * the screen order is the list order. Media tiles and the product row are nested inside carousel
 * models. No state is kept here. Text edits and taps are pushed into the public PublishRelay
 * fields, and subscribers answer by passing a new list to setData. Each relay is created lazily
 * once and reused by every rebuild, so subscriptions made before the first build keep working.
 */
package com.torrenor.gratus.ui.newusercontent

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CheckBoxTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.EditTextMultiLineViewModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.UgcInputCodeViewModel_
import com.torrenor.gratus.epoxy.UserContentMediaViewModel_

class NewUserContentController : TypedEpoxyController<List<NewUserContentControllerItem>>() {

  /**
   * Emits the same MediaItem instance from the data list whose delete button was tapped, so
   * subscribers can match it by identity or id.
   */
  val btnDeleteClickRelay: PublishRelay<NewUserContentControllerItem.MediaItem> by lazy {
    PublishRelay.create<NewUserContentControllerItem.MediaItem>()
  }

  /**
   * Emits Unit each time the retry row is clicked.
   */
  val btnRetryClickRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  /**
   * Receives the whole description text after every edit, not just the changed part.
   */
  val contentUpdateRelay: PublishRelay<String> by lazy {
    PublishRelay.create<String>()
  }

  /**
   * Emits the MediaItem whose tile body, rather than its delete button, was tapped.
   */
  val mediaClickRelay: PublishRelay<NewUserContentControllerItem.MediaItem> by lazy {
    PublishRelay.create<NewUserContentControllerItem.MediaItem>()
  }

  /**
   * Fed by both the product title and its arrow, so subscribers cannot tell which of the two was
   * tapped.
   */
  val productItemClickRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  /**
   * Receives the whole title text on every onTextChanged call.
   */
  val titleUpdateRelay: PublishRelay<String> by lazy {
    PublishRelay.create<String>()
  }

  /**
   * Emits only Unit, never the new checked state. The shown state changes only when the caller
   * supplies an item with a different isChecked.
   */
  val termsAndConditionsCheckBoxClickRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  /**
   * Receives the referral code text from afterTextChanged, once the edit has been applied.
   */
  val referralCodeUpdateRelay: PublishRelay<String> by lazy {
    PublishRelay.create<String>()
  }

  val staffIdReferralUpdateRelay: PublishRelay<String> by lazy {
    PublishRelay.create<String>()
  }

  /**
   * Apply and reset taps go to separate relays. The submit listener in buildModels picks between
   * them from the item's btnText.
   */
  val btnApplyReferralCodeClickRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  val btnApplyStaffIdReferralClickRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  val btnResetReferralCodeClickRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  val btnResetStaffIdReferralClickRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  /**
   * A null list adds no models and shows an empty screen. Apart from dividers, each model gets a
   * fixed string id, which Epoxy uses to match the row from one build to the next when diffing.
   */
  override fun buildModels(data: List<NewUserContentControllerItem>?) {
    data?.forEach { item ->
      when (item) {
        is NewUserContentControllerItem.TitleItem -> {
          add(EditTextViewModel_().apply {
            id("title_edit_text")
            hintText(item.hintStringResource)
            // The title pairs its value with a constant key, while the description below takes its
            // key from the item.
            keyedValue(KeyedValue.create("", item.value))
            // IME_ACTION_NEXT makes the keyboard's action button move focus to the next field
            // instead of finishing input.
            imeOption(EditorInfo.IME_ACTION_NEXT)
            textWatcher(object : TextWatcher {
              override fun afterTextChanged(s: Editable?) {
              }

              override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
              }

              // Only onTextChanged forwards text, so each keystroke sends the full current title.
              override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                titleUpdateRelay.accept(s.toString())
              }
            })
            // Large title text and maxLines(1) keep the title on a single line with large padding
            // on every side.
            styleBuilder { builder ->
              builder.editTextStyle { editTextStyleBuilder ->
                editTextStyleBuilder
                  .add(R.style.TextAppearance_Title_Large)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingTopRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
                  .maxLines(1)
              }
            }
          })
        }
        is NewUserContentControllerItem.DividerItem -> {
          add(DividerViewModel_().apply {
            // The id includes item.id, so several dividers can appear in one list without sharing
            // an id.
            id("divider_divider_${item.id}")
            styleBuilder { builder ->
              builder
                .backgroundRes(R.color.white)
                .dividerStyle { dividerStyleBuilder ->
                  dividerStyleBuilder
                    .layoutWidthDp(0)
                    .layoutHeightRes(R.dimen.separator_width)
                    .backgroundRes(R.color.base_separator)
                    .layoutMarginStartRes(R.dimen.padding_l)
                    .layoutMarginEndRes(R.dimen.padding_l)
                    .layoutMarginBottomRes(R.dimen.padding_l)
                }
            }
          })
        }
        is NewUserContentControllerItem.DescriptionItem -> {
          add(EditTextMultiLineViewModel_().apply {
            id("caption_edit_text_content")
            hintText(item.hintStringResource)
            // The key carried with the description value comes from the item, unlike the title's
            // constant key.
            keyedValue(KeyedValue.create(item.key, item.value))
            textWatcher(object : TextWatcher {
              override fun afterTextChanged(s: Editable?) {
              }

              override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
              ) {
              }

              override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Like the title, this sends the full description text on every change.
                contentUpdateRelay.accept(s.toString())
              }
            })
            styleBuilder { builder ->
              builder.editTextStyle { editTextStyleBuilder ->
                editTextStyleBuilder
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
              }
            }
          })
        }
        is NewUserContentControllerItem.MediasItem -> {
          add(CustomCarouselModel_().apply {
            id("images_custom_carousel")
            // Carousel.Padding.resource takes left, top, right, bottom and item spacing, so the
            // media row gets large padding on all sides and a large gap between tiles.
            padding(
              Carousel.Padding.resource(
                R.dimen.padding_l,
                R.dimen.padding_l,
                R.dimen.padding_l,
                R.dimen.padding_l,
                R.dimen.padding_l
              )
            )
            // The factory returns null in place of a SnapHelper for this carousel.
            snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
              override fun buildSnapHelper(context: Context): SnapHelper? {
                return null
              }
            })
            models(
              item.mediaItems.map { mediaItem ->
                UserContentMediaViewModel_().apply {
                  // Each tile's id comes from its media id, so tiles keep their identity when the
                  // list is reordered or shortened.
                  id("images_user_content_media_${mediaItem.id}")
                  imageUri(mediaItem.uri)
                  isDeletable(mediaItem.isDeletable)
                  // Both listeners are keyed by the media uri, and each closure captures its own
                  // mediaItem, so a tap reports the matching item to the relay.
                  keyedOnClickListener(KeyedListener.create(mediaItem.uri, View.OnClickListener {
                    mediaClickRelay.accept(mediaItem)
                  }))
                  btnDeleteKeyedOnClickListener(KeyedListener.create(mediaItem.uri, View.OnClickListener {
                    btnDeleteClickRelay.accept(mediaItem)
                  }))
                }
              }
            )
          })
        }
        is NewUserContentControllerItem.ProductItem -> {
          // The product row is a carousel whose layout manager is a 5-column vertical grid, which
          // places the title and arrow side by side.
          add(CustomCarouselModel_().apply {
            id("products_custom_carousel")
            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
              override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                return GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
              }
            })
            // Padding is large on the left, right and bottom, with no top padding and no spacing
            // between items, so title and arrow sit flush.
            padding(
              Carousel.Padding.resource(
                R.dimen.padding_l,
                R.dimen.padding_none,
                R.dimen.padding_l,
                R.dimen.padding_l,
                R.dimen.padding_none
              )
            )
            models(
              listOf(
                TitleViewModel_().apply {
                  id("products_title")
                  // The title takes four of the five grid columns, leaving one for the arrow
                  spanSizeOverride { _, _, _ -> 4 }
                  title(item.name)
                  // Title and arrow use the same empty key and push the same Unit, so the whole
                  // row acts as one button.
                  keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                    productItemClickRelay.accept(Unit)
                  }))
                  styleBuilder { builder ->
                    builder.titleStyle { titleStyleBuilder ->
                      titleStyleBuilder.textColor(item.textColor)
                    }
                  }
                },
                ImageMediaViewModel_().apply {
                  // The arrow's id includes item.name, so renaming the product gives the arrow a
                  // new id.
                  id("item_${item.name}_image_media")
                  imageResourceId(R.drawable.ic_arrow_right)
                  keyedOnClickListener(
                    KeyedListener.create("", View.OnClickListener {
                      productItemClickRelay.accept(Unit)
                    })
                  )
                  // A horizontal bias of 1f pushes the arrow to the end of its single grid column.
                  horizontalBias(1f)
                  styleBuilder { builder ->
                    builder
                      .paddingStartRes(R.dimen.padding_s)
                      .paddingTopRes(R.dimen.padding_s)
                      .paddingEndRes(R.dimen.padding_s)
                      .paddingBottomRes(R.dimen.padding_s)
                      .imageViewStyle { imageViewStyleBuilder ->
                        imageViewStyleBuilder.layoutWidth(WRAP_CONTENT)
                          .layoutHeightDp(0)
                      }
                  }
                }
              )
            )
            // A white background behind the product row.
            styleBuilder { builder ->
              builder.backgroundRes(R.color.white)
            }
          })
        }
        is NewUserContentControllerItem.TermsAndConditionsCheckBoxItem -> {
          // The check state shown always comes from item.isChecked. A click only notifies the
          // relay and does not toggle anything itself.
          add(CheckBoxTitleViewModel_().apply {
            id("terms_and_conditions_check_box_check_box_title")
            title(item.stringResource)
            spannableString(item.spannableString)
            isChecked(item.isChecked)
            keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
              termsAndConditionsCheckBoxClickRelay.accept(Unit)
            }))
            styleBuilder { builder ->
              builder
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle { titleStyleBuilder ->
                  titleStyleBuilder
                    .add(R.style.TextAppearance_Content_Medium)
                    .paddingStartRes(R.dimen.padding_l)
                }
            }
          })
        }
        is NewUserContentControllerItem.ReferralCodeItem -> {
          // Referral code input. Its editable state, button label, button enabled state and alpha
          // all come from the item, so locking or unlocking the field means supplying a new item.
          add(UgcInputCodeViewModel_().apply {
            id("referral_code_edit_text")
            title(item.title)
            submitButtonText(item.btnText)
            editable(item.isEditable)
            hintText(item.hint)
            submitButtonEnabled(item.isButtonEnabled)
            keyedValue(KeyedValue.create(item.referralCodeKey, item.referralCode))
            textWatcher(object : TextWatcher {
              // Unlike the title and description, this forwards text from afterTextChanged.
              override fun afterTextChanged(s: Editable?) {
                referralCodeUpdateRelay.accept(s.toString())
              }

              override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
              ) {
              }

              override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
              ) {
              }
            })
            // The listener key holds both values the closure reads, isButtonEnabled and btnText,
            // so a change to either one makes a model that differs from the previous build.
            keyedOnSubmitClickListener(KeyedListener.create(item.isButtonEnabled to item.btnText, View.OnClickListener {
              // A tap on a disabled button emits nothing. If btnText is
              // R.string.common_button_reset and the button is enabled,
              // btnResetReferralCodeClickRelay fires. Any other label fires the apply relay.
              if (item.isButtonEnabled) {
                when (item.btnText) {
                  R.string.common_button_reset ->
                    btnResetReferralCodeClickRelay.accept(Unit)
                  else -> btnApplyReferralCodeClickRelay.accept(Unit)
                }
              }
            }))
            // The item's alpha fades the whole row, padding included, for example to show it
            // greyed out.
            styleBuilder { builder ->
              builder
                .paddingStartRes(R.dimen.padding_m)
                .paddingTopRes(R.dimen.padding_s)
                .paddingEndRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_s)
                .alpha(item.alpha)
            }
          })
        }
        is NewUserContentControllerItem.StaffIdReferralItem -> {
          // Staff ID input follows the referral code pattern. It also shows a referral name whose
          // visibility is taken from the item.
          add(UgcInputCodeViewModel_().apply {
            id("staff_id_referral_edit_text")
            title(item.title)
            referralName(item.staffIdReferralName)
            referralNameVisibility(item.staffIdReferralNameVisibility)
            submitButtonText(item.btnText)
            editable(item.isEditable)
            hintText(item.hint)
            submitButtonEnabled(item.isButtonEnabled)
            keyedValue(
              KeyedValue.create(
                item.staffIdReferralKey,
                item.staffIdReferral
              )
            )
            textWatcher(object : TextWatcher {
              override fun afterTextChanged(s: Editable?) {
                // Like the referral code, the staff ID text is forwarded after each edit has been
                // applied.
                staffIdReferralUpdateRelay.accept(s.toString())
              }

              override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
              ) {
              }

              override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
              ) {
              }
            })
            // The key is again the (isButtonEnabled, btnText) pair that the closure reads. A
            // disabled button is ignored, the reset label fires the reset relay and any other
            // label fires the apply relay.
            keyedOnSubmitClickListener(
              KeyedListener.create(
                item.isButtonEnabled to item.btnText,
                View.OnClickListener {
                  if (item.isButtonEnabled) {
                    when (item.btnText) {
                      R.string.common_button_reset ->
                        btnResetStaffIdReferralClickRelay.accept(Unit)
                      else -> btnApplyStaffIdReferralClickRelay.accept(Unit)
                    }
                  }
                }
              ))
            styleBuilder { builder ->
              builder
                .paddingStartRes(R.dimen.padding_m)
                .paddingTopRes(R.dimen.padding_s)
                .paddingEndRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_s)
                .alpha(item.alpha)
            }
          })
        }
        is NewUserContentControllerItem.RetryItem -> {
          add(RetryViewModel_().apply {
            id("retry")
            // The four callback arguments are ignored. Any click simply emits Unit.
            clickListener { _, _, _, _ ->
              btnRetryClickRelay.accept(Unit)
            }
          })
        }
      }
    }
  }
}
