/*
 * Starts one local HTTP server per test JVM and gives its address to the app through a system
 * property. Because url is lazy, it runs only on first use, so every test that calls use shares
 * the same server process; a shutdown hook kills that process when the JVM exits.
 */
package cat.gencat.mobi.gencatapp

import cat.gencat.mobi.gencatapp.di.module.BACKEND_URL_SETTING
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket

/**
 * Serves stubs/backend on a free loopback port, as the start command does, and points the app's
 * base URLs at it.
 */
object BackendStandIn {

    val url: String by lazy {
        // Binding port 0 lets the OS choose a free port, and the socket closes at once so python3
        // can bind that port; stubs/backend is resolved against the JVM's working directory.
        val port = ServerSocket(0).use { it.localPort }
        val server = ProcessBuilder("python3", "-m", "http.server", port.toString(), "--bind", "127.0.0.1",
            "--directory", File("stubs/backend").absolutePath)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD).start()
        Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
        // The started process returns before the server listens, so this polls with a plain TCP
        // connect, up to 100 tries 100 ms apart (about ten seconds). If the server never answers,
        // error fails the first caller.
        repeat(100) {
            try {
                Socket("127.0.0.1", port).close()
                return@lazy "http://127.0.0.1:$port/"
            } catch (e: IOException) {
                Thread.sleep(100)
            }
        }
        error("the backend stand-in did not start")
    }

    fun use() {
        System.setProperty(BACKEND_URL_SETTING, url)
    }
}
