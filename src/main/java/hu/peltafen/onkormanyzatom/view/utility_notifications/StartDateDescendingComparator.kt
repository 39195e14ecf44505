package hu.peltafen.onkormanyzatom.view.utility_notifications

import hu.peltafen.onkormanyzatom.data.model.UtilityNotification
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 *   StartDateDescendingComparator:
 *
 *   Az utilitieket rendezi a kezdődátumuk alapján, a legújabb legyen a legelején.
 */
class StartDateDescendingComparator : Comparator<UtilityNotification> {

    /**
     * The arguments are swapped to get descending order. If startDate is null, compareValues
     * treats it as smallest, so it sorts last.
     */
    override fun compare(o1: UtilityNotification, o2: UtilityNotification): Int =
        compareValues(o2.startDate, o1.startDate)

}
