/*
 * Shows a pair of floating buttons inside an Epoxy list, using the FloatingButton data from the
 * landing response. Epoxy first stores the data through setFloatingButton and the two callback
 * props, then calls initView once they are all set. initView binds the text, enabled state and
 * visibility of each button and attaches click handlers. The left button reports an (itemTypeId,
 * priceTypeId) pair to its callback, and the right button reports its url.
 */
package com.torrenor.gratus.epoxy.aibodysnap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAiBodySnapFloatingButtonBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse

@Styleable
@ModelView(fullSpan = false)
class AiBodySnapFloatingButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderAiBodySnapFloatingButtonBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Only stores the data: the views change when initView runs after the props are set, not at
     * assignment.
     */
    private var floatingButton: GetContentsForAiBodySnapSkulptLandingResponse.FloatingButton? = null
    private var leftButtonClickListener: KeyedListener<*, Function1<Pair<Int, Int>, Unit>>? = null
    private var rightButtonClickListener: KeyedListener<*, Function1<String, Unit>>? = null

    var mFloatingButton: GetContentsForAiBodySnapSkulptLandingResponse.FloatingButton?
        get() = floatingButton
        set(value) {
            floatingButton = value
        }

    var onLeftButtonClickListener: KeyedListener<*, Function1<Pair<Int, Int>, Unit>>?
        get() = leftButtonClickListener
        @CallbackProp
        set(value) {
            leftButtonClickListener = value
        }

    var onRightButtonClickListener: KeyedListener<*, Function1<String, Unit>>?
        get() = rightButtonClickListener
        @CallbackProp
        set(value) {
            rightButtonClickListener = value
        }

    /**
     * Runs after every bind, so the click handlers are replaced each time and capture the button
     * data current at that bind.
     */
    @AfterPropsSet
    fun initView() {
        val buttonLeft = floatingButton?.buttonLeft
        if (buttonLeft != null) {
            binding.tvLeftBtn.text = buttonLeft.buttonName
            // A null flag counts as enabled: null != false is true, so only an explicit false
            // disables the button.
            binding.tvLeftBtn.isEnabled = buttonLeft.isEnabled != false
            binding.tvLeftBtn.visibility =
                if (buttonLeft.isShow == false) GONE else VISIBLE
            // The handler checks the item ids at click time, so a button that is visible and
            // enabled can still do nothing when clicked.
            binding.tvLeftBtn.setOnClickListener {
                val itemTypeId = buttonLeft.itemTypeId
                val priceTypeId = buttonLeft.priceTypeId
                // All three conditions must hold: with isAddToCart null or false, or either id
                // null, the callback is never invoked.
                if (itemTypeId != null && priceTypeId != null && buttonLeft.isAddToCart == true) {
                    leftButtonClickListener?.callback?.let {
                        it(itemTypeId to priceTypeId)
                    }
                }
            }
        } else {
            // With no left-button data the button is hidden, so no stale text or handler from an
            // earlier bind remains visible.
            binding.tvLeftBtn.visibility = GONE
        }

        val buttonRight = floatingButton?.buttonRight
        if (buttonRight != null) {
            binding.tvRightBtn.text = buttonRight.buttonName
            binding.tvRightBtn.isEnabled = buttonRight.isEnabled != false
            binding.tvRightBtn.visibility =
                if (buttonRight.isShow == false) GONE else VISIBLE
        }
        // The right button is only usable when it has a url to open
        val strUrl = buttonRight?.url
        // A non-null url implies buttonRight is non-null. When url is null the GONE below
        // overrides any visibility set above, even when isShow is true.
        if (strUrl != null) {
            binding.tvRightBtn.setOnClickListener {
                rightButtonClickListener?.callback?.let {
                    it(strUrl)
                }
            }
        } else {
            binding.tvRightBtn.visibility = GONE
        }
    }

    /**
     * DoNotHash keeps this prop out of the model's equality check, so a change to the button data
     * alone does not make Epoxy rebind the view.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    fun setFloatingButton(mFloatingButton: GetContentsForAiBodySnapSkulptLandingResponse.FloatingButton?) {
        this.floatingButton = mFloatingButton
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
