/*
 * Binds a free-text question to an edit field and copies every edit into the submit answer's value
 * by acting as the field's own text watcher.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerTextBinding

class TextQuestionViewHolder(b: LayoutAnswerTextBinding) :
    QuestionViewHolder<LayoutAnswerTextBinding>(b), TextWatcher {
    private lateinit var answer: SubmitAnswer

    override fun bind(question: Question, answer: SubmitAnswer, isResult: Boolean) {
        super.bind(question, answer, isResult)
        this.answer = answer
        binding.answer.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.answer.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Removing before adding avoids stacking a second watcher on a recycled holder and keeps
        // the prefill from firing this one.
        binding.answer.removeTextChangedListener(this)
        binding.answer.setText(answer.value ?: "")
        binding.answer.addTextChangedListener(this)
        if (isResult) {
            // The watcher is attached here, so this setText also writes the result text, or an
            // empty string for null, into answer.value.
            binding.answer.setText(question.answers?.get(0)?.answer)
            binding.answer.isEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        answer.value = s?.toString() ?: ""
    }
}
