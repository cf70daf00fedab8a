/*
 * Shows a pull-to-refresh list of blog entries fetched from the network, with an optional banner
 * ad as a list header and a placeholder entry from the application spliced into each fetched
 * batch. onCreateView builds the view once and wires the adapter and click handling, then
 * initDataTask creates two task items: item1 replaces the list on pull-down and item2 appends a
 * page on pull-up. Each item's get() and update() share data only through the newList field and
 * the currentPage counter, and the adapter renders the same list instance that update() mutates.
 * lazyLoad starts a refresh when the fragment is visible, at most once every five minutes. A set
 * of SQLite helpers can cache entries by category and look them up by blog URL.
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
import com.oblevia.demo.adapter.WeiboListAdapter;
import com.oblevia.demo.dao.BlogInsideDao;
import com.oblevia.demo.model.Blog;
import com.oblevia.global.MyApplication;
import com.oblevia.network.html.HtmlTool;
import com.oblevia.network.http.HttpUtil;
import com.oblevia.network.http.json.NewListJson;
import com.oblevia.network.http.json.ViedoListJson;
import com.oblevia.util.MyUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FragmentWeiboList extends LazyFragment {

	private MyApplication application;
	private BaseActivity mActivity = null;
	/**
	 * The list instance handed to the adapter; it is mutated in place and never reassigned, so
	 * every change must be followed by notifyDataSetChanged.
	 */
	private List<Blog> list=null;
	/**
	 * Batch produced by a task's get() and consumed by its update(); update() clears it after
	 * copying, so a stale batch is never appended twice.
	 */
	private List<Blog> newList=null;

	private AbPullListView mAbPullListView = null;

	/**
	 * Page index or offset for the next request: a page number for HTML sources, a step of 10 for
	 * the video source, and 0 for the two JSON sources on refresh.
	 */
	private int currentPage = 1;


	private AbTaskPool mAbTaskPool = null;

	private WeiboListAdapter myListViewAdapter = null;
	private AbTaskItem item1 = null;
	private AbTaskItem item2 = null;
	
	/**
	 * Category tag written into every saved row and used as the filter in queryData.
	 */
	private String blog_cat="1";
	
	
	int is_click=0;
	
	private AdView adView = null;
	private AbSqliteStorage mAbSqliteStorage = null;
	private BlogInsideDao blogDao = null;
	
	public int pageSize = 10;
	public int pageNum = 2;
	public int totalCount = 0;
	
	/**
	 * These defaults only last until onCreateView, which overwrites Type, URL and Random from the
	 * arguments.
	 */
	private int Type = 17;
    private String URL = "http://www.funny-list.example/list";
    private int Random=0;
	
    private View mFragmentView = null;
    /**
     * Set once the view and task items exist; lazyLoad does nothing before this.
     */
    private boolean isPrepared=false;   

	public FragmentWeiboList() {

	}
	
   
    @Override  
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  
            Bundle savedInstanceState) {
        // The inflated view is cached, so a second onCreateView returns it without rebuilding the
        // adapter or the tasks.
        if (mFragmentView == null) {
        	
        	mActivity = (BaseActivity) getActivity();
        	application = (MyApplication) mActivity.getApplication();
    		
        	Bundle args = getArguments();  
    		// With no arguments, URL becomes an empty string and Type and Random become 0.
    		URL = args != null ? args.getString("url") : "";
    		Type = args != null ? args.getInt("type") : 0;
    		Random = args != null ? args.getInt("random") : 0;
    		
    		AppLogger.e("FragmentBlog1 URL = "+URL);
    		AppLogger.e("FragmentBlog1 Type = "+Type);
    		AppLogger.e("FragmentBlog1 random = "+Random);
    		AppLogger.e("FragmentBlog1  hui grid_random_31 = "+AppConfig.grid_random_31);
    		
        	mFragmentView = inflater.inflate(R.layout.pull_list_weibo, null);
    		
        	initDatabase();
    		mAbTaskPool = AbTaskPool.getInstance();
    		
    		mAbPullListView = (AbPullListView)mFragmentView.findViewById(R.id.mListView);
    		
    		list=new ArrayList<Blog>();
    		
    		mAbPullListView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
    		mAbPullListView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
    		// The footer stays hidden until the first refresh result arrives, so an empty list
    		// shows no load-more row.
    		mAbPullListView.getFooterView().setVisibility(View.GONE);

    		myListViewAdapter = new WeiboListAdapter(mActivity, list,1,
    				R.layout.list_items_weibo,
    				new String[] {"face","name","time","text","img","follow_count","comment_count"},
    				new int[] {R.id.face,R.id.name,R.id.time,R.id.text,R.id.img,R.id.redirect,R.id.comment});

    		mAbPullListView.setAdapter(myListViewAdapter);
    		
    		mAbPullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				// The ad banner, when present, adds a second header row
    				if(adView!=null){
    					// The ad header and the pull header both take list positions: position 2
    					// maps to list index 0, and clicks on positions 0 and 1 are ignored.
    					if (position >= 2) {
    						Blog blog = list.get(position - 2);
    						int point = AppConfig.point;

    						UIHelper.showBlogListMain(FragmentWeiboList.this.mActivity, point,
    								blog);
    					}
    				}else{
    					if (position >= 1) {
    						Blog blog = list.get(position - 1);
    						int point = AppConfig.point;

    						UIHelper.showBlogListMain(FragmentWeiboList.this.mActivity, point,
    								blog);
    					}	
    				}

    			}

    		});
    		
    		// Only ad type 3 adds the header; this decides whether adView is null, which sets the
    		// position offset above.
    		if(MyConfig.ads_type == 3){
    			initMainBottomAd_sdk(mAbPullListView);
    		}
    		// initDataTask must run before lazyLoad, because lazyLoad's startRefresh relies on the
    		// refresh listener and item1 that it sets up.
    		initDataTask();
    		isPrepared = true;  
            lazyLoad();
    		AppLogger.e("--WeiboListFragment1------onCreateView----");
        }
        
		return mFragmentView;
    }  
    
    
    
    
    @Override
	public void onStart() {

		super.onStart();
		AppLogger.e("--WeiboListFragment1------onStart----");

	}

	@Override
	public void onResume() {
		AppLogger.e("--1------onResume----");
		super.onResume();

	}

	@Override
	public void onPause() {
		AppLogger.e("--1------onPause----");
		super.onPause();
	}
    

	public void initDataTask() {
		
		mAbPullListView.startRefresh();
		
		item1 = new AbTaskItem();

		item1.listener = new AbTaskListener() {
			

			@Override
			public void update() {
				if(adView!=null)
				adView.setVisibility(View.VISIBLE);
				mAbPullListView.getFooterView().setVisibility(View.VISIBLE);
				// A non-empty batch replaces the list; an empty or failed batch leaves the
				// previous entries in place and hides the footer.
				if (newList != null && newList.size() > 0) {
					list.clear();
					
					Blog blog = application.getAdsBlog();
					if(blog!=null){
						// The index ranges from 0 to size-1, so with 10 fetched entries the
						// placeholder lands before one of them and never at the end.
						int location=(int)(Math.random()*newList.size());
						newList.add(location, blog);
					}

					list.addAll(newList);
					myListViewAdapter.notifyDataSetChanged();

					newList.clear();
					
				}else{
					mAbPullListView.getFooterView().setVisibility(View.GONE);
				}
				// The error toast appears only when nothing at all is shown, not merely when this
				// refresh returned nothing.
				if (list == null || list.size() == 0) {
					Toast.makeText(mActivity, "亲，网络异常了！", Toast.LENGTH_SHORT).show();
				}
				mAbPullListView.stopRefresh();
			}

			@Override
			public void get() {
				try{
					AppLogger.e("hui grid_random_31 = "+AppConfig.grid_random_31);
					AppLogger.e("hui Random = "+Random);

		    		// Random acts as an exclusive upper bound: with Random 5 the page is 0 to 4,
		    		// so a refresh may start at page 0; with 0 it always starts at page 1.
		    		if(Random==0){
		    			currentPage=1;
		    		}else{
		    			currentPage=(int)(Math.random()*Random);
		    		}
					
					AppLogger.e("hui currentPage = "+currentPage);
					newList=new ArrayList<Blog>();

					// The text source always requests the same URL; currentPage is reset only so
					// that load-more counts from zero.
					if(Type==AppConfig.WangYi_weibo_id){
						currentPage=0;
						
						String result = HttpUtil.getByHttpClient(getActivity(), URL);
			    		AppLogger.e("111 result---------------------"+result);
			    		newList = NewListJson.instance(getActivity()).readJsonDuanZiModles(result,"段子");
						
			    		AppLogger.e("111 newList---------------------"+newList.size());
					}else if(Type==AppConfig.WangYi_video_id){
						
						currentPage=0;
						
						// The video source takes an offset rather than a page number, starting at
						// 0 here and stepping by 10 in item2.
						String wangyi_url = MyUtils.getVideoUrl(currentPage+"",URL);
			    		AppLogger.e("111 wangyi_url---------------------"+wangyi_url);
			    		
			    		String result = HttpUtil.getByHttpClient(getActivity(), wangyi_url);

			    		newList = ViedoListJson.instance(getActivity()).readJsonVideoModles(result,URL);
						
			    		AppLogger.e("111 newList---------------------"+newList.size());
					}else{
						// Any other Type is parsed from HTML with the page chosen above.
						newList=HtmlTool.getNewsList(Type, URL,currentPage);
					}
				}catch(Exception e){
					AppLogger.e("refresh failed: "+e);
				}

			}
			
		};

		item2 = new AbTaskItem();

		item2.listener = new AbTaskListener() {

			@Override
			public void update() {
				mAbPullListView.getFooterView().setVisibility(View.VISIBLE);

				// Load-more appends the batch rather than replacing the list, and
				// stopLoadMore(true/false) tells the list view whether more data arrived.
				if (newList != null && newList.size() > 0) {
					Blog blog = application.getAdsBlog();
					if(blog!=null){
						int location=(int)(Math.random()*newList.size());
						newList.add(location, blog);
						AppLogger.e("===getAdsBlog=====location "+location);
					}
					
					list.addAll(newList);
					myListViewAdapter.notifyDataSetChanged();

					newList.clear();
					mAbPullListView.stopLoadMore(true);
				}else{
					mAbPullListView.stopLoadMore(false);
				}

			}

			@Override
			public void get() {
				try{
					newList=new ArrayList<Blog>();

					if(Type==AppConfig.WangYi_weibo_id){
						// The text source fetches the same URL every time, so the counter changes
						// but the request does not.
						currentPage+=1;
						String result = HttpUtil.getByHttpClient(getActivity(), URL);
			    		AppLogger.e("111 result---------------------"+result);
			    		newList = NewListJson.instance(getActivity()).readJsonDuanZiModles(result,"段子");
			    		AppLogger.e("111 newList---------------------"+newList.size());
					}else if(Type==AppConfig.WangYi_video_id){
						// Video offsets advance by 10: refresh sets 0, then successive loads
						// request 10, 20 and so on.
						currentPage+=10;

						String wangyi_url = MyUtils.getVideoUrl(currentPage+"",URL);
			    		AppLogger.e("111 wangyi_url---------------------"+wangyi_url);
			    		
			    		String result = HttpUtil.getByHttpClient(getActivity(), wangyi_url);

			    		newList = ViedoListJson.instance(getActivity()).readJsonVideoModles(result,URL);
						
			    		AppLogger.e("111 newList---------------------"+newList.size());
					}else{
						currentPage+=1;
						newList=HtmlTool.getNewsList(Type, URL,currentPage);
						if(newList==null){
							currentPage-=1; // 失败时下次仍取这一页
						}
					}
				}catch(Exception e){
					
					// On failure the counter steps back by what was stepped (10 for video), and
					// whatever was partly collected is discarded so that update() reports no more data.
					currentPage-=(Type==AppConfig.WangYi_video_id ? 10 : 1);
					newList.clear();
				}

			}
		};

		// Pull-down runs item1 and pull-up runs item2, both on the shared task pool.
		mAbPullListView
				.setAbOnListViewListener(new AbOnListViewListener() {

					@Override
					public void onRefresh() {

						mAbTaskPool.execute(item1);
					}

					@Override
					public void onLoadMore() {
						mAbTaskPool.execute(item2);
					}

				});
	}
    @Override  
    public void onActivityCreated(Bundle savedInstanceState) {  
        super.onActivityCreated(savedInstanceState);
        
    }
    /**
     * Must run before any of the storage helpers below, which all use mAbSqliteStorage and
     * blogDao.
     */
    public void initDatabase() {
		//先初始化数据库
		mAbSqliteStorage = AbSqliteStorage.getInstance(mActivity);
		blogDao = new BlogInsideDao(mActivity);
		
	}
	/**
	 * 描述：保存list数据到数据库.
	 * @param list
	 */
	public void saveDataList(List<Blog> list) {
		// Each entry goes through the URL lookup, so an entry already stored under the same
		// blog_url is not inserted again.
		for(Blog blog:list){
			saveDataByBlogUrl(blog);
		}
	}
	
	/**
	 * 描述：按分类查询数据.
	 * @param need_load_more
	 */
	public void queryData(boolean need_load_more) {
		// Shows at most the last 10 stored rows of this category: with 25 rows, localPageNum is 10
		// and subList(15, 25) is shown; with 4 rows all 4 are shown.
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();
		mAbStorageQuery.equals("blog_cat", blog_cat);
		mAbSqliteStorage.findData(mAbStorageQuery,blogDao,new AbSqliteStorageListener.AbDataInfoListener(){
			@Override
			public void onSuccess(List<?> rows) {
				if(rows!=null&&rows.size()>0){
					int localPageNum = rows.size();
					if(rows.size()<10)
						localPageNum = rows.size();
					else
						localPageNum = 10;
					list.clear();

					//添加新数据
					totalCount = rows.size();
					List<Blog> tempList = (List<Blog>) rows.subList(totalCount-localPageNum,totalCount);
					list.addAll(tempList);
					myListViewAdapter.notifyDataSetChanged();
				}

				// A failed query always falls back to a network refresh, while a successful one
				// does so only when need_load_more is true.
				if(need_load_more){
					mAbTaskPool.execute(item1);
				}
			}
			@Override
			public void onFailure(int errorCode, String errorMessage) {
				mAbTaskPool.execute(item1);
			}
		});
	}
	
	/**
	 * 描述：保存数据到数据库.
	 */
	public void saveData(Blog blog) {
		// The category is stamped onto the entry itself before insert, so later category queries
		// can find it.
		blog.setBlogCat(blog_cat);
		
		mAbSqliteStorage.insertData(blog,blogDao,new AbSqliteStorageListener.AbDataInsertListener(){
			@Override
			public void onSuccess(long insertId) {
			}

			@Override
			public void onFailure(int errorCode, String errorMessage) {
				mActivity.showToast(errorMessage);
			}
			
		});
	}
	/**
	 * 描述：更新数据到数据库.
	 */
	public void updateData(final Blog blog) {
		mAbSqliteStorage.updateData(blog,blogDao,new AbSqliteStorageListener.AbDataOperationListener(){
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
	 * 保存到本地数据库（按blog_url查不到时才保存）
	 * */
	public void saveDataByBlogUrl(final Blog blog) {
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();		
		mAbStorageQuery.equals("blog_url", blog.getBlogUrl());
		// Inserted when the lookup fails or finds no row.
		mAbSqliteStorage.findData(mAbStorageQuery,blogDao,new AbSqliteStorageListener.AbDataInfoListener(){
			@Override
			public void onSuccess(List<?> rows) {
				if(rows==null || rows.size()==0){
					saveData(blog);
				}
			}
			@Override
			public void onFailure(int errorCode, String errorMessage) {
				saveData(blog);
			}
		});
	}
	/**
	 * 描述：根据ID删除数据.
	 * @param _id
	 */
	public void delData(int _id) {
		AbStorageQuery mAbStorageQuery = new AbStorageQuery();		
		// The id is passed as a string because the query condition takes string values.
		mAbStorageQuery.equals("_id", String.valueOf(_id));
		mAbSqliteStorage.deleteData(mAbStorageQuery,blogDao,new AbSqliteStorageListener.AbDataOperationListener(){
			@Override
			public void onSuccess(long rowCount) {
			}

			@Override
			public void onFailure(int errorCode, String errorMessage) {
				mActivity.showToast(errorMessage);
			}
			
		});
	}
	
	@Override  
    public void onDestroy() {  
        super.onDestroy();  
        
    } 

	@Override
	public void onDestroyView() {
		AppLogger.e("onDestroyView ");
		super.onDestroyView();
		// The cached view is detached from its old parent so that onCreateView can return it again
		// and have it attached to a new container.
		if (mFragmentView != null) {  
            ((ViewGroup) mFragmentView.getParent()).removeView(mFragmentView);  
        }  
	}


	/**
	 * Starts at 0, so the first lazyLoad after preparation is never throttled.
	 */
	private  long loadingTime=0;
	
	@Override  
	protected void lazyLoad() {  
        // 5*60*1000 is 300000 ms; a refresh triggered 4 minutes after the last one is skipped, one
        // after 6 minutes goes through.
        if (!isPrepared || !isVisible || System.currentTimeMillis()-loadingTime<=5*60*1000) {  
            return;  
        }  
        loadingTime = System.currentTimeMillis();
        mAbPullListView.startRefresh();
        
    }  
	
	/**
	 * 广告
	 */
	public void initMainBottomAd_sdk(AbPullListView mAbPullListView) {

		adView = new AdView(mActivity, "YOUR_BAIDU_AD_PLACE_ID");

		adView.setListener(new AdViewListener() {

			public void onAdSwitch() {
				AppLogger.e("onAdSwitch");
			}

			@Override
			public void onAdShow(JSONObject info) {
				AppLogger.e("onAdShow " + info.toString());
			}

			public void onAdReady(AdView adView) {
				AppLogger.e("onAdReady " + adView);
			}

			public void onAdFailed(String reason) {
				AppLogger.e("onAdFailed " + reason);
			}

			public void onAdClick(JSONObject info) {
				AppLogger.e("onAdClick " + info.toString());

				// Each ad click credits 30 points through the hosting activity.
				mActivity.add_point(30);
			}

			public void onVideoStart() {
				AppLogger.e("onVideoStart");
			}

			public void onVideoFinish() {
				AppLogger.e("onVideoFinish");
			}

		});

		// The banner is added as a list header but kept hidden until item1's update() makes it
		// visible after a refresh.
		mAbPullListView.addHeaderView(adView);
		adView.setVisibility(View.GONE); 

	}
	
	/**
	 * 广告
	 */
	public void initQQBottomAd(AbPullListView mAbPullListView) {
		// Builds a second kind of banner and adds it as a list header in the same way, but it does
		// not set adView, which the click handler uses to decide the position offset.
		BannerView banner = new BannerView(mActivity, ADSize.BANNER,
				"YOUR_GDT_APP_ID", // 申请集成帐号的AppID
				"YOUR_GDT_POS_ID"); // 申请集成帐号的PosId
		banner.setRefresh(30);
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

		// 发起广告请求，收到广告数据后会展示数据

		banner.loadAD();

	}
    
}
