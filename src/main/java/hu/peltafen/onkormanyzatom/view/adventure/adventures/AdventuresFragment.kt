/*
 * Lists adventures in a swipe-to-refresh list, opens a detail screen for a tapped adventure, and
 * downloads or deletes each adventure's offline archive. The activity-scoped view model feeds the
 * adventures stream into the adapter, and each item's downloaded flag is recomputed from its image
 * directory on every emission. Unsynced local progress drives the toolbar extra: when nothing is
 * pending it opens the info screen, otherwise it enqueues a unique background sync and rechecks
 * later.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.service.AdventureProgressSyncWorker
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventuresBinding
import hu.peltafen.onkormanyzatom.util.getAdventureDir
import hu.peltafen.onkormanyzatom.util.getAdventureImageDir
import hu.peltafen.onkormanyzatom.util.humanReadableByteCountSI
import hu.peltafen.onkormanyzatom.util.OnActionClickListener
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventureDetailActivity
import hu.peltafen.onkormanyzatom.view.adventure.adventure_info.AdventuresInfoFragment
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.base.onToolbarExtraChanged
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.hideProgress
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showDownloadProgress
import hu.peltafen.onkormanyzatom.view.dialog.updateProgress
import java.io.File

class AdventuresFragment :
    BaseFragment<FragmentAdventuresBinding>(),
    ToolbarExtraProvider,
    OnActionClickListener<Adventure> {

    companion object {
        const val TAG = "AdventuresFragment"
        fun newInstance() = AdventuresFragment()
    }

    /**
     * The adapter gets this fragment as its listener, so item, download and remove clicks arrive
     * at the overrides below.
     */
    internal val adapter by lazy { AdventuresAdapter(this) }
    private val itemDecoration by lazy { SpaceItemDecoration() }

    /**
     * Scoped to the host activity, so the same instance and its data outlive this fragment being
     * replaced by the info screen.
     */
    internal val viewModel: AdventuresViewModel by activityViewModels()

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; the list is refetched only when the detail screen returns
     * RESULT_OK.
     */
    val detailResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                viewModel.fetchAdventures()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchDummies(requireContext())
        // The tutorial flag is cleared right after use, so the extra action runs on creation only
        // while the stored flag is still set.
        if (NotificationPreferences.shouldShowAdventurerTutorial(requireContext())) {
            onExtraClick()
            NotificationPreferences.setShouldShowAdventurerTutorial(requireContext(), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter
        binding.itemDecoration = itemDecoration
        setupViews()
        observeData()

        // The toolbar icon depends on sync state, so it is refreshed once the view is ready.
        onToolbarExtraChanged()
    }

    /**
     * Recomputed on every read with two database queries; true only when both the unsynced points
     * and the unsynced adventures lists are empty.
     */
    private val isAdventuresSynced: Boolean
        get() {
            val (unsyncedPoints, unsyncedAdventures) =
                AdventureProgressionDBHelper.getAllUnsyncedPoints() to
                    AdventureProgressionDBHelper.getAllUnsyncedAdventures()
            return unsyncedPoints.isEmpty() && unsyncedAdventures.isEmpty()
        }

    private fun setupViews() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchAdventures()
        }
    }

    private fun observeData() {
        // Every emission stops both spinners; on a null or empty result only the error is reported
        // and the previously submitted list stays on screen.
        viewModel.adventures.observe(viewLifecycleOwner) { info ->
            binding.swipeRefresh.isRefreshing = false
            binding.progress = false
            if (info.result.isNullOrEmpty()) {
                info.error?.let {
                    resolveNetworkError(it)
                }
            } else {
                // An adventure counts as downloaded when its image directory holds at least one
                // file; a missing directory makes listFiles return null, which reads as not
                // downloaded.
                info.result.forEach { adventure ->
                    adventure.downloaded = !getAdventureImageDir(requireContext(), adventure.id)
                        .listFiles()
                        .isNullOrEmpty()
                }
                adapter.submitList(info.result)
            }
        }
    }

    override fun onItemClick(item: Adventure) {
        // Adventures without points are rejected locally before any network request.
        if (item.points.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "A kalandnak nincs állomása!", Toast.LENGTH_SHORT)
                .show()
            return
        }
        binding.progress = true
        // Even if fetching points fails, the detail screen still opens, carrying the points the
        // item already had.
        viewModel.getPoints(item.id) { info ->
            binding.progress = false
            info.result?.let { item.points = it }
            detailResultLauncher.launch(
                Intent(requireContext(), AdventureDetailActivity::class.java).putExtra(
                    "adventure",
                    item
                )
            )
        }
    }

    override fun onItemDownloadClick(item: Adventure, position: Int) {
        val size = item.offlineZipSize?.humanReadableByteCountSI() ?: ""
        val text = getString(R.string.adventure_download_message, size)
        val title = getString(R.string.adventure_download_title)
        showActionDialog(
            requireContext(),
            title,
            text,
            getString(R.string.adventure_download_approve),
            getString(R.string.adventure_download_cancel)
        ) {
            if (it == DialogReaction.POSITIVE) {
                val fileUrl = item.offlineZipUrl
                if (fileUrl.isNullOrEmpty()) return@showActionDialog
                // The name keeps the last slash, e.g. ".../files/a.zip" gives "/a.zip", which File
                // still resolves as the child a.zip inside the adventure directory.
                val file = File(
                    getAdventureDir(requireContext(), item.id),
                    fileUrl.substring(fileUrl.lastIndexOf("/"))
                )
                // Cancelling wipes the whole adventure directory, including any partial file, so
                // the row returns to the not-downloaded state.
                showDownloadProgress(requireContext()) { reaction ->
                    if (reaction == DialogReaction.NEGATIVE) {
                        viewModel.cancelDownload()
                        getAdventureDir(requireContext(), item.id).deleteRecursively()
                        item.downloaded = false
                        adapter.notifyItemChanged(position)
                    }
                }
                // The progress dialog only shows the total size, and only when it is known.
                item.offlineZipSize?.let { updateProgress(it.humanReadableByteCountSI()) }
                // Only a successful result carrying true marks the item as downloaded; a failure
                // or false just closes the progress dialog.
                viewModel.downloadFile(item.id, item.offlineZipUrl, file) { result ->
                    hideProgress()
                    result.getOrNull()?.takeIf { it }?.let {
                        item.downloaded = true
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Deletes the same directory that the download writes into, so the row shows the download
     * action again.
     */
    override fun onItemRemoveClick(item: Adventure, position: Int) {
        showActionDialog(
            requireContext(),
            R.string.adventure_delete_title,
            R.string.adventure_delete_message,
            R.string.adventure_download_approve,
            R.string.adventure_download_cancel
        ) {
            if (it == DialogReaction.POSITIVE) {
                getAdventureDir(requireContext(), item.id).deleteRecursively()
                item.downloaded = false
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun syncAdventures() {
        // The cast is needed because enqueueUniqueWork takes a OneTimeWorkRequest while the
        // variable is typed as WorkRequest; with KEEP, a request is dropped while a sync of the
        // same name is still pending or running.
        val workRequest: WorkRequest = OneTimeWorkRequestBuilder<AdventureProgressSyncWorker>()
            .build()
        WorkManager
            .getInstance(requireContext())
            .enqueueUniqueWork(
                "adventure_progress_sync",
                ExistingWorkPolicy.KEEP,
                workRequest as OneTimeWorkRequest
            )

        binding.progress = true
        // Check the sync state again after a fixed delay
        binding.root.postDelayed({
            // The check runs on a timer and does not wait for the worker, so a sync that is still
            // running shows the no-connection toast. The guard skips the check when the view or
            // fragment is gone by then.
            if (view == null || !isAdded) return@postDelayed
            binding.progress = false
            if (isAdventuresSynced) {
                onToolbarExtraChanged()
                viewModel.fetchAdventures()
            } else {
                Toast
                    .makeText(
                        requireContext(),
                        R.string.error_no_connection,
                        Toast.LENGTH_LONG
                    )
                    .show()
            }
        }, 2000)
    }

    /**
     * Read again on each toolbar refresh; the info icon when everything is synced and the refresh
     * icon otherwise, matching the two branches of onExtraClick.
     */
    override val extraIcon: Drawable?
        get() = ContextCompat.getDrawable(
            requireContext(),
            if (isAdventuresSynced) R.drawable.ic_info_outline else R.drawable.ic_refresh
        )

    override fun onExtraClick() {
        if (isAdventuresSynced) {
            parentFragmentManager.beginTransaction().run {
                setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out,
                )
                // Replaces this fragment in the activity's container and adds the change to the
                // back stack, so Back returns to the list.
                replace(parentActivity.fragmentContainerId, AdventuresInfoFragment.newInstance())
                addToBackStack("AdventuresInfoFragment")
                commit()
            }
        } else {
            syncAdventures()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_adventures
}
