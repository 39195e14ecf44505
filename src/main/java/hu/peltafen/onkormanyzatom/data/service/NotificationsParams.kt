/*
 * Builds the notification settings request body, where every flag defaults to true and both lists
 * default to empty. The secondary constructor fills it from stored settings.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.NotificationAddress
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences

/**
 * The secondary constructor copies articles into news, and copies questionnaires, problems and
 * events as they are. It forces publicUtilities and trafficInfo to true and leaves both lists
 * empty.
 */
data class NotificationsParams(
        var news: Boolean = true,
        var questionnaires: Boolean = true,
        var publicUtilities: Boolean = true,
        var problems: Boolean = true,
        var trafficInfo: Boolean = true,
        var events: Boolean = true,
        var addresses: List<NotificationAddress> = emptyList(),
        var publicUtilityOrganizationIds: List<Int> = emptyList()) {

    /**
     * Constructor for settings to a request body
     * the data is based on checkbox configuration
     *
     * @param settings Switch cases
     */
    constructor(settings: NotificationPreferences.NotificationSettings) : this(
            news = settings.articles,
            questionnaires = settings.questionnaires,
            publicUtilities = true,
            problems = settings.problems,
            trafficInfo = true,
            events = settings.events,
            addresses = emptyList(),
            publicUtilityOrganizationIds = emptyList()
    )
}
