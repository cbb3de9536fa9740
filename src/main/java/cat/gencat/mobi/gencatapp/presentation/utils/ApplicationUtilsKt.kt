/*
 * Density constants used when sizing the toolbar title.
 */
@file:JvmName("ApplicationUtilsKt")

package cat.gencat.mobi.gencatapp.presentation.utils

const val XHDPI = 320
const val REFERENCE_DENSITY: Float = 160F
