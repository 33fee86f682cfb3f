package com.fenlera.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3925Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC3925Instance;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.TmoneyManager;
import unnamed.IntroStatusHolder;
import unnamed.CardSyncHelper;
import unnamed.MftcPreference;
import unnamed.TodoCallback;
import unnamed.LogUtil;
import unnamed.MethodDispatcher2;
import unnamed.ErrorListDispatcher;
import unnamed.CallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.IntroUpdateChecker;
import unnamed.TmoneyManager3;
import unnamed.ServiceCodes;

public class IntroFragment extends Fragment {
	public final String logTag;

	public TmoneyCardManager deviceSupport;
	public TmoneyManager3 tmoneyManager;

	public CompositeDisposable disposables;

	public CardSyncHelper checkService;

	public Context context;
	public Activity activity;
	public IntroCallback listener;

	public interface IntroCallback {
		void onErrorMessage(String message);
		void onBundleReceived(Bundle bundle);
		void onActivityResult2(ServiceCodes.EACTIVITY_RESULT eapi_type);
		void onCheckFailed(ServiceCodes.ECHECK_FAIL_STATUS status, String resultMsg);
	}

	private void request3925() {
		LogUtil.debug(logTag, StringDecoder.decode(2003443001, 1069807077, new byte[]{}, 1601337111, false));

		PayMPZC3925Instance action = new PayMPZC3925Instance(activity, new PayAPIInstance.OnPayApiListener() {
			@Override
			public void onPayAPISuccess(PayCommonResponse response) {
				try {
					PayMPZC3925Response payResponse = (PayMPZC3925Response) response;
					String tag = IntroFragment.this.logTag;
					// Log line is built through the call dispatcher
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decode(975099127, -383067622, 1365515784, new byte[]{}, false);
					int appendId = CallDispatcher.appendId;
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(835414438, 1563978240,
							-1954328245, -1630534778, new byte[]{59}, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896, -723406566,
							-239668892, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder prefixed = (StringBuilder) CallDispatcher.invokeByCode(builder, appendId, prefixArgs);
					String serviceId = payResponse.serviceId;
					int appendServiceId = CallDispatcher.appendId;
					Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decode(835414438, 1563978240,
							-1954328245, -1630534778, new byte[]{59}, false)) > 0 ? 1 : 0];
					serviceIdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896,
							-723406566, -239668892, false)) > 1 ? 1 : 0] = serviceId;
					LogUtil.debug(tag,
							(String) CallDispatcher.invokeByCode(
							(StringBuilder) CallDispatcher.invokeByCode(prefixed, appendServiceId, serviceIdArgs),
							CallDispatcher.toStringId,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896,
							-723406566, -239668892, false)) > 1 ? 1 : 0]));

					String successCode = ServiceCodes.SUCCESS_CODE;
					String rslCode = payResponse.resbody.rslCode;
					int equalsId = CallDispatcher.equalsId;
					Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(85790715, 383316842,
							-524366600, new byte[]{}, -36517370, false)) <= 3 ? 2 : 3];
					compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896,
							-723406566, -239668892, false)) > 1 ? 1 : 0] = successCode;
					compareArgs[Integer.parseInt(StringDecoder.decode(835414438, 1563978240, -1954328245,
							-1630534778, new byte[]{59}, false)) <= 0 ? 0 : 1] = rslCode;
					if ((Boolean) CallDispatcher.invokeByCode(null, equalsId, compareArgs)) {
						MftcPreference.getInstance(IntroFragment.this.context).setTerminateCode(ServiceCodes.EMFTC_TERMINATE.TERMINATE.getCode());
						IntroFragment.this.tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.CI_TMONEY);
						IntroFragment.this.requestPayMainInfo();
					} else {
						onPayAPIError(payResponse.serviceId, StringDecoder.decode(-1948765677, new byte[0], 1930660837, false),
								IntroFragment.this.getString(Integer.parseInt(StringDecoder.decode(-1866398040,
								new byte[]{}, 575192204, false)) > 2131822610
								? R.string.msg_err_network_server_failure : R.string.msg_err_network_not_found));
					}
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			@Override
			public void onPayAPIError(String serviceId, String errorCode, String errorDetail) {
				try {
					String tag = IntroFragment.this.logTag;
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decode(-592571679, 1314446516, -2065381051,
							new byte[]{}, -732847618, false);
					int appendId = CallDispatcher.appendId;
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(835414438, 1563978240,
							-1954328245, -1630534778, new byte[]{59}, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896, -723406566,
							-239668892, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder prefixed = (StringBuilder) CallDispatcher.invokeByCode(builder, appendId, prefixArgs);
					int appendServiceId = CallDispatcher.appendId;
					Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decode(835414438, 1563978240,
							-1954328245, -1630534778, new byte[]{59}, false)) > 0 ? 1 : 0];
					serviceIdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896,
							-723406566, -239668892, false)) > 1 ? 1 : 0] = serviceId;
					LogUtil.debug(tag,
							(String) CallDispatcher.invokeByCode(
							(StringBuilder) CallDispatcher.invokeByCode(prefixed, appendServiceId, serviceIdArgs),
							CallDispatcher.toStringId,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896,
							-723406566, -239668892, false)) <= 1 ? 0 : 1]));
					IntroFragment.this.showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, errorDetail);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		});
		action.execute();
	}

	private void requestAntenna() {
		LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, -1529386143, 51452120, -1481772999, false));
		IntroUpdateChecker.checkAntennaStatus()
				.doOnError(throwable -> {
					showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
							getString(Integer.parseInt(StringDecoder.decode(-1076281980, -608080398, -1866499358,
							new byte[]{}, 1344668762, false)) <= 2131822634
							? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
				})
				.doOnSubscribe(disposable -> {
					try {
						CompositeDisposable target = disposables;
						int addId = ApiCallDispatcher2.addId;
						Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
								new byte[]{121}, false)) > 0 ? 1 : 0];
						addArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
								-391910405, false)) <= 1 ? 0 : 1] = disposable;
						((Boolean) ApiCallDispatcher2.invokeByCode(target, addId, addArgs)).booleanValue();
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.doOnTerminate(() -> {
					try {
						ApiCallDispatcher2.invokeByCode(disposables, ApiCallDispatcher2.releaseId,
								new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
								-391910405, false)) <= 1 ? 0 : 1]);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.subscribe(status -> {
					if (status == IntroStatusHolder.EINTRO_ANTENNA_STATUS.ERROR) {
						showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
								getString(Integer.parseInt(StringDecoder.decode(-1076281980, -608080398, -1866499358,
								new byte[]{}, 1344668762, false)) > 2131822632
								? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994));
					} else {
						requestSimInfo();
					}
				}, throwable -> {
					showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
							getString(Integer.parseInt(StringDecoder.decode(-1076281980, -608080398, -1866499358,
							new byte[]{}, 1344668762, false)) > 2131822632
							? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994));
				});
	}

	private void requestLoginCheck(boolean isExpired, boolean isPayment, boolean isNeedGetInfo) {
		IntroCallback callbackListener = listener;
		if (callbackListener != null) {
			callbackListener.onErrorMessage(StringDecoder.decode(82841378, new byte[0], -698799591, false));
		}

		LogUtil.debug(logTag, StringDecoder.decode(-1945080936, new byte[]{}, 1377773462, -652336040, -1109525999, false));
		checkService.fetchMpaInfo(Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0)
				.subscribe(aBoolean -> {
			try {
				if ((Boolean) CallDispatcher.invokeByCode(aBoolean, CallDispatcher.booleanValueId,
						new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
						-391910405, false)) <= 1 ? 0 : 1])) {
					if (isNeedGetInfo) {
						TmoneyManager.ManagerInfoRequest request = new TmoneyManager.ManagerInfoRequest();
						TmoneyManager.getInstance(context).requestManagerInfo(request.setCallback(new TodoCallback() {
							@Override
							public void onTodoResult(TmoneyManager.CallbackResult data) {
								IntroFragment.this.deviceSupport.syncCardState();
								IntroFragment.this.requestLoginCheckAfterGetManagerInfo(isExpired, isPayment);
							}

							@Override
							public void onTodoError(ErrorList error) {
								try {
									String errorCode = (String) ErrorListDispatcher.invokeByCode(error,
											ErrorListDispatcher.errorCodeId,
											new Object[Integer.parseInt(StringDecoder.decode(1167347264, 1127500400,
											-873881155, new byte[]{}, 483449394, false)) > 1 ? 1 : 0]);
									String permissionCode = (String) MethodDispatcher2.invokeByCode(
											SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER,
											MethodDispatcher2.decodedInt86,
											new Object[Integer.parseInt(StringDecoder.decode(1167347264, 1127500400,
											-873881155, new byte[]{}, 483449394, false)) > 1 ? 1 : 0]);
									int matchId = CallDispatcher.matchId;
									Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
											-342433611, 1447323351, false)) > 0 ? 1 : 0];
									matchArgs[Integer.parseInt(StringDecoder.decode(1167347264, 1127500400, -873881155,
											new byte[]{}, 483449394, false)) > 1 ? 1 : 0] = permissionCode;
		                            /*
		                                단말관리자앱 권한체크가 필요한 경우인지 체크
		                             */
									ServiceCodes.ECHECK_FAIL_STATUS status =
											((Boolean) CallDispatcher.invokeByCode(errorCode, matchId, matchArgs)).booleanValue()
											? ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH_AND_CALL_MGR_PERMISSION
											: ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH;

									IntroFragment.this.showErrorDialog(status,
											(String) ApiCallDispatcher2.invokeByCode(error, ApiCallDispatcher2.messageId,
											new Object[Integer.parseInt(StringDecoder.decode(1167347264, 1127500400,
											-873881155, new byte[]{}, 483449394, false)) <= 1 ? 0 : 1]));
								} catch (Throwable thrown) {
									throw rethrow(thrown);
								}
							}

							private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
								throw (T) thrown;
							}
						}));
					} else {
						requestLoginCheckAfterGetManagerInfo(isExpired, isPayment);
					}
				} else {
					showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
							getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1628230447, 991859785,
							false)) <= 2131822636 ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_4));
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}, throwable -> {
			showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
					getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1628230447, 991859785,
					false)) > 2131822634 ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_2));
		});
	}
}
