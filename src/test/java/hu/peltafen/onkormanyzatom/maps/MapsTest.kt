/*
 * Robolectric tests of the smart map and the representatives module, opened from a guest's
 * dashboard. The map is checked through the labels of its markers and shapes, such as "cluster of
 * 3" or "polygon 1", and clicking a label opens the clustered places, a place's detail or a
 * district's representative. One test also checks that the category filter applies to the map
 * view, not only the list.
 */
package hu.peltafen.onkormanyzatom.maps

import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.view.representative_detail.RepresentativeDetailActivity
import hu.peltafen.onkormanyzatom.view.smart_map_detail.SmartMapDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Smart map (module 5) and representatives (module 27), walked from the start as a guest. */
@RunWith(RobolectricTestRunner::class)
class MapsTest : AppTest() {

    private fun guestOpens(module: String) = Walk.guest("click $module")

    @Test
    fun smartMapShowsThePlacesFiltersTheMapAndOpensAClusterAndAPlace() {
        val screen = guestOpens("Okostérkép")
        screen.command("back") // the filter opens over the map first
        screen.command("allow")
        // The location command sets a position fix, and the list then shows each place's distance
        // from it, for example 0.2 km for the nearest.
        screen.command("location 47.5300 19.3990")
        assertTrue(screen.texts().containsAll(listOf("Rózsa Vendéglő", "0.2 km", "Tavi Halászcsárda")))

        // Switching to the map view shows three places merged into one cluster, with one place
        // drawn on its own.
        screen.command("click view_switch")
        assertTrue(screen.texts().containsAll(listOf("cluster of 3", "Tavi Halászcsárda")))

        // filtering while the map shows refilters the map too
        screen.command("click toolbar_extra")
        // Picking one category leaves a cluster of two and removes the place outside that category
        // from the map.
        screen.command("click Üzlet")
        val onMap = screen.texts()
        assertTrue(onMap.toString(), "cluster of 2" in onMap)
        assertFalse("Tavi Halászcsárda" in onMap)

        // Clicking the cluster lists the two places it holds, and one of them opens the detail
        // activity with its address.
        screen.command("click cluster of 2")
        assertTrue(screen.texts().containsAll(listOf("Kerekes Pékség", "Virágsziget")))
        screen.command("click Virágsziget")
        assertTrue(screen.top is SmartMapDetailActivity)
        assertTrue("2117 Isaszeg, Petőfi tér 2." in screen.texts())
        // a guest sees no redeem button
        assertEquals(null, screen.find("card_redeem"))
    }

    @Test
    fun representativeDistrictsAreDrawnAndATapOpensTheirRepresentative() {
        val screen = guestOpens("Képviselők")
        // Each district is drawn as a numbered polygon, and tapping polygon 2 opens the detail
        // activity with its representative's name and phone number.
        assertTrue(screen.texts().containsAll(listOf("polygon 1", "polygon 2")))

        screen.command("click polygon 2")
        assertTrue(screen.top is RepresentativeDetailActivity)
        assertTrue(screen.texts().containsAll(listOf("Kiss Judit", "+36 30 555 2222")))
    }
}
