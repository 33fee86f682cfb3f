/*
 * Shows one payment history record: onCreate reads a JSON string from the launching intent, parses
 * it with Gson into PayACT2015Payment and keeps resbody, or param when resbody is null, as
 * paymentResult. If neither is present it shows a finish dialog and stops. Otherwise initView
 * inflates a layout, looks up the text views and fills them from paymentResult. The amount, power
 * use and unit price pass through setDecimalFormat or setDecimalFormat2, and the charge duration
 * passes through skipZero.
 */
package com.garsato.svc.history

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.gson.Gson
import com.lorvito.tmoney.R
import com.garsato.base.PayBaseActivity
import com.garsato.svc.history.dto.PayACT2015Payment
import kotlin.text.Regex
import unnamed.DebouncedClickListener
import unnamed.PayCryptoUtil
import unnamed.PayLog
import unnamed.STLnhx

class PayEvmHistoryActivity: PayBaseActivity() {

    private var okButton: Button? = null
    /**
     * Assigned in onCreate before initView runs, because initView reads every field with !! and
     * depends on that order.
     */
    private var paymentResult: PayACT2015Payment.resParam? = null
    val TAG = this::class.java.simpleName
    /**
     * Attached to okButton. It finishes the activity only when the clicked view's id equals the id
     * picked by comparing the integer parsed from STLnhx.STLnio against the threshold.
     */
    var onSingleClickListener: DebouncedClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            if (v.id == (if (Integer.parseInt(STLnhx.STLnio(1970018669, byteArrayOf(), -233799478, -2045774231, false)) > 2131296693) R.id.btn_ok else R.id.btn_notice)) {
                this@PayEvmHistoryActivity.finish()
            }
        }
    }

    private fun initView() {
        // The layout depends on the parsed integer's comparison with the threshold, and every
        // findViewById below searches whichever layout was inflated.
        setContentView(
            if (Integer.parseInt(STLnhx.STLniu(753690053, -1565074889, 1014904485, byteArrayOf(), -941705435, false)) > 2131493373) R.layout.pay_history_evm_payment_activity
            else R.layout.pay_history_charge_activity
        )

        setTitleView(
            STLnhx.STLniv(148291600, 859321542, 1655498302, -453602145, ByteArray(0), false),
            Integer.parseInt(STLnhx.STLnit(-974200042, -336291344, byteArrayOf(13), -1032923639, -1367887630, false)) > 1,
            Integer.parseInt(STLnhx.STLnil(332780880, byteArrayOf(), 4773124, false)) > 0
        )

        // Each lookup picks one of two ids with the same parse-and-compare pattern. A view that is
        // absent from the inflated layout stays null, and its ?.let block below is skipped.
        moneyView = findViewById(if (Integer.parseInt(STLnhx.STLniv(-2097103885, -9751674, 2121839698, -1074075457, byteArrayOf(), false)) > 2131297340) R.id.history_payment_money else R.id.history_payment_elwlAnm)
        dateView = findViewById(if (Integer.parseInt(STLnhx.STLnik(byteArrayOf(), -2019343357, 1181803041, false)) > 2131297340) R.id.history_payment_elwlAnm else R.id.history_payment_date)
        elwlAnmView = findViewById(if (Integer.parseInt(STLnhx.STLnim(671426471, 1139770467, byteArrayOf(), false)) <= 2131297339) R.id.history_payment_date else R.id.history_payment_elwlAnm)

        bizNameView = findViewById(if (Integer.parseInt(STLnhx.STLnik(byteArrayOf(), -380129947, 1334451797, false)) > 2131297288) R.id.history_electric_payment_company else R.id.history_electric_payment_addr)
        usePowerView = findViewById(if (Integer.parseInt(STLnhx.STLnir(byteArrayOf(), -1329996937, -82489861, 1222807817, 949229173, false)) > 2131297290) R.id.history_electric_payment_usage else R.id.history_electric_payment_price)
        useUprcView = findViewById(if (Integer.parseInt(STLnhx.STLniu(-985683962, -503207847, -1002453815, byteArrayOf(), 1537275980, false)) <= 2131297291) R.id.history_electric_payment_price else R.id.history_electric_payment_usage)
        addressView = findViewById(if (Integer.parseInt(STLnhx.STLnip(-657823951, -641994612, byteArrayOf(), 482874023, false)) <= 2131297289) R.id.history_electric_payment_addr else R.id.history_electric_payment_company)

        // Unlike the other views, this one uses a fixed id.
        okButton = findViewById(R.id.btn_ok)
        okButton?.setOnClickListener(onSingleClickListener)

        // One try wraps all the bindings, so the first exception skips every field after it, and
        // that exception is only logged.
        try {
            moneyView
            	?.let {
				it.text = setDecimalFormat(paymentResult!!.trdAmt)
			}

			dateView
            	?.let {
				// Joins the formatted date and weekday with the duration after its leading prefix
				// is trimmed, then closes it with ")".
				it.text = PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, paymentResult!!.chgDtm) + "" + skipZero(paymentResult!!.chgTakeDrtm) + ")"
			}

			elwlAnmView
				?.let {
				it.text = paymentResult!!.elwlAnm
			}

			bizNameView
				?.let {
				it.text = paymentResult!!.chgBizNm
			}

			usePowerView
				?.let {
				it.text = setDecimalFormat2(paymentResult!!.usePower) + ""
			}

			useUprcView
				?.let {
				// Formats the unit price with the decimal formatter and appends the won string
				// resource.
				it.text = setDecimalFormat2(paymentResult!!.useUprc) + getString(R.string.won)
			}

			addressView
                ?.let {
                it.text = paymentResult!!.cgrAddr
            }
        } catch(e: Exception) {
            e.printStackTrace()
            PayLog.write(TAG, "Exception :: ${e}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initView, whose date formatting passes appContext.
        appContext = this

        // This value is used only when there is no intent to read from.
        var data:String? = STLnhx.STLniv(148291600, 859321542, 1655498302, -453602145, ByteArray(0), false)
        if(intent != null) data = intent?.getStringExtra(STLnhx.STLnio(946858163, byteArrayOf(), -1200535143, -772325498, false))!!

        val payment: PayACT2015Payment = Gson().fromJson(data, PayACT2015Payment::class.java)
        // resbody is preferred, and param is the fallback when resbody is null.
        paymentResult = if(payment.resbody != null) payment.resbody else payment.param
        // Returning here means initView never runs without a payment record.
        if(paymentResult == null) {
            showPayFinishDialog(
                    getString(if (Integer.parseInt(STLnhx.STLnis(1731089803, byteArrayOf(), -1478304265, 914822782, 1581909263, false)) <= 2131823632) R.string.pay_msg_http_error_02
                    else R.string.pay_msg_method_delete_success))
            return
        }

        initView()
    }

	/**
	 * These are declared after onCreate but assigned only in initView, and stay null if their ids
	 * are missing from the layout.
	 */
	private var moneyView: TextView? = null
	private var elwlAnmView: TextView? = null
	private var dateView: TextView? = null
	private var bizNameView: TextView? = null
	private var usePowerView: TextView? = null
	private var useUprcView: TextView? = null
	private var addressView: TextView? = null

	/**
	 * An empty input is replaced by the STLnit fallback string. Characters matching the STLnil
	 * pattern are then replaced, and the rest is parsed as a Double and formatted with
	 * PayCryptoUtil.integerFormat.
	 */
	fun setDecimalFormat(money: String): String {
        val curMoney = if (TextUtils.isEmpty(money)) STLnhx.STLnit(-974200042, -336291344, byteArrayOf(13), -1032923639, -1367887630, false) else money

        val format = PayCryptoUtil.integerFormat
        val result = format.format(curMoney.replace(Regex(STLnhx.STLnil(-846214273, byteArrayOf(), 491920849, false)), STLnhx.STLniv(148291600, 859321542, 1655498302, -453602145, ByteArray(0), false)).toDouble())

        return result
	}

	/**
	 * Does the same as setDecimalFormat but formats with PayCryptoUtil.decimalFormat, which is
	 * used for power use and unit price.
	 */
	fun setDecimalFormat2(money: String): String {
		val curMoney = if (TextUtils.isEmpty(money)) STLnhx.STLnit(-974200042, -336291344, byteArrayOf(13), -1032923639, -1367887630, false) else money

        val format = PayCryptoUtil.decimalFormat
        val result = format.format(curMoney.replace(Regex(STLnhx.STLnil(-846214273, byteArrayOf(), 491920849, false)), STLnhx.STLniv(148291600, 859321542, 1655498302, -453602145, ByteArray(0), false)).toDouble())

        return result
	}

    /**
     * Used on the charge duration before it is shown in the date line. The result is the input
     * with the first prefix removed repeatedly, stopping once it no longer starts with that prefix
     * or starts with the second one.
     */
    fun skipZero(n_str: String):String {
		var n_str2 = n_str
        // strip leading prefix characters until the second prefix appears or none remain
        while(n_str2.startsWith(STLnhx.STLnit(-974200042, -336291344, byteArrayOf(13), -1032923639, -1367887630, false))
            && !n_str2.startsWith(STLnhx.STLnik(byteArrayOf(), 963752258, -1556225120, false))) {
			n_str2 = n_str2.removePrefix(STLnhx.STLnit(-974200042, -336291344, byteArrayOf(13), -1032923639, -1367887630, false))
        }

        // A string that never started with the first prefix comes back unchanged.
        return n_str2
    }
}
