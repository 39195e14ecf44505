/*
 * Shows the city card image taken from stored config and a redeem button that opens a QR scanning
 * activity. Each scanned code is looked up through the activity-scoped view model. A valid result
 * opens the redeem screen, first asking for a contribution when none is recorded. A failed lookup
 * shows an invalid-QR dialog. The button's bottom margin follows the system bar insets.
 */
package hu.peltafen.onkormanyzatom.view.city_card

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.RedeemCardData
import hu.peltafen.onkormanyzatom.databinding.FragmentClubCardBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.load
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.city_card_redeem.CityCardRedeemFragment
import hu.peltafen.onkormanyzatom.view.dialog.showContributionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.qr_scanning.ClubCardQRScanningContract

class CityCardFragment : BaseFragment<FragmentClubCardBinding>() {

    companion object {
        const val TAG = "ClubCardFragment"
        fun newInstance() = CityCardFragment()
    }

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance.
     */
    private val viewModel: CityCardViewModel by activityViewModels()

    /**
     * Registered during construction, since result launchers must exist before the fragment is
     * created; a null result, such as a cancelled scan, is ignored.
     */
    private val qrScanningContract = registerForActivityResult(ClubCardQRScanningContract()) {
        it?.let { onQRResult(it) }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        binding.cardRedeem.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Keeps the redeem button a fixed gap above the system navigation bar instead of under
            // it.
            bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + dp16
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_club_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        // The image loads only when the config has a city card with an image URL; otherwise the
        // layout's default stays.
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

    private fun onSuccess(redeemCardData: RedeemCardData, qrCode: String) {
        // A null userContributed means the user has not yet answered the contribution question.
        if (redeemCardData.userContributed == null) {
            // Ask about the contribution first, then open the redeem screen whatever the update result
            showContributionDialog(requireContext()) {
                viewModel.updateContribution(qrCode, it) {
                    addCardRedeemFragment(redeemCardData, qrCode)
                }
            }
        } else {
            addCardRedeemFragment(redeemCardData, qrCode)
        }
    }

    private fun addCardRedeemFragment(redeemCardData: RedeemCardData, qrCode: String) {
        replaceFragment(CityCardRedeemFragment.newInstance(redeemCardData, qrCode))
    }

    private fun onQRResult(barcodes: Array<String>) {
        // Every barcode starts its own lookup, so several codes can open several dialogs or
        // screens.
        barcodes.forEach { qr ->
            viewModel.getDataByQr(qr) { result ->
                result
                    .onSuccess {
                        // A successful but null result does nothing.
                        it?.let { data -> onSuccess(data, qr) }
                    }
                    .onFailure {
                        showMessageDialog(requireContext(), message = getString(R.string.club_card_redeem_invalid_qr))
                    }
            }
        }
    }
}
