/*
 * Builds the HTTP stack for two backends. The XML path combines an OkHttp client with the
 * BOM-fixing interceptor, a SimpleXML converter and a Retrofit for PromotionsApi. The JSON path
 * combines a plain OkHttp client, a Gson converter and a Retrofit for GencatServicesApi. @Named
 * qualifiers from NamedProperties tie each Retrofit to its own client and base URL, while the two
 * converters are told apart by type. Both base URLs read the same system property and fall back to
 * one default, and each object is created once per component.
 */
package cat.gencat.mobi.gencatapp.di.module

import android.app.Application

import cat.gencat.mobi.gencatapp.BuildConfig
import cat.gencat.mobi.gencatapp.data.api.GencatServicesApi
import cat.gencat.mobi.gencatapp.data.api.PromotionsApi
import cat.gencat.mobi.gencatapp.data.interceptor.FixXmlBomInterceptor
import cat.gencat.mobi.gencatapp.di.NamedProperties
import cat.gencat.mobi.gencatapp.presentation.utils.UrlUtils

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Subdirectory of the app cache directory that holds the HTTP cache files.
 */
private const val NETWORK_CACHE_FOLDER : String = "http"

// Java system property that points both base URLs at another backend (the stand-in, for runs and tests)
const val BACKEND_URL_SETTING : String = "app.backend.url"

// Size of the HTTP cache in bytes
private const val CACHE_SIZE : Long = 100 * 1024

@Module
class NetworkModule {
    @Provides
    @Singleton
    internal fun provideCache(application: Application): Cache {
        // Limits the cache directory to 100 * 1024 = 102,400 bytes.
        return Cache(File(application.cacheDir, NETWORK_CACHE_FOLDER), CACHE_SIZE)
    }

    /**
     * OkHttp runs application interceptors in the order they were added on the way out and in
     * reverse on the way back. So the logger sees the response after FixXmlBomInterceptor has
     * processed it; it logs full headers and bodies in debug builds only.
     */
    @Provides
    @Singleton
    @Named(NamedProperties.XML_OKHTTP)
    fun provideHttpClient(cache: Cache): OkHttpClient {
        val builder = OkHttpClient.Builder()

        val interceptor = HttpLoggingInterceptor()
        // BODY logs headers and full bodies; NONE makes the interceptor a pass-through, so release
        // builds log nothing.
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        builder.addInterceptor(interceptor)
        builder.addInterceptor(FixXmlBomInterceptor())
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        return builder.build()
    }


    @Provides
    @Singleton
    @Named(NamedProperties.JSON_OKHTTP)
    internal fun provideJsonOkhttp(cache: Cache): OkHttpClient {
        val builder = OkHttpClient.Builder()

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        builder.addInterceptor(interceptor)
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)

        return builder.build()
    }


    @Provides
    @Singleton
    internal fun provideXmlConverterFactory(): SimpleXmlConverterFactory {
        return SimpleXmlConverterFactory.create()
    }

    @Provides
    @Singleton
    internal fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    @Named(NamedProperties.XML_RETROFIT)
    fun provideRetrofit(@Named(NamedProperties.BASE_URL) baseUrl: String, xmlConverterFactory: SimpleXmlConverterFactory, @Named(NamedProperties.XML_OKHTTP) httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(xmlConverterFactory)
                .client(httpClient)
                .build()
    }


    @Provides
    @Singleton
    @Named(NamedProperties.JSON_RETROFIT)
    fun provideJsonRetrofit(@Named(NamedProperties.GENCAT_SERVICES_BASE_URL) baseUrl: String, gsonConverterFactory: GsonConverterFactory, @Named(NamedProperties.JSON_OKHTTP) httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .client(httpClient)
                .build()
    }

    @Provides
    @Singleton
    internal fun providePromotionsApi(@Named(NamedProperties.XML_RETROFIT) retrofit: Retrofit): PromotionsApi = retrofit.create(PromotionsApi::class.java)

    @Provides
    @Singleton
    internal fun provideGencatServicesApi(@Named(NamedProperties.JSON_RETROFIT) retrofit: Retrofit): GencatServicesApi = retrofit.create(GencatServicesApi::class.java)

    /**
     * UrlUtils shares the XML client, so its requests also get the debug-only body logging and the
     * BOM interceptor.
     */
    @Provides
    @Singleton
    internal fun provideUrlUtil(@Named(NamedProperties.XML_OKHTTP) okHttpClient: OkHttpClient): UrlUtils {
        return UrlUtils(okHttpClient)
    }

    @Provides
    @Singleton
    @Named(NamedProperties.BASE_URL)
    internal fun provideBaseUrl(): String = System.getProperty(BACKEND_URL_SETTING) ?: "https://mobile-backend.example"


    @Provides
    @Singleton
    @Named(NamedProperties.GENCAT_SERVICES_BASE_URL)
    internal fun provideGencatServicesBaseUrl(): String = System.getProperty(BACKEND_URL_SETTING) ?: "https://mobile-backend.example"

}
