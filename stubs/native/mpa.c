/* Stand-in for libmpa, the native core of the mobile pass card SDK (com.obsavan.vcms.mobile.zeros.MpaCoreFunctions):
 * registration, FIDO UAF, card enrolment and sync, online, contactless and tagless payment. The device-side core, its
 * keys and its server protocol are not in the tree, so this one answers as a core whose SDK is installed but not
 * activated: each result is the Java side's own result class with MpaResultCode.SDK_NOT_ACTIVATED (7001); the
 * contactless and tagless listeners are called back on their failure method with that code; the FIDO client and ASM
 * screens waiting on the core finish with their error; look-ups find nothing (no card, default card, AIDs, history or
 * ASM token), and APDUs are answered "referenced data not found" (6A88). Nothing is stored or sent. A function leaves
 * off its C signature the parameters it does not read (the caller's further arguments are ignored). */
#include <jni.h>
#include <stdarg.h>

#define FN(type, name) JNIEXPORT type JNICALL Java_com_obsavan_vcms_mobile_zeros_MpaCoreFunctions_##name
#define NOT_ACTIVATED 7001
#define RESULT(name, cls) FN(jobject, name)(JNIEnv *env, jclass c) { \
    return result(env, "com/obsavan/vcms/mobile/zeros/card/impl/" cls); }
#define NOTHING(name) FN(void, name)(JNIEnv *env, jclass c) {}
#define NONE(type, name) FN(type, name)(JNIEnv *env, jclass c) { return 0; }
#define CLIENT "com/obsavan/fido/fidouafclient/uafs/FidoBaseClientActivity"

static jobject asm_screen; /* the FIDO ASM screen that initializeASM was given */

static jobject result(JNIEnv *env, const char *name) {
    jclass cls = (*env)->FindClass(env, name);
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(ILjava/lang/String;)V");
    return (*env)->NewObject(env, cls, init, NOT_ACTIVATED, (*env)->NewStringUTF(env, "SDK not activated"));
}

/* Calls obj's void method name(sig) of class owner, when obj is one. */
static void call(JNIEnv *env, jobject obj, const char *owner, const char *name, const char *sig, ...) {
    jclass cls = (*env)->FindClass(env, owner);
    if (obj == NULL || !(*env)->IsInstanceOf(env, obj, cls)) return;
    va_list args;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, obj, (*env)->GetMethodID(env, cls, name, sig), args);
    va_end(args);
}

static jbyteArray not_found(JNIEnv *env) {
    const jbyte sw[] = {0x6A, (jbyte) 0x88};
    jbyteArray answer = (*env)->NewByteArray(env, 2);
    (*env)->SetByteArrayRegion(env, answer, 0, 2, sw);
    return answer;
}

