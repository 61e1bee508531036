/*
 * Runs the screen for composing new user content and previewing its media. initView routes relays
 * from the item controller, the shared navigation bar and the view's buttons into the view model.
 * The view model publishes a NewUserContentViewState, and renderState applies it. The toast, popup
 * and navigation target are each consumed once and then reset on the view model. The mode chooses
 * between the compose form, a full-screen image and a looping video, which plays through one
 * fragment-owned MediaPlayer on the TextureView. Calls must run in order: onCreate reads the
 * deep-link flag, onCreateView inflates binding, then onViewCreated gets the view model, wires
 * subscriptions, observes state and calls initPage.
 */
package com.torrenor.gratus.ui.newusercontent

import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.akexorcist.textureviewvideoscaler.VideoScaler
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.UserContentCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentNewUserContentBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.safeSeekTo
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject

/**
 * Every dependency is field-injected. Every subscription made here is added to the injected
 * CompositeDisposable, which is disposed only in onDestroy, so subscriptions outlive a destroyed
 * view until then.
 */
class NewUserContentFragment : BaseFragment() {

    @Inject
    lateinit var controller: NewUserContentController

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var userContentCoordinator: UserContentCoordinator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated before initView runs. initView, renderState and onResume all read
     * it, so none of them may run earlier.
     */
    private lateinit var viewModel: NewUserContentViewModel

    /**
     * Keeps the shown popup so that a newer popup message dismisses it first and onDestroy can
     * close it.
     */
    private var popUpDialog: AlertDialog? = null

    /**
     * Defaults to false and is set only in onCreate. It is passed on unchanged to the coordinator
     * when navigating to preview.
     */
    private var isFromDeepLink = false

    /**
     * Lives as long as the fragment and is released in onDestroy. Leaving video mode, or losing
     * the preview surface, resets it to the idle state.
     */
    private val mediaPlayer = MediaPlayer()

    /**
     * The Uri last given to setDataSource and prepared; null means the player has been reset.
     * Every reset clears it, so the next video render sets a source on an idle player instead of
     * on one that is already prepared.
     */
    private var preparedUri: Uri? = null

    /**
     * Assigned in onCreateView and read by initView, renderState and onResume.
     */
    lateinit var binding: FragmentNewUserContentBinding

