/*
 * Shows a single AR task of an adventure point and opens its 3D model. newInstance packs the task
 * and the two ids into the arguments, and the lazy fields read them back on first access.
 * onViewCreated binds the task to the layout and wires the image click. That click resolves the
 * task's resource folder from the adventure, point and task ids, then either starts
 * ModelViewerActivity with the asset's absolute path or asks the hosting AdventureDetailActivity
 * to download the asset. onItemClick separately marks a clicked Task as completed.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventureArTaskBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.get3DAsset
import hu.peltafen.onkormanyzatom.util.getAdventureResourceFolder
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventureDetailActivity
import hu.peltafen.onkormanyzatom.view.ar.ModelViewerActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

class ArTaskFragment : BaseFragment<FragmentAdventureArTaskBinding>(), OnItemClickListener<CompletableTask> {

    companion object {
        const val TAG = "ArTaskFragment"

        const val TASK = "task"
        const val ADVENTURE_ID = "adventure_id"
        const val ADVENTURE_POINT_ID = "adventure_point_id"

        fun newInstance(): ArTaskFragment = ArTaskFragment()
        fun newInstance(task: Task, adventureId: Long, adventurePointId: Long): ArTaskFragment {
            return ArTaskFragment().apply {
                arguments = bundleOf(TASK to task, ADVENTURE_ID to adventureId, ADVENTURE_POINT_ID to adventurePointId)
            }
        }
    }

    /**
     * A missing id yields -1, which is passed unchanged to the resource folder lookup.
     */
    private val adventureId: Long by lazy { requireArguments().getLong(ADVENTURE_ID, -1L) }
    private val pointId: Long by lazy { requireArguments().getLong(ADVENTURE_POINT_ID, -1L) }
    val task: Task by lazy {
        // The !! throws when the argument is absent, so the no-argument newInstance produces a
        // fragment that fails at onViewCreated.
        requireArguments().getParcelable<Task>(TASK)!!
    }


    override fun getLayoutResId() = R.layout.fragment_adventure_ar_task

    @Deprecated("")
    private var currentTask: Task? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.task = task
        setupViews()
    }

    override fun onItemClick(item: CompletableTask) {
        // A CompletableTask that is not a Task becomes null here, so nothing gets marked
        // completed.
        currentTask = item as? Task
        handleNewTask()
    }

    private fun handleNewTask() {
        currentTask?.completed = true
    }

    private fun openLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        currentTask?.notifyCompleted()
    }

    private fun enableQuiz() {

    }

    // Opens the downloaded 3D model, or starts downloading it if it isn't available locally
    private fun setupViews() {
        binding.arImage.setOnClickListener {
            // The cast runs on every click and throws ClassCastException if the fragment is hosted
            // by any other activity.
            val activity = this@ArTaskFragment.activity as AdventureDetailActivity
            // A null or empty resource makes the click do nothing.
            if (!task.resource.isNullOrEmpty()) {
                val folder = getAdventureResourceFolder(requireContext(), adventureId, pointId, task.id)
                val resource = get3DAsset(folder)
                // A null result and a path that does not exist are both handled by the download
                // branch.
                if (resource != null && resource.exists()) {
                    // The model path travels as the string extra "resource".
                    startActivity(
                        Intent(requireContext(), ModelViewerActivity::class.java)
                            .putExtra("resource", resource.absolutePath)
                    )
                } else {
                    activity.download3DAsync(task)
                }
            }
        }
    }
}
