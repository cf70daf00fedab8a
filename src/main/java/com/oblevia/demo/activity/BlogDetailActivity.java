/*
 * Shows one article in a WebView, either from HTML text passed in the launching intent or fetched
 * over the network. For the "url" type, onCreate builds a scrape task (item). When cat matches one
 * of two AppConfig ids, it instead rewrites URL and runs a JSON task (item1). Otherwise it first
 * looks the URL up in the local SQLite store and runs item only when no stored body exists. Every
 * path appends to or replaces the shared content string and ends in getBlogContentByData, which
 * prepends WEB_STYLE and loads the result. A scraped body is also written back to the stored Blog
 * row. Three helpers switch which of the WebView, loading layout, error image and retry button are
 * visible.
 */
package com.oblevia.demo.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ab.db.storage.AbSqliteStorage;
import com.ab.db.storage.AbSqliteStorageListener;
import com.ab.db.storage.AbStorageQuery;
import com.ab.task.AbTaskItem;
import com.ab.task.AbTaskListener;
import com.ab.task.AbTaskQueue;
import com.ab.view.titlebar.AbTitleBar;
import com.mala.abdcom.R;
import com.oblevia.app.AppConfig;
import com.oblevia.app.MyConfig;
import com.oblevia.app.UIHelper;
import com.oblevia.debug.AppLogger;
import com.oblevia.demo.dao.BlogInsideDao;
import com.oblevia.demo.model.Blog;
import com.oblevia.demo.model.BlogDetail;
import com.oblevia.global.MyApplication;
import com.oblevia.network.html.HtmlTool;
import com.oblevia.network.http.HttpUtil;
import com.oblevia.network.http.json.NewDetailJson;

import java.util.List;

/**
 * @Title: BlogDetailActivity.java
 * @Package com.oblevia.demo.activity
 * @Description: 博客详情。使用webView显示 
 */
public class BlogDetailActivity extends BaseActivity {

	/** 操作View */
	private WebView mWebView;
	/** 自定义标题栏 */
	private AbTitleBar mAbTitleBar = null;

	/**
	 * Read by the comment button to check whether a user is logged in before opening comments.
	 */
	private MyApplication application;
	private String type = null;
	private String Title = null;
	private String content = null;
	private String URL = null;
	/**
	 * Selects the fetch path; 3 is used when the launching intent carries no "cat" extra.
	 */
	private int cat = 3;
	private int home = 0;
	private Button loginBtn = null;
	private LinearLayout loadLayout;
	private ImageView err_img = null;

	/**
	 * item runs the page scrape and item1 the JSON article request; the retry button re-executes
	 * whichever one matches cat.
	 */
	private AbTaskQueue mAbTaskQueue = null;
	private AbTaskItem item = null;
	AbTaskItem item1;
	/**
	 * Written by item1's get and read by its update to assemble the page.
	 */
	private BlogDetail detail = null;

	/** 数据库操作 */
	private AbSqliteStorage mAbSqliteStorage = null;
	private BlogInsideDao blogDao = null;

	public int pageSize = 10;
	public int pageNum = 2;
	public int totalCount = 0;
	/**
	 * Holds the id taken from the intent's url extra before URL is rewritten into the JSON
	 * endpoint.
	 */
	private String docid = "";
	private String blog_img = "";
	private String time = "";
	private String category="";
	private String Source="";
	/**
	 * Set by item's get and checked first in its update.
	 */
	private boolean fetchFailed = false;
	ProgressDialog mProgress;

	/**
	 * Prepended to every rendered body; the img rules cap images at 100% width so they fit the
	 * screen.
	 */
	public static final String WEB_STYLE = "<style>"
			+ "* {font-size:18px;line-height:25px;} p {color:#333;} a {color:#3E62A6;} img {clear:both;display:block;margin:auto;max-width:100%;} "
			+ "img.alignleft {float:left;max-width:100%;margin:1px 1px 1px 1px;border:1px solid #ccc;background:#fff;padding:1px;} "
			+ "img.aligncenter {clear:both;display:block; max-width:100%;margin:auto;border:1px solid #ccc;background:#fff;padding:1px;} "
			+ "pre {font-size:9pt;line-height:12pt;font-family:Courier New,Arial;border:1px solid #ddd;border-left:5px solid #6CE26C;background:#f6f6f6;padding:5px;} "
			+ "a.tag {font-size:15px;text-decoration:none;background-color:#bbd6f3;border-bottom:2px solid #3E6D8E;border-right:2px solid #7F9FB6;color:#284a7b;margin:2px 2px 2px 0;padding:2px 2px;white-space:nowrap;}"
			+ "</style>";

