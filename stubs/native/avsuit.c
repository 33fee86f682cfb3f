/* Stand-in for libavsuit, the malware-scan engine of the anti-malware module (com.cyvinix.avsuit.module.engine.Engine;
 * AVSuitService loads it too). The engine and its signature database are not in the tree: this one has no database
 * (version ""), its scan finds nothing (an empty result list) and its database update fails (-1). */
#include <jni.h>

#define FN(type, name) JNIEXPORT type JNICALL Java_com_cyvinix_avsuit_module_engine_Engine_##name

FN(jstring, _1getEngineDBVersion)(JNIEnv *env, jobject self, jobject context) { return (*env)->NewStringUTF(env, ""); }
FN(jstring, _1scan)(JNIEnv *env, jobject self, jobject context) { return (*env)->NewStringUTF(env, ""); }
FN(jint, _1updateEngineDB)(JNIEnv *env, jobject self, jobject context, jstring path, jstring version, jstring appId) { return -1; }
