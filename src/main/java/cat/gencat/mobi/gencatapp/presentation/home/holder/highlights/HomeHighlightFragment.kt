/*
 * Shows one promotion as a page of the home highlights pager, choosing between a warning-style
 * card and an image highlight by the promotion's runtime type. newInstance stores the promotion in
 * the arguments bundle, and getExtraData reads it back into promotionGencat. getLayoutId and
 * initResources both read that field, so getExtraData must run before either of them. Tapping a
 * push warning marks it read, hands the old and new states to the warnings view model, asks the
 * home view model for promotions and then opens the URL. Any other promotion shows its icon and
 * opens its URL in an in-app web view.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder.highlights

import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.fragment.app.Fragment

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.promotions.BasePromotionGencat
import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionGencat
import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionPushGencat
import cat.gencat.mobi.gencatapp.presentation.analytics.main.MainTracker
import cat.gencat.mobi.gencatapp.presentation.component.GencatImageView
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment
import cat.gencat.mobi.gencatapp.presentation.home.HomeViewModel
import cat.gencat.mobi.gencatapp.presentation.main.GCWebViewActivity
import cat.gencat.mobi.gencatapp.presentation.utils.StringUtils
import cat.gencat.mobi.gencatapp.presentation.warnings.WarningsViewModel

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class HomeHighlightFragment : GeneralFragment() {
    @Inject
    lateinit var mainTracker: MainTracker

    @Inject
    lateinit var homeViewModel: HomeViewModel

    @Inject
    lateinit var warningViewModel: WarningsViewModel

    /**
     * Assigned only in getExtraData; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var promotionGencat: BasePromotionGencat

    /**
     * The layout choice must match the branch taken in initResources, because each branch looks up
     * view IDs that exist only in its own layout.
     */
    override fun getLayoutId(): Int {
        return if (promotionGencat is PromotionPushGencat) {
            R.layout.fragment_home_warning_item
        } else {
            R.layout.home_item_highlight
        }
    }

    override fun getExtraData(arguments: Bundle?) {
        super.getExtraData(arguments)
        // The cast is to a non-null type, so a missing bundle or a missing extra throws here
        // instead of leaving the field unset.
        promotionGencat = arguments?.getSerializable(EXTRA_PROMOTION) as BasePromotionGencat
    }

    companion object {

        const val EXTRA_PROMOTION = "EXTRA_PROMOTION"

        /**
         * The promotion is stored as a Serializable argument, so a fragment the system recreates
         * gets the same item back.
         */
        fun newInstance(promotionGencat: BasePromotionGencat): Fragment {
            val args = Bundle()
            args.putSerializable(EXTRA_PROMOTION, promotionGencat)
            val fragment = HomeHighlightFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Uses requireView, so it can only run once the fragment's view exists.
     */
    override fun initResources() {
        if (promotionGencat is PromotionPushGencat) {
            // An explicit cast is needed because promotionGencat is a mutable property, which
            // Kotlin will not smart-cast.
            val promotionPush = promotionGencat as PromotionPushGencat

            val titleTV = requireView().findViewById<EmojiAppCompatTextView>(R.id.warningTitleTV)
            titleTV.text = promotionPush.title

            val contentTV = requireView().findViewById<EmojiAppCompatTextView>(R.id.warningContentTV)
            contentTV.text = promotionPush.content

            val dateTV = requireView().findViewById<TextView>(R.id.warningDateTV)
            // The !! makes a non-null dateTimestamp a requirement for push promotions; a null
            // value throws while the page is set up.
            dateTV.text = formatDate(promotionPush.dateTimestamp!!)

            requireView().findViewById<ConstraintLayout>(R.id.warningHomeContainerCL)
                .setOnClickListener {
                    // The copy is taken before read is set, so updateWarning receives the
                    // warning's state before and after the tap.
                    val oldWarning = promotionPush.copy()
                    promotionPush.read = true
                    warningViewModel.updateWarning(oldWarning, promotionPush)
                    homeViewModel.getPromotions()

                    // A null or empty URL is passed on as an empty string, so goToMarketOrURL is
                    // called in both cases.
                    if (promotionPush.url.isNullOrEmpty()) {
                        StringUtils.goToMarketOrURL(requireActivity(), "")
                    } else {
                        StringUtils.goToMarketOrURL(requireActivity(), promotionPush.url!!)

                    }

                }
        } else {
            promotionGencat.let {
                // Every non-push promotion is cast to PromotionGencat, so any other subtype throws
                // ClassCastException here.
                val promotionGencat = it as PromotionGencat

                val icon = promotionGencat.icon
                // With no icon, the image view keeps its layout default but still gets the click
                // listener below.
                if (icon != null) {
                    requireView().findViewById<GencatImageView>(R.id.homeItemHighlightIv)
                        .loadImage(icon)
                }

                requireView().findViewById<GencatImageView>(R.id.homeItemHighlightIv)
                    .setOnClickListener {
                        // A null url does not navigate and only logs an error; otherwise the web
                        // view opens with the generic title_header string as its title.
                        promotionGencat.url?.let { url ->
                            requireContext().startActivity(GCWebViewActivity.newInstance(requireContext(), url, requireContext().resources.getString(R.string.title_header)))
                        } ?: Log.e("HomeHighlightFragment", "Url is null")
                    }

            }


        }
    }

    override fun initializeDependencies() {
        super.initializeDependencies()
        applicationComponent.inject(this)
    }

    /**
     * Uses the device's default time zone and locale. For example, day 3 of month 7 at 09:05
     * renders as 03/07/, then the two-digit year, then 09:05 h.
     */
    private fun formatDate(milliseconds: Long): String {
        val myFormat = "dd/MM/yy HH:mm 'h'"
        val simpleDateFormat =
            SimpleDateFormat(myFormat)
        return simpleDateFormat.format(Date(milliseconds))

    }
}
