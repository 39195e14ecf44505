/*
 * Lets the user choose which module is pinned to one dashboard slot, identified by the position
 * argument. The adapter receives the municipality's modules and the pinned modules, from which it
 * decides which entries to show as disabled. A tap stores the chosen module for the slot in
 * DashboardPreferences and goes back.
 */
package hu.peltafen.onkormanyzatom.view.select_module

import android.os.Bundle
import android.view.View
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.MunicipalityDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentSelectModuleBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.notAppearingModules
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration

/**
 * Chooses the module pinned to a dashboard slot. Modules that are disabled for the municipality or
 * already pinned are shown disabled; a choice is stored for the slot and the screen closes.
 */
class SelectModuleFragment : BaseFragment<FragmentSelectModuleBinding>(),
    OnItemClickListener<MenuModule> {

    /**
     * Read on first use, so the fragment must come from newInstance. A missing bundle makes
     * requireArguments throw.
     */
    private val position: Int by lazy { requireArguments().getInt(POSITION) }

    /**
     * The module and pin lists are read once, when the adapter is first used. filterNotNull drops
     * empty slots from the pinned list.
     */
    private val adapter by lazy {
        SelectModuleAdapter(
            MunicipalityDBHelper.getModules(),
            DashboardPreferences.getPinnedModules(requireContext()).filterNotNull(),
            this
        )
    }

    override fun getLayoutResId() = R.layout.fragment_select_module

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemDecoration = SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_8))
        // Every MenuModule except those in notAppearingModules is listed, in enum declaration
        // order.
        adapter.submitList(MenuModule.values().filter { it !in notAppearingModules })
    }

    override fun onItemClick(item: MenuModule) {
        // The choice is written before going back, so the dashboard can read the new pin when it
        // shows again.
        DashboardPreferences.setPinnedModule(requireContext(), position, item)
        onBackPressed()
    }

    companion object {
        const val TAG = "SelectModuleFragment"

        private const val POSITION = "position"

        fun newInstance(position: Int) = SelectModuleFragment().apply {
            arguments = Bundle().apply { putInt(POSITION, position) }
        }
    }
}
