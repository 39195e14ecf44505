/*
 * Shows one CityCard taken from the launching intent, binds its fields into a data-bound layout,
 * and hands web, share, navigation, phone and email actions to other apps through implicit
 * intents. onCreate binds the card, sets up listeners and visibility, then sends a place statistic
 * off the main thread. The favorite toggle writes to UserDBHelper and then recolours the label
 * from the stored state. Redeeming follows one path: scan a QR code, look it up through the view
 * model, check the returned name against the card title, update the contribution flag, then show
 * the redeem fragment and set RESULT_OK.
 */
package hu.peltafen.onkormanyzatom.view.smart_map_detail

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.RedeemCardData
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.databinding.ActivityCityCardDetailBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.setCompoundDrawableTintResource
import hu.peltafen.onkormanyzatom.util.setTextColorResource
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.city_card.CityCardViewModel
import hu.peltafen.onkormanyzatom.view.city_card_redeem.CityCardRedeemFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.qr_scanning.ClubCardQRScanningContract

class SmartMapDetailActivity : BaseActivity<ActivityCityCardDetailBinding>() {

    companion object {
        /**
         * Intent key under which the caller must put the parcelable CityCard; CARD_RESULT is the
         * result extra that carries the redeemed card's name.
         */
        const val CITY_CARD = "city_card"
        const val CARD_RESULT = "card_result"
    }

    /**
     * Read on first access, which happens in onCreate; the !! throws there when the extra is
     * absent, so the activity cannot be started without CITY_CARD.
     */
    private val cityCard: CityCard by lazy {
        intent.getParcelableExtra(CITY_CARD)!!
    }

    /**
     * Not cached: each read queries UserDBHelper, so refreshFavoriteColors sees the value stored
     * by the add or remove call that just ran.
     */
    private val isFavorite: Boolean get() = UserDBHelper.isCityCardFavorite(cityCard.id)
    private val viewModel: CityCardViewModel by viewModels()

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; a null result is ignored.
     */
    private val qrScanningContract = registerForActivityResult(ClubCardQRScanningContract()) {
        it?.let { barcodes ->
            onQRResult(barcodes)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_city_card_detail
    override val fragmentContainerId: Int get() = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.placeholder =
            ImageProvider.getCityCardCategoryDrawable(this, cityCard.categoryId)
        binding.cityCard = cityCard
        setupViews()
        sendStat()
    }

    /**
     * send statistics
     */
    private fun sendStat() {
        // Runs the statistic call through onDefault, so onCreate does not wait for it.
        onDefault {
            Stat.sendStat(Stat.Type.PLACE, cityCard.id)
        }
    }

    private fun setupViews() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.secondaryTitle.isVisible = !cityCard.secondaryTitle.isNullOrEmpty()
        binding.description.isVisible = !cityCard.description.isNullOrEmpty()
        binding.discount.isVisible = !cityCard.discount.isNullOrEmpty()
        // The discount text is set only when a discount exists; a null discountUsed falls through
        // to the plain text, the same as false.
        cityCard.discount?.let {
            cityCard.discountUsed?.also { discountUsed ->
                if (discountUsed) {
                    val textToDisplay = getString(R.string.smart_map_discount_used, cityCard.discount)
                    val spannableString = SpannableStringBuilder(textToDisplay)
                    val style = StrikethroughSpan()
                    // Assumes the formatted string starts with the discount: the strikethrough
                    // covers its first it.length characters. For discount "20%" (length 3),
                    // indices 0–2 are struck and the bold span runs from index 6 to the end.
                    spannableString.setSpan(style, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val style2 = StyleSpan(Typeface.BOLD)
                    spannableString.setSpan(style2, it.length + 3, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.discount.text = spannableString
                } else {
                    binding.discount.text = it
                }
            } ?: run {
                binding.discount.text = it
            }
        }

        // With no web page, no listener is attached, so taps on share and web do nothing; phone
        // and email below follow the same rule.
        if (!cityCard.webPage.isNullOrEmpty()) {
            binding.share.setOnClickListener {
                shareCard()
            }
            binding.web.setOnClickListener {
                openWebPage()
            }
        }
        binding.navigation.setOnClickListener {
            openNavigation()
        }
        if (!cityCard.phoneNumber.isNullOrEmpty()) {
            binding.phone.setOnClickListener {
                openCall()
            }
        }
        if (!cityCard.email.isNullOrEmpty()) {
            binding.email.setOnClickListener {
                openEmail()
            }
        }

        // Runs before the hasUserData check so the label reflects the stored state even when the
        // toggle is disabled.
        refreshFavoriteColors()
        if (UserDBHelper.hasUserData) {
            // The listener is added only after checked is set, so this initial value cannot
            // trigger an add or remove.
            binding.favorite.checked = isFavorite
            binding.favorite.addListener { _, isChecked ->
                if (isChecked) {
                    UserDBHelper.addFavoriteCityCard(cityCard)
                } else {
                    UserDBHelper.removeFavoriteCityCard(cityCard)
                }
                refreshFavoriteColors()
            }
        } else {
            // Without user data the toggle is disabled and dimmed, and no listener is added, so
            // favorites cannot change.
            binding.favorite.isEnabled = false
            binding.favorite.alpha = 0.4f
        }

        // A null userContributed leaves the checkbox at its layout default.
        cityCard.userContributed?.let {
            binding.dataUsageCb.isChecked = it
        }

        // The redeem container is shown only when user data exists, the card accepts e-cards and
        // ConfigDBHelper returns module 11; the click listener below is attached in every case.
        if (UserDBHelper.hasUserData && cityCard.acceptEcard == true) {
            if (ConfigDBHelper.getModuleBy(11) != null) {
                binding.cardRedeemContainer.visibility = View.VISIBLE
            }
        }

        binding.cardRedeem.setOnClickListener {
            startQRScanner()
        }
    }

    private fun refreshFavoriteColors() {
        binding.favoriteText.text = if (isFavorite)
            getString(R.string.city_card_detail_favorite)
        else
            getString(R.string.city_card_detail_favorite_inactive)
        binding.favoriteText.setTextColorResource(
            if (isFavorite)
                R.color.city_card_detail_selected_color
            else
                R.color.city_card_detail_unselected_color
        )
        binding.favoriteText.setCompoundDrawableTintResource(
            if (isFavorite)
                R.color.city_card_detail_selected_color
            else
                R.color.city_card_detail_unselected_color
        )
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)

        // Bottom padding equals the system bar inset, so the last content is not covered; the top
        // padding is forced to 0.
        binding.scrollContent.setPadding(
            binding.scrollContent.paddingLeft,
            0,
            binding.scrollContent.paddingRight,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
        // With a zero top inset the back button keeps its layout margin; otherwise its margin is
        // the inset plus getDp16.
        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) {
            binding.back.layoutParams = (binding.back.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + getDp16(this@SmartMapDetailActivity)
            }
        }
    }

    /**
     * Shares only the web page string as plain text; this is reachable only when webPage is
     * non-empty.
     */
    private fun shareCard() {
        val tent =
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, cityCard.webPage)
        startActivity(Intent.createChooser(tent, getString(R.string.city_card_detail_share_with)))
    }

