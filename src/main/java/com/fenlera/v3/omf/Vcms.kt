/*
 * Exposes card-wallet operations as static entry points, each of which packs its arguments into a
 * ReqVcmsData, hands it to the agent through send, and turns the answer back into a typed result.
 * Requests are built the same way throughout: arguments go into a string map, nested objects are
 * first encoded to JSON text and stored as string values, and the whole map is encoded, passed
 * through JsonHelper.normalize and re-encoded into the data field, while name carries the method's
 * own name. Query-style methods run under runBlocking and return the decoded value, or null or
 * false when the agent reports an error. Operation-style methods launch a coroutine on the main
 * dispatcher and report to an MpaCallback, turning an ErrorList into a result that carries its
 * numeric code and message. Each call is a separate request, and no order between the methods is
 * enforced here.
 */
package com.fenlera.v3.omf

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentManageWrapper
import com.fenlera.v3.internal.manage.agent.JsonFactory
import com.fenlera.v3.omf.vcms.MpaCallback
import com.fenlera.v3.omf.vcms.MpaEnrollmentResult
import com.fenlera.v3.omf.vcms.MpaInitializeForPaymentResult
import com.fenlera.v3.omf.vcms.MpaIssuePassCardResult
import com.fenlera.v3.omf.vcms.MpaOnlinePaymentResult
import com.fenlera.v3.omf.vcms.MpaRegistrationResult
import com.fenlera.v3.omf.vcms.MpaResult
import com.fenlera.v3.omf.vcms.MpaSyncCardsResult
import com.fenlera.v3.omf.vcms.MpaTransactionHistoryResult
import com.fenlera.v3.omf.vcms.ParamType
import com.fenlera.v3.omf.vcms.SyncEventType
import com.fenlera.v3.omf.vcms.TransactionType
import com.fenlera.v3.omf.vcms.entity.AppInfo
import com.fenlera.v3.omf.vcms.entity.CardInfo
import com.fenlera.v3.omf.vcms.entity.IssuePassCardRequestData
import com.fenlera.v3.omf.vcms.entity.MpaInfo
import com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory
import com.fenlera.v3.omf.vcms.entity.TransactionHistory
import com.fenlera.v3.omf.vcms.entity.TransactionRequestData
import com.fenlera.v3.omf.vcms.entity.UserInfo
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.ReqVcmsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.resume

object Vcms {
    var executor: ExecutorService = Executors.newSingleThreadExecutor()

    // Suspends until the agent answers with the result string or an error.
    internal suspend fun send(req: ReqVcmsData): Pair<String?, ErrorList?> = suspendCancellableCoroutine { impl ->
        AgentManageWrapper.request(
            req,
            SendCallback(impl),
            VcmsRequestFactory
        )
    }

