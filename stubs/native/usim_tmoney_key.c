/* Stand-in for libusim_tmoney_key, the carriers' USIM keys and ids (com.fenlera.usim.ndk.UsimKey) that the USIM
 * T-money jobs read through UsimUtility. The keys are not in the tree: every getter answers as a missing key does,
 * with an empty string. */
#include <jni.h>

#define KEY(name) JNIEXPORT jstring JNICALL Java_com_fenlera_usim_ndk_UsimKey_##name(JNIEnv *env, jobject self) { \
    return (*env)->NewStringUTF(env, ""); }

KEY(getLguUiccIdEncKey)
KEY(getLguUiccIdEncKeySKT)
KEY(getLguUiccIdEncKeyKT)
KEY(getLguTappKey)
KEY(getLguAppKeySKT)
KEY(getLguAppKeyKT)
KEY(getLguAppKey)
KEY(getLguTuiccIdEncKey)
KEY(getKtUfinKey)
KEY(getKtUfinKeySKT)
KEY(getKtUfinKeyLGU)
KEY(getSkStId)
KEY(getSkStIdKT)
KEY(getSkStIdLGU)
KEY(getKtAppKey)
KEY(getSkAppKey)
KEY(getSkTstId)
