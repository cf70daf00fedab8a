/*
 * Keeps the app's settings as static fields with no methods. The groups are layout ids, feature
 * switches, share and contact text, download and update addresses, page-scraping rules for several
 * sites, menu entries, and numbered grid and channel entries. Every field except SP_FILE_NAME is
 * non-final, so any code can replace a value at run time, and every later reader in the process
 * sees the new value. Most groups are parallel sets joined only by a shared number or site suffix,
 * such as grid_name_N, grid_type_N, grid_url_N, grid_pic_N and grid_random_N, so adding or
 * removing an entry means editing every field with that suffix. A few grid_type fields copy the
 * layout ids declared at the top once, when the class is initialized.
 */
package com.oblevia.app;

/**
 * Global configuration holding the app's setting values.
 */
public class AppConfig {
 
	/**
	 * Preference file name.
	 */
	public static final String SP_FILE_NAME = "malaxiaohua";
	/**
	 * These layout ids are plain ints. grid_type_31, grid_type_32 and grid_type_37 to grid_type_39
	 * read them by simple name, so these declarations must stay above those fields; otherwise the
	 * illegal forward reference stops compilation. The copy is taken once during class
	 * initialization, so reassigning an id later leaves those grid_type fields holding the old
	 * number.
	 */
	public static int Wordpress_blog_id=18;//wordpress博客的布局设置
	/**
	 * Many grid_type and Type fields below hold the literals 17 or 18, the same numbers as
	 * Wordpress_weibo_id and Wordpress_blog_id. They are written as numbers, not as references to
	 * these fields, so changing these two values does not change them.
	 */
	public static int Wordpress_weibo_id=17;//wordpress微博的布局设置
	public static int WangYi_blog_id=19;//网易新闻博客的布局设置
	public static int WangYi_weibo_id=20;//网易新闻微博的布局设置
	public static int WangYi_video_id=21;//网易新闻视频的布局设置
	/**
	 * grid_type_30 and grid_type_33 to grid_type_36 also hold 30, but as literals. A new value
	 * here does not reach them.
	 */
	public static int Common_weibo_id=30;//普通微博的布局设置
	//以下为功能相关的设置
	public static boolean need_loginweibo=true;//是否需要登录微博
	public static boolean weibo_share=true;//是否需要微博分享
	public static boolean weibo_follow=true;//是否需要关注微博
	public static boolean is_qq=true;//是否需QQ分享
	/**
	 * Opens with the same sentences as the first paragraph of setting_text, but as plain text with
	 * no HTML tags and with an extra closing sentence. The two strings are separate, so editing
	 * one leaves the other unchanged.
	 */
	public static String APPText="自从看了麻辣笑话，喝酸奶再也不舔盖了；早饭敢吃两个茶叶蛋了；淘宝敢疯狂血拼了；出门敢用自己的驴车撞人家的宝马、捷豹、玛莎拉蒂了。另外，看麻辣笑话还有滋阴壮阳功效哦...";
	public static String APPImg="http://img.jokes.example/logo/180/1";
	public static String APPURL="http://www.jokes.example/app";
	//以下为积分系统相关的配置
	public static int point=20;//积分
	//以下为应用下载相关的配置
	public static boolean show_app_down=false;//是否需要显示应用下载
	/**
	 * Each download or catalog setting is a numeric form value paired with an address on the next
	 * line. The two halves of a pair are related only by their name prefix.
	 */
	public static int AppDown_Type=5;//应用下载的形式
	public static String AppDown_URL="http://www.jokes.example/appdown.htm";//下载地址	
	public static int AppCat_Type=4;//应用目录的形式
	public static String AppCat_URL="http://www.jokes.example/xiaohuacat.htm";
	//以下为应用更新相关的配置
	public static String update_version="0";//应用更新的版本
	/**
	 * update_version, just above, is the String "0" rather than an int. Code that compares it
	 * numerically has to parse it first.
	 */
	public static String update_url="http://www.jokes.example/";//应用更新的地址
	//以下为应用的简单配置项目，如分享来源，博客来源，联系我们等
	public static String share_source="来自麻辣笑话";
	public static String blog_source="麻辣笑话";
	public static String my_web_link="http://www.jokes.example/";
	public static String my_weibo_link="http://weibo.com/1000000000";
	public static String  my_weibo="@示例账号";
	/**
	 * Mixes HTML paragraph tags with raw \n line breaks. After the second paragraph the contact
	 * lines sit outside any <p> element and are separated only by newline characters.
	 */
	public static String setting_text="<p>自从看了麻辣笑话，喝酸奶再也不舔盖了；早饭敢吃两个茶叶蛋了；淘宝敢疯狂血拼了；出门敢用自己的驴车撞人家的宝马、捷豹、玛莎拉蒂了！</p><p>联系我们</p>网站：www.jokes.example\n微博：@示例官方账号\n微信：example_wechat\nQQ群：10000000";
	/**
	 * Stored as markup, like setting_text. The text sits between a <br> and a </br> tag rather
	 * than inside a paragraph element.
	 */
	public static String ads_text="<br>微信公众号：example_mp</br>";
	//以下为myblog页面的采集设置
	public static String myblog_list_type="class";//网站列表的Key
	/**
	 * Each *_type and *_value pair works as a key and value for picking part of a fetched page,
	 * and each *_attr gives the attribute read from the match. In this group every type is
	 * "class". myblog_img_value and myblog_img_value2 both hold "img".
	 */
	public static String myblog_list_value="post_list";//网站列表的内容
	public static String myblog_text_type="class";//网站正文部分的Key
	public static String myblog_text_value="excerpt";//网站正文部分的内容
	public static String myblog_img_type="class";//网站图片部分的Key
	public static String myblog_img_value="img";//网站图片部分的值
	public static String myblog_img_attr="src";//网站图片部分的属性
	public static String myblog_img_value2="img";//网站图片部分的值
	public static String myblog_url_attr="href";//网站链接部分的属性
	//以下为love页面的采集设置
	public static String love_list_type="class";//网站列表的Key
	/**
	 * Follows the myblog layout with an extra title type and value pair. love_title_value
	 * "textTitle" is also the title value in the unsuffixed blog set and in the _qiubai and
	 * _budejie sets.
	 */
	public static String love_list_value="pin-coat";//网站列表的内容
	public static String love_title_type="class";//网站列表的Key
	public static String love_title_value="textTitle";//网站列表的内容
	public static String love_text_type="class";//网站正文部分的Key
	public static String love_text_value="text";//网站正文部分的内容
	public static String love_img_type="class";//网站图片部分的Key
	public static String love_img_value="img";//网站图片部分的值
	public static String love_img_attr="src";//网站图片部分的属性
	public static String love_img_value2="img";//网站图片部分的值
	public static String love_url_attr="href";//网站链接部分的属性
	//开始配置具体的参数
	public static String blog_end_url="";//结束点的URL
	public static String blog_list_type="class";//网站列表的Key
	/**
	 * A class value can hold several space-separated class names in one string, as here. This
	 * exact string is also blog_url_value, so in this set the list rule and the link rule name
	 * identical classes.
	 */
	public static String blog_list_value="o-h mb10 b-w mb2";//网站列表的内容
	public static String blog_title_type="class";//网站列表的Key
	public static String blog_title_value="textTitle";//网站列表的标题
	public static String blog_url_type="class";//网站链接部分的Key
	public static String blog_url_value="o-h mb10 b-w mb2";//网站链接部分
	public static String blog_url_start="http://m.qiushibaike.com";//网站链接部分的开始部分，用于组成完成的URL
	public static String blog_text_type="class";//网站正文部分的Key
	public static String blog_text_value="fs-l mlr mt10";//网站正文部分的内容
	public static String blog_img_type="class";//网站图片部分的Key
	/**
	 * The set keeps two image rules, this one and the variant with suffix 1 and class
	 * "video_wrapper mt10". Both read the src attribute.
	 */
	public static String blog_img_value="mt10";//网站图片部分的值
	public static String blog_img_attr="src";//网站图片部分的属性
	public static String blog_img_type1="class";//网站图片部分的Key
	public static String blog_img_value1="video_wrapper mt10";//网站图片部分的值
	public static String blog_img_attr1="src";//网站图片部分的属性	
	public static String blog_mp4_type="class";//网站视频部分的Key
	public static String blog_mp4_value="source";//网站视频部分的值
	public static String blog_mp4_attr="src";//网站视频部分的属性
	/**
	 * Two class-based remove rules apply to list entries. Both replace type and value pairs after
	 * them are empty strings, here and in every suffixed set.
	 */
	public static String blog_remove_type1="class";//网站移除部分文字的Key
	public static String blog_remove_value1="mb-m mt-m mlr";//网站移除部分文字的值
	public static String blog_remove_type2="class";//网站移除部分文字的Key
	public static String blog_remove_value2="info mt-l";//网站移除部分文字的值
	public static String blog_replace_type1="";//网站替换部分文字的Key
	public static String blog_replace_value1="";//网站替换部分文字的值
	public static String blog_replace_type2="";//网站替换部分文字的Key
	public static String blog_replace_value2="";//网站替换部分文字的值

