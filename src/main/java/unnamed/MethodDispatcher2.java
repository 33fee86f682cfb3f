/*
 * Lets a caller reach one fixed method on an Android, AndroidX, Glide, RxJava, Retrofit, JDK or
 * app type by passing a receiver, an integer code and an argument array. invokeByCode does all the
 * work: it switches on the code, casts target and each needed args element to the exact types of
 * one call, makes that call, and returns the result boxed, or null when the call returns nothing
 * or the code matches no case. Seven more public entry points with the same signature forward to
 * invokeByCode unchanged, while invokeNoOp ignores its input. The many int constants give alias
 * names to the same codes, and the decodedInt fields are parsed once when the class initializes.
 */
package unnamed;

/** Dispatcher for obfuscated method calls. */
public class MethodDispatcher2 {
  /**
   * Casts do the type checking, so a receiver or argument of the wrong class throws
   * ClassCastException, an args array shorter than the case reads throws
   * ArrayIndexOutOfBoundsException, and a null element cast to Integer, Boolean, Long, Float,
   * Double or Character and then unboxed throws NullPointerException. Cases that call static
   * methods never read target, so it may be null there, and cases that read no argument accept a
   * null args. SneakyThrows lets checked exceptions such as UnsupportedEncodingException from
   * getBytes or NoSuchAlgorithmException from Cipher escape without a throws clause, and the
   * unchecked suppression covers raw generic receivers like ArrayList, AtomicReference and
   * Retrofit Callback.
   */
  @SuppressWarnings("unchecked")
  @lombok.SneakyThrows
  public static Object invokeByCode(Object target, int code, Object[] args) {
    // Case labels form two unbroken runs, 1680645670 through 1680645869 and 1680649400 through
    // 1680649459, and each label performs exactly one call, so adding a call means adding a new
    // label plus any alias constant below.
    switch (code) {
      // args[0] is the page index and args[1] the smooth-scroll flag; both are unboxed, so passing
      // null for either throws NullPointerException before the pager is touched.
      case 1680645670:  // setCurrentItem
        ((androidx.viewpager.widget.ViewPager) target).setCurrentItem((Integer) args[0], (Boolean) args[1]);
        return null;
      // The listener is added alongside any already registered; the dispatcher keeps no reference
      // to it, so removing it later needs the caller's own handle.
      case 1680645671:  // addOnPageChangeListener
        ((androidx.viewpager.widget.ViewPager) target).addOnPageChangeListener((androidx.viewpager.widget.ViewPager.OnPageChangeListener) args[0]);
        return null;
      // Reads only target, so args may be null; a null target throws NullPointerException. The
      // Class returned here is the usual receiver for 1680645673 and 1680649409: for an ArrayList
      // target, 1680645673 then yields "ArrayList" while 1680649409 yields "java.util.ArrayList".
      case 1680645672:  // getClass
        return ((Object) target).getClass();
      case 1680645673:  // getSimpleName
        return ((Class) target).getSimpleName();
      // Requires an ImageView receiver; 1680649400 makes the same call on any View. The id comes
      // back boxed as Integer, and a view with no id set gives View.NO_ID, which is -1.
      case 1680645674:  // getId
        return ((android.widget.ImageView) target).getId();
      // Stores args[1] under key args[0] in the bundle; the value must be Serializable or the cast
      // fails, and the dispatcher returns null because putSerializable returns nothing.
      case 1680645675:  // putSerializable
        ((android.os.Bundle) target).putSerializable((String) args[0], (java.io.Serializable) args[1]);
        return null;
      // Usually paired with 1680645677: fetch the params here, change their fields, then hand the
      // same object back so the pager lays out again with the new size.
      case 1680645676:  // getLayoutParams
        return ((androidx.viewpager.widget.ViewPager) target).getLayoutParams();
      case 1680645677:  // setLayoutParams
        ((androidx.viewpager.widget.ViewPager) target).setLayoutParams((android.view.ViewGroup.LayoutParams) args[0]);
        return null;
      // Accepts any View; the height is in pixels and stays 0 until the view has been through a
      // layout pass, so calling this too early gives 0 rather than the final size.
      case 1680645678:  // getHeight
        return ((android.view.View) target).getHeight();
      // AtomicInteger uses 1680645679 to set and 1680645681 to get, AtomicReference uses
      // 1680645680 and 1680645682; the integer value is unboxed, so null is rejected for the
      // AtomicInteger but stored as is in the AtomicReference.
      case 1680645679:  // set
        ((java.util.concurrent.atomic.AtomicInteger) target).set((Integer) args[0]);
        return null;
      case 1680645680:  // set
        ((java.util.concurrent.atomic.AtomicReference) target).set((Object) args[0]);
        return null;
      case 1680645681:  // get
        return ((java.util.concurrent.atomic.AtomicInteger) target).get();
      case 1680645682:  // get
        return ((java.util.concurrent.atomic.AtomicReference) target).get();
      // Static call that ignores target and takes the Context from args[0]. It starts the usual
      // chain: the RequestManager returned here is the target for 1680645684, whose RequestBuilder
      // is in turn the target for 1680645685 or 1680645692.
      case 1680645683:  // with
        return com.bumptech.glide.Glide.with((android.content.Context) args[0]);
      // Loads from a String model only; passing a Uri or File throws ClassCastException because
      // the cast fixes the overload.
      case 1680645684:  // load
        return ((com.bumptech.glide.RequestManager) target).load((String) args[0]);
      // Into an ImageView; the cast picks this overload, while 1680645692 casts args[0] to Target
      // and so selects the other one. Both return the Target that now holds the request.
      case 1680645685:  // into
        return ((com.bumptech.glide.RequestBuilder) target).into((android.widget.ImageView) args[0]);
      // The single-int override gives the same value for width and height, so 200 requests a 200
      // by 200 image; 1680649402 does the same on any BaseRequestOptions receiver.
      case 1680645686:  // override
        return ((com.bumptech.glide.RequestBuilder) target).override((Integer) args[0]);
      // Cancels any load Glide holds for the given view and frees its resources; target must be
      // the RequestManager, not the view.
      case 1680645687:  // clear
        ((com.bumptech.glide.RequestManager) target).clear((android.view.View) args[0]);
        return null;
      // Both take a drawable resource id and return the options for chaining, so 1680645688 then
      // 1680645689 then 1680645690 builds error and placeholder images into the manager's
      // defaults.
      case 1680645688:  // placeholder
        return ((com.bumptech.glide.request.RequestOptions) target).placeholder((Integer) args[0]);
      case 1680645689:  // error
        return ((com.bumptech.glide.request.RequestOptions) target).error((Integer) args[0]);
      // Returns the RequestManager so later load calls through 1680645684 pick up these default
      // options.
      case 1680645690:  // setDefaultRequestOptions
        return ((com.bumptech.glide.RequestManager) target).setDefaultRequestOptions((com.bumptech.glide.request.RequestOptions) args[0]);
      // Attaches a raw RequestListener and returns the builder; the listener must be attached
      // before into is called for it to see that load.
      case 1680645691:  // listener
        return ((com.bumptech.glide.RequestBuilder) target).listener((com.bumptech.glide.request.RequestListener) args[0]);
      case 1680645692:  // into
        return ((com.bumptech.glide.RequestBuilder) target).into((com.bumptech.glide.request.target.Target) args[0]);
      // Width and height of the source bitmap are read here and with 1680645694, then fed to
      // 1680645695. For a 400 by 300 bitmap, scaling by half means args {bitmap, 200, 150, true},
      // where true asks for bilinear filtering.
      case 1680645693:  // getWidth
        return ((android.graphics.Bitmap) target).getWidth();
      case 1680645694:  // getHeight
        return ((android.graphics.Bitmap) target).getHeight();
      // Static, so target is ignored; if the requested size equals the source size the library
      // returns the source bitmap itself rather than a copy.
      case 1680645695:  // createScaledBitmap
        return android.graphics.Bitmap.createScaledBitmap((android.graphics.Bitmap) args[0], (Integer) args[1], (Integer) args[2], (Boolean) args[3]);
      // Reads args[0] instead of target, unboxes it and boxes the result again, so a Double 2.5
      // comes back as a Double 2.5; a Float argument throws ClassCastException and null throws
      // NullPointerException.
      case 1680645696:  // doubleValue
        return ((Double) args[0]).doubleValue();
      // Format(Object) accepts any Number and throws IllegalArgumentException for other types;
      // with pattern "#,##0" and comma grouping, 1234567 becomes "1,234,567".
      case 1680645697:  // format
        return ((java.text.DecimalFormat) target).format((Object) args[0]);
      // Returns a CharSequence that may be a styled Spannable, not a String; pass the result
      // through 1680649418 to get a String.
      case 1680645698:  // getText
        return ((android.widget.TextView) target).getText();
      // Sets the text accessibility services read for the layout; the cast demands a LinearLayout
      // even though any View has this method.
      case 1680645699:  // setContentDescription
        ((android.widget.LinearLayout) target).setContentDescription((CharSequence) args[0]);
        return null;
      // Empties the list in place; the same list object stays shared with any other holder, which
      // see it empty afterwards.
      case 1680645700:  // clear
        ((java.util.ArrayList) target).clear();
        return null;
      // The Object overload turns null into the four-character string "null" and an Integer 7 into
      // "7"; 1680645726 differs in throwing on null.
      case 1680645701:  // valueOf
        return String.valueOf((Object) args[0]);
      // Returns null when the key is absent. Its partner 1680645703 writes a char[] under a key
      // and returns the same Intent so calls can be chained.
      case 1680645702:  // getCharArrayExtra
        return ((android.content.Intent) target).getCharArrayExtra((String) args[0]);
      case 1680645703:  // putExtra
        return ((android.content.Intent) target).putExtra((String) args[0], (char[]) args[1]);
      // Returns null when no fragment with that id is attached to the manager, so callers must
      // check before using the result.
      case 1680645704:  // findFragmentById
        return ((androidx.fragment.app.FragmentManager) target).findFragmentById((Integer) args[0]);
      // The boxed value is View.VISIBLE 0, View.INVISIBLE 4 or View.GONE 8; 1680645720 reads the
      // same thing from a LinearLayout.
      case 1680645705:  // getVisibility
        return ((android.widget.FrameLayout) target).getVisibility();
      // Top edge in pixels relative to the parent, for a FrameLayout here and a RelativeLayout in
      // 1680645707; like height, it is 0 before layout.
      case 1680645706:  // getTop
        return ((android.widget.FrameLayout) target).getTop();
      case 1680645707:  // getTop
        return ((android.widget.RelativeLayout) target).getTop();
      case 1680645708:  // getHeight
        return ((android.widget.RelativeLayout) target).getHeight();
      // Static, so target is ignored; args are Context, text and duration, usually
      // Toast.LENGTH_SHORT 0 or LENGTH_LONG 1. Nothing appears until the returned Toast is passed
      // as target to 1680645710.
      case 1680645709:  // makeText
        return android.widget.Toast.makeText((android.content.Context) args[0], (CharSequence) args[1], (Integer) args[2]);
      case 1680645710:  // show
        ((android.widget.Toast) target).show();
        return null;
      // The component is null for an implicit intent, so 1680645712 on that result would get a
      // null target and throw NullPointerException.
      case 1680645711:  // getComponent
        return ((android.content.Intent) target).getComponent();
      case 1680645712:  // getClassName
        return ((android.content.ComponentName) target).getClassName();
      // Delivers args[0] to the subject's current subscribers only. After 1680645714 sends a
      // Throwable the subject is terminated and further onNext calls reach no one.
      case 1680645713:  // onNext
        ((io.reactivex.subjects.PublishSubject) target).onNext((Object) args[0]);
        return null;
      case 1680645714:  // onError
        ((io.reactivex.subjects.PublishSubject) target).onError((Throwable) args[0]);
        return null;
      case 1680645715:  // finish
        ((android.app.Activity) target).finish();
        return null;
      // Reports whether the intent carries an extra under args[0], returned as a boxed Boolean.
      case 1680645716:  // hasExtra
        return ((android.content.Intent) target).hasExtra((String) args[0]);
      // Setting a click listener also makes the EditText clickable; the cast requires EditText,
      // while 1680649411 accepts any View.
      case 1680645717:  // setOnClickListener
        ((android.widget.EditText) target).setOnClickListener((android.view.View.OnClickListener) args[0]);
        return null;
      // Same call as 1680645833 for ProgressBar and 1680649412 for any View; only the receiver
      // cast differs, so choose the code that matches the target class.
      case 1680645718:  // setVisibility
        ((android.view.ViewGroup) target).setVisibility((Integer) args[0]);
        return null;
      // The CharSequence overload shows args[0] as given; an Integer argument here would throw
      // ClassCastException rather than look up a resource.
      case 1680645719:  // setText
        ((android.widget.RadioButton) target).setText((CharSequence) args[0]);
        return null;
      case 1680645720:  // getVisibility
        return ((android.widget.LinearLayout) target).getVisibility();
      case 1680645721:  // setImageBitmap
        ((android.widget.ImageView) target).setImageBitmap((android.graphics.Bitmap) args[0]);
        return null;
      // The primitive float cast needs a Float object: a Double argument throws
      // ClassCastException. A Float 1.5f appends "1.5", and the returned builder is the same
      // instance as target.
      case 1680645722:  // append
        return ((java.lang.StringBuilder) target).append((float) args[0]);
      // Returns -1 when no button in the group is checked, otherwise the id of the checked button.
      case 1680645723:  // getCheckedRadioButtonId
        return ((android.widget.RadioGroup) target).getCheckedRadioButtonId();
      // Subscribes with no callbacks and returns the Disposable; an error from the Completable
      // then goes to RxJava's global error handler since no handler is given here.
      case 1680645724:  // subscribe
        return ((io.reactivex.Completable) target).subscribe();
      case 1680645725:  // copyOfRange
        return java.util.Arrays.copyOfRange((char[]) args[0], (Integer) args[1], (Integer) args[2]);
      // The char[] overload builds a String from a copy of the array, so later edits to the array
      // do not change it; a null array throws NullPointerException.
      case 1680645726:  // valueOf
        return String.valueOf((char[]) args[0]);
      // The argument is a focus direction such as View.FOCUS_DOWN or FOCUS_UP; the boxed Boolean
      // says whether the scroll moved.
      case 1680645727:  // fullScroll
        return ((android.widget.ScrollView) target).fullScroll((Integer) args[0]);
      // Casts target to the Card type and returns its getCardId result unchanged.
      case 1680645728:  // getCardId
        return ((com.samsung.android.sdk.samsungpay.v2.card.Card) target).getCardId();
      case 1680645729:  // getApplicationContext
        return ((android.app.Activity) target).getApplicationContext();
      // Returns null for a Uri with no authority part, such as one with only a scheme and path.
      case 1680645730:  // getHost
        return ((android.net.Uri) target).getHost();
      case 1680645731:  // getResources
        return ((android.app.Activity) target).getResources();
      // Button-only casts: 1680645732 stores any object as the tag, 1680645733 takes a packed ARGB
      // color int, not a resource id.
      case 1680645732:  // setTag
        ((android.widget.Button) target).setTag((Object) args[0]);
        return null;
      case 1680645733:  // setTextColor
        ((android.widget.Button) target).setTextColor((Integer) args[0]);
        return null;
      // The Path cases 1680645734, 1680645735 and 1680645737 build a shape on one Path object in
      // that order, which is then drawn by passing it with a Paint to 1680645742.
      case 1680645734:  // setFillType
        ((android.graphics.Path) target).setFillType((android.graphics.Path.FillType) args[0]);
        return null;
      case 1680645735:  // addRect
        ((android.graphics.Path) target).addRect((android.graphics.RectF) args[0], (android.graphics.Path.Direction) args[1]);
        return null;
      // Static, target ignored; every element of the float array becomes args[1], which is unboxed
      // so null throws.
      case 1680645736:  // fill
        java.util.Arrays.fill((float[]) args[0], (Float) args[1]);
        return null;
      case 1680645737:  // close
        ((android.graphics.Path) target).close();
        return null;
      // The Paint cases 1680645738, 1680645739 and 1680645741 all mutate the same Paint that
      // drawPath later uses, so their order only matters relative to the draw.
      case 1680645738:  // clearShadowLayer
        ((android.graphics.Paint) target).clearShadowLayer();
        return null;
      case 1680645739:  // setStyle
        ((android.graphics.Paint) target).setStyle((android.graphics.Paint.Style) args[0]);
        return null;
      // Returns the save count as a boxed Integer; each 1680645745 must match an earlier save, and
      // restoring more often than saved throws IllegalStateException.
      case 1680645740:  // save
        return ((android.graphics.Canvas) target).save();
      case 1680645741:  // setColor
        ((android.graphics.Paint) target).setColor((Integer) args[0]);
        return null;
      case 1680645742:  // drawPath
        ((android.graphics.Canvas) target).drawPath((android.graphics.Path) args[0], (android.graphics.Paint) args[1]);
        return null;
      // Static; args are Resources and a drawable id. Returns null when the resource cannot be
      // decoded, so the result should be checked before 1680645744.
      case 1680645743:  // decodeResource
        return android.graphics.BitmapFactory.decodeResource((android.content.res.Resources) args[0], (Integer) args[1]);
      // Draws the src rectangle of the bitmap scaled into dst; a null src draws the whole bitmap,
      // so a 100 by 100 bitmap with dst 0,0,50,50 is drawn at half size.
      case 1680645744:  // drawBitmap
        ((android.graphics.Canvas) target).drawBitmap((android.graphics.Bitmap) args[0], (android.graphics.Rect) args[1], (android.graphics.Rect) args[2], (android.graphics.Paint) args[3]);
        return null;
      case 1680645745:  // restore
        ((android.graphics.Canvas) target).restore();
        return null;
      // Unboxes a Character into a one-char String; a null argument throws NullPointerException.
      case 1680645746:  // valueOf
        return String.valueOf((char) (Character) args[0]);
      // Adds to the end of the current text rather than replacing it as setText does.
      case 1680645747:  // append
        ((android.widget.TextView) target).append((CharSequence) args[0]);
        return null;
      // Receiver is a Context and args[0] a string resource id; the result keeps styling, and an
      // unknown id throws Resources.NotFoundException.
      case 1680645748:  // getText
        return ((android.content.Context) target).getText((Integer) args[0]);
      // The request code in args[1] is echoed back to the activity's result callback, so it must
      // match what that callback checks.
      case 1680645749:  // startActivityForResult
        ((android.app.Activity) target).startActivityForResult((android.content.Intent) args[0], (Integer) args[1]);
        return null;
      // Length, getChars and delete work on the same builder. For "abcdef", delete(1,3) leaves
      // "adef"; an end beyond the length is clamped, and a start beyond it throws
      // StringIndexOutOfBoundsException.
      case 1680645750:  // length
        return ((java.lang.StringBuilder) target).length();
      case 1680645751:  // getChars
        ((java.lang.StringBuilder) target).getChars((Integer) args[0], (Integer) args[1], (char[]) args[2], (Integer) args[3]);
        return null;
      case 1680645752:  // delete
        return ((java.lang.StringBuilder) target).delete((Integer) args[0], (Integer) args[1]);
      // True only for HTTP codes 200 through 299; 1680645754 returns the raw code, so a 404 gives
      // false here and 404 there.
      case 1680645753:  // isSuccessful
        return ((retrofit2.Response) target).isSuccessful();
      case 1680645754:  // code
        return ((retrofit2.Response) target).code();
      // The message may be null, so callers must not assume a String comes back.
      case 1680645755:  // getMessage
        return ((Throwable) target).getMessage();
      // A Retrofit Call runs only once, so cloning gives a fresh Call for 1680645757, which
      // enqueues it and reports through the raw Callback in args[0].
      case 1680645756:  // clone
        return ((retrofit2.Call) target).clone();
      case 1680645757:  // enqueue
        ((retrofit2.Call) target).enqueue((retrofit2.Callback) args[0]);
        return null;
      // Args are AttributeSet, int[] of attributes, default style attr and default style res. The
      // TypedArray it returns is read with 1680645759 and must then be released with 1680645760;
      // reading after recycle is not allowed.
      case 1680645758:  // obtainStyledAttributes
        return ((android.content.Context) target).obtainStyledAttributes((android.util.AttributeSet) args[0], (int[]) args[1], (Integer) args[2], (Integer) args[3]);
      // Returns the float at index args[0] or the Float default in args[1] when the attribute is
      // not set.
      case 1680645759:  // getFloat
        return ((android.content.res.TypedArray) target).getFloat((Integer) args[0], (Float) args[1]);
      case 1680645760:  // recycle
        ((android.content.res.TypedArray) target).recycle();
        return null;
      // The primitive double cast needs a Double object: a Float or Integer throws
      // ClassCastException. The same builder is returned.
      case 1680645761:  // append
        return ((java.lang.StringBuilder) target).append((double) args[0]);
      // MeasureSpec packs a mode into the top two bits and a size into the rest:
      // makeMeasureSpec(300, MeasureSpec.EXACTLY) via 1680645763, passed to 1680645762, gives back
      // 300.
      case 1680645762:  // getSize
        return android.view.View.MeasureSpec.getSize((Integer) args[0]);
      case 1680645763:  // makeMeasureSpec
        return android.view.View.MeasureSpec.makeMeasureSpec((Integer) args[0], (Integer) args[1]);
      // Static, target and args unused. Prepare gives the current thread a Looper and throws if it
      // already has one; 1680645774 must then run on the same thread and blocks there until that
      // Looper quits.
      case 1680645764:  // prepare
        android.os.Looper.prepare();
        return null;
      // Accepts only -128 through 127, so "200" throws NumberFormatException; the result pairs
      // with 1680645766, which stores it in a Bundle.
      case 1680645765:  // parseByte
        return Byte.parseByte((String) args[0]);
      case 1680645766:  // putByte
        ((android.os.Bundle) target).putByte((String) args[0], (Byte) args[1]);
        return null;
      // Parses base-10 text; empty, null or out-of-range input throws NumberFormatException.
      case 1680645767:  // parseInt
        return Integer.parseInt((String) args[0]);
      // Window cases: 1680645768 sets width and height in pixels or match/wrap constants,
      // 1680645769 sets the background, 1680645770 returns the live LayoutParams.
      case 1680645768:  // setLayout
        ((android.view.Window) target).setLayout((Integer) args[0], (Integer) args[1]);
        return null;
      case 1680645769:  // setBackgroundDrawable
        ((android.view.Window) target).setBackgroundDrawable((android.graphics.drawable.Drawable) args[0]);
        return null;
      case 1680645770:  // getAttributes
        return ((android.view.Window) target).getAttributes();
      case 1680645771:  // finish
        ((androidx.fragment.app.FragmentActivity) target).finish();
        return null;
      // Returns a boxed Boolean: register gives false if the list was killed, and unregister gives
      // false if the callback was not registered.
      case 1680645772:  // register
        return ((android.os.RemoteCallbackList) target).register((android.os.IInterface) args[0]);
      case 1680645773:  // unregister
        return ((android.os.RemoteCallbackList) target).unregister((android.os.IInterface) args[0]);
      case 1680645774:  // loop
        android.os.Looper.loop();
        return null;
      // EditText enable state and Button clickability are separate: a disabled view ignores clicks
      // even if clickable.
      case 1680645775:  // setEnabled
        ((android.widget.EditText) target).setEnabled((Boolean) args[0]);
        return null;
      case 1680645776:  // setClickable
        ((android.widget.Button) target).setClickable((Boolean) args[0]);
        return null;
      // Static; emits 0L once after args[0] units of args[1]. The result is the target for
      // 1680645778 or 1680645830 to choose threads, with 1680645829 supplying the io scheduler.
      case 1680645777:  // timer
        return io.reactivex.Single.timer((Long) args[0], (java.util.concurrent.TimeUnit) args[1]);
      case 1680645778:  // observeOn
        return ((io.reactivex.Single) target).observeOn((io.reactivex.Scheduler) args[0]);
      // Sends an accessibility event of the type given as args[0], such as
      // AccessibilityEvent.TYPE_VIEW_FOCUSED.
      case 1680645779:  // sendAccessibilityEvent
        ((android.widget.EditText) target).sendAccessibilityEvent((Integer) args[0]);
        return null;
      // Returns args[1] when the key is absent or mapped to null, so the default also covers
      // explicit nulls.
      case 1680645780:  // getString
        return ((android.os.Bundle) target).getString((String) args[0], (String) args[1]);
      // Searches the MenuDrawer's views for the id and returns null when none matches.
      case 1680645781:  // findViewById
        return ((net.simonvt.menudrawer.MenuDrawer) target).findViewById((Integer) args[0]);
      case 1680645782:  // getText
        return ((android.widget.RadioButton) target).getText();
      case 1680645783:  // printStackTrace
        ((InterruptedException) target).printStackTrace();
        return null;
      // The 1680645784 and 1680645785 cases each cast target to SdkErrorCodeName and return its
      // accessor's value, boxed if primitive.
      case 1680645784:  // getCode
        return ((com.fenlera.v3.suf.SdkErrorCodeName) target).getCode();
      case 1680645785:  // getMsg
        return ((com.fenlera.v3.suf.SdkErrorCodeName) target).getMsg();
      // Static call that ignores target and takes a Context from args[0]; it returns null to the
      // caller.
      case 1680645786:  // callManagerPermission
        com.fenlera.v3.suf.Tmoney.Api.callManagerPermission((android.content.Context) args[0]);
        return null;
      // Channel cases 1680645787 to 1680645790 configure a NotificationChannel, which must then be
      // passed to 1680645791; after registration the system keeps most of the channel's behaviour
      // as first set.
      case 1680645787:  // enableLights
        ((android.app.NotificationChannel) target).enableLights((Boolean) args[0]);
        return null;
      case 1680645788:  // enableVibration
        ((android.app.NotificationChannel) target).enableVibration((Boolean) args[0]);
        return null;
      case 1680645789:  // setShowBadge
        ((android.app.NotificationChannel) target).setShowBadge((Boolean) args[0]);
        return null;
      case 1680645790:  // setVibrationPattern
        ((android.app.NotificationChannel) target).setVibrationPattern((long[]) args[0]);
        return null;
      case 1680645791:  // createNotificationChannel
        ((android.app.NotificationManager) target).createNotificationChannel((android.app.NotificationChannel) args[0]);
        return null;
      // Builder setters here each return the builder, so the result of one call is the target of
      // the next; 1680645793 fills a BigTextStyle that 1680645794 then attaches.
      case 1680645792:  // setTicker
        return ((androidx.core.app.NotificationCompat.Builder) target).setTicker((CharSequence) args[0]);
      case 1680645793:  // bigText
        return ((androidx.core.app.NotificationCompat.BigTextStyle) target).bigText((CharSequence) args[0]);
      case 1680645794:  // setStyle
        return ((androidx.core.app.NotificationCompat.Builder) target).setStyle((androidx.core.app.NotificationCompat.Style) args[0]);
      case 1680645795:  // setContentTitle
        return ((androidx.core.app.NotificationCompat.Builder) target).setContentTitle((CharSequence) args[0]);
      case 1680645796:  // setContentText
        return ((androidx.core.app.NotificationCompat.Builder) target).setContentText((CharSequence) args[0]);
      case 1680645797:  // setSmallIcon
        return ((androidx.core.app.NotificationCompat.Builder) target).setSmallIcon((Integer) args[0]);
      case 1680645798:  // setLargeIcon
        return ((androidx.core.app.NotificationCompat.Builder) target).setLargeIcon((android.graphics.Bitmap) args[0]);
      case 1680645799:  // setContentIntent
        return ((androidx.core.app.NotificationCompat.Builder) target).setContentIntent((android.app.PendingIntent) args[0]);
      // Posts the notification under id args[0]; 1680645806 with the same id removes it, and
      // 1680645807 removes every notification from this app.
      case 1680645800:  // notify
        ((android.app.NotificationManager) target).notify((Integer) args[0], (android.app.Notification) args[1]);
        return null;
      // setWhen takes epoch milliseconds; setLights takes an ARGB color then on and off times in
      // ms; setVibrate takes a pattern where {0, 200, 100, 200} means wait 0, buzz 200, pause 100,
      // buzz 200.
      case 1680645801:  // setWhen
        return ((androidx.core.app.NotificationCompat.Builder) target).setWhen((Long) args[0]);
      case 1680645802:  // setAutoCancel
        return ((androidx.core.app.NotificationCompat.Builder) target).setAutoCancel((Boolean) args[0]);
      case 1680645803:  // setLights
        return ((androidx.core.app.NotificationCompat.Builder) target).setLights((Integer) args[0], (Integer) args[1], (Integer) args[2]);
      case 1680645804:  // setVibrate
        return ((androidx.core.app.NotificationCompat.Builder) target).setVibrate((long[]) args[0]);
      case 1680645805:  // setChannelId
        return ((androidx.core.app.NotificationCompat.Builder) target).setChannelId((String) args[0]);
      case 1680645806:  // cancel
        ((android.app.NotificationManager) target).cancel((Integer) args[0]);
        return null;
      case 1680645807:  // cancelAll
        ((android.app.NotificationManager) target).cancelAll();
        return null;
      case 1680645808:  // setTag
        ((android.widget.LinearLayout) target).setTag((Object) args[0]);
        return null;
      // Stores an int[] under a key in the bundle; the array is taken as passed.
      case 1680645809:  // putIntArray
        ((android.os.Bundle) target).putIntArray((String) args[0], (int[]) args[1]);
        return null;
      // The Object cast selects remove(Object), so an Integer 3 removes the first element equal to
      // 3, not the element at index 3; returns a boxed Boolean.
      case 1680645810:  // remove
        return ((java.util.ArrayList) target).remove((Object) args[0]);
      // removeView and addView change the children of the group in target; 1680645812 and
      // 1680645813 together give a LayoutInflater for that group's Context.
      case 1680645811:  // removeView
        ((android.view.ViewGroup) target).removeView((android.view.View) args[0]);
        return null;
      case 1680645812:  // getContext
        return ((android.view.ViewGroup) target).getContext();
      case 1680645813:  // from
        return android.view.LayoutInflater.from((android.content.Context) args[0]);
      // Sets the Calendar's time from a Date; 1680645863 instead sets year, month and day, where
      // the month is zero-based so 11 means December.
      case 1680645814:  // setTime
        ((java.util.Calendar) target).setTime((java.util.Date) args[0]);
        return null;
      case 1680645815:  // addView
        ((android.view.ViewGroup) target).addView((android.view.View) args[0]);
        return null;
      // Uses the default locale, so results can differ between device languages for letters such
      // as i.
      case 1680645816:  // toUpperCase
        return ((String) target).toUpperCase();
      case 1680645817:  // getTag
        return ((android.view.ViewGroup) target).getTag();
      case 1680645818:  // contains
        return ((java.util.ArrayList) target).contains((Object) args[0]);
      // Intent and Uri reads: getType and getData may return null, getScheme gives the part before
      // the colon, and getQuery gives the decoded text after '?'.
      case 1680645819:  // getType
        return ((android.content.Intent) target).getType();
      case 1680645820:  // getData
        return ((android.content.Intent) target).getData();
      case 1680645821:  // getScheme
        return ((android.net.Uri) target).getScheme();
      case 1680645822:  // getQuery
        return ((android.net.Uri) target).getQuery();
      // Null argument gives false rather than an exception.
      case 1680645823:  // equalsIgnoreCase
        return ((String) target).equalsIgnoreCase((String) args[0]);
      // The charset name is looked up at runtime; an unknown name throws the checked
      // UnsupportedEncodingException, which reaches the caller through SneakyThrows.
      case 1680645824:  // getBytes
        return ((String) target).getBytes((String) args[0]);
      // Cipher use is ordered: get by transformation name here, init with mode, key and parameters
      // in 1680645826, then 1680645827; doFinal before init throws IllegalStateException.
      case 1680645825:  // getInstance
        return javax.crypto.Cipher.getInstance((String) args[0]);
      // Mode is Cipher.ENCRYPT_MODE 1 or DECRYPT_MODE 2; args[2] is an AlgorithmParameterSpec such
      // as an IV spec, and a mismatch throws InvalidAlgorithmParameterException.
      case 1680645826:  // init
        ((javax.crypto.Cipher) target).init((Integer) args[0], (java.security.Key) args[1], (java.security.spec.AlgorithmParameterSpec) args[2]);
        return null;
      // Processes the whole byte array and resets the cipher to its initialized state, so it can
      // be reused with the same key and parameters.
      case 1680645827:  // doFinal
        return ((javax.crypto.Cipher) target).doFinal((byte[]) args[0]);
      // Static; flags such as Base64.NO_WRAP omit the line breaks that Base64.DEFAULT inserts
      // every 76 characters.
      case 1680645828:  // encodeToString
        return android.util.Base64.encodeToString((byte[]) args[0], (Integer) args[1]);
      case 1680645829:  // io
        return io.reactivex.schedulers.Schedulers.io();
      case 1680645830:  // subscribeOn
        return ((io.reactivex.Single) target).subscribeOn((io.reactivex.Scheduler) args[0]);
      // Returns the decoded value of the first parameter with that name, or null; a query
      // "a=1&b=2" gives "2" for b. A non-hierarchical Uri throws UnsupportedOperationException.
      case 1680645831:  // getQueryParameter
        return ((android.net.Uri) target).getQueryParameter((String) args[0]);
      // Returns null when no installed activity can handle the intent, which is the check to make
      // before starting it.
      case 1680645832:  // resolveActivity
        return ((android.content.Intent) target).resolveActivity((android.content.pm.PackageManager) args[0]);
      case 1680645833:  // setVisibility
        ((android.widget.ProgressBar) target).setVisibility((Integer) args[0]);
        return null;
      // Static call that ignores target; the dispatcher returns null, so the caller gets nothing
      // back except through the callback object it passes in args[1].
      case 1680645834:  // fido
        com.fenlera.v3.omf.MTmoney.Api.fido((com.fenlera.v3.omf.ReqFidoDto) args[0], (com.fenlera.v3.suf.TmoneyCallback) args[1]);
        return null;
      // RecyclerView reads used together for drawing dividers: left is getPaddingLeft, right is
      // getWidth minus getPaddingRight, so a 1080-px list with 16-px padding gives 16 to 1064.
      // getChildAt returns null for an index outside 0 to getChildCount minus 1.
      case 1680645835:  // getPaddingLeft
        return ((androidx.recyclerview.widget.RecyclerView) target).getPaddingLeft();
      case 1680645836:  // getWidth
        return ((androidx.recyclerview.widget.RecyclerView) target).getWidth();
      case 1680645837:  // getPaddingRight
        return ((androidx.recyclerview.widget.RecyclerView) target).getPaddingRight();
      case 1680645838:  // getChildCount
        return ((androidx.recyclerview.widget.RecyclerView) target).getChildCount();
      case 1680645839:  // getChildAt
        return ((androidx.recyclerview.widget.RecyclerView) target).getChildAt((Integer) args[0]);
      // Drawable cases: the intrinsic height, or -1 when there is none, sets the bottom passed to
      // 1680645841, and 1680645842 paints within those bounds on the Canvas in args[0].
      case 1680645840:  // getIntrinsicHeight
        return ((android.graphics.drawable.Drawable) target).getIntrinsicHeight();
      case 1680645841:  // setBounds
        ((android.graphics.drawable.Drawable) target).setBounds((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
        return null;
      case 1680645842:  // draw
        ((android.graphics.drawable.Drawable) target).draw((android.graphics.Canvas) args[0]);
        return null;
      // Reads args[0] instead of target, so target may be null; 42L gives "42".
      case 1680645843:  // toString
        return Long.toString((Long) args[0]);
      // Button, EditText, LinearLayout and View each have their own sendAccessibilityEvent code;
      // they differ only in the receiver cast.
      case 1680645844:  // sendAccessibilityEvent
        ((android.widget.Button) target).sendAccessibilityEvent((Integer) args[0]);
        return null;
      case 1680645845:  // hasFocus
        return ((android.widget.EditText) target).hasFocus();
      case 1680645846:  // bringToFront
        ((android.widget.EditText) target).bringToFront();
        return null;
      // Installs a key listener that sees hardware key events before the EditText handles them;
      // the dispatcher returns null.
      case 1680645847:  // setOnKeyListener
        ((android.widget.EditText) target).setOnKeyListener((android.view.View.OnKeyListener) args[0]);
        return null;
      // setBackgroundResource and 1680645849 both take resource ids; 1680645849 picks the
      // setText(int) overload, so an Integer 5 looks up string resource 5 instead of showing "5".
      case 1680645848:  // setBackgroundResource
        ((android.widget.Button) target).setBackgroundResource((Integer) args[0]);
        return null;
      case 1680645849:  // setText
        ((android.widget.Button) target).setText((Integer) args[0]);
        return null;
      // Padding values are pixels in the order left, top, right, bottom.
      case 1680645850:  // setPadding
        ((android.widget.Button) target).setPadding((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
        return null;
      // Static; loads an animation resource for the Context in args[0], which is then passed to
      // 1680645852 to run on a view.
      case 1680645851:  // loadAnimation
        return android.view.animation.AnimationUtils.loadAnimation((android.content.Context) args[0], (Integer) args[1]);
      case 1680645852:  // startAnimation
        ((android.view.View) target).startAnimation((android.view.animation.Animation) args[0]);
        return null;
      case 1680645853:  // sendAccessibilityEvent
        ((android.widget.LinearLayout) target).sendAccessibilityEvent((Integer) args[0]);
        return null;
      case 1680645854:  // sendAccessibilityEvent
        ((android.view.View) target).sendAccessibilityEvent((Integer) args[0]);
        return null;
      // Builder cases 1680645855 to 1680645860 each attach a view and return the builder;
      // 1680645861 builds the binder, and 1680645862 binds a BuzzNative item to it, so binding
      // needs a built binder.
      case 1680645855:  // buzzNativeAdView
        return ((com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder.Builder) target).buzzNativeAdView((com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView) args[0]);
      case 1680645856:  // buzzMediaView
        return ((com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder.Builder) target).buzzMediaView((com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal) args[0]);
      case 1680645857:  // titleTextView
        return ((com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder.Builder) target).titleTextView((android.widget.TextView) args[0]);
      case 1680645858:  // descriptionTextView
        return ((com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder.Builder) target).descriptionTextView((android.widget.TextView) args[0]);
      case 1680645859:  // iconImageView
        return ((com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder.Builder) target).iconImageView((android.widget.ImageView) args[0]);
      case 1680645860:  // buzzCtaView
        return ((com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder.Builder) target).buzzCtaView((com.zenvitec.buzzbenefit.BuzzCtaView) args[0]);
      case 1680645861:  // build
        return ((com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder.Builder) target).build();
      case 1680645862:  // bind
        ((com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder) target).bind((com.zenvitec.buzzbenefit.buzznative.BuzzNative) args[0]);
        return null;
      case 1680645863:  // set
        ((java.util.Calendar) target).set((Integer) args[0], (Integer) args[1], (Integer) args[2]);
        return null;
      // The primitive int cast requires an Integer index; an index above the list size throws
      // IndexOutOfBoundsException, and later elements shift right.
      case 1680645864:  // add
        ((java.util.ArrayList) target).add((int) args[0], (Object) args[1]);
        return null;
      // Returns the previous value for the key, or null; 1680645866 returns a key view backed by
      // the map, so later puts and removals show through it.
      case 1680645865:  // put
        return ((java.util.HashMap) target).put((Object) args[0], (Object) args[1]);
      case 1680645866:  // keySet
        return ((java.util.HashMap) target).keySet();
      case 1680645867:  // getDrawable
        return ((android.widget.ImageView) target).getDrawable();
      // Margins are pixels in the order left, top, right, bottom and are stored on the params
      // object passed as target.
      case 1680645868:  // setMargins
        ((android.widget.RelativeLayout.LayoutParams) target).setMargins((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
        return null;
      // Starts frame animation on the AnimationDrawable; it runs only while that drawable is
      // attached and visible.
      case 1680645869:  // start
        ((android.graphics.drawable.AnimationDrawable) target).start();
        return null;
      // From here on the cases carry no inline labels; this one returns the id of any View,
      // matching 1680645674 without the ImageView restriction.
      case 1680649400:
        return ((android.view.View) target).getId();
      // Reads an integer resource by id; an unknown id throws Resources.NotFoundException.
      case 1680649401:
        return ((android.content.res.Resources) target).getInteger((Integer) args[0]);
      case 1680649402:
        return ((com.bumptech.glide.request.BaseRequestOptions) target).override((Integer) args[0]);
      // Uses target as the format string and the whole args array as its arguments: target "%s-%d"
      // with args {"a", 3} gives "a-3". 1680649426 instead reads both from args.
      case 1680649403:
        return String.format((String) target, args);
      case 1680649404:
        return ((java.util.List) target).size();
      // Returns args[1] when the extra is missing; the put cases 1680649406 and 1680649407 choose
      // the int and String overloads by their casts, and an extra must be read back with the
      // getter of its own type.
      case 1680649405:
        return ((android.content.Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
      case 1680649406:
        return ((android.content.Intent) target).putExtra((String) args[0], (int) (Integer) args[1]);
      case 1680649407:
        return ((android.content.Intent) target).putExtra((String) args[0], (String) args[1]);
      case 1680649408:
        return ((android.view.View) target).getWidth();
      case 1680649409:
        return ((Class) target).getName();
      // Returns null when no String extra exists under the key.
      case 1680649410:
        return ((android.content.Intent) target).getStringExtra((String) args[0]);
      // Any View receiver; 1680649412 takes VISIBLE 0, INVISIBLE 4 or GONE 8, and 1680649413 takes
      // a drawable resource id for an ImageView.
      case 1680649411:
        ((android.view.View) target).setOnClickListener((android.view.View.OnClickListener) args[0]);
        return null;
      case 1680649412:
        ((android.view.View) target).setVisibility((Integer) args[0]);
        return null;
      case 1680649413:
        ((android.widget.ImageView) target).setImageResource((Integer) args[0]);
        return null;
      // Finishes this activity and every activity below it in the same task that shares its
      // affinity.
      case 1680649414:
        ((android.app.Activity) target).finishAffinity();
        return null;
      // Passes target as a Context to SettingsLauncher.openSettings and returns null; args is not
      // read.
      case 1680649415:
        SettingsLauncher.openSettings((android.content.Context) target);
        return null;
      // Reads the Context from args[0], not target. Returns a boxed Boolean from ActivityManager;
      // when it succeeds the system deletes all of this app's data and stops the app.
      case 1680649416:
        return ((android.app.ActivityManager) ((android.content.Context) args[0]).getSystemService(android.content.Context.ACTIVITY_SERVICE)).clearApplicationUserData();
      // Takes a View.IMPORTANT_FOR_ACCESSIBILITY constant, such as IMPORTANT_FOR_ACCESSIBILITY_NO
      // to hide the view from accessibility services.
      case 1680649417:
        ((android.view.View) target).setImportantForAccessibility((Integer) args[0]);
        return null;
      // Works on any object, turning a CharSequence from 1680645698 into a String; a null target
      // throws NullPointerException.
      case 1680649418:
        return target.toString();
      // args[0] is not cast, so any object can be compared: a non-String or null gives false.
      case 1680649419:
        return ((String) target).equals(args[0]);
      case 1680649420:
        return ((java.util.List) target).get((Integer) args[0]);
      // ActivityResult reads: getResultCode is Activity.RESULT_OK -1 or RESULT_CANCELED 0, and
      // getData may be null.
      case 1680649421:
        return ((androidx.activity.result.ActivityResult) target).getData();
      case 1680649422:
        return ((androidx.activity.result.ActivityResult) target).getResultCode();
      // getDataString gives the intent's data URI as text or null; cloneFilter in 1680649424
      // copies only action, data, type, categories, package and component, dropping extras.
      case 1680649423:
        return ((android.content.Intent) target).getDataString();
      case 1680649424:
        return ((android.content.Intent) target).cloneFilter();
      // Returns a boxed Character; an index outside 0 to length minus 1 throws
      // StringIndexOutOfBoundsException.
      case 1680649425:
        return ((String) target).charAt((Integer) args[0]);
      // Format string in args[0] and its arguments as an Object[] in args[1], so the caller nests
      // the array instead of flattening it as 1680649403 does.
      case 1680649426:
        return String.format((String) args[0], (Object[]) args[1]);
      // Static; returns a Calendar set to the current moment in the default time zone and locale.
      case 1680649427:
        return java.util.Calendar.getInstance();
      // The metrics map dp to pixels through density: 16 dp at density 2.0 is 32 px.
      case 1680649428:
        return ((android.content.res.Resources) target).getDisplayMetrics();
      // True for null or a zero-length sequence, so a null argument is safe here.
      case 1680649429:
        return android.text.TextUtils.isEmpty((CharSequence) args[0]);
      // Raw launcher, so args[0] is passed without a type check; a wrong input type fails only
      // inside the launcher's contract.
      case 1680649430:
        ((androidx.activity.result.ActivityResultLauncher) target).launch(args[0]);
        return null;
      // CharSequence overload shows the text as given; 1680649432 takes a string resource id
      // instead.
      case 1680649431:
        ((android.widget.TextView) target).setText((CharSequence) args[0]);
        return null;
      case 1680649432:
        ((android.widget.TextView) target).setText((Integer) args[0]);
        return null;
      // Focusable, enabled and selected are independent View flags; 1680649436 sets the checked
      // state of a CompoundButton and fires its change listener if the state changes.
      case 1680649433:
        ((android.view.View) target).setFocusable((Boolean) args[0]);
        return null;
      case 1680649434:
        ((android.view.View) target).setEnabled((Boolean) args[0]);
        return null;
      case 1680649435:
        ((android.view.View) target).setSelected((Boolean) args[0]);
        return null;
      case 1680649436:
        ((android.widget.CompoundButton) target).setChecked((Boolean) args[0]);
        return null;
      // Null-safe: two nulls compare equal, one null compares unequal, and otherwise the
      // characters are compared.
      case 1680649437:
        return android.text.TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
      // With a non-null root in args[1] the inflated layout is attached to it and the root is
      // returned; with null the new view itself is returned.
      case 1680649438:
        return ((android.view.LayoutInflater) target).inflate((Integer) args[0], (android.view.ViewGroup) args[1]);
      case 1680649439:
        // Runs the Runnable after args[1] milliseconds on the handler's thread; the boxed Boolean
        // is false if it could not be queued.
        return ((android.os.Handler) target).postDelayed((Runnable) args[0], (Long) args[1]);
      case 1680649440:
        return ((String) target).substring((Integer) args[0], (Integer) args[1]);
      // Begin inclusive, end exclusive: "abcdef" with 1 and 4 gives "bcd".
      case 1680649441:
        // Static; resolves a color resource to a packed ARGB int for the given Context's theme.
        return androidx.core.content.ContextCompat.getColor((android.content.Context) args[0], (Integer) args[1]);
      // Searches target's own subtree and returns null when the id is absent.
      case 1680649442:
        return ((android.view.View) target).findViewById((Integer) args[0]);
      // Returns the service for a name such as Context.NOTIFICATION_SERVICE, or null for an
      // unknown name.
      case 1680649443:
        return ((android.content.Context) target).getSystemService((String) args[0]);
      case 1680649444:
        ((java.io.PrintStream) target).println((String) args[0]);
        return null;
      // Appends to the end; a List add returns a boxed true unless the list refuses the element.
      case 1680649445:
        return ((java.util.List) target).add(args[0]);
      // Unboxes the Boolean target; a null target throws NullPointerException.
      case 1680649446:
        return ((Boolean) target).booleanValue();
      // Returns args[1] when the extra is absent.
      case 1680649447:
        return ((android.content.Intent) target).getBooleanExtra((String) args[0], (Boolean) args[1]);
      // Matches the whole string, not a part: "abc".matches("a.") is false while
      // "ab".matches("a.") is true.
      case 1680649448:
        return ((String) target).matches((String) args[0]);
      // Returns the constant's declared name, unaffected by any toString override.
      case 1680649449:
        return ((Enum) target).name();
      // StringBuilder appends pick their overload by cast: here append(Object), so a char[]
      // appends its identity text, not its chars. 1680649452 needs a Character and appends "A" for
      // 'A'; 1680649453 needs an Integer and appends "65" for 65.
      case 1680649450:
        return ((StringBuilder) target).append(args[0]);
      case 1680649451:
        return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
      case 1680649452:
        return ((StringBuilder) target).append((char) (Character) args[0]);
      case 1680649453:
        return ((StringBuilder) target).append((int) (Integer) args[0]);
      // Observable variant; the Single version is 1680645778, and using the wrong one for the
      // receiver throws ClassCastException.
      case 1680649454:
        return ((io.reactivex.Observable) target).observeOn((io.reactivex.Scheduler) args[0]);
      case 1680649455:
        ((Throwable) target).printStackTrace();
        return null;
      // Context, Uri and String reads; getPath may be null, and length counts UTF-16 units.
      case 1680649456:
        return ((android.content.Context) target).getPackageManager();
      case 1680649457:
        return ((android.net.Uri) target).getPath();
      case 1680649458:
        return ((String) target).contains((CharSequence) args[0]);
      case 1680649459:
        return ((String) target).length();
      // A code that matches no case returns null just as a void call does, without an exception,
      // so the return value cannot tell a mistyped code from a successful void call.
      default:
        return null;  // no-op for unmapped codes
    }
  }

  /**
   * Same result as invokeByCode for every input, as are dispatch, dispatchCall, dispatchMethod,
   * invoke, invokeMethod and invokeOperation below, so callers may use any of these names
   * interchangeably.
   */
  public static Object call(Object target, int code, Object[] args) {
    return invokeByCode(target, code, args);
  }

  public static Object dispatch(Object target, int code, Object[] args) {
    return invokeByCode(target, code, args);
  }

  public static Object dispatchCall(Object target, int code, Object[] args) {
    return invokeByCode(target, code, args);
  }

  public static Object dispatchMethod(Object target, int code, Object[] args) {
    return invokeByCode(target, code, args);
  }

  public static Object invoke(Object target, int code, Object[] args) {
    return invokeByCode(target, code, args);
  }

  public static Object invokeMethod(Object target, int code, Object[] args) {
    return invokeByCode(target, code, args);
  }

  public static Object invokeOperation(Object target, int code, Object[] args) {
    return invokeByCode(target, code, args);
  }

  /** Rounds an amount to the nearest whole number. */
  public static double round(double value) {
    // Math.round rounds half up toward positive infinity and returns a long widened back to
    // double: 2.5 gives 3.0, -2.5 gives -2.0, NaN gives 0.0, and values beyond the long range
    // clamp to Long.MAX_VALUE or Long.MIN_VALUE.
    return Math.round(value);
  }

  /**
   * Returns null for any arguments without touching them, the same result the default case gives
   * for an unmapped code.
   */
  public static Object invokeNoOp(Object target, int code, Object[] args) {
    return null;
  }

  /**
   * Each decodedInt field is parsed once during class initialization, in declaration order; if a
   * decoded string is not a valid int, parseInt throws, class initialization fails, and the first
   * use of this class throws ExceptionInInitializerError.
   */
  public static final int decodedInt1 = Integer.parseInt(StringDecoder.decode(-597010284, new byte[]{}, 495629723, 1865506536, false));
  public static final int decodedInt2 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1546768844, 584197574, false));
  public static final int decodedInt3 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1393895657, 1809741524, false));
  public static final int decodedInt4 = Integer.parseInt(StringDecoder.decode(1207336501, new byte[]{}, 1635033835, false));
  public static final int decodedInt5 = Integer.parseInt(StringDecoder.decode(-1848704653, -1209997087, 206074653, new byte[]{}, false));
  public static final int decodedInt6 = Integer.parseInt(StringDecoder.decode(-1661143416, new byte[]{}, -543047065, -390268607, 36355553, false));
  public static final int decodedInt7 = Integer.parseInt(StringDecoder.decode(722713715, 432800639, new byte[]{}, -1441011907, -1785052065, false));
  public static final int decodedInt8 = Integer.parseInt(StringDecoder.decode(710141245, 1182261449, new byte[]{}, 2061116535, -1419655233, false));
  public static final int decodedInt9 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 11316700, -1057878720, 764255849, false));
  public static final int decodedInt10 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1786503674, -1148897643, false));
  public static final int decodedInt11 = Integer.parseInt(StringDecoder.decode(-1236955368, 1218650697, 1658517451, new byte[]{}, false));
  public static final int decodedInt12 = Integer.parseInt(StringDecoder.decode(-635784493, -8442688, new byte[]{}, false));
  public static final int decodedInt13 = Integer.parseInt(StringDecoder.decode(1059682755, 1490833807, 1613589740, new byte[]{}, false));
  public static final int decodedInt14 = Integer.parseInt(StringDecoder.decode(1528904955, 620773426, new byte[]{}, false));
  public static final int decodedInt15 = Integer.parseInt(StringDecoder.decode(1288533373, -1902702726, 1929643643, new byte[]{}, 351235546, false));
  public static final int decodedInt16 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1695721404, -1545901439, 955874761, false));
  public static final int decodedInt17 = Integer.parseInt(StringDecoder.decode(-2029543518, new byte[]{}, 1648823056, -1813366293, false));
  public static final int decodedInt18 = Integer.parseInt(StringDecoder.decode(1400783558, 947033773, 1726813053, 1849186386, new byte[]{}, false));
  public static final int decodedInt19 = Integer.parseInt(StringDecoder.decode(244059369, 726194490, -802218142, -1515024252, new byte[]{}, false));
  public static final int decodedInt20 = Integer.parseInt(StringDecoder.decode(1617038402, -1512605574, 1205336479, -1538019167, new byte[]{}, false));
  public static final int decodedInt21 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 427781261, -1612610664, false));
  public static final int decodedInt22 = Integer.parseInt(StringDecoder.decode(850757733, -837874824, -761481682, -549713307, new byte[]{}, false));
  public static final int decodedInt23 = Integer.parseInt(StringDecoder.decode(-1267706974, -168013829, new byte[]{}, false));
  public static final int decodedInt24 = Integer.parseInt(StringDecoder.decode(-1792148928, -478824680, -1605745515, new byte[]{}, -2126961662, false));
  public static final int decodedInt25 = Integer.parseInt(StringDecoder.decode(-1294699323, new byte[]{}, 1949193674, -1463963280, -2138950851, false));
  public static final int decodedInt26 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 847273943, -410454047, false));
  public static final int decodedInt27 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1947560443, -1744167006, 1047627468, false));
  public static final int decodedInt28 = Integer.parseInt(StringDecoder.decode(-1891641725, -1964346866, new byte[]{}, false));
  public static final int decodedInt29 = Integer.parseInt(StringDecoder.decode(769448491, new byte[]{}, 1936262566, false));
  public static final int decodedInt30 = Integer.parseInt(StringDecoder.decode(-1168965054, 2064708522, new byte[]{}, false));
  public static final int decodedInt31 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -335753286, 494045910, -1947953328, false));
  public static final int decodedInt32 = Integer.parseInt(StringDecoder.decode(376210076, -1600743061, 162484399, new byte[]{}, 2076992730, false));
  public static final int decodedInt33 = Integer.parseInt(StringDecoder.decode(-790038869, 217245124, 349893665, new byte[]{}, 548266315, false));
  public static final int decodedInt34 = Integer.parseInt(StringDecoder.decode(2047739874, -1736760168, -1789049963, new byte[]{}, false));
  public static final int decodedInt35 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2009364248, -2146238424, false));
  public static final int decodedInt36 = Integer.parseInt(StringDecoder.decode(-1383303679, -1016898542, 1900435680, -316657828, new byte[]{}, false));
  public static final int decodedInt37 = Integer.parseInt(StringDecoder.decode(246874230, 1577486178, new byte[]{}, -305343315, -2123305565, false));
  public static final int decodedInt38 = Integer.parseInt(StringDecoder.decode(-1596414358, new byte[]{}, -312867932, -1945988616, -266944139, false));
  public static final int decodedInt39 = Integer.parseInt(StringDecoder.decode(-106512692, -1076262420, new byte[]{}, false));
  public static final int decodedInt40 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1779263531, -36943349, -446774576, 1230043523, false));
  public static final int decodedInt41 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1480214060, 324652280, -308262530, false));
  public static final int decodedInt42 = Integer.parseInt(StringDecoder.decode(-977115995, -1034463674, new byte[]{}, -1740791382, 269850673, false));
  public static final int decodedInt43 = Integer.parseInt(StringDecoder.decode(-1277481279, new byte[]{}, 429760266, false));
  public static final int decodedInt44 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 531124382, 1735431770, -666474007, false));
  public static final int decodedInt45 = Integer.parseInt(StringDecoder.decode(-1912539792, new byte[]{}, 1519931397, -1301661491, false));
  public static final int decodedInt46 = Integer.parseInt(StringDecoder.decode(-817654844, new byte[]{}, -1692494936, -971405461, false));
  public static final int decodedInt47 = Integer.parseInt(StringDecoder.decode(1416535066, 1818691425, new byte[]{}, 1668546382, false));
  public static final int decodedInt48 = Integer.parseInt(StringDecoder.decode(-377446877, -991759785, -839518389, new byte[]{}, false));
  public static final int decodedInt49 = Integer.parseInt(StringDecoder.decode(-1654968695, 1044492127, new byte[]{}, false));
  public static final int decodedInt50 = Integer.parseInt(StringDecoder.decode(-760986837, -596126246, -9648443, new byte[]{}, -220259324, false));
  public static final int decodedInt51 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140845544, -989039012, -92354469, false));
  public static final int decodedInt52 = Integer.parseInt(StringDecoder.decode(-1675961892, 1106766134, new byte[]{}, false));
  public static final int decodedInt53 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -292198863, -441078610, 1279088002, 1116680671, false));
  public static final int decodedInt54 = Integer.parseInt(StringDecoder.decode(1925107116, new byte[]{}, 264116481, 959418298, -1595234401, false));
  public static final int decodedInt55 = Integer.parseInt(StringDecoder.decode(305242151, 60628050, 1594433745, 747790791, new byte[]{}, false));
  public static final int decodedInt56 = Integer.parseInt(StringDecoder.decode(367071686, new byte[]{}, 284063902, -691111614, false));
  public static final int decodedInt57 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 543802372, 96490903, -525667632, 2022427524, false));
  public static final int decodedInt58 = Integer.parseInt(StringDecoder.decode(1557010007, -159997596, new byte[]{}, false));
  public static final int decodedInt59 = Integer.parseInt(StringDecoder.decode(-408683730, 1707757277, new byte[]{}, -722515065, 674826396, false));
  public static final int decodedInt60 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 324654283, 1651898618, -441219905, false));
  public static final int decodedInt61 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1757789018, -1336999758, 36030092, -1241864747, false));
  public static final int decodedInt62 = Integer.parseInt(StringDecoder.decode(809721706, new byte[]{}, -1299104238, 437942614, -1777876764, false));
  public static final int decodedInt63 = Integer.parseInt(StringDecoder.decode(-1081721300, 1114213795, -552198294, -855048975, new byte[]{}, false));
  public static final int decodedInt64 = Integer.parseInt(StringDecoder.decode(1858539264, -2063947106, new byte[]{}, -1693577783, -847763356, false));
  public static final int decodedInt65 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1529506480, 2097275215, -623972203, false));
  public static final int decodedInt66 = Integer.parseInt(StringDecoder.decode(-695174616, 1310988761, new byte[]{}, -1107679284, false));
  public static final int decodedInt67 = Integer.parseInt(StringDecoder.decode(-566011489, -1609598286, -1854070100, -63153170, new byte[]{}, false));
  public static final int decodedInt68 = Integer.parseInt(StringDecoder.decode(-1749137067, 688063493, -114842776, -1756931029, new byte[]{}, false));
  public static final int decodedInt69 = Integer.parseInt(StringDecoder.decode(-15522085, new byte[]{}, -826996286, -1121855084, -1770623643, false));
  public static final int decodedInt70 = Integer.parseInt(StringDecoder.decode(-345315831, 1678080387, 2012220115, new byte[]{}, false));
  public static final int decodedInt71 = Integer.parseInt(StringDecoder.decode(1171721637, -1197355053, 665811849, new byte[]{}, 2105388949, false));
  public static final int decodedInt72 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -63966704, 1818991521, 1318060988, -242879033, false));
  public static final int decodedInt73 = Integer.parseInt(StringDecoder.decode(2009344714, -1048180062, -1270420192, new byte[]{}, false));
  public static final int decodedInt74 = Integer.parseInt(StringDecoder.decode(-1774984709, 305916348, -342408004, new byte[]{}, 1559016977, false));
  public static final int decodedInt75 = Integer.parseInt(StringDecoder.decode(1382374748, -489251919, -1837662148, 1390602419, new byte[]{}, false));
  public static final int decodedInt76 = Integer.parseInt(StringDecoder.decode(-1167865179, -668157710, new byte[]{}, 1583783185, false));
  public static final int decodedInt77 = Integer.parseInt(StringDecoder.decode(601927766, -155108939, new byte[]{}, false));
  public static final int decodedInt78 = Integer.parseInt(StringDecoder.decode(-354869592, 1371958221, -1340525055, new byte[]{}, false));
  public static final int decodedInt79 = Integer.parseInt(StringDecoder.decode(-2087773677, -1790486811, 1552599757, new byte[]{}, false));
  public static final int decodedInt80 = Integer.parseInt(StringDecoder.decode(79227539, -493307281, new byte[]{}, 1809221367, false));
  public static final int decodedInt81 = Integer.parseInt(StringDecoder.decode(2023086077, new byte[]{}, 497128564, false));
  public static final int decodedInt82 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1071176450, 619425213, -1881289407, 2051898016, false));
  public static final int decodedInt83 = Integer.parseInt(StringDecoder.decode(-693386954, new byte[]{}, -155257491, false));
  public static final int decodedInt84 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1922716569, 1281071960, false));
  public static final int decodedInt85 = Integer.parseInt(StringDecoder.decode(-1389810103, -1132519031, -940937553, new byte[]{}, -1873518957, false));
  public static final int decodedInt86 = Integer.parseInt(StringDecoder.decode(1585294780, 1792453573, 1669322724, new byte[]{}, -750329338, false));
  public static final int decodedInt87 = Integer.parseInt(StringDecoder.decode(-1307202348, new byte[]{}, 325147280, 1129084405, -1533868722, false));
  public static final int decodedInt88 = Integer.parseInt(StringDecoder.decode(-169218959, -512609211, 1963407580, new byte[]{}, false));
  public static final int decodedInt89 = Integer.parseInt(StringDecoder.decode(-990797160, 1691687890, new byte[]{}, 2030568520, 757882238, false));
  public static final int decodedInt90 = Integer.parseInt(StringDecoder.decode(-472032214, new byte[]{}, -928734612, 1076048098, 1545685706, false));
  public static final int decodedInt91 = Integer.parseInt(StringDecoder.decode(476255961, -1771537911, -537868170, new byte[]{}, false));
  public static final int decodedInt92 = Integer.parseInt(StringDecoder.decode(-1803339309, -579874833, new byte[]{}, false));
  public static final int decodedInt93 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 857408053, -1596806842, 1054412054, 262091575, false));
  public static final int decodedInt94 = Integer.parseInt(StringDecoder.decode(-2070067113, -1074398436, 158740481, 1043669043, new byte[]{}, false));
  public static final int decodedInt95 = Integer.parseInt(StringDecoder.decode(1937129743, new byte[]{}, 1691452945, false));
  public static final int decodedInt96 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1214011812, -1359133820, 957757310, -1463610774, false));
  public static final int decodedInt97 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1754818029, -967124916, 301549339, false));
  public static final int decodedInt98 = Integer.parseInt(StringDecoder.decode(-2094208430, -2067956599, new byte[]{}, false));
  public static final int decodedInt99 = Integer.parseInt(StringDecoder.decode(-47450234, new byte[]{}, -721161068, -561370740, 1379654956, false));
  public static final int decodedInt100 = Integer.parseInt(StringDecoder.decode(-168557214, 39940753, new byte[]{}, false));
  public static final int decodedInt101 = Integer.parseInt(StringDecoder.decode(1920353750, new byte[]{}, -768579969, 626811261, false));
  public static final int decodedInt102 = Integer.parseInt(StringDecoder.decode(1822847422, new byte[]{}, 1523497422, false));
  public static final int decodedInt103 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -27104576, 1728116869, 956151134, -122484609, false));
  public static final int decodedInt104 = Integer.parseInt(StringDecoder.decode(1227593287, new byte[]{}, -637328281, -1236061041, false));
  public static final int decodedInt105 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -270453501, 1677945929, -886492896, -536603138, false));
  public static final int decodedInt106 = Integer.parseInt(StringDecoder.decode(1045706226, -1296367738, 1204553957, -368458597, new byte[]{}, false));
  public static final int decodedInt107 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1823313401, -1949873878, false));
  public static final int decodedInt108 = Integer.parseInt(StringDecoder.decode(1386611890, -1502722300, -963084200, 1663904155, new byte[]{}, false));
  public static final int decodedInt109 = Integer.parseInt(StringDecoder.decode(1586996572, new byte[]{}, 2003562863, 1948938416, 47157598, false));
  public static final int decodedInt110 = Integer.parseInt(StringDecoder.decode(1066930600, -1397748386, -241957351, new byte[]{}, -527936480, false));
  public static final int decodedInt111 = Integer.parseInt(StringDecoder.decode(1349903870, 451523080, new byte[]{}, -949638696, false));
  public static final int decodedInt112 = Integer.parseInt(StringDecoder.decode(-591803648, new byte[]{}, 1931819496, false));
  public static final int decodedInt113 = Integer.parseInt(StringDecoder.decode(-819242725, 1643540348, 980652215, new byte[]{}, 574395555, false));
  public static final int decodedInt114 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 82128788, -1571843263, false));
  public static final int decodedInt115 = Integer.parseInt(StringDecoder.decode(416542921, new byte[]{}, -1251876689, -1046351526, false));
  public static final int decodedInt116 = Integer.parseInt(StringDecoder.decode(-1516223609, 797596117, -1003421650, 187268608, new byte[]{}, false));
  public static final int decodedInt117 = Integer.parseInt(StringDecoder.decode(-1021413294, 1352962892, new byte[]{}, 349526453, -1041323763, false));
  public static final int decodedInt118 = Integer.parseInt(StringDecoder.decode(-1101730499, new byte[]{}, -2017488312, 335631741, 1806538228, false));
  public static final int decodedInt119 = Integer.parseInt(StringDecoder.decode(-406036794, -333166877, new byte[]{}, false));
  public static final int decodedInt120 = Integer.parseInt(StringDecoder.decode(1740723281, 856634725, new byte[]{}, 1693253960, 1658680083, false));
  public static final int decodedInt121 = Integer.parseInt(StringDecoder.decode(-1943426871, 356522385, new byte[]{}, 873818161, -769097684, false));
  public static final int decodedInt122 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -805736400, 1240698355, -867276673, -1718940908, false));
  public static final int decodedInt123 = Integer.parseInt(StringDecoder.decode(-1087030438, new byte[]{}, 2055339783, -1222062941, -715374231, false));
  public static final int decodedInt124 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 114834647, 959993390, 1184327936, 488165791, false));
  public static final int decodedInt125 = Integer.parseInt(StringDecoder.decode(-978805323, new byte[]{}, 723845008, 913578488, false));
  public static final int decodedInt126 = Integer.parseInt(StringDecoder.decode(-1900643408, 2112026811, new byte[]{}, -64760881, 1341542701, false));
  public static final int decodedInt127 = Integer.parseInt(StringDecoder.decode(-2026100912, -603437817, new byte[]{}, -273654180, -77095967, false));
  public static final int decodedInt128 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1356123446, -1609610945, -1506651815, false));
  public static final int decodedInt129 = Integer.parseInt(StringDecoder.decode(-1079647591, -319777406, new byte[]{}, 2125462256, -1520731555, false));
  public static final int decodedInt130 = Integer.parseInt(StringDecoder.decode(1299076130, 344370349, new byte[]{}, -1766020456, 335717543, false));
  public static final int decodedInt131 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1644141877, -1471441694, false));
  public static final int decodedInt132 = Integer.parseInt(StringDecoder.decode(-180550364, new byte[]{}, 1803552465, -454456394, false));
  public static final int decodedInt133 = Integer.parseInt(StringDecoder.decode(605075092, new byte[]{}, 991401984, -418307820, 1895979434, false));
  public static final int decodedInt134 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1083384479, -1846220079, 1636049072, 1587358488, false));
  public static final int decodedInt135 = Integer.parseInt(StringDecoder.decode(1548127843, 909919310, new byte[]{}, -466933998, -1664554063, false));
  public static final int decodedInt136 = Integer.parseInt(StringDecoder.decode(-1702271591, -630412476, new byte[]{}, false));
  public static final int decodedInt137 = Integer.parseInt(StringDecoder.decode(1037332720, -1252040135, 1643560697, new byte[]{}, 1936270439, false));
  public static final int decodedInt138 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -189880511, 1592297004, 1895734153, 277561225, false));
  public static final int decodedInt139 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 103533212, 775718849, -536748142, false));
  public static final int decodedInt140 = Integer.parseInt(StringDecoder.decode(847972721, new byte[]{}, -269658415, 1830463642, false));
  public static final int decodedInt141 = Integer.parseInt(StringDecoder.decode(89714793, new byte[]{}, 706590745, 2105916396, false));
  public static final int decodedInt142 = Integer.parseInt(StringDecoder.decode(-1893340365, 244969917, -643518799, 840741864, new byte[]{}, false));
  public static final int decodedInt143 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1870509097, -1911833947, 1999495938, false));
  public static final int decodedInt144 = Integer.parseInt(StringDecoder.decode(1975863872, -737457664, new byte[]{}, 2085384, false));
  public static final int decodedInt145 = Integer.parseInt(StringDecoder.decode(-343303475, new byte[]{}, -1595788219, 991412425, false));
  public static final int decodedInt146 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2094088023, -2130464747, false));
  public static final int decodedInt147 = Integer.parseInt(StringDecoder.decode(-579351664, 1578552446, new byte[]{}, -1836551029, false));
  public static final int decodedInt148 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 155522714, 1405041530, false));
  public static final int decodedInt149 = Integer.parseInt(StringDecoder.decode(-1579204745, 1310088250, -1939901313, new byte[]{}, false));
  public static final int decodedInt150 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 965735774, -630308490, 1032367832, false));
  public static final int decodedInt151 = Integer.parseInt(StringDecoder.decode(1776133617, 1235229900, 476208022, 1913803317, new byte[]{}, false));
  public static final int decodedInt152 = Integer.parseInt(StringDecoder.decode(1699197357, 1147465551, new byte[]{}, false));
  public static final int decodedInt153 = Integer.parseInt(StringDecoder.decode(904776634, -601010982, -397913236, -244401884, new byte[]{}, false));
  public static final int decodedInt154 = Integer.parseInt(StringDecoder.decode(-868081528, new byte[]{}, -1580867558, -531723820, -1008129574, false));
  public static final int decodedInt155 = Integer.parseInt(StringDecoder.decode(506984888, new byte[]{}, 458217369, 1839188162, false));
  public static final int decodedInt156 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -392310672, 805439656, false));
  public static final int decodedInt157 = Integer.parseInt(StringDecoder.decode(1276351066, new byte[]{}, 346900218, 2046416361, -998429069, false));
  public static final int decodedInt158 = Integer.parseInt(StringDecoder.decode(-223927680, new byte[]{}, -439192432, 1702021605, -870676225, false));
  public static final int decodedInt159 = Integer.parseInt(StringDecoder.decode(1085959692, -105191980, new byte[]{}, -1273625700, false));
  public static final int decodedInt160 = Integer.parseInt(StringDecoder.decode(-664310496, new byte[]{}, -1622194956, false));
  public static final int decodedInt161 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 922131663, 643628310, 211946459, false));
  public static final int decodedInt162 = Integer.parseInt(StringDecoder.decode(1453661436, 1069075116, -1471902045, new byte[]{}, false));
  public static final int decodedInt163 = Integer.parseInt(StringDecoder.decode(-1596717030, new byte[]{}, -1496247730, -1839582140, false));
  public static final int decodedInt164 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 911668691, -925546962, -1372890829, false));
  public static final int decodedInt165 = Integer.parseInt(StringDecoder.decode(573001765, 928533250, new byte[]{}, 378721319, false));
  public static final int decodedInt166 = Integer.parseInt(StringDecoder.decode(2100874939, 1366140465, new byte[]{}, 259401418, false));
  public static final int decodedInt167 = Integer.parseInt(StringDecoder.decode(2139072980, new byte[]{}, 224736392, -835493567, 878598845, false));
  public static final int decodedInt168 = Integer.parseInt(StringDecoder.decode(309803140, new byte[]{}, -575229191, 1383836586, -1884041601, false));
  public static final int decodedInt169 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1915142727, -808197293, -1263379588, false));
  public static final int decodedInt170 = Integer.parseInt(StringDecoder.decode(-1186139321, 1971882683, 1487459220, -1522068228, new byte[]{}, false));
  public static final int decodedInt171 = Integer.parseInt(StringDecoder.decode(361277835, 2060695668, new byte[]{}, -393220568, false));
  public static final int decodedInt172 = Integer.parseInt(StringDecoder.decode(-387262743, -1821264379, new byte[]{}, false));
  public static final int decodedInt173 = Integer.parseInt(StringDecoder.decode(-243036168, 925661362, new byte[]{}, -310421454, false));
  public static final int decodedInt174 = Integer.parseInt(StringDecoder.decode(-576530859, 1291466645, 1510359342, new byte[]{}, false));
  public static final int decodedInt175 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 126604416, -414734564, false));
  public static final int decodedInt176 = Integer.parseInt(StringDecoder.decode(1806717325, new byte[]{}, -143143554, 386768442, -1639406538, false));
  public static final int decodedInt177 = Integer.parseInt(StringDecoder.decode(-1197016684, new byte[]{}, 270932558, -2087840806, 312850919, false));
  public static final int decodedInt178 = Integer.parseInt(StringDecoder.decode(-436532255, -1444820368, new byte[]{}, false));
  public static final int decodedInt179 = Integer.parseInt(StringDecoder.decode(-1261388640, -1962452319, new byte[]{}, 1545926455, -1969614720, false));
  public static final int decodedInt180 = Integer.parseInt(StringDecoder.decode(5993352, new byte[]{}, -1385447705, 1300853774, false));
  public static final int decodedInt181 = Integer.parseInt(StringDecoder.decode(-1427632030, new byte[]{}, -926994767, 1761642946, -1392661817, false));
  public static final int decodedInt182 = Integer.parseInt(StringDecoder.decode(-1223273496, 496544392, new byte[]{}, 661780178, -1543559689, false));
  public static final int decodedInt183 = Integer.parseInt(StringDecoder.decode(1289820590, 353162146, -514633143, -1949609425, new byte[]{}, false));
  public static final int decodedInt184 = Integer.parseInt(StringDecoder.decode(1243130778, -237670733, new byte[]{}, -1199219193, false));
  public static final int decodedInt185 = Integer.parseInt(StringDecoder.decode(814019873, -835672702, new byte[]{}, false));
  public static final int decodedInt186 = Integer.parseInt(StringDecoder.decode(-1816528908, -1384580242, 351822964, new byte[]{}, 2049190503, false));
  public static final int decodedInt187 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 179744985, -1116244637, 1756982126, false));
  public static final int decodedInt188 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1467065068, 1605754206, 351501337, -875480335, false));
  public static final int decodedInt189 = Integer.parseInt(StringDecoder.decode(744148931, -1774391825, 992636763, new byte[]{}, 258411341, false));
  public static final int decodedInt190 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -135532100, 1838463311, -798001020, -1372606860, false));
  public static final int decodedInt191 = Integer.parseInt(StringDecoder.decode(-2055106091, -1321556636, new byte[]{}, false));
  public static final int decodedInt192 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1874527778, -719291179, false));
  public static final int decodedInt193 = Integer.parseInt(StringDecoder.decode(-515567564, 564007870, -1752801001, new byte[]{}, 120040703, false));
  public static final int decodedInt194 = Integer.parseInt(StringDecoder.decode(822845530, 1090466235, -1692967344, -1129001821, new byte[]{}, false));
  public static final int decodedInt195 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1839552518, -2049794686, 784542099, 2037209592, false));
  public static final int decodedInt196 = Integer.parseInt(StringDecoder.decode(147612517, -1790141384, 2099803010, -1221604628, new byte[]{}, false));
  public static final int decodedInt197 = Integer.parseInt(StringDecoder.decode(1668866728, -1268192180, new byte[]{}, false));
  public static final int decodedInt198 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1755190808, -33798106, 2137630915, false));
  public static final int decodedInt199 = Integer.parseInt(StringDecoder.decode(-1881820989, 1021123895, new byte[]{}, -1126190406, 245646152, false));
  public static final int decodedInt200 = Integer.parseInt(StringDecoder.decode(196942520, -1680094792, -2143123305, new byte[]{}, 1005961058, false));
  /**
   * The literal constants from here on are compile-time constants copied into the code that reads
   * them, so reading one does not initialize this class. ADD_ID selects List.add.
   */
  public static final int ADD_ID = 1680649445;
  public static final int ADD_ON_PAGE_CHANGE_LISTENER = 1680645671;
  public static final int ADD_RECT = 1680645735;
  /**
   * APPEND, APPEND_METHOD_ID, APPEND_STRING, STRING_BUILDER_APPEND, STRING_BUILDER_APPEND_OBJECT,
   * appendObject and appendString all select the append(Object) case.
   */
  public static final int APPEND = 1680649450;
  public static final int APPEND_BOOLEAN = 1680649451;
  public static final int APPEND_CHAR_METHOD_ID = 1680649452;
  /**
   * Selects the float append, which needs a Float object; a Double throws ClassCastException.
   */
  public static final int APPEND_FLOAT_ID = 1680645722;
  public static final int APPEND_METHOD_ID = 1680649450;
  public static final int APPEND_STRING = 1680649450;
  public static final int APPLY_SCHEDULER = 1680645830;
  public static final int BIND_ID = 1680645862;
  public static final int BIND_TO = 1680645862;
  public static final int BOOLEAN_VALUE = 1680649446;
  /**
   * Selects the case that unboxes and reboxes args[0] as a Double.
   */
  public static final int BOX_DOUBLE = 1680645696;
  public static final int BUILD = 1680645861;
  /**
   * Selects target.toString, usable on any non-null receiver, as are TEXT_TO_STRING and TO_STRING.
   */
  public static final int BUILDER_TO_STRING = 1680649418;
  public static final int BUILD_ID = 1680645861;
  /**
   * Both names select Button.setText(int), so args[0] must be a resource id Integer, not text.
   */
  public static final int BUTTON_SET_TEXT = 1680645849;
  public static final int BUTTON_SET_TEXT_RESOURCE = 1680645849;
  public static final int CALENDAR_GET_INSTANCE = 1680649427;
  public static final int CALENDAR_SET_TIME = 1680645814;
  public static final int CARD_GET_ID = 1680645728;
  /**
   * Every name with value 1680645700 selects ArrayList.clear; clearViewCode is a different code,
   * the Glide clear on a view.
   */
  public static final int CHARGE_LIST_DIALOG_CLEAR_CONST = 1680645700;
  public static final int CHAR_AT_METHOD_ID = 1680649425;
  /**
   * Selects TextUtils.isEmpty on args[0], the same code as IS_EMPTY and isEmptyText.
   */
  public static final int CHECK_METHOD_ID = 1680649429;
  public static final int CLASS_NAME_METHOD_ID = 1680645673;
  public static final int CLEAR = 1680645700;
  public static final int CLEAR_ID = 1680645700;
  /**
   * Selects TextView.setText(CharSequence), so args[0] becomes the new text.
   */
  public static final int CLEAR_TEXT = 1680649431;
  public static final int CLONE_FILTER = 1680649424;
  public static final int CLOSE = 1680645737;
  public static final int CLOSE_ACTIVITY_ID = 1680645715;
  public static final int CLOSE_ACTIVITY_METHOD_ID = 1680645715;
  public static final int CODE_GET_MESSAGE = 1680645755;
  public static final int CODE_GET_STATUS = 1680645754;
  public static final int CODE_IS_SUCCESSFUL = 1680645753;
  public static final int CODE_REMOVE_VIEW = 1680645811;
  public static final int CODE_SET_TAG = 1680645732;
  public static final int CODE_SET_TEXT_COLOR = 1680645733;
  public static final int COPY_OF_RANGE = 1680645725;
  public static final int COPY_OF_RANGE_ID = 1680645725;
  /**
   * Selects Window.getAttributes, which returns the window's current params.
   */
  public static final int CREATE_LAYOUT_METHOD_METHOD_ID = 1680645770;
  public static final int CREATE_SCALED_BITMAP_ID = 1680645695;
  public static final int CTA_VIEW_ID = 1680645860;
  public static final int DECODE_RESOURCE = 1680645743;
  public static final int DESCRIPTION_VIEW_ID = 1680645858;
  public static final int DOUBLE_VALUE_OF = 1680645696;
  public static final int DOUBLE_VALUE_OF_ID = 1680645696;
  public static final int DO_FINAL = 1680645827;
  public static final int DRAW_BITMAP = 1680645744;
  public static final int DRAW_PATH = 1680645742;
  public static final int EMIT_ERROR = 1680645714;
  public static final int EMIT_RESPONSE = 1680645713;
  public static final int ENUM_NAME_ID = 1680649449;
  public static final int EQUALS_METHOD_ID = 1680649437;
  public static final int EXIT_APP = 1680649414;
  public static final int FILL_FLOAT_ARRAY = 1680645736;
  public static final int FIND_FRAGMENT_BY_ID = 1680645704;
  public static final int FIND_VIEW_BY_ID = 1680649442;
  public static final int FINISH_ACTIVITY = 1680645715;
  public static final int FINISH_CODE = 1680645715;
  public static final int FINISH_ID = 1680645715;
  public static final int FINISH_METHOD_ID = 1680645715;
  public static final int FORMAT = 1680645697;
  public static final int FORMAT_ID = 1680645697;
  public static final int FORMAT_OBJECT = 1680645697;
  public static final int FORMAT_TEXT = 1680649403;
  public static final int GET_APP_CONTEXT_ID = 1680645729;
  public static final int GET_ATTRIBUTES = 1680645770;
  public static final int GET_BOOLEAN_EXTRA = 1680649447;
  public static final int GET_CHAR_ARRAY_EXTRA = 1680645702;
  public static final int GET_CHAR_ARRAY_EXTRA_ID = 1680645702;
  public static final int GET_CLASS = 1680645672;
  public static final int GET_CLASS_ID = 1680645672;
  public static final int GET_CLASS_NAME_ID = 1680649409;
  public static final int GET_CODE = 1680645784;
  /**
   * Selects Retrofit Response.code, while GET_CODE above selects the SdkErrorCodeName accessor;
   * the two need different receivers.
   */
  public static final int GET_CODE_ID = 1680645754;
  /**
   * GET_CONTEXT and its two siblings select Activity.getApplicationContext, which needs an
   * Activity target; OP_GET_CONTEXT and getContextCode select ViewGroup.getContext.
   */
  public static final int GET_CONTEXT = 1680645729;
  public static final int GET_CONTEXT_ID = 1680645729;
  public static final int GET_CONTEXT_METHOD_ID = 1680645729;
  /**
   * GET_DATA and GET_DATA_ID read Intent.getData; GET_DATA_METHOD_ID and getData read
   * ActivityResult.getData.
   */
  public static final int GET_DATA = 1680645820;
  public static final int GET_DATA_ID = 1680645820;
  public static final int GET_DATA_METHOD_ID = 1680649421;
  public static final int GET_DATA_STRING_ID = 1680649423;
  public static final int GET_DISPLAY_METRICS = 1680649428;
  public static final int GET_EXTRA_METHOD_ID = 1680649410;
  /**
   * Selects View.getHeight; GET_HEIGHT_ID selects Bitmap.getHeight instead.
   */
  public static final int GET_HEIGHT = 1680645678;
  public static final int GET_HEIGHT_ID = 1680645694;
  public static final int GET_HOST_ID = 1680645730;
  public static final int GET_HOST_METHOD_ID = 1680645730;
  public static final int GET_ID_METHOD_ID = 1680649400;
  public static final int GET_INTENT_DATA_METHOD_ID = 1680645820;
  public static final int GET_LAYOUT_INFLATER = 1680645813;
  public static final int GET_MESSAGE = 1680645755;
  public static final int GET_MESSAGE_ID = 1680645755;
  public static final int GET_MESSAGE_METHOD_ID = 1680645755;
  /**
   * Selects Enum.name, not Class.getName, which is GET_CLASS_NAME_ID.
   */
  public static final int GET_NAME_METHOD_ID = 1680649449;
  public static final int GET_PATH_ID = 1680649457;
  public static final int GET_PATH_METHOD_ID = 1680649457;
  public static final int GET_QUERY_PARAMETER_ID = 1680645831;
  public static final int GET_QUERY_PARAMETER_METHOD_ID = 1680645831;
  public static final int GET_REQUEST_MANAGER_ID = 1680645683;
  public static final int GET_RESOURCES = 1680645731;
  public static final int GET_RESOURCES_METHOD_ID = 1680645731;
  public static final int GET_RESULT_CODE = 1680649422;
  public static final int GET_SCHEME_ID = 1680645821;
  public static final int GET_SCHEME_METHOD_ID = 1680645821;
  public static final int GET_STRING = 1680645780;
  public static final int GET_STRING_OR_DEFAULT_METHOD_ID = 1680645780;
  public static final int GET_SYSTEM_SERVICE = 1680649443;
  public static final int GET_TEXT = 1680645698;
  public static final int GET_TEXT_ID = 1680645698;
  public static final int GET_TEXT_METHOD_ID = 1680645698;
  public static final int GET_VIEW_ID = 1680649400;
  public static final int GET_VISIBILITY = 1680645720;
  public static final int GET_VISIBILITY_ID = 1680645720;
  /**
   * Selects View.getWidth; GET_WIDTH_ID selects Bitmap.getWidth.
   */
  public static final int GET_WIDTH = 1680649408;
  public static final int GET_WIDTH_ID = 1680645693;
  public static final int GLIDE_INTO_ID = 1680645685;
  public static final int GLIDE_LOAD_ID = 1680645684;
  public static final int GLIDE_WITH_ID = 1680645683;
  public static final int GROUP_SET_ACCESSIBILITY_MODE = 1680649417;
  public static final int HAS_EXTRA_METHOD_ID = 1680645716;
  public static final int ICON_VIEW_ID = 1680645859;
  public static final int ID_OBSERVE_ON = 1680645778;
  public static final int ID_SUBSCRIBE_ON = 1680645830;
  public static final int IMAGE_VIEW_SET_ON_CLICK_LISTENER = 1680649411;
  public static final int IMAGE_VIEW_SET_VISIBILITY = 1680649412;
  public static final int INFLATE = 1680649438;
  public static final int INTENT_GET_CHAR_ARRAY_EXTRA = 1680645702;
  public static final int INTENT_GET_INT_EXTRA = 1680649405;
  public static final int INTENT_GET_STRING_EXTRA = 1680649410;
  public static final int INTENT_PUT_CHAR_ARRAY_EXTRA = 1680645703;
  public static final int INTENT_PUT_INT_EXTRA = 1680649406;
  public static final int INTENT_PUT_STRING_EXTRA = 1680649407;
  public static final int INTO_ID = 1680645685;
  public static final int IS_EMPTY = 1680649429;
  /**
   * Selects String.equals with args[0].
   */
  public static final int IS_FLAG_SET = 1680649419;
  public static final int KEY_SET = 1680645866;
  public static final int LAUNCH = 1680649430;
  public static final int LAUNCH_METHOD_ID = 1680649430;
  public static final int LENGTH_METHOD_ID = 1680649459;
  /**
   * Selects the ViewGroup setVisibility case, so any ViewGroup receiver works, not only
   * LinearLayout.
   */
  public static final int LINEAR_LAYOUT_SET_VISIBILITY = 1680645718;
  public static final int LIST_CLEAR = 1680645700;
  public static final int LIST_GET = 1680649420;
  public static final int LIST_SIZE = 1680649404;
  public static final int LOAD_ANIMATION_ID = 1680645851;
  public static final int LOAD_ID = 1680645684;
  /**
   * Selects Long.toString on args[0], the same code as TIMESTAMP_METHOD_ID.
   */
  public static final int LONG_TO_STRING = 1680645843;
  public static final int MAKE_TEXT = 1680645709;
  public static final int MAKE_TEXT_CODE = 1680645709;
  public static final int MAKE_TEXT_ID = 1680645709;
  public static final int MAKE_TOAST = 1680645709;
  public static final int MAP_PUT = 1680645865;
  public static final int MATCHES_ID = 1680649448;
  public static final int MEDIA_VIEW_ID = 1680645856;
  public static final int MESSAGE_GETTER = 1680645755;
  public static final int METHOD_CLEAR = 1680645700;
  public static final int METHOD_ID_SET_TEXT = 1680645849;
  public static final int NAME_METHOD_ID = 1680649449;
  public static final int NATIVE_AD_VIEW_ID = 1680645855;
  /**
   * Selects String.valueOf(char[]), which throws on a null array.
   */
  public static final int NEW_STRING_ID = 1680645726;
  /**
   * Selects String.toUpperCase in the default locale.
   */
  public static final int NORMALIZE_HEX_METHOD_ID = 1680645816;
  public static final int OBSERVE_ON = 1680645778;
  /**
   * Selects Observable.observeOn, while OBSERVE_ON and its aliases select Single.observeOn.
   */
  public static final int OBSERVE_ON_CODE = 1680649454;
  public static final int OBSERVE_ON_ID = 1680645778;
  public static final int OBSERVE_ON_METHOD_ID = 1680645778;
  public static final int ON_CLICK_ID = 1680649411;
  public static final int ON_ERROR = 1680645714;
  public static final int ON_NEXT = 1680645713;
  public static final int ON_NEXT_METHOD_ID = 1680645713;
  public static final int OP_CLEAR = 1680645700;
  public static final int OP_ERROR = 1680645714;
  public static final int OP_GET_CONTEXT = 1680645812;
  public static final int OP_GLIDE_WITH = 1680645683;
  public static final int OP_INTO = 1680645685;
  public static final int OP_LOAD = 1680645684;
  /**
   * Selects PublishSubject.onNext, like EMIT_RESPONSE, PUBLISH_RESPONSE and SUBJECT_ON_NEXT.
   */
  public static final int OP_SUCCESS = 1680645713;
  public static final int PARAM_MAP_ID = 1680645865;
  public static final int PARSE_INT_METHOD_ID = 1680645767;
  public static final int POST_DELAYED = 1680649439;
  /**
   * Selects Intent.cloneFilter, which leaves extras out of the copy.
   */
  public static final int PREPARE_INTENT_ID = 1680649424;
  /**
   * Selects Paint.clearShadowLayer.
   */
  public static final int PREPARE_PAINT = 1680645738;
  public static final int PRINTLN = 1680649444;
  public static final int PRINT_STACK_TRACE = 1680649455;
  /**
   * Selects ProgressBar.setVisibility, like SET_VISIBILITY_METHOD_ID.
   */
  public static final int PROGRESS_BAR_SETTER = 1680645833;
  public static final int PUBLISH_ERROR = 1680645714;
  public static final int PUBLISH_RESPONSE = 1680645713;
  public static final int PUT = 1680645865;
  public static final int PUT_CHAR_ARRAY_EXTRA = 1680645703;
  /**
   * Selects the String overload of Intent.putExtra.
   */
  public static final int PUT_EXTRA_METHOD_ID = 1680649407;
  public static final int PUT_INT_ARRAY_ID = 1680645809;
  public static final int PUT_INT_ARRAY_METHOD_ID = 1680645809;
  public static final int PUT_METHOD_ID = 1680645865;
  public static final int QUERY_METHOD_ID = 1680645822;
  public static final int RECYCLE = 1680645760;
  public static final int REQUEST_PERMISSION = 1680645786;
  public static final int REQUEST_PERMISSION_METHOD_ID = 1680645786;
  public static final int RESTORE = 1680645745;
  /**
   * Selects the static Glide.with, which reads the Context from args[0].
   */
  public static final int RUN_WITH_CONTEXT_ID = 1680645683;
  public static final int SAVE = 1680645740;
  public static final int SCHEDULER_ID = 1680645829;
  /**
   * Selects only the LinearLayout variant of sendAccessibilityEvent.
   */
  public static final int SEND_ACCESSIBILITY_EVENT_ID = 1680645853;
  public static final int SET_BACKGROUND_DRAWABLE = 1680645769;
  public static final int SET_BACKGROUND_DRAWABLE_METHOD_ID = 1680645769;
  public static final int SET_BACKGROUND_RESOURCE_METHOD_ID = 1680645848;
  /**
   * Selects View.setEnabled for any View; setEnabledCode selects the EditText-only variant.
   */
  public static final int SET_BUTTON_ENABLED_METHOD_ID = 1680649434;
  public static final int SET_BUTTON_STATE = 1680649434;
  public static final int SET_CHECKED = 1680649436;
  public static final int SET_COLOR = 1680645741;
  public static final int SET_CONTENT_DESCRIPTION = 1680645699;
  public static final int SET_CONTENT_DESCRIPTION_ID = 1680645699;
  public static final int SET_CTA_VIEW = 1680645860;
  public static final int SET_DESCRIPTION_VIEW = 1680645858;
  public static final int SET_EDIT_CLICK_LISTENER_ID = 1680645717;
  public static final int SET_ENABLED = 1680649434;
  public static final int SET_ENABLED_METHOD_ID = 1680649434;
  public static final int SET_FILL_TYPE = 1680645734;
  public static final int SET_FOCUSABLE_METHOD_ID = 1680649433;
  public static final int SET_ICON_IMAGE_VIEW = 1680645859;
  public static final int SET_IMAGE_BITMAP_ID = 1680645721;
  public static final int SET_IMAGE_RESOURCE = 1680649413;
  public static final int SET_IMAGE_RESOURCE_METHOD_ID = 1680649413;
  public static final int SET_LAYOUT = 1680645768;
  public static final int SET_LAYOUT_VISIBILITY = 1680645718;
  public static final int SET_MAIN_VIEW = 1680645855;
  public static final int SET_MARGINS_ID = 1680645868;
  public static final int SET_MEDIA_VIEW = 1680645856;
  public static final int SET_ON_CLICK_ID = 1680645717;
  public static final int SET_ON_CLICK_LISTENER = 1680649411;
  public static final int SET_ON_CLICK_LISTENER_ID = 1680649411;
  public static final int SET_ON_CLICK_LISTENER_METHOD_ID = 1680649411;
  public static final int SET_SELECTED_METHOD_ID = 1680649435;
  public static final int SET_STYLE = 1680645739;
  public static final int SET_TEXT = 1680649431;
  public static final int SET_TEXT_COLOR_ID = 1680645733;
  public static final int SET_TEXT_METHOD_ID = 1680649431;
  /**
   * Selects TextView.setText(int); SET_TEXT_RES_ID and SET_TEXT_RES_METHOD_ID select the Button
   * version.
   */
  public static final int SET_TEXT_RES = 1680649432;
  public static final int SET_TEXT_RES_ID = 1680645849;
  public static final int SET_TEXT_RES_METHOD_ID = 1680645849;
  public static final int SET_TEXT_VALUE_ID = 1680649431;
  /**
   * Selects View.setVisibility, usable on any View.
   */
  public static final int SET_TEXT_VIEW_VISIBILITY = 1680649412;
  public static final int SET_TITLE_VIEW = 1680645857;
  public static final int SET_VIEW_VISIBILITY = 1680649412;
  public static final int SET_VISIBILITY = 1680645718;
  public static final int SET_VISIBILITY_ID = 1680645718;
  public static final int SET_VISIBILITY_METHOD_ID = 1680645833;
  public static final int SHOW = 1680645710;
  public static final int SHOW_CODE = 1680645710;
  public static final int SHOW_METHOD_ID = 1680645710;
  public static final int SINGLE_OBSERVE_ON = 1680645778;
  public static final int SINGLE_TIMER = 1680645777;
  public static final int START_ANIMATION_ID = 1680645852;
  public static final int START_ID = 1680645869;
  public static final int START_METHOD_ID = 1680645869;
  public static final int STRING_BUILDER_APPEND = 1680649450;
  public static final int STRING_BUILDER_APPEND_BOOLEAN = 1680649451;
  public static final int STRING_BUILDER_APPEND_OBJECT = 1680649450;
  public static final int STRING_BUILDER_TO_STRING = 1680649418;
  public static final int STRING_FORMAT = 1680649426;
  public static final int STRING_LENGTH = 1680649459;
  public static final int STRING_VALUE_OF = 1680645701;
  public static final int STRING_VALUE_OF_ID = 1680645701;
  /**
   * Selects String.valueOf(Object), so an Integer 7 gives "7" and null gives "null";
   * USER_MESSAGE_ID is the same code.
   */
  public static final int STRING_VALUE_OF_INT = 1680645701;
  public static final int SUBJECT_ON_NEXT = 1680645713;
  /**
   * Selects the static fido call with its request object and callback.
   */
  public static final int SUBMIT_METHOD_ID = 1680645834;
  public static final int SUBSCRIBE = 1680645724;
  public static final int SUBSCRIBE_ID = 1680645724;
  public static final int SUBSTRING_RANGE = 1680649440;
  public static final int TEXT_EQUALS = 1680649437;
  public static final int TEXT_TO_STRING = 1680649418;
  public static final int TEXT_UTILS_EQUALS = 1680649437;
  public static final int TEXT_UTILS_IS_EMPTY = 1680649429;
  public static final int TEXT_VIEW_GET_TEXT = 1680645698;
  public static final int TEXT_VIEW_SET_TEXT = 1680649431;
  public static final int TEXT_VIEW_SET_TEXT_RES = 1680649432;
  public static final int TIMER = 1680645777;
  public static final int TIMER_ID = 1680645777;
  public static final int TIMER_METHOD_ID = 1680645777;
  public static final int TIMESTAMP_METHOD_ID = 1680645843;
  public static final int TITLE_VIEW_ID = 1680645857;
  public static final int TOAST_MAKE_TEXT = 1680645709;
  public static final int TOAST_SHOW = 1680645710;
  public static final int TO_STRING = 1680649418;
  public static final int TO_STRING_METHOD_ID = 1680649418;
  public static final int USER_MESSAGE_ID = 1680645701;
  /**
   * Selects Intent.hasExtra.
   */
  public static final int VALIDATE_INTENT_ID = 1680645716;
  public static final int VALUE_OF_CHAR_ID = 1680645746;
  public static final int VALUE_OF_PRIMITIVE_DOUBLE_ID = 1680645696;
  public static final int VIEW_GET_ID = 1680649400;
  public static final int VIEW_SET_CONTENT_DESCRIPTION = 1680645699;
  public static final int VIEW_SET_ON_CLICK_LISTENER = 1680649411;
  public static final int VIEW_SET_VISIBILITY = 1680649412;
  public static final int WINDOW_SET_BACKGROUND_DRAWABLE = 1680645769;
  public static final int addViewKey = 1680645815;
  public static final int appendInt = 1680649453;
  public static final int appendObject = 1680649450;
  public static final int appendString = 1680649450;
  public static final int bitmapHeightCode = 1680645694;
  public static final int bitmapWidthCode = 1680645693;
  public static final int builderToString = 1680649418;
  public static final int changeMainActivity_METHOD_ID = 1680645715;
  public static final int clearCode = 1680645700;
  public static final int clearViewCode = 1680645687;
  public static final int codeName = 1680649449;
  public static final int codeOnNext = 1680645713;
  public static final int contains = 1680649458;
  /**
   * Selects the static callManagerPermission call.
   */
  public static final int contextActionCode = 1680645786;
  public static final int contextCode = 1680645729;
  /**
   * Selects Byte.parseByte.
   */
  public static final int decodeByteCode = 1680645765;
  /**
   * Selects Intent.getDataString; decodedHost, decodedPath, decodedQuery and decodedUri select Uri
   * and Intent reads in the same way.
   */
  public static final int decodedData = 1680649423;
  public static final int decodedHost = 1680645730;
  public static final int decodedIntAppendFloat = 1680645722;
  public static final int decodedIntFindFragmentById = 1680645704;
  /**
   * Selects ComponentName.getClassName, not Class.getName.
   */
  public static final int decodedIntGetClassName = 1680645712;
  public static final int decodedIntGetComponent = 1680645711;
  public static final int decodedIntGetHeight = 1680645708;
  public static final int decodedIntHasExtra = 1680645716;
  public static final int decodedIntLayoutTop = 1680645707;
  public static final int decodedIntMakeText = 1680645709;
  public static final int decodedIntShow = 1680645710;
  public static final int decodedPath = 1680649457;
  public static final int decodedQuery = 1680645822;
  public static final int decodedUri = 1680645820;
  public static final int defaultOptionsCode = 1680645690;
  public static final int findFragmentCode = 1680645704;
  public static final int getAttributesCode = 1680645770;
  public static final int getColor = 1680649441;
  public static final int getContextCode = 1680645812;
  public static final int getData = 1680649421;
  /**
   * Selects AtomicInteger.get; getReferenceCode selects AtomicReference.get.
   */
  public static final int getIntCode = 1680645681;
  public static final int getIntExtra = 1680649405;
  public static final int getMessageOp = 1680645755;
  public static final int getPackageManager = 1680649456;
  public static final int getReferenceCode = 1680645682;
  /**
   * Selects Context.getText(int), returning a CharSequence.
   */
  public static final int getStringCode = 1680645748;
  public static final int getTextCode = 1680645698;
  public static final int getTextId = 1680645698;
  public static final int getTextOp = 1680645698;
  public static final int getViewId = 1680649400;
  public static final int getVisibilityKey = 1680645720;
  public static final int glideWithCode = 1680645683;
  public static final int intoCode = 1680645685;
  public static final int intoTargetCode = 1680645692;
  public static final int ioSchedulerCode = 1680645829;
  public static final int isEmptyText = 1680649429;
  public static final int launch = 1680649430;
  public static final int listInitCode = 1680645700;
  public static final int listenerCode = 1680645691;
  public static final int loadCode = 1680645684;
  public static final int makeTextMethodId = 1680645709;
  public static final int makeToastOp = 1680645709;
  public static final int observeOnCode = 1680645778;
  public static final int obtainStyledAttributesId = 1680645758;
  public static final int obtainStyledAttributesMethod = 1680645758;
  public static final int onNextCode = 1680645713;
  public static final int onNextOp = 1680645713;
  public static final int opFindFragmentById = 1680645704;
  public static final int opSubscribe = 1680645724;
  public static final int openSettingsCode = 1680649415;
  /**
   * Both names select override on BaseRequestOptions with one size for width and height.
   */
  public static final int optionsOverrideCode = 1680649402;
  public static final int optionsSizeCode = 1680649402;
  public static final int overrideCode = 1680645686;
  public static final int putExtraInt = 1680649406;
  public static final int putExtraString = 1680649407;
  public static final int recycleId = 1680645760;
  public static final int recycleMethod = 1680645760;
  public static final int removeViewKey = 1680645811;
  /**
   * Selects clearApplicationUserData, which reads its Context from args[0].
   */
  public static final int resetAppCode = 1680649416;
  public static final int resourcesGetInteger = 1680649401;
  public static final int scaleBitmapCode = 1680645695;
  public static final int setBackgroundDrawableCode = 1680645769;
  public static final int setButtonEnabledCode = 1680649434;
  /**
   * Selects EditText.setEnabled only.
   */
  public static final int setEnabledCode = 1680645775;
  public static final int setIntCode = 1680645679;
  public static final int setLayoutCode = 1680645768;
  public static final int setOnClickListener = 1680649411;
  public static final int setReferenceCode = 1680645680;
  public static final int setTagKey = 1680645808;
  /**
   * Selects Button.setText(int) with a resource id.
   */
  public static final int setTextCode = 1680645849;
  public static final int setTimeMethod = 1680645814;
  public static final int setVisibilityCode = 1680649412;
  public static final int setVisibility_METHOD_ID = 1680645718;
  public static final int showOp = 1680645710;
  public static final int singleTimerCode = 1680645777;
  public static final int subscribeOnCode = 1680645830;
  public static final int textEquals = 1680649437;
  /**
   * Selects Single.timer, the same code as SINGLE_TIMER, TIMER and its aliases.
   */
  public static final int timerCode = 1680645777;
}
