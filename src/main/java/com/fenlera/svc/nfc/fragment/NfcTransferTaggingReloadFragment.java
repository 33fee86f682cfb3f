/*
 * Shows a card-tagging guide screen: it inflates a layout, wires one button to close the host
 * activity, and picks the antenna guide image and text from a location code stored in
 * AuthPreferences. While the fragment is active, a Timer repeatedly shows a prepared toast through
 * ReloadTimerTask. The toast and timer fields are the shared state. A null timer means nothing is
 * scheduled: initNFCCardAccess sets it, stopNFCCardAccessMessage cancels and clears it, and
 * onResume uses it to decide whether to start again. Platform calls go through dispatcher helpers
 * chosen by code. Several array sizes, indexes and resource choices depend on decoded values
 * compared at run time.
 */
package com.fenlera.svc.nfc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvito.tmoney.R;
import com.fenlera.fragment.TmoneyFragment;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.LogHelper;
import unnamed.AppHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.AuthPreferences;
import unnamed.StringDecoder;

/**
 * Shows the NFC antenna guide for tagging a card and repeatedly shows a toast while it is visible.
 */
public class NfcTransferTaggingReloadFragment extends TmoneyFragment implements View.OnClickListener{

    /**
     * Set once in the constructor; setAntenaPos uses it as the log tag.
     */
    public final String tag;

    /**
     * Built anew by each initNFCCardAccess call; read by showNFCCardAccessMessage each time the
     * timer task fires.
     */
    public Toast toast;
    /**
     * Non-null only while a schedule is active. stopNFCCardAccessMessage nulls it after
     * cancelling, and onResume checks for null before scheduling again.
     */
    public Timer timer;

    /**
     * Timer task whose every run shows the current toast field. It runs on the Timer's own thread,
     * not the main thread.
     */
    public class ReloadTimerTask extends TimerTask
    {
        /**
         * Private, so instances come only from initNFCCardAccess.
         */
        private ReloadTimerTask()
        {
        }

        @Override
        public void run()
        {
            NfcTransferTaggingReloadFragment.this.showNFCCardAccessMessage();
        }
    }

    public NfcTransferTaggingReloadFragment()
    {
        tag = "NfcTransferTaggingReloadFragment";
    }

    /**
     * Returns a new fragment with no arguments bundle; all setup happens in the lifecycle
     * callbacks.
     */
    public static NfcTransferTaggingReloadFragment newInstance() {
        return new NfcTransferTaggingReloadFragment();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Stops the schedule so no task fires against a fragment whose view is gone.
        stopNFCCardAccessMessage();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stopping on pause leaves timer null, which lets onResume start a fresh schedule when the
        // fragment returns.
        stopNFCCardAccessMessage();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // On the first show, onActivityCreated has already scheduled a timer, so this check
        // prevents a second, duplicate schedule. After a pause the field is null and a new
        // schedule starts.
        if (timer == null)
        {
            initNFCCardAccess();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Usually runs after onPause has already cleared the timer; the null check in
        // stopNFCCardAccessMessage then makes this call do nothing.
        stopNFCCardAccessMessage();
    }

    /**
     * Builds the toast from an activity context, a string resource and a duration, then creates a
     * new Timer and schedules ReloadTimerTask with a start delay and a repeat period, both read
     * from integer resources. It assigns the fields without looking at any earlier timer.
     */
    private void initNFCCardAccess()
    {
        try
        {
            // The argument array passed to the context call has length 0 or 1, depending on a
            // decoded value.
            Context toastContext = (Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.CONTEXT_CODE, new Object[Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                    92
            }, false)) > 1 ? 1 : 0]);

            // Which of the two toast strings is used depends on a decoded number compared against
            // a fixed constant.
            CharSequence toastMessage = getText(Integer.parseInt(StringDecoder.decodeText(1939965579, -1166845238, 906997019, -1089234787, new byte[] {}, false)) > 2131825001 ? R.string.toast_tmoneycard_main_nfc_no_action : R.string.toast_tmoneycard_main_nfc_move_reload);

