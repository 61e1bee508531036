/*
 * Runs TensorFlow Lite face models on camera frames and checks their outputs against rules taken
 * from a server response. initializeModel memory-maps a model asset and caches one Interpreter per
 * model name, and processFrame calls it first. processFrame then turns a YUV frame into a rotated,
 * cropped and scaled bitmap, packs it into float input buffers and runs inference. FACE_BOX yields
 * a box and score, and FACE_ATTR yields seven single values. Raw values go to faceBoxRelay or
 * faceAttrRelay, the full list of rule results goes to errorRelay, and the first result or a
 * success result is emitted. Rules stored by setRules are read on every frame, and clearModels
 * closes the cached interpreters and delegates so the next call reloads.
 */
package com.torrenor.gratus.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForPhotoCheckingResponse
import com.torrenor.gratus.model.TensorflowModel
import com.torrenor.gratus.model.TensorflowModelResult
import com.torrenor.gratus.model.TensorflowRule
import com.torrenor.gratus.model.getFrontRules
import com.torrenor.gratus.model.getLeftRules
import com.torrenor.gratus.model.getRightRules
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.model.validateFaceAttr
import com.torrenor.gratus.model.validateFaceBox
import com.torrenor.gratus.utils.ImageUtils
import com.otaliastudios.cameraview.size.Size
import io.reactivex.Observable
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import javax.inject.Inject
import javax.inject.Singleton
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.gpu.CompatibilityList
import org.tensorflow.lite.nnapi.NnApiDelegate
import timber.log.Timber

/**
 * Scoped as a singleton, so the interpreter cache, delegates, rules and relays are shared by every
 * caller of this class.
 */
