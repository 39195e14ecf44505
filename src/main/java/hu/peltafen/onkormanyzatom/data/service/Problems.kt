/*
 * Holds solved, userAll and notSolved problem lists, with EMPTY as one lazily built shared
 * instance whose lists are all empty.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Problem

data class Problems(
  var solved: List<Problem>, var userAll: List<Problem>, var notSolved: List<Problem>) {
  companion object {
    val EMPTY: Problems by lazy {
      Problems(listOf(), listOf(), listOf())
    }
  }
}
