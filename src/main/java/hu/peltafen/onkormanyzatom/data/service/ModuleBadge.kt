package hu.peltafen.onkormanyzatom.data.service

/**
 * Badge visibility of one module; type is the module's name.
 */
data class ModuleBadge(val type: String, val value: Boolean)
