/*
 * Shows a bottom-dialog list of bank accounts, each row holding a bank name, a masked account
 * number and a check box. addItem wraps each response entry in an AccountInfoHolder and appends
 * it. getView inflates new rows and reuses recycled ones through a ViewHolder kept in the view
 * tag. Selection state lives in checkList, which getView builds whenever it inflates a new row;
 * setChecked changes entries on row or box clicks, and getCheckItem collects the checked items.
 * getView must run before setChecked or getCheckItem, because both read checkList. List access
 * goes through CallDispatcher operations rather than direct calls.
 */
package com.garsato.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.response.PayMPZC3050Response;

import java.util.ArrayList;

import unnamed.AccountInfoHolder;
import unnamed.CallDispatcher;
import unnamed.CheckBoxDispatcher;
import unnamed.CompoundButtonDispatcher;
import unnamed.LayoutHelper;
import unnamed.LinearLayoutDispatcher;
import unnamed.StringDecoder;
import unnamed.ViewDispatcher;

public class PayMethodAccountBottomDialogAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Backing list in insertion order. getCount, getItem and getCheckItem all read it through
     * CallDispatcher, and the same position indexes both this list and checkList.
     */
    public final ArrayList<AccountInfoHolder> payMethodBottomDialogListItem;
    /**
     * Taken from the parent on every getView call, and then used for the inflater and
     * LayoutHelper.
     */
    public Context mContext;
    //체크 저장용 임시 boolean 배열
    public boolean[] checkList;

    //생성자
    public PayMethodAccountBottomDialogAdapter(){
        // The list starts empty, and checkList stays null until the first row is inflated.
        this.payMethodBottomDialogListItem = new ArrayList<AccountInfoHolder>();
    }

    //내부에서만 사용하는 함수이므로 private으로 사용
    private void setChecked(int position) {
        //자신이 클릭된 view에 저장된 체크를 확인후 true이면 false로 false이면 true로 변경해줌
        if (checkList[position]) {
            // The new value for position comes from a comparison on a decoded string, one for each
            // current state. checkList must already exist from getView. The notifyDataSetChanged
            // call below makes getView redraw the rows, so the check boxes pick up the new flag.
            checkList[position] = Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -574448648, 277287693, -17808618, -1104636406, false)) > 1;
        } else {
            checkList[position] = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1324750115, 682554830, new byte[]{-109}, -214627370, false)) > 0;
        }
        //변경된 데이터를 가져가서 다시 데이터를 그려줌
        this.notifyDataSetChanged();
    }

    /**
     * Each call appends one entry, so passing the same data twice gives two separate rows. No
     * redraw is requested here.
     */
    public void addItem(PayMPZC3050Response.acntInfoLists data){
        try {
            //item한개를 만들어서 넣어 줍니다.
            AccountInfoHolder item = new AccountInfoHolder();
            // The holder later supplies getBankName and getMaskedAccountNo to getView.
            item.setAccountInfo(data);
            // The size and slot of the argument array come from decoded comparisons. The array
            // goes with OP_ADD to CallDispatcher together with the target list.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1324750115, 682554830, new byte[]{-109}, -214627370, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -574448648, 277287693, -17808618, -1104636406, false)) <= 1 ? 0 : 1] = item;
            ((Boolean) CallDispatcher.invokeOperation(payMethodBottomDialogListItem, CallDispatcher.OP_ADD, args)).booleanValue();
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a new list on each call, so callers can change it without touching the adapter's
     * items. Throws if getView has not yet created checkList.
     */
    public ArrayList<AccountInfoHolder> getCheckItem(){
        try {
            ArrayList<AccountInfoHolder> checkItem = new ArrayList<AccountInfoHolder>();
            //선택된 item들을 가져오는 로직
            for(int i = Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -574448648, 277287693, -17808618, -1104636406, false)) > 1 ? 1 : 0; i< checkList.length; i++){
                // The loop's start index comes from a decoded comparison. checkList's length,
                // fixed when it was last built, bounds the walk, so items added after that build
                // are not reached.
                if(checkList[i]){
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1324750115, 682554830, new byte[]{-109}, -214627370, false)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -574448648, 277287693, -17808618, -1104636406, false)) > 1 ? 1 : 0] = i;
                    // The same index in checkList and the backing list picks the item, which is
                    // then added with OP_ADD, so the result keeps list order.
                    AccountInfoHolder item = (AccountInfoHolder) CallDispatcher.invokeOperation(payMethodBottomDialogListItem, CallDispatcher.OP_GET, getArgs);
                    Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1324750115, 682554830, new byte[]{-109}, -214627370, false)) > 0 ? 1 : 0];
                    addArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -574448648, 277287693, -17808618, -1104636406, false)) > 1 ? 1 : 0] = item;
                    ((Boolean) CallDispatcher.invokeOperation(checkItem, CallDispatcher.OP_ADD, addArgs)).booleanValue();
                }
            }
            // Empty when no flag is set.
            return checkItem;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }



    /**
     * The row count is the backing list's size, asked for with OP_SIZE.
     */
    @Override
    public int getCount() {
        try {
            return (Integer) CallDispatcher.invokeOperation(payMethodBottomDialogListItem, CallDispatcher.OP_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -574448648, 277287693, -17808618, -1104636406, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches the holder at position with OP_GET. The cast narrows the Object return type that
     * BaseAdapter declares.
     */
    @Override
    public AccountInfoHolder getItem(int position) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1324750115, 682554830, new byte[]{-109}, -214627370, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -574448648, 277287693, -17808618, -1104636406, false)) <= 1 ? 0 : 1] = position;
            return (AccountInfoHolder) CallDispatcher.invokeOperation(payMethodBottomDialogListItem, CallDispatcher.OP_GET, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder;

            // The context is read from the parent before the inflater lookup below needs it.
            this.mContext = (Context) ViewDispatcher.invokeOperation(parent, ViewDispatcher.OP_GET_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -574448648, 277287693, -17808618, -1104636406, false)) > 1 ? 1 : 0]);

            // Fetched first, so new and recycled rows are both filled from the same item.
            final AccountInfoHolder pairItem = getItem(position);
            //ViewHolder : 모든 컴포넌트들을 저장해 놓는 객체
            if(convertView==null){
                // Name of the system service to ask mContext for, decoded at run time.
                String serviceName = StringDecoder.decodeTwoKeysBytesTwoKeys(-472694678, 563716683, new byte[]{}, 1352433434, -898057020, false);
                Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1324750115, 682554830, new byte[]{-109}, -214627370, false)) > 0 ? 1 : 0];
                serviceArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -574448648, 277287693, -17808618, -1104636406, false)) > 1 ? 1 : 0] = serviceName;
                LayoutInflater inflater = (LayoutInflater) CallDispatcher.invokeOperation(mContext, CallDispatcher.OP_GET_SYSTEM_SERVICE, serviceArgs);
                //미리 만들어 놓은 레이아웃을 inflate 시키서 컴포넌트들을 가져옵니다.
                int layoutId = Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 878569195, 429956079, -1262211130, -2040754422, false)) <= 2131493393 ? R.layout.pay_method_account_bottom_dialog_list_item : R.layout.pay_method_add_account_activity;
                boolean attachToRoot = Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -574448648, 277287693, -17808618, -1104636406, false)) > 1;
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1122595220, 1684739235, -356501531, new byte[]{}, 614580181, false)) <= 4 ? 3 : 4];
                inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -574448648, 277287693, -17808618, -1104636406, false)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1324750115, 682554830, new byte[]{-109}, -214627370, false)) > 0 ? 1 : 0] = parent;
                inflateArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-5152853, new byte[]{-81}, -1527812324, -864433660, -1177642654, false)) > 1 ? 2 : 1] = attachToRoot;
                convertView = (View) CallDispatcher.invokeOperation(inflater, CallDispatcher.OP_INFLATE, inflateArgs);
                // A holder is created only for a freshly inflated row and is stored in its tag
                // below.
                holder = new ViewHolder();

                // The check box id, like the layout, is picked by a decoded comparison.
                int checkBoxId = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(705614649, 2100155305, -1036691603, new byte[]{}, 559625752, false)) > 2131297003 ? R.id.dialog_list_item_cb : R.id.dialog_list;
                holder.checkBox = (CheckBox) CallDispatcher.invokeOperation(convertView, CallDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{checkBoxId});
                holder.imageView = (ImageView) CallDispatcher.invokeOperation(convertView, CallDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.dialog_list_item_img});
                holder.nameText = (TextView) CallDispatcher.invokeOperation(convertView, CallDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.dialog_list_item_tv1});
                holder.subText = (TextView) CallDispatcher.invokeOperation(convertView, CallDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.dialog_list_item_tv2});
                holder.layout = (LinearLayout) CallDispatcher.invokeOperation(convertView, CallDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.list_layout});

                // Applies LayoutHelper's settings to both text views once per inflated row.
                LayoutHelper.from(mContext).applyTo((TextView)holder.nameText);
                LayoutHelper.from(mContext).applyTo((TextView)holder.subText);

                // checkList is rebuilt at the current item count each time a new row is inflated.
                // This clears earlier selections and checks only the first item; for three items
                // it becomes true, false, false. With an empty list, the write to index 0 is out
                // of bounds.
                checkList = new boolean[(Integer) CallDispatcher.invokeOperation(payMethodBottomDialogListItem, CallDispatcher.OP_SIZE, new Object[0])];
                for(int i = 0; i < (Integer) CallDispatcher.invokeOperation(payMethodBottomDialogListItem, CallDispatcher.OP_SIZE, new Object[0]); i++){
                    checkList[i] = false;
                }
                checkList[0] = true;

                // Storing the holder lets the else branch skip the id lookups for recycled rows.
                CallDispatcher.invokeOperation(convertView, CallDispatcher.OP_SET_TAG, new Object[]{holder});
            }else{
                holder  = (ViewHolder) CallDispatcher.invokeOperation(convertView, CallDispatcher.OP_GET_TAG, new Object[0]);
            }
            // Text is set on every call, because a recycled row still shows its previous item.
            CallDispatcher.invokeOperation(holder.nameText, CallDispatcher.OP_SET_TEXT, new Object[]{pairItem.getBankName()});
            CallDispatcher.invokeOperation(holder.subText, CallDispatcher.OP_SET_TEXT, new Object[]{pairItem.getMaskedAccountNo()});

            // The box is set from checkList rather than keeping its own state, so the redraw after
            // setChecked shows the stored value.
            CompoundButtonDispatcher.invokeOperation(holder.checkBox, CompoundButtonDispatcher.OP_SET_CHECKED, new Object[]{checkList[position]});

            // Both the check box and the whole row layout call setChecked with this row's
            // position. Listeners are replaced on each bind, so a recycled row acts on its current
            // position.
            CheckBoxDispatcher.invokeOperation(holder.checkBox, CheckBoxDispatcher.OP_SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //데이터 갱신을 위한 함수 실행
                    setChecked(position);
                }
            }});


            LinearLayoutDispatcher.invokeOperation(holder.layout, LinearLayoutDispatcher.OP_SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //데이터 갱신을 위한 함수 실행
                    setChecked(position);
                }
            }});

            return convertView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty: row and box clicks use the listeners set in getView.
     */
    @Override
    public void onClick(View view) {

    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass without a throws clause. The
        // method never returns; its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }


    /**
     * Caches one row's child views. The private constructor means only this adapter creates
     * holders, in getView.
     */
    public class ViewHolder{
        public CheckBox checkBox;
        public ImageView imageView;
        public TextView nameText;
        public TextView subText;
        public LinearLayout layout;

        private ViewHolder() {}
    }
}
