/*
 * Declares the main-screen analytics events: three content selections with fixed labels and one
 * personalized-service access event, plus the label constants those events use.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.main

interface MainTracker {

    companion object {
        const val CONTENT_TYPE_CALL = "Trucar 012"
        const val CONTENT_TYPE_OPEN_TWITTER = "Obre twitter"
        const val CONTENT_TYPE_OPEN_TELEGRAM = "Obre telegram"
        const val CUSTOM_SERVICE = "customitzat"
        const val PERSONALIZED_SERVICE = "personalitzat"
    }

    fun callGeneralitat()
    fun openTwitter()
    fun openTelegram()

    /**
     * In MainTrackerImpl, serviceType becomes the event action and serviceId its name.
     */
    fun getPersonalizedServiceEvent(serviceId: String, serviceType: String)



}
