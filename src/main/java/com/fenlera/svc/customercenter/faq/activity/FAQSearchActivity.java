/*
 * Runs a FAQ search screen on top of a web-view activity: a text field and a button take a query,
 * and the matching page is loaded into the web view. onCreate calls SetEtc, which finds the views,
 * builds a message dialog and attaches the click, editor-action and focus listeners, and then
 * SetWebView, which applies the web view settings. Both the button and the editor action read
 * searchText. If it is empty they show the stored dialog; otherwise they URL-encode it, load a URL
 * ending in baseUrl and hide the keyboard. SetEtc fills the fields that all listeners read, and
 * finish and onDestroy release them.
 */
package com.fenlera.svc.customercenter.faq.activity;

import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.webview.WebViewBackActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppDeviceInfo;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.OperationInvoker;
import unnamed.STLnhx;
import unnamed.SystemServiceDispatcher;

public class FAQSearchActivity extends WebViewBackActivity
{
	public final String logTag = FAQSearchActivity.class.getSimpleName();

	/**
	 * Set in SetEtc and used by the editor-action path, which appends two getUrlParam results to
	 * the search URL.
	 */
	public AppDeviceInfo urlParamBuilder = null;
	/**
	 * Built once in SetEtc and shown again by either search path whenever the query is empty.
	 */
	public TmoneyDialog searchDialog = null;
	public ImageButton searchButton = null;
	public EditText searchText = null;

	/**
	 * Filled in SetEtc from getSimState and appended after the encoded query in both search URLs.
	 */
	public String baseUrl = null;


	/**
	 * Each setting goes through a dispatcher call with an operation constant and an Object[] of
	 * arguments, not through the WebSettings setter directly. Each boolean value, array length and
	 * index comes from comparing a number parsed from an STLnhx result. A non-numeric result makes
	 * parseInt throw, and rethrow passes that on.
	 */
	public void SetWebView()
	{
		try
		{
			WebSettings wideViewSettings = GetTWebView().getSettings();
			int initialScale = 1;
			boolean useWideViewPort = Integer.parseInt(STLnhx.STLnir(new byte[]{}, 996334482, -859923608, -1338522298,
					1727811889, false)) > 0;
			int wideViewOperation = OperationInvoker.OP_SET_USE_WIDE_VIEW_PORT;
			// The length and the store index on the next line come from separate comparisons, so a
			// length of 0 would make that store throw ArrayIndexOutOfBoundsException.
			Object[] wideViewArgs = new Object[Integer.parseInt(STLnhx.STLnir(new byte[]{}, 996334482, -859923608,
					-1338522298, 1727811889, false)) > 0 ? 1 : 0];
			wideViewArgs[Integer.parseInt(STLnhx.STLnin(new byte[]{}, 923597870, 726068571, 1092428589, false)) > 1 ? 1 : 0] =
					useWideViewPort;
			OperationInvoker.invokeOperation(wideViewSettings, wideViewOperation, wideViewArgs);

			WebSettings zoomSettings = GetTWebView().getSettings();
			// The zoom density is fixed at MEDIUM; only the array shape depends on parsed values.
			WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
			int zoomOperation = ApiCallDispatcher2.SET_DEFAULT_ZOOM;
			Object[] zoomArgs = new Object[Integer.parseInt(STLnhx.STLnir(new byte[]{}, 996334482, -859923608,
					-1338522298, 1727811889, false)) > 0 ? 1 : 0];
			zoomArgs[Integer.parseInt(STLnhx.STLnin(new byte[]{}, 923597870, 726068571, 1092428589, false)) > 1 ? 1 : 0] =
					density;
			ApiCallDispatcher2.dispatchCall(zoomSettings, zoomOperation, zoomArgs);

			GetTWebView()
					.setVerticalScrollbarOverlay(Integer.parseInt(STLnhx.STLnir(new byte[]{}, 996334482, -859923608,
							-1338522298, 1727811889, false)) > 0);

			WebSettings overviewSettings = GetTWebView().getSettings();
			boolean loadWithOverviewMode = Integer.parseInt(STLnhx.STLnir(new byte[]{}, 996334482, -859923608,
					-1338522298, 1727811889, false)) > 0;
			int overviewOperation = ApiCallDispatcher2.SET_LOAD_WITH_OVERVIEW_MODE;
			Object[] overviewArgs = new Object[Integer.parseInt(STLnhx.STLnir(new byte[]{}, 996334482, -859923608,
					-1338522298, 1727811889, false)) > 0 ? 1 : 0];
			overviewArgs[Integer.parseInt(STLnhx.STLnin(new byte[]{}, 923597870, 726068571, 1092428589, false)) > 1 ? 1 : 0] =
					loadWithOverviewMode;
			ApiCallDispatcher2.dispatchCall(overviewSettings, overviewOperation, overviewArgs);

			// Trace: a parsed value above 0 sets the scale to initialScale, which is 1, and
			// otherwise sets 0.
			GetTWebView()
					.setInitialScale(Integer.parseInt(STLnhx.STLnir(new byte[]{}, 996334482, -859923608, -1338522298,
							1727811889, false)) <= 0 ? 0 : initialScale);
			// Unlike the settings above, the argument array here is a fixed literal, so DOM
			// storage is always passed false.
			ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.SET_DOM_STORAGE_ENABLED,
					new Object[]{false});
		} catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Drops references once the activity is finishing. searchDialog is left alone so that
	 * onDestroy can still dismiss it.
	 */
	@Override
	public void finish()
	{
		super.finish();

		baseUrl = null;
		urlParamBuilder = null;
		searchText = null;
	}

