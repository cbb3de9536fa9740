package cat.gencat.mobi.gencatapp.domain.business.information

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem
import java.io.Serializable

data class PhonesItem(
    var id: Int,
    var descriptionText: String,
    var resourcesList: List<PhoneResourcesItem>,
    var scheduleText: String,
    var costText: String?
) : BaseItem(id), Serializable {

    /**
     * These ids reuse values 0 to 2, which PhoneResourcesItem also uses.
     */
    companion object {
        const val ID_012: Int = 0
        const val ID_112: Int = 1
        const val ID_061: Int = 2
    }

}
