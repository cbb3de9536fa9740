/*
 * Groups a section header with its chips; open for subclassing.
 */
package cat.gencat.mobi.gencatapp.data.entity.onboarding

open class Tag(val section: TagSection, val tags: List<TagChip>)
