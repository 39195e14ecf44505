package hu.peltafen.onkormanyzatom.view.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Drives the map view of every MapViewProvider fragment through the fragment's own lifecycle, as
 * the Maps SDK requires. Low-memory calls are passed on by the fragments themselves.
 */
object MapViewFragmentLifecycleCallback : FragmentManager.FragmentLifecycleCallbacks() {

    private val Fragment.providedMapView
        get() = (this as? MapViewProvider)?.mapView

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        f.providedMapView?.onCreate(savedInstanceState)
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        f.providedMapView?.onStart()
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        f.providedMapView?.onResume()
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        f.providedMapView?.onPause()
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        f.providedMapView?.onStop()
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        // The state is saved only while the fragment still has its view, so a destroyed map view
        // is not touched.
        if (f.view != null) f.providedMapView?.onSaveInstanceState(outState)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        f.providedMapView?.onDestroy()
    }
}
