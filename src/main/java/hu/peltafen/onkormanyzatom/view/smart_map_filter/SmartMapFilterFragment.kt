/*
 * Shows a filter screen that lists city card categories and a city card filter switch, both read
 * from and written back to the activity-scoped SmartMapViewModel. The view model is told when the
 * filter opens in onCreate and when it closes in onDestroy. Tapping a category stores it in the
 * view model and then leaves the screen. An optional first-start argument changes how leaving
 * works: the back stack is cleared or popped directly instead of taking the normal back route.
 */
package hu.peltafen.onkormanyzatom.view.smart_map_filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapFilterBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.smart_map.SmartMapViewModel

/**
 * Ez a fragment a Térkép speciális szűrőjét fogja megjeleníteni, melyen a felhasználó
 * beállíthatja, milyen adatokra lesz kíváncsi a térképen.
 */
class SmartMapFilterFragment : BaseFragment<FragmentSmartMapFilterBinding>(),
    OnItemClickListener<CityCardCategory> {

    companion object {
        const val TAG = "SmartMapFilterFragment"
        private const val IS_FIRST_START = "is_first_start"

        /**
         * With a null flag no arguments bundle is set at all, so isFirstStart then falls back to
         * false.
         */
        fun newInstance(firstStart: Boolean? = null) = SmartMapFilterFragment().apply {
            firstStart?.let { arguments = bundleOf(IS_FIRST_START to firstStart) }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_smart_map_filter

    /**
     * Being scoped to the activity, this instance is shared with the map screen, so the selected
     * category and filter flag survive after this fragment is gone.
     */
    private val viewModel: SmartMapViewModel by activityViewModels()
    private val adapter: SmartMapCategoryAdapter by lazy {
        // The current category id is read only once, when the adapter is first used in
        // onViewCreated.
        SmartMapCategoryAdapter(viewModel.selectedCategory.id, this)
    }

    private fun isFirstStart() = arguments?.getBoolean(IS_FIRST_START, false) ?: false

    private val itemSpace by lazy { SpaceItemDecoration(lastSpace = 60) }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // Only the bottom padding changes, to the system bars' bottom inset; the other three sides
        // keep their current values.
        binding.root.setPadding(
            binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onFilterOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemDecoration = itemSpace
        adapter.submitList(viewModel.cityCardCategories)

        binding.filterEcard.isChecked = viewModel.cityCardFilterActive
        binding.filterEcard.setOnCheckedChangeListener { _, isChecked ->
            viewModel.cityCardFilterActive = isChecked
        }

        // the e-card module (id 11) is shown for every flavor except "dodor"
        if (ConfigDBHelper.getModuleBy(11L) != null && "isaszeg" != "dodor") binding.acceptEcardContainer.visibility =
            View.VISIBLE
    }

    override fun canGoBack(): Boolean {
        val firstStart = isFirstStart()
        if (firstStart) {
            parentFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            ) // clear everything
        } else viewModel.selectedCategory = viewModel.selectedCategory // only going back to the map
        // On first start this returns false after the stack has already been cleared here;
        // otherwise it returns true.
        return !firstStart
    }

    override fun onItemClick(item: CityCardCategory) {
        // The choice is stored before navigation, so the map sees it even after this fragment is
        // destroyed.
        viewModel.selectedCategory = item

        if (isFirstStart())
            parentFragmentManager.popBackStack() // this pops off from the stack
        else onBackPressed()
    }

    override fun onDestroy() {
        viewModel.onFilterClosed()
        super.onDestroy()
    }

}
