/*
 * Immutable holder for a notification button's id, description and process location; the location
 * defaults to UNKNOWN when omitted.
 */
package cat.gencat.business.pushlibrary.model

data class NotificationButtonModel(
    val id: String,
    val description: String,
    val processLocation: ProcessLocationEnum = ProcessLocationEnum.UNKNOWN
) {
    override fun toString(): String {
        return """id: $id 
            |description: $description 
            |processLocation: $processLocation""".trimMargin()
    }
}
