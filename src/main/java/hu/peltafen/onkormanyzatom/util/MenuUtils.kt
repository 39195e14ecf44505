/*
 * Sizes the dashboard menu from the screen width and maps the Modules flags onto MenuModule
 * entries. asMenuItems builds the ordered list of menu entries, and isModuleEnabled answers the
 * same question for any single module. Non-release builds add GALLERIES, EXPLORER and
 * MUNICIPALITY_COMMUNITY in both places. notAppearingModules is a separate fixed list.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.res.Resources
import android.graphics.Point
import android.view.WindowManager
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Modules

fun getMenuHeight(resources: Resources, windowManager: WindowManager): Float {
    val spaceBetweenMenusInDp = resources.getDimensionPixelSize(R.dimen.dp_16)
    val itemMargin = spaceBetweenMenusInDp * 3 // One margin on each side + one between the two menu
    val screenWidthInPixels: Int = windowManager.defaultDisplaySize.x
    // With a 1080 px wide screen and dp_16 at 48 px, the margin is 144 px and the result is (1080
    // - 144) / 1.75 * 2/3 ≈ 356.6 px.
    return (screenWidthInPixels - itemMargin) / 1.75f * (2f / 3f)
}

val WindowManager.defaultDisplaySize: Point
    get() = Point().also(defaultDisplay::getSize)
/**
 * The same lookup stored as a function value, for callers that need it as a lambda rather than a
 * property.
 */
val getDefaultDisplaySize: WindowManager.() -> Point = { defaultDisplaySize }

val Modules.asMenuItems: List<MenuModule>
    get() = mutableListOf<MenuModule>().also { modulesList ->
        if (articles) modulesList.add(MenuModule.ARTICLES)
        // The order of these checks is the order of the menu entries.
        if (publications) modulesList.add(MenuModule.PUBLICATIONS)
        if (questionnaires) modulesList.add(MenuModule.QUESTIONNAIRES)
        if (events) modulesList.add(MenuModule.EVENTS)
        if (problems) modulesList.add(MenuModule.PROBLEMS)
        if (cityCards) modulesList.add(MenuModule.SMART_MAP)
        // The two string literals never match, so YOUTUBE depends only on youtubeChannel.
        if ("isaszeg" == "tatabanya" || youtubeChannel) modulesList.add(MenuModule.YOUTUBE)
        if (municipalityTv) modulesList.add(MenuModule.MUNICIPALITY_TV)
        if (infoPage) modulesList.add(MenuModule.INFORMATIONS)
        if (cityAdventurer) modulesList.add(MenuModule.CITY_ADVENTURER)
        // Non-release builds always append these three entries at the end, whatever the flags say.
        if (BuildConfig.BUILD_TYPE != "release") {
            modulesList.add(MenuModule.GALLERIES)
            modulesList.add(MenuModule.EXPLORER)
            modulesList.add(MenuModule.MUNICIPALITY_COMMUNITY)
        }
    }

fun Modules.isModuleEnabled(menuModule: MenuModule): Boolean {
    // The when has no else branch, so a new MenuModule value will not compile until it gets a
    // branch here.
    return when(menuModule) {
        MenuModule.ARTICLES -> articles
        MenuModule.EVENTS -> events
        MenuModule.QUESTIONNAIRES -> questionnaires
        MenuModule.PROBLEMS -> problems
        MenuModule.SMART_MAP -> cityCards
        MenuModule.PUBLICATIONS -> publications
        MenuModule.INFORMATIONS -> infoPage
        MenuModule.YOUTUBE -> {
            youtubeChannel
        }
        MenuModule.NOTIFICATIONS -> notifications
        MenuModule.MUNICIPALITY_TV -> municipalityTv
        // INFOLINK and INFORMATIONS share the infoPage flag.
        MenuModule.INFOLINK -> infoPage
        MenuModule.SMART_BENCH -> false
        MenuModule.PARKING -> false
        MenuModule.AID -> false
        MenuModule.CITY_CARD -> false
        MenuModule.SCHEDULES -> false
        MenuModule.GAMIFICATION -> false
        MenuModule.LUNCH_DEPOSIT -> false
        MenuModule.PODCAST -> false
        MenuModule.ROADINFO -> false
        MenuModule.ECARD -> false
        MenuModule.PUBLIC_UTILITY_REPORTS -> false
        MenuModule.SETTINGS -> true
        MenuModule.PUBLIC_UTILITIES -> false
        MenuModule.PELTAFEN -> true
        MenuModule.IMPRINT -> true
        MenuModule.PARTNERREG -> true
        MenuModule.HELPYOU -> true
        MenuModule.EDUCATION_TRIAL -> false
        MenuModule.WEATHER -> false
        MenuModule.REPRESENTATIVES -> true
        MenuModule.MUNICIPALITY_COMMUNITY -> BuildConfig.BUILD_TYPE != "release"
        // The literals differ, so RADIO is always disabled.
        MenuModule.RADIO -> "isaszeg" == "oroszlany"
        MenuModule.GALLERIES -> {
            BuildConfig.BUILD_TYPE != "release"
        }
        MenuModule.EXPLORER -> BuildConfig.BUILD_TYPE != "release"
        MenuModule.CITY_ADVENTURER -> cityAdventurer
    }
}

/**
 * The getter builds a new list on every access. It includes EXPLORER, which asMenuItems adds in
 * non-release builds.
 */
val notAppearingModules: List<MenuModule>
get() = mutableListOf<MenuModule>().also { modulesList ->
        modulesList.add(MenuModule.SETTINGS)
        modulesList.add(MenuModule.NOTIFICATIONS)
        modulesList.add(MenuModule.INFOLINK)
        modulesList.add(MenuModule.LUNCH_DEPOSIT)
        modulesList.add(MenuModule.PODCAST)
        modulesList.add(MenuModule.ROADINFO)
        modulesList.add(MenuModule.ECARD)
        modulesList.add(MenuModule.PUBLIC_UTILITY_REPORTS)
        modulesList.add(MenuModule.PUBLIC_UTILITIES)
        modulesList.add(MenuModule.EXPLORER)
    }
