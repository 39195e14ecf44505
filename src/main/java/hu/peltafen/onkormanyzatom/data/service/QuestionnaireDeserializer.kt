/*
 * Gson deserializer that builds a Questionnaire from JSON by hand, walking the question groups,
 * then each group's questions, then each question's answers. Group and question sequence numbers
 * come from 1-based array positions, not from the JSON. A question's answers field becomes one
 * Answer when it is an object and one Answer per element when it is an array. Most optional fields
 * fall back to 0, an empty string or null. Ids, names, question text, type and mandatory are read
 * without checks, so a missing one throws.
 */
package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import hu.peltafen.onkormanyzatom.data.model.Answer
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.QuestionGroup
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import java.lang.reflect.Type

class QuestionnaireDeserializer : JsonDeserializer<Questionnaire> {
  /**
   * The result is built entirely here: typeOfT and context are not used, so nested groups,
   * questions and answers never reach other Gson adapters.
   */
  @Throws(JsonParseException::class)
  override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Questionnaire {

    // The root must be a JSON object; asJsonObject throws IllegalStateException for anything else.
    val jsonObject = json.asJsonObject

    val questionGroups = arrayListOf<QuestionGroup>()

    // Without a questionGroups key the loop below is skipped, and the questionnaire gets an empty
    // group list.
    val questionGroupsArray = if (jsonObject.has("questionGroups")) jsonObject.getAsJsonArray("questionGroups") else null

    // Sequence is the index plus one, so the first group is 1; this number is also stored on every
    // question of the group.
    questionGroupsArray?.forEachIndexed { questionGroupsIndex, questionGroupsElement ->

      val questionGroupsSequence = questionGroupsIndex + 1

      val questions = arrayListOf<Question>()

      // A group without a questions key keeps an empty question list but is still added.
      val questionsArray = if (questionGroupsElement.asJsonObject.has("questions")) questionGroupsElement.asJsonObject.get("questions").asJsonArray else null

      // Question sequence restarts at 1 inside each group.
      questionsArray?.forEachIndexed { questionIndex, questionElement ->
        val questionSequence = questionIndex + 1

        val answers = arrayListOf<Answer>()

        // At most one of imageRadio and checkboxRadio is non-null; if answers is missing or JSON
        // null, both are null and the question gets no answers.
        val imageRadio = if (questionElement.asJsonObject.has("answers") && questionElement.asJsonObject.get("answers").isJsonObject) questionElement.asJsonObject.get("answers").asJsonObject else null
        val checkboxRadio = if (questionElement.asJsonObject.has("answers") && questionElement.asJsonObject.get("answers").isJsonArray) questionElement.asJsonObject.get("answers").asJsonArray else null

        // A single answer object has no id, name or sequence of its own
        imageRadio?.let { imageRadioElement ->
          answers.add(
            Answer(
              0L,
              "",
              0,
              if (imageRadioElement.asJsonObject.has("minValue")) imageRadioElement.asJsonObject.get("minValue").asInt else 0,
              if (imageRadioElement.asJsonObject.has("maxValue")) imageRadioElement.asJsonObject.get("maxValue").asInt else 0,
              if (imageRadioElement.asJsonObject.has("answer") && !imageRadioElement.asJsonObject.get("answer")
                  .isJsonNull && imageRadioElement.asJsonObject.has("average")
              ) {
                // When average is present, answer is read as a number and then turned into text,
                // so 3 becomes "3".
                val answer = imageRadioElement.asJsonObject.get("answer")
                answer?.asInt.toString()
              } else if (imageRadioElement.asJsonObject.has("answer") && !imageRadioElement.asJsonObject.get("answer")
                  .isJsonNull && !imageRadioElement.asJsonObject.has("average")
              ) {
                // Without average, answer is kept as the raw string; a missing or JSON null answer
                // gives an empty string.
                val answer = imageRadioElement.asJsonObject.get("answer")
                answer?.asString
              } else "",
              if (imageRadioElement.asJsonObject.has("image") && !imageRadioElement.asJsonObject.get("image").isJsonNull) imageRadioElement.asJsonObject.get("image").asString else "",
              if (imageRadioElement.asJsonObject.has("average") && !imageRadioElement.asJsonObject.get("average")
                  .isJsonNull
              ) imageRadioElement.asJsonObject.get("average").asFloat else null,
              if (imageRadioElement.asJsonObject.has("result") && !imageRadioElement.asJsonObject
                  .get("result").isJsonNull
              ) imageRadioElement.asJsonObject.get("result").asInt else null,
              if (imageRadioElement.asJsonObject.has("marked") && !imageRadioElement.asJsonObject.get("marked")
                  .isJsonNull
              ) imageRadioElement.asJsonObject.get("marked").asBoolean else null
            )
          )
        }

        // Each array element becomes its own Answer, and id must be present in every element.
        checkboxRadio?.forEach { checkboxRadioElement ->
          val id = checkboxRadioElement.asJsonObject.get("id").asLong
          val name = if (checkboxRadioElement.asJsonObject.has("name") && !checkboxRadioElement.asJsonObject.get("name").isJsonNull) checkboxRadioElement.asJsonObject.get("name").asString else ""
          // sequence, minValue and maxValue check only presence, so they default to 0 when absent.
          val sequence = if (checkboxRadioElement.asJsonObject.has("sequence")) checkboxRadioElement.asJsonObject.get("sequence").asInt else 0
          val minValue = if (checkboxRadioElement.asJsonObject.has("minValue")) checkboxRadioElement.asJsonObject.get("minValue").asInt else 0
          val maxValue = if (checkboxRadioElement.asJsonObject.has("maxValue")) checkboxRadioElement.asJsonObject.get("maxValue").asInt else 0
          // answer and image become empty strings when missing or JSON null.
          val answer = if (checkboxRadioElement.asJsonObject.has("answer") && !checkboxRadioElement.asJsonObject.get("answer").isJsonNull) checkboxRadioElement.asJsonObject.get("answer")?.asString else ""
          val image = if (checkboxRadioElement.asJsonObject.has("image") && !checkboxRadioElement.asJsonObject.get("image").isJsonNull) checkboxRadioElement.asJsonObject.get("image")?.asString else ""
          // result, marked and average are null when missing or JSON null, unlike the
          // single-object case, where answer is parsed differently when average is present.
          val result = if (checkboxRadioElement.asJsonObject.has("result") && !checkboxRadioElement.asJsonObject.get(
              "result"
            ).isJsonNull
          ) checkboxRadioElement.asJsonObject.get("result").asInt else null
          val marked = if (checkboxRadioElement.asJsonObject.has("marked") && !checkboxRadioElement.asJsonObject.get(
              "marked"
            ).isJsonNull
          ) checkboxRadioElement.asJsonObject.get("marked").asBoolean else null
          val average = if (checkboxRadioElement.asJsonObject.has("average") && !checkboxRadioElement.asJsonObject.get(
              "average"
            ).isJsonNull
          ) checkboxRadioElement.asJsonObject.get("average").asFloat else null
          // average comes before result and marked here, in the same order as in the single-object
          // Answer above.
          answers.add(Answer(id, name, sequence, minValue, maxValue, answer, image, average, result, marked))
        }

        // The third argument counts only array answers, so a question with a single-object answer
        // or no answers gets 0 even though its list may hold one Answer.
        questions.add(
          Question(
            questionElement.asJsonObject.get("id").asLong,
            questionGroupsSequence,
            checkboxRadio?.size() ?: 0,
            questionSequence,
            questionElement.asJsonObject.get("question").asString,
            answers,
            null,
            questionElement.asJsonObject.get("type").asString,
            // Numeric code of the answer type
            when (questionElement.asJsonObject.get("type").asString) {
              "checkbox" -> {
                1
              }
              "radioButton" -> {
                2
              }
              "slider" -> {
                3
              }
              "text" -> {
                4
              }
              "imageCheckbox" -> {
                5
              }
              "imageRadioButton" -> {
                6
              }
              else -> {
                // Any other type string, including one that differs only in letter case, maps to
                // 0.
                0
              }
            },
            questionElement.asJsonObject.get("mandatory").asBoolean
          )
        )
      }

      // id, name and description are read without checks, so a missing or JSON null description
      // throws instead of defaulting.
      questionGroups.add(
        QuestionGroup(
          questionGroupsElement.asJsonObject.get("id").asLong,
          questionGroupsSequence,
          questionGroupsElement.asJsonObject.get("name").asString,
          questionGroupsElement.asJsonObject.get("description").asString,
          questions
        )
      )

    }

    // description, expiration and status check only presence and default to "", 0L and "". visible
    // and imageUrl also treat JSON null as missing, giving null and "".
    return Questionnaire(
      jsonObject.asJsonObject.get("id").asLong,
      jsonObject.asJsonObject.get("name").asString,
      if (jsonObject.has("description")) jsonObject.asJsonObject.get("description").asString else "",
      if (jsonObject.has("expiration")) jsonObject.asJsonObject.get("expiration").asLong else 0L,
      if (jsonObject.has("visible") && !jsonObject.asJsonObject.get("visible").isJsonNull) jsonObject.asJsonObject.get(
        "visible"
      ).asLong else null,
      if (jsonObject.has("imageUrl") && !jsonObject.asJsonObject.get("imageUrl").isJsonNull) jsonObject.asJsonObject.get("imageUrl").asString else "",
      if (jsonObject.has("status")) jsonObject.asJsonObject.get("status").asString else "",
      questionGroups
    )
  }
}
