package hu.peltafen.onkormanyzatom.start

import android.content.Intent
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (README): boots the app under Robolectric as Android would (the manifest's application,
 * then its launcher activity), prints the visible screen and reads commands, one a line, from the
 * file named by -Dstart.commands or else from standard input. Not a test: its name keeps it out of
 * `mvn test`; `./start` runs it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startPortal() {
            println("portal stand-in at ${Portal.server.baseUrl}")
        }
    }

    @Test
    fun run() {
        val screen = Screen()
        screen.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        screen.print()
        val input = System.getProperty("start.commands")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        input.useLines { lines ->
            for (line in lines) {
                if (line.isBlank() || line.startsWith("#")) continue
                if (line.trim() == "quit") break
                println("> $line")
                screen.command(line)
            }
        }
    }
}
