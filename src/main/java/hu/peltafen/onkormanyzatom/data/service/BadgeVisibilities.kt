/*
 * Holds the per-user module badge list decoded by ApiServiceV2.getModuleBadges.
 */
package hu.peltafen.onkormanyzatom.data.service

data class BadgeVisibilities(val badgeVisibilities: List<ModuleBadge>)
