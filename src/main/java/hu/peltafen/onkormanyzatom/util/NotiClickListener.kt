package hu.peltafen.onkormanyzatom.util

/**
 * Bárhova kattintás eseménye.
 */
interface NotiClickListener<in T> {

    /**
     * Bárhova kattintás.
     *
     * @param item az item amire a click történt.
     */
    fun onClick(item: T)

    /**
     * Törlés gombra kattintás.
     *
     * @param item az item amire a click történt.
     */
    fun onRemoveClick(item: T)
}
