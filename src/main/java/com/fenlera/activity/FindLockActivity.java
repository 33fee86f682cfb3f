/*
 * Shows the lock screen's two buttons and swaps in a RemoveLockFragment when the remove button is
 * tapped. onCreate picks the layout and view ids, sends both buttons' clicks to onClick and keeps
 * the FragmentManager. onClick then calls changeFragment, hides the two-button scroll area and
 * sets the contents layout's visibility. The fields removeLockFragment and fragmentTransaction are
 * shared state: while removeLockFragment is non-null, back undoes the swap and pausing closes the
 * activity. Any other allowed click sets result code 10 and finishes.
 */
package com.fenlera.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.fragment.RemoveLockFragment;

import unnamed.ActivityContentHelper;
import unnamed.ClickGuard;
import unnamed.FragmentInvoker;
import unnamed.ImageViewInvoker;
import unnamed.MethodInvoker;
import unnamed.ScrollInvoker;
import unnamed.StringDecoder;

/**
 * 잠금기능 관련 Activity
 */
public class FindLockActivity extends TmoneyActivity implements View.OnClickListener {
    @SuppressWarnings("unused")
    public static final String TAG = "FindLockActivity";

    //각종 버튼
    public Button removeButton, findEmailButton;
    /**
     * Holds the transaction from the latest changeFragment call, and onBackPressed reuses it to
     * remove the fragment, so changeFragment must have run before the back branch that uses it.
     */
    public FragmentTransaction fragmentTransaction;
    public FragmentManager fragmentManager;

    /**
     * Non-null only from a remove-button tap until back or pause clears it; onPause and
     * onBackPressed branch on it.
     */
    public RemoveLockFragment removeLockFragment;

    /**
     * Set to View.GONE when the remove screen opens; onBackPressed sets it back from a computed
     * value.
     */
    public ScrollView twoButtonScrollView;
    /**
     * Set to View.GONE when the remove screen closes; onClick sets it from a computed value when
     * it opens.
     */
    public LinearLayout contentsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout resource is picked by parsing the string StringDecoder returns to an int
            // and comparing it with a fixed number. A non-numeric string makes parseInt throw, and
            // the catch passes that on.
            setContentView(Integer.parseInt(StringDecoder.decodeMode(new byte[]{},411296716,-1367437726,false)) > 2131558438 ? R.layout.activity_lock_find : R.layout.activity_keypad);