    /**
     * Called once from onViewCreated after viewModel is set. It subscribes every input stream,
     * installs the TextureView and completion listeners, and finally attaches the controller to
     * the list.
     */
    private fun initView() {
        disposables += controller.btnDeleteClickRelay
            .preventMultipleClicks()
            .subscribe(viewModel::deleteMedia)

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { }

        disposables += controller.contentUpdateRelay
            .preventDuplicateInput()
            .subscribe(viewModel::updateContent)

        disposables += controller.mediaClickRelay
            .preventMultipleClicks()
            .subscribe(viewModel::previewMedia)

        disposables += controller.productItemClickRelay
            .preventMultipleClicks()
            .subscribe { userContentCoordinator.selectProduct(fragmentFlowManager) }

        disposables += controller.termsAndConditionsCheckBoxClickRelay
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "composer_post_content",
                    module = "ugc",
                    appPageId = 15228,
                    appPageSectionId = 15597,
                    action = "term_and_condition")
                viewModel.checkTermsAndConditions()
            }

        disposables += controller.titleUpdateRelay
            .preventDuplicateInput()
            .subscribe(viewModel::updateTitle)

        // The back-button relay is shared through navigationBarViewModel, so the filter acts only
        // while this fragment is current. In either preview mode, back returns to compose instead
        // of popping the fragment.
        disposables += navigationBarViewModel
            .actionBackCustomClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                when (viewModel.viewState().mode) {
                    is NewUserContentViewState.Mode.PreviewImage,
                    is NewUserContentViewState.Mode.PreviewVideo -> viewModel.compose()
                    else -> fragmentFlowManager.popBackStackFragment()
                }
            }

        // Empty descriptions are dropped, so the terms fragment opens only when there is text to
        // show.
        disposables += viewModel.getTermsAndConditionsClickRelay()
            .filter { it.isNotEmpty() }
            .preventMultipleClicks()
            .subscribe { desc ->
                val tncFragment = TncFragment.Builder().setTermAndConditionDesc(desc).build()
                fragmentFlowManager.addFragment(tncFragment)
            }

        // The filter drops taps while the state is loading, so proceed is not called again during
        // a pending operation.
        disposables += binding.btnAction.clicks()
            .preventMultipleClicks()
            .filter { !viewModel.viewState().isLoading }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "composer_post_content",
                    module = "ugc",
                    appPageId = 15228,
                    appPageSectionId = 15597,
                    action = "preview")
                viewModel.proceed()
            }

        disposables += binding.btnClose.clicks()
            .preventMultipleClicks()
            .subscribe { viewModel.compose() }

        disposables += binding.btnVideoToggle.clicks()
            .preventMultipleClicks()
            .subscribe { viewModel.toggleVideo() }

        // The player draws only onto a live surface. When the surface is destroyed, the player is
        // reset and preparedUri cleared so the next video render sets and prepares the source
        // again. Returning true lets the TextureView release the SurfaceTexture itself. When a
        // surface becomes available, it is attached and playback is moved to the start.
        binding.tvPreview.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer.reset()
                preparedUri = null
                return true
            }

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                mediaPlayer.setSurface(Surface(surface))
                mediaPlayer.safeSeekTo(0)
            }
        }

        // Edits arriving while loading are dropped before duplicate filtering. The same rule of
        // ignoring input while loading applies to each referral relay below.
        disposables += controller.referralCodeUpdateRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe { viewModel.updateReferralCode(it) }

        disposables += controller.staffIdReferralUpdateRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe { viewModel.updateStaffIdReferral(it) }

        disposables += controller.btnApplyReferralCodeClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                // Each apply or reset click is logged with a freshly generated random viewUuid,
                // unlike the other click logs in this fragment.
                analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "composer_post_content",
                    module = "ugc",
                    appPageId = 15228,
                    appPageSectionId = 15597,
                    action = "apply_referral_code")
                viewModel.applyReferralCode()
            }

        disposables += controller.btnApplyStaffIdReferralClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "composer_post_content",
                    module = "ugc",
                    appPageId = 15228,
                    appPageSectionId = 15597,
                    action = "apply_referral_code_staff")
                viewModel.applyStaffIdReferral()
            }

        disposables += controller.btnResetReferralCodeClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "composer_post_content",
                    module = "ugc",
                    appPageId = 15228,
                    appPageSectionId = 15597,
                    action = "reset_referral_code")
                viewModel.resetReferralCode()
            }

        disposables += controller.btnResetStaffIdReferralClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "composer_post_content",
                    module = "ugc",
                    appPageId = 15228,
                    appPageSectionId = 15597,
                    action = "reset_referral_code_staff")
                viewModel.resetStaffIdReferral()
            }

        // Restarting from zero on completion makes the video preview loop.
        mediaPlayer.setOnCompletionListener {
            mediaPlayer.safeSeekTo(0)
            mediaPlayer.start()
        }

        // The list is given its controller only after all controller relays are subscribed.
        binding.recyclerView.setController(controller)
    }

    /**
     * Applies one state snapshot. One-shot fields are acted on and then cleared through the view
     * model, and the mode branch decides which views show and what the player does.
     */
    private fun renderState(viewState: NewUserContentViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)

        // The toast uses the message from this state, and resetErrorMessage runs straight after,
        // so the message is handled as a single event.
        viewState.errorMessage?.let {
            Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_SHORT).show()
            viewModel.resetErrorMessage()
        }

        (binding.btnAction).alpha = if (viewState.isActionBtnEnabled) 1f else 0.5f

        // Only the Preview target is handled. It forwards every field of the target, plus
        // isFromDeepLink, to the coordinator.
        viewState.navigationTarget?.let {
            when (it) {
                is NewUserContentViewState.NavigationTarget.Preview -> userContentCoordinator.preview(
                    fragmentFlowManager = fragmentFlowManager,
                    names = it.names,
                    thumbnailName = it.thumbnailName,
                    title = it.title,
                    description = it.description,
                    selectedProductId = it.selectedProductId,
                    selectedProductName = it.selectedProductName,
                    selectedProductDescription = it.selectedProductDescription,
                    selectedProductImageUrl = it.selectedProductImageUrl,
                    selectedProductDiscountedPrice = it.selectedProductDiscountedPrice,
                    selectedProductOriginalPrice = it.selectedProductOriginalPrice,
                    selectedProductOriginalPriceVisibility = it.selectedProductOriginalPriceVisibility,
                    staffIdReferral = it.staffIdReferral,
                    memberReferralCode = it.memberReferralCode,
                    isFromDeepLink = isFromDeepLink)
            }
            // Cleared after handling so that the same target is not navigated to again.
            viewModel.resetNavigateTarget()
        }

        // When context is null, no dialog is built, but the message is still reset below and is
        // therefore dropped.
        viewState.popUpMessage?.let {
            context?.let { context ->
                popUpDialog?.dismiss()
                val dialog = AlertDialog.Builder(context)
                    .setMessage(viewState.popUpMessage)
                    .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .setCancelable(false)
                    .create()
                dialog.show()
                popUpDialog = dialog
            }
            viewModel.resetPopUpMessage()
        }

        // Exactly one of the three branches runs. Each sets the navigation bar visibility, hides
        // the views of the other modes and sets the background.
        val mode = viewState.mode
        // Image preview stops and resets the player and clears preparedUri, so a later video
        // preview starts from a fresh source.
        if (mode is NewUserContentViewState.Mode.PreviewImage) {
            navigationBarViewModel.setVisibility(View.GONE)
            if (mediaPlayer.isPlaying) mediaPlayer.pause()
            mediaPlayer.reset()
            preparedUri = null

            arrayOf(
                binding.recyclerView,
                binding.btnAction,
                binding.tvPreview,
                binding.btnVideoToggle)
                .forEach { it.visibility = View.GONE }

            binding.root.setBackgroundResource(android.R.color.black)
            binding.ivPreview.setImageURI(mode.uri)

            arrayOf(binding.ivPreview, binding.btnClose)
                .forEach { it.visibility = View.VISIBLE }
        } else if (mode is NewUserContentViewState.Mode.Compose) {
            // Compose shows the form and action button on white and idles the player the same way
            // as image preview.
            navigationBarViewModel.setVisibility(View.VISIBLE)
            arrayOf(binding.ivPreview, binding.btnClose, binding.tvPreview, binding.btnVideoToggle)
                .forEach { it.visibility = View.GONE }

            if (mediaPlayer.isPlaying) mediaPlayer.pause()
            mediaPlayer.reset()
            preparedUri = null

            binding.root.setBackgroundResource(R.color.white)
            arrayOf(binding.recyclerView, binding.btnAction)
                .forEach { it.visibility = View.VISIBLE }
        } else if (mode is NewUserContentViewState.Mode.PreviewVideo) {
            // Video preview keeps the player's prepared state when the same Uri renders again, so
            // toggling play or pause does not reload the file.
            navigationBarViewModel.setVisibility(View.GONE)
            arrayOf(binding.recyclerView, binding.btnAction, binding.ivPreview)
                .forEach { it.visibility = View.GONE }

            binding.root.setBackgroundResource(android.R.color.black)
            // With no context, nothing is loaded or played, but the toggle icon and preview views
            // are still updated below.
            context?.let { context ->
                mode.uri?.let { uri ->
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(uri.path)
                    // Metadata comes back as strings and is parsed to ints. The retriever is
                    // released before the sizes are used.
                    val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!.toInt()
                    val rawWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
                    val rawHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                    retriever.release()
                    // A quarter-turn rotation shows the frame with width and height swapped
                    val videoWidth = if (rotation % 180 == 0) rawWidth else rawHeight
                    val videoHeight = if (rotation % 180 == 0) rawHeight else rawWidth
                    // Fit the video into a square preview as wide as the screen
                    val xyMatrix = VideoScaler.getVideoScaleMatrix(
                        Resources.getSystem().displayMetrics.widthPixels,
                        Resources.getSystem().displayMetrics.widthPixels,
                        videoWidth,
                        videoHeight,
                        2)
                    // The matrix is recomputed and applied on every video render, even when the
                    // source is unchanged.
                    binding.tvPreview.setTransform(xyMatrix)

                    // prepare() is synchronous, so the player is ready before start is called
                    // below. A different Uri is set only on a player that has been reset, because
                    // every path that changes away from a source also clears preparedUri.
                    if (uri != preparedUri) {
                        mediaPlayer.setDataSource(context, uri)
                        mediaPlayer.prepare()
                        preparedUri = uri
                    }
                }

                // Playback follows mode.isPlay on every render, so play and pause are driven
                // purely by the state.
                if (mode.isPlay) mediaPlayer.start() else mediaPlayer.pause()
            }

            // The toggle icon comes from the mode, so it stays in step with isPlay.
            binding.btnVideoToggle.setImageResource(mode.toggleImageResource)

            arrayOf(binding.tvPreview, binding.btnClose, binding.btnVideoToggle)
                .forEach { it.visibility = View.VISIBLE }
        }
    }

    /**
     * Sets the composer title and the custom back icon whose clicks feed
     * actionBackCustomClickRelay.
     */
    override fun initNavigationBar() =
        navigationBarViewModel.setNavigationBar(getString(R.string.composer_title), R.drawable.btn_back_custom)

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * The flag is read here rather than in onViewCreated, so it is available before any state
     * renders.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromDeepLink = arguments?.getBoolean("IS_FROM_DEEPLINK") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the returned root is attached by the fragment container.
        binding = FragmentNewUserContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disposes all subscriptions, closes any open popup and releases the player. After this the
     * player cannot be used.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        popUpDialog?.dismiss()
        mediaPlayer.release()
    }

    /**
     * Pauses only when playing, so a paused or idle player is left alone.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    /**
     * updateProduct runs on every resume. Playback restarts only when the video preview is visible
     * and its mode says it should be playing, so a video the user paused stays paused.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateProduct()
        if (binding.tvPreview.visibility == View.VISIBLE &&
            (viewModel.viewState().mode as? NewUserContentViewState.Mode.PreviewVideo)?.isPlay == true) {
            mediaPlayer.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it survives view recreation within the
        // fragment's lifetime.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NewUserContentViewModel::class.java)
        initView()
        analyticsManager.logViewEnterEvent(
            screenNameKey = "composer_post_content",
            module = "ugc",
            appPageId = 15228,
            action = "page")
        // distinctUntilChanged skips states equal to the previous one. Observing with
        // viewLifecycleOwner stops rendering once the view is destroyed.
        viewModel.viewStateLiveData()
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                it?.let { viewState -> renderState(viewState) }
            }

        // A missing NAMES argument starts the page with an empty list.
        viewModel.initPage(arguments?.getStringArrayList("NAMES") ?: arrayListOf())
    }

    companion object {
        /**
         * Stores the media names and deep-link flag under the same keys that onCreate and
         * onViewCreated read back.
         */
        fun newInstance(names: ArrayList<String>, isFromDeepLink: Boolean): NewUserContentFragment {
            val fragment = NewUserContentFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("NAMES", names)
            bundle.putBoolean("IS_FROM_DEEPLINK", isFromDeepLink)
            fragment.arguments = bundle
            return fragment
        }
    }
}
