/*
 * Keeps the state of a screen for composing new user content in one immutable
 * NewUserContentViewState held in LiveData. initPage zips three inputs into an ordered list of
 * controller items: the repository's current parameters, the terms text and an optional staff
 * referral lookup. Each later action reads the current state, copies its item list, and replaces
 * the first item of one type. It then writes the copied state back to viewStates. initPage,
 * updateProduct, checkTermsAndConditions, updateTitle and updateContent pass through
 * viewStateTransformer, which recomputes isActionBtnEnabled; the other actions leave that flag
 * unchanged. Every Rx subscription goes into one CompositeDisposable, which is cleared in
 * onCleared.
 */
package com.torrenor.gratus.ui.newusercontent

import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.UserContentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.FileCacheManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.isImage
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetStaffForStaffIdReferralResponse
import com.torrenor.gratus.model.GetTermAndConditionsForTermAndConditionResponse
import com.torrenor.gratus.ui.newusercontent.NewUserContentControllerItem.DescriptionItem
import com.torrenor.gratus.ui.newusercontent.NewUserContentControllerItem.DividerItem
import com.torrenor.gratus.ui.newusercontent.NewUserContentControllerItem.MediaItem
import com.torrenor.gratus.ui.newusercontent.NewUserContentControllerItem.MediasItem
import com.torrenor.gratus.ui.newusercontent.NewUserContentControllerItem.ProductItem
import com.torrenor.gratus.ui.newusercontent.NewUserContentControllerItem.ReferralCodeItem
import com.torrenor.gratus.ui.newusercontent.NewUserContentControllerItem.StaffIdReferralItem
import com.torrenor.gratus.ui.newusercontent.NewUserContentControllerItem.TermsAndConditionsCheckBoxItem
import com.torrenor.gratus.ui.newusercontent.NewUserContentControllerItem.TitleItem
import com.torrenor.gratus.ui.newusercontent.NewUserContentViewState.Mode
import com.torrenor.gratus.ui.newusercontent.NewUserContentViewState.Mode.Compose
import com.torrenor.gratus.ui.newusercontent.NewUserContentViewState.Mode.PreviewImage
import com.torrenor.gratus.ui.newusercontent.NewUserContentViewState.Mode.PreviewVideo
import com.torrenor.gratus.ui.newusercontent.NewUserContentViewState.NavigationTarget.Preview
import com.torrenor.gratus.utils.AppUtils
import com.torrenor.gratus.utils.toSpannableString
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Dependencies are injected. The Application is passed on to AndroidViewModel so that
 * getApplication() can load the label and message strings used below.
 */
