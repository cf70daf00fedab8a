/*
 * Shows one channel's entries in a pull-to-refresh list and lets the user subscribe to or drop
 * that channel from a title-bar button. onCreate reads the channel name, source URL, type and
 * random page bound from the launching intent, then builds the title bar and the list. It then
 * creates two queued tasks, one that replaces the list with a first page and one that appends the
 * next page. Both tasks write the shared newList field and move the shared currentPage counter,
 * and each update step copies newList into the adapter's list, inserting an ad entry from the
 * application at a random spot when one exists. Type picks the fetcher: two types parse JSON from
 * an HTTP GET, and any other type goes through the HTML fetcher.
 */
package com.oblevia.demo.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.oblevia.demo.adapter.WeiboListAdapter;
import com.oblevia.demo.model.Blog;
import com.oblevia.demo.model.ChannelItem;
import com.oblevia.global.MyApplication;
import com.oblevia.network.html.HtmlTool;
import com.oblevia.network.http.HttpUtil;
import com.oblevia.network.http.json.NewListJson;
import com.oblevia.network.http.json.ViedoListJson;
import com.oblevia.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Pull-to-refresh list of blog entries for one channel.
 */
public class WeiboListActivity extends BaseActivity {

	private MyApplication application;

	/**
	 * Backing list handed to the adapter; after initListView it is only changed in place with
	 * clear and addAll, and item clicks index into it.
	 */
	private List<Blog> list = null;
	/**
	 * Staging buffer: get() of either task fills it, and the matching update() drains it into
	 * list.
	 */
	private List<Blog> newList = null;
	private AbPullListView mAbPullListView = null;
	/**
	 * For the HTML path this is a page number; for the video path it is an offset moved in steps
	 * of 10.
	 */
	private int currentPage = 1;
	
	private AbTaskQueue mAbTaskQueue = null;
	private AbTaskItem item1;
	private AbTaskItem item2;
	private AbTitleBar mAbTitleBar = null;
	private WeiboListAdapter myListViewAdapter = null;
	private String Name = "\u6bb5\u5b50";
	private String URL;
	private int Type;
	/**
	 * Exclusive upper bound for a random first page; 0 means refresh always starts at page 1.
	 */
	private int Random = 0;
	
