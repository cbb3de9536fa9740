/*
 * Home card row whose id is also handed to HomeItem as its type.
 */
package cat.gencat.mobi.gencatapp.domain.business.home

data class HomeCardItem(
    var id: Int,
    var typeWarning: Int,
    var isShowable: Boolean
) : HomeItem(id) {
    companion object {
        const val TYPE_CALL = 1
    }
}
