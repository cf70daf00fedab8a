/*
 * Shows a pull-to-refresh list of Blog items for one source, chosen by the "url", "type" and
 * "random" fragment arguments. Two task items drive it. item1 refetches the first (or a random)
 * page and replaces the list, while item2 fetches the next page and appends to it. In each one,
 * the get step writes newList and the update step moves it into list, which is the adapter's own
 * backing list. Refresh runs on the first visible lazy load (then at most every five minutes) or
 * when the user pulls, and load-more runs on scroll; a SQLite cache keyed by category and link can
 * fill or store items.
 */
package com.oblevia.demo.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ab.db.storage.AbSqliteStorage;
import com.ab.db.storage.AbSqliteStorageListener;
import com.ab.db.storage.AbStorageQuery;
import com.ab.task.AbTaskItem;
import com.ab.task.AbTaskListener;
import com.ab.task.AbTaskPool;
import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.pullview.AbPullListView;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.mala.abdcom.R;
import com.oblevia.app.AppConfig;
import com.oblevia.app.MyConfig;
import com.oblevia.app.UIHelper;
import com.oblevia.debug.AppLogger;
import com.oblevia.demo.adapter.ImageListAdapter;
import com.oblevia.demo.dao.BlogInsideDao;
import com.oblevia.demo.model.Blog;
import com.oblevia.global.MyApplication;
import com.oblevia.main.MainActivity;
import com.oblevia.network.html.HtmlTool;
import com.oblevia.network.http.HttpUtil;
import com.oblevia.network.http.json.NewListJson;
import com.oblevia.util.MyUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 显示新闻列表页面
 */
public class FragmentBlog extends LazyFragment {

	private MainActivity mActivity = null;

	/**
	 * This is the same instance handed to the adapter, so it is only cleared and refilled, never
	 * reassigned, and each change is followed by notifyDataSetChanged.
	 */
	private List<Blog> list = null;

	/**
	 * Handoff buffer: a task's get step fills it, and its update step copies it into list and
	 * clears it; null or empty means nothing new arrived.
	 */
	private List<Blog> newList = null;

	private AbPullListView mAbPullListView = null;

	/**
	 * Holds a page number for HTML sources; for the type-19 JSON source it holds an item offset
	 * instead.
	 */
	private int currentPage = 1;

	private AbTaskPool mAbTaskPool = null;

	private ImageListAdapter myListViewAdapter = null;

	private String URL = "";

	private int Type = 0;
	
	private String blog_cat ="1";

	private AbTaskItem item1 = null;

	private AbTaskItem item2 = null;

	private AdView adView = null;

	private AbSqliteStorage mAbSqliteStorage = null;

	private BlogInsideDao blogDao = null;

	public int pageSize = 10;

	public int pageNum = 2;

	public int totalCount = 0;

	/**
	 * Taken from the "random" argument; 0 fixes refresh at page 1, otherwise refresh picks a page
	 * from 0 to Random-1.
	 */
	private int Random = 0;
	
	private View mFragmentView = null;
	private boolean isPrepared = false;		//已初始化完成
	private long loadingTime = 0;			//数据加载时间

