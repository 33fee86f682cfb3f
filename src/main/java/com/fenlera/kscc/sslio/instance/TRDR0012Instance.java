/*
 * Sends a request with the stored card, phone and serial numbers and delivers results through the
 * inherited Respons subject instead of a listener. execute builds m_reqDto, starts the connection
 * and returns Respons to the caller. onResponse checks the reply's success field, then its rspCd
 * against SUCCESS_CODE; on success it writes the response body as JSON via onFileSave, and only
 * when that reports true does it pass the DTO to Respons and remove a stored setting. Each
 * non-exception failure, including a failed save, sends a ResponseErrors.ErrorInfo to Respons via
 * MethodDispatcher2.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.request.TRDR0012RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0012ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.io.BufferedWriter;
import java.io.FileWriter;

import unnamed.ApiConstants;
import unnamed.CardManager2;
import unnamed.CardListReader;
import unnamed.LogUtil;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ResponseErrors;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class TRDR0012Instance extends ConnectionInstance {
  public TRDR0012RequestDTO m_reqDto = null;

  public TRDR0012Instance() {
  }

  /**
   * Uses the superclass constructor without a listener; onResponse here reports only through
   * Respons, so no listener is needed.
   */
  public TRDR0012Instance(final Context context) {
    super(context, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0012);
  }

  public TRDR0012Instance(final Context context, final APIInstance.OnConnectionListener listener) {
    super(context, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0012, true, listener);
  }

  @Override
  public void callback() {
    request(m_reqDto);
  }

  public PublishSubject<ResponseDTO> execute() {
    m_reqDto = new TRDR0012RequestDTO();
    m_reqDto.setTmcrNo(getCardNumber());
    m_reqDto.setMbphNo(getPhoneNumber());
    m_reqDto.setUnicId(getSerialNumber());
    // PpyDpyDvsCd is set from a decoded constant, not from a parameter.
    m_reqDto.setPpyDpyDvsCd(StringDecoder.decodeTextE(1890626410, 393426125, new byte[]{-99}, 124286637, 120706411, false));
    connectServer(Integer.parseInt(StringDecoder.decodeTextI(-1032024651, 916789020, -133791867, 142966217, new byte[]{-119}, false)) > 1);

    // Returns the same Respons that onResponse later feeds with either the DTO or an ErrorInfo.
    return Respons;
  }

  /**
   * Writes message to the path CardListReader gives for a decoded file name; the results on both
   * paths come from decoded comparisons, and onResponse treats true as a completed save.
   */
  private boolean onFileSave(final String message) {
    try {
      String fileName = StringDecoder.decodeTextC(-374021945, 1344379325, new byte[]{}, 1027302912, false);

      String filePath = CardListReader.getCardListPath(getContext(), fileName);
      // Its return value is not used here.
      CardListReader.isCardListReady(getContext(), fileName);

      // FileWriter's second argument is the append flag, derived from the same decoded comparison
      // used for connectServer, so it decides between overwriting and extending the file.
      BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(filePath,
          Integer.parseInt(StringDecoder.decodeTextI(-1032024651, 916789020, -133791867, 142966217, new byte[]{-119}, false)) > 1));
      bufferedWriter.write(message);
      // The message is flushed and the writer closed before the method returns; an exception in
      // any step goes to the catch.
      bufferedWriter.flush();
      bufferedWriter.close();
    } catch (Exception e) {
      // Exceptions from path lookup or writing are logged and turned into a return value instead
      // of propagating.
      LogUtil.logError(TAG, StringDecoder.decodeTextA(2060315035, 331565047, new byte[]{}, false));
      return Integer.parseInt(StringDecoder.decodeTextI(-1032024651, 916789020, -133791867, 142966217, new byte[]{-119}, false)) > 1;
    }

    return Integer.parseInt(StringDecoder.decodeSeededText(1420541914, 1238959100, 1752503359, new byte[]{94}, false)) > 0;
  }

  @Override
  public void onResponse(final String response) {
    try {
      final TRDR0012ResponseDTO responseDTO = getGson().fromJson(response, TRDR0012ResponseDTO.class);

      if (responseDTO != null && responseDTO.getResponse() != null) {
        responseDTO.setCmd(getEAPI());

        String success = responseDTO.getSuccess();
        String successValue = StringDecoder.decodeTextF(-1353851788, 248309022, 671732938, new byte[]{}, 1540805389, false);
        // argument array sizes and slots are taken from decoded constants
        Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeMaskedText(1169287841, new byte[]{}, 1824360501, 1943673143, false)) > 1 ? 2 : 1];
        successArgs[Integer.parseInt(StringDecoder.decodeTextI(-1032024651, 916789020, -133791867, 142966217, new byte[]{-119}, false)) > 1 ? 1 : 0] = success;
        successArgs[Integer.parseInt(StringDecoder.decodeSeededText(1420541914, 1238959100, 1752503359, new byte[]{94}, false)) > 0 ? 1 : 0] = successValue;
        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, successArgs)) {
          String rspCd = responseDTO.getResponse().getRspCd();
          String successCode = ServiceCodes.SUCCESS_CODE;
          Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeMaskedText(1169287841, new byte[]{}, 1824360501, 1943673143, false)) <= 3 ? 2 : 3];
          codeArgs[Integer.parseInt(StringDecoder.decodeTextI(-1032024651, 916789020, -133791867, 142966217, new byte[]{-119}, false)) > 1 ? 1 : 0] = rspCd;
          codeArgs[Integer.parseInt(StringDecoder.decodeSeededText(1420541914, 1238959100, 1752503359, new byte[]{94}, false)) > 0 ? 1 : 0] = successCode;
          if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, codeArgs)) {
            //성공
            if(onFileSave(getGson().toJson(responseDTO.getResponse()))) {
              Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeSeededText(1420541914, 1238959100, 1752503359, new byte[]{94}, false)) > 0 ? 1 : 0];
              nextArgs[Integer.parseInt(StringDecoder.decodeTextI(-1032024651, 916789020, -133791867, 142966217, new byte[]{-119}, false)) <= 1 ? 0 : 1] = responseDTO;
              // The DTO reaches Respons only after onFileSave returns true.
              MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.decodedInt30, nextArgs);

              CardManager2 cardManager = CardManager2.getInstance(getContext());
              // Reads the setting stored under the SETUP_CARD_INFO code; that setting's value, not
              // the code, is the key removed next.
              String uniqueId = cardManager.getSetting(ServiceCodes.AFLT_STUP_VAL_CD.SETUP_CARD_INFO.getCode());

              if(uniqueId != null) {
                cardManager.removeSetting(uniqueId);
              }
            }
            else {
              int messageId;

              // Chooses between two message resources by comparing a decoded number with a fixed
              // threshold; the chosen id is resolved to text below.
              if (Integer.parseInt(StringDecoder.decodeMaskedText(2119993381, new byte[]{}, 1636604778, 1380400924, false)) > 2131824488) {
                messageId = R.string.str_err_msg_card_list_fail;
              } else {
                messageId = R.string.str_easy_load_not_enought_dto;
              }

              Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeSeededText(1420541914, 1238959100, 1752503359, new byte[]{94}, false)) <= 0 ? 0 : 1];
              stringArgs[0] = messageId;
              // Resolves the resource id to text through the dispatcher with the Context as
              // target; that text replaces the server's rspMsg in the ErrorInfo.
              String errorMessage = (String) OperationDispatcher.invokeOperation(getContext(), OperationDispatcher.GET_STRING_METHOD_ID, stringArgs);
              MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.decodedInt80, new Object[]{new ResponseErrors.ErrorInfo(getEAPI(), responseDTO.getResponse().getRspCd(), errorMessage)});
            }
          } else {
            //실패
            MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.decodedInt80, new Object[]{new ResponseErrors.ErrorInfo(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg())});
          }
        } else {
          // Success-field check failed, so the server's own rspCd and rspMsg are forwarded.
          MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.decodedInt80, new Object[]{new ResponseErrors.ErrorInfo(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg())});
        }
      } else {
        // A reply that parsed to null or lacks a response body is re-read as ErrorResponseDTO.
        final ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
        MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.decodedInt80, new Object[]{new ResponseErrors.ErrorInfo(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage())});
      }
    } catch (Throwable throwable) {
      // Exceptions are not turned into ErrorInfo; they leave onResponse with their original type.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast throws the original object; the declared return type only lets callers write
    // throw sneakyThrow(...).
    throw (T) thrown;
  }
}
