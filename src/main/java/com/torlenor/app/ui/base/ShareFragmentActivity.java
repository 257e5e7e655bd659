/*
 * An abstract activity base that shows a bottom popup grid of share targets and sends a ShareNode
 * to the chosen one: WeChat chat or Moments, QQ, Weibo, Facebook, copy link, email, or the system
 * chooser. Subclasses call showShare to open the popup, or openShare to go straight to one
 * platform. Both store the node in shareNode, which every share method reads. For WeChat, Moments
 * and Weibo, an avatar that is not the logo is first fetched by DownloadTask, whose onPostExecute
 * starts the share from selected_platform_type, so that field must be set before the task runs.
 * onCreate must run before showShare, because it builds the popup view.
 */
package com.torlenor.app.ui.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torlenor.app.R;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.model.ShareNode;
import com.torlenor.app.util.ui.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分享
 * 
 */
public abstract class ShareFragmentActivity extends BaseAc
{
	/**
	 * Static, so shareQQ creates one Tencent instance lazily and every instance of every subclass
	 * shares it.
	 */
	public static Tencent mTencent;
	/**
	 * One map per grid tile, with keys "img", "name" and "platform_type"; the order of insertion
	 * fixes each tile's grid position.
	 */
	protected List list=new ArrayList();
	private PopupWindow pw;
	private Button bt1;
	private View popView;
	/**
	 * Built on the first QQ share and reused afterwards; onActivityResult passes it to Tencent
	 * even if it is still null.
	 */
	protected IUiListener qqShareListener;
	/**
	 * Index 0 to 7 of the chosen target; DownloadTask.onPostExecute reads it to decide which share
	 * to run once the picture is ready.
	 */
	protected int selected_platform_type=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		// Inflated once and reused; each showShare wraps this same view in a new PopupWindow.
		popView=getLayoutInflater().inflate(R.layout.share_layout,null);
		bt1=(Button)popView.findViewById(R.id.bt1);
		
        GridView gv = (GridView) this.popView.findViewById(R.id.gv);
        
