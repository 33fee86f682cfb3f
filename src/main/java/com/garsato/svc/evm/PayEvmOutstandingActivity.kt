/*
 * Shows a confirmation dialog for an outstanding payment and returns the user's choice to the
 * calling screen as a result code. onCreate sets up the window and layout, binds the views,
 * attaches one shared click listener and loads the MemberSettings instance, then calls init. init
 * reads that instance to fill the date, name and amount fields. Most view and window calls go
 * through MethodDispatcher or MethodDispatcher2 with argument arrays, and the sizes and indexes of
 * those arrays are picked at run time by comparing decoded values.
 */
package com.garsato.svc.evm

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.lorvito.tmoney.R
import com.garsato.base.PayBaseActivity
import unnamed.MemberSettings
import unnamed.MethodDispatcher
import unnamed.MethodDispatcher2
import unnamed.OnSingleClickListener
import unnamed.PayCryptoUtil
import unnamed.StringDecoder
import android.content.Context
import java.text.DecimalFormat

/**
 * Closes only through the two buttons, because back presses are ignored.
 */
class PayEvmOutstandingActivity : PayBaseActivity() {
	val TAG: String = "PayEvmOutstandingActivity"

	companion object {
		/**
		 * The caller reads these codes through setResult: cancel sends 11 and OK sends 12.
		 */
		const val RESULT_CANCEL: Int = 11
		const val RESULT_OK: Int = 12
	}

	/**
	 * Filled in onCreate before init runs, so it is set by the time init reads it.
	 */
	var mPayData: MemberSettings? = null

	/**
	 * Stay null if the layout has no matching view, and every later use checks for null first.
	 */
	var btn_cancel: Button? = null
	var btn_ok: Button? = null
	var tv_data: TextView? = null
	var tv_payment_name: TextView? = null
	var tv_amount: TextView? = null