	/**
	 * The detail fields make up a second rule set, kept apart from the list rules above. It has
	 * one text rule, five class-based remove rules, two id rules and two tag rules.
	 */
	public static String blog_detail_text_type="class";//网站详情正文部分的Key
	public static String blog_detail_text_value="o-h pt-m b-w mb2";//网站详情正文部分的内容
	public static String blog_detail_remove_type1="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value1="mb-m mlr";//网站详情移除部分文字的值
	public static String blog_detail_remove_type2="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value2="info mlr mt-l";//网站详情移除部分文字的值
	public static String blog_detail_remove_type3="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value3="sponsor clearfix";//网站详情移除部分文字的值
	public static String blog_detail_remove_type4="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value4="o-h b-ly";//网站详情移除部分文字的值
	public static String blog_detail_remove_type5="class";//网站详情移除部分文字的Key
	/**
	 * Several slots repeat one value instead of naming distinct elements. remove_value5 and both
	 * tag slots hold "test", and both id slots hold "guanggai".
	 */
	public static String blog_detail_remove_value5="test";//网站详情移除部分文字的值
	public static String blog_detail_remove_id1="guanggai";//网站详情移除部分文字的Key
	public static String blog_detail_remove_id2="guanggai";//网站详情移除部分文字的值
	public static String blog_detail_remove_tag1="test";//网站详情移除部分文字的Key
	public static String blog_detail_remove_tag2="test";//网站详情移除部分文字的值
	
