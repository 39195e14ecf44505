/*
 * Reads the QR code string and the discount data from the fragment arguments, shows the discount
 * and redeems it through ClubCardRedeemViewModel. Redeeming disables the button until the callback
 * returns. On success the redeem and cancel buttons give way to a ready button, and both ready and
 * cancel leave through onBackPressed. Network failures of both the redemption and the contribution
 * update go to resolveNetworkError.
 */
package hu.peltafen.onkormanyzatom.view.club_card_redeem

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.RedeemCardData
import hu.peltafen.onkormanyzatom.databinding.FragmentClubCardRedeemBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showContributionDialog

/**
 * Shows the discount read from a partner's QR code and redeems it. After a redemption by a user
 * who has not contributed yet, the contribution question follows.
 */
class ClubCardRedeemFragment : BaseFragment<FragmentClubCardRedeemBinding>() {

    val qrCode: String by lazy {
        // Both arguments are read with !!, so the fragment must be built by newInstance; a missing
        // key throws on first access.
        requireArguments().getString(QR_CODE)!!
    }

    val redeemData: RedeemCardData by lazy {
        requireArguments().getParcelable(REDEEM_DATA)!!
    }

    private val viewModel: ClubCardRedeemViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_club_card_redeem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current user's id is written into the data object before it is bound, so the bound
        // layout sees it.
        redeemData.userId = UserDBHelper.userId.toString()
        binding.cardData = redeemData
        setupViews()
    }

    private fun setupViews() {
        binding.message.text = redeemData.discount
        // The ready button stays hidden until a redemption succeeds.
        binding.ready.isVisible = false
        binding.ready.setOnClickListener { onBackPressed() }
        binding.cancel.setOnClickListener { onBackPressed() }
        binding.redeem.setOnClickListener { redeem() }
    }

    private fun redeem() {
        // Disabled while the request runs, so repeated taps cannot start parallel redemptions; the
        // callback enables it again whatever the result.
        binding.redeem.isEnabled = false
        viewModel.discountRedemption(qrCode) { result ->
            binding.redeem.isEnabled = true
            result.onFailure { resolveNetworkError(it) }
            result.onSuccess { response ->
                binding.redeem.isVisible = false
                binding.cancel.isVisible = false
                binding.ready.isVisible = true
                // Compared with false, so a null response or a null flag shows no dialog.
                if (response?.userContributed == false) {
                    showContributionDialog(requireContext()) { contribution ->
                        viewModel.updateContribution(qrCode, contribution) { updated ->
                            updated.onFailure { resolveNetworkError(it) }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "ClubCardRedeemFragment"
        const val REDEEM_DATA = "redeem_data"
        const val QR_CODE = "qr_code"

        fun newInstance(data: RedeemCardData, qrCode: String) =
            ClubCardRedeemFragment().apply {
                arguments = bundleOf(
                    REDEEM_DATA to data,
                    QR_CODE to qrCode
                )
            }
    }
}
