/*
 * Builds an information screen with three vertical lists (digital channels, phones and app data),
 * each with its own InformationAdapter and LinearLayoutManager. The fragment is the listener for
 * all three adapters, so every tap in any list reaches onClickItem, which picks an action by item
 * id. An action may open a web view, another activity, an external app through
 * InformationLaunchers, or a phone screen through InformationCallUtils. The injected fields are
 * read by initResources and onClickItem, so injection has to run before either; initResources also
 * needs the fragment's view to exist.
 */
package cat.gencat.mobi.gencatapp.presentation.information

import android.os.Build
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.BuildConfig
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.information.InformationItem
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment
import cat.gencat.mobi.gencatapp.presentation.legaladvise.LegalAdviseActivity
import cat.gencat.mobi.gencatapp.presentation.main.GCWebViewActivity
import cat.gencat.mobi.gencatapp.presentation.overview.OverviewActivity
import cat.gencat.mobi.gencatapp.presentation.utils.InformationCallUtils
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils

import javax.inject.Inject

/**
 * Passed as `this` to each of the three adapters, so one onClickItem serves ids from every list.
 */
class InformationFragment : GeneralFragment(), InformationAdapter.InformationListener {

  @Inject
  lateinit var informationLaunchers: InformationLaunchers

  @Inject
  lateinit var gencatPush: GencatPush

  @Inject
  lateinit var informationCallUtils: InformationCallUtils

  /**
   * Starts as "" and is replaced by gencatPush.id in initResources. A null id is sent to the mail
   * action as "-", while "" passes through unchanged.
   */
  private var identifierFullNumber: String? = ""
  /**
   * Each list is paired with one adapter and one layout manager. These are lateinit, so reading
   * any of them before initResources throws UninitializedPropertyAccessException.
   */
  private lateinit var listInfoAppData: List<InformationItem>
  private lateinit var listInfoDigitalData: List<InformationItem>
  private lateinit var listInfoPhonesData: List<InformationItem>
  private lateinit var digitalDataAdapter: InformationAdapter
  private lateinit var digitalDataManager: LinearLayoutManager
  private lateinit var appDataAdapter: InformationAdapter
  private lateinit var appDataManager: LinearLayoutManager
  private lateinit var phonesAdapter: InformationAdapter
  private lateinit var phonesDataManager: LinearLayoutManager

  override fun getScreenName() = ScreenNames.INFORMATION

  override fun initializeDependencies() {
    super.initializeDependencies()
    applicationComponent.inject(this)
  }

  /**
   * Every list is wired the same way: build its items, attach a layout manager, attach a new
   * adapter, then hand the items to setList. requireView throws IllegalStateException if this runs
   * before the view exists or after it is destroyed.
   */
  override fun initResources() {
    listInfoDigitalData = getDigitalChannelsData()
    digitalDataManager = LinearLayoutManager(activity)
    digitalDataManager.orientation = RecyclerView.VERTICAL
    // The layout manager is set before the adapter. This gives the RecyclerView a way to lay out
    // rows as soon as the adapter has data.
    requireView().findViewById<RecyclerView>(R.id.fragmentInformationRV)?.run {
      layoutManager = digitalDataManager
    }
    digitalDataAdapter = InformationAdapter(this)
    requireView().findViewById<RecyclerView>(R.id.fragmentInformationRV).adapter = digitalDataAdapter
    digitalDataAdapter.setList(listInfoDigitalData)

    listInfoPhonesData = getPhonesData()
    // No orientation is set here. LinearLayoutManager(context) defaults to vertical, so the phones
    // list and its divider behave like the other two.
    phonesDataManager = LinearLayoutManager(activity)
    requireView().findViewById<RecyclerView>(R.id.fragmentInformationRVPhones)?.run {
      layoutManager = phonesDataManager
    }
    phonesAdapter = InformationAdapter(this)
    requireView().findViewById<RecyclerView>(R.id.fragmentInformationRVPhones).adapter = phonesAdapter
    phonesAdapter.setList(listInfoPhonesData)

    listInfoAppData = getAppData()
    appDataManager = LinearLayoutManager(activity)
    appDataManager.orientation = RecyclerView.VERTICAL
    requireView().findViewById<RecyclerView>(R.id.fragmentInformationRVAppData)?.run {
      layoutManager = appDataManager
    }
    appDataAdapter = InformationAdapter(this)
    requireView().findViewById<RecyclerView>(R.id.fragmentInformationRVAppData).adapter = appDataAdapter
    appDataAdapter.setList(listInfoAppData)

    // With a vertical orientation, DividerItemDecoration draws a horizontal line between rows.
    // addItemDecoration adds to any decorations already present, so running initResources twice on
    // the same view would draw stacked dividers.
    val dividerItemDecoration = DividerItemDecoration(
        requireView().findViewById<RecyclerView>(R.id.fragmentInformationRV).context,
        digitalDataManager.orientation
    )
    requireView().findViewById<RecyclerView>(R.id.fragmentInformationRV).addItemDecoration(dividerItemDecoration)

    // Takes its context from fragmentInformationRV but is attached to the phones list. The
    // orientation comes from phonesDataManager.
    val dividerItemDecorationPhones = DividerItemDecoration(
        requireView().findViewById<RecyclerView>(R.id.fragmentInformationRV).context,
        phonesDataManager.orientation
    )
    requireView().findViewById<RecyclerView>(R.id.fragmentInformationRVPhones).addItemDecoration(dividerItemDecorationPhones)

    val dividerItemDecorationAppData = DividerItemDecoration(
        requireView().findViewById<RecyclerView>(R.id.fragmentInformationRV).context,
        appDataManager.orientation
    )
    requireView().findViewById<RecyclerView>(R.id.fragmentInformationRVAppData).addItemDecoration(dividerItemDecorationAppData)

    // Read only once, here. A push id that changes later reaches the mail action only after
    // initResources runs again.
    identifierFullNumber = gencatPush.id
    // The three section titles go through TalkbackUtils.setAsHeading so accessibility services can
    // treat them as section headings.
    TalkbackUtils.setAsHeading(requireView().findViewById<TextView>(R.id.digitalChannelsTitleTv))
    TalkbackUtils.setAsHeading(requireView().findViewById<TextView>(R.id.phonesTitleTv))
    TalkbackUtils.setAsHeading(requireView().findViewById<TextView>(R.id.aboutAppTitleTv))
  }

