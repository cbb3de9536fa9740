package cat.gencat.mobi.gencatapp

import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat

import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.di.component.ApplicationComponent
import cat.gencat.mobi.gencatapp.di.component.DaggerApplicationComponent
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule

import javax.inject.Inject

import pro.piwik.sdk.TrackerConfig
import pro.piwik.sdk.extra.PiwikApplication

class BaseApplication: PiwikApplication() {


    /**
     * Stays null until initializeGencatPush runs, so isClickNotification reads false and ignores
     * writes before then.
     */
    private var gencatPushNotifListener: GencatNotificationListenerImpl? = null
    lateinit var applicationComponent: ApplicationComponent
        private set

    /**
     * Delegates to the notification listener; the flag is set to true by any click, dismiss or
     * action callback and is cleared only by assigning false here.
     */
    var isClickNotification: Boolean
        get() = gencatPushNotifListener?.clickNotification ?: false
        set(value) {
            gencatPushNotifListener?.clickNotification = value
        }

    @Inject
    lateinit var gencatPush: GencatPush

    /**
     * Método called when application is created
     */
    override fun onCreate() {
        super.onCreate()
        // Dagger injection must run before initializeGencatPush, which reads the lateinit
        // gencatPush and would throw if it were still unset.
        configureDependencies()
        configureEmojiCompat()
        initializeGencatPush()
    }

    /**
     * Creates a default Tracker configuration model.
     *
     * @return default configuration
     */
    override fun onCreateTrackerConfig(): TrackerConfig {
        //IDs de PIWIK para conectar con SITE y TAG Manager
        // Returned as built, with no extra options on the default configuration.
        return TrackerConfig.createDefault(
            "https://tracker.example",
            "YOUR_PIWIK_SITE_ID"
        )
    }

    /**
     * Metodo que inicializa el SDK de Push
     */
    private fun initializeGencatPush() {
        //Seteo un PushListener para la recepción de la push
        gencatPush.setPushListener(GencatPushListenerImpl(this))

        //Seteo un NotificationsListener para poder detectar el ciclo de la notificación de push
        gencatPushNotifListener = GencatNotificationListenerImpl(this)
        gencatPush.setNotificationsListener(gencatPushNotifListener!!)
    }

    /**
     * Inicializamos un componente de aplicación para poder realizar la inyección de dependencia inyectando
     * posteriormente un modulo de aplicación
     */
    private fun configureDependencies() {
        // inject is called on the built component itself, so gencatPush is populated before
        // applicationComponent is returned to other callers.
        applicationComponent = buildApplicationComponent().apply {
            inject(this@BaseApplication)
        }
    }

    private fun buildApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent
            .builder()
            .applicationModule(ApplicationModule(this))
            .build()
    }

    /**
     * Inicializa el emoji compat para evitar que aparezca un cuadrado con una interrogación dentro en  caso de no tener
     * los emojis en las últimas versiones de android
      */
    private fun configureEmojiCompat() {
        // Uses the emoji font bundled in the app, so no download is needed at startup.
        EmojiCompat.init(BundledEmojiCompatConfig(applicationContext))
    }
}
