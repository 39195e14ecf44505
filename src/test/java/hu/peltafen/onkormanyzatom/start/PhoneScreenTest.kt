package hu.peltafen.onkormanyzatom.start

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import hu.peltafen.onkormanyzatom.start.Walk.rows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * The walk from the start by touch on a phone of 360 by 740 dp: each control it meets has a size,
 * lies on the screen and is the view a finger's touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenTest : AppTest() {
    private lateinit var screen: Screen

    /** Checks the control as a finger meets it; [tap] lifts the finger (a click), else the touch is cancelled. */
    private fun touch(id: String, tap: Boolean = false) {
        val view = screen.find(id) ?: throw AssertionError("no $id on ${screen.top?.javaClass?.simpleName}")
        val root = view.rootView
        val at = IntArray(2).also(view::getLocationInWindow)
        assertTrue("$id is 0 px", view.width > 0 && view.height > 0)
        assertTrue("$id is off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // the view the touch went to: the chain of touch targets from the window's root
        var target: View = root
        while (target is ViewGroup) target = ReflectionHelpers.getField<Any?>(target, "mFirstTouchTarget")?.let { ReflectionHelpers.getField<View>(it, "child") } ?: break
        val reached = generateSequence(target) { it.parent as? View }.any { it === view }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 50, if (tap && reached) MotionEvent.ACTION_UP else MotionEvent.ACTION_CANCEL, x, y, 0))
        assertTrue("$id is covered by $target", reached)
        if (tap) screen.settle()
    }

    @Test
    fun theStartsControlsAreReachedByTouch() {
        screen = Screen()
        screen.launch(Walk.launcher)
        screen.command("wait")
        touch("next", tap = true)
        repeat(4) { if (screen.find("login_anonymous") == null) screen.command("wait") }
        listOf("registration", "login_with_facebook", "login_with_google", "login_anonymous").forEach(::touch)
        touch("login", tap = true)
        listOf("email", "password", "peek", "forgotten_password", "register", "back").forEach(::touch)
        screen.command("type email kovacs.anna@example.hu")
        screen.command("type password Titok123")
        touch("login", tap = true)

        listOf("toolbar_extra", "Hírek").forEach(::touch)
        assertTrue(screen.rows("menu") > 0)
        touch("Események", tap = true)
        listOf("all_events_container", "view_type_switch", "my_events_container").forEach(::touch)
        touch("back", tap = true)
        touch("toolbar_extra", tap = true)
        listOf("profile", "notifications", "system").forEach(::touch)
    }
}
