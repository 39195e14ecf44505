/*
 * Lets a component expose its RadioHandler, which may be null.
 */
package hu.peltafen.onkormanyzatom.data.radio

interface RadioOwner {
    val radioHandler: RadioHandler?
}
