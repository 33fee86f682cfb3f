/*
 * A selectable pass-card price row. The constructors inflate a layout into this LinearLayout, and
 * initLayout finds the child views and registers checkedChangeListener on the radio button.
 * setItemView stores the amount, info and enabled values, fills the texts and shows or hides the
 * discount icon. setChecked updates the button, the background drawable and three text colors.
 * Most view calls go through helper classes that take a target, a method id and an argument array
 * whose length and slot come from decoded numeric strings.
 */
package com.garsato.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import unnamed.AppearanceHelper;
import unnamed.CheckedStateReader;
import unnamed.CompoundButtonHelper;
import unnamed.MethodInvoker;
import unnamed.RadioButtonHelper;
import unnamed.StringDecoder;
import unnamed.TextHelper;

public class PassCardSelectItem extends LinearLayout {

    public LinearLayout backgroundLayout; // 선택가능 강조색 보라색 변경에 사용될 레이아웃
    public TextView amountView; // 선택 가격
    public TextView wonView;
    public ImageView discountIcon;
    public RadioButton checkBox;
    public TextView infoView;

    /**
     * Comes from inflate with attachToRoot true, which returns the parent, so it refers to this
     * item. setChecked and setItemView return early while it is null.
     */
    public View rootView;
    public Context context;

    /**
     * The last values passed to setItemView. amount and info are reused to build the button text,
     * and enabled only decides whether the discount icon is shown.
     */
    public String amount;
    public String info;
    public boolean enabled;

    /**
     * Stays null until setItemView receives a non-null listener. Until then, checked changes are
     * dropped.
     */
    public OnItemCheckedListener checkListener;

    public PassCardSelectItem(Context context) {
        super(context);

        // The decoded service name must yield a LayoutInflater, or the cast throws
        // ClassCastException before any view exists.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decodeNumberA(212272209, new byte[] {}, 904991550, 1759237669, 437173361, false));
        rootView = inflater.inflate(R.layout.pay_passcard_select_item, this, true);

        this.context = context;

        // This must run after inflation, because findViewById only searches the children that the
        // inflate call added.
        initLayout();
    }

