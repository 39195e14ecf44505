/*
 * Runs a point's quiz as a ViewPager of questions that moves forward only through the next button.
 * Questions come from AdventuresDBHelper by point id, the completed flag comes from
 * AdventureProgressionDBHelper, and the enabled flag comes from the arguments; the two flags are
 * bound to the layout. checkNext refreshes the adapter and, after 800 ms, asks it whether the
 * current page may be left. A pass moves to the next page, or on the last page marks the quiz
 * completed and calls onQuizComplete on the hosting AdventureDetailActivity, so the host must be
 * that activity.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper
import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Question
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointQuizBinding
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventureDetailActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog

class PointQuizFragment : BaseFragment<FragmentAdventurePointQuizBinding>() {

    companion object {
        const val TAG = "PointQuizFragment"

        const val ADVENTURE_ID = "adventure_id"
        const val ADVENTURE_POINT_ID = "adventure_point_id"
        const val QUIZ_ENABLED = "is_enabled"

        fun newInstance() = PointQuizFragment()

        fun newInstance(adventureId: Long, pointId: Long, enabled: Boolean) =
            PointQuizFragment().apply {
                arguments = bundleOf(
                    ADVENTURE_ID to adventureId,
                    ADVENTURE_POINT_ID to pointId,
                    QUIZ_ENABLED to enabled
                )
            }
    }

    override fun getLayoutResId() = R.layout.fragment_adventure_point_quiz

    /**
     * -1 when the key is absent, as with the argument-less newInstance.
     */
    private val pointId by lazy {
        requireArguments().getLong(ADVENTURE_POINT_ID, -1)
    }

    /**
     * Defaults to false, so the quiz shows as not activated unless the arguments enable it.
     */
    private val enabled by lazy {
        requireArguments().getBoolean(QUIZ_ENABLED, false)
    }

    val quiz: List<Question>? by lazy {
        AdventuresDBHelper.getQuiz(pointId)
    }

    val adapter by lazy { QuizAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swiping is turned off so that pages change only after checkNext has approved the current
        // one.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        quiz?.let {
            adapter.load(it)
        }
        binding.next.setOnClickListener { checkNext() }
        binding.completed = AdventureProgressionDBHelper.getPointCompleted(pointId)
        binding.activated = enabled
    }

    private fun checkNext() {
        // Without questions the button does nothing.
        if (quiz == null) return
        adapter.notifyDataSetChanged()
        binding.root.postDelayed({
            // The fragment may be detached during the 800 ms delay, so the callback stops before
            // touching the binding or the activity.
            if (view == null || !isAdded) return@postDelayed
            if (adapter.canContinue(binding.viewPager.currentItem)) {
                // With 3 questions the pages are 0 to 2, so passing page 2 completes the quiz.
                if (binding.viewPager.currentItem == quiz!!.size - 1) {
                    binding.completed = true
                    (activity as AdventureDetailActivity).onQuizComplete()
                } else {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                }
            } else {
                // A failed check shows the wrong-answer dialog and stays on the same page.
                requireContext().showMessageDialog(
                    getString(R.string.adventure_quiz_dialog_wrong_title),
                    getString(R.string.adventure_quiz_dialog_wrong_msg)
                )
            }
        }, 800)
    }
}
