/*
 * Groups the app's configuration sections in one immutable value; every section may be null except
 * the module list, which must always be present.
 */
package hu.peltafen.onkormanyzatom.data.model

data class ConfigData(
    val educationalTrailOfflineImages: UrlHash?,
    val images: UrlHash?,
    val streets: UrlHash?,
    val radio: RadioStream?,
    val streamTv: Url?,
    val youTube: Youtube?,
    val lunchPayment: List<LunchPayment>?,
    val problems: ProblemReport?,
    val smartMap: SmartMap?,
    val peltafen: Imprint?,
    val imprint: Imprint?,
    val cityCard: Card?,
    val partnerreg : Url?,
    val representatives : MapConfig?,
    val modules: List<Module>,
    val userTypes: List<UserType>?,
    val publicUtilityOrganizations: List<UtilityOrganization>?
)
