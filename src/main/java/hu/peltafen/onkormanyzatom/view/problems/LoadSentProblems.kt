/*
 * Suspending wrapper that returns the view model's sent-problems fetch result unchanged.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

internal suspend fun ProblemsViewModel.loadSentProblems(): List<Problem> = fetchProblemsSent()
