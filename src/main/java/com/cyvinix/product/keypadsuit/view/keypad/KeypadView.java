/*
 * A RelativeLayout that hosts keypad buttons, records each tapped key as a one-byte code and hands
 * the encrypted result to a KeypadWatcher. Callers supply buttons through setButtons, along with a
 * CoordManager and an Encryptor. draw picks the on-screen buttons for the current plane and adds
 * them as children. shuffle asks the coord manager for a new key order and moves the movable
 * buttons into the saved zones. dispatchTouchEvent marks touched buttons pressed, lights random
 * decoy buttons, shows a preview popup and, on release, clicks the button under the finger; once
 * the input reaches maxLength it is encrypted, Base64-encoded, passed to the listener and cleared.
 */
package com.cyvinix.product.keypadsuit.view.keypad;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvinix.product.keypadsuit.coord.CoordManager;
import com.cyvinix.product.keypadsuit.coord.QwertyCoordManager;
import com.cyvinix.product.keypadsuit.encryptor.AsymmetricEncryptor;
import com.cyvinix.product.keypadsuit.encryptor.Encryptor;
import com.cyvinix.product.keypadsuit.util.KeypadLogger;
import com.cyvinix.product.keypadsuit.view.button.KeypadButton;
import com.cyvinix.product.keypadsuit.view.button.KeypadButtonPreviewDelegate;
import com.cyvinix.product.keypadsuit.view.button.KeypadButtonStatus;
import com.cyvinix.product.keypadsuit.view.button.KeypadButtonZone;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;

