/*
 * Contract for a host that removes its splash container and adds the fragment beneath it.
 */
package hu.peltafen.onkormanyzatom.view.base

interface SplashContainer {

    fun removeSplashContainer()

    fun addUnderlyingFragment()

}
