package hu.peltafen.onkormanyzatom.data.model

/**
 * Represents an address.
 *
 * @property id Address ID, -1 if not set.
 * @property street Associated street.
 * @property houseNumber House number of the address.
 * @property userTypes List of user types associated with this address.
 * @property utilities List of utility organizations associated with this address.
 */
data class NA(
    var id: Int = -1,

    val street: Street,

    val houseNumber: Int,

    val userTypes: List<UserType>,

    val utilities: List<UtilityOrganization>
)
