/*
 * Home row pairing a mutable service list with a language, typed TYPE_GENCAT_SERVICES.
 */
package cat.gencat.mobi.gencatapp.domain.business.home

import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatService

data class HomeServicesItem(
    var services: MutableList<GencatService>,
    var language: String
) :
    HomeItem(type = TYPE_GENCAT_SERVICES)
