/*
 * Section title in ca and es text; open for subclasses.
 */
package cat.gencat.mobi.gencatapp.data.entity.onboarding

open class TagSection(val ca: String, val es: String)
