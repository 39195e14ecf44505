/*
 * Fixed catalogue of app menu entries, each pairing a numeric module id with a string resource for
 * its title and a drawable resource for its icon. valueOf(Int) turns an id into its entry by a
 * linear search over values(), and returns null for -1 or for any id that no entry carries.
 */
package hu.peltafen.onkormanyzatom.data.model

import hu.peltafen.onkormanyzatom.R

/**
 * Each id appears on one entry only, so a lookup by id matches at most one constant; the
 * declaration order does not follow id order.
 */
enum class MenuModule(val id: Int, val text: Int, val image: Int) {
    SETTINGS(21, R.string.settings_title, R.drawable.ic_crest),
    ARTICLES(1, R.string.articles_title, R.drawable.ic_crest),
    EVENTS(2, R.string.events_title, R.drawable.ic_crest),
    QUESTIONNAIRES(3, R.string.questionnaires_title, R.drawable.ic_crest),
    PROBLEMS(4, R.string.problems_title, R.drawable.ic_crest),
    SMART_MAP(5, R.string.smart_map_title, R.drawable.ic_crest),
    PUBLICATIONS(6, R.string.publications_title, R.drawable.ic_crest),
    INFORMATIONS(7, R.string.informations_title, R.drawable.ic_crest),
    YOUTUBE(8, R.string.youtube_title, R.drawable.ic_crest),
    NOTIFICATIONS(9, R.string.notifications_title, 0),
    CITY_CARD(11, R.string.city_card_title, R.drawable.ic_crest),
    MUNICIPALITY_TV(13, R.string.municipality_tv_title, R.drawable.ic_crest),
    INFOLINK(14, R.string.infolink_title, R.drawable.ic_crest),
    SMART_BENCH(19, R.string.smart_bench_title, R.drawable.ic_crest),
    PARKING(34, R.string.parking_title, R.drawable.ic_crest),
    AID(41, R.string.aid_title, R.drawable.ic_crest),
    SCHEDULES(20, R.string.schedules_title, R.drawable.ic_crest),
    CITY_ADVENTURER(17, R.string.city_adventurer_title, R.drawable.ic_crest),
    MUNICIPALITY_COMMUNITY(33, R.string.municipality_community_title, R.drawable.ic_crest),
    GAMIFICATION(36, R.string.gamification_title, R.drawable.ic_crest),
    LUNCH_DEPOSIT(15, R.string.lunch_deposit_title, R.drawable.ic_crest),
    RADIO(16, R.string.radio_title, R.drawable.ic_crest),
    GALLERIES(18, R.string.galleries_title, R.drawable.ic_crest),
    PODCAST(99, R.string.podcast_title, R.drawable.ic_crest),
    ROADINFO(12, R.string.traffic_info_title, R.drawable.ic_crest),
    ECARD(29, R.string.ecard_title, R.drawable.ic_crest),
    PUBLIC_UTILITY_REPORTS(28, R.string.public_utility_reports_title, R.drawable.ic_crest),
    PUBLIC_UTILITIES(10, R.string.public_utilities_title, R.drawable.ic_crest),
    EXPLORER(32, R.string.explorer_title, R.drawable.ic_crest),
    EDUCATION_TRIAL(22, R.string.explorer_title, R.drawable.ic_crest),
    WEATHER(23, R.string.settings_title, R.drawable.ic_crest),
    PELTAFEN(24, R.string.peltafen_title, R.drawable.ic_crest),
    PARTNERREG(25, R.string.partner_registration_title, R.drawable.ic_crest),
    HELPYOU(26, R.string.help_you_title, R.drawable.ic_crest),
    REPRESENTATIVES(27, R.string.representative_map_title, R.drawable.ic_crest),
    IMPRINT(30, R.string.imprint_title, R.drawable.ic_crest);

    companion object {

        /**
         * For -1, takeUnless yields null and the safe call skips the search, so the result is
         * null; for any other id, the Boolean from none is non-null, so find runs. Example:
         * valueOf(5) gives SMART_MAP, and valueOf(40) gives null because no entry has 40.
         */
        fun valueOf(id: Int): MenuModule? {
            return values().none { it.id == id }.takeUnless { id == -1 }?.let {
                values().find { it2 -> it2.id == id }
            }
        }
    }
}
