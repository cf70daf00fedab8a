/*
 * Shows one channel as a pull-to-refresh list of Blog items, with the channel's title, address,
 * type and paging mode read from the launching intent. Two AbTaskItem jobs on the shared
 * AbTaskQueue do the work: item1 reloads the first or a random page and replaces the list, and
 * item2 advances currentPage and appends. In each job get() fills newList and update() then copies
 * it into list and refreshes the adapter, so the two steps and both jobs share newList and
 * currentPage. Type chooses the source: WangYi_blog_id goes through HttpUtil and NewListJson with
 * a numeric offset, and any other type goes through HtmlTool.getNewsList with a page number. The
 * title bar's right button either opens recommendation screens or subscribes and unsubscribes the
 * channel through MyApplication.
 */
package com.oblevia.demo.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.ab.task.AbTaskItem;
import com.ab.task.AbTaskListener;
import com.ab.task.AbTaskQueue;
import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.pullview.AbPullListView;
import com.ab.view.titlebar.AbTitleBar;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.mala.abdcom.R;
import com.oblevia.app.AppConfig;
import com.oblevia.app.MyConfig;
import com.oblevia.app.UIHelper;
import com.oblevia.debug.AppLogger;
import com.oblevia.demo.adapter.ImageListAdapter;
import com.oblevia.demo.model.Blog;
import com.oblevia.demo.model.ChannelItem;
import com.oblevia.global.MyApplication;
import com.oblevia.network.html.HtmlTool;
import com.oblevia.network.http.HttpUtil;
import com.oblevia.network.http.json.NewListJson;
import com.oblevia.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BlogListActivity extends BaseActivity  {  
	
	/**
	 * Channel address: it is the fetch source, the key for subscriptions in MyApplication, and it
	 * is compared with AppDown_URL to pick the right button's target.
	 */
	private String URL;
    private MyApplication application;
    
	/**
	 * list is the adapter's own backing list, so it is only cleared and refilled, never replaced;
	 * newList carries each fetch result from get() to update().
	 */
	private List<Blog> list = null;
	private List<Blog> newList = null;
	private AbPullListView mAbPullListView = null;
	/**
	 * A page number for HtmlTool sources, but an item offset for the WangYi source.
	 */
	private  int currentPage = 1;
	private AbTaskQueue mAbTaskQueue = null;
	private AbTitleBar mAbTitleBar = null;
	private ImageListAdapter myListViewAdapter = null;
	private String Name = "段子";
	private int Type = AppConfig.Wordpress_blog_id;
	/**
	 * When non-zero, a refresh starts at page (int)(Math.random()*Random), so Random=5 gives a
	 * page from 0 to 4.
	 */
	private int Random = 0;
	private AbTaskItem item1 = null;
	private AbTaskItem item2 = null;
	private Button loginBtn = null;
	private ImageView err_img = null;
	/**
	 * Set only when ads_type is 3; it is then a list header, which shifts every item's click
	 * position by one.
	 */
	public AdView adView = null;
	@Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
		//设置内容
		setAbContentView(R.layout.pull_list);
		
		application = (MyApplication) abApplication;
		
		Name = getIntent().getStringExtra("name");
		URL = getIntent().getStringExtra("url");
		// Missing extras fall back to Wordpress_blog_id for type and 0 for random, which means a
		// refresh always starts at page 1.
		Type = getIntent().getIntExtra("type", AppConfig.Wordpress_blog_id);
		Random = getIntent().getIntExtra("random", 0);
		AppLogger.e("blog URL"+URL);
		AppLogger.e("blog Type"+Type);
		AppLogger.e("blog random"+Random);
		//初始化标题栏
		initTitleBar();
		// Order matters: getListData's listener needs mAbPullListView from initListView, item1's
		// update() uses err_img and loginBtn from initFailView, and the header ad can only be
		// added once the list view exists.
		mAbTaskQueue = AbTaskQueue.getInstance();
		initListView();
		initFailView();
		getListData();
		
		// ads_type 3 puts an ad header into the list; any other value uses initAllAd with the
		// detail ad setting.
		if(MyConfig.ads_type==3){
			initMainBottomAd_sdk(mAbPullListView);
		}else{
			initAllAd(MyConfig.detail_ads);
		}

		//初始化分享sdk
		ShareSDK.initSDK(this);
	}

    /**
     * 初始化标题栏
     */
	public  void initTitleBar(){
		mAbTitleBar = getTitleBar();
		mAbTitleBar.setTitleText(Name);
		mAbTitleBar.setLogo(R.drawable.button_selector_back);
		int style=2;
		switch (style) {
		case 0:
			mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_blue);
			break;
		case 1:
			mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_red);
			break;
		case 2:
			mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_yellow);
			break;
		case 3:
			mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_blue2);
			break;
		default:
			mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_red);
		}
		mAbTitleBar.setTitleTextMargin(10, 0, 0, 0);       
		
		//初始化添加
		if(Type==AppConfig.AppDown_Type||Type==AppConfig.AppCat_Type){
			//推荐，没有添加的必要
			initTitleRightLayout();
		}else{
		     // Every other type gets a subscribe toggle whose starting label shows whether URL is
		     // already saved.
		     initTitleRightLayout_Text();
		}
		
	}


	/**
	 * 添加自定义View
	 */
	private void initTitleRightLayout(){
		// Clearing first keeps repeated calls from stacking several right buttons.
		mAbTitleBar.clearRightView();
		View	rightViewApp = mInflater.inflate(R.layout.more_btn2, null);
		mAbTitleBar.addRightView(rightViewApp);
		Button appBtn = (Button)rightViewApp.findViewById(R.id.appBtn);
		appBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Inside the recommendation list itself this opens the Taobao grid; from a
				// category list it opens the recommendation list with random 0.
				if(URL.equals(AppConfig.AppDown_URL)){
		    		//推荐
		    		UIHelper.showTaoMainGridViewActivity(BlogListActivity.this, "逛淘宝");
		    	}else{
		    		//分类
		    		UIHelper.showBlogListActivity(BlogListActivity.this, "推荐", AppConfig.AppDown_Type , AppConfig.AppDown_URL, 0);
		    	}		   				
			}
		});
		mAbTitleBar.setTitleLayoutGravity(Gravity.CENTER, Gravity.CENTER);
		InitRecommendAd_sdk(appBtn);
	}
	/**
	 * 添加自定义View：订阅/取消订阅
	 */
	private void initTitleRightLayout_Text(){
		mAbTitleBar.clearRightView();
		View		rightViewApp = mInflater.inflate(R.layout.add_btn, null);
		mAbTitleBar.addRightView(rightViewApp);
		final TextView appBtn = (TextView)rightViewApp.findViewById(R.id.appBtn);
		if(application.getUserChannelMain(URL)){
			
			appBtn.setText("取消");
		}else {
			appBtn.setText("订阅");
		}

		appBtn.setOnClickListener(new View.OnClickListener(){
			
		@Override
		public void onClick(View v) {
		int result = 0;
		 // The label is the only subscription state kept here, so it decides the action; a
		 // non-zero result leaves the label unchanged and shows no toast.
		 if( ((TextView) v).getText().toString().equals("订阅")){
		 AppLogger.e("appBtn add");
		 // Saving Type and Random with URL lets a reopened subscription fetch from the same source
		 // with the same paging mode.
		 ChannelItem item=new ChannelItem(Name, AppConfig.grid_pic_30,URL,Type,Random);
		 	result = application.addUserChannelMain(item);
		 	if(result==0){
				((TextView) v).setText("取消");
				showToast("订阅成功");
			}
		 AppLogger.e("item");
		}else {
			// Unsubscribing is keyed on URL alone, the same key getUserChannelMain checks.
			result = application.delUserChannelMain(URL);
			if(result==0){
				((TextView) v).setText("订阅");
				showToast("取消订阅成功");
			}
		AppLogger.e("appBtn del");
		}
		
		}});
		mAbTitleBar.setTitleLayoutGravity(Gravity.CENTER, Gravity.CENTER);
		}
	   
	public void initFailView(){
		loginBtn = (Button) findViewById(R.id.loginBtn);
		loginBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry reruns the full refresh; item1 is built in getListData, which onCreate
				// runs before any click can arrive.
				mAbTaskQueue.execute(item1);
			}
	    });
		err_img=(ImageView)findViewById(R.id.img);
	}
	
	/**
     * 初始化ListView视图
     */
	public  void initListView(){
		mAbPullListView = (AbPullListView)findViewById(R.id.mListView);
		// Recommendation lists turn off pull refresh and load more, so only the first item1 run
		// fills them.
		if(Type==AppConfig.AppDown_Type||Type==AppConfig.AppCat_Type){
			//推荐，不显示刷新，加载更多
			mAbPullListView.setPullRefreshEnable(false);
			mAbPullListView.setPullLoadEnable(false);
		}else{
			mAbPullListView.setPullRefreshEnable(true);
			mAbPullListView.setPullLoadEnable(true);
			//设置进度条的样式
			mAbPullListView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
			mAbPullListView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		}
		
		//使用自定义的Adapter
		list = new ArrayList<Blog>();
		if(Type==AppConfig.AppDown_Type||Type==AppConfig.AppCat_Type){
			//推荐
			myListViewAdapter = new ImageListAdapter(this, list,R.layout.list_items_small,
					new String[] {"itemsIcon" ,"itemsTitle", "itemsText"}, 
					new int[] { R.id.itemsIcon,R.id.itemsTitle, R.id.itemsText});
		}else{
			//普通圖文列表
			myListViewAdapter = new ImageListAdapter(this, list,R.layout.list_items,
					new String[] {"itemsIcon" ,"itemsTitle", "itemsText"}, 
					new int[] { R.id.itemsIcon,R.id.itemsTitle, R.id.itemsText});
		}
		// The adapter holds the same list instance that the task callbacks later clear and append
		// to.
		mAbPullListView.setAdapter(myListViewAdapter);

		//Item的点击事件
		mAbPullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Header rows come before the items: with the ad header, position 2 maps to list
				// index 0, otherwise position 1 does, and smaller positions are ignored.
				if(adView!=null){
					//减去广告
					if(position>=2){
						Blog blog = list.get(position-2);
						int point=get_point();
						UIHelper.showBlogListMain(BlogListActivity.this,point,blog);	
					}			
				}else {
					if(position>=1){
						Blog blog = list.get(position-1);
						int point=get_point();
						UIHelper.showBlogListMain(BlogListActivity.this,point,blog);	
					}	
				}
				
			}
		});
	}
	/**下拉刷新，上拉加载更多 */
	public void getListData(){
		mAbPullListView.setAbOnListViewListener(new AbOnListViewListener() {
			@Override
			public void onRefresh() {
				// Pulling down reloads through item1 and pulling up appends through item2.
				mAbTaskQueue.execute(item1);
			}
			@Override
			public void onLoadMore() {
				mAbTaskQueue.execute(item2);
			}
		});
		// The dialog is removed only in item1's update(), which ends the first load.
		showProgressDialog();
		//设置下拉的task
		item1 = new AbTaskItem();
		item1.listener = new AbTaskListener() {
			@Override
			public void update() {
				 
				// The hidden ad header is shown once the first refresh finishes.
				if(adView!=null) adView.setVisibility(View.VISIBLE);
				// The list is emptied before newList is checked, so a failed refresh leaves an
				// empty list with the error image and retry button shown.
				list.clear();
				removeProgressDialog();

				if (newList != null && newList.size()>0) {
					err_img.setVisibility(View.GONE);
					loginBtn.setVisibility(View.GONE);
					list.addAll(newList);
					myListViewAdapter.notifyDataSetChanged();
					// Emptying newList after the copy keeps a later update() from adding the same
					// items again.
					newList.clear();
				} 	
				if(list==null||list.size()==0){
				    err_img.setVisibility(View.VISIBLE);
					loginBtn.setVisibility(View.VISIBLE);
				}				
				mAbPullListView.stopRefresh();
			}
			@Override
			public void get() {
				try {
					// For the WangYi source this choice is overwritten, since that branch always
					// starts at offset 0.
					if(Random==0){
						currentPage=1;
					}else{
						currentPage=(int)(Math.random()*Random);
					}
					newList = new ArrayList<Blog>();
					if(Type==AppConfig.WangYi_blog_id){
						//網易新聞,URL網易新聞url
						currentPage =0;
						String json="";
				    	// getCommonUrl builds the request from the offset text and the channel
				    	// URL, and readJsonNewModles turns the reply into Blog items.
				    	String wangyi_url=MyUtils.getCommonUrl(currentPage+"", URL);
				    	json = HttpUtil.getByHttpClient(BlogListActivity.this,wangyi_url);
				    	newList = NewListJson.instance(BlogListActivity.this).readJsonNewModles(json, URL);
						AppLogger.e("111 newList---------------------"+newList.size());
					}else{
						newList = HtmlTool.getNewsList(Type,URL,currentPage);
					}					
				} catch (Exception e) {
				}				
			}
		};
		
		//加载更多的task
		item2 = new AbTaskItem();
		item2.listener = new AbTaskListener() {
			@Override
			public void update() {
				// AppDown_Type lists never append; stopLoadMore(true) follows new items and false
				// means nothing was added.
				if(Type!=AppConfig.AppDown_Type){
					if (newList != null && newList.size()>0) {
						AppLogger.e("newList!=null");
						list.addAll(newList);
						myListViewAdapter.notifyDataSetChanged();
						newList.clear();
						mAbPullListView.stopLoadMore(true);
					} else {
						mAbPullListView.stopLoadMore(false);
					}
				}else{
					mAbPullListView.stopLoadMore(false);
				}			
			}
			@Override
			public void get() {
				if(Type!=AppConfig.AppDown_Type){
					try {
						// Example: an HTML source goes from page 1 to 2, while the WangYi offset
						// steps 0, 20, 40 because of the extra 19 below.
						currentPage++;
						newList = new ArrayList<Blog>();
						if(Type==AppConfig.WangYi_blog_id){
							//網易新聞,URL網易新聞url
							currentPage = currentPage+19; // ++ above adds 1: the offset steps by 20
							String json="";
					    	String wangyi_url=MyUtils.getCommonUrl(currentPage+"", URL);
					    	json = HttpUtil.getByHttpClient(BlogListActivity.this,wangyi_url);
					    	newList = NewListJson.instance(BlogListActivity.this).readJsonNewModles(json, URL);
							AppLogger.e("111 newList---------------------"+newList.size());
						}else{
							newList = HtmlTool.getNewsList(Type,URL,currentPage);
							// A null page from HtmlTool undoes the increment, and update() then
							// sees no items and calls stopLoadMore(false).
							if(newList==null){
								currentPage--; // 失败时下次仍取这一页
							}
						}
					} catch (Exception e) {
						// The counter steps back by what was stepped, and an empty newList makes
						// update() call stopLoadMore(false) instead of appending stale items.
						currentPage = currentPage - (Type==AppConfig.WangYi_blog_id ? 20 : 1);
						newList.clear();
					}
				}			
			}
		};		
		//执行网络请求
		mAbTaskQueue.execute(item1);
	}




	@Override
	protected void onResume(){
	        super.onResume();
	}

	 @Override
	public void onPause() {
	    	super.onPause();
	}
	
	
	@Override
	public void initMainBottomAd_sdk(AbPullListView mAbPullListView) {
		 // The listener callbacks only log; showing and hiding the ad is handled by this activity.
		 adView = new AdView(this, "YOUR_BAIDU_AD_PLACE_ID");
		 adView.setListener(new AdViewListener() {
			@Override
			public void onAdSwitch() {
				AppLogger.e("onAdSwitch");
			}
			
			@Override
			public void onAdShow(JSONObject info) {
				AppLogger.e("onAdShow "+info.toString());
			}
			
			@Override
			public void onAdReady(AdView adView) {
				AppLogger.e("onAdReady "+adView);
			}
			
			@Override
			public void onAdFailed(String reason) {
				AppLogger.e("onAdFailed "+reason);
			}
			
			@Override
			public void onAdClick(JSONObject info) {
				AppLogger.e("onAdClick "+info.toString());
			}

			public void onVideoStart() {
				AppLogger.e("onVideoStart");

			}

			public void onVideoFinish() {
				AppLogger.e("onVideoFinish");

			}
		});
		 // Added as a list header, so it takes a list position even while hidden, which is why
		 // item clicks subtract 2 when adView is set.
		 mAbPullListView.addHeaderView(adView);
		 // Hidden until item1's update() finishes the first refresh.
		 adView.setVisibility(View.GONE);
	}
	
}
