package hu.peltafen.onkormanyzatom.view.questionnaire

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.databinding.ActivityQuestionnaireBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog

/**
 * Shows one questionnaire page by page: the first page, then each group followed by its
 * questions. The last page's button sends the answers (in result mode it closes the screen), and
 * a successful send finishes with RESULT_OK. Opened through QuestionnaireCompletedContract.
 */
class QuestionnaireActivity : BaseActivity<ActivityQuestionnaireBinding>() {

    companion object {
        const val QUESTIONNAIRE = "questionnaire"
    }

    /** Throws if the launching intent has no Questionnaire under QUESTIONNAIRE. */
    private val questionnaire: Questionnaire by lazy { intent.getParcelableExtra<Questionnaire>(QUESTIONNAIRE)!! }

    private val viewModel by viewModels<QuestionnaireViewModel>()

    private var adapter: QuestionnaireAdapter? = null

    override fun getLayoutResId(): Int = R.layout.activity_questionnaire

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.innerToolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = bars.top
        }
        binding.navigationContainer.updatePadding(bottom = bars.bottom + dp16)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.questionnaire = questionnaire

        setupViews()
        observeData()

        if (viewModel.questions.value == null) {
            binding.progress = true
            viewModel.fetchQuestions(questionnaire.id)
        }
    }

    private fun setupViews() {
        // The pages are changed with the buttons only, so a question is left only when it is valid.
        binding.viewPager.isUserInputEnabled = false
        binding.back.setOnClickListener { onBackPressed() }
        binding.previous.setOnClickListener {
            val position = binding.viewPager.currentItem
            if (position > 0) binding.viewPager.currentItem = position - 1
        }
        binding.next.setOnClickListener { next() }
    }

    private fun observeData() {
        viewModel.questionnaire.observe(this) { result ->
            binding.progress = false
            result.onSuccess { binding.questionnaire = it }
                .onFailure { resolveNetworkError(it) { finish() } }
        }
        viewModel.questions.observe(this) { pages ->
            if (adapter != null) return@observe
            adapter = QuestionnaireAdapter(viewModel.questionnaire.value?.getOrNull() ?: questionnaire).also {
                it.load(pages)
                binding.adapter = it
            }
        }
        viewModel.sent.observe(this) { result ->
            result ?: return@observe
            viewModel.sent.value = null
            binding.progress = false
            if (result.getOrNull() == true) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showMessageDialog(this, message = R.string.error_failed_request)
            }
        }
    }

    private fun next() {
        val adapter = adapter ?: return
        val position = binding.viewPager.currentItem
        // The results are read only: nothing to check before moving on.
        if (!adapter.questionnaire.isResult && !adapter.canContinue(position)) return
        when {
            position < adapter.itemCount - 1 -> binding.viewPager.currentItem = position + 1
            adapter.questionnaire.isResult -> finish()
            else -> send(adapter.questionnaire.id)
        }
    }

    private fun send(id: Long) {
        binding.progress = true
        // The result goes through the view model, so that an activity recreated meanwhile gets it.
        viewModel.sendAnswers(id, viewModel.sent::setValue)
    }
}
