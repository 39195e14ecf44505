/*
 * Routes media session traffic between MediaSession and MediaController inside one Robolectric
 * process. When a session sets its callback, its shadow is registered under the binder object in
 * its token. Controllers and transport controls look the shadow up through their own token's
 * binder. play, pause and stop become calls on the session's callback stub. A controller reads
 * metadata and session activity from the shadow and falls back to Robolectric's own values when no
 * session matches. A session is only found after setCallback has run.
 */
package hu.peltafen.onkormanyzatom.start

import android.app.PendingIntent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Handler
import android.os.Process
import java.util.IdentityHashMap
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's media session service (on a phone, the system's): a controller's transport controls reach
 * its session's callback, and a controller reads the metadata and session activity its session set.
 * Registered in robolectric.properties, with the two classes below.
 */
@Implements(MediaSession::class)
class HostMediaSession : ShadowMediaSession() {
    @RealObject private lateinit var session: MediaSession
    /**
     * Only setMetadata writes this, and controllers read it from here.
     */
    var metadata: MediaMetadata? = null
        private set
    var activity: PendingIntent? = null
        private set

    @Implementation
    fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        // Runs the real setCallback, so the session's callback stub reaches the app's callback.
        reflector(Original::class.java, session).setCallback(callback, handler)
        // Registered under the token's binder, so a controller holding the same token finds this
        // shadow.
        sessions[ReflectionHelpers.getField(session.sessionToken, "mBinder")] = this
    }

    @Implementation
    fun setMetadata(metadata: MediaMetadata?) { this.metadata = metadata }

    @Implementation
    fun setSessionActivity(activity: PendingIntent?) { this.activity = activity }

    /** A command from a controller, as the system hands it to the session: e.g. `onPlay`. */
    fun command(name: String) = ReflectionHelpers.getField<MediaSession.CallbackStub>(session, "mCbStub").let { stub ->
        stub.javaClass.getMethod(name, String::class.java, Int::class.java, Int::class.java)
            .invoke(stub, RuntimeEnvironment.getApplication().packageName, Process.myPid(), Process.myUid())
    }

    @ForType(MediaSession::class)
    interface Original {
        @Direct
        fun setCallback(callback: MediaSession.Callback?, handler: Handler?)
    }

    companion object {
        /**
         * IdentityHashMap matches binder keys by reference, not by equals.
         */
        private val sessions = IdentityHashMap<Any, HostMediaSession>()

        /**
         * A null token or an unregistered binder gives null.
         */
        fun of(token: MediaSession.Token?): HostMediaSession? = token?.let { sessions[ReflectionHelpers.getField(it, "mBinder")] }
    }
}

@Implements(MediaController::class)
class HostMediaController : ShadowMediaController() {
    @RealObject private lateinit var controller: MediaController

    /**
     * If no session is registered, or it set no metadata, Robolectric's own value is returned.
     */
    @Implementation
    public override fun getMetadata(): MediaMetadata? = HostMediaSession.of(controller.sessionToken)?.metadata ?: super.getMetadata()

    @Implementation
    public override fun getSessionActivity(): PendingIntent? = HostMediaSession.of(controller.sessionToken)?.activity ?: super.getSessionActivity()
}

/**
 * The controls' this$0 field holds the controller they belong to, whose token leads to the
 * session.
 */
@Implements(MediaController.TransportControls::class)
class HostTransportControls {
    @RealObject private lateinit var controls: MediaController.TransportControls

    private fun command(name: String) {
        // With no registered session the command is dropped.
        HostMediaSession.of(ReflectionHelpers.getField<MediaController>(controls, "this\$0").sessionToken)?.command(name)
    }

    /**
     * Each transport call maps to the callback stub method for the same action, play to onPlay.
     */
    @Implementation fun play() = command("onPlay")
    @Implementation fun pause() = command("onPause")
    @Implementation fun stop() = command("onStop")
}
