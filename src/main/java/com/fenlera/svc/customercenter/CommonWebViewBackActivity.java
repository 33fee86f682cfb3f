/*
 * Sets up the hosted WebView once the base activity has been created, and makes the back key walk
 * the WebView's history before leaving the screen. SetWebView applies several WebSettings and view
 * options. Some of them go through MethodInvoker or MethodDispatcher, with argument arrays whose
 * size, slot and value are worked out at run time from StringDecoder results. Any failure during
 * setup is rethrown unchanged through sneakyThrow.
 */
package com.fenlera.svc.customercenter;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.fenlera.webview.WebViewBackActivity;

import unnamed.MethodDispatcher;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class CommonWebViewBackActivity extends WebViewBackActivity
{
	public String tag = "CommonWebViewBackActivity";

	/**
	 * Each step fetches the view again through GetTWebView() and dereferences it without a null
	 * check, so the view must exist before this runs.
	 */
	public void SetWebView() 
	{
		try
		{
			// WebView 기본 설정값 적용
			// 인자 배열의 크기, 인덱스와 값은 암호화된 상수에서 계산된다.
			WebSettings webSettings = this.GetTWebView().getSettings();
			// The value is true only when the parsed decoder result is greater than zero, and
			// parseInt throws NumberFormatException on non-numeric text.
			boolean firstValue = Integer.parseInt( StringDecoder.decodeWithFourKeys( new byte[]{7}, -402955760, 1018346543, 1923244077, 1017200451, false ) ) > 0;
			// The array length is 0 or 1, and the slot on the next line is 0 or 1. A slot outside
			// the array throws ArrayIndexOutOfBoundsException, which the catch below rethrows.
			Object[] firstArgs = new Object[ Integer.parseInt( StringDecoder.decodeWithFourKeys( new byte[]{7}, -402955760, 1018346543, 1923244077, 1017200451, false ) ) > 0 ? 1 : 0 ];
			firstArgs[ Integer.parseInt( StringDecoder.decodeWithTwoKeys( new byte[]{-114}, 1445410091, -1129984805, false ) ) > 1 ? 1 : 0 ] = firstValue;
			MethodInvoker.invoke( webSettings, MethodInvoker.FIRST_BOOLEAN_SETTER, firstArgs );

			WebSettings zoomSettings = GetTWebView().getSettings();
			// MEDIUM is a fixed choice passed as the only value in the argument array, not derived
			// from any decoder result.
			WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
			Object[] zoomArgs = new Object[ Integer.parseInt( StringDecoder.decodeWithFourKeys( new byte[]{7}, -402955760, 1018346543, 1923244077, 1017200451, false ) ) > 0 ? 1 : 0 ];
			zoomArgs[ Integer.parseInt( StringDecoder.decodeWithTwoKeys( new byte[]{-114}, 1445410091, -1129984805, false ) ) > 1 ? 1 : 0 ] = density;
			MethodDispatcher.invoke( zoomSettings, MethodDispatcher.DEFAULT_ZOOM_SETTER, zoomArgs );

			GetTWebView().setVerticalScrollbarOverlay( Integer.parseInt( StringDecoder.decodeWithFourKeys( new byte[]{7}, -402955760, 1018346543, 1923244077, 1017200451, false ) ) > 0 );

			WebSettings secondSettings = GetTWebView().getSettings();
			boolean secondValue = Integer.parseInt( StringDecoder.decodeWithFourKeys( new byte[]{7}, -402955760, 1018346543, 1923244077, 1017200451, false ) ) > 0;
			Object[] secondArgs = new Object[ Integer.parseInt( StringDecoder.decodeWithFourKeys( new byte[]{7}, -402955760, 1018346543, 1923244077, 1017200451, false ) ) > 0 ? 1 : 0 ];
			secondArgs[ Integer.parseInt( StringDecoder.decodeWithTwoKeys( new byte[]{-114}, 1445410091, -1129984805, false ) ) > 1 ? 1 : 0 ] = secondValue;
			MethodInvoker.invoke( secondSettings, MethodInvoker.SECOND_BOOLEAN_SETTER, secondArgs );

			// The initial scale resolves to either 1 or 0, and in WebView a scale of 0 means the
			// default scale.
			GetTWebView().setInitialScale( Integer.parseInt( StringDecoder.decodeWithFourKeys( new byte[]{7}, -402955760, 1018346543, 1923244077, 1017200451, false ) ) > 0 ? 1 : 0 );

			// Unlike the earlier calls, this one passes a literal false in a one-element array.
			MethodDispatcher.invoke( GetTWebView().getSettings(), MethodDispatcher.BOOLEAN_SETTER, new Object[]{ false } );
		}
		catch ( Throwable thrown )
		{
			// sneakyThrow never returns. Writing throw here only satisfies the compiler's need for
			// the catch block to end abruptly.
			throw sneakyThrow( thrown );
		}
	}

    @Override
	public void onBackPressed() 
    {
        // canGoBack is consulted only for a non-null view, so a missing WebView falls through to
        // the normal back behaviour.
        if ( GetTWebView() != null && GetTWebView().canGoBack()) 
        {
        	GetTWebView().goBack();
        } 
        else 
         {
        	super.onBackPressed();
        }
    }	

    @Override	//WebView를 세팅한다.
	public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // SetWebView runs after super.onCreate because it reads the view without checking it. Any
        // exception it raises propagates out of onCreate.
        SetWebView();
	}

	// 선언되지 않은 예외를 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
	{
		// T is erased at run time, so the cast performs no check. The original throwable, checked
		// or not, leaves the method unwrapped.
		throw (T) thrown;
	}

}
