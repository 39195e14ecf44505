package hu.peltafen.onkormanyzatom.dashboard

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.start.Screen

/** The routes of the start (README) this area's tests begin with. */
object Walk {
    val launcher: Intent get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    fun guest() = Screen().apply {
        launch(launcher)
        listOf("wait", "click next", "wait", "click login_anonymous").forEach(::command)
    }

    fun user(email: String = "toth.bela@example.hu", password: String = "Ertesito12") = Screen().apply {
        launch(launcher)
        listOf("wait", "click next", "wait", "click login", "type email $email", "type password $password", "click login").forEach(::command)
    }

    /** The fragment shown in the top activity's fragment container. */
    fun Screen.fragment() = (top as? FragmentActivity)?.supportFragmentManager?.findFragmentById(hu.peltafen.onkormanyzatom.R.id.fragment_container)

    fun Screen.rows(id: String) = (find(id) as RecyclerView).adapter!!.itemCount

    /** What the portal stand-in has stored under the name (its own state, read to see what the app sent). */
    fun stored(name: String): List<com.google.gson.JsonObject> =
        (portal.PortalServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(hu.peltafen.onkormanyzatom.start.Portal.server) as com.google.gson.JsonObject)
            .getAsJsonArray(name).map { it.asJsonObject }
}
