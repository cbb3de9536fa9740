/*
 * Marker interface that lets promotion models be handled together and serialized.
 */
package cat.gencat.mobi.gencatapp.domain.business.promotions

import java.io.Serializable

interface BasePromotionGencat : Serializable {}