        /*分享图标的点击事件*/
		AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() 
        {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// The position doubles as the platform type only because the tiles are added in
				// order 0 to 7, so reordering the list without changing this switch would send
				// taps to the wrong platform.
				selected_platform_type=position;
				// pw is set by showShare, and the grid can only be tapped while that popup is
				// showing.
				pw.dismiss();

				switch(selected_platform_type)
				{
				// An avatar that is null or equals logoPath is shared directly; any other avatar
				// is downloaded first, and wechatShare then runs from DownloadTask.onPostExecute
				// with flag 0.
				case 0:// 微信好友
					//先下载图片
					if(shareNode.avatar!=null)
					{
						if(!shareNode.avatar.equalsIgnoreCase(AppSetting.logoPath))
						{
							new DownloadTask(getApplicationContext()).execute(shareNode.avatar);
						}
						else
						{
							wechatShare(selected_platform_type);
						}
					}
					else
					{
						wechatShare(selected_platform_type);
					}
					break;
				// Same flow as case 0, but flag 1 makes wechatShare target the timeline scene.
				case 1:// 朋友圈
					//先下载图片
					if(shareNode.avatar!=null)
					{
						if(!shareNode.avatar.equalsIgnoreCase(AppSetting.logoPath))
						{
							new DownloadTask(getApplicationContext()).execute(shareNode.avatar);
						}
						else
						{
							wechatShare(selected_platform_type);
						}
					}
					else
					{
						wechatShare(selected_platform_type);
					}
					break;
				// QQ takes the avatar string as an image URL, so no download step is needed.
				case 2:// QQ
					shareQQ(shareNode);
					break;
				// Weibo attaches the avatar as a file stream, so a remote avatar is saved locally
				// first, as in the WeChat cases.
				case 3:// 新浪微博
					if(shareNode.avatar!=null)
					{
						if(!shareNode.avatar.equalsIgnoreCase(AppSetting.logoPath))
						{
							new DownloadTask(getApplicationContext()).execute(shareNode.avatar);
						}
						else
						{
							WeiboShare();
						}
					}
					else
					{
						WeiboShare();
					}
					break;
				// Initializes the SDK on first use and shares only if initialization took effect.
				case 4:// Facebook
					if(!FacebookSdk.isInitialized())
						FacebookSdk.sdkInitialize(getApplicationContext());
					if(FacebookSdk.isInitialized())
						FacebookShare();
					break;
				case 5:// 复制链接
					UIUtils.copy(shareNode.url);
					UIUtils.showToastShort(R.string.share_copy_success);
					break;
				case 6:// 邮件
					sendToEmail(shareNode);
					break;
				default:
	                Intent intent = new Intent(Intent.ACTION_SEND);
	                intent.setType("text/plain");
	                intent.putExtra(Intent.EXTRA_SUBJECT, shareNode.title);
	                if(!shareNode.url.isEmpty())
	                	intent.putExtra(Intent.EXTRA_TEXT, shareNode.content+getResources().getString(R.string.link_semi)+shareNode.url);
	                else
	                	intent.putExtra(Intent.EXTRA_TEXT, shareNode.content);
	                intent.putExtra(Intent.EXTRA_TITLE, shareNode.title);
	                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	                startActivity(Intent.createChooser(intent, "分享"));
					break;
				}
			}
        };
        
        // Each tile's "img" and "name" are bound by the adapter below; "platform_type" matches the
        // tile's position.
        HashMap<String, Object> shareItem = new HashMap<String, Object>();
        shareItem.put("img", R.drawable.logo_wechat);
        shareItem.put("name", "微信好友");
        shareItem.put("platform_type", 0);
        list.add(shareItem);

        shareItem = new HashMap<String, Object>();
        shareItem.put("img", R.drawable.logo_wechatmoments);
        shareItem.put("name", "朋友圈");
        shareItem.put("platform_type", 1);
        list.add(shareItem);

        shareItem = new HashMap<String, Object>();
        shareItem.put("img", R.drawable.logo_qq);
        shareItem.put("name", "QQ");
        shareItem.put("platform_type", 2);
        list.add(shareItem);

        shareItem = new HashMap<String, Object>();
        shareItem.put("img", R.drawable.logo_sinaweibo);
        shareItem.put("name", "新浪微博");
        shareItem.put("platform_type", 3);
        list.add(shareItem);

        shareItem = new HashMap<String, Object>();
        shareItem.put("img", R.drawable.logo_facebook);
        shareItem.put("name", "Facebook");
        shareItem.put("platform_type", 4);
        list.add(shareItem);

        shareItem = new HashMap<String, Object>();
        shareItem.put("img", R.drawable.logo_wechatfavorite);
        shareItem.put("name", "复制链接");
        shareItem.put("platform_type", 5);
        list.add(shareItem);
        
        shareItem = new HashMap<String, Object>();
        shareItem.put("img", R.drawable.logo_email);
        shareItem.put("name", "邮件");
        shareItem.put("platform_type", 6);
        list.add(shareItem);

        shareItem = new HashMap<String, Object>();
        shareItem.put("img", R.drawable.share_icon_more);
        shareItem.put("name", "更多");
        shareItem.put("platform_type", 7);
        list.add(shareItem);

        //适配器
        SimpleAdapter adapter = new SimpleAdapter(this,
        		list,                /*数据源*/
                R.layout.share_item,  /*gridview布局对应的XML文件id*/
                new String[] { "img", "name" }, /*自定义适配器-数据源的字段集*/
                new int[] { R.id.iv, R.id.tv }  /*绑定数据视图的id*/
                );
        // The grid's click handler drives all sharing from the popup.
        gv.setAdapter(adapter);  
        gv.setOnItemClickListener(onItemClickListener);
        //取消按钮
        bt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing the popup also fires the dismiss listener from getPopWindow, which
				// restores the window's alpha.
				pw.dismiss();
	        	bt1.setVisibility(View.VISIBLE);
			}
		});
	}
	public PopupWindow getPopWindow(View popLayout) 
	{
		// Full width and content height; passing true makes the popup focusable, so it takes key
		// input such as back.
		PopupWindow popWindow = new PopupWindow(popLayout,	LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		// 设置点击其他区域消失
		popWindow.setOutsideTouchable(true);
		// Dims the activity to 60% opacity while the popup is open; the dismiss listener below
		// sets it back to 1.0.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 0.6f;
		getWindow().setAttributes(lp);
		// On platform versions that need a background, setting one here lets outside touches
		// dismiss the popup.
		popWindow.setBackgroundDrawable(new ColorDrawable());
		popWindow.showAtLocation(ShareFragmentActivity.this.getWindow().getDecorView(),Gravity.BOTTOM, 0, 0);
		popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1.0f;
				getWindow().setAttributes(lp);	
			}
		});
		return popWindow;
	}
	
	private void wechatShare(int flag)
	{
		// Stops with a hint when WeChat is missing, before any bitmap work is done.
		if(AppSetting.WeChatAPI.isWXAppInstalled()==false)
		{
			UIUtils.showToastShort(R.string.no_wechat_hint);
			return;
		}
		// A value above 0 means a send is pending: it is set to 2 just before sendReq and cleared
		// in onResume, so a second request before the user returns is dropped.
		if (AppSetting.WeChatType > 0) 
			return;
		
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = shareNode.url;

		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = shareNode.title;
		msg.description = shareNode.content;
		// Falls back to the logo when the avatar gives no bitmap. A thumbnail larger than 200 in
		// either dimension is scaled to exactly 200x200 without keeping its aspect ratio, so
		// 400x300 becomes 200x200. The original is recycled only once the scaled copy exists.
		Bitmap thumb=UIUtils.getSmallBitmap(shareNode.avatar);
		if(thumb==null)
		{
			thumb=UIUtils.getSmallBitmap(AppSetting.logoPath);
		}
		else if(thumb.getHeight()>200||thumb.getWidth()>200)
		{
			Bitmap newBitMap = Bitmap.createScaledBitmap(thumb, 200, 200, true);
			if(newBitMap!=null)
			{
				thumb.recycle();
				thumb=newBitMap;
			}
		}
		msg.setThumbImage(thumb);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds gives each request its own transaction string.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		// Flag 0 targets a chat session; any other flag targets the timeline.
		req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		AppSetting.WeChatType = 2;
		AppSetting.WeChatAPI.sendReq(req);
	}

	/**
	 * Turns an avatar string into a local picture path, writes that path into shareNode.avatar
	 * whatever the outcome, and then starts the pending share on the UI thread.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, String> {

	    public DownloadTask(Context context) {

        }

	    
	    @Override
	    protected void onPostExecute(String result) {
	        super.onPostExecute(result);
	        // Types 0 and 1 go to WeChat with that flag, 3 goes to Weibo and 4 to Facebook. Type 2
	        // (QQ) never starts a download, so it has no branch.
	        if(selected_platform_type>=0&&selected_platform_type<=1)
	        {
	        	 wechatShare(selected_platform_type);
	        }
	        else if(selected_platform_type==3)
	        {
	        	 WeiboShare();
	        }
	        else if(selected_platform_type==4)
	        {
	        	FacebookShare();
	        }
	    }

	    @Override
	    protected String doInBackground(String... sUrl) {
	        InputStream input = null;
	        OutputStream output = null;
	        HttpURLConnection connection = null;
	        // The same file name is used for every download, so each download overwrites the
	        // previous picture.
	        String path = AppSetting.getDataPath()+"/share_pic.jpg";
	        try {
	            // An avatar that is already a local file is kept as it is.
	            if (new File(sUrl[0]).isFile())
	                return path=sUrl[0];
	            // A string that is neither an existing file nor a valid URL throws here, and the
	            // catch below switches the path to the logo.
	            URL url = new URL(sUrl[0]);
	            connection = (HttpURLConnection) url.openConnection();
	            connection.connect();

	            // expect HTTP 200 OK, so we don't mistakenly save error report
	            // instead of the file
	            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
	                // A non-200 response falls back to the logo instead of saving an error body as
	                // the picture.
	                return path=AppSetting.logoPath;
	            }
	            // this will be useful to display download percentage
	            // might be -1: server did not report the length
	            int fileLength = connection.getContentLength();

	            // download the file
	            input = connection.getInputStream();
	            // With append set to false the stream truncates the file, so no bytes from an
	            // earlier picture remain.
	            File pic=new File(path);
	            pic.createNewFile();
	            output = new FileOutputStream(pic,false);

	            byte data[] = new byte[4096];
	            long total = 0;
	            int count;
	            // Copies in 4096-byte chunks. Progress is a percentage of a known length: 2048 of
	            // 8192 bytes gives 25. Cancelling returns null, but the finally block still stores
	            // the download path in shareNode.avatar.
	            while ((count = input.read(data)) != -1) 
	            {
	                if (isCancelled()) 
	                {
	                    input.close();
	                    return null;
	                }
	                total += count;
	                // publishing the progress....
	                if (fileLength > 0) // only if total length is known
	                    publishProgress((int) (total * 100 / fileLength));
	                output.write(data, 0, count);
	            }
	        } 
	        catch (Exception e) 
	        {
	        	// Any failure, whether network, malformed URL or file, leaves the share using the
	        	// logo.
	        	path=AppSetting.logoPath;
	        }
	        finally 
	        {
	            try 
	            {
	                if (output != null)
	                    output.close();
	                if (input != null)
	                    input.close();
	            } catch (IOException ignored) {
	            }

	            // Runs after the streams are closed, whether or not the download succeeded.
	            if (connection != null)
	                connection.disconnect();
	            // 无论成功与否都更新分享图片的路径
	            shareNode.avatar=path;
	        }
	        // onPostExecute receives this path, but it reads the picture from shareNode.avatar,
	        // which the finally block has already set.
	        return path;
	    }
	}
	
	/*
	 * 邮件
	 */
	public void sendToEmail(ShareNode shareNode)
    {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps. The text is built
        // the same way as in the chooser case, and a missing email app only shows a toast.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, shareNode.title);
        if(!shareNode.url.isEmpty())
        	intent.putExtra(Intent.EXTRA_TEXT, shareNode.content+getResources().getString(R.string.link_semi)+shareNode.url);
        else
        	intent.putExtra(Intent.EXTRA_TEXT, shareNode.content);
        intent.putExtra(Intent.EXTRA_TITLE, shareNode.title);
        try{
        	 startActivity(intent);
        }catch(ActivityNotFoundException ex)
        {
        	UIUtils.showToastShort(R.string.errcode_unsupport);
        }
    }
	
	/*QQ分享*/
	public void shareQQ(ShareNode shareNode)
	{
		// Created on first use and kept in the static field, so later QQ shares reuse it.
		if ( mTencent == null ) 
		{
		    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		}
		if(qqShareListener==null)
		{
			qqShareListener=new IUiListener() {
			    @Override
			    public void onCancel() {
			    	UIUtils.showToastLong(R.string.share_cancel);
			    }
			    
			    @Override
			    public void onComplete(Object response) {
			    	UIUtils.showToastLong(R.string.share_complete);
			    }
	
			    @Override
			    public void onError(UiError e) {	
			    	UIUtils.showToastLong("Error: "+e.errorMessage);
			    }
			};
		}
	    final Bundle params = new Bundle();
	    // A non-empty avatar is sent as imageUrl, which may be a remote URL or a path left by an
	    // earlier download; an empty one falls back to the logo as imageLocalUrl.
	    if(!shareNode.avatar.isEmpty())
	    	params.putString("imageUrl", shareNode.avatar);
	    else
	    	params.putString("imageLocalUrl", AppSetting.logoPath);
	    params.putString("title", shareNode.title);
	    params.putString("summary", shareNode.content);
	    params.putString("targetUrl", shareNode.url);
	    params.putString("appName", getString(R.string.app_name));
	    params.putInt("req_type", 1);
	    doShareToQQ(params);
	}
	@Override       
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{  
	  	// Returning activities deliver results through here: Tencent gets the QQ listener, and
	  	// Facebook gets callbackManager, which exists only after FacebookShare has run.
	  	Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
	  	if(callbackManager!=null)
	  	{
	  		callbackManager.onActivityResult(requestCode, resultCode, data);
	  	}
	}
	
	private void doShareToQQ(final Bundle params) 
	{
	    // QQ分享要在主线程做
	    ThreadManager.getMainHandler().post(new Runnable() {
	    @Override
	    public void run() 
	    {
	        // Checked again because the share runs later, on the main thread.
	        if (null != mTencent) 
	        {
	            mTencent.shareToQQ(ShareFragmentActivity.this, params, qqShareListener);
	        }
	    }
	    });
	}
	
	/**
	 * Starts as an empty node and is replaced by showShare or openShare; every share method and
	 * DownloadTask read this field, not their own parameter.
	 */
	public ShareNode shareNode=new ShareNode();
	/*
	 * 调用
	 */
	public void showShare(ShareNode shareNode)
	{
		// Store the node before the popup can be tapped, because the click handler reads only the
		// field.
		this.shareNode=shareNode;
		pw=getPopWindow(popView);
	}
	
	private CallbackManager callbackManager;
	private void FacebookShare()
	{
		ShareLinkContent content = null;
		if(shareNode.avatar!=null&&shareNode.avatar.startsWith("http"))
		{
			content = new ShareLinkContent.Builder()
			   .setQuote(shareNode.title)
			    .setContentUrl(Uri.parse(shareNode.url))
			    .build();
		}
		else
		{
			 content = new ShareLinkContent.Builder()
				   .setQuote(shareNode.title)
				    .setContentUrl(Uri.parse(shareNode.url))
				    .build();
		}
		// A new manager for each share; onActivityResult forwards results to whichever one is
		// current.
		callbackManager = CallbackManager.Factory.create();
		ShareDialog.show(this, content);
	}
	private void WeiboShare()
	{
		 // 分享类型
		final Intent intent = new Intent();
		intent.setType("image/*");

		// 获取到能处理“分享”的组件信息
		PackageManager pManager = getPackageManager();
		List<ResolveInfo> resInfos = pManager.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);

		// Stays -1 unless an activity from the com.sina.weibo package is found. The match's index
		// then picks its ResolveInfo for the explicit class name below.
		int count = -1;
		for (ResolveInfo resolveInfo : resInfos) {
			if ("com.sina.weibo".equals(resolveInfo.activityInfo.applicationInfo.packageName)) {
				count = resInfos.indexOf(resolveInfo);
				break;
			}
		}
		if(count==-1)
		{
			UIUtils.showToastShort(R.string.no_weibo_hint);
			return;
		}

		intent.setAction(android.content.Intent.ACTION_SEND);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

		ResolveInfo info = resInfos.get(count);	
		// 指定微博的分享组件
		intent.setClassName("com.sina.weibo",
		                info.activityInfo.name);  

		// 设置分享文本内容
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareNode.title);
		// Uses the content when it is non-empty and longer than the title, and otherwise the
		// title, then appends link_semi and the url. For example, title "News" with content "Hi"
		// gives "News" + link_semi + url.
		if(!(shareNode.content==null||shareNode.content.isEmpty())&&shareNode.content.length()>shareNode.title.length())
			intent.putExtra(android.content.Intent.EXTRA_TEXT, shareNode.content+getResources().getString(R.string.link_semi)+shareNode.url);
		else
			intent.putExtra(android.content.Intent.EXTRA_TEXT, shareNode.title+getResources().getString(R.string.link_semi)+shareNode.url);
		intent.putExtra(Intent.EXTRA_TITLE, shareNode.title);

		// 分享的图片
		if(shareNode.avatar!=null)
		{
			// After a download this is the local picture path, so the stream points at the saved
			// file.
			File img = new File(shareNode.avatar);
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(img));
		}
		startActivity(intent);
	}
	
	/*
	 * platform:
	 * 			wechat: 微信
				pyquan: 朋友圈
				qq:     QQ
				weibo:  新浪微博
	 */
	public void openShare(String platform,ShareNode shareNode)
	{
		// Runs the grid's routing for four platform strings, ignoring case, without showing the
		// popup; any other string only replaces shareNode.
		this.shareNode=shareNode;
		if(platform.equalsIgnoreCase("wechat"))
		{
			selected_platform_type=0;
			//先下载图片
			if(shareNode.avatar!=null)
			{
				if(!shareNode.avatar.equalsIgnoreCase(AppSetting.logoPath))
				{
					new DownloadTask(getApplicationContext()).execute(shareNode.avatar);
				}
				else
				{
					wechatShare(selected_platform_type);
				}
			}
			else
			{
				wechatShare(selected_platform_type);
			}
		}
		else if(platform.equalsIgnoreCase("pyquan"))
		{
			selected_platform_type=1;
			//先下载图片
			if(shareNode.avatar!=null)
			{
				if(!shareNode.avatar.equalsIgnoreCase(AppSetting.logoPath))
				{
					new DownloadTask(getApplicationContext()).execute(shareNode.avatar);
				}
				else
				{
					wechatShare(selected_platform_type);
				}
			}
			else
			{
				wechatShare(selected_platform_type);
			}
		}
		else if(platform.equalsIgnoreCase("qq"))
		{
			selected_platform_type=2;
			shareQQ(shareNode);
		}
		else if(platform.equalsIgnoreCase("weibo"))
		{
			selected_platform_type=3;
			//先下载图片
			if(shareNode.avatar!=null)
			{
				if(!shareNode.avatar.equalsIgnoreCase(AppSetting.logoPath))
				{
					new DownloadTask(getApplicationContext()).execute(shareNode.avatar);
				}
				else
				{
					WeiboShare();
				}
			}
			else
			{
				WeiboShare();
			}
		}
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Returning to the activity clears the pending WeChat marker, so later WeChat shares are
		// allowed again.
		if(AppSetting.WeChatType==2)
			AppSetting.WeChatType=0;
	}
	
}