	private MyApplication application;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is cached so a recreated view reuses the same list and tasks;
		// onDestroyView detaches it from its old parent so it can be returned again.
		if (null == mFragmentView) {
			mActivity = (MainActivity) getActivity();
			application = (MyApplication) (mActivity.getApplication());
			
			mFragmentView = inflater.inflate(R.layout.pull_list, null);

			Bundle args = getArguments();
			URL = args != null ? args.getString("url") : "";
			Type = args != null ? args.getInt("type", 0) : 0;
			Random  = args != null ? args.getInt("random", 0) : 0;
			AppLogger.e("FragmentBlog1 URL = "+URL);
			AppLogger.e("FragmentBlog1 Type = "+Type);
			AppLogger.e("FragmentBlog1 random = "+Random);
			// 初始化数据库操作类
			initDatabase();

			mAbTaskPool = AbTaskPool.getInstance();

			mAbPullListView = (AbPullListView) mFragmentView.findViewById(R.id.mListView);

			//查找和设置progress资源,用于滚动加载时
			mAbPullListView.getHeaderView().setHeaderProgressBarDrawable(
					FragmentBlog.this.getResources().getDrawable(
							R.drawable.progress_circular));
			// 设置进度条的样式
			mAbPullListView.getFooterView().setFooterProgressBarDrawable(
					FragmentBlog.this.getResources().getDrawable(
							R.drawable.progress_circular));

			mAbPullListView.getFooterView().setVisibility(View.GONE);
			list = new ArrayList<Blog>();
			// App download and app category sources use the compact row layout; both branches bind
			// the same keys to the same view ids.
			if (Type == AppConfig.AppDown_Type||Type == AppConfig.AppCat_Type) {
				myListViewAdapter = new ImageListAdapter(mActivity, list,
						R.layout.list_items_small, new String[] { "itemsIcon",
								"itemsTitle", "itemsText" }, new int[] {
								R.id.itemsIcon, R.id.itemsTitle,
								R.id.itemsText });
			} else {
				myListViewAdapter = new ImageListAdapter(mActivity, list,
						R.layout.list_items, new String[] { "itemsIcon",
								"itemsTitle", "itemsText" }, new int[] {
								R.id.itemsIcon, R.id.itemsTitle,
								R.id.itemsText });
			}
			
			mAbPullListView.setAdapter(myListViewAdapter);

			mAbPullListView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// Click positions count header rows ahead of the data: one without the
							// ad and two once the ad header is added, so with the ad present
							// position 2 maps to list item 0.
							int point = AppConfig.point;
							if (adView != null) {
								if (position >= 2) {
									Blog blog = list.get(position - 2);
									UIHelper.showBlogListMain(mActivity,point, blog);
								}
							} else {
								if (position >= 1) {
									Blog blog = list.get(position - 1);
									UIHelper.showBlogListMain(mActivity,point, blog);
								}
							}
						}
					});
			// The tasks and listeners must exist before lazyLoad, which executes item1, and
			// isPrepared is set only after they do.
			initDataTask();
			isPrepared = true;
			if (MyConfig.ads_type == 3) {
				initMainBottomAd_sdk(mAbPullListView);
			}
			lazyLoad();
		}
		return mFragmentView;
	}

	/**
	 * 初始化任务，及任务事件
	 */
	public void initDataTask() {
		// Only shows the refresh header; the fetch itself is started by lazyLoad or by a pull.
		mAbPullListView.startRefresh();
		item1 = new AbTaskItem();
		item1.listener = new AbTaskListener() {
			@Override
			public void update() {
				AppLogger.e(" item1---------------------item1");
				// The ad header is added hidden and is shown here once a refresh finishes,
				// whatever its result.
				if (adView != null) {
					adView.setVisibility(View.VISIBLE);
				}
				// An empty or failed fetch keeps the old rows and hides the footer, so load-more
				// is not offered.
				if (newList != null && newList.size() > 0) {
					mAbPullListView.getFooterView()
							.setVisibility(View.VISIBLE);
					// 直接把结果显示到列表
					list.clear();
					list.addAll(newList);
					myListViewAdapter.notifyDataSetChanged();
					newList.clear();
				} else {
					mAbPullListView.getFooterView().setVisibility(View.GONE);
				}

				// Warns only when no rows are shown at all, so a failed refresh over older rows
				// stays silent.
				if (list == null || list.size() == 0) {
					Toast.makeText(mActivity, "亲，网络异常了！", Toast.LENGTH_SHORT)
							.show();
				}
				// 刷新完成.
				mAbPullListView.stopRefresh();
			}

			@Override
			public void get() {
				try {
					if (Random == 0) {
						currentPage = 1;
					} else {
						// Math.random() is below 1, so with Random 5 the page is 0 to 4.
						currentPage = (int) (Math.random() * Random);
					}
					newList = new ArrayList<Blog>();
					if (Type == AppConfig.WangYi_blog_id) {
						// The JSON source always refreshes from offset 0, ignoring Random.
						currentPage = 0;
						String wangyi_url = MyUtils.getCommonUrl(currentPage + "", URL);
						String result = HttpUtil.getByHttpClient(getActivity(), wangyi_url);
						newList = NewListJson.instance(getActivity())
								.readJsonNewModles(result,URL);
						AppLogger.e("111 newList---------------------" + newList.size());
					} else {
						newList = HtmlTool.getNewsList(Type, URL,currentPage);
					}
				} catch (Exception e) {
				}
			}
		};

		item2 = new AbTaskItem();
		item2.listener = new AbTaskListener() {
			@Override
			public void update() {
				AppLogger.e(" item2---------------------item2");
				if (newList != null && newList.size() > 0) {
					// 直接把结果显示到列表
					list.addAll(newList);
					myListViewAdapter.notifyDataSetChanged();
					newList.clear();
					// 加载完成.
					mAbPullListView.stopLoadMore(true);
				} else {
					mAbPullListView.stopLoadMore(false);
				}

			}

			@Override
			public void get() {
				try {
					// App download and category sources fetch nothing here; newList keeps the
					// empty or null state item1 left, so update ends load-more with false.
					if (Type != AppConfig.AppDown_Type&&Type != AppConfig.AppCat_Type) {
						currentPage++;
						newList = new ArrayList<Blog>();
						if (Type == AppConfig.WangYi_blog_id) {
							// For type 19 the page value is an offset that steps by 20: ++ adds 1,
							// then this adds 19. After a refresh at 0, the offsets go 20, 40, and
							// so on.
							currentPage = currentPage + 19;
							String wangyi_url = MyUtils.getCommonUrl(currentPage + "", URL);
							String result = HttpUtil.getByHttpClient(getActivity(), wangyi_url);
							newList = NewListJson.instance(getActivity())
									.readJsonNewModles(result,URL);
							AppLogger.e("111 newList---------------------" + newList.size());
						} else {
							newList = HtmlTool.getNewsList(Type, URL,currentPage);
							if (newList == null) {
								currentPage--; // 失败时下次仍取这一页
							}
						}
					}
				} catch (Exception e) {
					// Undoes this call's advance (20 for the offset source, 1 otherwise) so the
					// next load-more asks for the same page again.
					currentPage = currentPage - (Type == AppConfig.WangYi_blog_id ? 20 : 1);
					newList.clear();
				}
			}
		};

		// 刷新监听器
		mAbPullListView.setAbOnListViewListener(new AbOnListViewListener() {
			@Override
			public void onRefresh() {
				// Pull and scroll each start a new run of the same task item, and all runs share
				// currentPage and newList.
				mAbTaskPool.execute(item1);
			}

			@Override
			public void onLoadMore() {
				mAbTaskPool.execute(item2);
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * 初始化数据库操作类
	 */
	public void initDatabase() {
		mAbSqliteStorage = AbSqliteStorage.getInstance(mActivity);
		blogDao = new BlogInsideDao(mActivity);
	}

	public void saveDataList(List<Blog> blogs) {
		// Each blog gets its own asynchronous lookup by link; the insert happens in that lookup's
		// callback, not in this loop.
		for (Blog blog : blogs) {
			saveDataByBlogUrl(blog);
		}
	}

	/**
	 * 查询当前分类的数据库数据.
	 */
	public void queryData(final boolean need_load_more) {
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();
		// The query is limited to this fragment's category, which saveData stamps on each stored
		// blog.
		mAbStorageQuery.equals("blog_cat", blog_cat);

		mAbSqliteStorage.findData(mAbStorageQuery, blogDao,
				new AbSqliteStorageListener.AbDataInfoListener() {
					@Override
					public void onFailure(int errorCode, String errorMessage) {
						mAbTaskPool.execute(item1);
					}

					@SuppressWarnings({ "unchecked", "rawtypes" })
					@Override
					public void onSuccess(List<?> rows) {
						if (rows != null && rows.size() > 0) {
							// Keeps at most the last ten rows: with 25 rows it takes subList(15,
							// 25), with 4 rows subList(0, 4).
							int count = 10;
							if(rows.size()<10){
								count = rows.size();
							}
							list.clear();
							// totalCount records every cached row in the category, not just the
							// ones shown.
							totalCount = rows.size();
							// 只取最后的至多10条
							List<Blog> tempList = (List<Blog>) rows.subList(totalCount
									- count, totalCount);
							list.addAll(tempList);
							myListViewAdapter.notifyDataSetChanged();
						}
						// A failed lookup always refreshes from the network, while a successful
						// one does so only when the caller asks.
						if (need_load_more) {
							mAbTaskPool.execute(item1);
						}
					}
				});

	}

	/**
	 * 保存数据库.
	 * 
	 * @param blog
	 */
	public void saveData(Blog blog) {
		// The category is stamped before insert so that queryData's blog_cat filter finds the row.
		blog.setBlogCat(blog_cat);
		mAbSqliteStorage.insertData(blog, blogDao,
				new AbSqliteStorageListener.AbDataInsertListener() {

					@Override
					public void onSuccess(long id) {

					}

					@Override
					public void onFailure(int errorCode, String errorMessage) {
						mActivity.showToast(errorMessage);
					}
				});

	}

	/**
	 * 更新数据库.
	 * 
	 * @param blog
	 */
	public void updateData(Blog blog) {
		mAbSqliteStorage.updateData(blog, blogDao,
				new AbSqliteStorageListener.AbDataOperationListener() {
					@Override
					public void onSuccess(long rowCount) {

					}

					@Override
					public void onFailure(int errorCode, String errorMessage) {
						mActivity.showToast(errorMessage);
					}
				});
	}

	/**
	 * 按链接查找，不存在时保存到数据库.
	 * 
	 * @param blog
	 */
	public void saveDataByBlogUrl(final Blog blog) {
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();
		mAbStorageQuery.equals("blog_url", blog.getBlogUrl());
		mAbSqliteStorage.findData(mAbStorageQuery, blogDao,
				new AbSqliteStorageListener.AbDataInfoListener() {
					@Override
					public void onFailure(int errorCode, String errorMessage) {
						// Inserted when the lookup fails or finds no row.
						saveData(blog);
					}

					@Override
					public void onSuccess(List<?> rows) {
						// A found row means the link is already stored, and nothing is written.
						if (rows == null || rows.size() == 0) {
							saveData(blog);
						}
					}
				});
	}

	/**
	 * 根据Id删除数据.
	 * 
	 * @param id
	 *            KEY ID
	 */
	public void delData(int id) {

		AbStorageQuery mAbStorageQuery = new AbStorageQuery();
		// The id is matched in its string form.
		mAbStorageQuery.equals("_id", String.valueOf(id));
		mAbSqliteStorage.deleteData(mAbStorageQuery, blogDao,
				new AbSqliteStorageListener.AbDataOperationListener() {
					@Override
					public void onSuccess(long rowCount) {
					}

					@Override
					public void onFailure(int errorCode, String errorMessage) {
						mActivity.showToast(errorMessage);
					}
				});

	}
	/**
	 * 将缓存的视图从父布局中移除
	 */
	@Override
	public void onDestroyView() {
		AppLogger.e("onDestroyView ");
		super.onDestroyView();
	    if (mFragmentView != null) {
	        ((ViewGroup) mFragmentView.getParent()).removeView(mFragmentView);
	    }
	}
	
	
	//懒加载数据
	@Override
	protected void lazyLoad() {
		if(isPrepared && isVisible){	//可见，并已经完成初始化
			// 5*60*1000 is 300000 ms; loadingTime starts at 0, so the first visible call always
			// loads.
			if (System.currentTimeMillis() - loadingTime > 5*60*1000) { //如果距离上一次加载超过5分钟，则重新加载
				loadingTime = System.currentTimeMillis();
				mAbTaskPool.execute(item1);
			}
		}
	}
	
	
	public void initMainBottomAd_sdk(AbPullListView mAbPullListView) {

		// 创建广告View

		adView = new AdView(mActivity, "YOUR_BAIDU_AD_PLACE_ID");
		// 设置监听器
		adView.setListener(new AdViewListener() {
			public void onAdSwitch() {
				AppLogger.e("onAdSwitch");
			}

			public void onAdShow(JSONObject info) {
				// 广告展示时回调
				AppLogger.e("onAdShow " + info.toString());
			}

			public void onAdReady(AdView adView) {
				// 广告资源就绪
				AppLogger.e("onAdReady " + adView);
			}

			public void onAdFailed(String reason) {
				// 广告请求失败，返回值为出错原因
				AppLogger.e("onAdFailed " + reason);
			}

			public void onAdClick(JSONObject info) {
				AppLogger.e("onAdClick " + info.toString());
				// Each ad click awards 30 points through the activity.
				mActivity.add_point(30);
			}

			public void onVideoStart() {
				AppLogger.e("onVideoStart");
			}

			public void onVideoFinish() {
				AppLogger.e("onVideoFinish");
			}
		});
		mAbPullListView.addHeaderView(adView);
		// The ad stays hidden until item1's update first runs, so the slot does not appear before
		// the list loads.
		adView.setVisibility(View.GONE);
	}

	/**
	 * Builds a banner, adds it as a list header and requests an ad at once; its listener only
	 * logs.
	 */
	public void initQQBottomAd(AbPullListView mAbPullListView) {
		// 创建广告View
		BannerView banner = new BannerView(mActivity, ADSize.BANNER,
				"YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID");

		banner.setRefresh(30);// 轮播间隔时间范围30-120
		banner.setADListener(new AbstractBannerADListener() {

			@Override
			public void onNoAD(int errorCode) {
				Log.i("AD_DEMO", "BannerNoAD，eCode=" + errorCode);
			}

			@Override
			public void onADReceiv() {
				Log.i("AD_DEMO", "ONBannerReceive");
			}
		});
		mAbPullListView.addHeaderView(banner);
		banner.loadAD();
	}
}
