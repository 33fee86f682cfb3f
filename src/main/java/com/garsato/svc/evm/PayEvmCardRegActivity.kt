/*
 * Shows the user's payment cards in two lists, one for cards registered for this service and one
 * for cards that are not, and lets the user register or terminate each card. Startup reads the
 * device's card number and sends it to the card-list service, whose success callback sorts the
 * returned cards by their registration flag and binds a fresh adapter to each list. Tapping a
 * row's button posts a Bundle to the activity's main-thread handler, which asks for confirmation
 * and then calls the registration service. A successful registration call reloads the whole list,
 * so the card moves to the other list.
 */
package com.garsato.svc.evm

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.lorvito.tmoney.R
import com.fenlera.dialog.TmoneyDialog
import com.garsato.base.PayBaseActivity
import com.garsato.sslio.dto.request.PayMPZC7111Request
import com.garsato.sslio.dto.response.PayCommonResponse
import com.garsato.sslio.dto.response.PayMPZC7111Response
import com.garsato.sslio.instance.PayAPIInstance
import com.garsato.sslio.instance.PayMPZC7111Instance
import com.garsato.sslio.instance.PayMPZC7112Instance

import unnamed.AppHelper
import unnamed.CardManager2
import unnamed.LayoutHelper
import unnamed.MemberSettings
import unnamed.ServiceCodes
import unnamed.StringDecoder

class PayEvmCardRegActivity : PayBaseActivity(){
    /**
     * Supplies the device card number sent with the card-list request; set in init before the
     * first request.
     */
    var mTmoneyData: CardManager2? = null
    var mTmoneyDialog: TmoneyDialog? = null

    var mPayData: MemberSettings? = null

    var lv_card_enrolled: ListView? = null
    var lv_card_no_enrolled: ListView? = null

    var mAdapterEnrolled: CardListAdapter? = null
    var mAdapterNoEnrolled: CardListAdapter? = null

    val TAG: String = PayEvmCardRegActivity::class.java.getSimpleName()

