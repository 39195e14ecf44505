package hu.peltafen.onkormanyzatom.start

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/** The routes of the start (README) the tests begin with: from the launch to the login chooser, then to the dashboard as a guest or a user. */
object Walk {
    val launcher: Intent get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    /** The launch, the benchmark dialog closed, the splash's login chooser (on a busy machine the splash may take a while). */
    fun chooser() = Screen().apply {
        launch(launcher)
        listOf("wait", "click next", "wait").forEach(::command)
        repeat(3) { if (find("login_anonymous") == null) command("wait") }
    }

    fun guest(vararg then: String) = chooser().apply { (listOf("click login_anonymous") + then).forEach(::command) }

    fun user(email: String = "toth.bela@example.hu", password: String = "Ertesito12", vararg then: String) =
        chooser().apply { login(email, password); then.forEach(::command) }

    /** The e-mail login from the chooser. */
    fun Screen.login(email: String, password: String) =
        listOf("click login", "type email $email", "type password $password", "click login").forEach(::command)

    /** A screen that nothing in the app starts, hosted in the dashboard's MainActivity as its own screens are. */
    fun Screen.host(fragment: androidx.fragment.app.Fragment) {
        (top as hu.peltafen.onkormanyzatom.view.main.MainActivity).replaceFragment(fragment)
        settle()
    }

    /** The fragment shown in the top activity's fragment container. */
    fun Screen.fragment() = (top as? FragmentActivity)?.supportFragmentManager?.findFragmentById(hu.peltafen.onkormanyzatom.R.id.fragment_container)

    fun Screen.rows(id: String) = (find(id) as RecyclerView).adapter!!.itemCount

    /** What the portal stand-in has stored under the name (its own state, read to see what the app sent). */
    fun stored(name: String): List<com.google.gson.JsonObject> =
        (portal.PortalServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(Portal.server) as com.google.gson.JsonObject)
            .getAsJsonArray(name).map { it.asJsonObject }
}
