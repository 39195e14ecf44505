/*
 * Request body carrying a list of user type ids.
 */
package hu.peltafen.onkormanyzatom.data.service

data class UserTypeParam(val userTypeIds: List<Int>)
