/*
 * Shows and edits the signed-in member's profile: personal details, avatar, social-account links,
 * notification language, password and member mapping. The view model pushes data and state through
 * Rx subjects, and onViewCreated subscribes to them, collecting every subscription in one
 * CompositeDisposable. initUI then wires the clicks to view-model calls, so each round trip goes
 * from a click to a view-model request and back through a subject to a binder here. Visibility of
 * rows under clRoot is changed only through ConstraintSet clone/applyTo, and the CN region swaps
 * the Facebook row and QR icon for the WeChat row.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.gson.JsonArray
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SinaWeiboManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentMemberProfileBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.view.ExpandableLayout
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.login.event.OnWbLoginResponseEvent
import com.torrenor.gratus.page.login.event.OnWxLoginResponseEvent
import com.torrenor.gratus.page.myaccount.viewmodel.MemberProfileFragmentViewModel
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.base64ToBitmap
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class MemberProfileFragment : BaseFragment() {

    class Builder {

        /**
         * Takes no arguments, so the fragment carries no state in its arguments; everything it
         * shows is fetched by the view model.
         */
        fun build(): MemberProfileFragment {
            return MemberProfileFragment()
        }
    }

    private lateinit var binding: FragmentMemberProfileBinding

    /**
     * Activity-result launchers must be registered before the fragment is created, which is why
     * both are field initialisers and not set up in a lifecycle method.
     */
    private val cropImageLauncher = registerForActivityResult(CropImageContract()) { onCropResult(it) }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onPermissionResult(it) }

    /**
     * Created in onViewCreated and disposed in onDestroyView, so it holds only subscriptions tied
     * to the current view; it must exist before initUI runs, because initUI adds to it.
     */
    lateinit var disposables: CompositeDisposable

    /**
     * Holds the accordion members so that opening one collapses the others; it is set to null when
     * the view is destroyed so no views outlive it.
     */
    private var expandableLayouts: List<ExpandableLayout>? = null

    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var facebookManager: FacebookManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    internal lateinit var rxBus: RxBus

    @Inject
    internal lateinit var sinaWeiboManager: SinaWeiboManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var viewModel: MemberProfileFragmentViewModel

    @Inject
    internal lateinit var weChatManager: WeChatManager

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Member Profile")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMemberProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing here ends every subject and click subscription made for this view, so a later
        // emission can't touch a binding whose view is gone.
        disposables.dispose()
        expandableLayouts = null
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.logEvent(PREFIX.VIEW_ENTER, null, "page")
        // A new container is made for each view, because one that has been disposed rejects
        // anything added later.
        disposables = CompositeDisposable()

        disposables += viewModel.isLoadingSubject
            .subscribe { setLoading(it) }
        disposables += viewModel.showErrorMessageSubject
            .subscribe { showToast(it) }
        disposables += viewModel.showErrorMessageByResourceIdSubject
            .subscribe { showToast(it) }
        disposables += viewModel.retryViewVisibilitySubject
            .subscribe { setRetryViewVisibility(it) }
        // Both subjects bind the same model; only the update path passes true, which adds the
        // success toast after an edit.
        disposables += viewModel.setMemberProfileView
            .subscribe { bindMemberProfile(it, false) }
        disposables += viewModel.updateMemberProfileView
            .subscribe { bindMemberProfile(it, true) }
        disposables += viewModel.facebookLoginSubject
            .subscribe { setFacebookLinked(it) }
        disposables += viewModel.wechatLoginSubject
            .subscribe { setWeChatLinked(it) }
        disposables += viewModel.weiboLoginSubject
            .subscribe { setWeiboLinked(it) }
        disposables += viewModel.gn04Subject
            .subscribe(::setGn04Mapped)
        disposables += viewModel.saveNewPasswordSuccessSubject
            .subscribe(::onPasswordSaved)
        // A successful upload is followed by a fresh profile fetch, and the new avatar appears
        // through setMemberProfileView.
        disposables += viewModel.uploadProfilePicSuccessSubject
            .subscribe { viewModel.getMemberInfo() }
        disposables += facebookManager.facebookForLoginSubject
            .subscribe(::onFacebookLoginResult)
        disposables += navigationBarViewModel.qrCodeIconClicked
            .subscribe(::openMyQrCode)
        disposables += viewModel.showGn04Subject
            .subscribe(::showMemberMappingDialog)
        // The WeChat SDK reports back through the app-wide bus and not through an activity result;
        // the linking request goes out only when the access token, open id and union id are all
        // non-null.
        disposables += rxBus.event(OnWxLoginResponseEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.success) {
                    weChatManager.accessToken?.let { accessToken ->
                        weChatManager.openId?.let { openId ->
                            weChatManager.unionId?.let { unionId ->
                                viewModel.saveLoginForWeChatLogin(openId, accessToken, unionId)
                            }
                        }
                    }
                }
            }
        // The linking request is made only if both the token and the uid are non-null when the
        // check runs.
        disposables += rxBus.event(OnWbLoginResponseEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.success) {
                    val accessToken = sinaWeiboManager.accessToken?.token ?: ""
                    val uid = sinaWeiboManager.accessToken?.uid

                    if (sinaWeiboManager.accessToken?.token != null && sinaWeiboManager.accessToken?.uid != null) {
                        viewModel.saveLoginForWeiboLogin(accessToken, uid.orEmpty())
                    }
                }
            }

        // Bound to viewLifecycleOwner, so unlike the Rx subscriptions above it stops by itself
        // when the view is destroyed.
        viewModel.errorMessage.observeEvent(viewLifecycleOwner) {
            showToast(it)
        }

        initUI()
    }

    /**
     * Outside CN the right button shows the QR icon, whose clicks reach openMyQrCode; in CN 0 is
     * passed in place of a drawable id.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            title = getString(R.string.tab_bar_menu_my_profile),
            leftButtonDrawableResId = R.drawable.btn_back,
            rightButtonDrawableResId = if (!regionManager.isCN()) R.drawable.qr_code_white else 0
        )
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * Every activity result shows the blocking dialog before handing it to the Facebook callback
     * manager; onFacebookLoginResult hides it again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // show progress dialog when select fb account
        showBlockingProgressDialog()
        facebookManager.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example after the edit-profile page, so the
        // data shown is refetched each time.
        viewModel.getMemberInfo()
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // If the camera permission is denied, nothing happens and no crop screen opens.
        if (isGranted) {
            launchImageCrop()
        }
    }

    private fun onCropResult(result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            // The path of the content Uri is what gets uploaded; if the crop fails, any error
            // other than a user cancel is logged and its message shown as a toast.
            result.uriContent?.path?.let { viewModel.uploadFile(it) }
        } else {
            // A crop the user cancels is no failure: nothing is shown for it.
            result.error?.takeIf { it !is CropException.Cancellation }?.let { error ->
                Log.e("MemberProfileFragment", "Image crop failed", error)
                error.localizedMessage?.let { showToast(it) }
            }
        }
    }

    private fun launchImageCrop() {
        cropImageLauncher.launch(
            CropImageContractOptions(null, CropImageOptions().apply {
                guidelines = CropImageView.Guidelines.OFF
                aspectRatioX = 1
                aspectRatioY = 1
                fixAspectRatio = true
                allowRotation = false
                allowFlipping = false
                cropMenuCropButtonTitle = getString(R.string.crop_image_menu_crop)

                // The output file is made only when an activity is attached; without one,
                // customOutputUri stays unset.
                activity?.application?.let { application ->
                    val profilePicDir = File(application.filesDir, "profile")
                    if (!profilePicDir.exists()) {
                        profilePicDir.mkdirs()
                    }
                    // Names follow profile_yyyyMMdd_HHmmss.jpg, so two crops in the same second
                    // share one name; createNewFile then just returns false and the same file is
                    // used again.
                    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                    val profilePic = File(profilePicDir.path + "/profile_" + timeStamp + ".jpg")
                    profilePic.createNewFile()
                    val photoTempUri = Uri.fromFile(profilePic)
                    // The output Uri is a file Uri, so the crop result's uriContent.path is a real
                    // path under filesDir/profile that uploadFile can read.
                    customOutputUri = photoTempUri
                }
            })
        )
    }

    private fun linkWeibo() {
        // we do auto-check somewhere else after it's logged in
        binding.cbWeibo.isChecked = false
        // Casting activity to BaseActivity throws if the host is some other activity type.
        sinaWeiboManager.wbSSOAuth(activity as BaseActivity)
    }

    private fun linkWeChat() {
        // we do auto-check somewhere else after it's logged in
        binding.cbWechat.isChecked = false

        if (weChatManager.isAppInstalled()) {
            weChatManager.login()
        } else {
            showToast(R.string.payment_no_install_app_wechatpay)
        }
    }

    private fun startFacebookLogin() {
        // Order matters: the mode and callback are set before login starts, so that the result
        // from onActivityResult goes to facebookForLoginSubject and so to onFacebookLoginResult.
        facebookManager.setIsForRegistration(false)
        facebookManager.registerCallback()
        facebookManager.logInWithReadPermissions(this)
    }

    private fun updateLanguage(langId: Int) = with(binding) {
        setLanguageChecked(langId)
        viewModel.updateProfileLanguage(langId)
    }

    private fun submitNewPassword() = with(binding) {
        // The three fields go out exactly as typed; no check on empty or matching values is made
        // here.
        viewModel.saveNewPassword(
            etOldPassword.text.toString(),
            etNewPassword.text.toString(),
            etConfirmNewPassword.text.toString()
        )
    }

    /**
     * Clearing the fields after success keeps the old password from staying on screen.
     */
    fun onPasswordSaved(unused: Unit) {
        showToast(R.string.my_account_member_profile_save_password_successful)
        binding.etOldPassword.setText("")
        binding.etNewPassword.setText("")
        binding.etConfirmNewPassword.setText("")
    }

    fun onFacebookLoginResult(success: Boolean) {
        hideBlockingProgressDialog()
        if (success) {
            val token = facebookManager.token
            // On success, the token the Facebook manager now holds is sent to link the account; on
            // failure the checkbox is unchecked again.
            viewModel.saveLoginForAddFacebookLogin(token)
        } else {
            setFacebookLinked(false)
        }
    }

    fun setFacebookLinked(isConnected: Boolean) = with(binding) {
        // A linked account is shown checked and made unclickable, so it can't be linked twice;
        // unlinking is not offered here.
        cbFb.isChecked = isConnected
        cbFb.isClickable = !isConnected
        tvFbTitle.text = when (isConnected) {
            false -> getString(R.string.my_account_member_profile_link_facebook)
            else -> getString(R.string.my_account_member_profile_connected_facebook)
        }
        ConstraintSet().apply {
            clone(clRoot)
            // The Facebook row is shown only outside CN, the opposite of the WeChat row below.
            setVisibility(R.id.llFb, if (regionManager.isCN()) View.GONE else View.VISIBLE)
            applyTo(clRoot)
        }
    }

    fun setWeChatLinked(isConnected: Boolean) = with(binding) {
        cbWechat.isChecked = isConnected
        cbWechat.isClickable = !isConnected
        tvWechatTitle.text = when (isConnected) {
            false -> getString(R.string.my_account_member_profile_link_wechat)
            else -> getString(R.string.my_account_member_profile_connected_wechat)
        }
        ConstraintSet().apply {
            clone(clRoot)
            setVisibility(R.id.llWechat, if (!regionManager.isCN()) View.GONE else View.VISIBLE)
            applyTo(clRoot)
        }
    }

    fun setWeiboLinked(isConnected: Boolean) = with(binding) {
        cbWeibo.isChecked = isConnected
        cbWeibo.isClickable = !isConnected
        tvWeiboTitle.text = when (isConnected) {
            false -> getString(R.string.my_account_member_profile_link_weibo)
            else -> getString(R.string.my_account_member_profile_connected_weibo)
        }
        ConstraintSet().apply {
            clone(clRoot)
            // The Weibo row is hidden whatever the link state is.
            setVisibility(R.id.llWeibo, View.GONE)
            applyTo(clRoot)
        }
    }

    fun setGn04Mapped(isMapped: Boolean) {
        binding.cbGn04.isChecked = isMapped
        binding.tvGn04Title.text =
            getString(R.string.my_account_member_profile_gn)
        // The whole row, not the checkbox, takes the click, and it goes dead once the member is
        // mapped.
        binding.llGn04.isClickable = !isMapped
    }

    fun setLoading(isLoading: Boolean) {
        binding.blockingLayer.isVisible = isLoading
        binding.progressBar.isVisible = isLoading
    }

    /**
     * Views under clRoot get their text set directly, but their visibility only through the
     * ConstraintSet, because applyTo writes the visibility captured by clone back to every child
     * and would undo a direct change.
     */
    private fun bindMemberProfile(result: MemberResponseModel, isUpdate: Boolean) {
        // Set before the clone so that applyTo keeps the container visible.
        binding.svContainer.visibility = View.VISIBLE
        ConstraintSet().apply {
            clone(binding.clRoot)

            // Name
            val name = result.memberName
            // A null, empty or whitespace-only name hides the row instead of showing blank text.
            if (name.isNullOrBlank()) {
                setVisibility(R.id.llMemberProfileName, View.GONE)
            } else {
                binding.tvMemberProfileName.text = name
                setVisibility(R.id.llMemberProfileName, View.VISIBLE)
            }

            // Email
            if (!regionManager.isCN()) {
                // Email appears only outside CN and only when not blank; in CN the row is always
                // hidden.
                binding.tvMemberProfileEmail.text = result.memberEmail
                if (result.memberEmail.isNullOrBlank()) {
                    setVisibility(R.id.llMemberProfileEmail, View.GONE)
                } else {
                    setVisibility(R.id.llMemberProfileEmail, View.VISIBLE)
                }
            } else {
                setVisibility(R.id.llMemberProfileEmail, View.GONE)
            }

            // Date of Birth
            result.dob?.let { dob ->
                val dobString = dob.toDate()?.format("yyyy-MM-dd") ?: dob
                // A dob that toDate parses is shown as yyyy-MM-dd; one it can't parse is shown as
                // the raw string.
                binding.tvMemberProfileBirthday.text = dobString
                setVisibility(R.id.llMemberProfileBirthday, View.VISIBLE)
            } ?: setVisibility(R.id.llMemberProfileBirthday, View.GONE)

            // Gender
            result.gender?.let { gender ->
                binding.tvMemberProfileGender.text = gender
                setVisibility(R.id.llMemberProfileGender, View.VISIBLE)
            } ?: setVisibility(R.id.llMemberProfileGender, View.GONE)

            // Phone number
            result.telNo?.let { phone ->
                binding.tvMemberProfileContact.text = "(+${result.telNoCountryCode}) $phone"
                // Shown as the country code in brackets with a plus sign, then the number, for
                // example (+852) 91234567.
                setVisibility(R.id.llMemberProfilePhone, View.VISIBLE)
            } ?: setVisibility(R.id.llMemberProfilePhone, View.GONE)

            // Staff ID
            result.staffId?.let { staffId ->
                binding.tvStaffId.text = staffId
                setVisibility(R.id.llMemberProfileStaffId, View.VISIBLE)
            } ?: setVisibility(R.id.llMemberProfileStaffId, View.GONE)

            // Member Code
            result.memberCodeWem?.let { code ->
                binding.tvMemberProfileMemberCode.text = code
                setVisibility(R.id.llMemberProfileMemberCode, View.VISIBLE)
            } ?: setVisibility(R.id.llMemberProfileMemberCode, View.GONE)

            // Referral Code
            result.memberReferralCode?.let { code ->
                binding.tvMemberProfileRederralCode.text = code
                setVisibility(R.id.llMemberReferralCode, View.VISIBLE)
            } ?: setVisibility(R.id.llMemberReferralCode, View.GONE)

            // Apply all the change
            applyTo(binding.clRoot)
        }

        // Language
        setLanguageChecked(result.systemLanguageIdPreference)

        // set profile picture
        loadProfileImage(result.profileImage to result.profileImageUrl)

        // Only updateMemberProfileView passes true, so the plain load after onResume shows no
        // toast.
        if (isUpdate) {
            showToast(R.string.my_account_member_profile_change_profile_success)
        }
    }

    private fun loadProfileImage(images: Pair<String?, String?>) {
        val (encoded64Img, url) = images
        // A URL takes precedence over the base64 data; if both are null the avatar is left as it
        // is.
        if (url != null) {
            // Any exception Glide throws here, for example once the fragment is no longer
            // attached, is swallowed, and the avatar keeps its previous image.
            runCatching {
                Glide.with(this@MemberProfileFragment)
                    .load(url)
                    .into(binding.ivAvatar)
            }
        } else if (encoded64Img != null) {
            // Decoding runs on a computation thread and the result is set on the main thread; the
            // subscription joins disposables, so it is cancelled with the view.
            disposables += Observable.fromCallable { decodeBase64Bitmap(encoded64Img) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ binding.ivAvatar.setImageBitmap(it) }, {
                    // In RxJava 2 a null from fromCallable becomes an error, so a string that
                    // decodes to null also ends up here and shows the placeholder.
                    binding.ivAvatar.setImageResource(R.drawable.profile_placeholder)
                })
        }
    }

    private fun decodeBase64Bitmap(encodedImage: String?): Bitmap? {
        return encodedImage?.let { b64 ->
            b64.base64ToBitmap()
        }
    }

    private fun getTickDrawable(state: Int): Drawable? {
        // Returns null while detached; setCompoundDrawablesWithIntrinsicBounds then just clears
        // the left drawable.
        return context?.let {
            return ContextCompat.getDrawable(
                it,
                if (state == 0) {
                    // State 0 gets the grey tick, every other state the normal tick.
                    R.drawable.profile_expand_layout_tick_grey
                } else {
                    R.drawable.profile_expand_layout_tick
                }
            )
        }
    }

    /**
     * Expansion callbacks update the tick beside each section title as its layout opens or closes.
     */
    private fun onPasswordLayoutExpansion(float: Float, state: Int) {
        binding.tvPasswordTitle.setCompoundDrawablesWithIntrinsicBounds(
            getTickDrawable(state), null, null, null
        )
    }

    private fun onNotificationLanguageExpansion(float: Float, state: Int) {
        binding.tvNotificationLanguage.setCompoundDrawablesWithIntrinsicBounds(
            getTickDrawable(state), null, null, null
        )
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    private fun initUI() = with(binding) {
        ConstraintSet().apply {
            clone(clRoot)
            // CN hides the language section and the Facebook row; elsewhere the payment and
            // address entries are made visible.
            if (regionManager.isCN()) {
                setVisibility(R.id.tvNotificationLanguage, View.GONE)
                setVisibility(R.id.llFb, View.GONE)
            } else {
                setVisibility(R.id.tvChangePayment, View.VISIBLE)
                setVisibility(R.id.tvChangeAddress, View.VISIBLE)
            }
            applyTo(clRoot)
        }

        disposables += RxViewUtils.clicks(retryView.btnRetry)
            .subscribe { viewModel.getMemberInfo() }

        // Linking starts on any click, but setFacebookLinked makes the checkbox unclickable once
        // linked.
        disposables += RxViewUtils.clicks(cbFb)
            .subscribe {
                viewModel.logEvent(PREFIX.CLICK, action = "link_to_facebook")
                startFacebookLogin()
            }

        disposables += RxViewUtils.clicks(cbWechat)
            .subscribe { linkWeChat() }

        disposables += RxViewUtils.clicks(cbWeibo)
            .subscribe { linkWeibo() }

        disposables += RxViewUtils.clicks(cbLanguageTc)
            .subscribe {
                // The shared tracking object gets a langs array naming the picked language; Gson's
                // add replaces an existing langs entry, so only the latest pick is carried.
                val trackingObject = viewModel.trackingObject
                trackingObject?.let {
                    val langArray = JsonArray()
                    langArray.add("#tc#")
                    it.add("langs", langArray)
                }
                viewModel.logEvent(
                    PREFIX.CLICK,
                    action = "update_language_submit",
                    trackingJson = trackingObject
                )
                // Language ids are 1 for cbLanguageTc, 2 for cbLanguageSc and 3 for cbLanguageEn,
                // the same mapping setLanguageChecked uses.
                updateLanguage(1)
            }

        disposables += RxViewUtils.clicks(cbLanguageSc)
            .subscribe {
                val trackingObject = viewModel.trackingObject
                trackingObject?.let {
                    val langArray = JsonArray()
                    langArray.add("#sc#")
                    it.add("langs", langArray)
                }
                viewModel.logEvent(
                    PREFIX.CLICK,
                    action = "update_language_submit",
                    trackingJson = trackingObject
                )
                updateLanguage(2)
            }

        disposables += RxViewUtils.clicks(cbLanguageEn)
            .subscribe {
                val trackingObject = viewModel.trackingObject
                trackingObject?.let {
                    val langArray = JsonArray()
                    langArray.add("#en#")
                    it.add("langs", langArray)
                }
                viewModel.logEvent(
                    PREFIX.CLICK,
                    action = "update_language_submit",
                    trackingJson = trackingObject
                )
                updateLanguage(3)
            }

        disposables += RxViewUtils.clicks(tvProceedPassword)
            .subscribe {
                viewModel.logEvent(PREFIX.CLICK, action = "update_password_submit")
                submitNewPassword()
            }

        disposables += RxViewUtils.clicks(ivAvatar)
            .subscribe {
                viewModel.logEvent(PREFIX.CLICK, action = "update_profile_pic")
                // The crop screen opens only after onPermissionResult sees the camera permission
                // granted.
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }

        elPasswordLayout.let {
            // Only these two layouts join the accordion, so toggleExpandableLayout never touches
            // any other layout.
            expandableLayouts = arrayListOf(it, elNotificationLanguageLayout)
            elPasswordLayout.setOnExpansionUpdateListener(::onPasswordLayoutExpansion)
            disposables += RxViewUtils.clicks(tvPasswordTitle)
                .subscribe {
                    viewModel.logEvent(PREFIX.CLICK, action = "update_password")
                    toggleExpandableLayout(elPasswordLayout)
                }
        }

        elNotificationLanguageLayout.let {
            elNotificationLanguageLayout.setOnExpansionUpdateListener(::onNotificationLanguageExpansion)
            disposables += RxViewUtils.clicks(tvNotificationLanguage)
                .subscribe {
                    viewModel.logEvent(PREFIX.CLICK, action = "update_language")
                    toggleExpandableLayout(elNotificationLanguageLayout)
                }
        }

        // The log runs in doOnNext before the navigation in subscribe, so each click is recorded
        // before the next page is added.
        RxViewUtils.clicks(tvChangePayment)
            .doOnNext { viewModel.logEvent(PREFIX.CLICK, action = "update_credit_card") }
            .subscribe { memberCoordinator.showMemberPaymentList(fragmentFlowManager) }
            .let { disposables += it }

        RxViewUtils.clicks(tvChangeAddress)
            .doOnNext { viewModel.logEvent(PREFIX.CLICK, action = "update_address") }
            .subscribe { memberCoordinator.showMemberDeliveryAddressList(fragmentFlowManager) }
            .let { disposables += it }

        // preventMultipleClicks guards against adding the edit page twice from rapid taps.
        btnEditProfile.clicks()
            .preventMultipleClicks()
            .subscribe {
                viewModel.logEvent(PREFIX.CLICK, action = "update_profile")
                memberCoordinator.showMemberEditProfile(fragmentFlowManager)
            }
            .let { disposables += it }

        llGn04.clicks()
            .preventMultipleClicks()
            .subscribe {
                viewModel.logEvent(PREFIX.CLICK, action = "member_map", trackingJson = viewModel.trackingObject)
                // Its answer comes back through showGn04Subject to showMemberMappingDialog.
                viewModel.getGn04()
            }
            .let { disposables += it }

        // The mapping checkbox cannot be toggled directly
        cbGn04.isClickable = false
    }

    private fun toggleExpandableLayout(layout: ExpandableLayout) = with(binding) {
        // Every toggle of either section clears the password fields, so typed passwords never
        // survive a collapse or a switch to the language section.
        listOf(etOldPassword, etNewPassword, etConfirmNewPassword).forEach { it.setText("") }

        // Does nothing if expandableLayouts is null, that is before initUI runs or after the view
        // is destroyed.
        expandableLayouts?.forEach { expandableLayout ->
            if (expandableLayout == layout) {
                // The layout that was tapped flips state; every other expanded one collapses, so
                // at most one section is open.
                expandableLayout.toggle()
            } else {
                if (expandableLayout.isExpanded()) {
                    expandableLayout.collapse()
                }
            }
        }
    }

    private fun setLanguageChecked(langId: Int?) {
        // All three are reset first so that a change from, say, 1 to 3 leaves only English
        // checked; a null or unknown id leaves all three unchecked and clickable.
        binding.cbLanguageTc.isClickable = true
        binding.cbLanguageTc.isChecked = false

        binding.cbLanguageSc.isClickable = true
        binding.cbLanguageSc.isChecked = false

        binding.cbLanguageEn.isClickable = true
        binding.cbLanguageEn.isChecked = false

        when (langId) {
            1 -> {
                binding.cbLanguageTc.isChecked = true
                // The current language is made unclickable so the same choice can't be
                // resubmitted.
                binding.cbLanguageTc.isClickable = false
            }
            2 -> {
                binding.cbLanguageSc.isChecked = true
                binding.cbLanguageSc.isClickable = false
            }
            3 -> {
                binding.cbLanguageEn.isChecked = true
                binding.cbLanguageEn.isClickable = false
            }
        }
    }

    fun openMyQrCode(@Suppress("UNUSED_PARAMETER") instance: RxNull) {
        // Reached only from the navigation bar's QR icon, which initNavigationBar shows just
        // outside CN.
        fragmentFlowManager.addFragment(MyQRCodeFragment())
    }

    /**
     * first is the dialog title, second the terms list and third the mapping request id, all
     * passed on as given to Gn04Fragment.
     */
    fun showMemberMappingDialog(triple: Triple<String, List<TermAndConditionResponseModel>?, String?>): Unit =
        with(triple) {
            fragmentFlowManager.addFragment(
                Gn04Fragment.Builder().apply {
                    setTitle(first)
                    setList(second)
                    setMemberMappingRequestGuid(third)
                    setAppPageSectionId(15260)
                    setActionListener(object : Gn04Fragment.ActionListener {
                        override fun confirm() {
                            // The confirm event is logged with the first term's tracking object,
                            // or with none when the list is null or empty; cancel does nothing.
                            val tracking = second?.firstOrNull()?.trackingObject
                            viewModel.logEvent(PREFIX.CLICK, action = "confirm_member_map", trackingJson = tracking)
                        }

                        override fun cancel() {}
                    })
                }.build()
            )
        }
}
