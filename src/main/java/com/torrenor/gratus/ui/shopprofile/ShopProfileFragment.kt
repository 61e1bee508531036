/*
 * Edits a shop's name and profile picture, with state and results coming from a view model built
 * from the fragment's Request argument. onViewCreated attaches the click and text listeners first,
 * then the observers. A picture is chosen through a bottom sheet, a camera or gallery permission
 * check, and a square JPEG cropper; the cropped file's path is handed to the view model for
 * upload. The name is validated on every text change, and the submit button is enabled only while
 * no error label is visible. Click tracking uses the tracking object from the loaded shop info,
 * which stays null until that data arrives.
 */
package com.torrenor.gratus.ui.shopprofile

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.beldetro.pro.uikit.ui_resources.utils.MediaUtils
import com.beldetro.pro.uikit.ui_resources.utils.Utils
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentShopProfileBinding
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.shopprofile.photochooser.ShopProfilePictureChooserFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class ShopProfileFragment : ComposeBaseFragment(
        screenNameKey = "shop_profile_edit_page",
        module = "shop",
        appPageId = 16143
) {

    companion object {

        /**
         * Bundle key under which newInstance stores the Request and the request getter reads it
         * back.
         */
        private const val ARGS_REQUEST = "ARGS_REQUEST"

        /**
         * The Request travels as a Parcelable in the arguments, so it survives fragment
         * re-creation and reaches the view model factory through the request getter.
         */
        fun newInstance(request: Request) =
                ShopProfileFragment().apply {
                    arguments = bundleOf(ARGS_REQUEST to request)
                }
    }

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModelFactory: ShopProfileViewModelFactory

    /**
     * The id defaults to a fresh random UUID, so two Requests built without an explicit id are
     * never equal.
     */
    @Parcelize
    data class Request(
            val id: String = UUID.randomUUID().toString()
    ) : Parcelable

    /**
     * Created lazily on first access through the injected factory, so the injection must have
     * happened before any code touches viewModel; request may be null if the arguments lack the
     * key.
     */
    private val viewModel: ShopProfileViewModel by viewModels {
        viewModelFactory.create(request, fragmentTracker)
    }

    private var _binding: FragmentShopProfileBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding: FragmentShopProfileBinding
        get() = _binding!!

    private val request: Request?
        get() = arguments?.getParcelable(ARGS_REQUEST)

    /**
     * Set from the shop info in bindView; until then, click events are tracked with a null object.
     */
    private var trackingObject: TrackingObject? = null

    /**
     * Registered when the fragment is constructed, since result launchers must be registered
     * before the fragment reaches the created state.
     */
    private val cropImageLauncher =
            registerForActivityResult(
                    CropImageContract()
            ) { result ->
                this.onCropResult(result)
            }

    /**
     * A grant opens the cropper with the camera as its only source; a denial falls through to
     * requestCameraPermission, which chooses between a rationale alert and a settings alert.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            launchCropper(includeGallery = false, includeCamera = true)
        } else {
            requestCameraPermission()
        }
    }

    private val galleryPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        this.onGalleryPermissionResult(isGranted)
    }

    private fun showToastMessage(message: String) = showToast(message)

    /**
     * This screen is popped before the deep link target is added, so the edit page does not stay
     * underneath it.
     */
    private fun openDeepLink(url: String) {
        fragmentFlowManager.popBackStackFragment()
        fragmentFlowManager.addFragmentWithDeepLink(url)
    }

    private fun popBackStack() {
        fragmentFlowManager.popBackStackFragment()
    }

    /**
     * Crops are locked to a 1:1 fixed ratio with rotation and flipping disabled, and the output is
     * always JPEG.
     */
    private fun launchCropper(
            includeGallery: Boolean,
            includeCamera: Boolean
    ) {
        cropImageLauncher.launch(
                CropImageContractOptions(null, CropImageOptions().apply {
                    imageSourceIncludeGallery = includeGallery
                    imageSourceIncludeCamera = includeCamera
                    guidelines = CropImageView.Guidelines.OFF
                    aspectRatioX = 1
                    aspectRatioY = 1
                    outputCompressFormat = Bitmap.CompressFormat.JPEG
                    fixAspectRatio = true
                    allowRotation = false
                    allowFlipping = false
                    cropMenuCropButtonTitle = getString(R.string.crop_image_menu_crop)

                    // The output file goes under filesDir/profile and is named from the current
                    // time to the second. If the activity is gone, no custom output URI is set and
                    // the cropper keeps its own default.
                    activity?.application?.let { application ->
                        val dir = File(application.filesDir, "profile")
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        val date = formatter.format(Date())
                        val file = File(dir.path + "/shop_profile_" + date + ".jpg")
                        // The file is created before the crop starts; if a file with the same
                        // timestamp already exists, createNewFile returns false and that file is
                        // reused.
                        file.createNewFile()
                        customOutputUri = Uri.fromFile(file)
                    }
                })
        )
    }

    /**
     * On success, only the path component of the content URI is passed on, which for the file URI
     * set above is the file system path. A null URI means no upload happens.
     */
    private fun onCropResult(cropResult: CropImageView.CropResult) {
        if (cropResult.isSuccessful) {
            cropResult.uriContent?.path
                    ?.also { filePath ->
                        viewModel.uploadFile(filePath)
                    }
        } else {
            // Failures with no message also show nothing.
            val error = cropResult.error
            // A crop the user cancelled shows nothing.
            if (error !is CropException.Cancellation) error?.message?.let { showToastMessage(it) }
        }
    }

    /**
     * The click is tracked even when the submit is skipped.
     */
    private fun onSubmitClick(view: View) {
        trackClick(
                ClickTrackedSubject(
                        "submit",
                        trackingObject,
                        19180,
                        trackingProperties.spawn()
                )
        )

        // A visible progress bar means a request is still running, so repeated taps do not send a
        // second submit. The name is passed exactly as typed.
        if (binding.pbLoading.visibility != View.VISIBLE) {
            viewModel.submit(
                    shopName = binding.edtShopName.text.toString()
            )
        }
    }

    /**
     * The picture and its arrow open the same chooser.
     */
    private fun onProfilePicClick(view: View) {
        showPictureChooser()
    }

    private fun onProfilePicArrowClick(view: View) {
        showPictureChooser()
    }

    private fun showPictureChooser() {
        trackClick(
                ClickTrackedSubject(
                        "upload_image",
                        trackingObject,
                        19180,
                        trackingProperties.spawn()
                )
        )

        // The listener maps the chooser's action to a permission flow; any other action value is
        // ignored.
        ShopProfilePictureChooserFragment.newInstance().apply {
            setActionListener(object : ShopProfilePictureChooserFragment.ActionListener {
                override fun onAction(action: ShopProfilePictureChooserFragment.Action) {
                    when (action) {
                        ShopProfilePictureChooserFragment.Action.TAKE_PHOTO -> {
                            // The camera source is offered only after the CAMERA permission result
                            // comes back through cameraPermissionLauncher.
                            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                        }
                        ShopProfilePictureChooserFragment.Action.GALLERY -> {
                            // Before Android 13 the gallery flow is gated on WRITE_EXTERNAL_STORAGE
                            // rather than on a read permission.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // No permission is requested on Android 13 and later.
                                launchCropper(includeGallery = true, includeCamera = false)
                            } else {
                                galleryPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        }
                        else -> {
                        }
                    }
                }
            })

            // Shown in the child fragment manager, so it is tied to this fragment's lifecycle.
            show(
                    this@ShopProfileFragment.childFragmentManager,
                    "ShopProfilePictureChooserBottomDialog"
            )
        }
    }

    /**
     * Mirrors the camera callback: a grant opens the cropper with the gallery only, and a denial
     * escalates to requestGalleryPermission.
     */
    private fun onGalleryPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            launchCropper(includeGallery = true, includeCamera = false)
        } else {
            requestGalleryPermission()
        }
    }

    /**
     * Reached only after a denial. If the permission has been granted since, the camera intent is
     * started directly with request code 2, without going through the cropper. If a rationale
     * should be shown, the alert's positive action asks again; otherwise the alert offers to open
     * the app's system settings.
     */
    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(MediaUtils.openCamera(requireActivity()), 2)
        } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
            context?.let {
                Utils.showPermissionAlert(it, getString(R.string.camera_permission), getString(R.string.camera_permission_denied),
                        getString(R.string.deny), getString(R.string.allow)) {
                    cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                }
            }
        } else {
            context?.let {
                Utils.showPermissionAlert(it, getString(R.string.camera_permission), getString(R.string.camera_permission_denied),
                        getString(R.string.setting), getString(R.string.cancel)) {
                    // Opens this app's details page in system settings, where a permission denied
                    // for good can still be granted.
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", context?.packageName, null)
                    intent.data = uri
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Same three-way flow as requestCameraPermission, but for WRITE_EXTERNAL_STORAGE, with gallery
     * request code 1.
     */
    private fun requestGalleryPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(MediaUtils.openGallery(requireActivity()), 1)
        } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            context?.let {
                Utils.showPermissionAlert(it, getString(R.string.grant_storage_permission), getString(R.string.grant_permission_to_access_storage),
                        getString(R.string.deny), getString(R.string.allow)) {
                    galleryPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        } else {
            context?.let {
                Utils.showPermissionAlert(it, getString(R.string.grant_storage_permission), getString(R.string.grant_permission_to_access_storage),
                        getString(R.string.setting), getString(R.string.cancel)) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", context?.packageName, null)
                    intent.data = uri
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The bottom bar stays hidden on this screen.
     */
    override fun isBottomBarShown(): Boolean =
        false

    override fun allowBackPress(): Boolean = true
    /**
     * Sets the title and a back button icon.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                title = getString(R.string.shop_edit_profile_title),
                leftButtonDrawableResId = R.drawable.btn_back
        )
    }

    /**
     * Must run before bindView, so the text watcher is already attached when the loaded shop name
     * is put into the field.
     */
    fun initView() {
        binding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }

        binding.ivProfilePic.setOnClickListener {
            onProfilePicClick(it)
        }

        binding.ivProfilePicArrow.setOnClickListener {
            onProfilePicArrowClick(it)
        }

        binding.edtShopName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // An empty name shows the empty error, and a name of 26 or more characters (for
            // example 26) shows the too-long error; anything from 1 to 25 characters clears the
            // label. A null value counts as length 0 and is not flagged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isEmpty()) {
                    binding.tvShopNameError.visibility = View.VISIBLE
                    binding.tvShopNameError.setText(R.string.shop_edit_profile_name_error_empty)
                } else if ((s ?: "").length > 25) {
                    binding.tvShopNameError.visibility = View.VISIBLE
                    binding.tvShopNameError.setText(R.string.shop_edit_profile_name_error_too_long)
                } else {
                    binding.tvShopNameError.visibility = View.GONE
                    binding.tvShopNameError.text = null
                }

                // Re-evaluated after every change, so the button tracks the error label.
                validateSubmitButton()
            }
        })
    }

    /**
     * The inflated binding is kept in _binding for the binding getter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

    /**
     * The button is enabled only if neither the image error nor the name error label is visible.
     */
    fun validateSubmitButton() {
        binding.btnSubmit.isEnabled = binding.tvImageError.visibility != View.VISIBLE && binding.tvShopNameError.visibility != View.VISIBLE
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    fun bindView() {
        // INVISIBLE keeps the layout space, and onSubmitClick compares against VISIBLE to block
        // submits during loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }

        viewModel.toastMessage.observeEvent(viewLifecycleOwner) { message ->
            showToastMessage(message)
        }

        viewModel.deepLink.observeEvent(viewLifecycleOwner) { deepLink ->
            openDeepLink(deepLink)
        }

        viewModel.backToPrevious.observeEvent(viewLifecycleOwner) {
            popBackStack()
        }

        // A data update carrying a new profile image URL only refreshes the picture. Any other
        // update is treated as the shop info load: it logs a section view, stores the tracking
        // object, and refills both the picture and the name.
        viewModel.dataSource.observe(viewLifecycleOwner) { data ->
            val newProfileImageUrl = data.newProfileImageUrl
            if (newProfileImageUrl != null) {
                // Any exception thrown by the image load is swallowed. The placeholder is shown
                // while loading and also when the load fails.
                try {
                    Glide
                        .with(binding.ivProfilePic)
                        .load(newProfileImageUrl)
                        .placeholder(R.drawable.member_profile_placeholder)
                        .error(R.drawable.member_profile_placeholder)
                        .into(binding.ivProfilePic)
                } catch (ignore: Throwable) {

                }
            } else {
                trackViewEnter(
                        SectionTrackedSubject(
                                "section",
                                null,
                                "SHOP_EDIT_PROFILE_EDIT_PROFILE",
                                19180,
                                trackingProperties.spawn()
                        )
                )

                // If any level of the response chain is null, nothing on the screen changes and
                // trackingObject stays as it was.
                data.getShopInfoResponse
                        ?.responseResult
                        ?.result
                        ?.also { result ->
                            trackingObject = result.trackingObject

                            try {
                                Glide
                                    .with(binding.ivProfilePic)
                                    .load(result.profileImageUrl)
                                    .placeholder(R.drawable.member_profile_placeholder)
                                    .error(R.drawable.member_profile_placeholder)
                                    .into(binding.ivProfilePic)
                            } catch (ignore: Throwable) {

                            }

                            // setText fires the text watcher, so the loaded name is validated and
                            // the submit button state is updated right away.
                            binding.edtShopName.setText(result.shopName)
                        }
            }
        }
    }
}
