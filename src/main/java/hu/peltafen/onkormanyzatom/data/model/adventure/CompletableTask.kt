/*
 * Empty sealed root; its subclasses must share this package and module.
 */
package hu.peltafen.onkormanyzatom.data.model.adventure

sealed class CompletableTask
