package com.garsato.svc.init;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import unnamed.AppLog;
import unnamed.ApiCallDispatcher2;
import unnamed.ChargeCodes;
import unnamed.Operations;
import unnamed.StringDecoder;

public class PayCICheckActivity extends PayBaseActivity implements View.OnClickListener, View.OnKeyListener {
    public static final String LOG_TAG;

    // 界面元素

    public EditText nameEdit;
    public EditText certNumberEdit;
    public EditText idEdit;
    public EditText birthInput;
    public Button nextButton;
    public ChargeCodes.PAY_CICHECK_TYPE checkType = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L;

    public LinearLayout juminFirstHintLayout;
    public LinearLayout juminBackLayout;

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            int id = (Integer) ApiCallDispatcher2.dispatch(v, ApiCallDispatcher2.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697,
                    false)) > 1 ? 1 : 0]);
            if (keyCode == KeyEvent.KEYCODE_DEL && id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1630778791,
                    1266878411, -316604361, false)) > 2131297119 ? R.id.et_jumin_2 : R.id.et_jumin_1)) {
                EditText input = this.birthInput;
                String text = StringDecoder.decode(new byte[0], 1204148785, 1394352424, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                        782836444, 1241729477, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1
                        : 0] = text;
                ApiCallDispatcher2.dispatch(input, ApiCallDispatcher2.SET_TEXT, args);
            }
            return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            AppLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, -1565535145, -952336352, 2121485129, 879367886,
                    false));

            // 種別と情報をログに出力する
            StringBuilder builder = new StringBuilder();
            String logHead = StringDecoder.decode(-728595979, new byte[]{}, -1425446049, 312606837, false);
            Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0 ? 1 : 0];
            headArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0] = logHead;
            StringBuilder withHead = (StringBuilder) ApiCallDispatcher2.dispatch(builder,
                    ApiCallDispatcher2.APPEND_STRING, headArgs);

            ChargeCodes.PAY_CICHECK_TYPE type = this.checkType;
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0] = type;
            StringBuilder withType = (StringBuilder) ApiCallDispatcher2.dispatch(withHead,
                    ApiCallDispatcher2.APPEND_OBJECT, typeArgs);

            String logMiddle = StringDecoder.decode(772540107, -1245865947, new byte[]{-5}, -560005939, false);
            Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0 ? 1 : 0];
            middleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0] = logMiddle;
            StringBuilder withMiddle = (StringBuilder) ApiCallDispatcher2.dispatch(withType,
                    ApiCallDispatcher2.APPEND_STRING, middleArgs);

            String info = this.checkType.getInfo();
            Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0 ? 1 : 0];
            infoArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0] = info;
            StringBuilder withInfo = (StringBuilder) ApiCallDispatcher2.dispatch(withMiddle,
                    ApiCallDispatcher2.APPEND_STRING, infoArgs);

            String logTail = StringDecoder.decode(-1014712900, new byte[]{}, 169368380, 380231972, false);
            Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28},
                    782836444, 1241729477, false)) > 0 ? 1 : 0];
            tailArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0] = logTail;
            AppLog.debug(LOG_TAG,
                    (String) ApiCallDispatcher2.dispatch((StringBuilder) ApiCallDispatcher2.dispatch(withInfo,
                    ApiCallDispatcher2.APPEND_STRING, tailArgs), ApiCallDispatcher2.BUILDER_TO_STRING, new Object[0]));

            this.setTitleText(getString(this.checkType == ChargeCodes.PAY_CICHECK_TYPE.CICHECK_NP
                    ? R.string.pay_signup_info_parents_title : R.string.pay_signup_info_title));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, 353878245, 1197363957, -1061403772, false));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class InputWatcher implements TextWatcher {
        public EditText editText;

        public InputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if ((Integer) Operations.dispatch(editText, Operations.VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                        false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decode(2025839715, new byte[]{},
                        -1287545237, 259262845, 828910604, false)) <= 2131297124 ? R.id.et_name : R.id.et_password)) {
                    String str = (String) ApiCallDispatcher2.dispatch(s, ApiCallDispatcher2.CHAR_SEQUENCE_TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                            false)) > 1 ? 1 : 0]);
                    int length = (Integer) ApiCallDispatcher2.dispatch(str, ApiCallDispatcher2.STRING_LENGTH,
                            new Object[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                            false)) > 1 ? 1 : 0]);
                    // 名前が30バイトを超えたら、入力された文字を削除する
                    if (getTextByteLen(str) > 30) {
                        try {
                            if (start == 0) {
                                nameEdit.setText(str.substring(Integer.parseInt(StringDecoder.decode(-1774477066,
                                        new byte[]{-116}, -570705153, false)) > 1 ? 1 : 0,
                                        length - (Integer.parseInt(StringDecoder.decode(-1995392446, -1341564942,
                                        new byte[]{4}, false)) > 0 ? 1 : 0)));
                            } else if (count == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1437261400,
                                    -1877172961, 232091589, false)) <= 3 ? 2 : 3)) {
                                nameEdit.setText(str.substring(Integer.parseInt(StringDecoder.decode(-1774477066,
                                        new byte[]{-116}, -570705153, false)) > 1 ? 1 : 0,
                                        (Integer.parseInt(StringDecoder.decode(-1995392446, -1341564942, new byte[]{4},
                                        false)) > 0 ? 1 : 0) + start)
                                        + str.substring(start + (Integer.parseInt(StringDecoder.decode(new byte[]{},
                                        1437261400, -1877172961, 232091589, false)) > 3 ? 3 : 2)));
                            } else {
                                nameEdit.setText(str.substring(0, start) + str.substring(start + 1));
                            }
                        } catch (Error e) {
                            AppLog.error(LOG_TAG, AppLog.stackTraceOf(e));
                        }

                        Object[] selectionArgs = new Object[1];
                        int textLength = (Integer) Operations.dispatch((Editable) Operations.dispatch(nameEdit,
                                Operations.GET_TEXT, new Object[0]), Operations.EDITABLE_LENGTH, new Object[0]);
                        selectionArgs[0] = textLength;
                        Operations.dispatch(nameEdit, Operations.SET_SELECTION, selectionArgs);
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                int id = (Integer) Operations.dispatch(editText, Operations.VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                        false)) > 1 ? 1 : 0]);
                int nameId = Integer.parseInt(StringDecoder.decode(2025839715, new byte[]{}, -1287545237, 259262845,
                        828910604, false)) > 2131297122 ? R.id.et_name : R.id.et_mobile_number;

                if (id == nameId) {
                    // 名前
                    if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH,
                            new Object[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                            false)) > 1 ? 1 : 0]) == 0) {
                        int unit = Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                                false)) > 1 ? 1 : 0;
                        Resources resources = getResources();
                        int dimenId = Integer.parseInt(StringDecoder.decode(-1742769635, new byte[]{}, 1866025975,
                                2017349352, 1991192182, false)) <= 2131165485
                                ? com.mmc.man.R.dimen.disabled_alpha_material_light : R.dimen.edit_text_hint_size;
                        Object[] dimenArgs = new Object[Integer.parseInt(StringDecoder.decode(-1995392446, -1341564942,
                                new byte[]{4}, false)) > 0 ? 1 : 0];
                        dimenArgs[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                                false)) > 1 ? 1 : 0] = dimenId;
                        float size = (Float) Operations.dispatch(resources, Operations.GET_DIMENSION, dimenArgs);
                        Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1437261400,
                                -1877172961, 232091589, false)) <= 3 ? 2 : 3];
                        sizeArgs[Integer.parseInt(StringDecoder.decode(-1774477066, new byte[]{-116}, -570705153,
                                false)) > 1 ? 1 : 0] = unit;
                        sizeArgs[Integer.parseInt(StringDecoder.decode(-1995392446, -1341564942, new byte[]{4},
                                false)) > 0 ? 1 : 0] = size;
                        Operations.dispatch(nameEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                    } else {
                        Object[] sizeArgs = new Object[2];
                        sizeArgs[0] = TypedValue.COMPLEX_UNIT_PX;
                        float size = (Integer) ApiCallDispatcher2.dispatch(getResources(),
                                ApiCallDispatcher2.GET_DIMENSION_PIXEL_SIZE, new Object[]{R.dimen.edit_text_size});
                        sizeArgs[1] = size;
                        Operations.dispatch(nameEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                    }
                } else if (id == R.id.et_mobile_number) {
                    if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 0) {
                        Object[] sizeArgs = new Object[2];
                        sizeArgs[0] = TypedValue.COMPLEX_UNIT_PX;
                        float size = (Float) Operations.dispatch(getResources(), Operations.GET_DIMENSION,
                                new Object[]{R.dimen.edit_text_hint_size});
                        sizeArgs[1] = size;
                        Operations.dispatch(idEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                    } else {
                        Object[] sizeArgs = new Object[2];
                        sizeArgs[0] = TypedValue.COMPLEX_UNIT_PX;
                        float size = (Integer) ApiCallDispatcher2.dispatch(getResources(),
                                ApiCallDispatcher2.GET_DIMENSION_PIXEL_SIZE, new Object[]{R.dimen.edit_text_size});
                        sizeArgs[1] = size;
                        Operations.dispatch(idEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                    }
                } else {
                    if (id == R.id.et_cert_number) {
                        if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 0) {
                            Object[] sizeArgs = new Object[2];
                            sizeArgs[0] = TypedValue.COMPLEX_UNIT_PX;
                            float size = (Float) Operations.dispatch(getResources(), Operations.GET_DIMENSION,
                                    new Object[]{R.dimen.edit_text_hint_size});
                            sizeArgs[1] = size;
                            Operations.dispatch(certNumberEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                        } else {
                            Object[] sizeArgs = new Object[2];
                            sizeArgs[0] = TypedValue.COMPLEX_UNIT_PX;
                            float size = (Integer) ApiCallDispatcher2.dispatch(getResources(),
                                    ApiCallDispatcher2.GET_DIMENSION_PIXEL_SIZE, new Object[]{R.dimen.edit_text_size});
                            sizeArgs[1] = size;
                            Operations.dispatch(certNumberEdit, Operations.SET_TEXT_SIZE, sizeArgs);
                        }
                        if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 6) {
                            // 有効化
                            ApiCallDispatcher2.dispatch(nextButton, ApiCallDispatcher2.SET_ENABLED, new Object[]{true});
                            return;
                        }
                        ApiCallDispatcher2.dispatch(nextButton, ApiCallDispatcher2.SET_ENABLED, new Object[]{false});
                        return;
                    }
                    if (id == R.id.et_jumin_1) {
                        if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 0) {
                            ApiCallDispatcher2.dispatch(juminFirstHintLayout, ApiCallDispatcher2.SET_VISIBILITY,
                                    new Object[]{View.VISIBLE});
                        } else {
                            ApiCallDispatcher2.dispatch(juminFirstHintLayout, ApiCallDispatcher2.SET_VISIBILITY,
                                    new Object[]{View.GONE});
                            if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 6) {
                                ((Boolean) Operations.dispatch(birthInput, Operations.IS_ENABLED, new Object[0]))
                                        .booleanValue();
                            }
                        }
                    } else {
                        if (id != R.id.et_jumin_2) {
                            return;
                        }
                        if ((Integer) Operations.dispatch(s, Operations.EDITABLE_LENGTH, new Object[0]) == 1) {
                            ApiCallDispatcher2.dispatch(juminBackLayout, ApiCallDispatcher2.SET_VISIBILITY,
                                    new Object[]{View.GONE});
                            // キーボード非表示
                            hideKeyboard(appContext, birthInput);
                        } else {
                            ApiCallDispatcher2.dispatch(juminBackLayout, ApiCallDispatcher2.SET_VISIBILITY,
                                    new Object[]{View.VISIBLE});
                        }
                    }
                }

                // ボタンの状態をバリデーションチェックする
                checkValidateTransNumButton();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