	/**
	 * The order matters: window features before the content view, views before listeners, and
	 * settings before init.
	 */
	public override fun onCreate(savedInstanceState: Bundle?) {
		// This is called both before and after super.onCreate, and both calls come before
		// setContentView, which window features require.
		requestWindowFeature(
			if (StringDecoder.decode(759947848, 2000821429, byteArrayOf(-101), 2035842134, 756491535, false).toInt() > 0) 1 else 0
		)
		super.onCreate(savedInstanceState)

		requestWindowFeature(
			if (StringDecoder.decode(759947848, 2000821429, byteArrayOf(-101), 2035842134, 756491535, false).toInt() > 0) 1 else 0
		)
		val window: Window? = getWindow()
		// The background color is 1 or 0, depending on a comparison of a decoded value.
		val drawable: Drawable = ColorDrawable(
			if (StringDecoder.decode(byteArrayOf(), -991543788, -1396418267, -798552104, false).toInt() > 1) 1 else 0
		)
		// The array's size and the slot written below are each 1 or 0, picked by comparisons of
		// decoded values.
		val backgroundArgs = arrayOfNulls<Any>(
			if (StringDecoder.decode(759947848, 2000821429, byteArrayOf(-101), 2035842134, 756491535, false).toInt() > 0) 1 else 0
		)
		backgroundArgs[if (StringDecoder.decode(byteArrayOf(), -991543788, -1396418267, -798552104, false).toInt() > 1) 1 else 0] =
			drawable
		MethodDispatcher2.call(window, MethodDispatcher2.SET_BACKGROUND_DRAWABLE, backgroundArgs)
		// Which layout is used depends on whether a decoded number is greater than the constant.
		setContentView(
			if (StringDecoder.decode(byteArrayOf(), 667671475, 1202289120, 1869288547, false).toInt() > 2131493367
			) R.layout.pay_evm_payment_activity else R.layout.pay_evm_outstanding_activity
		)
		// Which view id is used is picked the same way, by comparing a decoded number with a
		// constant.
		val cancelView: View? = findViewById<View>(
			if (StringDecoder.decode(1163402630, byteArrayOf(), -1022358284, 749510498, 977927084, false).toInt() > 2131296631
			) R.id.btn_cancel else R.id.btn_buzz_benefit_top
		)
		val cancelText = StringDecoder.decode(1362284649, byteArrayOf(), -1672355117, 879246848, -1810214443, false)
		val cancelArgs = arrayOfNulls<Any>(
			if (StringDecoder.decode(-1657353397, 736297431, byteArrayOf(-76), 984089362, false).toInt() > 3) 3 else 2
		)
		cancelArgs[if (StringDecoder.decode(byteArrayOf(), -991543788, -1396418267, -798552104, false).toInt() > 1) 1 else 0] =
			cancelView
		cancelArgs[if (StringDecoder.decode(759947848, 2000821429, byteArrayOf(-101), 2035842134, 756491535, false).toInt() <= 0) 0 else 1] =
			cancelText
		// Each found view is passed with a decoded string to CHECK_EXPRESSION before it is cast
		// and stored.
		MethodDispatcher.call(null, MethodDispatcher.CHECK_EXPRESSION, cancelArgs)
		// A null view stays null, but a non-null view of another type throws ClassCastException.
		btn_cancel = cancelView as Button?

		val okView: View? = findViewById<View>(R.id.btn_ok)
		MethodDispatcher.call(
			null, MethodDispatcher.CHECK_EXPRESSION,
			arrayOf<Any?>(okView, StringDecoder.decode(1362284649, byteArrayOf(), -1672355117, 879246848, -1810214443, false))
		)
		btn_ok = okView as Button?

		val dataView: View? = findViewById<View>(R.id.tv_data)
		MethodDispatcher.call(
			null, MethodDispatcher.CHECK_EXPRESSION,
			arrayOf<Any?>(dataView, StringDecoder.decode(1521123130, 92658506, -1100820174, -898562663, byteArrayOf(), false))
		)
		tv_data = dataView as TextView?

		val paymentNameView: View? = findViewById<View>(R.id.tv_payment_name)
		MethodDispatcher.call(
			null, MethodDispatcher.CHECK_EXPRESSION,
			arrayOf<Any?>(paymentNameView, StringDecoder.decode(1521123130, 92658506, -1100820174, -898562663, byteArrayOf(), false))
		)
		tv_payment_name = paymentNameView as TextView?

		val amountView: View? = findViewById<View>(R.id.tv_amount)
		MethodDispatcher.call(
			null, MethodDispatcher.CHECK_EXPRESSION,
			arrayOf<Any?>(amountView, StringDecoder.decode(1521123130, 92658506, -1100820174, -898562663, byteArrayOf(), false))
		)
		tv_amount = amountView as TextView?

		btn_cancel?.let { MethodDispatcher.call(it, MethodDispatcher.SET_ON_CLICK_LISTENER, arrayOf<Any?>(onSingleClickListener)) }
		btn_ok?.let { MethodDispatcher.call(it, MethodDispatcher.SET_ON_CLICK_LISTENER, arrayOf<Any?>(onSingleClickListener)) }

		mPayData = MemberSettings.getInstance(appContext)
		init()
	}


	/**
	 * Only defers to the base class, so the result set just before finish is what the caller
	 * receives.
	 */
	override fun finish() {
		super.finish()
	}

	// Back navigation is disabled on this screen.
	override fun onBackPressed() {}

	/**
	 * The listener's setter runs CHECK_PARAMETER on every new value before storing it.
	 */
	var onSingleClickListener: OnSingleClickListener = object : OnSingleClickListener() {
		override fun onDebouncedClick(view: View) {
			// The clicked view and a decoded string are checked with CHECK_PARAMETER before the id
			// is read.
			val text = StringDecoder.decode(1140498731, 203972518, -252693921, byteArrayOf(), -770412352, false)
			val checkArgs = arrayOfNulls<Any>(
				if (StringDecoder.decode(-575056282, -1558017411, byteArrayOf(-57), -1087572679, false).toInt() > 1) 2 else 1
			)
			checkArgs[if (StringDecoder.decode(byteArrayOf(), -2031702623, -92531511, -429053289, false).toInt() > 1) 1 else 0] = view
			checkArgs[if (StringDecoder.decode(byteArrayOf(45), -240148468, -1366711000, false).toInt() > 0) 1 else 0] = text
			MethodDispatcher.call(null, MethodDispatcher.CHECK_PARAMETER, checkArgs)
			// The id comes back through the dispatcher as Any and is cast to Int, which throws if
			// the call returns null.
			val viewId = MethodDispatcher.call(
				view, MethodDispatcher.GET_ID,
				arrayOfNulls<Any>(
					if (StringDecoder.decode(byteArrayOf(), -2031702623, -92531511, -429053289, false).toInt() <= 1) 0 else 1
				)
			) as Int
			// An id that matches neither button does nothing, so the screen stays open.
			when (viewId) {
				R.id.btn_cancel -> {
					// setResult must run before finish so the code reaches the calling activity.
					setResult(RESULT_CANCEL)
					finish()
				}

				R.id.btn_ok -> {
					setResult(RESULT_OK)
					finish()
				}
			}
		}
	}
		set(value) {
			// The array length is 2 or 3, depending on a decoded comparison, and the value is
			// placed in slot 0 or 1.
			val text = StringDecoder.decode(-587083626, byteArrayOf(), -741457953, false)
			val checkArgs = arrayOfNulls<Any>(
				if (StringDecoder.decode(-1657353397, 736297431, byteArrayOf(-76), 984089362, false).toInt() <= 3) 2 else 3
			)
			checkArgs[if (StringDecoder.decode(byteArrayOf(), -991543788, -1396418267, -798552104, false).toInt() > 1) 1 else 0] = value
			checkArgs[if (StringDecoder.decode(759947848, 2000821429, byteArrayOf(-101), 2035842134, 756491535, false).toInt() > 0) 1 else 0] =
				text
			MethodDispatcher.call(null, MethodDispatcher.CHECK_PARAMETER, checkArgs)
			// The value is stored only after the check call returns, so if the check throws, the
			// old listener is kept.
			field = value
		}