            // Ends up as 1 or 0, the values Toast uses for LENGTH_LONG and LENGTH_SHORT.
            int duration = Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                    92
            }, false)) > 1 ? 1 : 0;

            // An array of 3 or 4 slots. The next three writes fill it with context, message and
            // duration at indexes chosen from decoded values.
            Object[] obj = new Object[Integer.parseInt(StringDecoder.decodeValue(755009386, -232455187, -382620178, new byte[] {
                    109
            }, 582841085, false)) > 4 ? 4 : 3];

            obj[Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                    92
            }, false)) > 1 ? 1 : 0] = toastContext;
            obj[Integer.parseInt(StringDecoder.decodeString(-189804626, 1889295376, new byte[] {
                    -119
            }, false)) > 0 ? 1 : 0] = toastMessage;
            obj[Integer.parseInt(StringDecoder.decodeLiteral(-376901752, new byte[] {}, 350366069, false)) > 1 ? 2 : 1] = duration;

            // A null target makes this a static call; the result is cast to Toast and kept in the
            // field for the timer task.
            toast = (Toast) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.MAKE_TEXT_CODE, obj);

            timer = new Timer();
            // One new task goes with each new Timer, since a TimerTask can be scheduled only once.
            TimerTask localTimerTask = new ReloadTimerTask();

            int i;
            // This choice decides which integer resource supplies the first delay; the period
            // further down always comes from nfc_card_timer_duration.
            if (Integer.parseInt(StringDecoder.decodeConstant(874621256, 1214116590, -299193454, new byte[] {}, false)) > 2131361875)
            {
                i = R.integer.password_length;
            }
            else
            {
                i = R.integer.nfc_card_timer_duration;
            }

            Object[] integerArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-189804626, 1889295376, new byte[] {
                    -119
            }, false)) > 0 ? 1 : 0];
            integerArgs[Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                    92
            }, false)) <= 1 ? 0 : 1] = i;

            Integer nRetValue = (Integer) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.GET_INTEGER_CODE, integerArgs);
            // Widened to long because the schedule call takes long delay and period values.
            long startDelay = nRetValue.intValue();

            int nRetValue2 = (Integer) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.GET_INTEGER_CODE, new Object[] {
                    R.integer.nfc_card_timer_duration
            });

            long period = nRetValue2;

            // Passes the task, the start delay and the period in that order, in the same shape as
            // Timer.schedule(task, delay, period).
            ApiCallDispatcher2.dispatchCall(timer, ApiCallDispatcher2.SCHEDULE_CODE, new Object[] {
                    localTimerTask, startDelay, period
            });
        }
        catch (Throwable throwable)
        {
            // rethrow throws the original throwable unchanged; writing throw in front of it tells
            // the compiler that this path ends here.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Starts the first schedule. It runs before onResume, so the null check there skips a
        // second start.
        initNFCCardAccess();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates one of two layouts with no parent, looks up one button, registers this fragment as
     * its click listener, and lets setAntenaPos fill the guide image and text before returning the
     * view.
     */
    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        try
        {
            int nResLayoutId = 0;

            if (Integer.parseInt(StringDecoder.decodeData( new byte[] {}, -378851365, -326822118, -1247493686, false)) > 2131493307)
            {
                nResLayoutId = R.layout.nfc_transfer_tagging_reload_fragment;
            }
            else
            {
                nResLayoutId = R.layout.nfc_transfer_tagging_fragment;
            }

            // Layout-inflation arguments: a layout ID and a null root, so the view is returned
            // without being attached to a parent.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-376901752, new byte[] {}, 350366069, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                    92
            }, false)) > 1 ? 1 : 0] = nResLayoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeString(-189804626, 1889295376, new byte[] {
                    -119
            }, false)) > 0 ? 1 : 0] = null;

            View localView = (View) OperationDispatcher.invoke(paramLayoutInflater, OperationDispatcher.INFLATE_CODE, inflateArgs);

            int nButtonId;

            // The same decoded value picks the button ID again in onClick, with the comparison
            // reversed (<= and swapped branches), so both places resolve to the same ID.
            if (Integer.parseInt(StringDecoder.decodeSymbol(1830508902, new byte[] {}, -319977243, -1868778339, 38972185, false)) > 2131296603)
            {
                nButtonId = R.id.btnNfcMainRetry;
            }
            else
            {
                nButtonId = R.id.btnNfcContactWaitCancel;
            }

            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-189804626, 1889295376, new byte[] {
                    -119
            }, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                    92
            }, false)) > 1 ? 1 : 0] = nButtonId;

            // The button found here is the only view that gets this fragment as its click
            // listener.
            View localObject2 = (View) OperationDispatcher.invoke(localView, OperationDispatcher.FIND_VIEW_CODE, findArgs);

            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-189804626, 1889295376, new byte[] {
                    -119
            }, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                    92
            }, false)) > 1 ? 1 : 0] = this;

            OperationDispatcher.invoke(localObject2, OperationDispatcher.SET_ON_CLICK_CODE, listenerArgs);

            setAntenaPos(localView);
            return localView;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Finishes the host activity when the clicked view's ID matches the button wired in
     * onCreateView; clicks on any other ID do nothing.
     */
    @Override
    public void onClick(View v)
    {
        try
        {
            if (((Integer) OperationDispatcher.invoke(v, OperationDispatcher.GET_ID_CODE, new Object[
                    Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                            92
                    }, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decodeSymbol(1830508902, new byte[] {}, -319977243, -1868778339, 38972185, false)) <= 2131296603 ? R.id.btnNfcContactWaitCancel : R.id.btnNfcMainRetry))
            {
                MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_CODE, new Object[2 > Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                        92
                }, false)) ? 0 : 1]);
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Calls show on whatever toast the field holds at the moment the timer fires; the argument
     * array has length 0 or 1, depending on a decoded value.
     */
    private void showNFCCardAccessMessage()
    {
        try
        {
            MethodDispatcher2.invokeByCode(toast, MethodDispatcher2.SHOW_CODE, new Object[2 > Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                    92
            }, false)) ? 0 : 1]);
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Cancels the timer and clears the field. When timer is already null the method does nothing,
     * so repeated lifecycle calls are harmless.
     */
    private void stopNFCCardAccessMessage()
    {
        try
        {
            if (timer != null)
            {
                ApiCallDispatcher2.dispatchCall(timer, ApiCallDispatcher2.CANCEL_CODE, new Object[2 > Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                        92
                }, false)) ? 0 : 1]);
                timer = null;
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the stored location code, logs it, and matches it against three antenna-location
     * strings. The first match picks a position text and a guide drawable (sample01, 02 or 03).
     * With no match it falls back to the center text and sample02, the same result as the second
     * case.
     */
    private void setAntenaPos( View v)
    {
        try
        {
            // Despite the name, this is a String code, compared below with String equals.
            String nAntenaPosId = AuthPreferences.getInstance(getContext()).getLocTypeCd();

            ImageView nResImgId;

            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = StringDecoder.decodeToken(new byte[] {}, -2042443846, -740205564, false);

            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-189804626, 1889295376, new byte[] {
                    -119
            }, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                    92
            }, false)) > 1 ? 1 : 0] = logPrefix;
            // The log line is a decoded prefix followed by the location code, built through
            // StringBuilder append and toString.
            StringBuilder prefixedBuilder = (StringBuilder) OperationDispatcher.invoke(logBuilder, OperationDispatcher.APPEND_CODE, prefixArgs);

            Object[] posArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-189804626, 1889295376, new byte[] {
                    -119
            }, false)) > 0 ? 1 : 0];
            posArgs[Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                    92
            }, false)) > 1 ? 1 : 0] = nAntenaPosId;

            LogHelper.log(tag, (String) OperationDispatcher.invoke(
                    (StringBuilder) OperationDispatcher.invoke(prefixedBuilder, OperationDispatcher.APPEND_CODE, posArgs),
                    OperationDispatcher.TO_STRING_CODE, new Object[Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                            92
                    }, false)) > 1 ? 1 : 0]));

            int nImageViewId;

            // Which view ID is used to find the guide ImageView depends on a decoded value.
            if (Integer.parseInt(StringDecoder.decodeLiteral(-1618331228, new byte[] {}, -685019534, false)) > 2131297699)
            {
                nImageViewId = R.id.iv_account_drap;
            }
            else
            {
                nImageViewId = R.id.ivNfcTagging;
            }

            Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-189804626, 1889295376, new byte[] {
                    -119
            }, false)) > 0 ? 1 : 0];
            imageArgs[Integer.parseInt(StringDecoder.decodeString(1574914067, 1139244153, new byte[] {
                    92
            }, false)) > 1 ? 1 : 0] = nImageViewId;

            nResImgId = (ImageView) OperationDispatcher.invoke(v, OperationDispatcher.FIND_VIEW_CODE, imageArgs);

            // The first comparison string is one of two resources, chosen by a decoded value; att2
            // and att3 are fixed.
            int att1Id = Integer.parseInt(StringDecoder.decodeToken(new byte[] {}, -9982323, 122796558, false)) > 2131820873 ? R.string.antenna_locaion_1 : R.string.antenna_loacion_center;

            Object[] att1Args = new Object[Integer.parseInt(StringDecoder.decodeString(-189804626, 1889295376, new byte[] {
                    -119
            }, false)) <= 0 ? 0 : 1];
            att1Args[0] = att1Id;

            String att1 = (String) OperationDispatcher.invoke(
                    getResources(), OperationDispatcher.GET_STRING_CODE, att1Args);
            String att2 = (String) OperationDispatcher.invoke(
                    getResources(), OperationDispatcher.GET_STRING_CODE, new Object[] {
                            R.string.antenna_locaion_2
                    });
            String att3 = (String) OperationDispatcher.invoke(
                    getResources(), OperationDispatcher.GET_STRING_CODE, new Object[] {
                            R.string.antenna_locaion_3
                    });

            String strPos;

            StringDecoder.decodeEntry(925327063, 1712009485, new byte[0], -1209479331, 2008609899, false);

            // Each test calls equals on the resource string with the stored code as its argument,
            // so a null code fails every test and reaches the default branch.
            if ((Boolean) OperationDispatcher.invoke(att1, OperationDispatcher.EQUALS_CODE, new Object[] {
                    nAntenaPosId
            }))
            {
                strPos = (String) OperationDispatcher.invoke(
                        getResources(), OperationDispatcher.GET_STRING_CODE, new Object[] {
                                R.string.nfc_antenna_locaion_top
                        });
                OperationDispatcher.invoke(nResImgId,
                        OperationDispatcher.SET_IMAGE_CODE, new Object[] {
                                R.drawable.img_guide_sample01
                        });

            }
            else if ((Boolean) OperationDispatcher.invoke(att2, OperationDispatcher.EQUALS_CODE, new Object[] {
                    nAntenaPosId
            }))
            {
                strPos = (String) OperationDispatcher.invoke(
                        getResources(), OperationDispatcher.GET_STRING_CODE, new Object[] {
                                R.string.nfc_antenna_locaion_center
                        });
                OperationDispatcher.invoke(nResImgId,
                        OperationDispatcher.SET_IMAGE_CODE, new Object[] {
                                R.drawable.img_guide_sample02
                        });

            }
            else if ((Boolean) OperationDispatcher.invoke(att3, OperationDispatcher.EQUALS_CODE, new Object[] {
                    nAntenaPosId
            }))
            {
                strPos = (String) OperationDispatcher.invoke(
                        getResources(), OperationDispatcher.GET_STRING_CODE, new Object[] {
                                R.string.nfc_antenna_locaion_bottom
                        });
                OperationDispatcher.invoke(nResImgId,
                        OperationDispatcher.SET_IMAGE_CODE, new Object[] {
                                R.drawable.img_guide_sample03
                        });

            }
            else
            {
                // Default
                strPos = (String) OperationDispatcher.invoke(
                        getResources(), OperationDispatcher.GET_STRING_CODE, new Object[] {
                                R.string.nfc_antenna_locaion_center
                        });
                OperationDispatcher.invoke(nResImgId,
                        OperationDispatcher.SET_IMAGE_CODE, new Object[] {
                                R.drawable.img_guide_sample02
                        });

            }


            // The chosen position text is the single format argument of the connection-info
            // string, and the result is set as HTML on tvNfcContactWaitText1.
            AppHelper.getInstance().setHtmlText(
                    (TextView) OperationDispatcher.invoke(
                            v, OperationDispatcher.FIND_VIEW_CODE, new Object[] {
                                    R.id.tvNfcContactWaitText1 }),
                    (String) OperationDispatcher.invoke(resources, OperationDispatcher.GET_STRING_FORMAT_CODE, new Object[] {
                            R.string.tmoneycard_main_tv_conntection_info, new Object[] { strPos }
                    }));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates without being wrapped. The RuntimeException return type exists only so
        // callers can write throw rethrow(...).
        throw (T) thrown;
    }

}
