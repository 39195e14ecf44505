/*
 * Shows the data of a scanned card and lets the user redeem its discount through a view model
 * shared with the activity. The redeem data and QR code come from the arguments bundle and are
 * read lazily on first use. When the view is created, the current user id is written into the
 * data, which is then bound to the layout and the buttons are wired. Redeem sends the QR code to
 * the view model. Success hides the redeem and cancel buttons and shows the discount count,
 * failure goes to resolveNetworkError, and ready and cancel both go back.
 */
package hu.peltafen.onkormanyzatom.view.city_card_redeem

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.RedeemCardData
import hu.peltafen.onkormanyzatom.databinding.FragmentClubCardRedeemBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

class CityCardRedeemFragment : BaseFragment<FragmentClubCardRedeemBinding>() {

    /**
     * Needs the arguments set by the two-argument newInstance; otherwise requireArguments or the
     * non-null assertion throws on first access.
     */
    val qrCode: String by lazy {
        requireArguments().getString(QR_CODE)!!
    }

    val redeemData: RedeemCardData by lazy {
        requireArguments().getParcelable(REDEEM_DATA)!!
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_club_card_redeem

    /**
     * Scoped to the activity, so the same instance outlives this fragment being replaced.
     */
    private val viewModel: CityCardRedeemViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwrites userId on the argument object each time the view is created, before it is
        // bound.
        redeemData.userId = UserDBHelper.userId.toString()
        binding.cardData = redeemData
        setupViews()
    }

    private fun setupViews() {
        binding.ready.setOnClickListener { onBackPressed() }
        binding.cancel.setOnClickListener { onBackPressed() }
        binding.redeem.setOnClickListener {
            viewModel.discountRedemption(qrCode) { result ->
                if (view == null) return@discountRedemption
                result.onFailure { resolveNetworkError(it) }
                result.onSuccess {
                    binding.redeem.isVisible = false
                    binding.cancel.isVisible = false
                    // The done message is formatted with the discountCount from the response.
                    binding.message.text = getString(R.string.city_card_redeem_done, it.discountCount)
                }
            }
        }
    }

    companion object {
        const val TAG = "ClubCardRedeemFragment"
        const val REDEEM_DATA = "redeem_data"
        const val QR_CODE = "qr_code"
        const val CARD_DATA = "card_data"
        fun newInstance(data: RedeemCardData, qrCode: String) =
            CityCardRedeemFragment().apply {
                arguments = bundleOf(
                    REDEEM_DATA to data,
                    QR_CODE to qrCode
                )
            }

        fun newInstance() = CityCardRedeemFragment()
    }
}
