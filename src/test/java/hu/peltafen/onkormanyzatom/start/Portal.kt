package hu.peltafen.onkormanyzatom.start

import java.io.File
import portal.PortalServer

/** The stand-in portal server, started once per JVM, with the app's base URLs pointed at it. */
object Portal {
    val server: PortalServer by lazy {
        val dir = listOf(File("stubs/portal"), File("../stubs/portal")).first { it.isDirectory }
        PortalServer(File(dir, "town.json"), File(dir, "files")).start().also {
            for (key in listOf("portal.base_url", "portal.google_apis_base_url", "portal.osm_base_url")) {
                System.setProperty(key, it.baseUrl)
            }
        }
    }
}
