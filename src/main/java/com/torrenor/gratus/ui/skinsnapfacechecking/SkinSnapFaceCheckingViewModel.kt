/*
 * Runs a three-pose face capture screen (front, right, left) and publishes every change as a new
 * copy of SkinSnapFaceCheckingViewState through one LiveData. initializeModel loads two TensorFlow
 * models and the photo-checking rules in parallel. processFrameData then passes each camera frame
 * through the face-box model and, when a box is accepted, through the face-attribute model on that
 * box, which drives red or green backgrounds and an auto-snap timer. takePicture saves the shot to
 * a cache file for the current step and shows a rotated preview. accept moves FRONT to RIGHT to
 * LEFT and, on LEFT, uploads all three files together. Each pipeline reads the current state with
 * viewState() on the main thread, writes the result back into viewStateData, and is held in
 * disposables until onCleared.
 */
package com.torrenor.gratus.ui.skinsnapfacechecking

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.api.converter.RequestConverter
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.api.model.request.SaveSkinSnapForPhotoUploadRequestModel
import com.torrenor.gratus.core.FileCacheManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.TensorflowModelManager
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getDecodedBitmap
import com.torrenor.gratus.extensions.pairWithDelay
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.ContentForAppPageSection
import com.torrenor.gratus.model.SaveSkinSnapForPhotoUploadResponse
import com.torrenor.gratus.model.TensorflowModel
import com.torrenor.gratus.utils.AppUtils
import com.torrenor.gratus.utils.ImageUtils
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.size.Size
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import timber.log.Timber

/**
 * Lint's CheckResult warning is turned off for the whole class; every subscribe result here is
 * held either by disposables or by frameDisposable.
 */
