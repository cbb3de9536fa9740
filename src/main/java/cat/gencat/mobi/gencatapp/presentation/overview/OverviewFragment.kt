package cat.gencat.mobi.gencatapp.presentation.overview

import android.os.Bundle
import android.widget.ImageView
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment

/**
 * This fragment displays tutorial screens of how to use the main features of the app
 */
class OverviewFragment : GeneralFragment() {

    companion object {
        /**
         * Key under which the image resource id is passed.
         */
        const val EXTRA_INT = "drawable"
        /**
         * Create a new instance of OverviewFragment, providing "drawable"
         * as an argument.
         */
        fun newInstance(drawable: Int): OverviewFragment {
            val fragment = OverviewFragment()

            val args = Bundle()
            args.putInt(EXTRA_INT, drawable)
            fragment.arguments = args

            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_overview

    override fun initResources() {
        // Without arguments nothing is shown; a Bundle missing the key yields 0, which is still
        // passed on.
        val drawable = arguments?.getInt(EXTRA_INT)

        drawable?.let {
            // requireView is valid here only if initResources runs after the view is created.
            requireView().findViewById<ImageView>(R.id.fragmentOverviewIV).setImageResource(it)
        }
    }

}