  /**
   * Ids with no branch, such as ID_VERSION, match nothing in this `when` and the tap does nothing.
   */
  override fun onClickItem(item: InformationItem) {

    // Item ids are the ones given in getDigitalChannelsData, getPhonesData and getAppData
    when (item.id) {
      // The web view items pass their own id as the third argument, together with a link read from
      // string resources. ID_ACCESSIBILITY and ID_DATA_TREATMENT take the same path.
      InformationItem.ID_WEB_GENCAT -> startActivity(GCWebViewActivity.newInstance(requireContext(), getString(R.string.info_gencat_cat_link), InformationItem.ID_WEB_GENCAT))
      InformationItem.ID_FACEBOOK -> informationLaunchers.openFacebook(requireActivity(), getString(R.string.info_facebook_link))
      InformationItem.ID_TWITTER -> informationLaunchers.openTwitterOrYoutube(requireActivity(), getString(R.string.info_twitter_link), getString(R.string.info_twitter_package_name_android))
      InformationItem.ID_INSTAGRAM -> informationLaunchers.openInstagram(requireActivity(), "https://www.instagram.com/exampleaccount/")
      InformationItem.ID_TELEGRAM -> informationLaunchers.openTelegram(activity, getString(R.string.info_telegram_link))
      InformationItem.ID_WHATSAPP -> informationLaunchers.openWhatsApp(requireActivity(), "https://wa.me/34600000000?text=Hola")
      // The three phone items share one path: informationCallUtils builds the data for that id,
      // then openPhonesActivity receives it with the same context.
      InformationItem.ID_112 -> informationCallUtils.openPhonesActivity(requireContext(), informationCallUtils.get112Data(requireContext()))
      InformationItem.ID_061 -> informationCallUtils.openPhonesActivity(requireContext(), informationCallUtils.get061Data(requireContext()))
      InformationItem.ID_012 -> informationCallUtils.openPhonesActivity(requireContext(), informationCallUtils.get012Data(requireContext()))
      InformationItem.ID_LEGAL -> startActivity(LegalAdviseActivity.newInstance(requireContext(), true))
      InformationItem.ID_ACCESSIBILITY -> startActivity(GCWebViewActivity.newInstance(requireContext(), getString(R.string.info_gencat_accessibility_link), InformationItem.ID_ACCESSIBILITY))
      InformationItem.ID_DATA_TREATMENT -> startActivity(GCWebViewActivity.newInstance(requireContext(), getString(R.string.settings_grpd_value), InformationItem.ID_DATA_TREATMENT))
      InformationItem.ID_HELP -> startActivity(OverviewActivity.newInstance(requireContext(), true))
      // The store link comes from a string resource and is opened by the launcher with the current
      // activity.
      InformationItem.ID_GOOGLE_PLAY -> informationLaunchers.openMarket(
          requireActivity(),
          getString(R.string.info_rate_link_android)
      )

      // The mail is built from the OS release, the app's version name, the device model and the
      // push identifier. For example, when identifierFullNumber is null the last argument becomes
      // "-".
      InformationItem.ID_MAIL -> informationLaunchers.openMail(
          requireActivity(),
          getString(R.string.info_send_opinion_link),
          getString(R.string.info_send_opinion_main_text),
          Build.VERSION.RELEASE,
          BuildConfig.VERSION_NAME,
          Build.MODEL,
          identifierFullNumber ?: "-"
      )
    }
  }

