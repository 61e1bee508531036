/*
 * Floats small images up through this layout. Each one flies from startPointF along a random cubic
 * Bezier curve to a random x on the top edge, wobbling in rotation and fading, and is removed when
 * its animation ends. addHeart creates the views and starts their animators. The curve points are
 * drawn with random against viewWidth and viewHeight, which onMeasure captures, so hearts can only
 * be added once the layout has a non-zero measured size. Every heart shares the one
 * heartLayoutParams object built in initAttributes.
 */
package com.torrenor.gratus.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.torrenor.gratus.R
import java.util.Random
import kotlin.math.pow

class FlutteringLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  /**
   * Pool that randomHeartResId picks from when addHeart is given no resId.
   */
  private val heartDrawables = intArrayOf(R.drawable.livestreaming_play_smile, R.drawable.livestreaming_play_like, R.drawable.livestreaming_play_heart)

  private val interpolators = arrayOf<Interpolator>(
    LinearInterpolator(), AccelerateInterpolator(), DecelerateInterpolator(),
    AccelerateDecelerateInterpolator(), BounceInterpolator(), OvershootInterpolator()
  )

  var enterDuration = 300

  var duration = 3000

  var scale = 1.0f

  var isSameSize = true

  private var viewWidth = 0

  private var viewHeight = 0

  var startPointF = PointF()

  /** Where new hearts are laid out before they float up. */
  enum class LaunchMode { BOTTOM_CENTER }

  /**
   * The initializer sets the field without calling this setter, so the starting rules come from
   * initAttributes; because every heart shares heartLayoutParams, this setter changes that one
   * object.
   */
  var launchMode = LaunchMode.BOTTOM_CENTER
    set(value) {
      field = value
      when (value) {
        LaunchMode.BOTTOM_CENTER -> {
          heartLayoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE)
          heartLayoutParams.addRule(CENTER_HORIZONTAL, TRUE)
        }
      }
    }

  private lateinit var random: Random

  private lateinit var heartLayoutParams: LayoutParams

  init {
    initAttributes(context, attrs)
  }

  @JvmOverloads
  fun addHeart(@DrawableRes resId: Int = randomHeartResId(), qty: Int = 1) {
    // A negative qty adds nothing, and zero adds nothing through the empty loop.
    if (qty < 0) return
    for (i in 0 until qty) {
      val heartView = createHeartView(resId)
      addView(heartView)
      // Stays hidden until RemoveOnEndListener shows it when the animation starts, so it is not
      // drawn at its layout position first.
      heartView.visibility = View.GONE
      val set = createAnimator(heartView)
      set.addListener(RemoveOnEndListener(heartView))
      set.start()
    }
  }

  private fun createAnimator(target: View): Animator {
    val set = AnimatorSet()
    set.play(createAnimatorSet(target))
    return set
  }

  private fun createAnimatorSet(target: View): AnimatorSet {
    // Control points take an x anywhere across the width and a y within the top third (3f) or top
    // two thirds (1.5f); for a height of 900, the two y values stay below 300 and 600.
    val pointF1 = randomPoint(3f)
    val pointF2 = randomPoint(1.5f)

    val evaluator = TypeEvaluator<PointF> { fraction, startValue, endValue ->
      bezierEvaluate(pointF1, pointF2, fraction, startValue, endValue)
    }

    // Random.nextInt throws when its bound is zero, so viewWidth must already be measured; the end
    // point is a random x on the top edge.
    val animator = ValueAnimator.ofObject(evaluator, startPointF, PointF(random.nextInt(viewWidth).toFloat(), 0f))

    animator.interpolator = randomInterpolator()
    animator.addUpdateListener { animation -> applyAnimatedValue(target, animation) }
    animator.duration = duration.toLong()

    // Exactly one of the two angles, each 0 to 44 degrees, is negated, so the view swings to one
    // side and then the other; for 30 and 20 with true it goes 0, -30, 20.
    var angleToLeft = random.nextInt(45)
    var angleToRight = random.nextInt(45)
    if (random.nextBoolean()) {
      angleToLeft *= -1
    } else {
      angleToRight *= -1
    }
    val rotationAnimator = ObjectAnimator.ofFloat(target, View.ROTATION, 0f, angleToLeft.toFloat(), angleToRight.toFloat())

    val set = AnimatorSet()
    set.playTogether(rotationAnimator, animator)
    set.interpolator = randomInterpolator()
    set.duration = duration.toLong()
    return set
  }

  /**
   * Cubic Bezier B(t) = (1-t)^3·start + 3t(1-t)^2·p1 + 3t^2(1-t)·p2 + t^3·end; at t = 0.5 the
   * weights are 0.125, 0.375, 0.375 and 0.125, so the midpoint leans toward the control points.
   */
  private fun bezierEvaluate(pointF1: PointF, pointF2: PointF, fraction: Float, startValue: PointF, endValue: PointF): PointF {
    val pointF = PointF()
    pointF.x =
      (startValue.x * (1.0 - fraction).pow(3.0) + 3.0 * pointF1.x * fraction * (1.0 - fraction).pow(2.0) + 3.0 * pointF2.x * fraction.toDouble().pow(
        2.0
      ) * (1.0 - fraction) + endValue.x * fraction.toDouble().pow(3.0)).toFloat()
    pointF.y =
      (startValue.y * (1.0 - fraction).pow(3.0) + 3.0 * pointF1.y * fraction * (1.0 - fraction).pow(2.0) + 3.0 * pointF2.y * fraction.toDouble().pow(
        2.0
      ) * (1.0 - fraction) + endValue.y * fraction.toDouble().pow(3.0)).toFloat()
    return pointF
  }

  private fun applyAnimatedValue(target: View, animation: ValueAnimator) {
    val pointF = animation.animatedValue as PointF
    target.x = pointF.x
    target.y = pointF.y
    // Alpha starts at 0.7 and drops with the square of the fraction: 0.45 at halfway, reaching 0
    // near 0.84.
    target.alpha = 0.7f - animation.animatedFraction * animation.animatedFraction
  }

  private fun createHeartView(@DrawableRes resId: Int): ImageView {
    val iv = ImageView(context)
    iv.layoutParams = heartLayoutParams
    iv.setImageResource(resId)
    return iv
  }

  private fun initAttributes(context: Context, attrs: AttributeSet?) {
    random = Random()
    heartLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    heartLayoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE)
    heartLayoutParams.addRule(CENTER_HORIZONTAL, TRUE)

    // Attribute values replace the defaults above only when they are set in XML; recycle releases
    // the TypedArray.
    context.obtainStyledAttributes(attrs, R.styleable.FlutteringLayout).run {
      enterDuration = getInt(R.styleable.FlutteringLayout_fl_enterDuration, enterDuration)
      duration = getInt(R.styleable.FlutteringLayout_fl_duration, duration)
      scale = getFloat(R.styleable.FlutteringLayout_fl_scale, scale)
      isSameSize = getBoolean(R.styleable.FlutteringLayout_fl_sameSize, isSameSize)
      recycle()
    }
  }

  private fun randomHeartResId(): Int {
    return heartDrawables[random.nextInt(heartDrawables.size)]
  }

  private fun randomInterpolator(): Interpolator {
    return interpolators[random.nextInt(interpolators.size)]
  }

  private fun randomPoint(scale: Float): PointF {
    val pointF = PointF()
    pointF.x = random.nextInt(viewWidth).toFloat()
    pointF.y = random.nextInt(viewHeight) / scale
    return pointF
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Stored for randomPoint and the animation end point, which need the size but run outside
    // layout.
    viewWidth = measuredWidth
    viewHeight = measuredHeight
  }

  private inner class RemoveOnEndListener(private val target: View) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
      super.onAnimationStart(animation)
      target.visibility = View.VISIBLE
    }

    /**
     * Removing the view when its animation ends keeps finished hearts from piling up as children.
     */
    override fun onAnimationEnd(animation: Animator) {
      super.onAnimationEnd(animation)
      this@FlutteringLayout.removeView(target)
    }
  }
}
