package hu.peltafen.onkormanyzatom.start

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import android.os.IBinder
import org.robolectric.shadows.ShadowToast

/**
 * The host's part of the start: keeps the app's activities as Android would (each activity the app
 * starts is created and resumed, a finished one is destroyed), prints what is visible as text and
 * carries out the commands `click`, `type`, `back`, `scroll`, `wait`, `rotate`.
 */
class Screen {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var lastToast: String? = null
    private val resultTo = HashMap<ActivityController<out Activity>, Pair<Activity, Intent>>()
    private val shownNotifications = HashSet<android.app.Notification>()
    private val tappedNotifications = HashSet<android.app.Notification>()
    /** The last request for a result that went outside the app (a chooser, a gallery): the asker and the intent. */
    private var outside: Pair<Activity, Intent>? = null

    val top: Activity? get() = stack.lastOrNull()?.get()

    /** The services the app has bound, created as Android would on the first bind. */
    val services = ArrayList<android.app.Service>()

    init {
        // Android creates the manifest's content providers when the process starts; Robolectric
        // leaves that to the host (androidx.startup's provider initialises WorkManager).
        val info = RuntimeEnvironment.getApplication().packageManager
            .getPackageInfo(RuntimeEnvironment.getApplication().packageName, android.content.pm.PackageManager.GET_PROVIDERS)
        info.providers?.filter { it.name.startsWith("androidx.startup") }?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        }
        // Android creates a bound service when the app first binds it and hands back its onBind
        // binder: each manifest service is bound through a binder that does so on first use.
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_SERVICES).services?.forEach {
            val name = android.content.ComponentName(app.packageName, it.name)
            val bind = Intent(shadowOf(app.packageManager).getIntentFiltersForService(name).firstOrNull()?.getAction(0)).setComponent(name)
            val binder by lazy { Robolectric.buildService(Class.forName(it.name) as Class<android.app.Service>, bind).create().get().also { services += it }.onBind(bind)!! }
            val proxy = java.lang.reflect.Proxy.newProxyInstance(IBinder::class.java.classLoader, arrayOf(IBinder::class.java)) { self, m, args ->
                if (m.declaringClass == Any::class.java) (if (m.name == "equals") self === args[0] else m.invoke(name, *(args ?: emptyArray())))
                else m.invoke(binder, *(args ?: emptyArray()))
            } as IBinder
            shadowOf(app).setComponentNameAndServiceForBindService(name, proxy)
        }
        // A phone's own apps answer the outside intents the app looks for before it starts them: the
        // dialer, a browser, maps and mail (whose launcher the app opens); such a start prints as an outside one.
        fun outsideApp(name: String, action: String, vararg schemes: String, category: String = Intent.CATEGORY_DEFAULT) {
            val component = android.content.ComponentName(name, "$name.Main")
            shadowOf(app.packageManager).addActivityIfNotPresent(component)
            shadowOf(app.packageManager).addIntentFilterForActivity(component, android.content.IntentFilter(action).apply { addCategory(category); schemes.forEach(::addDataScheme) })
        }
        outsideApp("com.android.dialer", Intent.ACTION_DIAL, "tel")
        outsideApp("com.android.browser", Intent.ACTION_VIEW, "http", "https")
        outsideApp("com.google.android.apps.maps", Intent.ACTION_VIEW, "google.navigation")
        listOf(Intent.ACTION_SENDTO, Intent.ACTION_VIEW).forEach { outsideApp("com.android.email", it, "mailto") }
        outsideApp("com.android.email", Intent.ACTION_MAIN, category = Intent.CATEGORY_LAUNCHER)
        // The device's media player plays what its URL serves: a source that answers is playable.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val url = ReflectionHelpers.getField<Any>(source, "dataSource").toString()
            runCatching { java.net.URL(url).openStream().use { it.read() } }.map { ShadowMediaPlayer.MediaInfo(Int.MAX_VALUE, 0) }.getOrNull()
        }
    }

    fun launch(intent: Intent, resultFor: Activity? = null) {
        val component = intent.component ?: RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!.component!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        stack.lastOrNull()?.pause()?.stop()
        stack.add(Robolectric.buildActivity(type, intent.setComponent(component)).setup())
        // known before it settles: a screen may finish in its first moments (a sign-in chooser)
        if (resultFor != null) resultTo[stack.last()] = resultFor to intent
        settle()
    }

    /** Runs the main looper until nothing more arrives for a while (network replies come from other threads). */
    fun settle(quietMillis: Long = 700, maxMillis: Long = 15000) {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle
            // the app's clock runs on with the host's: delayed work (timeouts, animations) comes due
            looper.idleFor(java.time.Duration.ofMillis(100))
            if (followActivities()) quietSince = System.currentTimeMillis()
            if (busy) quietSince = System.currentTimeMillis()
            if (System.currentTimeMillis() - quietSince > quietMillis) break
            Thread.sleep(50)
        }
    }

    private fun followActivities(): Boolean {
        var changed = false
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val caller = stack.lastOrNull()?.get()
            val forResult = caller?.let { shadowOf(it).nextStartedActivityForResult }
            // Robolectric records each start in both lists: take it from the other one too
            if (forResult != null) app.nextStartedActivity
            val next = forResult?.intent ?: app.nextStartedActivity ?: break
            if (next.component?.packageName != RuntimeEnvironment.getApplication().packageName) {
                if (forResult != null) outside = caller to next
                println("(started outside the app: ${next.action} ${next.data ?: ""})")
                continue
            }
            launch(next, caller.takeIf { forResult != null && forResult.requestCode >= 0 })
            changed = true
        }
        val finished = stack.filter { it.get().isFinishing }
        for (controller in finished) {
            stack.remove(controller)
            controller.pause().stop().destroy()
            // a screen started for a result hands it back to the one that asked, as Android does
            resultTo.remove(controller)?.let { (caller, request) ->
                val done = shadowOf(controller.get())
                shadowOf(caller).receiveResult(request, done.resultCode, done.resultIntent)
            }
            changed = true
        }
        if (finished.isNotEmpty()) stack.lastOrNull()?.restart()?.resume()
        return changed
    }

    private val answeredRequests = HashSet<Any>()
    private val denials = HashMap<String, Int>()

    /** The runtime permissions the top screen asks for and the user has not answered yet (Android's prompt). */
    private fun permissionRequest() = top?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !in answeredRequests }

    /** The user's answer to the permission prompt; after a first denial Android offers a rationale, after a second none. */
    private fun answerPermissions(granted: Boolean) {
        val request = permissionRequest() ?: return println("(no permission asked)")
        val controller = stack.last()
        answeredRequests += request
        val permissions = request.requestedPermissions
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        else permissions.forEach { denials[it] = (denials[it] ?: 0) + 1; shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(it, denials[it] == 1) }
        val results = IntArray(permissions.size) { if (granted) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED }
        // the prompt covers the screen: it is paused, gets the answer, and resumes
        controller.pause()
        controller.get().onRequestPermissionsResult(request.requestCode, permissions, results)
        controller.resume()
    }

    fun print() {
        val activity = top
        println("=== ${activity?.javaClass?.simpleName ?: "(no activity)"}")
        if (activity != null) printView(activity.window.decorView, 1)
        visibleDialogs().forEach {
            println("--- dialog")
            it.window?.decorView?.let { view -> printView(view, 1) }
        }
        permissionRequest()?.let { println("--- permission prompt: ${it.requestedPermissions.joinToString()} (allow / deny)") }
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) println("--- toast: $toast")
        lastToast = toast
        for (n in notifications().filter { shownNotifications.add(it) }) {
            println("--- notification [${n.channelId}] ${n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)}${n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)?.let { ": $it" } ?: ""}")
        }
    }

    private fun visibleDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id == android.R.id.content || view.id ushr 24 == 0) null
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun printView(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = idName(view)
        val text = ((view as? TextView)?.text ?: view.contentDescription)?.toString()?.takeIf { it.isNotBlank() }
        val hint = (view as? EditText)?.hint?.toString()?.takeIf { text == null && !it.isNullOrBlank() }
        val checked = (view as? CompoundButton)?.isChecked ?: (view as? hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView)?.checked
        // an image shows its drawable too (e.g. a play or pause icon: the state the eye sees)
        val image = (view as? android.widget.ImageView)?.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it > 0 }?.let { view.resources.getResourceEntryName(it) }
        if (id != null || text != null || hint != null || checked != null) {
            val parts = listOfNotNull(id?.let { "#$it" }, checked?.let { if (it) "[x]" else "[ ]" }, text?.let { "\"$it\"" }, hint?.let { "(hint: $it)" }, image?.let { "(image: $it)" })
            println("  ".repeat(depth) + view.javaClass.simpleName + " " + parts.joinToString(" "))
        }
        if (view is RecyclerView) println("  ".repeat(depth + 1) + "(${view.adapter?.itemCount ?: 0} rows)")
        if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), if (id != null || text != null) depth + 1 else depth)
    }

    /** The texts of every visible view, dialogs included. */
    fun texts(): List<String> = roots().flatMap { all(it) }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun roots(): List<View> =
        visibleDialogs().mapNotNull { it.window?.decorView }.reversed() + listOfNotNull(top?.window?.decorView)

    /** A view by its id name, else the first clickable view whose text (or a child's) equals the words. */
    fun find(target: String): View? {
        for (root in roots()) {
            val byId = all(root).firstOrNull { idName(it) == target.removePrefix("#") }
            if (byId != null) return byId
        }
        for (root in roots()) {
            val byText = all(root).firstOrNull { ((it as? TextView)?.text ?: it.contentDescription)?.toString()?.trim() == target }
            if (byText != null) return generateSequence(byText) { it.parent as? View }.firstOrNull { it.isClickable } ?: byText
        }
        return null
    }

    private fun all(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The gallery's part: answers the app's pending content chooser with a file of stubs/portal/files,
     * handed over as the gallery's content URI, which the app's content resolver then reads.
     */
    private fun pick(name: String) {
        val (caller, request) = outside ?: return println("(no chooser is open)")
        val source = listOf(java.io.File("stubs/portal/files", name), java.io.File("../stubs/portal/files", name)).firstOrNull { it.isFile }
            ?: return println("(no file $name)")
        val uri = android.net.Uri.parse("content://media/external/images/media/${++picked}")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { source.inputStream() }
        outside = null
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
    }
    private var picked = 0

    /** The device's position: a GPS fix at these coordinates, handed to the location listeners. */
    private fun setLocation(lat: Double, lng: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager::class.java)
        shadowOf(manager).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 10f; time = System.currentTimeMillis()
        })
    }

    /** As a finger's tap: a field that takes focus in touch mode gets it (a date field opens its picker then). */
    private fun tap(view: View) {
        if (view.isFocusableInTouchMode && !view.isFocused) view.requestFocus()
        view.performClick()
    }

    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The town's server sends a push about an item to the topic of its type ("everyone" for the
     * others), with a notification part; while no activity is shown the app is in the background.
     */
    private fun push(type: String, ids: List<String>) {
        val topics = mapOf("article" to "articles", "event" to "events", "problem" to "problems", "questionnaire" to "questionnaires", "publication" to "publications", "trafficInfo" to "trafficInfo")
        val data = mapOf("type" to type, "detailType" to type) + listOfNotNull(ids.getOrNull(0)?.let { "detailId" to it }, ids.getOrNull(1)?.let { "id" to it })
        val message = RemoteMessage(data, RemoteMessage.Notification("Értesítés: $type", "Új tartalom (${ids.joinToString(" ")})"))
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        if (!service.deliver(message, topics[type] ?: "everyone", inBackground = stack.isEmpty())) println("(not delivered: the app is not subscribed to ${topics[type] ?: "everyone"})")
    }

    /** Taps the latest notification not tapped yet: its intent starts an activity, or reaches a running one (CLEAR_TOP + SINGLE_TOP) in onNewIntent. */
    private fun tapNotification() {
        val latest = notifications().filter { it !in tappedNotifications }.maxByOrNull { it.`when` } ?: return println("(no notification)")
        tappedNotifications.add(latest)
        val intent = shadowOf(latest.contentIntent).savedIntent
        val running = stack.indexOfLast { it.get().javaClass.name == intent.component?.className }
        if (running < 0 || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP == 0) return launch(intent)
        stack.drop(running + 1).forEach { it.get().finish() }
        followActivities()
        stack[running].newIntent(intent)
    }

    fun command(line: String) {
        val words = line.trim().split(Regex("\\s+"), limit = 3)
        when (words[0]) {
            "click" -> find(line.trim().substringAfter(' ')).let { if (it == null) println("(nothing to click: ${words.drop(1).joinToString(" ")})") else tap(it) }
            "type" -> (find(words[1]) as? EditText)?.setText(words.getOrElse(2) { "" }) ?: println("(no field ${words[1]})")
            // as Android does for the back key (the app has no OnBackInvokedCallback): the activity's onBackPressed, which hands on to its dispatcher
            "back" -> visibleDialogs().lastOrNull()?.cancel() ?: top?.onBackPressed()
            "scroll" -> (find(words[1]) as? RecyclerView)?.let { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) } ?: println("(no list ${words[1]})")
            "pick" -> pick(line.trim().substringAfter(' ', ""))
            "slide" -> (find(words[1]) as? android.widget.SeekBar)?.let { s -> val x = s.paddingLeft + (s.width - s.paddingLeft - s.paddingRight) * (words.getOrElse(2) { "0" }.toFloat() - s.min) / (s.max - s.min); listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { s.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, x, s.height / 2f, 0)) } } ?: println("(no slider ${words[1]})")
            "tap" -> (find(words[1]) as? ViewGroup)?.getChildAt(words.getOrElse(2) { "0" }.toInt())?.performClick() ?: println("(no item ${words.drop(1).joinToString(" ")})")
            "launch" -> launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            "scan" -> androidx.camera.lifecycle.ProcessCameraProvider.pointAt(line.trim().substringAfter(' ', "")).let { if (it == 0) println("(no camera is scanning)") }
            "allow", "deny" -> answerPermissions(words[0] == "allow")
            "location" -> setLocation(words[1].toDouble(), words[2].toDouble())
            "tapmap" -> roots().flatMap { all(it) }.filterIsInstance<com.google.android.gms.maps.MapView>().firstOrNull()?.getMapAsync { it.tap(com.google.android.gms.maps.model.LatLng(words[1].toDouble(), words[2].toDouble())) } ?: println("(no map)")
            "notification" -> tapNotification()
            "longclick" -> find(line.trim().substringAfter(' '))?.performLongClick() ?: println("(nothing to long-click: ${words.drop(1).joinToString(" ")})")
            "push" -> push(words.getOrElse(1) { "general" }, line.trim().split(Regex("\\s+")).drop(2))
            // the phone is turned: the top screen takes the change itself (android:configChanges), else Android makes it again from its saved state
            "rotate" -> stack.lastOrNull()?.let {
                val config = Configuration(it.get().resources.configuration)
                config.orientation = if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
                it.configurationChange(config)
            }
            "wait" -> repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }
            else -> println("(commands: click <id or text>, type <id> <text>, back, scroll <id>, wait, rotate, launch, allow, deny, scan <text>, pick <file>, location <lat> <lng>, tapmap <lat> <lng>, notification, longclick <id or text>, push <detailType> [detailId] [notification id])")
        }
        settle()
        print()
    }
}
