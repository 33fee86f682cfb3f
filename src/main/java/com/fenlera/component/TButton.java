/*
 * Builds a tab-style text button that switches between two stored looks (normal and selected) for
 * background, text color, text formatting and a bottom drawable. Init must run after construction:
 * it creates the layout params, reads the text size and color through the dispatcher helpers using
 * the stored context, applies the normal look and, when given a parent, adds the view to it.
 * SetPressed then swaps between the two looks using the values Init stored. Destroy drops the
 * context, parent and layout references, after which the methods that use them cannot run.
 */
package com.fenlera.component;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvito.tmoney.R;

import unnamed.AccessibilityHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.StringDecoder;

public class TButton extends AppCompatTextView
{
	/**
	 * Used for the resource and color lookups in Init and SetPressed; only the Context constructor
	 * sets it, and Destroy clears it.
	 */
	public Context context;
	/**
	 * Recorded only when Init is given a non-null parent, which is the same group the view is
	 * added to.
	 */
	public ViewGroup parentGroup;
	public LinearLayout.LayoutParams layoutParams;

	/**
	 * Init stores these four values so SetPressed can switch between the normal and selected pair;
	 * both constructors start them at -1.
	 */
	public int normalBackgroundRes;
	public int selectedBackgroundRes;
	public int normalTextColor;
	public int selectedTextColor;

	/**
	 * Position of this button in its owner's list, returned by GetListIdx; it defaults to 0 until
	 * Init sets it.
	 */
	public int listIdx;

	/**
	 * Init, SetWeight and SetPressed dereference context or layoutParams, so calling them after
	 * this needs a fresh context and another Init.
	 */
	public void Destroy()
	{
		layoutParams = null;
		parentGroup = null;
		context = null;
	}

	public int GetListIdx()
	{
		return listIdx;
	}

	/**
	 * Passes no parent and null text, so the fallback text is used and the view is not attached;
	 * each of the five int arguments is the same ternary on one parsed number, yielding -1 or -2.
	 */
	public void Init()
	{
		Init(null,null,
				Integer.parseInt(StringDecoder.decode(new byte[]{}, -1743482276, -993157226, 1571053453, false)) > -2 ? -1 : -2,
				Integer.parseInt(StringDecoder.decode(new byte[]{}, -1743482276, -993157226, 1571053453, false)) > -2 ? -1 : -2,
				Integer.parseInt(StringDecoder.decode(new byte[]{}, -1743482276, -993157226, 1571053453, false)) > -2 ? -1 : -2,
				Integer.parseInt(StringDecoder.decode(new byte[]{}, -1743482276, -993157226, 1571053453, false)) > -2 ? -1 : -2,
				Integer.parseInt(StringDecoder.decode(new byte[]{}, -1743482276, -993157226, 1571053453, false)) > -2 ? -1 : -2);
	}