	//开始配置具体的参数
	public static String blog_end_url_qiubai="";//结束点的URL
	/**
	 * Every value from here through blog_detail_remove_tag2_qiubai equals the matching unsuffixed
	 * blog_ field above, field by field. The two sets are still independent copies, so a markup
	 * change has to be made in both.
	 */
	public static String blog_list_type_qiubai="class";//网站列表的Key
	public static String blog_list_value_qiubai="o-h mb10 b-w mb2";//网站列表的内容
	public static String blog_title_type_qiubai="class";//网站列表的Key
	public static String blog_title_value_qiubai="textTitle";//网站列表的标题
	public static String blog_url_type_qiubai="class";//网站链接部分的Key
	public static String blog_url_value_qiubai="o-h mb10 b-w mb2";//网站链接部分
	public static String blog_url_start_qiubai="http://m.qiushibaike.com";//网站链接部分的开始部分，用于组成完成的URL
	public static String blog_text_type_qiubai="class";//网站正文部分的Key
	public static String blog_text_value_qiubai="fs-l mlr mt10";//网站正文部分的内容
	public static String blog_img_type_qiubai="class";//网站图片部分的Key
	public static String blog_img_value_qiubai="mt10";//网站图片部分的值
	public static String blog_img_attr_qiubai="src";//网站图片部分的属性
	public static String blog_img_type1_qiubai="class";//网站图片部分的Key
	public static String blog_img_value1_qiubai="video_wrapper mt10";//网站图片部分的值
	public static String blog_img_attr1_qiubai="src";//网站图片部分的属性	
	public static String blog_mp4_type_qiubai="class";//网站视频部分的Key
	public static String blog_mp4_value_qiubai="source";//网站视频部分的值
	public static String blog_mp4_attr_qiubai="src";//网站视频部分的属性
	public static String blog_remove_type1_qiubai="class";//网站移除部分文字的Key
	public static String blog_remove_value1_qiubai="mb-m mt-m mlr";//网站移除部分文字的值
	public static String blog_remove_type2_qiubai="class";//网站移除部分文字的Key
	public static String blog_remove_value2_qiubai="info mt-l";//网站移除部分文字的值
	public static String blog_replace_type1_qiubai="";//网站替换部分文字的Key
	public static String blog_replace_value1_qiubai="";//网站替换部分文字的值
	public static String blog_replace_type2_qiubai="";//网站替换部分文字的Key
	public static String blog_replace_value2_qiubai="";//网站替换部分文字的值

	public static String blog_detail_text_type_qiubai="class";//网站详情正文部分的Key
	public static String blog_detail_text_value_qiubai="o-h pt-m b-w mb2";//网站详情正文部分的内容
	public static String blog_detail_remove_type1_qiubai="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value1_qiubai="mb-m mlr";//网站详情移除部分文字的值
	public static String blog_detail_remove_type2_qiubai="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value2_qiubai="info mlr mt-l";//网站详情移除部分文字的值
	public static String blog_detail_remove_type3_qiubai="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value3_qiubai="sponsor clearfix";//网站详情移除部分文字的值
	public static String blog_detail_remove_type4_qiubai="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value4_qiubai="o-h b-ly";//网站详情移除部分文字的值
	public static String blog_detail_remove_type5_qiubai="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value5_qiubai="test";//网站详情移除部分文字的值
	public static String blog_detail_remove_id1_qiubai="guanggai";//网站详情移除部分文字的Key
	public static String blog_detail_remove_id2_qiubai="guanggai";//网站详情移除部分文字的值
	public static String blog_detail_remove_tag1_qiubai="test";//网站详情移除部分文字的Key
	public static String blog_detail_remove_tag2_qiubai="test";//网站详情移除部分文字的值
	