            // Each view, string and id lookup below picks between two resources with the same
            // parse-and-compare pattern.
            TextView tvTitle = findViewById(Integer.parseInt(StringDecoder.decodeSize(-841518842,new byte[]{},-697689108,-1856780601,false)) <=2131364951 ? R.id.tv_title : R.id.tv_title_amount);
            String title = getString(Integer.parseInt(StringDecoder.decodeCount(new byte[]{},1037434265,-1646837347,682523373,false))<=2131889203 ? R.string.str_lock_find_title : R.string.str_lock_remove_button);
            // The array length and the slot written come from two separate parsed comparisons. If
            // the slot is not below the length, the store throws ArrayIndexOutOfBoundsException.
            // The same holds for every argument array in this class.
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeOffset(-1742579758,-1221805444,new byte[]{97},false))>0?1:0];
            titleArgs[Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))>1?1:0] = title;
            MethodInvoker.invoke(tvTitle, MethodInvoker.SET_TEXT, titleArgs);
            ImageButton imageButton = findViewById(Integer.parseInt(StringDecoder.decodeText(-906901962,new byte[]{},-1157771154,262826163,-1514534883,false)) > 2131362169 ? R.id.btn_left : R.id.btn_layout);
            Object[] imageButtonArgs = new Object[Integer.parseInt(StringDecoder.decodeOffset(-1742579758,-1221805444,new byte[]{97},false))>0?1:0];
            imageButtonArgs[Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))>1?1:0] = View.GONE;
            // Passes View.GONE to hide the left image button.
            ImageViewInvoker.invoke(imageButton, ImageViewInvoker.SET_VISIBILITY, imageButtonArgs);
            removeButton = findViewById(Integer.parseInt(StringDecoder.decodeFlag(-1372975922,new byte[]{},868156185,false)) > 2131362264 ? R.id.buttonLockerRemove : R.id.buttonLockFindEmail);
            findEmailButton = findViewById(Integer.parseInt(StringDecoder.decodeSize(955585519,new byte[]{},1982029282,-1765820475,false)) <=2131362263 ? R.id.buttonLoadingView : R.id.buttonLockFindEmail);
            twoButtonScrollView = findViewById(R.id.linearTwoButton);
            contentsLayout = findViewById(R.id.contents);
            // Both buttons report to this activity's onClick, which tells them apart by reference.
            MethodInvoker.invoke(removeButton, MethodInvoker.SET_ON_CLICK_LISTENER, new Object[]{this});
            MethodInvoker.invoke(findEmailButton, MethodInvoker.SET_ON_CLICK_LISTENER, new Object[]{this});
            // changeFragment begins each of its transactions from this manager.
            fragmentManager = getSupportFragmentManager();

            // Attaches ActivityContentHelper to the window's root content view after
            // setContentView has filled it.
            ActivityContentHelper.get(this).attach((ViewGroup) findViewById(android.R.id.content));
        } catch (Throwable thrown) {
            // rethrow hands the Throwable on unwrapped, so callers see the original type even for
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Starts a new transaction, replaces the fragment in the chosen container with targetFragment
     * and commits it. The transaction is kept in fragmentTransaction.
     */
    public void changeFragment(Fragment targetFragment) {
        try {
            fragmentTransaction = (FragmentTransaction) MethodInvoker.invoke(fragmentManager, MethodInvoker.BEGIN_TRANSACTION, new Object[Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))>1?1:0]);
            int contentsId = Integer.parseInt(StringDecoder.decodeLimit(-524006645,-1125627480,new byte[]{},-1336524324,false))<=2131362431?R.id.contents:R.id.contiguous;
            // Replace needs the container id and the fragment. The two slot expressions must
            // differ and both fit the array length, or one value is overwritten or the store
            // throws.
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeText(649130077,new byte[]{},701665719,124421590,-1584833144,false))>1?2:1];
            replaceArgs[Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))>1?1:0] = contentsId;
            replaceArgs[Integer.parseInt(StringDecoder.decodeOffset(-1742579758,-1221805444,new byte[]{97},false))>0?1:0] = targetFragment;
            MethodInvoker.invoke(fragmentTransaction, MethodInvoker.TRANSACTION_REPLACE, replaceArgs);
            MethodInvoker.invoke(fragmentTransaction, MethodInvoker.TRANSACTION_COMMIT, new Object[Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))<=1?0:1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Pausing while the remove screen is up clears the field and closes the activity instead of
     * leaving it to resume on that screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(removeLockFragment != null) {
            removeLockFragment = null;
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // With the remove screen up, back removes the fragment, clears the field, restores the
            // scroll area and hides the container. Otherwise it falls through to normal back
            // handling.
            if(removeLockFragment != null) {
                Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeOffset(-1742579758,-1221805444,new byte[]{97},false))>0?1:0];
                removeArgs[Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))>1?1:0] = removeLockFragment;
                FragmentInvoker.invoke(fragmentTransaction, FragmentInvoker.TRANSACTION_REMOVE, removeArgs);
                removeLockFragment = null;
                // The visibility passed to the scroll area is the int 1 or 0 from a parsed
                // comparison.
                int scrollVisibility = Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))>1 ? 1 : 0;
                Object[] scrollArgs = new Object[Integer.parseInt(StringDecoder.decodeOffset(-1742579758,-1221805444,new byte[]{97},false))>0?1:0];
                scrollArgs[Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))>1?1:0] = scrollVisibility;
                ScrollInvoker.invoke(twoButtonScrollView, ScrollInvoker.SET_VISIBILITY, scrollArgs);
                Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeOffset(-1742579758,-1221805444,new byte[]{97},false))>0?1:0];
                layoutArgs[Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))<=1?0:1] = View.GONE;
                MethodInvoker.invoke(contentsLayout, MethodInvoker.SET_VISIBILITY, layoutArgs);
            }
            else {
                super.onBackPressed();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //클릭리스너
    @Override
    public void onClick(View v) {
        try {
            // When ClickGuard.isAllowed returns false the click is dropped, with no fragment
            // change and no result set.
            if (!ClickGuard.isAllowed())
                return;
            else if (v == removeButton) {
                // A new fragment is made on each tap. It is stored before changeFragment so that
                // onBackPressed and onPause can find it.
                removeLockFragment = new RemoveLockFragment();
                changeFragment(removeLockFragment);
                Object[] scrollArgs = new Object[Integer.parseInt(StringDecoder.decodeOffset(-1742579758,-1221805444,new byte[]{97},false))>0?1:0];
                scrollArgs[Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))>1?1:0] = View.GONE;
                ScrollInvoker.invoke(twoButtonScrollView, ScrollInvoker.SET_VISIBILITY, scrollArgs);
                int layoutVisibility = Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))>1 ? 1 : 0;
                Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeOffset(-1742579758,-1221805444,new byte[]{97},false))>0?1:0];
                layoutArgs[Integer.parseInt(StringDecoder.decodeFlag(477262169,new byte[]{},-1272458225,false))<=1?0:1] = layoutVisibility;
                MethodInvoker.invoke(contentsLayout, MethodInvoker.SET_VISIBILITY, layoutArgs);
                return;
            }

            // 종료
            setResult(10);
            // Reached by any allowed click other than removeButton, findEmailButton included,
            // after result code 10 has been set.
            finish();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to type variable T is erased, so any Throwable, checked or not, leaves the method
     * unwrapped. The RuntimeException return type only lets callers write throw rethrow(...), so
     * the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