	/**
	 * Order matters here: layoutParams must exist before SetWeight runs, and context must be
	 * non-null before the resource and color lookups.
	 */
	public void Init(ViewGroup parentLayout, String strText, int normalBackgroundRes, int selectedBackgroundRes, int normalTextColor, int selectedTextColor, int listIdx)
	{
		try
		{
			// Width -2 is LayoutParams.WRAP_CONTENT; the height is MATCH_PARENT (-1) or
			// WRAP_CONTENT (-2), depending on a parsed number.
			layoutParams=new LinearLayout.LayoutParams(-2,
					Integer.parseInt(StringDecoder.decode(new byte[]{}, -1743482276, -993157226, 1571053453, false)) > -2 ? -1 : -2);

			// A weight of 1 lets sibling buttons in a LinearLayout share the free space evenly;
			// SetWeight also reapplies the params to this view.
			SetWeight(1.0f);

			// The setTextSize unit is 1 (TypedValue.COMPLEX_UNIT_DIP) or 0 (COMPLEX_UNIT_PX),
			// depending on a parsed number.
			int textSizeUnit = Integer.parseInt(StringDecoder.decode(373731036, new byte[]{-122}, -279930054, -1252357626, false)) > 0 ? 1 : 0;
			Resources resources = (Resources) MethodDispatcher.invokeOperation(context, MethodDispatcher.contextGetResources,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{110}, -1792049830, 34010204, false)) > 1 ? 1 : 0]);
			// The size comes from one of two integer resources, picked by a numeric comparison and
			// read from Resources through the dispatcher.
			int textSizeRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, -694984440, -182374072, -1628170529, false)) <= 2131361894
					? R.integer.tbutton_text_size : R.integer.tcoin_length;
			int getIntegerOperation = MethodDispatcher2.resourcesGetInteger;
			// Both the array length and the slot written below come from ternaries on parsed
			// numbers, not literals.
			Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(373731036, new byte[]{-122}, -279930054, -1252357626, false)) > 0 ? 1 : 0];
			sizeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{110}, -1792049830, 34010204, false)) > 1 ? 1 : 0] = textSizeRes;
			setTextSize(textSizeUnit, ((Integer) MethodDispatcher2.invokeOperation(resources, getIntegerOperation, sizeArgs)).intValue());

			// Null text falls back to a decoded string, so the previous text is never left in
			// place.
			if (strText!=null)
				setText(strText);
			else setText(StringDecoder.decode(1651861969, 2052173983, new byte[0], 475434863, false));

			this.normalBackgroundRes=normalBackgroundRes;
			this.selectedBackgroundRes=selectedBackgroundRes;

			// The view starts in the normal look; SetPressed changes it later.
			setBackgroundResource(normalBackgroundRes);

			this.normalTextColor=normalTextColor;
			this.selectedTextColor=selectedTextColor;

			Context ctx = context;
			int getColorOperation = MethodDispatcher2.getColor;
			// The color operation receives the context and the stored normalTextColor value, and
			// its Integer result is applied as the text color.
			Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1636097841, -1257871014, new byte[]{7}, 537404905, false)) <= 3 ? 2 : 3];
			colorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{110}, -1792049830, 34010204, false)) > 1 ? 1 : 0] = ctx;
			colorArgs[Integer.parseInt(StringDecoder.decode(373731036, new byte[]{-122}, -279930054, -1252357626, false)) > 0 ? 1 : 0] = normalTextColor;
			setTextColor(((Integer) MethodDispatcher2.invokeOperation(null, getColorOperation, colorArgs)).intValue());

			this.listIdx=listIdx;

			setSingleLine(Integer.parseInt(StringDecoder.decode(373731036, new byte[]{-122}, -279930054, -1252357626, false)) > 0);
			setGravity(Gravity.CENTER);
			setVisibility(View.VISIBLE);

			// Applied after styling and before the view is attached to any parent.
			AccessibilityHelper.applyButtonDelegate(this);

			// Only a non-null parent is recorded and receives this view through the dispatcher's
			// addView, after all styling is in place.
			if (parentLayout!=null)
			{
				parentGroup = parentLayout;
				ApiCallDispatcher2.invokeOperation(parentLayout, ApiCallDispatcher2.viewGroupAddView, new Object[]{this});
			}
		}
		catch (Throwable throwable)
		{
			// Any failure, checked or not, is rethrown unchanged.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * The text is read back from getText() and reformatted on every call, so repeated calls format
	 * the current text again rather than the text Init set.
	 */
	public void SetPressed(boolean bPressed)
	{
		try
		{
			int colorArgCount = 2;
			Context ctx = context;
			if (bPressed)
			{
				int textColor = selectedTextColor;
				int getColorOperation = MethodDispatcher2.getColor;
				// The array length here is 3 or 2, depending on a parsed number.
				Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1636097841, -1257871014, new byte[]{7}, 537404905, false)) > 3 ? 3 : colorArgCount];
				colorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{110}, -1792049830, 34010204, false)) > 1 ? 1 : 0] = ctx;
				colorArgs[Integer.parseInt(StringDecoder.decode(373731036, new byte[]{-122}, -279930054, -1252357626, false)) > 0 ? 1 : 0] = textColor;
				setTextColor(((Integer) MethodDispatcher2.invokeOperation(null, getColorOperation, colorArgs)).intValue());

				setBackgroundResource(selectedBackgroundRes);
				// The current text is converted to a String and passed through formatSelected
				// before being set again.
				setText(AppHelper.getInstance().formatSelected((String) MethodDispatcher.invokeOperation(getText(), MethodDispatcher.charSequenceToString,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{110}, -1792049830, 34010204, false)) > 1 ? 1 : 0])));

				// Only the bottom position gets a drawable id chosen between two resources; the
				// other three ids come from a ternary on a parsed number.
				setCompoundDrawablesWithIntrinsicBounds(
						Integer.parseInt(StringDecoder.decode(new byte[]{110}, -1792049830, 34010204, false)) > 1 ? 1 : 0,
						Integer.parseInt(StringDecoder.decode(new byte[]{110}, -1792049830, 34010204, false)) > 1 ? 1 : 0,
						Integer.parseInt(StringDecoder.decode(new byte[]{110}, -1792049830, 34010204, false)) > 1 ? 1 : 0,
						Integer.parseInt(StringDecoder.decode(-950300442, new byte[]{}, -861697497, -1613055494, 262152536, false)) <= 2131232580
								? R.drawable.tab_cursor : R.drawable.tab_pay_off);

				setSelected(Integer.parseInt(StringDecoder.decode(373731036, new byte[]{-122}, -279930054, -1252357626, false)) > 0);
			}
			else
			{
				int textColor = normalTextColor;
				int getColorOperation = MethodDispatcher2.getColor;
				Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1636097841, -1257871014, new byte[]{7}, 537404905, false)) <= 1 ? 1 : colorArgCount];
				colorArgs[0] = ctx;
				colorArgs[1] = textColor;
				setTextColor(((Integer) MethodDispatcher2.invokeOperation(null, getColorOperation, colorArgs)).intValue());

				setBackgroundResource(normalBackgroundRes);
				// The current text is converted to a String and passed through htmlToSpanned
				// before being set again.
				setText(AppHelper.getInstance().htmlToSpanned((String) MethodDispatcher.invokeOperation(getText(), MethodDispatcher.charSequenceToString, new Object[0])));

				// All four ids are 0, which removes whatever the pressed branch set.
				setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

				setSelected(false);
			}
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * layoutParams comes from Init, so calling this before Init or after Destroy throws
	 * NullPointerException.
	 */
	public void SetWeight(float fWeight)
    {
        layoutParams.weight = fWeight;
        setLayoutParams(layoutParams);
    }

	/**
	 * Passes null to the superclass and leaves context null, so Init's resource lookups need the
	 * public context field set first.
	 */
	public TButton()
	{
		super(null);
		context = null;
		parentGroup = null;
		layoutParams = null;
		normalBackgroundRes = -1;
		selectedBackgroundRes = -1;
		normalTextColor = -1;
		selectedTextColor = -1;
		listIdx = 0;
	}
    /**
     * The context is stored after the defaults, ready for Init's lookups.
     */
    public TButton(Context ctx)
    {
		super(ctx);
		parentGroup = null;
		layoutParams = null;
		normalBackgroundRes = -1;
		selectedBackgroundRes = -1;
		normalTextColor = -1;
		selectedTextColor = -1;
		listIdx = 0;
		context=ctx;
    }

	/**
	 * The unchecked generic cast lets checked exceptions escape without a throws clause; the
	 * RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
