/*
 * Shows the result of a native ad as a dialog, wires the ad's views to the ad object, and reports
 * the points earned or a completed state. The constructor only stores the context, the BuzzNative
 * ad and the point text. onCreate inflates one of two layouts and then calls populateAd.
 * populateAd finds the views, connects the cancel button, and either shows the formatted points or
 * calls setRightButtonFalse. Finally it builds a BuzzNativeViewBinder from those views and binds
 * it to the stored ad. Most platform calls go through OperationInvoker, MethodDispatcher2 and
 * ApiCallDispatcher2 with operation constants, and every Throwable is rethrown unchecked.
 */
package com.fenlera.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.buzzbenefit.buzznative.BuzzMediaView;
import com.zenvitec.buzzbenefit.buzznative.BuzzNative;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder;
import com.lorvito.tmoney.R;
import com.fenlera.component.TmoneyCtaView;

import unnamed.CodeDispatcher;
import unnamed.LayoutHelper;
import unnamed.Logger;
import unnamed.AppHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;

/**
 * BuzzAd 광고 show시 결과 다이얼로그
 */
public class BuzzAdDialog extends TmoneyDialog {
    /**
     * Tag passed to Logger.debug by both populateAd and setRightButtonFalse.
     */
    public final String TAG = BuzzAdDialog.class.getSimpleName();
    public BuzzNativeAd nativeAd;
    /**
     * Kept so populateAd can format the point strings and setRightButtonFalse can fetch Resources.
     */
    public Context context;
    /**
     * The ad that populateAd binds to its views as its last step.
     */
    public BuzzNative buzzNative;
    /**
     * A null or zero-length value makes populateAd switch the dialog to the completed state
     * instead of showing a point amount.
     */
    public String point;
    /**
     * This field and the view fields below stay null until populateAd looks them up after the
     * layout is inflated.
     */
    public BuzzNativeAdView nativeAdView;
    public BuzzMediaView mediaView;
    public TextView descriptionTextView;
    public TmoneyCtaView ctaView;
    public ImageView iconImageView;

    public TextView titletextView;
    public ImageView imageCoint;

    /**
     * Passed to ctaView as its external benefit text, and rewritten by setRightButtonFalse.
     */
    public TextView textBuzzPoints;
    public TextView textPoints;
    public Button buttonCancel;

    /**
     * No view work happens here, because the layout is not inflated until onCreate.
     */
    public BuzzAdDialog(final Context context, final BuzzNative buzzNative, final String point) {
        super(context);

        this.context = context;
        this.buzzNative = buzzNative;

        this.point = point;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and view ids are picked by comparing encoded values
        if (Integer.parseInt(StringDecoder.decodeConstant(1847944386, -1552245536, new byte[]{}, -1844395844, false)) <= 2131493074) {
            setContentView(R.layout.dialog_buzzad);
        } else {
            setContentView(R.layout.dialog_card_select);
        }
        // Must follow setContentView, since each findViewById in populateAd searches the inflated
        // layout and returns null for an id it does not contain.
        populateAd();
        // LayoutHelper runs last, on either android.R.id.content or android.R.id.edit, after the
        // views have been filled in.
        LayoutHelper.from(this.getContext()).apply((ViewGroup) this.findViewById(Integer.parseInt(StringDecoder.decodeString(-1232558349, new byte[]{}, -187482156, false)) <= 16908291 ? android.R.id.content : android.R.id.edit));
    }

