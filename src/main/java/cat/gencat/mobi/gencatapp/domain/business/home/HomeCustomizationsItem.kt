/*
 * Home row carrying customizations, their language and a delete-active flag, always typed
 * TYPE_GENCAT_CUSTOMIZATIONS.
 */
package cat.gencat.mobi.gencatapp.domain.business.home

import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatCustomization

data class HomeCustomizationsItem(val customizations: List<GencatCustomization>, val language: String, val isDeleteActive: Boolean) :
    HomeItem(TYPE_GENCAT_CUSTOMIZATIONS)