class NewUserContentViewModel @Inject constructor(
    private val fileCacheManager: FileCacheManager,
    private val userContentRepository: UserContentRepository,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Each public method that starts an Rx chain adds its subscription here. Clearing it in
     * onCleared stops pending work, such as the io-scheduled lookups, from writing state after the
     * ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * The only store of screen state. Actions never change items in place; they copy the list,
     * replace one item and assign a new copied state.
     */
    private val viewStates = MutableLiveData<NewUserContentViewState>()
    /**
     * Created on first access. The terms click handler built in initPage pushes the joined terms
     * text here. A relay has no error or complete events, and only subscribers present when accept
     * is called receive the value.
     */
    private val termsClickRelay by lazy {
        PublishRelay.create<String>()
    }

    /**
     * Used by initPage, updateProduct, checkTermsAndConditions, updateTitle and updateContent. The
     * referral, media and mode updates skip it, so after those calls isActionBtnEnabled keeps
     * whatever value it had before.
     */
    private val viewStateTransformer: ObservableTransformer<NewUserContentViewState, NewUserContentViewState> by lazy {
        ObservableTransformer<NewUserContentViewState, NewUserContentViewState> {
            applyViewStateTransform(it)
        }
    }

    init {
        // A value is set at construction, so viewStateLiveData observers get a state at once and
        // viewState() reaches its initial() fallback only if the value is later null.
        viewStates.value = NewUserContentViewState.initial()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Every action reads the state it copies through this method. It first calls
     * AppUtils.assertMainThread with the tag "viewState". It returns a fresh initial state only
     * when the LiveData holds null.
     */
    fun viewState(): NewUserContentViewState {
        AppUtils.assertMainThread("viewState")
        return viewStates.value ?: NewUserContentViewState.initial()
    }

    /**
     * Handed out as LiveData so that callers can observe the state; only this class writes to
     * viewStates.
     */
    fun viewStateLiveData(): LiveData<NewUserContentViewState> {
        return viewStates
    }

    /**
     * The button flag is derived only from the items. Any isActionBtnEnabled value on the incoming
     * state is overwritten with controllerItems.isFormValid(), so the update paths never set it
     * themselves.
     */
    private fun applyViewStateTransform(viewStates: Observable<NewUserContentViewState>): ObservableSource<NewUserContentViewState> {
        return viewStates.map {
            val isFormValid = it.controllerItems.isFormValid()
            it.copy(isActionBtnEnabled = isFormValid)
        }
    }

    /**
     * The same lazily created relay is returned on every call, so a subscriber added before
     * initPage receives all later terms clicks.
     */
    fun getTermsAndConditionsClickRelay(): PublishRelay<String> {
        return termsClickRelay
    }

    /**
     * Each name is checked with fileCacheManager to choose an image or video item and is resolved
     * to a URI; its position in the list becomes that item's lead id.
     */
    fun initPage(names: ArrayList<String>) {
        // None of these sources gets its own scheduler except as shown. The subscribeOn(io) on the
        // zip below makes any source without one subscribe on the io thread.
        val currentUserContentParameters = userContentRepository.getCurrentUserContentParameters()

        val termsDesc = userContentRepository.getTermAndConditions()
            .subscribeOn(Schedulers.io())

        // The staff lookup runs only when staffIdReferralManager returns a stored referral. Any
        // failure becomes the pair ("", ""), including an error raised through filterApiError, so
        // a bad lookup never fails the page load. With no stored referral, the same empty pair is
        // emitted directly.
        val staffReferral: Observable<Pair<String, String>> = staffIdReferralManager.get()
            ?.let { staffIdReferral ->
                userContentRepository.getStaffForStaffIdReferral(staffIdReferral)
                    .filterApiError()
                    .map {
                        // A null at any level of the response gives an empty name, while the
                        // stored referral is kept. For example, stored "S1" with no staff result
                        // yields ("S1", "").
                        val staffName = it.responseResult
                            ?.getStaffForStaffIdReferral
                            ?.staffName.orEmpty()
                        Pair(staffIdReferral, staffName)
                    }
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn {
                        Pair("", "")
                    }
            }
            ?: Observable.just(Pair("", ""))

        // Runs once, after each of the three sources has emitted. It builds the items in display
        // order: title, divider, description, media, product, divider, staff referral, member
        // referral and terms checkbox. Later methods find items with indexOfFirst by type, so only
        // the first item of each type is ever updated.
        val zipFunction = Function3<
                UserContentRepository.UserContentParameters,
                GetTermAndConditionsForTermAndConditionResponse,
                Pair<String, String>,
                List<NewUserContentControllerItem>>
        { productsAndDesc, description, referral ->
            val list = mutableListOf<NewUserContentControllerItem>()

            val staffIdReferral = referral.first
            val staffIdReferralName = referral.second

            // The title starts empty, with its placeholder resource.
            list.add(
                TitleItem(
                    R.string.composer_title_placeholder,
                    ""
                )
            )
            list.add(
                DividerItem(
                    "title"
                )
            )
            // The description's key is the current time as a string. updateContent swaps in a new
            // timestamp key when it rejects overlong text.
            list.add(
                DescriptionItem(
                    R.string.composer_content_placeholder,
                    System.currentTimeMillis().toString(),
                    ""
                )
            )
            // isDeletable is false only when exactly one name was passed, so a single media item
            // cannot be offered for deletion. deleteMedia applies the same size rule again after
            // each removal.
            list.add(
                MediasItem(
                    names.mapIndexed { leadImageId, path ->
                        if (fileCacheManager.isFileImage(path)) {
                            MediaItem.ImageItem(
                                leadImageId,
                                path,
                                fileCacheManager.getUriByName(path),
                                names.size != 1
                            )
                        } else {
                            // The thumbnail name is "thumbnail_" plus the path with every "mp4"
                            // replaced by "jpg". So "clip.mp4" gives "thumbnail_clip.jpg", and
                            // "mp4clip.mp4" gives "thumbnail_jpgclip.jpg". The same string is
                            // built again for the URI lookup.
                            MediaItem.VideoItem(
                                "thumbnail_$path".replace("mp4", "jpg"),
                                leadImageId,
                                path,
                                fileCacheManager.getUriByName(
                                    "thumbnail_$path".replace("mp4", "jpg")
                                ),
                                names.size != 1
                            )
                        }

                    }
                )
            )
            // The product id and name come from the repository parameters, with the colour fixed
            // to gray. updateProduct later replaces only the id and name.
            list.add(
                ProductItem(
                    productsAndDesc.selectedProductId,
                    productsAndDesc.selectedProductName,
                    Color.GRAY
                )
            )
            list.add(
                DividerItem(
                    "products"
                )
            )

            // A stored staff referral starts in the applied form: a reset label and a disabled
            // button, which proceed treats as applied. An empty one starts with an enabled submit
            // button. The name row is visible only when the lookup returned a non-blank name.
            list.add(
                StaffIdReferralItem(
                    title = R.string.ugc_staff_referral_code_title,
                    hint = R.string.ugc_staff_referral_code_placeholder,
                    staffIdReferralKey = System.currentTimeMillis(),
                    staffIdReferral = staffIdReferral,
                    staffIdReferralName = staffIdReferralName,
                    staffIdReferralNameVisibility = if (staffIdReferralName.isBlank()) View.GONE else View.VISIBLE,
                    btnText = if (staffIdReferral.isBlank()) R.string.common_button_submit else R.string.common_button_reset,
                    isButtonEnabled = staffIdReferral.isBlank(),
                    isEditable = staffIdReferral.isNotBlank(),
                    alpha = 1.0f
                )
            )

            // The member code follows the same rule without any server lookup. A stored code
            // starts as a disabled reset button; an empty code starts as an enabled submit button.
            // A null from the manager counts as empty.
            val memberReferral = memberReferralCodeManager.get().orEmpty()
            list.add(
                ReferralCodeItem(
                    title = R.string.ugc_member_referral_code_title,
                    hint = R.string.ugc_member_referral_code_placeholder,
                    referralCodeKey = System.currentTimeMillis(),
                    referralCode = memberReferral,
                    btnText = if (memberReferral.isBlank()) R.string.common_button_submit else R.string.common_button_reset,
                    isButtonEnabled = memberReferral.isBlank(),
                    isEditable = memberReferral.isNotBlank(),
                    alpha = 1.0f
                )
            )

            // The label is the two strings joined by one space. tnc is passed again to
            // toSpannableString, together with the click handler that feeds termsClickRelay.
            val termsAndCondition =
                getApplication<Application>().getString(R.string.common_read_and_accept)
            val tnc = getApplication<Application>().getString(R.string.common_tnc)

            val termsAndConditionsText = "$termsAndCondition $tnc"

            list.add(
                TermsAndConditionsCheckBoxItem(
                    isChecked = false,
                    spannableString = termsAndConditionsText.toSpannableString(tnc, true) {
                        // On click, the terms descriptions are joined one per line, with a null
                        // description giving an empty line. For example, "A", null and "C" push
                        // "A\n\nC". A response with no terms list pushes an empty string.
                        termsClickRelay.accept(
                            description.responseResult?.getTermAndConditionsForTermAndCondition?.termAndConditions
                                ?.joinToString("\n") {
                                    it.termAndConditionDesc.orEmpty()
                                }
                                .orEmpty())
                    }
                )
            )

            return@Function3 list
        }

        // observeOn(main) makes the map below run on the main thread, where viewState() is read.
        // If any source errors, onErrorReturn logs it and replaces the whole state with
        // NewUserContentViewState.error(), dropping the earlier fields.
        val disposable = Observable.zip(currentUserContentParameters, termsDesc, staffReferral, zipFunction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The items are merged into the state current when the zip emits, not the one from
                // when initPage was called. Fields changed while loading are therefore kept, but
                // isLoading is turned off.
                viewState().copy(controllerItems = it, isLoading = false)
            }
            .compose(viewStateTransformer)
            .onErrorReturn {
                Timber.e(it)
                NewUserContentViewState.error()
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                viewStates.value = it
            }

        disposables += disposable
    }

    /**
     * Replaces only the product's id and name with the repository's current selection; if no
     * ProductItem exists, the list is copied unchanged. No scheduler is set, so the map and the
     * LiveData write run on the thread the repository observable emits on. An error logs and
     * re-emits the current state.
     */
    fun updateProduct() {
        val disposable = userContentRepository.getCurrentUserContentParameters()
            .map {
                viewState().let { viewState ->
                    val newList = viewState.controllerItems.toMutableList()
                    newList.run {
                        val index = indexOfFirst { it is ProductItem }
                        if (index != -1) {
                            val changedItem = get(index) as ProductItem
                            set(
                                index,
                                changedItem.copy(
                                    id = it.selectedProductId,
                                    name = it.selectedProductName
                                )
                            )
                        }
                    }

                    viewState.copy(controllerItems = newList)
                }
            }
            .compose(viewStateTransformer)
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewStates.value = it
            }

        disposables += disposable
    }

    /**
     * Builds and returns the toggled state without publishing it; the caller writes it.
     * viewState() is read twice, for the list and for the copy, on the same thread. If no checkbox
     * item exists, the returned state matches the current one.
     */
    private fun toggleTermsCheckedItem(): NewUserContentViewState {
        val newList = viewState().controllerItems.toMutableList()
        newList.run {
            val index = indexOfFirst { it is TermsAndConditionsCheckBoxItem }
            if (index != -1) {
                val changedItem = get(index) as TermsAndConditionsCheckBoxItem
                set(
                    index,
                    changedItem.copy(isChecked = !changedItem.isChecked)
                )
            }
        }

        return viewState().copy(controllerItems = newList)
    }

    /**
     * fromCallable has no scheduler here, so the toggle runs on the calling thread during
     * subscribe and the state is written before this method returns. The transformer then rechecks
     * form validity with the new checked value.
     */
    fun checkTermsAndConditions() {
        val disposable = Observable.fromCallable {
            toggleTermsCheckedItem()
        }
            .compose(viewStateTransformer)
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewStates.value = it
            }

        disposables += disposable
    }

    /**
     * Clears the member code and re-enables its button, now labelled apply, whereas initPage
     * labels the empty state submit. An enabled button makes proceed pass null for the member
     * code. isEditable keeps its old value, and the transformer is not applied.
     */
    fun resetReferralCode() {
        val viewState = viewState()
        val newList = viewState.controllerItems.toMutableList()

        newList.run {
            val index = indexOfFirst { it is ReferralCodeItem }
            if (index != -1) {
                val changedItem = get(index) as ReferralCodeItem
                set(
                    index,
                    changedItem.copy(
                        referralCodeKey = System.currentTimeMillis(),
                        referralCode = "",
                        btnText = R.string.common_button_apply,
                        isButtonEnabled = true
                    )
                )
            }
        }

        viewStates.value = viewState.copy(controllerItems = newList)
    }

    /**
     * Stores the given text, renews the key and sets isEditable to whether the text is non-blank.
     * The button fields are left as they are, so whether proceed sends the code depends only on
     * the last apply or reset.
     */
    fun updateReferralCode(referralCode: String) {
        val disposable = Observable.fromCallable {
            viewState().let { viewState ->
                val newList = viewState.controllerItems.toMutableList()
                newList.run {
                    val index = indexOfFirst { it is ReferralCodeItem }
                    if (index != -1) {
                        val changedItem = get(index) as ReferralCodeItem
                        set(
                            index,
                            changedItem.copy(
                                referralCodeKey = System.currentTimeMillis(),
                                referralCode = referralCode,
                                isEditable = !referralCode.isBlank()
                            )
                        )
                    }
                }

                viewState.copy(controllerItems = newList)
            }
        }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewStates.value = it
            }

        disposables += disposable
    }

    /**
     * Keeps the entered code and locks the button as a disabled reset. This turns the item back
     * into the state that proceed treats as applied.
     */
    fun applyReferralCode() {
        // The code is copied from the item unchanged and the key is renewed. No server check is
        // made for member codes, and the state is written directly on the calling thread.
        viewState().let { viewState ->
            val newList = viewState.controllerItems.toMutableList()
            newList.run {
                val index = indexOfFirst { it is ReferralCodeItem }
                if (index != -1) {
                    val changedItem = get(index) as ReferralCodeItem
                    set(
                        index,
                        changedItem.copy(
                            referralCodeKey = System.currentTimeMillis(),
                            referralCode = changedItem.referralCode,
                            btnText = R.string.common_button_reset,
                            isButtonEnabled = false
                        )
                    )
                }
            }

            viewStates.value = viewState.copy(controllerItems = newList)
        }
    }

    /**
     * Works like updateReferralCode for the staff referral. The button, the looked-up name and its
     * visibility are untouched, so a name found earlier stays shown until a reset or a new apply.
     */
    fun updateStaffIdReferral(staffIdReferral: String) {
        val disposable = Observable.fromCallable {
            viewState().let { viewState ->
                val newList = viewState.controllerItems.toMutableList()
                newList.run {
                    val index = indexOfFirst { it is StaffIdReferralItem }
                    if (index != -1) {
                        val changedItem = get(index) as StaffIdReferralItem
                        set(
                            index,
                            changedItem.copy(
                                staffIdReferralKey = System.currentTimeMillis(),
                                staffIdReferral = staffIdReferral,
                                isEditable = staffIdReferral.isNotBlank()
                            )
                        )
                    }
                }

                viewState.copy(controllerItems = newList)
            }
        }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewStates.value = it
            }

        disposables += disposable
    }

    /**
     * Returns the staff referral item to its unapplied form: empty code and name, hidden name row,
     * and an enabled apply button. applyStaffIdReferral writes these same values when its lookup
     * fails.
     */
    fun resetStaffIdReferral() {
        viewState().let { viewState ->
            val newList = viewState.controllerItems.toMutableList()
            newList.run {
                val index = indexOfFirst { it is StaffIdReferralItem }
                if (index != -1) {
                    val changedItem = get(index) as StaffIdReferralItem
                    set(
                        index,
                        changedItem.copy(
                            staffIdReferralKey = System.currentTimeMillis(),
                            staffIdReferral = "",
                            staffIdReferralName = "",
                            staffIdReferralNameVisibility = View.GONE,
                            btnText = R.string.common_button_apply,
                            isButtonEnabled = true
                        )
                    )
                }
            }

            viewStates.value = viewState.copy(controllerItems = newList)
        }
    }

    /**
     * Checks the staff referral currently in the items against the repository; a null entry is
     * sent as an empty string. The loading state is emitted first on the calling thread. The
     * lookup subscribes on io, and both its result and its error are handled on main.
     */
    fun applyStaffIdReferral() {
        val staffIdReferral = viewState().controllerItems.getStaffIdReferral()
        val disposable = userContentRepository.getStaffForStaffIdReferral(staffIdReferral.orEmpty())
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it: GetStaffForStaffIdReferralResponse ->
                viewState().let { viewState ->
                    val staffIdReferralName = it.responseResult
                        ?.getStaffForStaffIdReferral
                        ?.staffName.orEmpty()
                    // On success, the entered code is kept and the returned name is stored, with a
                    // blank name hiding the row. The button is locked as a disabled reset, so
                    // proceed will pass this code.
                    val newList = viewState.controllerItems.toMutableList()
                    newList.run {
                        val index = indexOfFirst { it is StaffIdReferralItem }
                        if (index != -1) {
                            val changedItem = get(index) as StaffIdReferralItem
                            set(
                                index,
                                changedItem.copy(
                                    staffIdReferralKey = System.currentTimeMillis(),
                                    staffIdReferral = changedItem.staffIdReferral,
                                    staffIdReferralName = staffIdReferralName,
                                    staffIdReferralNameVisibility = if (staffIdReferralName.isBlank()) View.GONE else View.VISIBLE,
                                    btnText = R.string.common_button_reset,
                                    isButtonEnabled = false
                                )
                            )
                        }
                    }

                    viewState.copy(controllerItems = newList, isLoading = false)
                }
            }
            .onErrorReturn {
                // Any failure, including one raised through filterApiError, resets the item the
                // way resetStaffIdReferral does and shows apiExceptionHelperV2's message. A
                // rejected code therefore never stays applied.
                Timber.e(it)
                viewState().let { viewState ->
                    val newList = viewState.controllerItems.toMutableList()
                    newList.run {
                        val index = indexOfFirst { it is StaffIdReferralItem }
                        if (index != -1) {
                            val changedItem = get(index) as StaffIdReferralItem
                            set(
                                index,
                                changedItem.copy(
                                    staffIdReferralKey = System.currentTimeMillis(),
                                    staffIdReferral = "",
                                    staffIdReferralName = "",
                                    staffIdReferralNameVisibility = View.GONE,
                                    btnText = R.string.common_button_apply,
                                    isButtonEnabled = true
                                )
                            )
                        }
                    }

                    val errorMessage = apiExceptionHelperV2.getErrorMessage(it)

                    viewState.copy(controllerItems = newList, isLoading = false, errorMessage = errorMessage)
                }
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewStates.value = it }

        disposables += disposable
    }

    /**
     * Only the title value changes and its key stays the same, unlike the description. The
     * transformer reruns validity on the new title.
     */
    fun updateTitle(title: String) {
        val disposable = Observable.fromCallable {
            viewState().let { viewState ->
                val newList = viewState.controllerItems.toMutableList()
                newList.run {
                    val index = indexOfFirst { it is TitleItem }
                    if (index != -1) {
                        val changedItem = get(index) as TitleItem
                        set(
                            index,
                            changedItem.copy(value = title)
                        )
                    }
                }

                viewState.copy(controllerItems = newList)
            }
        }
            .compose(viewStateTransformer)
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewStates.value = it
            }

        disposables += disposable
    }

    /**
     * The limit is 1200 characters by String.length: 1200 characters are stored, while 1201 are
     * rejected.
     */
    fun updateContent(content: String) {
        val disposable = Observable.fromCallable {
            val contentLength = content.length

            // On rejection, the stored text stays as it was and only the key changes, so the item
            // no longer equals the old one. The literal "CONTENT TOO LONG" is set as errorMessage
            // instead of a string resource.
            if (contentLength > 1200) {
                viewState().let { viewState ->
                    val newList = viewState.controllerItems.toMutableList()
                    newList.run {
                        val index = indexOfFirst { it is DescriptionItem }
                        if (index != -1) {
                            val changedItem = get(index) as DescriptionItem
                            set(
                                index,
                                changedItem.copy(key = System.currentTimeMillis().toString())
                            )
                        }
                    }

                    viewState.copy(
                        controllerItems = newList,
                        errorMessage = "CONTENT TOO LONG"
                    )
                }
            } else {
                viewState().let { viewState ->
                    val newList = viewState.controllerItems.toMutableList()
                    newList.run {
                        val index = indexOfFirst { it is DescriptionItem }
                        if (index != -1) {
                            val changedItem = get(index) as DescriptionItem
                            set(
                                index,
                                changedItem.copy(value = content)
                            )
                        }
                    }

                    viewState.copy(controllerItems = newList)
                }
            }
        }
            .compose(viewStateTransformer)
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewStates.value = it
            }

        disposables += disposable
    }

    /**
     * Removes every media item whose id equals the deleted item's id, then recomputes isDeletable
     * from the remaining count. For example, deleting one of three leaves two deletable items;
     * deleting another leaves one with isDeletable false. An unknown id removes nothing, but the
     * flags are still recomputed.
     */
    fun deleteMedia(deletedMediaItem: MediaItem) {
        val disposable = Observable.fromCallable {
            viewState().let { viewState ->
                val newList = viewState.controllerItems.toMutableList()
                newList.run {
                    val index = indexOfFirst { it is MediasItem }
                    if (index != -1) {
                        val changedItem = get(index) as MediasItem
                        val mediaList = changedItem.mediaItems.toMutableList().apply {
                            removeAll { it.id == deletedMediaItem.id }
                        }

                        set(
                            index,
                            changedItem.copy(
                                mediaList.map { mediaItem ->
                                    when (mediaItem) {
                                        is MediaItem.ImageItem -> mediaItem.copy(isDeletable = mediaList.size != 1)
                                        is MediaItem.VideoItem -> mediaItem.copy(isDeletable = mediaList.size != 1)
                                    }
                                }
                            )
                        )
                    }
                }

                viewState.copy(controllerItems = newList)
            }
        }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewStates.value = it
            }

        disposables += disposable
    }

    /**
     * Sets mode to Compose and keeps every other field.
     */
    fun compose() {
        val disposable = Observable.fromCallable {
            viewState().copy(mode = Compose)
        }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewStates.value = it
            }

        disposables += disposable
    }

    /**
     * Two checks run before navigation. First, if the items report an unapplied code, a popup
     * asking to press submit is set and the method returns without a loading state. Second, a
     * nonzero getFormStatus() is used as a string resource id for errorMessage, while 0 lets
     * Preview be built.
     */
    fun proceed() {
        if (viewState().controllerItems.isNotAppliedCode()) {
            viewStates.value =
                viewState().copy(
                    popUpMessage = getApplication<Application>()
                        .getString(R.string.ugc_please_press_submit))
            return
        }

        // Pairs the state captured now with the repository's current parameters. No scheduler is
        // set, so this runs on the thread the repository emits on; the loading state from
        // startWith is emitted first.
        val disposable =
            Observable.zip(
                Observable.just(viewState()),
                userContentRepository.getCurrentUserContentParameters(),
                BiFunction<NewUserContentViewState, UserContentRepository.UserContentParameters, NewUserContentViewState> { it, productsAndDesc ->
                if (it.controllerItems.getFormStatus() != 0) {
                    // getFormStatus() is called a second time here to obtain the resource id for
                    // the message.
                    viewState().copy(
                        isLoading = false,
                        errorMessage = getApplication<Application>().getString(
                            it.controllerItems.getFormStatus()
                        )
                    )
                } else {
                    val staffIdReferralItem = it.controllerItems.getStaffIdReferralItem()
                    // A referral is passed to Preview only when its item exists and its button is
                    // disabled; a missing item or an enabled button gives null. The same rule
                    // applies to the member referral code below.
                    val staffIdReferral = if (staffIdReferralItem == null || staffIdReferralItem.isButtonEnabled) null else it.controllerItems.getStaffIdReferral()
                    val referralCodeReferralItem = it.controllerItems.getReferralCodeItem()
                    val referralCode = if (referralCodeReferralItem == null || referralCodeReferralItem.isButtonEnabled) null else it.controllerItems.getReferralCode()
                    // The product fields come from the repository parameters, not from
                    // ProductItem. The media, title and description come from the items.
                    viewState().copy(
                        isLoading = false,
                        navigationTarget = Preview(
                            names = it.controllerItems.getBannerNames(),
                            thumbnailName = it.controllerItems.getThumbnailFileName(),
                            title = it.controllerItems.getTitle(),
                            description = it.controllerItems.getFormattedDesc(),
                            selectedProductId = productsAndDesc.selectedProductId,
                            selectedProductName = productsAndDesc.selectedProductName,
                            selectedProductDescription = productsAndDesc.selectedProductDescription,
                            selectedProductImageUrl = productsAndDesc.selectedProductImageUrl,
                            selectedProductDiscountedPrice = productsAndDesc.selectedProductDiscountedPrice,
                            selectedProductOriginalPrice = productsAndDesc.selectedProductOriginalPrice,
                            selectedProductOriginalPriceVisibility = productsAndDesc.selectedProductOriginalPriceVisibility,
                            staffIdReferral = staffIdReferral,
                            memberReferralCode = referralCode
                        )
                    )
                }
            })
                .onErrorReturn {
                    // errorMessage is set to the throwable's message, which can be null.
                    Timber.e(it)
                    viewState().copy(
                        isLoading = false,
                        errorMessage = it.message
                    )
                }
                .startWith(viewState().copy(isLoading = true))
                .subscribe {
                    viewStates.value = it
                }

        disposables += disposable
    }

    /**
     * Resolves the media's URI and chooses an image or video preview with isImage. A video preview
     * starts with isPlay true and the pause icon. getUriByName is called again to build each mode.
     */
    fun previewMedia(mediaItem: MediaItem) {
        val disposable = Observable.fromCallable {
            val uri = fileCacheManager.getUriByName(mediaItem.name)
            viewState().copy(
                mode = if (uri.isImage(getApplication())) {
                    PreviewImage(fileCacheManager.getUriByName(mediaItem.name))
                } else {
                    Mode.PreviewVideo(
                        fileCacheManager.getUriByName(mediaItem.name),
                        android.R.drawable.ic_media_pause,
                        true
                    )
                }
            )
        }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewStates.value = it
            }

        disposables += disposable
    }

    /**
     * Flips a video preview. With the play icon, it switches to the pause icon and isPlay true;
     * with any other icon, it switches to the play icon and isPlay false. For example, a fresh
     * preview (pause, true) becomes (play, false). Non-video modes are kept, though the state is
     * still rewritten.
     */
    fun toggleVideo() {
        val disposable = Observable.just(viewState())
            .map {
                val mode = it.mode
                viewState().copy(
                    mode =
                    when (mode) {
                        is PreviewVideo -> {
                            if (mode.toggleImageResource == android.R.drawable.ic_media_play) {
                                mode.copy(
                                    toggleImageResource = android.R.drawable.ic_media_pause,
                                    isPlay = true
                                )
                            } else {
                                mode.copy(
                                    toggleImageResource = android.R.drawable.ic_media_play,
                                    isPlay = false
                                )
                            }
                        }
                        else -> {
                            mode
                        }
                    }
                )
            }
            .subscribe { viewStates.value = it }

        disposables += disposable
    }

    /**
     * Clears only errorMessage, written directly on the calling thread.
     */
    fun resetErrorMessage() {
        viewStates.value = viewState().copy(errorMessage = null)
    }

    /**
     * Clears only popUpMessage, such as the one set by proceed for an unapplied code.
     */
    fun resetPopUpMessage() {
        viewStates.value = viewState().copy(popUpMessage = null)
    }

    /**
     * Clears only navigationTarget, such as the Preview set by proceed; all other fields are kept.
     */
    fun resetNavigateTarget() {
        viewStates.value = viewState().copy(navigationTarget = null)
    }
}
