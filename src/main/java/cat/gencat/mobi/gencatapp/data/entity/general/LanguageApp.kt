package cat.gencat.mobi.gencatapp.data.entity.general

/**
 * Idiomes de l'aplicació
 *
 * @property CA Català
 * @property ES Castellà
 */
enum class LanguageApp {
    /**
     * Entry names match the es and ca text fields used by the onboarding models.
     */
    CA,
    ES
}
