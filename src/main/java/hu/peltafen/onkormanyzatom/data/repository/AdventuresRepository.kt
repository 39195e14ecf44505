/*
 * Declares an empty singleton object with no state or members.
 */
package hu.peltafen.onkormanyzatom.data.repository

object AdventuresRepository
