/*
 * Suspending wrapper that returns the view model's solved-problems fetch result unchanged.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

internal suspend fun ProblemsViewModel.loadSolvedProblems(): List<Problem> = fetchProblemsSolved()
