/*
 * Lists questionnaires and opens one through an activity-result contract, either from a tap or
 * from an id passed to newInstance. On view creation the binding gets the view model, adapter and
 * decoration. observeData starts the list observation, and a stored DETAIL_ID is opened once. The
 * swipe-refresh spinner is turned on before each load. It is turned off only in the result
 * callbacks of observeData and openDetail.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.databinding.FragmentQuestionnairesBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireCompletedContract

/**
 * The questionnaire list. A tap opens the questionnaire; a questionnaire sent there reloads the
 * list. An id given to [newInstance] (from a push or a notification) opens that one once the view
 * exists.
 */
class QuestionnairesFragment : BaseFragment<FragmentQuestionnairesBinding>(), OnItemClickListener<Questionnaire> {

    private val viewModel by viewModels<QuestionnairesViewModel>()

    val adapter by lazy { QuestionnairesAdapter(this) }

    private val itemDecoration by lazy { SpaceItemDecoration() }

    /**
     * The launcher is registered in a property initializer, so it exists before the fragment
     * starts, as the Activity Result API requires. A true result refetches the list, and the
     * spinner stays on until the observer in observeData receives a result.
     */
    private val questionnaireContract = registerForActivityResult(QuestionnaireCompletedContract()) { completed ->
        if (completed) {
            binding.swipeRefresh.isRefreshing = true
            viewModel.fetchQuestionnaires()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_questionnaires

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.adapter = adapter
        binding.itemDecoration = itemDecoration

        binding.swipeRefresh.setOnRefreshListener { viewModel.fetchQuestionnaires() }

        // observeData must run before openDetail. Both set the spinner, and openDetail's callback
        // clears it.
        observeData()

        if (arguments?.containsKey(DETAIL_ID) == true) {
            openDetail(requireArguments().getLong(DETAIL_ID))
            // Removed so that a recreated view does not open the same questionnaire again.
            requireArguments().remove(DETAIL_ID)
        }
    }

    private fun observeData() {
        binding.swipeRefresh.isRefreshing = true
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and the binding is never touched afterwards.
        viewModel.getQuestionnaires().observe(viewLifecycleOwner) { result ->
            binding.swipeRefresh.isRefreshing = false
            result.onFailure { resolveNetworkError(it) }
            // On failure, getOrNull gives null and orEmpty turns it into an empty list. The
            // adapter is therefore cleared and the empty text is shown after the error is handled.
            val questionnaires = result.getOrNull().orEmpty()
            adapter.submitList(questionnaires)
            binding.emptyText.isVisible = questionnaires.isEmpty()
        }
    }

    /**
     * openDetail uses the binding, so it needs a live view. A successful lookup is handled exactly
     * like a tap on that questionnaire.
     */
    fun openDetail(id: Long) {
        binding.swipeRefresh.isRefreshing = true
        viewModel.getQuestionnaireById(id) { result ->
            binding.swipeRefresh.isRefreshing = false
            result.onFailure { resolveNetworkError(it) }
            result.onSuccess { onItemClick(it) }
        }
    }

    override fun onItemClick(item: Questionnaire) {
        questionnaireContract.launch(item)
    }

    companion object {
        private const val DETAIL_ID = "detail_id"

        fun newInstance() = QuestionnairesFragment()

        /**
         * This is the only way DETAIL_ID gets set. onViewCreated reads it and removes it.
         */
        fun newInstance(id: Long) = QuestionnairesFragment().apply {
            arguments = bundleOf(DETAIL_ID to id)
        }

        const val TAG = "QuestionnairesFragment"
    }
}
