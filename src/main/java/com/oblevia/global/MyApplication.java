/*
 * Holds process-wide state for the app: the logged-in user restored from preferences, two XML-RPC
 * endpoint URIs, the image loader setup, app settings copied between the static AppConfig and
 * MyConfig fields and SharePreferenceUtil, and the rotating ad list. Channels live in two
 * in-memory lists, backed by SQLite rows split by the "cat" column: 0 for the user's own channels
 * and 1 for the others. Each database call goes through AbSqliteStorage and reports back through a
 * listener, and several default rebuilds are started from those callbacks. loadUmengData pulls
 * online parameters into the static config. It persists the numeric ones, and when its need_load
 * flag is true it rebuilds the default user channels.
 */
package com.oblevia.global;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ab.db.storage.AbSqliteStorage;
import com.ab.db.storage.AbSqliteStorageListener;
import com.ab.db.storage.AbStorageQuery;
import com.ab.task.AbTaskItem;
import com.ab.task.AbTaskListener;
import com.ab.task.AbTaskQueue;
import com.mala.abdcom.R;
import com.oblevia.app.AppConfig;
import com.oblevia.app.MyConfig;
import com.oblevia.debug.AppLogger;
import com.oblevia.demo.dao.ChannelItemInsideDao;
import com.oblevia.demo.model.Blog;
import com.oblevia.demo.model.ChannelItem;
import com.oblevia.model.User;
import com.oblevia.network.html.HtmlTool;
import com.oblevia.network.xmlrpc.android.ApiHelper;
import com.oblevia.util.SharePreferenceUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.umeng.analytics.MobclickAgent;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
	/**
	 * Stays null unless initLoginParams finds a stored nickname; clearLoginParams sets it back to
	 * null.
	 */
	public User mUser = null;
	public boolean userPasswordRemember = false;

	/**
	 * Null until URI.create succeeds. Each getter call retries while it is still null.
	 */
	private URI mMimiUri = null;
	private URI mMalaUri = null;
	private SharePreferenceUtil mSpUtil;

	/**
	 * Assigned once in onCreate from the shared AbTaskQueue instance.
	 */
	public AbTaskQueue appTaskQueue = null;
	/**
	 * Null until initData builds it. It is only created here, never added to the queue, so a
	 * caller must enqueue it.
	 */
	public AbTaskItem getDataItem;
	/**
	 * Static, so it outlives any activity. It becomes 1 once loadUmengData sees any non-empty
	 * online parameter, and after that every later call skips the fetch for the life of the
	 * process.
	 */
	public static int have_load = 0;
	/**
	 * Rebuilt from scratch by each initDefaultUserChannel call; its items are the same objects
	 * placed into userChannelList.
	 */
	public static List<ChannelItem> defaultUserChannels = new ArrayList<ChannelItem>();
	public static List<ChannelItem> defaultOtherChannels = new ArrayList<ChannelItem>();
	/**
	 * The one result list handed out by both getUserChannel and getOtherChannel; its contents
	 * arrive in the storage callbacks.
	 */
	private List<ChannelItem> default_list = new ArrayList<ChannelItem>();
	/**
	 * In-memory category 0 list. The lookup, add and delete methods below work on it directly, and
	 * the getters return it live rather than as a copy.
	 */
	private ArrayList<ChannelItem> userChannelList = new ArrayList<ChannelItem>();
	private ArrayList<ChannelItem> otherChannelList = new ArrayList<ChannelItem>();

	/**
	 * Null until the task item's get() succeeds. If that download throws, the previous value
	 * stays.
	 */
	public static List<Blog> ads_list = null;
	/**
	 * Index of the next ad for getAdsBlog. It is static and wraps to 0 at the end of the list.
	 */
	public static int ads_num = 0;

	/**
	 * Null until initDatabase runs. Every save, find and delete call dereferences it.
	 */
	private AbSqliteStorage mAbSqliteStorage = null;
	private ChannelItemInsideDao channelItemDao = null;

	@Override
	public void onCreate() {
		super.onCreate();
		// Order matters. initAppData creates mSpUtil, which initLoginParams reads next.
		// initDatabase must run before any channel save, find or delete call, since those use
		// mAbSqliteStorage and channelItemDao.
		initAppData();
		initMimiXmlRpcUri();
		initMalaXmlRpcUri();
		initLoginParams();
		MyApplication.initImageLoader(getApplicationContext());
		// Only the queue is fetched here. No task is added in onCreate, and initData still has to
		// be called before getDataItem exists.
		appTaskQueue = AbTaskQueue.getInstance();

		initDatabase();
	}

	/**
	 * 初始化app所需数据
	 */
	private void initAppData() {
		// The app name from resources becomes the global blog source. The preference file name
		// matches the one getSpUtil falls back to, so both paths read the same store.
		AppConfig.blog_source = getResources().getString(R.string.app_name);
		mSpUtil = new SharePreferenceUtil(this, AppConfig.SP_FILE_NAME);
	}

	/**
	 * Synchronized lazy creation. Normally it returns the instance made in onCreate; it only
	 * builds one if that field is still null.
	 */
	public synchronized SharePreferenceUtil getSpUtil() {
		if (mSpUtil == null) {
			mSpUtil = new SharePreferenceUtil(this, AppConfig.SP_FILE_NAME);
		}
		return mSpUtil;
	}

	private void initMimiXmlRpcUri() {
		// URI.create throws IllegalArgumentException on a malformed string. The catch swallows it
		// and leaves the field null, so getMimiURI can return null.
		try {
			mMimiUri = URI.create(ApiHelper.MimiXmlRpc);
		} catch (Exception e) {
		}
	}

	private void initMalaXmlRpcUri() {
		try {
			mMalaUri = URI.create(ApiHelper.MalaXmlRpc);
		} catch (Exception e) {
		}
	}

	/**
	 * Synchronized so the null check, retry and read happen as one step across threads. A string
	 * that never parses makes every call retry and return null.
	 */
	public synchronized URI getMimiURI() {
		if (mMimiUri == null) {
			initMimiXmlRpcUri();
		}
		return mMimiUri;
	}

	public synchronized URI getMalaURI() {
		if (mMalaUri == null) {
			initMalaXmlRpcUri();
		}
		return mMalaUri;
	}

	// 初始登陆帐号及密码
	private void initLoginParams() {

		// Every stored field is read, but a User is built only when the nickname is non-empty. The
		// check calls equals on the nickname, so it relies on getNick returning a string rather
		// than null.
		String UserId = mSpUtil.getUserId();
		String userPwd = mSpUtil.getPassword();
		String email = mSpUtil.getEmail();
		String blog_url = mSpUtil.getBlogUrl();
		String userName = mSpUtil.getNick();
		String HeadIcon = mSpUtil.getHeadIcon();
		String sex = mSpUtil.getSex();
		int point = mSpUtil.getScore();
		if (!userName.equals("")) {
			mUser = new User();
			mUser.setuId(UserId);
			mUser.setNickName(userName);
			mUser.setPassword(userPwd);
			mUser.setPhotoUrl(HeadIcon);
			mUser.setSex(sex);
			mUser.setPoint(0);
			mUser.setEmail(email);
			mUser.setBlogUrl(blog_url);
			mUser.setPoint(point);
		}
		// Logged whether or not a user was built.
		AppLogger.e("app point: " + point);
	}

	/**
	 * Drops only the in-memory user. Preferences are left as they are, so the next initLoginParams
	 * at process start rebuilds the user if a nickname is still stored.
	 */
	public void clearLoginParams() {
		mUser = null;
	}

	/**
	 * 网络是否已连接.
	 * 
	 * @return 网络已连接返回true,反之false;
	 */
	public boolean isNetworkConnected() {
		// A null active network gives false. A network that is still connecting counts as
		// connected.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnectedOrConnecting();
	}

	public static void initImageLoader(Context context) {
		// Static, so it can run without an instance. It uses 4 loader threads at priority
		// NORM_PRIORITY - 2 (5 - 2 = 3), a FIFO task order and a 50 MB disk cache (52,428,800
		// bytes) with MD5-derived file names. The downloader uses a 5000 ms connect timeout and a
		// 30000 ms read timeout.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 2)
				.threadPoolSize(4)
				.memoryCache(new WeakMemoryCache())
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.memoryCacheSize(5 * 1024 * 1024)
				.diskCacheSize(50 * 1024 * 1024)
				.memoryCacheSizePercentage(13)
				.denyCacheImageMultipleSizesInMemory()
				.tasksProcessingOrder(
						QueueProcessingType.FIFO
						).imageDownloader(new BaseImageDownloader(context,5000,30000))
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

	public void initData() {
		AppLogger.e("------------------initData--------------------------------！");
		// Replaces any earlier item. Its get() downloads the ad list into the static ads_list;
		// update() deletes the stored category 1 channels, whose callbacks rebuild the defaults,
		// and writes the current AppConfig values back to preferences.
		getDataItem = new AbTaskItem();
		getDataItem.listener = new AbTaskListener() {
			@Override
			public void update() {
				AppLogger.e("--------------------update------------------------------！");
				deleteOtherChannel();
				setApplicationConfig();
			}

			@Override
			public void get() {
				// 获取广告列表
				try {
					// Any failure is swallowed, so ads_list keeps its old value, which is null on
					// the first run. getAdsBlog then returns null.
					ads_list = HtmlTool.getMyAPP("https://www.config-host.example/newappconfig.htm");
				} catch (Exception e) {
				}
			}
		};
	}

	/**
	 * get APP Config
	 */
	public void getApplicationConfig() {
		// Copies preferences into the static config. The first eight fields are the ones
		// setApplicationConfig writes. grid_num, tab_num, the ad fields and hide are written by
		// loadUmengData, and the score is read here but never written by this class.
		AppLogger.e("--getApplicationConfig--");
		AppConfig.weibo_share = mSpUtil.get_weibo_share();
		AppConfig.weibo_follow = mSpUtil.get_weibo_follow();
		AppConfig.show_app_down = mSpUtil.get_show_app_down();
		AppConfig.setting_text = mSpUtil.get_setting_text();
		AppConfig.ads_text = mSpUtil.get_ads_text();
		AppConfig.APPText = mSpUtil.getAPPText();
		AppConfig.APPImg = mSpUtil.getAPPImg();
		AppConfig.APPURL = mSpUtil.getAPPURL();

		AppConfig.grid_num = mSpUtil.get_grid_num();
		AppConfig.tab_num = mSpUtil.get_tab_num();

		MyConfig.ads_type = mSpUtil.get_ads_type();

		MyConfig.main_ads = mSpUtil.get_main_ads();
		MyConfig.detail_ads = mSpUtil.get_detail_ads();
		MyConfig.other_ads = mSpUtil.get_other_ads();
		MyConfig.hide=mSpUtil.get_hide();
		AppConfig.point = mSpUtil.getScore();
		AppLogger.e("AppConfig.setting_text = " + AppConfig.setting_text);
	
		AppLogger.e("AppConfig.grid_num = " + AppConfig.grid_num);
		AppLogger.e("AppConfig.point = " + AppConfig.point);
	}

	/**
	 * set APP Config
	 */
	public void setApplicationConfig() {
		// Writes back only the eight display fields. grid_num is logged but not saved here,
		// because loadUmengData saves it as soon as it receives it.
		AppLogger.e("--setApplicationConfig--");
		AppLogger.e("AppConfig.weibo_share = " + AppConfig.weibo_share);
		AppLogger.e("AppConfig.weibo_follow = " + AppConfig.weibo_follow);
		AppLogger.e("AppConfig.show_app_down = " + AppConfig.show_app_down);
		AppLogger.e("AppConfig.setting_text = " + AppConfig.setting_text);
		AppLogger.e("AppConfig.APPText = " + AppConfig.APPText);
		AppLogger.e("AppConfig.APPImg = " + AppConfig.APPImg);
		AppLogger.e("AppConfig.APPURL = " + AppConfig.APPURL);

		AppLogger.e("AppConfig.grid_num = " + AppConfig.grid_num);

		mSpUtil.set_weibo_share(AppConfig.weibo_share);
		mSpUtil.set_weibo_follow(AppConfig.weibo_follow);
		mSpUtil.set_show_app_down(AppConfig.show_app_down);
		mSpUtil.set_setting_text(AppConfig.setting_text);
		mSpUtil.set_ads_text(AppConfig.ads_text);
		mSpUtil.setAPPText(AppConfig.APPText);
		mSpUtil.setAPPImg(AppConfig.APPImg);
		mSpUtil.setAPPURL(AppConfig.APPURL);
	}

	/**
	 * 判断是否有新版
	 * 
	 * @param context
	 * @return
	 */
	public boolean checkNewVersion(Context context) {
		// Integer.valueOf throws NumberFormatException if update_version is null or not an integer
		// string. For example, an installed version 12 with a server value of "13" gives true, and
		// "12" gives false.
		int versionCode = getVersionCode(context);
		int serviceCode = Integer.valueOf(AppConfig.update_version);
		// 版本判断
		if (serviceCode > versionCode) {

			return true;
		}

		return false;
	}

	/**
	 * 获取当前应用的版本号。
	 * 
	 * @param ctx
	 *            上下文。
	 * @return 版本号。
	 */
	public int getVersionCode(Context ctx) {
		// Stays 0 when the package lookup fails, and then any positive server version makes
		// checkNewVersion report an update. The package name is this application's, but the
		// package manager comes from ctx.
		int versionCode = 0;
		try {
			versionCode = ctx.getPackageManager().getPackageInfo(
					this.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	// mimi subscribe
	public boolean getUserChannelMain(String url) {
		// Linear scan of the in-memory user list only; the database is not queried. equals is
		// called on the argument, so a null url throws, while an item with a null URL simply does
		// not match.
		AppLogger.e("url = " + url);
		int count = userChannelList.size();
		AppLogger.e("count **** count = " + count);
		for (int i = 0; i < count; i++) {
			ChannelItem mChannelItem = userChannelList.get(i);
			String blog_url = mChannelItem.getURL();
			if (url.equals(blog_url)) {
				AppLogger.e("found url = " + url);
				return true;
			}
		}
		return false;
	}

	// mimi subscribe
	public int addUserChannelMain(ChannelItem item) {
		AppLogger.e("size = " + userChannelList.size());
		// There is no duplicate check, so call getUserChannelMain(url) first to avoid a second
		// entry with the same URL.
		userChannelList.add(item);
		AppLogger.e("size = " + userChannelList.size());
		// The order id is the new size, which starts at 1: an item appended to 8 existing ones
		// gets 9. saveUserChannel numbers from 0 instead. The insert is asynchronous, its result
		// is only logged, and the method always returns 0.
		item.setOrderId(userChannelList.size());
		item.setCat(0);
		saveData(item);
		return 0;
	}

	// remove mimi subscribe
	public int delUserChannelMain(String url) {
		// Removes every matching entry from memory and then deletes the stored rows with that URL.
		// It always returns 0, whether or not anything matched.
		AppLogger.e("url = " + url);
		int count = userChannelList.size();
		AppLogger.e("count **** count = " + count);
		for (int i = 0; i < count; i++) {
			ChannelItem mChannelItem = userChannelList.get(i);
			String blog_url = mChannelItem.getURL();
			if (url.equals(blog_url)) {
				AppLogger.e("found url = " + url);
				userChannelList.remove(i); // Remove mainchannel from
												// list
				count = count - 1;
				// Stepping i back re-checks the element that slid into slot i. With [A, B, B] and
				// url B: removing at 1 gives [A, B], count 2, and i goes back to 0 and on to 1.
				// That B is removed too, leaving [A]; the loop ends at i 1 with count 1.
				i = i - 1;
			}
		}
		deleteUserChannel(url);

		return 0;
	}

	/**
	 * Fills the empty list with the eight AppConfig entries 30 to 37, but only in memory, with no
	 * database write and no order id or category set. It returns the live list, so changes made by
	 * the caller change this state.
	 */
	public List<ChannelItem> getUserChannelMain() {
		if (userChannelList.size() == 0) {
			userChannelList
					.add(new ChannelItem(AppConfig.grid_name_30,
							AppConfig.grid_pic_30, AppConfig.grid_url_30,
							AppConfig.grid_type_30,AppConfig.grid_random_30));
			userChannelList
					.add(new ChannelItem(AppConfig.grid_name_31,
							AppConfig.grid_pic_31, AppConfig.grid_url_31,
							AppConfig.grid_type_31,AppConfig.grid_random_31));
			userChannelList
					.add(new ChannelItem(AppConfig.grid_name_32,
							AppConfig.grid_pic_32, AppConfig.grid_url_32,
							AppConfig.grid_type_32,AppConfig.grid_random_32));
			userChannelList
					.add(new ChannelItem(AppConfig.grid_name_33,
							AppConfig.grid_pic_33, AppConfig.grid_url_33,
							AppConfig.grid_type_33,AppConfig.grid_random_33));
			userChannelList
					.add(new ChannelItem(AppConfig.grid_name_34,
							AppConfig.grid_pic_34, AppConfig.grid_url_34,
							AppConfig.grid_type_34,AppConfig.grid_random_34));
			userChannelList
					.add(new ChannelItem(AppConfig.grid_name_35,
							AppConfig.grid_pic_35, AppConfig.grid_url_35,
							AppConfig.grid_type_35,AppConfig.grid_random_35));
			userChannelList
					.add(new ChannelItem(AppConfig.grid_name_36,
							AppConfig.grid_pic_36, AppConfig.grid_url_36,
							AppConfig.grid_type_36,AppConfig.grid_random_36));
			userChannelList
					.add(new ChannelItem(AppConfig.grid_name_37,
							AppConfig.grid_pic_37, AppConfig.grid_url_37,
							AppConfig.grid_type_37,AppConfig.grid_random_37));
		}

		return userChannelList;
	}

	/**
	 * Lazy in-memory fill with entries 1 to 18. initDefaultOtherChannel builds entries 1 to 29, so
	 * the list's length depends on which path filled it first.
	 */
	public List<ChannelItem> getOtherChannelMain() {
		if (otherChannelList.size() == 0) {
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_1,
					AppConfig.grid_pic_1, AppConfig.grid_url_1,
					AppConfig.grid_type_1,AppConfig.grid_random_1));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_2,
					AppConfig.grid_pic_2, AppConfig.grid_url_2,
					AppConfig.grid_type_2,AppConfig.grid_random_2));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_3,
					AppConfig.grid_pic_3, AppConfig.grid_url_3,
					AppConfig.grid_type_3,AppConfig.grid_random_3));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_4,
					AppConfig.grid_pic_4, AppConfig.grid_url_4,
					AppConfig.grid_type_4,AppConfig.grid_random_4));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_5,
					AppConfig.grid_pic_5, AppConfig.grid_url_5,
					AppConfig.grid_type_5,AppConfig.grid_random_5));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_6,
					AppConfig.grid_pic_6, AppConfig.grid_url_6,
					AppConfig.grid_type_6,AppConfig.grid_random_6));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_7,
					AppConfig.grid_pic_7, AppConfig.grid_url_7,
					AppConfig.grid_type_7,AppConfig.grid_random_7));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_8,
					AppConfig.grid_pic_8, AppConfig.grid_url_8,
					AppConfig.grid_type_8,AppConfig.grid_random_8));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_9,
					AppConfig.grid_pic_9, AppConfig.grid_url_9,
					AppConfig.grid_type_9,AppConfig.grid_random_9));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_10,
					AppConfig.grid_pic_10, AppConfig.grid_url_10,
					AppConfig.grid_type_10,AppConfig.grid_random_10));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_11,
					AppConfig.grid_pic_11, AppConfig.grid_url_11,
					AppConfig.grid_type_11,AppConfig.grid_random_11));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_12,
					AppConfig.grid_pic_12, AppConfig.grid_url_12,
					AppConfig.grid_type_12,AppConfig.grid_random_12));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_13,
					AppConfig.grid_pic_13, AppConfig.grid_url_13,
					AppConfig.grid_type_13,AppConfig.grid_random_13));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_14,
					AppConfig.grid_pic_14, AppConfig.grid_url_14,
					AppConfig.grid_type_14,AppConfig.grid_random_14));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_15,
					AppConfig.grid_pic_15, AppConfig.grid_url_15,
					AppConfig.grid_type_15,AppConfig.grid_random_15));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_16,
					AppConfig.grid_pic_16, AppConfig.grid_url_16,
					AppConfig.grid_type_16,AppConfig.grid_random_16));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_17,
					AppConfig.grid_pic_17, AppConfig.grid_url_17,
					AppConfig.grid_type_17,AppConfig.grid_random_17));
			otherChannelList.add(new ChannelItem(AppConfig.grid_name_18,
					AppConfig.grid_pic_18, AppConfig.grid_url_18,
					AppConfig.grid_type_18,AppConfig.grid_random_18));
		}
		return otherChannelList;
	}

	/**
	 * The storage is a shared instance, while a new DAO object is created on every call.
	 */
	public void initDatabase() {
		mAbSqliteStorage = AbSqliteStorage
				.getInstance(getApplicationContext());
		channelItemDao = new ChannelItemInsideDao(getApplicationContext());
	}

	/**
	 * deleteUserChannel only submits the delete of all category 0 rows. The saves at the end are
	 * submitted right after without waiting for its callback.
	 */
	public void initDefaultUserChannel() {
		deleteUserChannel();
		defaultUserChannels.clear();
		defaultUserChannels.add(new ChannelItem(AppConfig.grid_name_30,
				AppConfig.grid_pic_30, AppConfig.grid_url_30,
				AppConfig.grid_type_30,AppConfig.grid_random_30));
		defaultUserChannels.add(new ChannelItem(AppConfig.grid_name_31,
				AppConfig.grid_pic_31, AppConfig.grid_url_31,
				AppConfig.grid_type_31,AppConfig.grid_random_31));
		defaultUserChannels.add(new ChannelItem(AppConfig.grid_name_32,
				AppConfig.grid_pic_32, AppConfig.grid_url_32,
				AppConfig.grid_type_32,AppConfig.grid_random_32));
		defaultUserChannels.add(new ChannelItem(AppConfig.grid_name_33,
				AppConfig.grid_pic_33, AppConfig.grid_url_33,
				AppConfig.grid_type_33,AppConfig.grid_random_33));
		defaultUserChannels.add(new ChannelItem(AppConfig.grid_name_34,
				AppConfig.grid_pic_34, AppConfig.grid_url_34,
				AppConfig.grid_type_34,AppConfig.grid_random_34));
		defaultUserChannels.add(new ChannelItem(AppConfig.grid_name_35,
				AppConfig.grid_pic_35, AppConfig.grid_url_35,
				AppConfig.grid_type_35,AppConfig.grid_random_35));
		defaultUserChannels.add(new ChannelItem(AppConfig.grid_name_36,
				AppConfig.grid_pic_36, AppConfig.grid_url_36,
				AppConfig.grid_type_36,AppConfig.grid_random_36));
		defaultUserChannels.add(new ChannelItem(AppConfig.grid_name_37,
				AppConfig.grid_pic_37, AppConfig.grid_url_37,
				AppConfig.grid_type_37,AppConfig.grid_random_37));

		// Both lists now hold the same ChannelItem objects, so the order ids and category that
		// saveUserChannel sets on the next line show through userChannelList too.
		userChannelList.clear();
		userChannelList.addAll(defaultUserChannels);
		saveUserChannel(defaultUserChannels);
	}

	public void initDefaultOtherChannel() {
		// The static list is rebuilt from scratch and replaces the contents of otherChannelList.
		// Stored rows are not deleted here; deleteOtherChannel deletes them before calling this.
		defaultOtherChannels.clear();
		AppLogger.e("-------------------------initDefaultOtherChannel---------------");
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_1,
				AppConfig.grid_pic_1, AppConfig.grid_url_1,
				AppConfig.grid_type_1,AppConfig.grid_random_1));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_2,
				AppConfig.grid_pic_2, AppConfig.grid_url_2,
				AppConfig.grid_type_2,AppConfig.grid_random_2));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_3,
				AppConfig.grid_pic_3, AppConfig.grid_url_3,
				AppConfig.grid_type_3,AppConfig.grid_random_3));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_4,
				AppConfig.grid_pic_4, AppConfig.grid_url_4,
				AppConfig.grid_type_4,AppConfig.grid_random_4));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_5,
				AppConfig.grid_pic_5, AppConfig.grid_url_5,
				AppConfig.grid_type_5,AppConfig.grid_random_5));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_6,
				AppConfig.grid_pic_6, AppConfig.grid_url_6,
				AppConfig.grid_type_6,AppConfig.grid_random_6));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_7,
				AppConfig.grid_pic_7, AppConfig.grid_url_7,
				AppConfig.grid_type_7,AppConfig.grid_random_7));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_8,
				AppConfig.grid_pic_8, AppConfig.grid_url_8,
				AppConfig.grid_type_8,AppConfig.grid_random_8));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_9,
				AppConfig.grid_pic_9, AppConfig.grid_url_9,
				AppConfig.grid_type_9,AppConfig.grid_random_9));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_10,
				AppConfig.grid_pic_10, AppConfig.grid_url_10,
				AppConfig.grid_type_10,AppConfig.grid_random_10));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_11,
				AppConfig.grid_pic_11, AppConfig.grid_url_11,
				AppConfig.grid_type_11,AppConfig.grid_random_11));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_12,
				AppConfig.grid_pic_12, AppConfig.grid_url_12,
				AppConfig.grid_type_12,AppConfig.grid_random_12));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_13,
				AppConfig.grid_pic_13, AppConfig.grid_url_13,
				AppConfig.grid_type_13,AppConfig.grid_random_13));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_14,
				AppConfig.grid_pic_14, AppConfig.grid_url_14,
				AppConfig.grid_type_14,AppConfig.grid_random_14));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_15,
				AppConfig.grid_pic_15, AppConfig.grid_url_15,
				AppConfig.grid_type_15,AppConfig.grid_random_15));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_16,
				AppConfig.grid_pic_16, AppConfig.grid_url_16,
				AppConfig.grid_type_16,AppConfig.grid_random_16));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_17,
				AppConfig.grid_pic_17, AppConfig.grid_url_17,
				AppConfig.grid_type_17,AppConfig.grid_random_17));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_18,
				AppConfig.grid_pic_18, AppConfig.grid_url_18,
				AppConfig.grid_type_18,AppConfig.grid_random_18));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_19,
				AppConfig.grid_pic_19, AppConfig.grid_url_19,
				AppConfig.grid_type_19,AppConfig.grid_random_19));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_20,
				AppConfig.grid_pic_20, AppConfig.grid_url_20,
				AppConfig.grid_type_20,AppConfig.grid_random_20));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_21,
				AppConfig.grid_pic_21, AppConfig.grid_url_21,
				AppConfig.grid_type_21,AppConfig.grid_random_21));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_22,
				AppConfig.grid_pic_22, AppConfig.grid_url_22,
				AppConfig.grid_type_22,AppConfig.grid_random_22));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_23,
				AppConfig.grid_pic_23, AppConfig.grid_url_23,
				AppConfig.grid_type_23,AppConfig.grid_random_23));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_24,
				AppConfig.grid_pic_24, AppConfig.grid_url_24,
				AppConfig.grid_type_24,AppConfig.grid_random_24));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_25,
				AppConfig.grid_pic_25, AppConfig.grid_url_25,
				AppConfig.grid_type_25,AppConfig.grid_random_25));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_26,
				AppConfig.grid_pic_26, AppConfig.grid_url_26,
				AppConfig.grid_type_26,AppConfig.grid_random_26));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_27,
				AppConfig.grid_pic_27, AppConfig.grid_url_27,
				AppConfig.grid_type_27,AppConfig.grid_random_27));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_28,
				AppConfig.grid_pic_28, AppConfig.grid_url_28,
				AppConfig.grid_type_28,AppConfig.grid_random_28));
		defaultOtherChannels.add(new ChannelItem(AppConfig.grid_name_29,
				AppConfig.grid_pic_29, AppConfig.grid_url_29,
				AppConfig.grid_type_29,AppConfig.grid_random_29));
		// As with the user defaults, otherChannelList shares these objects. saveOtherChannel then
		// gives them order ids 0 to 28 and category 1.
		otherChannelList.clear();
		otherChannelList.addAll(defaultOtherChannels);
		saveOtherChannel(defaultOtherChannels);
	}

	/**
	 * 将数据写进数据库
	 * 
	 * @param userList
	 */
	public void saveUserChannel(List<ChannelItem> userList) {
		// Sets the order id to the list index and the category to 0 on each item in place, then
		// inserts each item with its own call. Existing rows are not removed here.
		for (int i = 0; i < userList.size(); i++) {
			ChannelItem channelItem = userList.get(i);
			channelItem.setOrderId(i);
			channelItem.setCat(0);
			saveData(channelItem);
		}
	}

	/**
	 * Same as saveUserChannel but with category 1; it is used for the other-channel defaults.
	 */
	public void saveOtherChannel(List<ChannelItem> otherList) {
		for (int i = 0; i < otherList.size(); i++) {
			ChannelItem channelItem = otherList.get(i);
			channelItem.setOrderId(i);
			channelItem.setCat(1);
			saveData(channelItem);
		}
	}

	/**
	 * Submits one asynchronous insert. Success and failure are only logged, so callers never learn
	 * the outcome, and the in-memory lists are not rolled back on failure.
	 */
	public void saveData(ChannelItem u) {
		mAbSqliteStorage.insertData(u, channelItemDao,
				new AbSqliteStorageListener.AbDataInsertListener() {
					@Override
					public void onSuccess(long id) {
						AppLogger.e("saveData1 onSuccess");
					}

					@Override
					public void onFailure(int errorCode, String errorMessage) {
						AppLogger.e(" saveData1 onFailure");
					}
				});
	}

	// 获取我的频道
	@SuppressWarnings("unchecked")
	public List<ChannelItem> getUserChannel() {
		// Returns default_list, the same object that getOtherChannel clears and returns, so a
		// later call to either one empties a list handed out earlier. Rows are added in the
		// success callback and also replace the contents of userChannelList. A null result
		// or a failure falls back to the defaults; an empty result does not.
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();
		// Selects the user's own channels, the rows whose cat is 0.
		mAbStorageQuery.equals("cat", 0);
		default_list.clear();
		mAbSqliteStorage.findData(mAbStorageQuery, channelItemDao,
				new AbSqliteStorageListener.AbDataInfoListener() {
					@Override
					public void onFailure(int errorCode, String errorMessage) {
						AppLogger.e("getUserChannel onFailure errorCode = "
								+ errorCode);
						AppLogger
								.e("getUserChannel onFailure errorMessage ="
										+ errorMessage);
						// A failure rebuilds the defaults into userChannelList and the database,
						// but default_list, the list this method returned, stays empty. A null
						// result does the same.
						initDefaultUserChannel();
					}

					@Override
					public void onSuccess(List<?> rows) {
						AppLogger
								.e("======getUserChannel===onSuccess==================");

						if (rows != null) {
							// An unchecked cast: it assumes the DAO returns ChannelItem rows.
							default_list.addAll((List<ChannelItem>) rows);
							userChannelList.clear();
							userChannelList.addAll(default_list);
						} else {
							initDefaultUserChannel();
						}
					}
				});

		return default_list;
	}

	@SuppressWarnings("unchecked")
	public List<ChannelItem> getOtherChannel() {
		// Works like getUserChannel for category 1, replacing the contents of otherChannelList.
		AppLogger.e("==============getOtherChannel==================");
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();
		mAbStorageQuery.equals("cat", 1);
		default_list.clear();
		mAbSqliteStorage.findData(mAbStorageQuery, channelItemDao,
				new AbSqliteStorageListener.AbDataInfoListener() {
					@Override
					public void onFailure(int errorCode, String errorMessage) {
						AppLogger.e("getOtherChannel onFailure errorCode = "
								+ errorCode);
						AppLogger.e("getOtherChannel onFailure errorMessage ="
								+ errorMessage);
						// As with the user channels, the rebuilt defaults go to otherChannelList
						// and the database, never to the returned default_list.
						initDefaultOtherChannel();
					}

					@Override
					public void onSuccess(List<?> rows) {
						if (rows != null) {
							AppLogger.e("==============onSuccess==================");
							default_list.addAll((List<ChannelItem>) rows);
							otherChannelList.clear();
							otherChannelList.addAll(default_list);
						} else {
							initDefaultOtherChannel();
						}

					}
				});

		return default_list;
	}

	/**
	 * The query filters on url alone, so a row with that URL is deleted whatever its category. The
	 * in-memory lists are not touched.
	 */
	public void deleteUserChannel(String url) {
		AppLogger.e("111111111111===deleteAllChannel====1111111111111111111");
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();
		mAbStorageQuery.equals("url", url);

		mAbSqliteStorage.deleteData(mAbStorageQuery, channelItemDao,
				new AbSqliteStorageListener.AbDataOperationListener() {
					@Override
					public void onSuccess(long rowCount) {
						AppLogger
								.e("===deleteAllChannel=====onSuccess==================");
					}

					@Override
					public void onFailure(int errorCode, String errorMessage) {
						AppLogger
								.e("===deleteAllChannel=====onFailure==================");
					}
				});
	}

	/**
	 * Deletes every category 0 row. Only the log reports the outcome, and the in-memory lists stay
	 * as they are.
	 */
	public void deleteUserChannel() {
		AppLogger.e("111111111111===deleteAllChannel====1111111111111111111");
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();
		mAbStorageQuery.equals("cat", 0);

		mAbSqliteStorage.deleteData(mAbStorageQuery, channelItemDao,
				new AbSqliteStorageListener.AbDataOperationListener() {
					@Override
					public void onSuccess(long rowCount) {
						AppLogger
								.e("===deleteAllChannel=====onSuccess==================");
					}

					@Override
					public void onFailure(int errorCode, String errorMessage) {
						AppLogger
								.e("===deleteAllChannel=====onFailure==================");
					}
				});
	}

	/**
	 * Both the success and the failure callback call initDefaultOtherChannel. Category 1 therefore
	 * always ends with the 29 default rows submitted after the delete result arrives, unlike the
	 * user defaults, whose inserts do not wait.
	 */
	public void deleteOtherChannel() {
		AppLogger.e("111111111111===deleteAllChannel====1111111111111111111");
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();
		mAbStorageQuery.equals("cat", 1);

		mAbSqliteStorage.deleteData(mAbStorageQuery, channelItemDao,
				new AbSqliteStorageListener.AbDataOperationListener() {

					@Override
					public void onSuccess(long rowCount) {
						AppLogger
								.e("===deleteAllChannel=====onSuccess==================");
						initDefaultOtherChannel();
					}

					@Override
					public void onFailure(int errorCode,
							String errorMessage) {
						AppLogger
								.e("===deleteAllChannel=====onFailure==================");
						initDefaultOtherChannel();
					}

				});
	}

	/**
	 * Reads MobclickAgent online parameters. Each parameter that is null or empty is skipped, and
	 * the current static value stays. If all of them are skipped, have_load stays 0 and the next
	 * call fetches again.
	 */
	public void loadUmengData(Context context) {
		boolean need_load_data = false;
		AppLogger.e("===loadUmengData=====umeng have_load" + have_load);
		if (have_load == 0) {
			AppLogger.e("===loadUmengData=====umeng 2");
			String need_load = MobclickAgent.getConfigParams(context,
					"need_load");

			if ((need_load != null) && (!need_load.equals(""))) {
				// Boolean.parseBoolean gives true only for "true" in any letter case; any other
				// non-empty value gives false while still setting have_load.
				need_load_data = Boolean.parseBoolean(need_load);
				have_load = 1;
				AppLogger.e("umeng===need_load=====" + need_load);
			}

			AppLogger.e("===loadUmengData=====umeng 3");
			String grid_num = MobclickAgent.getConfigParams(context, "grid_num");

			if ((grid_num != null) && (!grid_num.equals(""))) {
				have_load = 1;
				// A non-numeric value makes Integer.parseInt throw NumberFormatException out of
				// this method. Fields assigned before it keep their new values, and have_load is
				// already 1. Like tab_num and the ad fields below, it is stored for
				// getApplicationConfig.
				AppConfig.grid_num = Integer.parseInt(grid_num);
				mSpUtil.set_grid_num(AppConfig.grid_num);
				AppLogger.e("umeng AppConfig.grid_num==" + AppConfig.grid_num);
			}


			AppLogger.e("===loadUmengData=====umeng 4");
			String tab_num = MobclickAgent.getConfigParams(context, "tab_num");

			if ((tab_num != null) && (!tab_num.equals(""))) {
				have_load = 1;
				AppConfig.tab_num = Integer.parseInt(tab_num);
				mSpUtil.set_tab_num(AppConfig.tab_num);
			}

			// Each ad parameter is parsed, copied into MyConfig and saved, so getApplicationConfig
			// can restore it on a later start.
			String ads_type = MobclickAgent.getConfigParams(context, "ads_type");

			if ((ads_type != null) && (!ads_type.equals(""))) {
				have_load = 1;
				MyConfig.ads_type =Integer.parseInt(ads_type);
				mSpUtil.set_ads_type(MyConfig.ads_type);
				AppLogger.e("umeng AppConfig.ads_type==" + MyConfig.ads_type);
			}
			String main_ads = MobclickAgent.getConfigParams(context, "main_ads");

			if ((main_ads != null) && (!main_ads.equals(""))) {
				have_load = 1;
				MyConfig.main_ads =Integer.parseInt(main_ads);
				mSpUtil.set_main_ads(MyConfig.main_ads);
				AppLogger.e("umeng AppConfig.main_ads==" + MyConfig.main_ads);
			}
			String detail_ads = MobclickAgent.getConfigParams(context, "detail_ads");

			if ((detail_ads != null) && (!detail_ads.equals(""))) {
				have_load = 1;
				MyConfig.detail_ads =Integer.parseInt(detail_ads);
				mSpUtil.set_detail_ads(MyConfig.detail_ads);
				AppLogger.e("umeng AppConfig.Ads_cat==" + MyConfig.detail_ads);
			}
			String other_ads = MobclickAgent.getConfigParams(context, "other_ads");

			if ((other_ads != null) && (!other_ads.equals(""))) {
				have_load = 1;
				MyConfig.other_ads =Integer.parseInt(other_ads);
				mSpUtil.set_other_ads(MyConfig.other_ads);
				AppLogger.e("umeng AppConfig.other_ads==" + MyConfig.other_ads);
			}
			
			String hide = MobclickAgent.getConfigParams(context, "hide");

			if ((hide != null) && (!hide.equals(""))) {
				have_load = 1;
				MyConfig.hide =Integer.parseInt(hide);
				mSpUtil.set_hide(MyConfig.hide);
				AppLogger.e("umeng AppConfig.hide==" + MyConfig.hide);
			}
			// 仅在在线参数要求时才更新频道配置
			if (need_load_data) {
				AppLogger.e("===loadUmengData=====umeng 5");
				AppLogger.e("need_load_data==true");

				// The channel names, types, URLs and random flags for slots 30 to 39 are set only
				// in the static fields, not in preferences. Slots 38 and 39 are read, but
				// initDefaultUserChannel uses only 30 to 37.
				String grid_name_30 = MobclickAgent.getConfigParams(context,
						"grid_name_30");
				if ((grid_name_30 != null) && (!grid_name_30.equals(""))) {
					have_load = 1;
					AppConfig.grid_name_30 = grid_name_30;
					AppLogger.e("umeng===grid_name_30=====" + grid_name_30);
				}

				String grid_name_31 = MobclickAgent.getConfigParams(context,
						"grid_name_31");
				if ((grid_name_31 != null) && (!grid_name_31.equals(""))) {
					have_load = 1;
					AppConfig.grid_name_31 = grid_name_31;
					AppLogger.e("umeng===grid_name_31=====" + grid_name_31);
				}

				String grid_name_32 = MobclickAgent.getConfigParams(context,
						"grid_name_32");
				if ((grid_name_32 != null) && (!grid_name_32.equals(""))) {
					have_load = 1;
					AppConfig.grid_name_32 = grid_name_32;
					AppLogger.e("umeng===grid_name_32=====" + grid_name_32);
				}

				String grid_name_33 = MobclickAgent.getConfigParams(context,
						"grid_name_33");
				if ((grid_name_33 != null) && (!grid_name_33.equals(""))) {
					have_load = 1;
					AppConfig.grid_name_33 = grid_name_33;
					AppLogger.e("===grid_name_33=====" + grid_name_33);
				}

				String grid_name_34 = MobclickAgent.getConfigParams(context,
						"grid_name_34");
				if ((grid_name_34 != null) && (!grid_name_34.equals(""))) {
					have_load = 1;
					AppConfig.grid_name_34 = grid_name_34;
					AppLogger.e("===grid_name_34=====" + grid_name_34);
				}

				String grid_name_35 = MobclickAgent.getConfigParams(context,
						"grid_name_35");
				if ((grid_name_35 != null) && (!grid_name_35.equals(""))) {
					have_load = 1;
					AppConfig.grid_name_35 = grid_name_35;
					AppLogger.e("===grid_name_35=====" + grid_name_35);
				}

				String grid_name_36 = MobclickAgent.getConfigParams(context,
						"grid_name_36");
				if ((grid_name_36 != null) && (!grid_name_36.equals(""))) {
					have_load = 1;
					AppConfig.grid_name_36 = grid_name_36;
					AppLogger.e("===grid_name_36=====" + grid_name_36);
				}

				String grid_name_37 = MobclickAgent.getConfigParams(context,
						"grid_name_37");
				if ((grid_name_37 != null) && (!grid_name_37.equals(""))) {
					have_load = 1;
					AppConfig.grid_name_37 = grid_name_37;
					AppLogger.e("===grid_name_37=====" + grid_name_37);
				}

				String grid_name_38 = MobclickAgent.getConfigParams(context,
						"grid_name_38");
				if ((grid_name_38 != null) && (!grid_name_38.equals(""))) {
					have_load = 1;
					AppConfig.grid_name_38 = grid_name_38;
					AppLogger.e("===grid_name_38=====" + grid_name_38);
				}

				String grid_name_39 = MobclickAgent.getConfigParams(context,
						"grid_name_39");
				if ((grid_name_39 != null) && (!grid_name_39.equals(""))) {
					have_load = 1;
					AppConfig.grid_name_39 = grid_name_39;
					AppLogger.e("===grid_name_39=====" + grid_name_39);
				}

				String grid_type_30 = MobclickAgent.getConfigParams(context,
						"grid_type_30");
				if ((grid_type_30 != null) && (!grid_type_30.equals(""))) {
					have_load = 1;
					AppConfig.grid_type_30 = Integer.parseInt(grid_type_30);
					AppLogger.e("===grid_type_30=====" + grid_type_30);
				}

				String grid_type_31 = MobclickAgent.getConfigParams(context,
						"grid_type_31");
				if ((grid_type_31 != null) && (!grid_type_31.equals(""))) {
					have_load = 1;
					AppConfig.grid_type_31 = Integer.parseInt(grid_type_31);
					AppLogger.e("===grid_type_31=====" + grid_type_31);
				}

				String grid_type_32 = MobclickAgent.getConfigParams(context,
						"grid_type_32");
				if ((grid_type_32 != null) && (!grid_type_32.equals(""))) {
					have_load = 1;
					AppConfig.grid_type_32 = Integer.parseInt(grid_type_32);
					AppLogger.e("===grid_type_32=====" + grid_type_32);
				}

				String grid_type_33 = MobclickAgent.getConfigParams(context,
						"grid_type_33");
				if ((grid_type_33 != null) && (!grid_type_33.equals(""))) {
					have_load = 1;
					AppConfig.grid_type_33 = Integer.parseInt(grid_type_33);
					AppLogger.e("===grid_type_33=====" + grid_type_33);
				}

				String grid_type_34 = MobclickAgent.getConfigParams(context,
						"grid_type_34");
				if ((grid_type_34 != null) && (!grid_type_34.equals(""))) {
					have_load = 1;
					AppConfig.grid_type_34 = Integer.parseInt(grid_type_34);
					AppLogger.e("===grid_type_34=====" + grid_type_34);
				}

				String grid_type_35 = MobclickAgent.getConfigParams(context,
						"grid_type_35");
				if ((grid_type_35 != null) && (!grid_type_35.equals(""))) {
					have_load = 1;
					AppConfig.grid_type_35 = Integer.parseInt(grid_type_35);
					AppLogger.e("===grid_type_35=====" + grid_type_35);
				}

				String grid_type_36 = MobclickAgent.getConfigParams(context,
						"grid_type_36");
				if ((grid_type_36 != null) && (!grid_type_36.equals(""))) {
					have_load = 1;
					AppConfig.grid_type_36 = Integer.parseInt(grid_type_36);
					AppLogger.e("===grid_type_36=====" + grid_type_36);
				}

				String grid_type_37 = MobclickAgent.getConfigParams(context,
						"grid_type_37");
				if ((grid_type_37 != null) && (!grid_type_37.equals(""))) {
					have_load = 1;
					AppConfig.grid_type_37 = Integer.parseInt(grid_type_37);
					AppLogger.e("===grid_type_37=====" + grid_type_37);
				}

				String grid_type_38 = MobclickAgent.getConfigParams(context,
						"grid_type_38");
				if ((grid_type_38 != null) && (!grid_type_38.equals(""))) {
					have_load = 1;
					AppConfig.grid_type_38 = Integer.parseInt(grid_type_38);
					AppLogger.e("===grid_type_38=====" + grid_type_38);
				}

				String grid_type_39 = MobclickAgent.getConfigParams(context,
						"grid_type_39");
				if ((grid_type_39 != null) && (!grid_type_39.equals(""))) {
					have_load = 1;
					AppConfig.grid_type_39 = Integer.parseInt(grid_type_39);
					AppLogger.e("===grid_type_39=====" + grid_type_39);
				}

				String grid_url_30 = MobclickAgent.getConfigParams(context,
						"grid_url_30");
				if ((grid_url_30 != null) && (!grid_url_30.equals(""))) {
					have_load = 1;
					AppConfig.grid_url_30 = grid_url_30;
					AppLogger.e("===grid_url_30=====" + grid_url_30);
				}

				String grid_url_31 = MobclickAgent.getConfigParams(context,
						"grid_url_31");
				if ((grid_url_31 != null) && (!grid_url_31.equals(""))) {
					have_load = 1;
					AppConfig.grid_url_31 = grid_url_31;
					AppLogger.e("===grid_url_31=====" + grid_url_31);
				}

				String grid_url_32 = MobclickAgent.getConfigParams(context,
						"grid_url_32");
				if ((grid_url_32 != null) && (!grid_url_32.equals(""))) {
					have_load = 1;
					AppConfig.grid_url_32 = grid_url_32;
					AppLogger.e("===grid_url_32=====" + grid_url_32);
				}

				String grid_url_33 = MobclickAgent.getConfigParams(context,
						"grid_url_33");
				if ((grid_url_33 != null) && (!grid_url_33.equals(""))) {
					have_load = 1;
					AppConfig.grid_url_33 = grid_url_33;
					AppLogger.e("===grid_url_33=====" + grid_url_33);
				}

				String grid_url_34 = MobclickAgent.getConfigParams(context,
						"grid_url_34");
				if ((grid_url_34 != null) && (!grid_url_34.equals(""))) {
					have_load = 1;
					AppConfig.grid_url_34 = grid_url_34;
					AppLogger.e("===grid_url_34=====" + grid_url_34);
				}

				String grid_url_35 = MobclickAgent.getConfigParams(context,
						"grid_url_35");
				if ((grid_url_35 != null) && (!grid_url_35.equals(""))) {
					have_load = 1;
					AppConfig.grid_url_35 = grid_url_35;
					AppLogger.e("===grid_url_35=====" + grid_url_35);
				}

				String grid_url_36 = MobclickAgent.getConfigParams(context,
						"grid_url_36");
				if ((grid_url_36 != null) && (!grid_url_36.equals(""))) {
					have_load = 1;
					AppConfig.grid_url_36 = grid_url_36;
					AppLogger.e("===grid_url_36=====" + grid_url_36);
				}

				String grid_url_37 = MobclickAgent.getConfigParams(context,
						"grid_url_37");
				if ((grid_url_37 != null) && (!grid_url_37.equals(""))) {
					have_load = 1;
					AppConfig.grid_url_37 = grid_url_37;
					AppLogger.e("===grid_url_37=====" + grid_url_37);
				}

				String grid_url_38 = MobclickAgent.getConfigParams(context,
						"grid_url_38");
				if ((grid_url_38 != null) && (!grid_url_38.equals(""))) {
					have_load = 1;
					AppConfig.grid_url_38 = grid_url_38;
					AppLogger.e("===grid_url_38=====" + grid_url_38);
				}

				String grid_url_39 = MobclickAgent.getConfigParams(context,
						"grid_url_39");
				if ((grid_url_39 != null) && (!grid_url_39.equals(""))) {
					have_load = 1;
					AppConfig.grid_url_39 = grid_url_39;
					AppLogger.e("===grid_url_39=====" + grid_url_39);
				}

				String grid_random_30 = MobclickAgent.getConfigParams(context,
						"grid_random_30");
				if ((grid_random_30 != null) && (!grid_random_30.equals(""))) {
					have_load = 1;
					AppConfig.grid_random_30 = Integer
							.parseInt(grid_random_30);
					AppLogger.e("===grid_random_30=====" + grid_random_30);
				}

				String grid_random_31 = MobclickAgent.getConfigParams(context,
						"grid_random_31");
				if ((grid_random_31 != null) && (!grid_random_31.equals(""))) {
					have_load = 1;
					AppConfig.grid_random_31 = Integer
							.parseInt(grid_random_31);
					AppLogger.e("===grid_random_31=====" + grid_random_31);
				}

				String grid_random_32 = MobclickAgent.getConfigParams(context,
						"grid_random_32");
				if ((grid_random_32 != null) && (!grid_random_32.equals(""))) {
					have_load = 1;
					AppConfig.grid_random_32 = Integer
							.parseInt(grid_random_32);
					AppLogger.e("===grid_random_32=====" + grid_random_32);
				}

				String grid_random_33 = MobclickAgent.getConfigParams(context,
						"grid_random_33");
				if ((grid_random_33 != null) && (!grid_random_33.equals(""))) {
					have_load = 1;
					AppConfig.grid_random_33 = Integer
							.parseInt(grid_random_33);
					AppLogger.e("===grid_random_33=====" + grid_random_33);
				}

				String grid_random_34 = MobclickAgent.getConfigParams(context,
						"grid_random_34");
				if ((grid_random_34 != null) && (!grid_random_34.equals(""))) {
					have_load = 1;
					AppConfig.grid_random_34 = Integer
							.parseInt(grid_random_34);
					AppLogger.e("===grid_random_34=====" + grid_random_34);
				}

				String grid_random_35 = MobclickAgent.getConfigParams(context,
						"grid_random_35");
				if ((grid_random_35 != null) && (!grid_random_35.equals(""))) {
					have_load = 1;
					AppConfig.grid_random_35 = Integer
							.parseInt(grid_random_35);
					AppLogger.e("===grid_random_35=====" + grid_random_35);
				}

				String grid_random_36 = MobclickAgent.getConfigParams(context,
						"grid_random_36");
				if ((grid_random_36 != null) && (!grid_random_36.equals(""))) {
					have_load = 1;
					AppConfig.grid_random_36 = Integer
							.parseInt(grid_random_36);
					AppLogger.e("===grid_random_36=====" + grid_random_36);
				}

				String grid_random_37 = MobclickAgent.getConfigParams(context,
						"grid_random_37");
				if ((grid_random_37 != null) && (!grid_random_37.equals(""))) {
					have_load = 1;
					AppConfig.grid_random_37 = Integer
							.parseInt(grid_random_37);
					AppLogger.e("===grid_type_37=====" + grid_random_37);
				}

				String grid_random_38 = MobclickAgent.getConfigParams(context,
						"grid_random_38");
				if ((grid_random_38 != null) && (!grid_random_38.equals(""))) {
					have_load = 1;
					AppConfig.grid_random_38 = Integer
							.parseInt(grid_random_38);
					AppLogger.e("===grid_random_38=====" + grid_random_38);
				}

				String grid_random_39 = MobclickAgent.getConfigParams(context,
						"grid_random_39");
				if ((grid_random_39 != null) && (!grid_random_39.equals(""))) {
					have_load = 1;
					AppConfig.grid_random_39 = Integer
							.parseInt(grid_random_39);
					AppLogger.e("===grid_random_39=====" + grid_random_39);
				}

				// Rebuilds the user channels from the values just received. This deletes every
				// stored category 0 row and replaces the in-memory list, including channels the
				// user added.
				initDefaultUserChannel();
			}
		}
	}

	/**
	 * An ads_type of 0 turns ads off. Otherwise it returns the entries of ads_list in turn, or
	 * null when the list is null or empty.
	 */
	public Blog getAdsBlog() {
		AppLogger.e("===getAdsBlog=====");
		if (MyConfig.ads_type == 0) {
			return null;
		}
		if (ads_list != null) {
			if ( ads_list.size() > 0 ) {
				AppLogger.e("===getAdsBlog=====ads_num " + ads_num
						+ "ads_list.size() = " + ads_list.size());
				// 轮流返回广告，到末尾后从头开始
				if (ads_num >= ads_list.size())
				{
					// The wrap also covers a list that shrank after a refresh. With 3 ads, calls
					// return indexes 0, 1 and 2; the fourth call sees ads_num 3, which is at least
					// 3, resets it and returns index 0 again.
					ads_num = 0;
				}
				Blog mblog = ads_list.get(ads_num);

				ads_num++;
				return mblog;

			}
		}
		return null;
	}

}
