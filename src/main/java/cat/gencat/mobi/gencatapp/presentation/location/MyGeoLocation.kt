package cat.gencat.mobi.gencatapp.presentation.location

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem

/**
 * Mutable coordinate pair, both values defaulting to 0.0, usable as a BaseItem.
 */
data class MyGeoLocation(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0
) : BaseItem()
