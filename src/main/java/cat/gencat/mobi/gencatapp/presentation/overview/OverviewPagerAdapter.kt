package cat.gencat.mobi.gencatapp.presentation.overview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cat.gencat.mobi.gencatapp.R

/**
 * This adapter manages the fragments associated to the tutorial screens of how to use the main features of the app
 */
class OverviewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * Positions 0–3 map to the four help images; the else branch is never reached while getCount
     * is 4.
     */
    override fun getItem(position: Int): Fragment = when(position) {
            0 -> OverviewFragment.newInstance(R.mipmap.bg_help_1)
            1 -> OverviewFragment.newInstance(R.mipmap.bg_help_2)
            2 -> OverviewFragment.newInstance(R.mipmap.bg_help_3)
            3 -> OverviewFragment.newInstance(R.mipmap.bg_help_4)
            else -> OverviewFragment.newInstance(R.mipmap.btn_phone)
        }

    /**
     * Must stay in step with the cases in getItem.
     */
    override fun getCount() = 4
}
