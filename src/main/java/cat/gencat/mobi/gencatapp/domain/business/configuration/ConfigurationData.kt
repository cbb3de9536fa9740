/*
 * Holds the user's notification and location settings as mutable fields. newInstance builds the
 * default set, with the app and release switches off, the three personalized flags on and every
 * collection empty. saveData then overwrites this same instance from another one, so anything
 * holding a reference to it sees the new values.
 */
package cat.gencat.mobi.gencatapp.domain.business.configuration

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem

/**
 * As a data class, equals and hashCode use all twelve constructor properties, and because they are
 * var, the hash of an instance changes whenever a field is reassigned or a collection is mutated.
 */
data class ConfigurationData(
        var applicationsGencat: Boolean,
        var applicationsOthers: Boolean,
        var newReleases: Int,
        var newApplications: Boolean,
        var myLocation: Boolean,
        var alertLocationList: MutableList<LocationItem>,
        var personalized_notices: Boolean,
        var personalized_services: Boolean,
        var gencat_customizations: Boolean,
        var gencat_customizations_removed: MutableSet<String>,
        var securityTagsSelected: MutableSet<String> = linkedSetOf(),
        var fetsVitalsTagsSelected: MutableSet<String> = linkedSetOf()) : BaseItem() {

    companion object {

        fun newInstance(): ConfigurationData {
            return ConfigurationData(
                    applicationsGencat = false,
                    applicationsOthers = false,
                    newReleases = 0,
                    newApplications = false,
                    myLocation = false,
                    alertLocationList = ArrayList(),
                    personalized_notices = true,
                    personalized_services = true,
                    gencat_customizations = true,
                    gencat_customizations_removed = linkedSetOf(),
                    securityTagsSelected = linkedSetOf(),
                    fetsVitalsTagsSelected = linkedSetOf()
            )
        }
    }

    /**
     * Copies references rather than contents, so after the call both objects share the same
     * alertLocationList and tag sets, and later changes through either object are visible in the
     * other.
     */
    fun saveData(configurationData: ConfigurationData) {
        // Inside with, unqualified names read from the source object, so the
        // this@ConfigurationData label is needed on each left side; without it every assignment
        // would write the source's value back onto the source.
        with(configurationData) {
            this@ConfigurationData.applicationsGencat = applicationsGencat
            this@ConfigurationData.applicationsOthers = applicationsOthers
            this@ConfigurationData.newReleases = newReleases
            this@ConfigurationData.newApplications = newApplications
            this@ConfigurationData.myLocation = myLocation
            this@ConfigurationData.alertLocationList = alertLocationList
            this@ConfigurationData.personalized_notices = personalized_notices
            this@ConfigurationData.personalized_services = personalized_services
            this@ConfigurationData.gencat_customizations = gencat_customizations
            this@ConfigurationData.gencat_customizations_removed = gencat_customizations_removed
            this@ConfigurationData.securityTagsSelected = securityTagsSelected
            this@ConfigurationData.fetsVitalsTagsSelected = fetsVitalsTagsSelected
        }
    }
}
