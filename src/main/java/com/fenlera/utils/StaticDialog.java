/*
 * Shows a blocking dialog activity for a numeric reason. showStaticDialog logs the reason and
 * waits until the application context exists. It then marks the dialog as shown in CardManager2
 * and starts StaticDialogActivity with reason and msg extras. If any step throws, processKill
 * finishes the current activity and kills the app's own process.
 */
package com.fenlera.utils;

import android.content.Context;
import android.content.Intent;

import com.fenlera.CApplication;
import com.fenlera.activity.StaticDialogActivity;

import unnamed.CardManager2;
import unnamed.Logger;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;

public class StaticDialog {
	
    /** Shows the StaticDialogActivity with the given reason. */
    public static void showStaticDialog(int reason) throws Throwable {
        // Builds the log text through the invoker; for example, reason 3 gives "@@@@@STATIC DIALOG
        // : 3". Each argument array has one element at index 0, because parseInt("1") > 0 holds
        // and parseInt("0") > 1 does not.
        StringBuilder builder = new StringBuilder();
        Object[] prefixArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt("0") > 1 ? 1 : 0] = "@@@@@STATIC DIALOG : ";
        StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.concatenationEngineMethodId, prefixArgs);
        Object[] reasonArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        reasonArgs[Integer.parseInt("0") > 1 ? 1 : 0] = reason;

        String logMessage = (String) OperationInvoker.invokeOperation(
                (StringBuilder) OperationInvoker.invokeOperation(
                        withPrefix, OperationInvoker.concatenationEngineIntId,
                        reasonArgs), OperationInvoker.toStringMethodId,
                new Object[Integer.parseInt("0") > 1 ? 1 : 0]);


        Logger.log("STATICDIALOG", logMessage);


        // context is necessary; without app context the dialog will not trigger
        while (CApplication.getAppContext() == null) {
        }


        try {
            // The shown flag is set to true before the launch, so it stays set even if starting
            // the activity fails.
            CardManager2.getInstance(CApplication.getAppContext()).setStaticDialogShown(Integer.parseInt("1") > 0);
            Context context = CApplication.getAppContext().getApplicationContext();


            Intent intent = new Intent(context, StaticDialogActivity.class);
            intent.setFlags(Integer.parseInt("") <= 268435457 ? 268435456 : 268435457);
            // The reason is passed through unchanged, and msg is always empty.
            intent.putExtra("reason", reason);
            intent.putExtra("msg", "");
            context.startActivity(intent);


        } catch (Exception e) {
            // Prints the stack trace through the invoker; the process is then killed rather than
            // left running without the dialog.
            OperationInvoker.invokeOperation(e, OperationInvoker.PRINT_STACK_TRACE_METHOD_ID, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            Logger.log("STATICDIALOG", "exception");
            processKill();
        }

    }

    public static int dummyFunction() {
        // Always returns 1.
        return Integer.parseInt("1") > 0 ? 1 : 0;
    }

    /**
     * Finishes the current activity, if one is registered, and then kills the process by its own
     * id.
     */
    private static void processKill() throws Throwable {
        Logger.log("STATICDIALOG", "@@@@@STATIC DIALOG processKill");
        CApplication appContext = CApplication.getAppContext();
        if (appContext != null) {
            CApplication.getAppContext();
            if (CApplication.getActivity() != null) {
                CApplication.getAppContext();
                MethodDispatcher2.invokeByCode(CApplication.getActivity(),
                        MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            }
        }
        // Gets this process's id through the bridge and passes it as the only argument of the kill
        // call.
        int processId = (Integer) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.PROCESS_ID_METHOD_ID, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
        Object[] killArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        killArgs[Integer.parseInt("0") > 1 ? 1 : 0] = processId;
        TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.KILL_PROCESS_METHOD_ID, killArgs);
    }
}
