package appiron;

import android.text.InputFilter;
import android.text.Spanned;

import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingBeginActivity;

/**
 * Filter of the e-mail change's password box: letters, digits and the printable signs pass; spaces and other
 * characters are dropped.
 */
public class EmailChangeBeginPasswordFilter implements InputFilter {

	private final EmailChangeSettingBeginActivity activity;

	public EmailChangeBeginPasswordFilter(EmailChangeSettingBeginActivity activity) {
		this.activity = activity;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		StringBuilder kept = new StringBuilder();
		for (int i = start; i < end; i++) {
			char c = source.charAt(i);
			if (c > ' ' && c < 0x7f) {
				kept.append(c);
			}
		}
		return kept.length() == end - start ? null : kept;
	}
}
