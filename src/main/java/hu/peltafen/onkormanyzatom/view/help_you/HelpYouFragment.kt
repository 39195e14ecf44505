/*
 * Shows the Help You page and sends its contact message. The view model's helpYouInfo feeds the
 * title, the HTML text and both lists, and a failed load offers a retry that fetches again. The
 * form fields are view model observables bound in the layout; sendMessage checks them in a fixed
 * order and sends only when all pass, with the progress flag guarding against a second send. Phone
 * rows open the dialer and link rows the browser.
 */
package hu.peltafen.onkormanyzatom.view.help_you

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.HelpYouPhone
import hu.peltafen.onkormanyzatom.data.model.HelpYouURL
import hu.peltafen.onkormanyzatom.databinding.FragmentHelpYouBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.shake
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog

/**
 * The Help You page: the server's HTML text, phone numbers to dial, links, and a message form.
 */
class HelpYouFragment : BaseFragment<FragmentHelpYouBinding>(), OnItemClickListener<HelpYouPhone>,
    OnItemPositionClickListener<HelpYouURL> {

    companion object {
        const val TAG = "HelpYouFragment"

        fun newInstance() = HelpYouFragment()
    }

    private val viewModel: HelpYouViewModelModel by viewModels()
    /**
     * Both adapters report taps back to this fragment, which implements the two click listener
     * types.
     */
    private val phoneAdapter by lazy { HelpYouPhoneAdapter(this) }
    private val urlAdapter by lazy { HelpYouUrlAdapter(this) }

    override fun getLayoutResId(): Int = R.layout.fragment_help_you

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // The scroll content is padded by the bottom system bar inset only.
        binding.scrollContent.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message parameters are read with !!, so untouched fields start as empty strings.
        with(viewModel) { listOf(name, email, phone, message).forEach { if (it.get() == null) it.set("") } }
        binding.viewModel = viewModel
        binding.phoneAdapter = phoneAdapter
        binding.urlAdapter = urlAdapter
        binding.itemDecoration = SpaceItemDecoration()
        binding.urlDecoration = SpaceItemDecoration()
        binding.progress = false
        binding.send.setOnClickListener { sendMessage() }
        observeData()
    }

    private fun observeData() {
        viewModel.helpYouInfo.observe(viewLifecycleOwner) { info ->
            info.onError { resolveNetworkError(it) { viewModel.fetchHelpYou() } }
            // The rest runs even after an error: a null result clears the title and text and gives
            // both lists empty content, hiding the more options block.
            val helpYou = info.result
            binding.title = helpYou?.name
            binding.htmlContent = helpYou?.htmlContent
            phoneAdapter.submitList(helpYou?.otherPhones ?: listOf())
            urlAdapter.submitList(helpYou?.links ?: listOf())
            binding.moreOptions.isVisible = !helpYou?.links.isNullOrEmpty()
        }
    }

    private fun sendMessage() {
        if (binding.progress == true) return
        // Name, e-mail and message are checked in this order, and the first failure stops the
        // send; the phone is not checked. A missing name or message shakes its field, while a bad
        // e-mail shows a dialog.
        when {
            viewModel.name.get().isNullOrBlank() -> binding.name.shake()
            viewModel.email.get().isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(viewModel.email.get()!!).matches() ->
                showMessageDialog(requireContext(), messageResId = R.string.registration_email_malformed)
            viewModel.message.get().isNullOrBlank() -> binding.message.shake()
            else -> {
                binding.progress = true
                viewModel.sendMessage { result ->
                    if (view == null) return@sendMessage
                    binding.progress = false
                    result.onSuccess {
                        // The form is cleared only on success, so a failed send keeps the typed
                        // text for another try.
                        viewModel.clearMessageData()
                        showMessageDialog(requireContext(), R.string.add_problem_thank_you_title)
                    }.onFailure { resolveNetworkError(it) }
                }
            }
        }
    }

    override fun onItemClick(item: HelpYouPhone) {
        // ACTION_DIAL only fills in the number; the user still starts the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item.phone}")))
    }

    override fun onItemClick(position: Int, item: HelpYouURL) {
        var data = Uri.parse(item.url)
        // Links without a scheme are opened over http, as on the information pages.
        if (data.scheme == null) data = Uri.parse("http://${item.url}")
        startActivity(Intent(Intent.ACTION_VIEW, data))
    }
}
