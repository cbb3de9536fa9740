/*
 * Holds an error's numeric code and message as a mutable item.
 */
package cat.gencat.mobi.gencatapp.domain.business.general

data class ErrorGencat(
    var code: Int,
    var message: String
) : BaseItem() {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it; null until set.
     */
    var method: Int? = null

    companion object {
        const val ID_UNKNOWN_ERROR = 0
    }
}