FN(void, initializeASM)(JNIEnv *env, jclass c, jobject context) {
    if (asm_screen != NULL) (*env)->DeleteGlobalRef(env, asm_screen);
    asm_screen = (*env)->NewGlobalRef(env, context);
}
FN(void, processASMRequest)(JNIEnv *env, jclass c) {
    jclass boxed = (*env)->FindClass(env, "java/lang/Short");
    jobject error = (*env)->CallStaticObjectMethod(env, boxed,
            (*env)->GetStaticMethodID(env, boxed, "valueOf", "(S)Ljava/lang/Short;"), (jshort) 1); /* ASM error */
    call(env, asm_screen, "com/obsavan/fido/fidouafasm/uaf/FidoBaseASMActivity", "finishWithError",
            "(Ljava/lang/Short;)V", error);
}
FN(jstring, getASMToken)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, ""); }
FN(void, processUafProtocol)(JNIEnv *env, jclass c, jobject context) { call(env, context, CLIENT, "finishWithError", "()V"); }
FN(void, processASMResult)(JNIEnv *env, jclass c, jobject context) { call(env, context, CLIENT, "finishWithError", "()V"); }
FN(void, startContactlessTmoney)(JNIEnv *env, jclass c, jobject context, jstring session, jstring apdus, jstring aids,
        jobject listener) {
    call(env, listener, "com/obsavan/vcms/mobile/common/ContactlessTransactionListener", "onContactlessFailed", "(I)V",
            NOT_ACTIVATED);
}
FN(void, activateCardForTaglessPayment)(JNIEnv *env, jclass c, jobject context, jstring card, jstring session,
        jstring type, jobject listener) {
    call(env, listener, "com/obsavan/vcms/mobile/common/TaglessTransactionListener", "onTaglessFailed", "(I)V",
            NOT_ACTIVATED);
}
FN(jobject, requestPaymentResult)(JNIEnv *env, jclass c) {
    jclass cls = (*env)->FindClass(env, "com/obsavan/vcms/mobile/zeros/card/impl/MpaTmoneyContactlessPaymentResultImpl");
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(I)V"), NOT_ACTIVATED);
}
FN(jobject, getMpaInfo)(JNIEnv *env, jclass c) {
    jclass info = (*env)->FindClass(env, "com/obsavan/vcms/mobile/entity/MpaInfo");
    jclass state = (*env)->FindClass(env, "com/obsavan/vcms/mobile/state/SdkState");
    jobject installed = (*env)->GetStaticObjectField(env, state,
            (*env)->GetStaticFieldID(env, state, "INSTALLED", "Lcom/obsavan/vcms/mobile/state/SdkState;"));
    jmethodID init = (*env)->GetMethodID(env, info, "<init>", "(Ljava/lang/String;Ljava/lang/String;"
            "Lcom/obsavan/vcms/mobile/state/SdkState;Ljava/util/Date;Ljava/lang/String;)V");
    return (*env)->NewObject(env, info, init, NULL, NULL, installed, NULL, NULL);
}
FN(jobject, isAvailablePayment)(JNIEnv *env, jclass c) {
    jclass state = (*env)->FindClass(env, "com/obsavan/vcms/mobile/state/MobileCardKeyState");
    return (*env)->GetStaticObjectField(env, state,
            (*env)->GetStaticFieldID(env, state, "EMPTY", "Lcom/obsavan/vcms/mobile/state/MobileCardKeyState;"));
}
FN(jobject, getCardInfoList)(JNIEnv *env, jclass c) {
    jclass list = (*env)->FindClass(env, "java/util/ArrayList");
    return (*env)->NewObject(env, list, (*env)->GetMethodID(env, list, "<init>", "()V"));
}
FN(jbyteArray, transmitApdu)(JNIEnv *env, jclass c) { return not_found(env); }
FN(jbyteArray, processApdu)(JNIEnv *env, jclass c) { return not_found(env); }
FN(jboolean, isNotAllowOfflineLoad)(JNIEnv *env, jclass c) { return JNI_TRUE; }

NONE(jobject, getCardInfo)
NONE(jobject, getCardInfoByCardId)
NONE(jstring, getDefaultCardReferenceId)
NONE(jstring, processConfirmation)
NONE(jobject, getRecentRecordInfo)
NONE(jobjectArray, getRecentTransactionHistory)
NONE(jobjectArray, getDynamicAidList)
NONE(jobject, getNfcPaymentMode)
NONE(jboolean, hasFailedOnlineTransaction)
NONE(jint, getMaximumAmountForNetworkOffline)
NONE(jint, getTimeoutAfterTransaction)

NOTHING(initialize)
NOTHING(initializeClient)
NOTHING(initializeDB)
NOTHING(requestHeartbeat)
NOTHING(notifyTaglessPaymentComplete)
NOTHING(deactivateTagless)
NOTHING(deactivateContactless)
NOTHING(activateDefaultContactlessCard)
NOTHING(closeContactless)
NOTHING(storeApduLog)
NOTHING(stopContactless)

RESULT(register, "MpaRegistrationResultImpl")
RESULT(startSyncCards, "MpaSyncCardsResultImpl")
RESULT(enrollCardByCardReferenceId, "MpaEnrollmentResultImpl")
RESULT(enrollCardByProduct, "MpaEnrollmentResultImpl")
RESULT(updateCardParam, "MpaUpdateCardResultImpl")
RESULT(issuePassCard, "MpaIssuePassCardResultImpl")
RESULT(confirmIssuePassCard, "MpaIssuePassCardResultImpl")
RESULT(initializeForPayment, "MpaInitializeForPaymentResultImpl")
RESULT(onlinePayment, "MpaOnlinePaymentResultImpl")
RESULT(confirmOnlinePayment, "MpaOnlinePaymentResultImpl")
RESULT(getTransactionHistory, "MpaTransactionHistoryResultImpl")
RESULT(updateUserInfo, "MpaResultImpl")
RESULT(initializeDefaultContactlessCard, "MpaResultImpl")
RESULT(syncCardsByWorker, "MpaResultImpl")
RESULT(dailySyncByWorker, "MpaResultImpl")
RESULT(resumeCard, "MpaResultImpl")
RESULT(suspendCard, "MpaResultImpl")
RESULT(deleteCard, "MpaResultImpl")
RESULT(setDefaultPaymentCard, "MpaResultImpl")
RESULT(unsetDefaultPaymentCard, "MpaResultImpl")
RESULT(notifyPaymentComplete, "MpaResultImpl")