	//开始配置具体的参数
	public static String blog_end_url_budejie="";//结束点的URL
	public static String blog_list_type_budejie="class";//网站列表的Key
	/**
	 * Unlike the unsuffixed and _qiubai sets, the list value "item-list-c" and the url value
	 * "tool-comments" differ in this set.
	 */
	public static String blog_list_value_budejie="item-list-c";//网站列表的内容
	public static String blog_title_type_budejie="class";//网站列表的Key
	public static String blog_title_value_budejie="textTitle";//网站列表的标题
	public static String blog_url_type_budejie="class";//网站链接部分的Key
	public static String blog_url_value_budejie="tool-comments";//网站链接部分
	public static String blog_url_start_budejie="http://m.budejie.com";//网站链接部分的开始部分，用于组成完成的URL
	public static String blog_text_type_budejie="class";//网站正文部分的Key
	public static String blog_text_value_budejie="ui-row-flex";//网站正文部分的内容
	public static String blog_img_type_budejie="class";//网站图片部分的Key
	public static String blog_img_value_budejie="j-imglazyload";//网站图片部分的值
	/**
	 * Images in this set are read from the data-url attribute rather than src, in both image
	 * rules.
	 */
	public static String blog_img_attr_budejie="data-url";//网站图片部分的属性
	public static String blog_img_type1_budejie="class";//网站图片部分的Key
	/**
	 * This value begins with a space character. The identical string, leading space included, is
	 * reused in blog_img_value1_hao123.
	 */
	public static String blog_img_value1_budejie=" ui-placehold ui-placehold-img topic-img";//网站图片部分的值
	public static String blog_img_attr1_budejie="data-url";//网站图片部分的属性	
	public static String blog_mp4_type_budejie="class";//网站视频部分的Key
	public static String blog_mp4_value_budejie="source";//网站视频部分的值
	public static String blog_mp4_attr_budejie="src";//网站视频部分的属性
	public static String blog_remove_type1_budejie="class";//网站移除部分文字的Key
	public static String blog_remove_value1_budejie="ui-avatar item-user";//网站移除部分文字的值
	public static String blog_remove_type2_budejie="class";//网站移除部分文字的Key
	/**
	 * Only the first remove rule names real classes; the second holds "test", as several detail
	 * slots do.
	 */
	public static String blog_remove_value2_budejie="test";//网站移除部分文字的值
	public static String blog_replace_type1_budejie="";//网站替换部分文字的Key
	public static String blog_replace_value1_budejie="";//网站替换部分文字的值
	public static String blog_replace_type2_budejie="";//网站替换部分文字的Key
	public static String blog_replace_value2_budejie="";//网站替换部分文字的值

	public static String blog_detail_text_type_budejie="class";//网站详情正文部分的Key
	/**
	 * The detail text rule names the single class "ui-container", and three of the five detail
	 * remove rules carry real class names.
	 */
	public static String blog_detail_text_value_budejie="ui-container";//网站详情正文部分的内容
	public static String blog_detail_remove_type1_budejie="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value1_budejie="hot";//网站详情移除部分文字的值
	public static String blog_detail_remove_type2_budejie="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value2_budejie="ui-row-flex list-user-author";//网站详情移除部分文字的值
	public static String blog_detail_remove_type3_budejie="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value3_budejie="ui-row-flex item-tool";//网站详情移除部分文字的值
	public static String blog_detail_remove_type4_budejie="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value4_budejie="test";//网站详情移除部分文字的值
	public static String blog_detail_remove_type5_budejie="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value5_budejie="test";//网站详情移除部分文字的值
	public static String blog_detail_remove_id1_budejie="guanggai";//网站详情移除部分文字的Key
	public static String blog_detail_remove_id2_budejie="guanggai";//网站详情移除部分文字的值
	public static String blog_detail_remove_tag1_budejie="test";//网站详情移除部分文字的Key
	public static String blog_detail_remove_tag2_budejie="test";//网站详情移除部分文字的值
	
	//开始配置具体的参数
	public static String blog_end_url_hao123="";//结束点的URL
	/**
	 * This field and blog_detail_text_type_hao123 are the only type fields in the class set to
	 * "selector" instead of "class". Both are paired with the value "item".
	 */
	public static String blog_list_type_hao123="selector";//网站列表的Key
	public static String blog_list_value_hao123="item";//网站列表的内容
	public static String blog_title_type_hao123="class";//网站列表的Key
	/**
	 * The title value and blog_text_value_hao123 both hold "gx-hd clearfix", so the title and text
	 * rules name the same classes.
	 */
	public static String blog_title_value_hao123="gx-hd clearfix";//网站列表的标题
	public static String blog_url_type_hao123="class";//网站链接部分的Key
	/**
	 * Same url value as the _budejie set, "tool-comments", while the url start differs.
	 */
	public static String blog_url_value_hao123="tool-comments";//网站链接部分
	public static String blog_url_start_hao123="http://www.hao123.com";//网站链接部分的开始部分，用于组成完成的URL
	public static String blog_text_type_hao123="class";//网站正文部分的Key
	public static String blog_text_value_hao123="gx-hd clearfix";//网站正文部分的内容
	public static String blog_img_type_hao123="class";//网站图片部分的Key
	public static String blog_img_value_hao123="gx-img-wrp";//网站图片部分的值
	/**
	 * The primary image attribute here is "img-src". The numbered variant below copies the
	 * _budejie value and attribute, data-url.
	 */
	public static String blog_img_attr_hao123="img-src";//网站图片部分的属性
	public static String blog_img_type1_hao123="class";//网站图片部分的Key
	public static String blog_img_value1_hao123=" ui-placehold ui-placehold-img topic-img";//网站图片部分的值
	public static String blog_img_attr1_hao123="data-url";//网站图片部分的属性	
	public static String blog_mp4_type_hao123="class";//网站视频部分的Key
	public static String blog_mp4_value_hao123="source";//网站视频部分的值
	public static String blog_mp4_attr_hao123="src";//网站视频部分的属性
	public static String blog_remove_type1_hao123="class";//网站移除部分文字的Key
	/**
	 * Both list remove rules name real classes in this set, "gx-ft clearfix" and "from".
	 */
	public static String blog_remove_value1_hao123="gx-ft clearfix";//网站移除部分文字的值
	public static String blog_remove_type2_hao123="class";//网站移除部分文字的Key
	public static String blog_remove_value2_hao123="from";//网站移除部分文字的值
	public static String blog_replace_type1_hao123="";//网站替换部分文字的Key
	public static String blog_replace_value1_hao123="";//网站替换部分文字的值
	public static String blog_replace_type2_hao123="";//网站替换部分文字的Key
	public static String blog_replace_value2_hao123="";//网站替换部分文字的值

