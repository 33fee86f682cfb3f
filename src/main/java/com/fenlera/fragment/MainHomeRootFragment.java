/*
 * Base class for the home-tab card fragments. Each instance is bound to a parent
 * MainHomeTabTmoneyFragment, a ServiceCodes.EMAIN_CARD and an index, and it finds its card layout
 * in the parent's view tree. The parent drives it through setSelect. On the first selection,
 * setSelect runs the subclass hooks setData and then updateUI. On later selections it runs only
 * updateUI. In each case it changes the layout's visibility through OperationInvoker.
 */
package com.fenlera.fragment;

import android.widget.LinearLayout;

import unnamed.CardManager2;
import unnamed.OperationInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public abstract class MainHomeRootFragment extends MainHomeTabTmoneyAbstract {
    public MainHomeTabTmoneyFragment parent = null;
    public ServiceCodes.EMAIN_CARD cardType = null;
    public CardManager2 cardHelper;
    public int idx;
    public boolean dataLoaded = false;
    public LinearLayout cardLayout = null;
    public boolean selected;
    public final String label = StringDecoder.decodeText(new byte[]{},-199062684,-715622565,1537842523,981680343,false);

    /**
     * This constructor and the index-only one leave parent, cardType and cardLayout null. Because
     * init calls getParent().setChildFragmentInit(), it needs an instance built with the
     * three-argument constructor.
     */
    public MainHomeRootFragment(){
        super();
    }

    public MainHomeRootFragment(MainHomeTabTmoneyFragment parent, ServiceCodes.EMAIN_CARD cardType, int index){
        super();
        this.parent = parent;
        this.cardType = cardType;
        this.idx = index;
        this.dataLoaded = false;
        this.cardHelper = CardManager2.getInstance(getContext());
        // Searched in the root view of the parent's contentHolder, not in this fragment's own
        // view, using the id carried by the card type.
        cardLayout = this.parent.contentHolder.getRootView().findViewById(this.cardType.getId());

    }

    public MainHomeRootFragment(int index){
        super();
        this.idx = index;
    }

    public ServiceCodes.EMAIN_CARD getCardType(){
        return this.cardType;
    }


    public int getIdx() {
        return this.idx;
    }

    public boolean getIsSelect(){
        return this.selected;
    }

    public MainHomeTabTmoneyFragment getParent(){
        return this.parent;
    }

    @Override
    public void init() {
        super.init();
        getParent().setChildFragmentInit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Loads the card data on first selection, then shows or hides the card layout.
    public void setSelect(boolean select){
        try {
            this.selected = select;
            int defaultIndex = 0;

            if(this.selected){
                if(!this.dataLoaded) {
                    this.setData();
                    this.updateUI();
                    // The flag comes from a decoded number compared with 0, not from a literal
                    // true. Whether later selections skip setData therefore depends on what
                    // StringDecoder returns.
                    this.dataLoaded = Integer.parseInt(StringDecoder.decodeValue(new byte[]{33}, -810419991, 346371061, -980129266, false))
                            > 0;
                }else{
                    this.updateUI();
                }

                // The visibility value, the array length and the slot index below each come from a
                // decoded number compared with a threshold. When a comparison fails, defaultIndex
                // 0 is the slot used.
                int visibility = Integer.parseInt(StringDecoder.decodeNumber(203468629, 1529291117, new byte[]{-78}, -789238371, -997422360,
                        false)) > 1 ? 1 : 0;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{33}, -810419991, 346371061,
                        -980129266, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeNumber(203468629, 1529291117, new byte[]{-78}, -789238371, -997422360, false))
                        > 1 ? 1 : defaultIndex] = visibility;
                OperationInvoker.invokeOperation(cardLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, args);
            }else{
                // Deselection stores the literal 8, which is the value of View.GONE, instead of a
                // decoded value.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{33}, -810419991, 346371061,
                        -980129266, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeNumber(203468629, 1529291117, new byte[]{-78}, -789238371, -997422360, false))
                        > 1 ? 1 : defaultIndex] = 8;
                OperationInvoker.invokeOperation(cardLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, args);
            }
        } catch (Throwable thrown) {
            // Any failure, including one from setData or updateUI, reaches the caller unchanged,
            // and selected has already been updated by then.
            throw rethrow(thrown);
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased, unchecked cast throws the original throwable as it is. The RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
