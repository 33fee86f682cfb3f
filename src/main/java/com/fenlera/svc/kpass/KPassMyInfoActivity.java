/*
 * Shows the K-Pass card kept in MemberPrefs, with an image for its card kind, its name and a
 * masked number, and lets the user copy the stored token, delete the card or open the change-card
 * screen. onCreate builds the views, attaches one shared click listener and creates a
 * MemberInfoInterface bound to memberInfoListener; updateInfo then fills the views, and it runs
 * again on every resume. A delete sends updateKPassCard; its card-update result triggers a member
 * query, and the query result emits on NoticeCenter.flagSubject, hides loading and closes the
 * screen. Any error hides loading and shows the error text.
 */
package com.fenlera.svc.kpass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.garsato.base.PayBaseActivity;

import io.reactivex.subjects.BehaviorSubject;

import unnamed.NoticeCenter;
import unnamed.AppHelper;
import unnamed.OperationCodes;
import unnamed.ApiCallDispatcher2;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.SdkConstants;
import unnamed.MemberPrefs;
import unnamed.ServiceCodes;

/**
 * 내 정보 관리 하기 (K-Pass 나의 정보 관리 - 카드 / 카드 변경 / 카드 삭제)
 */
public class KPassMyInfoActivity extends PayBaseActivity {

  public TextView cardNumView;
  /**
   * Raw token from MemberPrefs, refreshed by updateInfo; it is copied to the clipboard and sent
   * with the delete request unmasked, while the screen only shows its masked form.
   */
  public String storedToken;
  public MemberPrefs memberPrefs;
  public ImageView cardImageView;
  /**
   * Stored card code from MemberPrefs; updateInfo maps it to a VCARD_CD for the image and name,
   * and it is passed as the card code of the delete request.
   */
  public String cardCode;
  /**
   * Created in onCreate before any view gets a listener, so clicks can always reach it; its
   * results arrive through memberInfoListener.
   */
  public MemberInfoInterface memberInfoInterface;
  public TextView cardNameView;

