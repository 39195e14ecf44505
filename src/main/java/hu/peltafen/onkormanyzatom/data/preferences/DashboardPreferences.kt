/*
 * Keeps dashboard state in one private SharedPreferences file: pinned module slots, per-module
 * click counts, premium and subscription flags, viewed article ids and a generated device id. Each
 * pinned slot stores a module id as an Int under a key built from its position, and the number of
 * slots is stored separately. Readers walk positions 0 until that count and map each id back
 * through MenuModule.valueOf. Writers use the androidx edit extension, so each block is applied as
 * one batch. logout clears pinned slots and click counts but keeps premium, subscription, viewed
 * articles and device id.
 */
package hu.peltafen.onkormanyzatom.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.firebase.installations.FirebaseInstallations
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import java.util.UUID

object DashboardPreferences {

    private const val PREFERENCES_NAME = "dashboard_preferences"
    @Deprecated("")
    private const val DEVICE_ID = "device_id"
    private const val VIEWED_ARTICLE_IDS = "article_ids"
    private const val PREMIUM_ENABLED = "premium_enabled"
    private const val PINNED_MODULE_COUNT = "pinned_module_count"
    private const val PINNED_MODULE_POSITION_FORMAT = "pinned_module_position_%d"
    private const val MODULE_CLICK_COUNT_FORMAT = "module_click_count_%d"
    private const val DEFAULT_PINNED_MODULE_COUNT = 4
    private const val SUBSCRIPTION_ACTIVE = "subscription_active"
    private const val SUBSCRIPTION_PURCHASE_TIME = "subscription_purchase_time"

    private fun Context.prefs(): SharedPreferences =
        getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Position 3 gives "pinned_module_position_3"; every slot reader and writer builds its key
     * here.
     */
    fun getPositionKey(position: Int): String = PINNED_MODULE_POSITION_FORMAT.format(position)

    fun getPinnedModuleCount(context: Context): Int =
        context.prefs().getInt(PINNED_MODULE_COUNT, DEFAULT_PINNED_MODULE_COUNT)

    fun setPinnedModuleCount(context: Context, count: Int) {
        // The count must be even and at least 2, so 4 passes while 0 or 3 throw
        // IllegalArgumentException.
        require(count >= 2 && count % 2 == 0) { "$count < 2 || count%2 != 0\$" }
        val sharedPrefs = context.prefs()
        sharedPrefs.edit { putInt(PINNED_MODULE_COUNT, count) }
    }

    fun getPinnedModule(context: Context, position: Int): MenuModule? = context.prefs().getPinnedModule(position)

    /**
     * Scans every stored key that has the slot prefix and parses the text after the last
     * underscore of the first key holding this module's id, so "pinned_module_position_2" gives 2.
     * Returns null when no slot holds the id, and it ignores the current slot count.
     */
    fun getPinnedModulePosition(context: Context, module: MenuModule): Int? =
        context.prefs().all.filterKeys { it.startsWith("pinned_module_position") }.entries.firstOrNull {
            it.value == module.id
        }?.key?.substringAfterLast("_")?.toInt()

    fun setPinnedModule(context: Context, position: Int, module: MenuModule, allowSwap: Boolean = true) {
        val sharedPrefs = context.prefs()
        val positionKeyToSet = getPositionKey(position)
        // If the id sits in more than one slot, lastOrNull picks one of them as the old position.
        val alreadyPinnedPositionKey = sharedPrefs.all.filterKeys {
            it.startsWith("pinned_module_position", ignoreCase = true)
        }.entries.lastOrNull {
            it.value == module.id
        }?.key

        // Swap example: A is in slot 1 and B is in slot 3, so setPinnedModule(3, A) writes B to
        // slot 1 and A to slot 3 in one batch. If slot 3 was empty, slot 1 is removed so that A is
        // not pinned twice.
        if (allowSwap && alreadyPinnedPositionKey != null) {
            // Move the module currently at the target position to the module's old position
            val previouslyPinned = sharedPrefs.getPinnedModule(position)
            context.prefs().edit {
                if (previouslyPinned != null) {
                    putInt(alreadyPinnedPositionKey, previouslyPinned.id)
                } else {
                    remove(alreadyPinnedPositionKey)
                }
                putInt(positionKeyToSet, module.id)
            }
            return
        }

        // When allowSwap is false, or the module is not pinned yet, the target slot is simply
        // overwritten, so with allowSwap false the same id can end up in two slots.
        sharedPrefs.edit { putInt(positionKeyToSet, module.id) }
    }

    fun getPinnedModules(context: Context): List<MenuModule?> {
        val sharedPrefs = context.prefs()
        // The list is as long as the stored count. Slots at or beyond the count stay stored but
        // are not returned.
        return 0.until(sharedPrefs.getInt(PINNED_MODULE_COUNT, DEFAULT_PINNED_MODULE_COUNT))
            .map { sharedPrefs.getPinnedModule(it) }
    }

