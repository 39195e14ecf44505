/*
 * Lists a point's tasks, showing each Task's type icon and either a check mark (completed) or an
 * arrow, and forwards a click on any row to the supplied listener. addTasks replaces the whole
 * list, and onTaskStateChanged swaps in an updated item and refreshes only that row. Each holder
 * keeps at most one state animation, which is cancelled on every bind and on recycle.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.databinding.ListItemAdventurePointTaskBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.inflater
import hu.peltafen.onkormanyzatom.util.notifyReload

class TaskAdapter(
    val listener: OnItemClickListener<CompletableTask>
) : RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {
    private val tasks: ArrayList<CompletableTask> = ArrayList()

    fun addTasks(tasks: List<CompletableTask>) {
        // posStart is the item count before the list is cleared, so the reload receives the old
        // size rather than zero.
        val posStart = itemCount
        this.tasks.clear()
        this.tasks.addAll(tasks)
        notifyReload(posStart)
    }

    /**
     * Finds the item by equals; indexOf returns -1 for a missing item, which matches NO_POSITION
     * and gives false. On a hit the stored instance is replaced and the row is refreshed with the
     * task as payload.
     */
    fun onTaskStateChanged(task: CompletableTask): Boolean {
        val pos = tasks.indexOf(task)
        return if (pos == RecyclerView.NO_POSITION) {
            false
        } else {
            tasks[pos] = task
            notifyItemChanged(pos, task)
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder =
        TaskViewHolder(
            DataBindingUtil.inflate(
                parent.inflater,
                R.layout.list_item_adventure_point_task,
                parent,
                false
            )
        )

    /**
     * Any animation left from a previous item is stopped first. Items that are not a Task skip
     * bind, so the row keeps its earlier bindings, but they still get a click listener.
     */
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.stopProgressAnimation()
        tasks[position].let { task ->
            if (task is Task) holder.bind(task)
            holder.itemView.setOnClickListener { listener.onItemClick(task) }
        }
    }

    override fun getItemCount(): Int = tasks.size

    override fun onViewRecycled(holder: TaskViewHolder) {
        holder.stopProgressAnimation()
        super.onViewRecycled(holder)
    }

    class TaskViewHolder(val binding: ListItemAdventurePointTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The animator currently driving taskState's alpha, or null when none is running.
         */
        private var currentAnim: Animator? = null

        fun bind(task: Task) {
            binding.task = task
            binding.taskIcon.setImageResource(getTaskIcon(task))
            setTaskState(task)
        }

        private fun setTaskState(task: Task) {
            stopProgressAnimation()
            if (task.completed)
                binding.taskState.setImageResource(
                    R.drawable.ic_check_light
                )
            else binding.taskState.setImageResource(R.drawable.ic_adventure_point_arrow)
        }

        private fun startProgressAnimation() {

        }


        /**
         * Also resets alpha to fully opaque, so a cancelled fade does not leave the state icon
         * partly transparent.
         */
        fun stopProgressAnimation() {
            currentAnim?.cancel()
            currentAnim = null
            binding.taskState.clearAnimation()
            binding.taskState.alpha = 1F
        }

        private fun updateTaskStateAlpha(animator: ValueAnimator) {
            // Expects an animator whose animated values are Floats; any other type throws
            // ClassCastException.
            binding.taskState.alpha = animator.animatedValue as Float
        }

        @DrawableRes
        private fun getTaskIcon(task: Task): Int {
            // Maps the numeric task type to an icon: 0 link, 1 article, 2 video, 3 audio, 4 AR;
            // any other value gives 0.
            return when (task.type) {
                0 -> R.drawable.ic_task_link
                1 -> R.drawable.ic_task_article
                2 -> R.drawable.ic_task_video
                3 -> R.drawable.ic_task_audio
                4 -> R.drawable.ic_task_ar
                else -> 0
            }
        }
    }
}
