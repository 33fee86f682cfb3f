package appiron;

import android.view.View;

import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadCardChoiceActivity;

/**
 * A card row of the load card choice (prepaid or postpaid): goes on to the card's number input with the card
 * group at its position.
 */
public class CardRowClickListener implements View.OnClickListener {

	private final LoadPostpaidCardChoiceActivity postpaidActivity;
	private final LoadCardChoiceActivity prepaidActivity;
	private final int index;

	public CardRowClickListener(LoadPostpaidCardChoiceActivity activity, int index) {
		this.postpaidActivity = activity;
		this.prepaidActivity = null;
		this.index = index;
	}

	public CardRowClickListener(LoadCardChoiceActivity activity, int index) {
		this.postpaidActivity = null;
		this.prepaidActivity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View view) {
		if (postpaidActivity != null) {
			LoadPostpaidCardChoiceActivity.requestCardInput(postpaidActivity,
					LoadPostpaidCardChoiceActivity.getCardGroups(postpaidActivity).get(index));
		} else {
			LoadCardChoiceActivity.startInputActivity(prepaidActivity,
					(CardGroup) LoadCardChoiceActivity.getCardGroups(prepaidActivity).get(index));
		}
	}
}
