/*
 * Holds a text string and an array of parts, and can be serialized. matchesAny walks the parts
 * array and passes each candidate, with the queried part in an argument array, to
 * ApiCallDispatcher under MATCHES_METHOD_ID. It stops at the first true result. Any throwable
 * raised along the way is rethrown unchanged through rethrow.
 */
package unnamed;

import java.io.Serializable;

public class MessageArgs implements Serializable {
   public String text;
   public String[] parts;

   public MessageArgs(final String text, final String... parts) {
      // A null text is replaced by a decoded string, so getText does not return null right after
      // construction; setText has no such guard.
      this.text = text == null ? StringDecoder.decodeNinth(2050135446, -580090046, new byte[0], false) : text;
      this.parts = parts;
   }

   public String getText() {
      return this.text;
   }

   public String[] getParts() {
      return this.parts;
   }

   public void setText(final String text) {
      this.text = text;
   }

   public void setParts(final String[] parts) {
      this.parts = parts;
   }

   public boolean matchesAny(final String part) {
      try {
         // A null parts array fails here with a NullPointerException, which the catch passes on
         // unchanged.
         final String[] allParts = this.parts;
         final int length = allParts.length;

         // The start index and argument slots are taken from decoded values
         for (int index = Integer.parseInt(StringDecoder.decodeNinth(-1017953497, -70850787, new byte[]{87}, false)) > 1 ? 1 : 0; index < length; index++) {
            final String candidate = allParts[index];
            final Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNinth(-1359355286, -1669681861, new byte[]{8}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeNinth(-1017953497, -70850787, new byte[]{87}, false)) > 1 ? 1 : 0] = part;
            // The dispatcher's result is cast to Boolean, so a non-Boolean result throws
            // ClassCastException and a null result throws NullPointerException on unboxing.
            if ((Boolean)ApiCallDispatcher.dispatchCall(
               candidate, ApiCallDispatcher.MATCHES_METHOD_ID, args
            )) {
               return Integer.parseInt(StringDecoder.decodeNinth(-1359355286, -1669681861, new byte[]{8}, false)) > 0;
            }
         }

         return Integer.parseInt(StringDecoder.decodeNinth(-1017953497, -70850787, new byte[]{87}, false)) > 1;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T)thrown;
   }
}
