/*
 * Describes one row of a settings list: a title, optional text and icon, plus whichever control
 * the row uses. Each secondary constructor fills only the fields for its kind of row and leaves
 * the rest null.
 */
package cat.gencat.mobi.gencatapp.domain.business.configuration

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem

/**
 * The id is passed on to BaseItem and also kept as a mutable property here.
 */
class ConfigurationItem(var id: Int) : BaseItem(id) {
    var title: String? = null
    var text: String? = null
    private var hasArrowImage: Boolean? = null
    private var hasSwitch: Boolean? = null
    var isClicked: Boolean? = null
    var hasSpinner: Boolean? = null
    var spinnerSelection: Int? = null
    var icon: Int? = null

    // Constructor for simple text items
    constructor(id: Int, title: String?, hasArrowImage: Boolean?, icon: Int) : this(id) {
        this.title = title
        this.hasArrowImage = hasArrowImage
        this.icon = icon
    }

    // Constructor for switches
    constructor(id: Int, title: String?, hasCheckBox: Boolean?, isClicked: Boolean, icon: Int) : this(id) {
        this.title = title
        // The switch constructor takes the flag as hasCheckBox but stores it in hasSwitch.
        hasSwitch = hasCheckBox
        this.isClicked = isClicked
        this.icon = icon
    }

    // Constructor for spinners
    constructor(id: Int, title: String?, text: String?, hasSpinner: Boolean?, spinnerSelection: Int) : this(id) {
        // Unlike the other two constructors, this one sets no icon, so icon stays null for spinner
        // rows.
        this.title = title
        this.text = text
        this.hasSpinner = hasSpinner
        this.spinnerSelection = spinnerSelection
    }

    /**
     * Fixed ids for particular rows, given as the id argument; the values are not contiguous, so
     * they cannot serve as list positions.
     */
    companion object {
        const val ID_TITLE = 0
        const val ID_LANGUAGE = 5
        const val ID_SETTINGS_HOME = 8
        const val ID_SETTINGS_PUSH = 9
        const val ID_SETTINGS_VITALS = 10
        const val ID_SETTINGS_SECURITY = 11
    }
}