	/**
	 * Called after a search URL is loaded and when searchText loses focus. It asks the input
	 * method service to hide the soft keyboard for searchText's window.
	 */
	public void hideKeyBoard()
	{
		try
		{
			InputMethodManager inputManager = (InputMethodManager) getSystemService(STLnhx.STLnir(new byte[]{},
					-1509444673, -1220259216, -1571099481, -1768508368, false));
			// The window token comes from searchText, so this needs SetEtc to have run and finish
			// not to have cleared the field yet.
			IBinder windowToken = (IBinder) BridgeDispatcher.dispatchCall(searchText, BridgeDispatcher.GET_WINDOW_TOKEN,
					new Object[Integer.parseInt(STLnhx.STLnin(new byte[]{}, 923597870, 726068571, 1092428589, false))
							> 1 ? 1 : 0]);
			int hideFlags = Integer.parseInt(STLnhx.STLnin(new byte[]{}, 923597870, 726068571, 1092428589, false)) > 1 ? 1 : 0;
			int hideOperation = SystemServiceDispatcher.HIDE_SOFT_INPUT_FROM_WINDOW;
			// This array has 2 or 3 slots, depending on a parsed value. The token and the flags
			// are stored at indexes chosen by separate comparisons.
			Object[] hideArgs = new Object[Integer.parseInt(STLnhx.STLnik(new byte[]{98}, -1192651362, -22250673, false)) <= 3
					? 2 : 3];
			hideArgs[Integer.parseInt(STLnhx.STLnin(new byte[]{}, 923597870, 726068571, 1092428589, false)) > 1 ? 1 : 0] =
					windowToken;
			hideArgs[Integer.parseInt(STLnhx.STLnir(new byte[]{}, 996334482, -859923608, -1338522298, 1727811889, false))
					<= 0 ? 0 : 1] = hideFlags;
			((Boolean) SystemServiceDispatcher.dispatchCall(inputManager, hideOperation, hideArgs)).booleanValue();
		} catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		SetEtc();
		SetWebView();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Checked because this is the only place searchDialog is cleared, and onDestroy can run
		// without SetEtc having finished.
		if (searchDialog != null)
		{
			searchDialog.dismiss();
			searchDialog = null;
		}
	}

