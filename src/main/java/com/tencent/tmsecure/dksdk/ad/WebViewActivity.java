/*
 * Shows one web page in a full-screen activity with a title bar, a back button and a progress bar.
 * onCreate inflates the layout, reads a title and a URL from the launching Intent's extras, then
 * builds the views from them. Loading, link clicks and progress are handled inside the WebView by
 * the clients set in initControl. The Back key walks the WebView's history before it closes the
 * activity.
 */
package com.tencent.tmsecure.dksdk.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.tmsecure.dksdk.R;

@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface" }) public class WebViewActivity extends Activity {

	private WebView wView;
	// Title and Url start as empty strings, but receiveMessage replaces them with whatever
	// Bundle.getString returns, which is null when the key is absent.
	private String Title="";
	private ProgressBar bar;
	private TextView TitleTv;
	private String Url="";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wb_message_layout);
		// receiveMessage must run before initControl, because initControl reads Title and Url only
		// once, while building the views.
		receiveMessage();
		initControl();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void receiveMessage() {
		try {
			Intent intent = getIntent();
			if (intent != null) {
				Bundle bundle = intent.getExtras();
				if (bundle != null) {
					Title=bundle.getString("Title");
					Url=bundle.getString("Url");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void initControl() {

		TitleTv=(TextView)findViewById(R.id.title);
		TitleTv.setText(Title);
		ImageView back_Btn=(ImageView)findViewById(R.id.dk_btn_back);
		back_Btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		wView = (WebView) findViewById(R.id.dk_discover_wv);
		wView.getSettings().setJavaScriptEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// This is registered only on API 17 and later; the activity instance is the object
			// that page scripts reach under the name "javatojs".
			wView.addJavascriptInterface(WebViewActivity.this, "javatojs");
		}
		
		wView.getSettings().setDomStorageEnabled(true);
		wView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		
		
		wView.loadUrl(Url);
		bar = (ProgressBar) this.findViewById(R.id.dk_id_progress);
		wView.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);

				// On a load error both the page and the bar are hidden, so only the title bar and
				// the back button stay on screen.
				wView.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) { // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
				return false;
			}
		});

		wView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The bar is hidden at 100 and never shown again, so later navigations in the same
				// WebView show no progress.
				if (newProgress == 100) {
					bar.setVisibility(View.GONE);
				}
				super.onProgressChanged(view, newProgress);

			}

		});

	}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Back first steps through the page history; only when there is none does the default
			// handling close the activity.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && wView.canGoBack()) {
				wView.goBack();
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}

}
