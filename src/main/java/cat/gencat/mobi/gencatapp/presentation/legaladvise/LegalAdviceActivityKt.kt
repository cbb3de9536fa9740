/*
 * Defines the CA and ES page URLs, and LegalAdviseActivity loads one of them into its WebView
 * depending on the app language.
 */
@file:JvmName("LegalAdviceActivityKt")

package cat.gencat.mobi.gencatapp.presentation.legaladvise

const val LEGAL_ADVISE_CA = "https://web.gencat.cat/ca/detalls/article/avis-legal-app-gencat"

const val LEGAL_ADVISE_ES = "https://web.gencat.cat/es/detalls/article/avis-legal-app-gencat"