	/**
	 * 创建View
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.blog_detail);
		application = (MyApplication) abApplication;
		mAbTaskQueue = AbTaskQueue.getInstance();
		// The views must be found before setLoadingView runs, because it touches all four views.
		// initDatabase must run before getDataByBlogUrl queries storage.
		initTitleBar();
		initBlogView();
		initWebView();
		initFailView();
		setLoadingView();
		initDatabase();
		type = this.getIntent().getStringExtra("type");
		// "url" takes the network path; any other type value renders the "text" extra directly.
		if (type.equals("url")) {
			cat = this.getIntent().getIntExtra("cat", 3);
			Title = this.getIntent().getStringExtra("title");
			// Starts content with a bold title heading; fetched bodies are appended to it later.
			content = "<p><strong style=\"font-size:18px\">" + Title
					+ "</strong></p>";
			URL = this.getIntent().getStringExtra("url");
			AppLogger.e("Title = " + Title);
			AppLogger.e("URL = " + URL);
			// Builds item before branching, so the storage callbacks in getDataByBlogUrl and the
			// retry button can execute it.
			getBlogContentByURL();
			if (cat==AppConfig.WangYi_blog_id||cat==AppConfig.WangYi_weibo_id) {
				//网易新闻
				docid = URL;
				AppLogger.e("------docid----- = " + docid);
				URL = "http://c.m.163.com/nc/article/" + docid + "/full.html";
				get163ListData();
				AppLogger.e("------URL2----- = " + URL);
			} else {// 默认为url，非网易新闻
				// Uses a stored body if one exists and only scrapes the page otherwise.
				getDataByBlogUrl(URL);
			}
		} else {// type为text类型
			home = this.getIntent().getIntExtra("home", 0);
			Title = this.getIntent().getStringExtra("title");
			content = "<p><strong style=\"font-size:18px\">" + Title
					+ "</strong></p>";
			// The text extra is appended after the title heading and rendered as HTML without any
			// fetch.
			content += this.getIntent().getStringExtra("text");
			AppLogger.i("Title = " + Title);
			AppLogger.i("content = " + content);
			getBlogContentByData();
		}
		initAllAd(MyConfig.detail_ads);
	}

	/**
	 * @Title: initBlogView
	 * @Description: 加载中view初始化
	 * @return void
	 */
	private void initBlogView() {
		loadLayout = (LinearLayout) findViewById(R.id.view_loading);
	}

