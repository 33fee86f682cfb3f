/*
 * Runs a chain of server requests for the member's simple setup: a status query, then a setup
 * list, then execution lists, and sometimes a progress change. Each request goes through a new
 * SimpleSetupInfoInterface that calls back into this object, and onReceivedSimpleSetupInfoResult
 * picks the next request from the command of each result. The steps share state through fields:
 * the listener stored by startStatusQuery, the setup list kept from a king list result, and
 * currentIndex, which walks that list one request at a time. Most paths end in
 * ProgressListener.onFinished, and member errors end in onFailed. Every listener call is skipped
 * while no listener is set.
 */
package unnamed;

import android.content.Context;

import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;

import java.util.ArrayList;

/**
 * Implements three result listeners, so each interface it creates hands results back to this same
 * instance and its shared fields.
 */
public class SimpleSetupController implements MemberInfoInterface.OnMemberInfoInterfaceListener,
    SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener,
    PointInterface.OnPointInterfaceListener {

  /**
   * Reports how the chain ends. onFailed carries the member result, which every caller shown here
   * passes as null, along with the server's code and message.
   */
  public static interface ProgressListener
  {

    public void onFailed(final MemberInfoResult memberInfoResult, final String resultCode, final String resultMessage);


    public void onFinished();
  }

  /**
   * Tag passed to ErrorLogger.write when a member error is logged.
   */
  public final String errorTag = "";
  /**
   * Set by startStatusQuery and null until then. Every callback checks it before calling it.
   */
  public ProgressListener progressListener;
  public Context context;
  /**
   * Supplies the card number for every request, and the remaining count checked after a prince
   * execution list.
   */
  public CardManager2 cardManager;
  /**
   * Supplies the search start and end values for execution list requests, and the setup seq for
   * the prince request.
   */
  public SimpleSetupPrefs setupPrefs;
  /**
   * Position of the next simpleSetupList entry to request. requestKingExecutionList compares it
   * with the list size and advances it after each request it sends.
   */
  public int currentIndex = 0;
  /**
   * Stored from a king setup list result that has at least one entry. requestKingExecutionList
   * reads it, so it must be set before that method runs.
   */
  public ArrayList<SimpleSetupInfoResultData> simpleSetupList;


  /**
   * Looks up the card manager and prefs from the context once. The context is kept for every later
   * request and phone number lookup.
   */
  public SimpleSetupController(Context context) {
    this.context = context;
    this.cardManager = CardManager2.getInstance(context);
    this.setupPrefs = SimpleSetupPrefs.getInstance(this.context);
  }

  /**
   * Chooses and sends the setup list request for the status code taken from a my-status result, or
   * ends the chain when that code passes neither setup type check.
   */
  private void requestSetupList(String sendRecvStatusCode)
  {
    try {
      String sendCode = ServiceCodes.GIFT_SETUP_TYPE_CD.SEND.getCode();
      int sendEqualsId = MethodDispatcher.staticEqualsId;
      int argCount = Integer.parseInt(StringDecoder.decodeFourKeys(-1212566720, -1790359762, 304198333, -1052768793,
          new byte[]{-54}, false));
      int pairSize = 2;
      // The array size and the slot indices come from parsed decoded strings, so which slot holds
      // which value is fixed only at run time.
      Object[] sendArgs = new Object[argCount > 1 ? 2 : 1];
      sendArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1 : 0] = sendRecvStatusCode;
      sendArgs[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254, -1795377279, 678507416, false))
          > 0 ? 1 : 0] = sendCode;
      // If the check against the send code is false, the receive code is tried next. Only when
      // both checks are false does the chain end here with onFinished, and no request is sent.
      if (!(Boolean) MethodDispatcher.invoke(null, sendEqualsId, sendArgs)) {
        String receiveCode = ServiceCodes.GIFT_SETUP_TYPE_CD.RECEIVE.getCode();
        int receiveEqualsId = MethodDispatcher.staticEqualsId;
        Object[] receiveArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1212566720, -1790359762, 304198333,
            -1052768793, new byte[]{-54}, false)) <= 1 ? 1 : pairSize];
        receiveArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1 : 0] = sendRecvStatusCode;
        receiveArgs[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254, -1795377279, 678507416,
            false)) > 0 ? 1 : 0] = receiveCode;
        if (!(Boolean) MethodDispatcher.invoke(null, receiveEqualsId, receiveArgs)) {
          if (this.progressListener != null) {
            progressListener.onFinished();
          }
          return;
        }
      }
      // The status code filter is REQUEST code, decoded text, ACCEPT code, the same decoded text,
      // then PAUSE code, joined by chained appendId calls and a final toStringId call.
      SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
      StringBuilder builder = new StringBuilder();
      String requestCode = ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.REQUEST.getCode();
      int requestAppendId = MethodDispatcher.appendId;
      Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254,
          -1795377279, 678507416, false)) > 0 ? 1 : 0];
      requestArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1 : 0] = requestCode;
      StringBuilder withRequest = (StringBuilder) MethodDispatcher.invoke(builder, requestAppendId, requestArgs);
      String decodedText = StringDecoder.decodeThreeKeys(808219686, -192219005, -734975140, new byte[]{-58}, false);
      int textAppendId = MethodDispatcher.appendId;
      Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254,
          -1795377279, 678507416, false)) > 0 ? 1 : 0];
      textArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1 : 0] = decodedText;
      StringBuilder withText = (StringBuilder) MethodDispatcher.invoke(withRequest, textAppendId, textArgs);
      Object[] acceptArgs = {ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.ACCEPT.getCode()};
      StringBuilder withAccept = (StringBuilder) MethodDispatcher.invoke(withText, MethodDispatcher.appendId, acceptArgs);
      Object[] secondTextArgs = {StringDecoder.decodeThreeKeys(808219686, -192219005, -734975140, new byte[]{-58}, false)};
      StringBuilder withSecondText = (StringBuilder) MethodDispatcher.invoke(withAccept, MethodDispatcher.appendId, secondTextArgs);
      Object[] pauseArgs = {ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.PAUSE.getCode()};
      requestData.setSimpleSetupStatusCode((String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withSecondText,
          MethodDispatcher.appendId, pauseArgs), MethodDispatcher.toStringId, new Object[0]));
      // Passing this as the listener routes the reply to this object's simple setup callbacks.
      SimpleSetupInfoInterface localSimpleSetupInfoInterface = new SimpleSetupInfoInterface(this.context, this);
      Object[] sendCheckArgs = {sendRecvStatusCode, ServiceCodes.GIFT_SETUP_TYPE_CD.SEND.getCode()};
      ServiceCodes.MKTP_CMD cmd;
      // This repeats the send-code check. True fills the sender fields and asks for the king list.
      // Otherwise the receive check above has passed, so the receiver fields are filled and the
      // prince list is requested.
      if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.staticEqualsId, sendCheckArgs))
      {
        requestData.setSendMemberCardNo(this.cardManager.getCardNo());
        requestData.setSendMemberTelNo(DeviceInfoHelper.getPhoneNumber(this.context, EsimType.ESIM_TYPE.DEFAULT));
        requestData.setReqDvsCd(ServiceCodes.GIFT_REQUEST_TYPE.NEW.getCode());
        cmd = ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_KING;
      }
      else
      {
        requestData.setReceiveMemberCardNo(this.cardManager.getCardNo());
        requestData.setReceiveMemberTelNo(DeviceInfoHelper.getPhoneNumber(this.context, EsimType.ESIM_TYPE.DEFAULT));
        requestData.setReqDvsCd(ServiceCodes.GIFT_REQUEST_TYPE.NEW.getCode());
        cmd = ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_PRINCE;
      }
      // The reply comes back with the king or prince list command and continues in
      // onReceivedSimpleSetupInfoResult.
      localSimpleSetupInfoInterface.requesGiftSimple(cmd, requestData);
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  // Requests the execution list for the next entry of the setup list, one entry per call.
  private void requestKingExecutionList(String progressStatusCode)
  {
    try {
      ArrayList<SimpleSetupInfoResultData> list = this.simpleSetupList;
      int sizeId = MethodDispatcher.listSizeId;
      int step = 1;
      // A request is sent only while the list size is greater than currentIndex. For example, with
      // size 2 and the index moving by one per request, entries 0 and 1 are requested in turn, and
      // at index 2 the chain ends with notifyFinished.
      if (((Integer) MethodDispatcher.invoke(list, sizeId,
          new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1
          : 0])).intValue() > this.currentIndex) {
        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
        requestData.setProgressStatusCode(progressStatusCode);
        SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(this.context, this);
        ArrayList<SimpleSetupInfoResultData> setupList = this.simpleSetupList;
        int index = this.currentIndex;
        int getId = MethodDispatcher.listGetId;
        Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254,
            -1795377279, 678507416, false)) > 0 ? 1 : 0];
        getArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1 : 0] = index;
        Object item = MethodDispatcher.invoke(setupList, getId, getArgs);
        // Only the seq of the current entry is taken from the list. The sender card and phone
        // number are this device's own.
        requestData.setSimpleSetupSeq(((SimpleSetupInfoResultData) item).getSimpleSetupSeq());
        requestData.setSendMemberCardNo(this.cardManager.getCardNo());
        requestData.setSendMemberTelNo(DeviceInfoHelper.getPhoneNumber(this.context, EsimType.ESIM_TYPE.DEFAULT));
        // The start value is read before resetAndGetSetup runs, and that call supplies the end
        // value.
        requestData.setSearchStartDate(this.setupPrefs.getSetupValue());
        requestData.setSearchEndtDate(this.setupPrefs.resetAndGetSetup());
        // The page number and page size are decoded strings passed on unparsed.
        requestData.setCurrentPage(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254, -1795377279, 678507416, false));
        requestData.setPageSize(StringDecoder.decodeKeysAfterBytes(new byte[]{}, -1438286306, -527186017, 1444302825, -1258795679,
            false));
        // The reply returns as the king execution list command, whose handler calls this method
        // again, so entries are requested one after another rather than all at once.
        simpleSetupInfoInterface.requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_KING, requestData);
        // The index moves only after the request is sent, so the next call picks the following
        // entry.
        this.currentIndex += Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254, -1795377279, 678507416,
            false)) <= 0 ? 0 : step;
      } else {
        notifyFinished();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Requests one execution list for the receiving side. It uses the seq from
   * setupPrefs.getSetupSeq instead of a simpleSetupList entry, and it is sent once rather than per
   * entry.
   */
  private void requestPrinceExecutionList(final String progressStatusCode) {

    SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
    requestData.setSimpleSetupSeq(this.setupPrefs.getSetupSeq(Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{},
        false)) > 1 ? 1 : 0));
    requestData.setProgressStatusCode(progressStatusCode);
    requestData.setReceiveMemberCardNo(this.cardManager.getCardNo());
    requestData.setReceiveMemberTelNo(
        DeviceInfoHelper.getPhoneNumber(this.context, EsimType.ESIM_TYPE.DEFAULT));
    requestData.setSearchStartDate(this.setupPrefs.getSetupValue());
    requestData.setSearchEndtDate(this.setupPrefs.resetAndGetSetup());
    requestData.setCurrentPage(StringDecoder.decodeKeysAfterBytes(new byte[] {-4}, -529841681,
        1450320254, -1795377279, 678507416, false));
    requestData.setPageSize(
        StringDecoder.decodeKeysAfterBytes(new byte[] {}, -1438286306, -527186017,
            1444302825, -1258795679, false));
    (new SimpleSetupInfoInterface(this.context, this))
        .requesGiftSimple(
            ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_PRINCE,
            requestData);
  }

  /**
   * Requests a progress change for one execution entry. The action seq and both parties' card and
   * phone numbers are copied from that entry, not taken from this device.
   */
  private void changeExecutionProgress(final SimpleSetupInfoResultData resultData, final String progressStatusCode) {
    SimpleSetupInfoRequestData request = new SimpleSetupInfoRequestData();
    request.setSimpleSetupActSeq(resultData.getSimpleSetupActSeq());
    request.setSendMemberCardNo(resultData.getSendMemberCardNo());
    request.setSendMemberTelNo(resultData.getSendMemberTelNo());
    request.setReceiveMemberCardNo(resultData.getReceiveMemberCardNo());
    request.setReceiveMemberTelNo(resultData.getReceiveMemberTelNo());
    request.setProgressStatusCode(progressStatusCode);
    SimpleSetupInfoInterface simpleInterface = new SimpleSetupInfoInterface(
        this.context, this);
    // The reply to this command reaches the fall-through branch of the result handler, which ends
    // the chain with notifyFinished.
    simpleInterface
        .requesGiftSimple(
            ServiceCodes.MKTP_CMD.CMD_CHANGE_EXCUTION_PROGRESS,
            request);
  }

  /**
   * Common end of the chain. It does nothing while no listener is set.
   */
  private void notifyFinished()
  {
    if (this.progressListener != null)
      this.progressListener.onFinished();
  }

  /**
   * Starts the chain by storing the listener and asking for CMD_MY_STATUS with this device's card
   * and phone number. A second call replaces the listener, including for results still in flight.
   */
  public void startStatusQuery(ProgressListener progressListener)
  {
    this.progressListener = progressListener;
    SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
    requestData.setMemberCardNo(this.cardManager.getCardNo());
    requestData.setMemberTelNo(DeviceInfoHelper.getPhoneNumber(this.context,
        EsimType.ESIM_TYPE.DEFAULT));
    new SimpleSetupInfoInterface(this.context,
        this).requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_MY_STATUS, requestData);
  }

  /** The status query for a listener of the user's state: its end answers the state read (none set: all 0), a failure its code and message. */
  public void startStatusQuery(final ISSLResponseListener<UserStateResultDTO> listener)
  {
    // onFailed drops the member result and passes only the code and message as ErrorParams.
    // onFinished answers with a fresh UserStateResultDTO, whichever step ended the chain.
    startStatusQuery(new ProgressListener() {
      @Override
      public void onFailed(MemberInfoResult memberInfoResult, String resultCode, String resultMessage) {
        listener.onResponseError(new ErrorParams(resultCode, resultMessage));
      }

      @Override
      public void onFinished() {
        listener.onResponseSuccess(new UserStateResultDTO());
      }
    });
  }

  /**
   * Logs the message with a decoded prefix under errorTag, then reports failure with no member
   * result.
   */
  @Override
  public void onReceivedMemberError(String resultCode, String resultMessage)
  {
    try {
      String tag = this.errorTag;
      StringBuilder builder = new StringBuilder();
      String decodedText = StringDecoder.decodeTwoKeys(306743512, 430431676,
          new byte[]{}, false);
      int textAppendId = MethodDispatcher.appendId;
      Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254, -1795377279,
          678507416, false)) > 0 ? 1 : 0];
      textArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1 : 0] = decodedText;
      StringBuilder withText = (StringBuilder) MethodDispatcher.invoke(builder, textAppendId, textArgs);
      int messageAppendId = MethodDispatcher.appendId;
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254,
          -1795377279, 678507416, false)) > 0 ? 1 : 0];
      messageArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1 : 0] = resultMessage;
      ErrorLogger.write(tag,
          (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withText, messageAppendId, messageArgs), MethodDispatcher.toStringId,
          new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1
          : 0]));
      if (this.progressListener != null)
        this.progressListener.onFailed(null, resultCode, resultMessage);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * A result whose command passes the CMD_QUERY_MEMBER check ends as finished. Any other command
   * is reported through onFailed with the result's own code and message.
   */
  @Override
  public void onReceivedMemberInfoResult(MemberInfoResult memberInfoResult)
  {
    try {
      String command = memberInfoResult.getCommand();
      String queryCmd = ServiceCodes.MKTP_CMD.CMD_QUERY_MEMBER.getCmd();
      int equalsId = MethodDispatcher.equalsId;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254, -1795377279,
          678507416, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) <= 1 ? 0 : 1] = queryCmd;
      if ((Boolean) MethodDispatcher.invoke(command, equalsId, args)) {
        memberInfoResult.getResultData();
        if (this.progressListener != null)
          this.progressListener.onFinished();
      } else {
        if (this.progressListener != null) {
          progressListener.onFailed(null, memberInfoResult.getResultCode(), memberInfoResult.getResultMessage());
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Point errors and point results both end as finished. The error's code, message and detail
   * reach no listener.
   */
  @Override
  public void onReceivedPointError(String resultCode, String resultMessage, String detail)
  {
    if (this.progressListener != null)
      this.progressListener.onFinished();
  }

  @Override
  public void onReceivedPointResult(PointResult pointResult)
  {
    if (this.progressListener != null)
      this.progressListener.onFinished();
  }

  /**
   * A setup error also ends as finished, not failed, so the listener cannot tell it apart from
   * success.
   */
  @Override
  public void onReceivedSimpleSetupInfoError(String resultCode, String resultMessage, String detail)
  {
    notifyFinished();
  }

  /**
   * Picks the next step from the result's command. Any branch below that does not return falls
   * through to notifyFinished, except an unmatched command, which returns without notifying.
   */
  @Override
  public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult simpleSetupInfoResult)
  {
    try {
      String command = simpleSetupInfoResult.getCommand();
      // The entry count is read once and guards the list branches. An empty setup list falls
      // through to the finished end.
      int resultListCount = simpleSetupInfoResult.getResultListCount();
      String myStatusCmd = ServiceCodes.MKTP_CMD.CMD_MY_STATUS.getCmd();
      int myStatusEqualsId = MethodDispatcher.staticEqualsId;
      int one = 1;
      int argCount = Integer.parseInt(StringDecoder.decodeFourKeys(-1212566720, -1790359762, 304198333, -1052768793,
          new byte[]{-54}, false));
      int pairSize = 2;
      Object[] myStatusArgs = new Object[argCount > 1 ? 2 : 1];
      myStatusArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1 : 0] = command;
      myStatusArgs[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254, -1795377279, 678507416, false))
          > 0 ? 1 : 0] = myStatusCmd;
      // A false check against CMD_MY_STATUS leads into the list and execution branches. A true one
      // leads to the final else branch, which starts requestSetupList.
      if (!(Boolean) MethodDispatcher.invoke(null, myStatusEqualsId, myStatusArgs))
      {
        String kingListCmd = ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_KING.getCmd();
        int kingListEqualsId = MethodDispatcher.staticEqualsId;
        Object[] kingListArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1212566720, -1790359762, 304198333,
            -1052768793, new byte[]{-54}, false)) <= 1 ? 1 : pairSize];
        kingListArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1 : 0] = command;
        kingListArgs[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254, -1795377279, 678507416,
            false)) > 0 ? 1 : 0] = kingListCmd;
        Object statusCode;
        // For the king setup list, entries go into simpleSetupList before requestKingExecutionList
        // reads them from there.
        if ((Boolean) MethodDispatcher.invoke(null, kingListEqualsId, kingListArgs)) {
          if (resultListCount > 0)
          {
            this.simpleSetupList = simpleSetupInfoResult.getResultList();
            // The progress status is the REQ_TO_KING code, then the decoded text, then the
            // KING_CHECK_DONE code. The king execution branch below builds the same string.
            StringBuilder builder = new StringBuilder();
            String reqToKingCode = ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REQ_TO_KING.getCode();
            int codeAppendId = MethodDispatcher.appendId;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254,
                -1795377279, 678507416, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) > 1 ? 1 : 0] = reqToKingCode;
            StringBuilder withCode = (StringBuilder) MethodDispatcher.invoke(builder, codeAppendId, codeArgs);
            String decodedText = StringDecoder.decodeThreeKeys(808219686, -192219005, -734975140, new byte[]{-58}, false);
            int textAppendId = MethodDispatcher.appendId;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeKeysAfterBytes(new byte[]{-4}, -529841681, 1450320254,
                -1795377279, 678507416, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(-1464070000, -986580762, new byte[]{}, false)) <= 1 ? 0
                : one] = decodedText;
            StringBuilder withText = (StringBuilder) MethodDispatcher.invoke(withCode, textAppendId, textArgs);
            Object[] checkDoneArgs = {ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode()};
            statusCode = MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withText, MethodDispatcher.appendId, checkDoneArgs),
                MethodDispatcher.toStringId, new Object[0]);
            requestKingExecutionList((String) statusCode);
            return;
          }
        }
        else
        {
          Object[] princeListArgs = {command, ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_PRINCE.getCmd()};
          // A prince setup list with entries leads to one prince execution request. With no
          // entries, it falls through and ends as finished.
          if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.staticEqualsId, princeListArgs)) {
            if (resultListCount > 0)
            {
              StringBuilder builder = new StringBuilder();
              // The progress status here is the KING_SEND_MONEY code, then the decoded text, then
              // the PRINCE_CHECK_DONE code.
              Object[] sendMoneyArgs = {ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_SEND_MONEY.getCode()};
              StringBuilder withCode = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.appendId, sendMoneyArgs);
              Object[] textArgs = {StringDecoder.decodeThreeKeys(808219686, -192219005, -734975140, new byte[]{-58}, false)};
              StringBuilder withText = (StringBuilder) MethodDispatcher.invoke(withCode, MethodDispatcher.appendId, textArgs);
              Object[] checkDoneArgs = {ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_PRINCE_CHECK_DONE.getCode()};
              requestPrinceExecutionList((String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withText,
                  MethodDispatcher.appendId, checkDoneArgs), MethodDispatcher.toStringId, new Object[0]));
              return;
            }
          }
          else
          {
            Object[] kingExecutionArgs = {command, ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_KING.getCmd()};
            // A king execution result, empty or not, requests the next stored entry with the same
            // progress status. requestKingExecutionList ends the chain once the index reaches the
            // list size.
            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.staticEqualsId, kingExecutionArgs))
            {
              StringBuilder builder = new StringBuilder();
              Object[] reqToKingArgs = {ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REQ_TO_KING.getCode()};
              StringBuilder withCode = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.appendId, reqToKingArgs);
              Object[] textArgs = {StringDecoder.decodeThreeKeys(808219686, -192219005, -734975140, new byte[]{-58}, false)};
              StringBuilder withText = (StringBuilder) MethodDispatcher.invoke(withCode, MethodDispatcher.appendId, textArgs);
              Object[] checkDoneArgs = {ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode()};
              statusCode = MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withText, MethodDispatcher.appendId, checkDoneArgs),
                  MethodDispatcher.toStringId, new Object[0]);
              requestKingExecutionList((String) statusCode);
              return;
            }

            Object[] princeExecutionArgs = {command, ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_PRINCE.getCmd()};
            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.staticEqualsId, princeExecutionArgs)) {
              // The first entry moves to PRINCE_RECV_MONEY only when the card manager reports no
              // remaining count and the list is not empty. For example, remain 0 with 3 entries
              // changes entry 0 only, while remain 1 falls through to notifyFinished.
              if (this.cardManager.getRemainCount() <= 0 && resultListCount > 0) {
                Object firstItem = MethodDispatcher.invoke(simpleSetupInfoResult.getResultList(), MethodDispatcher.listGetId, new Object[]{0});
                changeExecutionProgress((SimpleSetupInfoResultData) firstItem,
                    ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_PRINCE_RECV_MONEY.getCode());
                return;
              }
            }
            else
            {
              Object[] changeProgressArgs = {command, ServiceCodes.MKTP_CMD.CMD_CHANGE_EXCUTION_PROGRESS.getCmd()};
              // A change-progress result falls through to notifyFinished. Any command not matched
              // above returns here without telling the listener.
              if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.staticEqualsId, changeProgressArgs)) {
                return;
              }
            }
          }
        }
      }
      else
      {
        // For the my-status result, the send/receive status code in its data chooses the setup
        // list. With no data, the chain ends as finished.
        SimpleSetupInfoResultData resultData = simpleSetupInfoResult.getResultData();
        if (resultData != null) {
          requestSetupList(resultData.getSendRecvStatusCode());
          return;
        }
      }
      notifyFinished();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable leave without a throws clause. The method
    // never returns, and its RuntimeException type exists only so callers can write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
