/*
 * Shows the termination-result screen and finishes when the expected button is clicked. The layout
 * and the view ids are each chosen from two resources by comparing a StringDecoder.decode result
 * with a fixed number. View calls such as setting the click listener and reading the id go through
 * ReflectionDispatcher.invoke, and the size of each argument array and the slot of each value are
 * also chosen from decoded values. Each click and each assignment to onSingleClickListener first
 * passes the value and a decoded name to ReflectionDispatcher with CHECK_PARAMETER.
 */
package com.garsato.svc.evm

import android.os.Bundle
import android.view.View

import com.lorvito.tmoney.R
import com.garsato.base.PayBaseActivity

import unnamed.OnSingleClickListener
import unnamed.ReflectionDispatcher
import unnamed.StringDecoder

class PayEvmTerminationResultActivity : PayBaseActivity() {

    /**
     * The listener is created with the activity and registered on the button in onCreate;
     * assigning a new listener later does not register it on the button.
     */
    var onSingleClickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(view: View) {
            val name = StringDecoder.decode(-1370820841, byteArrayOf(43), -1172585999, 2083023512, false)
            val methodId = ReflectionDispatcher.CHECK_PARAMETER
            // The array has 1 or 2 slots, and the view and the name each go to slot 0 or 1
            // depending on decoded values; if both pick the same slot, the later write wins.
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(514839592, -1242598615, byteArrayOf(-126), -1227873517, false).toInt() > 1) 2 else 1
            )
            args[if (StringDecoder.decode(1539555371, 63496563, 2033140672, -920847623, byteArrayOf(), false).toInt() > 1) 1 else 0] = view
            args[if (StringDecoder.decode(492041192, 1974504823, -245699666, byteArrayOf(111), false).toInt() > 0) 1 else 0] = name
            ReflectionDispatcher.invoke(null, methodId, args)

            // Finish when the clicked view is the expected button.
            val viewId = ReflectionDispatcher.invoke(
                view,
                ReflectionDispatcher.VIEW_GET_ID,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(1539555371, 63496563, 2033140672, -920847623, byteArrayOf(), false).toInt() <= 1) 0 else 1
                )
            ) as Int
            // The cast to Int needs the dispatcher to return the boxed view id. finish is called
            // only when the id matches btn_ok or btn_notice, whichever the decoded comparison
            // selects.
            if (viewId == (if (StringDecoder.decode(796079549, -284025814, byteArrayOf(), -613729098, 453263795, false).toInt() > 2131296693) R.id.btn_ok else R.id.btn_notice)) {
                this@PayEvmTerminationResultActivity.finish()
            }
        }
    }
        set(value) {
            val name = StringDecoder.decode(1197017587, -2104773876, 2035384196, -714451350, byteArrayOf(), false)
            val methodId = ReflectionDispatcher.CHECK_PARAMETER
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(), 76934908, 2084181777, -616180417, false).toInt() <= 3) 2 else 3
            )
            args[if (StringDecoder.decode(195144160, byteArrayOf(-42), 2006745873, -52574872, false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(1158704372, 250019657, -569063335, byteArrayOf(89), false).toInt() <= 0) 0 else 1] = name
            ReflectionDispatcher.invoke(null, methodId, args)
            // The backing field changes only after the dispatcher call returns, so if that call
            // throws, the old listener is kept.
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view has to be set before findViewById below, which otherwise finds nothing;
        // the decoded comparison picks one of two layouts.
        setContentView(
            if (StringDecoder.decode(byteArrayOf(), 613460302, -707273565, -323206736, false).toInt() <= 2131493371)
                R.layout.pay_evm_termination_result_activity
            else
                R.layout.pay_gridview_bottom_dialog
        )

        val view = findViewById<View>(
            if (StringDecoder.decode(1182584702, byteArrayOf(), 2047780097, -1208926171, -853683092, false).toInt() <= 2131296695)
                R.id.btn_ok
            else
                R.id.btn_payment_cancel
        )
        // This cast fails at runtime unless OnSingleClickListener implements View.OnClickListener.
        // The listener is then registered on the found view through VIEW_SET_ON_CLICK_LISTENER.
        val listener = onSingleClickListener as View.OnClickListener
        val methodId = ReflectionDispatcher.VIEW_SET_ON_CLICK_LISTENER
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decode(1158704372, 250019657, -569063335, byteArrayOf(89), false).toInt() > 0) 1 else 0
        )
        args[if (StringDecoder.decode(195144160, byteArrayOf(-42), 2006745873, -52574872, false).toInt() > 1) 1 else 0] = listener
        ReflectionDispatcher.invoke(view, methodId, args)
    }

}
