package hu.peltafen.onkormanyzatom.start

import java.io.File
import portal.PortalServer

/** The stand-in portal server (HTTPS) for the start and the tests, with the app's base URLs pointed at it. */
object Portal {
    private var current: PortalServer? = null

    /** The running server; the first use starts it on a free port. */
    val server: PortalServer get() = current ?: start(0)

    /** Starts a server on the port (0: any free one), as after an outage when the port is known. */
    fun start(port: Int): PortalServer = synchronized(this) {
        val dir = listOf(File("stubs/portal"), File("../stubs/portal")).first { it.isDirectory }
        // HTTPS, as the app fetches images, galleries and GPX only from https URLs; the JVM trusts its key
        System.setProperty("javax.net.ssl.trustStore", File(dir, "portal-trust.p12").absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", PortalServer.STORE_PASSWORD)
        PortalServer(File(dir, "town.json"), File(dir, "files"), port, File(dir, "portal-key.p12")).start().also {
            current = it
            pointTheApp()
        }
    }

    /**
     * Points the app's base URLs (JVM-wide properties) at this sandbox's server: a test class run in
     * another sandbox (another graphics mode) has a portal of its own and may have pointed them there.
     */
    fun pointTheApp() {
        for (key in listOf("portal.base_url", "portal.google_apis_base_url", "portal.osm_base_url")) {
            System.setProperty(key, server.baseUrl)
        }
    }
}
