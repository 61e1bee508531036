/*
 * Runs the change-plan membership screen. Each network action starts an RxJava chain that calls a
 * repository on the io scheduler. The chain maps the reply into a copy of the current view state
 * and writes that copy to viewState on the main thread. Most of these chains first emit a loading
 * copy through startWith, then a result copy, or an error copy from onErrorReturn. Screen content
 * is built by one shared transformer, used by both getContents and revokeUnsub, which turns the
 * change-plan response into controller items, a subscribe state and a renew flag. All
 * subscriptions go into one CompositeDisposable, which onCleared clears, and the reset methods
 * clear single fields such as dialog or navigation target.
 */
package com.torrenor.gratus.ui.newgratuspassmembership

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.api.NewGratusPassRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetContentsForNewGratusPassChangePlanResponse
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.BannerSection
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.BtnAction.AddToCampaignCart
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.BtnAction.None
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.BtnAction.PromptPopup
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.BtnAction.RevokeUnsubscription
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.CreditCardMaskSection
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.CreditCardSection
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.GratusPassPlanItem
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.ImageItem
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.MembershipSection
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipViewState.Dialog
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipViewState.NavigationTarget
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipViewState.SubscribeState
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.utils.visibility
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Dependencies come in through constructor injection. application is passed only to
 * GratusViewModel, and getApplication is used later to read string resources.
 */
class NewGratusPassMembershipViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val newGratusPassRepository: NewGratusPassRepository,
    private val purchaseRepository: PurchaseRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val memberRepository: MemberRepository,
    application: Application
) : GratusViewModel<NewGratusPassMembershipViewState>(application) {

    /**
     * Holds every subscription this class starts, so onCleared can dispose them all at once. The
     * += operator comes from the project's plusAssign extension.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // Sets the first state before any action runs, because every chain below reads viewState()
        // and copies it.
        viewState.value = NewGratusPassMembershipViewState.initial()
    }

    /**
     * Adds one campaign item to the cart. The state goes to loading, then either to a deep-link
     * target or to an error message from apiExceptionHelper.
     */
    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int) {
        // The quantity is always 1 here. Only the item and price type ids vary, and they come from
        // the plan button (-1 when the button lacks them).
        compositeDisposable += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = null,
            isSetQty = true,
            itemTypeId = itemTypeId,
            priceTypeId = priceTypeId,
            qty = 1
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // viewState() is read when the reply arrives, so it already holds the loading copy
                // from startWith. Only isLoading and navigationTarget are overwritten, and every
                // other field is kept.
                viewState().copy(
                    isLoading = false,
                    navigationTarget = NavigationTarget.DeepLink("/campaigncart")
                )
            }
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // A failure logs the throwable and becomes a normal state emission, so the
                // subscriber never receives an onError and the chain ends quietly.
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(throwable)
                )
            }
            .startWith(
                viewState().copy(
                    isLoading = true
                )
            )
            .subscribe { state ->
                viewState.value = state
            }
    }

    fun cancelPlan() {
        // Cancels the contract and shows a title-and-message dialog. The title comes from a string
        // resource. The message is the first contract detail's messageUnsubPlan, or an empty
        // string when the list, the detail or the text is missing.
        compositeDisposable += newGratusPassRepository.saveMemberContractForNewGratusPassCancel()
            .filterApiError()
            .map {
                // This map comes before subscribeOn, so it runs on the io scheduler together with
                // the request. The state copy below runs on the main thread after observeOn.
                Pair(
                    getFormattedString2(R.string.gratus_club_confirm_submit_cancellation_title),
                    it.responseResult?.saveMemberContractForNewGratusPassCancel?.memberContractDetails?.firstOrNull()?.messageUnsubPlan
                        ?: ""
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(
                    isLoading = false,
                    dialog = Dialog.TitleMessage(
                        it.first,
                        it.second
                    )
                )
            }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .startWith(
                viewState().copy(
                    isLoading = true
                )
            )
            .subscribe { state ->
                viewState.value = state
            }
    }

    /**
     * Fetches the add-card page URL and passes it to the view as an AddCreditCard navigation
     * target. A missing URL becomes an empty string instead of an error.
     */
    fun getAddCreditCardUrl() {
        compositeDisposable += purchaseRepository.getCreditCardUrlForAddCreditCard(
            FormTypeId.WITH_PAYMENT_WITH_TREATMENT_BOOKING,
            0.0
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Only isLoading and navigationTarget change. The target stays set until
                // resetNavigationTarget clears it.
                viewState().copy(
                    isLoading = false,
                    navigationTarget = NavigationTarget.AddCreditCard(
                        it.responseResult?.getCreditCardUrlForAddCreditCard?.urlAddCreditCard
                            ?: ""
                    )
                )
            }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .startWith(
                viewState().copy(
                    isLoading = true
                )
            )
            .subscribe { state ->
                viewState.value = state
            }
    }

    fun getAppPageSectionForAppPage() {
        // Requests the page sections for the id from getAppPageId(). Both handlers are empty, so
        // the result and any error leave the view state unchanged. The subscription is still held
        // so onCleared disposes it.
        compositeDisposable += commonRepository.getAppPageSectionsForAppPage(getAppPageId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {

            })
    }

    fun getContents() {
        // Observable.just reads the state at call time. The loaded result is therefore a copy of
        // that snapshot, and any field changed between the call and the reply is overwritten by
        // the snapshot's value.
        compositeDisposable += Observable.just(viewState())
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(
                viewState().copy(
                    isLoading = true
                )
            )
            .onErrorReturn {
                // onErrorReturn comes after startWith, so the loading copy has already been
                // emitted when a failure occurs. The failure then replaces the whole state with
                // error() instead of a copy of the current state.
                Timber.e(it)
                NewGratusPassMembershipViewState.error()
            }
            .subscribe { state ->
                viewState.value = state
            }
    }

    /**
     * Runs when the ViewModel is destroyed. The base cleanup runs first.
     */
    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription, so no pending chain writes to viewState after
        // this point.
        compositeDisposable.clear()
    }

    fun resetDialog() {
        // Drops the dialog and keeps every other field of the current state.
        viewState.value = viewState().copy(
            dialog = null
        )
    }

    fun resetErrorMessage() {
        // Clears only errorMessage. Loading, dialog and navigation fields are left as they are.
        viewState.value = viewState().copy(
            errorMessage = null
        )
    }

    fun resetIsSuccessRevoke() {
        // Sets isSuccessRevoke back to false, the value it holds before revokeUnsub succeeds.
        viewState.value = viewState().copy(
            isSuccessRevoke = false
        )
    }

    fun resetNavigationTarget() {
        // Clears navigationTarget and keeps all other fields.
        viewState.value = viewState().copy(
            navigationTarget = null
        )
    }

    /**
     * Revokes the pending unsubscription, then reloads the screen. The map sets isSuccessRevoke to
     * true, and the shared transformer fetches contents on top of that copy. The final state
     * therefore carries both the flag and refreshed controller items.
     */
    fun revokeUnsub() {
        compositeDisposable += newGratusPassRepository.saveMemberContractForNewGratusPassRevoke()
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Unlike the other actions, this map leaves isLoading untouched. The transformer
                // that follows sets it to false once the contents arrive.
                viewState().copy(
                    isSuccessRevoke = true
                )
            }
            .compose(viewStateTransformer)
            .startWith(
                viewState().copy(
                    isLoading = true
                )
            )
            .onErrorReturn {
                // This error path uses the throwable's own message instead of apiExceptionHelper's
                // text. Because Throwable.message is nullable, the result can set errorMessage to
                // null. The handler also covers failures from the content reload inside the
                // transformer.
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = it.message
                )
            }
            .subscribe { state ->
                viewState.value = state
            }
    }

    /**
     * Renews the contract and, if the reply carries a title and a message, shows them in a dialog.
     */
    fun saveMemberContractForNewGratusPassRenew() {
        compositeDisposable += memberRepository.saveMemberContractForNewGratusPassRenew()
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // If tMEMBERCONTRACTDTL is null, the safe call yields null and no dialog is shown.
                // If the list is empty, first() throws, and that exception reaches onErrorReturn
                // as an error message.
                val tmembercontractdtl =
                    it.responseResult?.saveMemberContractForNewGratusPassRenew?.tMEMBERCONTRACTDTL?.first()
                val state = viewState()
                state.copy(
                    isLoading = false,
                    dialog = if (tmembercontractdtl?.titleRenewPlan == null || tmembercontractdtl.messageRenewPlan == null) {
                        null
                    } else {
                        Dialog.TitleMessage(
                            tmembercontractdtl.titleRenewPlan,
                            tmembercontractdtl.messageRenewPlan
                        )
                    }
                )
            }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .startWith(
                viewState().copy(
                    isLoading = true
                )
            )
            .subscribe { state ->
                viewState.value = state
            }
    }

    /**
     * Marks the given plan as selected inside the membership section. No request is made; the
     * state is only rebuilt.
     */
    fun selectPlan(plan: GratusPassPlanItem) {
        compositeDisposable += Observable.just(viewState())
            .map { state ->
                val copy = state.controllerItems.toMutableList()
                val targetBeforeApplyingIsSelected = plan
                // The copied list is searched for the first MembershipSection. When there is none,
                // the index is -1, and the state is written back with the same items.
                val positionInControllerItems =
                    copy.indexOfFirst { it is MembershipSection }
                if (positionInControllerItems != -1) {
                    val membershipSection =
                        (copy[positionInControllerItems] as MembershipSection)

                    applyingPlanSelection(
                        copy,
                        membershipSection,
                        targetBeforeApplyingIsSelected
                    )
                }
                // The new list replaces controllerItems. Every other field comes from the snapshot
                // read at call time.
                state.copy(
                    controllerItems = copy
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { rs ->
                viewState.value = rs
            }
    }

    /**
     * This property is initialized in declaration order, after the init block above. It must
     * therefore not be used from init, where it would still be null.
     */
    private val viewStateTransformer =
        ObservableTransformer<NewGratusPassMembershipViewState, NewGratusPassMembershipViewState> { viewStates ->
            viewStates
                .flatMap { state ->
                    newGratusPassRepository.getContentsForNewGratusPassChangePlan()
                        .map {
                            val responseResult =
                                it.responseResult?.getContentsForNewGratusPassChangePlan
                            val expDt = responseResult?.expDt
                            expDt.toDate().format(format = "yyyy-MM-dd")
                            val updateDtPlan = responseResult?.updateDtPlan
                            updateDtPlan.toDate().format(format = "yyyy-MM-dd")
                            val controllerItems =
                                mutableListOf<NewGratusPassMembershipControllerItem>()
                            // Only the first banner is used. With no response or no banners, the
                            // banner section is left out and the list starts with the credit-card
                            // section.
                            responseResult?.let { res ->
                                res.banners?.firstOrNull()?.let { banner ->
                                    controllerItems.add(
                                        BannerSection(
                                            "banner",
                                            ImageItem(
                                                banner.filePath ?: "",
                                                banner.url ?: "",
                                                "banner",
                                                banner.trackingObject,
                                                16864,
                                                getTrackingProperties(),
                                                "banner",
                                                banner.trackingObject
                                            ),
                                            "NEW_GRATUS_PASS_CHANGE_PLAN_BANNER",
                                            "section",
                                            banner.trackingObject,
                                            16864,
                                            getTrackingProperties()
                                        )
                                    )
                                }
                            }
                            // The credit-card section is always added. When the response has no
                            // card, its mask is an empty string.
                            controllerItems.add(
                                CreditCardSection(
                                    "credit_card",
                                    responseResult?.creditCard?.maskNumber ?: "",
                                    "NEW_GRATUS_PASS_CHANGE_PLAN_CREDIT_CARD",
                                    "section",
                                    null,
                                    16865,
                                    getTrackingProperties(),
                                    "change_credit_card",
                                    null
                                )
                            )
                            // The mask section is added only when the mask is non-empty. A
                            // response with a card therefore yields both card sections, and one
                            // without a card yields only the first.
                            if (responseResult?.creditCard?.maskNumber.isNullOrEmpty().not()) {
                                controllerItems.add(
                                    CreditCardMaskSection(
                                        "credit_card_mask",
                                        responseResult?.creditCard?.maskNumber ?: "",
                                        "NEW_GRATUS_PASS_CHANGE_PLAN_CREDIT_CARD_MASK_SECTION",
                                        "section",
                                        null,
                                        16865,
                                        getTrackingProperties(),
                                        "change_credit_card",
                                        null
                                    )
                                )
                            }
                            val textCurrentPlan = responseResult?.textCurrentPlan ?: ""
                            val textChangePlan = responseResult?.textChangePlan ?: ""
                            // The membership section is always added, with an empty plan list when
                            // the response has none. The response's popupMessage is passed down to
                            // each plan's prompt button.
                            controllerItems.add(
                                MembershipSection(
                                    "membership",
                                    textCurrentPlan,
                                    textChangePlan,
                                    buildPlanItems(
                                        responseResult?.planAndPrivileges,
                                        responseResult?.popupMessage ?: ""
                                    ),
                                    "NEW_GRATUS_PASS_CHANGE_PLAN_SUBSCRIPTION_DETAIL",
                                    "section",
                                    null,
                                    16866,
                                    getTrackingProperties()
                                )
                            )

                            // Pending renewal takes precedence over unsubscription. For example,
                            // if both isPendingToRenew and isUnsubscribe are true, the state is
                            // PendingSubscribe. The state is Subscribed only when neither flag is
                            // true, which includes a null response.
                            val subscribeState: SubscribeState =
                                if (responseResult?.pendingToRenew?.isPendingToRenew == true) {
                                    // Here popupMessage is the raw expDt string from the response,
                                    // not a formatted message.
                                    SubscribeState.PendingSubscribe(
                                        title = responseResult.pendingToRenew?.title,
                                        popupMessage = responseResult.expDt,
                                        isSave = responseResult.pendingToRenew?.isSave
                                    )
                                } else if (responseResult?.unsubscribe?.isUnsubscribe == true) {
                                    // The revoke text is passed as expiryDate, and the raw
                                    // updateDtPlan is passed as updateDatePlan. Any null text
                                    // becomes an empty string.
                                    SubscribeState.Unsubscribed(
                                        expiryDate = responseResult.unsubscribe?.textRevokePlan ?: "",
                                        updateDatePlan = responseResult.updateDtPlan ?: "",
                                        isPromptPopup = responseResult.unsubscribe?.isPromptPopup
                                            ?: false,
                                        popupMessage = responseResult?.popupMessage ?: ""
                                    )
                                } else {
                                    // The popup text fills a resource string with expDt
                                    // reformatted as dd-MM-yyyy. A missing date fills in an empty
                                    // string.
                                    SubscribeState.Subscribed(
                                        isPromptPopup = responseResult?.unsubscribe?.isPromptPopup
                                            ?: false,
                                        popupMessage = getApplication<Application>().getString(
                                            R.string.iconnect_confirm_submit_cancellation,
                                            responseResult?.expDt?.toDate()?.format(format = "dd-MM-yyyy") ?: ""
                                        )
                                    )
                                }

                            // The third value becomes needCallRenew. It is true only when both
                            // isPendingToRenew and isSave are true; for example, a pending renewal
                            // with isSave false gives false.
                            Triple(
                                controllerItems,
                                subscribeState,
                                responseResult?.pendingToRenew?.isPendingToRenew == true && responseResult.pendingToRenew?.isSave == true
                            )
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { res ->
                            state.copy(
                                isLoading = false,
                                controllerItems = res.first,
                                errorMessage = null,
                                subscribeState = res.second,
                                needCallRenew = res.third
                            )
                        }
                }
        }

    /**
     * Turns each plan from the response into one plan item, in response order. A null list yields
     * an empty list.
     */
    private fun buildPlanItems(
        planAndPrivileges: List<GetContentsForNewGratusPassChangePlanResponse.PlanAndPrivilege>?,
        message: String
    ): List<GratusPassPlanItem> {
        // The id is the item's position as a string: "0", "1", and so on. selectPlan matches on
        // these ids. A null element still produces an item, filled with defaults and a None
        // button.
        return planAndPrivileges?.foldIndexed(mutableListOf()) { index, rs, planAndPrivilege ->
            rs.add(
                GratusPassPlanItem(
                    id = index.toString(),
                    isInUse = planAndPrivilege?.isInUse == true,
                    isSelected = planAndPrivilege?.isInUse == true,
                    scheduleDateVisibility = planAndPrivilege?.scheduleDt.visibility(),
                    scheduleDate = planAndPrivilege?.textSchedulePlan ?: "",
                    planName = planAndPrivilege?.planName ?: "",
                    remark = if (planAndPrivilege?.isInUse == true) {
                        // The plan in use shows a fixed resource string as its remark, in place of
                        // the remarks sent by the response.
                        getFormattedString2(R.string.eshop_promotion_effect)
                    } else {
                        planAndPrivilege?.remarks ?: ""
                    },
                    regularPrice = planAndPrivilege?.planRegularPrice ?: "",
                    desc = planAndPrivilege?.planDesc ?: "",
                    descTreatment = planAndPrivilege?.planDescTreatment ?: "",
                    learnMoreVisibility = (planAndPrivilege?.popupImage ?: "").visibility(),
                    popupImage = ImageItem(
                        planAndPrivilege?.popupImage ?: "",
                        planAndPrivilege?.popupImage ?: "",
                        "learn_more",
                        planAndPrivilege?.trackingObject,
                        16866,
                        getTrackingProperties(),
                        "learn_more",
                        planAndPrivilege?.trackingObject
                    ),
                    rightButton = when {
                        // The button flags are checked in this order: prompt popup, then revoke,
                        // then add to cart. The first true flag wins. For example, isPromptPopup
                        // and isAddToCart both true gives a PromptPopup button.
                        planAndPrivilege?.buttonRight?.isPromptPopup == true -> {
                            PromptPopup(
                                message = message,
                                visibility = if (planAndPrivilege.buttonRight?.isShow == true) {
                                    // A hidden button uses INVISIBLE rather than GONE, so it still
                                    // takes up its space in the layout.
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                },
                                isEnabled = planAndPrivilege.buttonRight?.isEnabled == true,
                                isShow = planAndPrivilege.buttonRight?.isShow == true,
                                itemTypeId = planAndPrivilege.buttonRight?.itemTypeId ?: -1,
                                priceTypeId = planAndPrivilege.buttonRight?.priceTypeId ?: -1,
                                buttonBackgroundResource = if (planAndPrivilege.buttonRight?.isEnabled == true) {
                                    // isEnabled chooses both the background and the text
                                    // appearance. An enabled button gets the primary background
                                    // with white text, and a disabled one gets grey with light
                                    // text.
                                    R.drawable.skittles_button_primary
                                } else {
                                    R.drawable.button_grey
                                },
                                buttonText = planAndPrivilege.buttonRight?.buttonName ?: "",
                                buttonTextAppearance = if (planAndPrivilege.buttonRight?.isEnabled == true) {
                                    R.style.TextAppearance_Content_Medium_White
                                } else {
                                    R.style.TextAppearance_Content_Medium_Light
                                },
                                clickAction = "buy_now",
                                clickTrackingObject = planAndPrivilege.buttonRight?.trackingObject,
                                16866,
                                getTrackingProperties()
                            )
                        }
                        // The revoke button carries the same fields as the other buttons but no
                        // popup message.
                        planAndPrivilege?.buttonRight?.isRevokeUnsub == true -> {
                            RevokeUnsubscription(
                                visibility = if (planAndPrivilege.buttonRight?.isShow == true) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                },
                                isEnabled = planAndPrivilege.buttonRight?.isEnabled == true,
                                isShow = planAndPrivilege.buttonRight?.isShow == true,
                                itemTypeId = planAndPrivilege.buttonRight?.itemTypeId ?: -1,
                                priceTypeId = planAndPrivilege.buttonRight?.priceTypeId ?: -1,
                                buttonBackgroundResource = if (planAndPrivilege.buttonRight?.isEnabled == true) {
                                    R.drawable.skittles_button_primary
                                } else {
                                    R.drawable.button_grey
                                },
                                buttonText = planAndPrivilege.buttonRight?.buttonName ?: "",
                                buttonTextAppearance = if (planAndPrivilege.buttonRight?.isEnabled == true) {
                                    R.style.TextAppearance_Content_Medium_White
                                } else {
                                    R.style.TextAppearance_Content_Medium_Light
                                },
                                clickAction = "buy_now",
                                clickTrackingObject = planAndPrivilege.buttonRight?.trackingObject,
                                16866,
                                getTrackingProperties()
                            )
                        }
                        // Missing item or price type ids become -1, and addToCampaignCart receives
                        // these values unchanged.
                        planAndPrivilege?.buttonRight?.isAddToCart == true -> {
                            AddToCampaignCart(
                                visibility = if (planAndPrivilege.buttonRight?.isShow == true) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                },
                                isEnabled = planAndPrivilege.buttonRight?.isEnabled == true,
                                isShow = planAndPrivilege.buttonRight?.isShow == true,
                                itemTypeId = planAndPrivilege.buttonRight?.itemTypeId ?: -1,
                                priceTypeId = planAndPrivilege.buttonRight?.priceTypeId ?: -1,
                                buttonBackgroundResource = if (planAndPrivilege.buttonRight?.isEnabled == true) {
                                    R.drawable.skittles_button_primary
                                } else {
                                    R.drawable.button_grey
                                },
                                buttonText = planAndPrivilege.buttonRight?.buttonName ?: "",
                                buttonTextAppearance = if (planAndPrivilege.buttonRight?.isEnabled == true) {
                                    R.style.TextAppearance_Content_Medium_White
                                } else {
                                    R.style.TextAppearance_Content_Medium_Light
                                },
                                clickAction = "buy_now",
                                clickTrackingObject = planAndPrivilege.buttonRight?.trackingObject,
                                16866,
                                getTrackingProperties()
                            )
                        }
                        else -> {
                            // Used when no button flag is true, or when the plan or its button is
                            // null.
                            None()
                        }
                    },
                    "plan",
                    planAndPrivilege?.trackingObject,
                    16866,
                    getTrackingProperties(),
                    "plan",
                    planAndPrivilege?.trackingObject
                )
            )
            // The same mutable accumulator is returned at every step, so all plan items collect in
            // one list.
            rs
        } ?: emptyList()
    }

    /**
     * Replaces the given section in the list with a copy in which only the plan matching the
     * target's id is selected. The list is changed in place.
     */
    private fun applyingPlanSelection(
        copy: MutableList<NewGratusPassMembershipControllerItem>,
        bodyMassIndexSection: MembershipSection,
        targetBeforeApplyingIsSelected: GratusPassPlanItem
    ) {
        // indexOf uses equality. The section was read from this same list, so indexOf finds its
        // position. For example, with ids "0", "1" and "2" and a target of "1", isSelected becomes
        // false, true, false.
        copy[copy.indexOf(bodyMassIndexSection)] =
            bodyMassIndexSection.copy(
                gratusPassPlanItems = bodyMassIndexSection.gratusPassPlanItems.toMutableList()
                    .map { it.copy(
                        isSelected = it.id == targetBeforeApplyingIsSelected.id
                    ) }
            )
    }
}
