/*
 * Strips accents: NFD splits letters from their combining marks, which the regex then deletes, so
 * "è" becomes "e".
 */
package cat.gencat.mobi.gencatapp.presentation.extension

import java.text.Normalizer

private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()

fun CharSequence.unaccent(): String {
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return REGEX_UNACCENT.replace(temp, "")
}
