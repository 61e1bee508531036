/*
 * Draws a falling-snow overlay on a transparent, hardware-layered view. startSnowing pre-scatters
 * up to ten flakes at random heights and then runs a never-ending spawn animator that adds a flake
 * at the top every spawnInterval. Each flake gets its own ValueAnimator, which moves it down,
 * wobbles and rotates it, fades it out and calls invalidate; onDraw then paints every flake in the
 * shared snowflakes list under a lock. A flake removes itself from that list when its animator
 * ends or is cancelled. stopSnowing only halts spawning and hides flakes by zeroing
 * snowConfig.alpha, while reset also cancels every flake animator and empties the list.
 */
package com.torrenor.gratus.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import timber.log.Timber

/**
 * View that displays a falling snow effect
 */
class SnowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Pixels per dp, used to turn the dp sizes and wobble amount in SnowConfig into pixels.
     */
    private val density = context.resources.displayMetrics.density

    /**
     * Configuration data class for snow effect
     */
    data class SnowConfig(
        var spawnInterval: Long = 250L, // Time between snowflake spawns (ms)
        var fallDuration: Long = 15000L, // Base duration for falling animation (ms)
        var sizeMin: Float = 30f, // Minimum snowflake size in dp
        var sizeMax: Float = 150f, // Maximum snowflake size in dp
        var wobbleAmount: Float = 15f, // Amount of horizontal wobble in dp
        var wobbleCount: Int = 5, // Number of wobbles during fall
        var alpha: Int = 179, // Snowflake transparency (0-255)
        var maxSnowflakes: Int = 25, // Maximum number of snowflakes falling at once
        var fadeOutStartProgress: Float = 0.5f // When fade-out begins
    )

    /**
     * Represents a single snowflake with its position, size, and animation properties
     */
    private data class Snowflake(
        var x: Float,
        var y: Float,
        val size: Float,
        val startX: Float,
        val startY: Float = y,
        var rotation: Float,
        var currentAlpha: Int = 255, // Individual alpha for fade-out effect
        val fadeOutEndProgress: Float = Random.nextFloat() * 0.25f + 0.75f, // Random progress when fade-out completes
        var animator: ValueAnimator? = null // Reference to animator for cleanup
    )

    // Configuration for snow effect
    var snowConfig = SnowConfig()
        set(value) {
            /**
             * Assigning a whole new config also copies its alpha into the private alpha field,
             * which is the level flakes fade from and the level startSnowing restores. While
             * stopped, an alpha equal to the zeroed one is not copied, so the saved level stays.
             */
            if (snowing || value.alpha != field.alpha) alpha = value.alpha
            field = value
            Timber.tag("SnowView").d("configure - spawnInterval: ${value.spawnInterval}")
        }

    // Currently falling snowflakes
    private val snowflakes = mutableListOf<Snowflake>()

    // Whether snow is currently falling
    private var snowing = false

    // Configuration setters and getters
    fun configure(config: SnowConfig) {
        snowConfig = config
    }

    // Snowflake bitmap and related resources
    private var bitmap: Bitmap? = null
    /**
     * Keeps the full opacity separately because stopSnowing writes 0 into snowConfig.alpha, and
     * startSnowing copies this value back.
     */
    private var alpha = snowConfig.alpha
    /**
     * Holds only the spawn animator; each flake's fall animator is stored on the flake itself.
     */
    private var animator: ValueAnimator? = null

    // Paint object for drawing snowflakes
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // One Paint is shared by every draw call, so drawSnowflake sets its alpha again before
        // each flake.
        isAntiAlias = true
        isFilterBitmap = true
    }

    /**
     * The hardware layer and transparent background let the flakes composite over whatever lies
     * beneath the view.
     */
    init {
        // Draw on a hardware layer with a transparent background
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Creates a bitmap resource for the snowflakes using the xmas_snow drawable
     * @return Bitmap object containing the snowflake image
     */
    private fun createSnowBitmap(): Bitmap {
        // Try to load the xmas_snow drawable first
        try {
            // getIdentifier returns 0 when no drawable of that name exists, which sends control to
            // the hand-drawn fallback below.
            val resourceId = context.resources.getIdentifier(
                "xmas_snow",
                "drawable",
                context.packageName
            )
            if (resourceId != 0) {
                return BitmapFactory.decodeResource(context.resources, resourceId)
            }
        } catch (e: Exception) {
            Timber.tag("SnowView").d("Failed to load xmas_snow drawable: ${e.message}")
        }

        // Fallback: Create programmatic snowflake if drawable fails to load
        val size = 100
        // The fallback is a 100×100 ARGB bitmap; drawSnowflake scales it to each flake's size, so
        // its pixel size only affects detail.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val center = size / 2f
        // Spokes reach 40 px from the centre, which leaves a 10 px margin so round stroke caps are
        // not clipped.
        val radius = size * 0.4f

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            strokeWidth = 4f
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        // Draw the main axes and diagonals
        for (i in 0 until 6) {
            // Six spokes spaced PI/3 (60°) apart form a six-pointed star.
            val angle = i * PI / 3
            val x1 = center
            val y1 = center
            val x2 = center + radius * cos(angle).toFloat()
            val y2 = center + radius * sin(angle).toFloat()

            // Draw main axis
            canvas.drawLine(x1, y1, x2, y2, paint)

            // Add small branches
            val branchLength = radius * 0.35f
            // Branches start halfway along each spoke, 20 px from the centre, and are 14 px long
            // (0.35 × 40).
            val x3 = x1 + radius * 0.5f * cos(angle).toFloat()
            val y3 = y1 + radius * 0.5f * sin(angle).toFloat()

            // The two branches lean 45° to either side of the spoke angle, giving each arm a V
            // shape.
            canvas.drawLine(
                x3, y3,
                x3 + branchLength * cos(angle - PI / 4).toFloat(),
                y3 + branchLength * sin(angle - PI / 4).toFloat(),
                paint
            )
            canvas.drawLine(
                x3, y3,
                x3 + branchLength * cos(angle + PI / 4).toFloat(),
                y3 + branchLength * sin(angle + PI / 4).toFloat(),
                paint
            )
        }

        // Draw center circle
        paint.style = Paint.Style.FILL
        // The style changes to FILL so that this small circle is solid rather than outlined.
        canvas.drawCircle(center, center, 4f, paint)

        return bitmap
    }

    /**
     * Draws an individual snowflake on the canvas
     */
    private fun drawSnowflake(canvas: Canvas, snowflake: Snowflake) {
        val x = snowflake.x
        val y = snowflake.y

        // Saving before translate and restoring in finally keeps one flake's transform from
        // leaking into the next flake or the rest of onDraw.
        val checkpoint = canvas.save()
        canvas.translate(x, y)
        try {
            // Rotating after translating turns the flake about its own centre, because the
            // destination rect below is centred on the origin.
            canvas.rotate(snowflake.rotation)

            // Use individual alpha for the snowflake's fade-out effect
            val drawAlpha = minOf(snowConfig.alpha, snowflake.currentAlpha)

            bitmap?.let { bmp ->
                val halfSize = snowflake.size / 2
                val srcRect = Rect(0, 0, bmp.width, bmp.height)
                // The bitmap is stretched to a size × size square centred on the flake's x,y
                // position.
                val dstRect = RectF(-halfSize, -halfSize, halfSize, halfSize)
                paint.alpha = drawAlpha
                canvas.drawBitmap(bmp, srcRect, dstRect, paint)
            } ?: run {
                paint.color = Color.WHITE
                paint.alpha = drawAlpha
                canvas.drawCircle(0f, 0f, snowflake.size / 2, paint)
            }
        } finally {
            canvas.restoreToCount(checkpoint)
        }
    }

    /**
     * Cancels all active snowflake animations and clears the snowflakes list
     */
    private fun cancelSnowflakes() {
        // cancel() on a ValueAnimator fires onAnimationCancel and then onAnimationEnd, and both
        // remove the flake from snowflakes, so iteration runs over a toList copy instead of the
        // live list.
        synchronized(snowflakes) {
            snowflakes.toList().forEach { snowflake -> runCatching { snowflake.animator?.cancel() } }
            snowflakes.clear()
        }
        invalidate()
    }

    /**
     * Spawns a new snowflake at the top of the view
     */
    private fun spawnSnowflakeAtTop() {
        // Before layout, width and height are 0, and neither a start position nor a fall distance
        // can be computed.
        if (width <= 0 || height <= 0) return

        // Respect maximum number of snowflakes
        if (synchronized(snowflakes) { snowflakes.size >= snowConfig.maxSnowflakes }) return

        // The config sizes are in dp; with density 2 and the defaults, sizes range from 60 to 300
        // px.
        val minSize = snowConfig.sizeMin * density
        val maxSize = snowConfig.sizeMax * density

        val size = Random.nextFloat() * (maxSize - minSize) + minSize
        val startX = Random.nextFloat() * width

        // Setting y to -size places the flake entirely above the top edge, so it slides into view
        // rather than appearing.
        val snowflake = Snowflake(
            x = startX,
            y = -size,
            size = size,
            startX = startX,
            rotation = 0f,
            currentAlpha = alpha
        )

        synchronized(snowflakes) {
            snowflakes.add(snowflake)
        }

        // The flake is added to the list before its animator starts, so the first update already
        // finds it there to be drawn.
        startFall(snowflake)
    }

    /**
     * Spawns a new snowflake at a random position in the view
     */
    private fun spawnSnowflakeAtRandomY() {
        // Uses the same guards as spawnSnowflakeAtTop: no layout means no spawn, and the count is
        // capped at maxSnowflakes.
        if (width <= 0 || height <= 0) return

        // Respect maximum number of snowflakes
        if (synchronized(snowflakes) { snowflakes.size >= snowConfig.maxSnowflakes }) return

        val minSize = snowConfig.sizeMin * density
        val maxSize = snowConfig.sizeMax * density

        val size = Random.nextFloat() * (maxSize - minSize) + minSize
        val startX = Random.nextFloat() * width
        // Scattering the start height lets the screen look already snowing when startSnowing is
        // first called.
        val startY = Random.nextFloat() * height  // Random vertical position

        // A random starting angle is set here, but startFallAt still adjusts it for the progress
        // already covered.
        val snowflake = Snowflake(
            x = startX,
            y = startY,
            size = size,
            startX = startX,
            rotation = Random.nextFloat() * 360f,
            currentAlpha = alpha
        )

        synchronized(snowflakes) {
            snowflakes.add(snowflake)
        }

        startFallAt(snowflake, startY)
    }

    /**
     * Animates a snowflake falling from the top of the screen
     */
    private fun startFall(snowflake: Snowflake) {
        // The fall runs from fully above the top edge (-size) to fully below the bottom edge
        // (height + size).
        val startY = -snowflake.size
        val endY = height + snowflake.size

        // Scale the fall duration based on size (larger flakes fall faster)
        val minSize = snowConfig.sizeMin * density
        val maxSize = snowConfig.sizeMax * density
        // sizeProgress is 0 for the smallest flake and 1 for the largest.
        val sizeProgress = (snowflake.size - minSize) / (maxSize - minSize)
        // With fallDuration 15000, the smallest flake takes 15000 × 1.3 = 19500 ms and the largest
        // takes 15000 × 0.7 = 10500 ms.
        val duration = (snowConfig.fallDuration * (1.3f - sizeProgress * 0.6f)).toLong()

        val wobbleCount = snowConfig.wobbleCount
        // direction picks which side of startX the wobble stays on for this flake.
        val direction = Random.nextBoolean()
        val wobbleAmount = snowConfig.wobbleAmount * density
        // Total turn over the whole fall lies between -720° and 720°.
        val rotationSpeed = (if (Random.nextBoolean()) 1 else -1) * 360f * Random.nextFloat() * 2f

        // The animator runs from 0 to 1 with a linear interpolator, so its value is the fraction
        // of the fall completed.
        val fallAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float

                // Vertical position
                snowflake.y = startY + (endY - startY) * progress

                // Horizontal wobble
                val wobbleProgress = progress * wobbleCount
                // sin(wobbleProgress·π) is positive when the whole part of wobbleProgress is even
                // and negative when it is odd, and wobbleIndex flips the multiplier on the same
                // boundary, so the offset keeps one sign. For example, with wobbleCount 5 and
                // direction true, progress 0.1 and progress 0.3 both give -wobbleAmount, so the
                // flake swings in arcs on the left of startX.
                val wobbleIndex = wobbleProgress.toInt() % 2
                val wobbleFactor = sin(wobbleProgress * PI).toFloat()
                val horizontalOffset = wobbleAmount * wobbleFactor * (
                        if (if (direction) wobbleIndex == 0 else wobbleIndex == 1) -1 else 1
                        )
                snowflake.x = snowflake.startX + horizontalOffset

                // Rotation
                snowflake.rotation = rotationSpeed * progress

                // Fade-out effect
                val fadeOutProgress = snowflake.fadeOutEndProgress
                // Alpha stays full until fadeOutStartProgress, then falls linearly to 0 at the
                // flake's own fadeOutEndProgress (between 0.75 and 1). With start 0.5, end 0.8 and
                // alpha 179, progress 0.65 gives 179 × 0.5 = 89.
                snowflake.currentAlpha = if (progress < fadeOutProgress) {
                    if (progress < snowConfig.fadeOutStartProgress) {
                        // Max alpha until fade-out starts
                        alpha
                    } else {
                        // Linear fade-out until fade-out end progress
                        val fadeProgress = (progress - snowConfig.fadeOutStartProgress) /
                                (fadeOutProgress - snowConfig.fadeOutStartProgress)
                        val newAlpha = (alpha * (1f - fadeProgress)).toInt()
                        newAlpha.coerceIn(0, 255)
                    }
                } else {
                    // Fully transparent after fade-out end progress
                    0
                }

                // Each frame of any flake redraws the whole view, and onDraw repaints all flakes.
                invalidate()
            }

            addListener(object : AnimatorListenerAdapter() {
                // Removing the flake on end keeps the list from growing, and frees a slot under
                // the maxSnowflakes cap for a new flake.
                override fun onAnimationEnd(animation: Animator) {
                    synchronized(snowflakes) { snowflakes.remove(snowflake) }
                    invalidate()
                }

                // This runs during cancelSnowflakes while that method still holds the lock; JVM
                // monitors are re-entrant, so the nested synchronized does not block.
                override fun onAnimationCancel(animation: Animator) {
                    synchronized(snowflakes) { snowflakes.remove(snowflake) }
                }
            })

            start()
        }

        // The reference lets cancelSnowflakes stop this animator later.
        snowflake.animator = fallAnimator
    }

    /**
     * Animates a snowflake falling from a random Y position
     */
    private fun startFallAt(snowflake: Snowflake, startY: Float) {
        // The end point matches startFall, so flakes spawned mid-screen leave at the same place as
        // flakes spawned at the top.
        val endY = height + snowflake.size

        // Scale the fall duration based on size (larger flakes fall faster)
        val minSize = snowConfig.sizeMin * density
        val maxSize = snowConfig.sizeMax * density
        val sizeProgress = (snowflake.size - minSize) / (maxSize - minSize)
        val baseDuration = (snowConfig.fallDuration * (1.3f - sizeProgress * 0.6f)).toLong()

        // Calculate what portion of the animation is already done based on starting Y
        val totalFallDistance = endY + snowflake.size  // From top (-size) to bottom (height + size)
        // totalFallDistance is height + 2·size, the same span as a top-spawned fall. With height
        // 1000, size 100 and startY 500, remainingDistance is 600 of 1200.
        val remainingDistance = endY - startY
        // remainingProgress scales the duration so that mid-screen flakes fall at the same speed
        // as a top-spawned flake of equal size, which in the example is half of baseDuration.
        val remainingProgress = remainingDistance / totalFallDistance
        // The 100 ms floor keeps a flake that starts near the bottom from vanishing within a
        // single frame.
        val duration = (baseDuration * remainingProgress).toLong().coerceAtLeast(100L)  // Minimum 100ms

        val wobbleCount = snowConfig.wobbleCount
        val direction = Random.nextBoolean()
        val wobbleAmount = snowConfig.wobbleAmount * density
        val rotationSpeed = (if (Random.nextBoolean()) 1 else -1) * 360f * Random.nextFloat() * 2f
        // startProgress is how far a top-spawned flake would already have fallen, 600 / 1200 = 0.5
        // in the example. The wobble, rotation and fade formulas all read the full-fall progress
        // built from it.
        val startProgress = (startY + snowflake.size) / totalFallDistance  // Progress already completed

        // Adjust initial rotation based on already-completed progress
        snowflake.rotation = snowflake.rotation + rotationSpeed * startProgress

        val fallAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                val animProgress = animation.animatedValue as Float

                // Vertical position from startY to endY
                snowflake.y = startY + (endY - startY) * animProgress

                // Map animation progress to full fall progress for effects
                val fullProgress = startProgress + animProgress * (1f - startProgress)

                // Horizontal wobble
                val wobbleProgress = fullProgress * wobbleCount
                // This is the same one-sided wobble as in startFall, driven by fullProgress so
                // that the wobble continues as if the flake had started at the top.
                val wobbleIndex = wobbleProgress.toInt() % 2
                val wobbleFactor = sin(wobbleProgress * PI).toFloat()
                val horizontalOffset = wobbleAmount * wobbleFactor * (
                        if (if (direction) wobbleIndex == 0 else wobbleIndex == 1) -1 else 1
                        )
                snowflake.x = snowflake.startX + horizontalOffset

                // Rotation
                snowflake.rotation = rotationSpeed * fullProgress

                // Fade-out effect
                val fadeOutProgress = snowflake.fadeOutEndProgress
                // The fade thresholds are compared against fullProgress, so a flake that starts
                // past fadeOutEndProgress is drawn fully transparent.
                snowflake.currentAlpha = if (fullProgress < fadeOutProgress) {
                    if (fullProgress < snowConfig.fadeOutStartProgress) {
                        alpha
                    } else {
                        val fadeProgress = (fullProgress - snowConfig.fadeOutStartProgress) /
                                (fadeOutProgress - snowConfig.fadeOutStartProgress)
                        val newAlpha = (alpha * (1f - fadeProgress)).toInt()
                        newAlpha.coerceIn(0, 255)
                    }
                } else {
                    0
                }

                invalidate()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    synchronized(snowflakes) { snowflakes.remove(snowflake) }
                    invalidate()
                }

                override fun onAnimationCancel(animation: Animator) {
                    synchronized(snowflakes) { snowflakes.remove(snowflake) }
                }
            })

            start()
        }

        snowflake.animator = fallAnimator
    }

    /**
     * Starts or stops the snow effect
     *
     * @param shouldAnimate Whether the snow should be animated
     */
    fun updateUI(shouldAnimate: Boolean = false) {
        // true starts snowing and false stops spawning; both calls return early if the view is
        // already in the requested state.
        Timber.tag("SnowView").d("updateUI - shouldAnimate: $shouldAnimate")
        if (shouldAnimate) {
            // Start new animation
            startSnowing()
        } else {
            stopSnowing()
        }
    }

    fun clearSnow() {
        Timber.tag("SnowView").d("clearSnow")
        // Unlike stopSnowing, this also cancels every falling flake and empties the list.
        reset()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops the spawn animator and all flake animators once the view leaves
        // the window.
        reset()
        Timber.tag("SnowView").d("onDetachedFromWindow - SnowView detached")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The list is walked under the same lock that spawning and removal use.
        synchronized(snowflakes) {
            snowflakes.forEach { snowflake ->
                drawSnowflake(canvas, snowflake)
            }
        }
    }

    fun reset() {
        Timber.tag("SnowView").d("reset - cleaning up")
        // stopSnowing runs first so that no new flake is spawned while the list is being cleared.
        stopSnowing()
        // cancelSnowflakes runs even when snowing is already false, because flakes can still be
        // falling after stopSnowing.
        cancelSnowflakes()
    }

    fun startSnowing() {
        // The snowing flag keeps a second call from starting another spawn animator.
        if (snowing) {
            Timber.tag("SnowView").d("startSnowing - already snowing")
            return
        }
        Timber.tag("SnowView").d("startSnowing - starting")
        snowing = true

        // Restore the configured alpha
        snowConfig.alpha = alpha

        // The bitmap is built once and kept across stop and start cycles.
        if (bitmap == null) {
            bitmap = createSnowBitmap()
        }

        // Pre-spawn some snowflakes scattered across the screen
        repeat(10) {
            // Each call returns without spawning once maxSnowflakes is reached, so fewer than ten
            // flakes may appear.
            spawnSnowflakeAtRandomY()
        }

        // Use a simple animator to generate snowflakes at a steady rate
        val spawnAnimator = ValueAnimator.ofInt(0, Int.MAX_VALUE).apply {
            // With an effectively endless duration, the update listener acts as a per-frame tick
            // until stopSnowing cancels it.
            duration = Long.MAX_VALUE // Run indefinitely
            interpolator = LinearInterpolator()

            // Starting at 0 makes the first frame spawn a flake at once, since any current time
            // exceeds spawnInterval.
            var lastSpawnTime = 0L
            addUpdateListener {
                val currentTime = System.currentTimeMillis()
                // At most one flake spawns per frame, so the real rate is bounded by both
                // spawnInterval and the frame rate.
                if (currentTime - lastSpawnTime >= snowConfig.spawnInterval) {
                    spawnSnowflakeAtTop()
                    lastSpawnTime = currentTime
                }
            }
            start()
        }

        // Stored so that stopSnowing can cancel it.
        animator = spawnAnimator
    }

    fun stopSnowing() {
        if (!snowing) return
        Timber.tag("SnowView").d("stopSnowing")
        snowing = false

        // drawSnowflake draws at the minimum of snowConfig.alpha and each flake's alpha, so 0
        // hides flakes that are still falling.
        snowConfig.alpha = 0
        // Only spawning stops here; each flake's animator keeps running until it ends or reset
        // cancels it.
        animator?.cancel()
        animator = null

        // The redraw applies the zero alpha at once.
        invalidate()
    }

    companion object
}
