/*
 * Shows app upgrade details in a dialog whose data comes only from the fragment arguments.
 * newInstance packs an AppUpgrade parcelable and an int into a Bundle. onCreateView inflates the
 * binding, and onViewCreated then reads the parcelable back, binds it to the layout and wires the
 * two click targets. setListener should be called before the version view is tapped, or the tap
 * only dismisses the dialog.
 */
package app.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseDialogFragment
import app.databinding2.AbstractUpgradeBinding
import app.upgrade.UpgradeChecker
import obtedex.com.obtedex.R
import obtedex.com.obtedex.model.AppUpgrade

class AppUpgradeDialog : BaseDialogFragment() {

    private lateinit var binding: AbstractUpgradeBinding
    private var listener: UpgradeChecker.UpgradeCallback? = null

    /**
     * Returns this so the call can be chained after newInstance; the listener is held only in this
     * field, not in the arguments.
     */
    fun setListener(l: UpgradeChecker.UpgradeCallback): AppUpgradeDialog {
        listener = l
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_upgrade, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one written in newInstance; if it is absent, nothing is bound and
        // the dialog keeps the default cancelable setting.
        val upgradeInfo: AppUpgrade? = arguments?.getParcelable("APP_UPGRADE")
        upgradeInfo?.let {
            binding.upgradeInfo = it
            // A forced upgrade turns off dismissal by back press or outside touch.
            isCancelable = !it.isForceUpgrade
        }
        arguments?.get("switch")
        binding.descriptionView.movementMethod = ScrollingMovementMethod()
        binding.titleView.setOnClickListener {
            dismiss()
        }
        // Dismisses first and then calls onFinished.
        binding.versionView.setOnClickListener {
            dismiss()
            listener?.onFinished()
        }
        dialog?.window?.setBackgroundDrawableResource(R.drawable.trans_bg)
    }

    companion object {
        @JvmStatic
        fun newInstance(appUpgrade: AppUpgrade,switch:Int): AppUpgradeDialog {
            val bundle = Bundle()
            bundle.putParcelable("APP_UPGRADE", appUpgrade)
            bundle.putInt("switch",switch)
            val fragment = AppUpgradeDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