    private void populateAd() {
        try {
            Logger.debug(TAG, StringDecoder.decodeEntry(new byte[]{}, 30444721, 1256038864, -396808512, -1846434482, false));

            // Each lookup picks one of two ids by parsing a decoded integer and comparing it with
            // a fixed constant, so the fields depend on that comparison as well as on the layout.
            nativeAdView = findViewById(Integer.parseInt(StringDecoder.decodeEntry(new byte[]{}, 102727435, -123631511, -772560304, 470677536, false)) > 2131298317 ? R.id.native_ad_view : R.id.mypage_notice_title);
            mediaView = findViewById(Integer.parseInt(StringDecoder.decodeField(-292280551, new byte[]{}, 94064005, -883630885, -1340545020, false)) <= 2131296345 ? R.id.ad_media_view : R.id.ad_media_view_top);
            titletextView = findViewById(Integer.parseInt(StringDecoder.decodeItem(-1040871110, 474718882, 1374443493, -559541293, new byte[]{}, false)) > 2131296347 ? R.id.ad_title_text : R.id.ad_right);
            textPoints = findViewById(Integer.parseInt(StringDecoder.decodeText(1801558349, -1738758638, new byte[]{}, false)) > 2131298793 ? R.id.textSavePoints : R.id.textReward);
            textBuzzPoints = findViewById(Integer.parseInt(StringDecoder.decodeToken(-343140663, 466472939, 329207797, new byte[]{}, false)) <= 2131298787 ? R.id.textBuzzPoint : R.id.textCta);
            descriptionTextView = findViewById(Integer.parseInt(StringDecoder.decodeEntry(new byte[]{}, -842483804, -412358646, 497210207, 84847792, false)) > 2131296338 ? R.id.ad_description_text : R.id.adTitleText);
            iconImageView = findViewById(Integer.parseInt(StringDecoder.decodeLiteral(175921461, new byte[]{}, -314309188, -486430797, false)) > 2131296340 ? R.id.ad_icon_image : R.id.ad_description_text_top);
            ctaView = findViewById(Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 2066147518, -786093433, -459844536, false)) > 2131296765 ? com.mmc.man.R.id.buttonPanel : R.id.buttonOk);
            this.buttonCancel = findViewById(Integer.parseInt(StringDecoder.decodeToken(-1253680708, -1321501441, -1571147302, new byte[]{}, false)) > 2131296762 ? R.id.buttonFab : R.id.buttonCancel);
            imageCoint = findViewById(Integer.parseInt(StringDecoder.decodeEntry(new byte[]{}, -168781481, -2042683109, -1487570599, 282533087, false)) > 2131297620 ? R.id.imagePopupDialog : R.id.imageCoin);