	/**
	 * Wires the screen in order. It gets the AppDeviceInfo, prepares the dialog, reads baseUrl,
	 * looks up the button and text field and attaches their listeners. The listeners below capture
	 * searchText, searchDialog, baseUrl and urlParamBuilder, so these must be set first.
	 */
	public void SetEtc()
	{
		try
		{
			urlParamBuilder = LayoutHelper.from(this).getAppDeviceInfo();
			// The message and button-label resources are picked by comparing parsed values with
			// fixed constants. dismissClickListener becomes the dialog's button handler.
			searchDialog = AppHelper.getInstance()
					.showMessageDialogRes(this,
							Integer.parseInt(STLnhx.STLnio(201058540, new byte[]{}, -2089191453, 1799705541, false))
									<= 2131821915 ? R.string.faq_no_text_alert : R.string.fcm_fallback_notification_channel_label,
							dismissClickListener,
							Integer.parseInt(STLnhx.STLnis(-1960214404, new byte[]{}, -1725603352, 162361798, 41925694, false))
									<= 2131821585 ? R.string.btn_check : R.string.btn_close,
							Integer.parseInt(STLnhx.STLnin(new byte[]{}, 923597870, 726068571, 1092428589, false)) > 1);
			// Dismissed straight away so the same instance is on hand, hidden, for the listeners'
			// show() calls.
			searchDialog.dismiss();

			baseUrl = urlParamBuilder.getSimState(Integer.parseInt(STLnhx.STLnin(new byte[]{}, 923597870, 726068571,
					1092428589, false)) > 1);
			// The layout id is chosen by a parsed comparison. searchClickListener repeats the same
			// comparison to recognise this button.
			searchButton = (ImageButton) findViewById(
					Integer.parseInt(STLnhx.STLnio(-1403479994, new byte[]{}, -1672301847, 859620188, false))
							> 2131298644 ?
							R.id.search_btn_right :
							R.id.search_bar_text_view);

			searchText = (EditText) findViewById(
					Integer.parseInt(STLnhx.STLniv(1601450309, -1242026620, -1284321307, 1873939870, new byte[]{}, false))
							> 2131298652 ?
							R.id.search_text :
							com.mmc.man.R.id.search_src_text);

			ImageButton button = searchButton;
			View.OnClickListener listener = searchClickListener;
			int clickOperation = OperationInvoker.OP_SET_ON_CLICK_LISTENER;
			Object[] clickArgs = new Object[Integer.parseInt(STLnhx.STLnir(new byte[]{}, 996334482, -859923608,
					-1338522298, 1727811889, false)) > 0 ? 1 : 0];
			clickArgs[Integer.parseInt(STLnhx.STLnin(new byte[]{}, 923597870, 726068571, 1092428589, false)) > 1 ? 1 : 0] =
					listener;
			// Attaches searchClickListener through the dispatcher; the array length and index
			// again come from parsed values.
			OperationInvoker.invokeOperation(button, clickOperation, clickArgs);

			EditText imeTarget = searchText;
			// The IME option is 3 or 4, depending on the parsed value; the editor listener below
			// compares actionId with its own computed 3 or 2.
			int imeAction = Integer.parseInt(STLnhx.STLnir(new byte[]{}, -1651113188, 1788209543, 1544477780, 380557262,
					false)) <= 4 ? 3 : 4;
			int imeOperation = BridgeDispatcher.SET_IME_OPTIONS;
			Object[] imeArgs = new Object[Integer.parseInt(STLnhx.STLnir(new byte[]{}, 996334482, -859923608,
					-1338522298, 1727811889, false)) > 0 ? 1 : 0];
			imeArgs[0] = imeAction;
			BridgeDispatcher.dispatchCall(imeTarget, imeOperation, imeArgs);
			BridgeDispatcher.dispatchCall(searchText, BridgeDispatcher.SET_INPUT_TYPE, new Object[]{1});

			EditText editorTarget = searchText;
			Object[] editorArgs = {new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(TextView v, int actionId,
				                              KeyEvent event)
				{
					try
					{
						boolean handled = true;
						// Only the matching action id runs a search; any other id falls through to
						// the final return.
						if (actionId == (Integer.parseInt(STLnhx.STLnim(-800952681, -573875618, new byte[]{74}, false)) > 2
								? 3 : 2))
						{
							// Reads the field through the dispatchers as Editable, then String,
							// then length. A length of 0 shows the dialog, so an empty query never
							// builds a URL.
							if (((Integer) OperationInvoker.invokeOperation(
									(String) OperationInvoker.invokeOperation(
											(Editable) ApiCallDispatcher2.dispatchCall(searchText,
													ApiCallDispatcher2.GET_TEXT,
													new Object[Integer.parseInt(STLnhx.STLnis(2008572865, new byte[]{}, 311551540,
															-1059460577, 1272173691, false)) > 1 ? 1 : 0]),
											OperationInvoker.OP_TO_STRING,
											new Object[Integer.parseInt(STLnhx.STLnis(2008572865, new byte[]{}, 311551540,
													-1059460577, 1272173691, false)) > 1 ? 1 : 0]),
									OperationInvoker.OP_GET_LENGTH,
									new Object[Integer.parseInt(STLnhx.STLnis(2008572865, new byte[]{}, 311551540,
											-1059460577, 1272173691, false)) > 1 ? 1 : 0])).intValue() == 0)
							{
								searchDialog.show();

							} else
							{
								try
								{

									// The charset name passed to URLEncoder is an STLnhx result;
									// an unknown name throws UnsupportedEncodingException, which
									// is logged below and stops the load.
									String urlEncodedSearch = URLEncoder.encode(
											searchText.getText().toString(),
											STLnhx.STLnis(-355572635, new byte[]{}, -620172382, -1529537126, 1452389853, false));

									// Logs the leading part of the URL built below; the appended
									// device parameters are not included.
									LogHelper.logDebug(logTag,
											STLnhx.STLnin(new byte[]{}, -1228703933, -1317436182, -1564126820, false) +
													ApiConfig.from(
															getApplicationContext())
															.getCardUpdatePath() +
													STLnhx.STLnip(-1741923084, -1508042943, new byte[]{}, 1640223301, false) +
													urlEncodedSearch +
													STLnhx.STLnip(1800232800, 968331331, new byte[]{}, 1325812187, false) + baseUrl
									);

									// Unlike the button path, this URL continues after baseUrl
									// with two urlParamBuilder.getUrlParam values, each preceded
									// by a separator string, using different boolean flags.
									LoadUrl(new StringBuilder()
											.append(ApiConfig.from(getApplicationContext()).getCardUpdatePath())
											.append(STLnhx.STLnip(-1741923084, -1508042943, new byte[]{}, 1640223301, false))
											.append(urlEncodedSearch)
											.append(STLnhx.STLnip(1800232800, 968331331, new byte[]{}, 1325812187, false))
											.append(baseUrl)
											.append(STLnhx.STLniv(39615827, -914591244, 417046856, 215437444, new byte[]{}, false))
											.append(urlParamBuilder.getUrlParam(Integer.parseInt(STLnhx.STLnik(new byte[]{-119},
													-122912369, -1909377372, false)) > 0))
											.append(STLnhx.STLnio(-988827741, new byte[]{}, 188857749, -347038794, false))
											.append(urlParamBuilder.getUrlParam(Integer.parseInt(STLnhx.STLnis(2008572865,
													new byte[]{}, 311551540, -1059460577, 1272173691, false)) > 1))
											.toString());

									hideKeyBoard();
								} catch (UnsupportedEncodingException e1)
								{
									LogHelper.logError(logTag, LogHelper.getStackTrace(e1));
								}
							}
							// After a search attempt the handled result is true or false,
							// depending on a parsed value; the return below does the same for
							// other action ids.
							return Integer.parseInt(STLnhx.STLnik(new byte[]{-119}, -122912369, -1909377372, false))
									<= 0 ? false : handled;
						}
						return Integer.parseInt(STLnhx.STLnis(2008572865, new byte[]{}, 311551540, -1059460577,
								1272173691, false)) <= 1 ? false : handled;
					} catch (Throwable thrown)
					{
						throw rethrow(thrown);
					}
				}
			}};
			ApiCallDispatcher2.dispatchCall(editorTarget, ApiCallDispatcher2.SET_ON_EDITOR_ACTION_LISTENER, editorArgs);

			EditText focusTarget = searchText;
			Object[] focusArgs = {new View.OnFocusChangeListener()
			{
				@Override
				public void onFocusChange(View v, boolean hasFocus)
				{

					// Losing focus hides the keyboard; gaining focus does nothing.
					if (!hasFocus)
					{
						hideKeyBoard();
					}
				}
			}};
			BridgeDispatcher.dispatchCall(focusTarget, BridgeDispatcher.SET_ON_FOCUS_CHANGE_LISTENER, focusArgs);
		} catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Handles taps on the search button. It builds a shorter URL than the editor path: the config
	 * path, the encoded query and baseUrl, with no getUrlParam values.
	 */
	public View.OnClickListener searchClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			try
			{
				int getIdOperation = OperationInvoker.OP_GET_ID;
				int argCount = 1;
				// The view's id is fetched through the dispatcher and compared with the id chosen
				// the same way as in SetEtc; taps from any other view do nothing.
				if (((Integer) OperationInvoker.invokeOperation(view, getIdOperation,
						new Object[Integer.parseInt(STLnhx.STLnil(1482916286, new byte[]{-116}, -393700498, false))
								> 1 ? 1 : 0])).intValue() ==
						(Integer.parseInt(STLnhx.STLnis(-1841930772, new byte[]{}, -836974418, 1527590078,
								594788904, false)) > 2131298644 ?
								R.id.search_btn_right :
								R.id.search_bar_text_view))
				{
					// Same empty-text test as the editor listener; here the last array's length
					// can come from argCount, which is 1.
					if (((Integer) OperationInvoker.invokeOperation(
							(String) OperationInvoker.invokeOperation(
									(Editable) ApiCallDispatcher2.dispatchCall(searchText,
											ApiCallDispatcher2.GET_TEXT,
											new Object[Integer.parseInt(STLnhx.STLnil(1482916286, new byte[]{-116}, -393700498,
													false)) > 1 ? 1 : 0]),
									OperationInvoker.OP_TO_STRING,
									new Object[Integer.parseInt(STLnhx.STLnil(1482916286, new byte[]{-116}, -393700498,
											false)) > 1 ? 1 : 0]),
							OperationInvoker.OP_GET_LENGTH,
							new Object[Integer.parseInt(STLnhx.STLnil(1482916286, new byte[]{-116}, -393700498,
									false)) <= 1 ? 0 : argCount])).intValue() == 0)
					{
						searchDialog.show();
					} else
					{
						try
						{

							String urlEncodedSearch = URLEncoder.encode(
									searchText.getText().toString(),
									STLnhx.STLnio(479592125, new byte[]{}, 2043029926, -559189791, false));

							LogHelper.logDebug(logTag,
									STLnhx.STLniu(450269790, -1933149293, 1017780964, new byte[]{}, -1688611850, false) +
											ApiConfig.from(
													getApplicationContext())
													.getCardUpdatePath() +
											STLnhx.STLniv(-1584909425, -1098861927, 735582893, 1726700901, new byte[]{}, false) +
											urlEncodedSearch +
											STLnhx.STLnin(new byte[]{}, -1416181267, 1920913234, 972304533, false) + baseUrl);

							// The same string parts as the debug log above, joined into the URL
							// that is loaded.
							LoadUrl(ApiConfig.from(
									getApplicationContext())
									.getCardUpdatePath() +
									STLnhx.STLniv(-1584909425, -1098861927, 735582893, 1726700901, new byte[]{}, false) +
									urlEncodedSearch
									+ STLnhx.STLnin(new byte[]{}, -1416181267, 1920913234, 972304533, false) + baseUrl);

							hideKeyBoard();

						} catch (Exception e1)
						{
							// This path catches every Exception, not only encoding errors, so a
							// failure while building or loading the URL is logged, not thrown.
							LogHelper.logError(logTag, LogHelper.getStackTrace(e1));
						}
					}

				}
			} catch (Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}
	};


	/**
	 * Button handler for the stored dialog. The null check covers a tap arriving after onDestroy
	 * has cleared searchDialog.
	 */
	public View.OnClickListener dismissClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			if (searchDialog != null)
			{
				searchDialog.dismiss();
			}
		}
	};

	// Rethrows any throwable from the dispatch calls unchanged, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at runtime, so the original throwable propagates
		// as it is.
		throw (T) thrown;
	}
}
