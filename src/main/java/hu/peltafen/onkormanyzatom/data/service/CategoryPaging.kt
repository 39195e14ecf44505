/*
 * Date paging cursor plus a nullable category id; limit defaults to 10.
 */
package hu.peltafen.onkormanyzatom.data.service

open class CategoryPaging constructor(
    val categoryId: Int?,
    from: Long,
    limit: Int = 10) : DatePaging(from, limit){
}
