package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;
import com.fenlera.v3.omf.vcms.MpaRegistrationResult;
import com.fenlera.v3.omf.vcms.entity.CardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an MpaRegistrationResult: its code and message, the MPA info and the registered cards, converted by the converter.
 */
public class RegistrationResultAdapter implements RegistrationResultProvider {

    private final VcmsTypeConverter converter;
    private final MpaRegistrationResult result;

    public RegistrationResultAdapter(VcmsTypeConverter converter, MpaRegistrationResult result) {
        this.converter = converter;
        this.result = result;
    }

    @Override
    public int getCode() {
        return result.getResultCode() != null ? result.getResultCode() : 0;
    }

    @Override
    public String getMessage() {
        return result.getResultMessage();
    }

    @Override
    public TMMpaInfo getMpaInfo() {
        return converter.convertMpaInfo(result.getMpaInfo());
    }

    @Override
    public List<TMCardInfo> getCardInfoList() {
        List<TMCardInfo> cards = new ArrayList<>();
        if (result.getCardInfoList() != null) {
            for (CardInfo card : result.getCardInfoList()) {
                cards.add(converter.convertCardInfo(card));
            }
        }
        return cards;
    }
}