@SuppressLint("CheckResult")
class SkinSnapFaceCheckingViewModel @Inject constructor(
        private val fileCacheManager: FileCacheManager,
        private val modelManager: TensorflowModelManager,
        private val regionManager: RegionManager,
        private val sharedPreferencesManager: SharedPreferencesManager,
        private val skinSnapRepository: SkinSnapRepository,
        val apiHelper: ApiHelper,
        deviceHelper: DeviceHelper,
        gson: Gson,
        trackingHelper: TrackingHelper,
        application: Application
) : AndroidViewModel(application) {

    companion object {
        /**
         * The prefix is created once, when the class loads, so every instance in the same process
         * uses the same three file names. A retake of a step writes to that step's file name
         * again.
         */
        private val fileNamePrefix = UUID.randomUUID().toString().replace("-", "")
        private fun frontFileName() = "${fileNamePrefix}_front.jpg"
        private fun leftFileName() = "${fileNamePrefix}_left.jpg"
        private fun rightFileName() = "${fileNamePrefix}_right.jpg"
    }

    /**
     * The type adapter for the upload request model is handed to requestConverter, which every
     * saveSkinSnapForPhotoUpload call in accept uses.
     */
    private val requestModelAdapter = gson.getAdapter(SaveSkinSnapForPhotoUploadRequestModel::class.java)
    private val disposables = CompositeDisposable()
    /**
     * Setting a new pipeline on a SerialDisposable disposes the previous frame pipeline. Because
     * it is also added to disposables, onCleared disposes it as well.
     */
    private val frameDisposable = SerialDisposable().also { disposables.add(it) }
    /**
     * Gate for processFrameData. It is taken when a frame pipeline subscribes and released in the
     * switchMap at its end, so frames that arrive while it is held are dropped, not queued.
     */
    private val frameLock = ReentrantLock()

    private val requestConverter: RequestConverter<SaveSkinSnapForPhotoUploadRequestModel> = RequestConverter(gson, requestModelAdapter, deviceHelper, apiHelper, trackingHelper)

    private val viewStateData = MutableLiveData<SkinSnapFaceCheckingViewState>()

    init {
        // Seeding the state here means viewState() falls back to initial() only if the value is
        // later cleared.
        viewStateData.value = SkinSnapFaceCheckingViewState.initial()
    }

    fun viewState(): SkinSnapFaceCheckingViewState {
        // The main-thread assertion is why every pipeline below switches to the main thread before
        // it reads the state.
        AppUtils.assertMainThread("viewState")
        return viewStateData.value ?: SkinSnapFaceCheckingViewState.initial()
    }

    fun initializeModel() {
        // Each loader runs on the io scheduler. zip waits for one item from each of the three, so
        // no result state appears until both models and the rules have emitted.
        val loadFaceBoxModel = modelManager.initializeModel(TensorflowModel.FACE_BOX).subscribeOn(Schedulers.io())
        val loadFaceAttrModel = modelManager.initializeModel(TensorflowModel.FACE_ATTR).subscribeOn(Schedulers.io())
        // The rules reach modelManager only as a side effect, before the zip combines them; the
        // rules value itself is not used in the map.
        val loadRules = skinSnapRepository.getSkinSnapIndicatorsForPhotoChecking().doOnNext { modelManager.setRules(it) }.subscribeOn(Schedulers.io())

        disposables += Observables.zip(loadFaceBoxModel, loadFaceAttrModel, loadRules)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // first and second are the two model load results. The rules (third) only need
                    // to arrive. If either model reports false, the memory-warning string is shown
                    // and isModelInitialized stays false.
                    if (it.first && it.second)
                        viewState().copy(
                                isLoading = false,
                                errorMessage = null,
                                isModelInitialized = true)
                    else viewState().copy(
                            isLoading = false,
                            errorMessage = getApplication<Application>().getString(R.string.common_memory_warning),
                            isModelInitialized = false
                    )
                }
                .startWith(viewState().copy(isLoading = true, errorMessage = null, isModelInitialized = false))
                .onErrorReturn {
                    // An error from any one of the three sources ends the whole zip with this
                    // message, and isModelInitialized stays false.
                    viewState().copy(isLoading = false, errorMessage = "Error initializing: ${it.message}", isModelInitialized = false)
                }
                .subscribe {
                    viewStateData.value = it
                }
    }

    fun closeDialog() {
        // No scheduler is given, so the callable and the subscribe run at once on the calling
        // thread.
        disposables += Observable.fromCallable {
            viewState().copy(dialog = SkinSnapFaceCheckingViewState.Dialog.Dismissed)
        }.subscribe {
            viewStateData.value = it
        }
    }

    fun resetView() {
        // Resets everything to the initial state except isModelInitialized, so the models are not
        // loaded again.
        viewStateData.value = SkinSnapFaceCheckingViewState.initial().copy(isModelInitialized = true)
    }

    /**
     * The create block subscribes on the main thread because saveCapturedPhoto reads viewState(),
     * which asserts the main thread. The rotation then runs on io, and the new state is built back
     * on main.
     */
    fun takePicture(result: PictureResult, targetWidth: Int, targetHeight: Int) {
        disposables += Observable.create<Bitmap> { emitter ->
            saveCapturedPhoto(result, targetWidth, targetHeight, emitter)
        }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map { sourceBitmap ->
                    val matrix = ImageUtils.getTransformationMatrix(sourceBitmap.width, sourceBitmap.height, sourceBitmap.width, sourceBitmap.height, 180, false, true)
                    // ImageUtils builds the transformation matrix from a rotation of 180 and two
                    // flags. createBitmap applies it over the whole source with filtering, and
                    // only the transformed copy is kept.
                    val targetBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)
                    // The source is recycled at once because the preview state keeps only
                    // targetBitmap.
                    sourceBitmap.recycle()
                    targetBitmap
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map { targetBitmap ->
                    viewState().copy(
                            errorMessage = null,
                            mode = SkinSnapFaceCheckingViewState.Mode.Preview(targetBitmap)
                    )
                }
                .onErrorReturn {
                    // A save or decode failure is logged, and the state is left as it was, so the
                    // view stays on its current mode.
                    Timber.e(it)
                    viewState()
                }
                .subscribe {
                    viewStateData.value = it
                }
    }

    private fun saveCapturedPhoto(result: PictureResult, targetWidth: Int, targetHeight: Int, emitter: ObservableEmitter<Bitmap>) {
        // The file is chosen by the current step, so a capture in one step never overwrites the
        // files of the other two.
        val fileName = when (viewState().snapStep) {
            SkinSnapFaceCheckingViewState.SnapStep.FRONT -> frontFileName()
            SkinSnapFaceCheckingViewState.SnapStep.LEFT -> leftFileName()
            SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> rightFileName()
        }
        // toFile writes the picture and then calls back. The bitmap is read back from the saved
        // file, not taken from the PictureResult in memory.
        result.toFile(fileCacheManager.getFileByName(fileName)) {
            decodeSavedBitmap(fileName, targetWidth, targetHeight, emitter, it)
        }
    }

    private fun decodeSavedBitmap(fileName: String, targetWidth: Int, targetHeight: Int, emitter: ObservableEmitter<Bitmap>, it: File?) {
        // The file is decoded through its Uri at the given target size. A null result becomes an
        // error, which the onErrorReturn in takePicture handles.
        val targetBitmap = fileCacheManager.getUriByName(fileName).getDecodedBitmap(getApplication<Application>(), targetWidth, targetHeight)
        if (targetBitmap == null) {
            emitter.onError(NullPointerException())
        } else {
            emitter.onNext(targetBitmap)
        }
    }

    /**
     * Runs the face checks on one camera frame, if no earlier frame is still being handled, and
     * turns the result into the Snap-mode background, the state of the snap button and the
     * auto-snap timer.
     */
    fun processFrameData(data: ByteArray, size: Size) {
        // The lock is held from subscription until the result is handled; after an accepted frame,
        // that lasts until the delayed release in switchMap. Frames that arrive meanwhile are
        // skipped.
        if (!frameLock.isLocked) {
            // The snap step is captured now, at call time, and paired with the face-box result, so
            // the attribute model's parameters follow the step this frame was taken in.
            frameDisposable.set(Observables.zip(Observable.just(viewState().snapStep), modelManager.processFrame(TensorflowModel.FACE_BOX, data, size))
                    .flatMap { (snapStep, result) ->
                        if (result.isAccepted) {
                            // For an accepted face-box result, the first four output values are
                            // read in the order top, left, bottom, right and passed as the crop
                            // for the attribute model.
                            val score = result.outputs as Array<Float>
                            val top = score[0]
                            val left = score[1]
                            val bottom = score[2]
                            val right = score[3]
                            // The parameters are crossed: the RIGHT step sets LEFT parameters, the
                            // LEFT step sets RIGHT, and any other step sets FRONT.
                            TensorflowModel.FACE_ATTR.setParams(
                                    when (snapStep) {
                                        SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> TensorflowModel.TensorflowModelParams.LEFT
                                        SkinSnapFaceCheckingViewState.SnapStep.LEFT -> TensorflowModel.TensorflowModelParams.RIGHT
                                        else -> TensorflowModel.TensorflowModelParams.FRONT
                                    }
                            )
                            // The attribute model's result replaces the box result. A rejected box
                            // result skips this model and is passed on as it is.
                            modelManager.processFrame(TensorflowModel.FACE_ATTR, data, size, TensorflowModelManager.Crop(top, left, bottom, right))
                        } else
                            Observable.just(result)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { processFrameResult ->
                        when (viewState().mode) {
                            is SkinSnapFaceCheckingViewState.Mode.Upload,
                            is SkinSnapFaceCheckingViewState.Mode.TakePicture,
                            is SkinSnapFaceCheckingViewState.Mode.Preview,
                            is SkinSnapFaceCheckingViewState.Mode.Tutorial -> viewState()
                            is SkinSnapFaceCheckingViewState.Mode.Snap -> {
                                // Example with auto snap on: the first accepted frame at 1000 ms
                                // stores 1000. An accepted frame at 1300 ms (300 ≤ 500) keeps
                                // 1000. One at 1600 ms (600 > 500) makes completely true, resets
                                // the timer to 0 and switches the mode to TakePicture.
                                val previous = viewState().acceptTimeMillis
                                val now = System.currentTimeMillis()
                                // completely depends only on time and the stored timestamp, not on
                                // the current frame. A rejected frame with completely true still
                                // resets the timer but gets a red background, not TakePicture.
                                val completely = viewState().isAutoSnapEnabled && now - previous > 500 && previous != 0L
                                // A rejected frame or disabled auto snap resets the timer to 0.
                                // Without auto snap completely is never true
                                // and no automatic picture is taken.
                                val acceptTimeMillis = when {
                                    completely -> 0L
                                    viewState().isAutoSnapEnabled && previous == 0L && processFrameResult.isAccepted -> now
                                    viewState().isAutoSnapEnabled && previous != 0L && processFrameResult.isAccepted -> previous
                                    else -> 0L
                                }
                                // The button follows only the current frame, so one rejected frame
                                // disables it again.
                                val snapBtnEnabled = processFrameResult.isAccepted
                                // In each step, TakePicture needs both an accepted frame and an
                                // elapsed timer. Otherwise the background is green for an accepted
                                // frame and red for a rejected one.
                                val mode = when (viewState().snapStep) {
                                    SkinSnapFaceCheckingViewState.SnapStep.FRONT -> when {
                                        processFrameResult.isAccepted && completely -> SkinSnapFaceCheckingViewState.Mode.TakePicture
                                        processFrameResult.isAccepted -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.FRONT_GREEN)
                                        else -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.FRONT_RED)
                                    }
                                    SkinSnapFaceCheckingViewState.SnapStep.LEFT -> when {
                                        processFrameResult.isAccepted && completely -> SkinSnapFaceCheckingViewState.Mode.TakePicture
                                        processFrameResult.isAccepted -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.LEFT_GREEN)
                                        else -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.LEFT_RED)
                                    }
                                    SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> when {
                                        processFrameResult.isAccepted && completely -> SkinSnapFaceCheckingViewState.Mode.TakePicture
                                        processFrameResult.isAccepted -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.RIGHT_GREEN)
                                        else -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.RIGHT_RED)
                                    }
                                }
                                // errorMessage is replaced on every frame, so the message of a
                                // previous frame does not stay.
                                viewState().copy(
                                        errorMessage = processFrameResult.errorMessage,
                                        acceptTimeMillis = acceptTimeMillis,
                                        isSnapBtnEnabled = snapBtnEnabled,
                                        mode = mode
                                )
                            }
                        }
                    }
                    .doOnSubscribe { frameLock.lock() }
                    .onErrorReturn {
                        // A failure in either model is logged. In Snap mode it shows as a rejected
                        // frame: red background for the current step, button disabled, no message.
                        // In any other mode the state is left unchanged.
                        Timber.e(it)
                        when (viewState().mode) {
                            is SkinSnapFaceCheckingViewState.Mode.Upload,
                            is SkinSnapFaceCheckingViewState.Mode.TakePicture,
                            is SkinSnapFaceCheckingViewState.Mode.Preview,
                            is SkinSnapFaceCheckingViewState.Mode.Tutorial -> viewState()
                            is SkinSnapFaceCheckingViewState.Mode.Snap -> viewState().copy(
                                    errorMessage = null,
                                    isSnapBtnEnabled = false,
                                    mode = when (viewState().snapStep) {
                                        SkinSnapFaceCheckingViewState.SnapStep.FRONT -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.FRONT_RED)
                                        SkinSnapFaceCheckingViewState.SnapStep.LEFT -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.LEFT_RED)
                                        SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.RIGHT_RED)
                                    }
                            )
                        }
                    }
                    .switchMap { viewState ->
                        if (viewState.isSnapBtnEnabled) {
                            // The result state is emitted now. frameLock is released only inside
                            // the lambda handed to pairWithDelay with 500L on the main thread, and
                            // that lambda re-reads the current state.
                            pairWithDelay(viewState, {
                                frameLock.unlock()
                                this.viewState()
                            }, 500L, AndroidSchedulers.mainThread())
                        } else {
                            // For a rejected or failed frame the lock is released at once, so the
                            // next frame can be checked.
                            frameLock.unlock()
                            Observable.just(viewState)
                        }
                    }
                    .subscribe {
                        viewStateData.value = it
                    })
        }
    }

    /**
     * Goes back to Snap mode with the default background of the current step. The step stays the
     * same, so the next capture writes to the same file.
     */
    fun retake() {
        disposables += Observable.fromCallable {
            viewState().copy(
                    mode = when (viewState().snapStep) {
                        SkinSnapFaceCheckingViewState.SnapStep.FRONT -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.FRONT_DEFAULT)
                        SkinSnapFaceCheckingViewState.SnapStep.LEFT -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.LEFT_DEFAULT)
                        SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.RIGHT_DEFAULT)
                    }
            )
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe {
            viewStateData.value = it
        }
    }

    /**
     * Throws only when isSuccess is explicitly false, using the server's message or the
     * update-fail string. A missing result or a missing flag passes. Thrown inside map, it turns
     * the upload zip into an error.
     */
    private fun checkSaveResponse(it: SaveSkinSnapForPhotoUploadResponse) {
        (if (it.responseResult?.saveSkinSnapForPhotoUpload?.isSuccess == false) NetworkException(it.responseResult.saveSkinSnapForPhotoUpload.errorMessage
                ?: getApplication<Application>().getString(R.string.skinsnap_camera_update_fail)) else null)?.let { throw it }
    }

    /**
     * Acts only in Preview mode. In any other mode the inner Observable is empty, so the map below
     * never runs and the step is not advanced.
     */
    fun accept(photoViewId: Int) {
        disposables += Observable.just(viewState())
                .switchMap { viewState ->
                    when (viewState.mode) {
                        is SkinSnapFaceCheckingViewState.Mode.Preview ->
                            when (viewState.snapStep) {
                                // The FRONT and RIGHT steps advance without any network call;
                                // their files stay in the cache until LEFT.
                                SkinSnapFaceCheckingViewState.SnapStep.FRONT -> Observable.just(Unit)
                                SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> Observable.just(Unit)
                                // LEFT is the last step, so all three cached files are uploaded
                                // here. Each request gets photoViewId, its own step and the
                                // TAG_DATETIME read from that file's EXIF.
                                SkinSnapFaceCheckingViewState.SnapStep.LEFT -> {
                                    // zip runs the three uploads on io and emits only after all
                                    // three have succeeded. An API error or a failed
                                    // checkSaveResponse on any one of them errors the whole step.
                                    // map {} reduces the result to Unit.
                                    Observables.zip(
                                            skinSnapRepository.saveSkinSnapForPhotoUpload(
                                                    fileCacheManager.getFileByName(frontFileName()),
                                                    photoViewId,
                                                    SkinSnapFaceCheckingViewState.SnapStep.FRONT,
                                                    ExifInterface(fileCacheManager.getFileByName(frontFileName()).absolutePath).getAttribute(ExifInterface.TAG_DATETIME),
                                                    true,
                                                    requestConverter
                                            ).filterApiError().map { checkSaveResponse(it) },
                                            skinSnapRepository.saveSkinSnapForPhotoUpload(
                                                    fileCacheManager.getFileByName(leftFileName()),
                                                    photoViewId,
                                                    SkinSnapFaceCheckingViewState.SnapStep.LEFT,
                                                    ExifInterface(fileCacheManager.getFileByName(leftFileName()).absolutePath).getAttribute(ExifInterface.TAG_DATETIME),
                                                    true,
                                                    requestConverter
                                            ).filterApiError().map { checkSaveResponse(it) },
                                            skinSnapRepository.saveSkinSnapForPhotoUpload(
                                                    fileCacheManager.getFileByName(rightFileName()),
                                                    photoViewId,
                                                    SkinSnapFaceCheckingViewState.SnapStep.RIGHT,
                                                    ExifInterface(fileCacheManager.getFileByName(rightFileName()).absolutePath).getAttribute(ExifInterface.TAG_DATETIME),
                                                    true,
                                                    requestConverter
                                            ).filterApiError().map { checkSaveResponse(it) }
                                    ).subscribeOn(Schedulers.io()).map { }
                                }
                            }
                        is SkinSnapFaceCheckingViewState.Mode.Upload,
                        is SkinSnapFaceCheckingViewState.Mode.TakePicture,
                        is SkinSnapFaceCheckingViewState.Mode.Snap,
                        is SkinSnapFaceCheckingViewState.Mode.Tutorial -> Observable.empty()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Advances FRONT to RIGHT and RIGHT to LEFT, each with that step's default
                    // background. LEFT stays LEFT, switches to Upload mode, sets isFinished and
                    // shows the success dialog.
                    viewState().copy(
                            isLoading = false,
                            snapStep = when (viewState().snapStep) {
                                SkinSnapFaceCheckingViewState.SnapStep.FRONT -> SkinSnapFaceCheckingViewState.SnapStep.RIGHT
                                SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> SkinSnapFaceCheckingViewState.SnapStep.LEFT
                                SkinSnapFaceCheckingViewState.SnapStep.LEFT -> SkinSnapFaceCheckingViewState.SnapStep.LEFT
                            },
                            mode = when (viewState().snapStep) {
                                SkinSnapFaceCheckingViewState.SnapStep.FRONT -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.RIGHT_DEFAULT)
                                SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.LEFT_DEFAULT)
                                SkinSnapFaceCheckingViewState.SnapStep.LEFT -> SkinSnapFaceCheckingViewState.Mode.Upload
                            },
                            isFinished = when (viewState().snapStep) {
                                SkinSnapFaceCheckingViewState.SnapStep.FRONT -> false
                                SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> false
                                SkinSnapFaceCheckingViewState.SnapStep.LEFT -> true
                            },
                            dialog = when (viewState().snapStep) {
                                SkinSnapFaceCheckingViewState.SnapStep.FRONT -> SkinSnapFaceCheckingViewState.Dialog.Dismissed
                                SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> SkinSnapFaceCheckingViewState.Dialog.Dismissed
                                SkinSnapFaceCheckingViewState.SnapStep.LEFT -> SkinSnapFaceCheckingViewState.Dialog.Message(getApplication<Application>().getString(R.string.skinsnap_camera_update_succ))
                            }
                    )
                }
                .startWith(viewState().copy(
                        isLoading = true,
                        mode = when (viewState().snapStep) {
                            // While the request runs, FRONT and RIGHT keep their current mode.
                            // LEFT switches to Upload at once.
                            SkinSnapFaceCheckingViewState.SnapStep.FRONT -> viewState().mode
                            SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> viewState().mode
                            SkinSnapFaceCheckingViewState.SnapStep.LEFT -> SkinSnapFaceCheckingViewState.Mode.Upload
                        }
                ))
                .onErrorReturn {
                    // On failure the step is not advanced. In the CN region, any error that is not
                    // a NetworkException shows the fixed message. Otherwise the exception message
                    // is shown, or an empty string if it has none.
                    Timber.e(it)
                    viewState().copy(
                            isLoading = false,
                            dialog = if (regionManager.isCN() && it !is NetworkException)
                                SkinSnapFaceCheckingViewState.Dialog.Message("网络原因，上传失败")
                            else
                                SkinSnapFaceCheckingViewState.Dialog.Message(it.message
                                        ?: "")
                    )
                }
                .subscribe {
                    viewStateData.value = it
                }
    }

    fun resetErrorMessage() {
        // Runs at once on the calling thread. Only the message is cleared; the mode and step are
        // kept.
        viewStateData.value = viewState().copy(errorMessage = null)
    }

    fun openTutorial() {
        // Loads the tutorial from the content section with id 15548 and shows it as a dialog. The
        // mode is set to Tutorial, so processFrameData leaves the state unchanged while it is
        // open.
        disposables += skinSnapRepository.getContentsForAppPageSection(15548)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Only the first content entry is used. When it is missing, the title becomes
                    // an empty string and the list of items an empty list.
                    val contentSection: ContentForAppPageSection? = it.responseResult?.getContentsForAppPageSection?.content?.firstOrNull()
                    viewState().copy(
                            isLoading = false,
                            mode = SkinSnapFaceCheckingViewState.Mode.Tutorial,
                            dialog = SkinSnapFaceCheckingViewState.Dialog.Tutorial(
                                    contentSection?.multimedia?.find { it.multimediaName == "title" }?.multimediaDesc
                                            ?: "",
                                    contentSection?.contentChild?.mapIndexed { index, it ->
                                        SkinSnapFaceCheckingDialogControllerItem.TutorialItem(
                                                id = "tutorial_$index",
                                                imgUrl = it.multimedia?.find { it.multimediaName == "image" }?.filePath
                                                        ?: "",
                                                text = it.multimedia?.find { it.multimediaName == "desc" }?.multimediaDesc
                                                        ?: ""
                                        )
                                    } ?: emptyList()
                            )
                    )
                }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    // A failed load is logged. The mode stays unchanged and the message is shown
                    // as errorMessage.
                    Timber.e(it)
                    viewState().copy(isLoading = false, errorMessage = it.message)
                }
                .subscribe {
                    viewStateData.value = it
                }
    }

    fun closeTutorial() {
        disposables += Observable.fromCallable {
            // The opened flag is saved inside the callable, before the state moves to Snap mode
            // with the default background of the current step.
            sharedPreferencesManager.setSkinsnapTutorialOpened(true)
            viewState().copy(
                    mode = when (viewState().snapStep) {
                        SkinSnapFaceCheckingViewState.SnapStep.FRONT -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.FRONT_DEFAULT)
                        SkinSnapFaceCheckingViewState.SnapStep.LEFT -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.LEFT_DEFAULT)
                        SkinSnapFaceCheckingViewState.SnapStep.RIGHT -> SkinSnapFaceCheckingViewState.Mode.Snap(SkinSnapFaceCheckingViewState.SnapBackground.RIGHT_DEFAULT)
                    },
                    dialog = SkinSnapFaceCheckingViewState.Dialog.Dismissed
            )
        }.subscribe {
            viewStateData.value = it
        }
    }

    fun checkAutoSnap() {
        disposables += Observable.fromCallable {
            // Toggles auto snap. With it off, the next Snap-mode frame in processFrameData resets
            // acceptTimeMillis to 0, so turning it on again restarts the 500 ms timer.
            viewState().copy(
                    isAutoSnapEnabled = !viewState().isAutoSnapEnabled
            )
        }.subscribe {
            viewStateData.value = it
        }
    }

    /**
     * Exposes the state as read-only LiveData; only this class writes viewStateData.
     */
    fun viewStateLiveData(): LiveData<SkinSnapFaceCheckingViewState> = viewStateData
    override fun onCleared() {
        super.onCleared()
        // Disposes every pipeline, including the frame pipeline held in frameDisposable, before
        // the cache files are deleted.
        disposables.clear()
        // fileNamePrefix belongs to the process, not to the instance, so these calls delete the
        // files with these names no matter which instance wrote them.
        fileCacheManager.clearFileByName(frontFileName())
        fileCacheManager.clearFileByName(leftFileName())
        fileCacheManager.clearFileByName(rightFileName())
    }
}
