/*
 * Shows the termination terms in a web view and keeps the bottom button disabled until the
 * required agreement checkboxes are ticked. Tapping the enabled button asks for confirmation, and
 * confirming sends the termination request through PayMPZC7102Instance. On success it waits one
 * second, opens the result screen, clears the stored agreement flag, reloads main pay info and
 * closes itself. The view fields are filled in initView, and both listeners read them, so initView
 * must run before any click or check event.
 */
package com.garsato.svc.evm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.lorvito.tmoney.R
import com.garsato.sslio.dto.response.PayCommonResponse
import com.garsato.sslio.instance.PayAPIInstance
import com.garsato.sslio.instance.PayMPZC7102Instance
import com.garsato.svc.webview.PayBaseWebActivity

import im.delight.android.webview.AdvancedWebView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import unnamed.DebouncedClickListener
import unnamed.MemberSettings
import unnamed.PayObserveHub
import unnamed.ServiceUrls
import unnamed.StringDecoder

class PayEvmTerminationActivity : PayBaseWebActivity() {
    private var webView2: AdvancedWebView? = null
    private var agreeCheckBox1: CheckBox? = null
    private var agreeCheckBox2: CheckBox? = null

    private var agreeText1: TextView? = null
    private var agreeText2: TextView? = null
    private var bottomButton: Button? = null
    /**
     * Set in onCreate and written only in the success path of checkTermination, where isMlgAgreed
     * is reset to false.
     */
    var mPayData: MemberSettings? = null

    val TAG: String = "PayEvmTerminationActivity"

    /**
     * Tapping a label flips its checkbox, which fires onCheckedChangeListener and so updates the
     * button. Tapping the bottom button shows a dialog whose action lambda runs checkTermination.
     */
    var onSingleClickListener: DebouncedClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.tv_agree_01 -> {
                    if (agreeCheckBox1!!.isChecked) {
                        agreeCheckBox1!!.isChecked = false
                    } else {
                        agreeCheckBox1!!.isChecked = true
                    }
                }
                R.id.tv_agree_02 -> {
                    if (agreeCheckBox2!!.isChecked) {
                        agreeCheckBox2!!.isChecked = false
                    } else {
                        agreeCheckBox2!!.isChecked = true
                    }
                }

                R.id.btn_bottom -> {
                    showPayDialog(
                        getString(R.string.pay_evm_terminate_popup),
                        null,
                        { checkTermination() },
                        getString(R.string.pay_btn_cancel),
                        getString(R.string.pay_btn_terminate),
                        false)
                }
            }
        }
    }

    /**
     * Ignores buttonView and isChecked and recomputes the button state from the fields on every
     * change, so either checkbox can trigger it.
     */
    var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        // Without a visible second checkbox only the first one decides
        if ((agreeCheckBox2 != null && agreeCheckBox2?.visibility == View.VISIBLE) .not()) {
            if (agreeCheckBox1!!.isChecked) {
                bottomButton?.isEnabled = true
            } else {
                bottomButton?.isEnabled = false
            }

            return@OnCheckedChangeListener
        }

        // Reached only when the second checkbox exists and is visible. For example, if the first
        // is checked and the second is not, the button stays disabled.
        if (agreeCheckBox1!!.isChecked && agreeCheckBox2!!.isChecked) {
            bottomButton?.isEnabled = true
        } else {
            bottomButton?.isEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is chosen by comparing a StringDecoder result against a fixed number, and the
        // view lookups in initView run against whichever layout is set here.
        setContentView(if (StringDecoder.decodeString(23856135, -432168756, 1068081751, byteArrayOf(), false).toInt() <= 2131493370) R.layout.pay_evm_termination_activity else R.layout.pay_evm_termination_result_activity)

        // initView runs after setContentView because findViewById can only find views once the
        // layout is in place.
        mPayData = MemberSettings.getInstance(appContext)
        initView()
    }

    private fun initView() {
        val titleText = getString( if (StringDecoder.decodeText(820695847, byteArrayOf(), 1968781324, 1948667075, false).toInt() <= 2131823303) R.string.pay_evm_terminate_title else R.string.pay_evm_title_join)

        setTitleView(titleText, true, false)

        // Each of these lookups picks between two ids by comparing a decoded value with a fixed
        // number.
        webView2 = findViewById(if (StringDecoder.decodeValue(-912763231, 325039571, -1698985837, -440116682, byteArrayOf(), false).toInt() <= 2131299437) R.id.webview else R.id.webview_agree_detail)

        agreeCheckBox1 = if (StringDecoder.decodeEntry(byteArrayOf(), -404555133, -1662280923, 1710632597, -703403004, false).toInt() > 2131296832) findViewById<CheckBox>(R.id.cb_agree_02) else findViewById(R.id.cb_agree_01)
        agreeCheckBox2 = if (StringDecoder.decodeToken(-1933669077, -13623504, byteArrayOf(), 890898092, 335045307, false).toInt() > 2131296831) findViewById<CheckBox>(R.id.cb_agree_02) else findViewById(R.id.cb_agree_01)

        // Both checkboxes share one listener, so a change to either one reevaluates the combined
        // state.
        agreeCheckBox1?.setOnCheckedChangeListener(onCheckedChangeListener)
        agreeCheckBox2?.setOnCheckedChangeListener(onCheckedChangeListener)

        agreeText1 = findViewById(R.id.tv_agree_01)
        agreeText2 = findViewById(R.id.tv_agree_02)

        agreeText1?.setOnClickListener(onSingleClickListener)
        agreeText2?.setOnClickListener(onSingleClickListener)
        bottomButton = findViewById(R.id.btn_bottom)
        bottomButton?.setOnClickListener(onSingleClickListener)

        // The checked-change listener fires only on a change, so the starting disabled state has
        // to be set explicitly here.
        bottomButton?.isEnabled = false

        // The web view is passed to the base class before loading the URL, so whatever setup it
        // applies is in place for the page load.
        setWebView(webView2)
        webView2?.loadUrl(ServiceUrls.settingsDropoutEvUrl)
    }

    private fun checkTermination() {
        // The loading indicator is hidden in both the success and error callbacks below.
        showPayLoading()
        PayMPZC7102Instance(appContext, object : PayAPIInstance.OnPayApiListener {
            override fun onPayAPISuccess(responseDTO: PayCommonResponse) {
                // The one-second timer delays the next steps, and observeOn moves them to the main
                // thread before any views or activities are touched.
                Single.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        hidePayLoading()
                        val intent = Intent(appContext, PayEvmTerminationResultActivity::class.java)
                        startActivity(intent)
                        mPayData?.isMlgAgreed = false
                        PayObserveHub.loadPayMainInfo(false)
                        // Calling finish removes this screen, so going back from the result screen
                        // does not return here.
                        finish()
                    }

            }

            // On error the screen stays open and the button stays enabled, so the user can confirm
            // and send the request again.
            override fun onPayAPIError(serviceId: String, responseCode: String, errorMsg: String) {
                hidePayLoading()
                showPayDialog(errorMsg)
            }

        }).execute()

    }
}
