package cat.gencat.mobi.gencatapp.domain.business.gencatService

/**
 * Holds one localized entry per language, ca and es; both are required, so neither can be null.
 */
data class GencatContent(val ca: GencatContentItem,
                         val es: GencatContentItem)
