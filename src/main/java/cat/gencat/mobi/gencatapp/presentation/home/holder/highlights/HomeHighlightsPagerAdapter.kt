/*
 * Turns a list of promotions into pager pages, one HomeHighlightFragment per position, each built
 * from the promotion at that index.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder.highlights

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import cat.gencat.mobi.gencatapp.domain.business.promotions.BasePromotionGencat

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page that is currently shown reaches the
 * resumed state.
 */
class HomeHighlightsPagerAdapter(fragmentManager: FragmentManager, var promotions: List<BasePromotionGencat>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return HomeHighlightFragment.newInstance(promotions[position])
    }

    override fun getCount(): Int {
        return promotions.size
    }

}
