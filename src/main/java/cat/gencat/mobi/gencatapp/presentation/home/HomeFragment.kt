/*
 * Shows the home screen: a vertical list of home cards (personalized services, notices,
 * customizations, the 012 call card and a delete button) and a horizontal "Per a tu" carousel of
 * services filtered by the user's selected tags. initResources builds both adapters with
 * placeholder items whose presence depends on configuration flags, then asks HomeViewModel to load
 * data. The LiveData observers in observeData later replace each placeholder in adapter.listData,
 * matched by its type. The language, editingCards and cardsPosition fields are shared by these
 * refresh paths. A local broadcast receiver registered in onResume and removed in onPause reloads
 * everything whenever an "UPDATE_UI" intent arrives.
 */
package cat.gencat.mobi.gencatapp.presentation.home

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatCustomization
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatService
import cat.gencat.mobi.gencatapp.domain.business.home.HomeCardItem
import cat.gencat.mobi.gencatapp.domain.business.home.HomeCustomizationsItem
import cat.gencat.mobi.gencatapp.domain.business.home.HomeItem
import cat.gencat.mobi.gencatapp.domain.business.home.HomeItemButtonDelete
import cat.gencat.mobi.gencatapp.domain.business.home.HomeItemNotice
import cat.gencat.mobi.gencatapp.domain.business.home.HomeServicesItem
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.presentation.analytics.main.MainTracker
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel
import cat.gencat.mobi.gencatapp.presentation.extension.obtainGeocoder
import cat.gencat.mobi.gencatapp.presentation.general.GencatRefreshUIHandler
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment
import cat.gencat.mobi.gencatapp.presentation.information.InformationLaunchers
import cat.gencat.mobi.gencatapp.presentation.location.LocationGencatManager
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import cat.gencat.mobi.gencatapp.presentation.scheduler.JobSchedulerUtils
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils
import cat.gencat.mobi.gencatapp.presentation.utils.InformationCallUtils
import cat.gencat.mobi.gencatapp.presentation.utils.TelegramUtils

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import me.relex.circleindicator.CircleIndicator2

/**
 * Acts as the listener for both adapters, so taps, deletions and tracking events from the list and
 * carousel are routed back into the methods below.
 */
