/*
 * Cuts strings longer than 100 characters down to their first 100, so a 150-character string keeps
 * 100.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics

private const val MAX_PARAM_LENGTH =
    100

class FilterEventParam {
    fun filterMaxLengthParam(str: String): String {
        return if (str.length > MAX_PARAM_LENGTH) {
            str.substring(0, MAX_PARAM_LENGTH)
        } else {
            str
        }
    }
}
