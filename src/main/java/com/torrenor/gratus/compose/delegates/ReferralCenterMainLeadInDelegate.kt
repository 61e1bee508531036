/*
 * Shows one referral center lead-in card in a RecyclerView: a title, a background image, a title
 * image, three HTML-formatted monthly results and decorative lines whose shared visibility comes
 * from the model. The delegate inflates the binding, claims every Model item, and sends adapter
 * lifecycle events (attach, detach, recycle, failed recycle) to the holder's compose hooks. When
 * items change, Model.getChangePayload marks which fields differ. onBindViewHolder merges all such
 * payloads into one, and the holder redraws only the flagged parts. With no payload, the holder
 * binds everything, and onRecycle clears everything back to an empty state.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterMainLeadInBinding

class ReferralCenterMainLeadInDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Works in two modes. A full bind fills every part from the model, and a partial bind fills
     * only the parts a merged Payload flags. onRecycle undoes both by passing null to each helper.
     */
    inner class ViewHolder(private val binding: ViewHolderReferralCenterMainLeadInBinding) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * These nine views always share one visibility value. tvTitle and ivBackground are not in
         * the list, so they stay visible whatever monthlyResultVisibility holds.
         */
        private val views = listOf(
                binding.ivTitle,
                binding.tvResult1,
                binding.tvResult2,
                binding.tvResult3,
                binding.vTopLeftLine,
                binding.vTopRightLine,
                binding.vLeftLine,
                binding.vRightLine,
                binding.vBottomLine
        )

        /**
         * Passing null cancels and clears any Glide request on the background, so a recycled row
         * cannot show the previous item's image or receive a late load. Any exception from Glide
         * is swallowed by runCatching, so the bind carries on without the image.
         */
        private fun loadBackground(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivBackground)
                }
            } else {
                runCatching {
                    Glide.with(itemView)
                            .load(model.backgroundUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivBackground)
                }
            }
        }

        /**
         * The model's Int is assigned directly as a View visibility, so it must be one of
         * View.VISIBLE, View.INVISIBLE or View.GONE. With a null model every listed view is set to
         * GONE.
         */
        private fun applyResultVisibility(model: Model?) {
            if (model == null) {
                views.forEach {
                    it.visibility = View.GONE
                }
            } else {
                views.forEach {
                    it.visibility = model.monthlyResultVisibility
                }
            }
        }

        /**
         * Null clears the text so a recycled row shows nothing stale. Otherwise the raw string is
         * handed to setHtml. The two helpers below follow the same pattern for the second and
         * third result.
         */
        private fun bindMonthlyResult1(model: Model?) {
            if (model == null) {
                binding.tvResult1.text = null
            } else {
                binding.tvResult1.setHtml(model.monthlyResult1)
            }
        }

        private fun bindMonthlyResult2(model: Model?) {
            if (model == null) {
                binding.tvResult2.text = null
            } else {
                binding.tvResult2.setHtml(model.monthlyResult2)
            }
        }

        private fun bindMonthlyResult3(model: Model?) {
            if (model == null) {
                binding.tvResult3.text = null
            } else {
                binding.tvResult3.setHtml(model.monthlyResult3)
            }
        }

        private fun bindTitle(model: Model?) {
            if (model == null) {
                binding.tvTitle.text = null
            } else {
                binding.tvTitle.setHtml(model.title)
            }
        }

        /**
         * ivTitle is also in the shared visibility list, so this image shows or hides with the
         * monthly results, while tvTitle does not.
         */
        private fun loadTitleImage(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivTitle)
                }
            } else {
                runCatching {
                    Glide.with(itemView)
                            .load(model.monthlyResultTitleImageUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivTitle)
                }
            }
        }

        /**
         * Resets every part, so the holder holds no text, image request or visible result views
         * while it sits in the recycled pool.
         */
        override fun onRecycle() {
            bindTitle(null)
            loadBackground(null)
            applyResultVisibility(null)
            loadTitleImage(null)
            bindMonthlyResult1(null)
            bindMonthlyResult2(null)
            bindMonthlyResult3(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // The decorator runs on every bind, partial ones included, because no payload flag
            // tracks it. Any exception it throws is swallowed.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // A null payload means either no payload reached the delegate or none was of this
            // model's type, so every part is rebound.
            if (payload == null) {
                bindTitle(model)
                loadBackground(model)
                applyResultVisibility(model)
                loadTitleImage(model)
                bindMonthlyResult1(model)
                bindMonthlyResult2(model)
                bindMonthlyResult3(model)
            } else {
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isBackgroundChanged) {
                    loadBackground(model)
                }
                if (payload.isMonthlyResultVisibilityChanged) {
                    applyResultVisibility(model)
                }
                if (payload.isTitleImageUrlChanged) {
                    loadTitleImage(model)
                }
                if (payload.isMonthlyResult1Changed) {
                    bindMonthlyResult1(model)
                }
                if (payload.isMonthlyResult2Changed) {
                    bindMonthlyResult2(model)
                }
                if (payload.isMonthlyResult3Changed) {
                    bindMonthlyResult3(model)
                }
            }
        }

    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolderReferralCenterMainLeadInBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            ViewHolder(this)
        }
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Only holders made by this delegate are handed to the compose hooks. Any other holder
        // gets the base class behaviour.
        return when (holder) {
            is ViewHolder -> {
                // A null answer from the view holder falls back to the default handling
                with(holder as IComposeViewHolder<*, *>) {
                    onFailedToRecycleView(holder)
                } ?: super.onFailedToRecycleView(holder)
            }
            else -> super.onFailedToRecycleView(holder)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The base class handling runs first, then the holder's attach hook. The detach and
        // recycle overrides below use the same order.
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ViewHolder -> with(holder as IComposeViewHolder<*, *>) { onAttached(holder) }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ViewHolder -> with(holder as IComposeViewHolder<*, *>) { onDetached(holder) }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Here the recycle hook is onRecycle, which blanks all bound content.
        super.onViewRecycled(holder)
        when (holder) {
            is ViewHolder -> with(holder as IComposeViewHolder<*, *>) { onRecycle() }
        }
    }

    /**
     * Any Model item is claimed, whatever its field values.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // A mismatched item or holder is skipped without binding anything.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // All change payloads of this model type are merged and applied
        payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isBackgroundChanged = a.isBackgroundChanged || b.isBackgroundChanged,
                isTitleImageUrlChanged = a.isTitleImageUrlChanged || b.isTitleImageUrlChanged,
                isMonthlyResultVisibilityChanged = a.isMonthlyResultVisibilityChanged || b.isMonthlyResultVisibilityChanged,
                isMonthlyResult1Changed = a.isMonthlyResult1Changed || b.isMonthlyResult1Changed,
                isMonthlyResult2Changed = a.isMonthlyResult2Changed || b.isMonthlyResult2Changed,
                isMonthlyResult3Changed = a.isMonthlyResult3Changed || b.isMonthlyResult3Changed
            )
        }.also {
            // reduceOrNull gives null for an empty list, which triggers a full bind. For example,
            // Payload(title=true) merged with Payload(background=true) rebinds only the title and
            // the background.
            holder.onBind(position, items, it)
        }
    }

    /**
     * The fields from id onward through the callbacks override ComposeModel members. Only the
     * seven content fields take part in change detection.
     */
    data class Model(
            override val id: String,
            val title: String,
            val backgroundUrl: String,
            val monthlyResultVisibility: Int,
            val monthlyResultTitleImageUrl: String,
            val monthlyResult1: String,
            val monthlyResult2: String,
            val monthlyResult3: String,
            override val rootViewDecorator: ((View) -> Unit)? = null,
            override val visibilityChangeCallbackBuilder: ((compId: String) -> IComposeVisibilityChangeCallback)? = null,
            override val groupVisibilityChangeCallbackId: String? = null,
            override val groupVisibilityChangeCallbackBuilder: ((compId: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Each flag is true when that field differs between the two models. Because != is
         * symmetric, which model is old and which is new does not matter. id, the decorator and
         * the callbacks are not compared, so two models differing only in rootViewDecorator yield
         * an all-false Payload. onBind then just reruns the decorator.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                        isTitleChanged = title != other.title,
                        isBackgroundChanged = backgroundUrl != other.backgroundUrl,
                        isTitleImageUrlChanged = monthlyResultTitleImageUrl != other.monthlyResultTitleImageUrl,
                        isMonthlyResultVisibilityChanged = monthlyResultVisibility != other.monthlyResultVisibility,
                        isMonthlyResult1Changed = monthlyResult1 != other.monthlyResult1,
                        isMonthlyResult2Changed = monthlyResult2 != other.monthlyResult2,
                        isMonthlyResult3Changed = monthlyResult3 != other.monthlyResult3
                )
            } else {
                // Against a non-Model item, the base class decides the payload.
                super.getChangePayload(other)
            }
        }

        /**
         * One flag per bound part, each read by onBind to choose which helper to rerun. Several
         * payloads are combined field by field with logical OR before binding.
         */
        data class Payload(
                val isTitleChanged: Boolean,
                val isBackgroundChanged: Boolean,
                val isTitleImageUrlChanged: Boolean,
                val isMonthlyResultVisibilityChanged: Boolean,
                val isMonthlyResult1Changed: Boolean,
                val isMonthlyResult2Changed: Boolean,
                val isMonthlyResult3Changed: Boolean
        )

    }

}
