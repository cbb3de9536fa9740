package cat.gencat.mobi.gencatapp.domain.business.information

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem
import java.io.Serializable

/**
 * One contact channel of a phone entry, with a title and its text.
 */
data class  PhoneResourcesItem(
    var id: Int,
    var resourceTitle: String,
    var resourceText: String
): BaseItem(id), Serializable {

    /**
     * Channel ids start at 0 and must stay unique within one resource list.
     */
    companion object {
        const val ID_PHONE: Int = 0
        const val ID_SMS: Int = 1
        const val ID_FAX: Int = 2
        const val ID_MAIL: Int = 3
    }

}
