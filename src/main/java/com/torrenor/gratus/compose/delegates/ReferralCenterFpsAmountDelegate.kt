/*
 * Renders a list row for entering an amount, with a title, a prefix label, an input field with a
 * hint, and an error text and icon whose visibility also switches the field between orange and
 * default colours. The delegate claims items of type Model, inflates the row's binding and
 * forwards bind, attach, detach, recycle and failed-recycle events to the inner ViewHolder.
 * Model.getChangePayload compares two models field by field, and onBind uses the resulting flags
 * to redraw only the changed parts. Each bind registers a fresh TextWatcher that passes the full
 * field text and the shared composeController to the model's onTextChanged callback.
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
import com.torrenor.gratus.databinding.ViewHolderReferralCenterFpsAmountBinding

class ReferralCenterFpsAmountDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Claims any Model item, whatever its position.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
        items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // A single Payload is used as is; with none or several, the payload is null and every
        // field is bound.
        holder.onBind(position, items, payloads.filterIsInstance<Model.Payload>().singleOrNull())
    }

    /**
     * The layout is inflated without attaching it to the parent, since RecyclerView adds the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ViewHolderReferralCenterFpsAmountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Holders of other types fall back to the base class answer.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
    }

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

    inner class ViewHolder(
        private val binding: ViewHolderReferralCenterFpsAmountBinding
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * Colours are resolved once per holder from its own context.
         */
        private val orangeColor = ContextCompat.getColor(binding.root.context, R.color.international_orange_engineering)
        private val orangeTransparentColor = ContextCompat.getColor(binding.root.context, R.color.international_orange_engineering_transparency)
        /**
         * Captured from the freshly inflated field before any error styling, so bindErrorStyle can
         * restore the layout's own hint colours and tint later.
         */
        private val defaultHintColors = binding.edtAmount.hintTextColors
        private val defaultBackgroundTint = binding.edtAmount.backgroundTintList
        // Listener attached to this holder's field by the latest bind
        private var textChangeListener: TextWatcher? = null


        /**
         * Passing null to every binder blanks all texts, and bindErrorStyle(null) hides the error
         * views and restores the default colours. The watcher is removed so a recycled row can no
         * longer call the old model's callback.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindPrefix(null)
            bindPlaceHolder(null)
            bindError(null)
            bindErrorStyle(null)
            // Cancel text change event listener
            binding.edtAmount.removeTextChangedListener(textChangeListener)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching discards any exception thrown by the decorator, and binding then goes
            // on.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            // Drop the listener of a previous bind so partial rebinds don't stack watchers
            binding.edtAmount.removeTextChangedListener(textChangeListener)
            // Attach listener
            textChangeListener = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Do nothing
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                // Receives the whole current text, not only the changed span: typing "5" after
                // "12" passes "125".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.run {
                        model.onTextChanged?.invoke(composeController, this.toString())
                    }
                }
            }
            // None of the binders below write the field's text, only its hint, so binding itself
            // never fires this watcher, and text typed earlier stays in the field across rebinds.
            binding.edtAmount.addTextChangedListener(textChangeListener)

            // A null payload means a full bind. For example, a payload where only isErrorChanged
            // is true runs bindError alone and leaves the error colours and visibility as they
            // were. An all-false payload redraws nothing beyond the decorator and watcher above.
            if (null == payload) {
                bindTitle(model)
                bindPrefix(model)
                bindPlaceHolder(model)
                bindError(model)
                bindErrorStyle(model)
            } else {
                if (payload.isTitleChanged) bindTitle(model)
                if (payload.isPrefixChanged) bindPrefix(model)
                if (payload.isPlaceHolderChanged) bindPlaceHolder(model)
                if (payload.isErrorChanged) bindError(model)
                if (payload.isErrorVisibilityChanged) bindErrorStyle(model)
            }
        }


        /**
         * Each binder takes a nullable model so that onRecycle can clear its view with null.
         */
        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindPrefix(model: Model?) {
            binding.tvPrefix.text = model?.prefix
        }

        private fun bindPlaceHolder(model: Model?) {
            binding.edtAmount.hint = model?.placeHolder
        }

        private fun bindError(model: Model?) {
            binding.tvError.text = model?.error
        }

        private fun bindErrorStyle(model: Model?) {
            // A null model hides both error views and resets the field to the default hint
            // colours, default tint and black text.
            model ?: run {
                binding.tvError.visibility = View.GONE
                binding.ivError.visibility = View.GONE
                binding.edtAmount.setHintTextColor(defaultHintColors)
                binding.edtAmount.backgroundTintList = defaultBackgroundTint
                binding.edtAmount.setTextColor(Color.BLACK)
                return
            }
            // Only VISIBLE turns the field orange. INVISIBLE and GONE both restore the defaults,
            // with an example: errorVisibility GONE gives default colours and hidden error views.
            if (model.errorVisibility == View.VISIBLE) {
                binding.edtAmount.setHintTextColor(orangeTransparentColor)
                binding.edtAmount.backgroundTintList = ColorStateList.valueOf(orangeColor)
                binding.edtAmount.setTextColor(orangeColor)
            } else {
                binding.edtAmount.setHintTextColor(defaultHintColors)
                binding.edtAmount.backgroundTintList = defaultBackgroundTint
                binding.edtAmount.setTextColor(Color.BLACK)
            }
            // The model's value is applied as is, so errorVisibility must be one of the View
            // visibility constants.
            binding.tvError.visibility = model.errorVisibility
            binding.ivError.visibility = model.errorVisibility
        }
    }


    /**
     * Holds what one row shows. Only title, prefix, placeHolder, error and errorVisibility take
     * part in payload diffs. The callbacks, the decorator and id are not compared.
     */
    data class Model(
        override val id: String,
        val title: String,
        val prefix: String,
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
         * Each flag is true when that field differs between the two models. For example, models
         * that differ only in error give isErrorChanged true and the other four flags false.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other is Model) {
                return Payload(
                    isTitleChanged = this.title != other.title,
                    isPrefixChanged = this.prefix != other.prefix,
                    isPlaceHolderChanged = this.placeHolder != other.placeHolder,
                    isErrorChanged = this.error != other.error,
                    isErrorVisibilityChanged = this.errorVisibility != other.errorVisibility
                )
            }
            // A model of another type gets the base class payload instead.
            return super.getChangePayload(other)
        }

        /**
         * Holds one flag per bound field, and onBind reads each flag to decide which binder to
         * call.
         */
        data class Payload(
            val isTitleChanged: Boolean,
            val isPrefixChanged: Boolean,
            val isPlaceHolderChanged: Boolean,
            val isErrorChanged: Boolean,
            val isErrorVisibilityChanged: Boolean
        )
    }

    // Attached listener
    var textChangeListener: TextWatcher? = null
}
