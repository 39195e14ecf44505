/*
 * Two-valued outcome of a dialog: a positive or a negative reaction.
 */
package hu.peltafen.onkormanyzatom.view.dialog

enum class DialogReaction {
    POSITIVE,
    NEGATIVE
}