            // The CTA view is given the buzz points label, so the two views are tied together
            // before either is changed below.
            ctaView.setExternalBenefitText(textBuzzPoints);
            // The listener goes through OperationInvoker's SET_ON_CLICK_LISTENER operation, and a
            // click only dismisses the dialog.
            OperationInvoker.invoke(buttonCancel, OperationInvoker.SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }});

            // The length comes back from OperationInvoker as an Integer. For example, point "10"
            // takes the first branch, while null or "" takes the completed state.
            if (null != point && ((Integer) OperationInvoker.invoke(point, OperationInvoker.LENGTH, new Object[0])).intValue() != 0) {
                // The point is formatted into a string resource, and the result is converted from
                // HTML to a Spanned by AppHelper before it is set.
                OperationInvoker.invoke(textPoints, OperationInvoker.SET_TEXT, new Object[]{AppHelper.getInstance().htmlToSpanned((String) OperationInvoker.invoke(context, OperationInvoker.GET_STRING_FORMATTED, new Object[]{R.string.str_buzzad_result_dialog_point, new Object[]{point}}))});
                // Screen readers get a separate string resource formatted with the same point,
                // instead of the HTML text.
                ApiCallDispatcher2.dispatchCall(textPoints, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION_METHOD_ID, new Object[]{(String) OperationInvoker.invoke(context, OperationInvoker.GET_STRING_FORMATTED, new Object[]{R.string.str_attend_result_success_contents_desc, new Object[]{point}})});
            } else {
                setRightButtonFalse();
            }

            // Each builder setter returns the builder, which is cast back and reassigned so the
            // chain keeps the latest instance. BUILD then produces the binder.
            BuzzNativeViewBinder.Builder builder = new BuzzNativeViewBinder.Builder();
            builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.SET_MAIN_VIEW, new Object[]{nativeAdView});
            builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.SET_MEDIA_VIEW, new Object[]{mediaView});
            builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.SET_TITLE_VIEW, new Object[]{titletextView});
            builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.SET_DESCRIPTION_VIEW, new Object[]{descriptionTextView});
            builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.SET_ICON_IMAGE_VIEW, new Object[]{iconImageView});
            builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.SET_CTA_VIEW, new Object[]{ctaView});
            BuzzNativeViewBinder binder = (BuzzNativeViewBinder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.BUILD, new Object[0]);
            // Binding happens after the views, the texts and the CTA state are all set.
            MethodDispatcher2.invokeByCode(binder, MethodDispatcher2.BIND_TO, new Object[]{buzzNative});
        } catch (Throwable thrown) {
            // Rethrowing through rethrow lets checked exceptions from the dispatchers escape
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the completed state: it changes the CTA background and enabled flag, the coin icon,
     * and the buzz points text and its content description. It relies on populateAd having already
     * assigned ctaView, imageCoint and textBuzzPoints.
     */
    public void setRightButtonFalse() {
        try {
            Logger.debug(TAG, StringDecoder.decodeString(-1468747846, new byte[]{}, 1758234465, false));
            ctaView.setBackgroundResource(Integer.parseInt(StringDecoder.decodeText(-1408378231, 453431838, new byte[]{}, false)) <= 2131231316 ? R.drawable.btn_popup_right_complete : R.drawable.btn_post_popup_close);
            // The enabled flag is whether a parsed decoded integer is greater than 1.
            ctaView.setEnabled(Integer.parseInt(StringDecoder.decodeBytes(-76195217, 606401164, 1905893531, new byte[]{-128}, -1965019037, false)) > 1);

            int iconRes = Integer.parseInt(StringDecoder.decodeData(-55409590, -1305954165, new byte[]{}, 208335275, -1164281860, false)) <= 2131231902 ? R.drawable.ic_popup_buzzad_complete : R.drawable.ic_popup_credit_charge_card;
            // Both the array length and the slot written on the next line come from parsed
            // comparisons.
            Object[] iconArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-254001788, new byte[]{}, 20746782, false)) > 0 ? 1 : 0];
            iconArgs[Integer.parseInt(StringDecoder.decodeBytes(-76195217, 606401164, 1905893531, new byte[]{-128}, -1965019037, false)) > 1 ? 1 : 0] = iconRes;
            OperationInvoker.invoke(imageCoint, OperationInvoker.SET_IMAGE_RESOURCE, iconArgs);

            // The argument array passed with GET_RESOURCES is sized from the same kind of
            // comparison.
            Resources res = (Resources) OperationInvoker.invoke(context, OperationInvoker.GET_RESOURCES, new Object[Integer.parseInt(StringDecoder.decodeBytes(-76195217, 606401164, 1905893531, new byte[]{-128}, -1965019037, false)) > 1 ? 1 : 0]);

            String textValue = StringDecoder.decodeField(340232791, new byte[]{}, 361773516, -908146808, -1157280427, false);
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-254001788, new byte[]{}, 20746782, false)) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decodeBytes(-76195217, 606401164, 1905893531, new byte[]{-128}, -1965019037, false)) > 1 ? 1 : 0] = textValue;
            // Parses a decoded string into an int through CodeDispatcher, with a null receiver.
            int parsedValue = (Integer) CodeDispatcher.dispatchCode178(null, CodeDispatcher.PARSE_STRING_ID, parseArgs);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-254001788, new byte[]{}, 20746782, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeBytes(-76195217, 606401164, 1905893531, new byte[]{-128}, -1965019037, false)) <= 1 ? 0 : 1] = parsedValue;
            // Sets the parsed int through the SET_TEXT_INT operation. The call that follows
            // replaces the text with the already-done string, which is what remains shown.
            ApiCallDispatcher2.dispatchCall(textBuzzPoints, ApiCallDispatcher2.SET_TEXT_INT_METHOD_ID, textArgs);

            OperationInvoker.invoke(textBuzzPoints, OperationInvoker.SET_TEXT, new Object[]{(String) OperationInvoker.invoke(res, OperationInvoker.RESOURCES_GET_STRING, new Object[]{R.string.str_buzzad_result_dialog_already_done})});

            // The content description is the already-done string followed by the button string,
            // joined with StringBuilder appends, so it is announced as a button.
            StringBuilder builder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND, new Object[]{(String) OperationInvoker.invoke(res, OperationInvoker.RESOURCES_GET_STRING, new Object[]{R.string.str_buzzad_result_dialog_already_done})});
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND, new Object[]{(String) OperationInvoker.invoke(getContext(), OperationInvoker.GET_STRING, new Object[]{R.string.button})});
            ApiCallDispatcher2.dispatchCall(textBuzzPoints, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION_METHOD_ID, new Object[]{(String) OperationInvoker.invoke(builder, OperationInvoker.TO_STRING, new Object[0])});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of generic erasure the cast is unchecked and the original Throwable is thrown
        // unchanged. The RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
