// Stand-in for the SimpleAuth authentication SDK's SimpleAuth (not served on any public registry): the app only holds a field of this type (next to
// the providers that its manifest merge would bring), so the stand-in has no members.
package com.cyvinix.simpleauth;

public class SimpleAuth {
}