@Singleton
class TensorflowModelManager @Inject constructor(
    private val application: Application
) {
    /**
     * NNAPI delegate attached to the current FACE_BOX interpreter on API 28 and above; kept so it
     * can be closed when that model is rebuilt or cleared.
     */
    private var faceBoxDelegate: NnApiDelegate? = null
    /**
     * Same role as faceBoxDelegate, for the FACE_ATTR interpreter.
     */
    private var faceAttrDelegate: NnApiDelegate? = null

    /**
     * Created on first access and carries raw FACE_BOX output as score, xMin, yMin, xMax, yMax,
     * which differs from the model's yMin, xMin, yMax, xMax order; a PublishRelay only delivers to
     * subscribers present at the time of accept.
     */
    val faceBoxRelay by lazy(FaceBoxRelaySupplier)

    /**
     * Raw FACE_ATTR outputs in the order pitch, yaw, roll, face mask, eyeglasses, hair bang, fake
     * face.
     */
    val faceAttrRelay by lazy(FaceAttrRelaySupplier)

    /**
     * Receives the whole list returned by rule validation for each processed frame, while
     * processFrame itself emits only the first entry.
     */
    val errorRelay by lazy(ErrorRelaySupplier)

    /**
     * Interpreters keyed by TensorflowModel.name; a present key is what initializeModel treats as
     * already loaded.
     */
    private val interpreters = hashMapOf<String, Interpreter>()
    /**
     * Flattened rules rebuilt by setRules and split per direction at frame time by getFrontRules,
     * getLeftRules and getRightRules.
     */
    private val rules = mutableListOf<TensorflowRule>()
    private val compatibilityList = CompatibilityList()

    /**
     * Loads the model if needed, then converts one camera frame, runs it through the model and
     * emits one validation result. initializeModel runs when this method is called, not on
     * subscription, and a false result fails the stream with the IllegalStateException thrown by
     * check. Exceptions from conversion or inference are logged and passed to onError. A crop
     * holds fractions of the frame, and null uses the whole frame.
     */
    @SuppressLint("UseSparseArrays")
    fun processFrame(
        tensorflowModel: TensorflowModel,
        yuvBytes: ByteArray,
        size: Size,
        crop: Crop? = null
    ): Observable<TensorflowModelResult> {
        return initializeModel(tensorflowModel)
                .doOnNext { loaded -> check(loaded) { "${tensorflowModel.name} is not loaded" } }
                .flatMap {
                    // startTime is taken before the YUV conversion, so the logged overall time
                    // covers the whole pipeline and not just inference.
                    Observable.create<TensorflowModelResult> { emitter ->
                        val startTime = System.currentTimeMillis()
                        try {
                            // One packed ARGB int per pixel; a 640×480 frame gives 307200 entries.
                            val rgbBytes = IntArray(size.width * size.height)
                            ImageUtils.convertYUV420SPToARGB8888(
                                yuvBytes,
                                size.width,
                                size.height,
                                rgbBytes
                            )
                            // A Bitmap is needed because the rotate and crop steps both go through
                            // Bitmap.createBitmap with a matrix.
                            val rgbFrameBitmap = Bitmap.createBitmap(
                                size.width, size.height, Bitmap.Config.ARGB_8888
                            ).apply {
                                setPixels(
                                    rgbBytes,
                                    0,
                                    size.width,
                                    0,
                                    0,
                                    size.width,
                                    size.height
                                )
                            }
                            // rotate the camera frame by 270 degrees
                            val transformationMatrix = ImageUtils.getTransformationMatrix(
                                size.width,
                                size.height,
                                size.width,
                                size.height
                                , 270,
                                false,
                                true
                            )
                            // The source region is the full frame, and filter true smooths pixels
                            // during the rotation.
                            val rotatedBitmap = Bitmap.createBitmap(
                                rgbFrameBitmap,
                                0,
                                0,
                                size.width,
                                size.height,
                                transformationMatrix,
                                true
                            )

                            // crop to the requested region and scale it to the model's input size
                            val croppedBitmap = Bitmap.createBitmap(
                                rotatedBitmap,
                                (crop?.let { it.xMin * size.width } ?: 0F).toInt(),
                                (crop?.let { it.yMin * size.height } ?: 0F).toInt(),
                                (crop?.let { (it.xMax - it.xMin) * size.width }
                                    ?: size.width.toFloat()).toInt(),
                                (crop?.let { (it.yMax - it.yMin) * size.height }
                                    ?: size.height.toFloat()).toInt(),
                                ImageUtils.getTransformationMatrix(
                                    (crop?.let { (it.xMax - it.xMin) * size.width }
                                        ?: size.width.toFloat()).toInt(),
                                    (crop?.let { (it.yMax - it.yMin) * size.height }
                                        ?: size.height.toFloat()).toInt(),
                                    tensorflowModel.width,
                                    tensorflowModel.height,
                                    0,
                                    false,
                                    false
                                ),
                                true
                            )
                            // The crop above multiplies the fractions by the frame size: for
                            // 640×480 with xMin 0.1, xMax 0.9, yMin 0.2, yMax 0.8, the region
                            // starts at (64, 96) and is 512×288 before its matrix scales it toward
                            // the model's width and height. A region outside the bitmap, or one of
                            // zero size, makes createBitmap throw, and the catch below handles it.
                            // The rotated copy is freed once the crop exists.
                            rotatedBitmap.recycle()

                            // Each model has its own input normalisation, output layout and
                            // validation call.
                            when (tensorflowModel) {
                                TensorflowModel.FACE_BOX -> {
                                    // A single direct float buffer, with pixels in row order and
                                    // channels in RGB order.
                                    val inputBuffers = croppedBitmap.toInputBuffers(tensorflowModel)

                                    // Shape [1][numDetections][4]; only the first detection is
                                    // read below.
                                    val outputBoundingBoxesMultiArray = arrayOf(
                                        Array(tensorflowModel.numDetections) {
                                            FloatArray(4)
                                        }
                                    )

                                    // Shape [1][numDetections], with one score per detection slot.
                                    val outputScoresMultiArrays = arrayOf(
                                        FloatArray(tensorflowModel.numDetections)
                                    )

                                    // Maps each output tensor index to its destination array; only
                                    // indexes 0 and 2 are requested here.
                                    val outputMap = hashMapOf<Int, Any>()
                                    outputMap[0] = outputBoundingBoxesMultiArray
                                    outputMap[2] = outputScoresMultiArrays // score
                                    val inferenceStartTime = System.currentTimeMillis()
                                    // If no interpreter is stored under this name, the call is
                                    // skipped and every output keeps its initial 0f.
                                    interpreters[tensorflowModel.name]?.runForMultipleInputsOutputs(
                                        inputBuffers, outputMap
                                    )
                                    // Both timings are taken after inference finishes, so the
                                    // overall time includes the inference time.
                                    logOverallTime(startTime, tensorflowModel)
                                    logInferenceTime(inferenceStartTime, tensorflowModel)

                                    // yMin, xMin, yMax, xMax, score
                                    val yMin = outputBoundingBoxesMultiArray[0][0][0]
                                    // Only slot 0 is read, so the model's first detection is taken
                                    // as the face, and its score comes from the same slot.
                                    val xMin = outputBoundingBoxesMultiArray[0][0][1]
                                    val yMax = outputBoundingBoxesMultiArray[0][0][2]
                                    val xMax = outputBoundingBoxesMultiArray[0][0][3]
                                    val score = outputScoresMultiArrays[0][0]
                                    Timber.d("yMin: $yMin, xMin: $xMin, yMax: $yMax, xMax: $xMax")
                                    Timber.d("score: $score")

                                    // Freed once its pixels are in the input buffer and inference
                                    // is done; the bitmap must not be used after this.
                                    croppedBitmap.recycle()

                                    // Raw values are published before validation, so subscribers
                                    // get each frame's box whether or not rules pass.
                                    faceBoxRelay.accept(
                                        Quintuple(
                                            score,
                                            xMin,
                                            yMin,
                                            xMax,
                                            yMax
                                        )
                                    )

                                    // Validation returns a list; the whole list goes to errorRelay
                                    // and its first entry is emitted. An empty list falls through
                                    // the elvis to a success result carrying yMin, xMin, yMax,
                                    // xMax.
                                    emitter.onNext(
                                        when (tensorflowModel.params) {
                                            // FRONT, LEFT and RIGHT differ only in which subset of
                                            // rules is checked.
                                            TensorflowModel.TensorflowModelParams.FRONT -> {
                                                val result =
                                                    rules.getFrontRules().validateFaceBox(
                                                        score,
                                                        yMin,
                                                        xMin,
                                                        yMax,
                                                        xMax
                                                    )

                                                // Accepted even when the list is empty.
                                                errorRelay.accept(result)
                                                result.firstOrNull()
                                            }
                                            TensorflowModel.TensorflowModelParams.LEFT -> {
                                                val result =
                                                    rules.getLeftRules().validateFaceBox(
                                                        score,
                                                        yMin,
                                                        xMin,
                                                        yMax,
                                                        xMax
                                                    )

                                                errorRelay.accept(result)
                                                result.firstOrNull()
                                            }
                                            TensorflowModel.TensorflowModelParams.RIGHT -> {
                                                val result =
                                                    rules.getRightRules().validateFaceBox(
                                                        score,
                                                        yMin,
                                                        xMin,
                                                        yMax,
                                                        xMax
                                                    )

                                                errorRelay.accept(result)
                                                result.firstOrNull()
                                            }
                                        } ?: TensorflowModelResult(
                                            true,
                                            arrayOf(yMin, xMin, yMax, xMax),
                                            null
                                        )
                                    )
                                }
                                // Seven outputs, each read from a [1][1] float array.
                                TensorflowModel.FACE_ATTR -> {
                                    val inputBuffers =
                                        croppedBitmap.toInputBuffers(tensorflowModel)

                                    val outputPitchAngleArray = arrayOf(FloatArray(1))

                                    val outputYawAngleArray = arrayOf(FloatArray(1))

                                    val outputRollAngleArray = arrayOf(FloatArray(1))

                                    val outputFaceMaskArray = arrayOf(FloatArray(1))

                                    val outputEyeGlassesArray = arrayOf(FloatArray(1))

                                    val outputHairBangArray = arrayOf(FloatArray(1))

                                    val outputFakeFaceArray = arrayOf(FloatArray(1))

                                    val outputMap = hashMapOf<Int, Any>()
                                    outputMap[0] = outputPitchAngleArray // pitch_angle
                                    outputMap[1] = outputYawAngleArray // yaw_angle
                                    outputMap[2] = outputRollAngleArray // roll_angle
                                    outputMap[3] = outputFaceMaskArray // face mask
                                    outputMap[4] = outputEyeGlassesArray // eye glasses
                                    outputMap[5] = outputHairBangArray // hair bang
                                    outputMap[6] = outputFakeFaceArray // fake face

                                    val inferenceStartTime = System.currentTimeMillis()
                                    // As with FACE_BOX, a missing interpreter leaves every output
                                    // at 0f.
                                    interpreters[tensorflowModel.name]?.runForMultipleInputsOutputs(
                                        inputBuffers, outputMap
                                    )

                                    logOverallTime(startTime, tensorflowModel)
                                    logInferenceTime(inferenceStartTime, tensorflowModel)

                                    val pitchAngle = outputPitchAngleArray[0][0]
                                    Timber.d("outputMap pitchAngle: $pitchAngle")
                                    val yawAngle = outputYawAngleArray[0][0]
                                    Timber.d("outputMap yawAngle: $yawAngle")
                                    val rollAngle = outputRollAngleArray[0][0]
                                    Timber.d("outputMap rollAngle: $rollAngle")
                                    // first()[0] reads the same cell that [0][0] reads for the
                                    // angles above.
                                    val faceMask = outputFaceMaskArray.first()[0].apply {
                                        Timber.d("outputMap faceMask: $this")
                                    }
                                    val eyeGlasses = outputEyeGlassesArray.first()[0].apply {
                                        Timber.d("outputMap eyeglasses: $this")
                                    }
                                    val hairBang = outputHairBangArray.first()[0].apply {
                                        Timber.d("outputMap hairBang: $this")
                                    }
                                    val fakeFace = outputFakeFaceArray.first()[0].apply {
                                        Timber.d("outputMap fakeFace: $this")
                                    }

                                    croppedBitmap.recycle()

                                    // The tuple order follows output indexes 0 to 6.
                                    faceAttrRelay.accept(
                                        Septuple(
                                            pitchAngle,
                                            yawAngle,
                                            rollAngle,
                                            faceMask,
                                            eyeGlasses,
                                            hairBang,
                                            fakeFace
                                        )
                                    )

                                    // Same flow as FACE_BOX, except that the success result
                                    // carries the whole outputMap instead of a coordinate array.
                                    emitter.onNext(
                                        when (tensorflowModel.params) {
                                            TensorflowModel.TensorflowModelParams.FRONT -> {
                                                val result = rules.getFrontRules().validateFaceAttr(
                                                    pitchAngle,
                                                    yawAngle,
                                                    rollAngle,
                                                    eyeGlasses,
                                                    faceMask,
                                                    hairBang,
                                                    fakeFace
                                                )

                                                errorRelay.accept(result)
                                                result.firstOrNull()
                                            }
                                            TensorflowModel.TensorflowModelParams.LEFT -> {
                                                val result = rules.getLeftRules().validateFaceAttr(
                                                    pitchAngle,
                                                    yawAngle,
                                                    rollAngle,
                                                    eyeGlasses,
                                                    faceMask,
                                                    hairBang,
                                                    fakeFace
                                                )

                                                errorRelay.accept(result)
                                                result.firstOrNull()
                                            }
                                            TensorflowModel.TensorflowModelParams.RIGHT -> {
                                                val result = rules.getRightRules().validateFaceAttr(
                                                    pitchAngle,
                                                    yawAngle,
                                                    rollAngle,
                                                    eyeGlasses,
                                                    faceMask,
                                                    hairBang,
                                                    fakeFace
                                                )

                                                errorRelay.accept(result)
                                                result.firstOrNull()
                                            }
                                        } ?: TensorflowModelResult(
                                            true,
                                            outputMap,
                                            null
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Covers bitmap work, buffer packing, inference and validation; a
                            // failing frame emits no item.
                            Timber.e(e)
                            emitter.onError(e)
                        }
                    }
                }
    }

    /**
     * Milliseconds from just before runForMultipleInputsOutputs to this call; the value is only
     * logged.
     */
    private fun logInferenceTime(
        inferenceStartTime: Long,
        tensorflowModel: TensorflowModel
    ) {
        System.currentTimeMillis()
            .minus(inferenceStartTime)
            .also {
                Timber.d("Model ${tensorflowModel.name} inference time: ${it}ms")
            }
    }

    /**
     * Milliseconds since the frame's work started, covering YUV conversion, rotation, cropping,
     * packing and inference.
     */
    private fun logOverallTime(
        startTime: Long,
        tensorflowModel: TensorflowModel
    ) {
        System.currentTimeMillis()
            .minus(startTime)
            .also {
                Timber.d("Model ${tensorflowModel.name} overall time: ${it}ms")
            }
    }

    /**
     * Packs the bitmap into a one-element array of input buffers, writing one float per RGB
     * channel. The byte size is width × height × 3 × numBytesPerChannel, so a 128×128 model with 4
     * bytes per channel needs 196608 bytes, or 49152 floats. Native byte order matches what the
     * interpreter expects when it reads a direct buffer.
     */
    private fun Bitmap.toInputBuffers(tensorflowModel: TensorflowModel) = run {
        val inferenceIntValues = IntArray(tensorflowModel.width * tensorflowModel.height)

        val inputBuffer = ByteBuffer.allocateDirect(
            tensorflowModel.width.times(1)
                .times(tensorflowModel.height)
                .times(3) // rgb
                .times(tensorflowModel.numBytesPerChannel)
        )
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()

        // Reads pixels with the bitmap's own width as stride into an array sized for the model. A
        // bitmap with more pixels than the model input overflows the array and throws, while a
        // smaller one leaves trailing zeros that are packed as black.
        getPixels(inferenceIntValues, 0, width, 0, 0, width, height)
        val pixelsInputCount = tensorflowModel.width * tensorflowModel.height
        // Puts are sequential, so the float buffer advances three floats per pixel.
        for (i in 0 until pixelsInputCount) {
            val input = inferenceIntValues[i]

            when (tensorflowModel) {
                // Worked values: a channel value of 255 maps to 1.0, 0 to -1.0 and 128 to about
                // 0.0039.
                TensorflowModel.FACE_BOX -> {
                    // normalize each channel to [-1, 1]
                    inputBuffer.put((Color.red(input) - 127.5f) / 127.5f)
                    inputBuffer.put((Color.green(input) - 127.5f) / 127.5f)
                    inputBuffer.put((Color.blue(input) - 127.5f) / 127.5f)
                }
                // FACE_ATTR takes raw 0 to 255 channel values as floats, with no scaling.
                TensorflowModel.FACE_ATTR -> {
                    inputBuffer.put(Color.red(input).toFloat())
                    inputBuffer.put(Color.green(input).toFloat())
                    inputBuffer.put(Color.blue(input).toFloat())
                }
            }
        }

        // Wrapped in an array because runForMultipleInputsOutputs takes one object per input
        // tensor, and both models here have one input.
        arrayOf(inputBuffer)
    }

    /**
     * Memory-maps the model's region of the asset file read-only, using the descriptor's start
     * offset and declared length because the asset lies inside the APK and not in a file of its
     * own. openFd only works on assets stored uncompressed. The mapping stays valid after use
     * closes the stream and the descriptor.
     */
    @Throws(IOException::class)
    private fun loadModelFile(
        context: Context,
        tensorflowModel: TensorflowModel
    ): MappedByteBuffer {
        return context.assets.openFd(tensorflowModel.assetFilePath).run {
            use {
                FileInputStream(fileDescriptor).use { inputStream ->
                    val fileChannel = inputStream.channel
                    val startOffset = startOffset
                    val declaredLength = declaredLength
                    fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
                }
            }
        }
    }

    /**
     * Closes each cached interpreter before the delegates they were built with, then empties the
     * map so the next initializeModel call loads from the asset again. The relays and the rules
     * are left as they are.
     */
    fun clearModels() {
        interpreters.keys.forEach { model ->
            interpreters[model]?.close()
        }
        faceBoxDelegate?.close()
        faceAttrDelegate?.close()
        interpreters.clear()
    }

    /**
     * Does its work synchronously despite returning an Observable: the asset is mapped and the
     * interpreter built during the call. A cached name returns true without rebuilding. On API 28
     * and above, a new NNAPI delegate replaces and closes the previous one for the same model;
     * below that, the interpreter runs on one CPU thread. Any exception is logged and reported as
     * false rather than as an error.
     */
    fun initializeModel(tensorflowModel: TensorflowModel): Observable<Boolean> {
        return if (interpreters.containsKey(tensorflowModel.name))
            Observable.just(true)
        else try {
            val tfLiteModel = loadModelFile(application, tensorflowModel)
            val options = Interpreter.Options()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                when (tensorflowModel) {
                    TensorflowModel.FACE_BOX -> {
                        NnApiDelegate().let { delegate ->
                            faceBoxDelegate?.close()
                            faceBoxDelegate = delegate
                            // The delegate must be added to options before the interpreter is
                            // built, because the interpreter takes it at construction.
                            options.addDelegate(delegate)
                        }
                    }
                    TensorflowModel.FACE_ATTR -> {
                        NnApiDelegate().let { delegate ->
                            faceAttrDelegate?.close()
                            faceAttrDelegate = delegate
                            options.addDelegate(delegate)
                        }
                    }
                }
            } else {
                options.setNumThreads(1)
            }
            // Stored only after construction succeeds, so a failed load leaves no key and the next
            // call tries again.
            interpreters[tensorflowModel.name] = Interpreter(tfLiteModel, options)
            Observable.just(true)
        } catch (error: Exception) {
            Timber.e(error)
            Observable.just(false)
        }
    }

    /**
     * Replaces the rules with a flattened list built from the response: one TensorflowRule per
     * checking-area rule, under each face box type, under each direction. For example, 2
     * directions with 3 face box types of 4 rules each give 24 rules. A null list at any level
     * adds nothing, and null fields become -1, an empty string or 0f. The work happens during the
     * call, and the returned Observable only emits Unit.
     */
    fun setRules(response: GetSkinSnapIndicatorsForPhotoCheckingResponse) =
        rules.clear().let {
            rules.addAll(
                mutableListOf<TensorflowRule>().apply {
                    response.responseResult?.getSkinSnapIndicatorsForPhotoChecking?.directions?.forEach { direction ->
                        direction.faceBoxTypes?.forEach { faceBoxType ->
                            faceBoxType.checkingAreaRules?.forEach { checkingAreaRule ->
                                add(
                                    TensorflowRule(
                                        direction.directionId ?: -1,
                                        direction.directionName ?: "",
                                        faceBoxType.checkingAreaId ?: -1,
                                        faceBoxType.checkingAreaName ?: "",
                                        faceBoxType.checkingAreaTypeId ?: -1,
                                        faceBoxType.checkingAreaTypeName ?: "",
                                        checkingAreaRule.ruleType ?: "",
                                        checkingAreaRule.value?.toFloat() ?: 0f,
                                        checkingAreaRule.warningMessage ?: ""
                                    )
                                )
                            }
                        }
                    }

                }
            )

            Observable.just(Unit)
        }

    /**
     * A frame region given as fractions: x values are multiplied by the frame width and y values
     * by the frame height. Fields follow the model's yMin, xMin, yMax, xMax order, and each max
     * must exceed its min or createBitmap throws on the zero or negative size.
     */
    data class Crop(
        val yMin: Float,
        val xMin: Float,
        val yMax: Float,
        val xMax: Float
    )

    companion object
}