  /**
   * List order is display order, so the rows read ID_012, ID_112, ID_061. These items set no icon,
   * openIcon or talkbackAction and fall back to InformationItem's defaults.
   */
  private fun getPhonesData(): List<InformationItem> {

    return mutableListOf<InformationItem>().also {
      it.add(
          InformationItem(
              id = InformationItem.ID_012,
              text = requireContext().getString(R.string.settings_more_title)
          )
      )
      it.add(
          InformationItem(
              id = InformationItem.ID_112,
              text = requireContext().getString(R.string.settings_emergency_title)
          )
      )
      it.add(
          InformationItem(
              id = InformationItem.ID_061,
              text = requireContext().getString(R.string.settings_061_title)
          )
      )
    }
  }

  private fun getAppData(): List<InformationItem> {
    // Flags 0 asks only for basic package info about this app. The text is the info_version
    // string, a space, then versionName; for example, "Version" and "3.2.0" give "Version 3.2.0".
    val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
    val appVersionText = "${resources.getString(R.string.info_version)} ${pInfo?.versionName}"

    return mutableListOf<InformationItem>().also {

      // Every row before the version row carries an icon, the open-link icon and a TalkBack action
      // text. The mail and Google Play rows use their own action strings instead of
      // talkback_action.
      it.add(
          InformationItem(
              id = InformationItem.ID_LEGAL,
              icon = R.drawable.doc_text_fill,
              openIcon = R.drawable.ic_open_link_out_grey,
              text = requireContext().getString(R.string.settings_legal_title),
              talkbackAction = requireContext().getString(R.string.talkback_action)
          )
      )
      it.add(
          InformationItem(
              id = InformationItem.ID_DATA_TREATMENT,
              icon = R.drawable.hand_raised_fill,
              openIcon = R.drawable.ic_open_link_out_grey,
              text = requireContext().getString(R.string.settings_grpd_title),
              talkbackAction = requireContext().getString(R.string.talkback_action)
          )
      )
      it.add(
          InformationItem(
              id = InformationItem.ID_ACCESSIBILITY,
              icon = R.drawable.ic_baseline_accessibility,
              openIcon = R.drawable.ic_open_link_out_grey,
              text = requireContext().getString(R.string.settings_accessibility_title),
              talkbackAction = requireContext().getString(R.string.talkback_action)
          )
      )
      it.add(
          InformationItem(
              id = InformationItem.ID_MAIL,
              icon = R.drawable.envelope_fill,
              openIcon = R.drawable.ic_open_link_out_grey,
              text = requireContext().getString(R.string.settings_mail_title),
              talkbackAction = requireContext().getString(R.string.talkback_action_email)
          )
      )
      it.add(
          InformationItem(
              id = InformationItem.ID_GOOGLE_PLAY,
              icon = R.drawable.star_fill,
              openIcon = R.drawable.ic_open_link_out_grey,
              text = requireContext().getString(R.string.settings_rating_title),
              talkbackAction = requireContext().getString(R.string.talkback_open_gplay)
          )
      )

      // The version row is last, has only text and has no branch in onClickItem, so tapping it has
      // no effect.
      it.add(
          InformationItem(
              id = InformationItem.ID_VERSION,
              text = appVersionText
          )
      )
    }
  }

  /**
   * The rows show in this order: web, Telegram, Twitter, Facebook, Instagram. None sets an icon.
   * All except the web row use talkback_open_app_action, since they go to another app rather than
   * to the in-app web view.
   */
  private fun getDigitalChannelsData(): List<InformationItem> {

    return mutableListOf<InformationItem>().also {
      it.add(
          InformationItem(
              id = InformationItem.ID_WEB_GENCAT,
              openIcon = R.drawable.ic_open_link_out_grey,
              text = requireContext().getString(R.string.settings_web_title),
              talkbackAction = requireContext().getString(R.string.talkback_action)
          )
      )
      it.add(
          InformationItem(
              id = InformationItem.ID_TELEGRAM,
              openIcon = R.drawable.ic_open_link_out_grey,
              text = requireContext().getString(R.string.settings_telegram_title),
              talkbackAction = requireContext().getString(R.string.talkback_open_app_action)
          )
      )
      it.add(
          InformationItem(
              id = InformationItem.ID_TWITTER,
              openIcon = R.drawable.ic_open_link_out_grey,
              text = requireContext().getString(R.string.settings_twitter_title),
              talkbackAction = requireContext().getString(R.string.talkback_open_app_action)
          )
      )
      it.add(
          InformationItem(
              id = InformationItem.ID_FACEBOOK,
              openIcon = R.drawable.ic_open_link_out_grey,
              text = requireContext().getString(R.string.settings_facebook_title),
              talkbackAction = requireContext().getString(R.string.talkback_open_app_action)
          )
      )
      it.add(
          InformationItem(
              id = InformationItem.ID_INSTAGRAM,
              openIcon = R.drawable.ic_open_link_out_grey,
              text = requireContext().getString(R.string.settings_instagram_title),
              talkbackAction = requireContext().getString(R.string.talkback_open_app_action)
          )
      )
    }
  }

  /**
   * This layout has to contain the three RecyclerView ids and the three title TextView ids used in
   * initResources. If one is missing, the unguarded adapter assignments would fail.
   */
  override fun getLayoutId() = R.layout.fragment_information
}