    /**
     * Asks the agent to set up the default card notification service and reports only whether the
     * agent answered without an error. Any result string the agent returns is discarded.
     */
    @JvmStatic
    fun initializeDefaultCardNotiService(notificationIcon: Int, notificationMessage: String): Boolean {
        // runBlocking holds the calling thread until send resumes, so the Boolean is known by the
        // time the method returns.
        return runBlocking {
            val request = mapOf(
                "notificationMessage" to notificationMessage
            )
            // The map is encoded to a JSON object and parsed back into a JsonElement so
            // JsonHelper.normalize can work on the tree, then encoded again. For example, the
            // message "Tap to pay" gives the text {"notificationMessage":"Tap to pay"} before
            // normalization. The name comes from the function reference, so renaming this Kotlin
            // function changes the request name the agent receives.
            val reqEntry = ReqVcmsData(
                name = ::initializeDefaultCardNotiService.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            // Only the error half decides the outcome; the destructuring drops the result string.
            val (_, error) = send(reqEntry)
            if (error != null) {
                return@runBlocking false
            }
            return@runBlocking true
        }
    }

    /**
     * Registers a user and an app with the agent, then delivers either the decoded
     * MpaRegistrationResult or a failure result to callback.
     */
    @JvmStatic
    fun register(callback: MpaCallback<MpaRegistrationResult>, userInfo: UserInfo, appInfo: AppInfo, appToken: String) {
        // A fresh scope on Dispatchers.Main is created for each call, so the method returns at
        // once and both callback methods run on the main dispatcher after send resumes. The
        // returned Job is not kept, so callers cannot cancel the request through this method.
        CoroutineScope(Dispatchers.Main).launch {
            // userInfo and appInfo are each turned into normalized JSON text and stored as plain
            // string values. The outer object therefore nests them as escaped strings rather than
            // as JSON objects, and the map stays a Map<String, String>.
            val request = mapOf(
                "userInfo" to JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(userInfo))))
                },
                "appInfo" to JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(appInfo))))
                },
                "appToken" to appToken
            )
            val reqEntry = ReqVcmsData(
                name = ::register.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )
            // send suspends only this coroutine, so the main thread stays free while the agent
            // works.
            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaRegistrationResult().apply {
                        // error.code is a string and must hold a decimal integer; for example,
                        // "1001" becomes resultCode 1001.
                        this.resultCode = Integer.parseInt(error.code)
                        this.resultMessage = error.msg
                    }
                )
                // Returning here means a failed call never also reaches success.
                return@launch
            }
            // On success the whole result string is decoded with JsonHelper.json into the result
            // type; a null string leaves result null.
            val result: MpaRegistrationResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaRegistrationResult>(resultString)
            callback.success(result!!)
        }
    }

    /**
     * Fetches MpaInfo synchronously. It returns null both when the agent reports an error and when
     * the agent answers with no result string.
     */
    @JvmStatic
    fun getMpaInfo(): MpaInfo? {
        return runBlocking {
            // The request carries no arguments, so data is an empty string rather than an encoded
            // JSON object.
            val reqEntry = ReqVcmsData(
                name = ::getMpaInfo.name,
                data = ""
            )

            // Any error collapses to null, so callers cannot see the error code from this method.
            val (resultString, error) = send(reqEntry)
            if (error != null) {
                return@runBlocking null
            }
            val result: MpaInfo? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaInfo>(resultString)
            return@runBlocking result
        }
    }

    @JvmStatic
    fun enrollCardByProduct(
        callback: MpaCallback<MpaEnrollmentResult>,
        userId: String,
        productId: String,
        productParam: Map<String, String>? = null
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Unlike the map-based requests, EnrollCardRequest is serialized directly. Its own
            // serializer therefore decides the field names and how a null productParam appears in
            // the data.
            val request = EnrollCardRequest(userId, productId, productParam)

            val reqEntry = ReqVcmsData(
                name = ::enrollCardByProduct.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )
            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaEnrollmentResult().apply {
                        this.resultCode = Integer.parseInt(error.code)
                        this.resultMessage = error.msg
                    }
                )
                return@launch
            }
            val result: MpaEnrollmentResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaEnrollmentResult>(resultString)
            callback.success(result!!)
        }
    }

    /**
     * Looks up one card by its card id and blocks until the answer arrives. Null means either an
     * error or an empty answer.
     */
    @JvmStatic
    fun getCardInfoByCardId(cardId: String): CardInfo? {
        return runBlocking {
            val request = mapOf(
                "cardId" to cardId
            )
            val reqEntry = ReqVcmsData(
                name = ::getCardInfoByCardId.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                return@runBlocking null
            }
            val result: CardInfo? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<CardInfo>(resultString)
            return@runBlocking result
        }
    }

    /**
     * Performs the same lookup keyed by cardReferenceId instead. Only the map key and the request
     * name differ from getCardInfoByCardId, so the agent tells the two apart by name.
     */
    @JvmStatic
    fun getCardInfo(cardReferenceId: String): CardInfo? {
        return runBlocking {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId
            )
            val reqEntry = ReqVcmsData(
                name = ::getCardInfo.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                return@runBlocking null
            }
            val result: CardInfo? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<CardInfo>(resultString)
            return@runBlocking result
        }
    }

    /**
     * Returns every card the agent lists, decoded from a JSON array. An empty array gives an empty
     * list, which is distinct from the null returned on error.
     */
    @JvmStatic
    fun getCardInfoList(): List<CardInfo>? {
        return runBlocking {
            val reqEntry = ReqVcmsData(
                name = ::getCardInfoList.name,
                data = ""
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                return@runBlocking null
            }
            val result: List<CardInfo>? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<List<CardInfo>>(resultString)
            return@runBlocking result
        }
    }

    /**
     * Deletes the card with the given reference id. The failure result is built through
     * MpaResult's two-argument constructor rather than apply, but it carries the same code and
     * message.
     */
    @JvmStatic
    fun deleteCard(callback: MpaCallback<MpaResult>, cardReferenceId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId
            )
            val reqEntry = ReqVcmsData(
                name = ::deleteCard.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaResult(
                        Integer.parseInt(error.code),
                        error.msg
                    )
                )
                return@launch
            }
            // The success value is decoded from the agent's answer, unlike setDefaultPaymentCard,
            // which builds a default MpaResult.
            val result: MpaResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaResult>(resultString)
            callback.success(result!!)
        }
    }

    /**
     * Requests one page of transaction history for a card between startDate and endDate. The dates
     * are passed through as given, with no parsing or checking here.
     */
    @JvmStatic
    fun getTransactionHistory(
        callback: MpaCallback<MpaTransactionHistoryResult>,
        cardReferenceId: String,
        startDate: String,
        endDate: String,
        pageOffset: Int,
        pageSize: Int
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The map holds only strings, so the page numbers go in as text; pageOffset 0 and
            // pageSize 20 are sent as "0" and "20".
            val request = mapOf(
                "cardReferenceId" to cardReferenceId,
                "startDate" to startDate,
                "endDate" to endDate,
                "pageOffset" to pageOffset.toString(),
                "pageSize" to pageSize.toString()
            )
            val reqEntry = ReqVcmsData(
                name = ::getTransactionHistory.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaTransactionHistoryResult().apply {
                        this.resultCode = Integer.parseInt(error.code)
                        this.resultMessage = error.msg
                    }
                )
                return@launch
            }
            // The answer is a bare JSON array of TransactionHistory rather than a full result
            // object, so it is wrapped in a new MpaTransactionHistoryResult. A null answer still
            // reaches success, with transactionHistory set to null.
            val transactions =
                if (resultString == null) null else JsonHelper.json.decodeFromString<List<TransactionHistory>>(resultString)
            val result = MpaTransactionHistoryResult().apply {
                this.transactionHistory = transactions
            }
            callback.success(result)
        }
    }

    /**
     * Fetches the recent transactions for one card, blocking until the answer arrives; it returns
     * null on error or on an empty answer.
     */
    @JvmStatic
    fun getRecentTransactionHistory(cardReferenceId: String): List<RecentTransactionHistory>? {
        return runBlocking {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId
            )
            // The name is a literal because the method is overloaded, and a bare callable
            // reference to an overloaded function does not resolve to a single function. This
            // string is shared by both overloads.
            val reqEntry = ReqVcmsData(
                name = "getRecentTransactionHistory",
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                return@runBlocking null
            }
            val result: List<RecentTransactionHistory>? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<List<RecentTransactionHistory>>(resultString)
            return@runBlocking result
        }
    }

    /**
     * This overload takes no card and sends the same request name with empty data, so the two
     * forms differ only in the data they carry.
     */
    @JvmStatic
    fun getRecentTransactionHistory(): List<RecentTransactionHistory>? {
        return runBlocking {
            val reqEntry = ReqVcmsData(
                name = "getRecentTransactionHistory",
                data = ""
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                return@runBlocking null
            }
            val result: List<RecentTransactionHistory>? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<List<RecentTransactionHistory>>(resultString)
            return@runBlocking result
        }
    }

    /**
     * Starts a card synchronization and reports the decoded MpaSyncCardsResult to callback.
     */
    @JvmStatic
    fun startSyncCards(
        callback: MpaCallback<MpaSyncCardsResult>,
        syncEventType: SyncEventType,
        syncParam: String?,
        withDetail: Boolean
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // syncParam may be null, which makes this a Map<String, String?>; a null value is
            // encoded as JSON null rather than dropped. The event type is sent by its enum name,
            // and withDetail is sent as "true" or "false".
            val request = mapOf(
                "syncEventType" to syncEventType.name,
                "syncParam" to syncParam,
                "withDetail" to withDetail.toString()
            )
            val reqEntry = ReqVcmsData(
                name = ::startSyncCards.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaSyncCardsResult().apply {
                        this.resultCode = Integer.parseInt(error.code)
                        this.resultMessage = error.msg
                    }
                )
                return@launch
            }
            val result: MpaSyncCardsResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaSyncCardsResult>(resultString)

            callback.success(result!!)
        }
    }

    /**
     * Prepares a card for a payment of the given transactionType. The type is sent by its enum
     * constant name, so renaming a constant changes what the agent receives.
     */
    @JvmStatic
    fun initializeForPayment(
        callback: MpaCallback<MpaInitializeForPaymentResult>,
        cardReferenceId: String,
        transactionType: TransactionType
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId,
                "transactionType" to transactionType.name
            )
            val reqEntry = ReqVcmsData(
                name = ::initializeForPayment.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaInitializeForPaymentResult().apply {
                        this.resultCode = Integer.parseInt(error.code)
                        this.resultMessage = error.msg
                    }
                )
                return@launch
            }
            val result: MpaInitializeForPaymentResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaInitializeForPaymentResult>(resultString)
            callback.success(result!!)
        }
    }

    /**
     * Submits an online payment. transactionRequestData is normalized and embedded as a JSON
     * string value, the same way register nests userInfo.
     */
    @JvmStatic
    fun onlinePayment(
        callback: MpaCallback<MpaOnlinePaymentResult>,
        cardReferenceId: String,
        transactionRequestData: TransactionRequestData
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId,
                "transactionRequestData" to JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(transactionRequestData))))
                }
            )
            val reqEntry = ReqVcmsData(
                name = ::onlinePayment.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaOnlinePaymentResult().apply {
                        this.resultCode = Integer.parseInt(error.code)
                        this.resultMessage = error.msg
                    }
                )
                return@launch
            }
            val result: MpaOnlinePaymentResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaOnlinePaymentResult>(resultString)
            callback.success(result!!)
        }
    }

    /**
     * Confirms an online payment identified by cardReferenceId and stan. The answer is decoded
     * into the same MpaOnlinePaymentResult type that onlinePayment uses.
     */
    @JvmStatic
    fun confirmOnlinePayment(callback: MpaCallback<MpaOnlinePaymentResult>, cardReferenceId: String, stan: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId,
                "stan" to stan
            )
            val reqEntry = ReqVcmsData(
                name = ::confirmOnlinePayment.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaOnlinePaymentResult().apply {
                        this.resultCode = Integer.parseInt(error.code)
                        this.resultMessage = error.msg
                    }
                )
                return@launch
            }
            val result: MpaOnlinePaymentResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaOnlinePaymentResult>(resultString)
            callback.success(result!!)
        }
    }

    /**
     * Issues a pass card; issuePassCardRequestData is nested as normalized JSON text inside the
     * outer map.
     */
    @JvmStatic
    fun issuePassCard(
        callback: MpaCallback<MpaIssuePassCardResult>,
        cardReferenceId: String,
        issuePassCardRequestData: IssuePassCardRequestData
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId,
                "issuePassCardRequestData" to JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(issuePassCardRequestData))))
                }
            )

            val reqEntry = ReqVcmsData(
                name = ::issuePassCard.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaIssuePassCardResult().apply {
                        this.resultCode = Integer.parseInt(error.code)
                        this.resultMessage = error.msg
                    }
                )
                return@launch
            }
            val result: MpaIssuePassCardResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaIssuePassCardResult>(resultString)
            callback.success(result!!)
        }
    }

    /**
     * Confirms a pass card issue using the card reference and stan. The request shape matches
     * confirmOnlinePayment except for the name.
     */
    @JvmStatic
    fun confirmIssuePassCard(callback: MpaCallback<MpaIssuePassCardResult>, cardReferenceId: String, stan: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId,
                "stan" to stan
            )
            val reqEntry = ReqVcmsData(
                name = ::confirmIssuePassCard.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaIssuePassCardResult().apply {
                        this.resultCode = Integer.parseInt(error.code)
                        this.resultMessage = error.msg
                    }
                )
                return@launch
            }
            val result: MpaIssuePassCardResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaIssuePassCardResult>(resultString)
            callback.success(result!!)
        }
    }

    /**
     * Marks a card as the default for payment. Any result string is ignored, and success is
     * reported with an MpaResult from its no-argument constructor.
     */
    @JvmStatic
    fun setDefaultPaymentCard(callback: MpaCallback<MpaResult>, cardReferenceId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId
            )
            val reqEntry = ReqVcmsData(
                name = ::setDefaultPaymentCard.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (_, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaResult(
                        Integer.parseInt(error.code),
                        error.msg
                    )
                )
                return@launch
            }
            callback.success(MpaResult())
        }
    }

    /**
     * Clears the default payment card. There are no arguments, so data is empty, and success again
     * carries a default MpaResult.
     */
    @JvmStatic
    fun unsetDefaultPaymentCard(callback: MpaCallback<MpaResult>) {
        CoroutineScope(Dispatchers.Main).launch {
            val reqEntry = ReqVcmsData(
                name = ::unsetDefaultPaymentCard.name,
                data = ""
            )
            val (_, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaResult(
                        Integer.parseInt(error.code),
                        error.msg
                    )
                )
                return@launch
            }
            callback.success(MpaResult())
        }
    }

    /**
     * Updates one parameter of a card. paramType is sent by its enum name and paramValue is sent
     * as given.
     */
    @JvmStatic
    fun updateCardParam(
        callback: MpaCallback<MpaResult>,
        cardReferenceId: String,
        paramType: ParamType,
        paramValue: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId,
                "paramType" to paramType.name,
                "paramValue" to paramValue
            )
            val reqEntry = ReqVcmsData(
                name = ::updateCardParam.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaResult(
                        Integer.parseInt(error.code),
                        error.msg
                    )
                )
                return@launch
            }
            val data: MpaResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaResult>(resultString)
            callback.success(data!!)
        }
    }

    /**
     * Resumes a card. The request and result handling match suspendCard, differing only in the
     * request name.
     */
    @JvmStatic
    fun resumeCard(callback: MpaCallback<MpaResult>, cardReferenceId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId
            )
            val reqEntry = ReqVcmsData(
                name = ::resumeCard.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaResult(
                        Integer.parseInt(error.code),
                        error.msg
                    )
                )
                return@launch
            }
            val data: MpaResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaResult>(resultString)
            callback.success(data!!)
        }
    }

    /**
     * Suspends a card. The agent's answer is decoded as an MpaResult and handed to success.
     */
    @JvmStatic
    fun suspendCard(callback: MpaCallback<MpaResult>, cardReferenceId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val request = mapOf(
                "cardReferenceId" to cardReferenceId
            )
            val reqEntry = ReqVcmsData(
                name = ::suspendCard.name,
                data = JsonFactory.createJson().let { json ->
                    json.encodeToString(JsonHelper.normalize(json.parseToJsonElement(json.encodeToString(request))))
                }
            )

            val (resultString, error) = send(reqEntry)
            if (error != null) {
                callback.failure(
                    MpaResult(
                        Integer.parseInt(error.code),
                        error.msg
                    )
                )
                return@launch
            }
            val data: MpaResult? =
                if (resultString == null) null else JsonHelper.json.decodeFromString<MpaResult>(resultString)
            callback.success(data!!)
        }
    }
}
