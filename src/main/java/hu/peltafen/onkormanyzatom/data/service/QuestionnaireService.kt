/*
 * Retrofit endpoints that list questionnaires, fetch one by id and list the guest questionnaires.
 * A POST submits answers as a list of SubmitQuestionnaire, with no response body expected.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.data.model.SubmitQuestionnaire
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuestionnaireService {

  @GET("api/v2.4/questionnaires")
  fun getQuestionnaires(): Call<List<Questionnaire>>

  @GET("api/v2.4/questionnaires/{id}")
  fun getQuestionnaireBy(@Path("id") id: Long): Call<Questionnaire>

  @GET("api/v2.4/questionnaires/guest")
  fun getQuestionnairesGuest(): Call<List<Questionnaire>>

  /**
   * Same path as getQuestionnaireBy; only the HTTP method differs.
   */
  @POST("api/v2.4/questionnaires/{id}")
  fun submitQuestionnaire(@Path("id") id: Long, @Body submitQuestionnaire: List<SubmitQuestionnaire>): Call<Void>

}
