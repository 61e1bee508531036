/*
 * Epoxy view that shows a dropdown of labelled integer ids behind a placeholder row, next to an
 * icon image. Epoxy sets the props first. postBindSetup then builds the adapter, restores the
 * selection from value and attaches the listeners, and clear removes those attachments when the
 * view is recycled. The placeholder sits at adapter index 0, so ids are matched against a list
 * with -1 in front and item callbacks receive position minus one. When a keyed click listener is
 * set, it takes over the spinner's touches.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.alpha
import com.airbnb.paris.extensions.backgroundRes
import com.airbnb.paris.extensions.imageViewStyle
import com.airbnb.paris.extensions.layoutHeightRes
import com.airbnb.paris.extensions.layoutWidthRes
import com.airbnb.paris.extensions.paddingBottomRes
import com.airbnb.paris.extensions.paddingEndRes
import com.airbnb.paris.extensions.paddingStartRes
import com.airbnb.paris.extensions.paddingTopRes
import com.airbnb.paris.extensions.spinnerStyle
import com.airbnb.paris.extensions.srcRes
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSpinnerBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
@Styleable("SpinnerView")
class SpinnerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

        companion object {

                /**
                 * Matches the -1 placed ahead of the ids in postBindSetup, so a value left at this
                 * default selects the placeholder row.
                 */
                const val DEFAULT_VALUE = -1
                const val DEFAULT_IS_ENABLED = true
                const val DEFAULT_PLACE_HOLDER_TEXT_COLOR = Color.GRAY

                /**
                 * Paris default style: the base style for the view and its spinner, plus an
                 * icon-sized image with no padding, a gray6 background, the select_button_down
                 * drawable and full opacity.
                 */
                @Style
                val defaultStyle = ExtendableStyleBuilder<SpinnerView>().apply {
                        add(R.style.Base_Styleable)
                        spinnerStyle(R.style.Base_Styleable)
                        imageViewStyle {
                                add(R.style.Base_Image_View_Varying_Height_Width)
                                layoutHeightRes(R.dimen.icon_m)
                                layoutWidthRes(R.dimen.icon_m)
                                backgroundRes(R.color.gray6)
                                srcRes(R.drawable.select_button_down)
                                paddingStartRes(R.dimen.padding_none)
                                paddingTopRes(R.dimen.padding_none)
                                paddingEndRes(R.dimen.padding_none)
                                paddingBottomRes(R.dimen.padding_none)
                                alpha(1f)
                        }
                }.build()

                /**
                 * Runs for every touch on the spinner. With a click listener set, it fires the
                 * callback once per gesture on ACTION_DOWN and returns true for every event. That
                 * consumes the touch, so the spinner's own touch handling never runs. With no
                 * listener it returns false and the spinner behaves as usual.
                 */
                private fun handleSpinnerTouch(
                        view: SpinnerView,
                        v: View,
                        event: MotionEvent
                ): Boolean {
                        return view.keyedOnClickListener?.let {
                                if (event.action == MotionEvent.ACTION_DOWN) {
                                        it.callback.invoke()
                                }
                                return true
                        } ?: false
                }
        }

        private val binding = ViewHolderSpinnerBinding.inflate(LayoutInflater.from(context), this)

        @get:VisibleForTesting
        internal val sSpinner: Spinner get() = spinnerLazy.value

        @get:VisibleForTesting
        internal val ivIcon: ImageView get() = ivIconLazy.value

        /**
         * Each pair is an id and its label, and the list order becomes the dropdown order after
         * the placeholder.
         */
        @ModelProp
        lateinit var items: List<Pair<Int, String>>

        @TextProp
        lateinit var placeHolder: CharSequence

        /**
         * Id of the selected item, looked up among the first elements of items. An id that isn't
         * found shows the placeholder.
         */
        @set:ModelProp(defaultValue = "DEFAULT_VALUE")
        var value: Int = DEFAULT_VALUE

        @set:ModelProp(defaultValue = "DEFAULT_IS_ENABLED")
        var isEditable: Boolean = DEFAULT_IS_ENABLED

        @set:ModelProp(defaultValue = "DEFAULT_PLACE_HOLDER_TEXT_COLOR")
        var placeHolderTextColor = DEFAULT_PLACE_HOLDER_TEXT_COLOR

        @set:ModelProp(options = [ModelProp.Option.NullOnRecycle])
        var keyedOnClickListener: KeyedListener<*, () -> Unit>? = null

        @set:ModelProp(options = [ModelProp.Option.NullOnRecycle])
        var keyedOnItemSelectedListener: KeyedListener<*, (Int) -> Unit>? = null

        private val spinnerLazy = lazy { binding.spinner }

        private val ivIconLazy = lazy { binding.imageView }

        @OnViewRecycled
        fun clear() {
                // Dropping the adapter and both listeners on recycle keeps a reused view from
                // firing callbacks tied to an earlier model.
                sSpinner.adapter = null
                sSpinner.setOnTouchListener(null)
                sSpinner.onItemSelectedListener = null
        }

        @AfterPropsSet
        fun postBindSetup() {
                sSpinner.isEnabled = isEditable
                // The placeholder label goes at position 0 ahead of the item labels. isEnabled
                // returns false for that position, so the placeholder can't be picked from the
                // dropdown.
                sSpinner.adapter = object : ArrayAdapter<String>(
                        context,
                        R.layout.multiple_spinner_dropdown_item,
                        items.map { it.second }.toMutableList().apply {
                                add(0, placeHolder.toString())
                        }
                ) {

                        override fun isEnabled(position: Int): Boolean {
                                return position != 0
                        }
                }

                // Example: items [(5,"A"),(7,"B")] give ids [-1,5,7]. A value of 7 yields
                // selectedIndex 2, 3 yields -1 and -1 yields 0.
                val list = items.map { it.first }.toMutableList().apply { add(0, -1) }
                val selectedIndex = list.indexOfFirst { it == value }

                // Index 0 and -1 both take the placeholder branch with placeHolderTextColor, and a
                // real item gets black text. Passing false skips the selection animation.
                // selectedView is cast to TextView, so the dropdown item layout's root must be a
                // TextView.
                if (selectedIndex > 0) {
                        sSpinner.setSelection(selectedIndex, false)
                        (sSpinner.selectedView as TextView).setTextColor(Color.BLACK)
                } else {
                        sSpinner.setSelection(0, false)
                        (sSpinner.selectedView as TextView).setTextColor(placeHolderTextColor)
                }

                (sSpinner.selectedView as TextView).apply {
                        // Lets a long selected label wrap over as many as 100 lines, ellipsizing
                        // only past that.
                        isSingleLine = false
                        maxLines = 100
                        ellipsize = TextUtils.TruncateAt.END
                }

                sSpinner.setOnTouchListener { v, event -> handleSpinnerTouch(this, v, event) }

                keyedOnItemSelectedListener?.let {
                        sSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                override fun onNothingSelected(parent: AdapterView<*>?) {}

                                override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                ) {
                                        // Ignores the placeholder and the position chosen at bind
                                        // time, so restoring the bound selection is not reported
                                        // as a change. If value wasn't found (selectedIndex -1),
                                        // any real item fires. The callback gets the index into
                                        // items, so position 2 gives 1.
                                        if (position > 0 && position != selectedIndex) {
                                                it.callback.invoke(position - 1)
                                        }
                                }
                        }
                }
        }

}