	public static String blog_detail_text_type_hao123="selector";//网站详情正文部分的Key
	public static String blog_detail_text_value_hao123="item";//网站详情正文部分的内容
	public static String blog_detail_remove_type1_hao123="class";//网站详情移除部分文字的Key
	/**
	 * The four detail remove rules from here on name distinct classes, and the fifth holds "test"
	 * as in the other sets.
	 */
	public static String blog_detail_remove_value1_hao123="source";//网站详情移除部分文字的值
	public static String blog_detail_remove_type2_hao123="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value2_hao123="controller";//网站详情移除部分文字的值
	public static String blog_detail_remove_type3_hao123="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value3_hao123="useract";//网站详情移除部分文字的值
	public static String blog_detail_remove_type4_hao123="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value4_hao123="comment-frame";//网站详情移除部分文字的值
	public static String blog_detail_remove_type5_hao123="class";//网站详情移除部分文字的Key
	public static String blog_detail_remove_value5_hao123="test";//网站详情移除部分文字的值
	public static String blog_detail_remove_id1_hao123="guanggai";//网站详情移除部分文字的Key
	public static String blog_detail_remove_id2_hao123="guanggai";//网站详情移除部分文字的值
	public static String blog_detail_remove_tag1_hao123="test";//网站详情移除部分文字的Key
	public static String blog_detail_remove_tag2_hao123="test";//网站详情移除部分文字的值
	//以下为煎蛋网的采集设置
	public static String jiandan_list_value="comments";//网站列表的内容
	/**
	 * The jiandan group gives only values and one attribute for its list and images, with no
	 * *_type fields for them. Paging has its own list type and value pair, plus a type and value
	 * for the next-page element.
	 */
	public static String jiandan_img_value="img";//网站图片部分的值
	public static String jiandan_img_attr="src";//网站图片部分的属性
	/**
	 * A full page address with a #comments fragment. The jiandan_next_* pairs below name the
	 * paging container and the previous-page element inside it.
	 */
	public static String jiandan_next_url="http://i.jandan.net/ooxx/page-1033#comments";
	public static String jiandan_next_list_type="class";//网站翻页部分列表的Key
	public static String jiandan_next_list_value="wp-pagenavi";//网站翻页部分列表的值
	public static String jiandan_next_type="class";//网站翻页部分的Key
	public static String jiandan_next_value="previous-comment-page";//网站翻页部分的值
	public static String my_comment_url="http://comments.example/qiaoqiaohua/comment-page-11#comments";
	//以下为主标题，内容链接，布局样式的配置
	public static String Menu1="主页";
	/**
	 * Entries 11 to 15 line up by number across Menu1N, TypeN and URLN. For example, entry 12
	 * pairs Menu12 with Type12 = 7 and URL12. URL11 and URL13 hold the same address, so only the
	 * number tells those two entries apart.
	 */
	public static String Menu11="最新";
	public static String Menu12="热门";
	public static String Menu13="精华";
	public static String Menu14="推荐";
	public static String Menu15="其它";
	public static int Type11=17;
	public static int Type12=7;
	public static int Type13=17;
	public static int Type14=17;
	public static int Type15=1;
	public static String URL11="http://www.jokes.example/xiaohua";
	public static String URL12="http://www.budejie.com/";
	public static String URL13="http://www.jokes.example/xiaohua";
	public static String URL14="http://www.jokes.example/gaoxiao";
	public static String URL15="http://www.hao123.com/gaoxiao";
	public static String Menu2="其它";
	/**
	 * Menu20 to Menu26 have no matching Type or URL fields in this class, unlike Menu11 to Menu15.
	 */
	public static String Menu20="投稿";
	public static String Menu21="应用推荐";
	public static String Menu22="推荐给小伙伴们";
	public static String Menu23="应用设置";
	public static String Menu24="订阅中心";
	public static String Menu25="个人中心";
	public static String Menu26="麻辣笑话";
	//以下为图片推荐的配置
	public static String play_pic_1="http://img.jokes.example/play_1.jpg";
	/**
	 * play_pic_N, play_name_N and play_url_N form three entries matched by N, and exactly three of
	 * each are declared.
	 */
	public static String play_pic_2="http://img.jokes.example/play_2.jpg";
	public static String play_pic_3="http://img.jokes.example/play_3.jpg";
	public static String play_name_1="美容";
	public static String play_name_2="美发";
	public static String play_name_3="搭配";
	public static String play_url_1="http://news.example/index.php/archives/fenlei/nvren/meirong";
	public static String play_url_2="http://news.example/index.php/archives/fenlei/nvren/meifa";
	public static String play_url_3="http://news.example/index.php/archives/fenlei/nvren/dapei";
	