class HomeFragment : GeneralFragment(),
    HomeAdapter.HomeListener,
    ForYouCardsAdapter.ForYourCardsListener {

    @Inject
    lateinit var applicationUtils: ApplicationUtils
    @Inject
    lateinit var mainTracker: MainTracker
    @Inject
    lateinit var jobSchedulerUtils: JobSchedulerUtils
    @Inject
    lateinit var locationGencatManager: LocationGencatManager
    @Inject
    lateinit var informationCallUtils: InformationCallUtils

    @Inject
    lateinit var configurationData: ConfigurationData

    @Inject
    lateinit var homeViewModel: HomeViewModel

    @Inject
    lateinit var informationLaunchers: InformationLaunchers

    @Inject
    lateinit var gencatPush: GencatPush

    @Inject
    lateinit var configurationViewModel: ConfigurationViewModel

    /**
     * Created in initResources; every refresh method edits its listData in place and then notifies
     * it.
     */
    private lateinit var adapter: HomeAdapter
    private lateinit var forYouCardsAdapter: ForYouCardsAdapter

    /**
     * Starts as the uppercased CA name and is replaced whenever homeViewModel.language emits a
     * non-null value; every rebuilt services or customizations item is given this value.
     */
    private var language = LanguageApp.CA.name.uppercase(Locale.getDefault())

    /**
     * Mirrors homeViewModel.isDeleteActive and is passed into each HomeCustomizationsItem so the
     * customizations card renders in edit mode.
     */
    private var editingCards: Boolean = false

    /**
     * A new handler is built on each onResume, and onPause unregisters that same instance.
     */
    private lateinit var notificationBroadcastReceiver: GencatRefreshUIHandler

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * The vertical list gets its layout manager and adapter before placeholder data is set.
     * forYouSectionSetup must run before the arrow listeners are attached, because they use
     * forYouRecyclerView and forYouCardsAdapter.
     */
    override fun initResources() {
        manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        view?.findViewById<RecyclerView>(R.id.fragmentHomeRv)?.layoutManager = manager
        adapter = HomeAdapter(
            requireActivity(),
            activity,
            parentFragmentManager,
            this,
            applicationUtils,
            configurationData
        )

        view?.findViewById<RecyclerView>(R.id.fragmentHomeRv)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.fragmentHomeRv)?.isNestedScrollingEnabled = false

        // Kept hidden until the gencatServices observer calls loadOk.
        view?.findViewById<RecyclerView>(R.id.fragmentHomeRv)?.visibility = View.GONE

        // Placeholder items with empty lists; the observers later swap them out by type.
        val data = getMainData()
        adapter.setList(data)

        // for you
        forYouSectionSetup()

        // Only starts the requests; results arrive asynchronously through the observers set up in
        // observeData.
        callDataFromWebservice()

        aPropMeuLogical()

        /* Back ImageView of 'Per a tu' section tapped */
        view?.findViewById<ImageView>(R.id.for_you_back)?.setOnClickListener {
            // The back arrow is hidden while cardsPosition is 0, and the scroll listener below
            // resyncs cardsPosition with the first visible card after any scroll.
            cardsPosition -= 1
            forYouRecyclerView.scrollToPosition(cardsPosition)
            hideDisplayLateralArrows()
        }

        /* Forward ImageView of 'Per a tu' section tapped */
        view?.findViewById<ImageView>(R.id.for_you_forward)?.setOnClickListener {
            cardsPosition += 1
            forYouRecyclerView.scrollToPosition(cardsPosition)
            hideDisplayLateralArrows()
        }

        // Keeps cardsPosition in step with manual swipes so the arrow visibility matches the card
        // actually shown.
        forYouRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                cardsPosition = horizontalLinearLayoutManager.findFirstVisibleItemPosition()
                hideDisplayLateralArrows()
            }
        })
    }

    /**
     * With 3 cards: position 0 hides back and shows forward, position 1 shows both, and position 2
     * shows back and hides forward; with a single card at position 0, both arrows are hidden.
     */
    private fun hideDisplayLateralArrows() {
        /* Lateral forward/back arrows */
        if (cardsPosition == 0) {
            view?.findViewById<ImageView>(R.id.for_you_back)?.visibility = View.GONE
        } else {
            view?.findViewById<ImageView>(R.id.for_you_back)?.visibility = View.VISIBLE
        }
        if (cardsPosition == forYouCardsAdapter.itemCount - 1) {
            view?.findViewById<ImageView>(R.id.for_you_forward)?.visibility = View.GONE
        } else {
            view?.findViewById<ImageView>(R.id.for_you_forward)?.visibility = View.VISIBLE
        }
    }

    private lateinit var forYouRecyclerView: RecyclerView
    /**
     * Index of the carousel card treated as current; changed by the arrow taps and overwritten by
     * the scroll listener.
     */
    private var cardsPosition: Int = 0

    private lateinit var manager: LinearLayoutManager

    /**
     * The !! requires the fragment view and homeGencatServicesVP to exist, so this can only run
     * once the view has been created. LinearSnapHelper settles the carousel on the nearest card,
     * and the padding is 50 raw pixels on each side.
     */
    private fun forYouSectionSetup() {
        forYouRecyclerView = view?.findViewById(R.id.homeGencatServicesVP)!!
        forYouRecyclerView.layoutManager = horizontalLinearLayoutManager
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(forYouRecyclerView)
        forYouRecyclerView.setPadding(50, 0, 50, 0)

        forYouCardsAdapter = ForYouCardsAdapter(this)
        val forYouData = getForYouData()

        // With services turned off forYouData is null and the list starts empty; getForYouData always
        // builds its item with an empty list, so cards only appear after refreshGencatServices
        // runs.
        val listOfServices = getSelectedServices(forYouData?.services?.toMutableList())
        forYouCardsAdapter.setList(listOfServices)

        // Builds a second item only to read its language, which is the current language field;
        // when personalized_services is off this is null and setLanguage is skipped.
        getForYouData()?.language?.let {
            forYouCardsAdapter.setLanguage(it)
        }

        // Computes arrow visibility from the initial cardsPosition of 0, before the adapter is
        // attached.
        hideDisplayLateralArrows() // hide arrows after loading

        forYouRecyclerView.adapter = forYouCardsAdapter

        // A null services list leaves the empty-state message untouched; an empty list shows it.
        forYouCardsAdapter.services?.isEmpty()?.let { isEmpty ->
            displayNoContentMessage(isEmpty)
        }
    }

    /**
     * Created together with the fragment instance and shared with the scroll listener, which reads
     * findFirstVisibleItemPosition from it.
     */
    val horizontalLinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /**
     * Keeps each service whose segments contain at least one tag from fetsVitalsTagsSelected. The
     * set means a service matching several tags is added only once, and its insertion order keeps
     * services in input order. For example, a service with segments [x, y] and selected tags [x,
     * y] appears once. A null input gives an empty list.
     */
    private fun getSelectedServices(services: MutableList<GencatService>?): MutableList<GencatService> {
        val selectedServices = mutableSetOf<GencatService>()
        services?.forEach { service ->
            // search for tag in personal list
            configurationData.fetsVitalsTagsSelected.forEach { tag ->
                if (service.segments.contains(tag)) {
                    selectedServices.add(service)
                }
            }
        }

        return selectedServices.toMutableList()
    }

    /**
     * When myLocation is on, the alarm is cancelled and then set again. The last known location,
     * if any, is geocoded and its postal code is stored on gencatPush. When it is off, only the
     * cancel runs; a null location or address leaves postalCode unchanged.
     */
    private fun aPropMeuLogical() {

        /* Handling "A prop teu" service through GPS Location */
        if (configurationData.myLocation) {
            jobSchedulerUtils.cancelAlarm(requireContext())
            jobSchedulerUtils.setAlarm(requireContext())
            locationGencatManager.getLastKnownLocation(requireContext())
                ?.obtainGeocoder(requireContext()) { address ->
                    address?.postalCode?.let { postalCode ->
                        gencatPush.postalCode = postalCode
                    }
                }
        } else {
            jobSchedulerUtils.cancelAlarm(requireContext())
        }
    }

    /**
     * Asks the view model for language, promotions, alert configuration and date, services,
     * customizations and filtered notices; each result returns through a LiveData observed in
     * observeData.
     */
    private fun callDataFromLocal() {
        homeViewModel.getLanguage()
        homeViewModel.getPromotions()
        homeViewModel.getHomeAlertsConfiguration()
        homeViewModel.getHomeAlertsConfigurationDate()
        homeViewModel.getGencatServices(requireContext())
        homeViewModel.getGencatCustomizations(requireContext())

        homeViewModel.getFilteredNotices()
    }

    /**
     * Requests language, promotions, alert settings and notices, then getGencatServicesWS, then
     * calls callDataFromLocal, which requests the first group again. As a result, those calls run
     * twice per invocation.
     */
    private fun callDataFromWebservice() {
        homeViewModel.getLanguage()
        homeViewModel.getPromotions()
        homeViewModel.getHomeAlertsConfiguration()
        homeViewModel.getHomeAlertsConfigurationDate()

        homeViewModel.getFilteredNotices()

        homeViewModel.getGencatServicesWS(requireContext())
        callDataFromLocal()
    }

    override fun initializeDependencies() {
        super.initializeDependencies()
        applicationComponent.inject(this)
    }

    /**
     * The order is fixed: services, notices and customizations, each only if its flag is on, then
     * the 012 call card and the delete button, which are always added. With all three flags off,
     * the list holds just those last two items.
     */
    private fun getMainData(): MutableList<HomeItem> {
        val data = mutableListOf<HomeItem>()
        if (configurationData.personalized_services)
            data.add(HomeServicesItem(mutableListOf(), language))
        if (configurationData.personalized_notices)
            data.add(HomeItemNotice(mutableListOf()))
        if (configurationData.gencat_customizations)
            data.add(HomeCustomizationsItem(mutableListOf(), language, editingCards))
        data.add(HomeCardItem(HomeItem.TYPE_CALL_012, HomeCardItem.TYPE_CALL, true))
        data.add(HomeItemButtonDelete(this))

        return data
    }

    /**
     * Returns null when personalized_services is off; otherwise returns an item with an empty
     * service list in the current language.
     */
    private fun getForYouData(): HomeServicesItem? {
        var data: HomeServicesItem? = null
        if (configurationData.personalized_services)
            data = HomeServicesItem(mutableListOf(), language)

        return data
    }

    /**
     * All observers use the fragment as lifecycle owner, so they stop receiving values when it is
     * destroyed.
     */
    override fun observeData() {
        super.observeData()
        homeViewModel.language.observe(
            this,
            Observer {
                // Services and customizations are rebuilt only when services are already loaded
                // and non-empty; otherwise the next gencatServices emission picks up the new
                // language field.
                if (it != null) {
                    language = it
                    homeViewModel.gencatServices.value?.let {
                        if (it.isNotEmpty()) {
                            refreshGencatServices(language)
                            refreshGencatCustomizations(language)
                        }
                    }
                }
            }
        )

        homeViewModel.gencatServices.observe(
            this,
            Observer {
                // Shows the list on any emission, including an empty one.
                loadOk()

                refreshGencatServices(language)
            }
        )

        homeViewModel.gencatCustomizations.observe(
            this,
            Observer {
                refreshGencatCustomizations(language)
            }
        )

        homeViewModel.warningCount.observe(
            this,
            Observer {
                (this.activity as MainActivity).let {
                    // The cast throws if the fragment is hosted by another activity; a null
                    // counter value is shown as 0.
                    it.updateWarningCounter(homeViewModel.warningCount.value ?: 0)
                }
            }
        )

        homeViewModel.noticesList.observe(
            this,
            Observer {
                refreshNotices()
            })

        homeViewModel.errorMutable.observe(
            this,
            Observer {
                // Only errors from GET_APPLICATIONS_CALL are logged; all other errors are ignored
                // here.
                val isGencatServicesError =
                    it != null && it.method == HomeViewModel.GET_APPLICATIONS_CALL
                if (isGencatServicesError)
                    Log.e("HomeFragment", getString(R.string.connection_error))
            }
        )

        homeViewModel.isDeleteActive.observe(
            this,
            Observer {
                // A null value counts as not editing; the bins are toggled first, then the
                // customizations card is rebuilt with the new editingCards value.
                editingCards = it ?: false
                adapter.showPaperBins(editingCards)
                refreshGencatCustomizations(language)
            }
        )
    }

    private fun loadOk() {
        view?.findViewById<RecyclerView>(R.id.fragmentHomeRv)?.visibility = View.VISIBLE
    }

    /**
     * Replaces the first TYPE_GENCAT_SERVICES item with the loaded services. If the user has
     * deleted that card, the list is left alone, but the carousel is still refreshed. A new
     * PagerSnapHelper is handed to the bullet indicator on every call, then arrow visibility,
     * section visibility and the empty message are recomputed.
     */
    private fun refreshGencatServices(language: String) {
        homeViewModel.gencatServices.value?.let { gencatServices ->
            var index = -1
            // The index == -1 guard keeps the first match even though the loop visits every item.
            adapter.listData.forEachIndexed { i, homeItem ->
                if (index == -1 && homeItem.type == HomeItem.TYPE_GENCAT_SERVICES) {
                    index = i
                }
            }

            if (index != -1) {
                adapter.listData[index] = HomeServicesItem(gencatServices.toMutableList(), language)
                adapter.notifyDataSetChanged()
            }

            // for you
            forYouCardsAdapter.setList(getSelectedServices(gencatServices.toMutableList()))
            forYouCardsAdapter.lang = language
            forYouCardsAdapter.notifyDataSetChanged()

            /* Pagination bullet points */
            val snapHelper = PagerSnapHelper()
            val indicator = view?.findViewById<CircleIndicator2>(R.id.indicator)
            indicator?.attachToRecyclerView(forYouRecyclerView, snapHelper)

            hideDisplayLateralArrows() // hide arrows after loading
            displayOrHideForYouCardsSection()

            forYouCardsAdapter.services?.isEmpty()?.let { isEmpty ->
                displayNoContentMessage(isEmpty)
            }
        }
    }

    /**
     * The carousel section is visible only while a services card remains in listData; onDeleteCard
     * removing that card hides it.
     */
    private fun displayOrHideForYouCardsSection() {
        var hasServicesCard = false
        adapter.listData.forEachIndexed { index, value ->
            if (value.type == HomeItem.TYPE_GENCAT_SERVICES) {
                hasServicesCard = true
            }
        }

        view?.findViewById<ConstraintLayout>(R.id.for_you_cards)?.visibility =
            if (!hasServicesCard) View.GONE else View.VISIBLE
    }

    /**
     * An empty list shows the fragment_pertu container, gives it a content description combining
     * the empty-state title and message, and hides the carousel and both arrows. A non-empty list
     * reverses this and recomputes the arrows from cardsPosition.
     */
    private fun displayNoContentMessage(isEmpty: Boolean) {
        val constraintContainer =
            view?.findViewById<ConstraintLayout>(R.id.fragment_pertu)

        if (isEmpty) {
            constraintContainer?.visibility = View.VISIBLE
            val title = resources.getString(R.string.home_section_featured_empty_title)
            val description = resources.getString(R.string.home_section_featured_empty_message)
            constraintContainer?.contentDescription =
                resources.getString(
                    R.string.home_section_featured_empty_contentdescription,
                    title,
                    description
                )

            forYouRecyclerView.visibility = View.GONE

            /* Lateral forward/back arrows */
            view?.findViewById<ImageView>(R.id.for_you_back)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.for_you_forward)?.visibility = View.GONE
        } else {
            constraintContainer?.visibility = View.GONE
            forYouRecyclerView.visibility = View.VISIBLE
            hideDisplayLateralArrows()
        }
    }

    /**
     * Works on a copy, so removals never touch the view model's list. For example, customizations
     * a (enabled), b (disabled) and c (whose id is in gencat_customizations_removed) become [a].
     * The card is rebuilt with the current editingCards value.
     */
    private fun refreshGencatCustomizations(language: String) {
        homeViewModel.gencatCustomizations.value?.let { gencatCustomizations ->

            val finalCustomizationsList = ArrayList<GencatCustomization>()
            finalCustomizationsList.addAll(gencatCustomizations)

            var index = -1
            adapter.listData.forEachIndexed { i, homeItem ->
                if (index == -1 && homeItem.type == HomeItem.TYPE_GENCAT_CUSTOMIZATIONS) {
                    index = i
                }
            }

            // Nothing is filtered when no customizations card (type 10) is in the list.
            if (index != -1) {

                /* Hide disabled and removed customizations */
                gencatCustomizations.forEach { customization ->
                    if (!customization.isEnabled) {
                        /* Hiding current card */
                        finalCustomizationsList.remove(customization)
                    }

                    // Each removal uses list.remove, which drops the first equal element, so a
                    // customization both disabled and listed as removed is removed once without
                    // error.
                    configurationData.gencat_customizations_removed.let {
                        it.forEach { itRemoved ->
                            if (itRemoved == customization.id)
                                finalCustomizationsList.remove(customization)
                        }
                    }
                }
                adapter.listData[index] =
                    HomeCustomizationsItem(
                        finalCustomizationsList,
                        language,
                        editingCards
                    )
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces the first notices card with the emitted list; nothing changes when that card has
     * been deleted.
     */
    private fun refreshNotices() {
        homeViewModel.noticesList.value?.let { noticesList ->
            var index = -1
            adapter.listData.forEachIndexed { i, homeItem ->
                if (index == -1 && homeItem.type == HomeItem.TYPE_NOTICES) {
                    index = i
                }
            }

            if (index != -1) {
                adapter.listData[index] = HomeItemNotice(noticesList.toMutableList())
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The callback reloads everything from the services whenever an "UPDATE_UI" local broadcast
     * arrives; a registration failure is swallowed.
     */
    override fun onResume() {
        super.onResume()

        notificationBroadcastReceiver = GencatRefreshUIHandler(
            callback = {
                callDataFromWebservice()
            }
        )
        try {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                notificationBroadcastReceiver,
                IntentFilter("UPDATE_UI")
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Unregistering here pairs with the registration in onResume, so no refresh broadcast is
     * handled while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(notificationBroadcastReceiver)
    }

    override fun onHeaderApplicationClick() {
        (activity as MainActivity).loadFragmentByPosition(2)
    }

    override fun onHeaderWarningsClick() {
        (activity as MainActivity).loadFragmentByPosition(3)
    }

    /**
     * Records the call event, then opens the phones screen with the 012 data read from the
     * context.
     */
    override fun onPhoneClick() {
        mainTracker.callGeneralitat()
        val x012Model = informationCallUtils.get012Data(requireContext())
        informationCallUtils.openPhonesActivity(requireContext(), x012Model)
    }

    override fun onTelegramClick() {
        mainTracker.openTelegram()
        TelegramUtils.getInstance().openTelegram(requireContext())
    }

    /**
     * Sends the same tracking event as onPersonalizedServiceClicked, told apart only by the
     * "customitzat" label.
     */
    override fun onCustomizedServiceClick(service: String) {
        mainTracker.getPersonalizedServiceEvent(service, "customitzat")
    }

    override fun onPersonalizedServiceClicked(service: String) {
        mainTracker.getPersonalizedServiceEvent(service, "personalitzat")
    }

    /**
     * An unread warning is marked read and promotions are requested again so the card reflects it;
     * the URL then opens in whichever app handles ACTION_VIEW.
     */
    override fun onImageUrlClick(url: String, title: String, warningItem: WarningItem?) {
        warningItem?.let {
            if (!warningItem.read) {
                homeViewModel.updateWarningToRead(warningItem)
                homeViewModel.getPromotions()
            }
        }
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        requireContext().startActivity(browserIntent)
    }

    /**
     * Declining and activating both store the same result: alerts turned off, stamped with the
     * current date.
     */
    override fun onLaterClick() {
        homeAlertsUpdate()
    }

    override fun onActivateClick() {
        homeAlertsUpdate()
    }

    private fun homeAlertsUpdate() {
        homeViewModel.saveHomeAlertsConfiguration(false)
        homeViewModel.saveHomeAlertsConfigurationDate(Date())
    }

    /**
     * Each flag is toggled, not forced false. For instance, deleting the notices card flips
     * personalized_notices from true to false, so getMainData omits that card next time. The
     * button type only toggles edit mode and returns without saving.
     */
    override fun onDeleteCard(type: Int) {
        when (type) {
            HomeItem.TYPE_NOTICES -> configurationData.personalized_notices = !configurationData.personalized_notices
            HomeItem.TYPE_GENCAT_SERVICES -> configurationData.personalized_services = !configurationData.personalized_services
            HomeItem.TYPE_GENCAT_CUSTOMIZATIONS -> {
                configurationData.gencat_customizations = !configurationData.gencat_customizations
            }
            HomeItem.TYPE_BUTTON -> {
                toggleDeleteCards()
            }
        }

        // For a real card, the configuration is saved, the first matching index is found before
        // any removal, every item of that type is removed, and that index is reported to the
        // adapter.
        if (type != HomeItem.TYPE_BUTTON) {
            configurationViewModel.saveConfigurationData(configurationData)
            var index = -1
            adapter.listData.forEachIndexed { i, homeItem ->
                if (index == -1 && homeItem.type == type) {
                    index = i
                }
            }
            adapter.listData.removeAll { it.type == type }
            adapter.notifyItemRemoved(index)
            displayOrHideForYouCardsSection()
        }
    }

    private fun toggleDeleteCards() {
        homeViewModel.toggleDeleteCards()
    }

    /**
     * The id is added to the in-memory set on configurationData; the card drops out only when
     * refreshGencatCustomizations next runs, for example after an isDeleteActive change or a new
     * customizations emission.
     */
    override fun onDeleteCustomizationItem(itemId: String, position: Int) {
        if (configurationData.gencat_customizations_removed == null) {
            configurationData.gencat_customizations_removed = mutableSetOf()
        }
        configurationData.gencat_customizations_removed.add(itemId)
    }
}
