/*
 * Bundles the customization and service lists returned together as one root.
 */
package cat.gencat.mobi.gencatapp.domain.business.gencatService

data class GencatServiceRoot(val customizations: List<GencatCustomization>,
                             val services: List<GencatService>)
