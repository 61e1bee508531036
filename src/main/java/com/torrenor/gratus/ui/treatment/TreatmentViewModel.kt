/*
 * Drives a treatment detail screen by keeping one TreatmentViewState in LiveData; most actions
 * copy the current state with a few changed fields and write it back. getAppPageSectionsForAppPage
 * zips three repository calls and turns each dynamic content section into a
 * TreatmentControllerItem row chosen by content type. It then appends fixed price and free-trial
 * rows, and runs two more calls in sequence to fill the KOL row and the free-trial row.
 * priceItemClick sends price buttons to cart calls, to login or profile screens, or to deep links,
 * and the reset methods clear the one-shot navigation, dialog and error fields once the screen has
 * used them. updateViewStateTrackingModel must run before a page load for its tracking model to go
 * out with the content request.
 */
package com.torrenor.gratus.ui.treatment

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import android.view.View
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.request.GetItemTypesForFreeTrialRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.SkinSnapIndicatorSegmentIdsResponseModel
import com.torrenor.gratus.config.LiveChatGroupId
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.model.GetItemTypesForTreatmentV1Response
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toColor
import com.torrenor.gratus.utils.toYoutubeImageUrl
import com.torrenor.gratus.utils.toYoutubeVideoUrl
import io.reactivex.rxkotlin.Observables
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torrenor.gratus.api.model.request.BaseCustomTrackingModel
import com.torrenor.gratus.api.model.request.GetInboxForUnreadCountRequestModel
import com.torrenor.gratus.api.model.response.GetInboxForUnreadCountResponseModel
import com.torrenor.gratus.config.NotificationChannel
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All dependencies are injected. gson and apiManager are internal rather than private. Most public
 * methods read the state through viewState(), copy it and assign the copy to stateData, so
 * consecutive writes on the main thread each build on the latest value.
 */
