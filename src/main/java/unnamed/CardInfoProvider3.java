/*
 * Adds to a code provider a way to fetch card information.
 */
package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;

public interface CardInfoProvider3 extends CodeProvider {
    TMCardInfo getCardInfo();
}
