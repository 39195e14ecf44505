package hu.peltafen.onkormanyzatom.util

/**
 * Interface, letöltés/törlés gomb click eseményének kezelése.
 */
interface OnActionClickListener<in T> {

    /**
     * Click.
     *
     * @param item az item amire a kattintás történt
     */
    fun onItemClick(item: T)

    /**
     * Letöltés gombra kattintás.
     *
     * @param item     az item amire a kattintás történt.
     * @param position a pozíció, ahol a click történt.
     */
    fun onItemDownloadClick(item: T, position: Int)

    /**
     * Törlés gombra kattintás.
     *
     * @param item     az item amire a kattintás történt.
     * @param position a pozíció, ahol a click történt.
     */
    fun onItemRemoveClick(item: T, position: Int)
}
