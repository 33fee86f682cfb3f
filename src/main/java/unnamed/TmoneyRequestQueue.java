/*
 * Runs Tmoney manager requests one after another. enqueueRequest adds a request to a FIFO queue
 * and calls processNext, which takes the head request only while the shared processing flag is
 * clear. If the request's function name reports isCallback, dispatchRequest hands it to an
 * asynchronous SDK operation, which usually ends in finishRequest. Otherwise executeRequest reads
 * Vcms data on one background thread and delivers the result on the main thread. The completion
 * paths clear or recompute processing and then call processNext, and that call is what pulls the
 * next queued request. The static instance, appContext and processing are shared by all callers
 * and by these completion paths.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenlera.tmoneymanager.TMTransactionType;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;
import com.fenlera.tmoneymanager.result.TMMpaTmoneyContactlessPaymentResult;
import com.fenlera.v3.omf.Vcms;
import com.fenlera.v3.omf.vcms.MpaCallback;
import com.fenlera.v3.omf.vcms.MpaEnrollmentResult;
import com.fenlera.v3.omf.vcms.MpaInitializeForPaymentResult;
import com.fenlera.v3.omf.vcms.MpaIssuePassCardResult;
import com.fenlera.v3.omf.vcms.MpaOnlinePaymentResult;
import com.fenlera.v3.omf.vcms.MpaRegistrationResult;
import com.fenlera.v3.omf.vcms.MpaResult;
import com.fenlera.v3.omf.vcms.MpaSyncCardsResult;
import com.fenlera.v3.omf.vcms.MpaTransactionHistoryResult;
import com.fenlera.v3.omf.vcms.SyncEventType;
import com.fenlera.v3.omf.vcms.TransactionType;
import com.fenlera.v3.omf.vcms.entity.AppInfo;
import com.fenlera.v3.omf.vcms.entity.CardInfo;
import com.fenlera.v3.omf.vcms.entity.IssuePassCardRequestData;
import com.fenlera.v3.omf.vcms.entity.MpaInfo;
import com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory;
import com.fenlera.v3.omf.vcms.entity.TransactionRequestData;
import com.fenlera.v3.omf.vcms.entity.UserInfo;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.ReqActivateTouchPayDto;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.v3.suf.TmoneyTodoCallback;
import com.fenlera.v3.suf.TodoSettings;
import com.fenlera.v3.suf.Tmoney;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;

/**
 * One process-wide object is kept in the static field instance. Its queue, executor and
 * main-thread handler belong to that object, so an object built after reset or clearInstance
 * starts with an empty queue and a new worker thread. The static processing flag carries over from
 * before unless reset recomputed it.
 */
public class TmoneyRequestQueue {

  /**
   * Tag for this class's debug log lines, decoded once per object at construction. The contactless
   * activation callbacks decode their own tag instead of using this field.
   */
  public final String LOG_TAG =
      StringDecoder.decodeString1(
          1049317783, new byte[] {}, 253667875, -365464881, -153590266, false);
  /**
   * Singleton slot set by getInstance and cleared by reset and clearInstance; once it is cleared,
   * the next getInstance call builds a new object.
   */
  public static TmoneyRequestQueue instance;
  /**
   * Context stored by the getInstance call that creates the instance; the context passed to later
   * calls is ignored while instance is set. All VcmsTypeConverter lookups in this class use it,
   * and so does the activity start after contactless activation. Nulling it in reset or
   * clearInstance therefore also affects callbacks that are still pending.
   */
  public static Context appContext;
  /**
   * Gate for processNext: while it is true, processNext returns at once. Each completion path has
   * to clear it before calling processNext, or the queue stops draining. It is volatile because it
   * is written from executor tasks, main-thread posts and SDK callbacks.
   */
  public static volatile boolean processing;
  /**
   * A single worker thread, so executeRequest tasks run strictly one after another in submission
   * order. The blocking Vcms getters run here rather than on the main thread.
   */
  public ExecutorService executor = Executors.newSingleThreadExecutor();
  /**
   * Unbounded FIFO of pending requests, created without a capacity bound. It is used only through
   * CallDispatcher calls in enqueueRequest and processNext, so requests start in the order they
   * were offered.
   */
  public BlockingQueue<TmoneyManager.Request> requestQueue = new LinkedBlockingQueue<>();
  /**
   * Bound to the main looper when the object is built, so results from the worker thread arrive on
   * the main thread whichever thread created the queue.
   */
  public Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Returns the shared queue, creating it on first use and storing the given context as
   * appContext. The null check outside the lock lets later calls skip locking. The context
   * argument only matters for the call that creates the instance.
   */
  public static TmoneyRequestQueue getInstance(Context context) {
    if (instance == null) {
      synchronized (TmoneyRequestQueue.class) {
        appContext = context;
        instance = new TmoneyRequestQueue();
      }
    }
    return instance;
  }

