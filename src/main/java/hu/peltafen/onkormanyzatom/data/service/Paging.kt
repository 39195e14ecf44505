/*
 * Pagination window with a mutable start offset and a page size defaulting to ten.
 */
package hu.peltafen.onkormanyzatom.data.service

open class Paging(var offset: Int, val count: Int = 10) {

}
