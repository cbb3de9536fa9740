/*
 * Holds the string keys and asset file names used by the onboarding chat; IS_FROM_SETTINGS has the
 * same value as OverviewActivity's constant of that name.
 */
package cat.gencat.mobi.gencatapp.presentation.onboarding.chat

class OnBoardingConstants {
    companion object {
        const val DRAWABLE_TYPE: String = "drawable"
        const val NEXT_ITEM_ID: String = "nextItemId"
        const val FETS_VITALS: String = "vitals"
        const val SECURITY: String = "security"
        const val FINISH: String = "end"
        const val ON_BOARDING_FILE = "onboarding.json"
        const val COMARQUES_FILE = "comarques.json"
        const val FETS_VITALS_FILE = "fets_vitals.json"
        const val IS_FROM_SETTINGS = "IS_FROM_SETTINGS"
    }
}
