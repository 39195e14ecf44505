/*
 * Suspending view-model extension whose whole body is one filterCards call.
 */
package hu.peltafen.onkormanyzatom.view.smart_map

internal suspend fun SmartMapViewModel.filterCardsAfterFetchA() {
    filterCards()
}
