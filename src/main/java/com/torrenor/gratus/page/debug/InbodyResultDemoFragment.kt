/*
 * Debug screen that lists stored records of one kind, chosen by a TYPE argument. Builder puts the
 * optional type into the arguments bundle, and onViewCreated reads it back. It then adds a title
 * row and subscribes to the matching InbodyDao stream, appending one InbodyItemView per record to
 * llContainer. Each subscription goes into a CompositeDisposable, which is cleared when the view
 * is destroyed and disposed with the fragment.
 */
package com.torrenor.gratus.page.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.inbody.InbodyDao
import com.torrenor.gratus.databinding.FragmentInbodyResultDemoBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.debug.view.InbodyItemView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InbodyResultDemoFragment : BaseFragment() {

    class Builder {

        private var type: String? = null

        fun setType(type: String): Builder {
            this.type = type
            return this
        }

        fun build(): InbodyResultDemoFragment {
            val f = InbodyResultDemoFragment()
            val b = Bundle()

            // An unset type leaves the bundle empty but non-null, so onViewCreated does not pop
            // back and simply shows no rows.
            type?.let { b.putString(TYPE, it) }

            f.arguments = b
            return f
        }
    }

    companion object {
        /**
         * Bundle key written by Builder.build and read in onViewCreated.
         */
        private const val TYPE = "TYPE"
    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var inbodyDao: InbodyDao

    private lateinit var binding: FragmentInbodyResultDemoBinding
    private lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lives from onCreate to onDestroy; every DAO subscription below is added here so it is
        // cleared with the view.
        disposables = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInbodyResultDemoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // clear disposes the current subscriptions but leaves the container usable, so a recreated
        // view can add new ones; dispose in onDestroy ends it for good.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment created without Builder has no arguments, so it is popped instead of shown.
        if (arguments == null) {
            fragmentFlowManager.popBackStackFragment()
            return
        }

        // A missing or unknown type matches no branch, so the container stays empty.
        when (arguments?.getString(TYPE)) {
            "INBODY" -> showBcaItems()
            "HEART_RATE" -> showHeartRateItems()
            "STEP" -> showStepItems()
            "SLEEP" -> showSleepItems()
        }
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() {
        // Sets the bar title and uses the back drawable as its button.
        navigationBarViewModel.setNavigationBar("InbodyBand Result", R.drawable.btn_back)
    }

    private fun showBcaItems() {
        // The title row is added before subscribing so that it stays first in llContainer.
        binding.llContainer.addView(InbodyItemView(activity!!).apply {
            bindTitleBca()
        })

        // Results are moved to the main thread because addView must touch the view hierarchy
        // there.
        disposables.add(inbodyDao.loadAllBca()
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Rows are only appended, never replaced: if the stream emits again, the whole
                // list is added after the earlier rows.
                it.forEach { data ->
                    binding.llContainer.addView(InbodyItemView(activity!!).apply {
                        bind(data)
                    })
                }
            })
    }

    private fun showHeartRateItems() {
        // Same pattern as showBcaItems, using the heart-rate title and stream.
        binding.llContainer.addView(InbodyItemView(activity!!).apply {
            bindTitleHeartRate()
        })

        disposables.add(inbodyDao.loadAllHeartRate()
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.forEach { data ->
                    binding.llContainer.addView(InbodyItemView(activity!!).apply {
                        bind(data)
                    })
                }
            })
    }

    private fun showStepItems() {
        // Same pattern as showBcaItems, using the step title and stream.
        binding.llContainer.addView(InbodyItemView(activity!!).apply {
            bindTitleStep()
        })

        disposables.add(inbodyDao.loadAllStep()
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.forEach { data ->
                    binding.llContainer.addView(InbodyItemView(activity!!).apply {
                        bind(data)
                    })
                }
            })
    }

    private fun showSleepItems() {
        // Same pattern as showBcaItems, using the sleep title and stream.
        binding.llContainer.addView(InbodyItemView(activity!!).apply {
            bindTitleSleep()
        })

        disposables.add(inbodyDao.loadAllSleep()
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.forEach { data ->
                    binding.llContainer.addView(InbodyItemView(activity!!).apply {
                        bind(data)
                    })
                }
            })
    }

}
