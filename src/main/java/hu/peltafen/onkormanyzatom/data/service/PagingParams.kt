/*
 * Immutable pagination window with a start offset and a page size defaulting to ten.
 */
package hu.peltafen.onkormanyzatom.data.service

class PagingParams(val offset: Int, val count: Int = 10)
