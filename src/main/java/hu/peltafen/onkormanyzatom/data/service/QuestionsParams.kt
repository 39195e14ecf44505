/*
 * Request body pairing a questionnaire id with a boolean result.
 */
package hu.peltafen.onkormanyzatom.data.service

data class QuestionsParams(val questionnaireId: Long, val result: Boolean)
