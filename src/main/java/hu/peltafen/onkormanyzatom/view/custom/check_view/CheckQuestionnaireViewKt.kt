/*
 * Data binding adapter that sets a CheckQuestionnaireView's text from app:text, ignoring null.
 */
@file:JvmName("CheckQuestionnaireViewKt")

package hu.peltafen.onkormanyzatom.view.custom.check_view

import androidx.databinding.BindingAdapter

@BindingAdapter("app:text")
fun CheckQuestionnaireView.setTextBinding(t: String?) {
    t ?.let {
        text = it
    }
}