	/**
	 * Fills each text view only when it was found, so a layout without one of them still loads.
	 */
	private fun init() {
		if (tv_data != null) {
			val context: Context? = appContext
			// getLastTransferName is formatted by formatDateWithWeekdayAndTime and put in the date
			// field.
			val date = PayCryptoUtil.formatDateWithWeekdayAndTime(context, mPayData?.getLastTransferName())
			val args = arrayOfNulls<Any>(
				if (StringDecoder.decode(759947848, 2000821429, byteArrayOf(-101), 2035842134, 756491535, false).toInt() > 0) 1 else 0
			)
			args[if (StringDecoder.decode(byteArrayOf(), -991543788, -1396418267, -798552104, false).toInt() > 1) 1 else 0] = date
			MethodDispatcher.call(tv_data, MethodDispatcher.SET_TEXT, args)
		}

		if (tv_payment_name != null) {
			// getLastTransferAmount is shown as is, and it is null if mPayData is null.
			val paymentName = mPayData?.getLastTransferAmount()
			val args = arrayOfNulls<Any>(
				if (StringDecoder.decode(759947848, 2000821429, byteArrayOf(-101), 2035842134, 756491535, false).toInt() > 0) 1 else 0
			)
			args[if (StringDecoder.decode(byteArrayOf(), -991543788, -1396418267, -798552104, false).toInt() > 1) 1 else 0] = paymentName
			MethodDispatcher.call(tv_payment_name, MethodDispatcher.SET_TEXT, args)
		}

		if (tv_amount != null) {
			val format: DecimalFormat? = PayCryptoUtil.integerFormat
			// If mPayData is null, amount stays null and formatArgs carries null into FORMAT.
			var amount: Int? = null
			val payData = mPayData
			if (payData != null) {
				val boxArgs = arrayOfNulls<Any>(
					if (StringDecoder.decode(759947848, 2000821429, byteArrayOf(-101), 2035842134, 756491535, false).toInt() > 0) 1 else 0
				)
				boxArgs[if (StringDecoder.decode(byteArrayOf(), -991543788, -1396418267, -798552104, false).toInt() > 1) 1 else 0] =
					payData.appVersionCode
				// appVersionCode is boxed through BOX_INT and used as the amount shown.
				amount = MethodDispatcher.call(null, MethodDispatcher.BOX_INT, boxArgs) as Int?
			}
			val formatArgs = arrayOfNulls<Any>(
				if (StringDecoder.decode(759947848, 2000821429, byteArrayOf(-101), 2035842134, 756491535, false).toInt() > 0) 1 else 0
			)
			formatArgs[if (StringDecoder.decode(byteArrayOf(), -991543788, -1396418267, -798552104, false).toInt() > 1) 1 else 0] = amount
			// The text is the formatted amount followed by a string resource picked by a decoded
			// comparison, and the cast to String throws if FORMAT returns null.
			tv_amount?.text =
				(MethodDispatcher2.call(format, MethodDispatcher2.FORMAT, formatArgs) as String) + getString(
					if (StringDecoder.decode(406102550, 424460656, 1092413217, byteArrayOf(), 2096238538, false).toInt() > 2131826070
					) R.string.won else R.string.widget_white
				)
		}

	}
}