	//以下为分类按钮的数量
	public static int tab_num=6;
	//以下为热门按钮的数量及配置
	public static int grid_num=3;
	/**
	 * Grid entries are numbered 1 to 39, and each N has a grid_name_N, grid_type_N, grid_url_N,
	 * grid_pic_N and grid_random_N. Names, types, urls and random values come in two blocks, 1 to
	 * 29 here and 30 to 39 further down, while grid_pic runs 1 to 39 in one block. grid_num and
	 * tab_num above are separate counts and are not tied to these fields.
	 */
	public static String grid_name_1="笑话";
	public static String grid_name_2="趣图";
	public static String grid_name_3="语录";
	public static String grid_name_4="头条";
	public static String grid_name_5="段子";
	public static String grid_name_6="动态图";
	public static String grid_name_7="妹子";
	public static String grid_name_8="秘密";
	public static String grid_name_9="情感";
	public static String grid_name_10="东西";
	public static String grid_name_11="夫妻生活";
	public static String grid_name_12="重口味";
	public static String grid_name_13="美女";
	public static String grid_name_14="逛逛";
	public static String grid_name_15="成人段子";
	public static String grid_name_16="悄悄话";
	public static String grid_name_17="两性故事";
	public static String grid_name_18="麻辣笑话";
	public static String grid_name_19="麻辣笑话";
	public static String grid_name_20="不得姐";
	public static String grid_name_21="轻松一刻";
	public static String grid_name_22="快乐麻花";
	/**
	 * Names 23 to 27 repeat names 13 to 17 word for word, and 18, 19, 28 and 29 share one name. A
	 * name does not identify an entry; its number does.
	 */
	public static String grid_name_23="美女";
	public static String grid_name_24="逛逛";
	public static String grid_name_25="成人段子";
	public static String grid_name_26="悄悄话";
	public static String grid_name_27="两性故事";
	public static String grid_name_28="麻辣笑话";
	public static String grid_name_29="麻辣笑话";
	/**
	 * Types 1 to 29 hold only the literals 17 and 18: entries 4, 5 and 9 to 12 are 18, and all the
	 * others are 17.
	 */
	public static int grid_type_1=17;
	public static int grid_type_2=17;
	public static int grid_type_3=17;
	public static int grid_type_4=18;
	public static int grid_type_5=18;
	public static int grid_type_6=17;
	public static int grid_type_7=17;
	public static int grid_type_8=17;
	public static int grid_type_9=18;
	public static int grid_type_10=18;
	public static int grid_type_11=18;
	public static int grid_type_12=18;
	public static int grid_type_13=17;
	public static int grid_type_14=17;
	public static int grid_type_15=17;
	public static int grid_type_16=17;
	public static int grid_type_17=17;
	public static int grid_type_18=17;
	public static int grid_type_19=17;
	public static int grid_type_20=17;
	public static int grid_type_21=17;
	public static int grid_type_22=17;
	public static int grid_type_23=17;
	public static int grid_type_24=17;
	public static int grid_type_25=17;
	public static int grid_type_26=17;
	public static int grid_type_27=17;
	public static int grid_type_28=17;
	public static int grid_type_29=17;
	/**
	 * Entries 10, 13 to 23 and 29 all point at the same address, while 4, 5, 9, 11 and 12 use
	 * sub-paths of it.
	 */
	public static String grid_url_1="http://www.jokes.example/xiaohua";
	public static String grid_url_2="http://www.jokes.example/gaoxiao";
	public static String grid_url_3="http://www.jokes.example/yulu";
	public static String grid_url_4="http://www.jokes.example/malaribao/toutiao";
	public static String grid_url_5="http://www.jokes.example/malaribao/gaoxiaotupian";
	public static String grid_url_6="http://www.jokes.example/gif";
	public static String grid_url_7="http://www.jokes.example/meinv";
	public static String grid_url_8="http://www.jokes.example/mimi/liangxing";
	public static String grid_url_9="http://www.jokes.example/malaribao/jiqing/qinggangushi";
	public static String grid_url_10="http://www.jokes.example/malaribao";
	public static String grid_url_11="http://www.jokes.example/malaribao/jiqing/xingai";
	public static String grid_url_12="http://www.jokes.example/malaribao/jiqing/nanhuan";
	public static String grid_url_13="http://www.jokes.example/malaribao";
	public static String grid_url_14="http://www.jokes.example/malaribao";
	public static String grid_url_15="http://www.jokes.example/malaribao";
	public static String grid_url_16="http://www.jokes.example/malaribao";
	public static String grid_url_17="http://www.jokes.example/malaribao";
	public static String grid_url_18="http://www.jokes.example/malaribao";
	public static String grid_url_19="http://www.jokes.example/malaribao";
	public static String grid_url_20="http://www.jokes.example/malaribao";
	public static String grid_url_21="http://www.jokes.example/malaribao";
	public static String grid_url_22="http://www.jokes.example/malaribao";
	public static String grid_url_23="http://www.jokes.example/malaribao";
	public static String grid_url_24="http://www.jokes.example/xiaohua";
	public static String grid_url_25="http://www.jokes.example/gaoxiao";
	public static String grid_url_26="http://www.jokes.example/yulu";
	public static String grid_url_27="http://www.jokes.example/gif";
	public static String grid_url_28="http://www.jokes.example/mimi";
	public static String grid_url_29="http://www.jokes.example/malaribao";
	/**
	 * All 39 picture fields hold the same address, so changing one image means editing that field
	 * alone.
	 */
	public static String grid_pic_1="http://img.jokes.example/grid.jpg";
	public static String grid_pic_2="http://img.jokes.example/grid.jpg";
	public static String grid_pic_3="http://img.jokes.example/grid.jpg";
	public static String grid_pic_4="http://img.jokes.example/grid.jpg";
	public static String grid_pic_5="http://img.jokes.example/grid.jpg";
	public static String grid_pic_6="http://img.jokes.example/grid.jpg";
	public static String grid_pic_7="http://img.jokes.example/grid.jpg";
	public static String grid_pic_8="http://img.jokes.example/grid.jpg";
	public static String grid_pic_9="http://img.jokes.example/grid.jpg";
	public static String grid_pic_10="http://img.jokes.example/grid.jpg";
	public static String grid_pic_11="http://img.jokes.example/grid.jpg";
	public static String grid_pic_12="http://img.jokes.example/grid.jpg";
	public static String grid_pic_13="http://img.jokes.example/grid.jpg";
	public static String grid_pic_14="http://img.jokes.example/grid.jpg";
	public static String grid_pic_15="http://img.jokes.example/grid.jpg";
	public static String grid_pic_16="http://img.jokes.example/grid.jpg";
	public static String grid_pic_17="http://img.jokes.example/grid.jpg";
	public static String grid_pic_18="http://img.jokes.example/grid.jpg";
	public static String grid_pic_19="http://img.jokes.example/grid.jpg";
	public static String grid_pic_20="http://img.jokes.example/grid.jpg";
	public static String grid_pic_21="http://img.jokes.example/grid.jpg";
	public static String grid_pic_22="http://img.jokes.example/grid.jpg";
	public static String grid_pic_23="http://img.jokes.example/grid.jpg";
	public static String grid_pic_24="http://img.jokes.example/grid.jpg";
	public static String grid_pic_25="http://img.jokes.example/grid.jpg";
	public static String grid_pic_26="http://img.jokes.example/grid.jpg";
	public static String grid_pic_27="http://img.jokes.example/grid.jpg";
	public static String grid_pic_28="http://img.jokes.example/grid.jpg";
	public static String grid_pic_29="http://img.jokes.example/grid.jpg";
	public static String grid_pic_30="http://img.jokes.example/grid.jpg";
	public static String grid_pic_31="http://img.jokes.example/grid.jpg";
	public static String grid_pic_32="http://img.jokes.example/grid.jpg";
	public static String grid_pic_33="http://img.jokes.example/grid.jpg";
	public static String grid_pic_34="http://img.jokes.example/grid.jpg";
	public static String grid_pic_35="http://img.jokes.example/grid.jpg";
	public static String grid_pic_36="http://img.jokes.example/grid.jpg";
	public static String grid_pic_37="http://img.jokes.example/grid.jpg";
	public static String grid_pic_38="http://img.jokes.example/grid.jpg";
	public static String grid_pic_39="http://img.jokes.example/grid.jpg";

