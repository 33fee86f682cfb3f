/* Stand-in for libmta, the native core of the tagless transit SDK (com.fenlera.vtms.mobile.zeros.MtaCoreFunctions):
 * tagless bus and rail fares, payments and confirms, MACs and signatures. The device-side core, its keys and fare
 * tables are not in the tree, so this one answers as a core whose SDK is not activated: each result is the Java side's
 * own result class with code 7001 (the code's "SDK not activated"); MACs and signatures are empty, the SDK info and
 * the payment lists are missing or empty. Nothing is computed, stored or sent. A function leaves off its C signature
 * the parameters it does not read (the caller's further arguments are ignored). */
#include <jni.h>

#define FN(type, name) JNIEXPORT type JNICALL Java_com_fenlera_vtms_mobile_zeros_MtaCoreFunctions_##name
#define IMPL "com/fenlera/vtms/mobile/zeros/result/impl/"
#define RESULT(name, cls) FN(jobject, name)(JNIEnv *env, jclass c) { return result(env, IMPL cls); }
#define NO_BYTES(name) FN(jbyteArray, name)(JNIEnv *env, jclass c) { return (*env)->NewByteArray(env, 0); }
#define NO_LIST(name, cls) FN(jobjectArray, name)(JNIEnv *env, jclass c) { \
    return (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, IMPL cls), NULL); }

static jobject result(JNIEnv *env, const char *name) {
    jclass cls = (*env)->FindClass(env, name);
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(ILjava/lang/String;)V");
    return (*env)->NewObject(env, cls, init, 7001, (*env)->NewStringUTF(env, "SDK not activated"));
}

FN(void, initialize)(JNIEnv *env, jclass c) {}
FN(jobject, getMtaInfo)(JNIEnv *env, jclass c) { return NULL; }
NO_BYTES(generateMac)
NO_BYTES(generateSign)
NO_LIST(getBusPaymentInfo, "MtaBusPaymentResultImpl")
NO_LIST(getRailPaymentInfo, "MtaRailPaymentResultImpl")
RESULT(register, "MtaRegistrationResultImpl")
RESULT(checkValidate, "MtaCheckValidateResultImpl")
RESULT(busFare, "MtaBusFareResultImpl")
RESULT(railFare, "MtaRailFareResultImpl")
RESULT(railFareAllCase, "MtaRailFareAllCaseResultImpl")
RESULT(busPayment, "MtaBusPaymentResultImpl")
RESULT(busPastPayment, "MtaBusPaymentResultImpl")
RESULT(railPayment, "MtaRailPaymentResultImpl")
RESULT(railPastPayment, "MtaRailPaymentResultImpl")
RESULT(busConfirm, "MtaBusConfirmResultImpl")
RESULT(busPastConfirm, "MtaBusConfirmResultImpl")
RESULT(syncBusConfirmStatus, "MtaBusConfirmResultImpl")
RESULT(railConfirm, "MtaRailConfirmResultImpl")
RESULT(railPastConfirm, "MtaRailConfirmResultImpl")
RESULT(syncRailConfirmStatus, "MtaRailConfirmResultImpl")
RESULT(checkBusPaymentStatus, "MtaResultImpl")
RESULT(checkRailPaymentStatus, "MtaResultImpl")
RESULT(changePaymentMethod, "MtaResultImpl")
RESULT(preBusTaglessParamLog, "MtaResultImpl")
RESULT(preTaglessParamLog, "MtaResultImpl")
