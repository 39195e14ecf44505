/*
 * Shows a given list of problems in a full-screen dialog and lets the user pick one or start a new
 * one. onPostCreate sizes the list container by the number of problems and binds the list to a
 * ProblemsAdapter that reports item clicks to the listener. It also wires the new-problem and
 * cancel buttons, and both of them dismiss the dialog.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.setAsOnlyItemDecoration
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter

class NearbyProblemsDialog(
    context: Context,
    private val problems: List<Problem>,
    private val listener: NearbyProblemsListener
) : BaseDialog(context) {

    private val adapter = ProblemsAdapter(listener)


    override fun getLayoutResId(): Int {
        return R.layout.dialog_nearby_problems
    }

    override fun onPostCreate() {
        setupContainerDimension()
        setupAdapter()
        requireViewById<TextView>(R.id.new_problem).setOnClickListener {
            listener.onNewProblemClicked()
            dismiss()
        }
        requireViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
    }

    private fun setupContainerDimension() {
        val view: View = requireViewById(R.id.problem_list_container)
        val params = view.layoutParams as ConstraintLayout.LayoutParams


        // Ratios are width:height. One problem gives a 3:1 box and two give 3:2. Any other count,
        // including zero or three and more, gives 6:5.
        when (problems.size) {
            1 -> params.dimensionRatio = "3:1"
            2 -> params.dimensionRatio = "3:2"
            else -> params.dimensionRatio = "6:5"
        }
        view.layoutParams = params
    }

    private fun setupAdapter() {
        // This lookup can return null. If the layout has no list, the adapter is never attached
        // and nothing is submitted.
        val list: RecyclerView? = findViewById(R.id.problem_list)
        list?.let {
            it.adapter = adapter

            it.setAsOnlyItemDecoration(SpaceItemDecoration(20, 0, 0))
            adapter.submitList(problems)
        }
    }

    interface NearbyProblemsListener : OnItemClickListener<Problem> {

        fun onNewProblemClicked()
    }

}

fun Context.showNearbyProblemsDialog(
    problems: List<Problem>,
    listener: NearbyProblemsDialog.NearbyProblemsListener
): NearbyProblemsDialog = NearbyProblemsDialog(this, problems, listener).apply { show() }
