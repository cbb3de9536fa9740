/*
 * Section header row with a title and button label, always typed TYPE_HEADER.
 */
package cat.gencat.mobi.gencatapp.domain.business.home

data class HomeHeaderItem(
    var typeHeader: Int,
    var title: String,
    var buttonTitle: String
) : HomeItem(TYPE_HEADER) {

    /**
     * Values for typeHeader, separate from the HomeItem type codes.
     */
    companion object {
        const val TYPE_APPLICATIONS = 0
        const val TYPE_WARNINGS = 1
    }
}
