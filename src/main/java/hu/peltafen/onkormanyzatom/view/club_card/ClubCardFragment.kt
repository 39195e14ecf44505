/*
 * Shows the city card image and a redeem button that opens a QR scanner. Each scanned code is
 * looked up through a view model shared with the activity. A successful, non-null lookup replaces
 * this screen with ClubCardRedeemFragment, carrying the data and the code, and a failed one shows
 * a message dialog. On view creation the stored subscription purchase value is passed on divided
 * by 1000, and window insets keep the redeem button above the system bars.
 */
package hu.peltafen.onkormanyzatom.view.club_card

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.RedeemCardData
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentClubCardBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.load
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.club_card_redeem.ClubCardRedeemFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.qr_scanning.ClubCardQRScanningContract

class ClubCardFragment : BaseFragment<FragmentClubCardBinding>() {
    override fun getLayoutResId(): Int =
        R.layout.fragment_club_card

    private val viewModel: ClubCardViewModel by activityViewModels()

    /**
     * Registered as a field so registration happens before the fragment starts; a null scan result
     * is ignored.
     */
    private val qrScanningContract = registerForActivityResult(ClubCardQRScanningContract()) {
        it?.let { qrResult -> onQRResult(qrResult) }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        binding.cardRedeem.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // The system bar's bottom inset plus getDp16(); for example, a 48 px inset gives 48
            // plus that value.
            params.bottomMargin =
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + getDp16()
            // Assigning layoutParams back makes the view re-lay out with the new margin.
            layoutParams = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Integer division drops the remainder, so 1500 becomes 1.
        viewModel.setSubscription(
            DashboardPreferences.getSubscriptionPurchase(requireContext()) / 1000L)
    }

    private fun setupViews() {
        ConfigDBHelper.getConfigData().cityCard?.cardImageUrl?.let {
            binding.cardImage.load(it)
        }
        binding.cardRedeem.setOnClickListener {
            startQRScanner()
        }
    }

    private fun startQRScanner() {
        qrScanningContract.launch(Bundle())
    }

    private fun addCardRedeemFragment(data: RedeemCardData, qrCode: String) {
        replaceFragment(ClubCardRedeemFragment.newInstance(data, qrCode))
    }

    private fun onQRResult(qrResult: Array<String>) {
        // Each code starts its own lookup, so several codes can each lead to a screen replacement
        // or a dialog.
        qrResult.forEach { qrCode ->
            viewModel.getDataByQr(qrCode) { redeemResponse ->
                if (redeemResponse.isSuccess) {
                    // A successful result with a null payload opens nothing and shows no dialog.
                    redeemResponse.getOrThrow()?.let { addCardRedeemFragment(it, qrCode) }
                }
                // Any failure shows the same generic QR failure message, whatever the exception
                // is.
                if (redeemResponse.exceptionOrNull() != null) {
                    showMessageDialog(
                        requireContext(),
                        null,
                        getString(R.string.adventure_point_qr_fail)
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "ClubCardFragment"
        fun newInstance() = ClubCardFragment()
    }
}
