/*
 * Shows and edits the user's notification choices in one of two modes, picked by an int argument
 * and read in onViewCreated. In settings mode, per-module checkboxes change messaging topic
 * subscriptions and persist each flag in NotificationPreferences. In register mode those toggles
 * are hidden and a register button goes back. In both modes, if the public utility reports module
 * is configured, user types, utility organizations and addresses are edited directly in
 * UserDBHelper. Only settings mode pushes those choices to the view model through updateData.
 */
package hu.peltafen.onkormanyzatom.view.notification_settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.NotificationAddress
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationSettingsBinding
import hu.peltafen.onkormanyzatom.databinding.ListItemNotiAddressBinding
import hu.peltafen.onkormanyzatom.databinding.ListItemSettingsNotificationBinding
import hu.peltafen.onkormanyzatom.databinding.ListItemUserTypeBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showShouldBeLoggedInDialog
import hu.peltafen.onkormanyzatom.view.notification_place.NotificationPlaceFragment
import hu.peltafen.onkormanyzatom.view.start.StartActivity

class NotificationSettingsFragment : BaseFragment<FragmentNotificationSettingsBinding>(), OnItemClickListener<NotificationAddress> {

    companion object {
        const val TAG = "NotificationSettingsFragment"

        private const val FRAGMENT_TYPE = "fragment_type"

        fun newInstance() = NotificationSettingsFragment()

        /**
         * The type value goes into the arguments bundle; the no-argument variant leaves arguments
         * null, which onViewCreated turns into SETTINGS.
         */
        fun newInstance(id: Int) = NotificationSettingsFragment().apply {
            arguments = bundleOf(FRAGMENT_TYPE to id)
        }
    }

    enum class Type(val value: Int) {
        SETTINGS(0),
        REGISTER(1);

        companion object {
            /**
             * Only 1 maps to REGISTER; every other value, for example 0, 7 or -1, gives SETTINGS.
             */
            fun fromValue(value: Int): Type {
                return when (value) {
                    1 -> REGISTER
                    else -> SETTINGS
                }
            }
        }
    }

    /**
     * Stays null until onViewCreated sets it, so setupViews and updateData must not run before
     * that.
     */
    private var type: Type? = null

    private val viewModel by viewModels<NotificationSettingsViewModel>()

