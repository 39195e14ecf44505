/*
 * Paging cursor with a mutable start value and a fixed page size defaulting to 10.
 */
package hu.peltafen.onkormanyzatom.data.service

open class DatePaging constructor(
    var from: Long,
    val limit: Int = 10
)
