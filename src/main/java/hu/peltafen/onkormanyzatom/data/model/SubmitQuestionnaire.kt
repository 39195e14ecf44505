/*
 * Pairs a questionnaire id with an answer payload of any type.
 */
package hu.peltafen.onkormanyzatom.data.model

class SubmitQuestionnaire(
        val id: Long,
        val answer: Any?)
