/*
 * Mutable data holder pairing an integer id with a string value.
 */
package cat.gencat.mobi.analyticslibrary.piwiktracker.model

data class DimensionDto(
    var id: Int,
    var value: String
)
