/*
 * Shows an info screen whose only actions close it: the start button and the toolbar extra icon
 * both call onBackPressed. The base class inflates the layout named by getLayoutResId and forwards
 * window insets, which this screen turns into bottom padding.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_info

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventuresInfoBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.systemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider

class AdventuresInfoFragment : BaseFragment<FragmentAdventuresInfoBinding>(), ToolbarExtraProvider {

	companion object {

		const val TAG = "AdventuresInfoFragment"

		fun newInstance(): AdventuresInfoFragment {
			return AdventuresInfoFragment()
		}
	}

	override fun getLayoutResId(): Int = R.layout.fragment_adventures_info

	/**
	 * Resolved on every read, so it needs an attached fragment; requireContext throws otherwise.
	 */
	override val extraIcon: Drawable? get() = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_filled)

	override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
		super.onWindowInsetChanged(insets)
		val root = binding.root
		// Keeps the left, top and right padding and replaces only the bottom with the system inset
		// plus dp16, so content clears the navigation bar.
		root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, insets.systemBottom + dp16)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupViews()
	}

	private fun setupViews() {
		binding.start.setOnClickListener { onBackPressed() }
	}

	override fun onExtraClick() {
		onBackPressed()
	}
}
