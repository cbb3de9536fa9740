package cat.gencat.mobi.gencatapp.domain.business.gencatService

/**
 * Only name is required; image and link are nullable and may be absent.
 */
data class GencatContentItem(val name: String,
                             val image: String?,
                             val link: String?)
