package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;

import java.util.List;

/**
 * Adds access to an MPA info object and a list of card info objects.
 */
public interface CardInfoProvider4 extends CardProvider {
    TMMpaInfo getMpaInfo();

    List<TMCardInfo> getCardInfoList();
}
