package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;
import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.result.MpaSyncCardsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the VCMS SDK's MpaSyncCardsResult: its code and message, the MPA info and the cards, converted by the
 * mapper.
 */
public class CardInfoProvider2Adapter implements SyncCardResultProvider {

    private final SdkTypeMapper mapper;
    private final MpaSyncCardsResult result;

    public CardInfoProvider2Adapter(SdkTypeMapper mapper, MpaSyncCardsResult result) {
        this.mapper = mapper;
        this.result = result;
    }

    @Override
    public int getCode() {
        return result.getResultCode();
    }

    @Override
    public String getMessage() {
        return result.getResultMessage();
    }

    @Override
    public TMMpaInfo getMpaInfo() {
        return mapper.toTmMpaInfo(result.getMpaInfo());
    }

    @Override
    public List<TMCardInfo> getCardInfoList() {
        List<TMCardInfo> cards = new ArrayList<>();
        if (result.getCardInfoList() != null) {
            for (CardInfo card : result.getCardInfoList()) {
                cards.add(mapper.toTmCardInfo(card));
            }
        }
        return cards;
    }
}
