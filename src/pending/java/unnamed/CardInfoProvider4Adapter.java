package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;
import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.result.MpaRegistrationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the VCMS SDK's MpaRegistrationResult: its code and message, the MPA info and the registered cards, converted by the
 * mapper.
 */
public class CardInfoProvider4Adapter implements RegistrationResultProvider {

    private final SdkTypeMapper mapper;
    private final MpaRegistrationResult result;

    public CardInfoProvider4Adapter(SdkTypeMapper mapper, MpaRegistrationResult result) {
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