class TreatmentViewModel @Inject
constructor(private val treatmentRepository: TreatmentRepository,
            private val purchaseRepository: PurchaseRepository,
            private val commonRepository: CommonRepository,
            private val apiExceptionHelperV2: ApiExceptionHelperV2,
            internal val gson: Gson,
            private val currencyManager: CurrencyManager,
            private val userManager: UserManager,
            private val analyticsManager: AnalyticsManager,
            private val accessLogManager: AccessLogManager,
            private val regionManager: RegionManager,
            internal val apiManager: ApiManager,
            application: Application) : AndroidViewModel(application) {

    // Holds every RxJava subscription started here so onCleared can dispose them together; the
    // coroutine in saveMemberAction is not part of it and depends on viewModelScope instead.
    private val disposables = CompositeDisposable()

    // Single source of screen state. Assigning value must happen on the main thread, which is why
    // the Rx chains switch to AndroidSchedulers.mainThread() before writing. The error path of the
    // page load uses postValue, which may be called from any thread.
    private val stateData: MutableLiveData<TreatmentViewState> = MutableLiveData()

    init {
        // Seeds the state so viewState() has a real value from the first call; viewState() still
        // falls back to the initial state if the value is ever null.
        stateData.value = TreatmentViewState.initial()
    }

    // Formats a string resource with one argument through the application context; the argument
    // defaults to an empty string.
    private fun formatString(@StringRes strResId: Int, arg0: String = ""): String =
            getApplication<Application>().getString(strResId, arg0)

    // Adds the item that priceItemClick stored before sending the user to login or to the profile
    // screen. Does nothing when no item is pending, and a successful add clears selectedPriceItem,
    // so repeated calls after success do nothing.
    fun addLastSelectedToCart() {
        viewState().selectedPriceItem?.let {
            addToCart(it)
        }
    }

    // Adds one unit of the given item and price type to the campaign cart; the caller decides
    // whether a new cart is started. The stream first emits a loading state, then either a state
    // that navigates to CAMPAIGN_CART and drops selectedPriceItem, or an error state built from
    // ApiExceptionHelperV2. onErrorReturn turns every failure into a state, so subscribe always
    // receives a value.
    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean) {
        // The loading state passed to startWith is computed when this method runs, not when the
        // request starts. observeOn main comes before map and subscribe because subscribe assigns
        // stateData.value.
        disposables += purchaseRepository.saveShoppingCartForCampaignItemUpdate(shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, isNewCart = isNewCart, isSetQty = true, itemTypeId = itemTypeId, priceTypeId = priceTypeId, qty = 1)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // navigate to the cart and clear the pending selection
                    viewState().copy(isLoading = false, navigationTarget = NavigationTarget.CAMPAIGN_CART, selectedPriceItem = null)
                }
                // map error
                .onErrorReturn {
                    Timber.e(it)
                    viewState().error(
                            apiExceptionHelperV2.getErrorMessage(it))
                }
                // state to loading
                .startWith(viewState().copy(isLoading = true))
                .subscribe { state ->
                    stateData.value = state
                }
    }

    // Same flow as addToCampaignCart, but it always starts a new cart and takes the item and price
    // type ids from the price item. priceItemClick calls it directly outside the CN region, and
    // for logged-in CN members whose profile is complete.
    fun addToCart(priceItem: TreatmentControllerItem.PriceItem) {
        disposables += purchaseRepository.saveShoppingCartForCampaignItemUpdate(shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, isNewCart = true, isSetQty = true, itemTypeId = priceItem.itemTypeId, priceTypeId = priceItem.priceTypeId, qty = 1)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // navigate to the cart and clear the pending selection
                    viewState().copy(isLoading = false, navigationTarget = NavigationTarget.CAMPAIGN_CART, selectedPriceItem = null)
                }
                // map error
                .onErrorReturn {
                    Timber.e(it)
                    viewState().error(
                            apiExceptionHelperV2.getErrorMessage(it))
                }
                // state to loading
                .startWith(viewState().copy(isLoading = true))
                .subscribe { state ->
                    stateData.value = state
                }
    }

    // Keeps exactly one part selected in the first TreatmentParts row: a part becomes selected
    // when its id equals part.id, and every other part is cleared. If the list has no
    // TreatmentParts row the items stay as they were, but a new state is still written.
    fun changeTreatmentPartSelected(part: TreatmentControllerItem.TreatmentPart) {
        // Works on a mutable copy, so the list held by the current state object is not changed in
        // place and observers receive a new list.
        val items = viewState().controllerItems.toMutableList()
        items.indexOfFirst {
            it is TreatmentControllerItem.TreatmentParts
        }.let { listIndex ->
            if (listIndex != -1) {
                // The cast cannot fail here because indexOfFirst matched this position with the
                // same is-check.
                val treatmentPartsItem = items[listIndex] as TreatmentControllerItem.TreatmentParts
                items[listIndex] = treatmentPartsItem.copy(
                        parts = treatmentPartsItem.parts.map {
                            // Example: parts a, b and c, with a selected, and part.id equal to c
                            // give a=false, b=false and c=true.
                            it.copy(isSelected = it.id == part.id)
                        })
            }
        }
        //change state
        stateData.value = viewState().copy(controllerItems = items)
    }

    // Private alias for stateData used by the page load. The public viewStateLiveData() function
    // of the same name exposes the same object as read-only LiveData.
    private val viewStateLiveData get() = stateData

    // Loads the whole page for one treatment. It stores itemTypeId and sets loading, zips three
    // calls, builds the row list, and then runs two more calls one after the other to fill the KOL
    // row and the free-trial row. A failure anywhere in the chain skips the remaining steps and
    // posts an error state; only the item types call has a fallback of its own,
    // ItemTypesErrorFallback. reTry calls this again with the stored id.
    fun getAppPageSectionsForAppPage(itemTypeId: Int) {

        //Set loading to true
        viewStateLiveData.value = viewState().copy(
            isLoading = true,
            itemTypeId = itemTypeId
        )

        // zip waits for all three responses and emits once. The destructuring in the following map
        // discards the app page sections result, takes the treatment content as it and the V1 item
        // types response as it2. trackingModel is read from the state at this point, so a tracking
        // update made after this call is not sent with this request.
        disposables += Observables.zip(
            commonRepository.getAppPageSectionsForAppPage(10539).filterApiError()
                .subscribeOn(Schedulers.io()),
            treatmentRepository.getTreatmentContent(
                itemTypeId,
                viewState().trackingModel
            ).filterApiError()
                .subscribeOn(Schedulers.io()),
            treatmentRepository.getItemTypesForTreatment(
                itemTypeId
            ).filterApiError()
                .subscribeOn(Schedulers.io())
                .onErrorReturn(ItemTypesErrorFallback)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (_, it, it2) ->

                val c2cShop =
                    it.responseResult?.getItemTypesForTreatment?.c2cShop
                // Only the first item type of the first mTAG entry is used; its contents drive
                // every dynamic row, both colors, the live chat flag and the bar title. If any
                // level is null or empty, itemType is null, no dynamic rows are built, and only
                // the static rows remain.
                val itemType =
                    it.responseResult?.getItemTypesForTreatment?.mTAG?.firstOrNull()?.itemTypes?.firstOrNull()
                val treatmentDynamicContents = itemType?.contents

                // Color Code
                val themeColor = treatmentDynamicContents?.find { it.contentTypeId == TreatmentContentType.PROFILE.typeId }
                    ?.multiMedias?.find { it.multimediaName == "color_code" }?.multimediaDesc?.toColor()
                    ?: ContextCompat.getColor(getApplication<Application>(), R.color.theme)
                // Both colors come from named multimedia entries of the PROFILE content and are
                // converted with toColor. When no value results, the theme and base_background
                // color resources are used. themeColor is passed into many rows below and stored
                // as colorCode.
                val backgroundColor = treatmentDynamicContents?.find { it.contentTypeId == TreatmentContentType.PROFILE.typeId }
                    ?.multiMedias?.find { it.multimediaName == "background_color" }?.multimediaDesc?.toColor()
                    ?: ContextCompat.getColor(getApplication<Application>(), R.color.base_background)

                // Only the presence of a LIVE_CHAT content decides hasLiveChat; its group_id entry
                // supplies liveChatGroupId, and the GENERAL group is used otherwise.
                val liveChat =
                    treatmentDynamicContents?.find { it.contentTypeId == TreatmentContentType.LIVE_CHAT.typeId }
                // The PRICE_LIST content is read once here so its title, disclaimer and tracking
                // object can feed both the PRICE_LIST row built from it2 and the static
                // PriceItemList and PriceItemGroupBy rows added later.
                val priceList =
                    treatmentDynamicContents?.find { it.contentTypeId == TreatmentContentType.PRICE_LIST.typeId }

                // Price List
                val priceListTitle = priceList?.multiMedias?.find { multiMediaType ->
                    multiMediaType.multimediaName == "title"
                }?.multimediaDesc.fromHtml() ?: getString(R.string.treatment_parts_and_prices)
                // When the entry is missing or fromHtml gives null, the title falls back to the
                // treatment_parts_and_prices string and the disclaimer to an empty string.
                val priceListDisclaimer = priceList?.multiMedias?.find { multiMediaType ->
                    multiMediaType.multimediaName == "desc"
                }?.multimediaDesc.fromHtml() ?: ""

                val trackingObjectPriceList: TrackingObject? = priceList?.trackingObject

                // Each dynamic content becomes at most one row, in server order. index is the
                // position in the content list, not in the result, so ids keep gaps. Example:
                // contents PROFILE, LIVE_CHAT, DETAIL produce a single row with id
                // treatment_detail_2.
                val controllerItems =
                // dynamic contents
                    treatmentDynamicContents
                        ?.mapIndexedNotNull { index, model ->
                            val contentTypeModel = model.contentTypeId?.let {
                                // A missing contentTypeId, or one that getByValue maps to null,
                                // lands in the null branch and the section is dropped instead of
                                // failing.
                                TreatmentContentType.getByValue(
                                    it
                                )
                            }
                            // Most rows below share this section tracking JSON. A few use the
                            // tracking object of a nested content or of the item type instead.
                            val trackingObj = model.trackingObject?.asJsonObject()
                            // Branches look entries up by multimediaName. Where find or
                            // firstOrNull is used, only the first entry with that name counts;
                            // where filter is used, every matching entry becomes a list element.
                            when (contentTypeModel) {
                                // Title and desc are parsed as HTML, the image is the
                                // background_media file path, and the row is tinted with
                                // themeColor; missing entries become empty strings.
                                TreatmentContentType.INTRODUCTION -> {
                                    TreatmentControllerItem.Introduction(
                                        "introduction_$index",
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "title"
                                        }?.multimediaDesc?.fromHtml() ?: "",
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "desc"
                                        }?.multimediaDesc?.fromHtml() ?: "",
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "background_media"
                                        }?.filePath.orEmpty(),
                                        themeColor,
                                        trackingObj
                                    )
                                }
                                // One IntroductionImage per multimedia entry, in server order,
                                // whatever the entry name; each image keeps its own url and
                                // tracking JSON.
                                TreatmentContentType.INTRODUCTION_IMAGES -> {
                                    TreatmentControllerItem.IntroductionImages(
                                        "treatment_introduction_images_$index",
                                        model.multiMedias?.map {
                                            TreatmentControllerItem.IntroductionImage(
                                                it.filePath.orEmpty(),
                                                it.url.orEmpty(),
                                                it.trackingObject?.asJsonObject()
                                            )
                                        }?.toList().orEmpty(), trackingObj
                                    )
                                }
                                // main_media supplies the image and title the plain-text title;
                                // every icon entry becomes an IconText whose text is its desc
                                // parsed as HTML. Icon ids restart at 0 in every section.
                                TreatmentContentType.BBL_LEAD_IN -> {
                                    TreatmentControllerItem.BBLLeadIn(
                                        "bbl_lead_in_$index",
                                        model.multiMedias?.firstOrNull { multiMediaType ->
                                            multiMediaType.multimediaName == "main_media"
                                        }?.filePath.orEmpty(),
                                        model.multiMedias?.firstOrNull { multiMediaType ->
                                            multiMediaType.multimediaName == "title"
                                        }?.multimediaDesc.orEmpty(),
                                        model.multiMedias?.filter { multiMediaType ->
                                            multiMediaType.multimediaName == "icon"
                                        }?.mapIndexed { iconIndex, multiMedia ->
                                            TreatmentControllerItem.IconText(
                                                "bbl_lead_in_icon_$iconIndex",
                                                multiMedia.multimediaDesc.fromHtml() ?: "",
                                                multiMedia.filePath.orEmpty()
                                            )
                                        }.orEmpty(), trackingObj
                                    )
                                }
                                // Unlike BBL_LEAD_IN, the icons come from the nested contents:
                                // each nested content gives one IconText from its desc and
                                // main_media entries.
                                TreatmentContentType.BBL_INTRODUCTION -> {
                                    TreatmentControllerItem.BBLIntroduction(
                                        "bbl_introduction_$index",
                                        model.multiMedias?.firstOrNull { multiMediaType ->
                                            multiMediaType.multimediaName == "title"
                                        }?.multimediaDesc.orEmpty(),
                                        model.contents?.mapIndexed { iconIndex, content ->
                                            TreatmentControllerItem.IconText(
                                                "bbl_introduction_icon_$iconIndex",
                                                content.multiMedias?.find { multiMediaType ->
                                                    multiMediaType.multimediaName == "desc"
                                                }?.multimediaDesc.fromHtml() ?: "",
                                                content.multiMedias?.find { multiMediaType ->
                                                    multiMediaType.multimediaName == "main_media"
                                                }?.filePath.orEmpty()
                                            )
                                        }.orEmpty(), trackingObj
                                    )
                                }
                                // Same shape as BBL_INTRODUCTION, except that the title is parsed
                                // as HTML.
                                TreatmentContentType.BBL_FEATURE -> {
                                    TreatmentControllerItem.BBLFeature(
                                        "bbl_feature_$index",
                                        model.multiMedias?.firstOrNull { multiMediaType ->
                                            multiMediaType.multimediaName == "title"
                                        }?.multimediaDesc.fromHtml() ?: "",
                                        model.contents?.mapIndexed { iconIndex, content ->
                                            TreatmentControllerItem.IconText(
                                                "bbl_feature_icon_$iconIndex",
                                                content.multiMedias?.find { multiMediaType ->
                                                    multiMediaType.multimediaName == "desc"
                                                }?.multimediaDesc.fromHtml() ?: "",
                                                content.multiMedias?.find { multiMediaType ->
                                                    multiMediaType.multimediaName == "main_media"
                                                }?.filePath.orEmpty()
                                            )
                                        }.orEmpty(), trackingObj
                                    )
                                }
                                // Title and desc are joined into one HTML string before parsing;
                                // an empty desc leaves the title alone. Example: title Choose and
                                // desc Two options give Choose<br/>Two options, which renders as
                                // two lines.
                                TreatmentContentType.BBL_TREATMENT_SELECTION ->
                                    TreatmentControllerItem.BBLTreatmentSelection(
                                        "bbl_treatment_selection_$index",
                                        model.multiMedias?.firstOrNull { multiMediaType ->
                                            multiMediaType.multimediaName == "title"
                                        }?.multimediaDesc.orEmpty().let { title ->
                                            val desc = model.multiMedias?.find { multiMediaType ->
                                                multiMediaType.multimediaName == "desc"
                                            }?.multimediaDesc.orEmpty()
                                                if(desc.isNotEmpty()) {
                                                    title + "<br/>" + desc
                                                }
                                            else{
                                                title
                                                }
                                        }.fromHtml() ?: "", trackingObj
                                    )

                                // Only the detail entry is parsed as HTML; the title stays plain
                                // text, and the named arguments pin each value to its field.
                                TreatmentContentType.DETAIL -> {
                                    TreatmentControllerItem.Detail(
                                        "treatment_detail_$index",
                                        title = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "title"
                                        }?.multimediaDesc.orEmpty(),
                                        img = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "main_media"
                                        }?.filePath.orEmpty(),
                                        descHtml = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "detail"
                                        }?.multimediaDesc?.fromHtml() ?: "",
                                        trackingObject = trackingObj
                                    )
                                }

                                // Flattens the multimedia of all nested contents into one banner
                                // list, ordered by nested content first and then by entry within
                                // it; nested contents without multimedia add nothing.
                                TreatmentContentType.BANNERS -> {
                                    TreatmentControllerItem.Banners(
                                        "banners_$index",
                                        model.contents?.flatMap { it.multiMedias.orEmpty() }
                                            ?.map {
                                                TreatmentControllerItem.BannerItem(
                                                    it.filePath.orEmpty(),
                                                    it.url.orEmpty()
                                                )
                                            }
                                            .orEmpty(),
                                        trackingObj
                                    )
                                }

                                // The boolean is true when at least one main_media entry exists,
                                // and those same entries, sorted by displaySeq, become the icons.
                                // Icon ids include the section index, so two FEATURE sections do
                                // not share ids.
                                TreatmentContentType.FEATURE -> {
                                    TreatmentControllerItem.Feature(
                                        "feature_$index",
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "detail"
                                        }?.multimediaDesc?.fromHtml() ?: "",
                                        model.multiMedias?.filter { multiMediaType ->
                                            multiMediaType.multimediaName == "main_media"
                                        }?.isEmpty()?.not() == true,
                                        model.multiMedias?.filter { multiMediaType ->
                                            multiMediaType.multimediaName == "main_media"
                                        }?.sortedBy { it.displaySeq }
                                            ?.mapIndexed { iconIndex, iconText ->
                                                TreatmentControllerItem.IconText(
                                                    "feature_icon_text_${index}_$iconIndex",
                                                    iconText.multimediaDesc?.fromHtml() ?: "",
                                                    iconText.filePath.orEmpty()
                                                )
                                            }.orEmpty(), trackingObj
                                    )
                                }

                                // The slider holds the file paths of media_part entries sorted by
                                // displaySeq; entries without a file path are dropped by
                                // mapNotNull.
                                TreatmentContentType.STEPS_SLIDER -> {
                                    TreatmentControllerItem.StepsSlider(
                                        "steps_slider_$index",
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "title"
                                        }?.multimediaDesc?.fromHtml() ?: "",
                                        model.multiMedias?.filter { multiMediaType ->
                                            multiMediaType.multimediaName == "media_part"
                                        }?.sortedBy { it.displaySeq }
                                            ?.mapNotNull { it.filePath }
                                            .orEmpty(), trackingObj
                                    )
                                }

                                // All three button fields read the redirect_url entry: its desc is
                                // the label and its file path the target, and the button shows
                                // only when the label is not blank.
                                TreatmentContentType.LEARN_MORE -> {
                                    TreatmentControllerItem.LearnMore(
                                        "learn_more_$index",
                                        img = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "main_media"
                                        }?.filePath.orEmpty(),
                                        descHtml = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "title"
                                        }?.multimediaDesc?.fromHtml() ?: "",
                                        moreBtnText = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "redirect_url"
                                        }?.multimediaDesc.orEmpty(),
                                        moreBtnUrl = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "redirect_url"
                                        }?.filePath.orEmpty(),
                                        moreBtnVisible = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "redirect_url"
                                        }?.multimediaDesc.isNullOrBlank().not(),
                                        trackingObject = trackingObj
                                    )
                                }
                                // Every detail entry, sorted by displaySeq, becomes an icon text
                                // with HTML text and its file path.
                                TreatmentContentType.DMS_FEATURE -> {
                                    TreatmentControllerItem.DMSFeature(
                                        "dms_feature_${index}",
                                        model.multiMedias
                                            ?.filter { multiMediaType ->
                                                multiMediaType.multimediaName == "detail"
                                            }
                                            ?.sortedBy { it.displaySeq }
                                            ?.mapIndexed { iconIndex, iconText ->
                                                TreatmentControllerItem.IconText(
                                                    "dms_feature_icon_text_$iconIndex",
                                                    iconText.multimediaDesc.fromHtml() ?: "",
                                                    iconText.filePath.orEmpty()
                                                )
                                            }?.toList().orEmpty(), trackingObj
                                    )
                                }
                                // Produces a row only when a video entry with a file path exists;
                                // otherwise let yields null and mapIndexedNotNull drops the
                                // section. The same path feeds both the thumbnail helper and the
                                // video URL helper.
                                TreatmentContentType.VIDEO -> {
                                    model.multiMedias?.find { multiMediaType ->
                                        multiMediaType.multimediaName == "video"
                                    }?.filePath
                                        ?.let { multiMediaVideo ->
                                            TreatmentControllerItem.Video(
                                                "youtube_video_$index",
                                                multiMediaVideo.toYoutubeImageUrl(),
                                                multiMediaVideo.toYoutubeVideoUrl(),
                                                trackingObj
                                            )
                                        }
                                }
                                // Starts as a placeholder with the default member review title, a
                                // false flag and no entries; the KOL step after the first map
                                // fills it when KOLs come back. Its tracking JSON comes from the
                                // item type, not from this section.
                                TreatmentContentType.KOL -> {
                                    TreatmentControllerItem.KolsShare(
                                        "kol_$index",
                                        themeColor,
                                        R.string.product_common_member_review,
                                        false,
                                        emptyList(),
                                        itemType?.trackingObject?.asJsonObject()
                                    )
                                }
                                // Each nested content becomes a Detail with an empty title, its
                                // main_media image, its desc as HTML and its own tracking JSON;
                                // the section title and themeColor go on the container.
                                TreatmentContentType.FEATURE_V2 -> {
                                    TreatmentControllerItem.FeatureV2(
                                        "treatment_feature_v2_$index",
                                        model.contents?.mapIndexed { iconIndex, featureItem ->
                                            TreatmentControllerItem.Detail(
                                                "treatment_feature_v2_${index}_detail_$iconIndex",
                                                "",
                                                featureItem.multiMedias?.find { multiMediaType ->
                                                    multiMediaType.multimediaName == "main_media"
                                                }?.filePath.orEmpty(),
                                                featureItem.multiMedias?.find { multiMediaType ->
                                                    multiMediaType.multimediaName == "desc"
                                                }?.multimediaDesc?.fromHtml() ?: "",
                                                featureItem.trackingObject?.asJsonObject()
                                            )
                                        }.orEmpty(),
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "title"
                                        }?.multimediaDesc?.fromHtml() ?: "",
                                        themeColor,
                                        trackingObj
                                    )
                                }
                                // Title, desc and button label stay plain text. The button opens
                                // the button entry url under the name consultation and carries the
                                // section raw tracking object, while the row itself gets the JSON
                                // form.
                                TreatmentContentType.CONSULTATION -> {
                                    TreatmentControllerItem.ConsultationItem(
                                        "online_consultation_$index",
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "title"
                                        }?.multimediaDesc.orEmpty(),
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "desc"
                                        }?.multimediaDesc.orEmpty(),
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "button"
                                        }?.multimediaDesc.orEmpty(),
                                        TreatmentControllerItem.BtnAction.DeepLink(
                                            model.multiMedias?.find { multiMediaType ->
                                                multiMediaType.multimediaName == "button"
                                            }?.url.orEmpty(), "consultation", model.trackingObject
                                        ),
                                        trackingObj
                                    )
                                }
                                // One before and after pair from the before_image and after_image
                                // entries, with the remark as plain text.
                                TreatmentContentType.BEFORE_AFTER -> {
                                    TreatmentControllerItem.BeforeAfter(
                                        "before_after_view_$index",
                                        beforeImg = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "before_image"
                                        }?.filePath.orEmpty(),
                                        afterImg = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "after_image"
                                        }?.filePath.orEmpty(),
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "remark"
                                        }?.multimediaDesc.orEmpty(),
                                        trackingObj
                                    )
                                }
                                // Nested contents without a video entry are skipped, so the
                                // container may hold fewer videos than contents, or none; the
                                // video ids use the nested index.
                                TreatmentContentType.FULL_WIDTH_VIDEO_CONTAINER -> {
                                    TreatmentControllerItem.VideoContainer(
                                        "full_width_video_container_$index",
                                        themeColor,
                                        model.contents?.mapIndexedNotNull { videoIndex, treatmentVideoItem ->
                                            treatmentVideoItem.multiMedias?.find { multiMediaType ->
                                                multiMediaType.multimediaName == "video"
                                            }?.filePath?.let { multiMediaVideo ->
                                                TreatmentControllerItem.Video(
                                                    "full_width_video_$videoIndex",
                                                    multiMediaVideo.toYoutubeImageUrl(),
                                                    multiMediaVideo.toYoutubeVideoUrl(),
                                                    treatmentVideoItem.trackingObject?.asJsonObject()
                                                )
                                            }
                                        }.orEmpty(),
                                        trackingObj
                                    )
                                }
                                // Every nested content gives one BeforeAfter even when its images
                                // are missing, because the lambda never returns null; the
                                // container also gets the section own remark entry.
                                TreatmentContentType.BEFORE_AFTER_CONTAINER -> {
                                    TreatmentControllerItem.BeforeAfterContainer(
                                        "before_after_container_$index",
                                        themeColor,
                                        model.contents?.mapIndexedNotNull { imageIndex, treatmentVideoItem ->
                                            TreatmentControllerItem.BeforeAfter(
                                                "before_after_$imageIndex",
                                                beforeImg = treatmentVideoItem.multiMedias?.find { multiMediaType ->
                                                    multiMediaType.multimediaName == "before_image"
                                                }?.filePath.orEmpty(),
                                                afterImg = treatmentVideoItem.multiMedias?.find { multiMediaType ->
                                                    multiMediaType.multimediaName == "after_image"
                                                }?.filePath.orEmpty(),
                                                remark = treatmentVideoItem.multiMedias?.find { multiMediaType ->
                                                    multiMediaType.multimediaName == "remark"
                                                }?.multimediaDesc.orEmpty(),
                                                trackingObject = treatmentVideoItem.trackingObject?.asJsonObject()
                                            )
                                        }.orEmpty(),
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "remark"
                                        }?.multimediaDesc.orEmpty(),
                                        trackingObj
                                    )
                                }
                                // The title is plain text and the detail is HTML. Parts come from
                                // the section own multimedia, grouped by displaySeq, and entries
                                // without a displaySeq are ignored.
                                TreatmentContentType.TREATMENT_PARTS -> {
                                    // Example: entries with displaySeq 2, 1, 2 give two parts; the
                                    // group for 1 becomes part 0 and starts selected, and the
                                    // group for 2 becomes part 1. In each group title_part,
                                    // detail_part and description are HTML, media_part is the
                                    // image, title_media_slider stays raw and may be null, and
                                    // every media_slider_part becomes a slider item.
                                    TreatmentControllerItem.TreatmentParts(
                                        "treatment_parts_$index",
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "title"
                                        }?.multimediaDesc.orEmpty(),
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "detail"
                                        }?.multimediaDesc?.fromHtml() ?: "",
                                        // one part per display sequence
                                        model.multiMedias?.asSequence()
                                            ?.filter { it.displaySeq != null }
                                            ?.groupBy { it.displaySeq }
                                            ?.toList()
                                            ?.sortedBy { it.first }
                                            ?.mapIndexed { partIndex, (_, partMedias) ->
                                                TreatmentControllerItem.TreatmentPart(
                                                    "treatment_parts_$partIndex",
                                                    partMedias.find { multiMediaType ->
                                                        multiMediaType.multimediaName == "title_part"
                                                    }?.multimediaDesc?.fromHtml() ?: "",
                                                    partIndex == 0,
                                                    partMedias.find { multiMediaType ->
                                                        multiMediaType.multimediaName == "detail_part"
                                                    }?.multimediaDesc?.fromHtml() ?: "",
                                                    partMedias.find { multiMediaType ->
                                                        multiMediaType.multimediaName == "description"
                                                    }?.multimediaDesc?.fromHtml() ?: "",
                                                    partMedias.find { multiMediaType ->
                                                        multiMediaType.multimediaName == "media_part"
                                                    }?.filePath.orEmpty(),
                                                    partMedias.find { multiMediaType ->
                                                        multiMediaType.multimediaName == "title_media_slider"
                                                    }?.multimediaDesc,
                                                    partMedias.filter { multiMediaType ->
                                                        multiMediaType.multimediaName == "media_slider_part"
                                                    }.mapIndexed { sliderIndex, sliderMedia ->
                                                        TreatmentControllerItem.SliderItem(
                                                            "treatment_parts_media_slider_part_${partIndex}_$sliderIndex",
                                                            sliderMedia.filePath.orEmpty()
                                                        )
                                                    }.toList()
                                                )
                                            }?.toList() ?: emptyList(),
                                        themeColor, trackingObj
                                    )
                                }
                                // The image comes from main_media and the HTML body from the
                                // detail entry.
                                TreatmentContentType.PAID_TRIAL_THEORY -> {
                                    TreatmentControllerItem.PaidTrialTheory(
                                        "paid_trial_theory_$index",
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "main_media"
                                        }?.filePath.orEmpty(),
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "detail"
                                        }?.multimediaDesc?.fromHtml() ?: "", trackingObj
                                    )
                                }
                                // The rows come from the separate V1 item types response in it2;
                                // only the title and themeColor come from this section. The
                                // boolean is true only when that list is non-empty. Every price
                                // decision below reads just the first packing of each item type.
                                TreatmentContentType.PRICE_LIST -> {
                                    TreatmentControllerItem.ItemTypeItems(
                                        "price_list_$index",
                                        priceListTitle, themeColor,
                                        it2.responseResult?.getItemTypesForTreatmentV1?.itemTypes?.mapIndexed { priceIndex, itemType ->
                                            val tags =
                                                itemType.tags.orEmpty().mapNotNull { tag ->
                                                    tag.tagName.takeUnless { it.isNullOrEmpty() }
                                                        ?.let {
                                                            "#$it"
                                                        }
                                                }
                                            // Tags keep only non-empty names, each prefixed with
                                            // #, joined by single spaces. Example: names a, an
                                            // empty one and b give #a #b; with no names the string
                                            // is empty and the tags view is hidden.
                                            val markTags = tags.joinToString(" ")
                                            // A promotion needs both prices present and the
                                            // discounted price strictly below the regular one.
                                            // Example: regular 500 and discounted 380 is a
                                            // promotion; equal prices or a missing price are not.
                                            val hasPromoPrice = itemType.itemTypePackings?.firstOrNull()?.let {
                                                it.regularPrice != null && it.discountedPrice != null && it.discountedPrice!! < it.regularPrice!!
                                            } ?: false
                                            // The shown price is the discounted one during a
                                            // promotion and the regular one otherwise, or 0.0 when
                                            // the packing or price is missing. Zero shows the free
                                            // string; any other value is formatted by
                                            // currencyManager and followed by the common_up
                                            // string, and the regular price appears as the
                                            // original price only during a promotion.
                                            val priceText = (if (hasPromoPrice) itemType.itemTypePackings?.firstOrNull()?.discountedPrice
                                                    ?: 0.0
                                                else itemType.itemTypePackings?.firstOrNull()?.regularPrice
                                                    ?: 0.0)

                                            // This deep link always uses the packing url and
                                            // becomes treatmentZoneCTABtnAction, separate from the
                                            // main button action chosen below.
                                            val deepLinkURL = itemType.itemTypePackings?.firstOrNull()?.url ?: ""
                                            val trackingObject: TrackingObject? = itemType.itemTypePackings?.firstOrNull()?.trackingObject
                                            val trackingModel = TreatmentControllerItem.BtnAction.DeepLink(deepLinkURL,"add_to_cart" , trackingObject)

                                            // Button priority: a disabled packing gives Disabled;
                                            // otherwise isAddToCart gives AddToCampaignCart with
                                            // -1 for a missing item or price type id; otherwise a
                                            // deep link to the packing url. Without a packing none
                                            // of the flags are true, so the result is a deep link
                                            // with an empty url.
                                            val buttonColor: TreatmentControllerItem.BtnAction =
                                                if(itemType.itemTypePackings?.firstOrNull()?.isDisabled == true){TreatmentControllerItem.BtnAction.Disabled}
                                                else{
                                                    if (itemType.itemTypePackings?.firstOrNull()?.isAddToCart == true) {
                                                        TreatmentControllerItem.BtnAction.AddToCampaignCart(itemType.itemTypePackings?.firstOrNull()?.isNewCart == true, itemType.itemTypePackings?.firstOrNull()?.itemTypeId ?: -1, itemType.itemTypePackings?.firstOrNull()?.priceTypeId ?: -1 ,"add_to_cart", itemType.itemTypePackings?.firstOrNull()?.trackingObject)
                                                    } else {
                                                        TreatmentControllerItem.BtnAction.DeepLink(itemType.itemTypePackings?.firstOrNull()?.url ?: "" ,"add_to_cart", itemType.itemTypePackings?.firstOrNull()?.trackingObject)
                                                    }
                                                }

                                            // The gray drawable goes with the Disabled action;
                                            // every other button uses the primary drawable.
                                            val buttonBackgroundColor = if(itemType.itemTypePackings?.firstOrNull()?.isDisabled == true) R.drawable.shape_rectangle_rounded_solid_gray8_4dp else R.drawable.skittles_button_primary

                                            // id is the position in the V1 list. The remark is
                                            // hidden when empty, and remarkDetails joins every
                                            // filter reason, each formatted by
                                            // FilterReasonsFormatter, with a blank line between
                                            // them.
                                            TreatmentControllerItem.ItemTypeItem(
                                                id = priceIndex,
                                                btnAction = buttonColor,
                                                btnActionBackgroundResource = buttonBackgroundColor,
                                                imageUrl = itemType.contents?.firstOrNull()?.multiMedias?.find { it.multimediaName == "main_media" }?.filePath.orEmpty(),
                                                brandName = itemType.brandName.orEmpty(),
                                                itemTypeName = itemType.itemTypeName.orEmpty(),
                                                tags = markTags,
                                                tagsVisibility = if(markTags.isNotEmpty()){View.VISIBLE} else{View.GONE},
                                                price = if (priceText == 0.0) getString(R.string.common_free) else "${currencyManager.format(
                                                    priceText
                                                )}${getString(R.string.common_up)}",
                                                originalPrice = if (hasPromoPrice) currencyManager.format(
                                                    itemType.itemTypePackings?.firstOrNull()?.regularPrice
                                                ) else "",
                                                originalPriceVisibility = if (hasPromoPrice) View.VISIBLE else View.GONE,
                                                btnActionText = itemType.itemTypePackings?.firstOrNull()?.buttonName.orEmpty(),
                                                remark = itemType.itemTypePackings?.firstOrNull()?.remark.orEmpty(),
                                                remarkVisibility = if (itemType.itemTypePackings?.firstOrNull()?.remark.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                                remarkDetails = itemType.itemTypePackings?.firstOrNull()?.filterReasons?.joinToString("<br><br>") { filterReason ->
                                                    FilterReasonsFormatter(filterReason)
                                                }.orEmpty(),
                                                html1 = itemType.contentDescriptions?.find { it.contentTypeId == 186 }
                                                    ?.let { description ->
                                                        val colorCode = description.contents?.firstOrNull()?.multiMedias?.find { it.multimediaName == "color_code" }?.multiMediaDesc
                                                        // html1 uses the content description with content
                                                        // type id 186 and html2 the one with 187; both read
                                                        // the first nested content, whose color_code colors
                                                        // the title inside a font tag. In html1 the desc
                                                        // follows the title; each block is hidden when its
                                                        // description has no contents.
                                                        val knowMoreTitle = description.contents?.firstOrNull()?.multiMedias?.find { it.multimediaName == "title" }?.multiMediaDesc
                                                        val knowMoreDesc = description.contents?.firstOrNull()?.multiMedias?.find { it.multimediaName == "desc" }?.multiMediaDesc
                                                        "<font color=$colorCode>$knowMoreTitle</font> $knowMoreDesc"
                                                    }.orEmpty(),
                                                html1Visibility = if (itemType.contentDescriptions?.find { it.contentTypeId == 186 }?.contents.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                                html2 = itemType.contentDescriptions?.find { it.contentTypeId == 187 }
                                                    ?.let { description ->
                                                        val colorCode = description.contents?.firstOrNull()?.multiMedias?.find { it.multimediaName == "color_code" }?.multiMediaDesc
                                                        // In html2 every nested review desc is joined with
                                                        // line breaks under the colored title. Example:
                                                        // reviews Great and Good give the colored title,
                                                        // then <br>Great<br>Good.
                                                        val userReviewTitle = description.contents?.firstOrNull()?.multiMedias?.find { it.multimediaName == "title" }?.multiMediaDesc
                                                        val reviews = description.contents?.firstOrNull()?.contents?.joinToString("<br>") { review ->
                                                            review.multiMedias?.find { it.multimediaName == "desc" }?.multiMediaDesc.orEmpty()
                                                        }
                                                        "<font color=$colorCode>$userReviewTitle</font> <br>$reviews"
                                                    }.orEmpty(),
                                                html2Visibility = if (itemType.contentDescriptions?.find { it.contentTypeId == 187 }?.contents.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                                trackingObject = itemType.trackingObject?.asJsonObject(),
                                                treatmentZoneCTABtnAction = trackingModel
                                            )
                                        }.orEmpty(),
                                        it2.responseResult?.getItemTypesForTreatmentV1?.itemTypes?.isNotEmpty() == true,
                                        null
                                    )
                                }
                                // Each of title, image and description is shown only when
                                // non-empty. The image path and its click url both come from the
                                // main_media entry.
                                TreatmentContentType.DOCTOR_MAP -> {
                                    val title = model.multiMedias?.find { multiMediaType ->
                                        multiMediaType.multimediaName == "title"
                                    }?.multimediaDesc.orEmpty()
                                    val desc = model.multiMedias?.find { multiMediaType ->
                                        multiMediaType.multimediaName == "desc"
                                    }?.multimediaDesc?.fromHtml() ?: ""
                                    val mainMedia = model.multiMedias?.find { multiMediaType ->
                                        multiMediaType.multimediaName == "main_media"
                                    }?.filePath.orEmpty()
                                    val targetUrl = model.multiMedias?.find { multiMediaType ->
                                        multiMediaType.multimediaName == "main_media"
                                    }?.url.orEmpty()
                                    TreatmentControllerItem.DoctorMap(
                                        "doctor_map_$index",
                                        isTitleVisible = title.isNotEmpty(),
                                        title = title,
                                        isImgVisible = mainMedia.isNotEmpty(),
                                        img = mainMedia,
                                        url = targetUrl,
                                        isDescHtmlVisible = desc.isNotEmpty(),
                                        descHtml = desc, trackingObject = trackingObj
                                    )
                                }
                                // A single HTML text taken from the detail entry.
                                TreatmentContentType.REMARKS -> {
                                    TreatmentControllerItem.Remarks(
                                        "remarks_$index",
                                        text = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "detail"
                                        }?.multimediaDesc?.fromHtml() ?: "", trackingObj
                                    )
                                }
                                // The detail stays plain text here; main_media entries sorted by
                                // displaySeq become the step icons, with HTML text.
                                TreatmentContentType.PURCHASE_STEP -> {
                                    TreatmentControllerItem.PurchaseStep(
                                        "purchase_step_$index",
                                        model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "detail"
                                        }?.multimediaDesc.orEmpty(),
                                        model.multiMedias?.filter { multiMediaType ->
                                            multiMediaType.multimediaName == "main_media"
                                        }?.sortedBy { it.displaySeq }
                                            ?.mapIndexed { iconIndex, iconText ->
                                                TreatmentControllerItem.IconText(
                                                    "purchase_step_$iconIndex",
                                                    iconText.multimediaDesc.fromHtml() ?: "",
                                                    iconText.filePath.orEmpty()
                                                )
                                            }?.toList().orEmpty(), trackingObj
                                    )
                                }
                                // desc and shareUrl come from the same "share_message" entry: its
                                // desc and its url respectively.
                                TreatmentContentType.SHARE_CONTENT -> TreatmentControllerItem.ShareContent(
                                    "share_content_$index",
                                    title = model.multiMedias?.find { multiMediaType ->
                                        multiMediaType.multimediaName == "title"
                                    }?.multimediaDesc.orEmpty(),
                                    desc = model.multiMedias?.find { multiMediaType ->
                                        multiMediaType.multimediaName == "share_message"
                                    }?.multimediaDesc.orEmpty(),
                                    imgUrl = model.multiMedias?.find { multiMediaType ->
                                        multiMediaType.multimediaName == "share_banner"
                                    }?.filePath.orEmpty(),
                                    shareUrl = model.multiMedias?.find { multiMediaType ->
                                        multiMediaType.multimediaName == "share_message"
                                    }?.url.orEmpty(), trackingObj
                                )
                                // Image and link both come from the main_media entry: its file
                                // path is the image and its url the deep link.
                                TreatmentContentType.BANNER ->{
                                    TreatmentControllerItem.DeepLinkBanner(
                                        "deeplink_banner_$index",
                                        deepLink = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "main_media"
                                        }?.url.orEmpty(),
                                        imgUrl = model.multiMedias?.find { multiMediaType ->
                                            multiMediaType.multimediaName == "main_media"
                                        }?.filePath.orEmpty(), trackingObj
                                    )
                                }
                                // These types never become rows in this list. FLOATING_BANNER is
                                // appended after the static rows, LIVE_CHAT and PROFILE were read
                                // above for the chat flag and colors, and SLIDER and STEPS produce
                                // no row here.
                                TreatmentContentType.FLOATING_BANNER,
                                TreatmentContentType.SLIDER,
                                TreatmentContentType.STEPS,
                                TreatmentContentType.LIVE_CHAT,
                                TreatmentContentType.PROFILE,
                                null -> {
                                    null
                                }
                            }
                        }
                        .orEmpty()

                // Final order: all dynamic rows, the price item list, the grouped price rows, the
                // free-trial placeholder and, when present, the floating banner. The price rows
                // start with empty lists and false flags, and the free-trial row starts hidden
                // with empty strings until the free-trial step fills it.
                val treatmentControllerItems = mutableListOf<TreatmentControllerItem>().apply {
                    addAll(controllerItems)
                    // static contents
                    add(
                        TreatmentControllerItem.PriceItemList(
                            "price_item_list",
                            priceListTitle,
                            priceListDisclaimer,
                            false,
                            emptyList(),
                            trackingObjectPriceList?.asJsonObject()
                        )
                    )
                    // Tinted with a fixed color resource rather than themeColor, and it shares the
                    // PRICE_LIST tracking JSON with the row above.
                    add(
                        TreatmentControllerItem.PriceItemGroupBy(
                            "price_item_group_by",
                            emptyList(),
                            false,
                            ContextCompat.getColor(
                                getApplication<Application>(),
                                R.color.darkish_pink_two_10
                            ),
                            trackingObjectPriceList?.asJsonObject()
                        )
                    )

                    // The free-trial step later finds this placeholder by type with indexOfFirst;
                    // without it that step would leave the list unchanged.
                    add(
                        TreatmentControllerItem.FreeTrial("free_trial", false, "", "", "", null)
                    )

                    // Only the first FLOATING_BANNER content is used; it goes last in the list
                    // under a fixed id.
                    treatmentDynamicContents?.find { it.contentTypeId == TreatmentContentType.FLOATING_BANNER.typeId }
                        ?.let { floatingBanner ->
                            add(
                                TreatmentControllerItem.FloatingBanner(
                                    id = "floating_banner_bottom",
                                    deepLink = floatingBanner.multiMedias?.find { multiMediaType ->
                                        multiMediaType.multimediaName == "main_media"
                                    }?.url.orEmpty(),
                                    imgUrl = floatingBanner.multiMedias?.find { multiMediaType ->
                                        multiMediaType.multimediaName == "main_media"
                                    }?.filePath.orEmpty(),
                                    trackingObject = floatingBanner.trackingObject?.asJsonObject()
                                )
                            )
                        }
                }

                // The shop view event is logged on each successful content load, before the state
                // write, and only when the response has a c2cShop.
                if (c2cShop != null) {
                    logEvent(PREFIX.VIEW_ENTER, "shop", c2cShop.trackingObject?.asJsonObject())
                }

                // Replaces the whole row list and clears any earlier error. itemTypeCatId falls
                // back to -1, and navigationBarTitle is null when no item type came back.
                viewStateLiveData.value = viewState().copy(
                    isLoading = false,
                    controllerItems = treatmentControllerItems,
                    errorMessage = null,
                    itemTypeCatId = itemType?.itemTypeCatId ?: -1,
                    navigationBarTitle = itemType?.itemTypeName,
                    colorCode = themeColor,
                    backgroundColor = backgroundColor,
                    hasLiveChat = liveChat != null,
                    liveChatGroupId = liveChat?.multiMedias?.find { multiMediaType ->
                        multiMediaType.multimediaName == "group_id"
                    }?.multimediaDesc ?: LiveChatGroupId.GENERAL.value,
                    contentTrackingObject = itemType?.trackingObject?.asJsonObject(),
                    c2cShop = c2cShop?.let {
                        // Missing numeric shop fields become -1 and missing text fields become
                        // empty strings; the tracking object is kept in its raw form.
                        TreatmentViewState.C2cShop(
                            c2cShop.itemTypeId ?: -1,
                            c2cShop.c2cCommentBox?.recommendationText.orEmpty(),
                            c2cShop.trackingObject,
                            c2cShop.shopUrl.orEmpty(),
                            c2cShop.shopId ?: -1,
                            c2cShop.shopCode.orEmpty(),
                            c2cShop.shopName.orEmpty(),
                            c2cShop.profileImageUrl.orEmpty()
                        )
                    }
                )
            }
            .flatMap {
                // Runs only after the first state write. The item type id is read back from the
                // state, where the start of this method stored it.
                treatmentRepository.getKolsForKolList(viewState().itemTypeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .map { response ->
                val kols = response.responseResult.getKolsForKolList.kols.takeUnless { it.isNullOrEmpty() }
                // With no KOLs in the response the rows stay as they are, so the KolsShare
                // placeholder keeps its empty list and false flag.
                val updatedItems = if (kols != null) {
                    viewState().controllerItems.toMutableList().apply {
                        // Only the first KolsShare row is filled; when the page built no KOL
                        // section, the fetched KOLs are discarded.
                        val kolsShareIndex = indexOfFirst { it is TreatmentControllerItem.KolsShare }
                        if (kolsShareIndex != -1) {
                            val kolsShare = this[kolsShareIndex] as TreatmentControllerItem.KolsShare
                            // section title depends on the treatment
                            val titleRes = when (itemTypeId) {
                                // The item type ids 1663 and 1983 have their own title strings;
                                // every other treatment uses the member review title.
                                1663 -> R.string.treatment_doctors_testimonials
                                1983 -> R.string.ultherapy_treatment_wom_title
                                else -> R.string.product_common_member_review
                            }
                            // Each KOL keeps its raw article HTML and also a summary with image
                            // tags removed. The inner regex removes the <img ...></img> form and
                            // the outer one the self-closing form; both match only a single src
                            // attribute written exactly that way. Example: a<img src="x" />b
                            // becomes ab before fromHtml.
                            val kolShares = kols.mapIndexed { kolIndex, kol ->
                                val articleWithoutImages = Regex("<img src=\"([^\"]+)\" />").replace(
                                    Regex("<img src=\"([^\"]+)\"></img>").replace(
                                        kol.multiMedias.find { it.multimediaName == "kol_article" }
                                            ?.multimediaDesc.orEmpty(),
                                        ""
                                    ),
                                    ""
                                )
                                // The profile image is the first profile multimedia entry, and the
                                // update date is formatted as yyyy.MM.dd.
                                TreatmentControllerItem.KolShare(
                                    "doctor_kols_$kolIndex",
                                    kol.contentId,
                                    kol.multiMediaProfiles.firstOrNull()?.filePath.orEmpty(),
                                    kol.kolName,
                                    kol.multiMedias.find { it.multimediaName == "kol_article_title" }
                                        ?.multimediaDesc.orEmpty(),
                                    kol.multiMedias.find { it.multimediaName == "kol_article" }
                                        ?.multimediaDesc.orEmpty(),
                                    articleWithoutImages.fromHtml() ?: "",
                                    kol.updateDt.formatDate("yyyy.MM.dd"),
                                    kol.trackingObject
                                )
                            }
                            // Destructuring takes the first two components of KolsShare, its id
                            // and color, so this depends on the order of its properties. The
                            // positional copy then sets the chosen title, turns the flag on and
                            // attaches the KOL rows; the tracking JSON is left as it was.
                            val (kolsShareId, kolsShareColor) = kolsShare
                            this[kolsShareIndex] =
                                kolsShare.copy(kolsShareId, kolsShareColor, titleRes, true, kolShares)
                        }
                    }
                } else {
                    viewState().controllerItems
                }
                // Writes the merged list back; the value of this map is not used further down.
                viewStateLiveData.value = viewState().copy(controllerItems = updatedItems)
            }
            .flatMap {
                // The free-trial request uses the fixed ids 10539 and 15080 together with the item
                // type id stored in the state.
                apiManager.getItemTypesForFreeTrial(
                    GetItemTypesForFreeTrialRequestModel(10539, 15080, viewState().itemTypeId)
                )
            }
            .map { response ->
                val multimedia =
                    response.itemType?.firstOrNull()?.content?.firstOrNull()?.multimedia
                // Only the multimedia of the first content of the first item type is read; when it
                // is absent the placeholder stays hidden.
                val updatedItems = if (multimedia != null) {
                    viewState().controllerItems.toMutableList().apply {
                        val freeTrialIndex = indexOfFirst { it is TreatmentControllerItem.FreeTrial }
                        if (freeTrialIndex != -1) {
                            val freeTrial = this[freeTrialIndex] as TreatmentControllerItem.FreeTrial
                            // Takes only the first component, the id. The copy makes the row
                            // visible, fills the title as plain text and the detail and redirect
                            // values as HTML, and leaves the last property unchanged.
                            val (freeTrialId) = freeTrial
                            this[freeTrialIndex] = freeTrial.copy(
                                freeTrialId,
                                true,
                                multimedia.find { it.multimediaName == "title" }?.multimediaDesc.orEmpty(),
                                multimedia.find { it.multimediaName == "detail" }?.multimediaDesc?.fromHtml() ?: "",
                                multimedia.find { it.multimediaName == "redirect_url" }?.multimediaDesc.fromHtml() ?: ""
                            )
                        }
                    }
                } else {
                    viewState().controllerItems
                }
                viewStateLiveData.value = viewState().copy(controllerItems = updatedItems)
            }
            .doOnNext {
                // Logs the content view event only after both follow-up calls have succeeded,
                // using the tracking object stored by the first map.
                logEvent(PREFIX.VIEW_ENTER, "content", viewState().contentTrackingObject)
            }
            .onErrorReturn {
                // Every error in the chain ends here and becomes an error state; postValue may be
                // called from any thread. The lambda returns Unit, so the empty subscribe only
                // keeps the chain running.
                viewStateLiveData.postValue(viewState().error(apiExceptionHelperV2.getErrorMessage(it)))
            }
            .subscribe { }
    }

    // Fetches the chatbot inbox unread count and makes the chat FAB shake when it is above zero. A
    // failed request becomes a default response, and a null count counts as zero, so in those
    // cases shaking is set to false.
    fun getInboxUnreadCount() {
        disposables += apiManager.getInboxForUnreadCount(
            GetInboxForUnreadCountRequestModel(
                NotificationChannel.ChatbotInbox.channelId
            )
        )
            .onErrorReturn { GetInboxForUnreadCountResponseModel() }
            .subscribe { data ->
                setChatBotFabShaking((data?.inboxUnreadCount ?: 0) > 0)
            }
    }

    // Returns the id stored by the latest getAppPageSectionsForAppPage call, or the initial state
    // value before any load.
    fun getTreatmentItemTypeId(): Int {
        return viewState().itemTypeId
    }

    // Sends analytics under the fixed screen key treatment_detail, module treatment and appPageId
    // 10539; only the prefix, action, tracking JSON and optional section id vary between calls.
    fun logEvent(actionType: PREFIX, action: String, trackingJson: JsonObject?, sectionId: Int? = null) {
        analyticsManager.logEvent(
            prefix = actionType,
            screenNameKey = "treatment_detail",
            module = "treatment",
            appPageId = 10539,
            appPageSectionId = sectionId,
            action = action,
            trackingJson = trackingJson
        )
    }

    // Resolves plain strings through the application context; the page load uses it for fallback
    // titles and price labels.
    private fun getString(resId: Int): String = getApplication<Application>().getString(resId)

    override fun onCleared() {
        super.onCleared()
        // Disposes the page load, cart and pop-up subscriptions still running, so their callbacks
        // stop writing to stateData once the ViewModel is cleared.
        disposables.clear()
    }

    // Changes only the FAB flag and leaves the rest of the state untouched.
    fun setChatBotFabShaking(isShaking: Boolean) {
        stateData.value = viewState().copy(
            isChatBotFabShaking = isShaking
        )
    }

    // Routes a price button by btnTypeId; values other than 1, 3, 4 and 5 change nothing.
    fun priceItemClick(priceItem: TreatmentControllerItem.PriceItem) {
        when (priceItem.btnTypeId) {

            // add-to-cart buttons
            3,
            4 -> {
                // Stores the item so addLastSelectedToCart can add it after a login or profile
                // detour, and shows loading until one of the branches below clears it.
                stateData.value = viewState().copy(
                    isLoading = true,
                    selectedPriceItem = priceItem
                )
                // The click is logged before any region or login check, so it is recorded even
                // when the user is sent to login.
                accessLogManager.saveAccessLogForUserClick(
                    10539,
                    "treatment_detail",
                    "treatment_add_to_cart",
                    priceItem.itemTypeId
                )
                // Only the CN region requires a logged-in member with a complete profile. A
                // logged-out user goes to LOGIN; a logged-in member whose profile is incomplete or
                // unknown goes to COMPLETE_PERSONAL_DETAIL with the member info; a complete
                // profile adds to cart. Other regions add to cart at once.
                when (regionManager.isCN()) {
                    true -> {
                        when (userManager.isLoggedIn()) {
                            true -> {
                                if (userManager.memberInfo?.isCompleteProfile == true) {
                                    addToCart(priceItem)
                                } else {
                                    stateData.value = viewState().copy(
                                        isLoading = false,
                                        navigationTarget = NavigationTarget.COMPLETE_PERSONAL_DETAIL,
                                        memberDetail = userManager.memberInfo
                                    )
                                }
                            }
                            else -> stateData.value = viewState().copy(
                                isLoading = false,
                                navigationTarget = NavigationTarget.LOGIN
                            )
                        }
                    }
                    else -> addToCart(priceItem)
                }
            }

            // deep-link buttons
            1,
            5 -> {
                // Leaves isLoading untouched and hands the item deep link to the screen through
                // navigationTarget.
                stateData.value = viewState().copy(
                    navigationTarget = NavigationTarget.DEEP_LINK_FRAGMENT,
                    deepLink = priceItem.deepLink
                )
            }
        }
    }

    fun reTry() {
        // Repeats the full page load for the item type stored in the state.
        getAppPageSectionsForAppPage(viewState().itemTypeId)
    }

    // Loads pop-up contents for page id 10539, maps them with PopUpContentMapper on the io thread
    // and stores the result as contentDialog. A failure is logged, and the throwable message
    // becomes errorMessage instead.
    fun refreshContentPopup() =
        disposables.plusAssign(
            commonRepository.getContentsForPopUp(10539)
                .filterApiError()
                .map { PopUpContentMapper(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    viewState().copy(contentDialog = it)
                }
                .onErrorReturn {
                    Timber.e(it)
                    viewState().copy(errorMessage = it.message)
                }
                .subscribe(stateData::setValue)
        )

    // The reset methods clear one-shot fields after the screen has acted on them, so the same
    // dialog, error or navigation is not handled again when the state is emitted again.
    fun resetContentDialog() {
        stateData.value = viewState().copy(
            contentDialog = null
        )
    }

    fun resetErrorMessage() {
        stateData.value = viewState().copy(
            errorMessage = null
        )
    }

    // Clears the title that the page load set from the item type name.
    fun resetNavigationBarTitle() {
        stateData.value = viewState().copy(
            navigationBarTitle = null
        )
    }

    // Clears the target and the deep link together, since the deep-link branch of priceItemClick
    // sets them together.
    fun resetNavigationTarget() {
        stateData.value = viewState().copy(
            navigationTarget = null,
            deepLink = null
        )
    }

    // Fire and forget: the request runs on the IO dispatcher inside viewModelScope, runCatching
    // swallows any failure, and the result is ignored, so the state never changes here.
    fun saveMemberAction(memberActionId: Int?) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiManager.saveMemberActionForMemberAction(SaveMemberActionForMemberActionRequestModel(memberActionId))
                }
            }
        }
    }

    // Builds the tracking model that the next getAppPageSectionsForAppPage call sends with its
    // content request. segmentIds arrives URL-encoded and holds a JSON list; it is decoded with
    // Uri.decode and parsed by Gson into SkinSnapIndicatorSegmentIdsResponseModel items, while the
    // other ids are stored unchanged.
    fun updateViewStateTrackingModel(reportId: Int?, indicatorId: Int?, segmentId: Int?, segmentIds: String?) {
        var ids: List<SkinSnapIndicatorSegmentIdsResponseModel>? = null
        try {
            // SegmentIdsTypeToken supplies the generic list Type, which Gson needs because the
            // element type of a List is erased at runtime.
            val idsType: Type = SegmentIdsTypeToken().type
            ids = gson.fromJson(Uri.decode(segmentIds), idsType)
        } catch (e: Exception) {
            // unparsable ids leave the list unset
        }
        stateData.value = viewState().copy(
            trackingModel = BaseCustomTrackingModel(
                reportId = reportId,
                indicatorId = indicatorId,
                segmentId = segmentId,
                segmentIds = ids
            )
        )
    }

    // Every state read goes through here; the initial state stands in for a null LiveData value,
    // so callers never handle null.
    fun viewState(): TreatmentViewState {
        return stateData.value ?: TreatmentViewState.initial()
    }

    // Exposes stateData as read-only LiveData, so only this class can write the state.
    fun viewStateLiveData(): LiveData<TreatmentViewState> {
        return stateData
    }
}
