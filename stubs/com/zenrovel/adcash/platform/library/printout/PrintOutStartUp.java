// Stand-in for the ad-cash ad platform SDK's PrintOutStartUp (not served on any public registry): the app only holds a field of this type (next to
// the providers that its manifest merge would bring), so the stand-in has no members.
package com.zenrovel.adcash.platform.library.printout;

public class PrintOutStartUp {
}
