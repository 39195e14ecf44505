/*
 * Base for data-bound fragments shown inside a BaseActivity. It inflates the binding once and
 * reuses it when the view is recreated. It forwards window insets to subclasses and replays the
 * activity's cached insets onto new views. On each resume it reports itself to the host, and it
 * hands navigation, back presses and error handling to that activity.
 */
package hu.peltafen.onkormanyzatom.view.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("DEPRECATION")
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    abstract fun getLayoutResId(): Int
    /**
     * Kept when the view is destroyed; onCreateView inflates only if unset, so a fragment
     * returning from the back stack reuses the same views.
     */
    lateinit var binding: B
    open fun onWindowInsetChanged(insets: WindowInsetsCompat) {}

    // Plain NewInstanceFactory for view models
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.NewInstanceFactory()

    /**
     * Hard cast used by the methods below; they need the fragment attached to a BaseActivity.
     */
    val parentActivity: BaseActivity<*>
        get() = activity as BaseActivity<*>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        }
        // Set on every view creation because viewLifecycleOwner is a new object each time the view
        // is recreated.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInsetsListener()
    }

    private fun setInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            onWindowInsetChanged(windowInsets)
            windowInsets
        }

        // The activity's dispatch may predate this view, so the cached insets are applied once by
        // hand to trigger the first onWindowInsetChanged.
        parentActivity.insets?.let {
            ViewCompat.onApplyWindowInsets(binding.root, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the back stack.
        parentActivity.onNewFragmentOnTop(this)
    }

    override fun onDestroyView() {
        binding.unbind()
        binding.lifecycleOwner = null
        super.onDestroyView()
    }

    /**
     * Goes through the activity, so the top fragment's canGoBack still decides; returns null when
     * detached.
     */
    fun onBackPressed(): Unit? = activity?.onBackPressed()

    /**
     * Uses as?, so nothing happens when detached or hosted by another activity type.
     */
    open fun replaceFragment(fragment: Fragment, tag: String? = null, addToBackStack: Boolean = true) {
        (activity as? BaseActivity<*>)?.replaceFragment(fragment, tag, addToBackStack)
    }

    open fun addFragment(fragment: Fragment, tag: String? = null, addToBackStack: Boolean = true) {
        (activity as? BaseActivity<*>)?.addFragment(fragment, tag, addToBackStack)
    }

    open fun showSessionEndedDialog() {
        parentActivity.showSessionEndedDialog()
    }

    open fun resolveNetworkError(t: Throwable, listener: (() -> Unit)? = null) {
        parentActivity.resolveNetworkError(t, listener)
    }

    inline fun <reified T> launchActivity(setup: Intent.() -> Unit) {
        startActivity(Intent(requireContext(), T::class.java).apply(setup))
    }

    /**
     * Returning false makes BaseActivity.onBackPressed ignore the press while this fragment is in
     * the container.
     */
    @Deprecated("use OnBackPressedDispatcher")
    open fun canGoBack(): Boolean = true

}
