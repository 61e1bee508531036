/*
 * Builds the treatment suggestion screen state. It checks a member's consent status, loads one
 * invoice request by guid and turns it into display items, and sends invoice request items to a
 * cart. Each call starts an Rx chain that is subscribed on the io scheduler and observed on the
 * main thread. The chains that change state emit a loading copy first and then assign each result
 * to viewState. checkGN04 either sets a GN04 navigation target or starts
 * getAppPageSectionsForAppPage and getContents itself. All subscriptions go into one
 * CompositeDisposable that onCleared clears.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionViewState.NavigationTarget
import com.torrenor.gratus.utils.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Injected with three repositories for the network calls and a CurrencyManager that formats every
 * money amount shown; the Application goes to the base class and is used in getContents to read
 * label strings.
 */
class TreatmentSuggestionViewModel @Inject constructor(
    private val treatmentRepository: TreatmentRepository,
    private val commonRepository: CommonRepository,
    private val purchaseRepository: PurchaseRepository,
    private val currencyManager: CurrencyManager,
    application: Application
) : GratusViewModel<TreatmentSuggestionViewState>(application) {

    /**
     * Collects every subscription started here so that onCleared can stop them all at once;
     * requests are never cancelled one by one, so calling a method twice runs two chains side by
     * side.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // All later updates are built with viewState().copy(...), so the state starts from this
        // value before any request runs.
        viewState.value = TreatmentSuggestionViewState.initial()
    }

    /**
     * Fetches the member status with two fixed ids, reduces it through MemberStatusMapper, and
     * then chooses between the GN04 consent pop-up and loading the page content. startWith copies
     * the state as it is when this method is called and emits it with isLoading true before any
     * response arrives. The mapper runs on the io scheduler, while the branch below runs on the
     * main thread after observeOn.
     */
    fun checkGN04(invoiceRequestGuid: String) {
        compositeDisposable +=
            commonRepository.getMemberForMemberMapStatus(15262, 15746)
                .filterApiError()
                .map(MemberStatusMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { (isShowPopUp, consentFormContent, termAndCondition) ->
                    if (isShowPopUp) {
                        // When a pop-up is needed, no content is loaded; loading stops and the
                        // consent HTML and non-null terms go into a GN04 navigation target.
                        viewState().copy(
                            isLoading = false,
                            navigationTarget = NavigationTarget.GN04(
                                consentFormContent,
                                termAndCondition
                            )
                        )
                    } else {
                        // Both loads are started from inside map as side effects. getContents
                        // subscribes at once and sets its own loading state, so returning
                        // viewState() here keeps that state, and isLoading stays true until
                        // getContents emits its result or error state.
                        getAppPageSectionsForAppPage()
                        // No GN04, fetch content
                        getContents(invoiceRequestGuid)
                        viewState()
                    }
                }
                .onErrorReturn {
                    // A failure from the status call or the mapper ends this chain; the state
                    // keeps its other fields, stops loading and carries the throwable's message,
                    // which may be null.
                    Timber.e(it)
                    viewState().copy(isLoading = false, errorMessage = it.message)
                }
                .startWith(viewState().copy(isLoading = true))
                .subscribe { viewState.value = it }
    }

    /**
     * Fires a request for the app page sections with a fixed id and changes no state:
     * AppPageSectionsConsumer drops the response and ErrorIgnorer drops any error, so neither
     * success nor failure reaches the screen.
     */
    fun getAppPageSectionsForAppPage() {
        compositeDisposable += commonRepository.getAppPageSectionsForAppPage(15262)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AppPageSectionsConsumer, ErrorIgnorer)
    }

    /**
     * Loads the invoice request for the given guid and turns it into controller items and a
     * possible redirect. The whole first map, including the string resource reads and currency
     * formatting, runs on the io scheduler because it sits before observeOn; only the final copy
     * into the view state runs on the main thread. Only the first invoice request and the first
     * content button are ever used, and items are added in this order: list section, therapist
     * message, terms section.
     */
    fun getContents(invoiceRequestGuid: String) {
        compositeDisposable +=
            treatmentRepository.getInvoiceRequestForTreatmentSuggestion(invoiceRequestGuid)
                .filterApiError()
                .map { response ->
                    val mainObj = response.responseResult
                        ?.getInvoiceRequestForTreatmentSuggestion
                    // A missing response object makes every value below fall back to its default,
                    // and since isRedirect is then false, the result is an empty item list with no
                    // navigation target.
                    val invoiceRequests = mainObj?.invoiceRequests
                    // Only the first content button is kept; it supplies the contact consult
                    // button further down.
                    val button = mainObj?.contentButtons?.firstOrNull()
                    val isRedirect = mainObj?.isRedirect == true
                    val message = mainObj?.redirectText ?: ""
                    val redirectUrl = mainObj?.redirectUrl ?: ""
                    val redirectButtonText = mainObj?.redirectButtonText ?: ""

                    val items = mutableListOf<TreatmentSuggestionControllerItem>()

                    // A redirect skips all item building, so the state then gets an empty list
                    // together with the redirect target.
                    if (!isRedirect) {
                        // treatment suggestion list
                        invoiceRequests?.firstOrNull()?.let { request ->

                            val isActive = request?.isActive == true
                            // Request-level amounts are formatted with this currency, while each
                            // item row below uses its own currencyIdPrice.
                            val currencyId = request?.currencyIdPrice

                            // Missing discounts count as zero, which makes hasDiscount false; a
                            // missing id or status becomes -1.
                            val discountAmt = request?.discountAmt ?: 0.0
                            val discountRate = request?.discountRate ?: 0.0
                            val invoiceRequestId = request?.invoiceRequestId ?: -1
                            val statusId = request?.statusId ?: -1
                            val statusName = request?.statusName ?: ""

                            // An active request shows its status in the theme colour, and an
                            // inactive one in gray9.
                            val statusColorResId =
                                if (isActive) R.color.theme else R.color.gray9
                            // Media entries are picked by their multimediaName; the first one
                            // named intro supplies the description, and if none exists the
                            // description is an empty string.
                            val introMultiMedia =
                                request?.multiMedias?.firstOrNull { it.multimediaName == "intro" }
                            val introDesc = introMultiMedia?.multimediaDesc ?: ""
                            // HTML text made of the grey ref-no label, a line break and then the
                            // approval code, so code X1 yields the grey label above X1; a missing
                            // code leaves just the label and the break.
                            val refNo = "<font color=#999999>" +
                                    "${getApplication<Application>().getString(R.string.treatment_suggestion_ref_no)}" +
                                    "</font>" +
                                    "<br>${request?.invoiceApprovalRequestCode ?: ""}"

                            // Inactive requests switch to the logo_expired media; the same
                            // active/expired swap is applied below to banners (banner_expired) and
                            // item images (main_media_dim).
                            val logoUrl =
                                if (isActive) request?.multiMedias?.firstOrNull { it.multimediaName == "logo" }?.filePath
                                    ?: ""
                                else request?.multiMedias?.firstOrNull { it.multimediaName == "logo_expired" }?.filePath
                                    ?: ""
                            val purchaseSales = request?.adminNameSales ?: ""
                            // The expiry is passed to DateUtils with a pattern that has two spaces
                            // between date and time; a missing date is passed as an empty string.
                            val expiredAt =
                                DateUtils.getFormattedString(
                                    request?.expDt ?: "",
                                    "yyyy-MM-dd  HH:mm"
                                )
                            // Builds one TreatmentInvoiceRequestItem per invoice request detail,
                            // in the order received; a null detail list gives an empty list.
                            val treatmentInvoiceRequestItems =
                                request?.invoiceRequestDtls?.let { dtls ->
                                    val tmpList =
                                        mutableListOf<TreatmentSuggestionControllerItem.TreatmentInvoiceRequestItem>()
                                    dtls.forEach { dtl ->
                                        val itemImageUrl =
                                            if (isActive) dtl.multiMedias?.firstOrNull { it.multimediaName ==
                                                        "banner"
                                                }?.filePath ?: ""
                                            else dtl.multiMedias?.firstOrNull { it.multimediaName ==
                                                        "banner_expired"
                                                }?.filePath ?: ""
                                        val itemDesc =
                                            dtl.multiMedias?.firstOrNull { it.multimediaName ==
                                                        "desc"
                                                }?.multimediaDesc ?: ""
                                        // Elvis binds tighter than >, so this reads as (size ?: 0)
                                        // > 0: true only for a non-empty swap course list, and
                                        // false when the list is empty or null.
                                        val hasSwap = dtl.invoiceSwapCourses?.size?.plus(0) ?: 0 > 0
                                        val swapCourseItems =
                                            mutableListOf<TreatmentSuggestionControllerItem.SwapCourseItem>()
                                        // Each swap course becomes one SwapCourseItem whose value
                                        // is formatted in the request currency and whose detail
                                        // rows are built below.
                                        dtl.invoiceSwapCourses?.let { swapCourses ->
                                            swapCourses.forEach { course ->
                                                val swapValue = course.swapValue ?: 0.0
                                                val courseValueNumber = currencyManager.format(swapValue, currencyId)
                                                val swapCourseDtlItems =
                                                    mutableListOf<TreatmentSuggestionControllerItem.SwapCourseDtlItem>()
                                                // Inside this loop, dtl names a swap course detail
                                                // and hides the outer invoice request detail of the
                                                // same name; the outer one is visible again after
                                                // the loop.
                                                course.invoiceSwapCourseDtls?.let { dtls ->
                                                    dtls.forEach { dtl ->
                                                        val remainingQuantityOrg =
                                                            dtl.remainingQuantityOrg ?: 0
                                                        val swapQuantity =
                                                            dtl.swapQuantity ?: 0
                                                        // No bound is applied here: 5 remaining with 2
                                                        // swapped gives 3, while 1 remaining with 3 swapped
                                                        // gives -2.
                                                        val remainingQuantityActual =
                                                            remainingQuantityOrg - swapQuantity
                                                        val treatmentCourseName =
                                                            dtl.itemTypeNameCourse
                                                                ?: ""
                                                        val treatmentCourseCode =
                                                            dtl.itemTypeCodeCourse
                                                                ?: ""
                                                        val treatmentTreatmentName =
                                                            dtl.itemTypeNameTreatment
                                                                ?: ""
                                                        val treatmentTreatmentCode =
                                                            dtl.itemTypeCodeTreatment
                                                                ?: ""
                                                        // Name and code are joined with the code in
                                                        // brackets, so Facial and F01 give Facial(F01); if
                                                        // both are missing, the text is just ().
                                                        val courseName = "$treatmentCourseName($treatmentCourseCode)"
                                                        val treatmentName = "$treatmentTreatmentName($treatmentTreatmentCode)"
                                                        val invoiceNo = dtl.oriInvoiceNo ?: ""
                                                        // Each display text is a label read from string
                                                        // resources, followed by a space and then the value.
                                                        val courseText = "${getApplication<Application>().getString(R.string.treatment_suggestion_course)} $courseName"
                                                        val treatmentText = "${getApplication<Application>().getString(R.string.treatment_suggestion_treatment)} $treatmentName"
                                                        val oriInvoiceNo = "${getApplication<Application>().getString(R.string.treatment_suggestion_original_invoice_no)} $invoiceNo"

                                                        swapCourseDtlItems +=
                                                            TreatmentSuggestionControllerItem.SwapCourseDtlItem(
                                                                itemTypeNameTreatment = treatmentTreatmentName,
                                                                itemTypeNameCourseWithCode = courseText,
                                                                itemTypeNameTreatmentWithCode = treatmentText,
                                                                oriInvoiceNo = oriInvoiceNo,
                                                                remainingQuantityOrg = remainingQuantityOrg,
                                                                swapQuantity = swapQuantity,
                                                                remainingQuantity = remainingQuantityActual
                                                            )
                                                    }
                                                }
                                                swapCourseItems +=
                                                    TreatmentSuggestionControllerItem.SwapCourseItem(
                                                        swapCourseDtls = swapCourseDtlItems,
                                                        swapValue = courseValueNumber
                                                    )
                                            }
                                        }

                                        // This follows the same precedence as hasSwap: it is true
                                        // only when the item list is non-empty.
                                        val hasInvoiceRequestDtlItems = dtl.items?.size?.plus(0) ?: 0 > 0
                                        val invoiceRequestDtlItems =
                                            mutableListOf<TreatmentSuggestionControllerItem.InvoiceRequestDtlItem>()
                                        dtl.items?.let { items ->
                                            items.forEach { item ->
                                                val itemUnitPrice = currencyManager.format(
                                                    item.unitPrice,
                                                    item.currencyIdPrice
                                                )
                                                // A missing quantity shows as 0, and a missing
                                                // detail id or item type id becomes -1.
                                                val itemQty = item.qty ?: 0
                                                val itemExpiryDate = DateUtils.getFormattedString(
                                                    item.expDt ?: "",
                                                    "yyyy-MM-dd"
                                                )
                                                val itemInvoiceRequestDtlId =
                                                    item.invoiceRequestDtlId ?: -1
                                                val itemTypeId = item.itemTypeId ?: -1
                                                val itemImageUrl =
                                                    if (isActive) item.multiMedias?.firstOrNull { it.multimediaName ==
                                                                "main_media"
                                                        }?.filePath ?: ""
                                                    else item.multiMedias?.firstOrNull { it.multimediaName ==
                                                                "main_media_dim"
                                                        }?.filePath ?: ""
                                                val itemName =
                                                    item.itemTypeName ?: ""

                                                val unitPriceText = "${getApplication<Application>().getString(R.string.treatment_suggestion_invoice_request_item_unit_price)} $itemUnitPrice"
                                                val qtyText = "${getApplication<Application>().getString(R.string.treatment_suggestion_invoice_request_item_qty)} $itemQty"
                                                // Expiry date row is hidden when there is no date
                                                val expDateShow =
                                                    if (itemExpiryDate.isNullOrBlank()) View.GONE else View.VISIBLE
                                                val expDateText = "${getApplication<Application>().getString(R.string.treatment_suggestion_invoice_request_item_expiry_dt)} $itemExpiryDate"
                                                // A discount amount wins over a rate whenever it is
                                                // non-null, even when it is zero; a rate of 10.0
                                                // with no amount shows -10.0%, and neither gives an
                                                // empty string.
                                                val discountText =
                                                    if (item.discountAmt != null) "-" + currencyManager.format(item.discountAmt, item.currencyIdPrice)
                                                    else if (item.discountRate != null) "-${item.discountRate}%" else ""
                                                val totalText = currencyManager.format(item.subtotalAmt, item.currencyIdPrice)

                                                invoiceRequestDtlItems +=
                                                    TreatmentSuggestionControllerItem.InvoiceRequestDtlItem(
                                                        invoiceRequestDtlId = itemInvoiceRequestDtlId,
                                                        itemTypeId = itemTypeId,
                                                        imageUrl = itemImageUrl,
                                                        itemTypeName = itemName,
                                                        unitPrice = unitPriceText,
                                                        qty = qtyText,
                                                        expDtVisibility = expDateShow,
                                                        expDt = expDateText,
                                                        discountAmount = discountText,
                                                        subtotalAmount = totalText
                                                    )
                                            }
                                        }

                                        // The detail subtotal uses the request currency, not an
                                        // item's currency.
                                        val dtlSubtotalText = currencyManager.format(dtl.invoiceAmtSubtotal, currencyId)

                                        tmpList +=
                                            TreatmentSuggestionControllerItem.TreatmentInvoiceRequestItem(
                                                treatmentBannerUrl = itemImageUrl,
                                                treatmentDesc = itemDesc,
                                                hasSwapCourse = hasSwap,
                                                swapCourses = swapCourseItems,
                                                hasDtlItem = hasInvoiceRequestDtlItems,
                                                invoiceRequestDtls = invoiceRequestDtlItems,
                                                invoiceAmtSubtotal = dtlSubtotalText
                                            )
                                    }
                                    tmpList
                                } ?: mutableListOf()

                            // The discounted subtotal and the total are handed to format as they
                            // are, null included, in the request currency.
                            val subTotalDiscountText = currencyManager.format(request?.invoiceAmtSubtotalDiscounted, currencyId)
                            val hasDiscount = discountAmt > 0 || discountRate > 0
                            // Unlike the item rows, only positive values count here: an amount of
                            // 5.0 shows as a minus sign before the formatted 5.0, while an amount
                            // of 0 with a rate of 15.0 shows -15.0%.
                            val discount = if (discountAmt > 0) "-" + currencyManager.format(discountAmt, currencyId)
                                else if (discountRate > 0) "-$discountRate%" else ""

                            val total = currencyManager.format(request?.invoiceAmtTotal, currencyId)
                            val buttonStatusId = request?.statusId ?: -1
                            val buttonText = request?.buttonText ?: ""
                            val buttonUrl = request?.buttonUrl ?: ""
                            // Only status ids 4601 and 4602 map to an action, add_to_cart and
                            // invoice respectively; any other status leaves the action empty.
                            val buttonAction = if (request?.statusId == 4601) "add_to_cart" else if (request?.statusId == 4602) "invoice" else ""
                            val trackingObj = request?.trackingObject
                            val buttonTrackingProperties = getTrackingProperties()
                            // 15737 is the same section id given to the list section below.
                            val buttonItem =
                                TreatmentSuggestionControllerItem.ButtonItem(
                                    buttonStatusId,
                                    buttonText,
                                    buttonUrl,
                                    buttonAction,
                                    trackingObj,
                                    15737,
                                    buttonTrackingProperties
                                )

                            // The consult button item is always built, with -1 and empty strings
                            // when no content button exists; this flag becomes
                            // isContentButtonVisible.
                            val hasContactConsultButton = button != null

                            val contactConsultButtonId = button?.contentId ?: -1
                            // Both the url and the text come from the first media entry named
                            // button.
                            val contactConsultButtonUrl =
                                button?.multiMedias?.firstOrNull { it.multimediaName == "button" }?.url ?: ""
                            val contactConsultButtonText =
                                button?.multiMedias?.firstOrNull { it.multimediaName == "button" }?.multimediaDesc ?: ""
                            val contactConsultButtonAction = "consultation"
                            val contactConsultButtonTrackingObj = button?.trackingObject
                            val contactConsultTrackingProperties = getTrackingProperties()
                            val contactConsultItem =
                                TreatmentSuggestionControllerItem.ContentButtonItem(
                                    contactConsultButtonId,
                                    contactConsultButtonText,
                                    contactConsultButtonUrl,
                                    contactConsultButtonAction,
                                    contactConsultButtonTrackingObj,
                                    15737,
                                    contactConsultTrackingProperties
                                )

                            // Everything above is folded into one list section; saturation is 1.0f
                            // for an active request and 0.0f otherwise, and this section gets no
                            // impression tracking object.
                            items +=
                                TreatmentSuggestionControllerItem.TreatmentSuggestionListSection(
                                    invoiceRequestId = invoiceRequestId,
                                    statusId = statusId,
                                    statusName = statusName,
                                    statusNameColorRes = statusColorResId,
                                    intro = introDesc,
                                    refNo = refNo,
                                    brandLogoUrl = logoUrl,
                                    therapistName = purchaseSales,
                                    offerExpiry = expiredAt,
                                    invoiceRequestList = treatmentInvoiceRequestItems,
                                    invoiceAmtSubtotalDiscounted = subTotalDiscountText,
                                    hasDiscount = hasDiscount,
                                    discountAmt = discount,
                                    invoiceAmtTotal = total,
                                    buttonItem = buttonItem,
                                    isContentButtonVisible = hasContactConsultButton,
                                    contentButtonItem = contactConsultItem,
                                    isActive = isActive,
                                    saturation = if (isActive) 1.0f else 0.0f,
                                    sectionDescription = "Treatment_Suggestion_List",
                                    impressionAction = "section",
                                    impressionTrackingObject = null,
                                    appPageSectionId = 15737,
                                    trackingProperties = getTrackingProperties()
                                )
                        }

                        // Adviser message
                        invoiceRequests?.firstOrNull()?.let { request ->
                            request.therapist?.let { therapist ->
                                val therapistName = therapist.adviserName ?: ""
                                // This message shadows the redirect text of the same name; the
                                // Quintuple at the end still uses the redirect text.
                                val message = therapist.advise ?: ""
                                val profilePic =
                                    therapist.multiMedias?.firstOrNull { it.multimediaName == "profile" }?.filePath
                                        ?: ""
                                val therapyMsgTrackingObj = therapist.trackingObject
                                val therapyMsgTrackingProperties = getTrackingProperties()
                                // Added only when the first request has a therapist; its tracking
                                // object comes from the response, unlike the terms section, which
                                // builds a fixed one.
                                items+= TreatmentSuggestionControllerItem.TherapistMessageSection(
                                    adviserName = therapistName,
                                    advise = message,
                                    imagePath = profilePic,
                                    sectionDescription = "Treatment_Suggestion_Therapist_Message",
                                    impressionAction = "section",
                                    impressionTrackingObject = therapyMsgTrackingObj,
                                    appPageSectionId = 15738,
                                    trackingProperties = therapyMsgTrackingProperties
                                )
                            }

                            // T&C
                            val tcItems =
                                mutableListOf<TreatmentSuggestionControllerItem.TermAndConditionItem>()

                            // Each term becomes one TermAndConditionItem in list order; a null
                            // list leaves tcItems empty.
                            request.termAndConditions?.let { termAndConditions ->
                                termAndConditions.forEachIndexed { index, termAndCondition ->
                                    // Falls back to the position when no id is given
                                    val termId =
                                        termAndCondition.termAndConditionId ?: index
                                    val termName =
                                        termAndCondition.termAndConditionName ?: ""
                                    // Case-sensitive, so only lowercase "<li>" changes. For
                                    // example, "<li>A" becomes "<li>&nbsp;A".
                                    val termDesc =
                                        termAndCondition.termAndConditionDesc?.replace(
                                            "<li>",
                                            "<li>&nbsp;",
                                            false
                                        ) ?: ""

                                    tcItems +=
                                        TreatmentSuggestionControllerItem.TermAndConditionItem(
                                            id = termId,
                                            title = termName,
                                            termAndCondition = termDesc
                                        )
                                }
                            }

                            // The terms section is added only when at least one term exists, so an
                            // empty or missing list adds no section.
                            if(tcItems.isNotEmpty()) {
                                val termAndConditionProperties = getTrackingProperties()
                                items +=
                                    TreatmentSuggestionControllerItem.TermAndConditionsSection(
                                        termAndConditionItems = tcItems,
                                        sectionDescription = "Treatment_Suggestion_TNC",
                                        impressionAction = "section",
                                        impressionTrackingObject = TrackingObject(
                                            "app_page_section_ids",
                                            "15739"
                                        ),
                                        appPageSectionId = 15739,
                                        trackingProperties = termAndConditionProperties
                                    )
                            }
                        }

                    }

                    // The first four values drive navigation and the item list becomes the new
                    // controllerItems; when isRedirect is true, the list is always empty.
                    Quintuple(isRedirect, message, redirectUrl, redirectButtonText, items)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { (isRedirect, message, redirectUrl, redirectButtonText, result) ->
                    viewState().copy(
                        isLoading = false,
                        controllerItems = result,
                        errorMessage = null,
                        navigationTarget = if (isRedirect) {
                            // A redirectUrl of exactly / means going back, carrying the message
                            // and button text; any other url, including an empty one, becomes a
                            // Redirect to that url. In both cases the success state also clears
                            // any earlier error message.
                            if (redirectUrl == "/")
                                NavigationTarget.BackToPreviousPage(message, redirectButtonText)
                            else NavigationTarget.Redirect(message, redirectUrl, redirectButtonText)
                        } else null
                    )
                }
                .onErrorReturn(ErrorToStateMapper)
                .startWith(viewState().copy(isLoading = true))
                .subscribe { viewState.value = it }
    }

    /**
     * Clearing disposes every running request, so none of them writes to the view state after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Copies the current state with the error message removed and everything else kept.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * Copies the current state with the navigation target removed, so later copies no longer carry
     * the same target.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    /**
     * Sends the invoice request id and the optional isSetQty flag to the cart call; it shows
     * loading first, then either moves to the campaign cart or reports the error.
     */
    fun saveShoppingCartForInvoiceRequestItemUpdate(invoiceRequestId: Int, isSetQty: Boolean?) {
        compositeDisposable +=
            purchaseRepository.saveShoppingCartForInvoiceRequestItemUpdate(
                invoiceRequestId,
                isSetQty
            )
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Any successful response, whatever it holds, leads to the CampaignCart target
                    // and clears earlier errors.
                    viewState().copy(
                        isLoading = false,
                        errorMessage = null,
                        navigationTarget = NavigationTarget.CampaignCart
                    )
                }
                .onErrorReturn {
                    // The error is logged and its message shown; the navigation target is left as
                    // it was.
                    Timber.e(it)
                    viewState().copy(isLoading = false, errorMessage = it.message)
                }
                .startWith(viewState().copy(isLoading = true))
                .subscribe { viewState.value = it }
    }
}
