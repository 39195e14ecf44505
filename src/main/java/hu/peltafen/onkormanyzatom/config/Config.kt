/*
 * Holds string constants naming the debug, release and demo build types.
 */
package hu.peltafen.onkormanyzatom.config

class Config {
    companion object {
        const val BUILD_TYPE_DEBUG = "debug"

        const val BUILD_TYPE_RELEASE = "release"

        const val BUILD_TYPE_DEMO = "demo"
    }
}
