/*
 * Epoxy model view with a checkbox and an HTML text view. Its setters only store values in fields.
 * postBindSetup, marked AfterPropsSet, pushes the stored values to the children once all props of
 * a bind are set. The getters return what the setters stored.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCheckBoxHtmlTitleBinding

@Styleable
@ModelView(fullSpan = false)
class CheckBoxHtmlTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderCheckBoxHtmlTitleBinding.inflate(LayoutInflater.from(context), this)

    /*epoxy*/
    private var checked = false
    /**
     * The HTML is empty until setHtml runs.
     */
    private var html = ""

    private var keyedATagCheckListener: KeyedListener<*, (String) -> Unit>? = null

    private var keyedOnClickListener: KeyedListener<*, View.OnClickListener?>? = null

    /*epoxy*/
    fun isChecked(): Boolean {
        return checked
    }

    fun getHtml(): String {
        return html
    }

    fun getKeyedATagCheckListener(): KeyedListener<*, (String) -> Unit>? {
        return keyedATagCheckListener
    }

    fun getKeyedOnClickListener(): KeyedListener<*, View.OnClickListener?>? {
        return keyedOnClickListener
    }

    @ModelProp
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    @ModelProp
    fun setHtml(s: String) {
        this.html = s
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedATagCheckListener(keyedATagCheckListener: KeyedListener<*, (String) -> Unit>?) {
        this.keyedATagCheckListener = keyedATagCheckListener
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(v: KeyedListener<*, View.OnClickListener?>?) {
        this.keyedOnClickListener = v
    }

    /**
     * This runs after every setter, so the HTML, the checked state and both listeners are the
     * latest values.
     */
    @AfterPropsSet
    fun postBindSetup() {
        // The handler reports a link click as handled only when the URL is non-null and a callback
        // exists. In that case it passes the URL on.
        binding.htmlTextView.setOnClickATagListener { _, _, url ->
            url?.apply {
                keyedATagCheckListener?.callback?.invoke(url)
            }
            url != null && keyedATagCheckListener?.callback != null
        }
        binding.htmlTextView.setHtml(html)
        // Only the checked state is set here. No change listener is attached to the checkbox.
        binding.checkBox.isChecked = checked
        // The click listener goes on the whole layout. A null listener or callback clears it.
        setOnClickListener(keyedOnClickListener?.callback)
    }

    companion object {

        @Style
        val defaultStyle = R.style.Base_Styleable_Layout_Params
    }
}
