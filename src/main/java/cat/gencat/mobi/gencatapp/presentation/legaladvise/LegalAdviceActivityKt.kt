@file:JvmName("LegalAdviceActivityKt")

package cat.gencat.mobi.gencatapp.presentation.legaladvise

/**
 * Shown for LanguageApp.CA; every other language uses the ES page.
 */
const val LEGAL_ADVISE_CA = "http://web.gencat.cat/ca/detalls/article/avis-legal-app-gencat"

const val LEGAL_ADVISE_ES = "http://web.gencat.cat/es/detalls/article/avis-legal-app-gencat"
