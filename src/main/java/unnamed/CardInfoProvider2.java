package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;

import java.util.List;

/** The card SDK's answer to a card sync: the wallet (MPA) info and the cards. */
public interface CardInfoProvider2 extends CodeProvider {
    TMMpaInfo getMpaInfo();

    List<TMCardInfo> getCardInfoList();
}
