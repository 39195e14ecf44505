/*
 * Shows the lunch payment sites read from ConfigDBHelper in a LunchAdapter list and, as that
 * adapter's click listener, replaces itself with a WebFragment for the tapped site.
 */
package hu.peltafen.onkormanyzatom.view.lunch_deposit

import android.os.Bundle
import android.view.View
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.LunchPayment
import hu.peltafen.onkormanyzatom.databinding.FragmentLunchDepositBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.web.WebFragment

/**
 * Lunch deposit: the payment sites from the config; a tapped one opens in a WebFragment titled
 * with its name.
 */
class LunchDepositFragment : BaseFragment<FragmentLunchDepositBinding>(), OnItemClickListener<LunchPayment> {

    companion object {
        const val TAG = "LunchDepositFragment"

        fun newInstance() = LunchDepositFragment()
    }

    /**
     * Created once per fragment instance, so it outlives view recreation and keeps this fragment
     * as its click listener.
     */
    private val adapter by lazy { LunchAdapter(this) }

    override fun getLayoutResId(): Int = R.layout.fragment_lunch_deposit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lunchAdapter = adapter
        binding.adapterSpace = SpaceItemDecoration()
        // The sites are read again each time the view is created; the adapter and the spacing
        // decoration reach the list through the binding variables set just above.
        adapter.submitList(ConfigDBHelper.getLunchPayment())
    }

    override fun onItemClick(item: LunchPayment) {
        replaceFragment(WebFragment.newInstance(item.name, item.url), WebFragment.TAG)
    }
}
