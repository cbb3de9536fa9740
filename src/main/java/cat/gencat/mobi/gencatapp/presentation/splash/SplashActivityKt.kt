@file:JvmName("SplashActivityKt")

package cat.gencat.mobi.gencatapp.presentation.splash

// Set while the main screen is pending, so it is only scheduled once.
internal var goToMain = false

// Set while the legal screen is pending, so it is only scheduled once.
internal var goToLegal = false

/**
 * Values at or below these mean the step must be shown again.
 */
const val CONTROL_TIMESTAMP_LEGAL_ADVISE = "1590696571"

const val CONTROL_TIMESTAMP_ON_BOARDING = "1602766229"

/**
 * Seconds; multiplied by 1000 where posted.
 */
internal const val SECS_DELAY: Long = 2

internal const val LAST_MODIFIED_PARAM = "If-Modified-Since"
