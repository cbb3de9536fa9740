/*
 * Lists screen identifiers, each paired through value with a fixed label string, such as
 * MAIN_SCREEN with "Pantalla principal" or SETTINGS with "Configuració".
 */
package cat.gencat.mobi.gencatapp.presentation.analytics

enum class ScreenNames(val value: String) {
    UNTRACKED(""),
    MAIN_SCREEN("Pantalla principal"),
    NOTICES("Avisos"),
    SETTINGS("Configuració"),
    INFORMATION("Informació"),
    RGPD("RGPD"),
    ONBOARDING("Onboarding"),
    VITAL_FACTS("Fets Vitals"),
    SECURITY("Seguretat"),
    HOME_SETTINGS("Configuració inici"),
    INFORMATION_ZERO_ONE_TWO("Informació 012"),
    INFORMATION_ONE_ONE_TWO("Informació 112"),
    INFORMATION_ZERO_SIX_ONE("Informació 061")
}
