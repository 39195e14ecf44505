package hu.peltafen.onkormanyzatom.util

/**
 * Elemre kattintás eseménye.
 */
interface OnItemClickListener<in T> {

    /**
     * Called with the item that was clicked.
     */
    fun onItemClick(item: T)
}