	/**
	 * Among entries 1 to 29, only 1 to 8 have a nonzero value here: 5000, 5000, 200, 200, 50, 250,
	 * 1000 and 1000. Entries 9 to 29 are 0.
	 */
	public static int grid_random_1=5000;
	public static int grid_random_2=5000;
	public static int grid_random_3=200;
	public static int grid_random_4=200;
	public static int grid_random_5=50;
	public static int grid_random_6=250;
	public static int grid_random_7=1000;
	public static int grid_random_8=1000;
	public static int grid_random_9=0;
	public static int grid_random_10=0;
	public static int grid_random_11=0;
	public static int grid_random_12=0;
	public static int grid_random_13=0;
	public static int grid_random_14=0;
	public static int grid_random_15=0;
	public static int grid_random_16=0;
	public static int grid_random_17=0;
	public static int grid_random_18=0;
	public static int grid_random_19=0;
	public static int grid_random_20=0;
	public static int grid_random_21=0;
	public static int grid_random_22=0;
	public static int grid_random_23=0;
	public static int grid_random_24=0;
	public static int grid_random_25=0;
	public static int grid_random_26=0;
	public static int grid_random_27=0;
	public static int grid_random_28=0;
	public static int grid_random_29=0;
	/**
	 * Second name block. Entries 37 and 39 share a name, so again only the number separates them.
	 */
	public static String grid_name_30="最新";
	public static String grid_name_31="热门";
	public static String grid_name_32="段子";
	public static String grid_name_33="图片";
	public static String grid_name_34="动态图";
	public static String grid_name_35="视频";
	public static String grid_name_36="搞笑";
	public static String grid_name_37="精选";
	public static String grid_name_38="笑话";
	public static String grid_name_39="精选";
	
	
	/**
	 * Traced at class initialization: grid_type_31 gets WangYi_weibo_id = 20, grid_type_32 gets
	 * Wordpress_weibo_id = 17, and grid_type_37 to 39 get WangYi_blog_id = 19. The other four hold
	 * the literal 30.
	 */
	public static int grid_type_30=30;
	public static int grid_type_31=WangYi_weibo_id;
	public static int grid_type_32=Wordpress_weibo_id;
	public static int grid_type_33=30;
	public static int grid_type_34=30;
	public static int grid_type_35=30;
	public static int grid_type_36=30;
	public static int grid_type_37=WangYi_blog_id;
	public static int grid_type_38=WangYi_blog_id;
	public static int grid_type_39=WangYi_blog_id;
	public static String grid_url_30="http://m.budejie.com/text/";
	/**
	 * This address carries its own query string, including size=20, unlike the other grid urls.
	 */
	public static String grid_url_31="http://c.m.163.com/recommend/getChanListNews?passport=&size=20&channel=duanzi";
	public static String grid_url_32="http://www.jokes.example/xiaohua";
	public static String grid_url_33="http://www.qiushibaike.com/imgrank/page/";
	public static String grid_url_34="http://m.budejie.com/pic/";
	public static String grid_url_35="http://m.budejie.com/video/";
	public static String grid_url_36="http://www.qiushibaike.com/8hr";
	/**
	 * Urls 37 to 39 hold short identifiers rather than http addresses. All three entries use
	 * grid_type WangYi_blog_id, and 36 is the last entry in this block with a full address.
	 */
	public static String grid_url_37="T1395298452550";
	public static String grid_url_38="T1449158800390";
	public static String grid_url_39="T1441510634302";
	public static int grid_random_30=0;
	public static int grid_random_31=0;
	/**
	 * Entry 32 is the only nonzero random value in this block. It matches entry 1 in url, type
	 * (17) and random value (5000), but has a different name.
	 */
	public static int grid_random_32=5000;
	public static int grid_random_33=0;
	public static int grid_random_34=0;
	public static int grid_random_35=0;
	public static int grid_random_36=0;
	public static int grid_random_37=0;
	public static int grid_random_38=0;
	public static int grid_random_39=0;
	

