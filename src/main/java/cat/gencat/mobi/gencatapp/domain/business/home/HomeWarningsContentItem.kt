/*
 * Home row wrapping configuration data, always typed TYPE_WARNINGS_CONTENT.
 */
package cat.gencat.mobi.gencatapp.domain.business.home

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData

data class HomeWarningsContentItem(var configData: ConfigurationData) : HomeItem(TYPE_WARNINGS_CONTENT)
