package hu.peltafen.onkormanyzatom.start

import com.squareup.picasso.Picasso
import org.junit.After
import org.junit.BeforeClass

/**
 * Base of the tests that boot the app: the portal stand-in runs with the app pointed at it, and because Robolectric makes a
 * new Application for each test in one process, the singleton that the app sets once per process
 * (Picasso's) is released after each test.
 */
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startPortal() {
            Portal.pointTheApp()
        }
    }

    @After
    fun releaseSingletons() {
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }
}
