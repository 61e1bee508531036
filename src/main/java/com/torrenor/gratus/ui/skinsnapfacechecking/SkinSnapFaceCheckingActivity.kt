/*
 * Runs a face-checking camera screen that streams preview frames to a view model and renders
 * whatever view state the view model publishes. Camera frames are copied into frameRelay, moved to
 * the main thread and forwarded only while the state allows checking, and clicks are forwarded to
 * the view model the same way. renderViewState shows or hides the snap and preview view groups,
 * attaches or detaches the frame processor and keeps at most one dialog in currentDialog. onCreate
 * must read the request id, obtain the view model and wire all subscriptions before calling
 * initializeModel. Confirming a message dialog once the state is finished returns RESULT_OK with
 * the request id.
 */
package com.torrenor.gratus.ui.skinsnapfacechecking

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.TensorflowModelManager
import com.torrenor.gratus.databinding.ActivitySkinSnapFaceCheckingBinding
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.utils.AppUtils
import com.torrenor.gratus.widget.EpoxyRecyclerViewAlertDialog
import com.torrenor.gratus.widget.GratusAlertDialog
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.size.Size
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Arrays
import javax.inject.Inject

class SkinSnapFaceCheckingActivity : BaseActivity() {

    /**
     * Stays -1 until onCreate reads the intent, and -1 is also the value that makes onCreate
     * cancel and finish.
     */
    private var requestId: Int = -1

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SkinSnapFaceCheckingViewModel

    /**
     * Guards attachFrameProcessor, because every Snap render calls it and each call would
     * otherwise add another processor, so each frame would be delivered more than once.
     */
    private var frameProcessorAttached = false

    lateinit var binding: ActivitySkinSnapFaceCheckingBinding

    /**
     * The single dialog on screen, either a message dialog or a tutorial dialog; the dismiss
     * listeners null it, and onPause and onResume hide and re-show it.
     */
    private var currentDialog: AlertDialog? = null

    /**
     * Lazy because binding is only assigned in onCreate, so reading the list earlier would touch
     * an uninitialised lateinit property.
     */
    private val previewViews by lazy {
        listOf(
            binding.ivPreview,
            binding.tvRetake,
            binding.tvAccept
        )
    }

    private val snapViews by lazy {
        listOf(
            binding.camera,
            binding.ivSnapBackground,
            binding.tvTutorial,
            binding.vAutoSnap,
            binding.sAutoSnap,
            binding.btnSnap,
            binding.tvSnapErrorMessage
        )
    }

    /**
     * Carries a copy of each frame's bytes and its size from the camera's frame callback to the
     * main-thread subscriber set up in initView.
     */
    private val frameRelay: PublishRelay<Pair<ByteArray, Size>> by lazy {
        PublishRelay.create<Pair<ByteArray, Size>>()
    }

    /**
     * Fed by TakePicture renders; the subscriber in initView is what actually calls
     * camera.takePicture.
     */
    private val takePictureRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var tensorflowModelManager: TensorflowModelManager

    @Inject
    lateinit var disposables: CompositeDisposable

    private fun attachFrameProcessor() {
        if (!frameProcessorAttached) {
            frameProcessorAttached = true
            // The bytes are copied so that the pair placed in the relay holds its own array and is
            // no longer tied to the camera's frame buffer after the callback returns.
            binding.camera.addFrameProcessor { frame ->
                frameRelay.accept(
                    frame.getData<ByteArray>().let { data -> Arrays.copyOf(data, data.size) } to frame.size
                )
            }
        }
    }

    private fun observeViewModel() {
        // Must run before initView, which reads viewModel.viewState() and may call openTutorial.
        viewModel = ViewModelProvider(this, viewModelFactory)[SkinSnapFaceCheckingViewModel::class.java]
        viewModel.viewStateLiveData().observe(this) { viewState ->
            viewState?.let { renderViewState(it) }
        }
    }