	//以下为自定义的频道设置
	public static String blog_title_1="最新笑话";
	/**
	 * Custom channels come as title, type and url triples matched by N, from 1 to 6. All six use
	 * type 18 and the same url.
	 */
	public static int blog_type_1=18;//定义频道的类型
	public static String blog_url_1="http://www.jokes.example/malaribao";//定义频道的链接
	
	public static String blog_title_2="热门段子";
	public static int blog_type_2=18;//定义频道的类型
	public static String blog_url_2="http://www.jokes.example/malaribao";//定义频道的链接
	
	public static String blog_title_3="精选趣图";
	public static int blog_type_3=18;//定义频道的类型
	public static String blog_url_3="http://www.jokes.example/malaribao";//定义频道的链接
	
	/**
	 * Channels 4, 5 and 6 also share the title "热门". Only their number distinguishes them.
	 */
	public static String blog_title_4="热门";
	public static int blog_type_4=18;//定义频道的类型
	public static String blog_url_4="http://www.jokes.example/malaribao";//定义频道的链接
	
	public static String blog_title_5="热门";
	public static int blog_type_5=18;//定义频道的类型
	public static String blog_url_5="http://www.jokes.example/malaribao";//定义频道的链接
	
	/**
	 * The sixth and last channel. Nothing in this class gathers the triples into an array, so a
	 * seventh channel needs its own title, type and url fields with suffix 7.
	 */
	public static String blog_title_6="热门";
	public static int blog_type_6=18;//定义频道的类型
	public static String blog_url_6="http://www.jokes.example/malaribao";//定义频道的链接

}