    /**
     * Only positive ids are counted; any other id reads 0 and is never incremented.
     */
    fun getClickCount(context: Context, module: MenuModule): Int {
        return if (module.id>0){
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getInt(MODULE_CLICK_COUNT_FORMAT.format(module.id), 0)
        }else{
            0
        }
    }

    /**
     * Uses the same key format as the MenuModule overload, so a Module and a MenuModule with the
     * same id share one counter.
     */
    fun getClickCount(context: Context, module: Module): Int {
        return if (module.id>0) {
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getInt(MODULE_CLICK_COUNT_FORMAT.format(module.id), 0)
        }else{
            0
        }
    }

    fun onModuleClicked(context: Context, module: MenuModule) = increaseClickCount(context, module)
    fun onModuleClicked(context: Context, module: Module) = increaseClickCount(context, module)

    private fun increaseClickCount(context: Context, module: MenuModule) {
        if (module.id>0) {
            // The new value is the stored count plus one, so a first click stores 1.
            val newSelectedCount = getClickCount(context, module) + 1
            context.prefs().edit { putInt(MODULE_CLICK_COUNT_FORMAT.format(module.id), newSelectedCount) }
        }
    }
    private fun increaseClickCount(context: Context, module: Module) {
        if (module.id>0) {
            val newSelectedCount = getClickCount(context, module) + 1
            context.prefs().edit { putInt(MODULE_CLICK_COUNT_FORMAT.format(module.id), newSelectedCount) }
        }
    }

    fun logout(context: Context) {
        val sharedPrefs = context.prefs()
        sharedPrefs.edit {
            sharedPrefs.all.filterKeys {
                // Splitting the format on "%" leaves the prefix "pinned_module_position_", so
                // every slot key is removed whatever its position.
                it.startsWith(PINNED_MODULE_POSITION_FORMAT.split("%")[0], ignoreCase = true)
            }.forEach { (key, _) -> remove(key) }
            // Only counters for ids in MenuModule.values() are removed, so counters written for
            // other Module ids remain.
            MenuModule.values().forEach {
                remove(MODULE_CLICK_COUNT_FORMAT.format(it.id))
            }
        }
    }

    private fun SharedPreferences.getPinnedModule(position: Int): MenuModule? =
        MenuModule.valueOf(getInt(getPositionKey(position), -1))

    fun getIsPremiumEnabled(context: Context): Boolean? {
        val sharedPrefs = context.prefs()
        // Returns null when the flag was never set, which lets callers tell "unset" from false.
        // The true default cannot be reached because contains was checked first.
        return if (sharedPrefs.contains(PREMIUM_ENABLED)) {
            sharedPrefs.getBoolean(PREMIUM_ENABLED, true)
        } else {
            null
        }
    }

    fun setIsPremiumEnabled(context: Context, enabled: Boolean) {
        val sharedPrefs = context.prefs()
        sharedPrefs.edit { putBoolean(PREMIUM_ENABLED, enabled) }
    }

    @Suppress("DEPRECATION")
    @Deprecated("use Firebase installatoins", ReplaceWith("FirebaseInstallations.getInstance().id", "com.google.firebase.installations.FirebaseInstallations"))
    fun getDeviceId(context: Context):String{
        FirebaseInstallations.getInstance().id
        val sharedPrefs = context.prefs()
        // On the first call a random UUID is generated, stored and returned, so later calls return
        // that same value.
        return sharedPrefs.getString(DEVICE_ID, null) ?: UUID.randomUUID().toString()
            .also {
            sharedPrefs.edit {
                putString(DEVICE_ID, it)
            }
        }
    }

    /**
     * Gives "" when nothing is stored.
     */
    fun getViewedArticles(context: Context): String? = context.prefs().getString(VIEWED_ARTICLE_IDS, "")

    fun setViewedArticles(context: Context, ids: String?) {
        context.prefs().edit { putString(VIEWED_ARTICLE_IDS, ids) }
    }

    fun getSubscription(context: Context): Boolean = context.prefs().getBoolean(SUBSCRIPTION_ACTIVE, false)

    /**
     * The flag and the time are written in two separate batches. The default time of 1 matches the
     * read default in getSubscriptionPurchase.
     */
    fun setSubscription(context: Context, isActive: Boolean, time: Long = 1) {
        context.prefs().edit {
            putBoolean(SUBSCRIPTION_ACTIVE, isActive)
        }
        context.prefs().edit { putLong(SUBSCRIPTION_PURCHASE_TIME, time) }
    }

    fun getSubscriptionPurchase(context: Context): Long = context.prefs().getLong(SUBSCRIPTION_PURCHASE_TIME, 1)

    fun setSubscriptionPurchase(context: Context, timeStamp: Long) {
        context.prefs().edit { putLong(SUBSCRIPTION_PURCHASE_TIME, timeStamp) }
    }

}