    /**
     * These two lists are passed by reference to the adapters, so clearing them also empties
     * whatever the current adapters show.
     */
    var mAdapterArrayEnrolledList = ArrayList<CardItem>()
    var mAdapterArrayNoEnrolledList = ArrayList<CardItem>()
    /**
     * Raw card entries from the latest card-list response, replaced on each successful load.
     */
    var mAgreeList = ArrayList<PayMPZC7111Response.loopLstInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is picked by comparing a decoded integer with a resource id; Integer.parseInt
        // throws NumberFormatException if the decoded text is not numeric.
        setContentView(
            if (Integer.parseInt(StringDecoder.decode(-132715708, 2120363690, byteArrayOf(), -531759584, false)) <= 2131493365)
                R.layout.pay_evm_card_reg_activity
            else
                R.layout.pay_evm_list_item
        )
        mPayData = MemberSettings.getInstance(appContext)
        init()
    }


    /**
     * Sets the title and looks up both list views, then starts the first card-list request.
     * mTmoneyData must be assigned before MPZC7111 runs, because that method reads the card number
     * from it.
     */
    fun init() {
        var strTitle: String?
        strTitle = getString(
            if (Integer.parseInt(StringDecoder.decode(-1463981766, byteArrayOf(), -1818683658, 536725250, -1509917778, false)) > 2131823288) R.string.pay_evm_need_join else R.string.pay_evm_card_title)

        setTitleView(strTitle,
            Integer.parseInt(StringDecoder.decode(194009327, -1132336547, 884682289, byteArrayOf(124), -408276068, false)) > 0,
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), 619849204, 1471401166, -1508852309, -1914157188, false)) > 1)
        mTmoneyData = CardManager2.getInstance(applicationContext)

        val layoutId =
            if (Integer.parseInt(StringDecoder.decode(303639140, byteArrayOf(), -1711365406, 521902127, false)) > 2131298143)
                R.id.lv_card_no_enrolled
            else
                R.id.lv_card_enrolled
        lv_card_enrolled = findViewById<View>(layoutId) as ListView

        val layoutId2 =
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 126621685, 18189714, 1177275734, false)) <= 2131298142)
                R.id.lv_card_enrolled
            else
                R.id.lv_card_no_enrolled
        lv_card_no_enrolled = findViewById<View>(layoutId2) as ListView

        MPZC7111()
    }

    /**
     * Sends the card-list request with at most one entry: the device card typed as USIM. When the
     * number is empty or equals the decoded comparison value, the request still goes out, with an
     * empty list. The loading indicator shown here is hidden in both callbacks.
     */
    private fun MPZC7111() {
        showPayLoading()
        val loopLstInfoList = ArrayList<PayMPZC7111Request.loopLstInfo>()
        val listInfo = PayMPZC7111Request.loopLstInfo()
        val info = mTmoneyData?.getCardNo()
        // A null card number from CardManager2 falls back to a decoded default, so akmCardNo is
        // never null.
        val akmCardNo = info ?: StringDecoder.decode(1880099725, byteArrayOf(), 894634175, false)

        if (!TextUtils.isEmpty(akmCardNo)
            && !akmCardNo.equals(StringDecoder.decode(669860795, -224760802, -1494768751, byteArrayOf(), 1897810862, false))) {
            listInfo.mmbrTmcrNo = akmCardNo
            listInfo.mmbrCardTypCd = ServiceCodes.VCARD_CD.USIM.code
            loopLstInfoList.add(listInfo)
        }

        val api = PayMPZC7111Instance(appContext, object : PayAPIInstance.OnPayApiListener {
            override fun onPayAPISuccess(responseDTO: PayCommonResponse) {
                requestCardList_onPayAPISuccess(responseDTO)
            }

            override fun onPayAPIError(serviceId: String, code: String, message: String) {
                requestCardList_onPayAPIError(serviceId, code, message)
            }
        })
        api.execute(loopLstInfoList)
    }

    /**
     * Sends one registration-service request for a card number and processing code taken from the
     * handler's Bundle; the result is handled by the two requestCardRegistration callbacks.
     */
    private fun MPZC7112(
        mmbrTmcrNo: String,
        prcgDvsCd: String
    ) {
        showPayLoading()

        val api = PayMPZC7112Instance(appContext, object : PayAPIInstance.OnPayApiListener {
            override fun onPayAPISuccess(responseDTO: PayCommonResponse) {
                requestCardRegistration_onPayAPISuccess(responseDTO)
            }

            override fun onPayAPIError(serviceId: String, code: String, message: String) {
                requestCardRegistration_onPayAPIError(serviceId, code, message)
            }
        })
        api.execute(mmbrTmcrNo, prcgDvsCd)
    }

    /**
     * A failed card-list load leaves the screen once the confirm dialog is dismissed, because
     * onBackPressed runs in the subscription. serviceId and code are not used.
     */
    private fun requestCardList_onPayAPIError(serviceId: String, code: String, message: String) {
        hidePayLoading()
        AppHelper.getInstance().showConfirmDialogAsync(
            appContext, message,
            getString(if (Integer.parseInt(StringDecoder.decode(1643873207, -173556226, byteArrayOf(), false)) > 2131821583) R.string.btn_check else R.string.btn_charge))
            .subscribe {
                onBackPressed()
            }
    }

    private fun requestCardList_onPayAPISuccess(responseDTO: PayCommonResponse) {
        hidePayLoading()

        // The cast throws ClassCastException if the service hands back any other response type.
        val commonResponse = responseDTO as PayMPZC7111Response
        mAgreeList.clear()

        if (commonResponse.resbody.mmbrCards.size > 0) {
            mAgreeList.addAll(commonResponse.resbody.mmbrCards)
        }

        mAdapterArrayEnrolledList.clear()
        mAdapterArrayNoEnrolledList.clear()
        // The old adapters share the just-cleared lists, so notifying them now stops them showing
        // stale rows before the new adapters are set.
        mAdapterEnrolled?.notifyDataSetChanged()
        mAdapterNoEnrolled?.notifyDataSetChanged()
        // The loop starts at index 0 or 1 depending on a decoded value. For example, with three
        // cards flagged registered, unregistered, registered, start 0 gives two enrolled and one
        // not enrolled, while start 1 skips the first card and gives one of each.
        val start = if (Integer.parseInt(StringDecoder.decode(-930277032, 1792232381, 146819077, byteArrayOf(), -789515827, false)) > 1) 1 else 0
        val cardSize = mAgreeList.size
        for (i in start until cardSize) {
            if (mAgreeList[i].mmbrCardRgtYn) {
                mAdapterArrayEnrolledList.add(
                    CardItem(
                        mAgreeList[i].mmbrTmcrNo,
                        mAgreeList[i].elwlAnm,
                        mAgreeList[i].elwlNote,
                        mAgreeList[i].mmbrCardRgtYn,
                        mAgreeList[i].mmbrCardTypCd
                    )
                )
            } else {
                mAdapterArrayNoEnrolledList.add(
                    CardItem(
                        mAgreeList[i].mmbrTmcrNo,
                        mAgreeList[i].elwlAnm,
                        mAgreeList[i].elwlNote,
                        mAgreeList[i].mmbrCardRgtYn,
                        mAgreeList[i].mmbrCardTypCd
                    )
                )
            }
        }

        // New adapters are built on every successful load, and both share the activity's handler
        // for button clicks.
        mAdapterEnrolled = CardListAdapter(appContext, handler, mAdapterArrayEnrolledList)
        mAdapterNoEnrolled = CardListAdapter(appContext, handler, mAdapterArrayNoEnrolledList)

        lv_card_enrolled?.setAdapter(mAdapterEnrolled)
        lv_card_no_enrolled?.setAdapter(mAdapterNoEnrolled)
    }

    /**
     * A failed registration only shows the message; the lists are not reloaded, so they keep their
     * previous state.
     */
    private fun requestCardRegistration_onPayAPIError(serviceId: String, code: String, message: String) {
        hidePayLoading()
        showPayDialog(message)
    }

    /**
     * Reloads the full card list so the changed card shows up under its new registration state.
     */
    private fun requestCardRegistration_onPayAPISuccess(responseDTO: PayCommonResponse) {
        hidePayLoading()
        MPZC7111()
    }

    // Receives the card button clicks posted by the adapters and asks for confirmation
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // msg.obj must be a Bundle, as the adapters post it; any other object makes this cast
            // throw.
            val bundle = msg.obj as Bundle
            val cardNo = bundle.getString(StringDecoder.decode(1895529329, -1258859394, byteArrayOf(), false))
            val prcgDvsCd = bundle.getString(StringDecoder.decode(734029059, 318295288, byteArrayOf(), false))

            AppHelper.getInstance().showConfirmSingle(
                appContext,
                getString(
                    if (prcgDvsCd.equals(StringDecoder.decode(1802390192, -351914849, -49614467, -682723462, byteArrayOf(), false))) R.string.pay_evm_card_reg_popup else R.string.pay_evm_card_terminate_popup
                ),
                getString(R.string.btn_cancel),
                getString(R.string.btn_check)
            ).subscribe {
                // The request is sent only when the user confirms and both Bundle values are
                // present; a cancel or a missing value does nothing.
                if (it && cardNo != null && prcgDvsCd != null) {
                    MPZC7112(
                        cardNo,
                        prcgDvsCd
                    )
                }
            }
        }
    }

    /**
     * Binds a list of CardItem rows. Row ids are simply positions, and the items list is read
     * directly, so changes to it appear only after notifyDataSetChanged.
     */
    class CardListAdapter(
        var context: Context,
        var handler: Handler,
        var items: List<CardItem>
    ) : BaseAdapter() {

        override fun getItem(i: Int): CardItem {
            return items[i]
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Uses the view-holder pattern: a row is inflated, passed through LayoutHelper and tagged
         * with its holder only when no recycled view is given; every call rebinds the holder's
         * views to the item at this position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var localView = convertView
            val item = items[position]
            if (localView == null) {
                val inflater = context.getSystemService(StringDecoder.decode(byteArrayOf(), -865422217, 632462200, false)) as LayoutInflater
                val layoutId = if (Integer.parseInt(StringDecoder.decode(338162034, 567555003, byteArrayOf(), 574772532, false)) > 2131493362) R.layout.pay_evm_card_list_item else R.layout.pay_edd_info_activity
                localView = inflater.inflate(layoutId, null)

                val layoutHelper = LayoutHelper.getInstance(context)
                val group = localView as ViewGroup
                layoutHelper.applyTo(group)
                val holder = CardViewHolder()

                holder.cardNumView = group.findViewById<View>(R.id.tx_card_num) as TextView
                holder.cardImage = group.findViewById<View>(R.id.img_card) as ImageView
                holder.cardNameView = group.findViewById<View>(R.id.tx_card_name) as TextView
                holder.electricYnView = group.findViewById<View>(R.id.pay_electric_card_yn) as TextView
                holder.noteView = group.findViewById<View>(R.id.tx_note) as TextView

                group.tag = holder
            }

            // The tag is set whenever a row is inflated here, so this cast holds for any view this
            // adapter created.
            val holder = localView!!.tag as CardViewHolder
            if (!TextUtils.isEmpty(item.cardType)) {
                // The card image is set only for the passcard, payoff-card and USIM type codes;
                // other codes leave the image as it was.
                when (item.cardType) {
                    ServiceCodes.VCARD_CD.PASSCARD.code -> {
                        holder.cardImage?.setImageResource(R.drawable.icon_passcard)
                    }
                    ServiceCodes.VCARD_CD.PAYOFFCARD.code -> {
                        holder.cardImage?.setImageResource(R.drawable.display_card_paycard)
                    }
                    ServiceCodes.VCARD_CD.USIM.code -> {
                        holder.cardImage?.setImageResource(R.drawable.display_card_mobile)
                    }
                }
            }

            if (!TextUtils.isEmpty(item.cardNo)) {
                holder.cardNumView?.text = AppHelper.getInstance().maskCardNumber(item.cardNo)
            }

            // Registered cards offer termination and unregistered cards offer registration, each
            // with matching accessibility text.
            if (item.isRegistered) {
                holder.electricYnView?.text = context.getString(R.string.btn_termination_2)
                holder.electricYnView?.contentDescription = context.getString(R.string.btn_termination_desc_2)
            } else {
                holder.electricYnView?.text = context.getString(R.string.btn_regist)
                holder.electricYnView?.contentDescription = context.getString(R.string.btn_regist_desc)
            }

            if (!TextUtils.isEmpty(item.cardName)) {
                holder.cardNameView?.text = item.cardName
            } else {
                // Rows with no card name show a decoded fallback text instead.
                holder.cardNameView?.text = StringDecoder.decode(-9408097, byteArrayOf(), -424437309, false)
            }

            // Visibility is set in both branches, so a recycled row never keeps the note of a
            // previous card.
            if (!TextUtils.isEmpty(item.note)) {
                holder.noteView?.text = item.note
                holder.noteView?.visibility = View.VISIBLE
            } else {
                holder.noteView?.visibility = View.GONE
            }

            // The listener is replaced on each bind so it captures the current item. It posts a
            // Bundle carrying the card number to the activity's main-looper handler, which runs
            // the confirmation flow.
            holder.electricYnView?.setOnClickListener {
                println(item.isRegistered)
                val bundle = Bundle()
                val message = Message.obtain()
                bundle.putString("", item.cardNo)
                if (item.isRegistered) {
                    bundle.putString("", "")
                } else {
                    bundle.putString("", "")
                }
                message.obj = bundle
                handler.sendMessage(message)
            }

            return localView
        }

    }

    /**
     * Row data copied from one card-list entry; isRegistered decides both which list the card
     * lands in and the button label.
     */
    class CardItem(
        var cardNo: String,
        var cardName: String,
        var note: String,
        var isRegistered: Boolean,
        var cardType: String
    )

    /**
     * Caches a row's child views in the row's tag so getView does not repeat findViewById on
     * recycled rows.
     */
    class CardViewHolder {
        var cardNumView: TextView? = null
        var cardImage: ImageView? = null
        var cardNameView: TextView? = null
        var electricYnView: TextView? = null
        var noteView: TextView? = null
    }
}
