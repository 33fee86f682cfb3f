package unnamed;

import android.content.Context;

import com.fenlera.utils.ContactsUtil;

/**
 * ContactsUtil under the name its callers use: the contact name saved for a phone number (or the number when none
 * is saved), and the number in mobile-number form.
 */
public class ContactNameResolver extends ContactsUtil {

    private static ContactNameResolver resolver;

    public ContactNameResolver(Context context) {
        super(context);
    }

    public static synchronized ContactNameResolver getInstance(Context context) {
        if (resolver == null) {
            resolver = new ContactNameResolver(context.getApplicationContext());
        }
        return resolver;
    }

    public String resolveDisplayName(String phoneNumber) {
        return getContactName(phoneNumber);
    }

    public String normalizePhoneNumber(String phoneNumber) {
        return getHPhoneNum(phoneNumber);
    }
}
