/*
 * Renders one list row with a title, a text input and an error label with an icon, and reports
 * each edit of the input to the row's model. The delegate creates `ViewHolder`s for `Model` items
 * and passes the recycler's attach, detach, recycle and bind calls on to them. On each bind the
 * holder swaps in a fresh `TextWatcher` that calls the model's `onTextChanged` with the controller
 * and the current text. `getChangePayload` marks which displayed fields differ, so a payload bind
 * rebinds only those fields. `onRecycle` resets the row to its default look and removes the
 * watcher.
 */
package com.torrenor.gratus.compose.delegates

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterFpsAccountHolderBinding

class ReferralCenterFpsAccountHolderDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * This field is shared by every holder of this delegate, because `ViewHolder` is an inner
     * class. Each bind overwrites it, so it holds only the watcher from the most recent bind.
     * Holders therefore keep their own copy in `boundWatcher` for removal.
     */
    var textChangeListener: TextWatcher? = null


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        ViewHolderReferralCenterFpsAccountHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * The holder's own answer is used. The super call is the fallback when the holder is not this
     * delegate's `ViewHolder`.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = (holder as? ViewHolder)?.onFailedToRecycleView(holder)
        ?: super.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * Only `Model` items are claimed, so `onBindViewHolder` should receive no other model type.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Mismatched items or holders are skipped silently, leaving the row as it was.
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // A single Model.Payload is used as is; with none or several, the bind is full.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        holder.onBind(position, items, payload)
    }




    /**
     * `errorVisibility` is a `View` visibility constant. It is applied as is to both the error
     * text and the icon.
     */
    data class Model(
        override val id: String,
        val title: String,
        val placeHolder: String,
        val error: String,
        val errorVisibility: Int,
        val onTextChanged: ((IComposeController, String) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {



        /**
         * The comparison is field by field. For example, if only `error` differs, this yields
         * Payload(false, false, true, false), and only the error text is rebound. The callbacks
         * and the decorator are not compared. A payload with all four flags false still rebinds
         * the watcher but no displayed field.
         */
        override fun getChangePayload(other: ComposeModel): Any? = if (other !is Model) super.getChangePayload(other)
        else Payload(
            isTitleChanged = title != other.title,
            isPlaceHolderChanged = placeHolder != other.placeHolder,
            isErrorChanged = error != other.error,
            isErrorVisibilityChanged = errorVisibility != other.errorVisibility
        )

        // Tells which displayed fields changed, so only those get rebound
        data class Payload(
            val isTitleChanged: Boolean,
            val isPlaceHolderChanged: Boolean,
            val isErrorChanged: Boolean,
            val isErrorVisibilityChanged: Boolean
        )
    }

    inner class ViewHolder(
        private val binding: ViewHolderReferralCenterFpsAccountHolderBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {


        /**
         * Both colors are resolved once, when the holder is created.
         */
        private val orangeColor = ContextCompat.getColor(binding.root.context, R.color.international_orange_engineering)
        private val orangeTransparentColor = ContextCompat.getColor(binding.root.context, R.color.international_orange_engineering_transparency)
        /**
         * These defaults are taken from the freshly inflated input. Restoring them undoes the
         * orange error styling. The text color, by contrast, is reset to `Color.BLACK` rather than
         * to a captured value.
         */
        private val defaultHintColors: ColorStateList? = binding.edtAccHolder.hintTextColors
        private val defaultBackgroundTint: ColorStateList? = binding.edtAccHolder.backgroundTintList

        /**
         * This is the watcher this holder added on its last bind. It is kept here because
         * `textChangeListener` may already point to another holder's watcher.
         */
        private var boundWatcher: TextWatcher? = null

        /**
         * A null model clears the error text.
         */
        private fun bindError(model: Model?) {
            binding.tvError.text = model?.error
        }

        /**
         * A null model hides the error views and restores the default input colors. Otherwise
         * `VISIBLE` turns the hint, underline tint and text orange. Any other value, such as
         * `GONE` or `INVISIBLE`, restores the defaults. The same value then sets both error views.
         */
        private fun bindErrorVisibility(model: Model?) {
            if(model == null) {
                binding.tvError.visibility = View.GONE
                binding.ivError.visibility = View.GONE

                binding.edtAccHolder.setHintTextColor(defaultHintColors)
                binding.edtAccHolder.backgroundTintList = defaultBackgroundTint
                binding.edtAccHolder.setTextColor(Color.BLACK)
            } else {
                if(model.errorVisibility == View.VISIBLE) {
                    binding.edtAccHolder.setHintTextColor(orangeTransparentColor)
                    binding.edtAccHolder.backgroundTintList = ColorStateList.valueOf(orangeColor)
                    binding.edtAccHolder.setTextColor(orangeColor)
                } else {
                    binding.edtAccHolder.setHintTextColor(defaultHintColors)
                    binding.edtAccHolder.backgroundTintList = defaultBackgroundTint
                    binding.edtAccHolder.setTextColor(Color.BLACK)
                }
                binding.tvError.visibility = model.errorVisibility
                binding.ivError.visibility = model.errorVisibility
            }
        }

        private fun bindPlaceHolder(model: Model?) {
            binding.edtAccHolder.hint = model?.placeHolder
        }

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title

        }

        /**
         * All fields go through their null-model path, so a reused holder starts blank and
         * unstyled. The input's typed text is not touched here.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindPlaceHolder(null)
            bindError(null)
            bindErrorVisibility(null)
            // Removes the watcher this holder added on its last bind.
            binding.edtAccHolder.removeTextChangedListener(boundWatcher)
            boundWatcher = null
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed, so binding continues.
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            // The watcher captures the model of this bind. Later edits therefore reach the
            // callback of the most recently bound model.
            textChangeListener = object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Each change passes the whole current text, not just the changed range. A
                    // null sequence is ignored.
                    p0?.let { s ->
                        model.onTextChanged?.invoke(composeController, s.toString())
                    }
                }
            }

            // Added on every bind, including payload-only binds, replacing this holder's previous watcher.
            binding.edtAccHolder.removeTextChangedListener(boundWatcher)
            binding.edtAccHolder.addTextChangedListener(textChangeListener)
            boundWatcher = textChangeListener

            // With no payload, every field is bound from the model.
            if (payload == null) {
                bindTitle(model)
                bindPlaceHolder(model)
                bindError(model)
                bindErrorVisibility(model)

            } else {
                // Each flag rebinds just its own field. For example, if only
                // `isErrorVisibilityChanged` is true, just the colors and the error visibility
                // update.
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isPlaceHolderChanged) {
                    bindPlaceHolder(model)
                }
                if (payload.isErrorChanged) {
                    bindError(model)
                }
                if (payload.isErrorVisibilityChanged) {
                    bindErrorVisibility(model)
                }
            }
        }
    }
}
