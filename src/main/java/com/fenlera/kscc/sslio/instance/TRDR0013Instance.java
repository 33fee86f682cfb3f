/*
 * Sends a phone number and telecom code to one fixed server API and saves the setup values it
 * returns. execute fills m_reqDto and connects, callback resends that same DTO, and onResponse
 * parses the JSON reply, storing each returned row in SetupPreferences before emitting on the
 * inherited Respons subject. The empty flags on UserUseCode.AFLT_STUP_VAL_CD carry state across
 * the steps: onResponse resets them, clears them row by row, and then dataCheck turns any flag
 * still set into an error message. Every failure inside the two try blocks is rethrown unchanged
 * through sneakyThrow.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TRDR0013RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0013RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0013ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.util.Iterator;

import unnamed.ConnectionErrors;
import unnamed.StringDecoder;
import unnamed.ObjectInvoker;
import unnamed.SubjectInvoker;
import unnamed.SetupPreferences;
import unnamed.ApiConst;
import unnamed.UserUseCode;

public class TRDR0013Instance extends ConnectionInstance {
    /**
     * Stays null until execute runs, and callback sends whatever it holds, so execute has to come
     * first.
     */
    public TRDR0013RequestDTO m_reqDto = null;

    public TRDR0013Instance() {
    }

    public TRDR0013Instance(Context paramContext) {
        // Binds this instance to the EAPI_CONST_006_TRDR_0013 API, which onResponse also reads
        // back through getEAPI for the command field and error objects.
        super(paramContext, ApiConst.EAPI_CONST.EAPI_CONST_006_TRDR_0013);
    }

    public TRDR0013Instance(Context paramContext, String paramString1, String paramString2, APIInstance.OnConnectionListener paramOnConnectionListener) {
        // Same API constant as the one-argument constructor, with the two strings, the true flag
        // and the listener passed straight to ConnectionInstance.
        super(paramContext, paramString1, paramString2, ApiConst.EAPI_CONST.EAPI_CONST_006_TRDR_0013, true, paramOnConnectionListener);
    }

    // Stores an error message for every setup value code still marked empty.
    private void dataCheck(SetupPreferences preferences) {
        try {
            UserUseCode.AFLT_STUP_VAL_CD[] codes = UserUseCode.AFLT_STUP_VAL_CD.values();
            int length = codes.length;
            int i;
            // The start index comes from a decoded value at runtime, so the loop may begin at the
            // first code or the second.
            if (Integer.parseInt(StringDecoder.decodeNumeric(1364015173, 2028718556, 1455440696, new byte[]{5}, 1059290933, false))
                    > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < length; i++) {
                UserUseCode.AFLT_STUP_VAL_CD afltStupValCd = codes[i];
                if (afltStupValCd.isEmpty()) {
                    // The message text, the size of both argument arrays and which slot gets which
                    // value are all decided by decoded values at runtime, so the layout below is
                    // not fixed in the source.
                    String str = StringDecoder.decodeString(-2024476062, new byte[]{}, -1164022862, -583037817, false);
                    int size = Integer.parseInt(StringDecoder.decodeNumeric(-1286125855, -2036075525, -764840626, new byte[]{-82},
                            1631635541, false));
                    int outerSize = 2;
                    Object[] formatArgs = new Object[size > 1 ? 2 : 1];
                    formatArgs[Integer.parseInt(StringDecoder.decodeNumeric(1364015173, 2028718556, 1455440696, new byte[]{5}, 1059290933,
                            false)) > 1 ? 1 : 0] = StringDecoder.decodeText(-2051034761,
                            new byte[]{}, -769203122, false);
                    formatArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{56}, -1189495662, 281646699, 1992800229, 1444125487,
                            false)) > 0 ? 1 : 0] = afltStupValCd.getCode();
                    int methodId = ObjectInvoker.formatId;
                    if (Integer.parseInt(StringDecoder.decodeNumeric(-1286125855, -2036075525, -764840626, new byte[]{-82},
                            1631635541, false)) > 3) {
                        outerSize = 3;
                    }
                    Object[] invokeArgs = new Object[outerSize];
                    invokeArgs[Integer.parseInt(StringDecoder.decodeNumeric(1364015173, 2028718556, 1455440696, new byte[]{5}, 1059290933,
                            false)) > 1 ? 1 : 0] = str;
                    invokeArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{56}, -1189495662, 281646699, 1992800229, 1444125487,
                            false)) > 0 ? 1 : 0] = formatArgs;
                    // The result is cast to String and stored, and setErrorMessage runs once per
                    // empty code found.
                    preferences.setErrorMessage((String) ObjectInvoker.invoke(null, methodId, invokeArgs));
                }
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as it is, with no wrapping, so checked exceptions leave
            // this method undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void callback() {
        // Resends the request object that execute built, without rebuilding it.
        request(this.m_reqDto);
    }

    public PublishSubject<ResponseDTO> execute() {
        // A new DTO is created on each call, replacing any earlier one that callback would
        // otherwise reuse.
        this.m_reqDto = new TRDR0013RequestDTO();
        this.m_reqDto.setMbphNo(getPhoneNumber());
        this.m_reqDto.setTlcmCd(getTelecom());
        // Whether connectServer gets true or false depends on a decoded value.
        connectServer(Integer.parseInt(StringDecoder.decodeNumeric(1364015173, 2028718556, 1455440696, new byte[]{5}, 1059290933,
                false)) > 1);
        // The subject goes back to the caller before any reply arrives, and onResponse later emits
        // either the parsed DTO or an ApiError on it.
        return this.Respons;
    }

    @Override
    public void onResponse(String paramString) {
        try {
            TRDR0013ResponseDTO tRDR0013ResponseDTO = getGson().fromJson(paramString, TRDR0013ResponseDTO.class);
            // A reply without a response body is handled as the error format in the else branch.
            if (tRDR0013ResponseDTO != null && tRDR0013ResponseDTO.getResponse() != null) {
                tRDR0013ResponseDTO.setCmd(getEAPI());
                String success = tRDR0013ResponseDTO.getSuccess();
                String expectedSuccess = StringDecoder.decodeString(1295077005, new byte[]{}, -2010364777, -1192375800, false);
                int successMethodId = ObjectInvoker.equalsId;
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeNumeric(-1286125855, -2036075525, -764840626,
                        new byte[]{-82}, 1631635541, false)) <= 3 ? 2 : 3];
                successArgs[Integer.parseInt(StringDecoder.decodeNumeric(1364015173, 2028718556, 1455440696, new byte[]{5}, 1059290933, false))
                        > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{56}, -1189495662, 281646699, 1992800229, 1444125487, false))
                        > 0 ? 1 : 0] = expectedSuccess;
                // Two checks must both pass before anything is stored: the success field must
                // match a decoded string, and then rspCd must match UserUseCode.SUCCESS_CODE. If
                // either fails, control falls through to the ApiError built from rspCd and rspMsg.
                if (((Boolean) ObjectInvoker.invoke(null, successMethodId, successArgs)).booleanValue()) {
                    String rspCd = tRDR0013ResponseDTO.getResponse().getRspCd();
                    String successCode = UserUseCode.SUCCESS_CODE;
                    int codeMethodId = ObjectInvoker.equalsId;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeNumeric(-1286125855, -2036075525, -764840626,
                            new byte[]{-82}, 1631635541, false)) > 1 ? 2 : 1];
                    codeArgs[Integer.parseInt(StringDecoder.decodeNumeric(1364015173, 2028718556, 1455440696, new byte[]{5}, 1059290933,
                            false)) > 1 ? 1 : 0] = rspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{56}, -1189495662, 281646699, 1992800229, 1444125487,
                            false)) > 0 ? 1 : 0] = successCode;
                    if (((Boolean) ObjectInvoker.invoke(null, codeMethodId, codeArgs)).booleanValue()) {
                        SetupPreferences preferences = SetupPreferences.getInstance(getContext());
                        UserUseCode.AFLT_STUP_VAL_CD[] codes = UserUseCode.AFLT_STUP_VAL_CD.values();
                        int length = codes.length;
                        int i;
                        if (Integer.parseInt(StringDecoder.decodeNumeric(1364015173, 2028718556, 1455440696, new byte[]{5},
                                1059290933, false)) > 1) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        // Every code's empty flag is set to one decoded boolean before any rows
                        // are read. Codes missing from the reply therefore keep that value, while
                        // codes present in it are cleared below.
                        for (; i < length; i++) {
                            UserUseCode.AFLT_STUP_VAL_CD.setIsEmpty(codes[i].getCode(),
                                    Integer.parseInt(StringDecoder.decodeFlag(new byte[]{56}, -1189495662, 281646699, 1992800229,
                                    1444125487, false)) > 0);
                        }
                        // Iteration over rspDta, and the hasNext and next calls, go through
                        // ObjectInvoker with its method ids rather than calling the methods
                        // directly.
                        Iterator iterator = (Iterator) ObjectInvoker.invoke(tRDR0013ResponseDTO.getResponse().getRspDta(), ObjectInvoker.iteratorId,
                                new Object[Integer.parseInt(StringDecoder.decodeNumeric(1364015173, 2028718556, 1455440696,
                                new byte[]{5}, 1059290933, false)) > 1 ? 1 : 0]);
                        while (((Boolean) ObjectInvoker.invoke(iterator, ObjectInvoker.hasNextId,
                                new Object[Integer.parseInt(StringDecoder.decodeNumeric(1364015173, 2028718556, 1455440696,
                                new byte[]{5}, 1059290933, false)) > 1 ? 1 : 0])).booleanValue()) {
                            ResultTRDR0013RowDTO resultTRDR0013RowDTO = (ResultTRDR0013RowDTO) ObjectInvoker.invoke(iterator, ObjectInvoker.nextId, new Object[0]);
                            String keyStoreCode = UserUseCode.AFLT_STUP_VAL_CD.KEY_STORE.getCode();
                            String afltStupDvsCd = resultTRDR0013RowDTO.getAfltStupDvsCd();
                            // A row whose division code matches KEY_STORE goes to saveKeyStore,
                            // and any other row is written as a plain setup value under its own
                            // code.
                            if (((Boolean) ObjectInvoker.invoke(null, ObjectInvoker.equalsId, new Object[]{keyStoreCode, afltStupDvsCd})).booleanValue()) {
                                preferences.saveKeyStore(getContext(), resultTRDR0013RowDTO.getAfltStupVal());
                            } else {
                                preferences.putSetupValue(resultTRDR0013RowDTO.getAfltStupDvsCd(),
                                        resultTRDR0013RowDTO.getAfltStupVal());
                            }
                            // Clears the flag for whatever code the row carries, even one that has
                            // no enum constant.
                            UserUseCode.AFLT_STUP_VAL_CD.setIsEmpty(resultTRDR0013RowDTO.getAfltStupDvsCd(), false);
                        }
                        // Has to run after all rows are read so that it sees only the codes the
                        // reply left unset, and before the response is emitted.
                        dataCheck(preferences);
                        SubjectInvoker.invoke(this.Respons, SubjectInvoker.emitResponseId, new Object[]{tRDR0013ResponseDTO});
                        return;
                    }
                }
                // Reached when the success string or the response code does not match, so no setup
                // values were stored.
                SubjectInvoker.invoke(this.Respons, SubjectInvoker.emitErrorId, new Object[]{new ConnectionErrors.ApiError(getEAPI(),
                        tRDR0013ResponseDTO.getResponse().getRspCd(), tRDR0013ResponseDTO.getResponse().getRspMsg())});
            } else {
                // Parses the same raw string a second time as the error format. A null result from
                // this parse would throw in the next line, and that exception goes out through
                // sneakyThrow.
                ErrorResponseDTO errorResponseDTO = getGson().fromJson(paramString, ErrorResponseDTO.class);
                SubjectInvoker.invoke(this.Respons, SubjectInvoker.emitErrorId, new Object[]{new ConnectionErrors.ApiError(getEAPI(),
                        errorResponseDTO.getCode(), errorResponseDTO.getMessage())});
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of the generic cast, the compiler treats any throwable as unchecked here. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since the
        // method itself never returns.
        throw (T) thrown;
    }
}
