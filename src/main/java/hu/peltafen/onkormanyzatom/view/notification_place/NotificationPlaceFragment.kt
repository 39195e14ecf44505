/*
 * Lets the user pick a street from a searchable list and then enter a house number, and passes the
 * resulting NotificationAddress to a listener. Streets come from StreetsDBHelper into the adapter,
 * and the search view's text filters them. Tapping a street stores it as selectedPlace and puts
 * its name into the query. The next button first swaps the list for the house-number input. Once a
 * number has been typed, the same button builds the address, sends it to the listener and goes
 * back. The listener is held as the target fragment rather than in a field.
 */
package hu.peltafen.onkormanyzatom.view.notification_place

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.StreetsDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.NotificationAddress
import hu.peltafen.onkormanyzatom.data.model.Street
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationPlaceBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.systemBottom
import hu.peltafen.onkormanyzatom.util.hideKeyboard
import hu.peltafen.onkormanyzatom.util.setAfterTextChangedListener
import hu.peltafen.onkormanyzatom.util.showKeyboard
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration

/**
 * The callback is kept as the target fragment, so that a fragment that the system recreates
 * (through the no-argument constructor) still hands the address on.
 */
class NotificationPlaceFragment(callback: OnItemClickListener<NotificationAddress>? = null) : BaseFragment<FragmentNotificationPlaceBinding>(), OnItemClickListener<Street> {

    /**
     * Only a callback that is itself a Fragment is kept; any other listener is dropped here.
     */
    init {
        @Suppress("DEPRECATION")
        (callback as? Fragment)?.let { setTargetFragment(it, 0) }
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val callback get() = targetFragment as OnItemClickListener<NotificationAddress>

    companion object {
        const val TAG = "NotificationPlaceFragment"
        const val DATA = "data"

        fun newInstance(callback: OnItemClickListener<NotificationAddress>): NotificationPlaceFragment = NotificationPlaceFragment(callback)
    }

    val adapter by lazy { NotificationPlaceAdapter(this) }
    val itemDecoration by lazy { SpaceItemDecoration() }

    var selectedPlace: Street? = null
    override fun getLayoutResId(): Int = R.layout.fragment_notification_place


    /**
     * Holds the house number field's latest text; addAddressNumber sends an address only when it
     * is non-empty.
     */
    var number = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemDecoration = itemDecoration
        // A null result from the database becomes an empty list.
        adapter.reload(ArrayList(StreetsDBHelper.getStreets().orEmpty()))
        binding.next.setOnClickListener { addAddressNumber() }

        setUpSearch()

        binding.houseNumber.setAfterTextChangedListener { text ->
            number = text.toString()
            if (!text.isNullOrEmpty()) {
                // Alpha is only raised here; clearing the field does not dim the button again.
                binding.next.alpha = 1f
            }
        }
    }

    /**
     * The first call after a selection shows the house-number input and dims the button. A later
     * call with a typed number also sends the address.
     */
    fun addAddressNumber() {
        if (selectedPlace != null) {
            binding.recyclerView.visibility = View.GONE
            binding.houseContainer.visibility = View.VISIBLE
            binding.next.alpha = 0.5f
            binding.houseNumber.requestFocus()
            showKeyboard(binding.houseNumber)
        }
        if (number.length > 0) {
            callback.onItemClick(
                    NotificationAddress(
                            id = "${selectedPlace!!.id}",
                            userId = "${UserDBHelper.userId}",
                            streetId = "${selectedPlace!!.id}",
                            streetName = selectedPlace!!.name,
                            houseNumber = number
                    )
            )
            // Closes this screen once the address has been handed to the listener.
            activity?.onBackPressed()
        }
    }

    private fun setUpSearch() {
        // Expands the search view at once, so the query field is open without a tap.
        binding.searchView.onActionViewExpanded()
        binding.searchView.setOnQueryTextFocusChangeListener { view, b ->
            if (!b) {
                hideKeyboard(view)
            }
        }
        // Clears the query without submitting it; onQueryTextChange then restores the full list.
        binding.searchView.findViewById<ImageView>(R.id.search_close_btn)!!.setOnClickListener {
            binding.searchView.findViewById<EditText>(R.id.search_src_text)!!.setText("")
            binding.searchView.setQuery("", false)
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false keeps the search view's default handling after filtering.
            override fun onQueryTextSubmit(query: String): Boolean {
                adapter.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter(newText)
                return false
            }

        })
    }

    override fun onItemClick(item: Street) {
        selectedPlace = item
        // Submitting the street's name filters the list down to streets whose names contain it.
        binding.searchView.setQuery(item.name, true)
        binding.next.alpha = 1f
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        val params = binding.next.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            // Keeps the button clear of the system bottom inset. For example, an inset of 48 and a
            // dp16 of 42 give a margin of 90.
            params.bottomMargin = insets.systemBottom + dp16
            binding.next.layoutParams = params
        }
    }

    interface Listener : Parcelable {
        fun onSaveSelected(address: NotificationAddress)
    }

}
