/*
 * Shows the indicator as one over the element count, like 1/5.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.util.invoke

internal fun showFirstIndicator(model: QuestionnaireViewModel, group: ArrayList<Any>) {
    model.indicatorText.invoke("1/${group.size}")
}
