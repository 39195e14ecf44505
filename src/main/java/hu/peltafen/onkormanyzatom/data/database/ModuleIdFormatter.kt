/*
 * Wraps a module's id in single quotes, so id 5 becomes '5'.
 */
package hu.peltafen.onkormanyzatom.data.database

import hu.peltafen.onkormanyzatom.data.model.Module

internal object ModuleIdFormatter : (Module) -> CharSequence {
    override fun invoke(module: Module) = "'${module.id}'"
}
