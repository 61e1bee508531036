/*
 * Builds the full ordered list of UI models for an NFT detail screen and emits it into a LiveData
 * scope. `emitModels` reads two responses held in the view-model state: the detail contents (theme
 * colours, back button, suggestions, FAQ, terms) and the category data (title, media, buttons,
 * missions, package). It first derives colours and the button names and visibility, then assembles
 * the fixed sections, then the FAQ entries, the show-more button and the terms block. Click,
 * attach/detach and visibility callbacks are objects built around the view model, so user actions
 * flow back to it. FAQ expansion and show-more are read from the state, so each run reflects
 * whatever those flags hold at that moment.
 */
package com.torrenor.gratus.ui.nftdetail

import android.app.Application
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.ButtonDelegate
import com.torrenor.gratus.compose.delegates.HtmlDelegate
import com.torrenor.gratus.compose.delegates.NFTDetailFAQDelegate
import com.torrenor.gratus.compose.delegates.NFTDetailSeriesDelegate
import com.torrenor.gratus.compose.delegates.NFTDetailSuggestionsDelegate
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.visibility

/**
 * Holds the state, the view model and the application used for resource lookups. Nothing is cached
 * between calls; every value comes from `state` when `emitModels` runs.
 */
internal class NFTDetailModelsProducer(
    private val state: NFTDetailViewModel.ViewModelState,
    private val viewModel: NFTDetailViewModel,
    private val application: Application
) {
  /**
   * Suspends only because `scope.emit` does, and each call emits exactly one list. Missing
   * responses or fields do not fail the build: text falls back to empty strings, flags to false
   * and lists to empty lists.
   */
  suspend fun emitModels(scope: LiveDataScope<List<ComposeModel>>) {
    val content = state.detailResponse?.responseResult?.getContentsForNftDetail
    val detail = state.categoryResponse?.responseResult?.getNftCategoryForNft
    // Without category data the NFT counts as locked and buy-now as disabled.
    val isUnlocked = detail?.isUnlocked ?: false
    val isBuyNowAvailable = detail?.buttonBuyNow?.isEnabled ?: false
    // Elvis binds tighter than `||`, so this is (unlock enabled ?: false) || (unlocked ?: false).
    // It is a `var` because the single-button branch below replaces it with the buy-now enabled
    // flag.
    var isUnlockSectionVisible =
        detail?.buttonUnlock?.isEnabled ?: false || detail?.isUnlocked ?: false

    // `runCatching` absorbs the exception `parseColor` throws on a malformed string. A null or
    // unparsable primary colour falls back to the fixed literal.
    val mainColor =
        content?.theme?.colorCodePrimary?.runCatching { Color.parseColor(this) }?.getOrNull()
            ?: Color.parseColor("#FF465C")

    // Same fallback rule for the secondary colour, which is only used for missions whose unlock
    // button is enabled.
    val subColor =
        content?.theme?.colorCodeSecondary?.runCatching { Color.parseColor(this) }?.getOrNull()
            ?: Color.parseColor("#FF465C")

    // Buy-now together with redeem/unlock shows two buttons; otherwise only a single button is named
    val hasBuyNowAndUnlock =
        detail?.buttonBuyNow != null && (detail.buttonRedeem != null || detail.buttonUnlock != null)
    // Both names are `val`s that every branch below assigns exactly once, which the compiler's
    // definite-assignment check enforces.
    val buyName: String
    val unlockName: String
    // Two-button layout: the buy button takes the buy-now name, and the second button takes the
    // redeem name once unlocked, otherwise the unlock name. Example: buy-now and unlock present,
    // `isUnlocked` false gives `unlockName` = the unlock button's name.
    if (hasBuyNowAndUnlock) {
      buyName = detail?.buttonBuyNow?.buttonName ?: ""
      unlockName =
          if (isUnlocked) {
            detail?.buttonRedeem?.buttonName ?: ""
          } else {
            detail?.buttonUnlock?.buttonName ?: ""
          }
    } else {
      // Single-button layout: buy-now, if present, occupies the redeem/unlock slot. The non-null
      // check smart-casts `detail`, so no safe calls are needed on the next lines.
      if (detail?.buttonBuyNow != null) {
        unlockName = detail.buttonBuyNow.buttonName ?: ""
        // This overrides the earlier visibility, so the slot follows buy-now enabled instead of
        // unlock/unlocked. The flag also picks the series colour: theme colour when visible, light
        // grey otherwise.
        isUnlockSectionVisible = detail.buttonBuyNow.isEnabled ?: false
      } else if (isUnlocked) {
        unlockName = detail?.buttonRedeem?.buttonName ?: ""
      } else {
        unlockName = detail?.buttonUnlock?.buttonName ?: ""
      }
      // No separate buy button here, matching `isDisplayTwoButton` = false.
      buyName = ""
    }

    // Fixed sections, in this order: centre title, subtitle, series block, back button,
    // suggestions title, suggestions, FAQ title. Models that pass the same
    // `groupVisibilityChangeCallbackId` are tagged as one section, for example both introduction
    // titles. Mission and suggestion ids prefix the list index, so repeated source ids stay
    // distinct: two missions with id 7 become `mission_0_7` and `mission_1_7`.
    val staticModels =
        listOf<ComposeModel>(
                TitleDelegate.Model(
                        id = "center_title",
                        title = detail?.title ?: "",
                        style = R.style.TextAppearance_Title_XL_Theme,
                        textColor = mainColor)
                    .copy(
                        rootViewDecorator = ApplyCardMargins,
                        visibilityChangeCallbackBuilder = ContentVisibilityCallbackFactory(content),
                        groupVisibilityChangeCallbackId = "nft_detail_introduction_section",
                        groupVisibilityChangeCallbackBuilder = SectionVisibilityCallback(content)
                    ),
                TitleDelegate.Model(
                        id = "description_title",
                        title = detail?.subtitle ?: "",
                        style = R.style.TextAppearance_Content_Medium)
                    .copy(
                        rootViewDecorator = ViewMarginAdjuster,
                        groupVisibilityChangeCallbackId = "nft_detail_introduction_section",
                        groupVisibilityChangeCallbackBuilder = SectionImpressionCallback(content)),
                NFTDetailSeriesDelegate.Model(
                        id = "nft_detail_series",
                        imageUrl = detail?.mainMedia?.filePath ?: "",
                        overlayText = detail?.textOverlay ?: "",
                        overlayTextVisibility = detail?.textOverlay.visibility(),
                        title = detail?.desc ?: "",
                        magnifierUrl = detail?.magnifierIcon?.filePath ?: "",
                        isButtonEnabledBuyAgain = isBuyNowAvailable,
                        buttonNameBuyAgain = buyName,
                        isButtonEnabledBRU = isUnlockSectionVisible,
                        buttonNameBRU = unlockName,
                        isDisplayTwoButton = hasBuyNowAndUnlock,
                        missions =
                            detail?.missions?.mapIndexed { index, mission ->
                              NFTDetailSeriesDelegate.Mission(
                                  id = "mission_${index}_${mission.missionId}",
                                  imageUrl = mission.mainMedia?.filePath ?: "",
                                  magnifierIcon = mission.magnifierIcon?.filePath ?: "",
                                  title = mission.name ?: "",
                                  desc = mission.desc ?: "",
                                  isAchieved = mission.isAchieved ?: false,
                                  buttonName = mission.buttonUnlock?.buttonName ?: "",
                                  backgroundUrl = mission.background?.filePath ?: "",
                                  isButtonEnabled = mission.buttonUnlock?.isEnabled ?: false,
                                  color = mainColor,
                                  secondaryColor =
                                      when (mission.buttonUnlock?.isEnabled ?: false) {
                                        // A mission with an enabled unlock button uses the theme's
                                        // secondary colour. A disabled or missing button uses the
                                        // `redeem_desc_light` resource colour resolved through the
                                        // application context.
                                        true -> subColor
                                        else ->
                                            ContextCompat.getColor(
                                                application, R.color.redeem_desc_light)
                                      },
                                  shadowColor = viewModel.defaultColor,
                                  impressionAction = "mission",
                                  impressionTrackingObject = mission.trackingObject,
                                  appPageSectionId = 18670,
                                  trackingProperties =
                                      TrackingProperties(
                                          "nft_detail",
                                          "nft",
                                          15965,
                                          trackingUuid = TrackingUuid(),
                                      ))
                            } ?: emptyList(),
                        packageItems =
                            detail?.`package`?.items?.map {
                              // Each package item is wrapped with the impression action
                              // "privilege" and the same page section and tracking properties as
                              // missions. Every wrapper gets its own new `TrackingUuid`.
                              NFTDetailSeriesDelegate.NFTDetailPackageItem(
                                  item = it,
                                  impressionAction = "privilege",
                                  impressionTrackingObject = it.trackingObject,
                                  appPageSectionId = 18670,
                                  trackingProperties =
                                      TrackingProperties(
                                          "nft_detail",
                                          "nft",
                                          15965,
                                          trackingUuid = TrackingUuid(),
                                      ))
                            } ?: emptyList(),
                        `package` = detail?.`package`,
                        price = detail?.label,
                        color = if (isUnlockSectionVisible) mainColor else Color.parseColor("#D8D8D8"),
                        themeColor = mainColor,
                        onPackageAttachListener = PackageEnterTracker(viewModel),
                        onPackageDetachListener = PackageLeaveTracker(viewModel),
                        onMissionAttachListener = MissionEnterTracker(viewModel),
                        onMissionDetachListener = MissionLeaveTracker(viewModel),
                        onDisplayTwoButtonRUClick = RedeemOrUnlockClickAction(detail, viewModel),
                        onDisplayTwoButtonBuyAgainClick = BuyNowClickAction(detail, viewModel),
                        onImageClick = NftImageClickAction(detail, viewModel, isUnlocked),
                        onButtonClick = NftButtonClickAction(detail, viewModel),
                        onMissionClick = MissionClickAction(detail, mainColor, viewModel),
                        onPackageItemClick = PackageItemClickAction,
                        visibilityChangeCallbackBuilder = NftVisibilityCallbackFactory(isUnlocked, detail),
                        groupVisibilityChangeCallbackId = "nft_detail_nft_series_section",
                        groupVisibilityChangeCallbackBuilder = DetailSectionVisibilityCallbackFactory(content)
                    ),
                ButtonDelegate.Model(
                        id = "back_collection_button",
                        title = content?.buttonBack?.buttonName ?: "",
                        style = R.style.TextAppearance_Content_Medium_Theme,
                        backgroundRes = R.drawable.shape_rectangle_white_border_semicircle)
                    .copy(
                        onClick = BackButtonClickHandler(content, viewModel)::onBackClick,
                        groupVisibilityChangeCallbackId = "nft_detail_nft_collection_section",
                        groupVisibilityChangeCallbackBuilder = CollectionSectionVisibilityCallbackFactory),
                TitleDelegate.Model(
                    id = "suggest_title",
                    title = content?.suggestions?.title ?: "",
                    style = R.style.TextAppearance_Content_Large),
                NFTDetailSuggestionsDelegate.Model(
                        id = "nft_detail_suggestions",
                        suggestions =
                            content?.suggestions?.items?.mapIndexed { index, item ->
                              NFTDetailSuggestionsDelegate.Suggestion(
                                  id = "suggest_${index}_${item.nftCategoryId}",
                                  imageUrl = item.mainMedia?.filePath ?: "",
                                  url = item.mainMedia?.url ?: "",
                                  position = index,
                                  impressionAction = "nft_category",
                                  impressionTrackingObject = item.trackingObject,
                                  appPageSectionId = 18671,
                                  trackingProperties =
                                      TrackingProperties(
                                          "nft_detail",
                                          "nft",
                                          15965,
                                          trackingUuid = TrackingUuid(),
                                      ))
                            } ?: emptyList())
                    .copy(
                        onSuggestionAttachListener = SuggestionViewEnterHandler(viewModel)::onSuggestionEnter,
                        onSuggestionDetachListener = SuggestionViewLeaveHandler(viewModel)::onSuggestionLeave,
                        onSuggestionClick = CategoryClickHandler(viewModel, content)::onCategoryClick),
                TitleDelegate.Model(
                        id = "faq_title",
                        title = content?.faq?.title ?: "",
                        style = R.style.TextAppearance_Title_Large)
                    .copy(
                        groupVisibilityChangeCallbackId = "nft_detail_faq_section",
                        groupVisibilityChangeCallbackBuilder = SecondSectionVisibilityCallbackFactory),
            )
            .filterNotNull()

    // A FAQ entry without a `contentId` uses -1. All such entries therefore share one membership
    // test in `expandFaqIds` and expand or collapse together. Their model ids stay unique only
    // because of the index prefix.
    val allQuestions =
        content?.faq?.items?.mapIndexed { index, item ->
          val id = item.contentId ?: -1
          // The expansion flag is read once here and passed both to the model and to
          // `FaqClickAction`, so the click handler knows the state it is toggling from.
          val expanded = state.expandFaqIds.contains(id)
          // The visible number is `index + 1` run through the view model's `decimalFormat`, so
          // numbering starts at 1 and follows that formatter's pattern.
          NFTDetailFAQDelegate.Model(
                  id = "faq_${index}_$id",
                  number = viewModel.decimalFormat.format(index + 1),
                  question = item.question ?: "",
                  answer = item.answer ?: "",
                  isExpanded = expanded)
              .copy(
                  onClick = FaqClickAction(id, viewModel, expanded, item),
                  visibilityChangeCallbackBuilder = FaqVisibilityCallbackFactory(item),
                  groupVisibilityChangeCallbackId = "nft_detail_faq_section",
                  groupVisibilityChangeCallbackBuilder = SectionVisibilityCallbackFactory)
        } ?: listOf()
    // When collapsed, at most the first three questions are shown. `take(3)` returns the whole
    // list when it is shorter. Example: with 5 questions, `isShowMore` false shows 3 and true
    // shows all 5.
    val shownQ = if (state.isShowMore) allQuestions else allQuestions.take(3)

    // Final order: fixed sections, the shown FAQ entries, the show-more button, then the terms
    // HTML. Both trailing models are built unconditionally, so the button appears even when there
    // are three or fewer questions.
    val visibleModels =
        staticModels +
            shownQ +
            listOfNotNull(
                ButtonDelegate.Model(
                        id = "show_faq_more_button",
                        title =
                            when {
                              // The label reads "show less" while expanded and "show more"
                              // otherwise. `ShowMoreClickAction` receives the same state to decide
                              // the toggle.
                              state.isShowMore ->
                                  viewModel.getApplication<Application>().getString(R.string.nft_qa_show_less)
                              else -> viewModel.getApplication<Application>().getString(R.string.nft_qa_show_more)
                            },
                        style = R.style.TextAppearance_Content_Medium_Theme,
                        backgroundRes = R.drawable.shape_rectangle_white_border_semicircle)
                    .copy(onClick = ShowMoreClickAction(state = state, viewModel = viewModel)),
                HtmlDelegate.Model(
                        id = "tnc_title",
                        title = content?.tnc?.multimediaDesc ?: "",
                    )
                    .copy(
                        onClick = TermsClickAction(content, viewModel),
                        rootViewDecorator = ViewPaddingAdjuster,
                        visibilityChangeCallbackBuilder = TermsVisibilityCallback(content),
                        groupVisibilityChangeCallbackId = "nft_detail_tnc_section",
                        groupVisibilityChangeCallbackBuilder = DetailVisibilityCallbackFactory(content)))
    // The whole screen is replaced with one emission; observers of the LiveData receive this
    // complete list.
    scope.emit(visibleModels)
  }
}