    /**
     * 생성자 : XML 레이아웃에서 사용될 때 호출된다.
     * @param context 컨텍스트
     * @param attrs XML 속성
     */
    public PassCardSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decodeNumberA(212272209, new byte[] {}, 904991550, 1759237669, 437173361, false));
        rootView = inflater.inflate(R.layout.pay_passcard_select_item, this, true);

        // Kept for the color and string lookups in setChecked and setItemView.
        this.context = context;

        initLayout();
    }

    /**
     * 반드시 필요한 초기화 함수
     */
    private void initLayout() {
        try {
            int bgId = R.id.ll_bg;
            // Each view id is picked from two R ids by comparing a decoded numeric string with a
            // constant. If a decoded string is not numeric, parseInt throws NumberFormatException,
            // which the catch rethrows.
            if(Integer.parseInt(StringDecoder.decodeNumberB(-865137332, -536871792, new byte[] {}, 605524379, 520485034, false)) <= 2131363521){
            	bgId = R.id.ll_balance_veiw;
            }
            backgroundLayout = (LinearLayout) findViewById(bgId);
            int i = R.id.rb_check;
            if(Integer.parseInt(StringDecoder.decodeNumberC(new byte[] {}, 325003354, 672824927, 558456426, false)) <= 2131364151){
            	i = R.id.ratio;
            }
            checkBox = (RadioButton) findViewById(i);
            int i2 = R.id.iv_discount;
            if(Integer.parseInt(StringDecoder.decodeNumberB(249720918, -2026604681, new byte[] {}, 776053973, -362267279, false)) > 2131363275){
            	i2 = R.id.iv_enable;
            }
            discountIcon = (ImageView) findViewById(i2);
            int i3 = R.id.tv_amount;
            if(Integer.parseInt(StringDecoder.decodeNumberD(901474689, 1926570297, 1960810213, new byte[] {}, false)) > 2131364612){
            	i3 = R.id.tv_amount1;
            }
            amountView = (TextView) findViewById(i3);
            int i4 = R.id.tv_won;
            if(Integer.parseInt(StringDecoder.decodeNumberD(664902462, -1768068979, -157252054, new byte[] {}, false)) <= 2131364993){
            	i4 = R.id.tv_version_update;
            }
            wonView = (TextView) findViewById(i4);
            int i5 = R.id.tv_info;
            if(Integer.parseInt(StringDecoder.decodeNumberE(new byte[] {}, 35956324, -765085259, -1691373283, 1921441599, false)) <= 2131364761){
            	i5 = R.id.tv_inactive_title;
            }
            infoView = (TextView) findViewById(i5);

            // 인자 배열의 크기와 인자 위치는 디코딩된 값으로 정해진다
            int listenerMethodId = RadioButtonHelper.SET_ON_CHECKED_CHANGE_LISTENER;
            // A zero length here, or an index of 1 in a one-slot array, makes the assignment throw
            // ArrayIndexOutOfBoundsException, which leaves the constructor unwrapped.
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberE(new byte[] {}, -706989015, 986867451, 1891958967, 1855688065, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeNumberA(-1726024669, new byte[] {}, 483254818, 1322526792, 175837518, false)) > 1 ? 1 : 0] = checkedChangeListener;
            // The listener field is already set here, because field initializers run after super()
            // and before the rest of the constructor body.
            RadioButtonHelper.invoke(checkBox, listenerMethodId, listenerArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 외부에서 체크값을 가져간다 TRUE 선택됨, FALSE 선택안됨
     * @return 선택 여부
     */
    public boolean isCheked(){
        try {
            // The helper's result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException. The argument array holds no values, and only its length is
            // computed.
            return (Boolean) CheckedStateReader.invoke(checkBox, CheckedStateReader.IS_CHECKED,
                    new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1726024669, new byte[] {}, 483254818, 1322526792, 175837518, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setChecked(boolean isChecked){
        try {
            // Without a root, the method does nothing: no state, background or color change.
            if(rootView == null)
                return;

            int checkedMethodId = CompoundButtonHelper.SET_CHECKED;
            Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberE(new byte[] {}, -706989015, 986867451, 1891958967, 1855688065, false)) > 0 ? 1 : 0];
            checkedArgs[Integer.parseInt(StringDecoder.decodeNumberA(-1726024669, new byte[] {}, 483254818, 1322526792, 175837518, false)) > 1 ? 1 : 0] = isChecked;
            // The checked state is passed to the helper first, and only then are the background
            // and the three text colors restyled from the same flag.
            CompoundButtonHelper.invoke(checkBox, checkedMethodId, checkedArgs);

            int bg;
            if (isChecked) {
                // For each state, a decoded number picks one of two stroke drawables by comparing
                // it with a fixed constant.
                int selector = Integer.parseInt(StringDecoder.decodeNumberF(new byte[] {}, 1052207744, -749737909, false));
                bg = R.drawable.pay_drawable_r10_8f54ae_stroke_bold;
                if (selector > 2131232234) {
                    bg = R.drawable.pay_drawable_r10_9949d2_stroke;
                }
            }else{
                int selector = Integer.parseInt(StringDecoder.decodeNumberG(1311474433, 1147365525, -1822953316, new byte[] {}, 1088513629, false));
                bg = R.drawable.pay_drawable_r10_cccccc_stroke;
                if (selector > 2131232236) {
                    bg = R.drawable.pay_drawable_r10_eeeeee_stroke;
                }
            }

            int backgroundMethodId = AppearanceHelper.SET_BACKGROUND_RESOURCE;
            Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberE(new byte[] {}, -706989015, 986867451, 1891958967, 1855688065, false)) > 0 ? 1 : 0];
            backgroundArgs[Integer.parseInt(StringDecoder.decodeNumberA(-1726024669, new byte[] {}, 483254818, 1322526792, 175837518, false)) > 1 ? 1 : 0] = bg;
            AppearanceHelper.invoke(backgroundLayout, backgroundMethodId, backgroundArgs);

            int textColor;
            if(isChecked){
                int colorId = Integer.parseInt(StringDecoder.decodeNumberH(-667989764, new byte[] {}, -1946452897, false)) <= 2131099992 ? R.color.color_333333 : R.color.color_354461;
                int colorMethodId = AppearanceHelper.GET_COLOR;
                // This array has two slots when the decoded value exceeds 1. The context and the
                // color id then go to index 0 or 1, depending on the next two decoded comparisons.
                Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberH(772043867, new byte[] {}, -577484009, false)) > 1 ? 2 : 1];
                colorArgs[Integer.parseInt(StringDecoder.decodeNumberA(-1726024669, new byte[] {}, 483254818, 1322526792, 175837518, false)) > 1 ? 1 : 0] = context;
                colorArgs[Integer.parseInt(StringDecoder.decodeNumberE(new byte[] {}, -706989015, 986867451, 1891958967, 1855688065, false)) > 0 ? 1 : 0] = colorId;
                // A null target is passed with the context and color id as arguments, and the
                // result is cast to Integer.
                textColor = (Integer) AppearanceHelper.invoke(null, colorMethodId, colorArgs);
            }else{
                // The unchecked branch uses a fixed two-element array: the context first, then the
                // color id.
                textColor = (Integer) AppearanceHelper.invoke(null, AppearanceHelper.GET_COLOR, new Object[]{context, R.color.color_666666});
            }
            AppearanceHelper.invoke(amountView, AppearanceHelper.SET_TEXT_COLOR, new Object[]{textColor});

            // Only one branch of the conditional runs, so just one color lookup happens per call.
            textColor = (Integer) (isChecked
                    ? AppearanceHelper.invoke(null, AppearanceHelper.GET_COLOR, new Object[]{context, Integer.valueOf(R.color.color_333333)})
                    : AppearanceHelper.invoke(null, AppearanceHelper.GET_COLOR, new Object[]{context, Integer.valueOf(R.color.color_666666)}));
            AppearanceHelper.invoke(wonView, AppearanceHelper.SET_TEXT_COLOR, new Object[]{textColor});

            int getColorId = AppearanceHelper.GET_COLOR;
            // The info text gets its own color pair, separate from the amount and won colors set
            // above.
            textColor = (Integer) (isChecked
                    ? AppearanceHelper.invoke(null, getColorId, new Object[]{context, Integer.valueOf(R.color.color_111111)})
                    : AppearanceHelper.invoke(null, getColorId, new Object[]{context, Integer.valueOf(R.color.color_666666)}));
            AppearanceHelper.invoke(infoView, AppearanceHelper.SET_TEXT_COLOR, new Object[]{textColor});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 버튼 초기화시 추가할 정보들을 넣을 함수
    public void setItemView(String amount,String info, boolean enabled, OnItemCheckedListener onItemCheckedListener) {
        try {
            this.amount = amount;
            this.info = info;
            this.enabled = enabled;

            // A null listener keeps the one registered earlier instead of clearing it.
            if(onItemCheckedListener != null)
                this.checkListener = onItemCheckedListener;

            // 로드가 됬는지..
            if(rootView == null)
                return;

            int setTextId = MethodInvoker.SET_TEXT;
            Object[] amountTextArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberE(new byte[] {}, -706989015, 986867451, 1891958967, 1855688065, false)) > 0 ? 1 : 0];
            amountTextArgs[Integer.parseInt(StringDecoder.decodeNumberA(-1726024669, new byte[] {}, 483254818, 1322526792, 175837518, false)) > 1 ? 1 : 0] = amount;
            MethodInvoker.invoke(amountView, setTextId, amountTextArgs);

            // The info text goes through the TextHelper singleton rather than the method-id
            // helpers used for the amount.
            TextHelper.getInstance().setText(infoView, this.info);

            // The button label is built by chaining append calls on one StringBuilder: the amount,
            // then the string resource picked below, then info. The helper's return value is cast
            // back to StringBuilder at each step.
            StringBuilder builder = new StringBuilder();
            int appendAmountId = MethodInvoker.APPEND;
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberE(new byte[] {}, -706989015, 986867451, 1891958967, 1855688065, false)) > 0 ? 1 : 0];
            amountArgs[Integer.parseInt(StringDecoder.decodeNumberA(-1726024669, new byte[] {}, 483254818, 1322526792, 175837518, false)) > 1 ? 1 : 0] = this.amount;
            StringBuilder withAmount = (StringBuilder) MethodInvoker.invoke(builder, appendAmountId, amountArgs);

            // The string resource id comes from a decoded comparison and is resolved through the
            // stored context.
            int wonStringId = Integer.parseInt(StringDecoder.decodeNumberI(-1614877672, -1500077270, new byte[] {}, -1288194714, false)) > 2131890705 ? R.string.won : R.string.widget_white;
            int getStringId = MethodInvoker.GET_STRING;
            Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberE(new byte[] {}, -706989015, 986867451, 1891958967, 1855688065, false)) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringDecoder.decodeNumberA(-1726024669, new byte[] {}, 483254818, 1322526792, 175837518, false)) > 1 ? 1 : 0] = wonStringId;
            String won = (String) MethodInvoker.invoke(context, getStringId, stringArgs);

            int appendWonId = MethodInvoker.APPEND;
            Object[] wonArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberE(new byte[] {}, -706989015, 986867451, 1891958967, 1855688065, false)) > 0 ? 1 : 0];
            wonArgs[Integer.parseInt(StringDecoder.decodeNumberA(-1726024669, new byte[] {}, 483254818, 1322526792, 175837518, false)) > 1 ? 1 : 0] = won;
            StringBuilder withWon = (StringBuilder) MethodInvoker.invoke(withAmount, appendWonId, wonArgs);

            String currentInfo = this.info;
            int appendInfoId = MethodInvoker.APPEND;
            Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberE(new byte[] {}, -706989015, 986867451, 1891958967, 1855688065, false)) > 0 ? 1 : 0];
            // Unlike the other argument arrays, this one always writes slot 0, so a zero-length
            // array throws here.
            infoArgs[0] = currentInfo;
            String checkText = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withWon, appendInfoId, infoArgs), MethodInvoker.TO_STRING,
                    new Object[0]);
            // The combined amount, unit and info text becomes the radio button's own label,
            // separate from the individual text views set above.
            RadioButtonHelper.invoke(checkBox, RadioButtonHelper.SET_TEXT, new Object[]{checkText});

            // When enabled is false, GONE hides the discount icon and also removes the space it
            // takes in the layout.
            int visibility = this.enabled ? View.VISIBLE : View.GONE;
            MethodInvoker.invoke(discountIcon, MethodInvoker.SET_VISIBILITY, new Object[]{visibility});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable passes through
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }

    /**
     * 각 항목에서 선택이 바뀔 경우 상위쪽으로 이벤트를 날리기 위한 정의.
     */
    public interface OnItemCheckedListener {
        /**
         * itemView is always the PassCardSelectItem that owns the button, not the button itself.
         */
        void onItemChecked(LinearLayout itemView, boolean isChecked);
    }

    /**
     * <br><b>기능</b><p>
     *     선택된 라디오 버튼의 상태를 이벤트를 날린다.
     * </p>
     * <br><b>제한 사항</b><p>
     *     특이사항 없음.
     * </p>
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            // The new checked state is forwarded along with this item. If no listener has been set
            // through setItemView, the event is ignored.
            if(checkListener != null)
                checkListener.onItemChecked(PassCardSelectItem.this, b);
        }
    };
}
