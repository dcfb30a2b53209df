/*
 * Shows a two-button dialog whose texts come from the fragment arguments and whose clicks are
 * passed to a MessageListener. newInstance stores two string resource ids under "msg" and "noc".
 * onViewCreated resolves both with getString when the "msg" value is an Int, and otherwise casts
 * both values to CharSequence.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.TaskItemBaseBinding
import obtedex.com.obtedex.R

class MessageDialog : DialogFragment() {

    private lateinit var binding: TaskItemBaseBinding

    interface MessageListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Must be assigned before either button is tapped, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: MessageListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_normal, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments hold either string resource ids or the texts themselves
        val arg: Any? = arguments?.get("msg")
        when (arg) {
            is Int -> {
                binding.thirdText.text = getString(arg)
                // The Int branch assumes "noc" is also an Int; a missing or non-Int value makes
                // this cast throw.
                binding.fourthText.text = getString(arguments?.get("noc") as Int)
            }
            else -> {
                binding.thirdText.text = arguments?.get("msg") as CharSequence?
                binding.fourthText.text = arguments?.get("noc") as CharSequence?
            }
        }
        // Neither click handler dismisses the dialog, so closing it is left to the listener.
        binding.secondText.setOnClickListener {
            listener.onCancel()
        }
        binding.firstText.setOnClickListener {
            listener.onConfirm()
        }
        dialog?.window?.setBackgroundDrawableResource(R.drawable.trans_bg)
    }

    companion object {
        @JvmStatic
        fun newInstance(msg: Int, noc: Int): MessageDialog {
            val bundle = Bundle()
            bundle.putInt("msg", msg)
            bundle.putInt("noc", noc)
            val fragment = MessageDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