	/**
	 * @Title: initFailView
	 * @Description: 加载失败view
	 * @return void
	 */
	public void initFailView() {
		loginBtn = (Button) findViewById(R.id.loginBtn);
		// Retry shows the loading state and re-executes the same task object, so its get repeats
		// the request with the current URL.
		loginBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setLoadingView();
				if (cat != AppConfig.WangYi_blog_id && cat != AppConfig.WangYi_weibo_id) {
					mAbTaskQueue.execute(item);
				} else {
					mAbTaskQueue.execute(item1);
				}
			}
		});
		err_img = (ImageView) findViewById(R.id.img);
	}

	/**
	 * @Title: setLoadingView
	 * @Description: 加载时隐藏所有界面
	 */
	private void setLoadingView() {
		AppLogger.e("============setLoadingView = ");
		// Hides all four views, including the loading layout.
		mWebView.setVisibility(View.GONE);
		err_img.setVisibility(View.GONE);
		loginBtn.setVisibility(View.GONE);
		loadLayout.setVisibility(View.GONE);
	}

	/**
	 * @Title: setWebView
	 * @Description: WebView 显示
	 */
	private void setWebView() {
		AppLogger.e("============setWebView = ");
		loadLayout.setVisibility(View.GONE);
		err_img.setVisibility(View.GONE);
		loginBtn.setVisibility(View.GONE);
		mWebView.setVisibility(View.VISIBLE);
	}

	/**
	 * @Title: localWebFailHtml
	 * @Description: 加载失败，显示失败提示界面
	 */
	private void localWebFailHtml() {
		AppLogger.e("============localWebFailHtml = ");
		mWebView.setVisibility(View.GONE);
		loadLayout.setVisibility(View.GONE);
		err_img.setVisibility(View.VISIBLE);
		// The error image and retry button are shown together so the user can start the task
		// again.
		loginBtn.setVisibility(View.VISIBLE);
	}

	/**
	 * @Title: initTitleBar
	 * @Description: 初始化标题栏
	 * @return void
	 */
	public void initTitleBar() {
		// 获取标题栏对象
		mAbTitleBar = this.getTitleBar();
		// 设置标题栏显示文字
		mAbTitleBar.setTitleText(R.string.app_name);
		mAbTitleBar.setLogo(R.drawable.button_selector_back);
		// Fixed at 2, so only the yellow background case ever runs.
		int style = 2;
		// 根据不同的样式设置标题栏背景
		switch (style) {
		case 0:
			// 蓝色背景样式
			mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_blue);
			break;
		case 1:
			// 红色背景样式
			mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_red);
			break;
		case 2:
			// 黄色背景样式
			mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_yellow);
			break;
		case 3:
			// 蓝色背景样式
			mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_blue2);
			break;
		default:
			// 默认背景样式
			mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_red);
			break;
		}

		mAbTitleBar.setTitleTextMargin(10, 0, 0, 0);
		initTitleRightLayout();

		mAbTitleBar.setTitleLayoutGravity(Gravity.CENTER_VERTICAL
				| Gravity.CENTER_HORIZONTAL, Gravity.CENTER);
	}

	/** 载入评论发表的控件 */
	private void initTitleRightLayout() {
		// Removes any existing right-side views before adding the comment button.
		mAbTitleBar.clearRightView();
		View rightViewApp = mInflater.inflate(R.layout.comment_btn, null);
		mAbTitleBar.addRightView(rightViewApp);
		Button appBtn = (Button) rightViewApp.findViewById(R.id.appBtn);
		appBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//评论前登陆
				if(application.mUser==null || application.mUser.getuId().equals("")){
					//登陆界面
					UIHelper.showWeiboLoginActivity(BlogDetailActivity.this);
					return;
				}
				// Passes the current URL, which for the JSON path is already the rewritten
				// endpoint.
				UIHelper.showBlogCommentListNoAdsActivity(BlogDetailActivity.this,15,URL);
			}
		});
		mAbTitleBar.setTitleLayoutGravity(Gravity.CENTER_VERTICAL
				| Gravity.CENTER_HORIZONTAL, Gravity.CENTER);
	}

	/**
	 * @Title: initWebView
	 * @Description: 初始化WebView加载
	 * @return void
	 */
	private void initWebView() {
		mWebView = (WebView) findViewById(R.id.blog_detail_webview);
		// 远程内容不运行JavaScript
		mWebView.getSettings().setJavaScriptEnabled(false);
		mWebView.getSettings().setDefaultFontSize(15);

		mWebView.getSettings().setAppCacheEnabled(true);
		// Serves pages from cache when available and goes to the network only otherwise.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// 8388608 bytes is 8 × 1024 × 1024, an 8 MiB cache cap.
		mWebView.getSettings().setAppCacheMaxSize(8388608L);
		// Network images stay blocked until progress reaches 100, so the text appears first.
		mWebView.getSettings().setBlockNetworkImage(true);
		mWebView.addJavascriptInterface(this, "qiaobaida");
		mWebView.setWebViewClient(wvc);
		mWebView.setWebChromeClient(webChrome);

	}

	// 创建WebViewClient
	private WebViewClient wvc = new WebViewClient() {
		// 重写跳转函数
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// 自定义外部游览器打开启动
			UIHelper.openUrlByBrowse(BlogDetailActivity.this, url);
			// Every link tap opens in the external browser; returning true stops the WebView from
			// loading the link itself.
			return true;
		}

		// 重写WebView错误提示页面
		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// stopLoading and clearView are guarded separately, so an exception in one does not
			// skip the other or the error view.
			try {
				mWebView.stopLoading();
			} catch (Exception e) {
			}

			try {
				mWebView.clearView();
			} catch (Exception e) {
			}
			localWebFailHtml();
		}
	};
	// 创建WebChromeClient
	private WebChromeClient webChrome = new WebChromeClient() {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Only a fully loaded page reveals the WebView and unblocks images.
			if (newProgress == 100) {
				setWebView();
				mWebView.getSettings().setBlockNetworkImage(false);
				err_img.setVisibility(View.GONE);
				loginBtn.setVisibility(View.GONE);
			}

			super.onProgressChanged(view, newProgress);
		}
	};

	/****************************************************************
	 * 通过Html加载正文页面
	 ****************************************************************
	 */
	private void getBlogContentByData() {
		String html = WEB_STYLE + content + "<div style=\"margin-bottom: 80px\" />";

		// A null Title or content shows the error view instead of loading the page.
		if (Title != null && content != null) {
			mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8",
					null);
		} else {
			localWebFailHtml();
		}
	}
	/****************************************************************
	 * 获取网易新闻文章，任务调用
	 ****************************************************************
	 */
	/**
	 * @Title: get163ListData
	 * @Description: 加载网易新闻正文数据
	 * @return void
	 */
	public  void get163ListData() {
		// 显示进度框
		showProgressDialog();
		// A new task is created on each call, and item1 always points to the latest one for the
		// retry button.
		item1 = new AbTaskItem();
		item1.listener = new AbTaskListener() {
			@Override
			public void update() {
				if (detail != null) {
					Title=detail.getBlogTitle();
					time = detail.getBlogTime();
					category = detail.getBlogCat();
					Source = detail.getBlogSource();
					if(Title!=null){
						AppLogger.e("Title = " + Title);
						// Replaces content entirely, dropping the heading built from the intent
						// title.
						content = "<div><strong style=\"font-size:20px\">" + Title + "</strong></div>";
					}
					else{
						content = "<p><p><strong style=\"font-size:20px\">    "
								+ "</strong></p></p>";
					}
					if (Source != null) {
						AppLogger.e("Title = " + Title);
						if (time!=null) {
							// With Source "S" and time "T", this appends 来源：S T in small text. The
							// time part is left out when it is null.
							content += "<p style=\"font-size:12px\">来源："
									+ Source + " " + time + "</p>";
						}
						else {
							content += "<p style=\"font-size:12px\">来源："
									+ Source + "</p>";
						}
					}
					AppLogger.e("update Title = " + Title);
					// 图片交互，视频不处理
					if ("".equals(detail.getUrl_mp4())) {
						// 图片
						if (detail.getImgList().size() > 0) {
							blog_img = detail.getImgList().get(0);
							blog_img = blog_img.replace("[", "");
							blog_img = blog_img.replace("]", "");
							AppLogger.e("blog_img = " + blog_img);
							blog_img = "<img src=\"" + blog_img + "\"/>";
							AppLogger.e("blog_img = " + blog_img);
						}
					}
					content += blog_img;
					content += detail.getBlogDetail();
					//广告处理
					if(!AppConfig.ads_text.equals("."))
						content += AppConfig.ads_text;
					getBlogContentByData();
				} else {
					// Shows the retry controls without hiding the other views.
					err_img.setVisibility(View.VISIBLE);
					loginBtn.setVisibility(View.VISIBLE);
				}
				// Runs after both branches, so the dialog opened in get163ListData is always
				// closed.
				removeProgressDialog();
			}

			@Override
			public void get() {
				// Exceptions from the request or JSON parsing are swallowed, and update works with
				// whatever detail holds afterwards.
				try {
					detail = new BlogDetail();
					AppLogger.e("get url ====== " + URL);
					String reader = HttpUtil.getByHttpClient(
							BlogDetailActivity.this, URL);
					AppLogger.e("get docid ====== " + docid);
					AppLogger.e("get result ====== " + reader);
					detail = NewDetailJson.instance(
							BlogDetailActivity.this).readJsonNewModles(reader,docid);
					AppLogger.e("get detail ====== " + detail.getBlogDetail());
				} catch (Exception e) {
				}
			}
		};
		mAbTaskQueue.execute(item1);
	}

	/****************************************************************
	 * 获取博客文章，通过URL连接网络
	 ****************************************************************
	 */
	/**
	 * @Title: getBlogContentByURL
	 * @Description: 创建获取Blog正文的任务
	 * @return void
	 */
	public void getBlogContentByURL() {
		item = new AbTaskItem();
		item.listener = new AbTaskListener() {
			@Override
			public void update() {
				// A failed fetch shows the error view and skips both saving and rendering.
				if (fetchFailed) {
					localWebFailHtml();
					return;
				}
				// Writes the scraped body back to the stored row, except when cat equals
				// WangYi_blog_id.
				if (cat != AppConfig.WangYi_blog_id) {
					saveDataByBlogUrl(URL);
				}
				getBlogContentByData();
			}

			@Override
			public void get() {
				try {
					// For WangYi_blog_id the scrape is skipped, so content stays as the title
					// heading only.
					if (cat != AppConfig.WangYi_blog_id) {
						String page = HtmlTool.getNewsContent(cat,URL);
						// A null page counts as failure. The flag is recomputed on every run, so a
						// successful retry clears it.
						fetchFailed = page == null;
						if (!fetchFailed) {
							content += page;
						}
					}
				} catch (Exception e) {
					// 网络请求失败
					fetchFailed = true;
				}
			}
		};
	}

	/**
	 * 刷新数据
	 */
	public void refresh() {
		// Reloads whatever the WebView currently shows, including data loaded from a string.
		mWebView.reload();
	}

	public void loadIndex() {
		// Loads the page bundled in the app's assets instead of article content.
		mWebView.loadUrl("file:///android_asset/hao.htm");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	// 初始化数据库
	public void initDatabase() {
		// Storage is obtained once here and shared by the find and update calls below.
		mAbSqliteStorage = AbSqliteStorage.getInstance(this);
		blogDao = new BlogInsideDao(this);
	}

	/**
	 * @Title: updateData
	 * @Description: 更新数据
	 * @return void
	 */
	public void updateData(Blog blog) {
		mAbSqliteStorage.updateData(blog, blogDao,
				new AbSqliteStorageListener.AbDataOperationListener() {
					public void onFailure(int errorCode, String errorMessage) {
						// Update failures are reported in a toast; a successful update needs no
						// action.
						showToast(errorMessage);
					}

					public void onSuccess(long rowCount) {
					}
				});
	}

	// 根据URL查询博客数据并保存正文
	public void saveDataByBlogUrl(String blog_url) {
		// 创建一个查询
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();
		// Matches rows whose blog_url column equals the given URL.
		mAbStorageQuery.equals("blog_url", blog_url);

		mAbSqliteStorage.findData(mAbStorageQuery, blogDao,
				new AbSqliteStorageListener.AbDataInfoListener() {
					public void onFailure(int errorCode, String errorMessage) {
					}

					public void onSuccess(List<?> list) {
						if (list != null && list.size() > 0) {
							// Only the first matching row is updated, with the full content, that
							// is, the heading plus the scraped body.
							Blog blog = (Blog) list.get(0);
							blog.setBlogDetail(content);
							updateData(blog);
						}
					}
				});
	}

	public void getDataByBlogUrl(String blog_url) {
		// 创建一个查询
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();
		mAbStorageQuery.equals("blog_url", blog_url);

		mAbSqliteStorage.findData(mAbStorageQuery, blogDao,
				new AbSqliteStorageListener.AbDataInfoListener() {
					public void onFailure(int errorCode, String errorMessage) {
						// A failed lookup falls back to scraping the page.
						mAbTaskQueue.execute(item);
					}

					public void onSuccess(List<?> list) {
						if (list != null && list.size() > 0) {
							Blog blog = (Blog) list.get(0);
							if (blog.getBlogDetail() != null
									&& !blog.getBlogDetail().equals("")) {
								// A stored non-empty body replaces content entirely, including the
								// title heading, and no network request is made.
								content = blog.getBlogDetail();
								getBlogContentByData();
							} else {
								mAbTaskQueue.execute(item);
							}
						} else {
							// No stored row for this URL means the page is scraped.
							mAbTaskQueue.execute(item);
						}
					}
				});
	}

}
