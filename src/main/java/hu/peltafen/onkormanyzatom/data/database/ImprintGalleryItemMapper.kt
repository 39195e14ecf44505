/*
 * Returns a gallery image string unchanged, typed as CharSequence.
 */
package hu.peltafen.onkormanyzatom.data.database

internal object ImprintGalleryItemMapper : (String) -> CharSequence {
    override fun invoke(image: String): CharSequence = image
}