  /**
   * One debounced listener serves the card number text, the copy icon, the delete button and the
   * change button, and branches on the clicked view's id.
   */
  public DebouncedClickListener clickListener = new DebouncedClickListener() {
    @Override
    public void onDebouncedClick(View v) {
      try {
        // The view id is read through OperationCodes with OP_GET_ID, and the result is compared
        // against the resource ids below.
        int id = (Integer) OperationCodes.invokeOperation(v, OperationCodes.OP_GET_ID,
            new Object[Integer.parseInt(StringDecoder.decode(519715641, -584193441, 1325303462, new byte[]{},
                false)) > 1 ? 1 : 0]);
        // Each id compared here is picked by a ternary on a parsed value, so the branch taken
        // depends on which id that comparison yields; the copy branch matches two possible ids.
        if (id == (Integer.parseInt(StringDecoder.decode(485163700, new byte[]{}, -384082897, false)) > 2131297725
            ? R.id.iv_copy_icon : R.id.iv_close_btn)
            || id == (Integer.parseInt(StringDecoder.decode(591223811, -790191434, -1108574070, new byte[]{},
            false)) > 2131298990 ? R.id.tv_card_num : R.id.tv_card_name)) {  //복사하기
          // Copies storedToken itself rather than the masked text shown on screen, with no
          // confirmation step.
          AppHelper.getInstance().copyToClipboard(appContext, storedToken);
        } else if (id == (Integer.parseInt(StringDecoder.decode(-1324243696, -432288056, new byte[]{}, false))
            <= 2131296657 ? R.id.btn_delete_card : R.id.btn_delete_id)) { //카드 삭제
          // Deletion only starts from the dialog's confirm action; dismissing it sends nothing.
          String msg = getString(Integer.parseInt(StringDecoder.decode(-1904234803, new byte[]{}, 508417320,
              -1430664897, false)) <= 2131822100 ? R.string.kpass_delete_popup_msg : R.string.kpass_event_title);
          showPayDialog(
              msg,
              null,
              dialogView -> {
                // Loading is hidden only in the listener: when the follow-up member query result
                // arrives, or on onReceivedMemberError.
                showPayLoading();
                // Sends the DELETE request code with the cardCode and storedToken read by the most
                // recent updateInfo.
                memberInfoInterface.updateKPassCard(
                    ServiceCodes.REQUEST_DVS_CD.DELETE.getCode(),
                    cardCode,
                    storedToken
                );
              },
              getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1707262827, 527375163, false))
                  > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
              getString(Integer.parseInt(StringDecoder.decode(1104277016, -1466071711, new byte[]{}, -552634114,
                  -1406334256, false)) > 2131821585 ? R.string.btn_close : R.string.btn_check),
              Integer.parseInt(StringDecoder.decode(519715641, -584193441, 1325303462, new byte[]{}, false)) > 1
          );
        } else if (id == (Integer.parseInt(StringDecoder.decode(1653392857, -1427513308, new byte[]{}, -710979680,
            false)) <= 2131296640 ? R.id.btn_change_card : R.id.btn_charge)) {//카드 변경 화면으로 이동
          // When the user comes back from the change screen, onResume re-reads preferences and
          // redraws the card.
          startActivity(new Intent(appContext, KPassChangeCardActivity.class));
        }
      } catch (Throwable thrown) {
        // Rethrows the caught throwable unchanged instead of wrapping it, so checked exceptions
        // escape onDebouncedClick as they are.
        throw sneakyThrow(thrown);
      }
    }
  };

  /**
   * Handles a two-step chain: the card-update result starts a member query, and the member query
   * result closes the screen.
   */
  public MemberInfoInterface.OnMemberInfoInterfaceListener memberInfoListener =
      new MemberInfoInterface.OnMemberInfoInterfaceListener() {

        @Override
        public void onReceivedMemberInfoResult(MemberInfoResult result) {
          try {
            String command = result.getCommand();
            String cmd = ServiceCodes.MKTP_CMD.CMD_KPASS_CARD_UPDATE.getCmd();
            Object[] os = new Object[Integer.parseInt(StringDecoder.decode(-1960583262, new byte[]{}, 686190288,
                -812156214, 388780825, false)) > 0 ? 1 : 0];
            os[Integer.parseInt(StringDecoder.decode(-1219920060, 1974969668, 1296750010, new byte[]{}, false)) > 1
                ? 1 : 0] = cmd;
            // Compares the result's command with the card-update command through OP_STRING_EQUALS,
            // with the expected command passed in the argument array.
            if ((Boolean) OperationCodes.invokeOperation(command, OperationCodes.OP_STRING_EQUALS, os)) {
              //카드 삭제
              memberInfoInterface
                  .requestCheckMemberQueryMember(new MemberInfoRequestData());  //회원 정보 갱신

              // The success toast is shown at once, before the member query has returned.
              AppHelper.getInstance().showToastResId(appContext,
                  Integer.parseInt(StringDecoder.decode(new byte[]{}, -1516798242, -268440464, false))
                      <= 2131822109 ? R.string.kpass_toast_msg_delete_success
                      : R.string.kpass_toast_msg_error_cardno);
            } else {
              // Results whose command matches neither the card-update nor the member-query command
              // do nothing, and the loading indicator stays up.
              String command1 = result.getCommand();
              String cmd1 = ServiceCodes.MKTP_CMD.CMD_QUERY_MEMBER.getCmd();
              Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(-1960583262, new byte[]{}, 686190288,
                  -812156214, 388780825, false)) > 0 ? 1 : 0];
              os1[Integer.parseInt(StringDecoder.decode(-1219920060, 1974969668, 1296750010, new byte[]{}, false))
                  > 1 ? 1 : 0] = cmd1;
              if ((Boolean) OperationCodes.invokeOperation(command1, OperationCodes.OP_STRING_EQUALS, os1)) {  //회원 조회
                // A BehaviorSubject keeps its latest value and replays it to later subscribers, so
                // screens that subscribe after this emit still see it.
                BehaviorSubject<Boolean> subject = NoticeCenter.flagSubject;
                boolean flag = Integer.parseInt(StringDecoder.decode(-1960583262, new byte[]{}, 686190288,
                    -812156214, 388780825, false)) > 0;
                Object[] os2 = new Object[Integer.parseInt(StringDecoder.decode(-1960583262, new byte[]{},
                    686190288, -812156214, 388780825, false)) > 0 ? 1 : 0];
                os2[Integer.parseInt(StringDecoder.decode(-1219920060, 1974969668, 1296750010, new byte[]{}, false))
                    > 1 ? 1 : 0] = flag;
                // Boxes the flag through OP_BOOLEAN_VALUE_OF before it is passed to OP_ON_NEXT on
                // the subject.
                Boolean value = (Boolean) OperationCodes.invokeOperation(null, OperationCodes.OP_BOOLEAN_VALUE_OF, os2);
                Object[] os3 = new Object[Integer.parseInt(StringDecoder.decode(-1960583262, new byte[]{},
                    686190288, -812156214, 388780825, false)) > 0 ? 1 : 0];
                os3[Integer.parseInt(StringDecoder.decode(-1219920060, 1974969668, 1296750010, new byte[]{}, false))
                    <= 1 ? 0 : 1] = value;
                OperationCodes.invokeOperation(subject, OperationCodes.OP_ON_NEXT, os3);
                // Loading is hidden before finish so the indicator does not outlive the screen.
                hidePayLoading();
                finish();
              }
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        }

        @Override
        public void onReceivedMemberError(String command, String errorDesc) {
          // The screen stays open after an error, so the user can retry the action.
          hidePayLoading();
          showPayDialog(errorDesc);
        }
      };

  /**
   * Sets the title, finds the card views and attaches the shared listener to the card number, copy
   * icon, delete button and change button; it must run before updateInfo, which writes into these
   * views.
   */
  private void initView() {
    try {
      String title = getString(Integer.parseInt(StringDecoder.decode(-344469262, new byte[]{}, -1415299145,
          -1001312728, 1225390643, false)) > 2131822104 ? R.string.kpass_my_info_title
          : R.string.kpass_my_info_msg);
      setTitleView(title,
          Integer.parseInt(StringDecoder.decode(731435996, -909533046, new byte[]{}, -1255869836, 828965741,
              false)) > 0,
          Integer.parseInt(StringDecoder.decode(new byte[]{-84}, 967764059, -418095439, -2112960948, 1767144871,
              false)) > 1);
      cardImageView = (ImageView) findViewById(Integer.parseInt(StringDecoder.decode(1667859085, new byte[]{},
          -452784972, 1403598883, false)) <= 2131297744 ? R.id.iv_kpass
          : R.id.iv_lock1);
      cardNameView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-795925987, new byte[]{},
          1683655565, 799196429, false)) > 2131298989 ? R.id.tv_card_name
          : R.id.tv_card_info);
      cardNumView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-870960985, new byte[]{},
          -1484782979, false)) <= 2131298992 ? R.id.tv_card_num
          : R.id.tv_card_num_1);

      Object[] os = new Object[Integer.parseInt(StringDecoder.decode(731435996, -909533046, new byte[]{},
          -1255869836, 828965741, false)) > 0 ? 1 : 0];
      os[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, 967764059, -418095439, -2112960948, 1767144871,
          false)) > 1 ? 1 : 0] = clickListener;
      // The card number text gets its listener through ApiCallDispatcher2, while the other views
      // go through OperationCodes.invokeOperation with the same listener.
      ApiCallDispatcher2.dispatchCall(cardNumView, ApiCallDispatcher2.OP_SET_ON_CLICK_LISTENER, os);

      View copyIcon = findViewById(Integer.parseInt(StringDecoder.decode(1952008170, -1353177172, 909172894,
          new byte[]{}, false)) > 2131297725 ? R.id.iv_copy_icon
          : R.id.iv_close_btn);
      Object[] os1 = new Object[Integer.parseInt(StringDecoder.decode(731435996, -909533046, new byte[]{},
          -1255869836, 828965741, false)) <= 0 ? 0 : 1];
      os1[0] = clickListener;
      // Tapping the copy icon or the number text leads to the same copy branch.
      OperationCodes.invokeOperation(copyIcon, OperationCodes.OP_SET_ON_CLICK_LISTENER, os1);

      // 8 == View.GONE
      OperationCodes.invokeOperation(findViewById(R.id.cb_check), OperationCodes.OP_SET_VISIBILITY, new Object[]{8});

      View deleteBtn = findViewById(R.id.btn_delete_card);
      OperationCodes.invokeOperation(deleteBtn, OperationCodes.OP_SET_ON_CLICK_LISTENER, new Object[]{clickListener});

      View btnChange = findViewById(R.id.btn_change_card);
      OperationCodes.invokeOperation(btnChange, OperationCodes.OP_SET_ON_CLICK_LISTENER, new Object[]{clickListener});
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reads the code and token fresh from MemberPrefs on each call, maps the code with
   * SdkConstants.fromCode, chooses a drawable per card kind, then shows the kind's name and the
   * masked token.
   */
  private void updateInfo() {
    try {
      cardCode = memberPrefs.getStoredCode();
      storedToken = memberPrefs.getStoredToken();

      SdkConstants.VCARD_CD cardCd = SdkConstants.fromCode(cardCode);
      // Fallback image used as the second choice in the PAY and PAYOFFCARD ternaries.
      int defaultResId = R.drawable.display_card_pay_g;

      int resId;
      if (cardCd == SdkConstants.VCARD_CD.PAY) {
        resId = Integer.parseInt(StringDecoder.decode(-1816805646, new byte[]{}, -1388754392, false))
            <= 2131231637 ? R.drawable.display_card_pay_b : defaultResId;
        Object[] os = new Object[Integer.parseInt(StringDecoder.decode(731435996, -909533046, new byte[]{},
            -1255869836, 828965741, false)) > 0 ? 1 : 0];
        os[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, 967764059, -418095439, -2112960948, 1767144871,
            false)) <= 1 ? 0 : 1] = resId;
        OperationCodes.invokeOperation(cardImageView, OperationCodes.OP_SET_IMAGE_RESOURCE, os);

      } else if (cardCd == SdkConstants.VCARD_CD.PAYOFFCARD) {
        resId = Integer.parseInt(StringDecoder.decode(-1141787642, new byte[]{}, 1066717446, 246765591, false))
            > 2131231638 ? R.drawable.display_card_pay_g_2 : defaultResId;
        Object[] os = new Object[Integer.parseInt(StringDecoder.decode(731435996, -909533046, new byte[]{},
            -1255869836, 828965741, false)) > 0 ? 1 : 0];
        os[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, 967764059, -418095439, -2112960948, 1767144871,
            false)) <= 1 ? 0 : 1] = resId;
        OperationCodes.invokeOperation(cardImageView, OperationCodes.OP_SET_IMAGE_RESOURCE, os);

      } else if (cardCd == SdkConstants.VCARD_CD.WATCH || cardCd == SdkConstants.VCARD_CD.APPLEWATCH) {
        resId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1351723003, 507754689, false))
            <= 2131231647 ? R.drawable.display_card_watch : R.drawable.display_grap;
        Object[] os = new Object[Integer.parseInt(StringDecoder.decode(731435996, -909533046, new byte[]{},
            -1255869836, 828965741, false)) > 0 ? 1 : 0];
        os[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, 967764059, -418095439, -2112960948, 1767144871,
            false)) <= 1 ? 0 : 1] = resId;
        OperationCodes.invokeOperation(cardImageView, OperationCodes.OP_SET_IMAGE_RESOURCE, os);

      } else {
        resId = Integer.parseInt(StringDecoder.decode(440365739, 875226289, new byte[]{}, 1476964476, -338276836,
            false)) <= 2131231645 ? R.drawable.display_card_usim : R.drawable.display_card_usim_2;
        OperationCodes.invokeOperation(cardImageView, OperationCodes.OP_SET_IMAGE_RESOURCE, new Object[]{resId});
      }

      AppHelper.getInstance().showText(cardNameView, cardCd.getName());
      // Only the masked form of the token is shown on screen; the raw value is still used for copy
      // and delete.
      OperationCodes.invokeOperation(cardNumView, OperationCodes.OP_SET_TEXT, new Object[]{AppHelper.getInstance()
          .maskCardNumber(storedToken)});
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout id comes from the same kind of ternary used for the other resource ids, and it
    // must be set before initView looks up views.
    setContentView(Integer.parseInt(StringDecoder.decode(-449352582, new byte[]{}, -1174672636, -1511336265,
        1499084241, false)) > 2131493161 ? R.layout.kpass_my_info_activity
        : R.layout.kpass_change_card_activity);

    memberPrefs = MemberPrefs.from(appContext);
    // Without stored credentials, a finish dialog is shown, but setup continues and initView and
    // updateInfo still run.
    if (!memberPrefs.hasStoredCredentials()) {
      showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decode(1424119921, 1998306888, new byte[]{},
          873965237, false)) <= 2131823632 ?
          R.string.pay_msg_http_error_02 :
          R.string.pay_msg_method_delete_success));
    }

    memberInfoInterface = new MemberInfoInterface(appContext, memberInfoListener);

    // initView must run first, because updateInfo writes into the views it looks up.
    initView();
    updateInfo();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Re-reads the card after returning from another screen, for example the change-card screen;
    // on first start updateInfo runs twice, in onCreate and here.
    updateInfo();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and never throws, so the original throwable is rethrown. Call sites
    // infer T as RuntimeException, so they need no throws clause, and the return type lets them
    // write throw sneakyThrow(...) although the method never returns.
    throw (T) thrown;
  }
}