public class KeypadView extends RelativeLayout
implements KeypadButton.PerformClickListener{
    /**
     * Each entry is a one-element array holding one key code as a byte; clearInput zeroes these
     * arrays before emptying the list.
     */
    private final ArrayList<byte[]> inputDataCoordList = new ArrayList<>();
    /**
     * Zones captured by setButtons in button order, including null ones, so the indices here line
     * up with the original button list; changeButtonZones hands them out again in this order.
     */
    private final ArrayList<KeypadButtonZone> initializedButtonZones = new ArrayList<>();
    /**
     * Decoy buttons currently lit by showSecureTouch; dispatchTouchEvent leaves them pressed even
     * when the finger is not on them.
     */
    private final HashSet<KeypadButton> secureTouchButtons = new HashSet<>();
    /**
     * One popup is reused for every preview; showPreviewOnScreen rebuilds its content only when
     * the shown key changes.
     */
    private final PopupWindow popupWindow = new PopupWindow();
    /**
     * The preview appears only when this flag and the touched button's own previewPopupEnabled are
     * both true.
     */
    public boolean previewPopupEnabled = false;
    public boolean vibrationEnabled = false;
    public boolean secureTouchEnabled = false;
    public boolean finishIfMaxLen = true;

    /**
     * Buttons per plane; setQwertyCoordManagerPlane takes shadowButtons from plane*41 up to
     * plane*41+40, so plane 1 uses indices 41 to 81.
     */
    private static final int PLANE_LENGTH = 41;

    /**
     * Last laid-out size, recorded by onLayout; changeButtonZones passes it to makeRect, so a
     * shuffle before the first layout sizes zones from 0.
     */
    private int previousWidth;
    private int previousHeight;

    /**
     * Grid counts passed, together with the stored size, to KeypadButtonZone.makeRect.
     */
    private int greedX;
    private int greedY;
    /**
     * Cap on stored key codes: addCoordData stops adding at this size, and touch handling finishes
     * the input when the size equals it.
     */
    private int maxLength;
    private Encryptor encryptor;
    private CoordManager coordManager;
    private KeypadWatcher inputListener;

    /**
     * All buttons of the keypad. The zones of these buttons are reassigned by {@link #shuffle()}.
     * */
    private ArrayList<KeypadButton> shadowButtons = new ArrayList<>();
    /**
     * Buttons on screen. This property can be changed by plane flipping.
     * */
    private ArrayList<KeypadButton> buttons = new ArrayList<>();
    /**
     * Builds the preview content shown for the currently touched button.
     * */
    private KeypadButtonPreviewDelegate previewDelegate = null;
    /**
     * Button last handled by showSecureTouch; repeated move events on the same button return
     * early, so the decoys do not change while the finger stays put.
     */
    private KeypadButton prevTouchedSecureTouchButton = null;
    /**
     * Decoys lit per touch; this must stay below the number of visible, zoned, opted-in buttons,
     * or showSecureTouch throws.
     */
    private int secureTouchCount = 2;
    /**
     * Vibration length in milliseconds for most devices; one brand always gets 75 ms instead.
     */
    private int vibrateLength = 25;
    /**
     * Index of the visible plane; it only matters when the coord manager is a QwertyCoordManager.
     */
    private int plane = 0;

    public KeypadView(Context context) {
        super(context);
    }

    public KeypadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the "maxlength" attribute is read from the XML attributes.
        applyAttributeSet(attrs);
    }

    public int getVibrateLength() {
        return vibrateLength;
    }
    public void setVibrateLength(int vibrateLength) {
        this.vibrateLength = vibrateLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Sets the max length of the input. Values below 1 are ignored.
     * @param maxLength max length of the input.
     */
    public void setMaxLength(int maxLength) {
        // An unset value below 1 is first replaced by 4, and only then is the argument checked. On
        // a fresh view setMaxLength(0) leaves 4, while setMaxLength(6) gives 6.
        if(this.maxLength < 1)
            this.maxLength = 4;
        if(maxLength < 1)
            return;
        this.maxLength = maxLength;
    }

    public Encryptor getEncryptor() {
        return encryptor;
    }

    public void setEncryptor(Encryptor encryptor) {
        this.encryptor = encryptor;
    }

    public CoordManager getCoordManager() {
        return coordManager;
    }

    public void setCoordManager(CoordManager coordManager) {
        this.coordManager = coordManager;
    }

    public KeypadWatcher getInputListener() {
        return inputListener;
    }

    public void setInputListener(KeypadWatcher inputListener) {
        this.inputListener = inputListener;
    }

    public String getEncryptedAESKey(){
        // Only an AsymmetricEncryptor yields a key; any other encryptor, or a null one, gives an
        // empty string.
        if(encryptor instanceof AsymmetricEncryptor)
            return ((AsymmetricEncryptor)encryptor).getEncryptedHybridKey();
        return "";
    }

    public String getEncryptedToken(){
        if(encryptor instanceof AsymmetricEncryptor)
            return ((AsymmetricEncryptor)encryptor).getEncryptedToken();
        return "";
    }

    public int getGreedX() {
        return greedX;
    }

    public void setGreedX(int greedX) {
        this.greedX = greedX;
    }

    public int getGreedY() {
        return greedY;
    }

    public void setGreedY(int greedY) {
        this.greedY = greedY;
    }

    public String getLastCharacter(){
        if(inputDataCoordList.isEmpty())
            return "";

        int i = inputDataCoordList.size()-1;
        // Scans from the newest entry backwards for one the coord manager accepts as valid. If
        // none is valid, i stays at the last index and the check below returns an empty string.
        for (int j = inputDataCoordList.size()-1; j >= 0; j--) {
            if(coordManager.isValidCoord(inputDataCoordList.get(j)[0])){
                i = j;
                break;
            }
        }
        byte coord = inputDataCoordList.get(i)[0];

        if(coordManager.isValidCoord(coord))
            return new String(new char[]{(char)coordManager.getCharacter(coord)});
        else
            return "";
    }

    /**
     * Returns all buttons currently in use. These buttons are shuffled when shuffle() is called,
     * so their zones change.
     * @see #getButtons()
     * @return All shuffled buttons.
     */
    public ArrayList<KeypadButton> getAllButtons(){
        return shadowButtons;
    }

    /**
     * Returns buttons currently showing on screen.
     * @return buttons of the current plane ({@link #setPlane(int)}).
     */
    public ArrayList<KeypadButton> getButtons(){
        return buttons;
    }

    /**
     * This is initializing the buttons. Stores the zone of each button as initialized order.
     * @see KeypadButtonZone
     * @param buttons preinitialized buttons.
     */
    public void setButtons(ArrayList<KeypadButton> buttons){
        // The zone list is rebuilt from scratch in list order, and each button gets this view as
        // its click listener.
        initializedButtonZones.clear();
        for(KeypadButton button : buttons) {
            initializedButtonZones.add(button.getZone());
            button.setPerformClickListener(this);
        }
        // Both fields hold the caller's list until setQwertyCoordManagerPlane builds a separate
        // per-plane list.
        shadowButtons = buttons;
        this.buttons = buttons;
    }

    public int getPlane(){
        return plane;
    }

    /**
     * This sets the current plane of keypad and redraws it.
     * For the qwerty keypad each plane has {@link #PLANE_LENGTH} buttons.
     * @param plane int number of keypad plane.
     */
    public void setPlane(int plane) {
        this.plane = plane;
        // Redraws at once; with a QwertyCoordManager, a plane whose 41-button range runs past the
        // end of shadowButtons makes ArrayList.get throw.
        draw();
    }

    /**
     * Use the public enable variable instead.
     */
    @Deprecated
    public boolean isVibrationEnabled(){
        return this.vibrationEnabled;
    }

    /**
     * Use the public enable variable instead.
     */
    @Deprecated
    public void setVibrationEnabled(boolean vibrationEnabled){
        this.vibrationEnabled = vibrationEnabled;
    }

    /**
     * Use the public enable variable instead.
     */
    @Deprecated
    public boolean isFinishIfMaxLen(){
        return this.finishIfMaxLen;
    }

    /**
     * Use the public enable variable instead.
     */
    @Deprecated
    public void setFinishIfMaxLen(boolean finishIfMaxLen){
        this.finishIfMaxLen = finishIfMaxLen;
    }

    public void addCoordData(int keyCode){
        // A full list or a negative code is dropped without notifying the listener. The byte cast
        // keeps only the low eight bits, so 300 is stored as 44.
        if(inputDataCoordList.size() == maxLength || keyCode < 0){
            return;
        }else
            this.inputDataCoordList.add(new byte[] {(byte)keyCode});

        // The listener receives the new count of stored codes, not the codes themselves.
        if(inputListener != null)
            this.inputListener.onDataChanged(this.inputDataCoordList.size());
    }

    /**
     * Passes the encrypted input to the listener and clears the input list.
     */
    public void finishInput(){
        // Without buttons nothing is encrypted and the stored input is left as is.
        if(buttons == null || shadowButtons == null)
            return;
        ByteBuffer byteBuffer;
        int currentLength = inputDataCoordList.size();

        // Flattens the one-byte entries into a plain array in entry order for buildStruct.
        byte[] data = new byte[currentLength];
        for (int i = 0; i < inputDataCoordList.size(); i++) {
            data[i] = inputDataCoordList.get(i)[0];
        }

        // buildStruct combines the codes with the coord manager's counter, and the result is what
        // gets encrypted.
        byte[] temp = encryptor.buildStruct(data, coordManager.getCounter());
        byte[] ciphertextData;
        try{
            ciphertextData = encryptor.encrypt(temp);
        }catch (Exception e){
            KeypadLogger.log(e.getMessage());
            return;
        }
        // Asymmetric ciphertext is sent as is. Other encryptors get a two-byte big-endian prefix
        // holding 2, so a 32-byte ciphertext becomes a 34-byte buffer starting with 00 02.
        if(encryptor instanceof AsymmetricEncryptor)
            byteBuffer = ByteBuffer.allocate(ciphertextData.length);
        else {
            byteBuffer = ByteBuffer.allocate(ciphertextData.length + 2);
            byteBuffer.putShort((short)2);
        }
        byteBuffer.put(ciphertextData);

        // Zeroes the flat copy of the key codes once it has been encrypted.
        Arrays.fill(data, (byte)0);

        // Listener exceptions are logged and swallowed, so the list below is still cleared.
        try {
            if(inputListener != null)
                inputListener.onInputFinished(Base64.encodeToString(byteBuffer.array(), Base64.NO_WRAP));
        } catch (Exception E) {
            KeypadLogger.log(E.getMessage());
        }
        inputDataCoordList.clear();
    }

    public void popInput(){
        // With no entries, the listener still hears the current size, which is 0.
        if(buttons == null || shadowButtons == null){
            return;
        }else if(inputDataCoordList.isEmpty()) {
            if (inputListener != null)
                inputListener.onDataChanged(inputDataCoordList.size());
            return;
        }
        // Trailing entries the coord manager rejects are stripped first, then one valid entry is
        // removed. For example, [a, b, x] with x invalid becomes [a].
        while(!inputDataCoordList.isEmpty()){
            if(!coordManager.isValidCoord(inputDataCoordList.get(inputDataCoordList.size()-1)[0]))
                inputDataCoordList.remove(inputDataCoordList.size()-1);
            else
                break;
        }
        if(!inputDataCoordList.isEmpty())
            inputDataCoordList.remove(inputDataCoordList.size()-1);
        if(inputListener != null)
            inputListener.onDataChanged(inputDataCoordList.size());
    }

    /**
     * isClear only decides whether the listener is told the length is 0; the list is zeroed and
     * emptied either way.
     */
    public void clearInput(boolean isClear){
        if(inputDataCoordList == null)
            return;
        for (byte[] data:inputDataCoordList
        ) {
            Arrays.fill(data, (byte)0);
        }
        inputDataCoordList.clear();
        if(inputListener != null && isClear)
            this.inputListener.onDataChanged(0);
    }

    /**
     * After set of buttons, arrange its position.
     * This shuffles the button zones of each button.
     * @see #setButtons(ArrayList)
     * */
    public void shuffle(){
        // The coord manager reshuffles first so that changeButtonZones reads the new order.
        // Pending input is also wiped, with a listener update.
        coordManager.shuffle();
        clearInput(true);
        changeButtonZones();
    }

    public void draw(){
        // Order matters: the plane step rebuilds the buttons list that setButtonsOnLayout then
        // adds as children.
        initializePopupWindow();
        setQwertyCoordManagerPlane();
        setButtonsOnLayout();
    }

    public void setPreviewDelegate(KeypadButtonPreviewDelegate delegate){
        previewDelegate = delegate;
    }

    public int getSecureTouchCount() {
        return secureTouchCount;
    }

    public void setSecureTouchCount(int secureTouchCount) {
        this.secureTouchCount = secureTouchCount;
    }

    /**
     * Sets up a default preview delegate if none is set and configures the preview popup window.
     */
    private void initializePopupWindow() {
        // The default preview is a centred black-on-white TextView. It keeps the last view it
        // built, so getCurrentKeyCode can report which key is showing.
        if(previewDelegate == null) {
            previewDelegate = new KeypadButtonPreviewDelegate() {
                TextView textView;

                @Override
                public View buildPreviewContent(String keyCode) {
                    textView = new TextView(getContext());
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(keyCode);
                    textView.setTextColor(Color.BLACK);
                    textView.setBackgroundColor(Color.WHITE);
                    return textView;
                }

                @Override
                public String getCurrentKeyCode() {
                    if (textView != null && textView.getText() != null)
                        return textView.getText().toString();
                    return "";
                }
            };
        }
        // The popup does not take touches, so every event keeps reaching this view's
        // dispatchTouchEvent.
        popupWindow.setTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    private void setButtonsOnLayout(){
        // Existing children are removed before re-adding; buttons without a zone are never added.
        removeAllViews();
        removeAllViewsInLayout();
        for (KeypadButton button:buttons) {
            if(button.getZone() != null)
                this.addView(button);
        }
    }

    private void setQwertyCoordManagerPlane(){
        // For any other coord manager, buttons stays the list given to setButtons.
        if(coordManager instanceof QwertyCoordManager){
            int firstPlane = plane * PLANE_LENGTH;
            buttons = new ArrayList<>();
            for (int i = firstPlane; i < firstPlane + PLANE_LENGTH; i++)
                buttons.add(shadowButtons.get(i));
            // Every button from index 123 onward is appended to each plane. After that, any other
            // button whose zone has fixPosition set is added, skipping ones already present.
            for (int i = 123; i < shadowButtons.size(); i++)
                buttons.add(shadowButtons.get(i));
            // adding all buttons shows in every plane
            for (KeypadButton btn:shadowButtons
            ) if(btn.getZone() != null && !buttons.contains(btn) && btn.getZone().fixPosition)
                buttons.add(btn);
        }
    }

    private boolean checkVibratePermissionIsGranted(){
        // Checks the VIBRATE permission held by this app or by the calling process.
        return getContext().checkCallingOrSelfPermission("android.permission.VIBRATE") == PackageManager.PERMISSION_GRANTED;
    }

    private void vibrate(){
        try {
            if(!checkVibratePermissionIsGranted()){
                KeypadLogger.log("Vibration permission not granted.");
                return;
            }
            Vibrator mVibratorService =
                    (Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Pattern of 0 ms delay, then vibrateLength ms on; -1 below means the pattern does not
            // repeat.
            long[] longArray = new long[]{0, vibrateLength};
            long[] thw75 = new long[]{0, 75};
            if(mVibratorService == null){
                KeypadLogger.log("Can not load vibrator.");
                return;
            }
            if(!mVibratorService.hasVibrator()) {
                KeypadLogger.log("This device hasn't a vibrator.");
                return;
            }
            // For one device brand, matched by name, a fixed 75 ms pulse is used instead of
            // vibrateLength.
            if(android.os.Build.BRAND.toLowerCase().contains("oppo")){
                if(Build.VERSION.SDK_INT >= 26)
                    mVibratorService.vibrate(VibrationEffect.createWaveform(thw75, -1));
                else
                    mVibratorService.vibrate(75);
            }else {
                // API 26 and above uses VibrationEffect; older versions use the millisecond
                // overload.
                if(Build.VERSION.SDK_INT >= 26)
                    mVibratorService.vibrate(VibrationEffect.createWaveform(longArray, -1));
                else
                    mVibratorService.vibrate(vibrateLength);
            }
        }catch(Exception E){
            KeypadLogger.log("Can not vibrate!\nerror: " + E.getMessage());
        }
    }

    private void applyAttributeSet(AttributeSet attrs){
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Integer.parseInt throws on a non-numeric value, and that happens during
            // construction.
            if(attrs.getAttributeName(i).equals("maxlength"))
                setMaxLength(Integer.parseInt(attrs.getAttributeValue(i)));
        }
    }

    /**
     * Reassigns the zones and indices of the buttons in the order given by the coord manager.
     */
    private void changeButtonZones() {
        // keyCodes gives the new order of button specifiers. Walking it, each matching movable
        // button takes the current zone, and the pointer moves to the next movable saved zone.
        // Saved zones [Z0, fixed, Z2] with order [c, a] put c in Z0 and a in Z2.
        ArrayList<KeypadButton> usedButtons = new ArrayList<>();

        long[] keyCodes = coordManager.getRandomBytes();

        KeypadButtonZone changeZone = null;
        // set first change zone through an initialized button zones
        for (KeypadButtonZone itr:initializedButtonZones) {
            if(itr == null || itr.fixPosition)
                continue;
            changeZone = itr;
            break;
        }
        if(changeZone == null)
            return;

        int i;
        // assign the movable zones in the new order
        for (i = 0; i < keyCodes.length; i++) {
            long keyCode = keyCodes[i];
            KeypadButton thisButton = null;
            for(KeypadButton itr : shadowButtons){
                // usedButtons lets two buttons with the same specifier each match one key code in
                // turn.
                if(usedButtons.contains(itr))
                    continue;
                if(itr.getButtonSpecifier() == keyCode){
                    thisButton = itr;
                    thisButton.setIndex(i);
                    usedButtons.add(thisButton);
                    break;
                }
            }
            // Every key code must match an unused button; otherwise the shuffle aborts with this
            // exception.
            if(thisButton == null) {
                throw new RuntimeException("Cannot find the button(" + ((char)keyCode) +
                        "). CoordManager.keyCodes MUST containing items of KeypadView.buttons.");
            }
            // Fixed or zoneless buttons keep their place and use up no zone, though they have
            // already received an index.
            if(thisButton.getZone() == null || thisButton.getZone().fixPosition)
                continue;

            thisButton.setZone(changeZone);
            changeZone = nextChangeZone(initializedButtonZones.indexOf(changeZone));
            // The loop stops once the movable zones run out, so later buttons keep their old
            // zones.
            if(changeZone == null)
                break;
        }
        usedButtons.clear();

        // set the index of every button
        for(int j = 0; j < keyCodes.length; j++){
            long keyCode = keyCodes[j];
            for(KeypadButton itr : shadowButtons){
                if(usedButtons.contains(itr))
                    continue;
                if(itr.getButtonSpecifier() == keyCode){
                    itr.setIndex(j);
                    usedButtons.add(itr);
                    break;
                }
            }
        }

        // apply the layout of the changed zones
        for (KeypadButton itr: shadowButtons) {
            if(itr.getZone() == null)
                continue;
            itr.setLayoutParams(itr.getZone().makeRect(previousWidth, previousHeight, greedX, greedY));
        }
    }

    private KeypadButtonZone nextChangeZone(int index) {
        // Returns the next saved zone after index that is non-null and movable, or null past the
        // end of the list.
        KeypadButtonZone nextChangeZone = null;
        do{
            index++;
            if(index >= initializedButtonZones.size())
                return null;
            nextChangeZone = initializedButtonZones.get(index);
        }while(nextChangeZone == null || nextChangeZone.fixPosition);

        return nextChangeZone;
    }

    private void showPreviewOnScreen(KeypadButton button){
        // SHOW CURRENT KEY ON SCREEN
        String keyCode = String.valueOf((char)button.getButtonSpecifier());
        if(previewDelegate != null && this.previewPopupEnabled && button.previewPopupEnabled) {
            String prevKeyCode = this.previewDelegate.getCurrentKeyCode();
            if(prevKeyCode == null)
                prevKeyCode = "";
            // Content is rebuilt only when the label differs from the one showing, so moving
            // within the same key reuses the view.
            if (!prevKeyCode.equals(keyCode)) {
                popupWindow.dismiss();
                popupWindow.setContentView(previewDelegate.buildPreviewContent(keyCode));
            }
            int[] loc = new int[2];
            button.getLocationInWindow(loc);
            // The popup is shown at the origin, then moved by update to sit one button-height
            // above the button at the button's size. A button at (100, 400) sized 80x60 gives a
            // popup at (100, 340).
            popupWindow.showAtLocation(button, Gravity.NO_GRAVITY, 0, 0);
            popupWindow.update(loc[0], loc[1] - button.getHeight(), button.getWidth(), button.getHeight(), false);
        } else
            popupWindow.dismiss();
    }

    private void showSecureTouch(KeypadButton button){
        // Still on the same button, so the current decoys are kept.
        if(prevTouchedSecureTouchButton != null && prevTouchedSecureTouchButton == button)
            return;
        if(!secureTouchEnabled)
            return;
        // Touching a button that opts out clears the decoys and forgets the previous button.
        if(!button.secureTouchEnabled) {
            prevTouchedSecureTouchButton = null;
            dismissSecureTouch();
            return;
        }
        prevTouchedSecureTouchButton = button;

        // CHOOSE secureTouchCount RANDOM BUTTONS
        // The decoy picks are drawn from SecureRandom so they differ on every touch.
        Random rng = new SecureRandom();


        // Counts the visible, zoned, opted-in buttons among those on screen.
        int count = (int)buttons.stream()
                .filter(prevButton -> prevButton.getZone() != null
                        && prevButton.secureTouchEnabled
                        && prevButton.getVisibility() == View.VISIBLE)
                .count();
        // There must be more eligible buttons than decoys, because the touched key's specifier is
        // never picked. With secureTouchCount 2, two eligible buttons throw and three proceed.
        if(count <= secureTouchCount)
            throw new IllegalStateException("secureTouchCount is cannot be more than count of showing buttons.");

        // Clears the old decoys, then draws random indices until the set holds secureTouchCount
        // buttons; each inner pass adds at most one.
        for(dismissSecureTouch(); secureTouchButtons.size() != secureTouchCount;){
            for (int i = 0; i < buttons.size(); i++) {
                KeypadButton btn = buttons.get(rng.nextInt(buttons.size()));
                // A pick is rejected if it shares the touched specifier, is already lit, is
                // hidden, opts out or has no zone.
                if(btn.getButtonSpecifier() != button.getButtonSpecifier() &&
                        !secureTouchButtons.contains(btn) && btn.getVisibility() == View.VISIBLE &&
                        btn.secureTouchEnabled && btn.getZone() != null) {
                    secureTouchButtons.add(btn); break;
                }
            }
        }

        // SHOW THE BUTTONS
        for (KeypadButton btn : secureTouchButtons) {
            // Decoys get the same pressed look as the touched button, so they cannot be told apart
            // from it.
            btn.setStatus(KeypadButtonStatus.PRESSED);
            btn.setPressed(true);
        }
    }

    private void dismissSecureTouch(){
        // RESET THE BUTTONS
        for (KeypadButton prevButton : secureTouchButtons) {
            prevButton.setStatus(KeypadButtonStatus.NORMAL);
            prevButton.setPressed(false);
        }
        secureTouchButtons.clear();

    }

    /**
     * Updates the pressed state, secure touch and preview of the touched buttons, and clicks
     * the button under the touch when it is released.
     * @param event touch values.
     * @return boolean of controlling this event is dispatched or not.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(buttons == null){
            // With no buttons the event is reported as handled and is not passed on.
            return true;
        }
        for (KeypadButton btn:buttons
             ) {
            if(btn == null)
                continue;
            // Touch coordinates are truncated to ints before the hit test.
            if(btn.isCollisionWith((int)event.getX(), (int)event.getY())){
                btn.setStatus(KeypadButtonStatus.PRESSED);
                btn.setPressed(true);
                // Decoys and preview update only on down and move; on up they are torn down below.
                if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE){
                    showSecureTouch(btn);
                    showPreviewOnScreen(btn);
                }
            } else {
                btn.setStatus(KeypadButtonStatus.NORMAL);
                // Lit decoys stay pressed even though the finger is elsewhere.
                if(!secureTouchButtons.contains(btn))
                    btn.setPressed(false);
            }
        }

        // HIDE CURRENT KEY ON SCREEN
        if(event.getAction() == MotionEvent.ACTION_UP){
            // On release every state is reset, then the first button under the finger is clicked,
            // so a release clicks at most one button.
            popupWindow.dismiss();

            dismissSecureTouch();
            prevTouchedSecureTouchButton = null;
            for (KeypadButton btn:buttons
            ) {
                if(btn == null)
                    continue;
                btn.setStatus(KeypadButtonStatus.NORMAL);
                btn.setPressed(false);
                if(btn.isCollisionWith((int)event.getX(), (int)event.getY())){
                    btn.onClick(this);
                    if(vibrationEnabled)
                        vibrate();
                    // Auto-finish fires when the click has filled the input to exactly maxLength.
                    if(finishIfMaxLen && inputDataCoordList.size() == maxLength){
                        finishInput();
                        clearInput(true);
                    }
                    return super.dispatchTouchEvent(event);
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        measure(MeasureSpec.EXACTLY, MeasureSpec.EXACTLY);
    }

    /**
     * Stores the current width and height used to lay out the buttons.
     * @param changed boolean. it's not used
     * @param l left
     * @param t top
     * @param r right
     * @param b bottom
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        previousHeight = b - t;
        // Records the laid-out size that changeButtonZones uses to size shuffled zones.
        previousWidth = r - l;
    }

    @Override
    public void onPerformClick(KeypadButton button) {
        // Same path as a touch release: click, optional vibration and auto-finish. After
        // finishInput, clearInput(true) zeroes any entries left and tells the listener the length
        // is 0.
        button.onClick(this);
        if(vibrationEnabled)
            vibrate();
        if(finishIfMaxLen && inputDataCoordList.size() == maxLength){
            finishInput();
            clearInput(true);
        }
    }
}