    private fun createMessageDialog(context: Context, message: String): AlertDialog {
        return GratusAlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setShowClose(false)
            .setPositiveButton(R.string.common_button_ok) { dialog ->
                dialog.dismiss()
                // Decides the outcome: a finished state returns the request id to the caller,
                // while any other state asks the view model to reset the screen.
                if (viewModel.viewState().isFinished) {
                    analyticsManager.logClickEvent(
                        screenNameKey = "skin_snap_photo",
                        module = "skin_snap",
                        appPageId = 15148,
                        appPageSectionId = 15425,
                        action = "confirm",
                        trackingJson = buildTrackingObject(gson, "request_ids" to arrayListOf("#$requestId#"))
                    )
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_REQUEST_ID, requestId))
                    finish()
                } else {
                    viewModel.resetView()
                }
            }
            .create()
            .apply {
                // Every way of closing the dialog, not just OK, clears the reference and reports
                // the close to the view model, except a replacement by a new message dialog and
                // onDestroy, which remove this listener first.
                setOnDismissListener(::onMessageDialogDismissed)
            }
    }

    /**
     * Runs for message dialogs only while their listener is still set; renderViewState and
     * onDestroy remove it before replacing or closing a message dialog, so those closes skip
     * closeDialog.
     */
    private fun onMessageDialogDismissed(dialog: DialogInterface) {
        currentDialog = null
        viewModel.closeDialog()
    }

    private fun createTutorialDialog(
        context: Context,
        title: String,
        controllerItems: List<SkinSnapFaceCheckingDialogControllerItem>
    ): EpoxyRecyclerViewAlertDialog<List<SkinSnapFaceCheckingDialogControllerItem>> {
        return EpoxyRecyclerViewAlertDialog(
            context,
            true,
            title,
            GridLayoutManager(context, 2),
            SkinSnapFaceCheckingDialogController().apply { setData(controllerItems) },
            R.style.CommonDialogStyle,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            resId = R.drawable.shape_rectangle_rounded_solid_white_10dp
        ) {
            // Dismisses whatever dialog is current, which in turn runs onTutorialDialogDismissed
            // if the current dialog is this tutorial.
            currentDialog?.dismiss()
        }.apply {
            // Closing the tutorial by any route but onDestroy, which removes this listener first,
            // tells the view model, which decides the next mode.
            setOnDismissListener(::onTutorialDialogDismissed)
        }
    }

    private fun onTutorialDialogDismissed(dialog: DialogInterface) {
        currentDialog = null
        viewModel.closeTutorial()
    }

    /**
     * Resetting the flag lets the next Snap render attach a fresh processor.
     */
    private fun detachFrameProcessor() {
        binding.camera.clearFrameProcessors()
        frameProcessorAttached = false
    }

    private fun initView() {
        // Binds the camera to the activity lifecycle, so the camera opens and closes with it.
        binding.camera.setLifecycleOwner(this)

        // Opens the tutorial automatically only while the shared preference reports that it has
        // not yet been opened.
        if (!sharedPreferencesManager.isSkinsnapTutorialOpened()) {
            viewModel.openTutorial()
        }

        // Frames are dropped unless the model is initialised, the mode is Snap and the state is
        // not finished, so frames that arrive during tutorial, preview or upload never reach
        // processFrameData.
        disposables += frameRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (data, size) ->
                if (viewModel.viewState().isModelInitialized &&
                    viewModel.viewState().mode is SkinSnapFaceCheckingViewState.Mode.Snap &&
                    !viewModel.viewState().isFinished
                ) {
                    viewModel.processFrameData(data, size)
                }
            }

        // Unlike btnSnap, which calls takePicture directly, this capture path starts from the
        // TakePicture mode and passes through preventMultipleClicks(1_000) before switching to the
        // main thread.
        disposables += takePictureRelay
            .preventMultipleClicks(1_000)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.camera.takePicture()
            }

        // Each click stream below is ignored while the state is loading, so a click cannot start a
        // second action before the current one completes.
        disposables += binding.tvTutorial.clicks()
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "skin_snap_photo",
                    module = "skin_snap",
                    appPageId = 15148,
                    appPageSectionId = 15425,
                    action = "tutorial",
                    trackingJson = buildTrackingObject(gson, "request_ids" to arrayListOf("#$requestId#"))
                )
                viewModel.openTutorial()
            }

        disposables += binding.vAutoSnap.clicks()
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.checkAutoSnap()
            }

        disposables += binding.btnSnap.clicks()
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                binding.camera.takePicture()
            }

        disposables += binding.tvRetake.clicks()
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "skin_snap_photo",
                    module = "skin_snap",
                    appPageId = 15148,
                    appPageSectionId = 15425,
                    action = "retake_photo",
                    trackingJson = buildTrackingObject(gson, "request_ids" to arrayListOf("#$requestId#"))
                )
                viewModel.retake()
            }

        disposables += binding.tvAccept.clicks()
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "skin_snap_photo",
                    module = "skin_snap",
                    appPageId = 15148,
                    appPageSectionId = 15425,
                    action = "use_photo",
                    trackingJson = buildTrackingObject(gson, "request_ids" to arrayListOf("#$requestId#"))
                )
                viewModel.accept(requestId)
            }

        // The overlays below are wired up only in dev builds; in other builds tvError keeps the
        // visibility set in the layout.
        if (AppUtils.isDevBuild) {
            disposables += tensorflowModelManager.faceBoxRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (score, left, top, right, bottom) ->
                    binding.tvFaceBox.text = "Score: $score\nTop: $top\nLeft: $left\nBottom: $bottom\nRight: $right\nFaceWidth: ${right - left}"
                }

            disposables += tensorflowModelManager.faceAttrRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (pitchAngle, yawAngle, rollAngle, faceMask, eyeGlasses, hairBangs, fakeFace) ->
                    binding.tvFaceAttr.text = "PitchAngle: $pitchAngle\nYawAngle: $yawAngle\nRollAngle: $rollAngle\nFaceMask: $faceMask\nEyeGlasses: $eyeGlasses\nHairBangs: $hairBangs\nFakeFace: $fakeFace"
                }

            disposables += tensorflowModelManager.errorRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { errors ->
                    if (errors.isNotEmpty()) {
                        binding.tvError.text = errors.joinToString("\n") {
                            it.debugMessage
                        }
                    }
                }

            binding.tvError.visibility = View.VISIBLE
        }

        binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // Passes the preview view's current pixel size with the result so the view model
                // can produce the bitmap that Preview mode later shows.
                viewModel.takePicture(
                    result,
                    binding.ivPreview.width,
                    binding.ivPreview.height
                )
            }
        })
    }

    private fun renderViewState(viewState: SkinSnapFaceCheckingViewState) {

        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        when (val mode = viewState.mode) {

            is SkinSnapFaceCheckingViewState.Mode.Upload -> {

                // Leaving for upload frees the models and stops frame delivery, because no further
                // frames are needed.
                tensorflowModelManager.clearModels()

                detachFrameProcessor()
            }

            is SkinSnapFaceCheckingViewState.Mode.Tutorial -> {

                snapViews.forEach { it.visibility = View.INVISIBLE }
                previewViews.forEach { it.visibility = View.INVISIBLE }
            }

            is SkinSnapFaceCheckingViewState.Mode.Snap -> {

                attachFrameProcessor()

                snapViews.forEach { it.visibility = View.VISIBLE }
                previewViews.forEach { it.visibility = View.INVISIBLE }

                // Clears any bitmap left from an earlier Preview before the snap views are shown
                // again.
                binding.ivPreview.setImageResource(0)

                // FRONT, LEFT and RIGHT each map DEFAULT and RED to the red overlay and GREEN to
                // the green one; the LEFT values use the imgoverlay_right drawables and the RIGHT
                // values use the imgoverlay_left drawables.
                binding.ivSnapBackground.setImageResource(
                    when (mode.snapBackground) {
                        SkinSnapFaceCheckingViewState.SnapBackground.FRONT_RED,
                        SkinSnapFaceCheckingViewState.SnapBackground.FRONT_DEFAULT -> R.drawable.imgoverlay_front_red
                        SkinSnapFaceCheckingViewState.SnapBackground.FRONT_GREEN -> R.drawable.imgoverlay_front_green
                        SkinSnapFaceCheckingViewState.SnapBackground.LEFT_RED,
                        SkinSnapFaceCheckingViewState.SnapBackground.LEFT_DEFAULT -> R.drawable.imgoverlay_right_red
                        SkinSnapFaceCheckingViewState.SnapBackground.LEFT_GREEN -> R.drawable.imgoverlay_right_green
                        SkinSnapFaceCheckingViewState.SnapBackground.RIGHT_RED,
                        SkinSnapFaceCheckingViewState.SnapBackground.RIGHT_DEFAULT -> R.drawable.imgoverlay_left_red
                        SkinSnapFaceCheckingViewState.SnapBackground.RIGHT_GREEN -> R.drawable.imgoverlay_left_green
                    }
                )
            }

            is SkinSnapFaceCheckingViewState.Mode.TakePicture -> {
                // Frame delivery stops first, so no frame is checked while the picture is being
                // captured.
                detachFrameProcessor()
                takePictureRelay.accept(Unit)
            }

            is SkinSnapFaceCheckingViewState.Mode.Preview -> {
                detachFrameProcessor()

                snapViews.forEach { it.visibility = View.INVISIBLE }
                previewViews.forEach { it.visibility = View.VISIBLE }

                binding.ivPreview.setImageBitmap(mode.bitmap)
            }
        }

        binding.sAutoSnap.isChecked = viewState.isAutoSnapEnabled
        binding.btnSnap.isEnabled = viewState.isSnapBtnEnabled
        // A disabled snap button is drawn at half opacity, for example 0.5F, instead of 1.0F.
        binding.btnSnap.alpha = if (viewState.isSnapBtnEnabled) 1.0F else 0.5F

        if (viewState.errorMessage != null) {
            binding.tvSnapErrorMessage.text = viewState.errorMessage
            binding.tvSnapErrorMessage.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the message takes no space when there is no error.
            binding.tvSnapErrorMessage.visibility = View.GONE
        }

        when (val dialog = viewState.dialog) {
            is SkinSnapFaceCheckingViewState.Dialog.Tutorial -> {
                // Skips creation when a tutorial dialog is already current, so repeated renders of
                // the same Tutorial state do not stack dialogs; a current message dialog is
                // dismissed with its listener still set, so closeDialog runs.
                if (currentDialog !is EpoxyRecyclerViewAlertDialog<*>) {
                    currentDialog?.dismiss()
                    createTutorialDialog(this, dialog.title, dialog.controllerItems)
                        .apply { show() }
                        .also { currentDialog = it }
                }
            }
            is SkinSnapFaceCheckingViewState.Dialog.Message -> {
                // Only a message dialog loses its listener before replacement; a tutorial dialog
                // being replaced still calls closeTutorial.
                if (currentDialog !is EpoxyRecyclerViewAlertDialog<*>) currentDialog?.setOnDismissListener(null)
                currentDialog?.dismiss()
                createMessageDialog(this, dialog.dialogMessage)
                    .apply { show() }
                    .also { currentDialog = it }
            }
            is SkinSnapFaceCheckingViewState.Dialog.Dismissed -> {
                // Goes through the normal dismiss listener, so the view model is told about the
                // close as with any other close.
                currentDialog?.dismiss()
            }
            null -> Unit
        }
    }

    override fun onBackPressed() {
        // In Tutorial mode, back closes the tutorial through the view model instead of leaving the
        // screen.
        if (viewModel.viewState().mode is SkinSnapFaceCheckingViewState.Mode.Tutorial) {
            viewModel.closeTutorial()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the screen name is already set when the base activity's
        // onCreate runs.
        setScreen("SkinSnap Camera")
        super.onCreate(savedInstanceState)

        binding = ActivitySkinSnapFaceCheckingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        requestId = intent.getIntExtra(EXTRA_REQUEST_ID, -1)
        // An absent or null request id reads as -1; the screen then ends with RESULT_CANCELED
        // before any analytics or camera setup.
        if (requestId == -1) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        analyticsManager.logViewEnterEvent(
            screenNameKey = "skin_snap_photo",
            module = "skin_snap",
            appPageId = 15148,
            action = "page"
        )

        // trigger view model init first
        observeViewModel()

        initView()

        // Runs last, so the state changes it causes are rendered by the observer and subscriptions
        // set up above.
        viewModel.initializeModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the injected container ends every relay and click subscription created in
        // initView.
        disposables.dispose()
        tensorflowModelManager.clearModels()
        detachFrameProcessor()
        // Removing the listener first keeps this final dismiss from calling closeDialog or
        // closeTutorial on the view model.
        currentDialog?.setOnDismissListener(null)
        currentDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // hide() keeps the dialog and its reference without triggering the dismiss listeners, so
        // onResume can show the same dialog again.
        currentDialog?.hide()
    }

    override fun onResume() {
        super.onResume()
        currentDialog?.show()
    }

    companion object {
        private const val EXTRA_REQUEST_ID = "request_id"

        /**
         * A null requestId is stored as a null extra, which onCreate reads as -1 and answers by
         * cancelling.
         */
        fun newIntent(context: Context, requestId: Int?): Intent =
            Intent(context, SkinSnapFaceCheckingActivity::class.java)
                .putExtra(EXTRA_REQUEST_ID, requestId)
    }
}
