package cat.gencat.mobi.gencatapp.presentation.scheduler

/**
 * Request code kept in one place for the alarm's pending intent.
 */
private const val ALARM_REQUEST_CODE: Int = 1
