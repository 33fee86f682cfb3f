/*
 * Holds the state of one reward-ad request and carries it from parsing through a background
 * browser thread, confirmation dialogs and an outgoing view intent. A request enters through one
 * of the callAdProtocol methods. These fill the ad fields, from a split URL or from explicit
 * arguments, along with the member and card numbers, and then start an AdBrowserThread with an
 * intent code. callBrowser uses a URL's prefix and an action id to decide whether to open the URL
 * directly or to ask first with a PointQuestionDialog. convertAdPost builds the final URL with
 * buyCallUrl or adCallUrl and launches it. The listener objects and static accessors give the
 * appiron classes the handler, the dialogs and saveCpi, so all of them share this object's mutable
 * fields.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import appiron.AdBrowserThread;
import appiron.AdButtonClickListener;
import appiron.AdDialogClickListener;
import appiron.AdLinkClickListener;
import appiron.AdPopupClickListener;
import appiron.ProductDetailQuestionListener;
import appiron.ProductDetailUrlListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.ServerConfig;
import com.fenlera.ota.TmoneyStatusCheck;
import com.fenlera.preferences.FlexAdCpiPreferences;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.point.activity.dialog.PointAdDownDialog;
import com.fenlera.svc.point.activity.dialog.PointQuestionDialog;
import com.fenlera.svc.point.mypointcontent.adapter.MyPointTobeExtinct;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdManagerInstance {

    private final String logTag = AdManagerInstance.class.getSimpleName();
    /**
     * Shared instance, created lazily by initializeInstance or getInstance; the public constructor
     * can still make separate instances.
     */
    private static AdManagerInstance instance;
    /**
     * Reassigned by callAdProtocol_toapp, callAdProtocol and callBrowser, so convertAdPost and
     * saveCpi use whichever context was passed most recently.
     */
    public Context context = null;
    private Resources resources = null;

    //광고정보
    private String baseUrl;
    /**
     * Ad fields are filled by the callAdProtocol methods and read later by adCallUrl, saveCpi and
     * the browser thread.
     */
    private String adKey;
    private String adTypeCode;
    private String adCpiCode;
    private String adCode;
    private String adAmount;
    private String adPoint;
    private String adStatus;
    private String adMemo;
    private String adCardNo;
    /**
     * Set only by callAdProtocol_toapp, from the fifteenth URL segment; if that segment is absent,
     * it keeps whatever value it had before.
     */
    private String adResultCode;
    private String adSlot;
    private String adTransactionId;

    private PointQuestionDialog questionDialog;
    private PointAdDownDialog adDownDialog;

    /**
     * Each listener receives this object so it can reach private state through the static
     * accessors below.
     */
    private View.OnClickListener adDialogClickListener = new AdDialogClickListener(this);
    private View.OnClickListener adPopupClickListener = new AdPopupClickListener(this);
    private View.OnClickListener adLinkClickListener = new AdLinkClickListener(this);
    private View.OnClickListener adButtonClickListener = new AdButtonClickListener(this);

    private MemberData memberData = null;
    private TmoneyData tmoneyData = null;
    private String memberId;
    private String cardNumber;

    private String messageText;
    private String pointType;

    private String callUrl;
    private String memo;

    private Handler handler;

    /**
     * callBrowser acts only while this is empty; it is cleared on construction, on each URL-parsed
     * request and when callBrowser starts with action 1.
     */
    private String lastBrowserUrl = "";

    private String pendingData;

    // accessors used by the ad listeners
    public static Handler getHandler(AdManagerInstance host) {
        return host.handler;
    }

    public static PointQuestionDialog getQuestionDialog(AdManagerInstance host) {
        return host.questionDialog;
    }

    public static PointAdDownDialog getAdDownDialog(AdManagerInstance host) {
        return host.adDownDialog;
    }

    /**
     * saveCpi is private, so this static bridge is how listener classes trigger the CPI record.
     */
    public static void callSaveCpi(AdManagerInstance host) {
        host.saveCpi();
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the constructor must run on a thread
     * that has one; the handler is later exposed through getHandler.
     */
    public AdManagerInstance (Context context, Resources resources)
    {
        this.context = context;
        this.resources = resources;
        memberData = MemberData.getInstance(this.context);
        tmoneyData = TmoneyData.getInstance(this.context);
        handler = new Handler();
        lastBrowserUrl = "";


    }

    /**
     * Creates the shared instance only when none exists; later calls ignore their context and
     * resources.
     */
    public static synchronized void initializeInstance(Context context, Resources resources) {
        if (instance == null) {
            instance = new AdManagerInstance(context, resources);


        }
    }

    /**
     * Like initializeInstance, the first caller's resources stay for the life of the instance;
     * only context is replaced later.
     */
    public static synchronized  AdManagerInstance getInstance(Context context, Resources resources)
    {
        if (instance == null)
        {
            synchronized (AdManagerInstance.class){
                instance = new AdManagerInstance(context, resources);
            }
        }

        return instance;
    }

    /**
     * Accepts only URLs whose lowercased form starts with a decoded prefix, whose second segment
     * matches a decoded marker and whose third segment is empty. Segments 3 and 4 are joined into
     * baseUrl, and segments 5 to 13 map in order onto the ad fields. It returns true only when it
     * starts the browser thread with code 0.
     */
    public boolean callAdProtocol_toapp(Context context, String url)
    {
        this.context = context;
        boolean urlResult = false;
        String point_url = url + MyPointTobeExtinct.decodeMaskedString("");

        LogHelper.d(logTag, logTag + TmoneyStatusCheck.decodeXorString("") + point_url);

        String[] ss = point_url.split(MyPointTobeExtinct.decodeMaskedString(""));

        // Segment 2 must be empty, which means two separators sit side by side right after the
        // marker.
        if(point_url.toLowerCase(Locale.getDefault()).startsWith(TmoneyStatusCheck.decodeXorString(""))
                && ss[1].equals(MyPointTobeExtinct.decodeMaskedString(""))
                && ss[2].equals("") )
        {
            lastBrowserUrl = "";
            baseUrl = ss[3] + TmoneyStatusCheck.decodeXorString("") + ss[4];
            adTypeCode = ss[5];
            adKey = ss[6];
            adCpiCode = ss[7];
            adSlot = ss[8];
            adMemo = ss[9];

            adAmount = ss[10];
            adPoint = ss[11];
            adStatus = ss[12];
            adCardNo = ss[13];

            // Segment 14 is optional: with 14 segments (indices 0–13) the array access throws, the
            // exception is caught, and adResultCode stays unchanged.
            try {
                adResultCode = ss[14];
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            LogHelper.d(logTag, logTag + MyPointTobeExtinct.decodeMaskedString("") + adCardNo+ TmoneyStatusCheck.decodeXorString("") + adResultCode);

            // Member and card numbers are re-read on every request, so they follow the current
            // preferences rather than a cached value.
            memberId = memberData.getManageNumber();
            cardNumber = tmoneyData.getCardNumber();

            callAdBrower(0);

            urlResult = true;
        }

        return urlResult;
    }

    /**
     * Fills the ad fields straight from the arguments, clears slot, memo, point, status and card
     * number, and starts the browser thread with code 1. urlResult is never changed, so this
     * method returns false whatever happens.
     */
    public boolean callAdProtocol(Context context, String point_type, String point_url, String point_amount, String point_adKey, String point_code)
    {
        boolean urlResult = false;
        this.context = context;

        LogHelper.d(logTag, logTag + MyPointTobeExtinct.decodeMaskedString("") + point_type + TmoneyStatusCheck.decodeXorString("")
                + point_url + MyPointTobeExtinct.decodeMaskedString("") + point_amount +TmoneyStatusCheck.decodeXorString("") + point_adKey + MyPointTobeExtinct.decodeMaskedString("")+point_code);

        baseUrl = point_url;
        adTypeCode = point_type;
        adKey = point_adKey;
        adCpiCode = point_code;

        adSlot = "";
        adMemo = "";
        adAmount = point_amount;
        adPoint = "";
        adStatus ="";

        //초기값
        memberId = memberData.getManageNumber();
        cardNumber = tmoneyData.getCardNumber();
        adCardNo = "";

        callAdBrower(1);
        return urlResult;
    }

    /**
     * Same field setup as callAdProtocol, but it leaves the stored context unchanged and returns
     * nothing.
     */
    public void callAdProtocol_main(String point_type, String point_url, String point_amount, String point_adKey, String point_code)
    {

        LogHelper.d(logTag, logTag + MyPointTobeExtinct.decodeMaskedString("") + point_type + TmoneyStatusCheck.decodeXorString("")
                + point_url + MyPointTobeExtinct.decodeMaskedString("") + point_amount +TmoneyStatusCheck.decodeXorString("") + point_adKey + MyPointTobeExtinct.decodeMaskedString("")+point_code);

        baseUrl = point_url;
        adTypeCode = point_type;
        adKey = point_adKey;
        adCpiCode = point_code;

        adSlot = "";
        adMemo = "";
        adAmount = point_amount;
        adPoint = "";
        adStatus ="";

        //초기값
        memberId = memberData.getManageNumber();
        cardNumber = tmoneyData.getCardNumber();
        adCardNo = "";

        callAdBrower(1);
    }

    /**
     * Each call starts a new thread: code 0 comes from the URL-parsed path and code 1 from the
     * argument-based paths.
     */
    public void callAdBrower(int intent_code)
    {
        new AdBrowserThread(this, intent_code).start();
    }

    /**
     * Returns true only when the URL is outside the inner point URL, lastBrowserUrl is empty and
     * the URL starts with the http or https string resource. Action 0 opens the URL directly and
     * action 1 asks first; any other action id still returns true without doing anything.
     */
    public boolean callBrowser(Context context, String point_url, Integer action_id)
    {
        String subUrl = "";

        boolean procBrowser = false;
        this.context = context;

        String pUrl = "";
        // Prefixes stay empty for short URLs; for "http:" (length 5), pUrl stays empty while
        // pUrl_http becomes "http".
        if(point_url.length() > 5)
        {
            pUrl = point_url.substring(0, 5);
        }

        String pUrl_http = "";
        if(point_url.length() > 4)
        {
            pUrl_http = point_url.substring(0, 4);
        }

        // URLs of 26 characters or fewer leave subUrl empty, so the inner-URL comparison below
        // treats them as outside it.
        if(point_url.length() > 26)
        {
            if(ServerConfig.getInstance(this.context).getMktpPlatformUrl().equals(TmoneyStatusCheck.decodeXorString("")))
            {
                subUrl = point_url.substring(0, 34);
            }
            else
            {
                // The prefix length equals the inner check URL's length, so the comparison at the
                // inner-URL check compares strings of the same size.
                subUrl = point_url.substring(0, ServerConfig.getInstance(this.context).getPointInnerCheckUrl().length());
            }
         }
        //시작시 처리
        if(action_id == 1)
        {
            lastBrowserUrl = "";
        }

        LogHelper.d(logTag, logTag + MyPointTobeExtinct.decodeMaskedString("") + pUrl_http);
        LogHelper.d(logTag, logTag + TmoneyStatusCheck.decodeXorString("") + pUrl );
        LogHelper.d(logTag, logTag + MyPointTobeExtinct.decodeMaskedString("") + subUrl);

        if(!subUrl.equals(ServerConfig.getInstance(this.context).getPointInnerCheckUrl()))
        {

                LogHelper.d(logTag, logTag + TmoneyStatusCheck.decodeXorString("") + point_url);

                if(lastBrowserUrl.equals(""))
                {
                    LogHelper.d(logTag, logTag + MyPointTobeExtinct.decodeMaskedString("") + point_url);

                    if (pUrl_http.equals(resources.getString(R.string.point_main_point_http)) || pUrl.equals(resources.getString(R.string.point_main_point_https))) {

                        LogHelper.d(logTag, logTag + TmoneyStatusCheck.decodeXorString("") + action_id + MyPointTobeExtinct.decodeMaskedString("") + point_url);
                        if (action_id == 0) {
                            Intent landingIntent = new Intent(TmoneyStatusCheck.decodeXorString(""), Uri.parse(point_url));
                            context.startActivity(landingIntent);
                        }
                        //시작 선언
                        else if (action_id == 1)
                        {
                            ProductDetailQuestionListener okCallback = new ProductDetailQuestionListener(AdManagerInstance.this);

                            ProductDetailUrlListener cancelCallback = new ProductDetailUrlListener(AdManagerInstance.this, point_url);
                            // Dismisses an earlier dialog before replacing the reference, so a
                            // second dialog is not stacked on a lost one.
                            if(questionDialog !=null)
                            {
                                questionDialog.dismiss();
                            }

                            // The two listener objects are passed as the dialog's callbacks, and
                            // the second one carries the URL being confirmed.
                            questionDialog = new PointQuestionDialog(context, context.getString(R.string.msg_point_product_detail_1), context.getString(R.string.msg_point_product_detail_2), okCallback,  cancelCallback,
                                context.getString(R.string.btn_cancel), context.getString(R.string.btn_check));
                            // Touching outside does not close the dialog, so the user has to press
                            // one of its buttons.
                            questionDialog.setCanceledOnTouchOutside(false);
                            questionDialog.show();

                            LogHelper.d(logTag, logTag + MyPointTobeExtinct.decodeMaskedString("") + point_url);
                        }

                        lastBrowserUrl = "";
                        procBrowser = true;
                    }
                }


        }

        return procBrowser;
    }

    /**
     * Splits buyUrl into a host part and a remainder, rebuilds the remainder with a different
     * separator plus a trailing suffix, and splits it again. Only odd-indexed pieces are kept as
     * parameter values: pieces [k0, v0, k1, v1] yield v0 and v1. At least ten values are required,
     * since get(9) is read; any values beyond ten are dropped.
     */
    public String buyCallUrl(String buyUrl)
    {
        String resultUrl = "";
        String remove_http = "";
        String convertUrl = "";

        String spH[] = buyUrl.split(TmoneyStatusCheck.decodeXorString(""));
        String hosts = spH[0];
        remove_http = spH[1];

        LogHelper.d(logTag, logTag + MyPointTobeExtinct.decodeMaskedString("") + hosts);
        LogHelper.d(logTag, logTag + TmoneyStatusCheck.decodeXorString("") + remove_http);

        String[] ss = remove_http.split(MyPointTobeExtinct.decodeMaskedString(""));
        LogHelper.d(logTag, logTag + TmoneyStatusCheck.decodeXorString("") + ss.length);

        for(int i=0; i<ss.length; i++)
        {
            convertUrl += ss[i] + MyPointTobeExtinct.decodeMaskedString("");
        }

        convertUrl +=  TmoneyStatusCheck.decodeXorString("") + "";

        LogHelper.d(logTag, logTag + MyPointTobeExtinct.decodeMaskedString("") + convertUrl);

        ArrayList<String> mCallUrlParam = new ArrayList<String>();
        String[] values = convertUrl.split(TmoneyStatusCheck.decodeXorString(""));
        LogHelper.d(logTag, logTag + MyPointTobeExtinct.decodeMaskedString("") + values.length);
  
        // only the odd-indexed parts are parameter values
        for(int i=0; i<values.length; i++)
        {
            if(i%2 != 0)
            {
                
                // An empty value still takes up its slot, so the values that follow keep their
                // positional index in the rebuilt URL.
                if(values[i] == null || "".equals(values[i]))
                {
                    mCallUrlParam.add("");
                }
                else
                {
                    mCallUrlParam.add(values[i]);
                }
            }
        }

        String startPoint = "";
        // The marker joined after the host depends on whether the host already contains a decoded
        // token.
        if(hosts.contains(TmoneyStatusCheck.decodeXorString("")))
        {
            startPoint = MyPointTobeExtinct.decodeMaskedString("");
        }
        else
        {
            startPoint = TmoneyStatusCheck.decodeXorString("");
        }

        resultUrl = hosts
                + startPoint
                + MyPointTobeExtinct.decodeMaskedString("")
                + mCallUrlParam.get(0)
                + TmoneyStatusCheck.decodeXorString("")
                + mCallUrlParam.get(1)
                + MyPointTobeExtinct.decodeMaskedString("")
                + mCallUrlParam.get(2)
                + TmoneyStatusCheck.decodeXorString("")
                + mCallUrlParam.get(3)
                + MyPointTobeExtinct.decodeMaskedString("")
                + mCallUrlParam.get(4)
                + TmoneyStatusCheck.decodeXorString("")
                + mCallUrlParam.get(5)
                + MyPointTobeExtinct.decodeMaskedString("")
                + mCallUrlParam.get(6)
                + TmoneyStatusCheck.decodeXorString("")
                + mCallUrlParam.get(7)
                + MyPointTobeExtinct.decodeMaskedString("")
                + mCallUrlParam.get(8)
                + TmoneyStatusCheck.decodeXorString("")
                + mCallUrlParam.get(9);

        return resultUrl;
    }

    /**
     * Uses the same start-marker choice on baseUrl, then appends adCode, adKey, adTransactionId
     * and memberId between decoded separators. baseUrl must already be set by a callAdProtocol
     * method, or contains() fails.
     */
    public String adCallUrl()
    {
        String resultUrl = "";

        String startPoint = "";

        if(baseUrl.contains(TmoneyStatusCheck.decodeXorString("")))
        {
            startPoint = MyPointTobeExtinct.decodeMaskedString("");
        }
        else
        {
            startPoint = TmoneyStatusCheck.decodeXorString("");
        }

        resultUrl = baseUrl 
                    + startPoint
                    + MyPointTobeExtinct.decodeMaskedString("")
                    + adCode
                    + TmoneyStatusCheck.decodeXorString("")
                    + MyPointTobeExtinct.decodeMaskedString("")
                    + TmoneyStatusCheck.decodeXorString("")
                    + ""
                    + MyPointTobeExtinct.decodeMaskedString("")
                    + adKey
                    + TmoneyStatusCheck.decodeXorString("")
                    + adTransactionId
                    + MyPointTobeExtinct.decodeMaskedString("")
                    + memberId
                    ;        

        return resultUrl;
    }

    /**
     * A null buyUrl selects adCallUrl; otherwise the URL is rebuilt from the buy URL's parameters.
     */
    public void convertAdPost(String buyUrl)
    {
        String converted_url = "";

        if(buyUrl != null)
        {
            converted_url = buyCallUrl(buyUrl);
        }
        else
        {
            converted_url = adCallUrl();
        }

        LogHelper.d(logTag, logTag + MyPointTobeExtinct.decodeMaskedString("") + converted_url);


        PackageManager pm = context.getPackageManager();
        Intent it = new Intent();
        it.setAction(TmoneyStatusCheck.decodeXorString(""));
        it.addCategory(MyPointTobeExtinct.decodeMaskedString(""));
        it.setData(Uri.parse(converted_url));
        // Among the activities that can handle the intent, the first one matching either of two
        // specific packages (in resolver order) pins the intent to a decoded package name; if none
        // matches, Android picks the handler.
        List<ResolveInfo> ri = pm.queryIntentActivities(it, 0);
        
        if ( ri.size() > 0 ) {

            String packageName = "";

            for (ResolveInfo pkg : ri) {
                packageName = pkg.activityInfo.applicationInfo.packageName;

                if (packageName.equals(TmoneyStatusCheck.decodeXorString(""))) {
                    it.setPackage(MyPointTobeExtinct.decodeMaskedString(""));
                    break;
                } else if (packageName.equals(TmoneyStatusCheck.decodeXorString(""))) {
                    it.setPackage(MyPointTobeExtinct.decodeMaskedString(""));
                    break;
                }
            }
        }


        // NEW_TASK is needed because the stored context may not be an Activity.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A failed launch is logged and swallowed, so callers cannot tell whether the activity
        // opened.
        try {

            context.startActivity(it);

        } catch (Exception e) {
            LogHelper.d(logTag, logTag + TmoneyStatusCheck.decodeXorString("") + LogHelper.printStackTraceToString(e));
        }
    }

    /**
     * Stores the CPI code, ad key and result code as one entry; the success flag from addCpi is
     * only logged.
     */
    private void saveCpi()
    {
        FlexAdCpiPreferences cpi = new FlexAdCpiPreferences(context);
        boolean result = cpi.addCpi(adCpiCode,adKey,adResultCode);
        LogHelper.d(logTag, logTag + TmoneyStatusCheck.decodeXorString("") + result);
    }

    /**
     * Walks from the last character backward, XORing characters alternately with the first and
     * then the second constant, and returns a string of the same length. For length 3, indices 2
     * and 0 use the first constant and index 1 uses the second; for even lengths, index 0 uses the
     * second.
     */
    public static String decodeString(String s) {
        String w = s;
        int i = w.length();
        char c[] = new char[i];
        while(--i >= 0) {
            c[i] = (char)(w.charAt(i) ^ 0x37);
            if (--i < 0) {
                break;
            }
            c[i] = (char)(w.charAt(i) ^ 0x64);
        }
        return new String(c);
    }

}