    private fun openNavigation() {
        // Builds a Google navigation URI from the coordinates, e.g. lat 47.5 and lng 19.04 give
        // "google.navigation:q=47.5,19.04".
        val url = "google.navigation:q=${cityCard.lat},${cityCard.lng}"
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())

        // resolveActivity returns null when no installed app handles the URI, and startActivity
        // would then throw, so a warning dialog is shown instead.
        if (intent.resolveActivity(this.packageManager) != null) {
            startActivity(Intent.createChooser(intent, null))
        } else {
            showMessageDialog(
                this,
                R.string.warning,
                R.string.error_message_no_navigation_associated_app
            )
        }
    }

    private fun openWebPage() {
        if (!cityCard.webPage.isNullOrEmpty()) {
            val url = if (!cityCard.webPage!!.startsWith("http")) {
                "http://" + cityCard.webPage
            } else {
                cityCard.webPage!!
            }
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            if (intent.resolveActivity(this.packageManager) != null) {
                this.startActivity(intent)
            } else {
                showMessageDialog(
                    this,
                    R.string.warning,
                    R.string.error_message_cannot_open_url
                )
            }
        } else {
            showMessageDialog(this, R.string.warning, R.string.error_message_cannot_open_url)
        }
    }

    private fun openCall() {
        if (!cityCard.phoneNumber.isNullOrEmpty()) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val intent = Intent(Intent.ACTION_DIAL, "tel:${cityCard.phoneNumber!!}".toUri())
            if (intent.resolveActivity(this.packageManager) != null) {
                this.startActivity(intent)
            } else {
                showMessageDialog(
                    this,
                    R.string.warning,
                    R.string.error_message_cannot_open_tel
                )
            }
        } else {
            showMessageDialog(this, R.string.warning, R.string.error_message_cannot_open_tel)
        }
    }

    private fun openEmail() {
        if (!cityCard.email.isNullOrEmpty()) {
            // fromParts puts the address in the scheme-specific part and encodes it as needed, so
            // the address is not parsed as a full URI.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", cityCard.email, null))
            if (intent.resolveActivity(this.packageManager) != null) {
                this.startActivity(Intent.createChooser(intent, null))
            } else {
                showMessageDialog(this, R.string.warning, R.string.error_message_cannot_open_email)
            }
        } else {
            showMessageDialog(this, R.string.warning, R.string.error_message_cannot_open_email)
        }
    }

    private fun startQRScanner() {
        // The contract takes a Bundle input; an empty one is passed.
        qrScanningContract.launch(Bundle())
    }

    private fun addCardRedeemFragment(data: RedeemCardData, qrCode: String) {
        replaceFragment(CityCardRedeemFragment.newInstance(data, qrCode))
        // The result is set at the same time as the fragment is added, so the caller gets the card
        // name whenever the activity finishes after a redeem.
        setResult(RESULT_OK, Intent().putExtra(CARD_RESULT, data.name))
    }

    private fun onSuccess(data: RedeemCardData, qrCode: String) {
        // The redeem fragment is added only after the contribution update calls back. The stored
        // flag is taken from the value sent with the update.
        val contributed = binding.dataUsageCb.isChecked
        // The checkbox value is read once, before the asynchronous call, so a later tap cannot
        // change what is sent or stored.
        viewModel.updateContribution(qrCode, contributed) {
            cityCard.userContributed = contributed
            addCardRedeemFragment(data, qrCode)
        }
    }

    private fun onQRResult(barcodes: Array<String>) {
        // Each scanned code starts its own lookup. Every matching result updates the contribution
        // and replaces the redeem fragment.
        barcodes.forEach { qrCode ->
            viewModel.getDataByQr(qrCode) {
                it.onSuccess { data ->
                    if (data?.name != cityCard.title) {
                        showMessageDialog(
                            this,
                            null,
                            getString(R.string.club_card_redeem_invalid_qr)
                        )
                    } else {
                        onSuccess(data!!, qrCode)
                    }
                }
                it.onFailure {
                    showMessageDialog(
                        this,
                        null,
                        getString(R.string.club_card_redeem_invalid_qr)
                    )
                }
            }
        }
    }
}
