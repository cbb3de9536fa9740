/*
 * Base fragment that fixes the order of setup steps, so subclasses only override hooks.
 * onCreateView passes the arguments to getExtraData, inflates getLayoutId() unless it is 0, and
 * then injects dependencies. onViewCreated then runs observeData, initResources, toolbar
 * installation and onClickImplementation, in that order. onResume reports the screen to the Piwik
 * tracker unless getScreenName() is UNTRACKED.
 */
package cat.gencat.mobi.gencatapp.presentation.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker
import cat.gencat.mobi.gencatapp.BaseApplication
import cat.gencat.mobi.gencatapp.di.component.ApplicationComponent
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames

import javax.inject.Inject

/**
 * Abstract and generic class in order to have a common structure for all the fragments of the app.
 */
abstract class GeneralFragment : Fragment() {

    @Inject
    lateinit var tracker: PiwikAnalyticsTracker

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onResume() {
        super.onResume()
        sendScreenName()
    }

    private fun sendScreenName() {
        if (getScreenName() != ScreenNames.UNTRACKED) {
            // requireActivity throws if the fragment is detached; onResume only runs while it is
            // attached.
            tracker.sendScreen(
                requireActivity(),
                getScreenName().value
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getExtraData(arguments)
        val layoutResourceId = getLayoutId()
        // A layout id of 0 gives a null view, so the fragment has no UI and onViewCreated is not
        // called for it.
        val view =
            if (layoutResourceId != 0) inflater.inflate(layoutResourceId, container, false) else null
        // Injection runs after getExtraData, so injected fields such as tracker must not be used
        // inside getExtraData.
        initializeDependencies()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        initResources()
        // The cast throws unless the host is a GeneralActivity. setHasOptionsMenu is needed for
        // onCreateOptionsMenu below to be called.
        getToolbarSpecific()?.let {
            (activity as GeneralActivity).setSupportActionBar(it)
            setHasOptionsMenu(true)
        }
        onClickImplementation()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Zero means no menu resource to inflate.
        if (getOptionsMenuResource() == 0) {
            super.onCreateOptionsMenu(menu, inflater)
        } else {
            inflater.inflate(getOptionsMenuResource(), menu)
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    open fun getScreenName(): ScreenNames {
        return ScreenNames.UNTRACKED
    }

    protected open fun getExtraData(arguments: Bundle?) {}

    protected open fun observeData() {}

    protected abstract fun initResources()

    protected open fun getOptionsMenuResource(): Int {
        return 0
    }

    protected open fun onClickImplementation() {}

    protected open fun getToolbarSpecific(): Toolbar? {
        return null
    }

    protected open fun initializeDependencies() {
        applicationComponent.inject(this)
    }

    /**
     * This reads the host activity's application context, so it is only usable while the fragment
     * is attached.
     */
    protected val applicationComponent: ApplicationComponent
        get() = (requireActivity().applicationContext as BaseApplication).applicationComponent


}