    /**
     * In-memory copy of the saved notification places, kept in step with UserDBHelper and with the
     * address rows in addressContainer.
     */
    var addedStreets = ArrayList<NotificationAddress>()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_notification_settings
    }

    /**
     * Keeps the register button and the scrolled content clear of the system bottom inset plus
     * 16dp, so a 48px navigation bar gives 48px plus 16dp.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)

        (binding.register.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = insets.getSystemBottom() + getDp16()
            // Assigning layoutParams back is what makes the new bottom margin take effect and
            // trigger a new layout.
            binding.register.layoutParams = params
        }

        binding.root.updatePadding(bottom = insets.getSystemBottom() + getDp16())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key, so both a null bundle and a missing key give
        // SETTINGS.
        type = Type.fromValue(arguments?.getInt(FRAGMENT_TYPE) ?: 0)

        // The list is a fragment field that outlives the view, so it is cleared before reloading
        // to avoid duplicates when the view is recreated.
        addedStreets.clear()
        addedStreets.addAll(UserDBHelper.notificationPlaces ?: emptyList())

        setupViews()
    }

    private fun setupViews() {
        if (type == Type.SETTINGS) {
            // A container becomes visible only for modules present in the config; the publications
            // and traffic checkboxes have no such toggle here.
            for (module in ConfigDBHelper.modules) {
                when (module.id) {
                    MenuModule.ARTICLES.id -> {
                        binding.articlesContainer.visibility = View.VISIBLE
                    }
                    MenuModule.PROBLEMS.id -> {
                        binding.problemsContainer.visibility = View.VISIBLE
                    }
                    MenuModule.EVENTS.id -> {
                        binding.eventsContainer.visibility = View.VISIBLE
                    }
                    MenuModule.QUESTIONNAIRES.id -> {
                        binding.questionnairesContainer.visibility = View.VISIBLE
                    }
                }
            }

            // Saved states are applied before any listener is attached, so restoring them does not
            // fire subscription changes.
            val notificationSettings = NotificationPreferences.getNotificationSettings(requireContext())
            binding.articlesCb.isChecked = notificationSettings.articles
            // Problems shows unchecked while logged out, even if the stored flag is true.
            binding.problemsCb.isChecked = UserDBHelper.isLoggedIn && notificationSettings.problems
            binding.eventsCb.isChecked = notificationSettings.events
            binding.questionnairesCb.isChecked = notificationSettings.questionnaires
            binding.publicationsCb.isChecked = notificationSettings.publications
            binding.trafficCb.isChecked = notificationSettings.traffic

            // Each listener first changes the topic subscription and then persists the matching
            // flag.
            binding.articlesCb.setOnCheckedChangeListener { _, isChecked ->
                changeSubscription("articles", isChecked)
                NotificationPreferences.changeNotificationSettings(requireContext()) { it.articles = isChecked }
            }

            if (!UserDBHelper.isLoggedIn) {
                // A click listener is used here rather than a checked-change listener: the click
                // has already toggled the box, so it is forced back to false and the login dialog
                // is shown.
                binding.problemsCb.setOnClickListener {
                    binding.problemsCb.isChecked = false
                    showShouldBeLoggedInDialog()
                }
            } else {
                binding.problemsCb.setOnCheckedChangeListener { _, isChecked ->
                    changeSubscription("problems", isChecked)
                    NotificationPreferences.changeNotificationSettings(requireContext()) { it.problems = isChecked }
                }
            }

            binding.eventsCb.setOnCheckedChangeListener { _, isChecked ->
                changeSubscription("events", isChecked)
                NotificationPreferences.changeNotificationSettings(requireContext()) { it.events = isChecked }
            }

            binding.questionnairesCb.setOnCheckedChangeListener { _, isChecked ->
                changeSubscription("questionnaires", isChecked)
                NotificationPreferences.changeNotificationSettings(requireContext()) { it.questionnaires = isChecked }
            }

            binding.publicationsCb.setOnCheckedChangeListener { _, isChecked ->
                changeSubscription("publications", isChecked)
                NotificationPreferences.changeNotificationSettings(requireContext()) { it.publications = isChecked }
            }

            binding.trafficCb.setOnCheckedChangeListener { _, isChecked ->
                changeSubscription("trafficInfo", isChecked)
                NotificationPreferences.changeNotificationSettings(requireContext()) { it.traffic = isChecked }
            }
        } else {
            binding.notificationsContainer.visibility = View.GONE
            binding.registerLabel.visibility = View.VISIBLE
            binding.register.visibility = View.VISIBLE

            // Registering only navigates back; the utility choices below are already stored in
            // UserDBHelper as they change.
            binding.register.setOnClickListener { onBackPressed() }
        }

        // The utility section depends only on the module being configured, not on the fragment
        // type.
        if (ConfigDBHelper.getModuleBy(MenuModule.PUBLIC_UTILITY_REPORTS.id.toLong()) != null) {
            binding.utilityNotificationsContainer.visibility = View.VISIBLE

            inflateUserTypes()
            inflateOrganizations()

            // Old rows are cleared first so re-running setup on a recreated view does not stack
            // duplicate address rows.
            binding.addressContainer.removeAllViews()
            for (address in addedStreets) {
                inflateAddress(address)
            }

            binding.addPlace.setOnClickListener {
                // This fragment is handed over as the listener, with onItemClick as its callback.
                replaceFragment(NotificationPlaceFragment.newInstance(this), "NotificationPlaceFragment")
            }
        }
    }

    /**
     * Persists the picked address, mirrors it in addedStreets, adds its row and syncs. No
     * duplicate check is made here.
     */
    override fun onItemClick(item: NotificationAddress) {
        UserDBHelper.addNotificationPlace(item)
        addedStreets.add(item)
        inflateAddress(item)
        updateData()
    }

    /**
     * In REGISTER mode nothing is sent and the choices stay only in UserDBHelper; the completion
     * callback is empty.
     */
    private fun updateData() {
        if (type == Type.SETTINGS) {
            viewModel.updateUserData(
                UserDBHelper.userTypes ?: emptyList(),
                UserDBHelper.utilityOrganizations ?: emptyList(),
                addedStreets
            ) {}
        }
    }


    private fun inflateAddress(ad: NotificationAddress) {
        val addressBinding = ListItemNotiAddressBinding.inflate(layoutInflater, binding.addressContainer, false)
        addressBinding.apply {
            address = ad
            remove.setOnClickListener {
                // The row's root is passed along so exactly this view is removed after
                // confirmation.
                removeAddress(root, ad)
            }
        }
        binding.addressContainer.addView(addressBinding.root)
    }

    private fun removeAddress(view: View, address: NotificationAddress) {
        showActionDialog(requireContext(),  message = "Biztosan törölni szeretné?") {
            if (it == DialogReaction.POSITIVE) {
                // Matching is by streetId and houseNumber, so every entry with that pair is
                // dropped from the list, not just one.
                addedStreets.removeAll { it.streetId == address.streetId && it.houseNumber == address.houseNumber }
                binding.addressContainer.removeView(view)
                UserDBHelper.deleteNotificationPlace(address)
                updateData()
            }
        }
    }

    /**
     * Builds one checkbox per configured organization, with each checkbox id set to the
     * organization id so the listener can read the id from the view.
     */
    private fun inflateOrganizations(){
        binding.organizationsLayout.removeAllViews()
        val ids = UserDBHelper.utilityOrganizations ?: emptyList()
        ConfigDBHelper.utilityOrganizations?.forEach { organization ->
            val organizationBinding = ListItemSettingsNotificationBinding.inflate(layoutInflater, binding.organizationsLayout, false).apply {
                this.organization = organization
                checkbox.id = organization.id
                binding.organizationsLayout.addView(root)
            }

            if (ids.contains(organization.id)) {
                // Stored selections are checked before the listener is attached, so restoring them
                // writes nothing back.
                organizationBinding.checkbox.isChecked = true
            }
            organizationBinding.checkbox.setOnCheckedChangeListener { checkbox, isChecked ->
                if (isChecked) UserDBHelper.addOrganization(checkbox.id)
                else UserDBHelper.deleteOrganization(checkbox.id)
                updateData()
            }
        }
    }

    /**
     * Builds the user type checkboxes, keeping at least one type selected at all times; checkbox
     * ids equal the type ids so they can be found again.
     */
    private fun inflateUserTypes() {
        var ids = UserDBHelper.userTypes ?: emptyList()
        binding.userTypeRg.removeAllViews()
        val inflater = layoutInflater
        ConfigDBHelper.userTypes?.forEach { userType ->
            ListItemUserTypeBinding.inflate(inflater, binding.userTypeRg, false).apply {
                this.userType = userType
                checkbox.id = userType.id

                binding.userTypeRg.addView(root)
                // With no stored types, the default type is only checked on screen. The listener
                // is not attached yet, so nothing is saved.
                if (ids.isEmpty() && userType.default) checkbox.isChecked = true
                if (ids.contains(userType.id)) {
                    checkbox.isChecked = true
                }
                checkbox.setOnCheckedChangeListener { checkbox, isChecked ->
                    ids = UserDBHelper.userTypes ?: emptyList()
                    var update = false
                    if (isChecked) {
                        if (!ids.contains(userType.id)) {
                            UserDBHelper.addUserType(userType)
                            update = true
                        }
                    } else {
                        // There should be min 1 user type
                        // If we have only this one then we have to keep this checked
                        if (ids.size <= 1) {
                            // Example: the stored list holds only the default type and the user
                            // unchecks it. Nothing is deleted, and the box is re-checked after 200
                            // ms; its listener then finds the id already present and does no
                            // update.
                            if (userType.default) {
                                // if this is default user don't let the them uncheck
                                checkbox.postDelayed({ checkbox.isChecked = true }, 200)
                            } else {
                                // Example: the only stored type is non-default. It is deleted, and
                                // after 200 ms the default type's box is checked, whose listener
                                // adds it and schedules the update. Without a default, this same
                                // box is re-checked and the type is re-added.
                                UserDBHelper.deleteUserType(userType)
                                //  Select default
                                val defaultId = ConfigDBHelper.userTypes?.firstOrNull { it.default }?.id
                                checkbox.postDelayed({
                                    binding.userTypeRg.findViewById<CheckBox>(defaultId ?: userType.id)?.isChecked = true
                                }, 200)
                            }
                        }
                        else {
                            UserDBHelper.deleteUserType(userType)
                            update = true
                        }
                    }
                    // The sole-type branches leave update false because the delayed re-check
                    // triggers its own listener, which does the update.
                    if (update) checkbox.postDelayed({ updateData() }, 100)
                }
            }

        }
    }

    /**
     * The annotation limits the argument to the topic names MessagingManager accepts.
     */
    private fun changeSubscription(@MessagingManager.TopicName topic: String, subscribe: Boolean) {
        MessagingManager.changeSubscription(topic, subscribe)
    }

    private fun showShouldBeLoggedInDialog() {
        // On a positive answer, StartActivity opens with the splash skipped and the hosting
        // activity finishes, so the login flow replaces this screen.
        showShouldBeLoggedInDialog(requireContext()) {
            if (it == DialogReaction.POSITIVE) {
                startActivity(Intent(requireContext(), StartActivity::class.java).apply {
                    putExtra(StartActivity.SKIP_SPLASH, true)
                })
                activity?.finish()
            }
        }
    }

}