  /**
   * Starts the head request unless one is already running. The flag is raised before the queue is
   * examined. If the queue reports empty, the flag is recomputed and the method returns; otherwise
   * the polled request is routed by its function name. It is called from enqueueRequest and from
   * the completion paths, which may run on the main thread, the executor thread or SDK callback
   * threads.
   */
  final void processNext() {
    try {
      // Calls that arrive while a request is in flight stop here. The queued request waits until
      // that request's completion path calls processNext again.
      if (processing) {
        return;
      }

      // The flag's value comes from comparing a decoded number with 0. While it is true, any call
      // that arrives during the rest of this method returns at the check above.
      processing =
          Integer.parseInt(
                  StringDecoder.decodeString2(
                      new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
              > 0;

      // Queries the queue through CallDispatcher with dispatchCodeIsEmpty. The argument array's
      // length, 1 or 0, depends on a decoded comparison. A true answer means there is nothing to
      // start.
      if ((boolean)
          CallDispatcher.dispatch(
              requestQueue,
              CallDispatcher.dispatchCodeIsEmpty,
              new Object
                  [Integer.parseInt(
                          StringDecoder.decodeString3(
                              new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                      > 1
                  ? 1
                  : 0])) {
        // Recomputes the gate from a decoded comparison before leaving. If it stayed true here,
        // later enqueueRequest calls would return at the first check and nothing more would start.
        processing =
            Integer.parseInt(
                    StringDecoder.decodeString3(
                        new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                > 1;
        return;
      }

      // Takes the head request through the dispatchCodePoll call. The cast relies on the queue
      // holding only TmoneyManager.Request objects, which enqueueRequest's parameter type ensures.
      TmoneyManager.Request req =
          (TmoneyManager.Request)
              CallDispatcher.dispatch(
                  requestQueue,
                  CallDispatcher.dispatchCodePoll,
                  new Object
                      [Integer.parseInt(
                              StringDecoder.decodeString3(
                                  new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                          > 1
                      ? 1
                      : 0]);
      // isCallback on the function name picks the path. Asynchronous SDK operations go to
      // dispatchRequest, and synchronous Vcms reads go to executeRequest. Either way, processing
      // stays raised until that request's completion path runs.
      if (req.getFuncName().isCallback()) {
        dispatchRequest(req);
      } else {
        executeRequest(req);
      }
    } catch (Throwable thrown) {
      // Any throwable from the reflective or dispatcher calls is passed up unchanged through
      // rethrow. processing is not touched here, so a failure after the flag was raised leaves it
      // raised.
      throw rethrow(thrown);
    }
  }

  /**
   * Logs the function name, then calls the private starter for it. Each starter builds an
   * MpaCallback or TmoneyTodoCallback and hands the SDK call to a dispatcher. This method
   * therefore returns before the operation completes, and completion arrives later through
   * finishRequest or the activation callbacks.
   */
  private void dispatchRequest(TmoneyManager.Request req) {
    try {
      // The log text is built as prefix, function name, suffix. Each piece goes through
      // ReflectiveInvoker inside an argument array whose length, one or zero, comes from a decoded
      // comparison. The builder returned by each step is reassigned, so the next piece lands on
      // it.
      Object[] prefixArgs =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0];
      prefixArgs[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          StringDecoder.decodeString1(
              1076896504, new byte[] {}, -1520129242, 1392300098, 1588182714, false);
      StringBuilder builder =
          (StringBuilder)
              ReflectiveInvoker.invokeOperation(
                  new StringBuilder(), ReflectiveInvoker.APPEND_METHOD_ID, prefixArgs);
      Object[] nameArgs =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0];
      nameArgs[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          req.getFuncName();
      builder =
          (StringBuilder)
              ReflectiveInvoker.invokeOperation(
                  builder, ReflectiveInvoker.APPEND_OBJECT_METHOD_ID, nameArgs);
      Object[] suffixArgs =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0];
      suffixArgs[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          StringDecoder.decodeString4(new byte[] {}, -1813698129, -776858753, false);
      builder =
          (StringBuilder)
              ReflectiveInvoker.invokeOperation(
                  builder, ReflectiveInvoker.APPEND_METHOD_ID, suffixArgs);
      // The finished builder is converted with TO_STRING_METHOD_ID and written under LOG_TAG. The
      // same prefix, name, suffix pattern recurs in finishRequest, enqueueRequest and
      // executeRequest with different decoded prefixes.
      DebugLog.log(
          LOG_TAG,
          (String)
              ReflectiveInvoker.invokeOperation(
                  builder,
                  ReflectiveInvoker.TO_STRING_METHOD_ID,
                  new Object
                      [Integer.parseInt(
                              StringDecoder.decodeString3(
                                  new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                          > 1
                      ? 1
                      : 0]));

      // Names are compared with ==, so each case must be the very same constant object from
      // TmoneyManagerFuncName. getMpaInfo and the other synchronous reads have no branch here,
      // because processNext sends them to executeRequest.
      if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.startSyncCards) {
        syncCards(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.register) {
        registerCard(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.deleteCard) {
        deleteCard(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.suspendCard) {
        suspendCard(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.setDefaultPaymentCard) {
        setDefaultPaymentCard(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.enrollCardByProduct) {
        enrollCardByProduct(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.initializeForPayment) {
        initializeForPayment(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.unsetDefaultPaymentCard) {
        unsetDefaultPaymentCard(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.onlinePayment) {
        onlinePayment(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.confirmOnlinePayment) {
        confirmOnlinePayment(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.confirmIssuePassCard) {
        confirmIssuePassCard(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.issuePassCard) {
        issuePassCard(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getTransactionHistory) {
        getTransactionHistory(req);
      } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.activateCardForContactlessPayment) {
        activateCardForContactlessPayment(req);
      } else {
        // A callback-flagged name with no branch above is only logged. No callback fires and
        // finishRequest is not reached for it, so processing stays as processNext left it.
        Object[] unknownPrefixArgs =
            new Object
                [Integer.parseInt(
                        StringDecoder.decodeString2(
                            new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                    > 0
                ? 1
                : 0];
        unknownPrefixArgs[
                Integer.parseInt(
                        StringDecoder.decodeString3(
                            new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                    > 1
                ? 1
                : 0] =
            StringDecoder.decodeString8(2003009082, new byte[] {}, 103881320, 411902389, false);
        StringBuilder unknownBuilder =
            (StringBuilder)
                ReflectiveInvoker.invokeOperation(
                    new StringBuilder(), ReflectiveInvoker.APPEND_METHOD_ID, unknownPrefixArgs);
        Object[] unknownNameArgs =
            new Object
                [Integer.parseInt(
                        StringDecoder.decodeString2(
                            new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                    > 0
                ? 1
                : 0];
        // Index 0 is written directly here. The array's length still comes from a decoded
        // comparison, so this store only succeeds when that length is 1.
        unknownNameArgs[0] = req.getFuncName();
        unknownBuilder =
            (StringBuilder)
                ReflectiveInvoker.invokeOperation(
                    unknownBuilder, ReflectiveInvoker.APPEND_OBJECT_METHOD_ID, unknownNameArgs);
        Object[] unknownSuffixArgs = {
          StringDecoder.decodeString4(new byte[] {}, -1813698129, -776858753, false)
        };
        unknownBuilder =
            (StringBuilder)
                ReflectiveInvoker.invokeOperation(
                    unknownBuilder, ReflectiveInvoker.APPEND_METHOD_ID, unknownSuffixArgs);
        DebugLog.log(
            LOG_TAG,
            (String)
                ReflectiveInvoker.invokeOperation(
                    unknownBuilder, ReflectiveInvoker.TO_STRING_METHOD_ID, new Object[0]));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Starts a card sync with the request's sync event type, sync key and flag, dispatched through
   * CallDispatcher with dispatchCodeSyncCards. Both callback methods wrap the SDK result with
   * wrapSyncCardsResult and pass it to finishRequest, so a failure still carries the converted
   * result to the caller.
   */
  private void syncCards(final TmoneyManager.Request request) {
    try {
      VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaSyncCardsResult> callback =
          new MpaCallback<MpaSyncCardsResult>() {
            @Override
            public void success(MpaSyncCardsResult result) {
              // Unlike the other starters, this looks up the converter again inside the callback.
              // It therefore uses appContext as it stands when the SDK answers, including after
              // any reset or clearInstance in between.
              CardInfoProvider2 cardInfo =
                  VcmsTypeConverter.getInstance(appContext).wrapSyncCardsResult(result);
              // The success flag given to finishRequest is a decoded comparison, not a literal.
              // finishRequest chooses onSuccess or onFailure from this flag alone, so which SDK
              // method fired matters only through the value computed here.
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString10(
                              840103618, -1103280403, new byte[] {0x6D}, false))
                      > 0,
                  cardInfo);
            }

            @Override
            public void failure(MpaSyncCardsResult result) {
              CardInfoProvider2 cardInfo =
                  VcmsTypeConverter.getInstance(appContext).wrapSyncCardsResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString7(
                              -688901868, -1526672131, 1039535295, new byte[] {-0x55}, 600410994, false))
                      > 1,
                  cardInfo);
            }
          };

      // request.syncEventType is in the manager's own type and is mapped to the Vcms SyncEventType
      // before dispatch. The key and flag are passed as they are.
      SyncEventType syncEventType = converter.convertSyncEventType(request.syncEventType);
      String key = request.syncKey;
      // syncFlag is a primitive boolean and is boxed when stored into the Object array below.
      boolean syncSeChallenge = request.syncFlag;

      // The array length is 4 or 3, depending on whether a decoded number exceeds 3, and four
      // values are stored into it. Each slot index is also picked by a decoded comparison, so the
      // positions at which the callback, event type, key and flag reach the dispatcher depend on
      // those comparisons.
      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString5(2026460816, new byte[] {0x2E}, -324912960, false))
                  > 3
              ? 4
              : 3];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0] =
          syncEventType;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  > 1
              ? 2
              : 1] =
          key;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {-0x49}, -275491612, 1779964367, 2122424281, -790161049, false))
                  <= 2
              ? 2
              : 3] =
          syncSeChallenge;
      // The receiver is null and everything travels in args. The dispatcher makes the actual SDK
      // call with the callback and returns before the sync finishes.
      CallDispatcher.dispatch(null, CallDispatcher.dispatchCodeSyncCards, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Registers the user with converted UserInfo and AppInfo plus the registration key, through
   * CallDispatcher with dispatchCodeRegister. Both callback methods wrap the MpaRegistrationResult
   * with the converter captured here and end in finishRequest.
   */
  private void registerCard(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaRegistrationResult> callback =
          new MpaCallback<MpaRegistrationResult>() {
            @Override
            public void success(MpaRegistrationResult result) {
              // Reuses the converter captured when registerCard ran, so a later change of
              // appContext does not affect this wrap.
              CardInfoProvider4 cardInfo = converter.wrapRegistrationResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString5(-1543011074, new byte[] {-0x14}, -1148049453, false))
                      > 0,
                  cardInfo);
            }

            @Override
            public void failure(MpaRegistrationResult result) {
              CardInfoProvider4 cardInfo = converter.wrapRegistrationResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString4(new byte[] {0x1A}, 508263444, -1417679678, false))
                      > 1,
                  cardInfo);
            }
          };

      // The manager-side user and app data are converted to Vcms entity types first. An exception
      // from the converter reaches the catch below before anything is dispatched, so the SDK is
      // not called.
      UserInfo userInfo = converter.convertUserInfoToVcms(request.userInfo);
      AppInfo appInfo = converter.convertAppInfoToVcms(request.appInfo);
      String registrationKey = request.registrationKey;

      // The length is 4 or 5, depending on a decoded comparison with 5. The indices of the four
      // stores below are chosen the same way.
      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString5(2026460816, new byte[] {0x2E}, -324912960, false))
                  <= 5
              ? 4
              : 5];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0] =
          userInfo;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  > 3
              ? 3
              : 2] =
          appInfo;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {-0x49}, -275491612, 1779964367, 2122424281, -790161049, false))
                  <= 4
              ? 3
              : 4] =
          registrationKey;
      CallDispatcher.dispatch(null, CallDispatcher.dispatchCodeRegister, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Deletes the card named by request.cardId through CallDispatcher with dispatchCodeDelete.
   * wrapResult turns the plain MpaResult from either callback into a ResultHolder for
   * finishRequest.
   */
  private void deleteCard(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaResult> callback =
          new MpaCallback<MpaResult>() {

            @Override
            public void failure(MpaResult result) {
              // failure is declared before success here, which has no effect. Both run the same
              // wrap-and-finish steps and differ only in the flag they compute.
              ResultHolder _result = converter.wrapResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString3(
                              new byte[] {-0x6A}, 439156101, -1276098997, 1756464090, -224792658, false))
                      > 1,
                  _result);
            }

            @Override
            public void success(MpaResult result) {
              ResultHolder _result = converter.wrapResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString11(
                              607333801, -1592307694, new byte[] {0x32}, 1614095815, false))
                      > 0,
                  _result);
            }
          };
      String deleteCardNo = request.cardId;

      // Two or three slots, chosen by a decoded comparison with 3, hold the callback and the card
      // id.
      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  <= 3
              ? 2
              : 3];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  <= 0
              ? 0
              : 1] =
          deleteCardNo;
      CallDispatcher.dispatch(null, CallDispatcher.dispatchCodeDelete, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Suspends the card named by request.cardId. It has the same shape as deleteCard but goes
   * through ApiCallDispatcher2 with dispatchCodeSuspend instead of CallDispatcher.
   */
  private void suspendCard(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaResult> callback =
          new MpaCallback<MpaResult>() {
            @Override
            public void failure(MpaResult result) {
              ResultHolder _result = converter.wrapResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString4(
                              new byte[] {0x50}, 1203565392, 1081102601, false))
                      > 1,
                  _result);
            }

            @Override
            public void success(MpaResult result) {
              ResultHolder _result = converter.wrapResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString3(
                              new byte[] {0x3E}, -1062098293, 220999197, -1105079988, 2116788827, false))
                      > 0,
                  _result);
            }
          };
      String suspendCardNo = request.cardId;

      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  > 1
              ? 2
              : 1];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  <= 0
              ? 0
              : 1] =
          suspendCardNo;
      ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.dispatchCodeSuspend, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Marks request.cardId as the default payment card through ApiCallDispatcher2 with
   * dispatchCodeSetDefault. unsetDefaultPaymentCard is its counterpart and takes no card id.
   */
  private void setDefaultPaymentCard(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaResult> callback =
          new MpaCallback<MpaResult>() {
            @Override
            public void failure(MpaResult result) {
              ResultHolder _result = converter.wrapResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString4(
                              new byte[] {-0x71}, 454057980, 1973939309, false))
                      > 1,
                  _result);
            }

            @Override
            public void success(MpaResult result) {
              ResultHolder _result = converter.wrapResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString5(1289375715, new byte[] {-0x01}, 652661123, false))
                      > 0,
                  _result);
            }
          };
      String setDefaultCardNo = request.cardId;

      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  > 1
              ? 2
              : 1];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  <= 0
              ? 0
              : 1] =
          setDefaultCardNo;
      ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.dispatchCodeSetDefault, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Enrolls a card from request.productCode and getProductId() through dispatchCodeEnroll. Either
   * outcome is wrapped by wrapEnrollmentResult into a CardInfoProvider3 and passed to
   * finishRequest.
   */
  private void enrollCardByProduct(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaEnrollmentResult> callback =
          new MpaCallback<MpaEnrollmentResult>() {
            @Override
            public void success(MpaEnrollmentResult result) {
              // CardInfoProvider3 is passed straight to finishRequest, whose parameter type is
              // ResultHolder, so this wrapper type must be a ResultHolder; the same holds for each
              // wrapper type in the starters.
              CardInfoProvider3 enrollmentResult = converter.wrapEnrollmentResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString4(
                              new byte[] {0x5C}, -1393026064, -1922894823, false))
                      > 0,
                  enrollmentResult);
            }

            @Override
            public void failure(MpaEnrollmentResult result) {
              CardInfoProvider3 enrollmentResult = converter.wrapEnrollmentResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString4(
                              new byte[] {-0x1B}, -1196976343, -1630430658, false))
                      > 1,
                  enrollmentResult);
            }
          };
      final String paymentCardData = request.productCode;
      // The product code is read from a field and the product id from a getter. Both are passed as
      // given, without checks.
      final String paymentCardSerialNumber = request.getProductId();

      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString5(2026460816, new byte[] {0x2E}, -324912960, false))
                  > 3
              ? 4
              : 3];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0] =
          paymentCardData;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  > 3
              ? 3
              : 2] =
          paymentCardSerialNumber;
      // The fourth argument is the literal null. Its slot, like the others, is picked by a decoded
      // comparison.
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {-0x49}, -275491612, 1779964367, 2122424281, -790161049, false))
                  <= 4
              ? 3
              : 4] =
          null;
      ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.dispatchCodeEnroll, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Prepares request.cardId for a payment of the converted transaction type. Both outcomes are
   * wrapped as a DetailedItem.
   */
  private void initializeForPayment(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaInitializeForPaymentResult> callback =
          new MpaCallback<MpaInitializeForPaymentResult>() {
            @Override
            public void success(MpaInitializeForPaymentResult result) {
              // The DetailedItem reaches the caller through onSuccess or onFailure as a
              // ResultHolder, like the other wrappers.
              DetailedItem _detailedItem = converter.wrapInitializeForPaymentResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString1(
                              1453754031, new byte[] {-0x15}, -685556637, -1766687710, 1867348984, false))
                      > 0,
                  _detailedItem);
            }

            @Override
            public void failure(MpaInitializeForPaymentResult result) {
              DetailedItem _detailedItem = converter.wrapInitializeForPaymentResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString9(
                              -648562902, 758152125, 1863045108, -1891289256, new byte[] {0x5B}, false))
                      > 1,
                  _detailedItem);
            }
          };
      String initCardNo = request.cardId;
      // This is the same request field the activation path compares with TMTransactionType.LOAD.
      // Here it is mapped to the Vcms TransactionType.
      final TransactionType initTransType =
          converter.convertTransactionTypeToVcms(request.transactionType);

      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {-0x49}, -275491612, 1779964367, 2122424281, -790161049, false))
                  > 2
              ? 3
              : 2];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0] =
          initCardNo;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  <= 3
              ? 2
              : 3] =
          initTransType;
      ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.dispatchCodeInitialize, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Clears the default payment card. Only the callback is passed, in an array whose length, 1 or
   * 0, is chosen by a decoded comparison.
   */
  private void unsetDefaultPaymentCard(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaResult> callback =
          new MpaCallback<MpaResult>() {
            @Override
            public void failure(MpaResult result) {
              ResultHolder _result = converter.wrapResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString1(
                              -188661736, new byte[] {0x0F}, 1185969915, -1112921349, -574676051, false))
                      > 1,
                  _result);
            }

            @Override
            public void success(MpaResult result) {
              ResultHolder _result = converter.wrapResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString3(
                              new byte[] {0x6F}, 1301292420, 1551938760, -1349881256, 1142853048, false))
                      > 0,
                  _result);
            }
          };

      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0];
      // The callback's index is 0 or 1. A one-element array only has room at 0, so the two decoded
      // comparisons have to agree for this store to succeed.
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  <= 1
              ? 0
              : 1] =
          callback;
      ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.dispatchCodeUnsetDefault, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs an online payment for request.cardId with converted TransactionRequestData. Both outcomes
   * are wrapped by wrapOnlinePaymentResult as a TransactionResultProvider, the same wrapper
   * confirmOnlinePayment uses.
   */
  private void onlinePayment(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaOnlinePaymentResult> callback =
          new MpaCallback<MpaOnlinePaymentResult>() {
            @Override
            public void success(MpaOnlinePaymentResult result) {
              TransactionResultProvider _transationResult =
                  converter.wrapOnlinePaymentResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString12(
                              -1232268787, 154267508, new byte[] {-0x6E}, 43660362, 1319186606, false))
                      > 0,
                  _transationResult);
            }

            @Override
            public void failure(MpaOnlinePaymentResult result) {
              TransactionResultProvider _transationResult =
                  converter.wrapOnlinePaymentResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString7(
                              -751066858, 1886421596, 684664431, new byte[] {0x35}, 501598719, false))
                      > 1,
                  _transationResult);
            }
          };
      String cardNo = request.cardId;
      // The manager's transactionRequest is converted before dispatch. A conversion exception goes
      // to the catch below, and the SDK is not called.
      TransactionRequestData transRequestData =
          converter.convertTransactionRequestData(request.transactionRequest);

      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {-0x49}, -275491612, 1779964367, 2122424281, -790161049, false))
                  <= 4
              ? 3
              : 4];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0] =
          cardNo;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  > 1
              ? 2
              : 1] =
          transRequestData;
      ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.dispatchCodeOnlinePayment, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Confirms an online payment with request.cardId and request.paymentCode through
   * dispatchCodeConfirmOnline. The queue starts requests in enqueue order, so an onlinePayment
   * enqueued earlier will have completed before this one starts.
   */
  private void confirmOnlinePayment(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaOnlinePaymentResult> callback =
          new MpaCallback<MpaOnlinePaymentResult>() {
            @Override
            public void success(MpaOnlinePaymentResult result) {
              TransactionResultProvider _transationResult =
                  converter.wrapOnlinePaymentResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString8(
                              -1768045351, new byte[] {-0x41}, -410802924, 794251449, false))
                      > 0,
                  _transationResult);
            }

            @Override
            public void failure(MpaOnlinePaymentResult result) {
              TransactionResultProvider _transationResult =
                  converter.wrapOnlinePaymentResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString12(
                              2082740174, 1333567537, new byte[] {-0x45}, -1574151925, -825157082, false))
                      > 1,
                  _transationResult);
            }
          };
      // The card id and the payment code are both plain strings taken from the request without
      // checks.
      String cardNo = request.cardId;
      String paymentCode = request.paymentCode;

      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {-0x49}, -275491612, 1779964367, 2122424281, -790161049, false))
                  > 2
              ? 3
              : 2];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0] =
          cardNo;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  > 1
              ? 2
              : 1] =
          paymentCode;
      ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.dispatchCodeConfirmOnline, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Confirms a pass-card issue with the card id and payment code. It shares the
   * MpaIssuePassCardResult wrapper with issuePassCard, so callers get a PassCardTransactionSource
   * from either one.
   */
  private void confirmIssuePassCard(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaIssuePassCardResult> callback =
          new MpaCallback<MpaIssuePassCardResult>() {
            @Override
            public void success(MpaIssuePassCardResult result) {
              PassCardTransactionSource _issuePassCardResult =
                  converter.wrapIssuePassCardResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString1(
                              -687424686, new byte[] {-0x1B}, 1586348923, -1592740119, -1309871454, false))
                      > 0,
                  _issuePassCardResult);
            }

            @Override
            public void failure(MpaIssuePassCardResult result) {
              PassCardTransactionSource _issuePassCardResult =
                  converter.wrapIssuePassCardResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString2(
                              new byte[] {0x3D}, 1762756962, 1864379041, -395515005, false))
                      > 1,
                  _issuePassCardResult);
            }
          };
      String cardNo = request.cardId;
      String paymentCode = request.paymentCode;

      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {-0x49}, -275491612, 1779964367, 2122424281, -790161049, false))
                  <= 4
              ? 3
              : 4];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0] =
          cardNo;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  <= 3
              ? 2
              : 3] =
          paymentCode;
      ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.dispatchCodeConfirmIssue, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Issues a pass card for request.cardId with converted IssuePassCardRequestData, through
   * dispatchCodeIssue.
   */
  private void issuePassCard(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaIssuePassCardResult> callback =
          new MpaCallback<MpaIssuePassCardResult>() {
            @Override
            public void success(MpaIssuePassCardResult result) {
              PassCardTransactionSource _issuePassCardResult =
                  converter.wrapIssuePassCardResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString8(
                              -172594614, new byte[] {-0x6C}, -127149888, 315629848, false))
                      > 0,
                  _issuePassCardResult);
            }

            @Override
            public void failure(MpaIssuePassCardResult result) {
              PassCardTransactionSource _issuePassCardResult =
                  converter.wrapIssuePassCardResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString7(
                              471711575, -4632386, 498262605, new byte[] {-0x76}, -629415730, false))
                      > 1,
                  _issuePassCardResult);
            }
          };
      String cardNo = request.cardId;
      // The pass-card request is converted on the thread that ran processNext, before the
      // dispatcher is reached.
      IssuePassCardRequestData issueReqData =
          converter.convertIssuePassCardRequestToVcms(request.issuePassCardRequest);

      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {-0x49}, -275491612, 1779964367, 2122424281, -790161049, false))
                  > 2
              ? 3
              : 2];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0] =
          cardNo;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  <= 3
              ? 2
              : 3] =
          issueReqData;
      ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.dispatchCodeIssue, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Requests paged transaction history for request.cardId between fromDate and toDate. pageNo and
   * pageSize are ints, stored into the Object array as boxed Integer values.
   */
  private void getTransactionHistory(final TmoneyManager.Request request) {
    try {
      final VcmsTypeConverter converter = VcmsTypeConverter.getInstance(appContext);
      MpaCallback<MpaTransactionHistoryResult> callback =
          new MpaCallback<MpaTransactionHistoryResult>() {
            @Override
            public void success(MpaTransactionHistoryResult result) {
              // Both outcomes wrap through wrapTransactionHistoryResult, so the caller receives a
              // HistoryItem even on failure.
              HistoryItem _historyItem = converter.wrapTransactionHistoryResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString4(
                              new byte[] {0x0C}, 1363953603, 1573483897, false))
                      > 0,
                  _historyItem);
            }

            @Override
            public void failure(MpaTransactionHistoryResult result) {
              HistoryItem _historyItem = converter.wrapTransactionHistoryResult(result);
              finishRequest(
                  request,
                  Integer.parseInt(
                          StringDecoder.decodeString6(
                              2064245382, 499097216, 1751918647, new byte[] {-0x22}, false))
                      > 1,
                  _historyItem);
            }
          };
      // All five request fields are read before the call. The date window and page are whatever
      // the request holds, with no range checks here.
      String cardNo = request.cardId;
      String fromDate = request.fromDate;
      String toDate = request.toDate;
      int pageNo = request.pageNo;
      int pageSize = request.pageSize;

      // The length is fixed at 6, for the callback, card id, two dates and two paging values.
      // Unlike the other starters, only the indices come from decoded comparisons.
      Object[] args = new Object[6];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          callback;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0] =
          cardNo;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  > 1
              ? 2
              : 1] =
          fromDate;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {-0x49}, -275491612, 1779964367, 2122424281, -790161049, false))
                  > 4
              ? 4
              : 3] =
          toDate;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString5(2026460816, new byte[] {0x2E}, -324912960, false))
                  > 5
              ? 5
              : 4] =
          pageNo;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString9(
                          -477297056, -959337803, -1253986405, 859164257, new byte[] {-0x7B}, false))
                  > 6
              ? 6
              : 5] =
          pageSize;
      ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.dispatchCodeHistory, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Activates a card for contactless payment through ApiCallDispatcher2 with dispatchCodeActivate,
   * using a TmoneyTodoCallback instead of an MpaCallback. This path does not use finishRequest. On
   * success it starts an activity with card details and clears processing itself. On failure it
   * reports through getCallbackExt().onFailure and recomputes processing.
   */
  private void activateCardForContactlessPayment(final TmoneyManager.Request request) {
    try {
      // The DTO carries the card type and the touch-pay id, with null as its third argument. The
      // success callback later reads the card type and card number back from this same object.
      final ReqActivateTouchPayDto activateDto =
          new ReqActivateTouchPayDto(request.cardType, request.touchPayId, null);
      Tmoney.Api api = Tmoney.Api.INSTANCE;
      TmoneyTodoCallback<Unit, TodoSettings> callback =
          new TmoneyTodoCallback<Unit, TodoSettings>() {
            // To-do notices are ignored, so only onSuccess or onFailed move the queue on.
            @Override
            public void onTodo(TodoSettings todoSettings) {}

            // Called when activation succeeds. data is Kotlin's Unit and carries nothing, so
            // everything the intent needs comes from activateDto and request.
            @Override
            public void onSuccess(Unit data) {
              try {
                // This path logs under its own decoded tag, not LOG_TAG, with the same prefix,
                // name, suffix message shape.
                String tag =
                    StringDecoder.decodeString6(
                        -1420347571, -563421410, 28266555, new byte[] {}, false);
                Object[] prefixArgs =
                    new Object
                        [Integer.parseInt(
                                StringDecoder.decodeString7(
                                    -1311011207, -1471188178, -2024718666, new byte[] {0x4F},
                                    -1084098268, false))
                            > 0
                        ? 1
                        : 0];
                prefixArgs[
                        Integer.parseInt(
                                StringDecoder.decodeString9(
                                    -508563417, -6310462, -650232026, 1951495465, new byte[] {}, false))
                            > 1
                        ? 1
                        : 0] =
                    StringDecoder.decodeString5(1572849302, new byte[] {}, 1900531756, false);
                StringBuilder builder =
                    (StringBuilder)
                        ReflectiveInvoker.invokeOperation(
                            new StringBuilder(), ReflectiveInvoker.APPEND_METHOD_ID, prefixArgs);
                Object[] nameArgs =
                    new Object
                        [Integer.parseInt(
                                StringDecoder.decodeString7(
                                    -1311011207, -1471188178, -2024718666, new byte[] {0x4F},
                                    -1084098268, false))
                            > 0
                        ? 1
                        : 0];
                nameArgs[
                        Integer.parseInt(
                                StringDecoder.decodeString9(
                                    -508563417, -6310462, -650232026, 1951495465, new byte[] {}, false))
                            > 1
                        ? 1
                        : 0] =
                    request.getFuncName();
                builder =
                    (StringBuilder)
                        ReflectiveInvoker.invokeOperation(
                            builder, ReflectiveInvoker.APPEND_OBJECT_METHOD_ID, nameArgs);
                Object[] suffixArgs =
                    new Object
                        [Integer.parseInt(
                                StringDecoder.decodeString7(
                                    -1311011207, -1471188178, -2024718666, new byte[] {0x4F},
                                    -1084098268, false))
                            > 0
                        ? 1
                        : 0];
                suffixArgs[
                        Integer.parseInt(
                                StringDecoder.decodeString9(
                                    -508563417, -6310462, -650232026, 1951495465, new byte[] {}, false))
                            > 1
                        ? 1
                        : 0] =
                    StringDecoder.decodeString4(new byte[] {}, -189712592, -642022705, false);
                builder =
                    (StringBuilder)
                        ReflectiveInvoker.invokeOperation(
                            builder, ReflectiveInvoker.APPEND_METHOD_ID, suffixArgs);
                DebugLog.log(
                    tag,
                    (String)
                        ReflectiveInvoker.invokeOperation(
                            builder,
                            ReflectiveInvoker.TO_STRING_METHOD_ID,
                            new Object
                                [Integer.parseInt(
                                        StringDecoder.decodeString9(
                                            -508563417, -6310462, -650232026, 1951495465, new byte[] {},
                                            false))
                                    > 1
                                ? 1
                                : 0]));

                // The intent's target depends on the card type. For USIM cards, the class is set
                // from a decoded package name and class name passed together in one argument
                // array.
                Intent callbackIntent = new Intent();
                if (request.cardType == TmoneyCardType.USIM) {
                  String packageName =
                      StringDecoder.decodeString8(
                          1173304961, new byte[] {}, 843777584, 411758989, false);
                  String className =
                      StringDecoder.decodeString6(
                          -1058905965, -1953946380, 627636397, new byte[] {}, false);
                  // Two or three slots, depending on a decoded comparison with 3, hold the package
                  // name and the class name.
                  Object[] classArgs =
                      new Object
                          [Integer.parseInt(
                                  StringDecoder.decodeString6(
                                      288735409, -1736738394, 1546205510, new byte[] {}, false))
                              <= 3
                          ? 2
                          : 3];
                  classArgs[
                          Integer.parseInt(
                                  StringDecoder.decodeString9(
                                      -508563417, -6310462, -650232026, 1951495465, new byte[] {}, false))
                              > 1
                          ? 1
                          : 0] =
                      packageName;
                  classArgs[
                          Integer.parseInt(
                                  StringDecoder.decodeString7(
                                      -1311011207, -1471188178, -2024718666, new byte[] {0x4F},
                                      -1084098268, false))
                              > 0
                          ? 1
                          : 0] =
                      className;
                  ReflectiveInvoker.invokeOperation(
                      callbackIntent, ReflectiveInvoker.INTENT_SET_CLASS_ID, classArgs);
                } else {
                  ReflectiveInvoker.invokeOperation(
                      callbackIntent, ReflectiveInvoker.INTENT_SET_CLASS_ID, new Object[] {});
                }

                // put extra
                Object[] cardTypeArgs = {
                  StringDecoder.decodeString10(194157706, 1533485514, new byte[] {}, false),
                  (String)
                      ReflectiveInvoker.invokeOperation(
                          (TmoneyCardType)
                              ReflectiveInvoker.invokeOperation(
                                  activateDto, ReflectiveInvoker.DTO_GET_CARD_TYPE_ID, new Object[0]),
                          ReflectiveInvoker.ENUM_NAME_ID,
                          new Object[0])
                };
                // The card type extra is the string that ENUM_NAME_ID returns for the DTO's
                // TmoneyCardType, read through DTO_GET_CARD_TYPE_ID. The receiving activity
                // therefore gets a string, not the enum object.
                ReflectiveInvoker.invokeOperation(
                    callbackIntent, ReflectiveInvoker.INTENT_PUT_EXTRA_ID, cardTypeArgs);
                Object[] cardNumberArgs = {
                  StringDecoder.decodeString4(new byte[] {}, -205195902, 1058580730, false),
                  (String)
                      ReflectiveInvoker.invokeOperation(
                          activateDto, ReflectiveInvoker.DTO_GET_CARD_NUMBER_ID, new Object[0])
                };
                // The card number is taken from the DTO through DTO_GET_CARD_NUMBER_ID, not from
                // the request.
                ReflectiveInvoker.invokeOperation(
                    callbackIntent, ReflectiveInvoker.INTENT_PUT_EXTRA_ID, cardNumberArgs);
                // The boolean extra's key is decoded here. Its value is computed on the next line
                // from the request, not from the DTO.
                String loadKey =
                    StringDecoder.decodeString8(
                        802678785, new byte[] {}, 375567369, 2029015845, false);
                // isLoad is true only when the request's transaction type is the LOAD constant.
                // Any other value, including null, gives false.
                boolean isLoad = TMTransactionType.LOAD == request.transactionType;
                ReflectiveInvoker.invokeOperation(
                    callbackIntent,
                    ReflectiveInvoker.INTENT_PUT_EXTRA_BOOLEAN_ID,
                    new Object[] {loadKey, isLoad});
                ReflectiveInvoker.invokeOperation(
                    callbackIntent, ReflectiveInvoker.INTENT_PUT_EXTRA_ID, new Object[] {});
                // The flag is needed because appContext is a plain Context, not necessarily an
                // Activity. Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from
                // outside an Activity.
                ReflectiveInvoker.invokeOperation(
                    callbackIntent,
                    ReflectiveInvoker.INTENT_ADD_FLAGS_ID,
                    new Object[] {
                      0x10000000 // Intent.FLAG_ACTIVITY_NEW_TASK
                    });

                // The activity is started from appContext as it is at this moment. If reset or
                // clearInstance ran since the request began, appContext is null for this call.
                ReflectiveInvoker.invokeOperation(
                    appContext,
                    ReflectiveInvoker.CONTEXT_START_ACTIVITY_ID,
                    new Object[] {callbackIntent});
                // Clearing processing before processNext is what lets the next queued request
                // start. getCallbackExt is not called on this success path, so the started
                // activity is the only outcome the caller sees.
                processing = false;
                processNext();
              } catch (Throwable thrown) {
                throw rethrow(thrown);
              }
            }

            // Called when activation fails. The log uses the same tag, function name and suffix as
            // the success log but a different decoded prefix.
            @Override
            public void onFailed(ErrorList errorList) {
              try {
                String tag =
                    StringDecoder.decodeString6(
                        -1420347571, -563421410, 28266555, new byte[] {}, false);
                Object[] prefixArgs =
                    new Object
                        [Integer.parseInt(
                                StringDecoder.decodeString7(
                                    -1311011207, -1471188178, -2024718666, new byte[] {0x4F},
                                    -1084098268, false))
                            > 0
                        ? 1
                        : 0];
                prefixArgs[
                        Integer.parseInt(
                                StringDecoder.decodeString9(
                                    -508563417, -6310462, -650232026, 1951495465, new byte[] {}, false))
                            > 1
                        ? 1
                        : 0] =
                    StringDecoder.decodeString9(
                        -1085292024, -2107884786, -1308507651, -219706021, new byte[] {}, false);
                StringBuilder builder =
                    (StringBuilder)
                        ReflectiveInvoker.invokeOperation(
                            new StringBuilder(), ReflectiveInvoker.APPEND_METHOD_ID, prefixArgs);
                Object[] nameArgs =
                    new Object
                        [Integer.parseInt(
                                StringDecoder.decodeString7(
                                    -1311011207, -1471188178, -2024718666, new byte[] {0x4F},
                                    -1084098268, false))
                            > 0
                        ? 1
                        : 0];
                nameArgs[
                        Integer.parseInt(
                                StringDecoder.decodeString9(
                                    -508563417, -6310462, -650232026, 1951495465, new byte[] {}, false))
                            > 1
                        ? 1
                        : 0] =
                    request.getFuncName();
                builder =
                    (StringBuilder)
                        ReflectiveInvoker.invokeOperation(
                            builder, ReflectiveInvoker.APPEND_OBJECT_METHOD_ID, nameArgs);
                Object[] suffixArgs =
                    new Object
                        [Integer.parseInt(
                                StringDecoder.decodeString7(
                                    -1311011207, -1471188178, -2024718666, new byte[] {0x4F},
                                    -1084098268, false))
                            > 0
                        ? 1
                        : 0];
                suffixArgs[
                        Integer.parseInt(
                                StringDecoder.decodeString9(
                                    -508563417, -6310462, -650232026, 1951495465, new byte[] {}, false))
                            > 1
                        ? 1
                        : 0] =
                    StringDecoder.decodeString4(new byte[] {}, -189712592, -642022705, false);
                builder =
                    (StringBuilder)
                        ReflectiveInvoker.invokeOperation(
                            builder, ReflectiveInvoker.APPEND_METHOD_ID, suffixArgs);
                DebugLog.log(
                    tag,
                    (String)
                        ReflectiveInvoker.invokeOperation(
                            builder,
                            ReflectiveInvoker.TO_STRING_METHOD_ID,
                            new Object
                                [Integer.parseInt(
                                        StringDecoder.decodeString9(
                                            -508563417, -6310462, -650232026, 1951495465, new byte[] {},
                                            false))
                                    > 1
                                ? 1
                                : 0]));

                // The SDK's ErrorList is converted to a TMMpaTmoneyContactlessPaymentResult and
                // handed to the extended callback's onFailure.
                TMMpaTmoneyContactlessPaymentResult paymentResult =
                    VcmsTypeConverter.getInstance(appContext).wrapErrorList(errorList);
                request.getCallbackExt().onFailure(paymentResult);
                // Recomputed from a decoded comparison before processNext. The next request starts
                // only if this leaves processing false.
                processing =
                    Integer.parseInt(
                            StringDecoder.decodeString9(
                                -508563417, -6310462, -650232026, 1951495465, new byte[] {}, false))
                        > 1;
                processNext();
              } catch (Throwable thrown) {
                throw rethrow(thrown);
              }
            }
          };

      // The DTO and the callback are the two arguments. The array length, 2 or 1, and their slots
      // come from decoded comparisons.
      Object[] args =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString6(
                          -554898337, 1504098829, -630430659, new byte[] {0x37}, false))
                  > 1
              ? 2
              : 1];
      args[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          activateDto;
      args[
              Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  <= 0
              ? 0
              : 1] =
          callback;
      ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.dispatchCodeActivate, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Common completion for the MpaCallback starters. It logs the outcome with the function name and
   * hands resultHolder to getCallbackExt().onSuccess or onFailure, chosen by success. It then
   * clears processing and starts the next request. It runs on whatever thread invokes the
   * MpaCallback, so the caller's callback and the next request's start run there too.
   */
  final void finishRequest(
      TmoneyManager.Request request, boolean success, ResultHolder resultHolder) {
    try {
      // result log
      if (success) {
        // Successful and failed outcomes are logged with different decoded prefixes but the same
        // function name and suffix.
        Object[] prefixArgs =
            new Object
                [Integer.parseInt(
                        StringDecoder.decodeString2(
                            new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                    > 0
                ? 1
                : 0];
        prefixArgs[
                Integer.parseInt(
                        StringDecoder.decodeString3(
                            new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                    > 1
                ? 1
                : 0] =
            StringDecoder.decodeString4(new byte[] {}, -1275301756, 584662089, false);
        StringBuilder builder =
            (StringBuilder)
                ReflectiveInvoker.invokeOperation(
                    new StringBuilder(), ReflectiveInvoker.APPEND_METHOD_ID, prefixArgs);
        Object[] nameArgs =
            new Object
                [Integer.parseInt(
                        StringDecoder.decodeString2(
                            new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                    > 0
                ? 1
                : 0];
        nameArgs[
                Integer.parseInt(
                        StringDecoder.decodeString3(
                            new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                    > 1
                ? 1
                : 0] =
            request.getFuncName();
        builder =
            (StringBuilder)
                ReflectiveInvoker.invokeOperation(
                    builder, ReflectiveInvoker.APPEND_OBJECT_METHOD_ID, nameArgs);
        Object[] suffixArgs =
            new Object
                [Integer.parseInt(
                        StringDecoder.decodeString2(
                            new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                    > 0
                ? 1
                : 0];
        suffixArgs[
                Integer.parseInt(
                        StringDecoder.decodeString3(
                            new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                    > 1
                ? 1
                : 0] =
            StringDecoder.decodeString4(new byte[] {}, -1813698129, -776858753, false);
        builder =
            (StringBuilder)
                ReflectiveInvoker.invokeOperation(
                    builder, ReflectiveInvoker.APPEND_METHOD_ID, suffixArgs);
        DebugLog.log(
            LOG_TAG,
            (String)
                ReflectiveInvoker.invokeOperation(
                    builder,
                    ReflectiveInvoker.TO_STRING_METHOD_ID,
                    new Object
                        [Integer.parseInt(
                                StringDecoder.decodeString3(
                                    new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                            > 1
                        ? 1
                        : 0]));

        // A request without an extended callback is still finished; only the notification is
        // skipped.
        if (request.getCallbackExt() != null) {
          request.getCallbackExt().onSuccess(resultHolder);
        }
      } else {
        Object[] prefixArgs =
            new Object
                [Integer.parseInt(
                        StringDecoder.decodeString2(
                            new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                    > 0
                ? 1
                : 0];
        prefixArgs[
                Integer.parseInt(
                        StringDecoder.decodeString3(
                            new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                    > 1
                ? 1
                : 0] =
            StringDecoder.decodeString7(
                875445540, 1829805098, 243808183, new byte[] {}, 581281984, false);
        StringBuilder builder =
            (StringBuilder)
                ReflectiveInvoker.invokeOperation(
                    new StringBuilder(), ReflectiveInvoker.APPEND_METHOD_ID, prefixArgs);
        Object[] nameArgs =
            new Object
                [Integer.parseInt(
                        StringDecoder.decodeString2(
                            new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                    > 0
                ? 1
                : 0];
        nameArgs[0] = request.getFuncName();
        builder =
            (StringBuilder)
                ReflectiveInvoker.invokeOperation(
                    builder, ReflectiveInvoker.APPEND_OBJECT_METHOD_ID, nameArgs);
        Object[] suffixArgs = {
          StringDecoder.decodeString4(new byte[] {}, -1813698129, -776858753, false)
        };
        builder =
            (StringBuilder)
                ReflectiveInvoker.invokeOperation(
                    builder, ReflectiveInvoker.APPEND_METHOD_ID, suffixArgs);
        DebugLog.log(
            LOG_TAG,
            (String)
                ReflectiveInvoker.invokeOperation(
                    builder, ReflectiveInvoker.TO_STRING_METHOD_ID, new Object[0]));

        if (request.getCallbackExt() != null) {
          request.getCallbackExt().onFailure(resultHolder);
        }
      }

      // Clearing happens after the caller's callback. A request enqueued from inside onSuccess or
      // onFailure finds processing still raised, so it is only queued then; the processNext just
      // below then polls it and starts it.
      processing = false;
      processNext();
    } catch (Throwable thrown) {
      // Caller callbacks must not throw. An exception from onSuccess or onFailure skips the flag
      // reset and processNext above and propagates out of the MpaCallback method.
      throw rethrow(thrown);
    }
  }

  /**
   * Drops the shared instance and context and recomputes processing from a decoded comparison, so
   * the next getInstance starts from a new object. The old object's queue and executor are neither
   * cleared nor shut down here. Anything still queued in the old object is not moved to the new
   * one.
   */
  public void reset() {
    appContext = null;
    instance = null;
    processing =
        Integer.parseInt(
                StringDecoder.decodeString3(
                    new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
            > 1;
  }

  /**
   * Like reset, but leaves processing unchanged. If a request was in flight, the new instance
   * cannot start work until that request's completion clears the flag and its next enqueueRequest
   * runs processNext.
   */
  public void clearInstance() {
    appContext = null;
    instance = null;
  }

  /**
   * Public entry point. It logs the function name, offers the request to requestQueue through
   * dispatchCodeOffer, and then tries to start work at once. The boolean the offer call returns is
   * unboxed and discarded.
   */
  public void enqueueRequest(TmoneyManager.Request request) {
    try {
      Object[] prefixArgs =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0];
      prefixArgs[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          StringDecoder.decodeString7(
              -198014013, -540200604, -135616015, new byte[] {}, -1380418375, false);
      StringBuilder builder =
          (StringBuilder)
              ReflectiveInvoker.invokeOperation(
                  new StringBuilder(), ReflectiveInvoker.APPEND_METHOD_ID, prefixArgs);
      Object[] nameArgs =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0];
      nameArgs[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          request.getFuncName();
      builder =
          (StringBuilder)
              ReflectiveInvoker.invokeOperation(
                  builder, ReflectiveInvoker.APPEND_OBJECT_METHOD_ID, nameArgs);
      Object[] suffixArgs =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0];
      suffixArgs[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  > 1
              ? 1
              : 0] =
          StringDecoder.decodeString4(new byte[] {}, -1813698129, -776858753, false);
      builder =
          (StringBuilder)
              ReflectiveInvoker.invokeOperation(
                  builder, ReflectiveInvoker.APPEND_METHOD_ID, suffixArgs);
      DebugLog.log(
          LOG_TAG,
          (String)
              ReflectiveInvoker.invokeOperation(
                  builder,
                  ReflectiveInvoker.TO_STRING_METHOD_ID,
                  new Object
                      [Integer.parseInt(
                              StringDecoder.decodeString3(
                                  new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                          > 1
                      ? 1
                      : 0]));

      Object[] offerArgs =
          new Object
              [Integer.parseInt(
                      StringDecoder.decodeString2(
                          new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                  > 0
              ? 1
              : 0];
      // The slot index, 0 or 1, comes from a decoded comparison and has to fit the array built
      // above.
      offerArgs[
              Integer.parseInt(
                      StringDecoder.decodeString3(
                          new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908, false))
                  <= 1
              ? 0
              : 1] =
          request;
      ((Boolean)
              CallDispatcher.dispatch(requestQueue, CallDispatcher.dispatchCodeOffer, offerArgs))
          .booleanValue();

      // If another request is running, processNext returns at once and this one waits its turn.
      // Otherwise it starts now, on the calling thread.
      processNext();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs one synchronous Vcms read, or the notification-service setup, on the single worker
   * thread. The raw results are converted with VcmsTypeConverter there, and delivery is posted to
   * the main thread. Delivery goes through getCallback().setResult rather than getCallbackExt.
   * processing is cleared on the main thread before processNext, so the next request is started
   * from the main thread.
   */
  public void executeRequest(final TmoneyManager.Request request) {
    executor.execute(
        () -> {
          try {
            DebugLog.log(
                LOG_TAG,
                StringDecoder.decodeString7(-1211223905, 332568867, 2008451722, new byte[] {}, -757740678, false)
                    + request.getFuncName()
                    + StringDecoder.decodeString4(new byte[] {}, -1813698129, -776858753, false));

            // At most one of these three is filled per request. The others stay null and are still
            // passed to the converter below.
            MpaInfo mpaInfo = null;
            CardInfo cardInfo = null;
            List<RecentTransactionHistory> recentTransactionHistoryList = null;
            // Each branch makes one direct Vcms call. The calls run on the worker thread, so a
            // slow call delays only later executeRequest tasks, not the main thread.
            if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getMpaInfo) {
              mpaInfo = Vcms.getMpaInfo();
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getCardInfo) {
              cardInfo = Vcms.getCardInfo(request.getProductId());
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getCardInfoByCardId) {
              cardInfo = Vcms.getCardInfoByCardId(request.getCardIdLookup());
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getCardInfoList) {
              // Scans the whole card list and keeps the first card whose product id equals the
              // request's; TextUtils.equals treats two nulls as equal. If nothing matches,
              // cardInfo stays null. For example, with product id P and the list A(id X), B(id P),
              // C(id P), B is chosen and C is never checked.
              for (CardInfo cardInfoOne: Vcms.getCardInfoList()) {
                if (TextUtils.equals(request.getProductId(), cardInfoOne.getProductId()))
                {
                  cardInfo = cardInfoOne;
                  break;
                }
              }
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getRecentTransactionHistoryEmpty) {
              recentTransactionHistoryList = Vcms.getRecentTransactionHistory();
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getRecentTransactionHistory) {
              recentTransactionHistoryList = Vcms.getRecentTransactionHistory(request.getProductId());
            } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.initializeDefaultCardNotiService) {
              // This call returns nothing, so the request falls through to the card-info branch
              // below, which delivers a conversion of the null cardInfo.
              Vcms.initializeDefaultCardNotiService(request.getNotiServiceId(), request.getNotiServiceKey());
            } else {
              // A name with no case here is logged with the same decoded prefix as
              // dispatchRequest's unknown branch, and the task ends. Nothing is posted to the main
              // thread, and processing stays as processNext set it.
              DebugLog.log(
                LOG_TAG,
                StringDecoder.decodeString8(2003009082, new byte[] {}, 103881320, 411902389, false) +
                  request.getFuncName() + StringDecoder.decodeString4(new byte[] {}, -1813698129, -776858753, false));
              return;
            }

            // Conversion runs on the worker thread before posting, so the main-thread task only
            // logs and delivers. Exceptions from the converter are caught below, like those from
            // Vcms.
            final VcmsTypeConverter converter =
                VcmsTypeConverter.getInstance(appContext);
            // Each converter call receives its raw value as it is, including null for the values
            // this request did not fetch.
            final TMMpaInfo tmMpaInfo = converter.convertMpaInfo(mpaInfo);
            final TMCardInfo tmCardInfo = converter.convertCardInfo(cardInfo);
            final List tmCardHistoryList =
                    converter.convertRecentTransactionHistories(recentTransactionHistoryList);

            // Because this is posted to mainHandler, the caller's setResult and the following
            // processNext both run on the main thread.
            mainHandler.post(
                () -> {
                  try {
                    Object[] prefixArgs =
                        new Object
                            [Integer.parseInt(
                                    StringDecoder.decodeString2(
                                        new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                                > 0
                            ? 1
                            : 0];
                    prefixArgs[
                            Integer.parseInt(
                                    StringDecoder.decodeString3(
                                        new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908,
                                        false))
                                > 1
                            ? 1
                            : 0] =
                        StringDecoder.decodeString4(new byte[] {}, -1275301756, 584662089, false);
                    StringBuilder builder =
                        (StringBuilder)
                            ReflectiveInvoker.invokeOperation(
                                new StringBuilder(), ReflectiveInvoker.APPEND_METHOD_ID, prefixArgs);
                    Object[] nameArgs =
                        new Object
                            [Integer.parseInt(
                                    StringDecoder.decodeString2(
                                        new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                                > 0
                            ? 1
                            : 0];
                    nameArgs[
                            Integer.parseInt(
                                    StringDecoder.decodeString3(
                                        new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908,
                                        false))
                                > 1
                            ? 1
                            : 0] =
                        request.getFuncName();
                    builder =
                        (StringBuilder)
                            ReflectiveInvoker.invokeOperation(
                                builder, ReflectiveInvoker.APPEND_OBJECT_METHOD_ID, nameArgs);
                    Object[] suffixArgs =
                        new Object
                            [Integer.parseInt(
                                    StringDecoder.decodeString2(
                                        new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                                > 0
                            ? 1
                            : 0];
                    suffixArgs[
                            Integer.parseInt(
                                    StringDecoder.decodeString3(
                                        new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908,
                                        false))
                                > 1
                            ? 1
                            : 0] =
                        StringDecoder.decodeString4(new byte[] {}, -1813698129, -776858753, false);
                    builder =
                        (StringBuilder)
                            ReflectiveInvoker.invokeOperation(
                                builder, ReflectiveInvoker.APPEND_METHOD_ID, suffixArgs);
                    DebugLog.log(
                        LOG_TAG,
                        (String)
                            ReflectiveInvoker.invokeOperation(
                                builder,
                                ReflectiveInvoker.TO_STRING_METHOD_ID,
                                new Object
                                    [Integer.parseInt(
                                            StringDecoder.decodeString3(
                                                new byte[] {0x15}, 2096257596, -569680527, 966376325,
                                                835252908, false))
                                        > 1
                                    ? 1
                                    : 0]));

                    TmoneyManager.ResultCallback callback;
                    TmoneyManager.CallbackResult callbackResult;

                    // The payload is chosen by function name: MPA info for getMpaInfo, and the
                    // history list for both history variants. Everything else gets the converted
                    // card info: getCardInfo, getCardInfoByCardId, getCardInfoList and
                    // initializeDefaultCardNotiService. Each CallbackResult's first argument is a
                    // decoded comparison with 0, not a literal.
                    if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getMpaInfo)
                    {
                      callback = request.getCallback();
                      callbackResult = new TmoneyManager.CallbackResult(Integer.parseInt(
                                StringDecoder.decodeString2(
                                        new byte[] {-0x43},
                                        998762177,
                                        -1596740148,
                                        -2040438090,
                                        false))
                                        > 0
                                ? true
                                : false, tmMpaInfo);
                    } else if (request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getRecentTransactionHistory ||
                               request.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getRecentTransactionHistoryEmpty) {
                      callback = request.getCallback();
                      callbackResult = new TmoneyManager.CallbackResult(Integer.parseInt(
                                StringDecoder.decodeString2(
                                        new byte[] {-0x43},
                                        998762177,
                                        -1596740148,
                                        -2040438090,
                                        false))
                                        > 0
                                ? true
                                : false, tmCardHistoryList);
                    } else {
                      callback = request.getCallback();
                      callbackResult = new TmoneyManager.CallbackResult(Integer.parseInt(
                                        StringDecoder.decodeString2(
                                                new byte[] {-0x43},
                                                998762177,
                                                -1596740148,
                                                -2040438090,
                                                false))
                                        > 0
                                 ? true
                                 : false, tmCardInfo);
                    }
                    // The result is delivered before processing is cleared. A request the caller
                    // enqueues from setResult therefore waits in the queue, and the processNext
                    // call just below starts it.
                    callback.setResult(callbackResult);
                    processing = false;
                    processNext();
                  } catch (Throwable thrown) {
                    throw rethrow(thrown);
                  }
                });
          } catch (final Exception e) {
            // Only Exception subclasses reach this handler. An Error from the Vcms calls or the
            // conversion ends the worker task without any main-thread post. Failures are reported
            // on the main thread, as successes are.
            mainHandler.post(
                () -> {
                  try {
                    Object[] prefixArgs =
                        new Object
                            [Integer.parseInt(
                                    StringDecoder.decodeString2(
                                        new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                                > 0
                            ? 1
                            : 0];
                    prefixArgs[
                            Integer.parseInt(
                                    StringDecoder.decodeString3(
                                        new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908,
                                        false))
                                > 1
                            ? 1
                            : 0] =
                        StringDecoder.decodeString8(
                            892552472, new byte[] {}, -113192964, 1608913792, false);
                    StringBuilder builder =
                        (StringBuilder)
                            ReflectiveInvoker.invokeOperation(
                                new StringBuilder(), ReflectiveInvoker.APPEND_METHOD_ID, prefixArgs);
                    // The message text is obtained through ExceptionInvoker with MESSAGE_FIELD and
                    // appended between the decoded prefix and suffix.
                    String message =
                        (String)
                            ExceptionInvoker.invoke(
                                e,
                                ExceptionInvoker.MESSAGE_FIELD,
                                new Object
                                    [Integer.parseInt(
                                            StringDecoder.decodeString3(
                                                new byte[] {0x15}, 2096257596, -569680527, 966376325,
                                                835252908, false))
                                        > 1
                                    ? 1
                                    : 0]);
                    Object[] messageArgs =
                        new Object
                            [Integer.parseInt(
                                    StringDecoder.decodeString2(
                                        new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                                > 0
                            ? 1
                            : 0];
                    messageArgs[
                            Integer.parseInt(
                                    StringDecoder.decodeString3(
                                        new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908,
                                        false))
                                > 1
                            ? 1
                            : 0] =
                        message;
                    builder =
                        (StringBuilder)
                            ReflectiveInvoker.invokeOperation(
                                builder, ReflectiveInvoker.APPEND_METHOD_ID, messageArgs);
                    Object[] suffixArgs =
                        new Object
                            [Integer.parseInt(
                                    StringDecoder.decodeString2(
                                        new byte[] {-0x43}, 998762177, -1596740148, -2040438090, false))
                                > 0
                            ? 1
                            : 0];
                    suffixArgs[
                            Integer.parseInt(
                                    StringDecoder.decodeString3(
                                        new byte[] {0x15}, 2096257596, -569680527, 966376325, 835252908,
                                        false))
                                > 1
                            ? 1
                            : 0] =
                        StringDecoder.decodeString4(new byte[] {}, -1813698129, -776858753, false);
                    builder =
                        (StringBuilder)
                            ReflectiveInvoker.invokeOperation(
                                builder, ReflectiveInvoker.APPEND_METHOD_ID, suffixArgs);
                    DebugLog.log(
                        LOG_TAG,
                        (String)
                            ReflectiveInvoker.invokeOperation(
                                builder,
                                ReflectiveInvoker.TO_STRING_METHOD_ID,
                                new Object
                                    [Integer.parseInt(
                                            StringDecoder.decodeString3(
                                                new byte[] {0x15}, 2096257596, -569680527, 966376325,
                                                835252908, false))
                                        > 1
                                    ? 1
                                    : 0]));
                    // After the one-line summary, the whole exception is also passed to
                    // DebugLog.logException.
                    DebugLog.logException(e);

                    // The exception goes to the plain callback's setException, and only when a
                    // callback is present; getCallbackExt is not used on this path.
                    if (request.getCallback() != null) {
                      request.getCallback().setException(e);
                    }

                    // processing is recomputed before processNext, with the same decoded
                    // expression processNext uses when the queue reports empty.
                    processing =
                        Integer.parseInt(
                                StringDecoder.decodeString3(
                                    new byte[] {0x15},
                                    2096257596,
                                    -569680527,
                                    966376325,
                                    835252908,
                                    false))
                            > 1;
                    processNext();
                  } catch (Throwable thrown) {
                    throw rethrow(thrown);
                  }
                });
          }
        });
  }

  // Rethrows checked exceptions of the reflective calls without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable leaves unchanged, whatever its type.
    // The RuntimeException return type lets callers write throw rethrow(thrown), which tells the
    // compiler that the path ends there.
    throw (T) thrown;
  }
}
