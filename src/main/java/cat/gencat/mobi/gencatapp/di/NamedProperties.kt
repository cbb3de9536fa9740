/*
 * Holds the string qualifiers that Dagger's @Named uses to tell apart the two base URLs, OkHttp
 * clients and Retrofit instances; the class cannot be instantiated.
 */
package cat.gencat.mobi.gencatapp.di

class NamedProperties {

    init {
        throw AssertionError("NamedProperties can't be instantiated")
    }

    companion object {
        const val BASE_URL = "NamedBaseUrl"
        const val GENCAT_SERVICES_BASE_URL = "NamedGencatServicesBaseUrl"
        const val XML_OKHTTP = "XmlOkHttp"
        const val JSON_OKHTTP = "JsonOkHttp"
        const val XML_RETROFIT = "XmlRetrofit"
        const val JSON_RETROFIT = "JsonRetrofit"
    }
}
