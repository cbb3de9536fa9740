/*
 * Wraps a context so that its resources use a chosen language, changing the locale only when it
 * differs from the one already configured. On API 24 and later, wrap reads and writes the locale
 * through the configuration's locale list; on older versions it uses the deprecated single locale
 * field. When a change is needed, it also makes the new locale the JVM default and builds a
 * configuration context from the edited configuration. The result is returned inside a new
 * ContextLanguageHelper even when nothing changed.
 */
package cat.gencat.mobi.gencatapp.presentation.general

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build

import androidx.annotation.RequiresApi

import java.util.Locale

class ContextLanguageHelper(base: Context) : ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, language: String): ContextWrapper {
            var localContext = context
            val resources = context.resources
            val configuration = resources.configuration
            // On API 24 and later, the first entry of the locale list counts as the current
            // locale.
            val sysLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getSystemLocale(configuration)
            } else {
                @Suppress("DEPRECATION")
                getSystemLocaleLegacy(configuration)
            }
            // only change in case of language different from system one
            if (language != "" && sysLocale.language != language) {
                // An empty language string skips this block, so the original context is wrapped
                // unchanged. For example, "ca" on a device whose locale language is "es" creates
                // Locale("ca") here.
                val locale = Locale(language)
                Locale.setDefault(locale)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(configuration, locale)
                } else {
                    @Suppress("DEPRECATION")
                    setSystemLocaleLegacy(configuration, locale)
                }
                // createConfigurationContext returns a new context that carries the edited
                // configuration, and that context is the one wrapped below.
                localContext = context.createConfigurationContext(configuration)

            }
            return ContextLanguageHelper(localContext)
        }

        @Suppress("DEPRECATION")
        private fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @RequiresApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale {
            return config.locales.get(0)
        }

        @Suppress("DEPRECATION")
        private fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        @RequiresApi(Build.VERSION_CODES.N)
        fun setSystemLocale(config: Configuration, locale: Locale) {
            config.setLocale(locale)
        }
    }
}