	private Button loginBtn = null;
	private ImageView err_img = null;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.pull_list_weibo_grid);
        
        application = (MyApplication) abApplication;
        
        Name = this.getIntent().getStringExtra("name");
        URL = this.getIntent().getStringExtra("url");
        // Missing extras fall back to type 1 and random 0; name and url stay null if absent.
        Type = this.getIntent().getIntExtra("type", 1);
        Random = this.getIntent().getIntExtra("random", 0);
        AppLogger.e("weibo random" + Random);
        
        mAbTaskQueue = AbTaskQueue.getInstance();
        
        // Must run after URL is read, because the subscribe button's label is chosen from URL.
        initTitleBar();
         
        // Runs before getListData because the task callbacks use the adapter, err_img and loginBtn
        // set up here.
        initListView();
        isNetworkConnected(); 
        
		getListData();
		
		//off line ad --baidu sdk
		if(MyConfig.ads_type == 3){
			initMainBottomAd_sdk(mAbPullListView);
		}else{
			initAllAd(MyConfig.detail_ads);
	   	}
		
		 ShareSDK.initSDK(this);
    }
    
    /**
     * Sets up the title bar.
     */
    public void initTitleBar() {
    	mAbTitleBar = this.getTitleBar();
    	mAbTitleBar.setTitleText(R.string.app_name);
    	mAbTitleBar.setLogo(R.drawable.button_selector_back);
    	// data is fixed at 2, so the switch always sets the yellow background.
    	int data = 2;
		switch(data) {
			case 0:mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_blue);break;
			case 1:mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_red);break;
			case 2:mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_yellow);break;
			case 3:mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_blue2);break;
			default:mAbTitleBar.setTitleLayoutBackground(R.drawable.top_bg_red);break;
		}
    	mAbTitleBar.setTitleTextMargin(10, 0, 0, 0);
    	initTitleRightLayout_Text();
    }
    
    /**
     * Right title button that opens the app download list.
     */
    private void initTitleRightLayout() {
        mAbTitleBar.clearRightView();
        View rightViewApp = mInflater.inflate(R.layout.more_btn2, null);
        mAbTitleBar.addRightView(rightViewApp);
        Button appBtn = (Button)rightViewApp.findViewById(R.id.appBtn);
        appBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            UIHelper.showBlogListActivity(WeiboListActivity.this,"\u63a8\u8350\u4e0b\u8f7d",AppConfig.AppDown_Type,AppConfig.AppDown_URL,0); 
            }
        });
        mAbTitleBar.setTitleLayoutGravity(Gravity.CENTER,Gravity.CENTER);
    } 

    /**
     * Right title button that subscribes to or unsubscribes from this channel.
     */
    private void initTitleRightLayout_Text() {
        mAbTitleBar.clearRightView();
        View rightViewApp = mInflater.inflate(R.layout.add_btn, null);
        mAbTitleBar.addRightView(rightViewApp);
        final TextView appBtn = (TextView)rightViewApp.findViewById(R.id.appBtn);
        
        // The starting label reflects whether URL is already among the user's channels.
        if(application.getUserChannelMain(URL)){
        	appBtn.setText("\u53d6\u6d88");
        }else{
        	appBtn.setText("\u8ba2\u9605");
        }
        
        appBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	// The action is chosen from the button's current label, not by asking the
            	// application again.
            	String btn = ((TextView)v).getText().toString();
            	
            	if(btn.equals("\u8ba2\u9605")){
            		AppLogger.e("appBtn add");
                	// The new channel keeps Type and Random, so reopening it loads the same way;
                	// the picture is a fixed grid image.
                	ChannelItem item = new ChannelItem(Name,AppConfig.grid_pic_30,URL,Type,Random);
                	int result = application.addUserChannelMain(item);
                	// The label and toast change only on result 0; any other result leaves the
                	// button as it was.
                	if(result == 0){
                		((TextView)v).setText("\u53d6\u6d88");
                		showToast("\u8ba2\u9605\u6210\u529f");
                	}
                	AppLogger.e("item");
            	}else{
            		int result = application.delUserChannelMain(URL);
                	if(result == 0){
                		((TextView)v).setText("\u8ba2\u9605");
                		showToast("\u53d6\u6d88\u8ba2\u9605\u6210\u529f");
                	}
                	AppLogger.e("appBtn del");
            	}
            } 
        });
        mAbTitleBar.setTitleLayoutGravity(Gravity.CENTER,Gravity.CENTER);
    }
  
    /**
     * Sets up the pull list and its adapter.
     */
    public void initListView() {
    	mAbPullListView = (AbPullListView)findViewById(R.id.mListView);
        //enable pull-down refresh
    	mAbPullListView.setPullRefreshEnable(true);
    	//enable pull-up load more
    	mAbPullListView.setPullLoadEnable(true);
        //progress drawable for the header
    	mAbPullListView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
    	//progress drawable for the footer
    	mAbPullListView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		list = new ArrayList<Blog>();
		 
		myListViewAdapter = new WeiboListAdapter(this,list,2,R.layout.list_items_weibo,
				new String[] {"face", "name", "time","text","img","follow_count","comment_count"},
				new int[] {R.id.face, R.id.name, R.id.time,R.id.text,R.id.img,R.id.redirect,R.id.comment});
		
		mAbPullListView.setAdapter(myListViewAdapter);
		
		mAbPullListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions include header rows. With the ad header, position 2 opens list.get(0);
				// without it, position 1 opens list.get(0); taps on header rows are ignored.
				if(adView != null){//off line adView Header ads top 
					if(position >= 2){
						Blog mBlog = list.get(position - 2);
						UIHelper.showBlogDetailMain(WeiboListActivity.this, mBlog);
					}
				}else{
					if(position >= 1){
						Blog mBlog = list.get(position - 1); 
						UIHelper.showBlogDetailMain(WeiboListActivity.this, mBlog);
					} 
				}
			}
		}); 
		
		//retry button shown when loading fails
		loginBtn = (Button) findViewById(R.id.loginBtn);
		loginBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Retry reruns the refresh task, whose update() removes this dialog again.
				showProgressDialog();
				mAbTaskQueue.execute(item1);
			}
		});
		err_img = (ImageView) findViewById(R.id.img); 
    }

    /**
     * Builds the refresh and load-more tasks and loads the first page.
     */
    public void getListData() {
		// The dialog is removed in item1's update() whether the load succeeds or fails.
		showProgressDialog();
    	item1 = new AbTaskItem();
		item1.listener = new AbTaskListener() {
			@Override
			public void update() {
				// The banner is revealed after the first load attempt, on success or failure
				// alike.
				if(adView != null){//off line
					adView.setVisibility(View.VISIBLE);
				}
				removeProgressDialog();
				if(newList != null && newList.size()>0){
					err_img.setVisibility(View.GONE);
					loginBtn.setVisibility(View.GONE);
					// Refresh replaces the contents rather than appending to them.
					list.clear();
					
					Blog blog = application.getAdsBlog();
					if(blog != null){
						// Example: with 20 entries, location falls in 0..19, so the ad can land
						// anywhere except after the last entry.
						int location =  (int) (Math.random() * newList.size()); 
						newList.add(location,blog);
					}
					
					list.addAll(newList);
					myListViewAdapter.notifyDataSetChanged();
					// Clearing is harmless here because addAll already copied the entries into
					// list.
					newList.clear();
					
				}else{
					// A null or empty result is treated as a network failure, and the error image
					// and retry button are shown.
					Toast.makeText(WeiboListActivity.this, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc", Toast.LENGTH_SHORT).show();
					err_img.setVisibility(View.VISIBLE);
					loginBtn.setVisibility(View.VISIBLE);
				}
				
				// Called on both branches so the header stops its refresh state either way.
				mAbPullListView.stopRefresh();
			}
			@Override
			public void get() { 
				try {
					 
					if(Random == 0){
						currentPage = 1;
					}else{
						// Example: Random = 5 gives (int)(Math.random() * 5), a page from 0 to 4.
						currentPage = (int) (Math.random() * Random);
					} 
					
					AppLogger.e("hui currentPage = " + currentPage);
					newList = new ArrayList<Blog>();
					
					if(Type == AppConfig.WangYi_weibo_id){//wangyi weibo list 
						// This type starts its counter at 0 and requests the bare URL, so the page
						// counter plays no part in the request.
						currentPage = 0;
						String result = HttpUtil.getByHttpClient(WeiboListActivity.this, URL);
						AppLogger.e("111 result---------------------"+ result);
						newList = NewListJson.instance(WeiboListActivity.this).readJsonDuanZiModles(result,"\u6bb5\u5b50");
						AppLogger.e("111 newList---------------------"+ newList.size());
					}
					else if(Type == AppConfig.WangYi_video_id){//wangyi video list 
						// The video path overrides any random page and starts at offset 0, which
						// is built into the request URL.
						currentPage = 0;
						String wangyi_url = MyUtils.getVideoUrl(currentPage+"",URL);
						AppLogger.e("111 wangyi_url---------------------"+wangyi_url);
						String result = HttpUtil.getByHttpClient(WeiboListActivity.this, wangyi_url);
						
						newList = ViedoListJson.instance(WeiboListActivity.this).readJsonVideoModles(result,URL);
						AppLogger.e("111 newList---------------------"+ newList.size());
					}
					else{
						// The HTML path uses the counter set above, either 1 or the random page.
						newList = HtmlTool.getNewsList(Type,URL,currentPage);
					}
				} catch (Exception e) {
					// If the fetch throws before newList is reassigned, newList is still the empty
					// list made above, so update() shows the error state.
					AppLogger.e("refresh failed: " + e);
				}
			}
		};
		
		
		//load more
		item2 = new AbTaskItem();
		item2.listener = new AbTaskListener() {
			@Override
			public void update() {
				// The boolean passed to stopLoadMore mirrors whether any entries arrived.
				if(newList != null && newList.size()>0){

					Blog blog = application.getAdsBlog();
					if(blog != null){
						int location =  (int) (Math.random() * newList.size()); 
						newList.add(location,blog);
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
				try {
					newList = new ArrayList<Blog>();
					if(Type == AppConfig.WangYi_weibo_id){//wangyi weibo list  
						// The counter advances, but the request is again the bare URL.
						currentPage = currentPage + 1;
						String result = HttpUtil.getByHttpClient(WeiboListActivity.this, URL);
						AppLogger.e("111 result---------------------"+ result);
						newList = NewListJson.instance(WeiboListActivity.this).readJsonDuanZiModles(result,"\u6bb5\u5b50");
						AppLogger.e("111 newList---------------------"+ newList.size());
					}
					else if(Type == AppConfig.WangYi_video_id){//wangyi video list 
						// Offsets step by 10: after a refresh, successive loads request 10, then
						// 20, and so on.
						currentPage = currentPage + 10;
						String wangyi_url = MyUtils.getVideoUrl(currentPage+"",URL);
						AppLogger.e("111 wangyi_url---------------------"+wangyi_url);
						String result = HttpUtil.getByHttpClient(WeiboListActivity.this, wangyi_url);
						
						newList = ViedoListJson.instance(WeiboListActivity.this).readJsonVideoModles(result,URL);
						AppLogger.e("111 newList---------------------"+ newList.size());
					}
					else{
						currentPage = currentPage + 1;
						newList = HtmlTool.getNewsList(Type,URL,currentPage);
						if(newList == null){
							currentPage = currentPage - 1; // 失败时下次仍取这一页
						}
					}
				} catch (Exception e) {
					// On failure the counter is stepped back by what was stepped (10 for video). newList
					// is emptied so update() sees no items and calls stopLoadMore(false).
					currentPage = currentPage - (Type == AppConfig.WangYi_video_id ? 10 : 1);
					newList.clear();
				}
			}
		};
		
		//pull refresh and load more listener
		mAbPullListView.setAbOnListViewListener(new AbOnListViewListener(){
			@Override
			public void onRefresh() { 
				// Each pull reruns the same task items, so refresh and load-more share newList and
				// currentPage.
				mAbTaskQueue.execute(item1);

			}
			
			@Override
			public void onLoadMore() {
				mAbTaskQueue.execute(item2);
			}
			 
		});

		// Starts the first load at once, using the progress dialog shown above.
		mAbTaskQueue.execute(item1);
	}
     
	/** 
     * Adds a Baidu SDK banner as list header, hidden until the first load.
     */
    @Override
    public void initMainBottomAd_sdk(AbPullListView mAbPullListView){
    	// The listener only logs events; the banner's visibility is managed elsewhere.
    	adView = new AdView(this, "YOUR_AD_PLACE_ID");
    	adView.setListener(new AdViewListener() {
            public void onAdReady(AdView adView) {
                AppLogger.e("onAdReady " + adView);

            }
            public void onAdFailed(String reason) { 
            	AppLogger.e("onAdFailed " + reason);
            }
            public void onAdSwitch() {
            	AppLogger.e("onAdSwitch");
            }
            public void onAdShow(JSONObject info) {
            	AppLogger.e("onAdShow " + info.toString());
            }

            public void onAdClick(JSONObject info) {
            	AppLogger.e("onAdClick " + info.toString());
            }
            public void onVideoStart() {
            	AppLogger.e("onVideoStart");
            }
            public void onVideoFinish() {
            	AppLogger.e("onVideoFinish");
            }
        });
		mAbPullListView.addHeaderView(adView);
		
		// Hidden until item1's update() shows it, so the banner does not appear above an empty
		// list.
		adView.setVisibility(View.GONE);
    }
    
    @Override
	protected void onResume() {
		super.onResume();
		
		// ShareSDK is initialized on every resume as well as in onCreate.
		ShareSDK.initSDK(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
