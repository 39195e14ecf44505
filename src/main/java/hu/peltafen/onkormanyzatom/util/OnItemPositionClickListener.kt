package hu.peltafen.onkormanyzatom.util

/**
 * Elemre kattintás eseménye, az érték mellett a pozíciót is megadja.
 */
interface OnItemPositionClickListener<in T> {

    /**
     * Called with the item and its adapter position.
     */
    fun onItemClick(position: Int, item: T)
}
