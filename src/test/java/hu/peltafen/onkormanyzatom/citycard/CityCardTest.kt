package hu.peltafen.onkormanyzatom.citycard

import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Screen
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.start.Walk.host
import hu.peltafen.onkormanyzatom.view.city_card_redeem.CityCardRedeemFragment
import hu.peltafen.onkormanyzatom.view.club_card.ClubCardFragment
import hu.peltafen.onkormanyzatom.view.club_card_redeem.ClubCardRedeemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** City card and club card: the card screens, a partner's QR code scanned, the redeem screens and a discount redeemed. */
@RunWith(RobolectricTestRunner::class)
class CityCardTest : AppTest() {

    private fun Screen.fragment() = (top as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.last()

    @Test
    fun cityCardScansAPartnerAsksForTheContributionOnceAndRedeemsTheDiscount() {
        val screen = Walk.user("szabo.eva@example.hu", "Titok789")
        screen.command("click Városkártya")
        screen.command("click card_redeem")
        screen.command("allow")
        screen.command("scan PARTNER-801")
        // first visit: the contribution question, then the redeem screen with the partner and the user's id
        assertTrue(screen.texts().contains("Hozzájárulás"))
        screen.command("click button2")
        assertTrue(screen.fragment() is CityCardRedeemFragment)
        assertTrue(screen.texts().containsAll(listOf("Rózsa Vendéglő", "3")))

        screen.command("click redeem")
        assertTrue(screen.texts().toString(), screen.texts().contains("Kedvezmény beváltva (1. alkalom)."))
        assertTrue(screen.find("redeem") == null)

        // answered once: the next scan of the same partner opens the redeem screen at once
        screen.command("click ready")
        screen.command("click card_redeem")
        screen.command("scan PARTNER-801")
        assertFalse(screen.texts().contains("Hozzájárulás"))
        assertTrue(screen.fragment() is CityCardRedeemFragment)

        // an unknown code is reported as invalid
        screen.command("click cancel")
        screen.command("click card_redeem")
        screen.command("scan ISMERETLEN-1")
        assertTrue(screen.texts().contains("Érvénytelen QR-kód."))
    }

    @Test
    fun clubCardRedeemsAndThenAsksForTheContributionWhileUnpaid() {
        val screen = Walk.user("kovacs.anna@example.hu", "Titok123")
        // nothing starts the club card screen (its entry is the subscription purchase): hosted here
        screen.host(ClubCardFragment.newInstance())
        // the billing answers unpaid: no subscription is active
        assertFalse(DashboardPreferences.getSubscription(RuntimeEnvironment.getApplication()))
        screen.command("click card_redeem")
        screen.command("allow")
        screen.command("scan PARTNER-802")
        assertTrue(screen.fragment() is ClubCardRedeemFragment)
        assertTrue(screen.texts().containsAll(listOf("Kerekes Pékség", "Minden 5. kifli ingyen")))

        screen.command("click redeem")
        assertTrue(screen.texts().contains("Hozzájárulás"))
        screen.command("click button1")
        assertEquals(null, screen.find("redeem"))
        assertTrue(screen.find("ready") != null)
    }
}
