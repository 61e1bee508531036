/*
 * Draws one list row with a filter label and a sorting label, each with an icon, and plugs it into
 * an adapter-delegate list. The delegate takes every Model item, inflates the row binding and
 * passes the attach, detach, recycle and failed-recycle callbacks on to its inner ViewHolder. On
 * each bind the holder sets its click listeners again. It then uses the Payload built by
 * Model.getChangePayload to choose which of the four fields to redraw, and a null payload redraws
 * them all. Recycling clears both texts and resets both icons to the down arrow drawable.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderClassPassMembershipFilterSortingBinding

/**
 * The controller is kept so it can be handed, together with the tapped view, to the model's click
 * callbacks.
 */
class ClassPassMemebershipFilterSortingDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Inflates with attachToParent set to false because the RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            binding = ViewHolderClassPassMembershipFilterSortingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /**
     * Other holder types go to the base class, and so does a null answer from our holder, through
     * the elvis operator.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder = holder)
            ?: super.onFailedToRecycleView(holder = holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder = holder)
        (holder as? ViewHolder)?.onAttached(holder = holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder = holder)
        (holder as? ViewHolder)?.onDetached(holder = holder)
    }

    /**
     * Clears the row so a reused holder shows no old labels or icons before its next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder = holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * Only the item's type decides this; the position is not used.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // An item or holder of the wrong type is skipped quietly rather than raising an error.
        if (items !is Model)
            return
        if (holder !is ViewHolder)
            return

        // A single Model.Payload in the list is used as is. With no matching payload, or several,
        // this stays null and onBind does a full rebind.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()

        holder.onBind(
            position = position,
            model = items,
            payload = payload
        )
    }

    inner class ViewHolder(
        private val binding: ViewHolderClassPassMembershipFilterSortingBinding
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model sets the text to null, which empties the label.
         */
        private fun bindFilter(model: Model?) {
            binding.tvFilter.text = model?.filter
        }

        /**
         * With no model, R.drawable.down_arrow is the default icon.
         */
        private fun bindFilterImage(model: Model?) {
            if (model == null) {
                binding.ivFilter.setImageResource(R.drawable.down_arrow)
            } else {
                binding.ivFilter.setImageResource(model.filterImage)
            }
        }

        private fun bindSorting(model: Model?) {
            binding.tvSorting.text = model?.sorting
        }

        private fun bindSortingImage(model: Model?) {
            if (model == null) {
                binding.ivSorting.setImageResource(R.drawable.down_arrow)
            } else {
                binding.ivSorting.setImageResource(model.sortingImage)
            }
        }


        private fun onFilterClicked(
            model: Model,
            delegate: ClassPassMemebershipFilterSortingDelegate,
            holder: ViewHolder,
            view: View
        ) {
             // The callback gets the vFilter container, which is also the view the listener sits
             // on. Nothing happens when onFilterClick is null.
             model.onFilterClick ?. invoke(delegate.composeController,holder.binding.vFilter)
        }

        private fun onSortingClicked(
            model: Model,
            delegate: ClassPassMemebershipFilterSortingDelegate,
            holder: ViewHolder,
            view: View
        ) {
             // Works like the filter click, but passes vSorting and uses onSortingClick.
             model.onSortingClick ?. invoke(delegate.composeController,holder.binding.vSorting)
        }

        /**
         * Hands off to the IComposeViewHolder default; the super qualifier names which supertype
         * is meant.
         */
        override fun onAttached(holder: RecyclerView.ViewHolder) {
            super<IComposeViewHolder>.onAttached(holder)
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
            super<IComposeViewHolder>.onDetached(holder)
        }

        /**
         * A null result makes the delegate fall back to its base implementation.
         */
        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean? {
            return super<IComposeViewHolder>.onFailedToRecycleView(holder)
        }

        override fun onRecycle() {
            bindFilter(model = null)
            bindFilterImage(model = null)
            bindSorting(model = null)
            bindSortingImage(model = null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // A failing decorator must not prevent the item from being bound
            runCatching {

                model.rootViewDecorator?.invoke(itemView)

            }
            // Listeners are set on every bind, partial ones too, so they always use the newest
            // model. An all-false payload still updates them.
            binding.vFilter.setOnClickListener {
                onFilterClicked(model,
                    delegate = this@ClassPassMemebershipFilterSortingDelegate,
                    holder = this,
                    view = it,)
            }

            binding.vSorting.setOnClickListener {
                onSortingClicked(model,
                    delegate = this@ClassPassMemebershipFilterSortingDelegate,
                    holder = this,
                    view = it)
            }

            // A null payload comes from a first bind or from a payload list without exactly one
            // Payload, so all four views are drawn.
            if (payload == null) {

                bindFilter(model = model)
                bindFilterImage(model = model)
                bindSorting(model = model)
                bindSortingImage(model = model)
                return
            }

            // For example, if only the sorting text changes from "Newest" to "Oldest", only
            // isSortingChanged is true and only tvSorting is written again.
            if (payload.isFilterChanged) {
                bindFilter(model = model)
            }
            if (payload.isFilterImageChanged) {
                bindFilterImage(model = model)
            }
            if (payload.isSortingChanged) {
                bindSorting(model = model)
            }
            if (payload.isSortingImageChanged) {
                bindSortingImage(model = model)
            }
        }
    }

    /**
     * As a data class, equality compares every property, so the callback lambdas are compared with
     * their own equals, which is identity for ordinary lambdas.
     */
    data class Model(
        override val id: String,
        val filter : String,
        @DrawableRes val filterImage : Int,

        val sorting : String,
        @DrawableRes val sortingImage : Int,

        val onFilterClick: ((controller: IComposeController,View) -> Unit)? = null,
        val onSortingClick: ((controller: IComposeController,View) -> Unit)? = null,
        override val rootViewDecorator: ((view: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Only the four displayed fields are compared, so a change in a callback or decorator
         * alone gives an all-false Payload. onBind still runs the decorator again and sets the
         * listeners again. A model of any other type is left to the base class.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other !is Model) return super.getChangePayload(other)

            return Payload(
                isFilterChanged = (filter != other.filter),
                isFilterImageChanged = (filterImage != other.filterImage),
                isSortingChanged = (sorting != other.sorting),
                isSortingImageChanged = (sortingImage != other.sortingImage)
            )
        }

        /**
         * Holds one flag for each displayed field; true means that view must be bound again.
         */
        data class Payload(
            val isFilterChanged: Boolean,
            val isFilterImageChanged: Boolean,
            val isSortingChanged: Boolean,
            val isSortingImageChanged: Boolean
        )
    }
}
