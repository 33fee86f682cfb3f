package com.fenlera.svc.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenlera.R;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.dto.GiftRecentPerson;
import com.fenlera.utils.ContactsUtil;

import java.util.ArrayList;

/**
 * The numbers a gift was last sent to (at most five, kept by TmoneyData), with their contact names: the one the
 * member picks is getFavoritePersonInfo once the dialog closes.
 */
public class GiftRecentSelectDialog extends Dialog implements AdapterView.OnItemClickListener {

	private final ArrayList<GiftRecentPerson> persons = new ArrayList<GiftRecentPerson>();

	private GiftRecentPerson favoritePerson;

	private String viewCheck = "";

	public GiftRecentSelectDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}

	/**
	 * The number shown as the current choice.
	 */
	public void setViewCheck(String viewCheck) {
		this.viewCheck = viewCheck;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ArrayList<String> numbers = TmoneyData.getInstance(getContext()).getGiftRecentList();
		ArrayList<String> rows = new ArrayList<String>();
		if (numbers != null) {
			for (int i = numbers.size() - 1; i >= 0; i--) {
				GiftRecentPerson person = new GiftRecentPerson();
				person.setPhoneNumber(numbers.get(i));
				person.setDisplayName(ContactsUtil.getInstance(getContext()).getContactName(numbers.get(i)));
				person.setSelectedIcon(numbers.get(i).equals(viewCheck));
				persons.add(person);
				rows.add(person.getDisplayName() + " " + person.getPhoneNumber());
			}
		}

		ListView listView = new ListView(getContext());
		listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, rows));
		listView.setOnItemClickListener(this);
		setContentView(listView);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		favoritePerson = persons.get(position);
		dismiss();
	}

	public GiftRecentPerson getFavoritePersonInfo() {
		return favoritePerson;
	}
}
